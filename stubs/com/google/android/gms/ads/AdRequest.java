// Stand-in for Google Mobile Ads' AdRequest (not served here): carries the network extras it was built with.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    private final Bundle extras;

    protected AdRequest(Bundle extras) {
        this.extras = extras;
    }

    /** The extras given for [adapterClass], or null. */
    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) { return extras.getBundle(adapterClass.getName()); }

    public static class Builder {
        protected final Bundle extras = new Bundle();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            extras.putBundle(adapterClass.getName(), networkExtras);
            return this;
        }

        public AdRequest build() { return new AdRequest(extras); }
    }
}
