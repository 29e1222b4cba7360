/*
 * Holds a set of health statuses as a packed list of enum numbers in field 1, with protobuf's
 * size, write, equality and hash logic. getSerializedSize sums the varint sizes of the numbers,
 * keeps that payload length in dataSize and caches the total. writeTo calls it first, then writes
 * tag 10, the cached length and the numbers. statuses stores Integers, and statuses_converter_
 * lets Internal.ListAdapter present them as enums. Unknown fields from parsing follow the known
 * field in the output and take part in equals and hashCode.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.dortalor.android.datasourceadapter.hash.HashCombiner;
import com.dortalor.android.datasourceadapter.proto.HealthCheckOuterClass;
import com.dortalor.android.datasourceadapter.proto.HealthStatusSetBuilder;
import com.dortalor.android.datasourceadapter.proto.HealthStatusSetConverter;
import com.dortalor.android.datasourceadapter.proto.HealthStatusSetParser;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class HealthStatusSet extends GeneratedMessageV3 implements MessageOrBuilder {

    private static final long serialVersionUID = 0L;

    /**
     * Empty set; the static block creates it before PARSER.
     */
    public static final HealthStatusSet DEFAULT_INSTANCE;

    public static final HealthStatusSetParser PARSER;

    /**
     * Field 1, packed enum numbers.
     */
    public List statuses;
    /**
     * Converts the stored numbers when field 1 is viewed as a list of enums.
     */
    public static final HealthStatusSetConverter statuses_converter_ = new HealthStatusSetConverter();
    /**
     * Payload length of the packed field 1, cached by {@link #getSerializedSize()}.
     */
    public int dataSize;
    /**
     * Cached answer of isInitialized: -1 not yet checked, 1 true, 0 false.
     */
    public byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new HealthStatusSet();
        PARSER = new HealthStatusSetParser();
    }

    public HealthStatusSet(GeneratedMessageV3.Builder builder) {
        super(builder);
        memoizedIsInitialized = -1;
    }
    private HealthStatusSet() {
        memoizedIsInitialized = -1;
        // Must stay non-null, because equals, hashCode, getSerializedSize and writeTo call methods
        // on it directly.
        statuses = Collections.emptyList();
    }




    @Override
    public final HealthStatusSetBuilder toBuilder() {
        HealthStatusSetBuilder builder = new HealthStatusSetBuilder();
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
        if (!(obj instanceof HealthStatusSet)) {
            return super.equals(obj);
        }
        HealthStatusSet EDIT_THIS = (HealthStatusSet) obj;

        // List equality depends on order and on duplicates, so [1, 1] differs from [1].
        if (!statuses.equals(EDIT_THIS.statuses)) {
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
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        {
            int dataSize = 0;
            for (int i = 0; i < statuses.size(); i++) {
                // Each number costs one byte from 0 to 127, two bytes from 128 to 16383, and ten
                // bytes when negative.
                dataSize += CodedOutputStream
                        .computeEnumSizeNoTag((Integer) statuses.get(i));
            }
            size += dataSize;
            // Tag and length are counted only for a non-empty list. For statuses [1, 2, 200],
            // dataSize is 1 + 1 + 2 = 4, plus 1 tag byte and 1 length byte, for a total of 6
            // before unknown fields.
            if (!new Internal.ListAdapter<>(statuses, statuses_converter_).isEmpty()) {
                // Tag byte plus the length prefix of the packed payload.
                size += 1;
                size += CodedOutputStream
                        .computeUInt32SizeNoTag(dataSize);
            }
            // Stored for writeTo, which writes this value as the length prefix; it holds the right
            // value only after this method has run.
            this.dataSize = dataSize;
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
        hash = HealthCheckOuterClass.DESCRIPTOR.hashCode() + 779;
        // An empty list leaves the seed untouched, so it hashes like a message with no statuses
        // set.
        if (statuses.size() > 0) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + statuses.hashCode();
        }
        hash = getUnknownFields().hashCode() + hash * 29;
        memoizedHashCode = hash;
        return hash;
    }



    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return HealthCheckOuterClass.FIELD_ACCESSOR_TABLE
                .ensureFieldAccessorsInitialized(
                        HealthStatusSet.class, HealthStatusSetBuilder.class);
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        HealthStatusSetBuilder builder = new HealthStatusSetBuilder(parent);
        // The child builder starts with an empty list of statuses.
        builder.statuses = Collections.emptyList();
        return builder;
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
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new HealthStatusSet();
    }

    @Override
    public final void writeTo(final CodedOutputStream output) throws IOException {
        // Called only so that dataSize holds the payload length written just below; the returned
        // total is not used.
        getSerializedSize();
        if (new Internal.ListAdapter<>(statuses, statuses_converter_).size() > 0) {
            // Field 1, length-delimited, followed by the packed payload length.
            output.writeUInt32NoTag(10);
            output.writeUInt32NoTag(dataSize);
        }
        // Values follow with no tag per item, and an empty list writes neither prefix nor values.
        for (int i = 0; i < statuses.size(); i++) {
            output.writeEnumNoTag((Integer) statuses.get(i));
        }
        getUnknownFields().writeTo(output);
    }




}
