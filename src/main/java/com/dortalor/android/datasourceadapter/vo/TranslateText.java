/*
 * A TranslateEvent2 holding a text string, with equality and hashing based on that string.
 */
package com.dortalor.android.datasourceadapter.vo;

import com.dortalor.android.datasourceadapter.cam.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TranslateText implements TranslateEvent2 {
    public final String text;

    /**
     * There is no null check: a null text is stored and equals still handles it, but hashCode then
     * throws NullPointerException.
     */
    public TranslateText(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TranslateText) && Intrinsics.areEqual(this.text, ((TranslateText) obj).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndBuild(this.text, ")", new StringBuilder("TranslateText(text="));
    }
}
