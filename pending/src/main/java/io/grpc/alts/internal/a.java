/*
 * Reassembles and decrypts length-prefixed frames from a queue of incoming buffers. Buffers gather
 * in i. c splits the current frame of d bytes into ciphertext and an a-byte tag, takes any further
 * complete frames already sitting in the last buffer, and decrypts them all through b into one
 * output buffer. a() then clears the queue for the next frame but keeps any unread bytes. b()
 * releases everything and must be the last call.
 */
package io.grpc.alts.internal;

import com.google.common.base.Preconditions;
import com.google.common.base.Verify;
import com.google.common.primitives.Ints;
import com.dortalor.android.datasourceadapter.buffer.FrameUtil;
import com.dortalor.android.datasourceadapter.shared.j;
import com.dortalor.android.datasourceadapter.shared.k;
import com.dortalor.android.datasourceadapter.translate.ResourceCache;

import java.util.ArrayList;
import java.util.Iterator;

public final class a {
    /**
     * Length of the current frame's ciphertext plus tag. c subtracts a from it to get the
     * ciphertext length, and a() sets it back to zero.
     */
    public int d;
    /**
     * Buffers queued in arrival order; a() and b() release them.
     */
    public final ArrayList i;
    /**
     * Count of readable bytes queued in i. a() resets it to zero, or to the kept buffer's I0()
     * count.
     */
    public long h = 0;
    /**
     * Index into i where c continues reading; c must end with it on the last buffer.
     */
    public int g = 0;
    public AltsTsiFrameProtector$DeframerState c = AltsTsiFrameProtector$DeframerState.READ_HEADER;
    public final ResourceCache b;
    // number of trailing bytes that follow the payload of each frame
    public final int a;
    public j e;
    public j f;

    /**
     * alloc must be the netty b type, or the cast throws ClassCastException. e holds 8 bytes,
     * matching the 4-byte length and 4-byte type read per frame in c. f holds a tag of a bytes.
     */
    public a(ResourceCache resourceCache1, k alloc) {
        this.i = new ArrayList(16);
        this.b = resourceCache1;
        this.a = 16;
        io.grpc.netty.shaded.io.netty.buffer.b allocator = (io.grpc.netty.shaded.io.netty.buffer.b) alloc;
        this.e = allocator.f(8, Integer.MAX_VALUE);
        this.f = allocator.f(16, Integer.MAX_VALUE);
    }

    /**
     * Readies the state for the next frame. i must not be empty, because its last element is read
     * first.
     */
    public void a() {
        ArrayList buffers = this.i;
        int size = buffers.size();
        j buf = (j) buffers.get(size - 1);
        // the last buffer is kept when it still holds unread bytes
        boolean keepLast = buf.X();
        int numToRelease = keepLast ? size - 1 : size;
        for (int index = 0; index < numToRelease; index++) {
            ((j) buffers.get(index)).release();
        }
        buffers.clear();
        this.h = 0L;
        this.g = 0;
        if (keepLast) {
            buffers.add(buf);
            this.h = buf.I0();
        }
        this.c = AltsTsiFrameProtector$DeframerState.READ_HEADER;
        this.d = 0;
        this.e.p();
        this.f.p();
    }

    /**
     * Nulling e and f keeps a second call from releasing them twice. a() must not run after this,
     * since it calls p() on both.
     */
    public void b() {
        Iterator it = this.i.iterator();
        while (it.hasNext()) {
            j buffer = (j) it.next();
            buffer.release();
        }
        this.i.clear();
        if (this.e != null) {
            this.e.release();
            this.e = null;
        }
        if (this.f != null) {
            this.f.release();
            this.f = null;
        }
    }

    /**
     * Decrypts the frame described by d, plus any complete frames after it in the last buffer,
     * into a single buffer taken from allocator.
     */
    public j c(k allocator) {
        ResourceCache resourceCache1 = this.b;
        int accumulated = this.d;
        int trailerLength = this.a;
        int messageLength = accumulated - trailerLength;
        ArrayList ciphertextBuffers = new ArrayList();
        int remainingMessage = messageLength;
        // Example: d=40 and a=16 give 24 ciphertext bytes. With buffers of 10, 20 and 12 readable
        // bytes, the first is taken whole, leaving 14 and moving g to 1. C0(14) is then sliced
        // from the second, which leaves 6 bytes there.
        while (remainingMessage > 0) {
            j next = (j) this.i.get(this.g);
            if (next.I0() <= remainingMessage) {
                ciphertextBuffers.add(next);
                remainingMessage -= next.I0();
                this.g++;
            } else {
                ciphertextBuffers.add(next.C0(remainingMessage));
                remainingMessage = 0;
            }
        }
        int remainingTag = this.a;
        // Continuing the example, the second buffer's 6 bytes go into f whole, leaving 10, and g
        // moves to 2. Then o1 copies 10 from the third buffer, so g stops on the last buffer.
        while (true) {
            j next2 = (j) this.i.get(this.g);
            if (next2.I0() > remainingTag) {
                this.f.o1(remainingTag, next2);
                break;
            }
            remainingTag -= next2.I0();
            this.f.p1(next2);
            if (remainingTag == 0) {
                break;
            }
            this.g++;
        }
        Verify.verify(this.g == this.i.size() - 1);
        // further complete frames in the last buffer are processed in the same pass
        ArrayList optionalPlaintextBuffers = new ArrayList();
        ArrayList optionalTagBuffers = new ArrayList();
        j optionalBuffer = (j) this.i.get(this.g);
        long optionalMessageLength = messageLength;
        // Each extra frame needs at least a+8 bytes: a 4-byte length, a 4-byte type that must
        // equal 6, and the tag. Example: a length of 30 gives a payload of 30-4-16=10 and a slice
        // of 26 bytes.
        while (optionalBuffer.I0() >= this.a + 8) {
            int messageFrameLength = optionalBuffer.x0();
            int messageFrameLength2 = messageFrameLength - 4;
            int payloadLength = messageFrameLength2 - this.a;
            Preconditions.checkArgument(
                    messageFrameLength >= 4 + this.a, "Invalid header field: frame size too small");
            if (optionalBuffer.I0() < messageFrameLength) {
                // An incomplete frame is left in place, and the reader index moves back 4 so its
                // length is read again later.
                optionalBuffer.K0(optionalBuffer.J0() - 4);
                break;
            }
            Preconditions.checkArgument(optionalBuffer.x0() == 6);
            optionalPlaintextBuffers.add(optionalBuffer.C0(this.a + payloadLength));
            optionalMessageLength += payloadLength;
            optionalTagBuffers.add(Integer.valueOf(payloadLength));
        }
        // The capacity is every payload plus one a. After each decrypt the writer index moves back
        // by a, so the same slack is reused. checkedCast throws if the sum exceeds the int range.
        j output = ((io.grpc.netty.shaded.io.netty.buffer.b) allocator)
                .f(Ints.checkedCast(optionalMessageLength + this.a), Integer.MAX_VALUE);
        int totalFrameSize = messageLength + this.a;
        try {
            j frame = FrameUtil.allocate(totalFrameSize, output);
            j header = this.f;
            j ciphertextAndTag = frame.f1(frame.H1(), frame.l1());
            ciphertextAndTag.I1(0);
            Iterator it = ciphertextBuffers.iterator();
            while (it.hasNext()) {
                j buffer = (j) it.next();
                ciphertextAndTag.p1(buffer);
            }
            ciphertextAndTag.p1(header);
            resourceCache1.decrypt(frame, ciphertextAndTag);
            // Decrypt must leave exactly a bytes unwritten in frame.
            Verify.verify(frame.l1() == this.a);
            output.I1(output.H1() - this.a);
            for (int index = 0; index < optionalPlaintextBuffers.size(); index++) {
                int totalOptionalFrameSize = ((Integer) optionalTagBuffers.get(index)).intValue() + this.a;
                j optionalFrame = FrameUtil.allocate(totalOptionalFrameSize, output);
                j frameBuffer = (j) optionalPlaintextBuffers.get(index);
                resourceCache1.decrypt(optionalFrame, frameBuffer);
                Verify.verify(optionalFrame.l1() == this.a);
                output.I1(output.H1() - this.a);
            }
            // M0() is evaluated before finally releases output. The release also runs when decrypt
            // throws.
            return output.M0();
        } finally {
            output.release();
        }
    }
}
