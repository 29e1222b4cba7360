/*
 * Wraps two static GenericRecordJsonWriter checks as a Predicate bound to one writer instance:
 * mode 0 tests a Map.Entry and any other mode tests a GenericRecord.
 */
package com.dortalor.android.datasourceadapter.poiwriter;

import java.util.Map;
import java.util.function.Predicate;

import org.apache.poi.common.usermodel.GenericRecord;
import org.apache.poi.util.GenericRecordJsonWriter;

public final class JsonWriterFilter implements Predicate {
    public final int mode;
    public final GenericRecordJsonWriter writer;

    public JsonWriterFilter(GenericRecordJsonWriter writer, int mode) {
        this.mode = mode;
        this.writer = writer;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // The cast depends on mode, so callers must pair mode 0 with map entries and other modes
        // with GenericRecord values. A mismatch throws ClassCastException rather than returning
        // false.
        switch (this.mode) {
            case 0:
                return GenericRecordJsonWriter.i(this.writer, (Map.Entry) obj);
            default:
                return GenericRecordJsonWriter.f(this.writer, (GenericRecord) obj);
        }
    }
}
