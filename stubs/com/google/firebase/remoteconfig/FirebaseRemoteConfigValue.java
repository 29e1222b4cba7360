// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue (not served here): one stored value and its source.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigValue {
    private final String value;
    private final int source;

    FirebaseRemoteConfigValue(String value, int source) {
        this.value = value;
        this.source = source;
    }

    public String asString() {
        return value;
    }

    /** "true", "1", "yes" and "on" (any case) read as true, as Firebase reads them. */
    public boolean asBoolean() {
        String word = value.trim().toLowerCase(java.util.Locale.ROOT);
        return word.equals("true") || word.equals("1") || word.equals("yes") || word.equals("on");
    }

    public int getSource() {
        return source;
    }
}
