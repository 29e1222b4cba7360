/*
 * Turns a resource into a ByteSource holding its payload bytes, or hands it back untouched when
 * mode is 0, the value IDENTITY uses. For any other mode it reaches the source buffer through the
 * Holder the resource yields and works on a read-only view, so the shared buffer's position and
 * limit stay as they were. It then wraps the bytes from index 0 up to the view's limit in a new
 * ByteSource.
 */
package com.dortalor.android.datasourceadapter.transcode;

import com.dortalor.android.datasourceadapter.buffer.CacheRef;
import com.dortalor.android.datasourceadapter.bytes.ByteSource;
import com.dortalor.android.datasourceadapter.options.Options;
import com.dortalor.android.datasourceadapter.parsing.StreamDecoder;
import com.dortalor.android.datasourceadapter.payload.Holder;
import com.dortalor.android.datasourceadapter.payload.Payload;
import com.dortalor.android.datasourceadapter.resource.Resource2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class BufferTransformer implements Transformer {
    public static final BufferTransformer IDENTITY = new BufferTransformer(0);
    public final int mode;

    public BufferTransformer(int mode) {
        this.mode = mode;
    }

    @Override
    public final Resource2 transform(Resource2 resource, Options options) {
        switch (this.mode) {
            case 0:
                return resource;
            default:
                // Precondition: the resource must yield a Holder whose state payload is a Payload;
                // any other type throws ClassCastException here.
                Holder holder = (Holder) resource.get();
                ByteBuffer buffer = ((Payload) holder.state.payload).source.buffer.asReadOnlyBuffer();
                AtomicReference bufferRef = CacheRef.reference;
                StreamDecoder streamDecoder = null;
                if (!buffer.isReadOnly() && buffer.hasArray()) {
                    byte[] array = buffer.array();
                    int arrayOffset = buffer.arrayOffset();
                    int limit = buffer.limit();
                    StreamDecoder decoder = new StreamDecoder();
                    decoder.data = array;
                    decoder.maxHeaderSize = arrayOffset;
                    decoder.position = limit;
                    streamDecoder = decoder;
                }
                // Reuse the backing array when it covers exactly the buffer, else copy the bytes.
                if (streamDecoder != null && streamDecoder.maxHeaderSize == 0 && streamDecoder.position == ((byte[]) streamDecoder.data).length) {
                    return new ByteSource(buffer.array());
                }
                ByteBuffer copySource = buffer.asReadOnlyBuffer();
                byte[] bytes = new byte[copySource.limit()];
                ((Buffer) copySource).position(0);
                copySource.get(bytes);
                return new ByteSource(bytes);
        }
    }
}
