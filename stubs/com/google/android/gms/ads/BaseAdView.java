// Stand-in for Google Mobile Ads' BaseAdView (not served here): the banner view both AdView and AdManagerAdView are;
// a request with AdMob's "collapsible" extra gives a collapsible banner that opens at that edge.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class BaseAdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize = AdSize.BANNER;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private boolean loading;
    private String collapsible;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }

    public void setAdSize(AdSize adSize) { this.adSize = adSize; }

    public AdSize getAdSize() { return adSize; }

    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    public AdListener getAdListener() { return adListener; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { this.onPaidEventListener = listener; }

    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }

    public ResponseInfo getResponseInfo() { return ResponseInfo.STAND_IN; }

    public boolean isLoading() { return loading; }

    /** The edge ("top" or "bottom") the loaded collapsible banner opens at, or null for a plain banner. */
    public String getCollapsible() { return collapsible; }

    public void loadAd(AdRequest request) {
        loading = true;
        StandInAds.post(() -> {
            loading = false;
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                if (adListener != null) adListener.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_INVALID_REQUEST, "Invalid ad unit id", StandInAds.DOMAIN));
                return;
            }
            removeAllViews();
            android.os.Bundle extras = request.getNetworkExtrasBundle(com.google.ads.mediation.admob.AdMobAdapter.class);
            collapsible = extras == null ? null : extras.getString("collapsible");
            TextView label = new TextView(getContext());
            label.setText(collapsible == null ? "Banner ad" : "Collapsible banner ad");
            label.setGravity(Gravity.CENTER);
            label.setTextColor(Color.WHITE);
            label.setBackgroundColor(Color.rgb(26, 115, 232));
            float density = getResources().getDisplayMetrics().density;
            addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (adSize.getHeight() * density)));
            if (adListener != null) {
                adListener.onAdLoaded();
                adListener.onAdImpression();
            }
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        removeAllViews();
        adListener = null;
    }
}
