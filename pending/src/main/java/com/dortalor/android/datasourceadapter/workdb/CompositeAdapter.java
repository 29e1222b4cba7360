/*
 * Implements many unrelated callback and factory interfaces on one final class, with the int
 * variant choosing how apply and zza behave. The gax stub factory methods forward to
 * GrpcCallableFactory or HttpJsonCallableFactory, while several other overrides return fixed
 * values (null, -1, UNKNOWN, EMPTY) or do nothing. Three static helpers stand apart: opening a
 * monitored GET connection, building a short toast from a layout, and parsing a function class
 * name into a kind and a numeric arity. variant is the only field and is final, so an instance
 * never changes after construction; getRandom keeps its cached object in InternalState instead.
 */
package com.dortalor.android.datasourceadapter.workdb;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.camera.core.impl.CameraCaptureMetaData$AeState;
import androidx.camera.core.impl.CameraCaptureMetaData$AfState;
import androidx.camera.core.impl.CameraCaptureMetaData$AwbState;
import androidx.camera.core.impl.CameraCaptureMetaData$FlashState;

import com.google.android.gms.internal.mlkit_vision_text_common.zzu;
import com.google.api.gax.core.BackgroundResource;
import com.google.api.gax.grpc.GrpcCallSettings;
import com.google.api.gax.grpc.GrpcCallableFactory;
import com.google.api.gax.grpc.GrpcStubCallableFactory;
import com.google.api.gax.httpjson.HttpJsonCallSettings;
import com.google.api.gax.httpjson.HttpJsonCallableFactory;
import com.google.api.gax.httpjson.HttpJsonOperationSnapshotCallable;
import com.google.api.gax.httpjson.HttpJsonStubCallableFactory;
import com.google.api.gax.httpjson.longrunning.stub.OperationsStub;
import com.google.api.gax.rpc.BatchingCallSettings;
import com.google.api.gax.rpc.BidiStreamingCallable;
import com.google.api.gax.rpc.ClientContext;
import com.google.api.gax.rpc.ClientStreamingCallable;
import com.google.api.gax.rpc.OperationCallSettings;
import com.google.api.gax.rpc.OperationCallable;
import com.google.api.gax.rpc.PagedCallSettings;
import com.google.api.gax.rpc.ServerStreamingCallSettings;
import com.google.api.gax.rpc.ServerStreamingCallable;
import com.google.api.gax.rpc.StreamingCallSettings;
import com.google.api.gax.rpc.UnaryCallSettings;
import com.google.api.gax.rpc.UnaryCallable;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dortalor.android.datasourceadapter.access.Accessor;
import com.dortalor.android.datasourceadapter.aiexample.CustomToast;
import com.dortalor.android.datasourceadapter.buffers.BufferConsumer;
import com.dortalor.android.datasourceadapter.callbacks.DataCallback;
import com.dortalor.android.datasourceadapter.calls.CallConfig;
import com.dortalor.android.datasourceadapter.calls.ChannelHandle;
import com.dortalor.android.datasourceadapter.camera.CameraTagBundle;
import com.dortalor.android.datasourceadapter.camera.ObjectFactory;
import com.dortalor.android.datasourceadapter.capture.CaptureResult;
import com.dortalor.android.datasourceadapter.entries.Entry;
import com.dortalor.android.datasourceadapter.functions.FunctionKindArity;
import com.dortalor.android.datasourceadapter.grpcsupport.InternalState;
import com.dortalor.android.datasourceadapter.grpcsupport.RandomProvider;
import com.dortalor.android.datasourceadapter.grpcsupport.StubFactory;
import com.dortalor.android.datasourceadapter.hooks.AdapterHook;
import com.dortalor.android.datasourceadapter.insets.InsetsListener;
import com.dortalor.android.datasourceadapter.insets.RelativePadding;
import com.dortalor.android.datasourceadapter.keys.CacheKey;
import com.dortalor.android.datasourceadapter.longrunning.OperationsClientStub;
import com.dortalor.android.datasourceadapter.names.QualifiedName;
import com.dortalor.android.datasourceadapter.net.ConnectionResult;
import com.dortalor.android.datasourceadapter.pool.Factory2;
import com.dortalor.android.datasourceadapter.pooled.PooledItem;
import com.dortalor.android.datasourceadapter.seeds.SeedSource;
import com.dortalor.android.datasourceadapter.strings.CharSequenceUtils;
import com.dortalor.android.datasourceadapter.strings.EqualityStrategy;
import com.dortalor.android.datasourceadapter.stubs.CallStub;
import com.dortalor.android.datasourceadapter.transform.Transformer;
import com.dortalor.android.datasourceadapter.values.ValueHolder;
import com.dortalor.android.datasourceadapter.values.ValueSource;
import com.translater.language.translator.voice.photo.R;

import io.grpc.netty.shaded.io.netty.util.internal.ThreadLocalRandom;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.List;
import java.util.Random;
import java.util.WeakHashMap;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind;

public final class CompositeAdapter implements Accessor, Transformer, ObjectFactory, AdapterHook, BufferConsumer, InsetsListener, EqualityStrategy, zzu, Factory2, HttpJsonStubCallableFactory, CaptureResult, RandomProvider, StubFactory, com.dortalor.android.datasourceadapter.ka.a, GrpcStubCallableFactory {
    // Selects which behaviour the shared methods use
    public final int variant;

    /**
     * variant is fixed here; only apply (case 0) and zza (case 11) branch on it, and every other
     * value falls through to their default branches.
     */
    public CompositeAdapter(int variant) {
        this.variant = variant;
    }

    /**
     * new URL throws MalformedURLException, an IOException, on bad syntax. The opened connection
     * goes through Firebase Performance's instrument so the request is monitored, then is cast to
     * HttpURLConnection, so a non-HTTP scheme fails with ClassCastException. connect() runs before
     * wrapping, so ConnectionResult receives an already connected GET request and network errors
     * surface here as IOException.
     */
    public static ConnectionResult openUrlConnection(String str) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(str).openConnection());
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new ConnectionResult(httpURLConnection);
    }

    /**
     * Duration 0 is Toast.LENGTH_SHORT. The layout is inflated with no parent view, and
     * checkNotNull throws if inflation returned null.
     */
    public static Toast createCopySuccessToast(Context context) {
        int style = CustomToast.STYLE;
        Toast toast = new Toast(context);
        toast.setDuration(0);
        View inflate = LayoutInflater.from(context).inflate(R.layout.toast_copy_success, null);
        kotlin.jvm.internal.Intrinsics.checkNotNull(inflate);
        toast.setView(inflate);
        return toast;
    }

    /**
     * Returns null when no FunctionClassKind matches or when the remaining text is not a plain run
     * of digits; otherwise it pairs the matched kind with the parsed number. packageFqName is
     * checked for null first and throws if null.
     */
    public static FunctionKindArity parseFunctionClassId(String str, QualifiedName packageFqName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
        FunctionClassKind[] values = FunctionClassKind.values();
        int length = values.length;
        int kindIndex = 0;
        FunctionClassKind functionClassKind;
        // Linear scan of FunctionClassKind.values() in declaration order: the first kind whose a
        // equals packageFqName and that passes the L check against str and its b wins, so
        // declaration order settles any ties.
        while (true) {
            if (kindIndex >= length) {
                functionClassKind = null;
                break;
            }
            functionClassKind = values[kindIndex];
            if (kotlin.jvm.internal.Intrinsics.areEqual(functionClassKind.a, packageFqName) && com.dortalor.android.datasourceadapter.l00.p.L(str, functionClassKind.b, false)) {
                break;
            }
            kindIndex++;
        }
        if (functionClassKind == null) {
            return null;
        }
        // Drops the first b.length() characters of str, leaving only what follows the matched
        // kind's b.
        String substring = str.substring(functionClassKind.b.length());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
        // The rest of the name must be a non-empty run of decimal digits
        Integer num = null;
        // An empty remainder leaves num null, so a str exactly as long as b yields null rather
        // than arity 0.
        if (substring.length() != 0) {
            int length2 = substring.length();
            int arity = 0;
            boolean digitsOnly = true;
            for (int charIndex = 0; charIndex < length2; charIndex++) {
                // Subtracting '0' maps ASCII '0' to '9' onto 0 to 9; every other char, non-ASCII
                // digits included, lands outside that range and ends the loop. For remainder "12":
                // arity = 0*10+1 = 1, then 1*10+2 = 12; for "1x" the loop stops at 'x' and the
                // result is null.
                int digit = substring.charAt(charIndex) - '0';
                if (digit < 0 || digit >= 10) {
                    digitsOnly = false;
                    break;
                }
                // There is no bound check, so a digit run above Integer.MAX_VALUE wraps under int
                // arithmetic instead of failing.
                arity = (arity * 10) + digit;
            }
            if (digitsOnly) {
                num = Integer.valueOf(arity);
            }
        }
        if (num != null) {
            return new FunctionKindArity(functionClassKind, num.intValue());
        }
        return null;
    }

    @Override
    public final Object apply(Object obj) {
        switch (variant) {
            case 0: {
                List list = (List) obj;
                return list != null && list.size() > 0 ? ((Entry) list.get(0)).getValue() : null;
            }
            default:
                return obj;
        }
    }

    @Override
    public final com.dortalor.android.datasourceadapter.y1.y1 applyWindowInsets(View view, com.dortalor.android.datasourceadapter.y1.y1 insets, RelativePadding initialPadding) {
        // The bottom padding grows by insets.a() whatever the layout direction.
        initialPadding.bottom += insets.a();
        WeakHashMap weakHashMap = com.dortalor.android.datasourceadapter.y1.w0.a;
        boolean isRtl = true;
        // Direction 1 is View.LAYOUT_DIRECTION_RTL; in RTL the start edge is on the right, so
        // start and end take the opposite side's inset.
        if (view.getLayoutDirection() != 1) {
            isRtl = false;
        }
        int leftInset = insets.b();
        int rightInset = insets.c();
        initialPadding.start += isRtl ? rightInset : leftInset;
        int end = initialPadding.end;
        if (isRtl) {
            // Reassigning rightInset lets a single addition serve both cases: end gets the right
            // inset in LTR and the left one in RTL. With start 8, end 8, leftInset 4 and
            // rightInset 6, LTR gives start 12 and end 14, while RTL gives start 14 and end 12.
            rightInset = leftInset;
        }
        initialPadding.end = end + rightInset;
        // top passes through unchanged, and the insets are returned exactly as received.
        view.setPaddingRelative(initialPadding.start, initialPadding.top, initialPadding.end, initialPadding.bottom);
        return insets;
    }

    @Override
    public final void consume(ByteBuffer byteBuffer) {
    }

    @Override
    public final Object create() {
        return new PooledItem();
    }

    @Override // com.google.api.gax.grpc.GrpcStubCallableFactory
    public final UnaryCallable createBatchingCallable(GrpcCallSettings grpcCallSettings, BatchingCallSettings batchingCallSettings, ClientContext clientContext) {
        return GrpcCallableFactory.createBatchingCallable(grpcCallSettings, batchingCallSettings, clientContext);
    }

    @Override // com.google.api.gax.httpjson.HttpJsonStubCallableFactory
    public final UnaryCallable createBatchingCallable(HttpJsonCallSettings httpJsonCallSettings, BatchingCallSettings batchingCallSettings, ClientContext clientContext) {
        return HttpJsonCallableFactory.createBatchingCallable(httpJsonCallSettings, batchingCallSettings, clientContext);
    }

    @Override // com.google.api.gax.grpc.GrpcStubCallableFactory
    public final BidiStreamingCallable createBidiStreamingCallable(GrpcCallSettings grpcCallSettings, StreamingCallSettings streamingCallSettings, ClientContext clientContext) {
        return GrpcCallableFactory.createBidiStreamingCallable(grpcCallSettings, streamingCallSettings, clientContext);
    }

    @Override // com.google.api.gax.grpc.GrpcStubCallableFactory
    public final ClientStreamingCallable createClientStreamingCallable(GrpcCallSettings grpcCallSettings, StreamingCallSettings streamingCallSettings, ClientContext clientContext) {
        return GrpcCallableFactory.createClientStreamingCallable(grpcCallSettings, streamingCallSettings, clientContext);
    }

    @Override // com.google.api.gax.grpc.GrpcStubCallableFactory
    public final OperationCallable createOperationCallable(GrpcCallSettings grpcCallSettings, OperationCallSettings operationCallSettings, ClientContext clientContext, OperationsClientStub operationsClientStub) {
        return GrpcCallableFactory.createOperationCallable(grpcCallSettings, operationCallSettings, clientContext, operationsClientStub);
    }

    @Override // com.google.api.gax.httpjson.HttpJsonStubCallableFactory
    public final OperationCallable createOperationCallable(HttpJsonCallSettings httpJsonCallSettings, OperationCallSettings operationCallSettings, ClientContext clientContext, BackgroundResource backgroundResource) {
        OperationsStub operationsStub = (OperationsStub) backgroundResource;
        HttpJsonOperationSnapshotCallable httpJsonOperationSnapshotCallable = new HttpJsonOperationSnapshotCallable(HttpJsonCallableFactory.createBaseUnaryCallable(httpJsonCallSettings, operationCallSettings.getInitialCallSettings(), clientContext), httpJsonCallSettings.getMethodDescriptor().getOperationSnapshotFactory());
        return HttpJsonCallableFactory.createOperationCallable(operationCallSettings, clientContext, operationsStub.longRunningClient(), httpJsonOperationSnapshotCallable);
    }

    @Override // com.google.api.gax.grpc.GrpcStubCallableFactory
    public final UnaryCallable createPagedCallable(GrpcCallSettings grpcCallSettings, PagedCallSettings pagedCallSettings, ClientContext clientContext) {
        return GrpcCallableFactory.createPagedCallable(grpcCallSettings, pagedCallSettings, clientContext);
    }

    @Override // com.google.api.gax.httpjson.HttpJsonStubCallableFactory
    public final UnaryCallable createPagedCallable(HttpJsonCallSettings httpJsonCallSettings, PagedCallSettings pagedCallSettings, ClientContext clientContext) {
        return HttpJsonCallableFactory.createPagedCallable(httpJsonCallSettings, pagedCallSettings, clientContext);
    }

    @Override // com.google.api.gax.grpc.GrpcStubCallableFactory
    public final ServerStreamingCallable createServerStreamingCallable(GrpcCallSettings grpcCallSettings, ServerStreamingCallSettings serverStreamingCallSettings, ClientContext clientContext) {
        return GrpcCallableFactory.createServerStreamingCallable(grpcCallSettings, serverStreamingCallSettings, clientContext);
    }

    @Override // com.google.api.gax.httpjson.HttpJsonStubCallableFactory
    public final ServerStreamingCallable createServerStreamingCallable(HttpJsonCallSettings httpJsonCallSettings, ServerStreamingCallSettings serverStreamingCallSettings, ClientContext clientContext) {
        return HttpJsonCallableFactory.createServerStreamingCallable(httpJsonCallSettings, serverStreamingCallSettings, clientContext);
    }

    @Override // com.google.api.gax.grpc.GrpcStubCallableFactory
    public final UnaryCallable createUnaryCallable(GrpcCallSettings grpcCallSettings, UnaryCallSettings unaryCallSettings, ClientContext clientContext) {
        return GrpcCallableFactory.createUnaryCallable(grpcCallSettings, unaryCallSettings, clientContext);
    }

    @Override // com.google.api.gax.httpjson.HttpJsonStubCallableFactory
    public final UnaryCallable createUnaryCallable(HttpJsonCallSettings httpJsonCallSettings, UnaryCallSettings unaryCallSettings, ClientContext clientContext) {
        return HttpJsonCallableFactory.createUnaryCallable(httpJsonCallSettings, unaryCallSettings, clientContext);
    }

    @Override
    public final boolean equals(Object obj, Object obj2) {
        return CharSequenceUtils.contentEquals((CharSequence) obj, (CharSequence) obj2);
    }

    @Override
    public final File getFile(CacheKey cacheKey) {
        return null;
    }

    @Override
    public final CameraTagBundle getFixedCameraTagBundle() {
        return CameraTagBundle.EMPTY;
    }

    @Override
    public final Object getInstance(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return provider == null ? Cipher.getInstance(transformation) : Cipher.getInstance(transformation, provider);
    }

    @Override
    public final CameraCaptureMetaData$AeState getRequiredAeMode() {
        return CameraCaptureMetaData$AeState.UNKNOWN;
    }

    @Override
    public final CameraCaptureMetaData$AfState getRequiredAfMode() {
        return CameraCaptureMetaData$AfState.UNKNOWN;
    }

    @Override
    public final CameraCaptureMetaData$AwbState getRequiredAwbMode() {
        return CameraCaptureMetaData$AwbState.UNKNOWN;
    }

    @Override
    public final CameraCaptureMetaData$FlashState getRequiredFlashMode() {
        return CameraCaptureMetaData$FlashState.UNKNOWN;
    }

    @Override
    public final Random getRandom() {
        SeedSource seedSource = ThreadLocalRandom.c;
        InternalState state = InternalState.get();
        ThreadLocalRandom random = state.random;
        if (random == null) {
            random = new ThreadLocalRandom();
            state.random = random;
        }
        return random;
    }

    @Override
    public final long getTimestamp() {
        return -1L;
    }

    @Override
    public final io.grpc.stub.a newCall(ChannelHandle channel, CallConfig config) {
        return new CallStub(channel, config);
    }

    @Override
    public final void write(CacheKey cacheKey, DataCallback dataCallback) {
    }

    @Override
    public final Object zza(Object obj) {
        switch (variant) {
            case 11:
                return ((ValueHolder) obj).get();
            default:
                return ((ValueSource) obj).get();
        }
    }
}
