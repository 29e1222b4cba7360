/*
 * Builds HealthCheck.TlsOptions messages, whose one declared field is a repeated string list. The
 * list b and its presence bit in a change in three places: c reads field 1 from a stream, b merges
 * another message, and clear resets both. buildPartial freezes the list and hands it to the
 * message, so the message and the builder then share it. Every later write in the builder first
 * copies a list that is no longer modifiable, which keeps built messages unchanged. u0 drives c
 * when parsing.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractProtobufList;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.dortalor.android.datasourceadapter.proto.HealthCheckOuterClass;

import java.io.IOException;
import java.util.Collection;

public final class v0 extends GeneratedMessageV3.Builder implements MessageOrBuilder
{
    /**
     * Presence bits; bit 1 means b holds strings added by parsing or merging, and buildPartial
     * checks it before handing b over.
     */
    public int a;
    /**
     * The string list being built; it may be shared read-only with a built or merged message, so
     * it is copied before any write.
     */
    public LazyStringArrayList b;

    /**
     * Starts with the shared empty list, which is not modifiable, so the first string added forces
     * a copy.
     */
    public v0() {
        this.b = LazyStringArrayList.emptyList();
    }

    /**
     * Same start state, but with a parent builder that onChanged notifies.
     */
    public v0(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.b = LazyStringArrayList.emptyList();
    }

    @Override
    public final HealthCheck.TlsOptions buildPartial() {
        HealthCheck.TlsOptions options = new HealthCheck.TlsOptions(this);
        // The message starts with an empty list and -1 in b, so a builder that never received
        // strings yields an empty list.
        options.a_3 = LazyStringArrayList.emptyList();
        options.b = -1;
        int from_bitField0_ = this.a;
        // the builder's list is handed over only once it has been set
        if (from_bitField0_ != 0 && (from_bitField0_ & 1) != 0) {
            // Freezing is what makes sharing possible: the next write in c or b sees isModifiable
            // false and copies, so the built message never changes.
            this.b.makeImmutable();
            options.a_3 = this.b;
        }
        this.onBuilt();
        return options;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (v0)super.addRepeatedField(field, value);
    }

    public final void b(HealthCheck.TlsOptions options) {
        // Merging the default instance adds nothing, so even its unknown fields are skipped.
        if (options == HealthCheck.TlsOptions.DEFAULT_INSTANCE) {
            return;
        }
        if (!options.a_3.isEmpty()) {
            // An empty builder list adopts the other message's list as is, without copying; the
            // copy-on-write checks protect that list later.
            if (this.b.isEmpty()) {
                this.b = options.a_3;
                this.a |= 1;
            }
            else {
                if (!this.b.isModifiable()) {
                    this.b = new LazyStringArrayList((LazyStringList)this.b);
                }
                this.a |= 1;
                // Appends in order: a builder holding [x] merged with a message holding [y, z]
                // ends with [x, y, z].
                this.b.addAll((Collection)options.a_3);
            }
            this.onChanged();
        }
        // The other message's unknown fields are merged whether or not its list was empty.
        v0 unknownFields = (v0) super.mergeUnknownFields(options.getUnknownFields());
        this.onChanged();
    }

    @Override
    public final Message build() {
        HealthCheck.TlsOptions result = this.buildPartial();
        // Throws UninitializedMessageException when the result reports itself uninitialized.
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    public final void c(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        if (extensionRegistry == null) {
            // A null registry fails here with NullPointerException, before any input is read.
            extensionRegistry.getClass();
        }
        boolean done = false;
        try {
            while (!done) {
                try {
                    // readTag returns 0 at end of input, which the case 0 branch turns into loop
                    // exit.
                    final int tag = input.readTag();
                    switch (tag) {
                        default:
                        {
                            // parseUnknownField stores the field and returns true; a false return,
                            // as for an end-group tag, falls through to case 0 and stops reading.
                            if (super.parseUnknownField(input, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        case 0:
                        {
                            done = true;
                            continue;
                        }
                        // field 1, length-delimited: one string of the repeated list
                        case 10:
                        {
                            final String value = input.readStringRequireUtf8();
                            if (!this.b.isModifiable()) {
                                // Copy before writing, because the list may be the empty default
                                // or a list shared with a built or merged message.
                                this.b = new LazyStringArrayList((LazyStringList)this.b);
                            }
                            this.a |= 1;
                            ((AbstractProtobufList)this.b).add(value);
                            continue;
                        }
                    }
                }
                catch (InvalidProtocolBufferException e) {
                    // An InvalidProtocolBufferException that wraps an IOException is rethrown as
                    // that IOException, matching this method's throws clause.
                    throw e.unwrapIOException();
                }
            }
        } finally {
            // Runs even when reading fails, so strings added before the error are still reported
            // as changes.
            this.onChanged();
        }
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        // Clearing drops the presence bit and swaps in the empty list rather than emptying b,
        // which may be shared.
        this.a = 0;
        this.b = LazyStringArrayList.emptyList();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (v0)super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (v0)super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (v0)super.clone();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return HealthCheck.TlsOptions.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return HealthCheckOuterClass.descriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return HealthCheckOuterClass.fieldAccessorTable.ensureFieldAccessorsInitialized(HealthCheck.TlsOptions.class, v0.class);
    }

    @Override
    public final boolean isInitialized() {
        // There are no required fields, so any state of the builder counts as initialized.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Merges rather than replaces: strings read from the stream are appended to those already
        // in b.
        this.c(input, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // Messages of the same type go through b, which appends lists directly; other messages use
        // the superclass's descriptor-based merge.
        if (other instanceof HealthCheck.TlsOptions) {
            this.b((HealthCheck.TlsOptions)other);
        }
        else {
            super.mergeFrom(other);
        }
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (v0)super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (v0)super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (v0)super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (v0)super.setUnknownFields(unknownFields);
    }
}
