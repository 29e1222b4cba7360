/*
 * Groups many stateless yes-or-no tests into one Predicate type. The integer given at construction
 * selects a branch that casts the argument to that branch's type and either forwards it to a
 * library helper or checks it directly. Covered checks include non-null values, file existence,
 * Optional presence, class membership and whether fields of text paragraph properties are set. No
 * other state is held, so instances can be shared.
 */
package com.dortalor.android.datasourceadapter.dispatch;

import java.io.File;
import java.io.Writer;
import java.nio.file.Path;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZOutputFile;
import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveStructSparse;
import org.apache.commons.compress.archivers.zip.UnparseableExtraFieldData;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipExtraField;
import org.apache.commons.compress.archivers.zip.ZipSplitReadOnlySeekableByteChannel;
import org.apache.commons.io.file.DeleteOption;
import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.file.StandardDeleteOption;
import org.apache.logging.log4j.spi.Provider;
import org.apache.logging.log4j.util.ProviderUtil;
import org.apache.poi.extractor.ExtractorFactory;
import org.apache.poi.extractor.ole2.OLE2ScratchpadExtractorFactory;
import org.apache.poi.openxml4j.opc.ZipPackage;
import org.apache.poi.poifs.filesystem.Entry;
import org.apache.poi.util.LocaleID;
import org.apache.poi.xddf.usermodel.text.XDDFTextParagraph;
import org.apache.xmlbeans.SchemaProperty;
import org.apache.xmlbeans.impl.schema.StscComplexTypeResolver;
import org.apache.xmlbeans.impl.xb.xsdschema.Group;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

/* One class serves many unbound predicates; kind selects the body that runs. */
public final class IndexedPredicate implements Predicate {
    /**
     * Selects the branch; 0 through 28 are named and every other value takes the alignment check
     * in the default branch.
     */
    public final int kind;

    public IndexedPredicate(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Casting null never fails in Java, so the null-check branches return false for null
        // without throwing, while branches that call a method on the argument, such as 9 or 20,
        // throw NullPointerException.
        switch (this.kind) {
            case 0:
                return PathUtils.d((DeleteOption) obj);
            case 1:
                return StandardDeleteOption.a((DeleteOption) obj);
            case 2:
                // Non-null test after a String cast: "" gives true, null gives false, and a
                // non-String throws ClassCastException.
                return Objects.nonNull((String) obj);
            case 3:
                return ProviderUtil.a((Provider) obj);
            case 4:
                return ProviderUtil.b((Provider) obj);
            case 5:
                return Objects.nonNull((List) obj);
            case 6:
                return Objects.nonNull((Group) obj);
            case 7:
                return StscComplexTypeResolver.e((SchemaProperty) obj);
            case 8:
                return ExtractorFactory.a((Entry) obj);
            case 9:
                // True only when the file currently exists on disk; this reads the file system on
                // every call, so the answer can change between calls.
                File file = (File) obj;
                return file.exists();
            case 10:
                return OLE2ScratchpadExtractorFactory.a((Entry) obj);
            case 11:
                return OLE2ScratchpadExtractorFactory.b((Entry) obj);
            case 12:
                return Objects.nonNull((Writer) obj);
            case 13:
                return Objects.nonNull((SevenZArchiveEntry) obj);
            case 14:
                return SevenZOutputFile.f((SevenZArchiveEntry) obj);
            case 15:
                return TarArchiveEntry.a((TarArchiveStructSparse) obj);
            case 16:
                return LocaleID.a((LocaleID) obj);
            case 17:
                // isInstance returns false for null, so a missing extra field is not treated as
                // unparseable data.
                return UnparseableExtraFieldData.class.isInstance((ZipExtraField) obj);
            case 18:
                return ZipSplitReadOnlySeekableByteChannel.b((Path) obj);
            case 19:
                return ZipPackage.i((ZipArchiveEntry) obj);
            case 20:
                // Holds for a non-empty Optional only; an empty Optional gives false.
                return ((Optional) obj).isPresent();
            case 21:
                return XDDFTextParagraph.e((CTTextParagraphProperties) obj);
            case 22:
                // Branches 22 and 24 through 27 each test whether one property is set on the
                // paragraph properties, not its value, so an explicit zero margin still counts as
                // set.
                return ((CTTextParagraphProperties) obj).isSetMarL();
            case 23:
                return XDDFTextParagraph.g((CTTextParagraphProperties) obj);
            case 24:
                return ((CTTextParagraphProperties) obj).isSetHangingPunct();
            case 25:
                return ((CTTextParagraphProperties) obj).isSetMarR();
            case 26:
                return ((CTTextParagraphProperties) obj).isSetEaLnBrk();
            case 27:
                return ((CTTextParagraphProperties) obj).isSetIndent();
            case 28:
                return XDDFTextParagraph.b((CTTextParagraphProperties) obj);
            default:
                // Any kind outside 0 to 28 arrives here and casts to CTTextParagraphProperties, so
                // other argument types fail with ClassCastException.
                return ((CTTextParagraphProperties) obj).isSetAlgn();
        }
    }
}
