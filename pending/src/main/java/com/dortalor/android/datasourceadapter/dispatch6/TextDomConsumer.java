/*
 * Calls DomImpl.b for mode 0, or DomImpl.d0 for any other mode, with the captured text first and
 * the Dom argument second. This serves wherever a Consumer of Dom is needed.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.store.DomImpl;

public final class TextDomConsumer implements Consumer {
    public final int mode;
    public final String text;

    public TextDomConsumer(String text, int mode) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                DomImpl.b(this.text, (DomImpl.Dom) obj);
                return;
            default:
                DomImpl.d0(this.text, (DomImpl.Dom) obj);
                return;
        }
    }
}
