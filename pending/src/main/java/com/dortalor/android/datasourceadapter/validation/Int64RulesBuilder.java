/*
 * Collects eight int64 rule values (five single longs, two long lists and a boolean) in a mutable
 * protobuf builder and produces an immutable Validate$Int64Rules message from them. Values come in
 * by direct field writes, by mergeRules copying from another message, or by mergeFromStream
 * decoding wire data. Each of these paths records presence in bitField0. buildPartial copies only
 * the flagged values into the new message. The two lists start as shared immutable empty lists,
 * and the ensure methods copy them into modifiable form only when something is written to them.
 */
package com.dortalor.android.datasourceadapter.validation;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$Int64Rules;

import java.io.IOException;

public final class Int64RulesBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Presence bits: 1 constValue, 2 lessThan, 4 lessThanOrEqual, 8 greaterThan, 16
     * greaterThanOrEqual, 32 inValues, 64 notInValues, 128 ignoreEmpty. A value whose bit is clear
     * is not copied by buildPartial, even when the field holds a non-zero number.
     */
    public int bitField0;
    public long constValue;
    public long lessThan;
    public long lessThanOrEqual;
    public long greaterThan;
    public long greaterThanOrEqual;
    public boolean ignoreEmpty;
    /**
     * May be a shared immutable list, either the empty default or a list adopted from another
     * message or handed to a built one. Append only after ensureInValuesIsMutable, or the add
     * fails on an unmodifiable list.
     */
    public Internal.LongList inValues;
    public Internal.LongList notInValues;

    public Int64RulesBuilder() {
        // Reading the default instance makes sure the message class is initialized.
        Validate$Int64Rules defaultInstance = Validate$Int64Rules.k;
        // The empty list is shared and immutable, so the first add goes through a copy in the
        // ensure methods.
        inValues = GeneratedMessageV3.emptyLongList();
        notInValues = GeneratedMessageV3.emptyLongList();
    }

    @Override
    public final Validate$Int64Rules buildPartial() {
        // Every message field is first reset to its default, so values whose builder bit is clear
        // come out as zero, false or an empty list.
        Validate$Int64Rules rules = new Validate$Int64Rules(this);
        rules.b = 0L;
        rules.c = 0L;
        rules.d = 0L;
        rules.e_3 = 0L;
        rules.f = 0L;
        rules.g = GeneratedMessageV3.emptyLongList();
        rules.h = GeneratedMessageV3.emptyLongList();
        rules.i = false;
        rules.j = -1;
        // Example: bits = 131 (128 + 2 + 1) copies constValue with message bit 1, lessThan with
        // bit 2, and ignoreEmpty with bit 32, while both lists stay empty.
        int bits = this.bitField0;
        if (bits != 0) {
            if ((bits & 1) != 0) {
                rules.b = constValue;
                rules.a |= 1;
            }
            if ((bits & 2) != 0) {
                rules.c = lessThan;
                rules.a |= 2;
            }
            if ((bits & 4) != 0) {
                rules.d = lessThanOrEqual;
                rules.a |= 4;
            }
            if ((bits & 8) != 0) {
                rules.e_3 = greaterThan;
                rules.a |= 8;
            }
            if ((bits & 16) != 0) {
                rules.f = greaterThanOrEqual;
                rules.a |= 16;
            }
            if ((bits & 32) != 0) {
                // The message and the builder now share this list object. Marking it immutable
                // makes the next builder write see isModifiable false and copy, so the built
                // message never changes afterwards.
                inValues.makeImmutable();
                rules.g = inValues;
            }
            if ((bits & 64) != 0) {
                notInValues.makeImmutable();
                rules.h = notInValues;
            }
            if ((bits & 128) != 0) {
                rules.i = ignoreEmpty;
                // The lists set no message presence bit, so the message bits run 1 to 32 over the
                // six non-list values. Builder bit 128 therefore lands on message bit 32.
                rules.a |= 32;
            }
        }
        onBuilt();
        return rules;
    }
    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object o) {
        return (Int64RulesBuilder) super.addRepeatedField(descriptor, o);
    }

    /**
     * Lists are replaced rather than cleared because the current ones may be shared with an
     * already built message.
     */
    public final void resetState() {
        super.clear();
        bitField0 = 0;
        constValue = 0L;
        lessThan = 0L;
        lessThanOrEqual = 0L;
        greaterThan = 0L;
        greaterThanOrEqual = 0L;
        Validate$Int64Rules defaultInstance = Validate$Int64Rules.k;
        inValues = GeneratedMessageV3.emptyLongList();
        notInValues = GeneratedMessageV3.emptyLongList();
        ignoreEmpty = false;
    }

    @Override
    public final Message build() {
        Validate$Int64Rules rules = buildPartial();
        if (!rules.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(rules);
        }
        return rules;
    }

    /**
     * Copies at most once. After the copy the list is modifiable, so later calls skip straight to
     * the bit. Bit 32 is set even if nothing is added afterwards, which makes buildPartial hand
     * over the list even when it is empty.
     */
    public final void ensureInValuesIsMutable() {
        if (!this.inValues.isModifiable()) {
            Internal.LongList current = this.inValues;
            Validate$Int64Rules defaultInstance = Validate$Int64Rules.k;
            this.inValues = GeneratedMessageV3.makeMutableCopy(current);
        }
        this.bitField0 |= 32;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetState();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
        return (Int64RulesBuilder) super.clearField(descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
        return (Int64RulesBuilder) super.clearOneof(descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (Int64RulesBuilder) super.clone();
    }

    public final void ensureNotInValuesIsMutable() {
        if (!this.notInValues.isModifiable()) {
            Internal.LongList current = this.notInValues;
            Validate$Int64Rules defaultInstance = Validate$Int64Rules.k;
            this.notInValues = GeneratedMessageV3.makeMutableCopy(current);
        }
        this.bitField0 |= 64;
    }

    /**
     * Single values in rules overwrite the builder's values only when their guard on rules returns
     * true. Lists are concatenated instead. An identity match with the instance that
     * getDefaultInstanceForType returns skips the whole merge.
     */
    public final void mergeRules(Validate$Int64Rules rules) {
        if (rules == Validate$Int64Rules.k) {
            return;
        }
        if (rules.a()) {
            constValue = rules.b;
            this.bitField0 |= 1;
            onChanged();
        }
        if (rules.e()) {
            lessThan = rules.c;
            this.bitField0 |= 2;
            onChanged();
        }
        if (rules.f()) {
            lessThanOrEqual = rules.d;
            this.bitField0 |= 4;
            onChanged();
        }
        if (rules.b()) {
            greaterThan = rules.e_3;
            this.bitField0 |= 8;
            onChanged();
        }
        if (rules.c()) {
            greaterThanOrEqual = rules.f;
            this.bitField0 |= 16;
            onChanged();
        }
        // When the builder list is empty, the other message's list object is adopted as is, which
        // avoids a copy. Otherwise the builder list is made mutable and the other list is
        // appended: builder [1, 2] plus other [3] gives [1, 2, 3].
        if (!rules.g.isEmpty()) {
            if (inValues.isEmpty()) {
                inValues = rules.g;
                inValues.makeImmutable();
                this.bitField0 |= 32;
            } else {
                ensureInValuesIsMutable();
                inValues.addAll(rules.g);
            }
            onChanged();
        }
        if (!rules.h.isEmpty()) {
            if (notInValues.isEmpty()) {
                notInValues = rules.h;
                notInValues.makeImmutable();
                this.bitField0 |= 64;
            } else {
                ensureNotInValuesIsMutable();
                notInValues.addAll(rules.h);
            }
            onChanged();
        }
        if (rules.d()) {
            ignoreEmpty = rules.i;
            this.bitField0 |= 128;
            onChanged();
        }
        Int64RulesBuilder result = (Int64RulesBuilder) super.mergeUnknownFields(rules.getUnknownFields());
        onChanged();
    }

    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField declines a tag. A tag is
     * the field number shifted left 3, OR the wire type, so 8 is field 1 varint and 64 is field 8
     * varint. A repeated scalar overwrites the previous value, and list entries append.
     */
    public final void mergeFromStream(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
        // Fails fast with a NullPointerException when no extension registry is given.
        lite.getClass();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int readTag = stream.readTag();
                    switch (readTag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            constValue = stream.readInt64();
                            this.bitField0 |= 1;
                            break;
                        case 16:
                            this.lessThan = stream.readInt64();
                            this.bitField0 |= 2;
                            break;
                        case 24:
                            lessThanOrEqual = stream.readInt64();
                            this.bitField0 |= 4;
                            break;
                        case 32:
                            this.greaterThan = stream.readInt64();
                            this.bitField0 |= 8;
                            break;
                        case 40:
                            greaterThanOrEqual = stream.readInt64();
                            this.bitField0 |= 16;
                            break;
                        // Tag 48 is field 6 sent as a single varint, and tag 50 is the same field
                        // length-delimited.
                        case 48:
                            long readInt64 = stream.readInt64();
                            ensureInValuesIsMutable();
                            inValues.addLong(readInt64);
                            break;
                        case 50:
                            // Packed encoding of the repeated field.
                            int pushLimit = stream.pushLimit(stream.readRawVarint32());
                            ensureInValuesIsMutable();
                            // pushLimit caps reads at the length prefix, so this loop stops at the
                            // end of the packed block. popLimit then restores the outer limit. A
                            // prefix of 3 holding the one-byte varints 1, 2, 3 adds three entries.
                            while (stream.getBytesUntilLimit() > 0) {
                                inValues.addLong(stream.readInt64());
                            }
                            stream.popLimit(pushLimit);
                            break;
                        case 56:
                            long readInt642 = stream.readInt64();
                            ensureNotInValuesIsMutable();
                            notInValues.addLong(readInt642);
                            break;
                        case 58:
                            // Packed encoding of the repeated field.
                            int pushLimit2 = stream.pushLimit(stream.readRawVarint32());
                            ensureNotInValuesIsMutable();
                            while (stream.getBytesUntilLimit() > 0) {
                                notInValues.addLong(stream.readInt64());
                            }
                            stream.popLimit(pushLimit2);
                            break;
                        case 64:
                            ignoreEmpty = stream.readBool();
                            this.bitField0 |= 128;
                            break;
                        // Unrecognised fields are kept in the unknown-field set. A false return,
                        // as for an end-group tag, ends the loop.
                        default:
                            if (!super.parseUnknownField(stream, lite, readTag)) {
                                done = true;
                                break;
                            }
                            break;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // If the protobuf exception wraps an underlying IOException, that cause is
                    // rethrown instead.
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // Values applied before the failure stay in the builder, and the parent is still
                // notified of them.
                onChanged();
                throw th;
            }
        }
        onChanged();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Validate$Int64Rules.k;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ValidateProto.int64RulesDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ValidateProto.int64RulesFieldAccessorTable.ensureFieldAccessorsInitialized(Validate$Int64Rules.class, Int64RulesBuilder.class);
    }

    /**
     * The builder always reports itself initialized. build still checks the message it produced.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
        mergeFromStream(stream, lite);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A message of the same type takes the typed fast path. Any other message goes through the
        // base class's descriptor-based merge.
        if (message instanceof Validate$Int64Rules) {
            mergeRules((Validate$Int64Rules) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet set) {
        return (Int64RulesBuilder) super.mergeUnknownFields(set);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object o) {
        return (Int64RulesBuilder) super.setField(descriptor, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object o) {
        return (Int64RulesBuilder) super.setRepeatedField(descriptor, index, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet set) {
        return (Int64RulesBuilder) super.setUnknownFields(set);
    }

    /**
     * Used when this builder is nested under a parent builder, which then receives the change
     * notifications. The lists need the same empty start as in the no-argument constructor.
     */
    public Int64RulesBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        inValues = GeneratedMessageV3.emptyLongList();
        notInValues = GeneratedMessageV3.emptyLongList();
    }
}
