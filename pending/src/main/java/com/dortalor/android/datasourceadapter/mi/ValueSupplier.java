/*
 * Defers a single read from a fixed source object until get() is called, with kind choosing what
 * is read: the result of ImmutableSortedMultiset.b on a comparator, the encoded bytes of a
 * SecretKey, or, for every other kind, the number of entries in one repeated child element of an
 * XMLBeans-backed Office XML or Visio object. Because nothing is read in the constructor, each
 * get() reflects the source's state at call time, and a source of the wrong type is only detected
 * then, as a ClassCastException.
 */
package com.dortalor.android.datasourceadapter.mi;

import com.google.common.collect.ImmutableSortedMultiset;
import com.microsoft.schemas.compatibility.impl.AlternateContentDocumentImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.CellTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ShapesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl;

import java.util.Comparator;
import java.util.function.Supplier;

import javax.crypto.SecretKey;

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
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTDImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMCSImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMRImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathParaImpl;

public final class ValueSupplier implements Supplier {

  /**
   * Selects the branch in get(); values 0 to 28 have their own case and any other value, negative
   * included, falls to the default.
   */
  public final int kind;
  /**
   * Held by reference and cast anew on each get(), so repeated calls can report different counts
   * as the document changes.
   */
  public final Object source;

  public ValueSupplier(Object source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        return ImmutableSortedMultiset.b((Comparator) source);
      case 1:
        // SecretKey.getEncoded returns null when the key does not support encoding, so callers
        // must handle a null result here.
        return ((SecretKey) source).getEncoded();
      case 2:
        // Counts are int values boxed to Integer, so a list element with three Cxn children gives
        // 3 and an empty one gives 0, never null.
        return ((CTConnectionSiteListImpl) source).sizeOfCxnArray();
      case 3:
        return ((CTDashStopListImpl) source).sizeOfDsArray();
      case 4:
        return ((CTEffectStyleListImpl) source).sizeOfEffectStyleArray();
      case 5:
        return ((CTFontCollectionImpl) source).sizeOfFontArray();
      case 6:
        return ((CTGeomGuideListImpl) source).sizeOfGdArray();
      case 7:
        return ((CTGradientStopListImpl) source).sizeOfGsArray();
      case 8:
        return ((CTLineStyleListImpl) source).sizeOfLnArray();
      case 9:
        return ((CTOfficeArtExtensionListImpl) source).sizeOfExtArray();
      case 10:
        return ((CTPath2DCubicBezierToImpl) source).sizeOfPtArray();
      case 11:
        return ((CTPath2DListImpl) source).sizeOfPathArray();
      case 12:
        return ((CTTableGridImpl) source).sizeOfGridColArray();
      case 13:
        return ((CTTableImpl) source).sizeOfTrArray();
      case 14:
        return ((CTTableRowImpl) source).sizeOfTcArray();
      case 15:
        return ((CTTableStyleListImpl) source).sizeOfTblStyleArray();
      case 16:
        return ((CTTextBodyImpl) source).sizeOfPArray();
      case 17:
        return ((CTTextTabStopListImpl) source).sizeOfTabArray();
      case 18:
        // Reads the nested AlternateContent element type, not the document wrapper, counting its
        // Choice children.
        return ((AlternateContentDocumentImpl.AlternateContentImpl) source).sizeOfChoiceArray();
      case 19:
        return ((CTPropertiesImpl) source).sizeOfPropertyArray();
      case 20:
        return ((CellTypeImpl) source).sizeOfRefByArray();
      case 21:
        return ((ConnectsTypeImpl) source).sizeOfConnectArray();
      case 22:
        return ((PagesTypeImpl) source).sizeOfPageArray();
      case 23:
        return ((ShapesTypeImpl) source).sizeOfShapeArray();
      case 24:
        return ((StyleSheetsTypeImpl) source).sizeOfStyleSheetArray();
      case 25:
        return ((CTDImpl) source).sizeOfEArray();
      case 26:
        return ((CTMCSImpl) source).sizeOfMcArray();
      case 27:
        return ((CTMImpl) source).sizeOfMrArray();
      case 28:
        return ((CTMRImpl) source).sizeOfEArray();
      default:
        // Any unmatched kind is treated as a math paragraph and counts its OMath children, so a
        // wrong kind surfaces here as ClassCastException.
        return ((CTOMathParaImpl) source).sizeOfOMathArray();
    }
  }
}
