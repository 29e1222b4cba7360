/*
 * Builds a TypedStruct from a type URL string and a Struct value, filled from wire bytes by
 * parseFromStream or from another TypedStruct by mergeStruct, and produced by buildPartial or
 * build. The Struct is held either directly in value_ or, once getValueFieldBuilder has run,
 * inside the nested field builder valueBuilder_, which then owns it while value_ stays null.
 * Presence is kept in bitField0_, with bit 1 for the type URL and bit 2 for the value, and
 * buildPartial reads whichever holder is active. resetFields disposes the nested builder, so the
 * next access starts a fresh one.
 */
package com.dortalor.android.datasourceadapter.typedstruct;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Struct;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.com.github.xds.type.v3.TypedStruct;

import java.io.IOException;

public final class TypedStructBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Bit 1 marks typeUrl_ as set and bit 2 marks the Struct value as set; parsing and merging set
     * them, and resetFields zeroes them.
     */
    public int bitField0_;
    /**
     * Holds the value only while valueBuilder_ is null; getValueFieldBuilder moves it into the
     * field builder and then nulls this field.
     */
    public Struct value_;
    public SingleFieldBuilderV3 valueBuilder_;
    public String typeUrl_;

    public TypedStructBuilder() {
        typeUrl_ = "";
        // When TypedStruct.access$200() returns true, the field builder is created up front
        // instead of on first use.
        if (TypedStruct.access$200()) {
            getValueFieldBuilder();
        }
    }

    @Override
    public final TypedStruct buildPartial() {
        TypedStruct result = new TypedStruct(this);
        // Defaults are written first, with b empty and d set to -1, and the branches below
        // overwrite fields only when their bit is set. For example, bitField0_ = 3 copies typeUrl_
        // into b, puts the value into c_3 and ORs 1 into a_3, while bitField0_ = 1 copies only the
        // URL and ORs 0.
        result.b = "";
        result.d = -1;
        int from = this.bitField0_;
        if (from != 0) {
            if ((from & 1) != 0) {
                result.b = typeUrl_;
            }
            // Bit 2 of the builder maps to bit 1 of the built message.
            int to;
            if ((from & 2) != 0) {
                SingleFieldBuilderV3 builder = this.valueBuilder_;
                // Takes the value from whichever holder is active: the plain field when no field
                // builder exists, and otherwise a message built from the field builder.
                result.c_3 = builder == null ? value_ : (Struct) builder.build();
                to = 1;
            } else {
                to = 0;
            }
            result.a_3 = to | result.a_3;
        }
        onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (TypedStructBuilder) super.addRepeatedField(field, value);
    }

    public final void resetFields() {
        super.clear();
        bitField0_ = 0;
        typeUrl_ = "";
        value_ = null;
        // Disposing and dropping the field builder means that edits through a nested builder
        // handed out earlier no longer affect or notify this one.
        SingleFieldBuilderV3 builder = this.valueBuilder_;
        if (builder != null) {
            builder.dispose();
            this.valueBuilder_ = null;
        }
    }

    @Override
    public final Message build() {
        TypedStruct result = buildPartial();
        // Unlike buildPartial, this throws UninitializedMessageException when the result's
        // isInitialized reports false.
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Creates the field builder lazily, seeding it with value_, or with the default Struct when
     * value_ is null. The new builder receives this builder's parent-for-children and current
     * clean state, so edits made in it mark this builder as changed. From then until resetFields,
     * value_ is null and the value is reached only through valueBuilder_.
     */
    public final SingleFieldBuilderV3 getValueFieldBuilder() {
        SingleFieldBuilderV3 builder = this.valueBuilder_;
        if (builder == null) {
            Struct value;
            if (builder == null) {
                value = this.value_;
                if (value == null) {
                    value = Struct.getDefaultInstance();
                }
            } else {
                value = (Struct) builder.getMessage();
            }
            GeneratedMessageV3.BuilderParent parentForChildren = getParentForChildren();
            boolean clean = isClean();
            this.valueBuilder_ = new SingleFieldBuilderV3<>(value, parentForChildren, clean);
            this.value_ = null;
        }
        return this.valueBuilder_;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (TypedStructBuilder) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (TypedStructBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (TypedStructBuilder) super.clone();
    }

    public final void mergeStruct(TypedStruct other) {
        // Merging the same object that getDefaultInstanceForType returns changes nothing.
        if (other == TypedStruct.e_3) {
            return;
        }
        // A non-empty type URL in other replaces the local one, while an empty one leaves typeUrl_
        // and bit 1 untouched.
        if (!other.getTypeUrl().isEmpty()) {
            typeUrl_ = other.b;
            bitField0_ |= 1;
            onChanged();
        }
        if (other.hasValue()) {
            Struct otherValue = other.a();
            // Three cases decide where otherValue goes. An existing field builder merges it in.
            // With no field builder, a flagged value_ that is neither null nor the default Struct
            // is moved into a new field builder and merged with otherValue. Otherwise otherValue
            // simply replaces value_. For example, a non-default value_ with bit 2 set ends up
            // combined with otherValue inside valueBuilder_ instead of being overwritten.
            SingleFieldBuilderV3 builder = this.valueBuilder_;
            if (builder == null) {
                if ((bitField0_ & 2) != 0) {
                    Struct value = this.value_;
                    if (value != null && value != Struct.getDefaultInstance()) {
                        bitField0_ |= 2;
                        onChanged();
                        ((Struct.Builder) getValueFieldBuilder().getBuilder()).mergeFrom(otherValue);
                    } else {
                        this.value_ = otherValue;
                    }
                } else {
                    this.value_ = otherValue;
                }
            } else {
                builder.mergeFrom(otherValue);
            }
            if (this.value_ != null) {
                bitField0_ |= 2;
                onChanged();
            }
        }
        // Unknown fields of other are merged after the known fields, followed by one more change
        // notification.
        super.mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    /**
     * Reads tags until end of input (tag 0) or until parseUnknownField returns false. Tag 10 is
     * field 1 and tag 18 is field 2, both with wire type 2 (length-delimited), since (1 << 3) | 2
     * = 10 and (2 << 3) | 2 = 18.
     */
    public final void parseFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Fails fast with NullPointerException on a null registry, before any bytes are read.
        extensionRegistry.getClass();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Field 1: type URL string
                    case 10: {
                        // If the type URL appears more than once, the last occurrence wins;
                        // invalid UTF-8 throws InvalidProtocolBufferException.
                        typeUrl_ = input.readStringRequireUtf8();
                        bitField0_ |= 1;
                        break;
                    }
                    // Field 2: value message
                    case 18: {
                        // Reading into the field builder's nested Struct builder merges each
                        // occurrence of field 2 into the existing value instead of replacing it,
                        // and it forces the field builder into existence.
                        input.readMessage(getValueFieldBuilder().getBuilder(), extensionRegistry);
                        bitField0_ |= 2;
                        break;
                    }
                    default: {
                        if (!super.parseUnknownField(input, extensionRegistry, tag))
                            done = true;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Rethrows the wrapped IOException when there is one, and otherwise rethrows the
            // protobuf exception itself.
            throw e.unwrapIOException();
        } finally {
            // Runs on both success and failure, so a parent builder is notified of fields set
            // before an error.
            onChanged();
        }
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return TypedStruct.e_3;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return TypedStructDescriptors.descriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective accessors to these message and builder classes on first use; later
        // calls return the same table.
        return TypedStructDescriptors.fieldAccessorTable.ensureFieldAccessorsInitialized(TypedStruct.class, TypedStructBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        parseFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // A TypedStruct takes the direct mergeStruct path, while any other Message goes through
        // the base builder's descriptor-based merge.
        if (other instanceof TypedStruct) {
            mergeStruct((TypedStruct) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (TypedStructBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (TypedStructBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (TypedStructBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (TypedStructBuilder) super.setUnknownFields(unknownFields);
    }

    /**
     * Unlike the no-argument constructor, this one never creates the field builder eagerly;
     * getValueFieldBuilder creates it when it is first needed.
     */
    public TypedStructBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        typeUrl_ = "";
    }
}
