/*
 * Collects the four keepalive fields (interval, timeout, interval jitter and connection idle
 * interval) and turns them into a KeepaliveSettings message. Each field is held either as a plain
 * value or, once its getter is called, inside a lazily created SingleFieldBuilderV3. presentFlags
 * records which fields are set, using bits 1, 2, 4 and 8. Values arrive through mergeFrom, either
 * from another message via mergeKeepaliveSettings or from wire bytes via mergeFromStream.
 * buildPartial or build then copies only the flagged fields into a new message, and resetFields
 * empties everything again.
 */
package com.dortalor.android.datasourceadapter.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import com.dortalor.android.datasourceadapter.protos.PercentBuilder;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.KeepaliveSettings;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.Percent;

import java.io.IOException;

public final class KeepaliveSettingsBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Bit set of fields that hold a value: 1 interval, 2 timeout, 4 intervalJitter, 8
     * connectionIdleInterval. buildPartial copies only the fields whose bit is set.
     */
    public int presentFlags;
    /**
     * Each plain value is used only while its matching builder is null; creating the builder moves
     * the value into it and nulls the plain field, so at most one of the pair is in use.
     */
    public Duration interval;
    public SingleFieldBuilderV3 intervalBuilder;
    public Duration timeout;
    public SingleFieldBuilderV3 timeoutBuilder;
    public Percent intervalJitter;
    public SingleFieldBuilderV3 intervalJitterBuilder;
    public Duration connectionIdleInterval;
    public SingleFieldBuilderV3 connectionIdleIntervalBuilder;

    public KeepaliveSettingsBuilder() {
        // When KeepaliveSettings.access$200() returns true, all four nested builders are created
        // up front instead of on first access.
        if (KeepaliveSettings.access$200()) {
            getIntervalFieldBuilder();
            getTimeoutFieldBuilder();
            getIntervalJitterFieldBuilder();
            getConnectionIdleIntervalFieldBuilder();
        }
    }

    @Override
    public final KeepaliveSettings buildPartial() {
        KeepaliveSettings keepaliveSettings = new KeepaliveSettings(this);
        keepaliveSettings.f = -1;
        int flags = this.presentFlags;
        // With no bits set, the copy step is skipped and the message keeps whatever its
        // constructor gave it.
        if (flags != 0) {
            int builtFlags = 0;
            if ((flags & 1) != 0) {
                SingleFieldBuilderV3 intervalFieldBuilder = this.intervalBuilder;
                // A nested builder, when present, is the current holder of the value, so its
                // build() result is used in place of the plain field.
                keepaliveSettings.b = intervalFieldBuilder == null ? this.interval : (Duration) intervalFieldBuilder.build();
                builtFlags = 1;
            }
            if ((flags & 2) != 0) {
                SingleFieldBuilderV3 timeoutFieldBuilder = this.timeoutBuilder;
                keepaliveSettings.c = timeoutFieldBuilder == null ? this.timeout : (Duration) timeoutFieldBuilder.build();
                builtFlags |= 2;
            }
            if ((flags & 4) != 0) {
                SingleFieldBuilderV3 jitterFieldBuilder = this.intervalJitterBuilder;
                keepaliveSettings.d = jitterFieldBuilder == null ? this.intervalJitter : (Percent) jitterFieldBuilder.build();
                builtFlags |= 4;
            }
            if ((flags & 8) != 0) {
                SingleFieldBuilderV3 idleIntervalFieldBuilder = this.connectionIdleIntervalBuilder;
                keepaliveSettings.e_3 = idleIntervalFieldBuilder == null ? this.connectionIdleInterval : (Duration) idleIntervalFieldBuilder.build();
                builtFlags |= 8;
            }
            // Example: with interval and jitter set, flags is 5, builtFlags ends as 5, and those
            // bits are ORed into the message's a alongside any bits it already has.
            keepaliveSettings.a = builtFlags | keepaliveSettings.a;
        }
        // onBuilt lets the base builder record that a message was produced before the result is
        // returned.
        onBuilt();
        return keepaliveSettings;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (KeepaliveSettingsBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    /**
     * Returns the builder to empty: base state is cleared, every flag is dropped and each plain
     * value is nulled. Each nested builder is disposed before it is dropped, and its getter will
     * create a fresh one on next use.
     */
    public final void resetFields() {
        super.clear();
        this.presentFlags = 0;
        this.interval = null;
        SingleFieldBuilderV3 intervalFieldBuilder = this.intervalBuilder;
        if (intervalFieldBuilder != null) {
            intervalFieldBuilder.dispose();
            this.intervalBuilder = null;
        }
        this.timeout = null;
        SingleFieldBuilderV3 timeoutFieldBuilder = this.timeoutBuilder;
        if (timeoutFieldBuilder != null) {
            timeoutFieldBuilder.dispose();
            this.timeoutBuilder = null;
        }
        this.intervalJitter = null;
        SingleFieldBuilderV3 jitterFieldBuilder = this.intervalJitterBuilder;
        if (jitterFieldBuilder != null) {
            jitterFieldBuilder.dispose();
            this.intervalJitterBuilder = null;
        }
        this.connectionIdleInterval = null;
        SingleFieldBuilderV3 idleIntervalFieldBuilder = this.connectionIdleIntervalBuilder;
        if (idleIntervalFieldBuilder != null) {
            idleIntervalFieldBuilder.dispose();
            this.connectionIdleIntervalBuilder = null;
        }
    }

    @Override
    public final Message build() {
        KeepaliveSettings buildPartial = buildPartial();
        // The builder's own isInitialized always returns true, but the built message is checked on
        // its own terms; a failing message becomes the exception from
        // newUninitializedMessageException.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    /**
     * Creates the nested builder on first call and returns the same one afterwards. It is seeded
     * with the current plain value, or with the default Duration when none is set. It is linked
     * through getParentForChildren so edits made through it reach this builder. The plain field is
     * then nulled so the builder is the only holder.
     */
    public final SingleFieldBuilderV3 getConnectionIdleIntervalFieldBuilder() {
        if (this.connectionIdleIntervalBuilder == null) {
            SingleFieldBuilderV3 builder = this.connectionIdleIntervalBuilder;
            Duration duration = this.connectionIdleInterval;
            if (builder == null) {
                if (duration == null) {
                    duration = Duration.getDefaultInstance();
                }
            } else {
                duration = (Duration) builder.getMessage();
            }
            GeneratedMessageV3.BuilderParent parentForChildren = getParentForChildren();
            boolean isClean = isClean();
            this.connectionIdleIntervalBuilder = new SingleFieldBuilderV3(duration, parentForChildren, isClean);
            this.connectionIdleInterval = null;
        }
        return this.connectionIdleIntervalBuilder;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (KeepaliveSettingsBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (KeepaliveSettingsBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (KeepaliveSettingsBuilder) super.clone();
    }

    /**
     * Same lazy pattern as getConnectionIdleIntervalFieldBuilder, applied to interval.
     */
    public final SingleFieldBuilderV3 getIntervalFieldBuilder() {
        if (this.intervalBuilder == null) {
            SingleFieldBuilderV3 builder = this.intervalBuilder;
            Duration duration = this.interval;
            if (builder == null) {
                if (duration == null) {
                    duration = Duration.getDefaultInstance();
                }
            } else {
                duration = (Duration) builder.getMessage();
            }
            GeneratedMessageV3.BuilderParent parentForChildren = getParentForChildren();
            boolean isClean = isClean();
            this.intervalBuilder = new SingleFieldBuilderV3(duration, parentForChildren, isClean);
            this.interval = null;
        }
        return this.intervalBuilder;
    }

    /**
     * Same lazy pattern for intervalJitter, seeded with Percent.c when no jitter value is held.
     */
    public final SingleFieldBuilderV3 getIntervalJitterFieldBuilder() {
        if (this.intervalJitterBuilder == null) {
            SingleFieldBuilderV3 builder = this.intervalJitterBuilder;
            Percent percent = this.intervalJitter;
            if (builder == null) {
                if (percent == null) {
                    percent = Percent.c;
                }
            } else {
                percent = (Percent) builder.getMessage();
            }
            GeneratedMessageV3.BuilderParent parentForChildren = getParentForChildren();
            boolean isClean = isClean();
            this.intervalJitterBuilder = new SingleFieldBuilderV3(percent, parentForChildren, isClean);
            this.intervalJitter = null;
        }
        return this.intervalJitterBuilder;
    }

    /**
     * Same lazy pattern for timeout, seeded with the default Duration when none is held.
     */
    public final SingleFieldBuilderV3 getTimeoutFieldBuilder() {
        if (this.timeoutBuilder == null) {
            SingleFieldBuilderV3 builder = this.timeoutBuilder;
            Duration duration = this.timeout;
            if (builder == null) {
                if (duration == null) {
                    duration = Duration.getDefaultInstance();
                }
            } else {
                duration = (Duration) builder.getMessage();
            }
            GeneratedMessageV3.BuilderParent parentForChildren = getParentForChildren();
            boolean isClean = isClean();
            this.timeoutBuilder = new SingleFieldBuilderV3(duration, parentForChildren, isClean);
            this.timeout = null;
        }
        return this.timeoutBuilder;
    }

    /**
     * Folds another message into this builder one field at a time, four blocks in the same shape.
     * An argument identical to the instance returned by getDefaultInstanceForType is skipped
     * outright.
     */
    public final void mergeKeepaliveSettings(KeepaliveSettings keepaliveSettings) {
        KeepaliveSettings defaultInstance = KeepaliveSettings.g;
        if (keepaliveSettings == defaultInstance) {
            return;
        }
        if (keepaliveSettings.f()) {
            Duration otherInterval = keepaliveSettings.b();
            SingleFieldBuilderV3 intervalFieldBuilder = this.intervalBuilder;
            Duration currentInterval = this.interval;
            if (intervalFieldBuilder == null) {
                // The incoming value simply replaces the current one when this side has no
                // interval flag, holds null, or holds the default Duration. Only a real existing
                // value is deep-merged through the nested builder.
                if ((this.presentFlags & 1) == 0 || currentInterval == null || currentInterval == Duration.getDefaultInstance()) {
                    this.interval = otherInterval;
                } else {
                    this.presentFlags |= 1;
                    onChanged();
                    ((Duration.Builder) getIntervalFieldBuilder().getBuilder()).mergeFrom(otherInterval);
                }
            } else {
                // Once a nested builder exists it owns the value, so the incoming value is merged
                // into it directly.
                intervalFieldBuilder.mergeFrom(otherInterval);
            }
            // This sets the flag after the plain-value path; the deep-merge branch sets the flag
            // itself before creating the builder.
            if (this.interval != null) {
                this.presentFlags |= 1;
                onChanged();
            }
        }
        if (keepaliveSettings.h()) {
            Duration otherTimeout = keepaliveSettings.d();
            SingleFieldBuilderV3 timeoutFieldBuilder = this.timeoutBuilder;
            Duration currentTimeout = this.timeout;
            if (timeoutFieldBuilder == null) {
                // Same replace-or-merge rule as for interval, using bit 2.
                if ((this.presentFlags & 2) == 0 || currentTimeout == null || currentTimeout == Duration.getDefaultInstance()) {
                    this.timeout = otherTimeout;
                } else {
                    this.presentFlags |= 2;
                    onChanged();
                    ((Duration.Builder) getTimeoutFieldBuilder().getBuilder()).mergeFrom(otherTimeout);
                }
            } else {
                timeoutFieldBuilder.mergeFrom(otherTimeout);
            }
            if (this.timeout != null) {
                this.presentFlags |= 2;
                onChanged();
            }
        }
        if (keepaliveSettings.g()) {
            Percent otherJitter = keepaliveSettings.c();
            SingleFieldBuilderV3 jitterFieldBuilder = this.intervalJitterBuilder;
            Percent currentJitter = this.intervalJitter;
            if (jitterFieldBuilder == null) {
                // Same rule for jitter with bit 4; the deep merge goes through
                // PercentBuilder.mergePercent instead of mergeFrom.
                if ((this.presentFlags & 4) == 0 || currentJitter == null || currentJitter == Percent.c) {
                    this.intervalJitter = otherJitter;
                } else {
                    this.presentFlags |= 4;
                    onChanged();
                    ((PercentBuilder) getIntervalJitterFieldBuilder().getBuilder()).mergePercent(otherJitter);
                }
            } else {
                jitterFieldBuilder.mergeFrom(otherJitter);
            }
            if (this.intervalJitter != null) {
                this.presentFlags |= 4;
                onChanged();
            }
        }
        if (keepaliveSettings.e()) {
            Duration otherIdleInterval = keepaliveSettings.a();
            SingleFieldBuilderV3 idleIntervalFieldBuilder = this.connectionIdleIntervalBuilder;
            Duration currentIdleInterval = this.connectionIdleInterval;
            if (idleIntervalFieldBuilder == null) {
                // Same rule for the connection idle interval with bit 8.
                if ((this.presentFlags & 8) == 0 || currentIdleInterval == null || currentIdleInterval == Duration.getDefaultInstance()) {
                    this.connectionIdleInterval = otherIdleInterval;
                } else {
                    this.presentFlags |= 8;
                    onChanged();
                    ((Duration.Builder) getConnectionIdleIntervalFieldBuilder().getBuilder()).mergeFrom(otherIdleInterval);
                }
            } else {
                idleIntervalFieldBuilder.mergeFrom(otherIdleInterval);
            }
            if (this.connectionIdleInterval != null) {
                this.presentFlags |= 8;
                onChanged();
            }
        }
        // Unknown fields of the source are carried over so that fields this builder does not model
        // survive the merge.
        super.mergeUnknownFields(keepaliveSettings.getUnknownFields());
        onChanged();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return KeepaliveSettings.g;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Http2ProtocolOptionsOuterClass.DESCRIPTOR;
    }

    /**
     * Reads tagged fields from the stream into this builder until tag 0 or until parseUnknownField
     * reports a stop. Each known field is merged through its nested builder and its presence bit
     * is set.
     */
    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        // getClass() forces a NullPointerException on a null registry before any bytes are read.
        extensionRegistryLite.getClass();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int readTag = codedInputStream.readTag();
                    if (readTag != 0) {
                        // Each tag is the field number shifted left by 3 and ORed with wire type 2
                        // (length-delimited). That gives 10 for interval (field 1), 18 for timeout
                        // (field 2), 26 for jitter (field 3) and 34 for idle interval (field 4);
                        // for example, 34 = 4 << 3 | 2.
                        if (readTag != 10) {
                            if (readTag != 18) {
                                if (readTag != 26) {
                                    if (readTag != 34) {
                                        // Any other tag is kept as an unknown field. A false
                                        // return, as for an end-group tag, ends this message.
                                        if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                            done = true;
                                        }
                                    } else {
                                        // readMessage merges into the existing nested builder, so
                                        // a field repeated in the input combines with the earlier
                                        // value rather than replacing it.
                                        codedInputStream.readMessage(getConnectionIdleIntervalFieldBuilder().getBuilder(), extensionRegistryLite);
                                        this.presentFlags |= 8;
                                    }
                                } else {
                                    codedInputStream.readMessage(getIntervalJitterFieldBuilder().getBuilder(), extensionRegistryLite);
                                    this.presentFlags |= 4;
                                }
                            } else {
                                codedInputStream.readMessage(getTimeoutFieldBuilder().getBuilder(), extensionRegistryLite);
                                this.presentFlags |= 2;
                            }
                        } else {
                            codedInputStream.readMessage(getIntervalFieldBuilder().getBuilder(), extensionRegistryLite);
                            this.presentFlags |= 1;
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // unwrapIOException hands back the underlying IOException when the parse error
                    // wraps one.
                    throw e.unwrapIOException();
                }
            } catch (Throwable throwable) {
                // onChanged still runs on failure, so a parent learns about fields merged before
                // the error, and the original throwable is then rethrown.
                onChanged();
                throw throwable;
            }
        }
        onChanged();
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = Http2ProtocolOptionsOuterClass.fieldAccessorTable;
        // Binds the shared accessor table to the message and builder classes, so that reflective
        // setField, clearField and similar calls can reach the fields.
        return fieldAccessorTable.ensureFieldAccessorsInitialized(KeepaliveSettings.class, KeepaliveSettingsBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so this builder always reports itself initialized.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Messages of the same type take the field-aware merge; any other message goes through the
        // base class's descriptor-based merge.
        if (message instanceof KeepaliveSettings) {
            mergeKeepaliveSettings((KeepaliveSettings) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (KeepaliveSettingsBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (KeepaliveSettingsBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (KeepaliveSettingsBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (KeepaliveSettingsBuilder) super.setUnknownFields(unknownFieldSet);
    }

    /**
     * Builder nested under a parent builder. Unlike the no-argument constructor, it creates no
     * field builders up front.
     */
    public KeepaliveSettingsBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
    }
}
