/*
 * Builds a health-check gRPC message from two strings (tags 10 and 18) and a repeated list of
 * HeaderValueOption messages (tag 26). d parses wire data, c merges another message, and
 * buildPartial hands the collected values to a new message, copying each string only when its bit,
 * 0x1 or 0x2, is set in a. The list lives either in d or in the repeated field builder e, and
 * buildPartial reads e when it is non-null and d otherwise. Bit 0x4 gives d copy-on-write, so a
 * list shared with a built or merged message is copied before it is changed.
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
import com.google.protobuf.UnknownFieldSet;
import com.dortalor.android.datasourceadapter.proto.HealthCheckOuterClass;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for {@link HealthCheck.GrpcHealthCheck}.
 */
public final class n0 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    // bits of the fields that have been set; 0x4 marks a private, mutable copy of the list
    public int a;
    // field builder of the header options, when in use
    public RepeatedFieldBuilderV3 e;
    // first string field (tag 10)
    public String b;
    // second string field (tag 18)
    public String c;
    // header options while no field builder is in use
    public List d;

    public n0() {
        this.b = "";
        this.c = "";
        this.d = Collections.emptyList();
    }

    @Override
    public final HealthCheck.GrpcHealthCheck buildPartial() {
        final HealthCheck.GrpcHealthCheck result = new HealthCheck.GrpcHealthCheck(this);
        result.a_3 = "";
        result.b = "";
        result.d = -1;
        final RepeatedFieldBuilderV3 fieldBuilder = this.e;
        if (fieldBuilder == null) {
            // A private list is wrapped as unmodifiable and its 0x4 bit cleared, so the built
            // message and the builder now share it read-only, and the next add in d or c sees the
            // clear bit and copies first. For example, after two options are parsed, a has 0x4 set
            // and buildPartial shares the two-item list; a third option then goes into a fresh
            // ArrayList, and the built message keeps two.
            if ((this.a & 0x4) != 0x0) {
                this.d = Collections.unmodifiableList((List<?>)this.d);
                this.a &= 0xFFFFFFFB;
            }
            result.c = this.d;
        }
        else {
            result.c = fieldBuilder.build();
        }
        // Strings default to empty and are copied only for set bits, so an unset field reads as
        // the empty string.
        final int bits = this.a;
        if (bits != 0) {
            if ((bits & 0x1) != 0x0) {
                result.a_3 = this.b;
            }
            if ((bits & 0x2) != 0x0) {
                result.b = this.c;
            }
        }
        this.onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
        return (n0)super.addRepeatedField(field, value);
    }

    /**
     * Resets all fields. With a field builder, the builder is cleared and d is nulled because e
     * owns the list; otherwise d goes back to the shared empty list.
     */
    public final void b() {
        super.clear();
        this.a = 0;
        this.b = "";
        this.c = "";
        final RepeatedFieldBuilderV3 fieldBuilder = this.e;
        if (fieldBuilder == null) {
            this.d = Collections.emptyList();
        }
        else {
            this.d = null;
            fieldBuilder.clear();
        }
        this.a &= 0xFFFFFFFB;
    }

    @Override
    public final Message build() {
        final HealthCheck.GrpcHealthCheck result = this.buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }

    /**
     * Merges another message; the shared default instance is skipped, and an empty string in the
     * other message never overwrites a value already set here.
     */
    public final void c(final HealthCheck.GrpcHealthCheck other) {
        if (other == HealthCheck.GrpcHealthCheck.e_3) {
            return;
        }
        if (!other.c().isEmpty()) {
            this.b = other.a_3;
            this.a |= 0x1;
            this.onChanged();
        }
        if (!other.b().isEmpty()) {
            this.c = other.b;
            this.a |= 0x2;
            this.onChanged();
        }
        if (this.e == null) {
            if (!other.c.isEmpty()) {
                // An empty local list simply adopts the other message's list without copying, with
                // 0x4 cleared so that a later change copies it; otherwise the list is made private
                // once and then extended. For example, one local option plus two incoming ones
                // gives a new ArrayList of three.
                if (this.d.isEmpty()) {
                    this.d = other.c;
                    this.a &= 0xFFFFFFFB;
                }
                else {
                    if ((this.a & 0x4) == 0x0) {
                        this.d = new ArrayList(this.d);
                        this.a |= 0x4;
                    }
                    this.d.addAll(other.c);
                }
                this.onChanged();
            }
        }
        else if (!other.c.isEmpty()) {
            // An empty field builder is dropped and the other message's list is adopted as in the
            // no-builder case. A new builder is wrapped around that list only when
            // GrpcHealthCheck.a() returns true; otherwise e stays null and d holds the list.
            if (this.e.isEmpty()) {
                this.e.dispose();
                this.e = null;
                this.d = other.c;
                this.a &= 0xFFFFFFFB;
                RepeatedFieldBuilderV3 fieldBuilder = null;
                if (HealthCheck.GrpcHealthCheck.a()) {
                    if (this.e == null) {
                        this.e = new RepeatedFieldBuilderV3(this.d, (this.a & 0x4) != 0x0, this.getParentForChildren(), this.isClean());
                        this.d = null;
                    }
                    fieldBuilder = this.e;
                }
                this.e = fieldBuilder;
            }
            else {
                // A non-empty field builder appends each incoming message.
                this.e.addAllMessages((Iterable)other.c);
            }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        this.onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.b();
        return this;
    }
    
    @Override
    public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor field) {
        return (n0)super.clearField(field);
    }
    
    @Override
    public final GeneratedMessageV3.Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
        return (n0)super.clearOneof(oneof);
    }
    
    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (n0)super.clone();
    }
    
    /**
     * Parses until tag 0. Tags 10 and 18 are fields 1 and 2 with wire type 2, read as UTF-8
     * strings; tag 26 is field 3 with wire type 2, one HeaderValueOption read through
     * HeaderValueOption.h. Unrecognised tags are kept by parseUnknownField, and its false return
     * stops the loop. A null registry ends in a NullPointerException.
     */
    public final void d(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        if (extensionRegistry != null) {
            try {
                int stopFlag = 0;
                while (stopFlag == 0) {
                    final int readTag = input.readTag();
                    if (readTag != 0) {
                        if (readTag != 10) {
                            if (readTag != 18) {
                                if (readTag != 26) {
                                    if (super.parseUnknownField(input, extensionRegistry, readTag)) {
                                        continue;
                                    }
                                    stopFlag = 1;
                                }
                                else {
                                    final HeaderValueOption option = (HeaderValueOption)input.readMessage(HeaderValueOption.h, extensionRegistry);
                                    // Each option is added where the list currently lives; d is
                                    // first made private through bit 0x4, so a list shared with a
                                    // built message is never changed.
                                    if (this.e == null) {
                                        if ((this.a & 0x4) == 0x0) {
                                            this.d = new ArrayList(this.d);
                                            this.a |= 0x4;
                                        }
                                        this.d.add(option);
                                    }
                                    else {
                                        this.e.addMessage(option);
                                    }
                                }
                            }
                            else {
                                this.c = input.readStringRequireUtf8();
                                this.a |= 0x2;
                            }
                        }
                        else {
                            this.b = input.readStringRequireUtf8();
                            this.a |= 0x1;
                        }
                    }
                    else {
                        stopFlag = 1;
                    }
                }
            }
            catch (final InvalidProtocolBufferException ex2) {
                // An error that wraps an IOException is rethrown as that IOException.
                throw ex2.unwrapIOException();
            }
            finally {
                // The change notice runs even when parsing fails, so values read before the error
                // are reported.
                this.onChanged();
            }
            return;
        }
        throw null;
    }
    
    @Override
    public final Message getDefaultInstanceForType() {
        return HealthCheck.GrpcHealthCheck.e_3;
    }
    
    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return HealthCheckOuterClass.descriptor;
    }
    
    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return HealthCheckOuterClass.fieldAccessorTable.ensureFieldAccessorsInitialized(HealthCheck.GrpcHealthCheck.class, n0.class);
    }
    
    @Override
    public final boolean isInitialized() {
        return true;
    }
    
    @Override
    public final AbstractMessage.Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        this.d(input, extensionRegistry);
        return this;
    }
    
    /**
     * Same-type messages take the typed merge in c; other messages use the reflective merge of the
     * base class.
     */
    @Override
    public final AbstractMessage.Builder mergeFrom(final Message other) {
        if (other instanceof HealthCheck.GrpcHealthCheck) {
            this.c((HealthCheck.GrpcHealthCheck)other);
        }
        else {
            super.mergeFrom(other);
        }
        return this;
    }
    
    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
        return (n0)super.mergeUnknownFields(unknownFields);
    }
    
    @Override
    public final GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
        return (n0)super.setField(field, value);
    }
    
    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
        return (n0)super.setRepeatedField(field, index, value);
    }
    
    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
        return (n0)super.setUnknownFields(unknownFields);
    }
    
    /**
     * Constructor for a builder attached to a parent; its fields start the same way as in the
     * no-argument constructor.
     */
    public n0(final GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.b = "";
        this.c = "";
        this.d = Collections.emptyList();
    }
}
