/*
 * Builds HealthCheck.CustomHealthCheck messages that carry a string name and a oneof whose only
 * alternative, case 3, is a typed config held as a protobuf Any. Bit 1 of bitField0 tracks whether
 * the name was set. configTypeCase and configType hold the oneof, and the Any moves into a lazily
 * created SingleFieldBuilderV3 once getTypedConfigFieldBuilder is called. Values arrive through
 * parseFields or mergeFromCustomHealthCheck and leave through buildPartial, and each mutation
 * calls onChanged so a parent builder is told.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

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
import com.dortalor.android.datasourceadapter.proto.HealthCheckOuterClass;

import java.io.IOException;
import java.util.Objects;

public final class CustomHealthCheckBuilder 
    extends GeneratedMessageV3.Builder 
    implements MessageOrBuilder {

    /**
     * Bit 1 means the name was assigned by parsing or merging, and buildPartial copies the name
     * only when that bit is set.
     */
    public int bitField0;
    /**
     * 0 means no config and 3 means a typed config from field 3. configType is null while
     * typedConfigBuilder owns the value.
     */
    public int configTypeCase;
    public Any configType;

    public String name;

    public SingleFieldBuilderV3 typedConfigBuilder;

    @Override
    public final HealthCheck.CustomHealthCheck buildPartial() {
        HealthCheck.CustomHealthCheck _cachedSize = new HealthCheck.CustomHealthCheck(this);
        _cachedSize.a_3 = 0;
        _cachedSize.c = "";
        _cachedSize.d = -1;
        // Example: bitField0 = 1 copies name into the message, while bitField0 = 0 leaves the
        // empty string set just above.
        int bits = this.bitField0;
        if (bits != 0 && ((bits & 1) != 0)) {
            _cachedSize.c = this.name;
        }

        _cachedSize.a_3 = this.configTypeCase;
        _cachedSize.b = this.configType;
        // For case 3 the builder's output replaces configType, which is null once the builder
        // exists.
        if (this.configTypeCase == 3 && this.typedConfigBuilder != null) {
            _cachedSize.b = this.typedConfigBuilder.build();
        }

        this.onBuilt();
        return _cachedSize;
    }

    @Override
    public final Message build() {
        HealthCheck.CustomHealthCheck check = this.buildPartial();
        if (!check.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(check);
        } else {
            return check;
        }
    }

    /**
     * Returns the nested Any builder and makes case 3 active. The first call seeds it with the
     * current Any if case 3 is set, otherwise with Any's default instance, then nulls configType
     * so only the builder holds the value. Later calls reuse that builder.
     */
    public final SingleFieldBuilderV3 getTypedConfigFieldBuilder() {
        if (this.typedConfigBuilder == null) {
            if (this.configTypeCase != 3) {
                this.configType = Any.getDefaultInstance();
            }

            this.typedConfigBuilder = new SingleFieldBuilderV3(
                this.configType, 
                this.getParentForChildren(), 
                this.isClean()
            );
            this.configType = null;
        }

        this.configTypeCase = 3;
        this.onChanged();
        return this.typedConfigBuilder;
    }

    /**
     * Clears unknown fields, the name and its presence bit, empties the typed-config builder in
     * place rather than dropping it, and unsets the oneof.
     */
    public final void resetFields() {
        super.clear();
        this.bitField0 = 0;
        this.name = "";
        if (this.typedConfigBuilder != null) {
            this.typedConfigBuilder.clear();
        }

        this.configTypeCase = 0;
        this.configType = null;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
        return (CustomHealthCheckBuilder)super.clearField(descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
        return (CustomHealthCheckBuilder)super.clearOneof(descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (CustomHealthCheckBuilder)super.clone();
    }


    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
        return (CustomHealthCheckBuilder)super.setField(descriptor, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
        return (CustomHealthCheckBuilder)super.setRepeatedField(descriptor, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
        return (CustomHealthCheckBuilder)super.addRepeatedField(descriptor, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (CustomHealthCheckBuilder)super.setUnknownFields(unknownFields);
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return HealthCheckOuterClass.customHealthCheckDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return HealthCheck.CustomHealthCheck.e_3;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return HealthCheckOuterClass.customHealthCheckFieldAccessorTable.ensureFieldAccessorsInitialized(HealthCheck.CustomHealthCheck.class, CustomHealthCheckBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // Always true, so build() depends only on the built message's own check.
        return true;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (CustomHealthCheckBuilder)super.mergeUnknownFields(unknownFields);
    }
    
    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof HealthCheck.CustomHealthCheck) {
            this.mergeFromCustomHealthCheck((HealthCheck.CustomHealthCheck)message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    /**
     * The static e_3 instance is skipped entirely. An empty name in the source never overwrites
     * this builder's name, while a non-empty one replaces it and sets bit 1.
     */
    public final void mergeFromCustomHealthCheck(HealthCheck.CustomHealthCheck check) {
        if (check == HealthCheck.CustomHealthCheck.e_3) {
            return;
        }
        if (!check.getName().isEmpty()) {
            this.name = check.c;
            this.bitField0 = this.bitField0 | 1;
            this.onChanged();
        }

        // merge the typed config only when the other message has one set
        int caseValue = check.a_3;
        if ((caseValue != 0 ? caseValue != 3 ? null : HealthCheck.CustomHealthCheck.ConfigTypeCase.TYPED_CONFIG
                : HealthCheck.CustomHealthCheck.ConfigTypeCase.CONFIGTYPE_NOT_SET).ordinal() == 0) {
            // With no builder, a non-default case-3 Any is merged field by field through
            // Any.newBuilder, and otherwise the incoming Any replaces configType. With a builder,
            // mergeFrom keeps existing case-3 content, and setMessage replaces content from
            // another case.
            Any typedConfig = check.a();
            SingleFieldBuilderV3 builder = this.typedConfigBuilder;
            if (builder == null) {
                if (this.configTypeCase == 3 && this.configType != Any.getDefaultInstance()) {
                    this.configType = Any.newBuilder(this.configType).mergeFrom(typedConfig).buildPartial();
                } else {
                    this.configType = typedConfig;
                }
                this.onChanged();
            } else if (this.configTypeCase == 3) {
                builder.mergeFrom(typedConfig);
            } else {
                builder.setMessage(typedConfig);
            }
            // Set after the branches, so the oneof ends on case 3 whichever path ran.
            this.configTypeCase = 3;
        }

        // Unknown fields of the source are merged last, whether or not it had a name or config.
        super.mergeUnknownFields(check.getUnknownFields());
        this.onChanged();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
            this.parseFields(input, extensionRegistry);
            return this;
    }

    /**
     * Loops until readTag returns 0 at end of input, or until parseUnknownField returns false.
     * Tags follow (field << 3) | 2, so 10 is field 1 and 26 is field 3. A repeated name replaces
     * the earlier one, while a repeated typed_config is read into the builder's current content.
     */
    public final void parseFields(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
            Objects.requireNonNull(extensionRegistry);
            int done = 0;

            try {
                while(done == 0) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        // field 1: name
                        if (tag == 10) {
                            this.name = input.readStringRequireUtf8();
                            this.bitField0 |= 1;
                            continue;
                        }

                        // field 3: typed_config
                        if (tag == 26) {
                            input.readMessage(this.getTypedConfigFieldBuilder().getBuilder(), extensionRegistry);
                            this.configTypeCase = 3;
                            continue;
                        }

                        if (super.parseUnknownField(input, extensionRegistry, tag)) {
                            continue;
                        }
                    }

                    done = 1;
                }
            } catch (InvalidProtocolBufferException e) {
                // unwrapIOException hands back the underlying IOException when the protobuf
                // exception only wraps one.
                throw e.unwrapIOException();
            } finally {
                // Runs on failure as well, so a parent builder hears about fields read before the
                // error.
                this.onChanged();
            }
    }

    /**
     * The name starts as an empty string rather than null, and no config is selected.
     */
    public CustomHealthCheckBuilder() {
        this.configTypeCase = 0;
        this.name = "";
    }

    /**
     * Nested builder whose onChanged calls reach the given parent.
     */
    public CustomHealthCheckBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.name = "";
        this.configTypeCase = 0;
    }
}
