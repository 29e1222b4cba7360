/*
 * Parses RetryPolicy.RetryPriority messages: it takes a builder from toBuilder() on the static
 * RetryPriority.e_3 instance, passes the stream and registry to its e method, and returns the
 * buildPartial result. Any InvalidProtocolBufferException, UninitializedMessageException or other
 * IOException is rethrown as an InvalidProtocolBufferException that carries the partly built
 * message.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class RetryPriorityParser extends AbstractParser {

    @Override
    public final Object parsePartialFrom(CodedInputStream input, 
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        m1 builder = RetryPolicy.RetryPriority.e_3.toBuilder();
        try {
            builder.e(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
    }
}
