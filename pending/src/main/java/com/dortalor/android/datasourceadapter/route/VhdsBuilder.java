/*
 * Assembles a Vhds protobuf message whose single field is a ConfigSource. Presence is tracked by
 * bit 1 of bitField. The ConfigSource lives either in config_ or, after getConfigFieldBuilder has
 * run, in a nested SingleFieldBuilderV3, and buildPartial reads whichever of the two is active.
 * Input comes from typed merges of another Vhds, from the inherited reflective setters, or from a
 * CodedInputStream, where tag 10 fills the field and every other tag is kept as unknown data.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ConfigSource;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.Vhds;

import java.io.IOException;

public final class VhdsBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Only bit 1 is used. It marks that the ConfigSource field has been set.
     */
    public int bitField;
    /**
     * Holds the ConfigSource only until getConfigFieldBuilder moves it into configBuilder_ and
     * sets this field to null.
     */
    public ConfigSource config_;
    public SingleFieldBuilderV3 configBuilder_;

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (VhdsBuilder)super.addRepeatedField(field, value);
    }

    /**
     * Zeroes the presence bits and releases the nested builder through dispose, so stale edits to
     * it no longer reach this builder.
     */
    public final void resetFields() {
        super.clear();
        this.bitField = 0;
        this.config_ = null;
        if (this.configBuilder_ != null) {
            this.configBuilder_.dispose();
            this.configBuilder_ = null;
        }
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.resetFields();
        return this;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return VhdsOuterClass.internal_static_envoy_config_route_v3_Vhds_descriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return VhdsOuterClass.internal_static_envoy_config_route_v3_Vhds_fieldAccessorTable
                .ensureFieldAccessorsInitialized(Vhds.class, VhdsBuilder.class);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Vhds.d;
    }

    /**
     * Adds an initialization check on top of buildPartial and throws when the result reports
     * itself as not initialized.
     */
    @Override
    public final Message build() {
        Vhds result = this.buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        } else {
            return result;
        }
    }

    @Override
    public final Vhds buildPartial() {
        Vhds result = new Vhds(this);
        result.c = -1;
        // For example, bitField 0 leaves result.b untouched and result.a unchanged, while bitField
        // 1 copies the ConfigSource and ORs 1 into result.a.
        int from_bitField_ = this.bitField;
        if (from_bitField_ != 0) {
            int to_bitField_ = 0;
            if ((from_bitField_ & 1) != 0) {
                // The plain value is used while no nested builder exists. Otherwise the nested
                // builder's build() supplies it.
                if (this.configBuilder_ == null) {
                    result.b = this.config_;
                } else {
                    result.b = (ConfigSource)this.configBuilder_.build();
                }

                to_bitField_ |= 1;
            }

            result.a = result.a | to_bitField_;
        }

        // onBuilt is called only after all fields have been copied into result.
        this.onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (VhdsBuilder)super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (VhdsBuilder)super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (VhdsBuilder)super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (VhdsBuilder)super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (VhdsBuilder)super.setRepeatedField(field, index, value);
    }

    /**
     * A Vhds takes the typed merge below; any other message falls back to the reflective
     * superclass merge.
     */
    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof Vhds) {
            this.mergeVhds((Vhds)other);
        } else {
            super.mergeFrom(other);
        }

        return this;
    }

    public final void mergeVhds(Vhds other) {
        // When other is the object that getDefaultInstanceForType returns, there is nothing to
        // merge.
        if (other == Vhds.d) {
            return;
        }

        // A ConfigSource already present and distinct from ConfigSource.h is merged through a
        // newly created nested builder, whose i method receives value. An absent value, or one
        // equal to ConfigSource.h, is replaced outright. An existing nested builder merges value
        // directly.
        if (other.b()) {
            ConfigSource value = other.a();
            if (this.configBuilder_ == null) {
                if ((this.bitField & 1) != 0) {
                    if (this.config_ != null && this.config_ != ConfigSource.h) {
                        this.bitField |= 1;
                        this.onChanged();
                        ((io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.c)this.getConfigFieldBuilder().getBuilder()).i(value);
                    } else {
                        this.config_ = value;
                    }
                } else {
                    this.config_ = value;
                }
            } else {
                this.configBuilder_.mergeFrom(value);
            }

            if (this.config_ != null) {
                this.bitField |= 1;
                this.onChanged();
            }
        }

        // Unknown fields from other are merged in, so data this message does not declare survives
        // the merge.
        this.mergeUnknownFields(other.getUnknownFields());
        this.onChanged();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (VhdsBuilder)super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (VhdsBuilder)super.setUnknownFields(unknownFields);
    }

    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Fails with NullPointerException on a null registry before the stream is touched.
        extensionRegistry.getClass();

        try {
            int done = 0;

            while(true) {
                while(done == 0) {
                    int tag = input.readTag();
                    // A tag of 0 (end of input) or a false return from parseUnknownField falls
                    // through to set done.
                    if (tag != 0) {
                        // Tag 10 is the embedded message field 1.
                        if (tag == 10) {
                            // Reading always goes through the nested builder, so a second field 1
                            // in the stream merges into the first.
                            input.readMessage(this.getConfigFieldBuilder().getBuilder(), extensionRegistry);
                            this.bitField |= 1;
                            continue;
                        }

                        if (super.parseUnknownField(input, extensionRegistry, tag)) {
                            continue;
                        }
                    }

                    done = 1;
                }

                break;
            }
        } catch (InvalidProtocolBufferException e) {
            // An IOException wrapped inside the parse exception is rethrown in its own form.
            throw e.unwrapIOException();
        } finally {
            // In finally, so a failed read still reports the fields it managed to set.
            this.onChanged();
        }
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    /**
     * Creates the nested builder on first use, seeded with the stored ConfigSource or with
     * ConfigSource.h when none is stored.
     */
    public final SingleFieldBuilderV3 getConfigFieldBuilder() {
        if (this.configBuilder_ == null) {
            ConfigSource value = this.config_;
            if (value == null) {
                value = ConfigSource.h;
            }

            // Nulling config_ afterwards leaves the nested builder as the single owner of the
            // value.
            this.configBuilder_ = new SingleFieldBuilderV3(value, this.getParentForChildren(), this.isClean());
            this.config_ = null;
        }

        return this.configBuilder_;
    }

    public VhdsBuilder() {
        // The nested builder is created eagerly only when Vhds.access$200() returns true.
        if (Vhds.access$200()) {
            this.getConfigFieldBuilder();
        }

    }

    /**
     * Attaches this builder to a parent and leaves the nested builder to be created on first use.
     */
    public VhdsBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
    }
}
