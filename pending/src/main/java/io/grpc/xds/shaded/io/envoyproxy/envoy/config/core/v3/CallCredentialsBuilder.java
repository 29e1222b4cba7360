/*
 * Builds GrpcService.GoogleGrpc.CallCredentials messages whose payload is one of seven
 * alternatives kept as a oneof: credentialsCase records which alternative is set (0 for none, 1 to
 * 7 otherwise) and credentialsValue holds its value. Cases 1 and 3 hold plain strings, while cases
 * 2 and 4 to 7 hold messages that may instead live in a lazily created SingleFieldBuilderV3. Data
 * comes in through parseFields, which decodes wire tags, or through mergeFromCallCredentials,
 * which copies from another message. It leaves through buildPartial, which takes the field
 * builder's output when one exists for the active case, and each mutator calls onChanged so a
 * parent builder sees the edit.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Empty;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.dortalor.android.datasourceadapter.proto.GrpcServiceProto;

import java.io.IOException;
import java.util.Objects;

public final class CallCredentialsBuilder 
    extends GeneratedMessageV3.Builder 
    implements MessageOrBuilder {

    /**
     * Active oneof alternative: 0 means none, and 1 to 7 match the field numbers decoded in
     * parseFields. Only one case can be active, so setting a new case makes buildPartial ignore
     * whatever an older case left behind.
     */
    public int credentialsCase;
    /**
     * Value of the active case when it is held directly: a String for cases 1 and 3, a message for
     * the others. It is null whenever the matching field builder has taken over the value.
     */
    public Object credentialsValue;

    /**
     * Created lazily by the matching get...FieldBuilder method and from then on the owner of its
     * case's value. resetFields only clears it, so a builder can stay non-null while another case
     * is active.
     */
    public SingleFieldBuilderV3 googleComputeEngineBuilder;
    public SingleFieldBuilderV3 serviceAccountJwtAccessBuilder;
    
    public SingleFieldBuilderV3 googleIamBuilder;
    public SingleFieldBuilderV3 fromPluginBuilder;

    public SingleFieldBuilderV3 stsServiceBuilder;

    /**
     * Copies the case and the raw value onto a new message. For message cases it then swaps in the
     * field builder's build() output, because credentialsValue is null once a builder exists.
     * Example: after getGoogleIamFieldBuilder() the case is 5, so only the fifth check below takes
     * effect and builders for other cases are ignored.
     */
    @Override
    public final GrpcService.GoogleGrpc.CallCredentials buildPartial() {
        GrpcService.GoogleGrpc.CallCredentials _cachedSize = 
            new GrpcService.GoogleGrpc.CallCredentials(this);
        _cachedSize.c = -1;
        _cachedSize.a_3 = this.credentialsCase;
        _cachedSize.b = this.credentialsValue;
        if (this.credentialsCase == 2 && this.googleComputeEngineBuilder != null) {
            _cachedSize.b = this.googleComputeEngineBuilder.build();
        }

        if (this.credentialsCase == 4 && this.serviceAccountJwtAccessBuilder != null) {
            _cachedSize.b = this.serviceAccountJwtAccessBuilder.build();
        }

        if (this.credentialsCase == 5 && this.googleIamBuilder != null) {
            _cachedSize.b = this.googleIamBuilder.build();
        }

        if (this.credentialsCase == 6 && this.fromPluginBuilder != null) {
            _cachedSize.b = this.fromPluginBuilder.build();
        }

        if (this.credentialsCase == 7 && this.stsServiceBuilder != null) {
            _cachedSize.b = this.stsServiceBuilder.build();
        }

        // onBuilt marks this builder clean, so the next onChanged call reports to the parent
        // again.
        this.onBuilt();
        return _cachedSize;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
        return (CallCredentialsBuilder)super.addRepeatedField(descriptor, value);
    }

    /**
     * Same as buildPartial, but throws UninitializedMessageException when the built message's
     * isInitialized() returns false.
     */
    @Override
    public final Message build() {
        GrpcService.GoogleGrpc.CallCredentials credentials = this.buildPartial();
        if (!credentials.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(credentials);
        } else {
            return credentials;
        }
    }

    /**
     * Returns the nested builder for case 6 and makes 6 the active case. On the first call it
     * seeds the builder with the current value if case 6 is already set, otherwise with the static
     * MetadataCredentialsFromPlugin.e_3 instance. It then nulls credentialsValue so the builder is
     * the only holder. Later calls reuse the same builder, even after resetFields has emptied it.
     */
    public final SingleFieldBuilderV3 getFromPluginFieldBuilder() {
        if (this.fromPluginBuilder == null) {
            if (this.credentialsCase != 6) {
                this.credentialsValue = GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin.e_3;
            }

            this.fromPluginBuilder = new SingleFieldBuilderV3(
                (GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin)this.credentialsValue, this.getParentForChildren(), this.isClean()
            );
            this.credentialsValue = null;
        }

        this.credentialsCase = 6;
        this.onChanged();
        return this.fromPluginBuilder;
    }

    /**
     * Returns the builder to the empty state. super.clear() drops unknown fields, each existing
     * field builder is emptied in place rather than discarded, and the oneof goes back to case 0
     * with a null value, so buildPartial reads none of the cleared builders until a getter selects
     * a case again.
     */
    public final void resetFields() {
        super.clear();


        if (this.googleComputeEngineBuilder != null) {
            this.googleComputeEngineBuilder.clear();
        }

        if (this.serviceAccountJwtAccessBuilder != null) {
            this.serviceAccountJwtAccessBuilder.clear();
        }

        if (this.googleIamBuilder != null) {
            this.googleIamBuilder.clear();
        }

        if (this.fromPluginBuilder != null) {
            this.fromPluginBuilder.clear();
        }

        if (this.stsServiceBuilder != null) {
            this.stsServiceBuilder.clear();
        }

        this.credentialsCase = 0;
        this.credentialsValue = null;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
        return (CallCredentialsBuilder)super.clearField(descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
        return (CallCredentialsBuilder)super.clearOneof(descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (CallCredentialsBuilder)super.clone();
    }

    /**
     * Same pattern as getFromPluginFieldBuilder for case 2, seeding with Empty's default instance
     * when case 2 is not already set.
     */
    public final SingleFieldBuilderV3 getGoogleComputeEngineFieldBuilder() {
        if (this.googleComputeEngineBuilder == null) {
            if (this.credentialsCase != 2) {
                this.credentialsValue = Empty.getDefaultInstance();
            }

            this.googleComputeEngineBuilder = new SingleFieldBuilderV3(
                (Empty)this.credentialsValue, this.getParentForChildren(), this.isClean()
            );
            this.credentialsValue = null;
        }

        this.credentialsCase = 2;
        this.onChanged();
        return this.googleComputeEngineBuilder;
    }

    /**
     * Same pattern for case 5, seeding with the static GoogleIAMCredentials instance when case 5
     * is not already set.
     */
    public final SingleFieldBuilderV3 getGoogleIamFieldBuilder() {
        if (this.googleIamBuilder == null) {
            if (this.credentialsCase != 5) {
                this.credentialsValue = GrpcService.GoogleGrpc.CallCredentials.GoogleIAMCredentials.d;
            }

            this.googleIamBuilder = new SingleFieldBuilderV3(
                (GrpcService.GoogleGrpc.CallCredentials.GoogleIAMCredentials)this.credentialsValue, 
                this.getParentForChildren(), this.isClean()
            );
            this.credentialsValue = null;
        }

        this.credentialsCase = 5;
        this.onChanged();
        return this.googleIamBuilder;
    }


    /**
     * Same pattern for case 4, seeding with the static ServiceAccountJWTAccessCredentials instance
     * when case 4 is not set.
     */
    public final SingleFieldBuilderV3 getServiceAccountJwtAccessFieldBuilder() {
        if (this.serviceAccountJwtAccessBuilder == null) {
            if (this.credentialsCase != 4) {
                this.credentialsValue = GrpcService.GoogleGrpc.CallCredentials.ServiceAccountJWTAccessCredentials.d;
            }

            this.serviceAccountJwtAccessBuilder = new SingleFieldBuilderV3(
                (GrpcService.GoogleGrpc.CallCredentials.ServiceAccountJWTAccessCredentials)this.credentialsValue, this.getParentForChildren(), this.isClean()
            );
            this.credentialsValue = null;
        }

        this.credentialsCase = 4;
        this.onChanged();
        return this.serviceAccountJwtAccessBuilder;
    }

    /**
     * Same pattern for case 7, seeding with the static StsService instance when case 7 is not set.
     */
    public final SingleFieldBuilderV3 getStsServiceFieldBuilder() {
        if (this.stsServiceBuilder == null) {
            if (this.credentialsCase != 7) {
                this.credentialsValue = GrpcService.GoogleGrpc.CallCredentials.StsService.k;
            }

            this.stsServiceBuilder = new SingleFieldBuilderV3(
                (GrpcService.GoogleGrpc.CallCredentials.StsService)this.credentialsValue, this.getParentForChildren(), this.isClean()
            );
            this.credentialsValue = null;
        }

        this.credentialsCase = 7;
        this.onChanged();
        return this.stsServiceBuilder;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return GrpcServiceProto.m;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return GrpcService.GoogleGrpc.CallCredentials.d;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return GrpcServiceProto.n_2.ensureFieldAccessorsInitialized(GrpcService.GoogleGrpc.CallCredentials.class, CallCredentialsBuilder.class);
    }

    /**
     * Always true: no alternative is checked here, so build() relies only on the built message's
     * own isInitialized().
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (CallCredentialsBuilder)super.mergeUnknownFields(unknownFields);
    }
    
    /**
     * CallCredentials instances take the typed merge below, and any other message goes through the
     * base class's reflective merge.
     */
    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof GrpcService.GoogleGrpc.CallCredentials) {
            this.mergeFromCallCredentials((GrpcService.GoogleGrpc.CallCredentials)message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    /**
     * Returns at once for the exact static CallCredentials.d instance. Otherwise the switch maps
     * the source's oneof ordinal to this builder's case number, which is the ordinal plus one
     * (ordinal 0 sets case 1, ordinal 6 sets case 7). An ordinal with no label leaves the oneof
     * untouched, and only unknown fields are merged.
     */
    public final void mergeFromCallCredentials(GrpcService.GoogleGrpc.CallCredentials credentials) {
        if (credentials == GrpcService.GoogleGrpc.CallCredentials.d) {
            return;
        }
        switch (credentials.b().ordinal()) {
            case 0:
                // String alternatives simply replace the value, since a string has no fields to
                // merge.
                this.credentialsCase = 1;
                this.credentialsValue = credentials.b;
                this.onChanged();
                break;
            case 1: {
                Empty empty = credentials.d();
                // A message alternative merges rather than replaces when this builder already
                // holds the same case. With no field builder, a non-default current value is
                // combined with the incoming one through a fresh builder. With a field builder,
                // mergeFrom is used for the same case and setMessage replaces content left from
                // another case.
                SingleFieldBuilderV3 builder = this.googleComputeEngineBuilder;
                if (builder == null) {
                    // The identity check against the default instance skips building a merge when
                    // nothing has been set yet; the incoming message is then stored as it is.
                    if (this.credentialsCase == 2 && 
                        this.credentialsValue != Empty.getDefaultInstance()) {
                        this.credentialsValue = Empty.newBuilder(
                            (Empty)this.credentialsValue
                        ).mergeFrom(empty).buildPartial();
                    } else {
                        this.credentialsValue = empty;
                    }

                    this.onChanged();
                } else if (this.credentialsCase == 2) {
                    builder.mergeFrom(empty);
                } else {
                    builder.setMessage(empty);
                }

                // Set after the branches, so the case ends as 2 even when setMessage replaced
                // content from another case.
                this.credentialsCase = 2;
                break;
            }
            case 2:
                this.credentialsCase = 3;
                this.credentialsValue = credentials.b;
                this.onChanged();
                break;
            case 3: {
                GrpcService.GoogleGrpc.CallCredentials.ServiceAccountJWTAccessCredentials jwtAccess = credentials.g();
                SingleFieldBuilderV3 builder = this.serviceAccountJwtAccessBuilder;
                if (builder == null) {
                    if (this.credentialsCase == 4) {
                        Object current = this.credentialsValue;
                        GrpcService.GoogleGrpc.CallCredentials.ServiceAccountJWTAccessCredentials defaultInstance =
                            GrpcService.GoogleGrpc.CallCredentials.ServiceAccountJWTAccessCredentials.d;
                        // When the current value is not the static instance, the calls on merged
                        // apply the existing value and then jwtAccess, and buildPartial stores the
                        // result. Otherwise jwtAccess is stored as it is.
                        if (current != defaultInstance) {
                            GrpcService.GoogleGrpc.CallCredentials.ServiceAccountJWTAccessCredentials existing =
                                (GrpcService.GoogleGrpc.CallCredentials.ServiceAccountJWTAccessCredentials)current;
                            s merged = defaultInstance.toBuilder();
                            merged.c(existing);
                            merged.c(jwtAccess);
                            this.credentialsValue = merged.buildPartial();
                        } else {
                            this.credentialsValue = jwtAccess;
                        }
                    } else {
                        this.credentialsValue = jwtAccess;
                    }

                    this.onChanged();
                } else if (this.credentialsCase == 4) {
                    builder.mergeFrom(jwtAccess);
                } else {
                    builder.setMessage(jwtAccess);
                }

                this.credentialsCase = 4;
                break;
            }
            // Same merge pattern as the previous label, for case 5.
            case 4: {
                GrpcService.GoogleGrpc.CallCredentials.GoogleIAMCredentials iam = credentials.e();
                SingleFieldBuilderV3 builder = this.googleIamBuilder;
                if (builder == null) {
                    if (this.credentialsCase == 5) {
                        Object current = this.credentialsValue;
                        GrpcService.GoogleGrpc.CallCredentials.GoogleIAMCredentials defaultInstance =
                            GrpcService.GoogleGrpc.CallCredentials.GoogleIAMCredentials.d;
                        if (current != defaultInstance) {
                            GrpcService.GoogleGrpc.CallCredentials.GoogleIAMCredentials existing =
                                (GrpcService.GoogleGrpc.CallCredentials.GoogleIAMCredentials)current;
                            o merged = defaultInstance.toBuilder();
                            merged.c(existing);
                            merged.c(iam);
                            this.credentialsValue = merged.buildPartial();
                        } else {
                            this.credentialsValue = iam;
                        }
                    } else {
                        this.credentialsValue = iam;
                    }

                    this.onChanged();
                } else if (this.credentialsCase == 5) {
                    builder.mergeFrom(iam);
                } else {
                    builder.setMessage(iam);
                }

                this.credentialsCase = 5;
                break;
            }
            // Same merge pattern, for case 6.
            case 5: {
                GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin plugin = credentials.c();
                SingleFieldBuilderV3 builder = this.fromPluginBuilder;
                if (builder == null) {
                    if (this.credentialsCase == 6) {
                        Object current = this.credentialsValue;
                        GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin defaultInstance =
                            GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin.e_3;
                        if (current != defaultInstance) {
                            GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin existing =
                                (GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin)current;
                            q merged = defaultInstance.toBuilder();
                            merged.d(existing);
                            merged.d(plugin);
                            this.credentialsValue = merged.buildPartial();
                        } else {
                            this.credentialsValue = plugin;
                        }
                    } else {
                        this.credentialsValue = plugin;
                    }

                    this.onChanged();
                } else if (this.credentialsCase == 6) {
                    builder.mergeFrom(plugin);
                } else {
                    builder.setMessage(plugin);
                }

                this.credentialsCase = 6;
                break;
            }
            // Same merge pattern, for case 7.
            case 6: {
                GrpcService.GoogleGrpc.CallCredentials.StsService service = credentials.h();
                SingleFieldBuilderV3 builder = this.stsServiceBuilder;
                if (builder == null) {
                    if (this.credentialsCase == 7) {
                        Object current = this.credentialsValue;
                        GrpcService.GoogleGrpc.CallCredentials.StsService defaultInstance =
                            GrpcService.GoogleGrpc.CallCredentials.StsService.k;
                        if (current != defaultInstance) {
                            GrpcService.GoogleGrpc.CallCredentials.StsService existing =
                                (GrpcService.GoogleGrpc.CallCredentials.StsService)current;
                            u merged = defaultInstance.toBuilder();
                            merged.c(existing);
                            merged.c(service);
                            this.credentialsValue = merged.buildPartial();
                        } else {
                            this.credentialsValue = service;
                        }
                    } else {
                        this.credentialsValue = service;
                    }

                    this.onChanged();
                } else if (this.credentialsCase == 7) {
                    builder.mergeFrom(service);
                } else {
                    builder.setMessage(service);
                }

                this.credentialsCase = 7;
                break;
            }
        }

        // Unknown fields of the source are merged for every source except the static instance,
        // whichever alternative it carried.
        super.mergeUnknownFields(credentials.getUnknownFields());
        this.onChanged();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
            this.parseFields(input, extensionRegistry);
            return this;
    }

    /**
     * Reads until readTag returns 0 at end of input, or until parseUnknownField returns false.
     * Each tag is (field number << 3) | 2 for a length-delimited value, so 10 is field 1, 18 is
     * field 2 and so on up to 58 for field 7. A string replaces the value, and a message is read
     * into the nested builder's current content. A later field of another case takes over the
     * oneof.
     */
    public final void parseFields(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
            // A null registry fails here, before any nested readMessage call.
            Objects.requireNonNull(extensionRegistry);
            int done = 0;

            try {
                while(done == 0) {
                    int tag = input.readTag();
                    String value;
                    switch (tag) {
                        case 0:
                            done = 1;
                            break;
                        case 10:
                            value = input.readStringRequireUtf8();
                            this.credentialsCase = 1;
                            this.credentialsValue = value;
                            break;
                        case 18:
                            input.readMessage(
                                this.getGoogleComputeEngineFieldBuilder().getBuilder(), extensionRegistry
                            );
                            this.credentialsCase = 2;
                            break;
                        case 26:
                            value = input.readStringRequireUtf8();
                            this.credentialsCase = 3;
                            this.credentialsValue = value;
                            break;
                        case 34:
                            input.readMessage(this.getServiceAccountJwtAccessFieldBuilder().getBuilder(), extensionRegistry);
                            this.credentialsCase = 4;
                            break;
                        case 42:
                            input.readMessage(
                                this.getGoogleIamFieldBuilder().getBuilder(), extensionRegistry
                            );
                            this.credentialsCase = 5;
                            break;
                        case 50:
                            input.readMessage(
                                this.getFromPluginFieldBuilder().getBuilder(), extensionRegistry
                            );
                            this.credentialsCase = 6;
                            break;
                        case 58:
                            input.readMessage(
                                this.getStsServiceFieldBuilder().getBuilder(), extensionRegistry
                            );
                            this.credentialsCase = 7;
                            break;
                        default:
                            if (super.parseUnknownField(input, extensionRegistry, tag)) {
                                continue;
                            }

                            done = 1;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // unwrapIOException hands back the underlying IOException when the protobuf
                // exception only wraps one.
                throw e.unwrapIOException();
            } finally {
                // Runs on failure as well, so a parent builder still hears about fields read
                // before the error.
                this.onChanged();
            }
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
        return (CallCredentialsBuilder)super.setField(descriptor, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
        return (CallCredentialsBuilder)super.setRepeatedField(descriptor, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (CallCredentialsBuilder)super.setUnknownFields(unknownFields);
    }

    /**
     * Top-level builder with no parent, starting with no credential selected.
     */
    public CallCredentialsBuilder() {
        this.credentialsCase = 0;
    }

    /**
     * Nested builder: its onChanged calls reach the given parent.
     */
    public CallCredentialsBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.credentialsCase = 0;
    }
}
