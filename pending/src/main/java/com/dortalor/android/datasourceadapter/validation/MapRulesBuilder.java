/*
 * Builds an immutable Validate$MapRules message from a mutable protobuf builder holding two
 * unsigned counts, two booleans and two nested Validate$FieldRules values. Values arrive by direct
 * writes, by mergeRules from another message, or by mergeFromStream decoding wire data, and each
 * path sets a presence bit in bitField0. Each nested value is held in one of two forms at a time:
 * a plain message field, or a lazily created SingleFieldBuilderV3 that takes ownership and nulls
 * the plain field. buildPartial reads whichever form is present, and resetState disposes the
 * nested builders.
 */
package com.dortalor.android.datasourceadapter.validation;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$FieldRules;
import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$MapRules;

import java.io.IOException;

public final class MapRulesBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Presence bits: 1 minPairs, 2 maxPairs, 4 noSparse, 8 keys, 16 values, 32 ignoreEmpty. Unlike
     * the int64 builder, these map one-to-one onto the message bits in buildPartial.
     */
    public int bitField0;
    public long minPairs;
    public long maxPairs;
    public boolean noSparse;
    /**
     * Valid only while keysFieldBuilder is null. Once getKeysFieldBuilder runs, this is set to
     * null and the builder holds the value.
     */
    public Validate$FieldRules keys;
    public SingleFieldBuilderV3 keysFieldBuilder;
    public Validate$FieldRules values;
    public SingleFieldBuilderV3 valuesFieldBuilder;
    public boolean ignoreEmpty;

    /**
     * When the static check on Validate$MapRules returns true, both nested builders are created up
     * front instead of on first use.
     */
    public MapRulesBuilder() {
        if (Validate$MapRules.a()) {
            getKeysFieldBuilder();
            getValuesFieldBuilder();
        }
    }

    @Override
    public final Validate$MapRules buildPartial() {
        Validate$MapRules rules = new Validate$MapRules(this);
        rules.b = 0L;
        rules.c = 0L;
        rules.d = false;
        rules.g = false;
        rules.h = -1;
        // Example: bits = 9 copies minPairs and the keys rules. If keysFieldBuilder exists, the
        // keys are built from it rather than read from keys.
        int bits = this.bitField0;
        if (bits != 0) {
            if ((bits & 1) != 0) {
                rules.b = minPairs;
                rules.a |= 1;
            }
            if ((bits & 2) != 0) {
                rules.c = maxPairs;
                rules.a |= 2;
            }
            if ((bits & 4) != 0) {
                rules.d = noSparse;
                rules.a |= 4;
            }
            if ((bits & 8) != 0) {
                if (keysFieldBuilder == null) {
                    rules.e_3 = keys;
                } else {
                    rules.e_3 = (Validate$FieldRules) keysFieldBuilder.build();
                }
                rules.a |= 8;
            }
            if ((bits & 16) != 0) {
                if (valuesFieldBuilder == null) {
                    rules.f = values;
                } else {
                    rules.f = (Validate$FieldRules) valuesFieldBuilder.build();
                }
                rules.a |= 16;
            }
            if ((bits & 32) != 0) {
                rules.g = ignoreEmpty;
                rules.a |= 32;
            }
        }
        onBuilt();
        return rules;
    }
    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object o) {
        return (MapRulesBuilder) super.addRepeatedField(descriptor, o);
    }

    /**
     * Nested builders are disposed before being dropped so they stop reporting changes to this
     * builder.
     */
    public final void resetState() {
        super.clear();
        bitField0 = 0;
        minPairs = 0L;
        maxPairs = 0L;
        noSparse = false;
        keys = null;
        SingleFieldBuilderV3 keysFieldBuilder = this.keysFieldBuilder;
        if (keysFieldBuilder != null) {
            keysFieldBuilder.dispose();
            this.keysFieldBuilder = null;
        }
        this.values = null;
        SingleFieldBuilderV3 valuesFieldBuilder = this.valuesFieldBuilder;
        if (valuesFieldBuilder != null) {
            valuesFieldBuilder.dispose();
            this.valuesFieldBuilder = null;
        }
        ignoreEmpty = false;
    }

    @Override
    public final Message build() {
        Validate$MapRules rules = buildPartial();
        if (!rules.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(rules);
        }
        return rules;
    }

    /**
     * Creates the nested builder on first call, seeded with keys, or with Validate$FieldRules.f
     * when keys is null. Passing isClean() lets child edits notify this builder. Nulling keys
     * afterwards leaves the nested builder as the only holder of the value.
     */
    public final SingleFieldBuilderV3 getKeysFieldBuilder() {
        if (this.keysFieldBuilder == null) {
            Validate$FieldRules message;
            if (this.keysFieldBuilder == null) {
                message = this.keys;
                if (message == null) {
                    message = Validate$FieldRules.f;
                }
            } else {
                message = (Validate$FieldRules) this.keysFieldBuilder.getMessage();
            }
            this.keysFieldBuilder = new SingleFieldBuilderV3(message, getParentForChildren(), isClean());
            this.keys = null;
        }
        return this.keysFieldBuilder;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetState();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
        return (MapRulesBuilder) super.clearField(descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
        return (MapRulesBuilder) super.clearOneof(descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (MapRulesBuilder) super.clone();
    }

    public final SingleFieldBuilderV3 getValuesFieldBuilder() {
        if (this.valuesFieldBuilder == null) {
            Validate$FieldRules message;
            if (this.valuesFieldBuilder == null) {
                message = this.values;
                if (message == null) {
                    message = Validate$FieldRules.f;
                }
            } else {
                message = (Validate$FieldRules) this.valuesFieldBuilder.getMessage();
            }
            this.valuesFieldBuilder = new SingleFieldBuilderV3(message, getParentForChildren(), isClean());
            this.values = null;
        }
        return this.valuesFieldBuilder;
    }

    /**
     * Counts and flags in rules overwrite the builder's values when their guard returns true.
     * Nested rules are merged rather than replaced once a non-default value is already present. An
     * identity match with the instance that getDefaultInstanceForType returns skips everything.
     */
    public final void mergeRules(Validate$MapRules rules) {
        if (rules == Validate$MapRules.i) {
            return;
        }
        if (rules.g()) {
            minPairs = rules.b;
            this.bitField0 |= 1;
            onChanged();
        }
        if (rules.f()) {
            maxPairs = rules.c;
            this.bitField0 |= 2;
            onChanged();
        }
        if (rules.h()) {
            noSparse = rules.d;
            this.bitField0 |= 4;
            onChanged();
        }
        if (rules.e()) {
            Validate$FieldRules keysRules = rules.b();
            SingleFieldBuilderV3 keysFieldBuilder = this.keysFieldBuilder;
            if (keysFieldBuilder == null) {
                int bits = this.bitField0;
                // With no nested builder, an unset, null or Validate$FieldRules.f value is simply
                // replaced by the incoming rules. Otherwise the nested builder is created and the
                // incoming rules are handed to it.
                if ((bits & 8) == 0 || this.keys == null || this.keys == Validate$FieldRules.f) {
                    this.keys = keysRules;
                } else {
                    this.bitField0 = bits | 8;
                    onChanged();
                    ((io.grpc.xds.shaded.io.envoyproxy.pgv.validate.b) getKeysFieldBuilder().getBuilder()).z(keysRules);
                }
            } else {
                keysFieldBuilder.mergeFrom(keysRules);
            }
            // Sets bit 8 when the merge left a plain value in keys.
            if (this.keys != null) {
                this.bitField0 |= 8;
                onChanged();
            }
        }
        if (rules.hasValues()) {
            Validate$FieldRules valuesRules = rules.c();
            SingleFieldBuilderV3 valuesFieldBuilder = this.valuesFieldBuilder;
            if (valuesFieldBuilder == null) {
                int bits = this.bitField0;
                // Same replace-or-merge choice as for keys, using bit 16.
                if ((bits & 16) == 0 || this.values == null || this.values == Validate$FieldRules.f) {
                    this.values = valuesRules;
                } else {
                    this.bitField0 = bits | 16;
                    onChanged();
                    ((io.grpc.xds.shaded.io.envoyproxy.pgv.validate.b) getValuesFieldBuilder().getBuilder()).z(valuesRules);
                }
            } else {
                valuesFieldBuilder.mergeFrom(valuesRules);
            }
            if (this.values != null) {
                this.bitField0 |= 16;
                onChanged();
            }
        }
        if (rules.d()) {
            ignoreEmpty = rules.g;
            this.bitField0 |= 32;
            onChanged();
        }
        // Unknown fields from rules are appended to this builder's unknown fields.
        MapRulesBuilder result = (MapRulesBuilder) super.mergeUnknownFields(rules.getUnknownFields());
        onChanged();
    }

    /**
     * Tags follow the same field-number-shifted-left-3-OR-wire-type layout. Tags 34 and 42 are
     * fields 4 and 5 as length-delimited messages, and tag 48 is field 6 as a varint.
     */
    public final void mergeFromStream(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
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
                            // Read as unsigned 64-bit but stored in a signed long, so a value
                            // above Long.MAX_VALUE shows up as negative in Java.
                            minPairs = stream.readUInt64();
                            this.bitField0 |= 1;
                            break;
                        case 16:
                            this.maxPairs = stream.readUInt64();
                            this.bitField0 |= 2;
                            break;
                        case 24:
                            noSparse = stream.readBool();
                            this.bitField0 |= 4;
                            break;
                        case 34:
                            // readMessage merges into the nested builder, creating it if needed,
                            // so a second occurrence of field 4 merges with the first instead of
                            // replacing it.
                            stream.readMessage(getKeysFieldBuilder().getBuilder(), lite);
                            this.bitField0 |= 8;
                            break;
                        case 42:
                            stream.readMessage(getValuesFieldBuilder().getBuilder(), lite);
                            this.bitField0 |= 16;
                            break;
                        case 48:
                            ignoreEmpty = stream.readBool();
                            this.bitField0 |= 32;
                            break;
                        default:
                            // Unrecognised fields are kept. A false return, as for an end-group
                            // tag, ends the loop.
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
                // Notifies the parent of values applied before the failure, then rethrows.
                onChanged();
                throw th;
            }
        }
        onChanged();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Validate$MapRules.i;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ValidateProto.mapRulesDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ValidateProto.mapRulesFieldAccessorTable.ensureFieldAccessorsInitialized(Validate$MapRules.class, MapRulesBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // The builder always reports itself initialized. build still checks the message it
        // produced.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
        mergeFromStream(stream, lite);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof Validate$MapRules) {
            mergeRules((Validate$MapRules) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet set) {
        return (MapRulesBuilder) super.mergeUnknownFields(set);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object o) {
        return (MapRulesBuilder) super.setField(descriptor, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object o) {
        return (MapRulesBuilder) super.setRepeatedField(descriptor, index, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet set) {
        return (MapRulesBuilder) super.setUnknownFields(set);
    }

    /**
     * Unlike the no-argument constructor, this one never creates the nested builders up front.
     */
    public MapRulesBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
    }
}
