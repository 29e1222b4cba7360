// Stand-in for Firebase Remote Config (not served here): serves the defaults the app sets; a fetch reaches no server and activates nothing new.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;

    private static FirebaseRemoteConfig instance;
    private final Context context;
    private final Map<String, String> defaults = new HashMap<>();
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

    /** No server is reachable: nothing new is fetched, so nothing is activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        synchronized (defaults) {
            for (Map.Entry<String, String> entry : defaults.entrySet()) {
                all.put(entry.getKey(), new FirebaseRemoteConfigValue(entry.getValue(), VALUE_SOURCE_DEFAULT));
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
            String value = defaults.get(key);
            return value == null ? new FirebaseRemoteConfigValue("", VALUE_SOURCE_STATIC)
                    : new FirebaseRemoteConfigValue(value, VALUE_SOURCE_DEFAULT);
        }
    }
}
