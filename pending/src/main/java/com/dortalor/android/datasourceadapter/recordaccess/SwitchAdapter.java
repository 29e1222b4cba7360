/*
 * One class stands in for many callback and factory interfaces. The constructor stores a mode, and
 * each mode-dependent method switches on it, so the same number can select different things in
 * different methods; mode 26, for example, selects different parts in the two init methods. The
 * methods matches, get, onPurchasesUpdated and onReady ignore the mode.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.api.gax.rpc.BidiStreamingCallable;
import com.google.api.gax.rpc.ClientStream;
import com.google.api.gax.rpc.ClientStreamReadyObserver;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.dortalor.android.datasourceadapter.access.Accessor;
import com.dortalor.android.datasourceadapter.callback.ResultCallback;
import com.dortalor.android.datasourceadapter.listener.ValueListener;
import com.dortalor.android.datasourceadapter.settings.ConfigHolder;
import com.dortalor.sdk.ik_sdk.billing.BillingController;

import java.io.File;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.poi.hssf.record.EmbeddedObjectRefSubRecord;
import org.apache.poi.hssf.record.FtCblsSubRecord;
import org.apache.poi.hssf.record.FtCfSubRecord;
import org.apache.poi.hssf.record.FtPioGrbitSubRecord;
import org.apache.poi.hssf.record.LbsDataSubRecord;
import org.apache.poi.hssf.record.NoteStructureSubRecord;
import org.apache.poi.hssf.record.SubRecord;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.util.LittleEndianInput;
import org.apache.poi.xwpf.usermodel.XWPFEndnotes;
import org.apache.poi.xwpf.usermodel.XWPFNumbering;
import org.apache.poi.xwpf.usermodel.XWPFPictureData;
import org.apache.poi.xwpf.usermodel.XWPFSettings;

// The mode selects which of the bundled operations an instance performs.
public final class SwitchAdapter implements SubRecord.SubRecordTypes.RecordConstructor, ClientStreamReadyObserver, Continuation, ResultCallback, PurchasesUpdatedListener, Accessor, IOFunction, IOSupplier, ValueListener, POIXMLRelation.NoArgConstructor, POIXMLRelation.PackagePartConstructor {
   public final int mode;

   public SwitchAdapter(int mode) {
      this.mode = mode;
   }

   @Override
   public Object apply(Object value) {
      // Every failure passes through sneakyThrow unchanged rather than being wrapped. This
      // includes the checked IOException that FileUtils.lastModified can throw and any
      // ClassCastException from an argument of the wrong type.
      try {
         switch(this.mode) {
         case 13:
            return ((MessagingClientEventExtension)value).toByteArray();
         case 15:
            return Boolean.TRUE;
         case 17:
            // True only if the list holds Boolean.TRUE; an empty list gives false.
            return ((List)value).contains(Boolean.TRUE);
         case 19:
            {
               int flag = ConfigHolder.cacheFlag;
               return Boolean.FALSE;
            }
         // Modes not listed above, 0 among them, treat the argument as a File and return its
         // last-modified time as a boxed long.
         default:
            return FileUtils.lastModified((File)value);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public SubRecord apply(LittleEndianInput input, int objectType, int size) {
      // Each branch passes the stream, object type and size straight to a sub-record constructor,
      // which reads from input. Modes 5 and above, and negative modes, build a list-box data
      // sub-record.
      switch(this.mode) {
      case 0:
         return new FtCfSubRecord(input, objectType, size);
      case 1:
         return new FtPioGrbitSubRecord(input, objectType, size);
      case 2:
         return new EmbeddedObjectRefSubRecord(input, objectType, size);
      case 3:
         return new FtCblsSubRecord(input, objectType, size);
      case 4:
         return new NoteStructureSubRecord(input, objectType, size);
      default:
         return new LbsDataSubRecord(input, objectType, size);
      }
   }

   // Matches the frame ids COMM and MLLT; for major version 2 the fourth character is not checked.
   @Override
   public boolean matches(int majorVersion, int id0, int id1, int id2, int id3) {
      // Because && binds tighter than ||, the parentheses limit the version-2 relaxation to the
      // fourth id of each alternative. The first three ids must always match exactly.
      return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2) || id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2);
   }

   @Override
   public Object get() {
      return IOUtils.a();
   }

   @Override
   public POIXMLDocumentPart init() {
      // Mode 26 shares the default branch, so it and any unlisted mode build settings. Case 27
      // still matches even though it follows default, because switch labels are matched by value,
      // not by position.
      switch (this.mode) {
      case 24:
         return new XWPFNumbering();
      case 25:
         return new XWPFEndnotes();
      case 26:
      default:
         return new XWPFSettings();
      case 27:
         return new XWPFPictureData();
      }
   }

   @Override
   public POIXMLDocumentPart init(PackagePart part) {
      // Here mode 26 builds endnotes from the package part, and every other mode, 27 included,
      // builds picture data.
      switch(this.mode) {
      case 26:
         return new XWPFEndnotes(part);
      default:
         return new XWPFPictureData(part);
      }
   }

   @Override
   public void onPurchasesUpdated(BillingResult result, List list) {
      // The result and list are forwarded unchanged, with null as the first argument; the mode
      // plays no part.
      BillingController.handlePurchasesUpdated(null, result, list);
   }

   @Override
   public void onReady(ClientStream stream) {
      BidiStreamingCallable.a(stream);
   }

   @Override
   public Object then(Task task) {
      // Mode 11 and every other mode are routed to two different static processor helpers, each
      // given the completed task.
      switch(this.mode) {
      case 11:
         return FcmBroadcastProcessor.d(task);
      default:
         return FcmBroadcastProcessor.c(task);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
