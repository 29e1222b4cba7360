/*
 * Holds an extra source address as two optional nested messages: a socket address (field 1) and a
 * socket options override (field 2). Presence lives in bitField0, with bit 0 for the address and
 * bit 1 for the options. The size, write, equality and hash steps test those bits rather than
 * checking the fields for null. The getters never return null and fall back to each type's
 * DEFAULT_INSTANCE. Size and hash are cached after the first call, and writes emit field 1, then
 * field 2, then unknown fields.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.dortalor.android.datasourceadapter.hash.HashCombiner;
import com.dortalor.android.datasourceadapter.proto.BindConfigDescriptors;
import com.dortalor.android.datasourceadapter.proto.ExtraSourceAddressBuilder;
import com.dortalor.android.datasourceadapter.proto.ExtraSourceAddressParser;

import java.io.IOException;

public final class ExtraSourceAddress extends GeneratedMessageV3 implements MessageOrBuilder {

    private static final long serialVersionUID = 0L;

    /**
     * Message with neither field set, created in the static block before PARSER.
     */
    public static final ExtraSourceAddress DEFAULT_INSTANCE;

    public static final ExtraSourceAddressParser PARSER;

    /**
     * Presence bits: 0x1 for address and 0x2 for socketOptions; both are clear in the default
     * instance.
     */
    public int bitField0;
    /**
     * Field 1; {@code null} when unset.
     */
    public SocketAddress address;
    /**
     * Field 2; {@code null} when unset.
     */
    public SocketOptionsOverride socketOptions;
    /**
     * Cached answer of isInitialized: -1 not yet checked, 1 true, 0 false.
     */
    public byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new ExtraSourceAddress();
        PARSER = new ExtraSourceAddressParser();
    }

    private ExtraSourceAddress() {
        memoizedIsInitialized = -1;
    }

    /**
     * Whether field builders are created eagerly.
     */
    public static boolean useFieldBuilders() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    /**
     * @return The address, or the default instance when unset.
     */
    public final SocketAddress getAddress() {
        // Falls back to the empty SocketAddress so callers need no null check; only hasAddress
        // tells whether the field was set.
        return address == null ? SocketAddress.DEFAULT_INSTANCE : address;
    }

    /**
     * @return The socket options, or the default instance when unset.
     */
    public final SocketOptionsOverride getSocketOptions() {
        // Same fallback for the options, and hasSocketOptions alone reports presence.
        return socketOptions == null ? SocketOptionsOverride.DEFAULT_INSTANCE : socketOptions;
    }

    /**
     * @return Whether the address field is set.
     */
    public final boolean hasAddress() {
        return ((bitField0 & 0x00000001) != 0);
    }

    /**
     * @return Whether the socketOptions field is set.
     */
    public final boolean hasSocketOptions() {
        return ((bitField0 & 0x00000002) != 0);
    }



    @Override
    public final ExtraSourceAddressBuilder toBuilder() {
        ExtraSourceAddressBuilder builder = new ExtraSourceAddressBuilder();
        if (this != DEFAULT_INSTANCE) {
            // Merges through mergeExtraSourceAddress, and skips the merge for the default
            // instance, which holds nothing.
            builder.mergeExtraSourceAddress(this);
        }
        return builder;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExtraSourceAddress)) {
            return super.equals(obj);
        }
        ExtraSourceAddress other = (ExtraSourceAddress) obj;

        // Each field is checked for presence first and by value only when present, so an unset
        // field and one set to an empty message are not equal.
        if (hasAddress() != other.hasAddress()) {
            return false;
        }
        if (hasAddress()) {
            if (!getAddress().equals(other.getAddress())) {
                return false;
            }
        }
        if (hasSocketOptions() != other.hasSocketOptions()) {
            return false;
        }
        if (hasSocketOptions()) {
            if (!getSocketOptions().equals(other.getSocketOptions())) {
                return false;
            }
        }
        // Unknown fields kept from parsing also take part in the comparison.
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
        // -1 marks a size not yet computed.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if ((bitField0 & 0x00000001) != 0) {
            // Counts a tag, a length varint and the nested payload; a 10-byte nested message adds
            // 1 + 1 + 10 = 12.
            size += CodedOutputStream.computeMessageSize(1, getAddress());
        }
        if ((bitField0 & 0x00000002) != 0) {
            // Bit 1 (value 2) gates the options in the same way.
            size += CodedOutputStream.computeMessageSize(2, getSocketOptions());
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final int hashCode() {
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        // Fields are added in field-number order and only when present, and the result is cached
        // unless it comes out 0.
        hash = BindConfigDescriptors.DESCRIPTOR.hashCode() + 779;
        if (hasAddress()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + getAddress().hashCode();
        }
        if (hasSocketOptions()) {
            hash = HashCombiner.combine(hash, 37, 2, 53) + getSocketOptions().hashCode();
        }
        hash = getUnknownFields().hashCode() + hash * 29;
        this.memoizedHashCode = hash;
        return hash;
    }



    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return BindConfigDescriptors.FIELD_ACCESSOR_TABLE
                .ensureFieldAccessorsInitialized(
                        ExtraSourceAddress.class, ExtraSourceAddressBuilder.class);
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        ExtraSourceAddressBuilder builder = new ExtraSourceAddressBuilder(parent);
        // Only when protobuf forces field builders are both nested builders created here, the
        // address first.
        if (useFieldBuilders()) {
            builder.getAddressFieldBuilder();
            builder.getSocketOptionsFieldBuilder();
        }
        return builder;
    }

    @Override
    public final boolean isInitialized() {
        // There are no required fields, so the first call stores 1 and returns true.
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
        return new ExtraSourceAddress();
    }

    @Override
    public final void writeTo(final CodedOutputStream output) throws IOException {
        // Field 1 is written before field 2 to keep field-number order, and an unset field writes
        // no bytes.
        if ((bitField0 & 0x00000001) != 0) {
            output.writeMessage(1, getAddress());
        }
        if ((bitField0 & 0x00000002) != 0) {
            output.writeMessage(2, getSocketOptions());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Starts the isInitialized cache at -1, meaning not yet checked.
     */
    public ExtraSourceAddress(GeneratedMessageV3.Builder builder) {
        super(builder);
        memoizedIsInitialized = -1;
    }


}
