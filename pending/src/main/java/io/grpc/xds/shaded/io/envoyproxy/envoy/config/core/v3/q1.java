/*
 * Parses a SocketOption.SocketType by reading the stream into a builder of the default instance
 * e_3 through its f method and returning buildPartial. On failure it attaches the partly filled
 * message to the thrown InvalidProtocolBufferException, converting UninitializedMessageException
 * and plain IOException into that type first.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class q1 extends AbstractParser {
    @Override
    public final Object parsePartialFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        final r1 canonical = SocketOption.SocketType.e_3.toBuilder();
        try {
            canonical.f(codedInputStream, extensionRegistryLite);
        }
        catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(canonical.buildPartial());
        }
        catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(canonical.buildPartial());
        }
        catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(canonical.buildPartial());
        }
        return canonical.buildPartial();
    }
}
