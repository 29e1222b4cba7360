/*
 * Builds and merges an audit-logger configuration made of one nested logger config and a boolean
 * flag. Bit 0x1 of flags records that the logger was set and bit 0x2 that the flag was set.
 * readFrom, mergeFromConfig and the nested builder set these bits, and buildPartial reads them to
 * decide what to copy into the new message. The methods here keep the logger in one place at a
 * time: either the plain auditLogger value or, once getAuditLoggerFieldBuilder has run, a
 * SingleFieldBuilderV3 that takes over the value while auditLogger is nulled. resetFields undoes
 * all of this and disposes any field builder.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.dortalor.android.datasourceadapter.descriptor.RBACOuterClass;
import com.dortalor.android.datasourceadapter.proto.TypedExtensionConfigBuilder;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig;

import java.io.IOException;

public final class AuditLoggerConfigBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Starts at 0, so a fresh builder's buildPartial copies neither field and leaves the result at
     * its starting values.
     */
    public int flags;

    public TypedExtensionConfig auditLogger;

    /**
     * Null until getAuditLoggerFieldBuilder creates it; while it is non-null, it holds the logger
     * value instead of auditLogger.
     */
    public SingleFieldBuilderV3 auditLoggerBuilder;

    public boolean isOptional;

    public AuditLoggerConfigBuilder() {
        // When access$200() returns true, the field builder is created up front, so the logger
        // starts in builder form rather than as a plain value.
        if (RBAC.AuditLoggingOptions.AuditLoggerConfig.access$200()) {
            getAuditLoggerFieldBuilder();
        }
    }

    /**
     * Unlike the no-argument constructor, this one never creates the field builder eagerly; it is
     * made on first use.
     */
    public AuditLoggerConfigBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
    }

    @Override
    public final RBAC.AuditLoggingOptions.AuditLoggerConfig buildPartial() {
        RBAC.AuditLoggingOptions.AuditLoggerConfig result = new RBAC.AuditLoggingOptions.AuditLoggerConfig(this);
        // The result gets fixed starting values first, so any field whose bit is clear keeps them;
        // with flags 0x1 only, result.c stays false.
        result.c = false;
        result.d = -1;
        int from_bitField0_ = this.flags;
        if (from_bitField0_ != 0) {
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x1) != 0) {
                // The field builder is read when it exists, because getAuditLoggerFieldBuilder
                // nulls auditLogger as soon as it creates that builder.
                result.b = (this.auditLoggerBuilder == null) ? this.auditLogger : (TypedExtensionConfig)this.auditLoggerBuilder.build();
                to_bitField0_ |= 0x1;
            }
            if ((from_bitField0_ & 0x2) != 0)
                result.c = this.isOptional;
            // Only the logger's bit 0x1 is carried into result.a_3, never 0x2; for example, flags
            // 0x3 gives to_bitField0_ 0x1.
            result.a_3 |= to_bitField0_;
        }
        onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (AuditLoggerConfigBuilder)super.addRepeatedField(field, value);
    }

    /**
     * The superclass clear runs first and resets its own state, such as unknown fields; then each
     * field here is returned to its starting value.
     */
    public final void resetFields() {
        super.clear();
        this.flags = 0;
        this.auditLogger = null;
        if (this.auditLoggerBuilder != null) {
            // The field builder is disposed and dropped, so the next call to
            // getAuditLoggerFieldBuilder makes a fresh one seeded from the now-null logger.
            this.auditLoggerBuilder.dispose();
            this.auditLoggerBuilder = null;
        }
        this.isOptional = false;
    }

    @Override
    public final Message build() {
        RBAC.AuditLoggingOptions.AuditLoggerConfig result = buildPartial();
        // buildPartial's result is checked here, and build throws if that message reports itself
        // uninitialized.
        if (!result.isInitialized())
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        return result;
    }

    public final SingleFieldBuilderV3 getAuditLoggerFieldBuilder() {
        if (this.auditLoggerBuilder == null) {
            // The new field builder is seeded with the current plain value, or
            // TypedExtensionConfig.e_3 when there is none. getParentForChildren and isClean let
            // edits in the child notify this builder. auditLogger is then nulled so that the value
            // has a single owner.
            this.auditLoggerBuilder = new SingleFieldBuilderV3((this.auditLogger == null) ? TypedExtensionConfig.e_3 : this.auditLogger, getParentForChildren(), isClean());
            this.auditLogger = null;
        }
        return this.auditLoggerBuilder;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (AuditLoggerConfigBuilder)super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (AuditLoggerConfigBuilder)super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (AuditLoggerConfigBuilder)super.clone();
    }

    public final void mergeFromConfig(RBAC.AuditLoggingOptions.AuditLoggerConfig other) {
        // Returns immediately for the same instance that getDefaultInstanceForType returns, so
        // merging it changes nothing, not even unknown fields.
        if (other == RBAC.AuditLoggingOptions.AuditLoggerConfig.e_3)
            return;
        // When other.b() is true, the value from other.a() is merged into whichever place
        // currently holds the logger.
        if (other.b()) {
            TypedExtensionConfig value = other.a();
            if (this.auditLoggerBuilder == null) {
                // A set, non-default logger is merged field by field; otherwise it is replaced
                if ((this.flags & 0x1) != 0) {
                    if (this.auditLogger != null && this.auditLogger != TypedExtensionConfig.e_3) {
                        this.flags |= 0x1;
                        onChanged();
                        ((TypedExtensionConfigBuilder)getAuditLoggerFieldBuilder().getBuilder()).mergeFromTypedConfig(value);
                    } else {
                        this.auditLogger = value;
                    }
                } else {
                    this.auditLogger = value;
                }
            } else {
                // auditLogger is null whenever the field builder exists, so the check below does
                // not set bit 0x1 on this path.
                this.auditLoggerBuilder.mergeFrom(value);
            }
            // After a plain-value replacement, this sets bit 0x1. After the field-by-field branch,
            // auditLogger has been nulled, but that branch already set the bit.
            if (this.auditLogger != null) {
                this.flags |= 0x1;
                onChanged();
            }
        }
        boolean otherOptional = other.c;
        // Only a true value is taken, so merging an other whose flag is false never resets a true
        // flag; this true merged with other false stays true.
        if (otherOptional) {
            this.isOptional = otherOptional;
            this.flags |= 0x2;
            onChanged();
        }
        // other's unknown fields are appended to this builder's, and listeners are notified even
        // when no field changed.
        super.mergeUnknownFields(other.getUnknownFields());
        onChanged();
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
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). It is read straight into
                    // the field builder, so repeated occurrences merge instead of replacing each
                    // other.
                    case 10:
                        input.readMessage(getAuditLoggerFieldBuilder().getBuilder(), extensionRegistry);
                        this.flags |= 0x1;
                        break;
                    // Tag 16 is field 2 as a varint (2 << 3 | 0); a later occurrence overwrites
                    // the earlier one.
                    case 16:
                        this.isOptional = input.readBool();
                        this.flags |= 0x2;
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
            // Runs on success and on failure, so fields read before an error are still reported as
            // changed.
            onChanged();
        }
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return RBAC.AuditLoggingOptions.AuditLoggerConfig.e_3;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RBACOuterClass.auditLoggerConfigDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RBACOuterClass.auditLoggerConfigFieldAccessorTable.ensureFieldAccessorsInitialized(RBAC.AuditLoggingOptions.AuditLoggerConfig.class, AuditLoggerConfigBuilder.class);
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
        // A message of the same type takes the typed merge above; any other message falls back to
        // the superclass's descriptor-based merge.
        if (other instanceof RBAC.AuditLoggingOptions.AuditLoggerConfig) {
            mergeFromConfig((RBAC.AuditLoggingOptions.AuditLoggerConfig)other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (AuditLoggerConfigBuilder)super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object newValue) {
        return (AuditLoggerConfigBuilder)super.setField(field, newValue);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (AuditLoggerConfigBuilder)super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (AuditLoggerConfigBuilder)super.setUnknownFields(unknownFields);
    }
}
