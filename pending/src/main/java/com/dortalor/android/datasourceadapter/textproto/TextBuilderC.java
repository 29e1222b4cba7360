/*
 * Builder subclass of zbtz that only passes its zbuf prototype to the superclass; TextModelD's zbb
 * case 4 creates one from TextModelD's default instance.
 */
package com.dortalor.android.datasourceadapter.textproto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextBuilderC extends zbtz implements zbvn {

    public TextBuilderC(zbuf prototype) {
        super(prototype);
    }
}
