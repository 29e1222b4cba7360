/*
 * Message type on zbuf with text, a zbaiv geometry, width, height and a rotated flag; zbb handles
 * numbered requests and the static block makes the single default instance.
 */
package com.dortalor.android.datasourceadapter.textproto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbaiv;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextModelD1 extends zbuf implements zbvn {

    private static final TextModelD1 DEFAULT_INSTANCE;
    private int bitField0;
    private String text = "";
    private zbaiv geometry;
    private int width;
    private int height;
    private boolean rotated;

    public TextModelD1() {
    }

    @Override
    public final Object zbb(int methodToInvoke, Object arg0, Object arg1) {
        // Cases 0 to 5 match methodToInvoke 1 to 6; case 2 hands zbA seven table entries ending in
        // the D1 enum verifier, and any other number returns null.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = {"", "", "", "", "", "", EnumVerifiers.TEXT_MODEL_D1_VERIFIER};
                return zbA(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3: {
                return new TextModelD1();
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
        // Runs once at class load, so DEFAULT_INSTANCE exists before zbD receives it and before
        // any zbb call reads it.
        DEFAULT_INSTANCE = new TextModelD1();
        zbD(TextModelD1.class, DEFAULT_INSTANCE);
    }
}
