/*
 * Adapts three GenericRecordXmlWriter operations into a Consumer tied to one writer. Mode 0 passes
 * a GenericRecord, mode 1 writes a Map.Entry as a property through writeProp, and any other mode
 * passes the raw object.
 */
package com.dortalor.android.datasourceadapter.poiwriter;

import java.util.Map;
import java.util.function.Consumer;

import org.apache.poi.common.usermodel.GenericRecord;
import org.apache.poi.util.GenericRecordXmlWriter;

public final class XmlRecordConsumer implements Consumer {
    public final int mode;
    public final GenericRecordXmlWriter writer;

    public XmlRecordConsumer(GenericRecordXmlWriter writer, int mode) {
        this.mode = mode;
        this.writer = writer;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Modes 0 and 1 cast their argument, so a wrong type there throws ClassCastException. The
        // default case does no cast and accepts any object.
        switch (this.mode) {
            case 0:
                GenericRecordXmlWriter.f(this.writer, (GenericRecord) obj);
                return;
            case 1:
                this.writer.writeProp((Map.Entry) obj);
                return;
            default:
                GenericRecordXmlWriter.i(this.writer, obj);
                return;
        }
    }
}
