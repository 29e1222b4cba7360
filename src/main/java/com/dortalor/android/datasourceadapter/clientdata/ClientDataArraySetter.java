/*
 * Adapts a CTClientDataImpl to a two-argument callback that writes one element of one of its
 * repeated child lists. The selector, fixed at construction, decides which list is touched and how
 * it is changed: set and xset calls replace the element already at the index, while insert calls
 * add a new element there and shift later ones up by one. The set forms take plain Java values
 * (String, BigInteger, STTrueFalseBlank.Enum) and the xset forms take XMLBeans typed values, so
 * the runtime type of the second argument must match the chosen case.
 */
package com.dortalor.android.datasourceadapter.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

/**
 * Raw BiConsumer, so both arguments arrive as Object. The first must be an Integer index and the
 * second must already be the type the selected case casts to, or accept throws ClassCastException
 * before the element is touched.
 */
public final class ClientDataArraySetter implements BiConsumer {
    public final int selector;
    /**
     * The element being edited; accept writes into it directly through this reference.
     */
    public final CTClientDataImpl impl;

    public ClientDataArraySetter(CTClientDataImpl cTClientDataImpl, int i) {
        this.selector = i;
        this.impl = cTClientDataImpl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int selector = this.selector;
        // Unboxed before the switch, so a null first argument throws NullPointerException and a
        // non-Integer one throws ClassCastException for every selector, and nothing is written.
        int intValue = ((Integer) obj).intValue();
        switch (selector) {
            case 0:
                XmlString xmlString = (XmlString) obj2;
                this.impl.xsetTextVAlignArray(intValue, xmlString);
                return;
            case 1:
                XmlString xmlString2 = (XmlString) obj2;
                this.impl.xsetFmlaLinkArray(intValue, xmlString2);
                return;
            case 2:
                // Cases 2, 3, 7, 8, 11, 21, 23 and 24 cast to the STTrueFalseBlank XML type,
                // whereas 12, 13, 16, 17, 27, 28 and the default cast to STTrueFalseBlank.Enum;
                // passing one form where the other is expected throws ClassCastException.
                STTrueFalseBlank sTTrueFalseBlank = (STTrueFalseBlank) obj2;
                this.impl.xsetPrintObjectArray(intValue, sTTrueFalseBlank);
                return;
            case 3:
                STTrueFalseBlank sTTrueFalseBlank2 = (STTrueFalseBlank) obj2;
                this.impl.xsetDisabledArray(intValue, sTTrueFalseBlank2);
                return;
            case 4:
                // Selectors 4 and 5 share a list but have different effects. Given index 2 and
                // "x", selector 4 overwrites the third list item, while selector 5 inserts "x" as
                // a new third item and the old third item becomes the fourth.
                this.impl.setListItemArray(intValue, (String) obj2);
                return;
            case 5:
                this.impl.insertListItem(intValue, (String) obj2);
                return;
            case 6:
                XmlString xmlString3 = (XmlString) obj2;
                this.impl.xsetScriptTextArray(intValue, xmlString3);
                return;
            case 7:
                STTrueFalseBlank sTTrueFalseBlank3 = (STTrueFalseBlank) obj2;
                this.impl.xsetAutoLineArray(intValue, sTTrueFalseBlank3);
                return;
            case 8:
                STTrueFalseBlank sTTrueFalseBlank4 = (STTrueFalseBlank) obj2;
                this.impl.xsetNoThreeDArray(intValue, sTTrueFalseBlank4);
                return;
            case 9:
                XmlString xmlString4 = (XmlString) obj2;
                this.impl.xsetListItemArray(intValue, xmlString4);
                return;
            case 10:
                XmlInteger xmlInteger = (XmlInteger) obj2;
                this.impl.xsetMinArray(intValue, xmlInteger);
                return;
            case 11:
                STTrueFalseBlank sTTrueFalseBlank5 = (STTrueFalseBlank) obj2;
                this.impl.xsetAutoPictArray(intValue, sTTrueFalseBlank5);
                return;
            case 12:
                STTrueFalseBlank.Enum r1 = (STTrueFalseBlank.Enum) obj2;
                this.impl.setLockTextArray(intValue, r1);
                return;
            case 13:
                STTrueFalseBlank.Enum r12 = (STTrueFalseBlank.Enum) obj2;
                this.impl.insertLockText(intValue, r12);
                return;
            case 14:
                XmlString xmlString5 = (XmlString) obj2;
                this.impl.xsetFmlaMacroArray(intValue, xmlString5);
                return;
            case 15:
                XmlString xmlString6 = (XmlString) obj2;
                this.impl.xsetMultiSelArray(intValue, xmlString6);
                return;
            case 16:
                STTrueFalseBlank.Enum r13 = (STTrueFalseBlank.Enum) obj2;
                this.impl.setMapOCXArray(intValue, r13);
                return;
            case 17:
                STTrueFalseBlank.Enum r14 = (STTrueFalseBlank.Enum) obj2;
                this.impl.insertMapOCX(intValue, r14);
                return;
            case 18:
                // Accel takes a BigInteger value, like Sel at selector 22; selector 18 replaces an
                // entry and selector 19 inserts one.
                this.impl.setAccelArray(intValue, (BigInteger) obj2);
                return;
            case 19:
                this.impl.insertAccel(intValue, (BigInteger) obj2);
                return;
            case 20:
                XmlString xmlString7 = (XmlString) obj2;
                this.impl.xsetAnchorArray(intValue, xmlString7);
                return;
            case 21:
                STTrueFalseBlank sTTrueFalseBlank6 = (STTrueFalseBlank) obj2;
                this.impl.xsetNoThreeD2Array(intValue, sTTrueFalseBlank6);
                return;
            case 22:
                this.impl.setSelArray(intValue, (BigInteger) obj2);
                return;
            case 23:
                STTrueFalseBlank sTTrueFalseBlank7 = (STTrueFalseBlank) obj2;
                this.impl.xsetAutoScaleArray(intValue, sTTrueFalseBlank7);
                return;
            case 24:
                STTrueFalseBlank sTTrueFalseBlank8 = (STTrueFalseBlank) obj2;
                this.impl.xsetMultiLineArray(intValue, sTTrueFalseBlank8);
                return;
            case 25:
                this.impl.setAnchorArray(intValue, (String) obj2);
                return;
            case 26:
                this.impl.insertAnchor(intValue, (String) obj2);
                return;
            case 27:
                STTrueFalseBlank.Enum r15 = (STTrueFalseBlank.Enum) obj2;
                this.impl.setAutoFillArray(intValue, r15);
                return;
            case 28:
                STTrueFalseBlank.Enum r16 = (STTrueFalseBlank.Enum) obj2;
                this.impl.setAutoLineArray(intValue, r16);
                return;
            // The default handles selector 29 and any other unlisted value by inserting an
            // AutoLine entry, whereas selector 28 replaces the entry at the same index.
            default:
                STTrueFalseBlank.Enum r17 = (STTrueFalseBlank.Enum) obj2;
                this.impl.insertAutoLine(intValue, r17);
                return;
        }
    }
}
