package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class r extends AbstractParser {
    @Override
    public final Object parsePartialFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        final s canonical = GrpcService.GoogleGrpc.CallCredentials.ServiceAccountJWTAccessCredentials.d.toBuilder();
        try {
            canonical.d(codedInputStream, extensionRegistryLite);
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
