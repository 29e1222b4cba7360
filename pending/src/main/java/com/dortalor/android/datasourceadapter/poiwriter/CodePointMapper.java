/*
 * Turns a mode number into an IntUnaryOperator that sends each int through StringUtil.a when mode
 * is 0 and DrawFontManagerDefault.a otherwise; the mode is its only state.
 */
package com.dortalor.android.datasourceadapter.poiwriter;

import java.util.function.IntUnaryOperator;

import org.apache.poi.sl.draw.DrawFontManagerDefault;
import org.apache.poi.util.StringUtil;

public final class CodePointMapper implements IntUnaryOperator {
    public final int mode;

    public CodePointMapper(int mode) {
        this.mode = mode;
    }

    @Override // java.util.function.IntUnaryOperator
    public final int applyAsInt(int i) {
        // No mode value is rejected: 1, 7 and -1 all select DrawFontManagerDefault.a.
        switch (this.mode) {
            case 0:
                return StringUtil.a(i);
            default:
                return DrawFontManagerDefault.a(i);
        }
    }
}
