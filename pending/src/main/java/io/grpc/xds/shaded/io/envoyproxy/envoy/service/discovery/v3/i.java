/*
 * Parses a Resource.CacheControl from a CodedInputStream by filling a fresh j builder through j.c
 * and returning its partial build, with no initialization check.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.service.discovery.v3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class i extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        j builder = Resource.CacheControl.c.toBuilder();

        // Every failure type becomes an InvalidProtocolBufferException carrying the fields read
        // before the error, so callers can still inspect the partial message.
        try {
            builder.c(input, extensionRegistry);
        } catch (InvalidProtocolBufferException ex) {
            throw ex.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException ex) {
            throw ex.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException ex) {
            throw new InvalidProtocolBufferException(ex).setUnfinishedMessage(builder.buildPartial());
        }

        return builder.buildPartial();
    }
}
