/*
 * Packs many one-argument transformations into one Function type, each pairing a value captured at
 * construction with the argument passed to apply. The integer chooses a branch that casts both
 * values and returns the result of a path operation, a map lookup or a library helper. The
 * captured value is read but never replaced. Instances are therefore immutable and may be reused
 * for any number of apply calls.
 */
package com.dortalor.android.datasourceadapter.dispatch;

import com.google.api.HttpRule;
import com.google.api.gax.httpjson.longrunning.stub.HttpJsonOperationsStub;
import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.Multiset;

import java.io.File;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.compressors.FileNameUtil;
import org.apache.poi.ddf.EscherContainerRecord;
import org.apache.poi.ddf.EscherRecordTypes;
import org.apache.poi.hslf.model.textproperties.HSLFTabStop;
import org.apache.poi.hslf.record.PPDrawing;
import org.apache.poi.hslf.usermodel.HSLFPictureData;
import org.apache.poi.hslf.usermodel.HSLFSlideShowEncrypted;
import org.apache.poi.hslf.usermodel.HSLFSlideShowImpl;
import org.apache.poi.hslf.usermodel.HSLFTextParagraph;
import org.apache.poi.openxml4j.opc.ZipPackage;
import org.apache.poi.ss.formula.eval.ValueEval;
import org.apache.poi.ss.formula.functions.LogicalFunction;
import org.apache.poi.util.GenericRecordXmlWriter;
import org.apache.poi.xddf.usermodel.text.XDDFTextBody;
import org.apache.poi.xddf.usermodel.text.XDDFTextParagraph;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFFontInfo;
import org.apache.poi.xssf.usermodel.XSSFEvaluationWorkbook;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.xmlbeans.impl.schema.SchemaTypeLoaderImpl;
import org.apache.xmlbeans.impl.soap.Detail;
import org.apache.xmlbeans.impl.soap.Text;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.tool.MavenPlugin;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraph;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextSpacing;
import org.openxmlformats.schemas.presentationml.x2006.main.CTEmbeddedFontListEntry;

/* One class serves many bound lambdas; kind selects the body, target is the bound value. */
public final class SwitchFunction implements Function {
    /**
     * Chooses the branch in apply; 0 through 17 are named and any other value uses the sheet
     * pairing in the default branch.
     */
    public final int kind;
    /**
     * Captured once; its expected type depends on kind, and a mismatch is detected only when apply
     * first casts it.
     */
    public final Object target;

    /**
     * Takes the bound value before the selector, matching FilterPredicate's constructor order.
     */
    public SwitchFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Each branch casts both values, so an instance only accepts arguments of its branch's
        // type and throws ClassCastException otherwise.
        switch (this.kind) {
            case 0:
                // Gives the path from the target to the argument: target /a/b and argument
                // /a/b/c/d yield c/d, and mixing an absolute with a relative path throws
                // IllegalArgumentException.
                return ((Path) this.target).relativize((Path) obj);
            case 1:
                // Returns null when the key is absent, so callers must handle a missing list; a
                // non-List value throws ClassCastException on the cast.
                return (List) ((Map) this.target).get((String) obj);
            case 2:
                return SchemaTypeLoaderImpl.a((SchemaTypeLoaderImpl) this.target, (String) obj);
            case 3:
                return DomImpl.i0((Text) this.target, (DomImpl.Dom) obj);
            case 4:
                return DomImpl.x0((Detail) this.target, (DomImpl.Dom) obj);
            case 5:
                return MavenPlugin.b((File) this.target, (String) obj);
            case 6:
                return LogicalFunction.a((LogicalFunction) this.target, (ValueEval) obj);
            case 7:
                return ((GenericRecordXmlWriter) this.target).writeProp((Map.Entry) obj);
            case 8:
                return ZipPackage.f((ZipPackage) this.target, (ZipArchiveEntry) obj);
            case 9:
                return FileNameUtil.a((Map.Entry) this.target, (String) obj);
            case 10:
                return PPDrawing.m((EscherRecordTypes) this.target, (EscherContainerRecord) obj);
            case 11:
                // Unlike the other branches, the argument is passed first and the bound body
                // second, matching the helper's parameter order.
                return XDDFTextBody.a((CTTextParagraph) obj, (XDDFTextBody) this.target);
            case 12:
                return XDDFTextParagraph.d((XDDFTextParagraph) this.target, (CTTextSpacing) obj);
            case 13:
                // Passes the bound comparator together with the incoming multiset to the Guava
                // helper and returns its result.
                return ImmutableSortedMultiset.e((Comparator) this.target, (Multiset) obj);
            case 14:
                return HSLFSlideShowImpl.f((HSLFSlideShowEncrypted) this.target, (HSLFPictureData) obj);
            case 15:
                return HSLFTextParagraph.b((HSLFTextParagraph) this.target, (HSLFTabStop) obj);
            case 16:
                return HttpJsonOperationsStub.n0((HttpJsonOperationsStub) this.target, (HttpRule) obj);
            case 17:
                return XSLFFontInfo.a((XMLSlideShow) this.target, (CTEmbeddedFontListEntry) obj);
            default:
                // Passes the bound sheet first and the incoming sheet second; any kind above 17 or
                // below 0 arrives here.
                return XSSFEvaluationWorkbook.a((XSSFSheet) this.target, (XSSFSheet) obj);
        }
    }
}
