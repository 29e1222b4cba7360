/*
 * Builds Resource.CacheControl messages, which carry a single boolean in b, with bit 1 of a
 * marking it as set. Values come in through b when merging another message or through c when
 * reading the wire format, and buildPartial copies the boolean into a new message.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.service.discovery.v3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.dortalor.android.datasourceadapter.xds.DiscoveryProto;

import java.io.IOException;

public final class j extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Bit 1 is set whenever b is assigned by merge or parse and cleared only by clear().
     */
    public int a;
    public boolean b;

    public j() {}

    public j(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
    }

    @Override
    public final Resource.CacheControl buildPartial() {
        Resource.CacheControl result = new Resource.CacheControl(this);
        // The message's boolean defaults to false and is overwritten only when bit 1 is set; no
        // presence bits are recorded on the result.
        result.a_3 = false;
        result.b = -1;
        int fromBits = this.a;
        boolean value = false;
        if (fromBits != 0) {
            boolean hasValue;
            if ((fromBits & 1) != 0) {
                hasValue = true;
            } else {
                hasValue = false;
            }

            if (hasValue) {
                value = this.b;
            }

            result.a_3 = value;
        }

        this.onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (j) super.addRepeatedField(field, value);
    }

    /**
     * Copies the boolean only when other's is true, since false equals the default and cannot be
     * told from unset; for example, true merged with false stays true, and merging the default
     * instance does nothing at all.
     */
    public final void b(Resource.CacheControl other) {
        if (other == Resource.CacheControl.c) {
            return;
        } else {
            boolean otherValue = other.a_3;
            if (otherValue) {
                this.b = otherValue;
                this.a |= 1;
                this.onChanged();
            }

            // Unknown fields from other are merged even when its boolean is false.
            this.mergeUnknownFields(other.getUnknownFields());
            this.onChanged();
        }
    }

    @Override
    public final Message build() {
        Resource.CacheControl result = this.buildPartial();
        // Unlike buildPartial, this throws an UninitializedMessageException when the result
        // reports it is not initialized.
        if (result.isInitialized()) {
            return result;
        } else {
            throw newUninitializedMessageException(result);
        }
    }

    /**
     * Reads fields until tag 0 or an end-group tag; tag 8 is field 1 with varint wire type, read
     * as a boolean, and a later occurrence overwrites an earlier one, while any other tag is kept
     * as an unknown field.
     */
    public final void c(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Throws NullPointerException on a null registry before any input is read.
        extensionRegistry.getClass();

        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    this.b = input.readBool();
                    this.a |= 1;
                } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException ex) {
            // Rethrows the underlying IOException when the protobuf exception wraps one.
            throw ex.unwrapIOException();
        } finally {
            // Runs even when parsing fails, so a value read before the error stays in the builder
            // and the change is reported.
            this.onChanged();
        }
    }

    /**
     * Resets the boolean and its bit; the superclass clears the unknown fields.
     */
    @Override
    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        this.a = 0;
        this.b = false;
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (j) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (j) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (j) super.clone();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Resource.CacheControl.c;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return DiscoveryProto.y;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflective field access for Resource.CacheControl and this builder class, which
        // the descriptor-based superclass methods rely on.
        return DiscoveryProto.z.ensureFieldAccessorsInitialized(Resource.CacheControl.class, j.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        this.c(input, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // A CacheControl merges through b; any other message goes through the reflective
        // superclass merge.
        if (other instanceof Resource.CacheControl) {
            this.b((Resource.CacheControl) other);
        } else {
            super.mergeFrom(other);
        }

        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (j) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (j) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (j) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (j) super.setUnknownFields(unknownFields);
    }
}
