/*
 * Builds and merges SubstitutionFormatString messages: a oneof holding a string, a Struct or a
 * DataSource, plus a flag, a content-type string, a list of TypedExtensionConfig entries and a
 * JsonFormatOptions value. Each message-typed part is held either as a plain value or, once its
 * accessor (c, d, e or f) has been called, in a nested field builder, and the plain slot is then
 * nulled, so reads must check the builder first. h parses wire data and g merges another message
 * into this state. Both record presence in the bit field c and the oneof case in a, and
 * buildPartial copies only the present parts into a new message.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Struct;
import com.google.protobuf.UnknownFieldSet;
import com.dortalor.android.datasourceadapter.proto.ConfigProto;
import com.dortalor.android.datasourceadapter.proto.JsonFormatOptionsBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class w1 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    // Value of the oneof whose case is held in a
    public Object b;
    // Presence bits of the plain fields (8, 0x10, 0x40) and the mutable-list flag (0x20)
    public int c;
    /**
     * Builder for the Struct held in oneof case 2, created by d(); after that b is null and the
     * Struct lives here.
     */
    public SingleFieldBuilderV3 d;
    /**
     * Builder for the DataSource held in oneof case 5, created by f() in the same way.
     */
    public SingleFieldBuilderV3 e;
    /**
     * Boolean field read from tag 24; it is copied out only when bit 8 of c is set.
     */
    public boolean f;
    /**
     * Builder for the TypedExtensionConfig list; once c() creates it, h is null and this holds the
     * entries.
     */
    public RepeatedFieldBuilderV3 i;
    /**
     * Plain JsonFormatOptions value, used only while k is null; its presence is bit 64 of c.
     */
    public JsonFormatOptions j;
    /**
     * Builder for the JsonFormatOptions; e() moves j into it and nulls j.
     */
    public SingleFieldBuilderV3 k;
    // Oneof case: 0 none, 1 string, 2 Struct, 5 DataSource
    public int a;
    /**
     * String field read from tag 34; its presence is bit 16 of c.
     */
    public String g;
    /**
     * TypedExtensionConfig entries while i is null; with bit 32 of c set it is a private ArrayList
     * that may be appended to, otherwise it may be shared and must be copied before any add.
     */
    public List h;

    /**
     * Builder with no parent; the constructor at the end takes a parent that onChanged keeps
     * informed.
     */
    public w1() {
        a = 0;
        g = "";
        h = Collections.emptyList();
        // Create the nested field builders up front when the message class asks for it
        if (SubstitutionFormatString.access$200()) {
            c();
            e();
        }
    }

    /**
     * Assembles a message from this builder's state without checking that it is initialized;
     * build() adds that check.
     */
    @Override
    public SubstitutionFormatString buildPartial() {
        SubstitutionFormatString message = new SubstitutionFormatString(this);
        int i = 0;
        message.b = 0;
        message.d = false;
        message.e_3 = "";
        message.h = -1;
        // Without a list builder the list is wrapped unmodifiable and bit 32 is cleared, so
        // message and builder share it, and a later add in h or g copies it first instead of
        // changing the built message.
        if (this.i == null) {
            if ((this.c & 32) != 0) {
                this.h = Collections.unmodifiableList(this.h);
                this.c &= -33;
            }
            message.f = this.h;
        } else {
            message.f = this.i.build();
        }
        // Only bits 8, 16 and 64 matter here, bit 32 having been cleared above; for example c =
        // 0x48 copies the flag and the options and leaves the string empty.
        int i2 = this.c;
        if (i2 != 0) {
            if ((i2 & 8) != 0) {
                message.d = this.f;
            }
            if ((i2 & 16) != 0) {
                message.e_3 = this.g;
            }
            // Presence of the options is passed to the message as bit 1 of its own bits; the flag
            // and string are copied but get no bit.
            if ((i2 & 64) != 0) {
                SingleFieldBuilderV3 singleFieldBuilderV3 = this.k;
                message.g = singleFieldBuilderV3 == null ? this.j : (JsonFormatOptions) singleFieldBuilderV3.build();
                i = 1;
            }
            message.a_3 |= i;
        }
        // The oneof value is copied as is, then replaced by the built Struct or DataSource when a
        // nested builder owns it, since b is null in that state.
        message.b = this.a;
        message.c = this.b;
        if (this.a == 2 && this.d != null) {
            message.c = this.d.build();
        }
        if (this.a == 5 && this.e != null) {
            message.c = this.e.build();
        }
        onBuilt();
        return message;
    }

    /**
     * These overrides only narrow the superclass result to w1 by a cast.
     */
    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (w1) super.addRepeatedField(fieldDescriptor, obj);
    }

    /**
     * Resets every field to empty: the oneof and list builders are cleared but kept, while the
     * options builder is disposed and dropped, so the next e() makes a new one.
     */
    public final void b() {
        super.clear();
        this.c = 0;
        SingleFieldBuilderV3 singleFieldBuilderV3 = this.d;
        if (singleFieldBuilderV3 != null) {
            singleFieldBuilderV3.clear();
        }
        SingleFieldBuilderV3 singleFieldBuilderV32 = this.e;
        if (singleFieldBuilderV32 != null) {
            singleFieldBuilderV32.clear();
        }
        this.f = false;
        this.g = "";
        RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.i;
        // While a list builder exists h stays null, because the builder owns the entries.
        if (repeatedFieldBuilderV3 == null) {
            this.h = Collections.emptyList();
        } else {
            this.h = null;
            repeatedFieldBuilderV3.clear();
        }
        this.c &= -33;
        this.j = null;
        SingleFieldBuilderV3 singleFieldBuilderV33 = this.k;
        if (singleFieldBuilderV33 != null) {
            singleFieldBuilderV33.dispose();
            this.k = null;
        }
        this.a = 0;
        this.b = null;
    }

    /**
     * Unlike buildPartial, throws an uninitialized-message exception when the result reports
     * itself not initialized.
     */
    @Override
    public Message build() {
        SubstitutionFormatString message = buildPartial();
        if (message.isInitialized()) {
            return message;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(message);
    }

    /**
     * On first call moves the list into a new repeated builder, passing bit 32 so it knows whether
     * it owns h; from then on h is null and all list access goes through i.
     */
    public final RepeatedFieldBuilderV3 c() {
        if (this.i == null) {
            this.i = new RepeatedFieldBuilderV3(this.h, (this.c & 32) != 0, getParentForChildren(), isClean());
            this.h = null;
        }
        return this.i;
    }

    @Override
    public GeneratedMessageV3.Builder clear() {
        b();
        return this;
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (w1) super.clearField(fieldDescriptor);
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (w1) super.clearOneof(oneofDescriptor);
    }

    @Override
    public GeneratedMessageV3.Builder clone() {
        return (w1) super.clone();
    }

    /**
     * Returns the Struct builder and switches the oneof to case 2. If the case was different, the
     * builder starts from the empty Struct, so a previous string or DataSource is dropped; if it
     * was already 2, the current Struct seeds it.
     */
    public final SingleFieldBuilderV3 d() {
        if (this.d == null) {
            if (this.a != 2) {
                this.b = Struct.getDefaultInstance();
            }
            this.d = new SingleFieldBuilderV3((Struct) this.b, getParentForChildren(), isClean());
            this.b = null;
        }
        this.a = 2;
        onChanged();
        return this.d;
    }

    /**
     * Returns the options builder, creating it on first call from j, or from JsonFormatOptions.c
     * when j is null, then nulling j. Unlike d() and f() it sets no presence bit, so callers set
     * bit 64 themselves, as h does.
     */
    public final SingleFieldBuilderV3 e() {
        SingleFieldBuilderV3 optionsBuilder = this.k;
        if (optionsBuilder == null) {
            JsonFormatOptions options;
            if (optionsBuilder == null) {
                options = this.j;
                if (options == null) {
                    options = JsonFormatOptions.c;
                }
            } else {
                options = (JsonFormatOptions) optionsBuilder.getMessage();
            }
            this.k = new SingleFieldBuilderV3(options, getParentForChildren(), isClean());
            this.j = null;
        }
        return this.k;
    }

    /**
     * Same as d() for the DataSource of case 5, seeded from DataSource.f when the case differs.
     */
    public final SingleFieldBuilderV3 f() {
        if (this.e == null) {
            if (this.a != 5) {
                this.b = DataSource.f;
            }
            this.e = new SingleFieldBuilderV3((DataSource) this.b, getParentForChildren(), isClean());
            this.b = null;
        }
        this.a = 5;
        onChanged();
        return this.e;
    }

    /**
     * Merges another message in: the instance returned by getDefaultInstanceForType is skipped,
     * scalars are copied only when non-default, list entries are appended, options and same-case
     * oneof messages are merged field by field, and a different oneof case replaces the current
     * one.
     */
    public final void g(SubstitutionFormatString substitutionFormatString) {
        if (substitutionFormatString == SubstitutionFormatString.i) {
            return;
        }
        // A false flag counts as unset, so a merge can turn the flag on but never off.
        boolean flag = substitutionFormatString.d;
        if (flag) {
            this.f = flag;
            this.c |= 8;
            onChanged();
        }
        // An empty content type counts as unset and leaves this builder's string alone.
        if (!substitutionFormatString.getContentType().isEmpty()) {
            this.g = substitutionFormatString.e_3;
            this.c |= 16;
            onChanged();
        }
        // With no list builder: an empty h simply shares the other list and bit 32 is cleared so a
        // later add copies it; otherwise h is made private once and the entries appended, e.g. 2
        // here plus 3 incoming gives a new ArrayList of 5.
        if (this.i == null) {
            if (!substitutionFormatString.f.isEmpty()) {
                if (this.h.isEmpty()) {
                    this.h = substitutionFormatString.f;
                    this.c &= -33;
                } else {
                    if ((this.c & 32) == 0) {
                        this.h = new ArrayList(this.h);
                        this.c |= 32;
                    }
                    this.h.addAll(substitutionFormatString.f);
                }
                onChanged();
            }
        } else if (!substitutionFormatString.f.isEmpty()) {
            // An empty list builder is discarded in favour of sharing the other list; it is
            // recreated through c() only when SubstitutionFormatString.access$1100() returns true.
            if (this.i.isEmpty()) {
                this.i.dispose();
                this.i = null;
                this.h = substitutionFormatString.f;
                this.c &= -33;
                this.i = SubstitutionFormatString.access$1100() ? c() : null;
            } else {
                this.i.addAllMessages(substitutionFormatString.f);
            }
        }
        // Incoming options go into j when nothing is held here, and are merged through a builder
        // when one exists or when j holds a value other than JsonFormatOptions.c; bit 64 then
        // records presence.
        if (substitutionFormatString.f()) {
            JsonFormatOptions options = substitutionFormatString.c();
            SingleFieldBuilderV3 optionsBuilder = this.k;
            if (optionsBuilder == null) {
                int bits = this.c;
                if ((bits & 64) != 0) {
                    JsonFormatOptions current = this.j;
                    if (current != null && current != JsonFormatOptions.c) {
                        this.c = bits | 64;
                        onChanged();
                        ((JsonFormatOptionsBuilder) e().getBuilder()).mergeFrom(options);
                    } else {
                        this.j = options;
                    }
                } else {
                    this.j = options;
                }
            } else {
                optionsBuilder.mergeFrom(options);
            }
            if (this.j != null) {
                this.c |= 64;
                onChanged();
            }
        }
        // Ordinal 0 copies the string, 1 merges or takes the Struct, 2 the DataSource; any other
        // ordinal leaves the oneof untouched.
        switch (substitutionFormatString.a().ordinal()) {
            case 0:
                this.a = 1;
                this.b = substitutionFormatString.c;
                onChanged();
                break;
            case 1: {
                Struct struct = substitutionFormatString.b();
                if (this.d == null) {
                    // A plain Struct of the same case is merged into a new value; otherwise,
                    // including when the current value is the empty Struct, the incoming one is
                    // taken as is.
                    if (this.a != 2 || this.b == Struct.getDefaultInstance()) {
                        this.b = struct;
                    } else {
                        this.b = Struct.newBuilder((Struct) this.b).mergeFrom(struct).buildPartial();
                    }
                    onChanged();
                } else if (this.a == 2) {
                    this.d.mergeFrom(struct);
                } else {
                    this.d.setMessage(struct);
                }
                this.a = 2;
                break;
            }
            case 2: {
                DataSource dataSource = substitutionFormatString.e();
                if (this.e == null) {
                    // Same rule for the DataSource: merge only when case 5 holds a value other
                    // than DataSource.f, through a fresh builder from DataSource.f.
                    if (this.a == 5 && this.b != DataSource.f) {
                        d merged = DataSource.f.toBuilder();
                        merged.d((DataSource) this.b);
                        merged.d(dataSource);
                        this.b = merged.buildPartial();
                    } else {
                        this.b = dataSource;
                    }
                    onChanged();
                } else if (this.a == 5) {
                    this.e.mergeFrom(dataSource);
                } else {
                    this.e.setMessage(dataSource);
                }
                this.a = 5;
                break;
            }
            default:
                break;
        }
        // Unknown fields of the other message are kept as well.
        super.mergeUnknownFields(substitutionFormatString.getUnknownFields());
        onChanged();
    }

    @Override
    public Message getDefaultInstanceForType() {
        return SubstitutionFormatString.i;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ConfigProto.internal_static_envoy_config_core_v3_SubstitutionFormatString_descriptor;
    }

    /**
     * Reads fields until tag 0 or a tag parseUnknownField refuses, such as an end-group tag. Each
     * tag is field number times 8 plus wire type; for example 50 = 6*8+2 is length-delimited field
     * 6, one TypedExtensionConfig per occurrence. A message field seen twice merges into its
     * builder, and a later oneof tag switches the case.
     */
    public final void h(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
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
                    case 10: {
                        // A string replaces the oneof directly; any Struct or DataSource builder
                        // stays in place but buildPartial ignores it because the case is now 1.
                        String text = codedInputStream.readStringRequireUtf8();
                        this.a = 1;
                        this.b = text;
                        break;
                    }
                    case 18:
                        codedInputStream.readMessage(d().getBuilder(), extensionRegistryLite);
                        this.a = 2;
                        break;
                    case 24:
                        this.f = codedInputStream.readBool();
                        this.c |= 8;
                        break;
                    case 34:
                        this.g = codedInputStream.readStringRequireUtf8();
                        this.c |= 16;
                        break;
                    case 42:
                        codedInputStream.readMessage(f().getBuilder(), extensionRegistryLite);
                        this.a = 5;
                        break;
                    case 50: {
                        TypedExtensionConfig config = (TypedExtensionConfig) codedInputStream.readMessage(TypedExtensionConfig.f, extensionRegistryLite);
                        // Appends keep the same ownership rule as g: h is copied once into a
                        // private list before the first add.
                        if (this.i == null) {
                            if ((this.c & 32) == 0) {
                                this.h = new ArrayList(this.h);
                                this.c |= 32;
                            }
                            this.h.add(config);
                        } else {
                            this.i.addMessage(config);
                        }
                        break;
                    }
                    case 58:
                        codedInputStream.readMessage(e().getBuilder(), extensionRegistryLite);
                        this.c |= 64;
                        break;
                    default:
                        if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Protobuf errors that wrap an IOException are rethrown as that IOException; the
            // finally block still reports the change, so a parent sees partial reads.
            throw e.unwrapIOException();
        } finally {
            onChanged();
        }
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.internal_static_envoy_config_core_v3_SubstitutionFormatString_fieldAccessorTable.ensureFieldAccessorsInitialized(SubstitutionFormatString.class, w1.class);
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
        h(codedInputStream, extensionRegistryLite);
        return this;
    }

    /**
     * Messages of the same type use g's field-wise merge; any other message falls back to the
     * superclass's reflective merge.
     */
    @Override // com.google.protobuf.AbstractMessage.Builder
    public AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof SubstitutionFormatString) {
            g((SubstitutionFormatString) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (w1) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (w1) super.setField(fieldDescriptor, obj);
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (w1) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (w1) super.setUnknownFields(unknownFieldSet);
    }

    /**
     * Constructor for a builder nested under a parent; unlike the no-argument form it never
     * creates the field builders up front.
     */
    public w1(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        this.g = "";
        this.h = Collections.emptyList();
    }
}
