/*
 * Accumulates the fields of an Http1ProtocolOptions message and turns them into immutable
 * instances. Values arrive by merging another instance (g), by parsing protobuf wire format (h),
 * or through the reflective setters inherited from GeneratedMessageV3.Builder, and buildPartial
 * copies them into a new message. The int a is a presence mask shared by every path: each write
 * sets one bit, and buildPartial copies only the fields whose bits are set. Each of the four
 * message-typed fields is held either as a plain value or inside a SingleFieldBuilderV3; the
 * accessors c, d, e and f move the plain value into the builder and null the plain field.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.BoolValue;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.dortalor.android.datasourceadapter.protos.CoreProtocolDescriptors;

import java.io.IOException;

public final class w0 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Presence mask: 0x1 for b/c, 0x2 for d, 0x4 for e, 0x8 for f/g, 0x10 for h, 0x20 for i, 0x40
     * for j/k, 0x80 for l, 0x100 for m/n and 0x200 for o; b() resets it to 0.
     */
    public int a;
    /**
     * Plain value of the first message field, used only while c is null; c() moves it into c and
     * sets this to null.
     */
    public BoolValue b;
    public SingleFieldBuilderV3 c;
    public boolean d;
    public Http1ProtocolOptions.HeaderKeyFormat f;
    public SingleFieldBuilderV3 g;
    public boolean h;
    public boolean i;
    public BoolValue j;
    public SingleFieldBuilderV3 k;
    public boolean l;
    public BoolValue m;
    public SingleFieldBuilderV3 n;
    public boolean o;
    /**
     * Kept non-null: both constructors and b() set it to the empty string.
     */
    public String e;

    public w0() {
        e = "";
        // Create the nested field builders up front when the runtime asks for it.
        if (Http1ProtocolOptions.access$1000()) {
            c();
            d();
            e();
            f();
        }
    }

    /**
     * Used when this builder is nested under a parent builder; unlike the no-argument constructor,
     * it creates no field builders up front and leaves them to the lazy accessors.
     */
    public w0(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        e = "";
    }

    @Override
    public final Message build() {
        // Delegates to buildPartial, then rejects the result if the built message reports itself
        // uninitialized.
        Http1ProtocolOptions result = buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final Http1ProtocolOptions buildPartial() {
        // Scalar fields of the result are first set to their defaults, so fields whose presence
        // bit is clear keep the default.
        Http1ProtocolOptions result = new Http1ProtocolOptions(this);
        result.c = false;
        result.d = "";
        result.f = false;
        result.g = false;
        result.i = false;
        result.k = false;
        result.l = -1;
        // Builder bits and result bits differ: the builder has one bit per field, while the result
        // has one bit per message field only. Example: a = 0x108 (f/g and m/n set) gives
        // to_bitField0_ = 0x2 | 0x8 = 0xA, and scalar values are copied without any result bit.
        int from_bitField0_ = a;
        int to_bitField0_ = 0;
        if (from_bitField0_ != 0) {
            if (((from_bitField0_ & 0x00000001) != 0)) {
                // Reads from the field builder when one exists, because c() nulls b once it
                // creates c.
                result.b = c == null
                        ? b
                        : (BoolValue) c.build();
                to_bitField0_ |= 0x00000001;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.c = d;
            }
            if (((from_bitField0_ & 0x00000004) != 0)) {
                result.d = e;
            }
            if (((from_bitField0_ & 0x00000008) != 0)) {
                result.headerKeyFormat_ = g == null
                        ? f
                        : (Http1ProtocolOptions.HeaderKeyFormat) g.build();
                to_bitField0_ |= 0x00000002;
            }
            if (((from_bitField0_ & 0x00000010) != 0)) {
                result.f = h;
            }
            if (((from_bitField0_ & 0x00000020) != 0)) {
                result.g = i;
            }
            if (((from_bitField0_ & 0x00000040) != 0)) {
                result.h = k == null
                        ? j
                        : (BoolValue) k.build();
                to_bitField0_ |= 0x00000004;
            }
            if (((from_bitField0_ & 0x00000080) != 0)) {
                result.i = l;
            }
            if (((from_bitField0_ & 0x00000100) != 0)) {
                result.j = n == null
                        ? m
                        : (BoolValue) n.build();
                to_bitField0_ |= 0x00000008;
            }
            if (((from_bitField0_ & 0x00000200) != 0)) {
                result.k = o;
            }
            result.bitField0_ |= to_bitField0_;
        }
        // Marks this builder clean in the base class, so the next change notifies a parent builder
        // again.
        onBuilt();
        return result;
    }

    // Resets every field to its default and disposes the nested field builders.
    public final void b() {
        super.clear();
        a = 0;
        b = null;
        if (c != null) {
            // Disposing detaches the nested builder from this parent before the reference is
            // dropped, so it no longer reports changes here.
            c.dispose();
            c = null;
        }
        d = false;
        e = "";
        f = null;
        if (g != null) {
            g.dispose();
            g = null;
        }
        h = false;
        i = false;
        j = null;
        if (k != null) {
            k.dispose();
            k = null;
        }
        l = false;
        m = null;
        if (n != null) {
            n.dispose();
            n = null;
        }
        o = false;
    }

    /**
     * Lazily wraps the first message field in a SingleFieldBuilderV3 seeded with b, or with the
     * BoolValue default instance when b is null, then clears b so the builder is the only holder.
     * isClean is passed so the new builder knows whether this builder's parent still needs change
     * notifications. h and g edit the field through getBuilder() on the result.
     */
    public final SingleFieldBuilderV3 c() {
        if (c == null) {
            BoolValue value;
            if (c == null) {
                value = b;
                if (value == null) {
                    value = BoolValue.getDefaultInstance();
                }
            } else {
                value = (BoolValue) c.getMessage();
            }
            GeneratedMessageV3.BuilderParent parentForChildren = getParentForChildren();
            boolean clean = isClean();
            c = new SingleFieldBuilderV3<>(value, parentForChildren, clean);
            b = null;
        }
        return c;
    }

    /**
     * Same pattern as c() for the header-key-format field, seeded from f or, when f is null, from
     * HeaderKeyFormat.d.
     */
    public final SingleFieldBuilderV3 d() {
        if (g == null) {
            Http1ProtocolOptions.HeaderKeyFormat value;
            if (g == null) {
                value = f;
                if (value == null) {
                    value = Http1ProtocolOptions.HeaderKeyFormat.d;
                }
            } else {
                value = (Http1ProtocolOptions.HeaderKeyFormat) g.getMessage();
            }
            GeneratedMessageV3.BuilderParent parentForChildren = getParentForChildren();
            boolean clean = isClean();
            g = new SingleFieldBuilderV3<>(value, parentForChildren, clean);
            f = null;
        }
        return g;
    }

    /**
     * Same pattern as c() for the message field held in j and k.
     */
    public final SingleFieldBuilderV3 e() {
        if (k == null) {
            BoolValue value;
            if (k == null) {
                value = j;
                if (value == null) {
                    value = BoolValue.getDefaultInstance();
                }
            } else {
                value = (BoolValue) k.getMessage();
            }
            GeneratedMessageV3.BuilderParent parentForChildren = getParentForChildren();
            boolean clean = isClean();
            k = new SingleFieldBuilderV3<>(value, parentForChildren, clean);
            j = null;
        }
        return k;
    }

    /**
     * Same pattern as c() for the message field held in m and n.
     */
    public final SingleFieldBuilderV3 f() {
        if (n == null) {
            BoolValue value;
            if (n == null) {
                value = m;
                if (value == null) {
                    value = BoolValue.getDefaultInstance();
                }
            } else {
                value = (BoolValue) n.getMessage();
            }
            GeneratedMessageV3.BuilderParent parentForChildren = getParentForChildren();
            boolean clean = isClean();
            n = new SingleFieldBuilderV3<>(value, parentForChildren, clean);
            m = null;
        }
        return n;
    }

    // Merges every set field of the given message into this builder.
    public final void g(Http1ProtocolOptions other) {
        // getDefaultInstanceForType returns this same instance, so merging it would change nothing
        // and is skipped.
        if (other == Http1ProtocolOptions.m) {
            return;
        }
        // For a message field present in other: if this builder already holds a non-default plain
        // value with its bit set, the two are merged field by field through c(). Otherwise other's
        // value replaces b, or is merged into c when a field builder already exists.
        if (other.f()) {
            BoolValue value = other.a();
            if (c == null) {
                if ((a & 0x00000001) != 0 && b != null && b != BoolValue.getDefaultInstance()) {
                    a |= 0x00000001;
                    onChanged();
                    ((BoolValue.Builder) c().getBuilder()).mergeFrom(value);
                } else {
                    b = value;
                }
            } else {
                c.mergeFrom(value);
            }
            // Sets the presence bit when the plain value now holds other's value.
            if (b != null) {
                a |= 0x00000001;
                onChanged();
            }
        }
        // Scalars are merged so that only a true flag or a non-empty string in other is copied,
        // and a false in other never clears a true already here. Example: d = true and other.c =
        // false leaves d true and bit 0x2 unchanged.
        if (other.c) {
            d = other.c;
            a |= 0x00000002;
            onChanged();
        }
        if (!other.b().isEmpty()) {
            e = other.d;
            a |= 0x00000004;
            onChanged();
        }
        // Same merge rule as the first message field; the nested merge calls e on the builder
        // obtained from d().
        if (other.g()) {
            Http1ProtocolOptions.HeaderKeyFormat format = other.c();
            if (g == null) {
                if ((a & 0x00000008) != 0 && f != null && f != Http1ProtocolOptions.HeaderKeyFormat.d) {
                    a |= 0x00000008;
                    onChanged();
                    ((y0) d().getBuilder()).e(format);
                } else {
                    f = format;
                }
            } else {
                g.mergeFrom(format);
            }
            if (f != null) {
                a |= 0x00000008;
                onChanged();
            }
        }
        if (other.f) {
            h = other.f;
            a |= 0x00000010;
            onChanged();
        }
        if (other.g) {
            i = other.g;
            a |= 0x00000020;
            onChanged();
        }
        // Same merge rule, applied to the field held in j and k.
        if (other.h()) {
            BoolValue value = other.d();
            if (k == null) {
                if ((a & 0x00000040) != 0 && j != null && j != BoolValue.getDefaultInstance()) {
                    a |= 0x00000040;
                    onChanged();
                    ((BoolValue.Builder) e().getBuilder()).mergeFrom(value);
                } else {
                    j = value;
                }
            } else {
                k.mergeFrom(value);
            }
            if (j != null) {
                a |= 0x00000040;
                onChanged();
            }
        }
        if (other.i) {
            l = other.i;
            a |= 0x00000080;
            onChanged();
        }
        // Same merge rule, applied to the field held in m and n.
        if (other.i()) {
            BoolValue value = other.e();
            if (n == null) {
                if ((a & 0x00000100) != 0 && m != null && m != BoolValue.getDefaultInstance()) {
                    a |= 0x00000100;
                    onChanged();
                    ((BoolValue.Builder) f().getBuilder()).mergeFrom(value);
                } else {
                    m = value;
                }
            } else {
                n.mergeFrom(value);
            }
            if (m != null) {
                a |= 0x00000100;
                onChanged();
            }
        }
        if (other.k) {
            o = other.k;
            a |= 0x00000200;
            onChanged();
        }
        // Unknown fields carried by other are merged into this builder's unknown-field set.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    // Reads fields from the wire format until the end of the input or an end-group tag.
    public final void h(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // A null registry is rejected before any input is consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        try {
            boolean done = false;
            while (!done) {
                // Each tag is the field number shifted left by three, ORed with the wire type: 10
                // is field 1 length-delimited, 16 is field 2 varint, 34 is field 4
                // length-delimited. A tag of 0 means the input is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // Nested messages are parsed straight into the field builder from c(), so
                        // repeated occurrences of field 1 merge rather than replace.
                        input.readMessage(
                                c().getBuilder(),
                                extensionRegistry);
                        a |= 0x00000001;
                        break;
                    } // case 10
                    case 16: {
                        d = input.readBool();
                        a |= 0x00000002;
                        break;
                    } // case 16
                    case 26: {
                        // readStringRequireUtf8 throws on malformed UTF-8 instead of substituting
                        // characters.
                        e = input.readStringRequireUtf8();
                        a |= 0x00000004;
                        break;
                    } // case 26
                    case 34: {
                        input.readMessage(
                                d().getBuilder(),
                                extensionRegistry);
                        a |= 0x00000008;
                        break;
                    } // case 34
                    case 40: {
                        h = input.readBool();
                        a |= 0x00000010;
                        break;
                    } // case 40
                    case 48: {
                        i = input.readBool();
                        a |= 0x00000020;
                        break;
                    } // case 48
                    case 58: {
                        input.readMessage(
                                e().getBuilder(),
                                extensionRegistry);
                        a |= 0x00000040;
                        break;
                    } // case 58
                    case 64: {
                        l = input.readBool();
                        a |= 0x00000080;
                        break;
                    } // case 64
                    case 74: {
                        input.readMessage(
                                f().getBuilder(),
                                extensionRegistry);
                        a |= 0x00000100;
                        break;
                    } // case 74
                    case 80: {
                        o = input.readBool();
                        a |= 0x00000200;
                        break;
                    } // case 80
                    default: {
                        // Unrecognised tags are stored by the base class; a false return ends the
                        // loop.
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    } // default:
                } // switch (tag)
            } // while (!done)
        } catch (InvalidProtocolBufferException e) {
            // Rethrows the underlying IOException when the protobuf exception wraps one, so
            // callers see the original I/O failure.
            throw e.unwrapIOException();
        } finally {
            // Runs even when parsing fails, so fields read before the error still notify the
            // parent.
            onChanged();
        } // finally
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        // These reflective overrides delegate to the base class and cast the returned builder back
        // to w0.
        return (w0) super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // Routes through b(), so field builders are disposed as well as values reset.
        b();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (w0) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (w0) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (w0) super.clone();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        // The same instance that g compares against to skip no-op merges.
        return Http1ProtocolOptions.m;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return CoreProtocolDescriptors.http1ProtocolOptionsDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors lazily on first use,
        // pairing the message class with this builder class.
        return CoreProtocolDescriptors.http1ProtocolOptionsAccessorTable.ensureFieldAccessorsInitialized(
                Http1ProtocolOptions.class, w0.class);
    }

    @Override
    public final boolean isInitialized() {
        // Returns true unconditionally; build separately checks the built message.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // Parsing merges into the current contents; call clear first to replace them.
        h(input, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // Messages of the same type use the typed merge in g; any other message goes through the
        // reflective merge in the base class.
        if (other instanceof Http1ProtocolOptions) {
            g((Http1ProtocolOptions) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (w0) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (w0) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (w0) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (w0) super.setUnknownFields(unknownFields);
    }
}
