/*
 * Binds an EscherClientDataRecord to a selector; get() returns the record's remaining data unless
 * kind is 0, which goes to a static helper.
 */
package com.dortalor.android.datasourceadapter.dispatch5;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherClientDataRecord;

public final class ClientDataSupplier implements Supplier {
    public final int kind;
    public final EscherClientDataRecord record;
  
  
    /**
     * The record is stored as given, so a null record makes the non-zero branch throw
     * NullPointerException.
     */
    public ClientDataSupplier(EscherClientDataRecord record, int kind) {
        this.kind = kind;
        this.record = record;
    }
    @Override
    public final Object get() {
        switch (kind) {
            case 0: return EscherClientDataRecord.a(record);
            default: return record.getRemainingData();
        }
    }
}
