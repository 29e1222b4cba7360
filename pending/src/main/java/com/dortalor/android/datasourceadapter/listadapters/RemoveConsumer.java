/*
 * Routes one of many unrelated calls through a single java.util.function.Consumer, picking the
 * call by an integer op that is fixed at construction. The op and target are set once and never
 * change. accept casts target to the type its op expects and passes the argument on. Most ops
 * unbox the argument as an index and remove that element from an XML list type, a few pass the
 * argument itself as an object, and op 13 ignores it and edits a builder. If op and target do not
 * match, nothing fails until accept throws a ClassCastException.
 */
package com.dortalor.android.datasourceadapter.listadapters;

import com.google.mediapipe.calculator.proto.InferenceCalculatorProto;
import com.google.mediapipe.tasks.core.proto.AccelerationProto;
import com.dortalor.android.datasourceadapter.inference.AccelerationConfigurator;
import com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ShapesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl;
import com.microsoft.schemas.vml.impl.CTFormulasImpl;
import com.microsoft.schemas.vml.impl.CTHandlesImpl;

import java.util.function.Consumer;

import org.apache.poi.hsmf.datatypes.Chunk;
import org.apache.poi.hsmf.datatypes.ChunkGroup;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.poifs.crypt.dsig.services.RevocationData;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFGroupShape;
import org.apache.poi.xslf.usermodel.XSLFShape;
import org.apache.poi.xslf.usermodel.XSLFSheet;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTDImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMCSImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMRImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathParaImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentAuthorListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCustomerDataListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTEmbeddedFontListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideMasterIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTimeConditionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAutoFilterImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBordersImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldImpl;

/**
 * Each instance is one fixed pairing of op and target, so a separate instance is needed for each
 * target and operation. Because Consumer is used as a raw type, the compiler never checks the
 * argument's type.
 */
public final class RemoveConsumer implements Consumer {
    /**
     * Selects the branch in accept. Values 0 to 28 each have their own case, and any other value,
     * negative ones included, runs the default branch.
     */
    public final int op;
    /**
     * Receiver of the selected call. Its runtime class must match op, for example a PagesTypeImpl
     * for op 1 or a CTBookViewsImpl for op 27, or accept throws ClassCastException.
     */
    public final Object target;

    // Operation 13: sets the default TfLite delegate on the given builder.
    public RemoveConsumer(AccelerationConfigurator configurator, AccelerationProto.Acceleration.Builder builder) {
        // Only the builder is kept; the configurator argument is not stored. Pinning op to 13
        // sends every accept call to the builder branch.
        this.op = 13;
        this.target = builder;
    }

    /**
     * The caller must supply the op that matches obj's runtime type, and nothing here checks that
     * they agree.
     */
    public RemoveConsumer(Object obj, int i) {
        this.op = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Op is read on every call, but since it is final, a given instance always takes the same
        // branch.
        int i = this.op;
        switch (i) {
            case 0:
                // Index branches unbox before touching target, so a null argument throws
                // NullPointerException and a non-Integer throws ClassCastException. For example,
                // op 2 with argument 3 removes the shape at index 3 of the ShapesTypeImpl.
                int intValue = ((Integer) obj).intValue();
                ((ConnectsTypeImpl) this.target).removeConnect(intValue);
                return;
            case 1:
                int intValue2 = ((Integer) obj).intValue();
                ((PagesTypeImpl) this.target).removePage(intValue2);
                return;
            case 2:
                int intValue3 = ((Integer) obj).intValue();
                ((ShapesTypeImpl) this.target).removeShape(intValue3);
                return;
            case 3:
                int intValue4 = ((Integer) obj).intValue();
                ((StyleSheetsTypeImpl) this.target).removeStyleSheet(intValue4);
                return;
            case 4:
                ((ChunkGroup) this.target).record((Chunk) obj);
                return;
            case 5:
                // Passes the slide show and the package part, in that order, to XMLSlideShow.i,
                // and ignores any result.
                XMLSlideShow.i((XMLSlideShow) this.target, (PackagePart) obj);
                return;
            case 6:
                ((XSLFGroupShape) this.target).removeShape((XSLFShape) obj);
                return;
            case 7:
                // Passes the sheet and the document part, in that order, to XSLFSheet.f, and
                // ignores any result.
                XSLFSheet.f((XSLFSheet) this.target, (POIXMLDocumentPart) obj);
                return;
            case 8:
                int intValue5 = ((Integer) obj).intValue();
                ((CTDImpl) this.target).removeE(intValue5);
                return;
            case 9:
                int intValue6 = ((Integer) obj).intValue();
                ((CTMCSImpl) this.target).removeMc(intValue6);
                return;
            case 10:
                int intValue7 = ((Integer) obj).intValue();
                ((CTMImpl) this.target).removeMr(intValue7);
                return;
            case 11:
                int intValue8 = ((Integer) obj).intValue();
                ((CTMRImpl) this.target).removeE(intValue8);
                return;
            case 12:
                int intValue9 = ((Integer) obj).intValue();
                ((CTOMathParaImpl) this.target).removeOMath(intValue9);
                return;
            case 13:
                // Only null is accepted here, so the Consumer works as an action that takes no
                // input. A non-null argument throws ClassCastException before the builder is
                // touched.
                if (obj != null) {
                    throw new ClassCastException();
                }
                // Every call sets the same default TfLite value, so a second accept leaves the
                // builder as the first call left it.
                InferenceCalculatorProto.InferenceCalculatorOptions.Delegate.TfLite build = InferenceCalculatorProto.InferenceCalculatorOptions.Delegate.TfLite.getDefaultInstance();
                AccelerationProto.Acceleration.Builder builder = (AccelerationProto.Acceleration.Builder) this.target;
                // Changes the builder in place: anyone holding the same builder sees the TfLite
                // field set. Nothing is built here.
                builder.setTflite(build);
                return;
            case 14:
                int intValue10 = ((Integer) obj).intValue();
                ((CTFormulasImpl) this.target).removeF(intValue10);
                return;
            case 15:
                int intValue11 = ((Integer) obj).intValue();
                ((CTHandlesImpl) this.target).removeH(intValue11);
                return;
            case 16:
                ((RevocationData) this.target).addCRL((byte[]) obj);
                return;
            case 17:
                int intValue12 = ((Integer) obj).intValue();
                ((CTCommentAuthorListImpl) this.target).removeCmAuthor(intValue12);
                return;
            case 18:
                int intValue13 = ((Integer) obj).intValue();
                ((CTCommentListImpl) this.target).removeCm(intValue13);
                return;
            case 19:
                int intValue14 = ((Integer) obj).intValue();
                ((CTCustomerDataListImpl) this.target).removeCustData(intValue14);
                return;
            case 20:
                int intValue15 = ((Integer) obj).intValue();
                ((CTEmbeddedFontListImpl) this.target).removeEmbeddedFont(intValue15);
                return;
            case 21:
                int intValue16 = ((Integer) obj).intValue();
                ((CTExtensionListImpl) this.target).removeExt(intValue16);
                return;
            case 22:
                int intValue17 = ((Integer) obj).intValue();
                ((CTSlideIdListImpl) this.target).removeSldId(intValue17);
                return;
            case 23:
                int intValue18 = ((Integer) obj).intValue();
                ((CTSlideMasterIdListImpl) this.target).removeSldMasterId(intValue18);
                return;
            case 24:
                int intValue19 = ((Integer) obj).intValue();
                ((CTTLTimeConditionListImpl) this.target).removeCond(intValue19);
                return;
            case 25:
                int intValue20 = ((Integer) obj).intValue();
                ((CTAuthorsImpl) this.target).removeAuthor(intValue20);
                return;
            case 26:
                int intValue21 = ((Integer) obj).intValue();
                ((CTAutoFilterImpl) this.target).removeFilterColumn(intValue21);
                return;
            case 27:
                int intValue22 = ((Integer) obj).intValue();
                ((CTBookViewsImpl) this.target).removeWorkbookView(intValue22);
                return;
            case 28:
                int intValue23 = ((Integer) obj).intValue();
                ((CTBordersImpl) this.target).removeBorder(intValue23);
                return;
            default:
                // Any op outside 0 to 28 lands here and treats target as a CTCacheFieldImpl,
                // calling removeMpMap with the unboxed index. A wrong op therefore shows up as a
                // ClassCastException on this cast.
                int intValue24 = ((Integer) obj).intValue();
                ((CTCacheFieldImpl) this.target).removeMpMap(intValue24);
                return;
        }
    }
}
