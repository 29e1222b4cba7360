/*
 * Loads a native ad for a mediated banner slot and renders it as a banner view. loadAd maps the
 * banner size, fails early with error 101 when no size fits, and otherwise requests a native ad
 * built from the bid response and server extras. On load, bindNativeAd stores the ad and copies
 * its content into nativeAdInfo before success is reported. getBannerView relies on that state, so
 * it belongs after a successful load; it builds the view, registers its content views for clicks
 * and forwards ad events to the banner callback. getReqId and getMediaExtraInfo read the loaded
 * ad's extra info.
 */
package com.bytedance.sdk.openadsdk.adapter;

import android.os.Bundle;
import android.view.View;

import com.bytedance.sdk.openadsdk.TA.QF;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGViewBinder;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerSize;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAdBannerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PangleNativeBannerAd extends PAGMBannerAd {
    private final PAGMBannerAdConfiguration configuration;
    private final PAGMAdLoadCallback<PAGMBannerAd> loadCallback;

    /**
     * Built by bindNativeAd from the loaded ad's data; null until a load succeeds, and
     * getBannerView reads it directly.
     */
    private PAGMNativeAdBannerView.PAGMNativeAdInfo nativeAdInfo;

    private PAGNativeAd nativeAd;

    /**
     * Set in loadAd before the request goes out and read later by bindNativeAd, so the rendered
     * view uses the size mapped for this load.
     */
    private PAGMBannerSize bannerSize;

    public PangleNativeBannerAd(PAGMBannerAdConfiguration configuration, PAGMAdLoadCallback<PAGMBannerAd> loadCallback) {
        this.configuration = configuration;
        this.loadCallback = loadCallback;
    }

    public void loadAd() {
        QF adLoaderProvider = new QF();
        Bundle serverParameters = this.configuration.getServerParameters();
        String slotId = serverParameters.getString("adn_slot_id");
        String bidResponse = this.configuration.getBidResponse();
        // Matches the requested size against the sizes listed by PangleBannerAd; a null result
        // means no supported size and is handled next.
        this.bannerSize = PAGMBannerUtils.mappingSize(serverParameters, this.configuration.getPagBannerSize(), PangleBannerAd.getBannerSizeCollection());
        if (this.bannerSize == null) {
            // Returns before any request is made, so the load listener never fires for this case.
            this.loadCallback.onFailure(new PAGMErrorModel(101, "Invalid banner size."));
            return;
        }
        PAGNativeRequest request = new PAGNativeRequest();
        request.setAdString(bidResponse);
        PangleMediationAdapter.addExtra(request, serverParameters);
        adLoaderProvider.createNativeAdLoader().loadAd(slotId, request, new PAGNativeAdLoadListener() {
            @Override
            public void onAdLoaded(PAGNativeAd ad) {
                // Binding runs before onSuccess so a caller reacting to success can call
                // getBannerView at once.
                PangleNativeBannerAd.this.bindNativeAd(ad);
                PangleNativeBannerAd.this.loadCallback.onSuccess(PangleNativeBannerAd.this);
            }

            @Override
            public void onError(int code, String message) {
                // Loader errors pass through with their code and message unchanged.
                loadCallback.onFailure(new PAGMErrorModel(code, message));
            }
        });
    }

    @Override
    public View getBannerView() {
        this.nativeAdInfo.isCloseViewVisible(true);
        PAGMNativeAdBannerView bannerView = new PAGMNativeAdBannerView(this.nativeAdInfo, this.configuration.getContext());
        // Title, description, call-to-action, icon and media views are all registered as
        // clickable, so a tap on any of them counts as an ad click.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(bannerView.getTitleTextView());
        clickViews.add(bannerView.getDescriptionTextView());
        clickViews.add(bannerView.getCallToActionButtonView());
        clickViews.add(bannerView.getIconImageView());
        clickViews.add(bannerView.getMediaContentViewGroup());
        // The dislike view goes through the binder, separate from the clickable views.
        this.nativeAd.registerViewForInteraction(new PAGViewBinder.Builder(bannerView).dislikeView(bannerView.getDislikeView()).build(), clickViews, new PAGNativeAdInteractionCallback() {
            @Override
            public void onAdClicked() {
                if (PangleNativeBannerAd.this.pagmBannerAdCallback != null) {
                    PangleNativeBannerAd.this.pagmBannerAdCallback.onAdClicked();
                }
            }

            @Override
            public void onAdDismissed() {
                if (PangleNativeBannerAd.this.pagmBannerAdCallback != null) {
                    PangleNativeBannerAd.this.pagmBannerAdCallback.onAdDismissed();
                }
            }

            @Override
            public void onAdShowed() {
                if (PangleNativeBannerAd.this.pagmBannerAdCallback != null) {
                    // A show is reported only as a revenue event with a null payload.
                    PangleNativeBannerAd.this.pagmBannerAdCallback.onAdReturnRevenue(null);
                }
            }
        });
        return bannerView;
    }

    @Override
    public String getReqId() {
        // Returns the "request_id" extra when present; returns "" when there is no ad, no map or
        // no key, or when any call throws, for example a non-String value raising
        // ClassCastException. A key mapped to null yields null, not "".
        try {
            PAGNativeAd ad = this.nativeAd;
            if (ad != null) {
                Map<String, Object> mediaExtraInfo = ad.getMediaExtraInfo();
                if (mediaExtraInfo != null && mediaExtraInfo.containsKey("request_id")) {
                    return (String) mediaExtraInfo.get("request_id");
                }
            }
        } catch (Throwable e) {
        }
        return "";
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        PAGNativeAd ad = this.nativeAd;
        // Before a successful load this falls back to the superclass value.
        return ad != null ? ad.getMediaExtraInfo() : super.getMediaExtraInfo();
    }

    private void bindNativeAd(PAGNativeAd ad) {
        this.nativeAd = ad;
        PAGNativeAdData nativeAdData = this.nativeAd.getNativeAdData();
        // An icon-less ad gets an empty icon URL instead of null.
        this.nativeAdInfo = new PAGMNativeAdBannerView.PAGMNativeAdInfo().setBannerAdSize(this.bannerSize).setTitle(nativeAdData.getTitle()).setAdDescription(nativeAdData.getDescription()).setActionText(nativeAdData.getButtonText()).setIconUrl(nativeAdData.getIcon() != null ? nativeAdData.getIcon().getImageUrl() : "").setMediaView(nativeAdData.getMediaView()).setAdLogoView(nativeAdData.getAdLogoView()).setAdChoicesView(nativeAdData.getAdChoicesView());
    }
}
