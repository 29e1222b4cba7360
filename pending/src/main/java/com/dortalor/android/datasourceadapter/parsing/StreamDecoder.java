/*
 * Shares three fields, data, maxHeaderSize and position, among unrelated jobs, and the meaning of
 * each field depends on which job the instance serves. readLine treats data as a reused line
 * buffer and the two ints as a total header byte limit and a running count. E treats data as a
 * View and the ints as base height and base top padding. executeCharString tokenizes CFF Type 2
 * charstring bytes onto data as an ArrayList stack of numbers and h0 tokens, while the ints count
 * horizontal and vertical stem hints. Each job casts data to its own type, so one instance must
 * not mix jobs.
 */
package com.dortalor.android.datasourceadapter.parsing;

import android.view.View;

import com.dortalor.android.datasourceadapter.buffer.RingBuffer;
import com.dortalor.android.datasourceadapter.header.HeaderLimit;
import com.dortalor.android.datasourceadapter.k40.f;
import com.dortalor.android.datasourceadapter.limits.BoundedLimits;
import com.dortalor.android.datasourceadapter.p8.g0;
import com.dortalor.android.datasourceadapter.p8.h0;
import com.dortalor.android.datasourceadapter.shared.j;
import com.dortalor.android.datasourceadapter.state.Resettable;
import com.dortalor.android.datasourceadapter.text.StringBuilders;
import com.dortalor.android.datasourceadapter.util.ListUtil;
import com.dortalor.android.datasourceadapter.y1.v;
import com.dortalor.android.datasourceadapter.y1.y1;

import io.grpc.netty.shaded.io.netty.handler.codec.TooLongFrameException;
import io.grpc.netty.shaded.io.netty.handler.codec.http.TooLongHttpHeaderException;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;

public class StreamDecoder implements BoundedLimits, v, Resettable {
    public Object data;
    public int maxHeaderSize;
    public int position;

    public StreamDecoder(int maxHeaderSize, int limit, int limit2) {
        this.data = null;
        this.maxHeaderSize = maxHeaderSize;
        // Keeps only the low three bits, so 13 becomes 5 and 16 becomes 0, which maps to 8;
        // position always ends up between 1 and 8.
        limit &= 7;
        this.position = limit == 0 ? 8 : limit;
    }

    public StreamDecoder(int kind) {
        // Kind 7 and every kind other than 4 get the same empty 256-slot array and zero counters;
        // kind 4 gets a RingBuffer of 24 with both ints at 8000.
        switch (kind) {
            default:
                this.data = new StreamDecoder[256];
                this.maxHeaderSize = 0;
                this.position = 0;
                break;
            case 4:
                this.data = new RingBuffer(24);
                this.maxHeaderSize = 8000;
                this.position = 8000;
                break;
            case 7:
                this.data = new StreamDecoder[256];
                this.maxHeaderSize = 0;
                this.position = 0;
                break;
        }
    }

    /**
     * Prepares the instance for readLine: byteBuf is the reused line buffer, maxHeaderSize is the
     * byte limit, and position starts at 0.
     */
    public StreamDecoder(int maxHeaderSize, j byteBuf) {
        this.data = byteBuf;
        this.maxHeaderSize = maxHeaderSize;
    }

    public StreamDecoder() {
    }

    // Decodes a numeric operand introduced by the given leading byte.
    public static Number readNumber(int op, f reader) throws EOFException {
        // Examples: op 139 gives 0 and op 32 gives -107; op 247 then byte 0 gives 108; op 250 then
        // byte 255 gives 3*256+255+108 = 1131; op 254 then byte 255 gives -1131. Op 28
        // sign-extends through short, so 0xFFFF gives -1.
        if (op == 28) {
            return (int) (short) reader.j();
        }
        if (op >= 32 && op <= 246) {
            return op - 139;
        } else {
            if (op >= 247 && op <= 250) {
                return ((op - 247) * 256) + reader.i() + 108;
            } else if (op >= 251 && op <= 254) {
                return -(op - 251) * 256 - reader.i() - 108;
            } else {
                if (op == 255) {
                    // 16.16 fixed-point value
                    return (short) reader.j() + reader.j() / 65535.0;
                }
                // Ops 0 to 27 and 29 to 31 are operators, not numbers, and reach this throw.
                throw new IllegalArgumentException();
            }
        }
    }

    @Override // com.dortalor.android.datasourceadapter.y1.v
    public y1 E(View view, y1 windowInsetsCompat) {
        // The inset is added to both base values; for example, maxHeaderSize 56, position 0 and
        // inset 24 give height 80 and top padding 24.
        int inset = windowInsetsCompat.a.f(7).b;
        View target = (View) this.data;
        int baseHeight = this.maxHeaderSize;
        // A negative base height skips resizing, so only the padding changes.
        if (baseHeight >= 0) {
            target.getLayoutParams().height = baseHeight + inset;
            // The params are set again because changing the height field alone does not request a
            // new layout.
            target.setLayoutParams(target.getLayoutParams());
        }
        target.setPadding(target.getPaddingLeft(), this.position + inset, target.getPaddingRight(), target.getPaddingBottom());
        // Returns the incoming insets unchanged.
        return windowInsetsCompat;
    }

    @Override // com.dortalor.android.datasourceadapter.limits.BoundedLimits
    public int getMaxSize() {
        int i = this.maxHeaderSize;
        // -1 means the limit comes from the HeaderLimit held in data; any other value is returned
        // as is.
        return i == -1 ? ((HeaderLimit) this.data).getSize() : i;
    }

    @Override
    public int getLimit() {
        return this.maxHeaderSize;
    }

    @Override
    public int getPosition() {
        return this.position;
    }

    public TooLongFrameException newHeaderTooLong(int i) {
        return new TooLongHttpHeaderException(StringBuilders.concat("HTTP header is larger than ", i, " bytes."));
    }

    // Reads one line (without CR/LF) into the internal buffer, or returns null if no complete line is available yet.
    public j readLine(j byteBuf) {
        int readable = byteBuf.I0();
        int readerIndex = byteBuf.J0();
        int used = this.position;
        int limit = this.maxHeaderSize;
        // remaining is the budget left after bytes charged by earlier lines since the last reset.
        int remaining = limit - used;
        // The search end is capped at remaining + 2 bytes, so a line that uses the whole budget
        // can still be followed by CR and LF; for example, with remaining 10, an LF 11 bytes past
        // readerIndex is still found.
        int newline = byteBuf.Q(readerIndex, (byte) 10, ((int) Math.min(remaining + 2L, readable)) + readerIndex);
        if (newline == -1) {
            // Without a newline, more readable bytes than the budget means the line can never fit,
            // so the call fails now; otherwise null tells the caller to retry after more bytes
            // arrive, and nothing is consumed.
            if (readable > remaining) {
                throw newHeaderTooLong(limit);
            }
            return null;
        }
        int lineEnd = newline;
        // A CR directly before the LF is dropped, but only when it lies at or after readerIndex.
        if (newline > readerIndex && byteBuf.y(newline - 1) == 13) {
            lineEnd = newline - 1;
        }
        int lineLength = lineEnd - readerIndex;
        j line = (j) this.data;
        // An empty line is returned without charging position, so blank lines never count toward
        // the limit.
        if (lineLength == 0) {
            line.p();
            byteBuf.K0(newline + 1);
            return line;
        }
        int newPosition = this.position + lineLength;
        // position adds up across calls; for example, limit 100, position 90 and a 12-byte line
        // give 102 and throw before the buffer is touched.
        if (newPosition > limit) {
            throw newHeaderTooLong(limit);
        }
        this.position = newPosition;
        line.p();
        line.q1(byteBuf, readerIndex, lineLength);
        byteBuf.K0(newline + 1);
        return line;
    }

    public List executeCharString(byte[] code, byte[][] globalSubrs, byte[][] localSubrs, boolean init) throws EOFException {
        // init starts an empty stack with zero hint counts; subroutine calls pass false, so they
        // push onto the same stack and keep counting.
        if (init) {
            this.maxHeaderSize = 0;
            this.position = 0;
            this.data = new ArrayList();
        }
        f reader = new f(code);
        boolean hasLocalSubrs = (localSubrs != null && localSubrs.length > 0);
        boolean hasGlobalSubrs = (globalSubrs != null && globalSubrs.length > 0);
        while (reader.b < reader.a_3.length) {
            int i = reader.i();
            // Op 10 pops the top item as the subroutine index; that item must be an Integer, and
            // an empty stack throws IndexOutOfBoundsException.
            if (i == 10 && hasLocalSubrs) {
                ArrayList arrayList = (ArrayList) this.data;
                int intValue = ((Integer) arrayList.remove(arrayList.size() - 1)).intValue();
                int length = localSubrs.length;
                // subroutine index bias depends on the number of subroutines
                int bias = length < 1240 ? 107 : length < 33900 ? 1131 : 32768;
                // For example, 500 subroutines give bias 107, so a pushed -107 selects entry 0;
                // 2000 give 1131 and 40000 give 32768. An index out of range runs nothing, but the
                // index item is still popped.
                int index = intValue + bias;
                if (index >= 0 && index < localSubrs.length) {
                    executeCharString(localSubrs[index], globalSubrs, localSubrs, false);
                    Object obj = ListUtil.elementFromEnd(1, (ArrayList) this.data);
                    // A trailing h0 whose first stored value is 11 ends the subroutine, so it is
                    // dropped and does not stay among the caller's tokens.
                    if ((obj instanceof h0) && ((h0) obj).a.a[0] == 11) {
                        arrayList.remove(arrayList.size() - 1);
                    }
                }
            } else if (i == 29 && hasGlobalSubrs) {
                ArrayList arrayList2 = (ArrayList) this.data;
                int intValue2 = ((Integer) arrayList2.remove(arrayList2.size() - 1)).intValue();
                int length2 = globalSubrs.length;
                int bias2 = length2 < 1240 ? 107 : length2 < 33900 ? 1131 : 32768;
                int index2 = intValue2 + bias2;
                if (index2 >= 0 && index2 < globalSubrs.length) {
                    executeCharString(globalSubrs[index2], globalSubrs, localSubrs, false);
                    Object obj2 = ListUtil.elementFromEnd(1, (ArrayList) this.data);
                    if ((obj2 instanceof h0) && ((h0) obj2).a.a[0] == 11) {
                        arrayList2.remove(arrayList2.size() - 1);
                    }
                }
            } else if (i < 0 || i > 27) {
                if (i == 28) {
                    ((ArrayList) this.data).add(readNumber(i, reader));
                } else if (i < 29 || i > 31) {
                    if (i < 32 || i > 255) {
                        throw new IllegalArgumentException();
                    }
                    ((ArrayList) this.data).add(readNumber(i, reader));
                } else {
                    ((ArrayList) this.data).add(readOperand(i, reader));
                }
            } else {
                ((ArrayList) this.data).add(readOperand(i, reader));
            }
        }
        // The returned list is the stack held in data itself, so later calls keep changing it.
        return (ArrayList) this.data;
    }

    // Collects the trailing run of numbers on the stack, in order.
    public ArrayList popNumbers() {
        // Nothing is removed from the stack; for example, [token, 10, 20, 30] yields [10, 20, 30],
        // and a stack that ends in a token yields an empty list.
        ArrayList arrayList = new ArrayList();
        for (int size = ((ArrayList) this.data).size() - 1; size > -1; size--) {
            Object obj = ((ArrayList) this.data).get(size);
            if (!(obj instanceof Number)) {
                break;
            }
            arrayList.add(0, (Number) obj);
        }
        return arrayList;
    }

    public h0 readOperand(int i, f reader) throws EOFException {
        int ceil;
        // Stem ops add half their trailing operand count: ops 1 and 18 add to maxHeaderSize, and
        // ops 3, 19, 20 and 23 add to position; four numbers add 2. Counting stays correct because
        // each token appended after its operands stops the next backward scan.
        if (i == 1 || i == 18) {
            int current = this.maxHeaderSize;
            this.maxHeaderSize = (popNumbers().size() / 2) + current;
        } else if (i == 3 || i == 19 || i == 20 || i == 23) {
            int current = this.position;
            this.position = (popNumbers().size() / 2) + current;
        }
        if (i != 12) {
            if (i != 19 && i != 20) {
                return new h0(i);
            }
            // one mask byte per eight counted entries
            int total = this.maxHeaderSize + this.position;
            // Rounds up, so 9 stems give 2 mask bytes, 8 give 1 and 0 give none; values holds the
            // op followed by that many bytes.
            if (total % 8 > 0) {
                ceil = (total / 8) + 1;
            } else {
                ceil = total / 8;
            }
            int[] values = new int[ceil + 1];
            values[0] = i;
            for (int k = 1; k < values.length; k++) {
                values[k] = reader.i();
            }
            // The mask token keeps the op in values[0], the first stored value that the subroutine
            // return check reads.
            h0 token = new h0();
            g0 tokenData = new g0();
            tokenData.a = values;
            token.a = tokenData;
            return token;
        }
        // Op 12 reads one more byte into its token.
        return new h0(i, reader.i());
    }

    /**
     * Zeroes both counters, so readLine's running total or the hint counts start over; data is
     * kept, so the line buffer is reused.
     */
    public void reset() {
        this.maxHeaderSize = 0;
        this.position = 0;
    }
}
