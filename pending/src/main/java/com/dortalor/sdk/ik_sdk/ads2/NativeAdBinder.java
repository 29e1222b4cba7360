/*
 * Builds an AdMob NativeAdView around an app-supplied IkmWidgetAdLayout. It registers the layout's
 * child views as the ad's asset views, fills them from the NativeAd, and hides the ones whose
 * asset is missing. createNativeAdView runs one fixed sequence of text, icon, price, store,
 * rating, video and media steps, then attaches the ad and moves the layout into the new view.
 * bindMediaView is the last step for whichever media holder is chosen, applying that holder's
 * bounds and scale settings to the registered MediaView. Most optional steps swallow their
 * exceptions, so one failing part leaves the rest of the ad bound.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger;
import com.translater.language.translator.voice.photo.R;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.ResultKt;

public abstract class NativeAdBinder {

    public static NativeAdView createNativeAdView(
            Context context,
            NativeAd adMobNativeAd,
            IkmWidgetAdLayout adLayoutWidget
    ) {
        // Returns null when any argument is missing or the ad has neither headline nor body. An ad
        // with only a body still goes on, and its headline view gets null text.
        if (context == null || adLayoutWidget == null || adMobNativeAd == null ||
                (adMobNativeAd.getHeadline() == null && adMobNativeAd.getBody() == null)) {
            return null;
        }
        // The view is built on the application context rather than the caller's, and a null from
        // get() also returns null. The call-to-action fallback string further down still reads
        // from the caller's context.
        WeakReference<Context> weakContext = new WeakReference<>(context.getApplicationContext());
        Context safeContext = weakContext.get();
        if (safeContext == null) return null;

        NativeAdView nativeAdView = new NativeAdView(safeContext);

        // The layout's media widget holds one child per network. Only an AdMob child that really
        // is a MediaView is registered; otherwise the media view is set to null.
        MediaView mediaViewAdmob = null;
        IkmWidgetMediaView widgetMediaView = adLayoutWidget.getMediaView();
        if (widgetMediaView != null) {
            FrameLayout child = widgetMediaView.getNetworkMediaView(AdNetwork.AD_MOB);
            if (child instanceof MediaView) {
                mediaViewAdmob = (MediaView) child;
            }
        }
        nativeAdView.setMediaView(mediaViewAdmob);

        nativeAdView.setHeadlineView(adLayoutWidget.getTitleView());
        nativeAdView.setBodyView(adLayoutWidget.getBodyView());
        nativeAdView.setCallToActionView(adLayoutWidget.getCallToActionView());
        nativeAdView.setIconView(adLayoutWidget.getIconView());

        // Each text asset is filled only when its registered view is a TextView; a view of any
        // other type is registered but left untouched.
        TextView headlineText = (nativeAdView.getHeadlineView() instanceof TextView) ? (TextView) nativeAdView.getHeadlineView() : null;
        if (headlineText != null) {
            headlineText.setText(adMobNativeAd.getHeadline());
        }
        TextView bodyText = (nativeAdView.getBodyView() instanceof TextView) ? (TextView) nativeAdView.getBodyView() : null;
        if (bodyText != null) {
            bodyText.setText(adMobNativeAd.getBody());
        }
        TextView ctaText = (nativeAdView.getCallToActionView() instanceof TextView) ? (TextView) nativeAdView.getCallToActionView() : null;
        if (ctaText != null) {
            String cta = adMobNativeAd.getCallToAction();
            if (cta == null) {
                // A missing call-to-action falls back to the app's download label instead of blank
                // text.
                cta = context.getString(R.string.txt_download);
            }
            ctaText.setText(cta);
        }

        Drawable iconDrawable = null;
        NativeAd.Image icon = adMobNativeAd.getIcon();
        if (icon != null) {
            iconDrawable = icon.getDrawable();
        }
        // When the ad has no icon, or its icon has no drawable, the first image that carries a
        // drawable stands in. An ad with neither leaves iconDrawable null.
        if (iconDrawable == null) {
            // Fall back to the first image that has a drawable
            List<NativeAd.Image> images = adMobNativeAd.getImages();
            for (Object o : images) {
                NativeAd.Image image = (NativeAd.Image) o;
                if (image.getDrawable() != null) {
                    iconDrawable = image.getDrawable();
                    break;
                }
            }
        }

        // Records whether any icon drawable was found; the media-mix branch below uses it to
        // decide whether a mix holder replaces the icon.
        boolean isIconExits = iconDrawable != null;
        if (iconDrawable != null) {
            // A positive getRoundIcon value sends the drawable through a Glide request on the icon
            // view, passing that value in. Zero or less sets the drawable directly.
            if (adLayoutWidget.getRoundIcon() > 0) {
                try {
                    ImageView iconImageView = (nativeAdView.getIconView() instanceof ImageView) ? (ImageView) nativeAdView.getIconView() : null;
                    if (iconImageView != null) {
                        com.dortalor.android.datasourceadapter.ya.a request = (com.dortalor.android.datasourceadapter.ca.h) ((com.dortalor.android.datasourceadapter.ca.h) com.bumptech.glide.a.e(iconImageView)
                                .d(iconDrawable)
                                .u(new com.dortalor.android.datasourceadapter.pa.w(adLayoutWidget.getRoundIcon()), true))
                                .s();
                        ((com.dortalor.android.datasourceadapter.ca.h) request.p(com.dortalor.android.datasourceadapter.pa.n.h,
                                com.dortalor.android.datasourceadapter.pa.n.b)).E(iconImageView);
                    }
                } catch (Throwable th) {
                    // The throwable is wrapped by ResultKt.createFailure and the result is
                    // dropped, so the error is swallowed and the icon falls back to a plain
                    // setImageDrawable.
                    ResultKt.createFailure(th);
                    ImageView iconImageView = (nativeAdView.getIconView() instanceof ImageView) ? (ImageView) nativeAdView.getIconView() : null;
                    if (iconImageView != null) {
                        iconImageView.setImageDrawable(iconDrawable);
                    }
                }
            } else {
                ImageView iconImageView = (nativeAdView.getIconView() instanceof ImageView) ? (ImageView) nativeAdView.getIconView() : null;
                if (iconImageView != null) {
                    iconImageView.setImageDrawable(iconDrawable);
                }
            }
        }

        // These four views must be registered before the blocks below, which read them back from
        // nativeAdView to show, hide or fill them.
        nativeAdView.setStarRatingView(adLayoutWidget.getStarRatingView());
        nativeAdView.setPriceView(adLayoutWidget.getPriceView());
        nativeAdView.setStoreView(adLayoutWidget.getStoreView());
        nativeAdView.setAdvertiserView(adLayoutWidget.getAdvertiserView());

        // Price and store follow the same rule. A null asset hides its view with GONE; a present
        // one makes it VISIBLE and, for a TextView, writes the text.
        if (adMobNativeAd.getPrice() == null) {
            View priceView = nativeAdView.getPriceView();
            if (priceView != null) priceView.setVisibility(View.GONE);
        } else {
            View priceView = nativeAdView.getPriceView();
            if (priceView != null) priceView.setVisibility(View.VISIBLE);
            TextView priceText = (nativeAdView.getPriceView() instanceof TextView) ? (TextView) nativeAdView.getPriceView() : null;
            if (priceText != null) {
                priceText.setText(adMobNativeAd.getPrice());
            }
        }

        if (adMobNativeAd.getStore() == null) {
            View storeView = nativeAdView.getStoreView();
            if (storeView != null) storeView.setVisibility(View.GONE);
        } else {
            View storeView = nativeAdView.getStoreView();
            if (storeView != null) storeView.setVisibility(View.VISIBLE);
            TextView storeText = (nativeAdView.getStoreView() instanceof TextView) ? (TextView) nativeAdView.getStoreView() : null;
            if (storeText != null) {
                storeText.setText(adMobNativeAd.getStore());
            }
        }

        // The rating callback receives the raw star rating, which may be null, before the rating
        // view's own visibility is decided.
        com.dortalor.android.datasourceadapter.ux.a onBindRating = adLayoutWidget.getOnBindRating();
        if (onBindRating != null) {
            onBindRating.invoke(adMobNativeAd.getStarRating());
        }
        AdLogger.log("setupNativeCustomAdView", () -> ratingText(adMobNativeAd));

        // The rating view is shown only for a rating above zero, written with
        // String.valueOf(float): 4.5 becomes "4.5" and 4 becomes "4.0". A null or zero rating
        // hides it.
        if (adMobNativeAd.getStarRating() == null) {
            View starView = nativeAdView.getStarRatingView();
            if (starView != null) starView.setVisibility(View.GONE);
        } else {
            float rating = adMobNativeAd.getStarRating() != null ? (float) adMobNativeAd.getStarRating().doubleValue() : 0.0F;
            if (rating > 0.0F) {
                TextView rateText = (nativeAdView.getStarRatingView() instanceof TextView) ? (TextView) nativeAdView.getStarRatingView() : null;
                if (rateText != null) {
                    rateText.setText(String.valueOf(rating));
                }
                View starView = nativeAdView.getStarRatingView();
                if (starView != null) starView.setVisibility(View.VISIBLE);
            } else {
                View starView = nativeAdView.getStarRatingView();
                if (starView != null) starView.setVisibility(View.GONE);
            }
        }

        // videoController stays null when there is no media content; it is reused below to choose
        // the video or image mix holder.
        VideoController videoController = adMobNativeAd.getMediaContent() != null ? adMobNativeAd.getMediaContent().getVideoController() : null;
        if (videoController != null && videoController.hasVideoContent()) {
            try {
                // Muting follows the layout's muteVideo flag and is applied only to ads that
                // report video content; any failure is swallowed.
                videoController.mute(adLayoutWidget.muteVideo);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }

        // Both mix holders start hidden, and only the no-icon branch below makes one of them
        // visible again.
        IkmWidgetMediaView mixedMediaView = adLayoutWidget.getMediaMixView();
        if (mixedMediaView != null) mixedMediaView.setVisibility(View.GONE);
        IkmWidgetMediaView mixedMediaVideoView = adLayoutWidget.getMediaMixViewVideo();
        if (mixedMediaVideoView != null) mixedMediaVideoView.setVisibility(View.GONE);

        // There are three outcomes. With media mix off, the standard media holder is bound. With
        // mix on and an icon found, nothing more happens and both mix holders stay hidden. With
        // mix on and no icon, the icon is hidden and a mix holder shows the media.
        if (!adLayoutWidget.mediaMixEnabled) {
            bindMediaView(nativeAdView, adLayoutWidget.getMediaView());
        } else if (!isIconExits) {
            // No icon available: show the media content in the mix view instead
            View icon2 = nativeAdView.getIconView();
            if (icon2 != null) icon2.setVisibility(View.GONE);

            if (adMobNativeAd.getMediaContent() != null) {
                IkmWidgetMediaView mixedViewHolder;
                // Video content goes to the video mix holder; anything else goes to the image mix
                // holder.
                if (videoController != null && videoController.hasVideoContent()) {
                    mixedViewHolder = adLayoutWidget.getMediaMixViewVideo();
                } else {
                    mixedViewHolder = adLayoutWidget.getMediaMixView();
                }

                MediaView mediaViewAdmob2 = null;
                if (mixedViewHolder != null) {
                    FrameLayout child2 = mixedViewHolder.getNetworkMediaView(AdNetwork.AD_MOB);
                    if (child2 instanceof MediaView) {
                        mediaViewAdmob2 = (MediaView) child2;
                    }
                }
                // This replaces the MediaView registered earlier, so the ad's media now renders in
                // the chosen mix holder. A null holder leaves no media view registered.
                nativeAdView.setMediaView(mediaViewAdmob2);

                View mediaView1 = nativeAdView.getMediaView();
                if (mediaView1 != null) mediaView1.setVisibility(View.VISIBLE);
                if (mixedViewHolder != null) mixedViewHolder.setVisibility(View.VISIBLE);
                bindMediaView(nativeAdView, mixedViewHolder);
            } else {
                // Without media content there is nothing to show in a mix holder, so the icon view
                // takes whatever visibility the layout sets for a missing icon.
                ImageView icon3 = adLayoutWidget.getIconView();
                if (icon3 != null) icon3.setVisibility(adLayoutWidget.getIconVisibilityIfNotExits());
            }
        }

        // Runs only after every asset view has been registered and filled.
        nativeAdView.setNativeAd(adMobNativeAd);
        if (nativeAdView.getCallToActionView() != null) {
            // When there is a call-to-action view, it also serves as the click-confirming view.
            nativeAdView.setClickConfirmingView(nativeAdView.getCallToActionView());
        }

        // The layout is detached from any current ViewGroup parent because addView throws when a
        // child already has a parent. A parent that is not a ViewGroup is left as is, and errors
        // here are swallowed.
        try {
            ViewParent parent = adLayoutWidget.getParent();
            if (parent != null) {
                ViewGroup parentContainer = (parent instanceof ViewGroup) ? (ViewGroup) parent : null;
                if (parentContainer != null) {
                    parentContainer.removeView(adLayoutWidget);
                }
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        nativeAdView.addView(adLayoutWidget);
        // The returned view holds the layout as its child but is not attached anywhere, so the
        // caller must add it to the screen.
        return nativeAdView;
    }

    /**
     * Builds the lazily evaluated log text, such as "rating: 4.5", or "rating: null" when the ad
     * has no rating.
     */
    public static final String ratingText(NativeAd adNativeAd) {
        return "rating: " + adNativeAd.getStarRating();
    }

    public static void bindMediaView(NativeAdView nativeAdView, IkmWidgetMediaView mediaAppView) {
        MediaView targetMediaView;
        ImageView.ScaleType scaleType;
        try {
            if (mediaAppView != null) {
                Boolean widgetFlag = mediaAppView.getMediaAdjustViewBounds();
                // A null adjust-bounds flag installs no listener; otherwise an
                // AdjustBoundsListener carrying the flag becomes the holder's hierarchy-change
                // listener.
                if (widgetFlag != null) {
                    boolean widgetValue = widgetFlag;
                    mediaAppView.setOnHierarchyChangeListener(new AdjustBoundsListener(mediaAppView, widgetValue));
                }
            }
            // The holder's scale type goes to whichever MediaView nativeAdView currently holds,
            // which after the mix switch is the mix holder's. A null scale type or a missing media
            // view skips this step.
            if (mediaAppView != null && (scaleType = mediaAppView.getMediaScaleType()) != null && (targetMediaView = nativeAdView.getMediaView()) != null) {
                targetMediaView.setImageScaleType(scaleType);
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }
}
