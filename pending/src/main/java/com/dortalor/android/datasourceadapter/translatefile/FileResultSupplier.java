/*
 * Wraps one of three static actions of TranslateFileResultFragment as a Kotlin no-argument
 * function, so the action can be passed around as a callback. The integer variant set at
 * construction chooses which helper invoke calls, and the stored fragment is always the argument.
 */
package com.dortalor.android.datasourceadapter.translatefile;

import com.dortalor.app.translate_3.presentation.translator.file.result.TranslateFileResultFragment;

import kotlin.jvm.functions.Function0;

public final class FileResultSupplier implements Function0 {
    public final int variant;
    public final TranslateFileResultFragment fragment;

    public FileResultSupplier(TranslateFileResultFragment translateFileResultFragment, int i) {
        this.variant = i;
        this.fragment = translateFileResultFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 calls navigateToPdfViewer and 1 calls launchSystemFileViewer. Any other value, not
        // only 2, calls navigateBackClick. The helper's return value is handed back unchanged.
        switch (this.variant) {
            case 0:
                return TranslateFileResultFragment.navigateToPdfViewer(this.fragment);
            case 1:
                return TranslateFileResultFragment.launchSystemFileViewer(this.fragment);
            default:
                return TranslateFileResultFragment.navigateBackClick(this.fragment);
        }
    }
}
