/*
 * Collects the two string fields of a CertificateProviderPluginInstance, either from wire bytes
 * through parseFromStream or from another instance through mergeInstance, and turns them into a
 * message with buildPartial or build. Presence is tracked in bitField0_: bit 1 is set for
 * instanceName and bit 2 for certificateName. Parsing and merging set these bits, resetFields
 * clears them, and buildPartial copies only the strings whose bit is set. The remaining overrides
 * delegate to the protobuf base builder, which uses the descriptor and accessor table returned
 * here for reflective access.
 */
package com.dortalor.android.datasourceadapter.tls;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3.CertificateProviderPluginInstance;

import java.io.IOException;

public final class CertificateProviderPluginInstanceBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Presence flags read by buildPartial: 1 means instanceName was set, 2 means certificateName
     * was set, and 3 means both were set.
     */
    public int bitField0_;
    public String instanceName;
    public String certificateName;

    /**
     * Both strings start empty and no presence bit is set, so building before any input leaves
     * both result strings at their empty defaults.
     */
    public CertificateProviderPluginInstanceBuilder() {
        this.instanceName = "";
        this.certificateName = "";
    }

    @Override
    public final CertificateProviderPluginInstance buildPartial() {
        CertificateProviderPluginInstance result = new CertificateProviderPluginInstance(this);
        // The result's a_3 and b start as empty strings and c starts at -1, and only fields whose
        // presence bit is set are overwritten afterwards. For example, with bitField0_ = 2 the
        // first branch is skipped, so a_3 stays empty and b receives certificateName.
        result.a_3 = "";
        result.b = "";
        result.c = -1;
        int from = this.bitField0_;
        if (from != 0) {
            if ((from & 1) != 0) {
                result.a_3 = instanceName;
            }
            if ((from & 2) != 0) {
                result.b = certificateName;
            }
        }
        onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        // Like the other pass-through overrides in this class, this delegates to the base builder
        // and only narrows the returned reference to this builder type.
        return (CertificateProviderPluginInstanceBuilder) super.addRepeatedField(field, value);
    }

    public final void resetFields() {
        // super.clear() resets the base builder's state before the local strings and presence bits
        // are zeroed; clear() relies on this method for the whole reset.
        super.clear();
        bitField0_ = 0;
        instanceName = "";
        certificateName = "";
    }

    @Override
    public final Message build() {
        // Unlike buildPartial, this rejects a result whose isInitialized reports false by throwing
        // UninitializedMessageException.
        CertificateProviderPluginInstance result = buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    public final void mergeInstance(CertificateProviderPluginInstance other) {
        // Merging the same object that getDefaultInstanceForType returns is a no-op, and that
        // includes its unknown fields.
        if (other == CertificateProviderPluginInstance.d_3) {
            return;
        }
        // Strings are copied only behind these non-empty checks, so a merge never blanks a field
        // and never clears a presence bit that is already set here.
        if (!other.b().isEmpty()) {
            instanceName = other.a_3;
            bitField0_ |= 1;
            onChanged();
        }
        if (!other.a().isEmpty()) {
            certificateName = other.b;
            bitField0_ |= 2;
            onChanged();
        }
        // Unknown fields of other are merged after the known fields, and listeners are then
        // notified once more.
        super.mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (CertificateProviderPluginInstanceBuilder) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (CertificateProviderPluginInstanceBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (CertificateProviderPluginInstanceBuilder) super.clone();
    }

    /**
     * Reads tags until end of input (tag 0) or until parseUnknownField returns false. If a field
     * appears twice, the later value wins. Tag 10 is field 1 with wire type 2, since (1 << 3) | 2
     * = 10, and tag 18 is field 2, since (2 << 3) | 2 = 18; both are length-delimited strings.
     */
    public final void parseFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Fails fast with NullPointerException on a null registry, before any bytes are consumed.
        extensionRegistry.getClass();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Field 1 (string)
                    case 10: {
                        // readStringRequireUtf8 rejects invalid UTF-8 with
                        // InvalidProtocolBufferException, and fields and bits set earlier in the
                        // loop stay in place.
                        instanceName = input.readStringRequireUtf8();
                        bitField0_ |= 1;
                        break;
                    }
                    // Field 2 (string)
                    case 18: {
                        this.certificateName = input.readStringRequireUtf8();
                        bitField0_ |= 2;
                        break;
                    }
                    default: {
                        // Any other tag is handed to the base builder, which stores or skips it; a
                        // false return ends the loop.
                        if (!super.parseUnknownField(input, extensionRegistry, tag))
                            done = true;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Rethrows the underlying IOException when the protobuf exception wraps one, and
            // otherwise rethrows the exception itself.
            throw e.unwrapIOException();
        } finally {
            // Runs on both success and failure, so a parent builder learns of fields that were set
            // before an error.
            onChanged();
        }
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return CertificateProviderPluginInstance.d_3;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return TlsDescriptors.certificateProviderPluginInstanceDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective field accessors to these message and builder classes on first use;
        // later calls return the same table.
        return TlsDescriptors.certificateProviderPluginInstanceAccessorTable.ensureFieldAccessorsInitialized(CertificateProviderPluginInstance.class, CertificateProviderPluginInstanceBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        parseFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // Instances of the same message type take the direct field-by-field path, while any other
        // Message goes through the base builder's descriptor-based merge.
        if (other instanceof CertificateProviderPluginInstance) {
            mergeInstance((CertificateProviderPluginInstance) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (CertificateProviderPluginInstanceBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (CertificateProviderPluginInstanceBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (CertificateProviderPluginInstanceBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (CertificateProviderPluginInstanceBuilder) super.setUnknownFields(unknownFields);
    }

    /**
     * Used when this builder is nested under a parent builder, so that onChanged calls can reach
     * that parent.
     */
    public CertificateProviderPluginInstanceBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.instanceName = "";
        this.certificateName = "";
    }
}
