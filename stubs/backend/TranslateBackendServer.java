// Stand-in for the translation/AI backend, whose hosts are placeholders: a loopback HTTP server that answers each endpoint the app's Retrofit services call.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * No real translation is done: each reply is computed from the request, so a caller can see its
 * text went through. A "translation" is the text tagged with the target language (and the model
 * and tone for the AI calls); a blank text with nothing else to translate is answered with 400.
 * {@link #start()} binds a free loopback port (the same one again after {@link #stop()}, where clients
 * built before still point) and sets the system property that NetworkModule reads
 * ({@value #BASE_URL_PROPERTY}), so every service is pointed here.
 */
public final class TranslateBackendServer {
    public static final String BASE_URL_PROPERTY = "translator.backend.url";
    /** The SDK's own backend (ApiClient), pointed at this server too. */
    public static final String SDK_URL_PROPERTY = "iksdk.backend.url";

    private static HttpServer server;
    private static int port;

    private TranslateBackendServer() {
    }

    /** Starts the server once per process and returns its base URL. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            port = server.getAddress().getPort();
            server.createContext("/", TranslateBackendServer::handle);
            server.start();
            System.setProperty(BASE_URL_PROPERTY, "http://127.0.0.1:" + port + "/");
            System.setProperty(SDK_URL_PROPERTY, System.getProperty(BASE_URL_PROPERTY));
        }
        return System.getProperty(BASE_URL_PROPERTY);
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            System.clearProperty(BASE_URL_PROPERTY);
            System.clearProperty(SDK_URL_PROPERTY);
        }
    }

    public static void main(String[] args) throws Exception {
        System.out.println(start());
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, List<String>> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String path = exchange.getRequestURI().getPath();
        JsonElement data;
        if (path.endsWith("/api/v3/ggSTTAuthToken")) {
            data = authToken(exchange);
        } else if (path.endsWith("/api/v1/model")) {
            data = models(query);
        } else if (path.endsWith("/language/translate/v2")) {
            String text = first(query, "q");
            if (text.isBlank()) {
                send(exchange, 400, envelope(400, "q is required", JsonNull.INSTANCE));
                return;
            }
            JsonObject translation = new JsonObject();
            translation.addProperty("translatedText", translate(text, first(query, "target")));
            JsonArray translations = new JsonArray();
            translations.add(translation);
            JsonObject list = new JsonObject();
            list.add("translations", translations);
            JsonObject body = new JsonObject();
            body.add("data", list);
            send(exchange, 200, body);
            return;
        } else {
            String text = first(query, "text");
            // A batch of texts (arrayText) may come with an empty text.
            if (text.isBlank() && !query.containsKey("arrayText")) {
                send(exchange, 400, envelope(400, "text is required", JsonNull.INSTANCE));
                return;
            }
            String from = first(query, "from");
            String to = first(query, "to");
            String model = first(query, "model");
            if (path.endsWith("/api/v3/translate")) {
                data = translateReply(text, from, to, query.getOrDefault("arrayText", List.of()));
            } else if (path.endsWith("/api/v3/ai/translate")) {
                data = aiTranslateReply(text, to, model, first(query, "toneMode"));
            } else if (path.endsWith("/api/v3/ai/dictionaryText") || path.endsWith("/api/v3/ai/dictionaryTextLite")) {
                data = dictionary(text, from, path.endsWith("Lite"));
            } else if (path.endsWith("/api/v3/ai/phoneticAndOther")) {
                data = phoneticAndOther(text, to, first(query, "currentTranslateText"));
            } else if (path.endsWith("/api/v3/ai/examples")) {
                JsonObject examples = new JsonObject();
                examples.add("examples", pairs(text, to, "example"));
                data = examples;
            } else if (path.endsWith("/api/v3/ai/synonyms")) {
                JsonObject synonyms = new JsonObject();
                synonyms.add("synonyms", pairs(text, to, "synonym"));
                synonyms.add("antonyms", pairs(text, to, "antonym"));
                data = synonyms;
            } else {
                send(exchange, 404, envelope(404, "no such endpoint: " + path, JsonNull.INSTANCE));
                return;
            }
        }
        send(exchange, 200, envelope(200, "OK", data));
    }

    /** The stand-in's "translation": the text tagged with the target language. */
    static String translate(String text, String to) {
        return "[" + (to.isEmpty() ? "auto" : to) + "] " + text;
    }

    private static JsonElement translateReply(String text, String from, String to, List<String> arrayText) {
        JsonObject data = new JsonObject();
        data.addProperty("result", translate(text, to));
        // With no source language the text's script stands in for a detection.
        data.addProperty("detectedSourceLang", !from.isEmpty() ? from
                : text.chars().allMatch(c -> c < 128) ? "en" : "und");
        JsonArray array = new JsonArray();
        for (String item : arrayText) {
            array.add(translate(item, to));
        }
        data.add("arrayText", array);
        return data;
    }

    private static JsonElement aiTranslateReply(String text, String to, String model, String toneMode) {
        if (model.isEmpty()) {
            // No model named: the backend answers without a payload.
            return JsonNull.INSTANCE;
        }
        JsonObject data = new JsonObject();
        String tone = toneMode.isEmpty() ? "" : "|tone " + toneMode;
        data.addProperty("result", "[" + to + "|" + model + tone + "] " + text);
        return data;
    }

    private static JsonElement dictionary(String text, String from, boolean lite) {
        JsonObject data = new JsonObject();
        data.addProperty("word", text);
        JsonObject pronunciation = new JsonObject();
        pronunciation.addProperty("ipa", "/" + text.toLowerCase() + "/");
        pronunciation.add("audioUrl", JsonNull.INSTANCE);
        data.add("pronunciation", pronunciation);
        JsonArray definitions = new JsonArray();
        int count = lite ? 1 : Math.max(1, text.trim().split("\\s+").length);
        for (int i = 1; i <= count; i++) {
            JsonObject definition = new JsonObject();
            definition.addProperty("partOfSpeech", "noun");
            definition.addProperty("meaning", "meaning " + i + " of " + text + " (" + from + ")");
            JsonArray synonyms = new JsonArray();
            synonyms.add(text + "-like");
            definition.add("synonyms", synonyms);
            definition.add("antonyms", new JsonArray());
            JsonArray examples = new JsonArray();
            JsonObject example = new JsonObject();
            example.addProperty("context", "usage " + i);
            example.addProperty("example", "This is " + text + ".");
            examples.add(example);
            definition.add("examples", examples);
            definitions.add(definition);
        }
        data.add("definitions", definitions);
        return data;
    }

    private static JsonElement phoneticAndOther(String text, String to, String currentTranslateText) {
        JsonObject data = new JsonObject();
        data.addProperty("text", text);
        data.addProperty("currentTranslateText", currentTranslateText.isEmpty() ? translate(text, to) : currentTranslateText);
        data.addProperty("otherTranslateText", translate(text, to) + " (alt)");
        JsonObject pronunciation = new JsonObject();
        pronunciation.addProperty("currentPronunciation", "/" + text.toLowerCase() + "/");
        pronunciation.addProperty("otherPronunciation", "/" + new StringBuilder(text.toLowerCase()).reverse() + "/");
        data.add("pronunciation", pronunciation);
        JsonObject usage = new JsonObject();
        usage.addProperty("currentMeaning", "common use of " + text);
        usage.addProperty("otherMeaning", "rare use of " + text);
        data.add("usageMeaning", usage);
        return data;
    }

    /** One source/translated pair per word of the text. */
    private static JsonArray pairs(String text, String to, String kind) {
        JsonArray array = new JsonArray();
        for (String word : text.trim().split("\\s+")) {
            JsonObject pair = new JsonObject();
            pair.addProperty("sourceText", kind + " of " + word);
            pair.addProperty("translated", translate(kind + " of " + word, to));
            array.add(pair);
        }
        return array;
    }

    private static JsonElement models(Map<String, List<String>> query) {
        int page = parseInt(first(query, "page"), 1);
        int limit = parseInt(first(query, "limit"), 10);
        String language = first(query, "languageCode");
        int total = 3;
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(total, page * limit); i++) {
            JsonObject item = new JsonObject();
            item.addProperty("id", i + 1);
            item.addProperty("modelId", "model-" + (i + 1));
            item.addProperty("icon", "");
            item.addProperty("iconUrl", "");
            item.addProperty("modelType", i == 0 ? "free" : "pro");
            item.addProperty("freeChatNumber", i == 0 ? 10 : 0);
            item.addProperty("title", "Model " + (i + 1) + " (" + language + ")");
            item.addProperty("description", "stand-in model " + (i + 1));
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        data.add("item", items);
        data.addProperty("totalItems", total);
        data.addProperty("itemCount", items.size());
        data.addProperty("itemsPerPage", limit);
        data.addProperty("totalPages", (total + limit - 1) / limit);
        data.addProperty("currentPage", page);
        return data;
    }

    private static JsonElement authToken(HttpExchange exchange) {
        JsonObject data = new JsonObject();
        // The token is derived from the caller's bearer header, valid for an hour.
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        data.addProperty("data", "stt-" + Integer.toHexString(String.valueOf(authorization).hashCode()));
        data.addProperty("expirationTime", System.currentTimeMillis() + 3_600_000L);
        return data;
    }

    private static JsonObject envelope(int status, String message, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("statusCode", status);
        body.addProperty("message", message);
        body.add("data", data);
        return body;
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8);
            map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return map;
    }

    private static String first(Map<String, List<String>> query, String key) {
        List<String> values = query.get(key);
        return values == null || values.isEmpty() ? "" : values.get(0);
    }

    private static int parseInt(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
