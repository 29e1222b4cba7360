/*
 * Declares the callbacks that receive decoded HTTP/2 frames, one per frame kind, such as data,
 * headers, priority, reset, settings and their acknowledgement, ping, push promise, go-away and
 * window update. Every callback gets the HandlerContext of the connection it came from, along with
 * the values decoded for that frame. All callbacks except onHeadersFrame may throw Http2Exception
 * to signal a protocol error back to the caller.
 */
package com.dortalor.android.datasourceadapter.http2;

import com.dortalor.android.datasourceadapter.channel.HandlerContext;
import com.dortalor.android.datasourceadapter.headers.HeaderBlock;
import com.dortalor.android.datasourceadapter.shared.ByteBuf;

import io.grpc.netty.shaded.io.netty.handler.codec.http2.Http2Exception;

public interface FrameHandler {
    void onContinuation(HandlerContext context, int streamId, int promisedStreamId, HeaderBlock headers, int padding) throws Http2Exception;

    /**
     * This is the only callback that returns a value. The meaning of the returned int is defined
     * by each implementation.
     */
    int onDataFrame(HandlerContext context, int streamId, ByteBuf data, int padding, boolean endOfStream) throws Http2Exception;

    void onExtendedHeaders(HandlerContext context, int streamId, HeaderBlock headers, int streamDependency, short weight, boolean exclusive, int padding, boolean endOfStream) throws Http2Exception;

    void onGoAway(HandlerContext context, long data) throws Http2Exception;

    void onHeadersData(HandlerContext context, int streamId, HeaderBlock headers, int padding, boolean endOfStream) throws Http2Exception;

    /**
     * Unlike the other callbacks, this one gets the raw frame type, the flags and the undecoded
     * payload, and it declares no checked exception.
     */
    void onHeadersFrame(HandlerContext context, byte frameType, int streamId, FrameFlags flags, ByteBuf payload);

    void onPingFrame(HandlerContext context, int streamId, long code) throws Http2Exception;

    void onPriorityFrame(HandlerContext context, int streamId, int streamDependency, short weight, boolean exclusive) throws Http2Exception;

    void onPushPromise(HandlerContext context, int streamId, long code, ByteBuf data) throws Http2Exception;

    void onRstStream(HandlerContext context, int streamId, int value) throws Http2Exception;

    void onSettings(HandlerContext context, SettingsMap settings) throws Http2Exception;

    void onSettingsAck(HandlerContext context) throws Http2Exception;

    void onWindowUpdate(HandlerContext context, long data) throws Http2Exception;
}
