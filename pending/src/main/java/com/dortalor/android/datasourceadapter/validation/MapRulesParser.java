/*
 * Decodes a Validate$MapRules message from a CodedInputStream by filling a fresh MapRulesBuilder.
 * On any read failure the exception carries whatever was decoded so far.
 */
package com.dortalor.android.datasourceadapter.validation;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$MapRules;

import java.io.IOException;

public final class MapRulesParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        // Starts from a builder of the default instance, so fields missing from the input keep
        // their defaults.
        MapRulesBuilder builder = Validate$MapRules.i.toBuilder();
        try {
            builder.mergeFromStream(stream, lite);
            return builder.buildPartial();
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
        }
    }
}
