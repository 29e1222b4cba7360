/*
 * Parses a Google IAM credentials message from a coded stream: it turns the default instance into
 * an o builder, hands that builder the stream and registry, and returns buildPartial.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

/**
 * Parser for {@link GrpcService.GoogleGrpc.CallCredentials.GoogleIAMCredentials}.
 */
public final class n extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        final o rawBuilder = GrpcService.GoogleGrpc.CallCredentials.GoogleIAMCredentials.d.toBuilder();
        try {
            rawBuilder.d(input, extensionRegistry);
            return rawBuilder.buildPartial();
        } catch (final InvalidProtocolBufferException e) {
            // Each error is rethrown as an InvalidProtocolBufferException with the partly built
            // message attached, so the caller keeps whatever was read before the failure; plain
            // IOExceptions are wrapped first.
            throw e.setUnfinishedMessage(rawBuilder.buildPartial());
        } catch (final UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(rawBuilder.buildPartial());
        }
        catch (final IOException ex) {
            throw new InvalidProtocolBufferException(ex).setUnfinishedMessage(rawBuilder.buildPartial());
        }
    }
}
