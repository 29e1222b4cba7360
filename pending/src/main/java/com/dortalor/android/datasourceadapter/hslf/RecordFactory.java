/*
 * Builds one HSLF record per call from a byte range, with the record class picked by the kind
 * number fixed at construction. Kinds 0–28 each map to their own record type, and every other
 * value builds an ExVideoContainer, so a bad kind never fails here. The numbering is separate from
 * PoiRecordAdapter's: kind 4 means FontEntityAtom here but AnimationInfo there.
 */
package com.dortalor.android.datasourceadapter.hslf;

import org.apache.poi.hslf.record.CString;
import org.apache.poi.hslf.record.DateTimeMCAtom;
import org.apache.poi.hslf.record.DummyPositionSensitiveRecordWithChildren;
import org.apache.poi.hslf.record.ExControl;
import org.apache.poi.hslf.record.ExControlAtom;
import org.apache.poi.hslf.record.ExEmbed;
import org.apache.poi.hslf.record.ExEmbedAtom;
import org.apache.poi.hslf.record.ExHyperlink;
import org.apache.poi.hslf.record.ExHyperlinkAtom;
import org.apache.poi.hslf.record.ExMediaAtom;
import org.apache.poi.hslf.record.ExObjList;
import org.apache.poi.hslf.record.ExOleObjAtom;
import org.apache.poi.hslf.record.ExVideoContainer;
import org.apache.poi.hslf.record.FontEmbeddedData;
import org.apache.poi.hslf.record.FontEntityAtom;
import org.apache.poi.hslf.record.HeadersFootersAtom;
import org.apache.poi.hslf.record.HeadersFootersContainer;
import org.apache.poi.hslf.record.InteractiveInfo;
import org.apache.poi.hslf.record.InteractiveInfoAtom;
import org.apache.poi.hslf.record.Record;
import org.apache.poi.hslf.record.RecordTypes;
import org.apache.poi.hslf.record.Slide;
import org.apache.poi.hslf.record.SlideAtom;
import org.apache.poi.hslf.record.SlideListWithText;
import org.apache.poi.hslf.record.StyleTextProp9Atom;
import org.apache.poi.hslf.record.TextBytesAtom;
import org.apache.poi.hslf.record.TextRulerAtom;
import org.apache.poi.hslf.record.TextSpecInfoAtom;
import org.apache.poi.hslf.record.TxInteractiveInfoAtom;
import org.apache.poi.hslf.record.UserEditAtom;
import org.apache.poi.hslf.record.VBAInfoAtom;
import org.apache.poi.hslf.record.VBAInfoContainer;

/**
 * Creates HSLF records from raw bytes.
 * Implement {@link RecordTypes.RecordConstructor#apply}.
 */
public final class RecordFactory implements RecordTypes.RecordConstructor {
    /**
     * kind is the only state and never changes, so one instance always yields the same record
     * class, and each record type needs its own instance.
     */
    public RecordFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Returns a new record object every time and hands buff, offset and length on unchanged, so
     * reading and any range checking happen in the record constructor, not here. Example: kind 20
     * with offset 8 and length 120 builds a SlideListWithText over buff from offset 8 for 120
     * bytes.
     */
    @Override
    public Record apply(byte[] buff, int offset, int length) {
        // Cases run from 0 to 28 with no gaps, and each returns directly, so there is no
        // fall-through between them.
        switch (kind) {
            case 0: {
                return new TextRulerAtom(buff, offset, length);
            }

            case 1: {
                return new TextBytesAtom(buff, offset, length);
            }

            case 2: {
                return new TextSpecInfoAtom(buff, offset, length);
            }

            case 3: {
                return new StyleTextProp9Atom(buff, offset, length);
            }

            case 4: {
                return new FontEntityAtom(buff, offset, length);
            }

            case 5: {
                return new VBAInfoContainer(buff, offset, length);
            }

            case 6: {
                return new FontEmbeddedData(buff, offset, length);
            }

            case 7: {
                return new CString(buff, offset, length);
            }

            case 8: {
                return new ExOleObjAtom(buff, offset, length);
            }

            case 9: {
                return new Slide(buff, offset, length);
            }

            case 10: {
                return new DummyPositionSensitiveRecordWithChildren(buff, offset, length);
            }

            case 11: {
                return new ExEmbed(buff, offset, length);
            }

            case 12: {
                return new ExEmbedAtom(buff, offset, length);
            }

            case 13: {
                return new ExHyperlinkAtom(buff, offset, length);
            }

            case 14: {
                return new ExHyperlink(buff, offset, length);
            }

            case 15: {
                return new HeadersFootersContainer(buff, offset, length);
            }

            case 16: {
                return new VBAInfoAtom(buff, offset, length);
            }

            case 17: {
                return new HeadersFootersAtom(buff, offset, length);
            }

            case 18: {
                return new TxInteractiveInfoAtom(buff, offset, length);
            }

            case 19: {
                return new ExControl(buff, offset, length);
            }

            case 20: {
                return new SlideListWithText(buff, offset, length);
            }

            case 21: {
                return new SlideAtom(buff, offset, length);
            }

            case 22: {
                return new InteractiveInfo(buff, offset, length);
            }

            case 23: {
                return new InteractiveInfoAtom(buff, offset, length);
            }

            case 24: {
                return new UserEditAtom(buff, offset, length);
            }

            case 25: {
                return new DateTimeMCAtom(buff, offset, length);
            }

            case 26: {
                return new ExControlAtom(buff, offset, length);
            }

            case 27: {
                return new ExObjList(buff, offset, length);
            }

            case 28: {
                return new ExMediaAtom(buff, offset, length);
            }

            // Reached for kind 29 and above and for any negative kind, so ExVideoContainer also
            // absorbs mis-set values instead of raising an error.
            default: {
                return new ExVideoContainer(buff, offset, length);
            }
        }
    }

    /**
     * Read on each apply call; because it is final, the instance cannot be switched to another
     * record type after construction.
     */
    public final int kind;
}
