/*
 * Gathers unrelated helpers in one class that implements several callback interfaces: choosing
 * subtitle decoders by MIME type, creating and connecting plain sockets from HTTP parameters,
 * converting camera captures into JPEG packets, Kotlin-type nullability and substitution helpers,
 * wrapping text-recognition results, and small view, file and language-code utilities. The only
 * instance state is kind, which zza reads to decide whether to build a TextBlock or a TextLine.
 * For captures, processImageProxy dispatches on the packet format to convertYuvToJpeg or
 * convertJpegImage and then closes the source image. For sockets, connectToHost resolves the host
 * and the local address and then defers to connectSocket.
 */
package com.dortalor.android.datasourceadapter.imagecodec;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.internal.utils.ImageUtil;

import com.factor.bouncy.BouncyNestedScrollView;
import com.google.android.gms.internal.mlkit_vision_text_common.zzu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvd;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvj;
import com.dortalor.android.datasourceadapter.camera.CameraImage;
import com.dortalor.android.datasourceadapter.capture.CaptureInput;
import com.dortalor.android.datasourceadapter.checker.CheckerStates;
import com.dortalor.android.datasourceadapter.collections.CollectionsKt;
import com.dortalor.android.datasourceadapter.collections.EnumEntryList;
import com.dortalor.android.datasourceadapter.descriptorimpl.LazyTypeParameter;
import com.dortalor.android.datasourceadapter.descriptors.Classifier;
import com.dortalor.android.datasourceadapter.descriptors.TypeParameter;
import com.dortalor.android.datasourceadapter.processor.AppComponentModule;
import com.dortalor.android.datasourceadapter.dispatch3.Dispatcher;
import com.dortalor.android.datasourceadapter.dvb.DvbDecoder;
import com.dortalor.android.datasourceadapter.exif.ExifData;
import com.dortalor.android.datasourceadapter.exif.Transforms;
import com.dortalor.android.datasourceadapter.exifio.ExifReader;
import com.dortalor.android.datasourceadapter.extractor.OutputHandler;
import com.dortalor.android.datasourceadapter.extractor.StreamMetadata;
import com.dortalor.android.datasourceadapter.extractor.Texture;
import com.dortalor.android.datasourceadapter.gson.ChannelHandler;
import com.dortalor.android.datasourceadapter.httpconfig.ConnectionParams;
import com.dortalor.android.datasourceadapter.httpparams.HttpParams;
import com.dortalor.android.datasourceadapter.httpparams.ParamsStore;
import com.dortalor.android.datasourceadapter.iteration.EntryIterator;
import com.dortalor.android.datasourceadapter.media.OutputCallback;
import com.dortalor.android.datasourceadapter.metrics.MetricsWrapper;
import com.dortalor.android.datasourceadapter.packet.ImagePacket;
import com.dortalor.android.datasourceadapter.processing.Operation;
import com.dortalor.android.datasourceadapter.registry.Component;
import com.dortalor.android.datasourceadapter.runtime.Intrinsics;
import com.dortalor.android.datasourceadapter.scroll.ScrollCompanion;
import com.dortalor.android.datasourceadapter.socket.HostSocketProvider;
import com.dortalor.android.datasourceadapter.socket.SocketProvider;
import com.dortalor.android.datasourceadapter.ssa.SsaDecoder;
import com.dortalor.android.datasourceadapter.subrip.SubripDecoder;
import com.dortalor.android.datasourceadapter.subtitle.SubtitleDecoder;
import com.dortalor.android.datasourceadapter.subtitle.SubtitleParserFactory;
import com.dortalor.android.datasourceadapter.text.StringBuilders;
import com.dortalor.android.datasourceadapter.textrecognition.TextBlock;
import com.dortalor.android.datasourceadapter.textrecognition.TextLine;
import com.dortalor.android.datasourceadapter.translate.ResourceCache;
import com.dortalor.android.datasourceadapter.ttml.TtmlDecoder;
import com.dortalor.android.datasourceadapter.tx3g.Tx3gDecoder;
import com.dortalor.android.datasourceadapter.types.BoundedType;
import com.dortalor.android.datasourceadapter.types.IndexedSubstitution;
import com.dortalor.android.datasourceadapter.types.MapSubstitution;
import com.dortalor.android.datasourceadapter.types.NotNullType;
import com.dortalor.android.datasourceadapter.types.TypeArgument;
import com.dortalor.android.datasourceadapter.types.TypeChecks;
import com.dortalor.android.datasourceadapter.types.TypeConstructor;
import com.dortalor.android.datasourceadapter.types.TypeOperations;
import com.dortalor.android.datasourceadapter.types.TypeStrategy;
import com.dortalor.android.datasourceadapter.types.TypeSubstitution;
import com.dortalor.android.datasourceadapter.types.UnwrappedType;
import com.dortalor.android.datasourceadapter.util.Args;
import com.dortalor.app.translate_3.presentation.translator.file.pdf.helper.LanguageCode;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.apache.http.conn.ConnectTimeoutException;

/**
 * Each interface method below works on its own arguments; of the instance methods shown, only zza
 * depends on kind.
 */
public final class MultiFormatAdapter implements SubtitleParserFactory, Operation, Dispatcher, OutputCallback, OutputHandler, zzu, SocketProvider, HostSocketProvider {
    // Selects which conversion zza performs.
    public final int kind;

    public MultiFormatAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Fixes kind at 1, so zza takes its default branch and builds a TextLine.
     */
    public MultiFormatAdapter(MetricsWrapper metricsWrapper) {
        this.kind = 1;
        Component component = (Component) metricsWrapper.get(Component.class);
    }

    // Limits length so that offset + length does not pass size.
    public static final int clampCount(int length, int offset, int size) {
        ScrollCompanion companion = BouncyNestedScrollView.I;
        // Returns 0 when offset is already at or past size, or when length is negative. For
        // example, length 10 at offset 95 with size 100 gives 5, while length 3 at the same offset
        // stays 3.
        if (offset >= size || length < 0) {
            return 0;
        }
        return offset + length > size ? size - offset : length;
    }

    /**
     * Moves source onto target and returns a file Uri for target. Any existing target is deleted
     * first so the rename does not collide with it. The result of that delete is ignored, so a
     * failed delete shows up only as a failed rename, which throws ImageCaptureException naming
     * the target path.
     */
    public static Uri renameOverwrite(File source, File target) throws ImageCaptureException {
        if (target.exists()) {
            target.delete();
        }
        if (source.renameTo(target)) {
            return Uri.fromFile(target);
        }
        throw new ImageCaptureException("Failed to overwrite the file: " + target.getAbsolutePath(), null);
    }

    /**
     * Scans LanguageCode.entries in order and returns the first entry whose code equals
     * languageCode exactly, including case. An unknown code falls back to LanguageCode.EN rather
     * than null.
     */
    public static LanguageCode findLanguageByCode(String languageCode) {
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        EnumEntryList entries = (EnumEntryList) LanguageCode.entries;
        entries.getClass();
        EntryIterator iterator = new EntryIterator(entries, 5);
        while (iterator.hasNext()) {
            LanguageCode candidate = (LanguageCode) iterator.next();
            if (candidate.code.equals(languageCode)) {
                return candidate;
            }
        }
        return LanguageCode.EN;
    }

    /**
     * Walks up the parent chain recursively. A view counts as inside when it is the scroll view
     * itself or when some ancestor is. A null parent, or a parent that is not a ViewGroup, ends
     * the walk with false.
     */
    public static boolean isViewInside(View view, BouncyNestedScrollView bouncyNestedScrollView) {
        boolean inside = true;
        if (view != bouncyNestedScrollView) {
            ViewParent parent = view.getParent();
            if (!(parent instanceof ViewGroup) || !isViewInside((View) parent, bouncyNestedScrollView)) {
                inside = false;
            }
        }
        return inside;
    }

    /**
     * Returns the type unchanged when it is already a NotNullType. Otherwise it decides whether
     * wrapping applies: if so, it returns a NotNullType built from the lower bound made
     * non-nullable; if not, it returns null.
     */
    public static NotNullType toSimpleTypeIfNeeded(UnwrappedType type, boolean strict) {
        boolean applicable;
        NotNullType result;
        Intrinsics.checkNotNullParameter(type, "type");
        if (type instanceof NotNullType) {
            result = (NotNullType) type;
        } else {
            type.getConstructor();
            // Only types whose constructor descriptor is a TypeParameter, or that are instances of
            // kotlin.reflect.jvm.internal.impl.types.checker.c, are candidates; every other type
            // yields null.
            if (!(type.getConstructor().getDescriptor() instanceof TypeParameter) && !(type instanceof kotlin.reflect.jvm.internal.impl.types.checker.c)) {
                applicable = false;
            } else {
                Classifier descriptor = type.getConstructor().getDescriptor();
                LazyTypeParameter lazyParameter = descriptor instanceof LazyTypeParameter ? (LazyTypeParameter) descriptor : null;
                applicable = true;
                // A LazyTypeParameter that is not yet initialized skips both checks below and
                // stays applicable.
                if (lazyParameter == null || lazyParameter.initialized) {
                    // In strict mode, a type-parameter type applies only when
                    // TypeChecks.isNullable holds. Otherwise it applies when its lower bound has
                    // no not-null supertype under TypeStrategy.DEFAULT.
                    if (strict && (type.getConstructor().getDescriptor() instanceof TypeParameter)) {
                        applicable = TypeChecks.isNullable(type);
                    } else {
                        applicable = !TypeOperations.hasNotNullSupertype(CheckerStates.create(false, null, 24), TypeOperations.lowerBound(type), TypeStrategy.DEFAULT);
                    }
                }
            }
            if (applicable) {
                // Both branches build the same NotNullType, using the lower bound with nullability
                // set to false and tagged with strict.
                if (!(type instanceof BoundedType)) {
                    return new NotNullType(TypeOperations.lowerBound(type).withNullability(false), strict);
                }
                BoundedType boundedType = (BoundedType) type;
                Intrinsics.areEqual(boundedType.lower.getConstructor(), boundedType.upper.getConstructor());
                return new NotNullType(TypeOperations.lowerBound(boundedType).withNullability(false), strict);
            }
            result = null;
        }
        return result;
    }

    /**
     * Copies the first plane of a format-256 image into a new array. It then repackages those
     * bytes with the original exif, size, crop rect, rotation, transform and capture result.
     */
    public static ImagePacket convertJpegImage(CaptureInput input) {
        ImagePacket image = input.packet;
        CameraImage imageProxy = (CameraImage) image.data;
        if (imageProxy.getFormat() != 256) {
            StringBuilder sb = new StringBuilder("Incorrect image format of the input image proxy: ");
            sb.append(imageProxy.getFormat());
            throw new IllegalArgumentException(sb.toString());
        }
        ByteBuffer buffer = imageProxy.getPlanes()[0].getBuffer();
        // The array is sized by capacity, and rewind resets the position to 0, so the whole buffer
        // is copied even if it was read earlier. get throws BufferUnderflowException if the limit
        // is below capacity.
        byte[] bytes = new byte[buffer.capacity()];
        buffer.rewind();
        buffer.get(bytes);
        ExifData exif = image.exif;
        // A packet without exif fails here with NullPointerException, before any packet is built.
        Objects.requireNonNull(exif);
        return new ImagePacket(bytes, exif, 256, image.size, image.cropRect, image.rotation, image.transform, image.captureResult);
    }

    /**
     * Encodes the YUV image to JPEG bytes through Args.yuvToJpeg, passing the crop rect,
     * jpegQuality and rotation. It then re-reads Exif from those bytes so the new packet describes
     * the encoded output.
     */
    public static ImagePacket convertYuvToJpeg(CaptureInput input) throws ImageCaptureException {
        ImagePacket image = input.packet;
        CameraImage imageProxy = (CameraImage) image.data;
        Rect rect = image.cropRect;
        try {
            byte[] bytes = Args.yuvToJpeg(imageProxy, rect, input.jpegQuality, image.rotation);
            ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
            ExifData exif = new ExifData(new ExifReader(inputStream));
            // The output covers only the crop region, so its size and crop rect become the crop's
            // dimensions anchored at 0,0. For example, a crop of (100,50)-(740,530) gives size
            // 640x480 and rect (0,0)-(640,480).
            Size size = new Size(rect.width(), rect.height());
            Rect outputRect = new Rect(0, 0, rect.width(), rect.height());
            Matrix sourceTransform = image.transform;
            RectF rectF = Transforms.UNIT_RECT;
            // The matrix is copied before postTranslate, so the source packet's transform is left
            // unchanged. Translating by (-left,-top) moves coordinates into the cropped frame;
            // with the crop above, point (100,50) maps to (0,0).
            Matrix transform = new Matrix(sourceTransform);
            transform.postTranslate(-rect.left, -rect.top);
            return new ImagePacket(bytes, exif, 256, size, outputRect, image.rotation, transform, image.captureResult);
        } catch (ImageUtil.CodecFailedException e) {
            throw new ImageCaptureException("Failed to encode the image to JPEG.", e);
        } catch (IOException e2) {
            throw new ImageCaptureException("Failed to extract Exif from YUV-generated JPEG", e2);
        }
    }

    private final void consume(Object obj) {
    }

    /**
     * Reports every socket as not stale.
     */
    @Override
    public final boolean isStale(Socket socket) {
        return false;
    }

    @Override
    public final Socket createSocket() {
        return new Socket();
    }

    @Override
    public final Socket createDefaultSocket() {
        return new Socket();
    }

    /**
     * Reuses the given socket or creates a new one, binds it locally if asked, sets the read
     * timeout from ConnectionParams, and then connects within the connect timeout. The call fails
     * at once if httpParams is null.
     */
    @Override
    public final Socket connectSocket(Socket socket, InetSocketAddress remoteAddress, InetSocketAddress localAddress, HttpParams httpParams) throws IOException {
        Args.notNull(httpParams, "HTTP parameters");
        if (socket == null) {
            socket = new Socket();
        }
        // SO_REUSEADDR is set only when binding and must come before bind to take effect; it is
        // false when http.socket.reuseaddr is absent.
        if (localAddress != null) {
            socket.setReuseAddress(((ParamsStore) httpParams).getBoolean("http.socket.reuseaddr", false));
            socket.bind(localAddress);
        }
        // A connect timeout of 0 makes Socket.connect wait without limit.
        int connectTimeout = ((ParamsStore) httpParams).getInt(0, "http.connection.timeout");
        int soTimeout = ConnectionParams.getSoTimeout(httpParams);
        try {
            socket.setSoTimeout(soTimeout);
            socket.connect(remoteAddress, connectTimeout);
            return socket;
        } catch (SocketTimeoutException e) {
            throw new ConnectTimeoutException("Connect to " + remoteAddress + " timed out");
        }
    }

    /**
     * Unsupported here: calling clear, setMetadata or createTexture always throws
     * UnsupportedOperationException, while flush and finish do nothing.
     */
    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void setMetadata(StreamMetadata metadata) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void finish() {
    }

    /**
     * Maps each supported subtitle MIME type to a value. dvbsubs, pgs, x-mp4-vtt and
     * quicktime-tx3g give 2, while vtt, ssa, subrip and ttml+xml give 1. A null or unlisted type
     * reaches the throw, so this set must stay in step with supportsFormat and createDecoder.
     */
    @Override
    public final int getCueType(androidx.media3.common.b format) {
        String mimeType = format.m;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/dvbsubs":
                case "application/pgs":
                case "application/x-mp4-vtt":
                    return 2;
                case "text/vtt":
                    return 1;
                case "application/x-quicktime-tx3g":
                    return 2;
                case "text/x-ssa":
                case "application/x-subrip":
                case "application/ttml+xml":
                    return 1;
                default:
                    break;
            }
        }
        throw new IllegalArgumentException(StringBuilders.concat("Unsupported MIME type: ", mimeType));
    }

    /**
     * Builds a new decoder on every call. Only the dvbsubs, tx3g and ssa decoders receive the list
     * read into initData; the others are built without it.
     */
    @Override
    public final SubtitleDecoder createDecoder(androidx.media3.common.b format) {
        String mimeType = format.m;
        if (mimeType != null) {
            List initData = format.p;
            // The switch has no default case, so an unlisted MIME type falls through to the same
            // IllegalArgumentException as a null one.
            switch (mimeType) {
                case "application/dvbsubs":
                    return new DvbDecoder(initData);
                case "application/pgs":
                    return new ResourceCache(5);
                case "application/x-mp4-vtt":
                    return new AppComponentModule(16);
                case "text/vtt":
                    return new ChannelHandler(22);
                case "application/x-quicktime-tx3g":
                    return new Tx3gDecoder(initData);
                case "text/x-ssa":
                    return new SsaDecoder(initData);
                case "application/x-subrip":
                    return new SubripDecoder();
                case "application/ttml+xml":
                    return new TtmlDecoder();
            }
        }
        throw new IllegalArgumentException(StringBuilders.concat("Unsupported MIME type: ", mimeType));
    }

    /**
     * Resolves host with InetAddress.getByName, which can block on DNS and throws
     * UnknownHostException for unknown names. A local address is bound only when localAddress is
     * non-null or localPort is positive, and a non-positive port becomes 0, meaning any free port.
     * For example, a null address with port 8080 binds the wildcard address on 8080.
     */
    @Override
    public final Socket connectToHost(Socket socket, String host, int port, InetAddress localAddress, int localPort, HttpParams httpParams) throws IOException {
        return connectSocket(socket, new InetSocketAddress(InetAddress.getByName(host), port), (localAddress == null && localPort <= 0) ? null : new InetSocketAddress(localAddress, localPort > 0 ? localPort : 0), httpParams);
    }

    /**
     * Accepts exactly the eight MIME types that getCueType and createDecoder handle.
     * Objects.equals makes a null MIME type return false instead of throwing.
     */
    @Override
    public final boolean supportsFormat(androidx.media3.common.b format) {
        String mimeType = format.m;
        return Objects.equals(mimeType, "text/x-ssa") || Objects.equals(mimeType, "text/vtt") || Objects.equals(mimeType, "application/x-mp4-vtt") || Objects.equals(mimeType, "application/x-subrip") || Objects.equals(mimeType, "application/x-quicktime-tx3g") || Objects.equals(mimeType, "application/pgs") || Objects.equals(mimeType, "application/dvbsubs") || Objects.equals(mimeType, "application/ttml+xml");
    }

    @Override
    public final Texture createTexture(int width, int height) {
        throw new UnsupportedOperationException();
    }

    // Converts a YUV (35) or JPEG (256) capture to a JPEG packet and always closes the source image.
    public final Object processImageProxy(Object obj) throws ImageCaptureException {
        CaptureInput input = (CaptureInput) obj;
        ImagePacket image = input.packet;
        // The finally block closes the source image on every path, including the unexpected-format
        // error and conversion exceptions, so callers must not use image.data after this returns.
        try {
            int format = image.format;
            switch (format) {
                case 35:
                    return convertYuvToJpeg(input);
                case 256:
                    return convertJpegImage(input);
                default:
                    throw new IllegalArgumentException("Unexpected format: " + format);
            }
        } finally {
            ((CameraImage) image.data).close();
        }
    }

    /**
     * Chooses between two substitutions. If the parameter picked by kotlin.collections.a.s0
     * reports isCapturedFromOuter, it builds a MapSubstitution keyed by each parameter's type
     * constructor and paired with arguments. Otherwise it builds an IndexedSubstitution over
     * parallel parameter and argument arrays.
     */
    public final TypeSubstitution createSubstitution(TypeConstructor typeConstructor, List arguments) {
        Intrinsics.checkNotNullParameter(typeConstructor, "typeConstructor");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        List parameters = typeConstructor.getParameters();
        Intrinsics.checkNotNullExpressionValue(parameters, "typeConstructor.parameters");
        TypeParameter parameter = (TypeParameter) kotlin.collections.a.s0(parameters);
        if (parameter != null && parameter.isCapturedFromOuter()) {
            List allParameters = typeConstructor.getParameters();
            Intrinsics.checkNotNullExpressionValue(allParameters, "typeConstructor.parameters");
            Iterable<TypeParameter> iterable = (Iterable) allParameters;
            ArrayList arrayList = new ArrayList(CollectionsKt.sizeOrDefault(iterable, 10));
            // Collects the type constructors in parameter order, so they pair with arguments by
            // position.
            for (TypeParameter typeParameter : iterable) {
                arrayList.add(typeParameter.getTypeConstructor());
            }
            return new MapSubstitution(kotlin.collections.b.E(kotlin.collections.a.Q0(arrayList, (Iterable) arguments)), 1);
        }
        // Parameters and arguments are copied into arrays and matched by index, so the first
        // argument substitutes the first parameter.
        return new IndexedSubstitution((TypeParameter[]) ((Collection) parameters).toArray(new TypeParameter[0]), (TypeArgument[]) ((Collection) arguments).toArray(new TypeArgument[0]), false);
    }

    /**
     * When kind is 22, the input is cast to zzvj and turned into a TextBlock from its zzd text,
     * zzc bounds and zze list, with an empty string as the fourth argument. Any other kind casts
     * the input to zzvd and wraps it with its zza value as confidence. An input of the wrong type
     * fails with ClassCastException.
     */
    @Override
    public final Object zza(Object obj) {
        switch (this.kind) {
            case 22:
                zzvj block = (zzvj) obj;
                String text = block.zzd();
                Rect bounds = block.zzc();
                List elements = block.zze();
                TextBlock textBlock = new TextBlock(text, bounds, elements, "");
                block.zzb();
                block.zza();
                return textBlock;
            default:
                zzvd line = (zzvd) obj;
                line.zzb();
                float confidence = line.zza();
                return new TextLine(line, confidence);
        }
    }
}
