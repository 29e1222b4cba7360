/*
 * Adapts four fixed library calls to the BiConsumer interface. The constructor captures a selector
 * and two values, and each accept call forwards those two values plus its own two arguments to the
 * call the selector picks. Every value is cast to the type that call expects only when accept
 * runs, so a wrong type shows up then as a ClassCastException, not at construction.
 */
package com.dortalor.android.datasourceadapter.dispatch4;

import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.Multiset;

import java.text.AttributedCharacterIterator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.ToIntFunction;

import org.apache.commons.compress.harmony.pack200.BandSet;
import org.apache.poi.javax.xml.namespace.QName;
import org.apache.poi.xslf.util.DummyGraphics2d;
import org.apache.xmlbeans.SchemaComponent;
import org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl;

public final class DispatchConsumer implements BiConsumer {
    public final Object first;
    public final Object second;
    /**
     * Picks the target call: 0, 1 and 2 each have their own branch, and every other value,
     * negatives included, takes the innermost call.
     */
    public final int kind;

    public DispatchConsumer(int n, Object object, Object object2) {
        this.kind = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final void accept(Object object, Object object2) {
        int n = this.kind;
        // The tests run in the order 0, 1, 2. For example, kind 7 passes all three inequality
        // tests, skips each early return and reaches the call with the attributed-text casts.
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    DummyGraphics2d.a((HashMap)this.first, (AttributedCharacterIterator)this.second, (AttributedCharacterIterator.Attribute)object, object2);
                    return;
                }
                BandSet.a((Map)this.first, (ArrayList)this.second, (Integer)object, (Integer)object2);
                return;
            }
            ImmutableSortedMultiset.c((Function)this.first, (ToIntFunction)this.second, (Multiset)object, object2);
            return;
        }
        SchemaTypeSystemImpl.d((SchemaTypeSystemImpl)this.first, (BiConsumer)this.second, (QName)object, (SchemaComponent.Ref)object2);
    }
}
