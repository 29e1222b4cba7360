/*
 * Builds a retry-priority message that holds a name string and a oneof whose handled case, 2,
 * carries a typed config as a protobuf Any. Values arrive in three ways: e parses wire tags, d
 * merges another message, and c opens a nested field builder for the config. buildPartial then
 * copies them into a new message, guided by bit 0x1 of c and the oneof case in a. The config lives
 * either in b or, once c has run, in the field builder e with b set to null, so buildPartial and d
 * look at e before b.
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
import com.dortalor.android.datasourceadapter.proto.RetryPolicyProto;

import java.io.IOException;

/**
 * Builder for {@link RetryPolicy.RetryPriority}.
 */
public final class m1 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    // value of the config oneof while no field builder is in use
    public Any b;
    // bits of the plain fields that have been set
    public int c;
    // field builder of the typed config, created on demand
    public SingleFieldBuilderV3 e;
    // case of the config oneof
    public int a;
    // name
    public String d;

    public m1() {
        this.a = 0;
        this.d = "";
    }

    @Override
    public final RetryPolicy.RetryPriority buildPartial() {
        final RetryPolicy.RetryPriority result = new RetryPolicy.RetryPriority(this);
        result.a_3 = 0;
        result.c = "";
        result.d = -1;
        final int bits = this.c;
        if (bits != 0 && (bits & 0x1) != 0) {
            result.c = this.d;
        }
        final int configTypeCase = this.a;
        result.a_3 = configTypeCase;
        // b is taken as the config first; for case 2 with a live field builder it is replaced by
        // that builder's built value, because b is null while e owns the config.
        result.b = this.b;
        if (configTypeCase == 2) {
            final SingleFieldBuilderV3 fieldBuilder = this.e;
            if (fieldBuilder != null) {
                result.b = fieldBuilder.build();
            }
        }
        this.onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
        return (m1)super.addRepeatedField(field, value);
    }

    /**
     * Resets to the empty state: the set bits, the name, any nested config builder and the oneof
     * case. b is left null, so a message built after clearing carries case 0 and no config.
     */
    public final void b() {
        super.clear();
        this.c = 0;
        this.d = "";
        final SingleFieldBuilderV3 fieldBuilder = this.e;
        if (fieldBuilder != null) {
            fieldBuilder.clear();
        }
        this.a = 0;
        this.b = null;
    }

    @Override
    public final Message build() {
        final RetryPolicy.RetryPriority result = this.buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }

    /**
     * Creates the nested config builder on first use, seeding it with the current Any when the
     * oneof already holds case 2 and with the default Any otherwise; b is then nulled because e
     * owns the value. Each call switches the oneof to case 2 and signals a change, even when e
     * already existed.
     */
    public final SingleFieldBuilderV3 c() {
        if (this.e == null) {
            if (this.a != 2) {
                this.b = Any.getDefaultInstance();
            }
            this.e = new SingleFieldBuilderV3(this.b, this.getParentForChildren(), this.isClean());
            this.b = null;
        }
        this.a = 2;
        this.onChanged();
        return this.e;
    }
    
    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.b();
        return this;
    }
    
    @Override
    public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor field) {
        return (m1)super.clearField(field);
    }
    
    @Override
    public final GeneratedMessageV3.Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
        return (m1)super.clearOneof(oneof);
    }
    
    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (m1)super.clone();
    }
    
    /**
     * Merges another message into this builder; the shared default instance is skipped because it
     * holds nothing to merge. An empty name in the other message never overwrites this one.
     */
    public final void d(final RetryPolicy.RetryPriority other) {
        if (other == RetryPolicy.RetryPriority.e_3) {
            return;
        }
        if (!other.getName().isEmpty()) {
            this.d = other.c;
            this.c |= 0x1;
            this.onChanged();
        }
        final int otherCase = other.a_3;
        final RetryPolicy.RetryPriority.ConfigTypeCase configTypeCase = otherCase != 0
                ? (otherCase != 2 ? null : RetryPolicy.RetryPriority.ConfigTypeCase.TYPED_CONFIG)
                : RetryPolicy.RetryPriority.ConfigTypeCase.CONFIGTYPE_NOT_SET;
        switch (configTypeCase) {
            case TYPED_CONFIG: {
                final Any typedConfig = other.a();
                final SingleFieldBuilderV3 fieldBuilder = this.e;
                if (fieldBuilder == null) {
                    // An existing non-default config in case 2 is merged field by field with the
                    // incoming Any; otherwise the incoming value replaces it, for example when
                    // this builder held no config or the default one.
                    if (this.a == 2 && this.b != Any.getDefaultInstance()) {
                        this.b = Any.newBuilder(this.b).mergeFrom(typedConfig).buildPartial();
                    }
                    else {
                        this.b = typedConfig;
                    }
                    this.onChanged();
                }
                else if (this.a == 2) {
                    fieldBuilder.mergeFrom(typedConfig);
                }
                else {
                    fieldBuilder.setMessage(typedConfig);
                }
                this.a = 2;
                break;
            }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        this.onChanged();
    }
    
    /**
     * Reads tags until tag 0. Tag 10 is field 1 with wire type 2 (1<<3|2), the name; tag 18 is
     * field 2 with wire type 2, the typed config, read straight into the nested builder from c.
     * Other tags go to parseUnknownField, and its false return also ends the loop. A null registry
     * ends in a NullPointerException before any input is read.
     */
    public final void e(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        if (extensionRegistry != null) {
            try {
                int stopFlag = 0;
                while (stopFlag == 0) {
                    final int readTag = input.readTag();
                    if (readTag != 0) {
                        if (readTag != 10) {
                            if (readTag != 18) {
                                if (super.parseUnknownField(input, extensionRegistry, readTag)) {
                                    continue;
                                }
                                stopFlag = 1;
                            }
                            else {
                                input.readMessage(this.c().getBuilder(), extensionRegistry);
                                this.a = 2;
                            }
                        }
                        else {
                            // readStringRequireUtf8 rejects a name that is not valid UTF-8 by
                            // throwing an InvalidProtocolBufferException.
                            this.d = input.readStringRequireUtf8();
                            this.c |= 0x1;
                        }
                    }
                    else {
                        stopFlag = 1;
                    }
                }
            }
            catch (final InvalidProtocolBufferException ex) {
                throw ex.unwrapIOException();
            }
            finally {
                // onChanged runs even when parsing fails, so a parent builder learns of the fields
                // read before the error.
                this.onChanged();
            }
            return;
        }
        throw null;
    }
    
    @Override
    public final Message getDefaultInstanceForType() {
        return RetryPolicy.RetryPriority.e_3;
    }
    
    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RetryPolicyProto.descriptor;
    }
    
    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RetryPolicyProto.fieldAccessorTable.ensureFieldAccessorsInitialized(RetryPolicy.RetryPriority.class, m1.class);
    }
    
    @Override
    public final boolean isInitialized() {
        return true;
    }
    
    @Override
    public final AbstractMessage.Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        this.e(input, extensionRegistry);
        return this;
    }
    
    /**
     * A message of the same type uses the typed merge in d; any other message goes through the
     * reflective merge of the base class.
     */
    @Override
    public final AbstractMessage.Builder mergeFrom(final Message other) {
        if (other instanceof RetryPolicy.RetryPriority) {
            this.d((RetryPolicy.RetryPriority)other);
        }
        else {
            super.mergeFrom(other);
        }
        return this;
    }
    
    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
        return (m1)super.mergeUnknownFields(unknownFields);
    }
    
    @Override
    public final GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
        return (m1)super.setField(field, value);
    }
    
    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
        return (m1)super.setRepeatedField(field, index, value);
    }
    
    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
        return (m1)super.setUnknownFields(unknownFields);
    }
    
    public m1(final GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.d = "";
    }
}
