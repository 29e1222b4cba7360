/*
 * Message type built on zbuf whose behavior all runs through zbb, with a shared default instance
 * created once in the static initializer and handed with the class to zbD.
 */
package com.dortalor.android.datasourceadapter.textproto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextModelA1 extends zbuf implements zbvn {

    private static final TextModelA1 DEFAULT_INSTANCE;
    private TextDetails details;
    private int bitField0;
    private int sizeValue;

    public TextModelA1() {
    }

    @Override
    public final Object zbb(int methodToInvoke, Object arg0, Object arg1) {
        // methodToInvoke 1 to 6 map to cases 0 to 5; case 2 passes DEFAULT_INSTANCE and an object
        // table holding the A1 enum verifier to zbA, case 4 returns an AdEventCallback over the
        // default, and any other number yields null.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = {"", "", EnumVerifiers.TEXT_MODEL_A1_VERIFIER, ""};
                return zbA(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new TextModelA1();
            }
            case 4: {
                return new AdEventCallback(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    static {
        DEFAULT_INSTANCE = new TextModelA1();
        zbD(TextModelA1.class, DEFAULT_INSTANCE);
    }
}
