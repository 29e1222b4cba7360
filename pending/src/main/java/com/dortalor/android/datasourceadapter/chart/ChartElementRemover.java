/*
 * Adapts one of many POI and commons-compress objects to the Consumer interface, fixing at
 * construction both the object to act on and the single operation each accept call performs. Both
 * values are held in final fields, so an instance always applies the same operation to the same
 * target, and accept supplies only the per-call argument. Most kinds treat the argument as a boxed
 * Integer index and remove the element at that position from an XML bean list. The rest add to a
 * collection, set a fetcher's value, or hand both values to a static helper.
 */
package com.dortalor.android.datasourceadapter.chart;

import com.microsoft.schemas.compatibility.impl.AlternateContentDocumentImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.CellTypeImpl;

import java.util.Collection;
import java.util.HashMap;
import java.util.function.Consumer;

import org.apache.commons.compress.harmony.pack200.CPMethodOrField;
import org.apache.commons.compress.harmony.pack200.CPSignature;
import org.apache.commons.compress.harmony.pack200.CpBands;
import org.apache.poi.hslf.model.textproperties.HSLFTabStop;
import org.apache.poi.hslf.model.textproperties.HSLFTabStopPropCollection;
import org.apache.poi.hslf.model.textproperties.TextProp;
import org.apache.poi.hslf.usermodel.HSLFTextParagraph;
import org.apache.poi.hsmf.datatypes.NameIdChunks;
import org.apache.poi.xslf.model.CharacterPropertyFetcher;
import org.apache.poi.xslf.model.ParagraphPropertyFetcher;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTConnectionSiteListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDashStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFontCollectionImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGeomGuideListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGradientStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTLineStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTOfficeArtExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DCubicBezierToImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableGridImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableRowImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextBodyImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextTabStopListImpl;
import org.openxmlformats.schemas.officeDocument.x2006.customProperties.impl.CTPropertiesImpl;

public final class ChartElementRemover implements Consumer {
    // Selects both the type of target and the operation applied to it
    public final int kind;
    /**
     * The object acted on. Its runtime type must match what the case for kind casts it to, or
     * accept throws ClassCastException. Depending on kind it is an XML bean, a Collection, a
     * HashMap, an array, a tab stop, a CpBands instance or even an Integer.
     */
    public final Object target;

    /**
     * Arguments come target first, then kind, the reverse of the field order. Nothing is checked
     * here, so a wrong pairing fails only on the first accept.
     */
    public ChartElementRemover(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The raw Consumer type makes the argument an Object. Wherever it is unboxed, a null argument
     * throws NullPointerException.
     */
    @Override
    public final void accept(Object obj) {
        // Only the default branch assigns this local, to hold the unboxed index before the call.
        int intValue;
        switch (this.kind) {
            // Kinds 0, 1, 5 to 21 and 24 remove the child at a zero-based index, and later
            // siblings move down by one. For example, removing index 1 from three points leaves
            // the former index 2 at index 1.
            case 0:
                ((CTRadarSerImpl) this.target).removeDPt(((Integer) obj).intValue());
                return;
            case 1:
                ((CTStrDataImpl) this.target).removePt(((Integer) obj).intValue());
                return;
            case 2:
                ((Collection) this.target).add(obj);
                return;
            case 3:
                // Passes the fixed tab stop first and the accepted collection second to the static
                // helper.
                HSLFTextParagraph.a((HSLFTabStop) this.target, (HSLFTabStopPropCollection) obj);
                return;
            case 4:
                // Here the target is the Integer and the accepted value a TextProp, the reverse of
                // the cases where the accepted value is the index.
                HSLFTextParagraph.c((Integer) this.target, (TextProp) obj);
                return;
            case 5:
                ((CTConnectionSiteListImpl) this.target).removeCxn(((Integer) obj).intValue());
                return;
            case 6:
                ((CTDashStopListImpl) this.target).removeDs(((Integer) obj).intValue());
                return;
            case 7:
                ((CTEffectStyleListImpl) this.target).removeEffectStyle(((Integer) obj).intValue());
                return;
            case 8:
                ((CTFontCollectionImpl) this.target).removeFont(((Integer) obj).intValue());
                return;
            case 9:
                ((CTGeomGuideListImpl) this.target).removeGd(((Integer) obj).intValue());
                return;
            case 10:
                ((CTGradientStopListImpl) this.target).removeGs(((Integer) obj).intValue());
                return;
            case 11:
                ((CTLineStyleListImpl) this.target).removeLn(((Integer) obj).intValue());
                return;
            case 12:
                ((CTOfficeArtExtensionListImpl) this.target).removeExt(((Integer) obj).intValue());
                return;
            case 13:
                ((CTPath2DCubicBezierToImpl) this.target).removePt(((Integer) obj).intValue());
                return;
            case 14:
                ((CTPath2DListImpl) this.target).removePath(((Integer) obj).intValue());
                return;
            case 15:
                ((CTTableGridImpl) this.target).removeGridCol(((Integer) obj).intValue());
                return;
            case 16:
                ((CTTableImpl) this.target).removeTr(((Integer) obj).intValue());
                return;
            case 17:
                ((CTTableRowImpl) this.target).removeTc(((Integer) obj).intValue());
                return;
            case 18:
                ((CTTableStyleListImpl) this.target).removeTblStyle(((Integer) obj).intValue());
                return;
            case 19:
                ((CTTextBodyImpl) this.target).removeP(((Integer) obj).intValue());
                return;
            case 20:
                ((CTTextTabStopListImpl) this.target).removeTab(((Integer) obj).intValue());
                return;
            case 21:
                ((AlternateContentDocumentImpl.AlternateContentImpl) this.target).removeChoice(((Integer) obj).intValue());
                return;
            case 22:
                // The accepted String goes first and the fixed String array second, the opposite
                // argument order from case 23.
                NameIdChunks.a((String) obj, (String[]) this.target);
                return;
            case 23:
                // The fixed long array goes first and the accepted value second. The value is
                // passed as a Long without unboxing, so a null is not rejected at this line.
                NameIdChunks.b((long[]) this.target, (Long) obj);
                return;
            case 24:
                ((CTPropertiesImpl) this.target).removeProperty(((Integer) obj).intValue());
                return;
            case 25:
                // Both values reach the static helper, with the fixed CpBands instance first.
                CpBands.d((CpBands) this.target, (CPSignature) obj);
                return;
            case 26:
                // The fixed map is the first argument and the accepted method-or-field entry the
                // second.
                CpBands.i((HashMap) this.target, (CPMethodOrField) obj);
                return;
            case 27:
                ((CharacterPropertyFetcher) this.target).setValue(obj);
                return;
            case 28:
                ((ParagraphPropertyFetcher) this.target).setValue(obj);
                return;
            // Every kind outside 0 to 28, including negative values, lands here. A mistyped kind
            // therefore fails as a cast to CellTypeImpl instead of being ignored.
            default:
                intValue = ((Integer) obj).intValue();
                ((CellTypeImpl) this.target).removeRefBy(intValue);
                return;
        }
    }
}
