/*
 * Maps an int argument to a value by calling one of thirty static functions, spread over POI,
 * XMLBeans, Commons Compress and XML-signature classes and chosen once by kind. apply() forwards
 * its index argument unchanged, so any range limit on index is up to the called function and is
 * not checked here. The instance holds only the final kind, so one object can serve repeated calls
 * with the same routing.
 */
package com.dortalor.android.datasourceadapter.dispatch2;

import java.util.function.IntFunction;

import org.apache.commons.compress.archivers.sevenz.SevenZFile;
import org.apache.poi.hemf.draw.HemfGraphics;
import org.apache.poi.hslf.record.PPDrawing;
import org.apache.poi.hssf.record.pivottable.PageItemRecord;
import org.apache.poi.hwpf.model.types.PAPAbstractType;
import org.apache.poi.hwpf.model.types.TAPAbstractType;
import org.apache.poi.ss.formula.eval.forked.ForkedEvaluator;
import org.apache.poi.ss.formula.functions.Frequency;
import org.apache.poi.util.CodepointsUtil;
import org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl;
import org.apache.xmlbeans.impl.schema.StscComplexTypeResolver;
import org.apache.xmlbeans.impl.schema.StscResolver;
import org.apache.xmlbeans.impl.schema.StscSimpleTypeResolver;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl;
import org.apache.xmlbeans.soap.SOAPArrayType;
import org.w3.x2000.x09.xmldsig.impl.TransformTypeImpl;

/**
 * Used as a raw IntFunction, so callers receive Object and must cast it to whatever the selected
 * function returns.
 */
public final class IntIndexedFunction implements IntFunction {
   // selects which static function apply() delegates to
   public final int kind;

   /**
    * kind is not range-checked; an unmatched value is not rejected but is routed to the default
    * branch.
    */
   public IntIndexedFunction(int kind) {
      this.kind = kind;
   }

   /**
    * Each call is a fresh static invocation; no result is cached between calls, even for a
    * repeated index.
    */
   @Override
   public final Object apply(int index) {
      Object value;
      switch(this.kind) {
      case 0:
         value = PageItemRecord.b(index);
         break;
      // Kinds 1 through 11 all route to SchemaTypeSystemImpl, each to a different static function.
      case 1:
         value = SchemaTypeSystemImpl.b(index);
         break;
      case 2:
         value = SchemaTypeSystemImpl.l(index);
         break;
      case 3:
         value = SchemaTypeSystemImpl.o(index);
         break;
      case 4:
         value = SchemaTypeSystemImpl.n(index);
         break;
      case 5:
         value = SchemaTypeSystemImpl.k(index);
         break;
      case 6:
         value = SchemaTypeSystemImpl.h(index);
         break;
      case 7:
         value = SchemaTypeSystemImpl.g(index);
         break;
      case 8:
         value = SchemaTypeSystemImpl.e(index);
         break;
      case 9:
         value = SchemaTypeSystemImpl.f(index);
         break;
      case 10:
         value = SchemaTypeSystemImpl.i(index);
         break;
      case 11:
         value = SchemaTypeSystemImpl.m(index);
         break;
      // Kinds 12 to 14 use the three Stsc resolver classes, each through its own a(int).
      case 12:
         value = StscComplexTypeResolver.a(index);
         break;
      case 13:
         value = StscResolver.a(index);
         break;
      case 14:
         value = StscSimpleTypeResolver.a(index);
         break;
      case 15:
         value = TransformTypeImpl.z(index);
         break;
      case 16:
         value = TransformTypeImpl.A(index);
         break;
      case 17:
         value = ForkedEvaluator.b(index);
         break;
      case 18:
         value = HemfGraphics.c(index);
         break;
      case 19:
         value = Frequency.a(index);
         break;
      case 20:
         value = PAPAbstractType.a(index);
         break;
      case 21:
         value = TAPAbstractType.a(index);
         break;
      case 22:
         value = TAPAbstractType.b(index);
         break;
      case 23:
         value = SevenZFile.f(index);
         break;
      case 24:
         value = CodepointsUtil.a(index);
         break;
      case 25:
         value = DownloadedSchemaEntryImpl.A(index);
         break;
      case 26:
         value = DownloadedSchemaEntryImpl.z(index);
         break;
      case 27:
         value = PPDrawing.k(index);
         break;
      case 28:
         value = PPDrawing.l(index);
         break;
      // Reached for kind 29 and above and for any negative kind.
      default:
         value = SOAPArrayType.c(index);
      }

      return value;
   }
}
