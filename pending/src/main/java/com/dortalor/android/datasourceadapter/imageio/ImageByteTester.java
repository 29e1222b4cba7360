/*
 * Wraps one of two ImageReader checks as an IntPredicate, holding a byte array and a ByteBuffer
 * fixed at construction and passing both with each tested int.
 */
package com.dortalor.android.datasourceadapter.imageio;

import java.nio.ByteBuffer;
import java.util.function.IntPredicate;

import org.apache.poi.javax.imageio.ImageReader;

public final class ImageByteTester implements IntPredicate {
    public final int mode;
    public final byte[] bytes;
    public final ByteBuffer buffer;

    public ImageByteTester(byte[] bytes, ByteBuffer buffer, int mode) {
        this.mode = mode;
        this.bytes = bytes;
        this.buffer = buffer;
    }

    @Override // java.util.function.IntPredicate
    public final boolean test(int i) {
        // Mode 0 calls ImageReader.c and any other mode calls ImageReader.b. The array comes
        // before the buffer here, the reverse of ImageBlockTester's order.
        switch (this.mode) {
            case 0:
                return ImageReader.c(this.bytes, this.buffer, i);
            default:
                return ImageReader.b(this.bytes, this.buffer, i);
        }
    }
}
