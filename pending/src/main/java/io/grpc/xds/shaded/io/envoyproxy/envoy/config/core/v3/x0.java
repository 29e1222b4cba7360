/*
 * Parses a Http1ProtocolOptions.HeaderKeyFormat from a stream by starting a builder from
 * HeaderKeyFormat.d, passing the stream and registry to that builder's f, and returning
 * buildPartial with no initialization check.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class x0 extends AbstractParser {
    @Override // com.google.protobuf.Parser
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        y0 builder = Http1ProtocolOptions.HeaderKeyFormat.d.toBuilder();
        try {
            builder.f(codedInputStream, extensionRegistryLite);
        } catch (InvalidProtocolBufferException e) {
            // Every failure becomes an InvalidProtocolBufferException that carries whatever was
            // read so far, so callers can still inspect the partial message.
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
    }
}
