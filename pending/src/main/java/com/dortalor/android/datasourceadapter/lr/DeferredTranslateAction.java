/*
 * Packs one of two one-argument callbacks into a single Function1: an ad-failure handler for the
 * splash ad loader or a share action for the click-translate dialog. Each constructor fixes kind
 * and stores its arguments in the same five general fields. invoke then casts them back to the
 * types that constructor stored before calling the matching static handler.
 */
package com.dortalor.android.datasourceadapter.lr;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.functions.Function1;
import com.dortalor.app.translate_3.domain.model.LanguageModel;
import com.dortalor.app.translate_3.presentation.ocr.capture.widget.ClickTranslateTextDialog;
import com.dortalor.sdk.ik_sdk.ads5.AdCallback;
import com.dortalor.sdk.ik_sdk.ads5.SplashAdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DeferredTranslateAction implements Function1 {

    /**
     * Only the constructors set kind, to 0 or 1, and its value decides what type each Object field
     * holds. For example, owner is an AtomicBoolean for kind 0 but the dialog for kind 1.
     */
    public final int kind;
    public final Object owner;
    public final Object context;
    public final String text;
    public final Object target;
    public final String label;

    public DeferredTranslateAction(AtomicBoolean isShowing, String adUnitId, Activity activity, String tag, AdCallback callback) {
        this.kind = 0;
        this.owner = isShowing;
        this.text = adUnitId;
        this.context = activity;
        this.label = tag;
        this.target = callback;
    }

    public DeferredTranslateAction(ClickTranslateTextDialog dialog, LanguageModel sourceLanguage, String sourceText, LanguageModel targetLanguage, String translatedText) {
        this.kind = 1;
        this.owner = dialog;
        this.context = sourceLanguage;
        this.text = sourceText;
        this.target = targetLanguage;
        this.label = translatedText;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0:
                // For kind 0 the argument must be a Throwable, the ad error that onAdFailed takes
                // last. Any other type makes this cast throw ClassCastException.
                Throwable adError = (Throwable) p;
                AtomicBoolean isShowing = (AtomicBoolean) this.owner;
                String adUnitId = this.text;
                Activity activity = (Activity) this.context;
                String tag = this.label;
                AdCallback callback = (AdCallback) this.target;
                return SplashAdLoader.onAdFailed(isShowing, adUnitId, activity, tag, callback, adError);
            default:
                // For kind 1 the argument is the clicked View. The stored languages and texts go
                // to shareTranslation in source-then-target order, with the view last.
                View dialogView = (View) p;
                ClickTranslateTextDialog dialog = (ClickTranslateTextDialog) this.owner;
                LanguageModel from = (LanguageModel) this.context;
                String originalText = this.text;
                LanguageModel to = (LanguageModel) this.target;
                String result = this.label;
                return ClickTranslateTextDialog.shareTranslation(dialog, from, originalText, to, result, dialogView);
        }
    }
}
