/*
 * Subclass of zbua that only forwards a zbub prototype to the superclass constructor, adding no
 * state or methods.
 */
package com.dortalor.android.datasourceadapter.textproto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbua;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbub;

public final class TextBuilderC0 extends zbua {

    public TextBuilderC0(zbub prototype) {
        super(prototype);
    }
}
