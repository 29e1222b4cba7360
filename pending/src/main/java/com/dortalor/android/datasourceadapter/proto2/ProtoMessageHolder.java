/*
 * Keeps a non-null default protobuf message together with the parser it reports, for use as a
 * StreamMarshaller. A null message fails in the constructor with the given message text.
 * cachedSize is -1 in every instance, and threadLocal is one shared static slot.
 */
package com.dortalor.android.datasourceadapter.proto2;

import com.google.common.base.Preconditions;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.dortalor.android.datasourceadapter.transport.StreamMarshaller;

public final class ProtoMessageHolder implements StreamMarshaller {
    public final MessageLite defaultInstance;
    public final Parser parser;
    public final int cachedSize;

    public final static ThreadLocal threadLocal = new ThreadLocal<>();

    public ProtoMessageHolder(Message message) {
        this.defaultInstance = Preconditions.checkNotNull(message, "defaultInstance cannot be null");
        this.parser = message.getParserForType();
        this.cachedSize = -1;
    }
}
