/*
 * Builds a scheme header transformation message with a boolean field (tag 16) and a oneof whose
 * case 1 holds a scheme string (tag 10). d parses wire data, c merges another message, and
 * buildPartial copies the state into a new message. The boolean is copied only when bit 0x2 of c
 * is set, while the oneof case and value are copied as they stand. Setting the oneof writes the
 * case a and the value b together, so the pair stays consistent.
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
import com.google.protobuf.UnknownFieldSet;
import com.dortalor.android.datasourceadapter.proto.Http2ProtocolOptionsOuterClass;

import java.io.IOException;

/**
 * Builder for {@link SchemeHeaderTransformation}.
 */
public final class n1 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    // value of the transformation oneof
    public String b;
    // bits of the plain fields that have been set
    public int c;
    // boolean field (tag 16)
    public boolean d;
    // case of the transformation oneof
    public int a;

    public n1() {
        this.a = 0;
    }

    @Override
    public final SchemeHeaderTransformation buildPartial() {
        // The boolean defaults to false and is copied only for bit 0x2. The oneof value is copied
        // even for case 0, and after construction or a clear b is null.
        final SchemeHeaderTransformation result = new SchemeHeaderTransformation(this);
        result.a_3 = 0;
        result.c = false;
        result.d = -1;
        final int bits = this.c;
        if (bits != 0 && (bits & 0x2) != 0x0) {
            result.c = this.d;
        }
        result.a_3 = this.a;
        result.b = this.b;
        this.onBuilt();
        return result;
    }
    
    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
        return (n1)super.addRepeatedField(field, value);
    }

    /**
     * Resets to case 0 with no value and sets the boolean to false.
     */
    public final void b() {
        super.clear();
        this.c = 0;
        this.d = false;
        this.a = 0;
        this.b = null;
    }
    
    @Override
    public final Message build() {
        final SchemeHeaderTransformation result = this.buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }

    /**
     * Merges another message; the shared default instance is skipped. A false boolean is treated
     * as unset and never clears a true one, so a merge can only turn the flag on.
     */
    public final void c(final SchemeHeaderTransformation other) {
        if (other == SchemeHeaderTransformation.e_3) {
            return;
        }
        final boolean flag = other.c;
        if (flag) {
            this.d = flag;
            this.c |= 0x2;
            this.onChanged();
        }
        final int otherCase = other.a_3;
        final SchemeHeaderTransformation.TransformationCase transformationCase = otherCase != 0
                ? (otherCase != 1 ? null : SchemeHeaderTransformation.TransformationCase.SCHEME_TO_OVERWRITE)
                : SchemeHeaderTransformation.TransformationCase.TRANSFORMATION_NOT_SET;
        // Case 1 overwrites both the scheme and the case. Case 0 leaves this builder's oneof as it
        // is, so an incoming message without a scheme keeps the current one.
        switch (transformationCase) {
            case SCHEME_TO_OVERWRITE: {
                this.a = 1;
                this.b = other.b;
                this.onChanged();
                break;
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
        return (n1)super.clearField(field);
    }
    
    @Override
    public final GeneratedMessageV3.Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
        return (n1)super.clearOneof(oneof);
    }
    
    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (n1)super.clone();
    }
    
    /**
     * Reads tags until tag 0. Tag 10 is field 1 with wire type 2 (1<<3|2), a UTF-8 scheme that
     * selects oneof case 1; tag 16 is field 2 with wire type 0 (2<<3|0), the boolean read as a
     * varint. Other tags go to parseUnknownField, and its false return stops the loop. A null
     * registry ends in a NullPointerException.
     */
    public final void d(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        if (extensionRegistry != null) {
            try {
                int stopFlag = 0;
                while (stopFlag == 0) {
                    final int readTag = input.readTag();
                    if (readTag != 0) {
                        if (readTag != 10) {
                            if (readTag != 16) {
                                if (super.parseUnknownField(input, extensionRegistry, readTag)) {
                                    continue;
                                }
                                stopFlag = 1;
                            }
                            else {
                                this.d = input.readBool();
                                this.c |= 0x2;
                            }
                        }
                        else {
                            // A later scheme tag replaces an earlier one, since only one value is
                            // kept.
                            final String scheme = input.readStringRequireUtf8();
                            this.a = 1;
                            this.b = scheme;
                        }
                    }
                    else {
                        stopFlag = 1;
                    }
                }
            }
            catch (final InvalidProtocolBufferException ex2) {
                // A wrapped I/O error is rethrown as the original IOException.
                throw ex2.unwrapIOException();
            }
            finally {
                // Runs even on failure, so values already read are signalled as changes.
                this.onChanged();
            }
            return;
        }
        throw null;
    }
    
    @Override
    public final Message getDefaultInstanceForType() {
        return SchemeHeaderTransformation.e_3;
    }
    
    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Http2ProtocolOptionsOuterClass.descriptor;
    }
    
    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Http2ProtocolOptionsOuterClass.fieldAccessorTable.ensureFieldAccessorsInitialized(SchemeHeaderTransformation.class, n1.class);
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
    
    @Override
    public final AbstractMessage.Builder mergeFrom(final Message other) {
        if (other instanceof SchemeHeaderTransformation) {
            this.c((SchemeHeaderTransformation)other);
        }
        else {
            super.mergeFrom(other);
        }
        return this;
    }
    
    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
        return (n1)super.mergeUnknownFields(unknownFields);
    }
    
    @Override
    public final GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
        return (n1)super.setField(field, value);
    }
    
    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
        return (n1)super.setRepeatedField(field, index, value);
    }
    
    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
        return (n1)super.setUnknownFields(unknownFields);
    }
    
    /**
     * Constructor for a builder attached to a parent; the oneof case stays at its default of 0 and
     * b at null.
     */
    public n1(final GeneratedMessageV3.BuilderParent parent) {
        super(parent);
    }
}
