/*
 * Wraps a SelectFileFragment as a no-argument Kotlin function whose behaviour is fixed by the kind
 * passed at construction. invoke calls one static fragment method and returns whatever it returns.
 */
package com.dortalor.android.datasourceadapter.selectfile;

import com.dortalor.app.translate_3.presentation.select_file.SelectFileFragment;

import kotlin.jvm.functions.Function0;

public final class SelectFileFragmentFunction  implements Function0 {

    public final int kind;
    public final SelectFileFragment fragment;

    public SelectFileFragmentFunction(SelectFileFragment selectFileFragment, int kind) {
        this.kind = kind;
        fragment = selectFileFragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 builds the recent adapter and 1 the sample adapter, and every other value pops
        // the back stack.
        switch (kind) {
            case 0: {
                return SelectFileFragment.createRecentAdapter(fragment);
            }

            case 1: {
                return SelectFileFragment.createSampleAdapter(fragment);
            }

            default: {
                return SelectFileFragment.popBackStackFragment(fragment);
            }
        }
    }
}
