/*
 * Parses RateLimitSettings from a CodedInputStream. It fills a builder taken from
 * RateLimitSettings.e_3 and returns buildPartial without an initialization check. On failure, each
 * catch rethrows as InvalidProtocolBufferException and attaches the partial message built from
 * whatever was read before the error.
 */
package com.dortalor.android.datasourceadapter.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RateLimitSettings;

import java.io.IOException;

public final class RateLimitSettingsParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        RateLimitSettingsBuilder builder = RateLimitSettings.e_3.toBuilder();
        try {
            builder.mergeFromStream(input, extensionRegistry);
            return builder.buildPartial();
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
            // The UninitializedMessageException is converted so that callers only ever see the
            // declared exception type.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
        }
    }
}
