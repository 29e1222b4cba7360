/*
 * Builds MetadataCredentialsFromPlugin messages, which hold a name string and a config oneof whose
 * typed config member is an Any (case 3). Values arrive from three sources: d(), which merges
 * another message; e(), which reads the wire format; or the inherited reflective setters.
 * buildPartial then turns the collected state into a message. The Any is kept either as a plain
 * value in b or, after c() is called, in the field builder e, and buildPartial takes it from e
 * when that builder exists and the case is 3. Presence of the name is tracked by bit 0x1 of c.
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
import com.dortalor.android.datasourceadapter.proto.GrpcServiceProto;

import java.io.IOException;

public final class q extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    // Presence bits of the plain fields
    public int c;
    // Oneof case of the config: 3 = typed config
    public int a;
    /**
     * Typed config value while no field builder exists; null once c() hands it to e, or after b()
     * resets it.
     */
    public Any b;
    public String d;
    /**
     * Field builder for the typed config, created by the first c() call.
     */
    public SingleFieldBuilderV3 e;

    public q() {
        this.a = 0;
        this.d = "";
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
        return (q) super.addRepeatedField(fieldDescriptor, o);
    }

    /**
     * Resets the name, presence bits and oneof case. The Any builder is cleared but kept, so a
     * later c() reuses it instead of creating a new one.
     */
    public final void b() {
        super.clear();
        this.c = 0;
        this.d = "";
        if (this.e != null) {
            this.e.clear();
        }
        this.a = 0;
        this.b = null;
    }

    @Override
    public final Message build() {
        final GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin buildPartial = this.buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw newUninitializedMessageException(buildPartial);
    }

    /**
     * Switches the oneof to the typed config and returns its builder. On first use the builder is
     * created from the current Any when the case is already 3, or from the default Any otherwise.
     * Calling it sets case 3 even if nothing is then written to the builder.
     */
    public final SingleFieldBuilderV3 c() {
        if (this.e == null) {
            if (this.a != 3) {
                this.b = Any.getDefaultInstance();
            }
            this.e = new SingleFieldBuilderV3<>(this.b, this.getParentForChildren(), this.isClean());
            this.b = null;
        }
        this.a = 3;
        this.onChanged();
        return this.e;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.b();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor fieldDescriptor) {
        return (q) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(final Descriptors.OneofDescriptor oneofDescriptor) {
        return (q) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (q) super.clone();
    }

    @Override
    public final GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin buildPartial() {
        final GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin metadataCredentialsFromPlugin = new GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin(this);
        // Defaults are written first; the name is overwritten only when bit 0x1 of c is set.
        metadataCredentialsFromPlugin.a_3 = 0;
        metadataCredentialsFromPlugin.c = "";
        metadataCredentialsFromPlugin.d = -1;
        if (this.c != 0 && (this.c & 0x1) != 0x0) {
            metadataCredentialsFromPlugin.c = this.d;
        }
        metadataCredentialsFromPlugin.a_3 = this.a;
        metadataCredentialsFromPlugin.b = this.b;
        // With case 3 and a builder present, the Any comes from the builder, since c() moved it
        // out of b.
        if (this.a == 3 && this.e != null) {
            metadataCredentialsFromPlugin.b = this.e.build();
        }
        this.onBuilt();
        return metadataCredentialsFromPlugin;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin.e_3;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return GrpcServiceProto.s;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return GrpcServiceProto.t.ensureFieldAccessorsInitialized(GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin.class, q.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        this.e(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(final Message message) {
        if (message instanceof GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin) {
            this.d((GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    /**
     * Merges another message: a non-empty name replaces the current one. A typed config in the
     * source is merged into an existing one or replaces it, and a source without a config leaves
     * the oneof alone. Merging the default instance e_3 does nothing.
     */
    public final void d(final GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin metadataCredentialsFromPlugin) {
        if (metadataCredentialsFromPlugin == GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin.e_3) {
            return;
        }
        if (!metadataCredentialsFromPlugin.getName().isEmpty()) {
            this.d = metadataCredentialsFromPlugin.c;
            this.c |= 0x1;
            this.onChanged();
        }
        final int caseNumber = metadataCredentialsFromPlugin.a_3;
        // Maps the raw case number to the enum: 0 gives CONFIGTYPE_NOT_SET, 3 gives TYPED_CONFIG,
        // and any other number gives null.
        final GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin.ConfigTypeCase configTypeCase = caseNumber != 0
                ? (caseNumber != 3 ? null : GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin.ConfigTypeCase.TYPED_CONFIG)
                : GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin.ConfigTypeCase.CONFIGTYPE_NOT_SET;
        // Ordinal 0 is TYPED_CONFIG
        if (configTypeCase.ordinal() == 0) {
            final Any any = metadataCredentialsFromPlugin.a();
            if (this.e == null) {
                // With no builder, an existing non-default Any is combined with the incoming one
                // through a fresh Any builder, so fields set in the incoming Any win; otherwise
                // the incoming Any is stored as it is.
                if (this.a == 3 && this.b != Any.getDefaultInstance()) {
                    this.b = Any.newBuilder(this.b).mergeFrom(any).buildPartial();
                }
                else {
                    this.b = any;
                }
                this.onChanged();
            }
            else if (this.a == 3) {
                this.e.mergeFrom(any);
            }
            else {
                this.e.setMessage(any);
            }
            this.a = 3;
        }
        this.mergeUnknownFields(metadataCredentialsFromPlugin.getUnknownFields());
        this.onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFieldSet) {
        return (q) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
        return (q) super.setField(fieldDescriptor, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(final Descriptors.FieldDescriptor fieldDescriptor, final int n, final Object o) {
        return (q) super.setRepeatedField(fieldDescriptor, n, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFieldSet) {
        return (q) super.setUnknownFields(unknownFieldSet);
    }

    /**
     * Tag 10 (field 1, length-delimited) is the name. Tag 26 (3 × 8 + 2, field 3,
     * length-delimited) is the typed config, read into the builder from c(), which sets case 3 and
     * merges with a typed config already present. Parsing stops at tag 0 or an end-group tag, and
     * other tags are kept as unknown fields.
     */
    public final void e(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        extensionRegistryLite.getClass();
        int done = 0;
        while (done == 0) {
            try {
                try {
                    final int tag = codedInputStream.readTag();
                    if (tag == 0) {
                        done = 1;
                        continue;
                    }
                    if (tag == 10) {
                        this.d = codedInputStream.readStringRequireUtf8();
                        this.c |= 0x1;
                    }
                    else if (tag == 26) {
                        codedInputStream.readMessage(this.c().getBuilder(), extensionRegistryLite);
                        this.a = 3;
                    }
                    else {
                        if (super.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                            continue;
                        }
                        done = 1;
                    }
                }
                catch (InvalidProtocolBufferException ex) {
                    // unwrapIOException rethrows the wrapped IOException if there is one,
                    // otherwise the protobuf exception itself.
                    throw ex.unwrapIOException();
                }
            }
            catch (Throwable t) {
                // Fields read before the failure remain set, so the change is reported before
                // rethrowing.
                this.onChanged();
                throw t;
            }
        }
        this.onChanged();
    }

    /**
     * Creates a builder nested under a parent builder, starting with an empty name.
     */
    public q(final GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        this.d = "";
    }
}
