/*
 * Builds and merges a set of principals, a message with one repeated field of Principal entries.
 * The entries live either in the plain principals list or, when present, in a
 * RepeatedFieldBuilderV3. readFrom and mergeFromSet append to whichever is active, and
 * buildPartial freezes the list or builds it into the new message. Bit 0x1 of flags is the only
 * state bit: it marks principals as a private, mutable ArrayList. While the bit is clear, the list
 * may be shared with another message and is copied before any addition.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.rbac.v3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.dortalor.android.datasourceadapter.descriptor.RBACOuterClass;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PrincipalSetBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    public int flags;

    /**
     * When non-null, this holds the entries instead of principals; resetFields then sets
     * principals to null.
     */
    public RepeatedFieldBuilderV3 principalsBuilder;

    /**
     * Starts as the immutable empty list, so the first addition must copy it into an ArrayList and
     * set bit 0x1.
     */
    public List principals;

    public PrincipalSetBuilder() {
        this.principals = Collections.emptyList();
    }

    public PrincipalSetBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.principals = Collections.emptyList();
    }

    @Override
    public final Principal.Set buildPartial() {
        Principal.Set result = new Principal.Set(this);
        result.b = -1;
        if (this.principalsBuilder == null) {
            if ((this.flags & 0x1) != 0) {
                // For example, after two reads, flags is 0x1 with a two-entry ArrayList. This
                // wraps the list as unmodifiable and clears the bit, so a third addition would
                // copy the list first and leave the built set unchanged.
                this.principals = Collections.unmodifiableList(this.principals);
                this.flags &= 0xFFFFFFFE;
            }
            result.a = this.principals;
        } else {
            // With a field builder, that builder's build() supplies the entries.
            result.a = this.principalsBuilder.build();
        }
        onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (PrincipalSetBuilder)super.addRepeatedField(field, value);
    }

    public final void resetFields() {
        super.clear();
        this.flags = 0;
        // An existing field builder is emptied but kept, and bit 0x1 ends up clear.
        if (this.principalsBuilder == null) {
            this.principals = Collections.emptyList();
        } else {
            this.principals = null;
            this.principalsBuilder.clear();
        }
        this.flags &= 0xFFFFFFFE;
    }

    @Override
    public final Message build() {
        Principal.Set result = buildPartial();
        if (!result.isInitialized())
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        return result;
    }

    public final void mergeFromSet(Principal.Set other) {
        // Returns immediately for the instance that getDefaultInstanceForType returns, so merging
        // it changes nothing, not even unknown fields.
        if (other == Principal.Set.c)
            return;
        if (this.principalsBuilder == null) {
            if (!other.a.isEmpty()) {
                // An empty local list is replaced by the other's list instead of copied
                if (this.principals.isEmpty()) {
                    this.principals = other.a;
                    this.flags &= 0xFFFFFFFE;
                } else {
                    // A shared list is copied before addAll, so other's list is never changed.
                    if ((this.flags & 0x1) == 0) {
                        this.principals = new ArrayList(this.principals);
                        this.flags |= 0x1;
                    }
                    // Entries are appended after the existing ones and duplicates are kept; for
                    // example, [p] merged with [p, q] gives [p, p, q].
                    this.principals.addAll(other.a);
                }
                onChanged();
            }
        } else if (!other.a.isEmpty()) {
            // An empty field builder is disposed, and other's list is taken as a shared list. A
            // new field builder wraps that list only when access$400() returns true; otherwise
            // principalsBuilder ends null.
            if (this.principalsBuilder.isEmpty()) {
                this.principalsBuilder.dispose();
                RepeatedFieldBuilderV3 newBuilder = null;
                this.principalsBuilder = null;
                this.principals = other.a;
                this.flags &= 0xFFFFFFFE;
                if (Principal.Set.access$400()) {
                    if (this.principalsBuilder == null) {
                        boolean bool = ((this.flags & 0x1) != 0) ? true : false;
                        this.principalsBuilder = new RepeatedFieldBuilderV3(this.principals, bool, getParentForChildren(), isClean());
                        this.principals = null;
                    }
                    newBuilder = this.principalsBuilder;
                }
                this.principalsBuilder = newBuilder;
            } else {
                // A non-empty field builder appends other's entries after its own.
                this.principalsBuilder.addAllMessages(other.a);
            }
        }
        // other's unknown fields are appended, and listeners are notified even when no entry
        // changed.
        super.mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (PrincipalSetBuilder)super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (PrincipalSetBuilder)super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (PrincipalSetBuilder)super.clone();
    }

    public final void readFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // getClass() throws NullPointerException for a null registry before any input is consumed.
        extensionRegistry.getClass();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 marks the end of the input
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1, length-delimited. Each occurrence is one Principal
                    // appended in stream order, so repeated entries are kept.
                    case 10:
                        Principal m = (Principal)input.readMessage(Principal.e_3, extensionRegistry);
                        if (this.principalsBuilder == null) {
                            // A shared list is copied into an ArrayList only on the first
                            // addition; bit 0x1 then prevents further copies.
                            if ((this.flags & 0x1) == 0) {
                                this.principals = new ArrayList(this.principals);
                                this.flags |= 0x1;
                            }
                            this.principals.add(m);
                            break;
                        }
                        this.principalsBuilder.addMessage(m);
                        break;
                    default:
                        // Unrecognized tags are kept as unknown fields. Reading stops when
                        // parseUnknownField returns false.
                        if (!super.parseUnknownField(input, extensionRegistry, tag))
                            done = true;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // When the exception wraps an IOException, that underlying IOException is rethrown
            // instead.
            throw e.unwrapIOException();
        } finally {
            // Runs on success and on failure, so entries read before an error are still reported
            // as changed.
            onChanged();
        }
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Principal.Set.c;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RBACOuterClass.principalSetDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RBACOuterClass.principalSetFieldAccessorTable.ensureFieldAccessorsInitialized(Principal.Set.class, PrincipalSetBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // No entry is checked here; this builder always reports itself initialized.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        readFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // A set of the same type takes the typed merge; any other message falls back to the
        // superclass's descriptor-based merge.
        if (other instanceof Principal.Set) {
            mergeFromSet((Principal.Set)other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (PrincipalSetBuilder)super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object newValue) {
        return (PrincipalSetBuilder)super.setField(field, newValue);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (PrincipalSetBuilder)super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (PrincipalSetBuilder)super.setUnknownFields(unknownFields);
    }
}
