/*
 * Packs several unrelated callbacks into one final class. Its integer mode, fixed at construction,
 * picks the behaviour of three methods: extract builds path parameters, query parameters or a
 * request body for speech and vision REST calls, create wraps a long-running Operation into a
 * snapshot, and getExtractors returns a single media extractor. configure, transform and onFailure
 * ignore mode. Each switch sends unlisted modes to its default branch, so every method answers for
 * any mode. A mode still only fits the method whose cases list it. No state is shared besides
 * mode.
 */
package com.dortalor.android.datasourceadapter.adapter;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.api.gax.httpjson.HttpJsonOperationSnapshot;
import com.google.api.gax.httpjson.OperationSnapshotFactory;
import com.google.api.gax.httpjson.ProtoRestSerializer;
import com.google.api.gax.longrunning.OperationSnapshot;
import com.google.cloud.speech.v1p1beta1.LongRunningRecognizeRequest;
import com.google.cloud.speech.v1p1beta1.RecognizeRequest;
import com.google.cloud.vision.v1.AsyncBatchAnnotateFilesRequest;
import com.google.cloud.vision.v1.AsyncBatchAnnotateImagesRequest;
import com.google.cloud.vision.v1.BatchAnnotateFilesRequest;
import com.google.cloud.vision.v1.BatchAnnotateImagesRequest;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.longrunning.Operation;
import com.google.protobuf.AbstractMessage;
import com.dortalor.android.datasourceadapter.basic.BasicExtractor;
import com.dortalor.android.datasourceadapter.compat.Frame;
import com.dortalor.android.datasourceadapter.camera.FrameConfigurer;
import com.dortalor.android.datasourceadapter.executor.ExecutorHolder;
import com.dortalor.android.datasourceadapter.extractor.Extractor;
import com.dortalor.android.datasourceadapter.extractor.ExtractorProvider;
import com.dortalor.android.datasourceadapter.fallback.FallbackExtractor;
import com.dortalor.android.datasourceadapter.listener.ResultListener;
import com.dortalor.android.datasourceadapter.parser.ParserOptions;
import com.dortalor.android.datasourceadapter.reader.ReaderFactory;
import com.dortalor.android.datasourceadapter.shape.ClampedCorner;
import com.dortalor.android.datasourceadapter.shape.Corner;
import com.dortalor.android.datasourceadapter.shape.CornerTransform;
import com.dortalor.android.datasourceadapter.shape.FixedCorner;
import com.dortalor.android.datasourceadapter.stream.FramedStreamExtractor;
import com.dortalor.android.datasourceadapter.stream.MultiplexedStreamExtractor;
import com.dortalor.android.datasourceadapter.stream.PacketStreamExtractor;
import com.dortalor.android.datasourceadapter.stream.StreamExtractor;
import com.dortalor.android.datasourceadapter.stream.SyncedStreamExtractor;
import com.dortalor.android.datasourceadapter.surface.Runnable2;
import com.dortalor.android.datasourceadapter.time.TimeOffset;
import com.dortalor.android.datasourceadapter.vision.AdRequestManager;
import com.dortalor.android.datasourceadapter.vision.FilesRequestBuilder;
import com.dortalor.android.datasourceadapter.vision.ImagesRequestBuilder;

import java.util.HashMap;

public final class AnnotateRequestAdapter implements FieldsExtractor, OperationSnapshotFactory, FrameConfigurer, ExtractorProvider, OnFailureListener, CornerTransform, ResultListener {
    /**
     * Selector read by create, getExtractors and extract; it is final, so one instance keeps one
     * behaviour for its whole life.
     */
    public final int mode;

    public AnnotateRequestAdapter(int mode) {
        this.mode = mode;
    }

    /**
     * Gives the frame an output Surface backed by a new SurfaceTexture sized to frame.size. The
     * surface, the shared executor from ExecutorHolder and a Runnable2 built from both the surface
     * and its texture are handed to frame.provideSurface.
     */
    @Override // com.dortalor.android.datasourceadapter.camera.FrameConfigurer
    public void configure(Frame frame) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(frame.size.getWidth(), frame.size.getHeight());
        // The texture is detached right after creation, so it is not left bound to a GL context
        // while buffers arrive through the Surface made below.
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        frame.provideSurface(surface, ExecutorHolder.getExecutor(), new Runnable2(1, surface, surfaceTexture));
    }

    /**
     * Converts a FixedCorner into a ClampedCorner of the same size and returns every other corner
     * kind unchanged.
     */
    @Override // com.dortalor.android.datasourceadapter.shape.CornerTransform
    public Corner transform(Corner corner) {
        if (corner instanceof FixedCorner) {
            int flag = MaskableFrameLayout.f;
            return new ClampedCorner(((FixedCorner) corner).size);
        }
        int flag = MaskableFrameLayout.f;
        return corner;
    }

    /**
     * Every branch builds the snapshot from obj2, the long-running Operation. The switch only
     * fixes which request type obj must be: LongRunningRecognizeRequest for mode 6,
     * AsyncBatchAnnotateImagesRequest for 22 and AsyncBatchAnnotateFilesRequest otherwise. Any
     * other type throws ClassCastException.
     */
    @Override // com.google.api.gax.httpjson.OperationSnapshotFactory
    public OperationSnapshot create(Object obj, Object obj2) {
        switch (this.mode) {
            case 6:
                LongRunningRecognizeRequest longRunningRecognizeRequest = (LongRunningRecognizeRequest) obj;
                return HttpJsonOperationSnapshot.create((Operation) obj2);
            case 22:
                AsyncBatchAnnotateImagesRequest asyncBatchAnnotateImagesRequest = (AsyncBatchAnnotateImagesRequest) obj;
                return HttpJsonOperationSnapshot.create((Operation) obj2);
            default:
                AsyncBatchAnnotateFilesRequest asyncBatchAnnotateFilesRequest = (AsyncBatchAnnotateFilesRequest) obj;
                return HttpJsonOperationSnapshot.create((Operation) obj2);
        }
    }

    /**
     * Returns a fresh one-element array on each call, so callers never share extractor instances;
     * modes 8 to 13 choose a specific extractor and any other mode gets FallbackExtractor.
     */
    @Override // com.dortalor.android.datasourceadapter.extractor.ExtractorProvider
    public Extractor[] getExtractors() {
        switch (this.mode) {
            case 8:
                return new Extractor[]{new BasicExtractor()};
            case 9:
                return new Extractor[]{new StreamExtractor()};
            case 10:
                return new Extractor[]{new FramedStreamExtractor()};
            case 11:
                return new Extractor[]{new SyncedStreamExtractor()};
            case 12:
                return new Extractor[]{new PacketStreamExtractor()};
            case 13:
                // Mode 13 is the only one that configures its extractor: 1, no parser options, a
                // zero time offset and a reader factory over an empty list.
                return new Extractor[]{new MultiplexedStreamExtractor(1, ParserOptions.NONE, new TimeOffset(0L), new ReaderFactory(ImmutableList.of()))};
            default:
                return new Extractor[]{new FallbackExtractor()};
        }
    }

    /**
     * Produces the part of an HTTP/JSON request that the mode asks for. Each request type has up
     * to three modes: a path-parameter map, a query-parameter map holding $alt, and a body built
     * with toBody. For example, mode 19 returns a map with parent taken from the images request,
     * 20 returns only the $alt entry, and 21 returns the serialized request. An unlisted mode such
     * as 7 lands in default and needs a BatchAnnotateFilesRequest.
     */
    @Override // com.google.api.gax.httpjson.FieldsExtractor
    public Object extract(Object obj) {
        switch (this.mode) {
            // The path variants for the two speech request types, modes 0 and 3, add no entry and
            // return an empty map.
            case 0:
                RecognizeRequest recognizeRequest = (RecognizeRequest) obj;
                HashMap hashMap = new HashMap();
                ProtoRestSerializer.create();
                return hashMap;
            case 1:
                RecognizeRequest recognizeRequest2 = (RecognizeRequest) obj;
                HashMap hashMap2 = new HashMap();
                // The $alt entry with json;enum-encoding=int is the one query parameter every
                // query mode adds; modes 1, 4, 20, 24 and 27 differ only in the request type they
                // cast to.
                ProtoRestSerializer.create().putQueryParam(hashMap2, "$alt", "json;enum-encoding=int");
                return hashMap2;
            case 2:
                RecognizeRequest recognizeRequest3 = (RecognizeRequest) obj;
                ProtoRestSerializer create = ProtoRestSerializer.create();
                // buildPartial skips the builder's own check, so the explicit isInitialized test
                // decides between serializing the whole message under the "*" field and throwing
                // UninitializedMessageException.
                RecognizeRequest buildPartial = recognizeRequest3.toBuilder().buildPartial();
                if (buildPartial.isInitialized()) {
                    return create.toBody("*", buildPartial, true);
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            case 3:
                LongRunningRecognizeRequest longRunningRecognizeRequest = (LongRunningRecognizeRequest) obj;
                HashMap hashMap3 = new HashMap();
                ProtoRestSerializer.create();
                return hashMap3;
            case 4:
                LongRunningRecognizeRequest longRunningRecognizeRequest2 = (LongRunningRecognizeRequest) obj;
                HashMap hashMap4 = new HashMap();
                ProtoRestSerializer.create().putQueryParam(hashMap4, "$alt", "json;enum-encoding=int");
                return hashMap4;
            case 5:
                LongRunningRecognizeRequest longRunningRecognizeRequest3 = (LongRunningRecognizeRequest) obj;
                ProtoRestSerializer create2 = ProtoRestSerializer.create();
                // Same check as mode 2, applied to the long-running request.
                LongRunningRecognizeRequest buildPartial2 = longRunningRecognizeRequest3.toBuilder().buildPartial();
                if (buildPartial2.isInitialized()) {
                    return create2.toBody("*", buildPartial2, true);
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial2);
            case 18:
                BatchAnnotateImagesRequest batchAnnotateImagesRequest = (BatchAnnotateImagesRequest) obj;
                HashMap hashMap5 = new HashMap();
                // Path modes 18, 19, 23 and default each put exactly one "parent" entry, taken
                // from their request.
                ProtoRestSerializer.create().putPathParam(hashMap5, "parent", batchAnnotateImagesRequest.a());
                return hashMap5;
            case 19:
                AsyncBatchAnnotateImagesRequest asyncBatchAnnotateImagesRequest = (AsyncBatchAnnotateImagesRequest) obj;
                HashMap hashMap6 = new HashMap();
                ProtoRestSerializer.create().putPathParam(hashMap6, "parent", asyncBatchAnnotateImagesRequest.b());
                return hashMap6;
            case 20:
                AsyncBatchAnnotateImagesRequest asyncBatchAnnotateImagesRequest2 = (AsyncBatchAnnotateImagesRequest) obj;
                HashMap hashMap7 = new HashMap();
                ProtoRestSerializer.create().putQueryParam(hashMap7, "$alt", "json;enum-encoding=int");
                return hashMap7;
            case 21:
                AsyncBatchAnnotateImagesRequest asyncBatchAnnotateImagesRequest3 = (AsyncBatchAnnotateImagesRequest) obj;
                ProtoRestSerializer create3 = ProtoRestSerializer.create();
                // Before serializing, mode 21 moves the request into a builder and replaces its
                // requests field. The &= -5 clears the bit with value 4 and keeps every other bit.
                // onChanged then runs before buildPartial.
                AdRequestManager toBuilder = asyncBatchAnnotateImagesRequest3.toBuilder();
                toBuilder.requests = AsyncBatchAnnotateImagesRequest.g.b();
                toBuilder.bitField &= -5;
                toBuilder.onChanged();
                AsyncBatchAnnotateImagesRequest buildPartial3 = toBuilder.buildPartial();
                if (buildPartial3.isInitialized()) {
                    return create3.toBody("*", buildPartial3, true);
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial3);
            case 23:
                AsyncBatchAnnotateFilesRequest asyncBatchAnnotateFilesRequest = (AsyncBatchAnnotateFilesRequest) obj;
                HashMap hashMap8 = new HashMap();
                ProtoRestSerializer.create().putPathParam(hashMap8, "parent", asyncBatchAnnotateFilesRequest.a());
                return hashMap8;
            case 24:
                AsyncBatchAnnotateFilesRequest asyncBatchAnnotateFilesRequest2 = (AsyncBatchAnnotateFilesRequest) obj;
                HashMap hashMap9 = new HashMap();
                ProtoRestSerializer.create().putQueryParam(hashMap9, "$alt", "json;enum-encoding=int");
                return hashMap9;
            case 25:
                AsyncBatchAnnotateFilesRequest asyncBatchAnnotateFilesRequest3 = (AsyncBatchAnnotateFilesRequest) obj;
                ProtoRestSerializer create4 = ProtoRestSerializer.create();
                FilesRequestBuilder toBuilder2 = asyncBatchAnnotateFilesRequest3.toBuilder();
                // Mode 25 does the same for the config field, and &= -3 clears the bit with value
                // 2.
                toBuilder2.config = AsyncBatchAnnotateFilesRequest.e_3.a();
                toBuilder2.bitField &= -3;
                toBuilder2.onChanged();
                AsyncBatchAnnotateFilesRequest buildPartial4 = toBuilder2.buildPartial();
                if (buildPartial4.isInitialized()) {
                    return create4.toBody("*", buildPartial4, true);
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial4);
            case 27:
                BatchAnnotateImagesRequest batchAnnotateImagesRequest2 = (BatchAnnotateImagesRequest) obj;
                HashMap hashMap10 = new HashMap();
                ProtoRestSerializer.create().putQueryParam(hashMap10, "$alt", "json;enum-encoding=int");
                return hashMap10;
            case 28:
                BatchAnnotateImagesRequest batchAnnotateImagesRequest3 = (BatchAnnotateImagesRequest) obj;
                ProtoRestSerializer create5 = ProtoRestSerializer.create();
                ImagesRequestBuilder toBuilder3 = batchAnnotateImagesRequest3.toBuilder();
                // Mode 28 edits config as mode 25 does, but calls build() directly rather than
                // buildPartial followed by an explicit isInitialized test.
                toBuilder3.config = BatchAnnotateImagesRequest.e_3.a();
                toBuilder3.bitField &= -3;
                toBuilder3.onChanged();
                return create5.toBody("*", toBuilder3.build(), true);
            default:
                BatchAnnotateFilesRequest batchAnnotateFilesRequest = (BatchAnnotateFilesRequest) obj;
                HashMap hashMap11 = new HashMap();
                ProtoRestSerializer.create().putPathParam(hashMap11, "parent", batchAnnotateFilesRequest.a());
                return hashMap11;
        }
    }

    /**
     * Hands the failure to FirebaseCrashlytics.a and returns normally, so the exception is not
     * rethrown, whatever the mode.
     */
    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        FirebaseCrashlytics.a(exc);
    }
}
