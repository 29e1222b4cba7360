// Stand-in for Google Mobile Ads' banner AdView (not served here): loading shows a plain labelled banner.
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
