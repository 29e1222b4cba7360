/*
 * Collects the fields of an UpstreamLocalityStats message and turns them into an immutable
 * message. Values arrive through setters, through mergeStats from another message, or through
 * mergeFromStream from protobuf wire data. Each singular message field sits either in a plain
 * field or in a nested SingleFieldBuilderV3, and each list sits either in a List or in a
 * RepeatedFieldBuilderV3. The getters that create a nested builder null the plain field, so only
 * one of the two holds the value at a time. bitField records which values are set and whether each
 * list is a private, writable copy; buildPartial copies only flagged values and freezes the lists.
 */
package com.dortalor.android.datasourceadapter.stats;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.dortalor.android.datasourceadapter.proto.LocalityBuilder;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Locality;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.endpoint.v3.EndpointLoadMetricStats;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.endpoint.v3.UnnamedEndpointLoadMetricStats;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.endpoint.v3.UpstreamEndpointStats;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.endpoint.v3.UpstreamLocalityStats;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Extends the library builder, which supplies reflective field access, unknown-field storage and
 * parent notification through onChanged; the methods below specialise these for this message's
 * fields.
 */
public final class UpstreamLocalityStatsBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    // Presence bits for the singular fields and mutability bits for the two lists (2048, 4096)
    public int bitField;
    /**
     * Holds the value only while localityBuilder is null; getLocalityFieldBuilder moves it into
     * the builder and nulls this field.
     */
    public Locality locality;
    public SingleFieldBuilderV3 localityBuilder;
    /**
     * The seven counters are read as uint64 from the wire; mergeStats treats 0 in the source as
     * absent.
     */
    public long totalSuccessfulRequests;
    public long totalRequestsInProgress;
    public long totalErrorRequests;
    public long totalIssuedRequests;
    public long totalRequestsDropped;
    public long loadSum;
    public long loadCount;
    /**
     * Each of the three metric fields pairs with its own builder field in the same way as
     * locality.
     */
    public UnnamedEndpointLoadMetricStats cpuLoadMetrics;
    public SingleFieldBuilderV3 cpuLoadMetricsBuilder;
    public UnnamedEndpointLoadMetricStats memoryLoadMetrics;
    public SingleFieldBuilderV3 memoryLoadMetricsBuilder;
    public UnnamedEndpointLoadMetricStats applicationLoadMetrics;
    public SingleFieldBuilderV3 applicationLoadMetricsBuilder;
    /**
     * May be a shared immutable list (the empty list, or a list taken from another message); bit
     * 2048 says it is a private ArrayList that may be modified in place.
     */
    public List<EndpointLoadMetricStats> loadMetricStatsList;
    public RepeatedFieldBuilderV3 loadMetricStatsBuilder;
    public List<UpstreamEndpointStats> upstreamEndpointStatsList;
    public RepeatedFieldBuilderV3 upstreamEndpointStatsBuilder;
    /**
     * Read as uint32 under tag 48 and flagged with bit 8192.
     */
    public int priority;

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Reflective calls such as setField and clearField resolve fields through this table,
        // which is bound to both the message class and this builder class on first use.
        return UpstreamLocalityStatsProto.fieldAccessorTable.ensureFieldAccessorsInitialized(UpstreamLocalityStats.class, UpstreamLocalityStatsBuilder.class);
    }

    /**
     * Both lists start as the shared empty list with their mutability bits clear, so the first add
     * copies them into an ArrayList.
     */
    public UpstreamLocalityStatsBuilder() {
        this.loadMetricStatsList = Collections.emptyList();
        this.upstreamEndpointStatsList = Collections.emptyList();
        // When this static check on the message class passes, all six nested builders are created
        // up front rather than on first access.
        if (UpstreamLocalityStats.access$200()) {
            this.getLocalityFieldBuilder();
            this.getCpuLoadMetricsFieldBuilder();
            this.getMemoryLoadMetricsFieldBuilder();
            this.getApplicationLoadMetricsFieldBuilder();
            this.getLoadMetricStatsFieldBuilder();
            this.getUpstreamEndpointStatsFieldBuilder();
        }

    }

    /**
     * Builds a child builder whose changes are reported to parent through onChanged.
     */
    public UpstreamLocalityStatsBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.loadMetricStatsList = Collections.emptyList();
        this.upstreamEndpointStatsList = Collections.emptyList();
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // Returns this so calls can be chained after clearing.
        this.resetFields();
        return this;
    }

    /**
     * Returns every field to its unset state: the inherited clear runs first, then each nested
     * single-field builder is disposed and dropped so the next access rebuilds it from the plain
     * field.
     */
    public final void resetFields() {
        super.clear();
        this.bitField = 0;
        this.locality = null;
        if (this.localityBuilder != null) {
            this.localityBuilder.dispose();
            this.localityBuilder = null;
        }

        this.totalSuccessfulRequests = 0L;
        this.totalRequestsInProgress = 0L;
        this.totalErrorRequests = 0L;
        this.totalIssuedRequests = 0L;
        this.totalRequestsDropped = 0L;
        this.loadSum = 0L;
        this.loadCount = 0L;
        this.cpuLoadMetrics = null;
        if (this.cpuLoadMetricsBuilder != null) {
            this.cpuLoadMetricsBuilder.dispose();
            this.cpuLoadMetricsBuilder = null;
        }

        this.memoryLoadMetrics = null;
        if (this.memoryLoadMetricsBuilder != null) {
            this.memoryLoadMetricsBuilder.dispose();
            this.memoryLoadMetricsBuilder = null;
        }

        this.applicationLoadMetrics = null;
        if (this.applicationLoadMetricsBuilder != null) {
            this.applicationLoadMetricsBuilder.dispose();
            this.applicationLoadMetricsBuilder = null;
        }

        // An existing repeated builder is cleared and kept rather than dropped, and the plain list
        // is nulled so only the builder holds the elements.
        if (this.loadMetricStatsBuilder == null) {
            this.loadMetricStatsList = Collections.emptyList();
        } else {
            this.loadMetricStatsList = null;
            this.loadMetricStatsBuilder.clear();
        }

        // -2049 is ~2048, so this clears only the loadMetricStatsList mutability bit; -4097 below
        // does the same for bit 4096.
        this.bitField &= -2049;
        if (this.upstreamEndpointStatsBuilder == null) {
            this.upstreamEndpointStatsList = Collections.emptyList();
        } else {
            this.upstreamEndpointStatsList = null;
            this.upstreamEndpointStatsBuilder.clear();
        }

        this.bitField &= -4097;
        this.priority = 0;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return UpstreamLocalityStatsProto.descriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        // mergeStats compares against this same instance to skip merging it.
        return UpstreamLocalityStats.q;
    }

    @Override
    public final UpstreamLocalityStats build() {
        // Builds first and checks afterwards, so the exception from
        // newUninitializedMessageException carries the partly built result.
        UpstreamLocalityStats result = this.buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        } else {
            return result;
        }
    }

    /**
     * Creates a message from the current state without checking it. Scalars in the result are
     * zeroed first and then overwritten only where bitField flags them, so an unset counter comes
     * out as 0.
     */
    @Override
    public final UpstreamLocalityStats buildPartial() {
        UpstreamLocalityStats result = new UpstreamLocalityStats(this);
        int from_bitField = this.bitField;
        int to_bitField = 0;
        result.c = 0L;
        result.d = 0L;
        result.e_3 = 0L;
        result.f = 0L;
        result.g = 0L;
        result.h = 0L;
        result.i = 0L;
        result.o = 0;
        result.p = -1;
        // Without a repeated builder the list is frozen in place and its mutability bit cleared,
        // so the message and builder share one read-only list; a later add on the builder copies
        // it again before writing.
        if (this.loadMetricStatsBuilder == null) {
            if ((this.bitField & 2048) != 0) {
                this.loadMetricStatsList = Collections.unmodifiableList(this.loadMetricStatsList);
                this.bitField &= -2049;
            }

            result.m_2 = this.loadMetricStatsList;
        } else {
            result.m_2 = this.loadMetricStatsBuilder.build();
        }

        if (this.upstreamEndpointStatsBuilder == null) {
            if ((this.bitField & 4096) != 0) {
                this.upstreamEndpointStatsList = Collections.unmodifiableList(this.upstreamEndpointStatsList);
                this.bitField &= -4097;
            }

            result.n = this.upstreamEndpointStatsList;
        } else {
            result.n = this.upstreamEndpointStatsBuilder.build();
        }

        // The message uses its own smaller presence mask: builder bits 1, 256, 512 and 1024 map to
        // message bits 1, 2, 4 and 8, while scalar bits have no counterpart there. Example:
        // builder bits 1|256 = 257 give to_bitField 1|2 = 3.
        if (from_bitField != 0) {
            if ((from_bitField & 1) != 0) {
                // Takes the value from the nested builder when one exists, since the plain field
                // is null in that case.
                result.b = this.localityBuilder == null ? this.locality : (Locality) this.localityBuilder.build();
                to_bitField |= 1;
            }

            if ((from_bitField & 2) != 0) {
                result.c = this.totalSuccessfulRequests;
            }

            if ((from_bitField & 4) != 0) {
                result.d = this.totalRequestsInProgress;
            }

            if ((from_bitField & 8) != 0) {
                result.e_3 = this.totalErrorRequests;
            }

            if ((from_bitField & 16) != 0) {
                result.f = this.totalIssuedRequests;
            }

            if ((from_bitField & 32) != 0) {
                result.g = this.totalRequestsDropped;
            }

            if ((from_bitField & 64) != 0) {
                result.h = this.loadSum;
            }

            if ((from_bitField & 128) != 0) {
                result.i = this.loadCount;
            }

            if ((from_bitField & 256) != 0) {
                result.j = this.cpuLoadMetricsBuilder == null ? this.cpuLoadMetrics : (UnnamedEndpointLoadMetricStats) this.cpuLoadMetricsBuilder.build();
                to_bitField |= 2;
            }

            if ((from_bitField & 512) != 0) {
                result.k = this.memoryLoadMetricsBuilder == null ? this.memoryLoadMetrics : (UnnamedEndpointLoadMetricStats) this.memoryLoadMetricsBuilder.build();
                to_bitField |= 4;
            }

            if ((from_bitField & 1024) != 0) {
                result.l = this.applicationLoadMetricsBuilder == null ? this.applicationLoadMetrics : (UnnamedEndpointLoadMetricStats) this.applicationLoadMetricsBuilder.build();
                to_bitField |= 8;
            }

            if ((from_bitField & 8192) != 0) {
                result.o = this.priority;
            }

            // Ors into the mask rather than assigning, keeping any bits already present on the new
            // message.
            result.a |= to_bitField;
        }

        // Notifies the base class that a message was built from the current state.
        this.onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        // Delegates to the base clone and narrows the result type.
        return (UpstreamLocalityStatsBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        // These overrides delegate unchanged to the reflective base implementation and only cast
        // the result to this builder type.
        return (UpstreamLocalityStatsBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (UpstreamLocalityStatsBuilder) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (UpstreamLocalityStatsBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (UpstreamLocalityStatsBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (UpstreamLocalityStatsBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (UpstreamLocalityStatsBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (UpstreamLocalityStatsBuilder) super.setUnknownFields(unknownFields);
    }

    /**
     * Takes the typed path for an UpstreamLocalityStats and otherwise falls back to the reflective
     * merge of the base class.
     */
    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof UpstreamLocalityStats) {
            this.mergeStats((UpstreamLocalityStats) other);
        } else {
            super.mergeFrom(other);
        }

        return this;
    }

    /**
     * Merges other into this builder with protobuf merge rules: nonzero scalars overwrite, set
     * message fields merge recursively, lists are appended, and unknown fields are combined.
     */
    public final void mergeStats(UpstreamLocalityStats other) {
        // The instance returned by getDefaultInstanceForType holds nothing to merge, so it returns
        // at once.
        if (other == UpstreamLocalityStats.q) {
            return;
        }

        if (other.i()) {
            Locality otherLocality = other.e();
            if (this.localityBuilder == null) {
                // When this builder already holds a value other than Locality.e, the two are
                // merged field by field through a nested builder; otherwise other's value is taken
                // as it stands.
                if ((this.bitField & 1) != 0 && this.locality != null && this.locality != Locality.e) {
                    this.bitField |= 1;
                    this.onChanged();
                    ((LocalityBuilder) this.getLocalityFieldBuilder().getBuilder()).mergeLocality(otherLocality);
                } else {
                    this.locality = otherLocality;
                }
            } else {
                this.localityBuilder.mergeFrom(otherLocality);
            }

            // Flags the field set when a plain value is present.
            if (this.locality != null) {
                this.bitField |= 1;
                this.onChanged();
            }
        }

        // A scalar replaces the current value rather than adding to it, and 0 in other is skipped.
        // Example: loadSum 5 merged with 7 gives 7, and merged with 0 stays 5.
        if (other.c != 0L) {
            this.totalSuccessfulRequests = other.c;
            this.bitField |= 2;
            this.onChanged();
        }

        if (other.d != 0L) {
            this.totalRequestsInProgress = other.d;
            this.bitField |= 4;
            this.onChanged();
        }

        if (other.e_3 != 0L) {
            this.totalErrorRequests = other.e_3;
            this.bitField |= 8;
            this.onChanged();
        }

        if (other.f != 0L) {
            this.totalIssuedRequests = other.f;
            this.bitField |= 16;
            this.onChanged();
        }

        if (other.g != 0L) {
            this.totalRequestsDropped = other.g;
            this.bitField |= 32;
            this.onChanged();
        }

        if (other.h != 0L) {
            this.loadSum = other.h;
            this.bitField |= 64;
            this.onChanged();
        }

        if (other.i != 0L) {
            this.loadCount = other.i;
            this.bitField |= 128;
            this.onChanged();
        }

        // The three metric fields below follow the same merge steps as locality, each with its own
        // presence bit.
        if (other.h()) {
            UnnamedEndpointLoadMetricStats otherCpu = other.d();
            if (this.cpuLoadMetricsBuilder == null) {
                if ((this.bitField & 256) != 0 && this.cpuLoadMetrics != null && this.cpuLoadMetrics != UnnamedEndpointLoadMetricStats.d) {
                    this.bitField |= 256;
                    this.onChanged();
                    ((UnnamedEndpointLoadMetricStatsBuilder) this.getCpuLoadMetricsFieldBuilder().getBuilder()).mergeMetricStats(otherCpu);
                } else {
                    this.cpuLoadMetrics = otherCpu;
                }
            } else {
                this.cpuLoadMetricsBuilder.mergeFrom(otherCpu);
            }

            if (this.cpuLoadMetrics != null) {
                this.bitField |= 256;
                this.onChanged();
            }
        }

        if (other.j()) {
            UnnamedEndpointLoadMetricStats otherMemory = other.f();
            if (this.memoryLoadMetricsBuilder == null) {
                if ((this.bitField & 512) != 0 && this.memoryLoadMetrics != null && this.memoryLoadMetrics != UnnamedEndpointLoadMetricStats.d) {
                    this.bitField |= 512;
                    this.onChanged();
                    ((UnnamedEndpointLoadMetricStatsBuilder) this.getMemoryLoadMetricsFieldBuilder().getBuilder()).mergeMetricStats(otherMemory);
                } else {
                    this.memoryLoadMetrics = otherMemory;
                }
            } else {
                this.memoryLoadMetricsBuilder.mergeFrom(otherMemory);
            }

            if (this.memoryLoadMetrics != null) {
                this.bitField |= 512;
                this.onChanged();
            }
        }

        if (other.g()) {
            UnnamedEndpointLoadMetricStats otherApplication = other.c();
            if (this.applicationLoadMetricsBuilder == null) {
                if ((this.bitField & 1024) != 0 && this.applicationLoadMetrics != null && this.applicationLoadMetrics != UnnamedEndpointLoadMetricStats.d) {
                    this.bitField |= 1024;
                    this.onChanged();
                    ((UnnamedEndpointLoadMetricStatsBuilder) this.getApplicationLoadMetricsFieldBuilder().getBuilder()).mergeMetricStats(otherApplication);
                } else {
                    this.applicationLoadMetrics = otherApplication;
                }
            } else {
                this.applicationLoadMetricsBuilder.mergeFrom(otherApplication);
            }

            if (this.applicationLoadMetrics != null) {
                this.bitField |= 1024;
                this.onChanged();
            }
        }

        // If this list is empty, other's list is taken by reference with the mutability bit
        // cleared, so nothing is copied until a later write. Otherwise a private copy receives
        // other's items: 2 existing plus 3 merged gives 5 in order.
        if (this.loadMetricStatsBuilder == null) {
            if (!other.m_2.isEmpty()) {
                if (this.loadMetricStatsList.isEmpty()) {
                    this.loadMetricStatsList = other.m_2;
                    this.bitField &= -2049;
                } else {
                    this.ensureLoadMetricStatsIsMutable();
                    this.loadMetricStatsList.addAll(other.m_2);
                }

                this.onChanged();
            }
        } else if (!other.m_2.isEmpty()) {
            // An empty repeated builder is replaced by other's list directly; the builder is then
            // recreated only when the static check on the message class passes.
            if (this.loadMetricStatsBuilder.isEmpty()) {
                this.loadMetricStatsBuilder.dispose();
                this.loadMetricStatsBuilder = null;
                this.loadMetricStatsList = other.m_2;
                this.bitField &= -2049;
                this.loadMetricStatsBuilder = UpstreamLocalityStats.a() ? this.getLoadMetricStatsFieldBuilder() : null;
            } else {
                this.loadMetricStatsBuilder.addAllMessages(other.m_2);
            }
        }

        if (this.upstreamEndpointStatsBuilder == null) {
            if (!other.n.isEmpty()) {
                if (this.upstreamEndpointStatsList.isEmpty()) {
                    this.upstreamEndpointStatsList = other.n;
                    this.bitField &= -4097;
                } else {
                    // Same copy-before-write step as ensureLoadMetricStatsIsMutable, written out
                    // inline for the endpoint list.
                    if ((this.bitField & 4096) == 0) {
                        this.upstreamEndpointStatsList = new ArrayList(this.upstreamEndpointStatsList);
                        this.bitField |= 4096;
                    }

                    this.upstreamEndpointStatsList.addAll(other.n);
                }

                this.onChanged();
            }
        } else if (!other.n.isEmpty()) {
            if (this.upstreamEndpointStatsBuilder.isEmpty()) {
                this.upstreamEndpointStatsBuilder.dispose();
                this.upstreamEndpointStatsBuilder = null;
                this.upstreamEndpointStatsList = other.n;
                this.bitField &= -4097;
                this.upstreamEndpointStatsBuilder = UpstreamLocalityStats.b() ? this.getUpstreamEndpointStatsFieldBuilder() : null;
            } else {
                this.upstreamEndpointStatsBuilder.addAllMessages(other.n);
            }
        }

        if (other.o != 0) {
            this.priority = other.o;
            this.bitField |= 8192;
            this.onChanged();
        }

        // Unknown fields from other are kept on this builder, so data from newer fields survives a
        // merge.
        super.mergeUnknownFields(other.getUnknownFields());
        this.onChanged();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Returns this for chaining after the stream is consumed.
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    // Reads tagged fields until the end of input or an end-group tag
    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // The registry is rejected up front, before any byte is read, so a null registry never
        // leaves the builder half filled.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }

        boolean done = false;
        try {
            while (!done) {
                // Each tag is field number times 8 plus wire type. Example: 10 is field 1 with
                // type 2 (length-delimited message), 16 is field 2 with type 0 (varint), and 98 is
                // field 12 with type 2.
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of input, which ends the loop.
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // The nested message is parsed into the field builder, which merges with
                        // any locality already present instead of replacing it.
                        input.readMessage(this.getLocalityFieldBuilder().getBuilder(), extensionRegistry);
                        this.bitField |= 1;
                        break;
                    case 16:
                        this.totalSuccessfulRequests = input.readUInt64();
                        this.bitField |= 2;
                        break;
                    case 24:
                        this.totalRequestsInProgress = input.readUInt64();
                        this.bitField |= 4;
                        break;
                    case 32:
                        this.totalErrorRequests = input.readUInt64();
                        this.bitField |= 8;
                        break;
                    case 42: {
                        // Each occurrence of tag 42 appends one element, so repeated entries
                        // accumulate in wire order.
                        EndpointLoadMetricStats loadMetricStats = (EndpointLoadMetricStats) input.readMessage(EndpointLoadMetricStats.f, extensionRegistry);
                        if (this.loadMetricStatsBuilder == null) {
                            this.ensureLoadMetricStatsIsMutable();
                            this.loadMetricStatsList.add(loadMetricStats);
                        } else {
                            this.loadMetricStatsBuilder.addMessage(loadMetricStats);
                        }
                        break;
                    }
                    case 48:
                        this.priority = input.readUInt32();
                        this.bitField |= 8192;
                        break;
                    case 58: {
                        UpstreamEndpointStats endpointStats = (UpstreamEndpointStats) input.readMessage(UpstreamEndpointStats.k, extensionRegistry);
                        if (this.upstreamEndpointStatsBuilder == null) {
                            if ((this.bitField & 4096) == 0) {
                                this.upstreamEndpointStatsList = new ArrayList(this.upstreamEndpointStatsList);
                                this.bitField |= 4096;
                            }

                            this.upstreamEndpointStatsList.add(endpointStats);
                        } else {
                            this.upstreamEndpointStatsBuilder.addMessage(endpointStats);
                        }
                        break;
                    }
                    case 64:
                        this.totalIssuedRequests = input.readUInt64();
                        this.bitField |= 16;
                        break;
                    case 72:
                        this.totalRequestsDropped = input.readUInt64();
                        this.bitField |= 32;
                        break;
                    case 80:
                        this.loadSum = input.readUInt64();
                        this.bitField |= 64;
                        break;
                    case 88:
                        this.loadCount = input.readUInt64();
                        this.bitField |= 128;
                        break;
                    case 98:
                        input.readMessage(this.getCpuLoadMetricsFieldBuilder().getBuilder(), extensionRegistry);
                        this.bitField |= 256;
                        break;
                    case 106:
                        input.readMessage(this.getMemoryLoadMetricsFieldBuilder().getBuilder(), extensionRegistry);
                        this.bitField |= 512;
                        break;
                    case 114:
                        input.readMessage(this.getApplicationLoadMetricsFieldBuilder().getBuilder(), extensionRegistry);
                        this.bitField |= 1024;
                        break;
                    default:
                        // Unknown tags are kept as unknown fields; parseUnknownField returns false
                        // on an end-group tag, which ends this group.
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Rethrows the underlying IOException when the protobuf exception wraps one, otherwise
            // the protobuf exception itself.
            throw e.unwrapIOException();
        } finally {
            // Runs even after a failure, so parents learn of fields that were read before the
            // error.
            this.onChanged();
        }
    }

    /**
     * No field of this builder is required, so it is always reported as initialized.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Creates the nested builder on first call, seeding it with the current locality or Locality.e
     * when none is set, then nulls the plain field so the builder becomes the only holder.
     */
    public final SingleFieldBuilderV3 getLocalityFieldBuilder() {
        if (this.localityBuilder == null) {
            Locality current;
            if (this.localityBuilder == null) {
                current = this.locality == null ? Locality.e : this.locality;
            } else {
                current = (Locality) this.localityBuilder.getMessage();
            }

            // isClean tells the nested builder whether this builder has changes parents have not
            // seen yet.
            this.localityBuilder = new SingleFieldBuilderV3(current, this.getParentForChildren(), this.isClean());
            this.locality = null;
        }

        return this.localityBuilder;
    }

    /**
     * Same lazy move from plain field to nested builder as getLocalityFieldBuilder, with
     * UnnamedEndpointLoadMetricStats.d as the fallback.
     */
    public final SingleFieldBuilderV3 getCpuLoadMetricsFieldBuilder() {
        if (this.cpuLoadMetricsBuilder == null) {
            UnnamedEndpointLoadMetricStats current;
            if (this.cpuLoadMetricsBuilder == null) {
                current = this.cpuLoadMetrics == null ? UnnamedEndpointLoadMetricStats.d : this.cpuLoadMetrics;
            } else {
                current = (UnnamedEndpointLoadMetricStats) this.cpuLoadMetricsBuilder.getMessage();
            }

            this.cpuLoadMetricsBuilder = new SingleFieldBuilderV3(current, this.getParentForChildren(), this.isClean());
            this.cpuLoadMetrics = null;
        }

        return this.cpuLoadMetricsBuilder;
    }

    public final SingleFieldBuilderV3 getMemoryLoadMetricsFieldBuilder() {
        if (this.memoryLoadMetricsBuilder == null) {
            UnnamedEndpointLoadMetricStats current;
            if (this.memoryLoadMetricsBuilder == null) {
                current = this.memoryLoadMetrics == null ? UnnamedEndpointLoadMetricStats.d : this.memoryLoadMetrics;
            } else {
                current = (UnnamedEndpointLoadMetricStats) this.memoryLoadMetricsBuilder.getMessage();
            }

            this.memoryLoadMetricsBuilder = new SingleFieldBuilderV3(current, this.getParentForChildren(), this.isClean());
            this.memoryLoadMetrics = null;
        }

        return this.memoryLoadMetricsBuilder;
    }

    public final SingleFieldBuilderV3 getApplicationLoadMetricsFieldBuilder() {
        if (this.applicationLoadMetricsBuilder == null) {
            UnnamedEndpointLoadMetricStats current;
            if (this.applicationLoadMetricsBuilder == null) {
                current = this.applicationLoadMetrics == null ? UnnamedEndpointLoadMetricStats.d : this.applicationLoadMetrics;
            } else {
                current = (UnnamedEndpointLoadMetricStats) this.applicationLoadMetricsBuilder.getMessage();
            }

            this.applicationLoadMetricsBuilder = new SingleFieldBuilderV3(current, this.getParentForChildren(), this.isClean());
            this.applicationLoadMetrics = null;
        }

        return this.applicationLoadMetricsBuilder;
    }

    /**
     * Copies the list into a fresh ArrayList once and sets bit 2048; later calls see the bit and
     * write into the same copy. Callers must invoke it before every in-place change while no
     * repeated builder exists.
     */
    public final void ensureLoadMetricStatsIsMutable() {
        if ((this.bitField & 2048) == 0) {
            this.loadMetricStatsList = new ArrayList(this.loadMetricStatsList);
            this.bitField |= 2048;
        }

    }

    /**
     * Hands the current list to a repeated builder, passing whether it is already a private copy
     * so the builder knows if it may modify it in place, and then nulls the list so only the
     * builder holds the elements.
     */
    public final RepeatedFieldBuilderV3 getLoadMetricStatsFieldBuilder() {
        if (this.loadMetricStatsBuilder == null) {
            this.loadMetricStatsBuilder = new RepeatedFieldBuilderV3(this.loadMetricStatsList, (this.bitField & 2048) != 0, this.getParentForChildren(), this.isClean());
            this.loadMetricStatsList = null;
        }

        return this.loadMetricStatsBuilder;
    }

    /**
     * Same hand-over for the endpoint list, keyed on mutability bit 4096.
     */
    public final RepeatedFieldBuilderV3 getUpstreamEndpointStatsFieldBuilder() {
        if (this.upstreamEndpointStatsBuilder == null) {
            this.upstreamEndpointStatsBuilder = new RepeatedFieldBuilderV3(this.upstreamEndpointStatsList, (this.bitField & 4096) != 0, this.getParentForChildren(), this.isClean());
            this.upstreamEndpointStatsList = null;
        }

        return this.upstreamEndpointStatsBuilder;
    }
}
