/*
 * Holds one boolean JSON output option as field 1, with protobuf's size, write, equality and hash
 * logic. The flag is written only when true, so a false value and an unset one give the same bytes
 * and compare equal. Size and hash are cached after first use. Unknown fields from parsing are
 * kept in both, and also in equals and the written output.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.dortalor.android.datasourceadapter.proto.ConfigProto;
import com.dortalor.android.datasourceadapter.proto.JsonFormatOptionsBuilder;
import com.dortalor.android.datasourceadapter.proto.JsonFormatOptionsParser;
import com.dortalor.android.datasourceadapter.util.Helpers;

import java.io.IOException;

public final class JsonFormatOptions extends GeneratedMessageV3 implements MessageOrBuilder {

    /**
     * Message with the flag false, created in the static block before PARSER.
     */
    public static final JsonFormatOptions DEFAULT_INSTANCE;

    public static final JsonFormatOptionsParser PARSER;
    private static final long serialVersionUID = 0L;
    /**
     * Field 1.
     */
    public boolean alwaysPrintEnumsAsInts;
    /**
     * Cached answer of isInitialized: -1 not yet checked, 1 true, 0 false.
     */
    public byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new JsonFormatOptions();
        PARSER = new JsonFormatOptionsParser();
    }

    public JsonFormatOptions(GeneratedMessageV3.Builder builder) {
        super(builder);
        memoizedIsInitialized = -1;
    }
    private JsonFormatOptions() {
        alwaysPrintEnumsAsInts = false;
        memoizedIsInitialized = -1;
    }




    @Override
    public final JsonFormatOptionsBuilder toBuilder() {
        JsonFormatOptionsBuilder builder = new JsonFormatOptionsBuilder();
        if (this != DEFAULT_INSTANCE) {
            // Merges through mergeOptions, and skips the merge for the default, which holds
            // nothing.
            builder.mergeOptions(this);
        }
        return builder;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JsonFormatOptions)) {
            return super.equals(obj);
        }
        JsonFormatOptions EDIT_THIS = (JsonFormatOptions) obj;

        if (alwaysPrintEnumsAsInts != EDIT_THIS.alwaysPrintEnumsAsInts) {
            return false;
        }
        // Unknown fields from parsing can make otherwise equal options differ.
        if (!getUnknownFields().equals(EDIT_THIS.getUnknownFields())) {
            return false;
        }
        return true;
    }



    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        // -1 marks a size not yet computed, and a cached size is returned as is.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // true costs 2 bytes, one for tag 8 and one for the value; false costs nothing.
        if (alwaysPrintEnumsAsInts) {
            size += CodedOutputStream
                    .computeBoolSize(1, alwaysPrintEnumsAsInts);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final int hashCode() {
        int hash = memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        // The flag is mixed in whether it is true or false, then unknown fields are added, and the
        // result is cached unless it is 0.
        hash = Helpers.mixBoolean(Helpers.hashDescriptorAndField(ConfigProto.DESCRIPTOR, 779, 37, 1, 53), 29,
                alwaysPrintEnumsAsInts);
        hash = getUnknownFields().hashCode() + hash;
        memoizedHashCode = hash;
        return hash;
    }



    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.FIELD_ACCESSOR_TABLE
                .ensureFieldAccessorsInitialized(
                        JsonFormatOptions.class, JsonFormatOptionsBuilder.class);
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // The only field is a primitive, so there are no nested builders to prepare.
        return new JsonFormatOptionsBuilder(parent);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // There are no required fields, so the first call stores 1 and returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new JsonFormatOptions();
    }

    @Override
    public final void writeTo(final CodedOutputStream output) throws IOException {
        // Skipping the default false means an all-default message writes only its unknown fields.
        if (alwaysPrintEnumsAsInts) {
            output.writeBool(1, alwaysPrintEnumsAsInts);
        }
        getUnknownFields().writeTo(output);
    }




}
