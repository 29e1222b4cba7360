/*
 * Reads and writes shorts, ints and longs in a wrapped buffer through UnsafeAccess, reversing
 * bytes whenever the buffer's order is not the platform's native order. memoryMode picks between
 * address-based access and access through buf.g() with buf.l() as base offset. Get and set methods
 * call buf.b2 with the absolute index and width first and leave buf.b alone; write methods call
 * buf.k2 with the width, store at buf.b and then advance buf.b by that width.
 */
package com.dortalor.android.datasourceadapter.shared;

import com.dortalor.android.datasourceadapter.memory.UnsafeAccess;

import io.grpc.netty.shaded.io.netty.buffer.c;

import java.nio.ByteOrder;

public final class SwappedByteBuf extends ByteBufBase {
  public final c buffer;
  // 0 accesses the wrapped buffer through its memory address, any other value through its backing array
  public final int memoryMode;
  public final boolean nativeOrder;

  public SwappedByteBuf(c buf, int memoryMode) {
    super(buf);
    this.memoryMode = memoryMode;
    buffer = buf;

    // True when this buffer's byte order is the platform's native order, so values need no byte swap
    nativeOrder = (io.grpc.netty.shaded.io.netty.util.internal.a.u == (order == ByteOrder.BIG_ENDIAN));
  }

  /**
   * Address-mode position: base 4096 with index 8 gives 4104; used only when memoryMode is 0.
   */
  public static long addressOf(c buffer, int index) {
    return buffer.f0() + index;
  }

  @Override
  public ByteBuf writeShort(int value) {
    final c buf = buffer;
    buf.k2(2);
    // The value is reordered before storing, so the put helper only handles addressing;
    // Short.reverseBytes turns 0x0102 into 0x0201.
    putShortAt(buf, buf.b, nativeOrder ? (short) value : Short.reverseBytes((short) value));
    // buf.b moves only after the store, which therefore lands at the old offset.
    buf.b += 2;
    return this;
  }

  @Override
  public short getShort(int index) {
    final c buf = buffer;
    buf.b2(index, 2);

    final short v;
    switch (memoryMode) {
      case 0:
        v = UnsafeAccess.getShort(addressOf(buf, index));
        break;
      default:
        v = UnsafeAccess.getShort(buf.g(), buf.l() + index);
        break;
    }

    // Swap the bytes when the buffer order differs from the native order
    return nativeOrder ? v : Short.reverseBytes(v);
  }

  @Override
  public int getUnsignedShort(int index) {
    // Masking undoes sign extension: a stored short of -1 reads as 65535.
    return getShort(index) & 0xFFFF;
  }

  @Override
  public long getUnsignedInt(int index) {
    // The long mask keeps all 32 bits unsigned: an int of -1 reads as 4294967295.
    return getInt(index) & 0xFFFFFFFFL;
  }

  @Override
  public ByteBuf writeInt(int value) {
    final c buf = buffer;
    buf.k2(4);
    putIntAt(buf, buf.b, nativeOrder ? value : Integer.reverseBytes(value));
    buf.b += 4;
    return this;
  }

  @Override
  public int getInt(int index) {
    final c buf = buffer;
    buf.b2(index, 4);

    final int v;
    switch (memoryMode) {
      case 0:
        v = UnsafeAccess.getInt(addressOf(buf, index));
        break;
      default:
        v = UnsafeAccess.getInt(buf.g(), buf.l() + index);
        break;
    }
    return nativeOrder ? v : Integer.reverseBytes(v);
  }

  @Override
  public long getLong(int index) {
    final c buf = buffer;
    buf.b2(index, 8);

    final long v;
    switch (memoryMode) {
      case 0:
        v = UnsafeAccess.getLong(addressOf(buf, index));
        break;
      default:
        v = UnsafeAccess.getLong(buf.g(), buf.l() + index);
        break;
    }
    return nativeOrder ? v : Long.reverseBytes(v);
  }

  @Override
  public ByteBuf writeChar(int value) {
    // A char has the same 16 bits as a short, so it shares the short path, keeping the low 16 bits
    // of value.
    return writeShort(value);
  }

  @Override
  public ByteBuf writeLong(long value) {
    final c buf = buffer;
    buf.k2(8);
    putLongAt(buf, buf.b, nativeOrder ? value : Long.reverseBytes(value));
    buf.b += 8;
    return this;
  }

  @Override
  public ByteBuf setShort(int index, int value) {
    final c buf = buffer;
    buf.b2(index, 2);
    // Set methods write at the given absolute index and never move buf.b.
    putShortAt(buf, index, nativeOrder ? (short) value : Short.reverseBytes((short) value));
    return this;
  }

  @Override
  public ByteBuf setInt(int index, int value) {
    final c buf = buffer;
    buf.b2(index, 4);
    putIntAt(buf, index, nativeOrder ? value : Integer.reverseBytes(value));
    return this;
  }

  @Override
  public ByteBuf setLong(int index, long value) {
    final c buf = buffer;
    buf.b2(index, 8);
    putLongAt(buf, index, nativeOrder ? value : Long.reverseBytes(value));
    return this;
  }

  /**
   * Receives a value already in target byte order; mode 0 writes at the computed address, other
   * modes at buf.g() with buf.l() + index.
   */
  public final void putShortAt(c buf, int index, short value) {
    switch (memoryMode) {
      case 0:
        UnsafeAccess.putShort(addressOf(buf, index), value);
        break;
      default:
        UnsafeAccess.putShort(buf.g(), buf.l() + index, value);
        break;
    }
  }

  public final void putIntAt(c buf, int index, int value) {
    switch (memoryMode) {
      case 0:
        UnsafeAccess.putInt(addressOf(buf, index), value);
        break;
      default:
        UnsafeAccess.putInt(buf.g(), buf.l() + index, value);
        break;
    }
  }

  public final void putLongAt(c buf, int index, long value) {
    switch (memoryMode) {
      case 0:
        UnsafeAccess.putLong(addressOf(buf, index), value);
        break;
      default:
        UnsafeAccess.putLong(buf.g(), buf.l() + index, value);
        break;
    }
  }
}
