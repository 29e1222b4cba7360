/*
 * Decodes a Validate$MessageRules message by filling a fresh MessageRulesBuilder from a
 * CodedInputStream. On any read failure the exception carries whatever was decoded so far.
 */
package com.dortalor.android.datasourceadapter.validation;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$MessageRules;

import java.io.IOException;

public final class MessageRulesParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        // Starting from the default instance's builder leaves fields absent from the input at
        // their defaults.
        MessageRulesBuilder builder = Validate$MessageRules.e_3.toBuilder();
        try {
            builder.mergeFromStream(stream, lite);
            return builder.buildPartial();
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
            // A plain IOException is wrapped so callers only see InvalidProtocolBufferException,
            // still with the partly decoded message attached.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
        }
    }
}
