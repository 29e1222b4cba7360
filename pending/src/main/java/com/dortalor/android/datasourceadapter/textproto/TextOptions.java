/*
 * Options message on zbuf with version, name and kind fields; callers get a TextOptionsBuilder
 * from newBuilder, whose setKind writes kind through applyKind, and zbb case 4 also yields that
 * builder type.
 */
package com.dortalor.android.datasourceadapter.textproto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextOptions extends zbuf implements zbvn {

    private static final TextOptions DEFAULT_INSTANCE;
    private int bitField0;
    private int version = 2;
    private String name = "";
    private int kind;

    public TextOptions() {
    }

    public static TextOptionsBuilder newBuilder() {
        // The cast holds only if zbq returns a TextOptionsBuilder; otherwise ClassCastException is
        // thrown.
        return (TextOptionsBuilder) DEFAULT_INSTANCE.zbq();
    }

    public static void applyKind(TextOptions options, int kindPos) {
        // Stores kindPos minus 1 and marks bit 0 of bitField0: kindPos 3 gives kind 2 and
        // bitField0 0 becomes 1; there is no range check, so kindPos 0 stores -1.
        options.kind = kindPos - 1;
        options.bitField0 |= 1;
    }

    @Override
    public final Object zbb(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = {"", "", EnumVerifiers.TEXT_OPTIONS_VERIFIER, "", ""};
                return zbA(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3: {
                return new TextOptions();
            }
            case 4: {
                return new TextOptionsBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    static {
        DEFAULT_INSTANCE = new TextOptions();
        zbD(TextOptions.class, DEFAULT_INSTANCE);
    }
}
