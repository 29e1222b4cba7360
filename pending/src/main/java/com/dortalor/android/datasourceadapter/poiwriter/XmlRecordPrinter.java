/*
 * Implements GenericRecordXmlWriter.GenericRecordHandler. It forwards the field name and value to
 * one print method on the supplied writer, chosen by kind, and returns that method's boolean.
 */
package com.dortalor.android.datasourceadapter.poiwriter;

import org.apache.poi.util.GenericRecordXmlWriter;

public final class XmlRecordPrinter implements GenericRecordXmlWriter.GenericRecordHandler {
    /**
     * Values 0 to 12 select array, number, boolean, list, annotated flag, bytes, point, dimension,
     * rectangle, path, object, affine transform and color. This order differs from
     * JsonRecordPrinter, so the same number picks a different handler there.
     */
    public final int kind;

    public XmlRecordPrinter(int kind) {
        this.kind = kind;
    }

    @Override // org.apache.poi.util.GenericRecordXmlWriter.GenericRecordHandler
    public final boolean print(GenericRecordXmlWriter genericRecordXmlWriter, String str, Object obj) {
        // Any kind outside 0 to 12 reaches printBufferedImage; for example, kind 13 and kind 99
        // both print the value as an image.
        switch (this.kind) {
            case 0:
                return genericRecordXmlWriter.printArray(str, obj);
            case 1:
                return genericRecordXmlWriter.printNumber(str, obj);
            case 2:
                return genericRecordXmlWriter.printBoolean(str, obj);
            case 3:
                return genericRecordXmlWriter.printList(str, obj);
            case 4:
                return genericRecordXmlWriter.printAnnotatedFlag(str, obj);
            case 5:
                return genericRecordXmlWriter.printBytes(str, obj);
            case 6:
                return genericRecordXmlWriter.printPoint(str, obj);
            case 7:
                return genericRecordXmlWriter.printDimension(str, obj);
            case 8:
                return genericRecordXmlWriter.printRectangle(str, obj);
            case 9:
                return genericRecordXmlWriter.printPath(str, obj);
            case 10:
                return genericRecordXmlWriter.printObject(str, obj);
            case 11:
                return genericRecordXmlWriter.printAffineTransform(str, obj);
            case 12:
                return genericRecordXmlWriter.printColor(str, obj);
            default:
                return genericRecordXmlWriter.printBufferedImage(str, obj);
        }
    }
}
