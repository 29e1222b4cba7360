/*
 * Lets one object serve several unrelated callback interfaces: it turns a byte range into an HSLF
 * record, a package part into an XDGF document part, a list or crash report into another value,
 * window insets into a view height, a name into an environment value, and a shape into an accept
 * decision. The only state is the kind number fixed at construction. Each dispatching method reads
 * kind on its own terms, and numbers a method does not match fall to that method's default branch
 * instead of failing.
 */
package com.dortalor.android.datasourceadapter.hslf;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.work.impl.model.WorkSpec;

import com.google.api.gax.rpc.internal.EnvironmentProvider;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.dortalor.android.datasourceadapter.insets.ViewInsets;

import java.util.List;

import org.apache.poi.hslf.record.AnimationInfo;
import org.apache.poi.hslf.record.AnimationInfoAtom;
import org.apache.poi.hslf.record.BinaryTagDataBlob;
import org.apache.poi.hslf.record.Comment2000;
import org.apache.poi.hslf.record.Comment2000Atom;
import org.apache.poi.hslf.record.DocInfoListContainer;
import org.apache.poi.hslf.record.DocumentEncryptionAtom;
import org.apache.poi.hslf.record.Environment;
import org.apache.poi.hslf.record.ExAviMovie;
import org.apache.poi.hslf.record.ExMCIMovie;
import org.apache.poi.hslf.record.ExObjListAtom;
import org.apache.poi.hslf.record.ExOleObjStg;
import org.apache.poi.hslf.record.MainMaster;
import org.apache.poi.hslf.record.Notes;
import org.apache.poi.hslf.record.NotesAtom;
import org.apache.poi.hslf.record.PPDrawing;
import org.apache.poi.hslf.record.PPDrawingGroup;
import org.apache.poi.hslf.record.PersistPtrHolder;
import org.apache.poi.hslf.record.Record;
import org.apache.poi.hslf.record.RecordTypes;
import org.apache.poi.hslf.record.RoundTripHFPlaceholder12;
import org.apache.poi.hslf.record.SlidePersistAtom;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xdgf.usermodel.XDGFMasterContents;
import org.apache.poi.xdgf.usermodel.XDGFMasters;
import org.apache.poi.xdgf.usermodel.XDGFPageContents;
import org.apache.poi.xdgf.usermodel.XDGFPages;
import org.apache.poi.xdgf.usermodel.XDGFShape;
import org.apache.poi.xdgf.usermodel.shape.ShapeVisitor;
import org.apache.poi.xdgf.usermodel.shape.ShapeVisitorAcceptor;

public final class PoiRecordAdapter
        implements RecordTypes.RecordConstructor,
        com.dortalor.android.datasourceadapter.function.Accessor,
        com.dortalor.android.datasourceadapter.tasks.ReportTransform,
        com.dortalor.android.datasourceadapter.insets.InsetsListener,
        POIXMLRelation.PackagePartConstructor,
        EnvironmentProvider,
        ShapeVisitorAcceptor,
        com.dortalor.android.datasourceadapter.tasks.ResultCallback {
    /**
     * The caller must pick kind for the interface the instance will be passed to: 0–18 for
     * records, 20 for the list branch of apply(Object), and 23–25 for XDGF parts.
     */
    public PoiRecordAdapter(int i) {
        this.kind = i;
    }

    @Override // com.dortalor.android.datasourceadapter.tasks.ResultCallback
    public void handleError(Exception exc) {
    }

    @Override // com.dortalor.android.datasourceadapter.insets.InsetsListener
    public ViewInsets onApplyWindowInsets(View view, ViewInsets insets) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Only the top edge of getInsets(1) is used; the other edges are ignored.
        int top = insets.impl.getInsets(1).top;
        // The height is written into the view's existing layout params, so the view must already
        // have them. Example: a top inset of 48 px sets the height to 48.
        view.getLayoutParams().height = top;
        // The same insets object is returned, neither replaced nor modified.
        return insets;
    }

    /**
     * Builds a new record on every call and passes the byte range through untouched, so the chosen
     * record class does all the parsing; for example, kind 3 yields a Notes record and kind 14 a
     * SlidePersistAtom.
     */
    @Override // RecordConstructor.apply
    public Record apply(byte[] data, int offset, int length) {
        int i = this.kind;
        if (i == 0) {
            return new ExAviMovie(data, offset, length);
        }
        if (i == 1) {
            return new ExMCIMovie(data, offset, length);
        }
        if (i == 2) {
            return new ExOleObjStg(data, offset, length);
        }
        if (i == 3) {
            return new Notes(data, offset, length);
        }
        switch (i) {
            case 4:
                return new AnimationInfo(data, offset, length);
            case 5:
                return new AnimationInfoAtom(data, offset, length);
            case 6:
                return new BinaryTagDataBlob(data, offset, length);
            case 7:
                return new PersistPtrHolder(data, offset, length);
            case 8:
                return new ExObjListAtom(data, offset, length);
            case 9:
                return new Comment2000(data, offset, length);
            case 10:
                return new Comment2000Atom(data, offset, length);
            case 11:
                return new DocumentEncryptionAtom(data, offset, length);
            case 12:
                return new NotesAtom(data, offset, length);
            case 13:
                return new Environment(data, offset, length);
            case 14:
                return new SlidePersistAtom(data, offset, length);
            case 15:
                return new MainMaster(data, offset, length);
            case 16:
                return new PPDrawingGroup(data, offset, length);
            case 17:
                return new PPDrawing(data, offset, length);
            case 18:
                return new RoundTripHFPlaceholder12(data, offset, length);
            // Any kind outside 0–18, including negatives and the values 20 and 23–25 used by the
            // other methods, yields a DocInfoListContainer rather than an error.
            default:
                return new DocInfoListContainer(data, offset, length);
        }
    }

    /**
     * The result comes only from ShapeVisitor.a; kind is not consulted.
     */
    @Override // org.apache.poi.xdgf.usermodel.shape.ShapeVisitorAcceptor
    public boolean accept(XDGFShape xDGFShape) {
        return ShapeVisitor.a(xDGFShape);
    }

    /**
     * Reads the process environment afresh on each call, so an unset variable gives null and
     * nothing is cached.
     */
    @Override // EnvironmentProvider.getenv
    public String getenv(String name) {
        return System.getenv(name);
    }

    @Override // com.dortalor.android.datasourceadapter.function.Accessor, com.dortalor.android.datasourceadapter.tasks.ReportTransform
    public Object apply(Object obj) {
        int i = this.kind;
        // Only kind 20 takes this branch, and obj must then be a List or the cast throws
        // ClassCastException.
        if (i == 20) {
            return WorkSpec.a((List) obj);
        }
        // Every other kind casts obj to CrashlyticsReport, so a List passed with any kind but 20
        // also throws ClassCastException.
        return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) obj);
    }

    @Override // org.apache.poi.ooxml.POIXMLRelation.PackagePartConstructor
    public POIXMLDocumentPart init(PackagePart part) {
        int i = this.kind;
        if (i == 23) {
            return new XDGFMasters(part);
        }
        if (i == 24) {
            return new XDGFMasterContents(part);
        }
        if (i == 25) {
            return new XDGFPages(part);
        }
        // Kinds other than 23, 24 and 25, the record kinds included, produce XDGFPageContents, so
        // a mis-set kind gives the wrong part type rather than an exception.
        return new XDGFPageContents(part);
    }

    /**
     * Set once by the constructor and read by apply(byte[], int, int), apply(Object) and init to
     * pick a branch; the other methods ignore it.
     */
    public final int kind;
}
