/*
 * Builds a RuntimeUInt32 message from two fields, an unsigned 32-bit default value and a runtime
 * key string, each flagged in presenceBits. Values come from another message through mergeRuntime
 * or from wire bytes through mergeFromStream. buildPartial copies the flagged fields into a new
 * RuntimeUInt32, and both merge paths end with onChanged() so a parent builder hears of the edits.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeUInt32;

import java.io.IOException;

public final class RuntimeUInt32Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Held in a Java int, so a uint32 above 2147483647 appears negative here while keeping the
     * same 32 bits; for example, 4294967295 is stored as -1.
     */
    public int defaultValue;
    /**
     * Bit 1 marks defaultValue as set and bit 2 marks runtimeKey as set.
     */
    public int presenceBits;
    public String runtimeKey;

    /**
     * runtimeKey starts empty rather than null, the same value resetAll restores.
     */
    public RuntimeUInt32Builder() {
        this.runtimeKey = "";
    }

    /**
     * Starts the message at 0 and "" and overwrites each field only when its bit is set. For
     * example, presenceBits 2 gives the builder's key and a default value of 0.
     */
    @Override
    public final RuntimeUInt32 buildPartial() {
        RuntimeUInt32 runtimeUInt32 = new RuntimeUInt32(this);
        runtimeUInt32.a_3 = 0;
        runtimeUInt32.b = "";
        runtimeUInt32.c = -1;
        int bits = this.presenceBits;
        if (bits != 0) {
            if ((bits & 1) != 0) {
                runtimeUInt32.a_3 = this.defaultValue;
            }
            if ((bits & 2) != 0) {
                runtimeUInt32.b = this.runtimeKey;
            }
        }
        onBuilt();
        return runtimeUInt32;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (RuntimeUInt32Builder) super.addRepeatedField(fieldDescriptor, obj);
    }

    /**
     * After the superclass clears unknown fields, zeroes the bits and restores both fields to
     * their initial values.
     */
    public final void resetAll() {
        super.clear();
        this.presenceBits = 0;
        this.defaultValue = 0;
        this.runtimeKey = "";
    }

    /**
     * Throws UninitializedMessageException if the partial result reports itself uninitialized.
     */
    @Override
    public final Message build() {
        RuntimeUInt32 runtimeUInt32BuildPartial = buildPartial();
        if (runtimeUInt32BuildPartial.isInitialized()) {
            return runtimeUInt32BuildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(runtimeUInt32BuildPartial);
    }

    /**
     * Copies only the source's non-default values. A defaultValue of 0 is skipped, so merging
     * never resets the value to 0: a builder holding 7 keeps 7 after merging 0, and becomes 9
     * after merging 9. runtimeKey takes field b only when a() is non-empty. Merging the default
     * instance RuntimeUInt32.d returns at once; otherwise unknown fields are merged last.
     */
    public final void mergeRuntime(RuntimeUInt32 runtimeUInt32) {
        if (runtimeUInt32 == RuntimeUInt32.d) {
            return;
        }
        int value = runtimeUInt32.a_3;
        if (value != 0) {
            this.defaultValue = value;
            this.presenceBits |= 1;
            onChanged();
        }
        if (!runtimeUInt32.a().isEmpty()) {
            this.runtimeKey = runtimeUInt32.b;
            this.presenceBits |= 2;
            onChanged();
        }
        RuntimeUInt32Builder runtimeUInt32Builder = (RuntimeUInt32Builder) super.mergeUnknownFields(runtimeUInt32.getUnknownFields());
        onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetAll();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (RuntimeUInt32Builder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (RuntimeUInt32Builder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (RuntimeUInt32Builder) super.clone();
    }

    /**
     * Reads tags until 0 or a rejected unknown tag. Tag 16 is field 2 with wire type 0 (2 << 3 |
     * 0), read as a varint uint32, and tag 26 is field 3 with wire type 2 (3 << 3 | 2), read as a
     * string. A repeated occurrence of either field overwrites the earlier value.
     */
    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        extensionRegistryLite.getClass();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = codedInputStream.readTag();
                    if (tag != 0) {
                        if (tag == 16) {
                            this.defaultValue = codedInputStream.readUInt32();
                            this.presenceBits |= 1;
                        } else if (tag != 26) {
                            // Other tags are kept as unknown fields; false from parseUnknownField
                            // ends the loop.
                            if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                                done = true;
                            }
                        } else {
                            // readStringRequireUtf8 fails with InvalidProtocolBufferException on
                            // invalid UTF-8 rather than storing replacement characters.
                            this.runtimeKey = codedInputStream.readStringRequireUtf8();
                            this.presenceBits |= 2;
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // Reports fields already read to a parent builder even when parsing throws.
                onChanged();
                throw th;
            }
        }
        onChanged();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        // The same instance mergeRuntime compares against by identity to skip a no-op merge.
        return RuntimeUInt32.d;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RuntimeUInt32Descriptors.runtimeUInt32Descriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RuntimeUInt32Descriptors.runtimeUInt32FieldAccessorTable.ensureFieldAccessorsInitialized(RuntimeUInt32.class, RuntimeUInt32Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    /**
     * A RuntimeUInt32 takes the typed mergeRuntime path; any other Message goes through the
     * superclass's reflective merge.
     */
    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof RuntimeUInt32) {
            mergeRuntime((RuntimeUInt32) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (RuntimeUInt32Builder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (RuntimeUInt32Builder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object obj) {
        return (RuntimeUInt32Builder) super.setRepeatedField(fieldDescriptor, index, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (RuntimeUInt32Builder) super.setUnknownFields(unknownFieldSet);
    }

    /**
     * Child-builder constructor: attaches to builderParent and starts the key empty, as the
     * no-argument constructor does.
     */
    public RuntimeUInt32Builder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        this.runtimeKey = "";
    }
}
