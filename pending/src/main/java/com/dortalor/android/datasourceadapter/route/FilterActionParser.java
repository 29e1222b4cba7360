/*
 * Parses FilterAction messages by merging a CodedInputStream into a builder taken from
 * FilterAction.d.toBuilder() and calling buildPartial, so required fields are not checked.
 * Whatever goes wrong while reading, the thrown InvalidProtocolBufferException carries the
 * partially built message, letting callers see the fields read before the failure.
 */
package com.dortalor.android.datasourceadapter.route;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.FilterAction;

import java.io.IOException;

public final class FilterActionParser extends AbstractParser {

    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        FilterActionBuilder builder = FilterAction.d.toBuilder();
        try {
            builder.mergeFromInput(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // buildPartial is called again here so that the attached message reflects exactly what
            // was read before the error.
            throw e
                    .setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
            throw e
                    .asInvalidProtocolBufferException()
                    .setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
            // Plain I/O failures are wrapped, so InvalidProtocolBufferException is the only
            // checked exception callers see.
            throw (new InvalidProtocolBufferException(e))
                    .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
    }
}
