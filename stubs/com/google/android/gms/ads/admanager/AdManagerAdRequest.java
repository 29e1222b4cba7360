// Stand-in for Google Ad Manager's ad request (not served here): carries its network extras.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

public final class AdManagerAdRequest extends AdRequest {
    AdManagerAdRequest(android.os.Bundle extras) {
        super(extras);
    }

    public static final class Builder extends AdRequest.Builder {
        @Override
        public AdManagerAdRequest build() { return new AdManagerAdRequest(extras); }
    }
}
