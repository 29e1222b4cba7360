/*
 * Builds an AdMob NativeAdView around an IkmWidgetAdLayout. It registers the layout's child views
 * as the ad's asset views and fills each one from the NativeAd, or hides it when that asset is
 * absent. Icon loading sets a flag that later decides whether, in media-mix mode, the media
 * content takes the icon's place in a mix view. The ad is bound only after every asset view is
 * registered. The layout is then detached from its current parent and added inside the new view,
 * which the caller receives. applyMediaSettings applies the media view's bounds and scale options
 * to whichever media view was chosen.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;

import java.lang.ref.WeakReference;

import kotlin.Result;

/**
 * Holds no state; it is used only through its static methods.
 */
public abstract class NativeAdViewBuilder {
    /**
     * Returns null when any argument is null, when the ad has neither headline nor body, or when
     * no application context is available. Otherwise it returns a new view that now contains
     * ikmWidgetAdLayout.
     */
    public static NativeAdView buildNativeAdView(Context context, NativeAd nativeAd, IkmWidgetAdLayout ikmWidgetAdLayout) {
        Object glideResult;
        if (context == null || ikmWidgetAdLayout == null || nativeAd == null) {
            return null;
        }
        // One text asset is enough. For example, a headline "Sale" with a null body continues, and
        // the body view is hidden below.
        if (nativeAd.getHeadline() == null && nativeAd.getBody() == null) {
            return null;
        }
        // The view is built on the application context rather than the given context. get() right
        // after wrapping returns it unless getApplicationContext gave null, in which case the
        // method falls through to return null.
        WeakReference weakReference = new WeakReference(context.getApplicationContext());
        Context appContext = (Context) weakReference.get();
        if (appContext != null) {
            NativeAdView nativeAdView = new NativeAdView(appContext);
            IkmWidgetMediaView mediaView = ikmWidgetAdLayout.getMediaView();
            // The media view is set only when the layout's AdMob network view is a MediaView;
            // otherwise it is set to null.
            FrameLayout networkView = mediaView != null ? mediaView.getNetworkView(AdNetwork.AD_MOB) : null;
            nativeAdView.setMediaView((MediaView) (networkView instanceof MediaView ? networkView : null));
            nativeAdView.setHeadlineView(ikmWidgetAdLayout.getTitleView());
            nativeAdView.setBodyView(ikmWidgetAdLayout.getBodyView());
            nativeAdView.setCallToActionView(ikmWidgetAdLayout.getCallToActionView());
            nativeAdView.setIconView(ikmWidgetAdLayout.getIconView());
            View headlineView = nativeAdView.getHeadlineView();
            // Text is set only when the registered view is a TextView; other view types stay
            // registered but unchanged.
            TextView textView = (TextView) (headlineView instanceof TextView ? headlineView : null);
            if (textView != null) {
                textView.setText(nativeAd.getHeadline());
            }
            // Optional text assets follow one pattern: a null value hides the view (8 is
            // View.GONE), otherwise the view is made visible (0 is View.VISIBLE) and gets the
            // text.
            if (nativeAd.getBody() == null) {
                View bodyView = nativeAdView.getBodyView();
                if (bodyView != null) {
                    bodyView.setVisibility(8);
                }
            } else {
                View bodyView2 = nativeAdView.getBodyView();
                if (bodyView2 != null) {
                    bodyView2.setVisibility(0);
                }
                View bodyView3 = nativeAdView.getBodyView();
                TextView textView2 = (TextView) (bodyView3 instanceof TextView ? bodyView3 : null);
                if (textView2 != null) {
                    textView2.setText(nativeAd.getBody());
                }
            }
            if (nativeAd.getCallToAction() == null) {
                View callToActionView = nativeAdView.getCallToActionView();
                if (callToActionView != null) {
                    callToActionView.setVisibility(8);
                }
            } else {
                View callToActionView2 = nativeAdView.getCallToActionView();
                if (callToActionView2 != null) {
                    callToActionView2.setVisibility(0);
                }
                View callToActionView3 = nativeAdView.getCallToActionView();
                TextView textView3 = (TextView) (callToActionView3 instanceof TextView ? callToActionView3 : null);
                if (textView3 != null) {
                    textView3.setText(nativeAd.getCallToAction());
                }
            }
            // Records whether the icon view ended up with an image. It decides the visibility
            // below and whether media-mix mode replaces the icon.
            boolean iconShown = false;
            // With no icon, the layout chooses the icon view's visibility, and iconShown stays
            // false.
            if (nativeAd.getIcon() == null) {
                View iconView = nativeAdView.getIconView();
                if (iconView != null) {
                    iconView.setVisibility(ikmWidgetAdLayout.getIconVisibilityIfNotExits());
                }
            } else {
                // A positive roundIcon selects the rounded load; zero or less uses the plain
                // drawable branch.
                if (ikmWidgetAdLayout.getRoundIcon() > 0) {
                    // Load the icon with rounded corners; on failure fall back to the plain drawable.
                    try {
                        View iconView2 = nativeAdView.getIconView();
                        ImageView imageView = (ImageView) (iconView2 instanceof ImageView ? iconView2 : null);
                        if (imageView != null) {
                            com.dortalor.android.datasourceadapter.ca.j requestManager = com.bumptech.glide.a.e(imageView);
                            NativeAd.Image icon = nativeAd.getIcon();
                            com.dortalor.android.datasourceadapter.ya.a request = (com.dortalor.android.datasourceadapter.ca.h) ((com.dortalor.android.datasourceadapter.ca.h) requestManager.d(icon != null ? icon.getDrawable() : null).u(new com.dortalor.android.datasourceadapter.pa.w(ikmWidgetAdLayout.getRoundIcon()), true)).s();
                            glideResult = ((com.dortalor.android.datasourceadapter.ca.h) request.p(com.dortalor.android.datasourceadapter.pa.n.h, com.dortalor.android.datasourceadapter.pa.n.b)).E(imageView);
                        } else {
                            glideResult = null;
                        }
                    } catch (Throwable e) {
                        glideResult = kotlin.ResultKt.createFailure(e);
                    }
                    if (Result.a(glideResult) == null) {
                        iconShown = true;
                    } else if ((nativeAd.getIcon() != null ? nativeAd.getIcon().getDrawable() : null) != null) {
                        View iconView3 = nativeAdView.getIconView();
                        ImageView imageView2 = (ImageView) (iconView3 instanceof ImageView ? iconView3 : null);
                        if (imageView2 != null) {
                            imageView2.setImageDrawable(nativeAd.getIcon() != null ? nativeAd.getIcon().getDrawable() : null);
                        }
                        iconShown = true;
                    }
                } else if ((nativeAd.getIcon() != null ? nativeAd.getIcon().getDrawable() : null) != null) {
                    View iconView4 = nativeAdView.getIconView();
                    ImageView imageView3 = (ImageView) (iconView4 instanceof ImageView ? iconView4 : null);
                    if (imageView3 != null) {
                        imageView3.setImageDrawable(nativeAd.getIcon() != null ? nativeAd.getIcon().getDrawable() : null);
                    }
                    iconShown = true;
                }
                // Visibility is forced on only when an image was set; otherwise the view keeps its
                // current visibility.
                if (iconShown) {
                    View iconView5 = nativeAdView.getIconView();
                    if (iconView5 != null) {
                        iconView5.setVisibility(0);
                    }
                }
            }
            // These views are registered even when the assets are missing, and the checks below
            // hide them.
            nativeAdView.setStarRatingView(ikmWidgetAdLayout.getStarRatingView());
            nativeAdView.setPriceView(ikmWidgetAdLayout.getPriceView());
            nativeAdView.setStoreView(ikmWidgetAdLayout.getStoreView());
            nativeAdView.setAdvertiserView(ikmWidgetAdLayout.getAdvertiserView());
            if (nativeAd.getPrice() == null) {
                View priceView = nativeAdView.getPriceView();
                if (priceView != null) {
                    priceView.setVisibility(8);
                }
            } else {
                View priceView2 = nativeAdView.getPriceView();
                if (priceView2 != null) {
                    priceView2.setVisibility(0);
                }
                View priceView3 = nativeAdView.getPriceView();
                TextView textView4 = (TextView) (priceView3 instanceof TextView ? priceView3 : null);
                if (textView4 != null) {
                    textView4.setText(nativeAd.getPrice());
                }
            }
            if (nativeAd.getStore() == null) {
                View storeView = nativeAdView.getStoreView();
                if (storeView != null) {
                    storeView.setVisibility(8);
                }
            } else {
                View storeView2 = nativeAdView.getStoreView();
                if (storeView2 != null) {
                    storeView2.setVisibility(0);
                }
                View storeView3 = nativeAdView.getStoreView();
                TextView textView5 = (TextView) (storeView3 instanceof TextView ? storeView3 : null);
                if (textView5 != null) {
                    textView5.setText(nativeAd.getStore());
                }
            }
            // A null rating, or one at or below zero, hides the view. For example, 4.5 shows
            // "4.5", and 0.0 is hidden.
            if (nativeAd.getStarRating() == null) {
                View starRatingView = nativeAdView.getStarRatingView();
                if (starRatingView != null) {
                    starRatingView.setVisibility(8);
                }
            } else {
                Double starRating = nativeAd.getStarRating();
                float doubleValue = starRating != null ? (float) starRating.doubleValue() : 0.0f;
                if (doubleValue > 0.0f) {
                    View starRatingView2 = nativeAdView.getStarRatingView();
                    TextView textView6 = (TextView) (starRatingView2 instanceof TextView ? starRatingView2 : null);
                    if (textView6 != null) {
                        textView6.setText(String.valueOf(doubleValue));
                    }
                    View starRatingView3 = nativeAdView.getStarRatingView();
                    if (starRatingView3 != null) {
                        starRatingView3.setVisibility(0);
                    }
                } else {
                    View starRatingView4 = nativeAdView.getStarRatingView();
                    if (starRatingView4 != null) {
                        starRatingView4.setVisibility(8);
                    }
                }
            }
            MediaContent mediaContent = nativeAd.getMediaContent();
            VideoController videoController = mediaContent != null ? mediaContent.getVideoController() : null;
            // Muting is tried only for ads with video content; any exception is caught and
            // discarded, so building continues.
            if (videoController != null && videoController.hasVideoContent()) {
                try {
                    videoController.mute(ikmWidgetAdLayout.muteVideo);
                } catch (Throwable e) {
                    kotlin.ResultKt.createFailure(e);
                }
            }
            // Both mix views start hidden, so at most the one chosen below becomes visible.
            View mediaMixView = ikmWidgetAdLayout.getMediaMixView();
            if (mediaMixView != null) {
                mediaMixView.setVisibility(8);
            }
            View mediaMixViewVideo = ikmWidgetAdLayout.getMediaMixViewVideo();
            if (mediaMixViewVideo != null) {
                mediaMixViewVideo.setVisibility(8);
            }
            // When media mix is on and an icon was shown, no media settings are applied, and the
            // media view registered at the start is kept.
            if (ikmWidgetAdLayout.mediaMixEnabled) {
                // Without an icon, the media content is shown in the mix view instead.
                if (!iconShown) {
                    View iconView6 = nativeAdView.getIconView();
                    if (iconView6 != null) {
                        iconView6.setVisibility(8);
                    }
                    if (nativeAd.getMediaContent() != null) {
                        // Video content goes to the video mix view, and anything else goes to the
                        // image mix view. The chosen network view replaces the media view
                        // registered at the start.
                        IkmWidgetMediaView mediaMixViewVideo2 = videoController != null && videoController.hasVideoContent() ? ikmWidgetAdLayout.getMediaMixViewVideo() : ikmWidgetAdLayout.getMediaMixView();
                        FrameLayout networkView2 = mediaMixViewVideo2 != null ? mediaMixViewVideo2.getNetworkView(AdNetwork.AD_MOB) : null;
                        nativeAdView.setMediaView((MediaView) (networkView2 instanceof MediaView ? networkView2 : null));
                        View mediaView2 = nativeAdView.getMediaView();
                        if (mediaView2 != null) {
                            mediaView2.setVisibility(0);
                        }
                        if (mediaMixViewVideo2 != null) {
                            mediaMixViewVideo2.setVisibility(0);
                        }
                        applyMediaSettings(nativeAdView, mediaMixViewVideo2);
                    } else {
                        // With no media content at all, the icon view's visibility is given back
                        // to the layout's choice, undoing the GONE just set.
                        ImageView iconView7 = ikmWidgetAdLayout.getIconView();
                        if (iconView7 != null) {
                            iconView7.setVisibility(ikmWidgetAdLayout.getIconVisibilityIfNotExits());
                        }
                    }
                }
            } else {
                applyMediaSettings(nativeAdView, ikmWidgetAdLayout.getMediaView());
            }
            // Binding comes after every asset view is registered, so all of them are in place when
            // the ad is attached.
            nativeAdView.setNativeAd(nativeAd);
            if (nativeAdView.getCallToActionView() != null) {
                // Uses the call-to-action view as the click-confirming view, when one exists.
                nativeAdView.setClickConfirmingView(nativeAdView.getCallToActionView());
            }
            try {
                // A view can have only one parent, so the layout is removed from any current
                // ViewGroup before addView. Any failure here is discarded.
                ViewParent parent = ikmWidgetAdLayout.getParent();
                if (parent != null && (parent instanceof ViewGroup)) {
                    ((ViewGroup) parent).removeView(ikmWidgetAdLayout);
                }
            } catch (Throwable e) {
                kotlin.ResultKt.createFailure(e);
            }
            nativeAdView.addView(ikmWidgetAdLayout);
            return nativeAdView;
        }
        return null;
    }

    /**
     * Does nothing when the media view is null. It installs a hierarchy listener carrying the
     * adjust-view-bounds flag when that flag is set, then applies the scale type to the MediaView
     * registered on nativeAdView. Exceptions are caught and discarded.
     */
    public static void applyMediaSettings(NativeAdView nativeAdView, IkmWidgetMediaView ikmWidgetMediaView) {
        try {
            if (ikmWidgetMediaView != null) {
                Boolean mediaAdjustViewBounds = ikmWidgetMediaView.getMediaAdjustViewBounds();
                if (mediaAdjustViewBounds != null) {
                    ikmWidgetMediaView.setOnHierarchyChangeListener(new MediaViewHierarchyListener(ikmWidgetMediaView, mediaAdjustViewBounds.booleanValue()));
                }
            }
            if (ikmWidgetMediaView != null) {
                ImageView.ScaleType mediaScaleType = ikmWidgetMediaView.getMediaScaleType();
                if (mediaScaleType != null) {
                    MediaView mediaView = nativeAdView.getMediaView();
                    // Scale type is the last step, so returning when no MediaView is registered
                    // skips nothing else.
                    if (mediaView == null) {
                        return;
                    }
                    mediaView.setImageScaleType(mediaScaleType);
                }
            }
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
    }
}
