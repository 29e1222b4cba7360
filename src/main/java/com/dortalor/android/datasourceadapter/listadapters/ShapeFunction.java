/*
 * Gives a ShapesTypeImpl's indexed Shape accessors a Function shape. Op 0 reads the shape at the
 * boxed Integer index; any other op inserts a new shape there and returns it.
 */
package com.dortalor.android.datasourceadapter.listadapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.ShapesTypeImpl;

import java.util.function.Function;

public final class ShapeFunction implements Function {
    public final int op;
    public final ShapesTypeImpl impl;

    public ShapeFunction(ShapesTypeImpl shapesTypeImpl, int i) {
        this.op = i;
        this.impl = shapesTypeImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.op;
        // A null index throws NullPointerException before either call runs.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return this.impl.getShapeArray(intValue);
            default:
                return this.impl.insertNewShape(intValue);
        }
    }
}
