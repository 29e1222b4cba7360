/*
 * Reads one value out of a target object whose type depends on kind: thirty branches cover POI
 * records and formula tokens, XMLBeans element counts, Commons IO builders and a few others. The
 * target is stored as plain Object and only cast inside get(), so a mismatched pairing of target
 * and kind is not caught when the instance is built. It fails with ClassCastException on the first
 * get(). Primitive results such as the int sizes or the BoolPtg value are autoboxed to match the
 * Object return type.
 */
package com.dortalor.android.datasourceadapter.dispatch2;

import java.util.function.Supplier;

import org.apache.commons.io.input.CharSequenceInputStream;
import org.apache.commons.io.input.ReaderInputStream;
import org.apache.poi.hpsf.ClassID;
import org.apache.poi.hslf.record.CString;
import org.apache.poi.hssf.record.pivottable.PageItemRecord;
import org.apache.poi.hssf.record.pivottable.StreamIDRecord;
import org.apache.poi.hssf.record.pivottable.ViewSourceRecord;
import org.apache.poi.hwmf.usermodel.HwmfEmbedded;
import org.apache.poi.hwmf.usermodel.HwmfPicture;
import org.apache.poi.ss.formula.ptg.BoolPtg;
import org.apache.poi.ss.formula.ptg.ErrPtg;
import org.apache.poi.ss.formula.ptg.IntPtg;
import org.apache.poi.ss.formula.ptg.MemAreaPtg;
import org.apache.poi.ss.formula.ptg.MemErrPtg;
import org.apache.poi.ss.formula.ptg.MemFuncPtg;
import org.apache.poi.ss.formula.ptg.NamePtg;
import org.apache.poi.ss.formula.ptg.NumberPtg;
import org.apache.poi.ss.formula.ptg.RefErrorPtg;
import org.apache.poi.ss.formula.ptg.StringPtg;
import org.apache.poi.util.GenericRecordXmlWriter;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;
import org.w3.x2000.x09.xmldsig.impl.SignatureTypeImpl;
import org.w3.x2000.x09.xmldsig.impl.SignedInfoTypeImpl;
import org.w3.x2000.x09.xmldsig.impl.TransformTypeImpl;

/**
 * Kept as a raw Supplier, so callers must know from kind what type to cast the result to; for
 * example, kind 3 yields an Integer and kind 23 a String.
 */
public final class ObjectValueSupplier implements Supplier {
   // selects which accessor get() calls on the target
   public final int kind;
   /**
    * Its runtime class must match the branch chosen by kind. A null target passes the cast, but in
    * the instance-method branches it fails with NullPointerException once get() calls a method on
    * it.
    */
   public final Object target;

   public ObjectValueSupplier(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object get() {
      Object value;
      switch(this.kind) {
      case 0:
         value = PageItemRecord.a((PageItemRecord)this.target);
         break;
      case 1:
         value = StreamIDRecord.a((StreamIDRecord)this.target);
         break;
      case 2:
         value = ViewSourceRecord.a((ViewSourceRecord)this.target);
         break;
      // Kinds 3, 4, 5, 20 to 22 and 25 to 28 call XMLBeans sizeOf methods, which return the
      // current count of repeated child elements as an int.
      case 3:
         value = ((SignatureTypeImpl)this.target).sizeOfObjectArray();
         break;
      case 4:
         value = ((SignedInfoTypeImpl)this.target).sizeOfReferenceArray();
         break;
      case 5:
         value = ((TransformTypeImpl)this.target).sizeOfXPathArray();
         break;
      case 6:
         value = ((HwmfEmbedded)this.target).getRawData();
         break;
      case 7:
         value = CharSequenceInputStream.Builder.c((CharSequenceInputStream.Builder)this.target);
         break;
      case 8:
         value = ReaderInputStream.Builder.b((ReaderInputStream.Builder)this.target);
         break;
      case 9:
         value = ((HwmfPicture)this.target).getDefaultCharset();
         break;
      // Kinds 10 to 19 cover formula token classes; each casts to its own Ptg subtype, so a token
      // of another subtype cannot share a kind.
      case 10:
         value = ((BoolPtg)this.target).getValue();
         break;
      case 11:
         value = ((ErrPtg)this.target).getErrorCode();
         break;
      case 12:
         value = ((IntPtg)this.target).getValue();
         break;
      case 13:
         value = ((MemAreaPtg)this.target).getLenRefSubexpression();
         break;
      case 14:
         value = ((MemErrPtg)this.target).getLenRefSubexpression();
         break;
      case 15:
         value = ((MemFuncPtg)this.target).getLenRefSubexpression();
         break;
      case 16:
         value = ((NamePtg)this.target).getIndex();
         break;
      case 17:
         value = ((NumberPtg)this.target).getValue();
         break;
      case 18:
         value = RefErrorPtg.a((RefErrorPtg)this.target);
         break;
      case 19:
         value = ((StringPtg)this.target).getValue();
         break;
      case 20:
         value = ((TestCaseImpl.FilesImpl)this.target).sizeOfFileArray();
         break;
      case 21:
         value = ((TestsDocumentImpl.TestsImpl)this.target).sizeOfTestArray();
         break;
      case 22:
         value = ((ExtensionconfigImpl)this.target).sizeOfInterfaceArray();
         break;
      case 23:
         value = ((ClassID)this.target).toString();
         break;
      // The only branch without a cast: the target is passed as Object, so a target of any type
      // reaches the static call.
      case 24:
         value = GenericRecordXmlWriter.b(this.target);
         break;
      case 25:
         value = ((DownloadedSchemaEntryImpl)this.target).sizeOfSchemaLocationArray();
         break;
      case 26:
         value = ((DownloadedSchemasDocumentImpl.DownloadedSchemasImpl)this.target).sizeOfEntryArray();
         break;
      case 27:
         value = ((KeybaseImpl)this.target).sizeOfFieldArray();
         break;
      case 28:
         value = ((UnionDocumentImpl.UnionImpl)this.target).sizeOfSimpleTypeArray();
         break;
      // Kind 29 and every kind outside 0 to 28 are treated as a CString, so a stray kind with a
      // non-CString target fails with ClassCastException here.
      default:
         value = ((CString)this.target).getText();
      }

      return value;
   }
}
