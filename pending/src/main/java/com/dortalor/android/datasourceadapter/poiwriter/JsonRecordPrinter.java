/*
 * Implements GenericRecordJsonWriter.GenericRecordHandler with a single class whose kind field
 * picks which of the writer's print methods handles a field. print forwards the field name and
 * value unchanged to that method and returns its boolean. All formatting stays in the writer; this
 * class only dispatches.
 */
package com.dortalor.android.datasourceadapter.poiwriter;

import org.apache.poi.util.GenericRecordJsonWriter;

public final class JsonRecordPrinter implements GenericRecordJsonWriter.GenericRecordHandler {
    /**
     * Fixed at construction. Values 0 to 14 select list, generic record, annotated flag, bytes,
     * point, dimension, rectangle, null, object, path, affine transform, color, image, array and
     * number, in that order; any other value selects printBoolean.
     */
    public final int kind;

    public JsonRecordPrinter(int kind) {
        this.kind = kind;
    }

    @Override // org.apache.poi.util.GenericRecordJsonWriter.GenericRecordHandler
    public final boolean print(GenericRecordJsonWriter genericRecordJsonWriter, String str, Object obj) {
        // For example, kind 5 calls printDimension(str, obj), while kind 15 and kind -1 both fall
        // to the default and print the value as a boolean.
        switch (this.kind) {
            case 0:
                return genericRecordJsonWriter.printList(str, obj);
            case 1:
                return genericRecordJsonWriter.printGenericRecord(str, obj);
            case 2:
                return genericRecordJsonWriter.printAnnotatedFlag(str, obj);
            case 3:
                return genericRecordJsonWriter.printBytes(str, obj);
            case 4:
                return genericRecordJsonWriter.printPoint(str, obj);
            case 5:
                return genericRecordJsonWriter.printDimension(str, obj);
            case 6:
                return genericRecordJsonWriter.printRectangle(str, obj);
            case 7:
                return genericRecordJsonWriter.printNull(str, obj);
            case 8:
                return genericRecordJsonWriter.printObject(str, obj);
            case 9:
                return genericRecordJsonWriter.printPath(str, obj);
            case 10:
                return genericRecordJsonWriter.printAffineTransform(str, obj);
            case 11:
                return genericRecordJsonWriter.printColor(str, obj);
            case 12:
                return genericRecordJsonWriter.printImage(str, obj);
            case 13:
                return genericRecordJsonWriter.printArray(str, obj);
            case 14:
                return genericRecordJsonWriter.printNumber(str, obj);
            default:
                return genericRecordJsonWriter.printBoolean(str, obj);
        }
    }
}
