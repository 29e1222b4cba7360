package com.dortalor.android.datasourceadapter.marker;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.model.ToneMode;

/**
 * Maps a stored tone-mode name back to its enum constant and never returns null.
 */
public final class ToneModeParser {
    /**
     * Falls back to {@link ToneMode#ORIGINAL} when the name matches no constant.
     */
    public static ToneMode parseToneMode(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            return ToneMode.valueOf(value);
        } catch (IllegalArgumentException unused) {
            // valueOf needs the exact constant name, so a name that differs only in case also
            // falls back to ORIGINAL.
            return ToneMode.ORIGINAL;
        }
    }
}
