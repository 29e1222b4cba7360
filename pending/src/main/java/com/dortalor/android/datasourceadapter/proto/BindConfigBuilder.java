/*
 * Accumulates the fields of a BindConfig message and then builds it: a source address, a freebind
 * BoolValue, a typed extension config, and three repeated lists of socket options, extra source
 * addresses and additional addresses. Each field lives in one of two places. It is either a plain
 * value or list in this builder, or it sits inside a lazily created protobuf field builder; once a
 * get...FieldBuilder method runs, the plain slot is nulled so only the field builder holds it.
 * Values arrive through mergeFromConfig or mergeFromStream and are tracked in presenceBits.
 * buildPartial copies them into a new BindConfig and freezes owned lists, so later edits copy
 * first.
 */
package com.dortalor.android.datasourceadapter.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.BoolValue;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.BindConfig;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketAddress;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketOption;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BindConfigBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Bits 1, 2 and 32 record that the source address, freebind and typed config were set. Bits 4,
     * 8 and 16 instead record that socketOptions, extraSourceAddresses and additionalAddresses are
     * private ArrayLists this builder may modify in place. When such a bit is clear, the list is
     * empty or shared and must be copied before any add.
     */
    public int presenceBits;
    /**
     * Plain slot used only while sourceAddressBuilder is null; getSourceAddressFieldBuilder moves
     * its value into the field builder and sets it to null. freebind and typedConfig follow the
     * same pattern with their own builders.
     */
    public SocketAddress sourceAddress;
    public SingleFieldBuilderV3 sourceAddressBuilder;
    public BoolValue freebind;
    public SingleFieldBuilderV3 freebindBuilder;
    public RepeatedFieldBuilderV3 socketOptionsBuilder;
    public RepeatedFieldBuilderV3 extraSourceAddressesBuilder;
    public RepeatedFieldBuilderV3 additionalAddressesBuilder;
    public TypedExtensionConfig typedConfig;
    public SingleFieldBuilderV3 typedConfigBuilder;
    /**
     * Starts as the shared empty list and may be replaced by a list adopted from a merged message.
     * It becomes null once socketOptionsBuilder exists; the two lists below behave the same with
     * bits 8 and 16.
     */
    public List socketOptions;
    public List extraSourceAddresses;
    public List additionalAddresses;

    /**
     * Every repeated list starts as the shared immutable empty list with its owned bit clear, so
     * the first add copies it into an ArrayList.
     */
    public BindConfigBuilder() {
        this.socketOptions = Collections.emptyList();
        this.extraSourceAddresses = Collections.emptyList();
        this.additionalAddresses = Collections.emptyList();
        // When BindConfig.access$200() returns true, all six field builders are created up front,
        // moving every field into builder form from the start.
        if (BindConfig.access$200()) {
            getSourceAddressFieldBuilder();
            getFreebindFieldBuilder();
            getSocketOptionsFieldBuilder();
            getExtraSourceAddressesFieldBuilder();
            getAdditionalAddressesFieldBuilder();
            getTypedConfigFieldBuilder();
        }
    }

    /**
     * Copies each field into a new BindConfig, taking a field builder's build() result when one
     * exists and the plain value otherwise. An owned list is wrapped as unmodifiable and its bit
     * cleared because the message now shares it. Without clearing the bit, a later add on this
     * builder would write into the built message's list. Singular fields whose bit is clear are
     * not assigned here.
     */
    @Override
    public final BindConfig buildPartial() {
        int builtBits;
        BindConfig bindConfig = new BindConfig(this);
        bindConfig.h = -1;
        RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.socketOptionsBuilder;
        if (repeatedFieldBuilderV3 == null) {
            if ((this.presenceBits & 4) != 0) {
                this.socketOptions = Collections.unmodifiableList(this.socketOptions);
                this.presenceBits &= -5;
            }
            bindConfig.d = this.socketOptions;
        } else {
            bindConfig.d = repeatedFieldBuilderV3.build();
        }
        RepeatedFieldBuilderV3 repeatedFieldBuilderV32 = this.extraSourceAddressesBuilder;
        if (repeatedFieldBuilderV32 == null) {
            if ((this.presenceBits & 8) != 0) {
                this.extraSourceAddresses = Collections.unmodifiableList(this.extraSourceAddresses);
                this.presenceBits &= -9;
            }
            bindConfig.e_3 = this.extraSourceAddresses;
        } else {
            bindConfig.e_3 = repeatedFieldBuilderV32.build();
        }
        RepeatedFieldBuilderV3 repeatedFieldBuilderV33 = this.additionalAddressesBuilder;
        if (repeatedFieldBuilderV33 == null) {
            if ((this.presenceBits & 16) != 0) {
                this.additionalAddresses = Collections.unmodifiableList(this.additionalAddresses);
                this.presenceBits &= -17;
            }
            bindConfig.f = this.additionalAddresses;
        } else {
            bindConfig.f = repeatedFieldBuilderV33.build();
        }
        // By this point bits 4, 8 and 16 are already cleared. Worked example: presenceBits 35 (1 |
        // 2 | 32) assigns b_3, c and g and yields builtBits 7, which is ORed into the message's a.
        int bits = this.presenceBits;
        if (bits != 0) {
            // Builder bits 1, 2 and 32 become the message's presence bits 1, 2 and 4
            if ((bits & 1) != 0) {
                SingleFieldBuilderV3 singleFieldBuilderV3 = this.sourceAddressBuilder;
                bindConfig.b_3 = singleFieldBuilderV3 == null ? this.sourceAddress : (SocketAddress) singleFieldBuilderV3.build();
                builtBits = 1;
            } else {
                builtBits = 0;
            }
            if ((bits & 2) != 0) {
                SingleFieldBuilderV3 singleFieldBuilderV32 = this.freebindBuilder;
                bindConfig.c = singleFieldBuilderV32 == null ? this.freebind : (BoolValue) singleFieldBuilderV32.build();
                builtBits |= 2;
            }
            if ((bits & 32) != 0) {
                SingleFieldBuilderV3 singleFieldBuilderV33 = this.typedConfigBuilder;
                bindConfig.g = singleFieldBuilderV33 == null ? this.typedConfig : (TypedExtensionConfig) singleFieldBuilderV33.build();
                builtBits |= 4;
            }
            bindConfig.a |= builtBits;
        }
        onBuilt();
        return bindConfig;
    }

    /**
     * Like clearField, clearOneof, clone, mergeUnknownFields, setField, setRepeatedField and
     * setUnknownFields below, this delegates to the superclass's reflective implementation and
     * casts the result back to BindConfigBuilder.
     */
    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (BindConfigBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    /**
     * Returns every field to its empty state: presence bits zeroed, singular values nulled, and
     * singular field builders disposed and dropped so the next access recreates them from
     * defaults. Repeated field builders are kept but emptied. A repeated field that has a builder
     * gets a null plain list, keeping the rule that only one of the two holds the data.
     */
    public final void resetAll() {
        super.clear();
        this.presenceBits = 0;
        this.sourceAddress = null;
        SingleFieldBuilderV3 singleFieldBuilderV3 = this.sourceAddressBuilder;
        if (singleFieldBuilderV3 != null) {
            singleFieldBuilderV3.dispose();
            this.sourceAddressBuilder = null;
        }
        this.freebind = null;
        SingleFieldBuilderV3 singleFieldBuilderV32 = this.freebindBuilder;
        if (singleFieldBuilderV32 != null) {
            singleFieldBuilderV32.dispose();
            this.freebindBuilder = null;
        }
        RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.socketOptionsBuilder;
        if (repeatedFieldBuilderV3 == null) {
            this.socketOptions = Collections.emptyList();
        } else {
            this.socketOptions = null;
            repeatedFieldBuilderV3.clear();
        }
        this.presenceBits &= -5;
        RepeatedFieldBuilderV3 repeatedFieldBuilderV32 = this.extraSourceAddressesBuilder;
        if (repeatedFieldBuilderV32 == null) {
            this.extraSourceAddresses = Collections.emptyList();
        } else {
            this.extraSourceAddresses = null;
            repeatedFieldBuilderV32.clear();
        }
        this.presenceBits &= -9;
        RepeatedFieldBuilderV3 repeatedFieldBuilderV33 = this.additionalAddressesBuilder;
        if (repeatedFieldBuilderV33 == null) {
            this.additionalAddresses = Collections.emptyList();
        } else {
            this.additionalAddresses = null;
            repeatedFieldBuilderV33.clear();
        }
        this.presenceBits &= -17;
        this.typedConfig = null;
        SingleFieldBuilderV3 singleFieldBuilderV33 = this.typedConfigBuilder;
        if (singleFieldBuilderV33 != null) {
            singleFieldBuilderV33.dispose();
            this.typedConfigBuilder = null;
        }
    }

    /**
     * Runs buildPartial and then checks isInitialized on the result, throwing
     * UninitializedMessageException when it fails; buildPartial alone skips that check.
     */
    @Override
    public final Message build() {
        BindConfig bindConfigBuildPartial = buildPartial();
        if (bindConfigBuildPartial.isInitialized()) {
            return bindConfigBuildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(bindConfigBuildPartial);
    }

    /**
     * On first call, creates the repeated field builder from the current list and passes bit 16 so
     * it knows whether it may modify that list in place or must copy it first. The plain list is
     * then nulled. getExtraSourceAddressesFieldBuilder and getSocketOptionsFieldBuilder do the
     * same with bits 8 and 4.
     */
    public final RepeatedFieldBuilderV3 getAdditionalAddressesFieldBuilder() {
        if (this.additionalAddressesBuilder == null) {
            this.additionalAddressesBuilder = new RepeatedFieldBuilderV3<>(this.additionalAddresses, (this.presenceBits & 16) != 0, getParentForChildren(), isClean());
            this.additionalAddresses = null;
        }
        return this.additionalAddressesBuilder;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetAll();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (BindConfigBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (BindConfigBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (BindConfigBuilder) super.clone();
    }

    public final RepeatedFieldBuilderV3 getExtraSourceAddressesFieldBuilder() {
        if (this.extraSourceAddressesBuilder == null) {
            this.extraSourceAddressesBuilder = new RepeatedFieldBuilderV3<>(this.extraSourceAddresses, (this.presenceBits & 8) != 0, getParentForChildren(), isClean());
            this.extraSourceAddresses = null;
        }
        return this.extraSourceAddressesBuilder;
    }

    /**
     * On first call, seeds the field builder with the current freebind value, or BoolValue's
     * default instance when none is set. It then nulls freebind so later reads and writes go
     * through the field builder. getTypedConfigFieldBuilder and getSourceAddressFieldBuilder
     * follow the same steps, falling back to TypedExtensionConfig.e_3 and SocketAddress.h.
     */
    public final SingleFieldBuilderV3 getFreebindFieldBuilder() {
        if (this.freebindBuilder == null) {
            BoolValue boolValue;
            if (this.freebindBuilder == null) {
                boolValue = this.freebind;
                if (boolValue == null) {
                    boolValue = BoolValue.getDefaultInstance();
                }
            } else {
                boolValue = (BoolValue) this.freebindBuilder.getMessage();
            }
            // getParentForChildren() links the field builder to this one so edits made through it
            // reach this builder's onChanged.
            this.freebindBuilder = new SingleFieldBuilderV3(boolValue, getParentForChildren(), isClean());
            this.freebind = null;
        }
        return this.freebindBuilder;
    }

    public final SingleFieldBuilderV3 getTypedConfigFieldBuilder() {
        if (this.typedConfigBuilder == null) {
            TypedExtensionConfig typedExtensionConfig;
            if (this.typedConfigBuilder == null) {
                typedExtensionConfig = this.typedConfig;
                if (typedExtensionConfig == null) {
                    typedExtensionConfig = TypedExtensionConfig.e_3;
                }
            } else {
                typedExtensionConfig = (TypedExtensionConfig) this.typedConfigBuilder.getMessage();
            }
            this.typedConfigBuilder = new SingleFieldBuilderV3(typedExtensionConfig, getParentForChildren(), isClean());
            this.typedConfig = null;
        }
        return this.typedConfigBuilder;
    }

    public final RepeatedFieldBuilderV3 getSocketOptionsFieldBuilder() {
        if (this.socketOptionsBuilder == null) {
            this.socketOptionsBuilder = new RepeatedFieldBuilderV3<>(this.socketOptions, (this.presenceBits & 4) != 0, getParentForChildren(), isClean());
            this.socketOptions = null;
        }
        return this.socketOptionsBuilder;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return BindConfig.i;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return BindConfigDescriptors.bindConfigDescriptor;
    }

    public final SingleFieldBuilderV3 getSourceAddressFieldBuilder() {
        if (this.sourceAddressBuilder == null) {
            SocketAddress socketAddress;
            if (this.sourceAddressBuilder == null) {
                socketAddress = this.sourceAddress;
                if (socketAddress == null) {
                    socketAddress = SocketAddress.h;
                }
            } else {
                socketAddress = (SocketAddress) this.sourceAddressBuilder.getMessage();
            }
            this.sourceAddressBuilder = new SingleFieldBuilderV3(socketAddress, getParentForChildren(), isClean());
            this.sourceAddress = null;
        }
        return this.sourceAddressBuilder;
    }

    /**
     * Merges another BindConfig into this builder. A singular field the source carries is taken
     * outright when ours is unset or default, and otherwise merged into ours through its field
     * builder. Each non-empty repeated list is appended. Unknown fields are merged last, and the
     * method ends with onChanged().
     */
    public final void mergeFromConfig(BindConfig bindConfig) {
        // Identity check against the default instance: merging it changes nothing, so even the
        // unknown-field merge is skipped.
        if (bindConfig == BindConfig.i) {
            return;
        }
        // The source address is merged only when bindConfig.f() is true; freebind and typed config
        // are gated the same way by d() and e().
        if (bindConfig.f()) {
            SocketAddress mergedAddress = bindConfig.c();
            SingleFieldBuilderV3 singleFieldBuilderV3 = this.sourceAddressBuilder;
            if (singleFieldBuilderV3 == null) {
                SocketAddress currentAddress;
                // With no stored address, or one that is null or the default SocketAddress.h, the
                // incoming address replaces it. Otherwise the bit is set,
                // getSourceAddressFieldBuilder moves sourceAddress into a field builder, and the
                // incoming address is passed to c on that builder's nested builder.
                if ((this.presenceBits & 1) == 0 || (currentAddress = this.sourceAddress) == null || currentAddress == SocketAddress.h) {
                    this.sourceAddress = mergedAddress;
                } else {
                    this.presenceBits |= 1;
                    onChanged();
                    ((io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.o1) getSourceAddressFieldBuilder().getBuilder()).c(mergedAddress);
                }
            } else {
                singleFieldBuilderV3.mergeFrom(mergedAddress);
            }
            // Only the plain-value path leaves sourceAddress non-null, and there the presence bit
            // is raised now.
            if (this.sourceAddress != null) {
                this.presenceBits |= 1;
                onChanged();
            }
        }
        if (bindConfig.d()) {
            BoolValue mergedFreebind = bindConfig.a();
            SingleFieldBuilderV3 singleFieldBuilderV32 = this.freebindBuilder;
            if (singleFieldBuilderV32 == null) {
                BoolValue boolValue;
                if ((this.presenceBits & 2) == 0 || (boolValue = this.freebind) == null || boolValue == BoolValue.getDefaultInstance()) {
                    this.freebind = mergedFreebind;
                } else {
                    this.presenceBits |= 2;
                    onChanged();
                    ((BoolValue.Builder) getFreebindFieldBuilder().getBuilder()).mergeFrom(mergedFreebind);
                }
            } else {
                singleFieldBuilderV32.mergeFrom(mergedFreebind);
            }
            if (this.freebind != null) {
                this.presenceBits |= 2;
                onChanged();
            }
        }
        // Receives the field builder recreated for additionalAddresses after adoption below; it
        // stays null when BindConfig.access$1300() is false.
        RepeatedFieldBuilderV3 emptyBuilder = null;
        if (this.socketOptionsBuilder == null) {
            if (!bindConfig.d.isEmpty()) {
                // When our list is empty, the incoming list is adopted without copying and bit 4
                // is cleared to mark it shared, so a later add copies it first. Example: ours []
                // and incoming [x, y] leaves socketOptions referencing the incoming list itself.
                if (this.socketOptions.isEmpty()) {
                    this.socketOptions = bindConfig.d;
                    this.presenceBits &= -5;
                } else {
                    // A non-empty list is copied once into an ArrayList unless already owned, then
                    // appended. Example: ours [a] (shared) plus incoming [b, c] becomes a new
                    // owned list [a, b, c] with bit 4 set.
                    if ((this.presenceBits & 4) == 0) {
                        this.socketOptions = new ArrayList(this.socketOptions);
                        this.presenceBits |= 4;
                    }
                    this.socketOptions.addAll(bindConfig.d);
                }
                onChanged();
            }
        } else if (!bindConfig.d.isEmpty()) {
            // An empty field builder is disposed and the incoming list is adopted as in the plain
            // path. A field builder is rebuilt over that list only when BindConfig.access$1100()
            // is true; otherwise the field stays in plain form.
            if (this.socketOptionsBuilder.isEmpty()) {
                this.socketOptionsBuilder.dispose();
                this.socketOptionsBuilder = null;
                this.socketOptions = bindConfig.d;
                this.presenceBits &= -5;
                this.socketOptionsBuilder = BindConfig.access$1100() ? getSocketOptionsFieldBuilder() : null;
            } else {
                this.socketOptionsBuilder.addAllMessages(bindConfig.d);
            }
        }
        // Extra source addresses follow the same adopt-or-append steps with bit 8 and
        // BindConfig.access$1200().
        if (this.extraSourceAddressesBuilder == null) {
            if (!bindConfig.e_3.isEmpty()) {
                if (this.extraSourceAddresses.isEmpty()) {
                    this.extraSourceAddresses = bindConfig.e_3;
                    this.presenceBits &= -9;
                } else {
                    if ((this.presenceBits & 8) == 0) {
                        this.extraSourceAddresses = new ArrayList(this.extraSourceAddresses);
                        this.presenceBits |= 8;
                    }
                    this.extraSourceAddresses.addAll(bindConfig.e_3);
                }
                onChanged();
            }
        } else if (!bindConfig.e_3.isEmpty()) {
            if (this.extraSourceAddressesBuilder.isEmpty()) {
                this.extraSourceAddressesBuilder.dispose();
                this.extraSourceAddressesBuilder = null;
                this.extraSourceAddresses = bindConfig.e_3;
                this.presenceBits &= -9;
                this.extraSourceAddressesBuilder = BindConfig.access$1200() ? getExtraSourceAddressesFieldBuilder() : null;
            } else {
                this.extraSourceAddressesBuilder.addAllMessages(bindConfig.e_3);
            }
        }
        // Additional addresses follow them with bit 16 and BindConfig.access$1300().
        if (this.additionalAddressesBuilder == null) {
            if (!bindConfig.f.isEmpty()) {
                if (this.additionalAddresses.isEmpty()) {
                    this.additionalAddresses = bindConfig.f;
                    this.presenceBits &= -17;
                } else {
                    if ((this.presenceBits & 16) == 0) {
                        this.additionalAddresses = new ArrayList(this.additionalAddresses);
                        this.presenceBits |= 16;
                    }
                    this.additionalAddresses.addAll(bindConfig.f);
                }
                onChanged();
            }
        } else if (!bindConfig.f.isEmpty()) {
            if (this.additionalAddressesBuilder.isEmpty()) {
                this.additionalAddressesBuilder.dispose();
                this.additionalAddressesBuilder = null;
                this.additionalAddresses = bindConfig.f;
                this.presenceBits &= -17;
                if (BindConfig.access$1300()) {
                    emptyBuilder = getAdditionalAddressesFieldBuilder();
                }
                this.additionalAddressesBuilder = emptyBuilder;
            } else {
                this.additionalAddressesBuilder.addAllMessages(bindConfig.f);
            }
        }
        // Typed config is merged after the lists with the same take-or-merge rule as the source
        // address, using bit 32 and the fallback TypedExtensionConfig.e_3. A nested merge goes
        // through TypedExtensionConfigBuilder.mergeTypedConfig on the field builder.
        if (bindConfig.e()) {
            TypedExtensionConfig mergedTypedConfig = bindConfig.b();
            SingleFieldBuilderV3 singleFieldBuilderV33 = this.typedConfigBuilder;
            if (singleFieldBuilderV33 == null) {
                TypedExtensionConfig typedExtensionConfig;
                if ((this.presenceBits & 32) == 0 || (typedExtensionConfig = this.typedConfig) == null || typedExtensionConfig == TypedExtensionConfig.e_3) {
                    this.typedConfig = mergedTypedConfig;
                } else {
                    this.presenceBits |= 32;
                    onChanged();
                    ((TypedExtensionConfigBuilder) getTypedConfigFieldBuilder().getBuilder()).mergeTypedConfig(mergedTypedConfig);
                }
            } else {
                singleFieldBuilderV33.mergeFrom(mergedTypedConfig);
            }
            if (this.typedConfig != null) {
                this.presenceBits |= 32;
                onChanged();
            }
        }
        BindConfigBuilder bindConfigBuilder = (BindConfigBuilder) super.mergeUnknownFields(bindConfig.getUnknownFields());
        onChanged();
    }

    /**
     * Binds the shared accessor table to BindConfig and this builder class, which is what lets the
     * superclass's reflective setField, clearField and similar calls reach these fields.
     */
    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return BindConfigDescriptors.bindConfigFieldAccessorTable.ensureFieldAccessorsInitialized(BindConfig.class, BindConfigBuilder.class);
    }

    /**
     * Returns true without inspecting any field, so build() depends only on the built message's
     * own isInitialized.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Reads tags until the end of input (tag 0) or until parseUnknownField rejects one. Singular
     * messages are parsed straight into their field builders, which converts those fields to
     * builder form and merges into any value already held. Repeated elements are parsed whole and
     * appended one per tag.
     */
    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        // getClass() throws NullPointerException on a null registry before any input is consumed.
        extensionRegistryLite.getClass();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = codedInputStream.readTag();
                    if (tag != 0) {
                        // Each tag is the field number shifted left by 3, ORed with wire type 2
                        // (length-delimited): 1 << 3 | 2 = 10 for field 1, the source address.
                        // Likewise 18 is field 2 (freebind), 26 is field 3 (socket options), 34 is
                        // field 4 (additional addresses), 42 is field 5 (extra source addresses)
                        // and 50 is field 6 (typed config).
                        if (tag == 10) {
                            codedInputStream.readMessage(getSourceAddressFieldBuilder().getBuilder(), extensionRegistryLite);
                            this.presenceBits |= 1;
                        } else if (tag == 18) {
                            codedInputStream.readMessage(getFreebindFieldBuilder().getBuilder(), extensionRegistryLite);
                            this.presenceBits |= 2;
                        } else {
                            if (tag != 26) {
                                if (tag == 34) {
                                    // An unowned list is copied into an ArrayList on the first
                                    // element with bit 16 set, so later elements append in place
                                    // and a list shared with a built message is never altered.
                                    SocketAddress socketAddress = (SocketAddress) codedInputStream.readMessage(SocketAddress.i, extensionRegistryLite);
                                    RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.additionalAddressesBuilder;
                                    if (repeatedFieldBuilderV3 == null) {
                                        if ((this.presenceBits & 16) == 0) {
                                            this.additionalAddresses = new ArrayList(this.additionalAddresses);
                                            this.presenceBits |= 16;
                                        }
                                        this.additionalAddresses.add(socketAddress);
                                    } else {
                                        repeatedFieldBuilderV3.addMessage(socketAddress);
                                    }
                                } else if (tag == 42) {
                                    ExtraSourceAddress extraSourceAddress = (ExtraSourceAddress) codedInputStream.readMessage(ExtraSourceAddress.f, extensionRegistryLite);
                                    RepeatedFieldBuilderV3 repeatedFieldBuilderV32 = this.extraSourceAddressesBuilder;
                                    if (repeatedFieldBuilderV32 == null) {
                                        if ((this.presenceBits & 8) == 0) {
                                            this.extraSourceAddresses = new ArrayList(this.extraSourceAddresses);
                                            this.presenceBits |= 8;
                                        }
                                        this.extraSourceAddresses.add(extraSourceAddress);
                                    } else {
                                        repeatedFieldBuilderV32.addMessage(extraSourceAddress);
                                    }
                                } else if (tag != 50) {
                                    // Any other tag is kept as an unknown field; false from
                                    // parseUnknownField ends the loop.
                                    if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                                        done = true;
                                    }
                                } else {
                                    codedInputStream.readMessage(getTypedConfigFieldBuilder().getBuilder(), extensionRegistryLite);
                                    this.presenceBits |= 32;
                                }
                            } else {
                                SocketOption socketOption = (SocketOption) codedInputStream.readMessage(SocketOption.k, extensionRegistryLite);
                                RepeatedFieldBuilderV3 repeatedFieldBuilderV33 = this.socketOptionsBuilder;
                                if (repeatedFieldBuilderV33 == null) {
                                    if ((this.presenceBits & 4) == 0) {
                                        this.socketOptions = new ArrayList(this.socketOptions);
                                        this.presenceBits |= 4;
                                    }
                                    this.socketOptions.add(socketOption);
                                } else {
                                    repeatedFieldBuilderV33.addMessage(socketOption);
                                }
                            }
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // unwrapIOException() rethrows the underlying IOException when the protobuf
                    // exception wraps one, and otherwise the exception itself.
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // onChanged() runs even when parsing fails, so fields merged before the error are
                // still reported before the exception propagates.
                onChanged();
                throw th;
            }
        }
        onChanged();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    /**
     * A BindConfig takes the typed merge path; any other Message falls back to the superclass's
     * descriptor-based merge.
     */
    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof BindConfig) {
            mergeFromConfig((BindConfig) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (BindConfigBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (BindConfigBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object obj) {
        return (BindConfigBuilder) super.setRepeatedField(fieldDescriptor, index, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (BindConfigBuilder) super.setUnknownFields(unknownFieldSet);
    }

    /**
     * Attaches to builderParent and, unlike the no-argument constructor, never creates field
     * builders eagerly.
     */
    public BindConfigBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        this.socketOptions = Collections.emptyList();
        this.extraSourceAddresses = Collections.emptyList();
        this.additionalAddresses = Collections.emptyList();
    }
}
