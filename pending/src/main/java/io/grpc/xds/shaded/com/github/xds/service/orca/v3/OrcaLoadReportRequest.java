/*
 * Holds a load-report request with an optional report interval as field 1 and a list of cost names
 * as field 2, plus protobuf's size, write, equality and hash logic over them. getSerializedSize
 * and hashCode store their results in the inherited memoizedSize and memoizedHashCode, so a public
 * field changed after the first call is not reflected in later results. writeTo emits the fields
 * in field-number order, then any unknown fields kept from parsing. Edits go through builders made
 * by toBuilder or newBuilderForType.
 */
package io.grpc.xds.shaded.com.github.xds.service.orca.v3;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.dortalor.android.datasourceadapter.cam.StringUtils;
import com.dortalor.android.datasourceadapter.hash.HashCombiner;
import com.dortalor.android.datasourceadapter.orca.OrcaLoadReportRequestBuilder;
import com.dortalor.android.datasourceadapter.orca.OrcaLoadReportRequestDescriptors;
import com.dortalor.android.datasourceadapter.orca.OrcaLoadReportRequestParser;

import java.io.IOException;

public final class OrcaLoadReportRequest extends GeneratedMessageV3 implements MessageOrBuilder {

    private static final long serialVersionUID = 0L;

    /**
     * Field 1; {@code null} when unset.
     */
    public Duration reportInterval;
    /**
     * Field 2, a repeated string.
     */
    public LazyStringArrayList requestCostNames;


    /**
     * Shared empty message with no interval and no names; getDefaultInstanceForType returns it,
     * and toBuilder skips the merge for it.
     */
    public static final OrcaLoadReportRequest DEFAULT_INSTANCE;


    public static final OrcaLoadReportRequestParser PARSER;
    /**
     * Presence bits: bit 0 (value 1) marks field 1 as set, and hasReportInterval,
     * getSerializedSize and writeTo all read it.
     */
    public int bitField0;
    /**
     * Cached answer of isInitialized: -1 not yet checked, 1 true, 0 false.
     */
    public byte memoizedIsInitialized;

    static {
        // The static block creates the default instance before PARSER, so both exist once the
        // class is loaded.
        DEFAULT_INSTANCE = new OrcaLoadReportRequest();
        PARSER = new OrcaLoadReportRequestParser();
    }

    public OrcaLoadReportRequest(GeneratedMessageV3.Builder builder) {
        super(builder);
        memoizedIsInitialized = -1;
    }
    /**
     * Builds the empty default with no interval and an empty name list, and leaves the
     * isInitialized cache unchecked.
     */
    private OrcaLoadReportRequest() {
        requestCostNames = LazyStringArrayList.emptyList();
        memoizedIsInitialized = -1;
        requestCostNames = LazyStringArrayList.emptyList();
    }

    /**
     * Whether field builders are created eagerly.
     */
    public static boolean useFieldBuilders() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    /**
     * @return The report interval, or the default instance when unset.
     */
    public final Duration getReportInterval() {
        // Never returns null, because an unset interval reads as Duration's default of zero
        // seconds.
        return reportInterval == null ? Duration.getDefaultInstance() : reportInterval;
    }

    /**
     * @return Whether the report interval field is set.
     */
    public final boolean hasReportInterval() {
        // Reads the presence bit rather than testing reportInterval for null.
        return (bitField0 & 0x00000001) != 0;
    }




    @Override
    public final OrcaLoadReportRequestBuilder toBuilder() {
        OrcaLoadReportRequestBuilder builder = new OrcaLoadReportRequestBuilder();
        // The default instance holds no data, so merging it would change nothing, and the builder
        // starts empty either way.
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
        if (!(obj instanceof OrcaLoadReportRequest)) {
            // Objects of other types fall back to the superclass comparison.
            return super.equals(obj);
        }
        OrcaLoadReportRequest other = (OrcaLoadReportRequest) obj;

        // Presence must match first, and values are compared only when both sides have an
        // interval, so two unset intervals count as equal.
        if (hasReportInterval() != other.hasReportInterval()) {
            return false;
        }
        if (hasReportInterval()) {
            if (!getReportInterval().equals(other.getReportInterval())) {
                return false;
            }
        }
        // List equality is order-sensitive, so ["a", "b"] and ["b", "a"] make different requests.
        if (!requestCostNames.equals(other.requestCostNames)) {
            return false;
        }
        // Unknown fields kept from parsing take part, so two messages with the same known fields
        // can still differ.
        if (!getUnknownFields().equals(other.getUnknownFields())) {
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
        // -1 marks a size not yet computed, and once it is stored later calls return it directly.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if ((bitField0 & 0x00000001) != 0) {
            // Counts a tag byte, a length varint and the payload; an interval of 5 seconds has a
            // 2-byte payload, giving 1 + 1 + 2 = 4.
            size += CodedOutputStream.computeMessageSize(1, getReportInterval());
        }
        int dataSize = 0;
        for (int i = 0; i < requestCostNames.size(); i++) {
            dataSize = StringUtils.addStringSize(requestCostNames, i, dataSize);
        }
        size += dataSize;
        // One tag byte per name.
        size += requestCostNames.size();
        size += getUnknownFields().getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final int hashCode() {
        // 0 means not yet computed, so a hash that really works out to 0 is recomputed on each
        // call.
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        // Starting from the descriptor's hash ties the result to this message type before any
        // field is mixed in.
        hash = OrcaLoadReportRequestDescriptors.DESCRIPTOR.hashCode() + 779;
        if (hasReportInterval()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + getReportInterval().hashCode();
        }
        // An empty list adds nothing, which matches equals treating two empty lists as equal.
        if (requestCostNames.size() > 0) {
            hash = HashCombiner.combine(hash, 37, 2, 53) + requestCostNames.hashCode();
        }
        hash = getUnknownFields().hashCode() + hash * 29;
        this.memoizedHashCode = hash;
        return hash;
    }



    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return OrcaLoadReportRequestDescriptors.FIELD_ACCESSOR_TABLE
                .ensureFieldAccessorsInitialized(
                        OrcaLoadReportRequest.class, OrcaLoadReportRequestBuilder.class);
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        OrcaLoadReportRequestBuilder builder = new OrcaLoadReportRequestBuilder(parent);
        builder.requestCostNames = LazyStringArrayList.emptyList();
        // Only when protobuf forces field builders is the nested interval builder created here.
        if (useFieldBuilders()) {
            builder.getReportIntervalFieldBuilder();
        }
        return builder;
    }

    @Override
    public final boolean isInitialized() {
        // There are no required fields to check, so the first call stores 1 and returns true.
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
        return new OrcaLoadReportRequest();
    }

    @Override
    public final void writeTo(final CodedOutputStream output) throws IOException {
        // The interval goes out first, then the names, then unknown fields, which keeps
        // field-number order.
        if ((bitField0 & 0x00000001) != 0) {
            output.writeMessage(1, getReportInterval());
        }
        // Each call writes one name as field 2 and returns the next index.
        for (int i = 0; i < requestCostNames.size(); i = StringUtils.writeStringAt(requestCostNames, i, output, 2, i, 1)) {
        }
        getUnknownFields().writeTo(output);
    }




}
