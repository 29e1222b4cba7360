/*
 * Turns a data fields bean into a Function from an Integer index to a data field, read or inserted
 * depending on the selector.
 */
package com.dortalor.android.datasourceadapter.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl;

public final class DataFieldsArrayFunction implements Function {

    // 0 gets a data field, anything else inserts a new one.
    public final int selector;
    public final CTDataFieldsImpl target;
    public DataFieldsArrayFunction(CTDataFieldsImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * Each call goes to the bean, so with selector 1, two calls with index 0 each insert a data
     * field.
     */
    @Override
    public final Object apply(Object o) {
        int i = (Integer) o;
        switch(selector) {
            case 0:
                return target.getDataFieldArray(i);
            default:
                return target.insertNewDataField(i);
        }
    }
}
