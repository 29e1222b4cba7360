/*
 * Several unrelated roles share the kind tag, the long base and the untyped delegate, and each
 * method casts delegate to the type its own role needs, so a method must only be called on an
 * instance built for that role. As a stream input it forwards reads and peeks to a
 * BufferedStreamInput and reports positions shifted by base. As a bit set, base is one 64-bit word
 * and higher indexes go to a kind-9 instance in delegate, created on demand. Other methods treat
 * base as a write offset, a start time, a deadline, an expected limit value or a running length.
 */
package com.dortalor.android.datasourceadapter.http2;

import android.os.SystemClock;

import androidx.camera.camera2.internal.g;

import com.bytedance.sdk.component.xr.QF.Ik;
import com.bytedance.sdk.component.xr.QF.sy;
import com.bytedance.sdk.component.xr.QF.xr_2;
import com.bytedance.sdk.component.xr.QF.yn;
import com.dortalor.android.datasourceadapter.backoff.AtomicLimit;
import com.dortalor.android.datasourceadapter.bytescan.ByteVisitor;
import com.dortalor.android.datasourceadapter.checks.Conditions;
import com.dortalor.android.datasourceadapter.download.DownloadTracker;
import com.dortalor.android.datasourceadapter.download.FileDownloadTask;
import com.dortalor.android.datasourceadapter.encoding.ByteEncoder;
import com.dortalor.android.datasourceadapter.extractor.BufferedStreamInput;
import com.dortalor.android.datasourceadapter.extractor.SeekIndex;
import com.dortalor.android.datasourceadapter.extractor.StreamInput;
import com.dortalor.android.datasourceadapter.extractor.TrackSink;
import com.dortalor.android.datasourceadapter.extractor.TrackWriter;
import com.dortalor.android.datasourceadapter.dictionary.ReadableSource;
import com.dortalor.android.datasourceadapter.listener.DownloadListener;
import com.dortalor.android.datasourceadapter.nullcheck.NullChecks;
import com.dortalor.android.datasourceadapter.seek.OffsetSeekIndex;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.logging.Level;

/**
 * Multi-purpose holder whose behaviour depends on {@code kind}: among others an offset stream input,
 * a download response callback, a byte length counter and a bit set chained in 64-bit words.
 */
public final class PositionedInput implements ByteVisitor, StreamInput, TrackSink, sy {

    /**
     * Only toString reads this, and only kind 9 prints as a chain of bit words.
     */
    public final int kind;

    /**
     * Its meaning follows the role: an offset subtracted from positions, a bit word, a summed
     * length, a first-call time, a deadline or a download start offset.
     */
    public long base;

    public Object delegate;

    public PositionedInput(int kind) {
        this.kind = kind;
        if (kind == 9) {
            this.base = 0L;
        }
    }

    public PositionedInput(ByteEncoder encoder) {
        this.kind = 0;
        this.delegate = encoder;
    }

    /**
     * Takes the same values as the other three-argument constructor, in a different order.
     */
    public PositionedInput(long base, Object delegate, int kind) {
        this.kind = kind;
        this.base = base;
        this.delegate = delegate;
    }

    public PositionedInput(ReadableSource source) {
        this.kind = 5;
        NullChecks.checkParameter(source, "source");
        this.delegate = source;
        this.base = 262144L;
    }

    @Override
    public void QF(xr_2 call, IOException exception) {
        // The delegate must be a FileDownloadTask; code 601 and the exception message go to
        // notifyFailure, then the request is released from DownloadTracker.
        FileDownloadTask task = (FileDownloadTask) this.delegate;
        FileDownloadTask.notifyFailure(task, task.request, 601, exception.getMessage());
        DownloadTracker.release(task.request);
    }

    public PositionedInput(BufferedStreamInput input, long base) {
        this.kind = 2;
        this.delegate = input;
        // Requires the input to be at or past base, so getPosition starts at zero or more.
        Conditions.checkArgument(input.position >= base);
        this.base = base;
    }

    public PositionedInput(Object delegate, long base, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.base = base;
    }

    @Override
    public boolean visit(byte value) {
        long length = this.base;
        // The mask maps the signed byte to 0..255 so it can index the table; true is always
        // returned so the visit goes on over every byte.
        this.base = length + EncodingTables.codeLengths[value & 255];
        return true;
    }

    public PositionedInput(g controller) {
        this.kind = 8;
        this.delegate = controller;
        this.base = -1L;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        return ((BufferedStreamInput) this.delegate).read(buffer, offset, length);
    }

    @Override
    public void readFully(byte[] buffer, int offset, int length) {
        ((BufferedStreamInput) this.delegate).readAllowingEof(buffer, offset, length, false);
    }

    public void ensureNext() {
        // Appends a zeroed kind-9 word only when none follows; in the bit-set role, delegate is
        // null or the next word.
        if (((PositionedInput) this.delegate) == null) {
            this.delegate = new PositionedInput(9);
        }
    }

    @Override
    public boolean readAllowingEof(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        return ((BufferedStreamInput) this.delegate).readAllowingEof(buffer, offset, length, allowEndOfInput);
    }

    @Override
    public TrackWriter track(int id, int type) {
        return ((TrackSink) this.delegate).track(id, type);
    }

    @Override
    public void endTracks() {
        ((TrackSink) this.delegate).endTracks();
    }

    public void insert(int index, boolean value) {
        if (index >= 64) {
            ensureNext();
            ((PositionedInput) this.delegate).insert(index - 64, value);
            return;
        }
        long bits = this.base;
        // The top bit is pushed out of this word by the shift, so it is kept to carry into the
        // next word.
        boolean lastBitSet = (Long.MIN_VALUE & bits) != 0;
        long lowerMask = (1L << index) - 1;
        // Bits below index stay and the rest move up one; e.g. bits 0b1011 with insert(1, false)
        // become 0b10101.
        this.base = (bits & lowerMask) | ((bits & (~lowerMask)) << 1);
        if (value) {
            setBit(index);
        } else {
            clearBit(index);
        }
        // A false carry is still inserted when a next word exists, so that every higher bit in the
        // chain moves up by one.
        if (lastBitSet || ((PositionedInput) this.delegate) != null) {
            ensureNext();
            ((PositionedInput) this.delegate).insert(0, lastBitSet);
        }
    }

    @Override
    public boolean peekAllowingEof(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        return ((BufferedStreamInput) this.delegate).peekAllowingEof(buffer, offset, length, allowEndOfInput);
    }

    @Override
    public void peekFullyAt(int offset, int length, byte[] buffer) {
        ((BufferedStreamInput) this.delegate).peekAllowingEof(buffer, offset, length, false);
    }

    @Override
    public void resetPeekPosition() {
        ((BufferedStreamInput) this.delegate).peekPosition = 0;
    }

    @Override
    public void advancePeekPosition(int length) {
        ((BufferedStreamInput) this.delegate).advancePeek(length, false);
    }

    @Override
    public void setSeekMap(SeekIndex seekIndex) {
        // The wrapper gets this instance and the given index twice before the delegate sees it.
        OffsetSeekIndex wrapped = new OffsetSeekIndex(this, seekIndex, seekIndex);
        ((TrackSink) this.delegate).setSeekMap(wrapped);
    }

    @Override
    public long getLength() {
        // Lengths and positions are relative to base; e.g. an input at position 1000 with base 400
        // reports 600.
        return ((BufferedStreamInput) this.delegate).length - this.base;
    }

    @Override
    public long getPosition() {
        return ((BufferedStreamInput) this.delegate).position - this.base;
    }

    @Override
    public long getPeekPosition() {
        return ((BufferedStreamInput) this.delegate).getPeekPosition() - this.base;
    }

    /**
     * Doubles the AtomicLimit value, using base as the expected current value, so nothing changes
     * and no warning is logged unless the stored value still equals base. base itself is not
     * updated. Math.max keeps the old value if doubling overflows: with base 2^62 the product
     * wraps negative, so max stays 2^62.
     */
    public void increaseCapacity() {
        long current = this.base;
        long max = Math.max(current * 2, current);
        AtomicLimit limit = (AtomicLimit) this.delegate;
        if (limit.value.compareAndSet(current, max)) {
            AtomicLimit.logger.log(Level.WARNING, "Increased {0} to {1}", new Object[]{limit.name, Long.valueOf(max)});
        }
    }

    /**
     * Zeroes every word in the chain but keeps the words linked.
     */
    public void clearAll() {
        this.base = 0L;
        PositionedInput next = (PositionedInput) this.delegate;
        if (next != null) {
            next.clearAll();
        }
    }

    /**
     * Removes the bit at index and shifts every higher bit in the chain down by one, then returns
     * whether the removed bit was set; an index of 64 or more creates the next word first.
     */
    public boolean removeBit(int index) {
        if (index >= 64) {
            ensureNext();
            return ((PositionedInput) this.delegate).removeBit(index - 64);
        }
        long mask = 1L << index;
        long bits = this.base;
        boolean wasSet = (bits & mask) != 0;
        long cleared = bits & (~mask);
        this.base = cleared;
        long lowerMask = mask - 1;
        // Bit index is already clear, so rotating the upper part moves a zero into bit 63; e.g.
        // 0b10110 with removeBit(2) becomes 0b1010.
        this.base = (lowerMask & cleared) | Long.rotateRight((~lowerMask) & cleared, 1);
        PositionedInput next = (PositionedInput) this.delegate;
        if (next != null) {
            // The next word's lowest bit fills this word's top bit before that word shifts down in
            // turn.
            if (next.getBit(0)) {
                setBit(63);
            }
            ((PositionedInput) this.delegate).removeBit(0);
        }
        return wasSet;
    }

    /**
     * Returns 700 while g.c() is false; otherwise the delay grows with the time since the first
     * such call.
     */
    public int getRetryDelayMs() {
        if (!((g) this.delegate).c()) {
            return 700;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        // -1, set by the constructor, marks that no start time has been recorded yet; once set it
        // is never reset.
        if (this.base == -1) {
            this.base = uptimeMillis;
        }
        long elapsed = uptimeMillis - this.base;
        // E.g. a start at uptime 50000 and a call at 200000 give an elapsed time of 150000, which
        // is past 120000 but not 300000, so 2000.
        return elapsed <= 120000 ? 1000 : elapsed <= 300000 ? 2000 : 4000;
    }

    public int countBitsBefore(int index) {
        PositionedInput next = (PositionedInput) this.delegate;
        if (next == null) {
            // With no next word, an index of 64 or more counts the whole word. This branch is
            // needed because Java masks shift counts to six bits, so 1L << 64 would be 1, not 0.
            return index >= 64 ? Long.bitCount(this.base) : Long.bitCount(this.base & ((1L << index) - 1));
        }
        // Counts set bits below index across the chain; e.g. index 70 counts all 64 bits here plus
        // the next word's bits below 6.
        return index < 64 ? Long.bitCount(this.base & ((1L << index) - 1)) : next.countBitsBefore(index - 64) + Long.bitCount(this.base);
    }

    public void setBit(int index) {
        if (index >= 64) {
            ensureNext();
            ((PositionedInput) this.delegate).setBit(index - 64);
            return;
        }
        this.base = (1L << index) | base;
    }

    @Override
    public void skipFully(int length) {
        ((BufferedStreamInput) this.delegate).skipFully(length);
    }

    public boolean getBit(int index) {
        // Reading past this word creates the next word, so a high index grows the chain even on a
        // read.
        if (index >= 64) {
            ensureNext();
            return ((PositionedInput) this.delegate).getBit(index - 64);
        }
        return ((1L << index) & base) != 0;
    }

    public void clearBit(int index) {
        // Missing higher words hold only zero bits, so nothing is created here.
        if (index >= 64) {
            PositionedInput next = (PositionedInput) this.delegate;
            if (next != null) {
                next.clearBit(index - 64);
            }
        } else {
            this.base &= ~(1L << index);
        }
    }

    /**
     * Writes the response body into the task's data file from the start offset in base, then
     * reports success, cancellation or failure. The finally block closes everything and calls MLX,
     * sy and release, whatever the outcome.
     */
    @Override
    public void QF(xr_2 call, Ik response) {
        FileDownloadTask task = (FileDownloadTask) this.delegate;
        long offset = this.base;
        RandomAccessFile file = null;
        InputStream inputStream = null;
        yn body = null;
        try {
            if (response == null) {
                FileDownloadTask.notifyFailure(task, task.request, 601, "Network link failed.");
            } else {
                boolean successful = response.WKc();
                // When WKc is false, the failure is reported with the response's sy() code and
                // TA() text, and no file is opened.
                if (!successful) {
                    FileDownloadTask.notifyFailure(task, task.request, response.sy(), response.TA());
                } else {
                    body = response.fOp();
                    // The body is fetched a second time before it is read.
                    body = response.fOp();
                    long expectedEnd;
                    if (successful && body != null) {
                        // The expected end is the start offset plus body.QF(); e.g. base 1000 and
                        // QF 500 give 1500, which is compared with the file length at the end.
                        expectedEnd = this.base + body.QF();
                        inputStream = body.sy();
                    } else {
                        expectedEnd = 0L;
                    }
                    if (inputStream == null) {
                        FileDownloadTask.notifyFailure(task, task.request, response.sy(), response.TA());
                    } else {
                        file = new RandomAccessFile(task.dataFile, "rw");
                        byte[] buffer = new byte[8192];
                        int buffered = 0;
                        long received = 0;
                        while (true) {
                            // Each read appends after the bytes already buffered, so the buffer
                            // holds up to 8192 unwritten bytes.
                            int read = inputStream.read(buffer, buffered, 8192 - buffered);
                            if (read == -1) {
                                if (buffered > 0) {
                                    file.seek(offset);
                                    file.write(buffer, 0, buffered);
                                    offset += (long) buffered;
                                    buffered = 0;
                                }
                                // Completion is only marked when XlZ() is true and the file length
                                // equals the expected end; success is reported either way.
                                if (task.request.XlZ() && expectedEnd == task.dataFile.length()) {
                                    FileDownloadTask.markComplete(task);
                                }
                                task.notifySuccess(task.request, response.sy());
                                break;
                            }
                            // Cancellation is checked after each read. It tells every non-null
                            // listener while holding the DownloadListener class lock, then stops
                            // without a success or failure notice.
                            if (task.canceled) {
                                com.bykv.vk.openvk.QF.QF.QF.sy.sy request = task.request;
                                int code = response.sy();
                                synchronized (DownloadListener.class) {
                                    for (DownloadListener listener : (ArrayList<DownloadListener>) task.listeners) {
                                        if (listener != null) {
                                            listener.onCanceled(request, code);
                                        }
                                    }
                                }
                                break;
                            }
                            buffered += read;
                            received += (long) read;
                            // Flush when the buffer is full or the expected length has been received.
                            if (received % 8192 == 0 || received == expectedEnd - this.base) {
                                long position = offset;
                                task.request.Uf();
                                try {
                                    file.seek((long) position);
                                    file.write(buffer, 0, buffered);
                                } catch (Throwable writeError) {
                                    throw writeError;
                                }
                                offset += (long) buffered;
                                buffered = 0;
                            }
                        }
                    }
                }
            }
        } catch (Throwable error) {
            // Any error removes both files so no partial download is left behind; errors from the
            // delete are ignored. A null response is reported as 601.
            try {
                task.companionFile.delete();
                task.dataFile.delete();
            } catch (Throwable ignored) {
            }
            FileDownloadTask.notifyFailure(task, task.request, response != null ? response.sy() : 601, error.getMessage());
        } finally {
            FileDownloadTask.closeQuietly(task, file);
            FileDownloadTask.closeQuietly(task, inputStream);
            FileDownloadTask.closeQuietly(task, body);
            FileDownloadTask.closeQuietly(task, response);
            task.request.MLX();
            task.request.sy();
            DownloadTracker.release(task.request);
        }
    }

    /**
     * Keeps the first exception passed in and throws it, with later ones suppressed,
     * once 100 ms have passed since it was first seen.
     */
    public void recordAndMaybeThrow(Exception exception) {
        long now = SystemClock.elapsedRealtime();
        // The first exception opens a 100 ms window; e.g. first seen at 1000 ms, the deadline is
        // 1100.
        if (((Exception) this.delegate) == null) {
            this.delegate = exception;
            this.base = 100L + now;
        }
        // Before the deadline the call returns and the new exception is not recorded. At or after
        // it, the current exception is attached as suppressed unless it is the stored one itself.
        if (now >= this.base) {
            Exception pending = (Exception) this.delegate;
            if (pending != exception) {
                pending.addSuppressed(exception);
            }
            Exception toThrow = (Exception) this.delegate;
            // Clearing the stored exception lets the next call start a new window.
            this.delegate = null;
            throw PositionedInput.<RuntimeException>sneakyThrow(toThrow);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the throwable is thrown unchanged while
        // callers can write throw at the call site.
        throw (T) thrown;
    }

    @Override
    public String toString() {
        // Only the bit-set role has a custom form; the other kinds use the default.
        if (this.kind != 9) {
            return super.toString();
        }
        if (((PositionedInput) this.delegate) == null) {
            return Long.toBinaryString(this.base);
        }
        // Higher words print first, joined by xx; e.g. a next word of 1 and this word of 0b101
        // print as 1xx101, with no leading zeros.
        return ((PositionedInput) this.delegate).toString() + "xx" + Long.toBinaryString(this.base);
    }
}
