package com.dortalor.android.datasourceadapter.httpclient;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbkf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zboi;
import com.google.api.gax.rpc.PagedListDescriptor;
import com.google.longrunning.ListOperationsRequest;
import com.google.longrunning.ListOperationsResponse;
import com.dortalor.android.datasourceadapter.assetpacks.AssetPackComponent;
import com.dortalor.android.datasourceadapter.assetpacks.AssetPackProvider;
import com.dortalor.android.datasourceadapter.bufferalloc.BufferAllocator;
import com.dortalor.android.datasourceadapter.vision2.FeatureFlags;
import com.dortalor.android.datasourceadapter.chooser.ChooserListener;
import com.dortalor.android.datasourceadapter.chooser.ChooserState;
import com.dortalor.android.datasourceadapter.executor.BitmapRotationUtils;
import com.dortalor.android.datasourceadapter.executor.NamedThreadFactory;
import com.dortalor.android.datasourceadapter.grpc.GrpcCallOptions;
import com.dortalor.android.datasourceadapter.grpc.GrpcChannel;
import com.dortalor.android.datasourceadapter.grpcstub.StubFactory;
import com.dortalor.android.datasourceadapter.longrunning.ListOperationsRequestBuilder;
import com.dortalor.android.datasourceadapter.media.ByteBufferDataSource;
import com.dortalor.android.datasourceadapter.media.MediaInitializer;
import com.dortalor.android.datasourceadapter.message.HeaderElement;
import com.dortalor.android.datasourceadapter.message.HeaderElementIterator;
import com.dortalor.android.datasourceadapter.message.ResponseMessage;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.NoSuchElementException;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One object serves many unrelated interfaces. The switchId given at construction picks the branch
 * in each switch-based method, and any id without its own case falls through to that method's
 * default.
 */
public class SwitchAdapter implements com.dortalor.android.datasourceadapter.mapping.IndexMapper, zbkf, PagedListDescriptor, com.dortalor.android.datasourceadapter.buffers.BufferFactory, ChooserListener, com.dortalor.android.datasourceadapter.provider.ValueProvider, com.dortalor.android.datasourceadapter.media.DecodeCallbacks, MediaInitializer, StubFactory, AssetPackProvider, com.dortalor.android.datasourceadapter.concurrent.ExecutorSupplier {

    /**
     * Loads calendar item style attributes from a resource.
     */
    public static SwitchAdapter fromStyle(Context context, int calendarItemStyle) {
        boolean z = false;
        if (calendarItemStyle != 0) {
            z = true;
        }
        FeatureFlags.checkArgument(z, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(calendarItemStyle, com.dortalor.android.datasourceadapter.res.Styleables.CALENDAR_ITEM);
        // Attribute indices do not follow Rect argument order: index 0 is left, 2 is top, 1 is
        // right, 3 is bottom.
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
        int dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
        int dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
        int dimensionPixelOffset4 = obtainStyledAttributes.getDimensionPixelOffset(3, 0);
        Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4);
        BitmapRotationUtils.readColorStateList(context, obtainStyledAttributes, 4);
        BitmapRotationUtils.readColorStateList(context, obtainStyledAttributes, 9);
        BitmapRotationUtils.readColorStateList(context, obtainStyledAttributes, 7);
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(8, 0);
        int resourceId = obtainStyledAttributes.getResourceId(5, 0);
        com.dortalor.android.datasourceadapter.shape.ShapeModel.builder(context, resourceId, obtainStyledAttributes.getResourceId(6, 0)).build();
        // Recycled only after every value has been read into a local. The TypedArray must not be
        // used after this.
        obtainStyledAttributes.recycle();
        SwitchAdapter switchAdapter = new SwitchAdapter(7);
        FeatureFlags.checkDimension(rect.left);
        FeatureFlags.checkDimension(rect.top);
        FeatureFlags.checkDimension(rect.right);
        FeatureFlags.checkDimension(rect.bottom);
        return switchAdapter;
    }

    /**
     * Each call gets a fresh random UUID as the entry id, so two entries for the same destination
     * never share an id.
     */
    public static androidx.navigation.b createBackStackEntry(final Context context, final androidx.navigation.f destination, final Bundle bundle, final Lifecycle.State hostLifecycleState, final com.dortalor.android.datasourceadapter.navstate.ViewModelStoreProvider viewModel) {
        final String string = UUID.randomUUID().toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "randomUUID().toString()");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "destination");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hostLifecycleState, "hostLifecycleState");
        return new androidx.navigation.b(context, destination, bundle, hostLifecycleState, viewModel, string, null);
    }

    @Override
    public int identity(int index, String hint) {
        return index;
    }

    @Override
    public Object createExecutor() {
        switch (switchId) {
            case 23:
                return new AssetPackComponent();
            default: {
                // A single thread means submitted tasks run one at a time in submit order.
                final ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory(3));
                BitmapRotationUtils.trackExecutor(newSingleThreadExecutor);
                return newSingleThreadExecutor;
            }
        }
    }

    @Override
    public void onBitmap(Bitmap bitmap, com.dortalor.android.datasourceadapter.bitmappool.BitmapPool callback) {
    }

    @Override
    public void setDataSource(MediaMetadataRetriever retriever, Object source) {
        switch (switchId) {
            case 12: {
                final ByteBuffer byteBuffer = (ByteBuffer) source;
                retriever.setDataSource(new ByteBufferDataSource(byteBuffer));
                return;
            }
            default:
                retriever.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
                return;
        }
    }

    @Override
    public void onStateChanged(ChooserState state, boolean invalidate) {
    }

    @Override
    public io.grpc.stub.a createCall(GrpcChannel channel, GrpcCallOptions callOptions) {
        return new com.dortalor.android.datasourceadapter.operations.OperationsStub(channel, callOptions);
    }

    @Override
    public String emptyToken() {
        return "";
    }

    @Override
    public String extractNextToken(Object page) {
        return ((ListOperationsResponse) page).getNextPageToken();
    }

    @Override
    public Integer extractPageSize(Object request) {
        return ((ListOperationsRequest) request).pageSize_;
    }

    @Override
    public Iterable extractResources(Object page) {
        return ((ListOperationsResponse) page).operations_;
    }

    @Override
    public Object createBuffer(BufferAllocator allocator) {
        // Ids 15 to 17 pick their own buffer class; every other id gets the last one.
        switch (switchId) {
            case 15:
                return new io.grpc.netty.shaded.io.netty.buffer.f(allocator);
            case 16:
                return new io.grpc.netty.shaded.io.netty.buffer.n(allocator);
            case 17:
                return new io.grpc.netty.shaded.io.netty.buffer.p(allocator);
            default:
                return new io.grpc.netty.shaded.io.netty.buffer.r(allocator);
        }
    }

    @Override
    public void reset() {
    }

    @Override
    public void setExtractorSource(MediaExtractor extractor, Object source) throws IOException {
        switch (switchId) {
            case 12: {
                final ByteBuffer byteBuffer = (ByteBuffer) source;
                extractor.setDataSource(new ByteBufferDataSource(byteBuffer));
                return;
            }
            default:
                extractor.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
                return;
        }
    }

    @Override
    public boolean canHandle(ChooserState state) {
        return false;
    }

    @Override
    public Object injectPageSize(Object request, int size) {
        // Builds a new request from a copy of the given one instead of mutating the argument.
        final ListOperationsRequest listOperationsRequest = (ListOperationsRequest) request;
        final ListOperationsRequestBuilder builder = ListOperationsRequest.DEFAULT_INSTANCE.toBuilder();
        builder.mergeFrom(listOperationsRequest);
        builder.pageSize = size;
        // The bit set in bitField0 goes with the field assigned just above. pageSize uses 4 and
        // pageToken uses 8.
        builder.bitField0 |= 4;
        builder.onChanged();
        return builder.build();
    }

    @Override
    public Object injectToken(Object request, String token) {
        final ListOperationsRequest listOperationsRequest = (ListOperationsRequest) request;
        final ListOperationsRequestBuilder builder = ListOperationsRequest.DEFAULT_INSTANCE.toBuilder();
        builder.mergeFrom(listOperationsRequest);
        // Throws NullPointerException on a null token before the builder is changed.
        token.getClass();
        builder.pageToken = token;
        builder.bitField0 |= 8;
        builder.onChanged();
        return builder.build();
    }

    /**
     * Returns the first numeric "timeout" value of the Keep-Alive header, converted from seconds
     * to milliseconds, e.g. "timeout=5" gives 5000. Returns -1 when no such value exists.
     */
    public long parseTimeout(final ResponseMessage httpResponse) {
        final HeaderElementIterator bVar = new HeaderElementIterator(httpResponse.headerIterator("Keep-Alive"));
        while (bVar.hasNext()) {
            if (bVar.currentElement == null) {
                // Parses the next element only when none is buffered; clearing it below makes the
                // next pass advance.
                bVar.parseNextElement();
            }
            HeaderElement nextElement = bVar.currentElement;
            if (nextElement == null) {
                throw new NoSuchElementException("No more header elements available");
            }
            bVar.currentElement = null;
            final String str = nextElement.value;
            // The name is matched case-insensitively; a timeout without a value is skipped.
            if (str != null && nextElement.name.equalsIgnoreCase("timeout")) {
                try {
                    return Long.parseLong(str) * 1000L;
                } catch (final NumberFormatException ex) {
                    // Malformed timeout values are skipped.
                }
            }
        }
        return -1L;
    }

    @Override
    public Object zba(Object wrapped) {
        return ((zboi) wrapped).zbc();
    }
}
