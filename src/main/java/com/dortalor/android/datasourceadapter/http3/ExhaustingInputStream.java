package com.dortalor.android.datasourceadapter.http3;

import com.google.common.io.ByteStreams;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Wrapper for {@link InputStream} that will always completely exhaust the stream and close it. */
public final class ExhaustingInputStream extends FilterInputStream {
  public boolean closed;

  public ExhaustingInputStream(InputStream in) {
    super(in);
    this.closed = false;
  }

  @Override
  public final void close() throws IOException {
    // make sure this is only closed once
    if (!closed) {
      if (in != null) {
        try {
          ByteStreams.exhaust(this);
          in.close();
        } finally {
          // Set in finally, so a failed drain or close is not retried by a second close().
          closed = true;
        }
      }
    }
  }
}
