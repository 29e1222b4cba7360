// Stand-in for Firebase Remote Config's ConfigContainer (not served here): a set of config values as JSON.
package com.google.firebase.remoteconfig.internal;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigContainer {
    private final JSONObject configs;

    private ConfigContainer(JSONObject configs) {
        this.configs = configs;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public JSONObject getConfigs() {
        return configs;
    }

    public static class Builder {
        private JSONObject configs = new JSONObject();

        public Builder replaceConfigsWith(Map<String, String> configs) {
            this.configs = new JSONObject(configs);
            return this;
        }

        public ConfigContainer build() throws JSONException {
            return new ConfigContainer(new JSONObject(configs.toString()));
        }
    }
}
