/*
 * Message type on zbuf holding two zbun lists and two ints; every zbb request is answered from a
 * fixed switch, and a single default instance is built at class load.
 */
package com.dortalor.android.datasourceadapter.textproto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbix;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextModelB extends zbuf implements zbvn {

    private static final TextModelB DEFAULT_INSTANCE;

    private int bitField0;
    /**
     * Both lists start from zbuf.zby() rather than null, so each new instance, the default
     * included, has them set.
     */
    private zbun firstList = zbuf.zby();
    private zbun secondList = zbuf.zby();
    private int countValue;

    public TextModelB() {
    }

    @Override
    public final Object zbb(int methodToInvoke, Object arg0, Object arg1) {
        // Subtracting 1 maps methodToInvoke 1 to 6 onto cases 0 to 5, so 3 (case 2) returns zbA's
        // result over a table naming zbix.class, and 0 or 7 fall through to null.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = {"", "", zbix.class, "", ""};
                return zbA(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3: {
                return new TextModelB();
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
        DEFAULT_INSTANCE = new TextModelB();
        zbD(TextModelB.class, DEFAULT_INSTANCE);
    }
}
