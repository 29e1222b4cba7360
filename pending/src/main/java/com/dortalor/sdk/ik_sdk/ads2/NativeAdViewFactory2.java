/*
 * Builds an AppLovin MaxNativeAdView over one of three SDK ad layouts and renders a loaded ad into
 * it. The three layouts are a WALF portrait slot, a widget ad layout and a WALF square slot. Each
 * builder runs the same steps in order: get the application context, make sure a Button carries
 * the call-to-action id, detach the layout from its current parent, bind the layout's title, body,
 * icon, media and call-to-action ids, and let the holder's loader render the holder's ad data. The
 * three static click helpers each only call performClick on the button passed in.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.dortalor.android.datasourceadapter.lambdas.ClickForwardLambda;
import com.dortalor.android.sdk.widgets.IkmWALF;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.sdk.ik_sdk.model.MaxNativeAdHolder;
import com.translater.language.translator.voice.photo.R;

import java.lang.ref.WeakReference;

import kotlin.ResultKt;

public abstract class NativeAdViewFactory2 {

    /**
     * Portrait variant: reads the WALF's Por2/Por getters. context must be non-null because
     * getApplicationContext is called before any check. The method returns null, with nothing
     * changed, when the reference yields no context.
     */
    public static MaxNativeAdView createWalfAdView(final Context context, MaxNativeAdHolder adHolder, IkmWALF view) {
        WeakReference weakReference = new WeakReference(context.getApplicationContext());
        final Context context2 = (Context) weakReference.get();
        if (context2 == null) {
            return null;
        }
        // The binder needs a real Button for the call-to-action. A non-Button view or null leads
        // into the branch below, which builds a hidden button and wires the visible view to it.
        Button button = view.getCallToActionViewPor2() instanceof Button ? (Button) view.getCallToActionViewPor2() : null;
        if (button == null) {
            // A hidden button left by an earlier build on this layout is taken out first.
            View oldButton = view.findViewById(R.id.applovinBtnCallAction);
            if (oldButton != null) {
                view.removeView(oldButton);
            }
            // Hidden stand-in button; clicks on the layout's own call-to-action view are forwarded to it
            button = new Button(context);
            button.setId(R.id.applovinBtnCallAction);
            View callToActionViewPor2 = view.getCallToActionViewPor2();
            if (callToActionViewPor2 != null) {
                callToActionViewPor2.setOnClickListener(new ClickForwardLambda(button, 2));
            }
            // Text that rendering writes into this button fires PortraitCtaTextWatcher, which is
            // given the layout. The watcher is attached only to a newly built button, never to a
            // Button the layout already owns.
            button.addTextChangedListener(new PortraitCtaTextWatcher(view));
            // 4 is View.INVISIBLE, so the button stays in the layout at 1x1 pixel but is not
            // drawn. GONE would remove it from layout instead.
            button.setVisibility(4);
            view.addView((View) button, new ViewGroup.LayoutParams(1, 1));
        }
        // A view that already has a parent cannot be added to another ViewGroup, so the layout is
        // detached before MaxNativeAdView takes it. Any Throwable is wrapped by
        // ResultKt.createFailure and the value is dropped, so a failed detach does not stop the
        // build.
        try {
            ViewParent parent = view.getParent();
            if (parent != null) {
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    viewGroup.removeView(view);
                }
            }
        }
        catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        // 0 is View.VISIBLE. Only the portrait builder shows the custom animate view.
        View customAnimateView2 = view.getCustomAnimateView2();
        if (customAnimateView2 != null) {
            customAnimateView2.setVisibility(0);
        }
        // A missing slot view binds id 0. For example, a layout with no icon view gets icon id 0
        // while its title and body ids are still bound. When the hidden button was built, the
        // call-to-action id is R.id.applovinBtnCallAction; otherwise it is the id of the layout's
        // own Button.
        MaxNativeAdViewBinder maxAdViewBinder = new MaxNativeAdViewBinder.Builder(view).setTitleTextViewId((view.getTitleViewPor2() == null) ? 0 : view.getTitleViewPor2().getId()).setBodyTextViewId((view.getBodyViewPor2() == null) ? 0 : view.getBodyViewPor2().getId()).setIconImageViewId((view.getIconViewPor2() == null) ? 0 : view.getIconViewPor2().getId()).setMediaContentViewGroupId((view.getMediaViewPor() == null) ? 0 : view.getMediaViewPor().getId()).setCallToActionButtonId((button == null) ? 0 : button.getId()).build();
        // The ad view is built with the application context, while the hidden button above uses
        // the caller's context.
        MaxNativeAdView nativeAdView = new MaxNativeAdView(maxAdViewBinder, context2);
        adHolder.loader.render(nativeAdView, adHolder.adData);
        return nativeAdView;
    }

    /**
     * Layout variant: returns null when context, view or adHolder is null, checked before any use.
     * Unlike the portrait builder it has no custom animate view step.
     */
    public static MaxNativeAdView createLayoutAdView(final Context context, MaxNativeAdHolder adHolder, IkmWidgetAdLayout view) {
        if (context == null || view == null || adHolder == null) {
            return null;
        }
        WeakReference weakReference = new WeakReference(context.getApplicationContext());
        final Context context2 = (Context) weakReference.get();
        if (context2 == null) {
            return null;
        }
        Button button = view.getCallToActionView() instanceof Button ? (Button) view.getCallToActionView() : null;
        if (button == null) {
            // A hidden button left by an earlier build on this layout is taken out first.
            View oldButton = view.findViewById(R.id.applovinBtnCallAction);
            if (oldButton != null) {
                view.removeView(oldButton);
            }
            button = new Button(context);
            button.setId(R.id.applovinBtnCallAction);
            View callToActionView = view.getCallToActionView();
            if (callToActionView != null) {
                callToActionView.setOnClickListener(new ClickForwardLambda(button, 3));
            }
            // LayoutCtaTextWatcher gets the IkmWidgetAdLayout, matching the getCallToActionView
            // source used here.
            button.addTextChangedListener(new LayoutCtaTextWatcher(view));
            button.setVisibility(4);
            view.addView((View) button, new ViewGroup.LayoutParams(1, 1));
        }
        try {
            ViewParent parent = view.getParent();
            if (parent != null) {
                ViewGroup viewGroup3 = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup3 != null) {
                    viewGroup3.removeView(view);
                }
            }
        }
        catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        // Same fallback as the other builders: each absent slot view binds id 0.
        MaxNativeAdViewBinder maxAdViewBinder = new MaxNativeAdViewBinder.Builder(view).setTitleTextViewId((view.getTitleView() == null) ? 0 : view.getTitleView().getId()).setBodyTextViewId((view.getBodyView() == null) ? 0 : view.getBodyView().getId()).setIconImageViewId((view.getIconView() == null) ? 0 : view.getIconView().getId()).setMediaContentViewGroupId((view.getMediaView() == null) ? 0 : view.getMediaView().getId()).setCallToActionButtonId((button == null) ? 0 : button.getId()).build();
        MaxNativeAdView nativeAdView = new MaxNativeAdView(maxAdViewBinder, context2);
        adHolder.loader.render(nativeAdView, adHolder.adData);
        return nativeAdView;
    }

    /**
     * Clicks the given button; the view argument is ignored.
     */
    public static final void onPrimaryCallToActionClick(Button primaryCallToAction, View view) {
        primaryCallToAction.performClick();
    }

    /**
     * Square variant: same steps as the portrait builder, using the Square getters. It has no
     * custom animate view step and no null check on its arguments.
     */
    public static MaxNativeAdView createSquareAdView(final Context context, MaxNativeAdHolder adHolder,
                                                     final IkmWALF view) {
        WeakReference weakReference = new WeakReference(context.getApplicationContext());
        final Context context2 = (Context) weakReference.get();
        if (context2 == null) {
            return null;
        }
        Button button = view.getCallToActionViewSquare() instanceof Button ? (Button) view.getCallToActionViewSquare() : null;
        if (button == null) {
            // A hidden button left by an earlier build on this layout is taken out first.
            View oldButton = view.findViewById(R.id.applovinBtnCallAction);
            if (oldButton != null) {
                view.removeView(oldButton);
            }
            button = new Button(context);
            button.setId(R.id.applovinBtnCallAction);
            View callToActionViewSquare = view.getCallToActionViewSquare();
            if (callToActionViewSquare != null) {
                callToActionViewSquare.setOnClickListener(new ClickForwardLambda(button, 1));
            }
            button.addTextChangedListener(new SquareCtaTextWatcher(view));
            button.setVisibility(4);
            view.addView((View) button, new ViewGroup.LayoutParams(1, 1));
        }
        try {
            ViewParent parent = view.getParent();
            if (parent != null) {
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    viewGroup.removeView(view);
                }
            }
        }
        catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        MaxNativeAdViewBinder maxAdViewBinder = new MaxNativeAdViewBinder.Builder(view).setTitleTextViewId((view.getTitleViewSquare() == null) ? 0 : view.getTitleViewSquare().getId()).setBodyTextViewId((view.getBodyViewSquare() == null) ? 0 : view.getBodyViewSquare().getId()).setIconImageViewId((view.getIconViewSquare() == null) ? 0 : view.getIconViewSquare().getId()).setMediaContentViewGroupId((view.getMediaViewSquare() == null) ? 0 : view.getMediaViewSquare().getId()).setCallToActionButtonId((button == null) ? 0 : button.getId()).build();
        MaxNativeAdView nativeAdView = new MaxNativeAdView(maxAdViewBinder, context2);
        adHolder.loader.render(nativeAdView, adHolder.adData);
        return nativeAdView;
    }

    /**
     * Same body as onPrimaryCallToActionClick: clicks the button and ignores the view.
     */
    public static final void onSquareCallToActionClick(Button primaryCallToActionSquare, View view) {
        primaryCallToActionSquare.performClick();
    }

    /**
     * Same body again: clicks the button and ignores the view.
     */
    public static final void onTertiaryCallToActionClick(Button primaryCallToAction, View view) {
        primaryCallToAction.performClick();
    }
}
