/*
 * Adapts a FeatRecord into a Supplier whose single value is chosen by a mode from 0 to 7. The
 * value comes either from a public getter, such as the shared feature type, data size or cell
 * references, or from one of the record class's static helpers.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.FeatRecord;

public final class FeatRecordSupplier implements Supplier {
   public final int mode;
   public final FeatRecord record;

   public FeatRecordSupplier(FeatRecord record, int mode) {
      this.mode = mode;
      this.record = record;
   }

   @Override
   public final Object get() {
      switch(this.mode) {
      case 0:
         return FeatRecord.b(this.record);
      case 1:
         return this.record.getIsf_sharedFeatureType();
      case 2:
         return FeatRecord.e(this.record);
      case 3:
         return FeatRecord.d(this.record);
      case 4:
         return this.record.getCbFeatData();
      case 5:
         return FeatRecord.c(this.record);
      case 6:
         return this.record.getCellRefs();
      // Mode 7 and any value outside 0 to 6 return the shared feature.
      default:
         return this.record.getSharedFeature();
      }
   }
}
