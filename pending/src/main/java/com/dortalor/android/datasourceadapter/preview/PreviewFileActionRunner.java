/*
 * Adapts a no-argument Kotlin function to one of nine static PreviewFileFragment handlers. The
 * handler is picked by the index fixed at construction and is applied to the fragment held with
 * it. invoke returns whatever that handler returns.
 */
package com.dortalor.android.datasourceadapter.preview;

import com.dortalor.app.translate_3.presentation.preview_file.PreviewFileFragment;

import kotlin.jvm.functions.Function0;

public final class PreviewFileActionRunner implements Function0 {

    /**
     * Selects the handler, with 0 through 8 each mapping to a different one; it never changes
     * after construction.
     */
    public final int index;
    public final PreviewFileFragment fragment;

    public PreviewFileActionRunner(PreviewFileFragment f, int init) {
        index = init;
        fragment = f;
    }

    @Override
    public Object invoke() {
        Object value;
        switch (index) {
            case 0: value = PreviewFileFragment.onCloseClick(fragment);
                break;
            case 1: value = PreviewFileFragment.onRequestPermission(fragment);
                break;
            case 2: value = PreviewFileFragment.onPermissionGranted(fragment);
                break;
            case 3: value = PreviewFileFragment.onPermissionDenied(fragment);
                break;
            case 4: value = PreviewFileFragment.onShowLoading(fragment);
                break;
            case 5: value = PreviewFileFragment.onHideLoading(fragment);
                break;
            case 6: value = PreviewFileFragment.onRenderError(fragment);
                break;
            case 7: value = PreviewFileFragment.onTranslateStart(fragment);
                break;
            // Index 8 and every out-of-range index, negatives included, fall through to
            // onOpenSettings, so an unknown index opens settings and does not throw.
            case 8:
            default: value = PreviewFileFragment.onOpenSettings(fragment);
        }
        return value;
    }

}
