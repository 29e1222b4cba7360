/*
 * Adapts a one-argument Kotlin function to a static PreviewFileFragment handler chosen by index,
 * passing the held fragment and the argument cast to the type that handler takes.
 */
package com.dortalor.android.datasourceadapter.preview;

import android.view.View;

import kotlin.jvm.functions.Function1;
import com.dortalor.app.translate_3.presentation.preview_file.ActionTranslateFile;
import com.dortalor.app.translate_3.presentation.preview_file.PreviewFileFragment;

public final class PreviewFileViewCallback implements Function1 {

    public final int index;
    public final PreviewFileFragment fragment;

    public PreviewFileViewCallback(PreviewFileFragment f, int init) {
        index = init;
        fragment = f;
    }

    @Override
    public Object invoke(Object value) {
        switch (index) {
            // Index 0 expects an ActionTranslateFile, and any other argument type throws
            // ClassCastException.
            case 0: return PreviewFileFragment.onActionTranslateFile(fragment, (ActionTranslateFile) value);
            case 1: return PreviewFileFragment.onBackClick(fragment, (View) value);
            // Every index other than 0 and 1 goes to onTranslateClick, with the argument cast to
            // View.
            default: return PreviewFileFragment.onTranslateClick(fragment, (View) value);
        }
    }
}
