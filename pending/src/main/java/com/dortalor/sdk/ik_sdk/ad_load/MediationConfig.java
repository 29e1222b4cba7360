/*
 * Holds the mediation adapter class names and helpers for ad configuration. buildAdsConfigJson
 * assembles a JSON text from the SDK token and public key, the app's Google application id and
 * seven per-format config strings. loadDefaultConfig reads those seven strings from the bundled
 * Remote Config defaults XML and logs them under "Config Data". It then calls
 * logAvailableAdapters, which reports which adapter classes can be loaded.
 */
package com.dortalor.sdk.ik_sdk.ad_load;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.DefaultsXmlParser;
import com.translater.language.translator.voice.photo.R;
import com.dortalor.android.datasourceadapter.cam.StringUtils;
import com.dortalor.android.datasourceadapter.strings.StringBuilders;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.dortalor.android.datasourceadapter.suppliers.ListSupplier;
import com.dortalor.android.datasourceadapter.text.TextIndent;
import com.dortalor.android.datasourceadapter.adcallbacks.AdWidgetSupplier;
import com.dortalor.sdk.ik_sdk.coroutines.SdkConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class MediationConfig {

    /**
     * Four fully qualified adapter class names, probed in this order by logAvailableAdapters.
     */
    public static final List mediationAdapters;

    static {
        List<String> adapters = CollectionsKt.listOf(new String[]{"com.google.ads.mediation.facebook.FacebookMediationAdapter", "com.google.ads.mediation.inmobi.InMobiMediationAdapter", "com.google.ads.mediation.pangle.PangleMediationAdapter", "com.google.ads.mediation.vungle.VungleMediationAdapter"});
        mediationAdapters = adapters;
    }

    /**
     * Each argument is placed between double quotes exactly as passed, after the fixed adsVersion
     * and adapterSourceVersion fields and the token and public key taken from SdkConfig.
     * bannerInline and reward go through StringBuilder.append, so a null value there becomes the
     * text null.
     */
    public static final String buildAdsConfigJson(Context context, String firstConfig, String open, String inter, String nativeConfig, String banner, String bannerInline, String reward) {
        String token = SdkConfig.getToken();
        String publicKey = SdkConfig.getPublicKey();
        // A null context is tolerated: the application id is then null instead of being read from
        // resources.
        String googleApplicationId = context != null ? context.getString(R.string.google_application_id) : null;

        StringBuilder builder = StringBuilders.startBuilder("\n                {\"adsVersion\": \"android-sdk-ads:4.3.13-pag-trans.1\",\n                \"adapterSourceVersion\": \"android-translate-3-release:1.7.3-pag.4\",\n                \"adjustToken\": \"", token, "\",\n                \"licenseKey\": \"", publicKey, "\",\n                \"googleApplicationId\": \"");
        StringUtils.appendAll(builder, googleApplicationId, "\",\n                \"configData\": {\n                    \"firstData\": \"", firstConfig, "\",\n                    \"open\": \"");
        StringUtils.appendAll(builder, open, "\",\n                    \"inter\": \"", inter, "\",\n                    \"native\": \"");
        StringUtils.appendAll(builder, nativeConfig, "\",\n                    \"banner\": \"", banner, "\",\n                    \"bannerInline\": \"");
        return TextIndent.trimIndent(builder.append(bannerInline).append("\",\n                    \"reward\": \"").append(reward).append("\"\n                }}\n            ").toString());
    }

    public static final String joinLines(List list) {
        return kotlin.collections.a.p0(list, "\n", null, null, null, 62);
    }

    // Logs which of the known mediation adapters are present on the classpath.
    public static void logAvailableAdapters() {
        ArrayList arrayList = new ArrayList();
        // The result keeps the order of mediationAdapters.
        for (String str : (List<String>) mediationAdapters) {
            try {
                // Class.forName loads and initializes the class, and throws ClassNotFoundException
                // when the adapter is absent, so the add below runs only for adapters that are
                // present.
                Class.forName(str);
                arrayList.add(str);
            } catch (Throwable e) {
                // Any Throwable, including linkage or initializer errors, becomes a discarded
                // failure value, and the loop moves on to the next name.
                kotlin.ResultKt.createFailure(e);
            }
        }
        AdLogger.log("Mediation Admob", new ListSupplier(5, arrayList));
    }

    public static void loadDefaultConfig(Context context) {
        // Reads the bundled remote_config_defaults XML into a key-to-value map; a key missing from
        // the XML yields null from the get calls below.
        Map<String, String> defaultsFromXml = DefaultsXmlParser.getDefaultsFromXml(context, R.xml.remote_config_defaults);
        Intrinsics.checkNotNullExpressionValue(defaultsFromXml, "getDefaultsFromXml(...)");
        // The seven values are passed in the same order as buildAdsConfigJson's parameters: first
        // config, open, inter, native, banner, banner inline, reward.
        AdWidgetSupplier adWidgetSupplier = new AdWidgetSupplier(context, defaultsFromXml.get("sdk_data_first_config"), defaultsFromXml.get("sdk_data_open"), defaultsFromXml.get("sdk_data_inter"), defaultsFromXml.get("sdk_data_native"), defaultsFromXml.get("sdk_data_banner"), defaultsFromXml.get("sdk_data_banner_inline"), defaultsFromXml.get("sdk_data_reward"));
        AdLogger.log("Config Data", adWidgetSupplier);
        logAvailableAdapters();
    }
}
