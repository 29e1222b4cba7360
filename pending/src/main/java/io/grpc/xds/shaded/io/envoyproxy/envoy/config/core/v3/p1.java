/*
 * Builds SocketOption messages from three sources: merging another SocketOption through d(),
 * reading the wire format through e(), or the reflective setters inherited from
 * GeneratedMessageV3.Builder. buildPartial then copies the collected state into a new message.
 * Plain fields record their presence in the bit mask c, which d(), e() and buildPartial all test
 * or set, while the value oneof is held in a and b. The nested SocketType is kept either as a
 * plain value in h or, once c() has run, inside the field builder i, and c() clears h when it
 * takes over. build adds only the initialization check, which passes here because isInitialized
 * returns true.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.dortalor.android.datasourceadapter.proto.SocketOptionProto;

import java.io.IOException;
import java.io.Serializable;

public final class p1 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    // Oneof case of the value: 4 = int value, 5 = buffer value
    public int a;
    /**
     * Holds the active oneof member: a boxed Long when a is 4, a ByteString when a is 5, and null
     * after b() resets it.
     */
    public Serializable b;
    // Presence bits of the plain fields
    public int c;
    /**
     * String field value; bit 0x1 of c marks it present.
     */
    public String d;
    public long e;
    public long f;
    public int g;
    /**
     * SocketType value while no field builder exists; bit 0x40 of c marks it present.
     */
    public SocketOption.SocketType h;
    /**
     * Field builder for the SocketType, created lazily by c(); once it exists it, not h, holds the
     * value.
     */
    public SingleFieldBuilderV3 i;

    /**
     * Starts with no oneof member and an empty string. When SocketOption's static flag returns
     * true, the SocketType builder is created at once through c() instead of on first use.
     */
    public p1() {
        this.a = 0;
        this.d = "";
        this.g = 0;
        if (SocketOption.access$1500()) {
            this.c();
        }
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
        return (p1) super.addRepeatedField(fieldDescriptor, o);
    }

    /**
     * Resets every field, the presence bits and the oneof case. The SocketType builder is disposed
     * and dropped, so the next c() call starts again from h or the default instance.
     */
    public final void b() {
        super.clear();
        this.c = 0;
        this.d = "";
        this.e = 0L;
        this.f = 0L;
        this.g = 0;
        this.h = null;
        if (this.i != null) {
            this.i.dispose();
            this.i = null;
        }
        this.a = 0;
        this.b = null;
    }

    @Override
    public final Message build() {
        final SocketOption buildPartial = this.buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw newUninitializedMessageException(buildPartial);
    }

    /**
     * Lazily moves the SocketType into a SingleFieldBuilderV3, seeding it from h or, when h is
     * null, from the SocketType default instance e_3. h is then cleared so the builder is the only
     * holder, and the builder is tied to this builder's parent so edits to it propagate change
     * notices.
     */
    public final SingleFieldBuilderV3 c() {
        if (this.i == null) {
            SocketOption.SocketType socketType;
            if (this.i == null) {
                socketType = this.h;
                if (socketType == null) {
                    socketType = SocketOption.SocketType.e_3;
                }
            } else {
                socketType = (SocketOption.SocketType) this.i.getMessage();
            }
            this.i = new SingleFieldBuilderV3<>(socketType, this.getParentForChildren(), this.isClean());
            this.h = null;
        }
        return this.i;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.b();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor fieldDescriptor) {
        return (p1) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(final Descriptors.OneofDescriptor oneofDescriptor) {
        return (p1) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (p1) super.clone();
    }

    @Override
    public final SocketOption buildPartial() {
        final SocketOption socketOption = new SocketOption(this);
        // The new message's fields are first forced to their defaults so that only the fields
        // marked in c overwrite them below.
        socketOption.b = 0;
        socketOption.d = "";
        socketOption.e_3 = 0L;
        socketOption.f = 0L;
        socketOption.g = 0;
        socketOption.i = -1;
        // With c = 0x41, only the string and the SocketType are copied, and the message's own
        // presence word a_3 gains bit 0x1: SocketType presence is renumbered from builder bit 0x40
        // to message bit 0x1.
        final int bits = this.c;
        int typeBit = 0;
        if (bits != 0) {
            if ((bits & 0x1) != 0x0) {
                socketOption.d = this.d;
            }
            if ((bits & 0x2) != 0x0) {
                socketOption.e_3 = this.e;
            }
            if ((bits & 0x4) != 0x0) {
                socketOption.f = this.f;
            }
            if ((bits & 0x20) != 0x0) {
                socketOption.g = this.g;
            }
            if ((bits & 0x40) != 0x0) {
                final SingleFieldBuilderV3 typeBuilder = this.i;
                socketOption.h = ((typeBuilder == null) ? this.h : ((SocketOption.SocketType) typeBuilder.build()));
                typeBit |= 0x1;
            }
            socketOption.a_3 |= typeBit;
        }
        // The oneof case and value are copied whatever c holds, so an unset oneof carries case 0
        // and a null value.
        socketOption.b = this.a;
        socketOption.c = this.b;
        this.onBuilt();
        return socketOption;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return SocketOption.j;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return SocketOptionProto.a;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return SocketOptionProto.b.ensureFieldAccessorsInitialized(SocketOption.class, p1.class);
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
        if (message instanceof SocketOption) {
            this.d((SocketOption) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    /**
     * Merges another SocketOption field by field. A scalar is copied only when it differs from its
     * default, so zero values in the source never overwrite values already set here. Merging the
     * shared default instance j returns at once.
     */
    public final void d(final SocketOption socketOption) {
        if (socketOption == SocketOption.j) {
            return;
        }
        if (!socketOption.getDescription().isEmpty()) {
            this.d = socketOption.d;
            this.c |= 0x1;
            this.onChanged();
        }
        if (socketOption.e_3 != 0L) {
            this.e = socketOption.e_3;
            this.c |= 0x2;
            this.onChanged();
        }
        if (socketOption.f != 0L) {
            this.f = socketOption.f;
            this.c |= 0x4;
            this.onChanged();
        }
        if (socketOption.g != 0) {
            this.g = socketOption.g;
            this.c |= 0x20;
            this.onChanged();
        }
        // An incoming SocketType is merged through the field builder when a non-default one is
        // already present, or merged into the builder if one exists; otherwise it is stored
        // directly in h.
        if (socketOption.hasType()) {
            final SocketOption.SocketType socketType = socketOption.c();
            final SingleFieldBuilderV3 typeBuilder = this.i;
            if (typeBuilder == null) {
                if ((this.c & 0x40) != 0x0) {
                    final SocketOption.SocketType current = this.h;
                    if (current != null && current != SocketOption.SocketType.e_3) {
                        this.c |= 0x40;
                        this.onChanged();
                        ((r1) this.c().getBuilder()).e(socketType);
                    }
                    else {
                        this.h = socketType;
                    }
                }
                else {
                    this.h = socketType;
                }
            }
            else {
                typeBuilder.mergeFrom(socketType);
            }
            if (this.h != null) {
                this.c |= 0x40;
                this.onChanged();
            }
        }
        // Ordinal 0 is the int value, 1 the buffer value
        final int valueCase = socketOption.d().ordinal();
        // A source with no oneof member leaves this builder's member untouched; otherwise the
        // source's member replaces it and a becomes 4 or 5.
        if (valueCase == 0) {
            final long intValue = socketOption.b();
            this.a = 4;
            this.b = intValue;
            this.onChanged();
        } else if (valueCase == 1) {
            final ByteString bufValue = socketOption.a();
            // Throws NullPointerException on a null ByteString before it is stored.
            bufValue.getClass();
            this.a = 5;
            this.b = bufValue;
            this.onChanged();
        }
        this.mergeUnknownFields(socketOption.getUnknownFields());
        this.onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFieldSet) {
        return (p1) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
        return (p1) super.setField(fieldDescriptor, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(final Descriptors.FieldDescriptor fieldDescriptor, final int n, final Object o) {
        return (p1) super.setRepeatedField(fieldDescriptor, n, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFieldSet) {
        return (p1) super.setUnknownFields(unknownFieldSet);
    }

    /**
     * Reads fields until tag 0 (end of input) or an end-group tag that parseUnknownField declines.
     * Each tag is field number × 8 + wire type: for example, 58 = 7 × 8 + 2 is field 7,
     * length-delimited, and 32 = 4 × 8 + 0 is field 4, a varint. A repeated scalar overwrites the
     * earlier value, and a later oneof member replaces an earlier one. Unrecognized tags are kept
     * as unknown fields.
     */
    public final void e(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        // Fails with NullPointerException up front when no extension registry is passed.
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
                    else if (tag == 16) {
                        this.e = codedInputStream.readInt64();
                        this.c |= 0x2;
                    }
                    else if (tag == 24) {
                        this.f = codedInputStream.readInt64();
                        this.c |= 0x4;
                    }
                    else if (tag == 32) {
                        this.b = codedInputStream.readInt64();
                        this.a = 4;
                    }
                    else if (tag == 42) {
                        this.b = codedInputStream.readBytes();
                        this.a = 5;
                    }
                    else if (tag == 48) {
                        this.g = codedInputStream.readEnum();
                        this.c |= 0x20;
                    }
                    else if (tag == 58) {
                        // Reading into the builder from c() merges with any SocketType already
                        // present instead of replacing it.
                        codedInputStream.readMessage(this.c().getBuilder(), extensionRegistryLite);
                        this.c |= 0x40;
                    }
                    else {
                        if (super.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                            continue;
                        }
                        done = 1;
                    }
                }
                catch (InvalidProtocolBufferException ex) {
                    // unwrapIOException rethrows the underlying IOException when the protobuf
                    // exception wraps one, otherwise the exception itself.
                    throw ex.unwrapIOException();
                }
            }
            catch (Throwable t) {
                // Fields read before the failure stay in this builder, so the change is still
                // reported before rethrowing.
                this.onChanged();
                throw t;
            }
        }
        this.onChanged();
    }

    /**
     * Creates a builder nested under a parent builder. Unlike the no-argument constructor, it
     * never creates the SocketType builder eagerly.
     */
    public p1(final GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        this.d = "";
    }
}
