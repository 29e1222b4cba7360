/*
 * Adapts two ImageReader checks into an IntPredicate. Each instance fixes a ByteBuffer, a start
 * offset and a byte array at construction. test passes those three, plus the int being tested, to
 * ImageReader.a when mode is 0 and to ImageReader.d for any other mode, then returns that call's
 * result unchanged.
 */
package com.dortalor.android.datasourceadapter.imageio;

import java.nio.ByteBuffer;
import java.util.function.IntPredicate;

import org.apache.poi.javax.imageio.ImageReader;

public final class ImageBlockTester implements IntPredicate {
    public final int mode;
    public final ByteBuffer buffer;
    public final int offset;
    public final byte[] bytes;

    public ImageBlockTester(ByteBuffer buffer, int offset, byte[] bytes, int mode) {
        this.mode = mode;
        this.buffer = buffer;
        this.offset = offset;
        this.bytes = bytes;
    }

    @Override // java.util.function.IntPredicate
    public final boolean test(int i) {
        // Only mode 0 reaches ImageReader.a. Every other value, negatives included, is not
        // rejected but goes to ImageReader.d.
        switch (this.mode) {
            case 0: {
                ByteBuffer byteBuffer = this.buffer;
                int start = this.offset;
                byte[] data = this.bytes;
                return ImageReader.a(byteBuffer, start, data, i);
            }
            default: {
                ByteBuffer byteBuffer = this.buffer;
                int start = this.offset;
                byte[] data = this.bytes;
                return ImageReader.d(byteBuffer, start, data, i);
            }
        }
    }
}
