/*
 * Adapts the typed indexed setters of a WordprocessingML table cell bean to a plain BiConsumer, so
 * code that works with one functional type can write an element at a position in any of the cell's
 * child lists. The kind fixed at construction picks the list. Every call unboxes an Integer index
 * and casts the value to that list's element type. A value of the wrong type throws
 * ClassCastException and a null index throws NullPointerException before the bean is touched.
 */
package com.dortalor.android.datasourceadapter.docx2;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTAltChunk;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTP;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtBlock;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTbl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;

public final class ArraySetter implements BiConsumer {
    /**
     * No range check: 0 to 27 select named lists, and any other value, negative ones included,
     * selects the structured-document-tag block list.
     */
    public final int kind;
    /**
     * Writes go straight into this cell bean, which the caller also holds.
     */
    public final CTTcImpl target;

    public ArraySetter(CTTcImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Sets the table cell child element selected by kind at the given index.
    @Override
    public final void accept(Object index, Object value) {
        switch (this.kind) {
            case 0:
                // Several kinds share an element type, such as CTTrackChange for 0, 7, 13 and 25,
                // so a wrong kind still passes the cast and writes into another list; the kind
                // alone decides the target.
                this.target.setCustomXmlMoveToRangeStartArray(((Integer) index).intValue(), (CTTrackChange) value);
                return;
            case 1:
                // Kinds 1 and 24 both take CTMoveBookmark, for move-to and move-from range starts
                // respectively.
                this.target.setMoveToRangeStartArray(((Integer) index).intValue(), (CTMoveBookmark) value);
                return;
            case 2:
                // Run-level revision lists 2, 15, 22 and 23 all take CTRunTrackChange, covering
                // move-to, deleted, move-from and inserted content.
                this.target.setMoveToArray(((Integer) index).intValue(), (CTRunTrackChange) value);
                return;
            case 3:
                this.target.setAltChunkArray(((Integer) index).intValue(), (CTAltChunk) value);
                return;
            case 4:
                this.target.setTblArray(((Integer) index).intValue(), (CTTbl) value);
                return;
            case 5:
                this.target.setOMathArray(((Integer) index).intValue(), (CTOMath) value);
                return;
            case 6:
                // Kinds 6, 10, 11, 17 and 18 all take CTMarkupRange, spanning comment, move and
                // bookmark range markers.
                this.target.setCommentRangeStartArray(((Integer) index).intValue(), (CTMarkupRange) value);
                return;
            case 7:
                this.target.setCustomXmlDelRangeStartArray(((Integer) index).intValue(), (CTTrackChange) value);
                return;
            case 8:
                // CTMarkup serves the custom XML range ends of kinds 8, 12, 20 and 27.
                this.target.setCustomXmlDelRangeEndArray(((Integer) index).intValue(), (CTMarkup) value);
                return;
            case 9:
                this.target.setProofErrArray(((Integer) index).intValue(), (CTProofErr) value);
                return;
            case 10:
                this.target.setMoveToRangeEndArray(((Integer) index).intValue(), (CTMarkupRange) value);
                return;
            case 11:
                this.target.setMoveFromRangeEndArray(((Integer) index).intValue(), (CTMarkupRange) value);
                return;
            case 12:
                this.target.setCustomXmlMoveFromRangeEndArray(((Integer) index).intValue(), (CTMarkup) value);
                return;
            case 13:
                this.target.setCustomXmlMoveFromRangeStartArray(((Integer) index).intValue(), (CTTrackChange) value);
                return;
            case 14:
                // Permission markers split by type: starts take CTPermStart here, while ends at
                // kind 16 take CTPerm.
                this.target.setPermStartArray(((Integer) index).intValue(), (CTPermStart) value);
                return;
            case 15:
                this.target.setDelArray(((Integer) index).intValue(), (CTRunTrackChange) value);
                return;
            case 16:
                this.target.setPermEndArray(((Integer) index).intValue(), (CTPerm) value);
                return;
            case 17:
                this.target.setCommentRangeEndArray(((Integer) index).intValue(), (CTMarkupRange) value);
                return;
            case 18:
                this.target.setBookmarkEndArray(((Integer) index).intValue(), (CTMarkupRange) value);
                return;
            case 19:
                // Inline math at kind 5 takes CTOMath, while math paragraphs here take
                // CTOMathPara.
                this.target.setOMathParaArray(((Integer) index).intValue(), (CTOMathPara) value);
                return;
            case 20:
                this.target.setCustomXmlInsRangeEndArray(((Integer) index).intValue(), (CTMarkup) value);
                return;
            case 21:
                this.target.setBookmarkStartArray(((Integer) index).intValue(), (CTBookmark) value);
                return;
            case 22:
                this.target.setMoveFromArray(((Integer) index).intValue(), (CTRunTrackChange) value);
                return;
            case 23:
                this.target.setInsArray(((Integer) index).intValue(), (CTRunTrackChange) value);
                return;
            case 24:
                this.target.setMoveFromRangeStartArray(((Integer) index).intValue(), (CTMoveBookmark) value);
                return;
            case 25:
                this.target.setCustomXmlInsRangeStartArray(((Integer) index).intValue(), (CTTrackChange) value);
                return;
            case 26:
                this.target.setPArray(((Integer) index).intValue(), (CTP) value);
                return;
            case 27:
                this.target.setCustomXmlMoveToRangeEndArray(((Integer) index).intValue(), (CTMarkup) value);
                return;
            default:
                // Reached by any kind outside 0 to 27, so a mistyped kind writes sdt blocks and
                // fails only if the value is not a CTSdtBlock.
                this.target.setSdtArray(((Integer) index).intValue(), (CTSdtBlock) value);
                return;
        }
    }
}
