/*
 * Builds an AppLovin MAX native ad view around a widget ad layout and renders the holder's ad into
 * it. First it makes sure a Button serves as the call-to-action, adding a hidden one-pixel button
 * that receives the layout's clicks when the layout's own view is not a Button. Then it detaches
 * the layout from any parent and maps the layout's title, body, icon, media and call-to-action
 * view ids into a binder. When media mix is enabled and the ad has no icon, it builds the binder
 * again with the media slot pointed at a media-mix view. Finally it creates the ad view with the
 * application context and has the holder's loader render the ad data into it.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.ImageView;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.dortalor.android.datasourceadapter.adcallbacks.ButtonClickListener;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.sdk.ik_sdk.adloader.NativeMaxAdHolder;
import com.translater.language.translator.voice.photo.R;

import java.lang.ref.WeakReference;

import kotlin.ResultKt;

public abstract class NativeAdViewFactory {

    /**
     * The view argument is ignored; performClick runs the given button's own click handling.
     */
    public static final void performButtonClick(Button button, View v) {
        button.performClick();
    }

    public static MaxNativeAdView createNativeAdView(
            Context context, NativeMaxAdHolder adHolder, IkmWidgetAdLayout layoutWidgetAd) {
        // A null context, layout or holder, or a null application context, makes the method return
        // null without touching the layout.
        if (context != null && layoutWidgetAd != null && adHolder != null) {
            // The weak reference is read at once, so contextW is simply the application context;
            // the ad view is built with it, while the hidden button below uses the given context.
            Context contextW = new WeakReference<>(context.getApplicationContext()).get();
            if (contextW != null) {
                View callToActionView;
                // A layout whose call-to-action view is already a Button has it bound directly;
                // any other kind of view gets a hidden button bound in its place.
                if (layoutWidgetAd.getCallToActionView() instanceof Button) {
                    callToActionView = layoutWidgetAd.getCallToActionView();
                } else {
                    // A hidden button left by an earlier build on this layout is taken out first.
                    View oldButton = layoutWidgetAd.findViewById(R.id.applovinBtnCallAction);
                    if (oldButton != null) {
                        layoutWidgetAd.removeView(oldButton);
                    }
                    // Hidden button bound as the call-to-action; clicks on the layout's own view are forwarded to it
                    Button button = new Button(context);
                    button.setId(R.id.applovinBtnCallAction);
                    View viewFindViewById = layoutWidgetAd.getCallToActionView();
                    if (viewFindViewById != null) {
                        // The forwarding listener is set only when the layout has a call-to-action
                        // view; without one, the hidden button is still bound but nothing clicks
                        // it.
                        viewFindViewById.setOnClickListener(new ButtonClickListener(button, 0));
                    }
                    // The watcher is given the layout and observes text set on the hidden button.
                    button.addTextChangedListener(new CtaTextWatcher(layoutWidgetAd));
                    // 4 is View.INVISIBLE, and the 1x1 layout params give the button only one
                    // pixel of space while it keeps an id the binder can use.
                    button.setVisibility(4);
                    layoutWidgetAd.addView(button, new ViewGroup.LayoutParams(1, 1));
                    callToActionView = button;
                }
                try {
                    // The layout becomes the binder's root view and Android lets a view have only
                    // one parent, so it is detached first; any Throwable from this is caught and
                    // wrapped by createFailure, whose result is dropped, so the build continues.
                    ViewParent parent = layoutWidgetAd.getParent();
                    if (parent != null) {
                        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                        if (viewGroup != null) {
                            viewGroup.removeView(layoutWidgetAd);
                        }
                    }
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                // Each view the layout lacks is bound with id 0; the call-to-action id comes from
                // either the layout's own Button or the hidden one.
                MaxNativeAdViewBinder.Builder builder = new MaxNativeAdViewBinder.Builder(layoutWidgetAd);
                View view = layoutWidgetAd.getTitleView();
                MaxNativeAdViewBinder.Builder builder2 = builder.setTitleTextViewId(view != null ? view.getId() : 0);
                View view2 = layoutWidgetAd.getBodyView();
                MaxNativeAdViewBinder.Builder builder3 = builder2.setBodyTextViewId(view2 != null ? view2.getId() : 0);
                View iconView = layoutWidgetAd.getIconView();
                MaxNativeAdViewBinder.Builder builder4 = builder3.setIconImageViewId(iconView != null ? iconView.getId() : 0);
                View mediaView = layoutWidgetAd.getMediaView();
                MaxNativeAdViewBinder maxNativeAdViewBinderBuild = builder4.setMediaContentViewGroupId(mediaView != null ? mediaView.getId() : 0)
                        .setCallToActionButtonId(callToActionView != null ? callToActionView.getId() : 0).build();
                // Both media-mix views start GONE (8); only the no-icon branch below makes one of
                // them visible again.
                View mediaMixView = layoutWidgetAd.getMediaMixView();
                if (mediaMixView != null) {
                    mediaMixView.setVisibility(8);
                }
                View mediaMixViewVideo = layoutWidgetAd.getMediaMixViewVideo();
                if (mediaMixViewVideo != null) {
                    mediaMixViewVideo.setVisibility(8);
                }
                // Only layouts with mediaMixEnabled can be rebound, and only after the holder's
                // native ad is checked for an icon.
                if (layoutWidgetAd.mediaMixEnabled) {
                    MaxNativeAd maxNativeAdFeatch = adHolder.adData.getNativeAd();
                    // Without an icon the icon view is hidden and a media mix view takes its place
                    if ((maxNativeAdFeatch != null ? maxNativeAdFeatch.getIcon() : null) == null) {
                        ImageView iconView1 = layoutWidgetAd.getIconView();
                        if (iconView1 != null) {
                            iconView1.setVisibility(8);
                        }
                        // The video mix view is preferred, and the plain mix view is used only
                        // when the video one is absent; whichever is found is set VISIBLE (0).
                        View viewMediaView = layoutWidgetAd.getMediaMixViewVideo();
                        if (viewMediaView == null) {
                            viewMediaView = layoutWidgetAd.getMediaMixView();
                        }
                        if (viewMediaView != null) {
                            viewMediaView.setVisibility(0);
                        }
                        // The binder is rebuilt with the same title, body, icon and call-to-action
                        // ids but with the media content slot pointed at the mix view, and it
                        // replaces the first binder; the icon id stays bound even though that view
                        // is GONE.
                        MaxNativeAdViewBinder.Builder builder5 = new MaxNativeAdViewBinder.Builder(layoutWidgetAd);
                        View titleView = layoutWidgetAd.getTitleView();
                        MaxNativeAdViewBinder.Builder builder6 = builder5.setTitleTextViewId(titleView != null ? titleView.getId() : 0);
                        View bodyView = layoutWidgetAd.getBodyView();
                        MaxNativeAdViewBinder.Builder builder7 = builder6.setBodyTextViewId(bodyView != null ? bodyView.getId() : 0);
                        View iconView2 = layoutWidgetAd.getIconView();
                        maxNativeAdViewBinderBuild = builder7.setIconImageViewId(iconView2 != null ? iconView2.getId() : 0)
                                .setMediaContentViewGroupId(viewMediaView != null ? viewMediaView.getId() : 0)
                                .setCallToActionButtonId(callToActionView != null ? callToActionView.getId() : 0)
                                .build();
                    }
                }
                // The view is built from whichever binder was chosen, and the holder's loader
                // fills it with the holder's ad data before it is returned.
                MaxNativeAdView maxNativeAdView = new MaxNativeAdView(maxNativeAdViewBinderBuild, contextW);
                adHolder.loader.render(maxNativeAdView, adHolder.adData);
                return maxNativeAdView;
            }
        }
        return null;
    }
}
