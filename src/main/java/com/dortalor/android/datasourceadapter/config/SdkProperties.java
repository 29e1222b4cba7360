package com.dortalor.android.datasourceadapter.config;

import java.util.Collections;
import java.util.Map;

/**
 * The SDK's build properties (attribution token and environment, feature flags). This build
 * carries none, so every reader falls back to its default.
 */
public final class SdkProperties {
    private SdkProperties() {
    }

    public static Map<String, String> stringValues() {
        return Collections.emptyMap();
    }

    public static Map<String, Boolean> flagValues() {
        return Collections.emptyMap();
    }
}
