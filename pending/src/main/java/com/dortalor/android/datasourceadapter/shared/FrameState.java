/*
 * Mutable per-frame state bound to one fixed data source: a byte buffer, a listener and a deadline
 * starting at -1.
 */
package com.dortalor.android.datasourceadapter.shared;

import com.dortalor.android.datasourceadapter.source.DataSource;

import java.nio.ByteBuffer;

public final class FrameState {
  public final DataSource source;
  public ByteBuffer byteBuffer;
  public StateListener listener;

  public long deadline = -1;

  public FrameState(DataSource source) {
    this.source = source;
  }
}
