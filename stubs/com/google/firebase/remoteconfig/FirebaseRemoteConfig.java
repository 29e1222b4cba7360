// Stand-in for Firebase Remote Config (not served here): serves the defaults the app sets; a fetch reads the server's
// values from the JSON file (an object of key to value) that the system property firebase.remoteconfig.file names, and
// activates them over the defaults; with no file named the server holds no values.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    private static FirebaseRemoteConfig instance;
    private final Context context;
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            Context context;
            try {
                context = FirebaseApp.getInstance().getApplicationContext();
            } catch (IllegalStateException noDefaultApp) {
                // No Firebase project settings in this build: the running application serves the defaults.
                context = currentApplication();
            }
            instance = new FirebaseRemoteConfig(context);
        }
        return instance;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> parsed = DefaultsXmlParser.getDefaultsFromXml(context, resourceId);
        synchronized (defaults) {
            defaults.putAll(parsed);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /**
     * The server here is the file that firebase.remoteconfig.file names: its values are fetched and activated; the task
     * says whether any activated value changed. With no file named the server holds no values; an unreadable file fails
     * the fetch.
     */
    public Task<Boolean> fetchAndActivate() {
        String path = System.getProperty("firebase.remoteconfig.file");
        Map<String, String> fetched = new HashMap<>();
        if (path != null) try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                fetched.put(key, json.get(key).toString());
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (defaults) {
            boolean changed = !activated.equals(fetched);
            activated.clear();
            activated.putAll(fetched);
            return Tasks.forResult(changed);
        }
    }

    public Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        synchronized (defaults) {
            for (Map.Entry<String, String> entry : defaults.entrySet()) {
                all.put(entry.getKey(), new FirebaseRemoteConfigValue(entry.getValue(), VALUE_SOURCE_DEFAULT));
            }
            for (Map.Entry<String, String> entry : activated.entrySet()) {
                all.put(entry.getKey(), new FirebaseRemoteConfigValue(entry.getValue(), VALUE_SOURCE_REMOTE));
            }
        }
        return all;
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    public boolean getBoolean(String key) {
        return getValue(key).asBoolean();
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        synchronized (defaults) {
            String value = activated.get(key);
            if (value != null) return new FirebaseRemoteConfigValue(value, VALUE_SOURCE_REMOTE);
            value = defaults.get(key);
            return value == null ? new FirebaseRemoteConfigValue("", VALUE_SOURCE_STATIC)
                    : new FirebaseRemoteConfigValue(value, VALUE_SOURCE_DEFAULT);
        }
    }
}
