/*
 * Implements parsePartialFrom for PrivateKeyProvider input: it obtains a builder from
 * PrivateKeyProvider.f.toBuilder(), passes the stream and registry to that builder's e method, and
 * returns buildPartial's result.
 */
package com.dortalor.android.datasourceadapter.tls;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3.PrivateKeyProvider;

import java.io.IOException;

public final class PrivateKeyProviderParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3.l builder = PrivateKeyProvider.f.toBuilder();

        try {
            builder.e(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The partial message is built from whatever the builder holds at the moment of
            // failure and attached to the rethrown exception.
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
            // An UninitializedMessageException is converted, and any other IOException is wrapped
            // below, so every failure surfaces as InvalidProtocolBufferException.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
        }

        // The result is returned without an initialization check, which is left to
        // AbstractParser's non-partial parse methods.
        return builder.buildPartial();
    }
}
