/*
 * Builds and merges TransportSocket messages, which hold a name and a oneof whose only set case is
 * 3, an Any. The Any lives either as a plain value in b or, after c() is called, in builder e with
 * b nulled, and buildPartial checks e first when the case is 3. e parses wire data and d merges
 * another message; both set bit 1 of c for the name and case 3 in a.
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

public final class x1 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    // Value of the oneof whose case is held in a
    public Any b;
    // Presence bits of the plain fields
    public int c;
    /**
     * Builder for the Any of case 3, created by c(); after that the Any lives here instead of in
     * b.
     */
    public SingleFieldBuilderV3 e;
    // Oneof case: 0 none, 3 Any
    public int a;
    /**
     * Name string read from tag 10; it is copied out only when bit 1 of c is set.
     */
    public String d;

    /**
     * Builder without a parent; the constructor at the end takes one.
     */
    public x1() {
        this.a = 0;
        this.d = "";
    }

    /**
     * Copies the name if present plus the oneof case and value, without checking initialization;
     * build() adds that check.
     */
    @Override
    public TransportSocket buildPartial() {
        TransportSocket message = new TransportSocket(this);
        message.a_3 = 0;
        message.c = "";
        message.d = -1;
        if (this.c != 0 && (this.c & 1) != 0) {
            message.c = this.d;
        }
        // The case is copied even when b is null because a builder owns the Any; the next lines
        // then put in the built Any.
        message.a_3 = this.a;
        message.b = this.b;
        if (this.a == 3 && this.e != null) {
            message.b = this.e.build();
        }
        onBuilt();
        return message;
    }

    /**
     * These overrides only narrow the superclass result to x1 by a cast.
     */
    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (x1) super.addRepeatedField(fieldDescriptor, obj);
    }

    /**
     * Resets name, presence bits and oneof; an existing Any builder is cleared but kept, and b is
     * nulled.
     */
    public final void b() {
        super.clear();
        this.c = 0;
        this.d = "";
        SingleFieldBuilderV3 singleFieldBuilderV3 = this.e;
        if (singleFieldBuilderV3 != null) {
            singleFieldBuilderV3.clear();
        }
        this.a = 0;
        this.b = null;
    }

    /**
     * Throws an uninitialized-message exception when the built message reports itself not
     * initialized.
     */
    @Override
    public Message build() {
        TransportSocket message = buildPartial();
        if (message.isInitialized()) {
            return message;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(message);
    }

    /**
     * Returns the Any builder and sets case 3, seeding it from the current Any only if case 3 was
     * already set, otherwise from the empty Any; from then on the value is held only by the
     * builder.
     */
    public final SingleFieldBuilderV3 c() {
        if (this.e == null) {
            if (this.a != 3) {
                this.b = Any.getDefaultInstance();
            }
            this.e = new SingleFieldBuilderV3(this.b, getParentForChildren(), isClean());
            this.b = null;
        }
        this.a = 3;
        onChanged();
        return this.e;
    }

    @Override
    public GeneratedMessageV3.Builder clear() {
        b();
        return this;
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (x1) super.clearField(fieldDescriptor);
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (x1) super.clearOneof(oneofDescriptor);
    }

    @Override
    public GeneratedMessageV3.Builder clone() {
        return (x1) super.clone();
    }

    /**
     * Merges another TransportSocket: the instance returned by getDefaultInstanceForType is
     * skipped, an empty name counts as unset, and the Any is merged or taken as described below.
     */
    public final void d(TransportSocket transportSocket) {
        if (transportSocket == TransportSocket.e_3) {
            return;
        }
        if (!transportSocket.getName().isEmpty()) {
            this.d = transportSocket.c;
            this.c |= 1;
            onChanged();
        }
        // Case number 0 maps to CONFIGTYPE_NOT_SET and 3 to TYPED_CONFIG; only ordinal 0 leads
        // into the Any merge.
        int caseNumber = transportSocket.a_3;
        TransportSocket.ConfigTypeCase configTypeCase = caseNumber != 0
                ? (caseNumber != 3 ? null : TransportSocket.ConfigTypeCase.TYPED_CONFIG)
                : TransportSocket.ConfigTypeCase.CONFIGTYPE_NOT_SET;
        if (configTypeCase.ordinal() == 0) {
            Any any = transportSocket.a();
            if (this.e == null) {
                // When case 3 already holds a plain Any other than the empty one, the incoming Any
                // is merged over it through a new builder; otherwise it simply replaces b.
                if (this.a != 3 || this.b == Any.getDefaultInstance()) {
                    this.b = any;
                } else {
                    this.b = Any.newBuilder(this.b).mergeFrom(any).buildPartial();
                }
                onChanged();
            } else if (this.a == 3) {
                this.e.mergeFrom(any);
            } else {
                this.e.setMessage(any);
            }
            this.a = 3;
        }
        // Unknown fields of the other message are kept as well.
        super.mergeUnknownFields(transportSocket.getUnknownFields());
        onChanged();
    }

    /**
     * Reads fields until tag 0 or a tag parseUnknownField refuses. Tag 10 is field 1, a
     * length-delimited string; 26 = 3*8+2 is field 3, read into the Any builder so repeated
     * occurrences merge. Other tags are kept by the superclass as unknown fields.
     */
    public final void e(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        // A null registry throws NullPointerException here, before anything is read.
        extensionRegistryLite.getClass();
        boolean done = false;
        try {
            while (!done) {
                int tag = codedInputStream.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        this.d = codedInputStream.readStringRequireUtf8();
                        this.c |= 1;
                        break;
                    case 26:
                        codedInputStream.readMessage(c().getBuilder(), extensionRegistryLite);
                        this.a = 3;
                        break;
                    default:
                        if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Wrapped IOExceptions are unwrapped and rethrown; onChanged runs in finally, so a
            // parent sees partial reads too.
            throw e.unwrapIOException();
        } finally {
            onChanged();
        }
    }

    @Override
    public Message getDefaultInstanceForType() {
        return TransportSocket.e_3;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return RetryPolicyProto.internal_static_envoy_config_core_v3_TransportSocket_descriptor;
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RetryPolicyProto.internal_static_envoy_config_core_v3_TransportSocket_fieldAccessorTable.ensureFieldAccessorsInitialized(TransportSocket.class, x1.class);
    }

    /**
     * Reports true without checking any field.
     */
    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        e(codedInputStream, extensionRegistryLite);
        return this;
    }

    /**
     * Messages of the same type use d's merge; any other message goes through the superclass's
     * reflective merge.
     */
    @Override // com.google.protobuf.AbstractMessage.Builder
    public AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof TransportSocket) {
            d((TransportSocket) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (x1) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (x1) super.setField(fieldDescriptor, obj);
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (x1) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (x1) super.setUnknownFields(unknownFieldSet);
    }

    /**
     * Constructor for a builder nested under a parent, which onChanged keeps informed.
     */
    public x1(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        this.d = "";
    }
}
