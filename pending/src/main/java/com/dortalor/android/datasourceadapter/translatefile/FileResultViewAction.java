/*
 * Adapts three click handlers of TranslateFileResultFragment to one single-argument callback type.
 * The variant set at construction routes invoke to the open-file, save or share handler, passing
 * the stored fragment and the incoming argument.
 */
package com.dortalor.android.datasourceadapter.translatefile;

import android.view.View;

import com.dortalor.app.translate_3.presentation.translator.file.result.TranslateFileResultFragment;

public final class FileResultViewAction implements com.dortalor.android.datasourceadapter.ux.a {
    public final int variant;
    public final TranslateFileResultFragment fragment;

    public FileResultViewAction(TranslateFileResultFragment translateFileResultFragment, int i) {
        this.variant = i;
        this.fragment = translateFileResultFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 maps to handleOpenFileClick and 1 to handleSaveClick. Every other value maps to
        // handleShareClick.
        switch (this.variant) {
            case 0:
                return TranslateFileResultFragment.handleOpenFileClick(this.fragment, (View) obj);
            case 1:
                return TranslateFileResultFragment.handleSaveClick(this.fragment, (View) obj);
            default:
                return TranslateFileResultFragment.handleShareClick(this.fragment, (View) obj);
        }
    }
}
