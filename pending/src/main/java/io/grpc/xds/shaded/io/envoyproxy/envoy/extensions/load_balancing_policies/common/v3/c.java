/*
 * Builder for LocalityWeightedLbConfig, a message with no fields of its own. Parsing keeps every
 * tag as an unknown field, merging copies only unknown fields, and nothing in this builder blocks
 * building. The parse loop c, the merge method b and buildPartial do the real work; the other
 * overrides pass straight to the base builder.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.load_balancing_policies.common.v3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class c extends GeneratedMessageV3.Builder implements MessageOrBuilder {

    public c() {}

    public c(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
    }

    @Override
    public final Message build() {
        LocalityLbConfig.LocalityWeightedLbConfig result = buildPartial();
        // Throws UninitializedMessageException when the built message reports itself not
        // initialized; buildPartial skips that check.
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
    }

    @Override
    public final LocalityLbConfig.LocalityWeightedLbConfig buildPartial() {
        LocalityLbConfig.LocalityWeightedLbConfig result = new LocalityLbConfig.LocalityWeightedLbConfig(this);
        result.a_3 = -1;
        onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        return this;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return LocalityLbConfig.LocalityWeightedLbConfig.b;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return com.dortalor.android.datasourceadapter.fw.ProtoDescriptors.localityWeightedLbConfigDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return com.dortalor.android.datasourceadapter.fw.ProtoDescriptors.localityWeightedLbConfigAccessorTable
                .ensureFieldAccessorsInitialized(LocalityLbConfig.LocalityWeightedLbConfig.class, c.class);
    }

    @Override
    public final boolean isInitialized() {
        // There are no fields to check, so the builder always reports itself initialized.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        c(input, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // Same-type messages are merged by b; others use the descriptor-based merge of the base
        // class.
        if (other instanceof LocalityLbConfig.LocalityWeightedLbConfig) {
            b((LocalityLbConfig.LocalityWeightedLbConfig) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
    }

    // Merges the unknown fields of the given message; it has no other fields.
    public final void b(LocalityLbConfig.LocalityWeightedLbConfig other) {
        // Returns early for the default instance, so merging it flags no change.
        if (other == LocalityLbConfig.LocalityWeightedLbConfig.b) {
            return;
        }
        // Unknown fields are merged into those already held, not substituted, and onChanged then
        // notifies any parent builder.
        super.mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    public final void c(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Fails fast on a null registry.
        extensionRegistry.getClass();
        boolean done = false;
        try {
            while (!done) {
                // Tag 0 is the end of the input. Because the message declares no fields, every
                // other tag (for example 10, field 1 as a length-delimited value) is kept as an
                // unknown field.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // A false return from parseUnknownField means an end-group tag, which
                        // closes this message.
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true; // was an endgroup tag
                        }
                        break;
                    }
                } // switch (tag)
            }
        } catch (InvalidProtocolBufferException ex) {
            // Surfaces the IOException wrapped inside the parse error, if any.
            throw ex.unwrapIOException();
        } finally {
            // Runs even on failure, so fields already read are reported as a change.
            onChanged();
        } // finally
    }
}
