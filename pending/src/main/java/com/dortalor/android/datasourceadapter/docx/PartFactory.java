/*
 * Bundles many unrelated callback interfaces into one object, whose integer variant, set at
 * construction, selects the behaviour of the multi-way methods. The three init overloads act as
 * POI part constructors, building Word document parts either empty, from a package part, or from a
 * parent plus a package part. createHandlers supplies extractor arrays and onFailure logs errors.
 * The other methods ignore the variant and forward to a single helper. Each switch checks only the
 * variants it knows, so an instance gives meaningful results only through the interface its
 * variant was chosen for.
 */
package com.dortalor.android.datasourceadapter.docx;

import android.view.View;

import com.adjust.sdk.AdjustPurchaseVerificationResult;
import com.adjust.sdk.OnPurchaseVerificationFinishedListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.dortalor.android.datasourceadapter.basicextractor.BasicExtractor;
import com.dortalor.android.datasourceadapter.callback.EventCallback;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.event.Event;
import com.dortalor.android.datasourceadapter.extractor.Extractor;
import com.dortalor.android.datasourceadapter.extractor.ExtractorProvider;
import com.dortalor.android.datasourceadapter.extractorconfig.ExtractorDefaults;
import com.dortalor.android.datasourceadapter.extractorimpl.FlaggedExtractor;
import com.dortalor.android.datasourceadapter.insets.InsetsListener;
import com.dortalor.android.datasourceadapter.insets.WindowInsetsCompat;
import com.dortalor.android.datasourceadapter.logging.Logger2;
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2;
import com.dortalor.android.datasourceadapter.serialization.ObjectInputStreamProvider;
import com.dortalor.android.datasourceadapter.serialization.ObjectInputStreams;
import com.dortalor.sdk.ik_sdk.purchase.PurchaseVerifier;
import com.vungle.ads.internal.ui.AdActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xwpf.usermodel.XWPFChart;
import org.apache.poi.xwpf.usermodel.XWPFComments;
import org.apache.poi.xwpf.usermodel.XWPFFooter;
import org.apache.poi.xwpf.usermodel.XWPFFootnotes;
import org.apache.poi.xwpf.usermodel.XWPFHeader;
import org.apache.poi.xwpf.usermodel.XWPFNumbering;
import org.apache.poi.xwpf.usermodel.XWPFSettings;
import org.apache.poi.xwpf.usermodel.XWPFStyles;
import org.apache.poi.xwpf.usermodel.XWPFTheme;
import org.apache.xmlbeans.XmlException;

/* One class standing in for several small callbacks; the variant picks the behaviour. */
public final class PartFactory implements POIXMLRelation.PackagePartConstructor, POIXMLRelation.NoArgConstructor,
        POIXMLRelation.ParentPartConstructor, OnPurchaseVerificationFinishedListener, InsetsListener,
        EventCallback, ExtractorProvider, OnFailureListener, ObjectInputStreamProvider {
    /**
     * The same number indexes every switch below, so the values are spread across the interfaces.
     * 0, 2, 8, 10 and 14 are for package-part construction; 1, 3, 5, 6, 9 and 11 for no-arg
     * construction; 4 and 7 for parent-part construction; 19 for extractors; and 23 for failure
     * logging.
     */
    public final int variant;

    public PartFactory(int i) {
        this.variant = i;
    }

    @Override // com.dortalor.android.datasourceadapter.insets.InsetsListener
    public WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Forwards the view and insets unchanged; the variant plays no part.
        return AdActivity.a(view, windowInsetsCompat);
    }

    /**
     * Has no effect beyond dereferencing the event's payload. A null payload raises a
     * NullPointerException; any other payload leaves nothing changed.
     */
    @Override // com.dortalor.android.datasourceadapter.callback.EventCallback
    public void accept(Object obj) {
        ((Event) obj).payload.getClass();
    }

    @Override // com.dortalor.android.datasourceadapter.extractor.ExtractorProvider
    public Extractor[] createHandlers() {
        switch (this.variant) {
            case 19:
                // Variant 19 yields one FlaggedExtractor built from the primary defaults with 16
                // as its second argument. Every other variant gets one BasicExtractor, so the
                // array always has length one.
                return new Extractor[]{new FlaggedExtractor(ExtractorDefaults.PRIMARY, 16)};
            default:
                return new Extractor[]{new BasicExtractor()};
        }
    }

    @Override // org.apache.poi.ooxml.POIXMLRelation.NoArgConstructor
    public POIXMLDocumentPart init() {
        switch (this.variant) {
            case 1:
                return new XWPFStyles();
            case 3:
                return new XWPFHeader();
            case 5:
                return new XWPFTheme();
            case 6:
                return new XWPFFooter();
            case 9:
                return new XWPFChart();
            case 11:
                return new XWPFComments();
            default:
                // Default for every unlisted variant, so a variant meant for another interface,
                // such as 0, produces an empty footnotes part here rather than failing.
                return new XWPFFootnotes();
        }
    }

    @Override // org.apache.poi.ooxml.POIXMLRelation.ParentPartConstructor
    public POIXMLDocumentPart init(POIXMLDocumentPart parent, PackagePart packagePart) throws IOException {
        switch (this.variant) {
            case 4:
                return new XWPFHeader(parent, packagePart);
            case 7:
                return new XWPFFooter(parent, packagePart);
            default:
                // Any variant other than 4 or 7 builds a comments part from the parent and package
                // part.
                return new XWPFComments(parent, packagePart);
        }
    }

    @Override // org.apache.poi.ooxml.POIXMLRelation.PackagePartConstructor
    public POIXMLDocumentPart init(PackagePart packagePart) throws IOException, XmlException {
        switch (this.variant) {
            case 0:
                return new XWPFSettings(packagePart);
            case 2:
                return new XWPFStyles(packagePart);
            case 8:
                return new XWPFTheme(packagePart);
            case 10:
                return new XWPFChart(packagePart);
            case 14:
                return new XWPFFootnotes(packagePart);
            default:
                // Unlisted variants, including those chosen for the other init overloads, build a
                // numbering part. An IOException or XmlException from any of these constructors
                // propagates to the caller.
                return new XWPFNumbering(packagePart);
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        switch (this.variant) {
            case 23:
                // Intrinsics rejects a null exception by throwing one that names the parameter.
                // Variant 23 then sets a tag on the shared logger before logging.
                Intrinsics.checkNotNullParameter(exc, "it");
                Logger2 logger2 = LoggerProvider2.LOGGER;
                logger2.tag("VisionProcessorBase");
                logger2.error(exc);
                return;
            default:
                Intrinsics.checkNotNullParameter(exc, "e");
                // Every other variant logs the exception through the shared logger without setting
                // a tag first.
                LoggerProvider2.LOGGER.error(exc);
                return;
        }
    }

    @Override // com.adjust.sdk.OnPurchaseVerificationFinishedListener
    public void onVerificationFinished(AdjustPurchaseVerificationResult adjustPurchaseVerificationResult) {
        // Hands the verification result straight to PurchaseVerifier; the variant is not
        // consulted.
        PurchaseVerifier.handleResult(adjustPurchaseVerificationResult);
    }

    @Override // com.dortalor.android.datasourceadapter.serialization.ObjectInputStreamProvider
    public ObjectInputStream provideObjectInputStream(InputStream inputStream) {
        // Delegates stream creation entirely to ObjectInputStreams, whatever the variant.
        return ObjectInputStreams.create(inputStream);
    }
}
