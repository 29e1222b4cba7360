/*
 * Builds DirectResponseAction protobuf messages that carry an unsigned status and an optional
 * DataSource body. Values come in through mergeFromInput (wire tags), mergeAction (another message
 * of this type) or the superclass's reflective setters. presenceBits records which fields were
 * set: bit 0x1 for status and bit 0x2 for body. The body sits either in the plain body field or,
 * once getBodyFieldBuilder has run, inside bodyBuilder, which takes it over and leaves body null.
 * buildPartial copies the set fields into a new message, and build does the same and then adds an
 * initialization check.
 */
package com.dortalor.android.datasourceadapter.route;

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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.DataSource;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.DirectResponseAction;

import java.io.IOException;

public final class DirectResponseActionBuilder
        extends GeneratedMessageV3.Builder
        implements MessageOrBuilder {

    /**
     * Once non-null, this holds the body and the body field stays null; resetState disposes it.
     */
    public SingleFieldBuilderV3 bodyBuilder;
    public DataSource body;
    /**
     * Copied into the message only when bit 0x1 of presenceBits is set.
     */
    public int status;
    /**
     * buildPartial and mergeAction read these bits to decide which fields to copy or merge.
     */
    public int presenceBits;

    public DirectResponseActionBuilder() {
        // When DirectResponseAction.access$200() returns true, the body field builder is created
        // at once instead of on first use.
        if (DirectResponseAction.access$200())
            getBodyFieldBuilder();
    }

    @Override
    public final DirectResponseAction buildPartial() {
        DirectResponseAction result = new DirectResponseAction(this);
        int to_bitField0_ = 0;
        // These start from fixed values so that an unset status reads as zero in the result.
        result.b = 0;
        result.d = -1;
        int from_bitField0_ = this.presenceBits;
        // When presenceBits is 0x3, result.b gets status, result.c gets the body and a_3 gains
        // 0x1. When presenceBits is 0x1, only b is copied and to_bitField0_ stays 0.
        if (from_bitField0_ != 0) {
            if ((from_bitField0_ & 0x1) != 0)
                result.b = this.status;
            if ((from_bitField0_ & 0x2) != 0) {
                // The builder is read first when present, because getBodyFieldBuilder moves the
                // body out of the plain field.
                result.c = (this.bodyBuilder == null) ? this.body : (DataSource) this.bodyBuilder.build();
                // the message tracks only the body's presence, in its lowest bit
                to_bitField0_ = 0x1;
            }
            result.a_3 |= to_bitField0_;
        }
        onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        // This and the other one-line overrides delegate to the superclass and only cast the
        // returned builder.
        return (DirectResponseActionBuilder) super.addRepeatedField(field, value);
    }

    /**
     * Returns every field to the unset state; disposing the field builder detaches it before it is
     * dropped.
     */
    public final void resetState() {
        super.clear();
        this.presenceBits = 0;
        this.status = 0;
        this.body = null;
        if (this.bodyBuilder != null) {
            this.bodyBuilder.dispose();
            this.bodyBuilder = null;
        }
    }

    @Override
    public final Message build() {
        DirectResponseAction result = buildPartial();
        // Unlike buildPartial, this throws when the built message reports it is not initialized.
        if (!result.isInitialized()) throw newUninitializedMessageException(result);
        return result;
    }

    public final SingleFieldBuilderV3 getBodyFieldBuilder() {
        if (this.bodyBuilder == null) {
            // The new builder is seeded with the current body, or with DataSource.f when there is
            // none. Nulling body afterwards leaves the builder as the only holder.
            this.bodyBuilder = new SingleFieldBuilderV3<>((this.body == null) ? DataSource.f : this.body, getParentForChildren(), isClean());
            this.body = null;
        }
        return this.bodyBuilder;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetState();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (DirectResponseActionBuilder) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (DirectResponseActionBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (DirectResponseActionBuilder) super.clone();
    }

    public final void mergeAction(DirectResponseAction other) {
        // Merging the default instance changes nothing, not even unknown fields.
        if (other == DirectResponseAction.e_3) return;

        // A zero status counts as absent, so a zero in other never overwrites a status already set
        // here.
        if (other.b != 0) {
            this.status = other.b;
            this.presenceBits |= 0x1;
            onChanged();
        }

        // When other.b() is true, the DataSource from other.a() is folded into this builder's
        // body.
        if (other.b()) {
            DataSource newBody = other.a();
            if (this.bodyBuilder == null) {
                // An existing body other than DataSource.f is moved into the field builder, and
                // newBody is passed to that builder's d method. Otherwise newBody replaces the
                // plain field.
                if ((this.presenceBits & 0x2) != 0 && this.body != null && this.body != DataSource.f) {
                    this.presenceBits |= 0x2;
                    onChanged();
                    ((io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.d) getBodyFieldBuilder().getBuilder()).d(newBody);
                } else {
                    this.body = newBody;
                }
            } else {
                // With a field builder already in place, mergeFrom combines newBody's fields into
                // what the builder holds.
                this.bodyBuilder.mergeFrom(newBody);
            }
            // The body bit is set here only when the plain body field ended up non-null.
            if (this.body != null) {
                this.presenceBits |= 0x2;
                onChanged();
            }
        }

        mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    /**
     * Reads tag/value pairs until the input ends (tag 0) or until parseUnknownField returns false
     * for a tag.
     */
    public final void mergeFromInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Fails with NullPointerException on a null registry before any input is read.
        extensionRegistry.getClass();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                    continue;
                }
                // Tag 8 is (1<<3)|0, field 1 as a varint. Tag 18 is (2<<3)|2, field 2 as a
                // length-delimited message.
                if (tag != 8) {
                    if (tag != 18) {
                        // Any other tag is kept as an unknown field; a false return stops the
                        // loop.
                        if (super.parseUnknownField(input, extensionRegistry, tag))
                            continue;
                        done = true;
                        continue;
                    }
                    // The nested bytes are merged into the builder, so a repeated field 2 combines
                    // with the body already read.
                    input.readMessage(getBodyFieldBuilder().getBuilder(), extensionRegistry);
                    this.presenceBits |= 0x2;
                    continue;
                }
                this.status = input.readUInt32();
                this.presenceBits |= 0x1;
            }
        } catch (InvalidProtocolBufferException e) {
            // When the parse exception wraps an IOException, that underlying exception is
            // rethrown.
            throw e.unwrapIOException();
        } finally {
            // Runs on success and on failure, so fields read before an error still notify the
            // parent.
            onChanged();
        }
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DirectResponseAction.e_3;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RouteOuterClass.directResponseActionDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the accessor table to these message and builder classes on first use; the
        // reflective setField and clearField rely on it.
        return RouteOuterClass.directResponseActionFieldAccessorTable.ensureFieldAccessorsInitialized(DirectResponseAction.class, DirectResponseActionBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the builder always reports itself initialized.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFromInput(input, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // Messages of the same type take the field-by-field path; any other message goes through
        // the superclass's descriptor-driven merge.
        if (other instanceof DirectResponseAction)
            mergeAction((DirectResponseAction) other);
        else
            super.mergeFrom(other);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (DirectResponseActionBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (DirectResponseActionBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (DirectResponseActionBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (DirectResponseActionBuilder) super.setUnknownFields(unknownFields);
    }

    /**
     * The parent receives change notifications and is passed to nested field builders through
     * getParentForChildren.
     */
    public DirectResponseActionBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
    }
}
