/*
 * Message type on zbuf carrying a TextPayload field, with zbb answering each numbered request and
 * the static initializer building the shared default instance before passing it to zbD.
 */
package com.dortalor.android.datasourceadapter.textproto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextModelB1 extends zbuf implements zbvn {

    private static final TextModelB1 DEFAULT_INSTANCE;
    private int bitField0;
    private TextPayload payload;

    public TextModelB1() {
    }

    @Override
    public final Object zbb(int methodToInvoke, Object arg0, Object arg1) {
        // Case 3 gives a fresh TextModelB1, case 5 the shared default and case 4 an
        // AdEventCallback wrapping that default; numbers outside 1 to 6 return null.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = {"", ""};
                return zbA(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new TextModelB1();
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
        DEFAULT_INSTANCE = new TextModelB1();
        zbD(TextModelB1.class, DEFAULT_INSTANCE);
    }
}
