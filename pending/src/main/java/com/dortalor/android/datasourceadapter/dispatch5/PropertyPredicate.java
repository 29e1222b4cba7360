/*
 * Tests an input against an int operand fixed at construction by passing the operand and the cast
 * input to a static helper, on AbstractEscherOptRecord for kind 0 and on HSLFFill otherwise.
 */
package com.dortalor.android.datasourceadapter.dispatch5;

import java.util.function.Predicate;

import org.apache.poi.ddf.AbstractEscherOptRecord;
import org.apache.poi.ddf.EscherProperty;
import org.apache.poi.hslf.usermodel.HSLFFill;
import org.apache.poi.hslf.usermodel.HSLFShape;

public final class PropertyPredicate implements Predicate {
    public final int kind;
    public final int operand;

    /**
     * Operand comes first and kind second, unlike the target-then-kind order of the suppliers.
     */
    public PropertyPredicate(int operand, int kind) {
        this.kind = kind;
        this.operand = operand;
    }
    @Override
    public final boolean test(Object input) {
        switch (kind) {
            case 0: return AbstractEscherOptRecord.a(operand, (EscherProperty)input);
            default: return HSLFFill.b(operand, (HSLFShape)input);
        }
    }
}
