/*
 * Per-stream flow-control state: an enabled flag, current and initial window sizes and a
 * processed-byte counter. Incrementing the window and checking whether a stream is open may throw
 * Http2Exception.
 */
package com.dortalor.android.datasourceadapter.http2;

import io.grpc.netty.shaded.io.netty.handler.codec.http2.Http2Exception;

public interface StreamFlowState {
    boolean isEnabled();

    void incrementWindowSize(int delta) throws Http2Exception;

    void addProcessedBytes(int bytes);

    int getProcessedBytes();

    int getWindowSize();

    int getInitialWindowSize();

    boolean isStreamOpen(int streamId) throws Http2Exception;

    void setEnabled(boolean enabled);

    void setWindowSize(int windowSize);
}
