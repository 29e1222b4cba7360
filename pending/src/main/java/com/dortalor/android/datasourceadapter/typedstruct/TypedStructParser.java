/*
 * Turns protobuf wire input into a TypedStruct by running parseFromStream on a builder obtained
 * from TypedStruct.e_3.toBuilder() and returning that builder's partial build.
 */
package com.dortalor.android.datasourceadapter.typedstruct;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.com.github.xds.type.v3.TypedStruct;

import java.io.IOException;

public final class TypedStructParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        TypedStructBuilder builder = TypedStruct.e_3.toBuilder();
        try {
            builder.parseFromStream(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Every failure attaches the message built from what was decoded so far, so callers
            // can inspect the partial type URL and value.
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
            // An UninitializedMessageException is converted, and any other IOException is wrapped
            // below, so only InvalidProtocolBufferException escapes.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
        }

        // No initialization check happens here; AbstractParser's non-partial parse methods perform
        // it.
        return builder.buildPartial();
    }
}
