/*
 * Message type on zbuf with a label and a zbun item list; unlike the A1, B, B1, C1 and D1 models,
 * its zbb case 4 builds a TextBuilderC rather than an AdEventCallback.
 */
package com.dortalor.android.datasourceadapter.textproto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextModelD extends zbuf implements zbvn {

    private static final TextModelD DEFAULT_INSTANCE;
    private int bitField0;
    private String label = "";
    private zbun items = zbuf.zby();

    public TextModelD() {
    }

    @Override
    public final Object zbb(int methodToInvoke, Object arg0, Object arg1) {
        // Request 3 (case 2) gives zbA a table naming TextItem.class; DEFAULT_INSTANCE, set in the
        // static block, must exist before requests 3, 5 and 6 can use it.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = {"", "", TextItem.class, ""};
                return zbA(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new TextModelD();
            }
            case 4: {
                return new TextBuilderC(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    static {
        DEFAULT_INSTANCE = new TextModelD();
        zbD(TextModelD.class, DEFAULT_INSTANCE);
    }
}
