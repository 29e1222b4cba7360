/*
 * Parses an sint64-rules message from protobuf wire data by merging the stream into a builder made
 * from Validate$SInt64Rules.k and returning buildPartial, which skips the initialization check.
 * Every failure is rethrown as InvalidProtocolBufferException carrying the message built from
 * whatever was read so far.
 */
package com.dortalor.android.datasourceadapter.validation;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$SInt64Rules;

import java.io.IOException;

public final class SInt64RulesParser extends AbstractParser {

    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        SInt64RulesBuilder builder = Validate$SInt64Rules.k.toBuilder();

        try {
            builder.mergeFromStream(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
        }
        catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        }
        catch (IOException e) {
            // Plain I/O errors are wrapped so callers always see a single exception type.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
        }

        return builder.buildPartial();
    }
}
