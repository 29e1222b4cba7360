/*
 * Reads a HeaderMatcher message from a protobuf input stream for the AbstractParser machinery. It
 * takes the builder returned by HeaderMatcher.g.toBuilder(), passes the stream and extension
 * registry to that builder's g method, and returns buildPartial(). Every failure becomes an
 * InvalidProtocolBufferException that carries whatever the builder held at that point.
 */
package com.dortalor.android.datasourceadapter.route;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.HeaderMatcher;

import java.io.IOException;

public final class HeaderMatcherParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.b builder = HeaderMatcher.g.toBuilder();

        // Each catch attaches builder.buildPartial() as the unfinished message, so a caller can
        // inspect the fields read before the error.
        try {
            builder.g(input, extensionRegistry);
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
            // Any other IOException from the stream is wrapped so that callers deal with only one
            // exception type.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
        }

        // buildPartial skips the initialization check, as a partial parse requires.
        return builder.buildPartial();
    }
}
