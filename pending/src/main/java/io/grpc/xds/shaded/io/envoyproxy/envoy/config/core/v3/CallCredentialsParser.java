/*
 * Parses CallCredentials from a CodedInputStream by filling a CallCredentialsBuilder taken from
 * toBuilder() on the static CallCredentials.d instance and calling its parseFields. Any failure is
 * rethrown as an InvalidProtocolBufferException that carries the partly filled message from
 * buildPartial, so callers can see what was read before the error. On success the message is
 * returned without an initialization check.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class CallCredentialsParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, 
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        CallCredentialsBuilder builder = GrpcService.GoogleGrpc.CallCredentials.d.toBuilder();
        try {
            builder.parseFields(input, extensionRegistry);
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
