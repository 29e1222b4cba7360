/*
 * Builds and merges audit-logging options, made of an enum field held in enumValue and a repeated
 * list of audit-logger configurations. The list lives either in the plain auditLoggers list or,
 * when present, in a RepeatedFieldBuilderV3. readFrom and mergeFromOptions append to whichever of
 * these is active, and buildPartial freezes the list or builds it into the new message. Bit 0x1 of
 * flags marks enumValue as set, and bit 0x2 marks auditLoggers as a private, mutable ArrayList.
 * While bit 0x2 is clear, the list may be shared with another message and is copied before any
 * addition.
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

public final class AuditLoggingOptionsBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    public int flags;

    /**
     * Holds the raw enum number; 0 is the starting value, and mergeFromOptions never copies a 0
     * in.
     */
    public int enumValue;

    /**
     * When non-null, this holds the list instead of auditLoggers; resetFields then sets
     * auditLoggers to null.
     */
    public RepeatedFieldBuilderV3 auditLoggersBuilder;

    /**
     * Starts as the immutable empty list, so any addition must first copy it into an ArrayList and
     * set bit 0x2.
     */
    public List auditLoggers;

    public AuditLoggingOptionsBuilder() {
        this.enumValue = 0;
        this.auditLoggers = Collections.emptyList();
    }

    public AuditLoggingOptionsBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.enumValue = 0;
        this.auditLoggers = Collections.emptyList();
    }

    @Override
    public final RBAC.AuditLoggingOptions buildPartial() {
        RBAC.AuditLoggingOptions result = new RBAC.AuditLoggingOptions(this);
        result.a_3 = 0;
        result.c = -1;
        if (this.auditLoggersBuilder == null) {
            if ((this.flags & 0x2) != 0) {
                // The private list is wrapped as unmodifiable and bit 0x2 is cleared. The built
                // message and the builder then share the list, and a later addition copies it
                // instead of changing the built message.
                this.auditLoggers = Collections.unmodifiableList(this.auditLoggers);
                this.flags &= 0xFFFFFFFD;
            }
            result.b = this.auditLoggers;
        } else {
            // With a field builder, that builder's build() supplies the list.
            result.b = this.auditLoggersBuilder.build();
        }
        int from_bitField0_ = this.flags;
        // result.a_3 was set to 0 above and receives enumValue only when bit 0x1 is set; flags 0x2
        // alone leaves it 0.
        if (from_bitField0_ != 0 &&
                (from_bitField0_ & 0x1) != 0)
            result.a_3 = this.enumValue;
        onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (AuditLoggingOptionsBuilder)super.addRepeatedField(field, value);
    }

    public final void resetFields() {
        super.clear();
        this.flags = 0;
        this.enumValue = 0;
        // An existing field builder is emptied but kept, and both bits end up clear.
        if (this.auditLoggersBuilder == null) {
            this.auditLoggers = Collections.emptyList();
        } else {
            this.auditLoggers = null;
            this.auditLoggersBuilder.clear();
        }
        this.flags &= 0xFFFFFFFD;
    }

    @Override
    public final Message build() {
        RBAC.AuditLoggingOptions result = buildPartial();
        if (!result.isInitialized())
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        return result;
    }

    public final void mergeFromOptions(RBAC.AuditLoggingOptions other) {
        // Returns immediately for the instance that getDefaultInstanceForType returns, so merging
        // it changes nothing, not even unknown fields.
        if (other == RBAC.AuditLoggingOptions.d)
            return;
        int otherValue = other.a_3;
        // Only a nonzero value is taken. With this at 2, an other of 0 keeps 2, while an other of
        // 3 gives 3 and sets bit 0x1.
        if (otherValue != 0) {
            this.enumValue = otherValue;
            this.flags |= 0x1;
            onChanged();
        }
        if (this.auditLoggersBuilder == null) {
            if (!other.b.isEmpty()) {
                // An empty local list is replaced by the other's list instead of copied
                if (this.auditLoggers.isEmpty()) {
                    this.auditLoggers = other.b;
                    this.flags &= 0xFFFFFFFD;
                } else {
                    // A shared list (bit 0x2 clear) is copied before addAll, so neither other's
                    // list nor a built message is changed. For example, this [x] merged with other
                    // [y, z] gives [x, y, z].
                    if ((this.flags & 0x2) == 0) {
                        this.auditLoggers = new ArrayList(this.auditLoggers);
                        this.flags |= 0x2;
                    }
                    this.auditLoggers.addAll(other.b);
                }
                onChanged();
            }
        } else if (!other.b.isEmpty()) {
            // An empty field builder is disposed, and other's list is taken as a shared list with
            // bit 0x2 clear. A new field builder is wrapped around that list only when
            // access$1200() returns true, and it is told the list is not mutable. Otherwise
            // auditLoggersBuilder ends null and the plain list is used.
            if (this.auditLoggersBuilder.isEmpty()) {
                this.auditLoggersBuilder.dispose();
                RepeatedFieldBuilderV3 newBuilder = null;
                this.auditLoggersBuilder = null;
                this.auditLoggers = other.b;
                this.flags &= 0xFFFFFFFD;
                if (RBAC.AuditLoggingOptions.access$1200()) {
                    if (this.auditLoggersBuilder == null) {
                        boolean bool = ((this.flags & 0x2) != 0) ? true : false;
                        this.auditLoggersBuilder = new RepeatedFieldBuilderV3(this.auditLoggers, bool, getParentForChildren(), isClean());
                        this.auditLoggers = null;
                    }
                    newBuilder = this.auditLoggersBuilder;
                }
                this.auditLoggersBuilder = newBuilder;
            } else {
                // A non-empty field builder appends other's entries after its own.
                this.auditLoggersBuilder.addAllMessages(other.b);
            }
        }
        // other's unknown fields are appended, and listeners are notified even when no field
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
        return (AuditLoggingOptionsBuilder)super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (AuditLoggingOptionsBuilder)super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (AuditLoggingOptionsBuilder)super.clone();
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
                    // Tag 8 is field 1 as a varint. readEnum returns the raw number, so values the
                    // enum does not define are kept as they are.
                    case 8:
                        this.enumValue = input.readEnum();
                        this.flags |= 0x1;
                        break;
                    // Tag 18 is field 2, length-delimited. Each occurrence is parsed as one whole
                    // configuration and appended in stream order, so repeats accumulate instead of
                    // merging.
                    case 18:
                        RBAC.AuditLoggingOptions.AuditLoggerConfig m = (RBAC.AuditLoggingOptions.AuditLoggerConfig)input.readMessage(RBAC.AuditLoggingOptions.AuditLoggerConfig.f, extensionRegistry);
                        if (this.auditLoggersBuilder == null) {
                            // A shared list is copied into an ArrayList once, the first time
                            // something is added; bit 0x2 then prevents further copies.
                            if ((this.flags & 0x2) == 0) {
                                this.auditLoggers = new ArrayList(this.auditLoggers);
                                this.flags |= 0x2;
                            }
                            this.auditLoggers.add(m);
                            break;
                        }
                        this.auditLoggersBuilder.addMessage(m);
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
        return RBAC.AuditLoggingOptions.d;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RBACOuterClass.auditLoggingOptionsDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RBACOuterClass.auditLoggingOptionsFieldAccessorTable.ensureFieldAccessorsInitialized(RBAC.AuditLoggingOptions.class, AuditLoggingOptionsBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // No field is checked here; this builder always reports itself initialized.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        readFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // A message of the same type takes the typed merge; any other message falls back to the
        // superclass's descriptor-based merge.
        if (other instanceof RBAC.AuditLoggingOptions) {
            mergeFromOptions((RBAC.AuditLoggingOptions)other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (AuditLoggingOptionsBuilder)super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object newValue) {
        return (AuditLoggingOptionsBuilder)super.setField(field, newValue);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (AuditLoggingOptionsBuilder)super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (AuditLoggingOptionsBuilder)super.setUnknownFields(unknownFields);
    }
}
