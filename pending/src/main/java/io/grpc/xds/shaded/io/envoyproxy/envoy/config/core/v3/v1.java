/*
 * Builds SocketOption.SocketType.Stream messages. These declare no fields of their own, so the
 * only state the builder carries is the unknown-field set held by its superclass. c fills that set
 * from a stream, b merges another message's unknown fields, and buildPartial wraps the builder in
 * a new message. u1 calls c when parsing.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.dortalor.android.datasourceadapter.proto.SocketOptionProto;

import java.io.IOException;

public final class v1 extends GeneratedMessageV3.Builder implements MessageOrBuilder
{
    public v1() {}

    /**
     * The parent receives onChanged notices when this builder is nested in another.
     */
    public v1(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
    }

    @Override
    public final SocketOption.SocketType.Stream buildPartial() {
        SocketOption.SocketType.Stream result = new SocketOption.SocketType.Stream(this);
        // The new message gets -1 in a_3; no other message state is set here.
        result.a_3 = -1;
        this.onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (v1)super.addRepeatedField(field, value);
    }

    public final void b(SocketOption.SocketType.Stream stream) {
        // The default instance is skipped outright, so merging it never calls onChanged.
        if (stream == SocketOption.SocketType.Stream.DEFAULT_INSTANCE) {
            return;
        }
        // Merging amounts to combining unknown-field sets, since no declared fields exist.
        v1 unknownFields = (v1) super.mergeUnknownFields(stream.getUnknownFields());
        this.onChanged();
    }

    @Override
    public final Message build() {
        SocketOption.SocketType.Stream result = this.buildPartial();
        // Throws UninitializedMessageException if the built message reports itself uninitialized.
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    public final void c(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        if (extensionRegistry == null) {
            // Fails fast with NullPointerException on a null registry, before any input is read.
            extensionRegistry.getClass();
        }
        boolean done = false;
        try {
            // the message has no fields of its own; everything is kept as unknown fields
            while (!done) {
                try {
                    // A tag of 0 marks end of input and ends the loop through case 0.
                    final int tag = input.readTag();
                    switch (tag) {
                        default:
                        {
                            // Every nonzero tag is kept as an unknown field; a false return, as
                            // for an end-group tag, falls through to case 0 and ends reading.
                            if (super.parseUnknownField(input, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        case 0:
                        {
                            done = true;
                            continue;
                        }
                    }
                }
                catch (InvalidProtocolBufferException e) {
                    // Rethrows the wrapped IOException, if any, so callers see the original IO
                    // failure.
                    throw e.unwrapIOException();
                }
            }
        } finally {
            // Called even after a failure, so unknown fields read before it still count as a
            // change.
            this.onChanged();
        }
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // Only superclass state exists, so clearing empties the unknown fields and leaves nothing
        // else behind.
        super.clear();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (v1)super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (v1)super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (v1)super.clone();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return SocketOption.SocketType.Stream.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return SocketOptionProto.descriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return SocketOptionProto.fieldAccessorTable.ensureFieldAccessorsInitialized(SocketOption.SocketType.Stream.class, v1.class);
    }

    @Override
    public final boolean isInitialized() {
        // There are no required fields, so every builder state is initialized.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Adds to the unknown fields already held; nothing is replaced.
        this.c(input, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // Same-type messages skip the descriptor-based merge and go through b.
        if (other instanceof SocketOption.SocketType.Stream) {
            this.b((SocketOption.SocketType.Stream)other);
        }
        else {
            super.mergeFrom(other);
        }
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (v1)super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (v1)super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (v1)super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (v1)super.setUnknownFields(unknownFields);
    }
}
