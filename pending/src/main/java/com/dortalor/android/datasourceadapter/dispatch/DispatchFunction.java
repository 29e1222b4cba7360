/*
 * Lets one immutable class stand in for many single-method callback interfaces from Firebase,
 * Apache Commons IO, Log4j, POI and app types. Each instance holds only the integer chosen at
 * construction. Methods that switch on it pick one forwarding call, and any unmatched value takes
 * the last branch. The remaining methods ignore the integer and always do the same thing. No state
 * changes after construction and no call order is needed, so one instance can be shared and called
 * repeatedly.
 */
package com.dortalor.android.datasourceadapter.dispatch;

import android.content.Context;
import android.view.View;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.dortalor.android.datasourceadapter.access.Accessor;
import com.dortalor.android.datasourceadapter.callback.ResultCallback;
import com.dortalor.android.datasourceadapter.config.ConfigExtractor;
import com.dortalor.android.datasourceadapter.extractor.Extractor;
import com.dortalor.android.datasourceadapter.extractor.ExtractorProvider;
import com.dortalor.android.datasourceadapter.fallback.DefaultExtractor;
import com.dortalor.android.datasourceadapter.graphics.Insets2;
import com.dortalor.android.datasourceadapter.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.compat.AdapterRegistry;
import com.dortalor.android.datasourceadapter.compat.AdapterRegistryHolder;
import com.dortalor.android.datasourceadapter.view.InsetsListener;
import com.dortalor.android.datasourceadapter.view.WindowInsetsCompat;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Objects;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOPredicate;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.function.IOUnaryOperator;
import org.apache.commons.io.output.AbstractByteArrayOutputStream;
import org.apache.commons.io.output.ThresholdingOutputStream;
import org.apache.commons.io.output.UnsynchronizedByteArrayOutputStream;
import org.apache.logging.log4j.util.SortedArrayStringMap;
import org.apache.logging.log4j.util.StringMap;
import org.apache.logging.log4j.util.TriConsumer;
import org.apache.poi.ss.formula.IStabilityClassifier;
import org.apache.poi.ss.formula.eval.ValueEval;
import org.apache.poi.ss.formula.functions.Count;
import org.apache.poi.ss.formula.functions.CountUtils;
import org.apache.poi.ss.formula.functions.Counta;
import org.apache.poi.ss.formula.functions.Countblank;
import org.apache.poi.ss.formula.functions.Sumx2my2;
import org.apache.poi.ss.formula.functions.Sumx2py2;
import org.apache.poi.ss.formula.functions.Sumxmy2;
import org.apache.poi.ss.formula.functions.XYNumericFunction;

/* One class serves many lambdas; kind selects the body that runs. */
public final class DispatchFunction implements IOTriFunction, TriConsumer, ResultCallback, IStabilityClassifier, Accessor, IOPredicate, IOUnaryOperator, ExtractorProvider, SuccessContinuation, InsetsListener, CountUtils.I_MatchPredicate, XYNumericFunction.Accumulator, LibraryVersionComponent.VersionExtractor, AbstractByteArrayOutputStream.InputStreamConstructor, IOFunction, ComponentRegistrarProcessor {
    /**
     * Set once by the constructor and read by every switching method; for example kind 9 affects
     * createExtractors but makes construct, accumulate and extract take their default branches.
     */
    public final int kind;

    /**
     * Accepts any int without checking; a value no switch names simply routes every switching
     * method to its default branch.
     */
    public DispatchFunction(int i) {
        this.kind = i;
    }

    @Override // org.apache.commons.io.output.AbstractByteArrayOutputStream.InputStreamConstructor
    public InputStream construct(byte[] bArr, int i, int i2) {
        // Argument order differs per branch: the stream constructor takes (array, offset, length)
        // while the helper receives the two ints first and the array last, so reordering here
        // would pass the wrong values.
        switch (this.kind) {
            case 24:
                return new ByteArrayInputStream(bArr, i, i2);
            default:
                return UnsynchronizedByteArrayOutputStream.b(i, i2, bArr);
        }
    }

    @Override // com.dortalor.android.datasourceadapter.extractor.ExtractorProvider
    public Extractor[] createExtractors() {
        // A new one-element array and a new extractor are created on every call, so callers never
        // share extractor instances across calls.
        switch (this.kind) {
            case 9:
                return new Extractor[]{new ConfigExtractor()};
            default:
                return new Extractor[]{new DefaultExtractor()};
        }
    }

    @Override // org.apache.poi.ss.formula.functions.XYNumericFunction.Accumulator
    public double accumulate(double d, double d2) {
        // Kinds 17 and 18 pick two POI helpers, and every other kind, including 19, falls through
        // to the third; both doubles are forwarded in the order received.
        switch (this.kind) {
            case 17:
                return Sumx2my2.a(d, d2);
            case 18:
                return Sumx2py2.a(d, d2);
            default:
                return Sumxmy2.a(d, d2);
        }
    }

    @Override // org.apache.logging.log4j.util.TriConsumer
    public void accept(Object obj, Object obj2, Object obj3) {
        // Ignores kind; the first and third arguments are cast, so a non-String key or a map that
        // is not a StringMap fails with ClassCastException before the helper runs.
        SortedArrayStringMap.a((String) obj, obj2, (StringMap) obj3);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        // Kinds 10 and the default expect a fetch response while kind 11 expects a config
        // container; passing the other type throws ClassCastException at the cast.
        switch (this.kind) {
            case 10:
                return FirebaseRemoteConfig.g((ConfigFetchHandler.FetchResponse) obj);
            case 11:
                return FirebaseRemoteConfig.d((ConfigContainer) obj);
            default:
                return FirebaseRemoteConfig.f((ConfigFetchHandler.FetchResponse) obj);
        }
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public String extract(Object obj) {
        // The cast happens before the switch, so a non-Context argument fails for every kind, not
        // just one branch.
        Context context = (Context) obj;
        switch (this.kind) {
            case 20:
                return FirebaseCommonRegistrar.c(context);
            case 21:
                return FirebaseCommonRegistrar.b(context);
            case 22:
                return FirebaseCommonRegistrar.d(context);
            default:
                return FirebaseCommonRegistrar.a(context);
        }
    }

    @Override // org.apache.poi.ss.formula.IStabilityClassifier
    public boolean isCellFinal(int i, int i2, int i3) {
        // Ignores kind and forwards the three ints unchanged.
        return IStabilityClassifier.e(i, i2, i3);
    }

    public Constructor getExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Both branches load classes by name at run time, so a missing class raises
        // ClassNotFoundException and a missing constructor raises NoSuchMethodException to the
        // caller.
        switch (this.kind) {
            case 7:
                Constructor constructor = null;
                // Comparing through Boolean.TRUE.equals treats a null or non-Boolean result from
                // the static availability method as false, so the method returns null instead of a
                // constructor.
                if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", null).invoke(null, null))) {
                    // The returned constructor takes one int argument, so callers must invoke it
                    // with an int, unlike the no-argument constructor from the other branch.
                    return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(int.class);
                }
                return constructor;
            default:
                // Any kind other than 7 reaches this branch and gets a no-argument constructor; it
                // does not depend on the library-availability check.
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(null);
        }
    }

    @Override // com.dortalor.android.datasourceadapter.view.InsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Only the view is checked for null; a null insets argument fails at the next line when
        // its field is read.
        Intrinsics.checkNotNullParameter(view, "view");
        Insets2 insets = windowInsetsCompat.a.f(135);
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        // Overwrites all four existing paddings of the view with the insets returned by the
        // lookup, so padding set earlier is lost.
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        // Returns the same insets object it received, unchanged.
        return windowInsetsCompat;
    }

    @Override // org.apache.commons.io.function.IOPredicate
    public boolean test(Object obj) {
        // True only for a null argument; ignores kind.
        return Objects.isNull(obj);
    }

    @Override // org.apache.commons.io.function.IOFunction
    public Object apply(Object obj) {
        // Kinds 2, 4 and 6 are named and any other kind casts the argument to
        // ThresholdingOutputStream, so mismatched input throws ClassCastException.
        switch (this.kind) {
            case 2:
                // Serializes the metric into a new byte array holding its encoded form.
                return ((PerfMetric) obj).toByteArray();
            case 4:
                List list = (List) obj;
                AdapterRegistry adapterRegistry = AdapterRegistryHolder.registry;
                return null;
            case 6:
                return IOUnaryOperator.w(obj);
            default:
                return ThresholdingOutputStream.b((ThresholdingOutputStream) obj);
        }
    }

    @Override // org.apache.commons.io.function.IOTriFunction
    public Object apply(Object obj, Object obj2, Object obj3) throws IOException {
        // Copies the whole stream to the path and returns the byte count as a boxed Long; without
        // a replace option an existing target makes Files.copy throw FileAlreadyExistsException,
        // and the stream is not closed here.
        return Files.copy((InputStream) obj, (Path) obj2, (CopyOption[]) obj3);
    }

    @Override // org.apache.poi.ss.formula.functions.CountUtils.I_MatchPredicate
    public boolean matches(ValueEval valueEval) {
        // Kinds 14 and 15 pick two POI counting tests and every other kind uses the blank-cell
        // test.
        switch (this.kind) {
            case 14:
                return Count.a(valueEval);
            case 15:
                return Counta.a(valueEval);
            default:
                return Countblank.a(valueEval);
        }
    }

    @Override // com.google.firebase.components.ComponentRegistrarProcessor
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        // Ignores kind and returns whatever list the registrar produces, without copying or
        // filtering it.
        return componentRegistrar.getComponents();
    }
}
