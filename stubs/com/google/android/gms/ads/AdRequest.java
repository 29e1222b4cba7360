// Stand-in for Google Mobile Ads' AdRequest (not served here): carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest() {
    }

    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, android.os.Bundle extras) { return this; }

        public AdRequest build() { return new AdRequest(); }
    }
}
