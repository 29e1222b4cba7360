/*
 * Builds TcpKeepalive messages holding three UInt32Value fields (probes, time and interval), with
 * presence bits 1, 2 and 4 in bitField. Each value lives in one of two places. The plain field
 * holds it until the matching get...FieldBuilder is called. From then on a SingleFieldBuilderV3
 * owns it and the plain field is null. Parsing, merging and buildPartial all read or write through
 * whichever place is active. resetFields disposes the nested builders and returns all state to
 * empty.
 */
package com.dortalor.android.datasourceadapter.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TcpKeepalive;

import java.io.IOException;

public final class TcpKeepaliveBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

    /**
     * When non-null, this nested builder owns the probes value and the probes field below is null.
     * The time and interval pairs follow the same rule.
     */
    public SingleFieldBuilderV3 probesBuilder;
    /**
     * Plain storage for probes, used only while probesBuilder is null.
     */
    public UInt32Value probes;
    public SingleFieldBuilderV3 timeBuilder;
    public UInt32Value time;
    public SingleFieldBuilderV3 intervalBuilder;
    public UInt32Value interval;
    /**
     * Presence mask: 1 is probes, 2 is time and 4 is interval.
     */
    public int bitField;

    /**
     * Nested-builder constructor. Changes are reported to the parent through onChanged.
     */
    public TcpKeepaliveBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
    }

    public TcpKeepaliveBuilder() {
        // When the protobuf flag alwaysUseFieldBuilders is set, all three nested builders are
        // created up front, so the plain fields are never used.
        if (TcpKeepalive.alwaysUseFieldBuilders) {
            getProbesFieldBuilder();
            getTimeFieldBuilder();
            getIntervalFieldBuilder();
        }
    }

    @Override
    public final TcpKeepalive buildPartial() {
        TcpKeepalive result = new TcpKeepalive(this);
        result.e_3 = -1;
        int bitField = this.bitField;
        // Example: bitField 5 (binary 101) copies probes and interval, skips time, and ORs 5 into
        // result.a. A bitField of 0 skips the whole block.
        if (bitField != 0) {
            int from_bitField = bitField;
            int to_bitField = 0;
            if ((from_bitField & 1) != 0) {
                // Reads from the nested builder when one exists, because the plain field is null
                // then.
                result.b_3 = probesBuilder == null ? probes : (UInt32Value) probesBuilder.build();
                to_bitField |= 1;
            }
            if ((from_bitField & 2) != 0) {
                result.c = timeBuilder == null ? time : (UInt32Value) timeBuilder.build();
                to_bitField |= 2;
            }
            if ((from_bitField & 4) != 0) {
                result.d = intervalBuilder == null ? interval : (UInt32Value) intervalBuilder.build();
                to_bitField |= 4;
            }
            result.a |= to_bitField;
        }
        // Tells the protobuf base class that a message has been built from the current state.
        onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        // Delegates to the superclass and casts the result to this builder type. The remaining
        // one-line overrides do the same.
        return (TcpKeepaliveBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public final Message build() {
        TcpKeepalive result = buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * super.clear() discards unknown fields. dispose detaches each nested builder from this
     * parent, so later edits to a builder kept elsewhere are not reported here.
     */
    public final void resetFields() {
        super.clear();
        bitField = 0;

        probes = null;
        if (probesBuilder != null) {
            probesBuilder.dispose();
            probesBuilder = null;
        }
        time = null;
        if (timeBuilder != null) {
            timeBuilder.dispose();
            timeBuilder = null;
        }
        interval = null;
        if (intervalBuilder != null) {
            intervalBuilder.dispose();
            intervalBuilder = null;
        }
    }

    public final SingleFieldBuilderV3 getIntervalFieldBuilder() {
        // The builder is created once, and later calls return the same object.
        if (intervalBuilder == null) {
            if (intervalBuilder == null) {
                // The builder is seeded with the current plain value, or the UInt32Value default
                // when there is none. For example, interval holding 30 seeds a builder already at
                // 30.
                UInt32Value value = interval;
                if (value == null) {
                    value = UInt32Value.getDefaultInstance();
                }
                // getParentForChildren lets edits to the nested value reach this builder, and
                // isClean gives the nested builder its starting clean state.
                this.intervalBuilder = new SingleFieldBuilderV3(value, this.getParentForChildren(), this.isClean());
                // The plain field is cleared so the nested builder is the only owner of the value.
                this.interval = null;
            }
        }
        return this.intervalBuilder;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // Delegates to resetFields so that clearing through the Builder interface also disposes
        // the nested builders.
        resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (TcpKeepaliveBuilder) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (TcpKeepaliveBuilder) super.clearOneof(oneof);
    }

    public final SingleFieldBuilderV3 getProbesFieldBuilder() {
        if (probesBuilder == null) {
            if (probesBuilder == null) {
                UInt32Value value = probes;
                if (value == null) {
                    value = UInt32Value.getDefaultInstance();
                }
                this.probesBuilder = new SingleFieldBuilderV3(value, this.getParentForChildren(), this.isClean());
                this.probes = null;
            }
        }
        return this.probesBuilder;
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (TcpKeepaliveBuilder) super.clone();
    }

    public final SingleFieldBuilderV3 getTimeFieldBuilder() {
        if (this.timeBuilder == null) {
            if (this.timeBuilder == null) {
                // Same seeding and ownership handover as the other two field builders, written
                // inline.
                this.timeBuilder = new SingleFieldBuilderV3(this.time != null ? this.time : UInt32Value.getDefaultInstance(), this.getParentForChildren(), this.isClean());
                this.time = null;
            }
        }
        return this.timeBuilder;
    }

    public final void mergeKeepalive(TcpKeepalive other) {
        // Compared by identity with the object getDefaultInstanceForType returns. Merging that
        // instance is a no-op.
        if (other == TcpKeepalive.f)
            return;
        // Runs for probes only when other.e() is true. The incoming value comes from other.b().
        if (other.e()) {
            UInt32Value NewValue = other.b();
            if (this.probesBuilder == null) {
                // Without a nested builder, the incoming value replaces probes when the bit is
                // clear, probes is null, or probes is the UInt32Value default instance. Only a
                // set, non-default value is merged field by field, through a builder seeded with
                // the old value.
                if ((this.bitField & 1) == 0 || this.probes == null || this.probes == UInt32Value.getDefaultInstance()) {
                    this.probes = NewValue;
                } else {
                    this.bitField |= 1;
                    this.onChanged();
                    ((UInt32Value.Builder) this.getProbesFieldBuilder().getBuilder()).mergeFrom(NewValue);
                }
            } else {
                // With a nested builder already in use, the value is merged into it directly.
                this.probesBuilder.mergeFrom(NewValue);
            }
            // Sets the bit only while the plain field holds the value. In the nested-builder path
            // this check finds null and leaves the bit as it was.
            if (this.probes != null) {
                this.bitField |= 1;
                this.onChanged();
            }
        }

        // Same replace-or-merge rule for time. It runs when other.f() is true and takes its value
        // from other.c().
        if (other.f()) {
            UInt32Value NewValue = other.c();
            if (this.timeBuilder == null) {
                if ((this.bitField & 2) == 0 || this.time == null || this.time == UInt32Value.getDefaultInstance()) {
                    this.time = NewValue;
                } else {
                    this.bitField |= 2;
                    this.onChanged();
                    ((UInt32Value.Builder) this.getTimeFieldBuilder().getBuilder()).mergeFrom(NewValue);
                }
            } else {
                this.timeBuilder.mergeFrom(NewValue);
            }
            if (this.time != null) {
                this.bitField |= 2;
                this.onChanged();
            }
        }

        // Same rule for interval. It runs when other.d() is true and takes its value from
        // other.a().
        if (other.d()) {
            UInt32Value NewValue = other.a();
            if (this.intervalBuilder == null) {
                if ((this.bitField & 4) == 0 || this.interval == null || this.interval == UInt32Value.getDefaultInstance()) {
                    this.interval = NewValue;
                } else {
                    this.bitField |= 4;
                    this.onChanged();
                    ((UInt32Value.Builder) this.getIntervalFieldBuilder().getBuilder()).mergeFrom(NewValue);
                }
            } else {
                this.intervalBuilder.mergeFrom(NewValue);
            }
            if (this.interval != null) {
                this.bitField |= 4;
                this.onChanged();
            }
        }

        // Unknown fields from the other message are added after the known ones.
        this.mergeUnknownFields(other.getUnknownFields());
        this.onChanged();
    }

    public final void parseFromStream(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // getClass() is called only for its NullPointerException, so a null registry fails before
        // any input is read.
        extensionRegistry.getClass();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                // tags 10, 18, 26: length-delimited fields 1, 2, 3
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // readMessage merges into the nested builder, so a field that appears
                        // twice is merged rather than replaced. Calling the getter also moves the
                        // value out of the plain field.
                        input.readMessage(
                                getProbesFieldBuilder().getBuilder(),
                                extensionRegistry);
                        // Set after a successful read, so a failed read leaves the bit as it was.
                        this.bitField |= 1;
                        break;
                    }
                    case 18: {
                        input.readMessage(
                                getTimeFieldBuilder().getBuilder(),
                                extensionRegistry);
                        this.bitField |= 2;
                        break;
                    }
                    case 26: {
                        input.readMessage(
                                getIntervalFieldBuilder().getBuilder(),
                                extensionRegistry);
                        this.bitField |= 4;
                        break;
                    }
                    default: {
                        // Other tags go to the base class, which keeps them as unknown fields. A
                        // false return ends parsing without an error.
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // If the exception wraps an IOException, the underlying IOException is rethrown.
            throw e.unwrapIOException();
        } finally {
            // Runs even when parsing fails, so a parent learns about fields read before the error.
            onChanged();
        }
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return TcpKeepalive.f;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return BindConfigDescriptors.tcpKeepaliveDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the shared accessor table to this message and builder class for reflective field
        // access. The library initializes it on first use.
        return BindConfigDescriptors.tcpKeepaliveAccessorTable.ensureFieldAccessorsInitialized(
                TcpKeepalive.class, TcpKeepaliveBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the builder always reports itself initialized.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        parseFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // Instances of the same type use mergeKeepalive's per-field rules. Any other Message goes
        // through the generic reflective merge.
        if (other instanceof TcpKeepalive) {
            mergeKeepalive((TcpKeepalive) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (TcpKeepaliveBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (TcpKeepaliveBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (TcpKeepaliveBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (TcpKeepaliveBuilder) super.setUnknownFields(unknownFields);
    }
}
