/*
 * Holds a log filter made of a packed list of enum numbers (field 1) and an invert flag (field 2),
 * with protobuf's size, write, equality and hash logic. getSerializedSize works out the packed
 * payload length, stores it in dataSize and caches the total. writeTo calls it first so the length
 * prefix it writes is current. types holds raw Integers, and types_converter_ lets
 * Internal.ListAdapter view them as enums. Unknown fields from parsing are carried through equals,
 * hashCode and the written bytes.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.accesslog.v3;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.dortalor.android.datasourceadapter.accesslog.LogTypeFilterBuilder;
import com.dortalor.android.datasourceadapter.accesslog.LogTypeFilterConverter;
import com.dortalor.android.datasourceadapter.accesslog.LogTypeFilterDescriptors;
import com.dortalor.android.datasourceadapter.accesslog.LogTypeFilterParser;
import com.dortalor.android.datasourceadapter.hash.HashCombiner;
import com.dortalor.android.datasourceadapter.util.Helpers;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class LogTypeFilter extends GeneratedMessageV3 implements MessageOrBuilder {

    private static final long serialVersionUID = 0L;

    /**
     * Field 1, packed enum numbers.
     */
    public List types;
    /**
     * Converts the stored numbers when field 1 is viewed as a list of enums.
     */
    public static final LogTypeFilterConverter types_converter_ = new LogTypeFilterConverter();
    /**
     * Empty filter with no types and invert false; toBuilder skips the merge when called on it.
     */
    public static final LogTypeFilter DEFAULT_INSTANCE = new LogTypeFilter();
    public static final LogTypeFilterParser PARSER = new LogTypeFilterParser();
    /**
     * Field 2.
     */
    public boolean invert;

    /**
     * Payload length of the packed field 1, cached by {@link #getSerializedSize()}.
     */
    public int dataSize;

    /**
     * Cached answer of isInitialized: -1 not yet checked, 1 true, 0 false.
     */
    public byte memoizedIsInitialized;

    public LogTypeFilter(GeneratedMessageV3.Builder builder) {
        super(builder);
        memoizedIsInitialized = -1;
    }

    private LogTypeFilter() {
        invert = false;
        memoizedIsInitialized = -1;
        // Starts as an empty list; equals, hashCode and the size and write loops call methods on
        // it directly, so it must never be null.
        types = Collections.<Integer>emptyList();
    }


    @Override
    public final LogTypeFilterBuilder toBuilder() {
        LogTypeFilterBuilder builder = new LogTypeFilterBuilder();
        if (this != DEFAULT_INSTANCE) {
            builder.mergeFrom(this);
        }
        return builder;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LogTypeFilter)) {
            return super.equals(obj);
        }
        LogTypeFilter EDIT_THIS = (LogTypeFilter) obj;

        // Compares the raw numbers in order, so [1, 3] and [3, 1] are different filters.
        if (!types.equals(EDIT_THIS.types)) {
            return false;
        }
        if (invert != EDIT_THIS.invert) {
            return false;
        }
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
        // -1 marks a size not yet computed.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        {
            int dataSize = 0;
            for (int i = 0; i < types.size(); i++) {
                // Each number is sized as a varint: values 0 to 127 take one byte, and a negative
                // number takes ten.
                dataSize += CodedOutputStream
                        .computeEnumSizeNoTag((Integer) types.get(i));
            }
            size += dataSize;
            // An empty list writes nothing, not even a tag or a zero length. For types [1, 3],
            // dataSize is 2, plus 1 tag byte and 1 length byte, for a total of 4.
            if (!new Internal.ListAdapter<>(types, types_converter_).isEmpty()) {
                // Tag byte plus the length prefix of the packed payload.
                size += 1;
                size += CodedOutputStream
                        .computeUInt32SizeNoTag(dataSize);
            }
            // Kept for writeTo, which writes this exact value as the packed length prefix.
            this.dataSize = dataSize;
        }
        // false is the proto3 default and is left out, while true costs 2 bytes: one for the tag
        // and one for the value.
        if (invert) {
            size += CodedOutputStream
                    .computeBoolSize(2, invert);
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
        hash = LogTypeFilterDescriptors.DESCRIPTOR.hashCode() + 779;
        // An empty list leaves the seed untouched, so it hashes like a filter whose types were
        // never set.
        if (types.size() > 0) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + types.hashCode();
        }
        // invert is mixed in whether it is true or false, unlike types, which is skipped when
        // empty.
        hash = Helpers.mixBoolean(HashCombiner.combine(hash, 37, 2, 53), 29, invert);
        hash = getUnknownFields().hashCode() + hash;
        memoizedHashCode = hash;
        return hash;
    }


    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return LogTypeFilterDescriptors.FIELD_ACCESSOR_TABLE
                .ensureFieldAccessorsInitialized(
                        LogTypeFilter.class, LogTypeFilterBuilder.class);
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

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        LogTypeFilterBuilder builder = new LogTypeFilterBuilder(parent);
        // Gives the child builder an empty list, so it starts with no types.
        builder.types = Collections.emptyList();
        return builder;
    }

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new LogTypeFilter();
    }

    @Override
    public final void writeTo(final CodedOutputStream output) throws IOException {
        // Called for its side effect of filling dataSize; without it, a message never sized before
        // would write its default 0 as the length prefix.
        getSerializedSize();
        if (new Internal.ListAdapter<>(types, types_converter_).size() > 0) {
            // Field 1, length-delimited, followed by the packed payload length.
            output.writeUInt32NoTag(10);
            output.writeUInt32NoTag(dataSize);
        }
        // The enum values follow the prefix with no tag per item, and an empty list writes
        // nothing, which matches the skipped prefix.
        for (int i = 0; i < types.size(); i++) {
            output.writeEnumNoTag((Integer) types.get(i));
        }
        if (invert) {
            output.writeBool(2, invert);
        }
        getUnknownFields().writeTo(output);
    }


}
