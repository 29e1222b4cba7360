/*
 * Collects the fields of a duration-rules message and produces a Validate$DurationRules from them.
 * Each of the five Duration fields is held either as a plain value or, once its get...FieldBuilder
 * method has been called, as a nested field builder. The two repeated fields likewise move from a
 * plain list to a repeated field builder. bitField0 records which singular fields were set and
 * whether each list is a private mutable copy, and buildPartial reads that mask to decide what to
 * copy into the message. Values arrive through mergeRules from another message or through
 * mergeFromStream from protobuf wire data, and resetFields returns everything to empty.
 */
package com.dortalor.android.datasourceadapter.validation;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$DurationRules;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DurationRulesBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    // Bits 1-32 mark singular fields that are set; 64 and 128 mark the in/not-in lists as private mutable copies.
    public int bitField0;
    /**
     * Meaningful only while bit 1 of bitField0 is set; buildPartial ignores it otherwise.
     */
    public boolean required_;
    /**
     * At most one of constValue and constBuilder holds the const value, because
     * getConstFieldBuilder moves the value into the builder and nulls constValue.
     */
    public Duration constValue;
    public SingleFieldBuilderV3 constBuilder;
    /**
     * Same value-or-builder pairing as const, for lt (bit 4); lte, gt and gte below use bits 8, 16
     * and 32.
     */
    public Duration ltValue;
    public SingleFieldBuilderV3 ltBuilder;
    public Duration lteValue;
    public SingleFieldBuilderV3 lteBuilder;
    public Duration gtValue;
    public SingleFieldBuilderV3 gtBuilder;
    public Duration gteValue;
    public SingleFieldBuilderV3 gteBuilder;
    /**
     * Holds the in entries while inBuilder is null; unless bit 64 marks it as a private ArrayList,
     * it may be the shared empty list or another message's list, so it must be copied before
     * anything is added.
     */
    public List inList;
    public RepeatedFieldBuilderV3 inBuilder;
    /**
     * Same role as inList for the notIn entries, guarded by bit 128.
     */
    public List notInList;
    public RepeatedFieldBuilderV3 notInBuilder;

    /**
     * Starts both lists as the shared immutable empty list; when Validate$DurationRules.a()
     * returns true, all seven nested builders are created here instead of on first use.
     */
    public DurationRulesBuilder() {
        this.inList = Collections.emptyList();
        this.notInList = Collections.emptyList();
        if (Validate$DurationRules.a()) {
            this.getConstFieldBuilder();
            this.getLtFieldBuilder();
            this.getLteFieldBuilder();
            this.getGtFieldBuilder();
            this.getGteFieldBuilder();
            this.getInFieldBuilder();
            this.getNotInFieldBuilder();
        }

    }

    /**
     * Attaches to a parent builder; no nested builders are created here, only later on demand.
     */
    public DurationRulesBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.inList = Collections.emptyList();
        this.notInList = Collections.emptyList();
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return ValidateProto.DURATION_RULES_DESCRIPTOR;
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the accessor table to this builder class so reflective access through setField,
        // clearField and similar calls reaches these fields.
        return ValidateProto.DURATION_RULES_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(Validate$DurationRules.class, DurationRulesBuilder.class);
    }

    /**
     * super.clear handles the base state, then each nested Duration builder is disposed so it
     * stops reporting to this builder, and each plain value is nulled.
     */
    public final void resetFields() {
        super.clear();
        this.bitField0 = 0;
        this.required_ = false;
        this.constValue = null;
        if (this.constBuilder != null) {
            this.constBuilder.dispose();
            this.constBuilder = null;
        }

        this.ltValue = null;
        if (this.ltBuilder != null) {
            this.ltBuilder.dispose();
            this.ltBuilder = null;
        }

        this.lteValue = null;
        if (this.lteBuilder != null) {
            this.lteBuilder.dispose();
            this.lteBuilder = null;
        }

        this.gtValue = null;
        if (this.gtBuilder != null) {
            this.gtBuilder.dispose();
            this.gtBuilder = null;
        }

        this.gteValue = null;
        if (this.gteBuilder != null) {
            this.gteBuilder.dispose();
            this.gteBuilder = null;
        }

        // A list that already has a builder keeps that builder as its holder and only empties it;
        // otherwise the list goes back to the shared empty list.
        if (this.inBuilder == null) {
            this.inList = Collections.emptyList();
        } else {
            this.inList = null;
            this.inBuilder.clear();
        }
        // -65 is ~64, so this clears the private-copy flag and the next add copies the list first.
        this.bitField0 &= -65;

        if (this.notInBuilder == null) {
            this.notInList = Collections.emptyList();
        } else {
            this.notInList = null;
            this.notInBuilder.clear();
        }
        // -129 is ~128, which clears the private-copy flag of the notIn list.
        this.bitField0 &= -129;
    }

    public final Message getDefaultInstanceForType() {
        return Validate$DurationRules.k;
    }

    public final Validate$DurationRules buildPartial() {
        Validate$DurationRules rules = new Validate$DurationRules(this);
        // Gives the result defaults before copying; b is overwritten below only when bit 1 is set.
        rules.b = false;
        rules.j = -1;
        if (this.inBuilder == null) {
            if ((this.bitField0 & 64) != 0) {
                // Freezes the private list and drops its flag so the message and this builder can
                // share it; a later add then copies the list again instead of altering the built
                // message.
                this.inList = Collections.unmodifiableList(this.inList);
                this.bitField0 &= -65;
            }

            rules.h = this.inList;
        } else {
            rules.h = this.inBuilder.build();
        }

        if (this.notInBuilder == null) {
            if ((this.bitField0 & 128) != 0) {
                this.notInList = Collections.unmodifiableList(this.notInList);
                this.bitField0 &= -129;
            }

            rules.i = this.notInList;
        } else {
            rules.i = this.notInBuilder.build();
        }

        // Copies only the fields whose bit is set and gathers the same bits into setBits, which is
        // ORed into the message's field a. For example, bits 0b000101 (required and lt) gives
        // setBits 5, copying b and d while c, e_3, f and g are left as constructed.
        int bits = this.bitField0;
        int setBits = 0;
        if (bits != 0) {
            if ((bits & 1) != 0) {
                rules.b = this.required_;
                setBits = 1;
            }

            if ((bits & 2) != 0) {
                SingleFieldBuilderV3 constFieldBuilder = this.constBuilder;
                // A field that has a nested builder is built from it; otherwise the plain value is
                // used.
                rules.c = constFieldBuilder == null ? this.constValue : (Duration) constFieldBuilder.build();
                setBits |= 2;
            }

            if ((bits & 4) != 0) {
                SingleFieldBuilderV3 ltFieldBuilder = this.ltBuilder;
                rules.d = ltFieldBuilder == null ? this.ltValue : (Duration) ltFieldBuilder.build();
                setBits |= 4;
            }

            if ((bits & 8) != 0) {
                SingleFieldBuilderV3 lteFieldBuilder = this.lteBuilder;
                rules.e_3 = lteFieldBuilder == null ? this.lteValue : (Duration) lteFieldBuilder.build();
                setBits |= 8;
            }

            if ((bits & 16) != 0) {
                SingleFieldBuilderV3 gtFieldBuilder = this.gtBuilder;
                rules.f = gtFieldBuilder == null ? this.gtValue : (Duration) gtFieldBuilder.build();
                setBits |= 16;
            }

            if ((bits & 32) != 0) {
                SingleFieldBuilderV3 gteFieldBuilder = this.gteBuilder;
                rules.g = gteFieldBuilder == null ? this.gteValue : (Duration) gteFieldBuilder.build();
                setBits |= 32;
            }

            rules.a = setBits | rules.a;
        }

        // Notifies the base builder that a message has been built from this state.
        this.onBuilt();
        return rules;
    }

    /**
     * Same as buildPartial, but throws an uninitialized-message exception when the result reports
     * that it is not initialized.
     */
    public final Message build() {
        Validate$DurationRules rules = this.buildPartial();
        if (rules.isInitialized()) {
            return rules;
        } else {
            throw newUninitializedMessageException(rules);
        }
    }

    /**
     * Creates the nested const builder on first call, seeded with the current value or with the
     * Duration default instance when none is set, and tied to this builder's parent-for-children
     * and clean state. constValue is then nulled so the builder is the only holder, and later
     * calls return that same builder.
     */
    public final SingleFieldBuilderV3 getConstFieldBuilder() {
        if (this.constBuilder == null) {
            SingleFieldBuilderV3 fieldBuilder = new SingleFieldBuilderV3(this.constBuilder == null ? (this.constValue == null ? Duration.getDefaultInstance() : this.constValue) : (Duration) this.constBuilder.getMessage(), this.getParentForChildren(), this.isClean());
            this.constBuilder = fieldBuilder;
            this.constValue = null;
        }

        return this.constBuilder;
    }

    public final GeneratedMessageV3.Builder clear() {
        this.resetFields();
        return this;
    }

    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (DurationRulesBuilder) super.clearField(fieldDescriptor);
    }

    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (DurationRulesBuilder) super.clearOneof(oneofDescriptor);
    }

    public final GeneratedMessageV3.Builder clone() {
        return (DurationRulesBuilder) super.clone();
    }

    /**
     * Creates the gt builder on first use, following the same pattern as getConstFieldBuilder.
     */
    public final SingleFieldBuilderV3 getGtFieldBuilder() {
        if (this.gtBuilder == null) {
            SingleFieldBuilderV3 fieldBuilder = new SingleFieldBuilderV3(this.gtBuilder == null ? (this.gtValue == null ? Duration.getDefaultInstance() : this.gtValue) : (Duration) this.gtBuilder.getMessage(), this.getParentForChildren(), this.isClean());
            this.gtBuilder = fieldBuilder;
            this.gtValue = null;
        }

        return this.gtBuilder;
    }

    /**
     * Creates the gte builder on first use, following the same pattern as getConstFieldBuilder.
     */
    public final SingleFieldBuilderV3 getGteFieldBuilder() {
        if (this.gteBuilder == null) {
            SingleFieldBuilderV3 fieldBuilder = new SingleFieldBuilderV3(this.gteBuilder == null ? (this.gteValue == null ? Duration.getDefaultInstance() : this.gteValue) : (Duration) this.gteBuilder.getMessage(), this.getParentForChildren(), this.isClean());
            this.gteBuilder = fieldBuilder;
            this.gteValue = null;
        }

        return this.gteBuilder;
    }

    /**
     * Wraps the current in list in a repeated builder and uses bit 64 to tell it whether the list
     * is already a private mutable copy it may change in place; inList is nulled afterwards.
     */
    public final RepeatedFieldBuilderV3 getInFieldBuilder() {
        if (this.inBuilder == null) {
            RepeatedFieldBuilderV3 fieldBuilder = new RepeatedFieldBuilderV3(this.inList, (this.bitField0 & 64) != 0, this.getParentForChildren(), this.isClean());
            this.inBuilder = fieldBuilder;
            this.inList = null;
        }

        return this.inBuilder;
    }

    /**
     * Creates the lt builder on first use, following the same pattern as getConstFieldBuilder.
     */
    public final SingleFieldBuilderV3 getLtFieldBuilder() {
        if (this.ltBuilder == null) {
            SingleFieldBuilderV3 fieldBuilder = new SingleFieldBuilderV3(this.ltBuilder == null ? (this.ltValue == null ? Duration.getDefaultInstance() : this.ltValue) : (Duration) this.ltBuilder.getMessage(), this.getParentForChildren(), this.isClean());
            this.ltBuilder = fieldBuilder;
            this.ltValue = null;
        }

        return this.ltBuilder;
    }

    /**
     * Creates the lte builder on first use, following the same pattern as getConstFieldBuilder.
     */
    public final SingleFieldBuilderV3 getLteFieldBuilder() {
        if (this.lteBuilder == null) {
            SingleFieldBuilderV3 fieldBuilder = new SingleFieldBuilderV3(this.lteBuilder == null ? (this.lteValue == null ? Duration.getDefaultInstance() : this.lteValue) : (Duration) this.lteBuilder.getMessage(), this.getParentForChildren(), this.isClean());
            this.lteBuilder = fieldBuilder;
            this.lteValue = null;
        }

        return this.lteBuilder;
    }

    /**
     * Wraps the notIn list in a repeated builder in the same way as getInFieldBuilder, using bit
     * 128.
     */
    public final RepeatedFieldBuilderV3 getNotInFieldBuilder() {
        if (this.notInBuilder == null) {
            RepeatedFieldBuilderV3 fieldBuilder = new RepeatedFieldBuilderV3(this.notInList, (this.bitField0 & 128) != 0, this.getParentForChildren(), this.isClean());
            this.notInBuilder = fieldBuilder;
            this.notInList = null;
        }

        return this.notInBuilder;
    }

    /**
     * Another DurationRules message takes the typed merge path; any other message type goes
     * through the reflective merge of the base class.
     */
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof Validate$DurationRules) {
            this.mergeRules((Validate$DurationRules) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    /**
     * Singular fields from rules overwrite or merge into ours, list entries are appended, and
     * unknown fields are merged. Passing Validate$DurationRules.k returns at once with no change.
     */
    public final void mergeRules(Validate$DurationRules rules) {
        if (rules == Validate$DurationRules.k) {
            return;
        }

        // When rules.n() is true, the incoming required value replaces ours and bit 1 is set.
        if (rules.n()) {
            this.required_ = rules.b;
            this.bitField0 |= 1;
            this.onChanged();
        }

        // When a non-default const is already held as a plain value, the incoming Duration is
        // merged into it through a newly created nested builder, so the incoming fields overwrite
        // or join ours. Otherwise the incoming value simply replaces ours, and an existing nested
        // builder merges it directly.
        if (rules.i()) {
            Duration value = rules.d();
            if (this.constBuilder == null) {
                if ((this.bitField0 & 2) != 0 && this.constValue != null && this.constValue != Duration.getDefaultInstance()) {
                    this.bitField0 |= 2;
                    this.onChanged();
                    ((Duration.Builder) this.getConstFieldBuilder().getBuilder()).mergeFrom(value);
                } else {
                    this.constValue = value;
                }
            } else {
                this.constBuilder.mergeFrom(value);
            }

            // Bit 2 is set here only when the value ended up held plainly; on the nested-builder
            // paths constValue is null at this point.
            if (this.constValue != null) {
                this.bitField0 |= 2;
                this.onChanged();
            }
        }

        // lt follows the same merge rules as const, using bit 4.
        if (rules.l()) {
            Duration value = rules.g();
            if (this.ltBuilder == null) {
                if ((this.bitField0 & 4) != 0 && this.ltValue != null && this.ltValue != Duration.getDefaultInstance()) {
                    this.bitField0 |= 4;
                    this.onChanged();
                    ((Duration.Builder) this.getLtFieldBuilder().getBuilder()).mergeFrom(value);
                } else {
                    this.ltValue = value;
                }
            } else {
                this.ltBuilder.mergeFrom(value);
            }

            if (this.ltValue != null) {
                this.bitField0 |= 4;
                this.onChanged();
            }
        }

        // lte follows the same merge rules as const, using bit 8.
        if (rules.m()) {
            Duration value = rules.h();
            if (this.lteBuilder == null) {
                if ((this.bitField0 & 8) != 0 && this.lteValue != null && this.lteValue != Duration.getDefaultInstance()) {
                    this.bitField0 |= 8;
                    this.onChanged();
                    ((Duration.Builder) this.getLteFieldBuilder().getBuilder()).mergeFrom(value);
                } else {
                    this.lteValue = value;
                }
            } else {
                this.lteBuilder.mergeFrom(value);
            }

            if (this.lteValue != null) {
                this.bitField0 |= 8;
                this.onChanged();
            }
        }

        // gt follows the same merge rules as const, using bit 16.
        if (rules.j()) {
            Duration value = rules.e();
            if (this.gtBuilder == null) {
                if ((this.bitField0 & 16) != 0 && this.gtValue != null && this.gtValue != Duration.getDefaultInstance()) {
                    this.bitField0 |= 16;
                    this.onChanged();
                    ((Duration.Builder) this.getGtFieldBuilder().getBuilder()).mergeFrom(value);
                } else {
                    this.gtValue = value;
                }
            } else {
                this.gtBuilder.mergeFrom(value);
            }

            if (this.gtValue != null) {
                this.bitField0 |= 16;
                this.onChanged();
            }
        }

        // gte follows the same merge rules as const, using bit 32.
        if (rules.k()) {
            Duration value = rules.f();
            if (this.gteBuilder == null) {
                if ((this.bitField0 & 32) != 0 && this.gteValue != null && this.gteValue != Duration.getDefaultInstance()) {
                    this.bitField0 |= 32;
                    this.onChanged();
                    ((Duration.Builder) this.getGteFieldBuilder().getBuilder()).mergeFrom(value);
                } else {
                    this.gteValue = value;
                }
            } else {
                this.gteBuilder.mergeFrom(value);
            }

            if (this.gteValue != null) {
                this.bitField0 |= 32;
                this.onChanged();
            }
        }

        // With no builder, an empty own list adopts the incoming list without copying and clears
        // bit 64 to mark it shared. A non-empty list is copied into a private ArrayList once (bit
        // 64), and then the incoming entries are appended. For example, a shared own list [a] plus
        // incoming [b, c] gives a new ArrayList [a, b, c] with bit 64 set.
        if (this.inBuilder == null) {
            if (!rules.h.isEmpty()) {
                if (this.inList.isEmpty()) {
                    this.inList = rules.h;
                    this.bitField0 &= -65;
                } else {
                    if ((this.bitField0 & 64) == 0) {
                        this.inList = new ArrayList(this.inList);
                        this.bitField0 |= 64;
                    }

                    this.inList.addAll(rules.h);
                }

                this.onChanged();
            }
        } else if (!rules.h.isEmpty()) {
            if (this.inBuilder.isEmpty()) {
                this.inBuilder.dispose();
                this.inBuilder = null;
                this.inList = rules.h;
                this.bitField0 &= -65;
                this.inBuilder = Validate$DurationRules.b() ? this.getInFieldBuilder() : null;
            } else {
                this.inBuilder.addAllMessages(rules.h);
            }
        }

        // notIn mirrors the in handling, using bit 128 and Validate$DurationRules.c().
        if (this.notInBuilder == null) {
            if (!rules.i.isEmpty()) {
                if (this.notInList.isEmpty()) {
                    this.notInList = rules.i;
                    this.bitField0 &= -129;
                } else {
                    if ((this.bitField0 & 128) == 0) {
                        this.notInList = new ArrayList(this.notInList);
                        this.bitField0 |= 128;
                    }

                    this.notInList.addAll(rules.i);
                }

                this.onChanged();
            }
        } else if (!rules.i.isEmpty()) {
            if (this.notInBuilder.isEmpty()) {
                this.notInBuilder.dispose();
                this.notInBuilder = null;
                this.notInList = rules.i;
                this.bitField0 &= -129;
                RepeatedFieldBuilderV3 notInFieldBuilder;
                if (Validate$DurationRules.c()) {
                    notInFieldBuilder = this.getNotInFieldBuilder();
                } else {
                    notInFieldBuilder = null;
                }

                this.notInBuilder = notInFieldBuilder;
            } else {
                this.notInBuilder.addAllMessages(rules.i);
            }
        }

        // Unknown fields from rules are merged in, then the parent is notified once more.
        super.mergeUnknownFields(rules.getUnknownFields());
        this.onChanged();
    }

    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (DurationRulesBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    /**
     * Always reports initialized, so whether build succeeds depends only on the built message's
     * own check.
     */
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Reads wire-format fields until the input ends or an end-group tag appears. Each tag is the
     * field number times 8 plus the wire type: 8 is field 1 as a varint, and 18 through 66 are
     * fields 2 through 8 as length-delimited messages.
     */
    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // Throws NullPointerException at once when no registry is passed.
        extensionRegistry.getClass();
        boolean done = false;

        try {
            while (!done) {
                try {
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means the input is exhausted.
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.required_ = input.readBool();
                            this.bitField0 |= 1;
                            break;
                        case 18:
                            // Singular messages are read into the nested builder, so a repeated
                            // occurrence merges into the earlier value rather than replacing it.
                            input.readMessage(this.getConstFieldBuilder().getBuilder(), extensionRegistry);
                            this.bitField0 |= 2;
                            break;
                        case 26:
                            input.readMessage(this.getLtFieldBuilder().getBuilder(), extensionRegistry);
                            this.bitField0 |= 4;
                            break;
                        case 34:
                            input.readMessage(this.getLteFieldBuilder().getBuilder(), extensionRegistry);
                            this.bitField0 |= 8;
                            break;
                        case 42:
                            input.readMessage(this.getGtFieldBuilder().getBuilder(), extensionRegistry);
                            this.bitField0 |= 16;
                            break;
                        case 50:
                            input.readMessage(this.getGteFieldBuilder().getBuilder(), extensionRegistry);
                            this.bitField0 |= 32;
                            break;
                        case 58: {
                            // Each occurrence appends one Duration; if bit 64 says the plain list
                            // may be shared, it is first copied into a private ArrayList.
                            Duration value = input.readMessage(Duration.parser(), extensionRegistry);
                            if (this.inBuilder == null) {
                                if ((this.bitField0 & 64) == 0) {
                                    this.inList = new ArrayList(this.inList);
                                    this.bitField0 |= 64;
                                }

                                this.inList.add(value);
                            } else {
                                this.inBuilder.addMessage(value);
                            }
                            break;
                        }
                        case 66: {
                            Duration value = input.readMessage(Duration.parser(), extensionRegistry);
                            if (this.notInBuilder == null) {
                                if ((this.bitField0 & 128) == 0) {
                                    this.notInList = new ArrayList(this.notInList);
                                    this.bitField0 |= 128;
                                }

                                this.notInList.add(value);
                            } else {
                                this.notInBuilder.addMessage(value);
                            }
                            break;
                        }
                        default:
                            // Unrecognised tags are kept as unknown fields; a false result from
                            // parseUnknownField ends the loop, as happens on an end-group tag.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Rethrows the underlying IOException when the protobuf exception wraps one.
                    throw e.unwrapIOException();
                }
            }
        } finally {
            // The parent is notified even when parsing fails midway, so partial changes are still
            // reported.
            this.onChanged();
        }
    }

    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    /**
     * This override and the ones below delegate to the base class and only narrow the return type.
     */
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
        return (DurationRulesBuilder) super.setRepeatedField(fieldDescriptor, index, value);
    }

    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (DurationRulesBuilder) super.setUnknownFields(unknownFieldSet);
    }

    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
        return (DurationRulesBuilder) super.addRepeatedField(fieldDescriptor, value);
    }

    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
        return (DurationRulesBuilder) super.setField(fieldDescriptor, value);
    }
}
