/*
 * Returns the result of one of six DomImpl helpers applied to the captured text and the Dom
 * argument. Modes 0 to 4 each pick a helper, and all remaining values, such as 5 or 100, use
 * DomImpl.f0. The text is fixed per instance, so one object can be applied to many Dom nodes.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import java.util.function.Function;

import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.store.DomImpl.Dom;

public final class TextDomFunction implements Function {
    public final int mode;
    public final String text;

    public TextDomFunction(String text, int mode) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return DomImpl.C0(this.text, (Dom) obj);
            case 1:
                return DomImpl.R(this.text, (Dom) obj);
            case 2:
                return DomImpl.d1(this.text, (Dom) obj);
            case 3:
                return DomImpl.A(this.text, (Dom) obj);
            case 4:
                return DomImpl.H0(this.text, (Dom) obj);
            default:
                return DomImpl.f0(this.text, (Dom) obj);
        }
    }
}
