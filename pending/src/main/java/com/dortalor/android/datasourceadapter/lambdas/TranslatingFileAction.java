/*
 * Zero-argument function that calls one static TranslatingFileDialog helper chosen by kind, passes
 * it the held dialog and returns the helper's result: kinds 0 to 2 pick the three animateFrom
 * helpers in order, and any other kind picks completePercent.
 */
package com.dortalor.android.datasourceadapter.lambdas;

import com.dortalor.app.translate_3.presentation.translator.file.pdf.widget.TranslatingFileDialog;

import kotlin.jvm.functions.Function0;

public final class TranslatingFileAction implements Function0 {
    public final TranslatingFileDialog dialog;
    public final int kind;

    public TranslatingFileAction(TranslatingFileDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return TranslatingFileDialog.animateFrom23To45$lambda$3(dialog);
            case 1:
                return TranslatingFileDialog.animateFrom45To61$lambda$6(dialog);
            case 2:
                return TranslatingFileDialog.animateFrom61To89$lambda$9(dialog);
            // Negative and out-of-range kinds also land here.
            default:
                return TranslatingFileDialog.completePercent$lambda$6(dialog);
        }
    }
}
