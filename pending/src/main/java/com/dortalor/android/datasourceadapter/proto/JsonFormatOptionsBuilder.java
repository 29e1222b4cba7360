/*
 * Builds JsonFormatOptions messages that carry one boolean, kept in flag, with a presence bit kept
 * in bitField. Values arrive three ways: parseFromStream reads wire input, mergeOptions merges
 * another instance, and the reflective setters come from GeneratedMessageV3.Builder. buildPartial
 * then copies flag into a new message only when bit 0 is set. Each parse and merge calls
 * onChanged, so a parent builder passed to the one-argument constructor hears about the edit. The
 * one-line overrides only delegate to the superclass and cast the result to this builder type.
 */
package com.dortalor.android.datasourceadapter.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.JsonFormatOptions;

import java.io.IOException;

public final class JsonFormatOptionsBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

    /**
     * Presence mask. Bit 0 (value 1) is set whenever parsing or merging assigns flag, and clear()
     * resets the mask to 0.
     */
    public int bitField;
    public boolean flag;

    public JsonFormatOptionsBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
    }

    @Override
    public final JsonFormatOptions buildPartial() {
        JsonFormatOptions result = new JsonFormatOptions(this);
        result.a_3 = false;
        result.b = -1;
        int bitField = this.bitField;
        // With bitField 1 the flag is copied. With bitField 0 the result keeps the false assigned
        // above, even if flag itself is true.
        if (bitField != 0 && (bitField & 1) != 0) {
            result.a_3 = flag;
        }
        // Tells the protobuf base class that a message has been built from the current state.
        onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (JsonFormatOptionsBuilder) super.addRepeatedField(field, value);
    }

    public final void mergeOptions(JsonFormatOptions other) {
        // Compared by identity with the object getDefaultInstanceForType returns. Merging that
        // instance changes nothing, so the method returns at once.
        if (other == JsonFormatOptions.c) return;
        // Only a true value is merged. An instance holding false leaves this builder's flag and
        // bit untouched, so merging true and then false still yields true.
        if (other.a_3) {
            flag = other.a_3;
            bitField |= 1;
            onChanged();
        }
        // Unknown fields from the other message are added to this builder's own, so they survive
        // the merge.
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    public JsonFormatOptionsBuilder() {
    }

    @Override
    public final Message build() {
        JsonFormatOptions result = buildPartial();
        // Rejects a result that fails its own initialization check and leaves the message
        // unreturned.
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    public final void parseFromStream(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // getClass() is called only for its NullPointerException, so a null registry fails before
        // any input is read.
        extensionRegistry.getClass();
        boolean done = false;
        try {
            while (!done) {
                // readTag returns 0 at the end of input, and that ends the loop normally.
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    // field 1, varint-encoded bool
                    flag = input.readBool();
                    // If field 1 appears more than once, each read overwrites flag, so the last
                    // value wins.
                    bitField |= 1;
                } else {
                    // Any other tag goes to the base class, which keeps it as an unknown field. A
                    // false return ends parsing without an error.
                    if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // If the exception wraps an IOException, the underlying IOException is rethrown.
            throw e.unwrapIOException();
        } finally {
            // Runs even when parsing fails, so a parent still learns about fields read before the
            // error.
            onChanged();
        }
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // super.clear() discards unknown fields. The two fields below are reset here because the
        // base class does not know them.
        super.clear();
        bitField = 0;
        flag = false;
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (JsonFormatOptionsBuilder) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (JsonFormatOptionsBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (JsonFormatOptionsBuilder) super.clone();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return JsonFormatOptions.c;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ConfigProto.descriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.fieldAccessorTable.ensureFieldAccessorsInitialized(
                JsonFormatOptions.class, JsonFormatOptionsBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // The builder has no required content to check, so it always reports itself initialized.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        parseFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // Instances of the same type take the field-by-field path in mergeOptions. Any other
        // Message goes through the generic reflective merge.
        if (other instanceof JsonFormatOptions) {
            mergeOptions((JsonFormatOptions) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (JsonFormatOptionsBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (JsonFormatOptionsBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (JsonFormatOptionsBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (JsonFormatOptionsBuilder) super.setUnknownFields(unknownFields);
    }
}
