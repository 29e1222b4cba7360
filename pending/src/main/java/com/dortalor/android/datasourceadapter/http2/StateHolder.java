/*
 * One mutable holder whose behaviour is chosen by `kind`: each constructor fixes kind and fills
 * the untyped `data` slot and the `size` int, and the methods cast `data` to the type their own
 * constructor stored. Calling a method on a holder built for another purpose therefore fails with
 * ClassCastException. The uses include a growable long list, a growable char buffer, size-bounded
 * synchronized queues, an XML-loaded table of layout states, a lazily loaded codec list, a bitmap
 * compressor, a variable-length integer reader and a chunked encrypter. `size` serves in turn as
 * capacity limit, element count, byte counter, resource id, hash mask, list cursor or compression
 * quality, depending on the kind.
 */
package com.dortalor.android.datasourceadapter.http2;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.base.Preconditions;
import com.google.common.base.Verify;
import com.google.common.primitives.Ints;

import com.dortalor.android.datasourceadapter.bytes.ByteSource;
import com.dortalor.android.datasourceadapter.cam.StringUtils;
import com.dortalor.android.datasourceadapter.codec.CodecList;
import com.dortalor.android.datasourceadapter.collect.Sizes;
import com.dortalor.android.datasourceadapter.collections.ArrayQueue;
import com.dortalor.android.datasourceadapter.command.ViewCommand;
import com.dortalor.android.datasourceadapter.constraint.State;
import com.dortalor.android.datasourceadapter.constraint.Styleable;
import com.dortalor.android.datasourceadapter.constraint.Variant;
import com.dortalor.android.datasourceadapter.extractor.ExtractorSource;
import com.dortalor.android.datasourceadapter.fa.Options;
import com.dortalor.android.datasourceadapter.frame.FrameBuffers;
import com.dortalor.android.datasourceadapter.math.DoubleTables;
import com.dortalor.android.datasourceadapter.naming.NamedEntry;
import com.dortalor.android.datasourceadapter.parsing.HeaderLimit;
import com.dortalor.android.datasourceadapter.pool.CharBufferPool;
import com.dortalor.android.datasourceadapter.pool.CharPools;
import com.dortalor.android.datasourceadapter.pool.PoolLimits;
import com.dortalor.android.datasourceadapter.shared.ByteBuf;
import com.dortalor.android.datasourceadapter.shared.ByteBufAllocator;
import com.dortalor.android.datasourceadapter.queue.ItemConsumer;
import com.dortalor.android.datasourceadapter.queue.QueueItem;
import com.dortalor.android.datasourceadapter.reader.Reader;
import com.dortalor.android.datasourceadapter.resource.Resource2;
import com.dortalor.android.datasourceadapter.text.Strings;
import com.dortalor.android.datasourceadapter.transcode.Transformer;
import com.dortalor.android.datasourceadapter.translate.ResourceCache;
import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;

import org.xmlpull.v1.XmlPullParserException;

public final class StateHolder implements Listener, CodecList, Reader, Transformer, ViewCommand {
    /**
     * Fixed at construction. The switches in dispatch and toString branch on it.
     */
    public final int kind;
    public Object data;
    /**
     * Its meaning depends on kind; see each constructor.
     */
    public int size;

    public StateHolder(int kind, byte marker) {
        this.kind = kind;
        switch (kind) {
            // The JPEG format and quality 100 are what transform later passes to Bitmap.compress.
            case 14:
                this.data = Bitmap.CompressFormat.JPEG;
                this.size = 100;
                return;
            // readVarInt reads into this buffer. With first byte 0x01 it fills indices 0 to 7, so
            // the buffer needs room for eight bytes.
            case 16:
                this.data = new HeaderLimit(8);
                return;
            default:
                // The backing store for append2 and getLong, starting with 32 slots and a count of
                // 0.
                this.data = new long[32];
                return;
        }
    }

    /**
     * Leaves data null and size 0. The codec methods treat a null data as a list that has not been
     * loaded yet, and would then load list kind 0.
     */
    public StateHolder(int kind, char marker) {
        this.kind = kind;
    }

    public StateHolder(int size, int kind) {
        this.kind = kind;
        switch (kind) {
            // Here size is only stored; no method shown reads the map.
            case 18:
                this.size = size;
                this.data = new HashMap();
                return;
            default:
                // Here size caps the deque: offerItem refuses items once this many are queued.
                this.size = size;
                this.data = new ArrayDeque();
                return;
        }
    }

    public StateHolder(int size, ResourceCache resourceCache) {
        this.kind = 5;
        // The frame payload limit used by encryptChunks is 24 less than the given size, so 1024
        // yields frames of at most 1000 input bytes.
        this.size = size - 24;
        this.data = resourceCache;
    }

    /**
     * Assigns exactly what the (Object, int, int) constructor assigns; only the parameter order
     * differs.
     */
    public StateHolder(int size, Object obj, int kind) {
        this.kind = kind;
        this.size = size;
        this.data = obj;
    }

    public StateHolder(Context context, XmlResourceParser xmlResourceParser) {
        this.kind = 7;
        this.size = -1;
        this.data = new SparseArray();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), Styleable.STATE_SET);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            // Attribute index 0 of the style set carries the id kept in size, and size stays -1
            // when that attribute is absent.
            if (index == 0) {
                this.size = obtainStyledAttributes.getResourceId(index, this.size);
            }
        }
        // The TypedArray is recycled before the parser is advanced, since it is not read again.
        obtainStyledAttributes.recycle();
        State state = null;
        try {
            // Event types 1, 2 and 3 are XmlPullParser's END_DOCUMENT, START_TAG and END_TAG, so
            // the loop runs until the document ends or the StateSet end tag returns early.
            for (int eventType = xmlResourceParser.getEventType(); eventType != 1; eventType = xmlResourceParser.next()) {
                if (eventType != 2) {
                    if (eventType == 3 && "StateSet".equals(xmlResourceParser.getName())) {
                        return;
                    }
                } else {
                    String name = xmlResourceParser.getName();
                    int tag = -1;
                    switch (name) {
                        case "LayoutDescription":
                            tag = 0;
                            break;
                        case "State":
                            tag = 1;
                            break;
                        case "StateSet":
                            tag = 2;
                            break;
                        case "Variant":
                            tag = 3;
                            break;
                    }
                    switch (tag) {
                        case 1:
                            // The most recent State becomes the owner of any Variant tags that
                            // follow, and the state is stored under its own id, so a later state
                            // with the same id replaces it.
                            state = new State(context, xmlResourceParser);
                            ((SparseArray) this.data).put(state.id, state);
                            break;
                        case 3:
                            Variant variant = new Variant(context, xmlResourceParser);
                            // A Variant that appears before any State is parsed and then dropped.
                            if (state != null) {
                                state.variants.add(variant);
                                break;
                            } else {
                                break;
                            }
                    }
                }
            }
        } catch (XmlPullParserException e) {
            // Parsing stops at the first error, but states already stored stay in the array.
            Log.e("ConstraintLayoutStates", "Error parsing XML resource", e);
        } catch (IOException e) {
            Log.e("ConstraintLayoutStates", "Error parsing XML resource", e);
        }
    }

    public StateHolder(Object obj, int size, int kind) {
        this.kind = kind;
        this.data = obj;
        this.size = size;
    }

    public StateHolder(ArrayList arrayList) {
        // size starts at 0 and acts as a cursor that hasMore compares against the list length.
        this.kind = 10;
        this.data = arrayList;
    }

    public StateHolder(boolean first, boolean second) {
        this.kind = 15;
        // size is 1 when either flag is set and 0 only when both are false.
        this.size = (first || second) ? 1 : 0;
    }

    public StateHolder(double[] values, int size) {
        this.kind = 11;
        double[] copy = new double[values.length];
        double[][] table = DoubleTables.TABLE;
        System.arraycopy(values, 0, copy, 0, copy.length > values.length ? values.length : copy.length);
        this.data = copy;
        this.size = size;
    }

    public StateHolder(NamedEntry[] entries) {
        this.kind = 19;
        // size becomes a mask of tableSize - 1, which is ANDed with each shifted hash to pick a
        // slot.
        int tableSize = Sizes.tableSize(entries.length);
        this.data = new NamedEntry[tableSize];
        this.size = tableSize - 1;
        for (NamedEntry entry : entries) {
            // For example, with a mask of 7 and a key hash of 448, 448 >>> 6 is 7, so the entry
            // lands in slot 7.
            int hashCode = (((String) entry.key).hashCode() >>> 6) & this.size;
            NamedEntry[] table = (NamedEntry[]) this.data;
            // Two keys that map to the same slot, including duplicate keys, abort construction
            // with an IllegalArgumentException that names both keys.
            if (table[hashCode] != null) {
                StringBuilder message = StringUtils.startBuilder(hashCode, "index ", " collision between values: [");
                message.append((String) ((NamedEntry[]) this.data)[hashCode].key);
                message.append(", ");
                throw new IllegalArgumentException(Strings.appendTail(message, (String) entry.key, ']'));
            }
            table[hashCode] = entry;
        }
    }

    @Override
    public void dispatch(StreamRecord http2Frame) {
        switch (this.kind) {
            // In kind 0, size is an id threshold: only frames with a larger id are tested against
            // data and then closed.
            case 0:
                int id = http2Frame.id;
                if (id > this.size && ((io.grpc.netty.shaded.io.netty.handler.codec.http2.a) this.data).d(id)) {
                    http2Frame.close();
                    return;
                }
                return;
            default:
                int defaultFlowState = FlowStates.DEFAULT;
                ((FlowController) this.data).stateMap.stateFor(http2Frame).incrementWindow(this.size);
                return;
        }
    }

    @Override
    public boolean isRequiredFeature(String feature, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(feature);
    }

    @Override
    public int drainTo(ItemConsumer consumer, int limit) {
        int drained;
        // Each item is polled under the lock but passed to the consumer after the lock is
        // released, so a slow consumer does not block producers. The method returns the number
        // handed over, for example 2 when the limit is 3 and two items are queued.
        for (drained = 0; drained < limit; drained++) {
            Object poll;
            synchronized (this) {
                poll = ((ArrayDeque) this.data).poll();
            }
            if (poll == null) {
                break;
            }
            consumer.accept(poll);
        }
        return drained;
    }

    @Override
    public Object takeNext() {
        Object poll;
        // Returns null when the deque is empty.
        synchronized (this) {
            poll = ((ArrayDeque) this.data).poll();
        }
        return poll;
    }

    @Override
    public synchronized void clear() {
        ((ArrayDeque) this.data).clear();
    }

    public void append2(long value) {
        int count = this.size;
        long[] values = (long[]) this.data;
        // The array doubles when it is full, for example from 32 to 64 slots on the 33rd append.
        if (count == values.length) {
            this.data = Arrays.copyOf(values, count * 2);
        }
        ((long[]) this.data)[this.size] = value;
        this.size++;
    }

    @Override
    public boolean collapseSheet(View view) {
        ((BottomSheetBehavior) this.data).K(this.size);
        return true;
    }

    @Override
    public boolean offerItem(QueueItem item) {
        boolean offered;
        synchronized (this) {
            // The size check and the offer happen under the same lock, so concurrent callers
            // cannot push the deque past size. When it is full the item is refused and false is
            // returned.
            if (((ArrayDeque) this.data).size() == this.size) {
                offered = false;
            } else {
                offered = ((ArrayDeque) this.data).offer(item);
            }
        }
        return offered;
    }

    public void ensureCapacity(int length, int extra) {
        int required = length + extra;
        char[] chars = (char[]) this.data;
        // The array grows even when its length exactly equals the required count.
        if (chars.length <= required) {
            int doubled = length * 2;
            // The new length is the larger of twice the current count and the required count. For
            // example, a count of 10 with 10 extra chars gives max(20, 20) = 20, while a count of
            // 10 with 20 extra gives 30.
            if (required >= doubled) {
                doubled = required;
            }
            char[] copyOf = Arrays.copyOf(chars, doubled);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.data = copyOf;
        }
    }

    public long getLong(int index) {
        // The check is against the count of appended values, not the array length, so unused slots
        // stay unreachable.
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(StringUtils.startBuilder(index, "Invalid index ", ", size is ").append(this.size).toString());
        }
        return ((long[]) this.data)[index];
    }

    @Override
    public int getCodecCount() {
        // The codec list is built only on first use and cached in data. size selects the
        // MediaCodecList kind, where 0 is REGULAR_CODECS and 1 is ALL_CODECS.
        if (((MediaCodecInfo[]) this.data) == null) {
            this.data = new MediaCodecList(this.size).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.data).length;
    }

    @Override
    public Resource2 transform(Resource2 resource2, Options options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) resource2.get()).compress((Bitmap.CompressFormat) this.data, this.size, byteArrayOutputStream);
        resource2.recycle();
        return new ByteSource(byteArrayOutputStream.toByteArray());
    }

    // Splits the input into frames of at most `size` bytes, each written with a header and encrypted in place.
    public ByteBuf encryptChunks(ArrayList arrayList, ByteBufAllocator allocator) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, ShortBufferException {
        long totalBytes = 0;
        for (ByteBuf buf : (ArrayList<ByteBuf>) arrayList) {
            totalBytes += buf.I0();
        }
        // Guava's checkArgument throws IllegalArgumentException for an empty list or for inputs
        // that total zero.
        Preconditions.checkArgument(totalBytes > 0);
        // A size of 0 makes this long division throw ArithmeticException.
        long frameCount = totalBytes / this.size;
        long roundedUp = 1 + frameCount;
        // When the total divides evenly the last frame is full, otherwise one partial frame is
        // added. For example, 250 bytes with a size of 100 give three frames of 100, 100 and 50,
        // while 200 bytes give two frames of 100.
        int lastFrameSize = (int) (totalBytes % this.size);
        if (lastFrameSize == 0) {
            lastFrameSize = this.size;
        } else {
            frameCount = roundedUp;
        }
        // The capacity reserves 24 bytes per frame beyond the input total. Ints.checkedCast throws
        // IllegalArgumentException if that exceeds the int range.
        ByteBuf out = ((io.grpc.netty.shaded.io.netty.buffer.b) allocator).f(Ints.checkedCast((24 * frameCount) + totalBytes), Integer.MAX_VALUE);
        try {
            int inputIndex = 0;
            for (int frame = 0; frame < frameCount; frame++) {
                int frameSize = frame == frameCount - 1 ? lastFrameSize : this.size;
                // The value frameSize + 20 and the constant 6 are written ahead of each frame,
                // then frameSize + 16 bytes are reserved from out for the sealed result.
                out.w1(frameSize + 20);
                out.w1(6);
                ByteBuf sealed = FrameBuffers.reserve(frameSize + 16, out);
                ArrayList frameParts = new ArrayList();
                while (frameSize > 0) {
                    ByteBuf part = (ByteBuf) arrayList.get(inputIndex);
                    // Input parts that fit are taken whole and the index moves on. A part that
                    // does not fit contributes only its C0 result for the remaining count, and the
                    // index stays on that part for the next frame.
                    if (part.I0() <= frameSize) {
                        frameParts.add(part);
                        frameSize -= part.I0();
                        inputIndex++;
                        continue;
                    }
                    frameParts.add(part.C0(frameSize));
                    frameSize = 0;
                }
                ((ResourceCache) this.data).encrypt(sealed, frameParts);
                // Guava's verify throws VerifyException when the check fails after encryption.
                Verify.verify(!sealed.Y());
            }
            out.K0(0);
            out.I1(out.n());
            return out.M0();
        } finally {
            out.release();
        }
    }

    public boolean hasMore() {
        // True while the cursor in size is still below the list length.
        return this.size < ((ArrayList) this.data).size();
    }

    @Override
    public boolean isReady() {
        return true;
    }

    // The leading one bit of the first byte tells how many bytes follow.
    public long readVarInt(ExtractorSource input) {
        HeaderLimit headerLimit = (HeaderLimit) this.data;
        input.readFully(headerLimit.data, 0, 1, false);
        int mask = 128;
        // A first byte of 0 has no marker bit, so Long.MIN_VALUE is returned and size is left
        // unchanged.
        int firstByte = headerLimit.data[0] & 255;
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        int extraBytes = 0;
        // Each leading zero bit adds one extra byte to read. For example, 0x41 stops at mask 64
        // with one extra byte.
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        // The marker bit is cleared and the remaining bits of the first byte become the high part.
        // With 0x41 followed by 0x23, the value is 1 << 8 plus 0x23, which is 291.
        long value = (mask ^ (-1)) & firstByte;
        input.readFully(headerLimit.data, 1, extraBytes, false);
        int index = 0;
        while (index < extraBytes) {
            int next = index + 1;
            value = (headerLimit.data[next] & 255) + (value << 8);
            index = next;
        }
        // size accumulates the total bytes consumed across calls, for example 2 after that
        // example.
        this.size += extraBytes + 1;
        return value;
    }

    public void release() {
        CharBufferPool pool = CharPools.DEFAULT;
        char[] chars = (char[]) this.data;
        Intrinsics.checkNotNullParameter(chars, "array");
        synchronized (pool) {
            int total = pool.totalChars;
            // The array goes back to the shared pool only if the pool's total stays under the
            // limit; otherwise it is simply not pooled. The check and the update happen under the
            // pool's lock.
            if (chars.length + total < PoolLimits.MAX_TOTAL_CHARS) {
                pool.totalChars = chars.length + total;
                ((ArrayQueue) pool.arrays).addLast(chars);
            }
        }
    }

    public int findMatchingState(int stateId) {
        int match;
        SparseArray sparseArray = (SparseArray) this.data;
        float dimension = -1;
        // With -1, the first stored state is used. When none of its variants match, the result is
        // -1 rather than the state's own constraint id.
        if (-1 == stateId) {
            State state = null;
            if (stateId == -1) {
                state = (State) sparseArray.valueAt(0);
            } else {
                state = (State) sparseArray.get(-1);
            }
            if (state != null) {
                match = 0;
                while (true) {
                    if (match >= state.variants.size()) {
                        match = -1;
                        break;
                    }
                    // Both dimensions passed to matches are -1, and the first variant that matches
                    // wins.
                    if (((Variant) state.variants.get(match)).matches(dimension, dimension)) {
                        break;
                    }
                    match++;
                }
                if (-1 == match) {
                    return -1;
                }
                if (match != -1) {
                    stateId = ((Variant) state.variants.get(match)).constraintId;
                }
                return stateId;
            }
        } else {
            // For a known id, the first matching variant's constraint id is returned, falling back
            // to the state's own constraint id. An unknown id returns -1.
            State state2 = (State) sparseArray.get(stateId);
            if (state2 != null) {
                int index = 0;
                while (true) {
                    if (index < state2.variants.size()) {
                        if (((Variant) state2.variants.get(index)).matches(dimension, dimension)) {
                            match = index;
                            break;
                        }
                        index++;
                    } else {
                        match = -1;
                        break;
                    }
                }
                if (match == -1) {
                    return state2.constraintId;
                }
                return ((Variant) state2.variants.get(match)).constraintId;
            }
        }
        return -1;
    }

    @Override
    public synchronized Object poll() {
        return ((ArrayDeque) this.data).poll();
    }

    public void appendText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        int length = text.length();
        // Empty text returns early, so the buffer is never grown for it.
        if (length == 0) {
            return;
        }
        // ensureCapacity may replace data, so the array is read only after growing.
        ensureCapacity(this.size, length);
        char[] chars = (char[]) this.data;
        int offset = this.size;
        text.getChars(0, text.length(), chars, offset);
        this.size += length;
    }

    @Override
    public MediaCodecInfo getCodecInfo(int index) {
        if (((MediaCodecInfo[]) this.data) == null) {
            this.data = new MediaCodecList(this.size).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.data)[index];
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Kind 4 renders only the first size chars of the buffer; other kinds use Object's
            // default text.
            case 4:
                return new String((char[]) this.data, 0, this.size);
            default:
                return super.toString();
        }
    }

    @Override
    public boolean isSupportedFeature(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureSupported(feature);
    }
}
