// Stand-in for Google Ad Manager's banner view (not served here): the same plain banner as the AdMob one.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.BaseAdView;

public final class AdManagerAdView extends BaseAdView {
    public AdManagerAdView(Context context) {
        super(context);
    }

    public void loadAd(AdManagerAdRequest request) {
        super.loadAd(request);
    }
}
