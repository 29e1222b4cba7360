package com.dortalor.android.datasourceadapter.http3;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Wrapper for {@link OutputStream} that will never throw on close().*/
public final class QuietCloseOutputStream extends BufferedOutputStream {
  public QuietCloseOutputStream(OutputStream out){
    super(out);
  }
  @Override
  public final void close(){
    try {
      flush();
    } catch (IOException ignored) {}
  }
}
