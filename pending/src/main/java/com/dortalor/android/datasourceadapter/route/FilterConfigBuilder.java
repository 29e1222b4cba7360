/*
 * Assembles an immutable FilterConfig protobuf message from three fields: an Any config payload,
 * an enabled flag and an optional flag. Each field is marked present by one bit in bitField, and
 * buildPartial copies only the fields whose bit is set. The config payload is stored either as a
 * plain Any in config_ or, once getConfigFieldBuilder has run, inside a nested
 * SingleFieldBuilderV3. Values arrive through typed merges from another FilterConfig, through
 * reflective setters inherited from GeneratedMessageV3.Builder, or by reading wire tags from a
 * CodedInputStream.
 */
package com.dortalor.android.datasourceadapter.route;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Any;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.FilterConfig;

import java.io.IOException;

public final class FilterConfigBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Presence bits: 1 marks the config payload, 2 marks enabled_ and 4 marks optional_.
     */
    public int bitField;
    public boolean enabled_;
    public boolean optional_;
    /**
     * At most one of config_ and configBuilder_ holds the payload, because getConfigFieldBuilder
     * nulls config_ as soon as it creates the nested builder.
     */
    public Any config_;
    public SingleFieldBuilderV3 configBuilder_;

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (FilterConfigBuilder)super.addRepeatedField(field, value);
    }

    /**
     * Calls dispose before dropping the nested builder so that later edits to it no longer report
     * back to this builder.
     */
    public final void resetFields() {
        super.clear();
        this.bitField = 0;
        this.config_ = null;
        if (this.configBuilder_ != null) {
            this.configBuilder_.dispose();
            this.configBuilder_ = null;
        }

        this.enabled_ = false;
        this.optional_ = false;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.resetFields();
        return this;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RouteOuterClass.internal_static_envoy_config_route_v3_FilterConfig_descriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RouteOuterClass.internal_static_envoy_config_route_v3_FilterConfig_fieldAccessorTable
                .ensureFieldAccessorsInitialized(FilterConfig.class, FilterConfigBuilder.class);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return FilterConfig.f;
    }

    /**
     * Unlike buildPartial, this throws the exception from newUninitializedMessageException when
     * the result reports itself as not initialized.
     */
    @Override
    public final Message build() {
        FilterConfig result = this.buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        } else {
            return result;
        }
    }

    @Override
    public final FilterConfig buildPartial() {
        FilterConfig result = new FilterConfig(this);
        result.c = false;
        result.d = false;
        result.e_3 = -1;
        // For example, bitField 5 (1 | 4) copies the config payload and optional_, leaves result.c
        // false and sets to_bitField_ to 1.
        int from_bitField_ = this.bitField;
        if (from_bitField_ != 0) {
            int to_bitField_ = 0;
            if ((from_bitField_ & 1) != 0) {
                // Takes the payload from whichever holder is active: the plain Any or the nested
                // builder's build().
                if (this.configBuilder_ == null) {
                    result.b = this.config_;
                } else {
                    result.b = (Any)this.configBuilder_.build();
                }

                to_bitField_ |= 1;
            }

            if ((from_bitField_ & 2) != 0) {
                result.c = this.enabled_;
            }

            if ((from_bitField_ & 4) != 0) {
                result.d = this.optional_;
            }

            // Only presence bit 1 is carried into result.a_3, and the OR keeps any bits already
            // set there.
            result.a_3 = to_bitField_ | result.a_3;
        }

        this.onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (FilterConfigBuilder)super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (FilterConfigBuilder)super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (FilterConfigBuilder)super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (FilterConfigBuilder)super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (FilterConfigBuilder)super.setRepeatedField(field, index, value);
    }

    /**
     * A FilterConfig takes the typed path below; any other message goes through the reflective
     * merge in the superclass.
     */
    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof FilterConfig) {
            this.mergeFilterConfig((FilterConfig)other);
        } else {
            super.mergeFrom(other);
        }

        return this;
    }

    public final void mergeFilterConfig(FilterConfig other) {
        // Returns early when other is the same object that getDefaultInstanceForType returns, so
        // nothing is merged.
        if (other == FilterConfig.f) {
            return;
        }

        // With no nested builder, a config_ that is already present and not the default Any is
        // merged field by field through a newly created nested builder. Otherwise config_ is
        // replaced outright. When a nested builder already exists, the value is merged into it.
        if (other.b()) {
            Any value = other.a();
            if (this.configBuilder_ == null) {
                if ((this.bitField & 1) != 0) {
                    if (this.config_ != null && this.config_ != Any.getDefaultInstance()) {
                        this.bitField |= 1;
                        this.onChanged();
                        ((Any.Builder)this.getConfigFieldBuilder().getBuilder()).mergeFrom(value);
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

        // Only a true value is copied, so a false in other never clears a true already held here.
        // The same holds for optional_ below.
        if (other.c) {
            this.enabled_ = other.c;
            this.bitField |= 2;
            this.onChanged();
        }

        if (other.d) {
            this.optional_ = other.d;
            this.bitField |= 4;
            this.onChanged();
        }

        // Fields this message type does not declare are kept as unknown fields rather than
        // dropped.
        this.mergeUnknownFields(other.getUnknownFields());
        this.onChanged();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (FilterConfigBuilder)super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (FilterConfigBuilder)super.setUnknownFields(unknownFields);
    }

    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Calling getClass on a null registry throws NullPointerException before any input is
        // read.
        extensionRegistry.getClass();

        try {
            int done = 0;

            // The outer loop always exits after one pass, once the inner loop has set done.
            while(true) {
                while(done == 0) {
                    int tag = input.readTag();
                    // Tag 10 is the embedded message field 1; tags 16 and 24 are the bool fields 2 and 3.
                    switch(tag) {
                        // readTag returns 0 at the end of input, which ends the loop.
                        case 0:
                            done = 1;
                            break;
                        case 10:
                            // The payload is always read into the nested builder, which is created
                            // here if it does not yet exist, so repeated field 1 tags merge rather
                            // than replace.
                            input.readMessage(this.getConfigFieldBuilder().getBuilder(), extensionRegistry);
                            this.bitField |= 1;
                            break;
                        case 16:
                            this.enabled_ = input.readBool();
                            this.bitField |= 2;
                            break;
                        case 24:
                            this.optional_ = input.readBool();
                            this.bitField |= 4;
                            break;
                        default:
                            // A false return from parseUnknownField also ends parsing.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = 1;
                            }
                    }
                }
                break;
            }
        } catch (InvalidProtocolBufferException e) {
            // If the parse exception wraps an underlying IOException, that IOException is rethrown
            // instead.
            throw e.unwrapIOException();
        } finally {
            // Runs in finally, so fields set before a failure are still reported as changes.
            this.onChanged();
        }
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    /**
     * Converts lazily from plain storage to a nested builder. A missing payload starts from the
     * default Any.
     */
    public final SingleFieldBuilderV3 getConfigFieldBuilder() {
        if (this.configBuilder_ == null) {
            Any value = this.config_;
            if (value == null) {
                value = Any.getDefaultInstance();
            }

            // Passing getParentForChildren() lets the nested builder report its edits back to this
            // builder.
            this.configBuilder_ = new SingleFieldBuilderV3(value, this.getParentForChildren(), this.isClean());
            this.config_ = null;
        }

        return this.configBuilder_;
    }

    public FilterConfigBuilder() {
        // The nested config builder is created up front only when FilterConfig.access$200()
        // returns true.
        if (FilterConfig.access$200()) {
            this.getConfigFieldBuilder();
        }

    }

    /**
     * This constructor attaches the builder to a parent and never creates the nested builder
     * eagerly.
     */
    public FilterConfigBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
    }
}
