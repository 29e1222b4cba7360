/*
 * Parses one HeaderValueExtractor from a coded stream by filling a builder, taken from the default
 * instance, through w.e and building it without an initialization check. On failure, whatever was
 * read so far is built and attached to the thrown InvalidProtocolBufferException.
 * Uninitialized-message errors are converted and plain I/O errors are wrapped, so callers always
 * receive that one exception type.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class v extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        w newBuilder = ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor.f.toBuilder();
        try {
            newBuilder.e(codedInputStream, extensionRegistryLite);
            return newBuilder.buildPartial();
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(newBuilder.buildPartial());
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(newBuilder.buildPartial());
        }
    }
}
