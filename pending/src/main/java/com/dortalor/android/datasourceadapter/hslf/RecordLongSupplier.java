package com.dortalor.android.datasourceadapter.hslf;

import org.apache.logging.log4j.util.Supplier;
import org.apache.poi.hslf.record.Record;

/**
 * Supplies a value computed by Record from a record type and an offset.
 * Implements {@link Supplier#get}.
 */
public final class RecordLongSupplier implements Supplier {
    public final long offset;

    public RecordLongSupplier(long offset, int recordType, int kind) {
        this.kind = kind;
        this.offset = offset;
        this.recordType = recordType;
    }

    @Override
    public Object get() {
        // Both branches pass the same recordType and offset captured at construction; kind only
        // chooses Record.a or Record.b, and any nonzero kind takes Record.b.
        switch (kind) {
            case 0: {
                return Record.a(recordType, offset);
            }

            default: {
                return Record.b(recordType, offset);
            }
        }
    }

    public final int kind;
    public final int recordType;
}
