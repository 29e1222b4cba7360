/*
 * Builder for TextOptions whose setKind forwards to TextOptions.applyKind.
 */
package com.dortalor.android.datasourceadapter.textproto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextOptionsBuilder extends zbtz implements zbvn {

    public TextOptionsBuilder(zbuf prototype) {
        super(prototype);
    }

    public final void setKind(int kindPos) {
        // zbn runs before the change, and zba must hold a TextOptions or the cast throws
        // ClassCastException.
        zbn();
        TextOptions.applyKind((TextOptions) this.zba, kindPos);
    }
}
