/*
 * Holds a protobuf message with two optional sub-messages, an Address at tag 1 and a
 * SocketOptionsOverride at tag 2, each tracked by one bit in the presence mask a. The accessors
 * a() and b() return the stored value or that type's default instance, while c() and d() report
 * whether the matching bit is set. equals, hashCode, getSerializedSize and writeTo all key off
 * those bits, so an absent field and a field set to its default are told apart. Size and hash are
 * cached after first use, and the shared default instance in e_3 seeds new builders.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.listener.v3;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.dortalor.android.datasourceadapter.hashing.HashCombiner;
import com.dortalor.android.datasourceadapter.listener.AdditionalAddressBuilder;
import com.dortalor.android.datasourceadapter.listener.AdditionalAddressParser;
import com.dortalor.android.datasourceadapter.listener.ListenerDescriptors;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Address;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketOptionsOverride;

import java.io.IOException;

public final class AdditionalAddress extends GeneratedMessageV3 implements MessageOrBuilder{
    private static final long serialVersionUID = 0L;
    // Presence bits: 1 = address set, 2 = socket options set.
    public int a;
    public Address b;
    public SocketOptionsOverride c;
    // Memoized isInitialized state: -1 unknown, 0 false, 1 true.
    public byte d;
    public static final AdditionalAddress e_3 = new AdditionalAddress();

    private AdditionalAddress() {
        this.d = -1;
    }

    /**
     * Exposes the inherited flag that newBuilderForType(BuilderParent) checks before creating
     * nested field builders.
     */
    public static boolean access$200() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    @Override
    public final AdditionalAddressBuilder toBuilder() {
        AdditionalAddressBuilder builder = new AdditionalAddressBuilder();
        if(this != e_3) {
            builder.mergeFrom(this);
        }
        return builder;
    }

    public final Address a() {
        // An unset field reads as Address.d instead of null; use c() to tell an absent field from
        // a default one.
        return this.b == null?Address.d:this.b;
    }

    public final SocketOptionsOverride b() {
        return this.c == null?SocketOptionsOverride.c:this.c;
    }

    public final boolean c() {
        return (this.a & 1) != 0;
    }

    public final boolean d() {
        return (this.a & 2) != 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if(obj == this) {
            return true;
        } else if(!(obj instanceof AdditionalAddress)) {
            return super.equals(obj);
        } else {
            AdditionalAddress other = (AdditionalAddress)obj;
            // Presence is compared before value, so a message whose address is set to its default
            // differs from one with no address.
            if(this.c() != other.c()) {
                return false;
            } else if(this.c() && !this.a().equals(other.a())) {
                return false;
            } else if(this.d() != other.d()) {
                return false;
            } else if(this.d() && !this.b().equals(other.b())) {
                return false;
            } else {
                return !this.getUnknownFields().equals(other.getUnknownFields())?false:true;
            }
        }
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return e_3;
    }

    @Override
    public final Parser getParserForType() {
        return f;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if(size != -1) {
            return size;
        } else {
            size = 0;
            // Only set fields count. For example, with a = 3 both sub-messages are sized, each as
            // tag plus length prefix plus body, while with a = 0 only the unknown fields remain.
            if((this.a & 1) != 0) {
                size += CodedOutputStream.computeMessageSize(1, this.a());
            }

            if((this.a & 2) != 0) {
                size += CodedOutputStream.computeMessageSize(2, this.b());
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    @Override
    public final int hashCode() {
        if(this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            // Each present field mixes in its tag and its value's hash, and absent fields leave
            // the hash unchanged, which keeps the hash consistent with equals.
            int hash = ListenerDescriptors.additionalAddressDescriptor.hashCode() + 779;
            if(this.c()) {
                hash = HashCombiner.combine(hash, 37, 1, 53) + this.a().hashCode();
            }
            // Applies the same step for tag 2, then folds in the unknown fields with factor 29.
            hash = 29 * (this.d()?HashCombiner.combine(hash, 37, 2, 53) + this.b().hashCode():hash) + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    @Override
    public final boolean isInitialized() {
        // Nothing is required here, so the first call caches true.
        byte initialized = this.d;
        if(initialized == 1) {
            return true;
        } else if(initialized == 0) {
            return false;
        } else {
            this.d = 1;
            return true;
        }
    }

    @Override
    public final FieldAccessorTable internalGetFieldAccessorTable() {
        return ListenerDescriptors.additionalAddressFieldAccessorTable.ensureFieldAccessorsInitialized(AdditionalAddress.class, AdditionalAddressBuilder.class);
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return e_3.toBuilder();
    }

    @Override
    public final Message.Builder newBuilderForType(BuilderParent parent) {
        AdditionalAddressBuilder builder = new AdditionalAddressBuilder(parent);
        // Runs only under the inherited alwaysUseFieldBuilders flag; otherwise no nested builder
        // is created here.
        if(access$200()) {
            // Create the nested field builders up front.
            builder.getAddressFieldBuilder();
            builder.getSocketOptionsFieldBuilder();
        }
        return builder;
    }

    @Override
    public final Object newInstance(UnusedPrivateParameter unused) {
        return new AdditionalAddress();
    }

    public static final AdditionalAddressParser f = new AdditionalAddressParser();

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Writes in tag order using the same presence tests as getSerializedSize, so the reported
        // size matches the bytes written.
        if((this.a & 1) != 0) {
            output.writeMessage(1, this.a());
        }

        if((this.a & 2) != 0) {
            output.writeMessage(2, this.b());
        }

        this.getUnknownFields().writeTo(output);
    }

    /**
     * Only the initialized marker is reset here; the presence mask and fields are not assigned in
     * this constructor.
     */
    public AdditionalAddress(GeneratedMessageV3.Builder builder) {
        super(builder);
        this.d = -1;
    }
}
