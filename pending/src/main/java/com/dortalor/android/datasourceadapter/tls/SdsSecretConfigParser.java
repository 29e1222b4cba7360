/*
 * Turns protobuf wire input into an SdsSecretConfig by running parseFromStream on a builder
 * obtained from SdsSecretConfig.e_3.toBuilder() and returning that builder's partial build.
 */
package com.dortalor.android.datasourceadapter.tls;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3.SdsSecretConfig;

import java.io.IOException;

public final class SdsSecretConfigParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        SdsSecretConfigBuilder builder = SdsSecretConfig.e_3.toBuilder();

        try {
            builder.parseFromStream(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever the failure, buildPartial captures the fields decoded so far and
            // setUnfinishedMessage attaches them to the exception.
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
            // An UninitializedMessageException is converted, and any other IOException is wrapped
            // below, so callers see only InvalidProtocolBufferException.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
        }

        // No initialization check happens here; AbstractParser's non-partial parse methods perform
        // it.
        return builder.buildPartial();
    }
}
