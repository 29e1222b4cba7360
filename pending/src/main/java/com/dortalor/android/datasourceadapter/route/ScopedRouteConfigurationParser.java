/*
 * Parses ScopedRouteConfiguration messages from a CodedInputStream. It starts a w1 builder from
 * ScopedRouteConfiguration.h.toBuilder(), hands the input to that builder's f method and returns
 * buildPartial, which skips the required-field check. Each failure type is turned into an
 * InvalidProtocolBufferException carrying the builder's partial content at that moment.
 */
package com.dortalor.android.datasourceadapter.route;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.ScopedRouteConfiguration;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.w1;

import java.io.IOException;

public final class ScopedRouteConfigurationParser extends AbstractParser {

    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        w1 builder = ScopedRouteConfiguration.h.toBuilder();
        try {
            builder.f(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            throw e
                    .setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
            // An uninitialized-message failure is converted so that the caller handles a single
            // exception type.
            throw e
                    .asInvalidProtocolBufferException()
                    .setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
            // A plain IOException is wrapped in the same way, keeping the partial message
            // attached.
            throw (new InvalidProtocolBufferException(e))
                    .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
    }
}
