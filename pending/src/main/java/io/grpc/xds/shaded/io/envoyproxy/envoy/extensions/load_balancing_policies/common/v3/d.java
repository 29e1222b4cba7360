/*
 * Parser for ZoneAwareLbConfig, built the same way as the LocalityWeightedLbConfig parser. A
 * builder from the default instance runs its parse method f, and any failure is rethrown as
 * InvalidProtocolBufferException carrying the partial message.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.load_balancing_policies.common.v3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class d extends AbstractParser {

    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        e builder = LocalityLbConfig.ZoneAwareLbConfig.f.toBuilder();
        try {
            builder.f(input, extensionRegistry);
        } catch (InvalidProtocolBufferException ex) {
            throw ex.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException ex) {
            throw ex.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException ex) {
            throw new InvalidProtocolBufferException(ex).setUnfinishedMessage(builder.buildPartial());
        }
        // On success the partial result is returned without an initialization check; the base
        // parser's public parse methods perform that check themselves.
        return builder.buildPartial();
    }
}
