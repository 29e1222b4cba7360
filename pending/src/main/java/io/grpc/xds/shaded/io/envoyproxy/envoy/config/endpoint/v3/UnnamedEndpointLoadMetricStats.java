/*
 * Holds a protobuf message with two scalar fields, an unsigned 64-bit value at tag 1 and a double
 * at tag 2, plus any unknown fields kept from parsing. Size computation and writing share the same
 * skip-if-zero rules, so a field left at zero costs no bytes on the wire. Size and hash are cached
 * in inherited fields after first use. The shared all-default instance in d seeds new builders,
 * and the static parser in e is returned by getParserForType.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.endpoint.v3;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.dortalor.android.datasourceadapter.stats.UnnamedEndpointLoadMetricStatsBuilder;
import com.dortalor.android.datasourceadapter.endpoint.UnnamedEndpointLoadMetricStatsParser;
import com.dortalor.android.datasourceadapter.stats.UpstreamLocalityStatsProto;
import com.dortalor.android.datasourceadapter.util.Helpers;

import java.io.IOException;

public final class UnnamedEndpointLoadMetricStats extends GeneratedMessageV3 implements MessageOrBuilder{
    private static final long serialVersionUID = 0L;
    // Memoized isInitialized state: -1 unknown, 0 false, 1 true.
    public byte c;

    // Field 1 (uint64).
    public long a_3;
    // Field 2 (double).
    public double b;
    public static final UnnamedEndpointLoadMetricStats d = new UnnamedEndpointLoadMetricStats();

    /**
     * Sets the proto3 defaults; this constructor builds the shared default instance and serves
     * newInstance.
     */
    private UnnamedEndpointLoadMetricStats() {
        this.a_3 = 0L;
        this.b = 0.0D;
        this.c = -1;
    }

    @Override
    public final UnnamedEndpointLoadMetricStatsBuilder toBuilder() {
        UnnamedEndpointLoadMetricStatsBuilder builder = new UnnamedEndpointLoadMetricStatsBuilder();
        // The default instance holds only zero values, so merging it would add nothing and the
        // builder is returned empty.
        if(this != d) {
            builder.mergeFrom(this);
        }
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if(obj == this) {
            return true;
        } else if(!(obj instanceof UnnamedEndpointLoadMetricStats)) {
            // Objects of another type fall back to the inherited comparison.
            return super.equals(obj);
        } else {
            UnnamedEndpointLoadMetricStats other = (UnnamedEndpointLoadMetricStats)obj;
            if(this.a_3 != other.a_3) {
                return false;
            } else if(Double.doubleToLongBits(this.b) != Double.doubleToLongBits(other.b)) {
                return false;
            } else {
                return !this.getUnknownFields().equals(other.getUnknownFields())?false:true;
            }
        }
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return d;
    }

    @Override
    public final Parser getParserForType() {
        return e;
    }

    @Override
    public final int getSerializedSize() {
        // -1 marks a size not yet computed; later calls return the cached value.
        int size = this.memoizedSize;
        if(size != -1) {
            return size;
        } else {
            size = 0;
            if(this.a_3 != 0L) {
                size += CodedOutputStream.computeUInt64Size(1, this.a_3);
            }

            // Raw bits are tested, so only +0.0 is skipped; -0.0 has bits 0x8000000000000000 and
            // is still sized with tag 2.
            if(Double.doubleToRawLongBits(this.b) != 0L) {
                size += CodedOutputStream.computeDoubleSize(2, this.b);
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    @Override
    public final int hashCode() {
        // Zero means not yet computed, so a hash that really works out to zero is recomputed on
        // every call.
        if(this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = Helpers.combineHashDescriptor(UpstreamLocalityStatsProto.unnamedEndpointLoadMetricStatsDescriptor,779,37,1,53);
            // Worked example: with a_3 = 5, hashLong gives 5, so this step yields (37 * (hash + 5)
            // + 2) * 53; the + 2 and * 53 prepare the slot for tag 2.
            hash = (37 * (hash + Internal.hashLong(this.a_3)) + 2) * 53;
            hash = 29 * (hash + Internal.hashLong(Double.doubleToLongBits(this.b))) + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    @Override
    public final FieldAccessorTable internalGetFieldAccessorTable() {
        return UpstreamLocalityStatsProto.unnamedEndpointLoadMetricStatsFieldAccessorTable.ensureFieldAccessorsInitialized(UnnamedEndpointLoadMetricStats.class, UnnamedEndpointLoadMetricStatsBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so an unknown state resolves to true and is cached.
        byte initialized = this.c;
        if(initialized == 1) {
            return true;
        } else if(initialized == 0) {
            return false;
        } else {
            this.c = 1;
            return true;
        }
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return d.toBuilder();
    }

    @Override
    public final Message.Builder newBuilderForType(BuilderParent parent) {
        return new UnnamedEndpointLoadMetricStatsBuilder(parent);
    }

    @Override
    public final Object newInstance(UnusedPrivateParameter unused) {
        return new UnnamedEndpointLoadMetricStats();
    }

    public static final UnnamedEndpointLoadMetricStatsParser e = new UnnamedEndpointLoadMetricStatsParser();

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Field order and skip tests must match getSerializedSize so that the reported size equals
        // the bytes written.
        if(this.a_3 != 0L) {
            output.writeUInt64(1, this.a_3);
        }

        if(Double.doubleToRawLongBits(this.b) != 0L) {
            output.writeDouble(2, this.b);
        }

        this.getUnknownFields().writeTo(output);
    }

    /**
     * Only the initialized marker is reset here; the field values are not assigned in this
     * constructor.
     */
    public UnnamedEndpointLoadMetricStats(GeneratedMessageV3.Builder builder) {
        super(builder);
        this.c = -1;
    }
}
