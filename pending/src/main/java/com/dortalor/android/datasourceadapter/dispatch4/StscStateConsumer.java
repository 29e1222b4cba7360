/*
 * Feeds schema components into a captured compilation state, one per accept call. The selector
 * fixes which component type is expected and which state method receives it.
 */
package com.dortalor.android.datasourceadapter.dispatch4;

import java.util.function.Consumer;

import org.apache.xmlbeans.SchemaAttributeGroup;
import org.apache.xmlbeans.SchemaGlobalAttribute;
import org.apache.xmlbeans.SchemaGlobalElement;
import org.apache.xmlbeans.SchemaIdentityConstraint;
import org.apache.xmlbeans.SchemaModelGroup;
import org.apache.xmlbeans.impl.schema.StscState;

public final class StscStateConsumer implements Consumer {
    public final StscState state;
    /**
     * Kinds 0 through 3 expect, in order, a global element, a global attribute, a model group and
     * an attribute group. Any other value expects an identity constraint.
     */
    public final int kind;

    public StscStateConsumer(StscState stscState, int n) {
        this.kind = n;
        this.state = stscState;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0: {
                StscState.b(this.state, (SchemaGlobalElement)object);
                return;
            }
            case 1: {
                StscState.d(this.state, (SchemaGlobalAttribute)object);
                return;
            }
            case 2: {
                StscState.a(this.state, (SchemaModelGroup)object);
                return;
            }
            case 3: {
                StscState.e(this.state, (SchemaAttributeGroup)object);
                return;
            }
        }
        // Reached for kind 4 and for any value outside 0..3, negatives included. The input must be
        // a SchemaIdentityConstraint.
        StscState.c(this.state, (SchemaIdentityConstraint)object);
    }
}
