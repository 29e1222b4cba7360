/*
 * Binds a loaded PAGNativeAd into an IkmWidgetAdLayout. It copies the ad's title, description,
 * icon and button text into whichever of the layout's views exist, and puts the ad's media view
 * into the layout's media container. It then registers the views with the ad through a
 * PAGViewBinder and a PangleInteractionCallback that carries the screen, format name and click
 * callback. The visible call-to-action view is not registered itself: clicks on it go to a hidden
 * 1x1 Button that is, and a CallToActionTextWatcher copies that button's text back to the visible
 * view. Each view the layout does not supply is skipped.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGViewBinder;
import com.dortalor.android.datasourceadapter.collections.ArrayHelpers;
import com.dortalor.android.datasourceadapter.imageloading.ImageRequestManager;
import com.dortalor.android.datasourceadapter.lambdas.ClickForwardLambda;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;
import com.translater.language.translator.voice.photo.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public abstract class NativeAdBinder2 {

    /**
     * Returns the same layout once it is bound. Returns null if the context, layout or ad is null,
     * or if no application context comes back; in those cases nothing on the layout is changed.
     */
    public static IkmWidgetAdLayout bindNativeAd(Context context, String screen, String adFormatName, PAGNativeAd nativeAd, IkmWidgetAdLayout ikmWidgetAdLayout, Function0 clickCallback) {
        if (context != null && ikmWidgetAdLayout != null && nativeAd != null) {
                // The application context is read back from the WeakReference straight away; a
                // null read ends the call with null before any view is touched.
                WeakReference weakReference = new WeakReference(context.getApplicationContext());
                Context appContext = (Context) weakReference.get();
                if (appContext == null) {
                    return null;
                }
                TextView titleView = ikmWidgetAdLayout.getTitleView();
                if (titleView != null) {
                    titleView.setText(nativeAd.getNativeAdData().getTitle());
                }
                TextView bodyView = ikmWidgetAdLayout.getBodyView();
                if (bodyView != null) {
                    bodyView.setText(nativeAd.getNativeAdData().getDescription());
                }
                ImageView iconView = ikmWidgetAdLayout.getIconView();
                if (iconView != null) {
                    // The icon's URL is handed to the image request chain with iconView as its
                    // target, so the icon is filled by that chain, not set here directly.
                    ImageRequestManager with = com.bumptech.glide.a.b(appContext).c(appContext);
                    String imageUrl = nativeAd.getNativeAdData().getIcon().getImageUrl();
                    with.asType(Drawable.class).load(imageUrl).into(iconView);
                }

                TextView callToActionView = ikmWidgetAdLayout.getCallToActionView();
                if (callToActionView != null) {
                    String buttonText = nativeAd.getNativeAdData().getButtonText();
                    // Only a null button text falls back to "Download"; an empty string is kept as
                    // it is.
                    if (buttonText == null) {
                        buttonText = "Download";
                    }
                    callToActionView.setText(buttonText);
                }
                // Clearing the container first keeps a rebind from stacking a second media view
                // next to the old one. It also detaches a media view already placed here, which
                // addView needs before the view can be added again.
                ViewGroup mediaView = ikmWidgetAdLayout.getMediaView();
                if (mediaView != null) {
                    mediaView.removeAllViews();
                }
                ViewGroup mediaView2 = ikmWidgetAdLayout.getMediaView();
                if (mediaView2 != null) {
                    mediaView2.addView(nativeAd.getNativeAdData().getMediaView());
                }


                // The builder gets the same optional views that were filled above, so a view the
                // layout lacks is left out of the binding rather than passed as null.
                PAGViewBinder.Builder builder = new PAGViewBinder.Builder(ikmWidgetAdLayout);
                TextView titleView2 = ikmWidgetAdLayout.getTitleView();
                if (titleView2 != null) {
                    builder.titleTextView(titleView2);
                }
                TextView bodyView2 = ikmWidgetAdLayout.getBodyView();
                if (bodyView2 != null) {
                    builder.descriptionTextView(bodyView2);
                }
                ImageView iconView2 = ikmWidgetAdLayout.getIconView();
                if (iconView2 != null) {
                    builder.iconImageView(iconView2);
                }
                IkmWidgetMediaView mediaView3 = ikmWidgetAdLayout.getMediaView();
                if (mediaView3 != null) {
                    builder.mediaContentViewGroup(mediaView3);
                }

            // A hidden button left by an earlier binding of this layout is taken out first.
            View oldButton = ikmWidgetAdLayout.findViewById(R.id.applovinBtnCallAction);
            if (oldButton != null) {
                // The watcher is read from the tag set further down. Detaching it stops the old
                // button's text changes from reaching the visible call-to-action view.
                if (oldButton instanceof TextView && oldButton.getTag() instanceof TextWatcher) {
                    ((TextView) oldButton).removeTextChangedListener((TextWatcher) oldButton.getTag());
                }
                // Removing it keeps only one hidden button with this id in the layout, so
                // findViewById finds the current one on the next binding.
                ikmWidgetAdLayout.removeView(oldButton);
            }

            // An invisible button is registered as the call-to-action; the visible view forwards clicks to it
            // and its text is mirrored back onto the visible view.
            Button button = new Button(appContext);
            button.setId(R.id.applovinBtnCallAction);

            View callToActionView2 = ikmWidgetAdLayout.getCallToActionView();
            if (callToActionView2 != null) {
                callToActionView2.setOnClickListener(new ClickForwardLambda(button, 4));
            }

            TextWatcher textWatcher = new CallToActionTextWatcher(ikmWidgetAdLayout);
            button.addTextChangedListener(textWatcher);
            // Keeping the watcher in the tag lets the next call to this method find it and detach
            // it from the old button.
            button.setTag(textWatcher);
            // 4 is View.INVISIBLE: the button still takes its 1x1 pixel space in the layout but is
            // not drawn.
            button.setVisibility(4);

            ikmWidgetAdLayout.addView(button, new ViewGroup.LayoutParams(1, 1));
            builder.callToActionButtonView(button);

            // Null views are dropped. The list holds the title, body, icon, hidden button and
            // media view in that order. The visible call-to-action view is absent, so its clicks
            // reach the ad only by being forwarded to the button.
            ArrayList list = ArrayHelpers.filterNotNull(new View[]{ikmWidgetAdLayout.getTitleView(), ikmWidgetAdLayout.getBodyView(), ikmWidgetAdLayout.getIconView(), button, ikmWidgetAdLayout.getMediaView()});
            nativeAd.registerViewForInteraction(builder.build(), list, new PangleInteractionCallback(nativeAd, screen, adFormatName, clickCallback));

            return ikmWidgetAdLayout;
        }
        return null;
    }

    /**
     * The view argument is ignored; any click routed here becomes a click on the given button,
     * such as the hidden call-to-action button registered with the ad.
     */
    public static final void performButtonClick(Button button, View view) {
        button.performClick();
    }
}
