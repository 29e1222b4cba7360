/*
 * Serializes any protobuf message to bytes and parses bytes back, always as an OrcaLoadReport,
 * using the shared registry held in ExtensionRegistryHolder.
 */
package com.dortalor.android.datasourceadapter.proto2;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.dortalor.android.datasourceadapter.transport.BinaryCodec;

import io.grpc.xds.shaded.com.github.xds.data.orca.v3.OrcaLoadReport;

final public class ProtoCodec implements BinaryCodec {

    public final OrcaLoadReport report;

    /**
     * Creates a codec that parses {@link OrcaLoadReport} messages.
     */
    public ProtoCodec(OrcaLoadReport message) {
        this.report = message;
    }

    @Override
    public byte[] toBytes(Object value) {
        // The value must be a MessageLite; anything else fails with a ClassCastException.
        return ((MessageLite) value).toByteArray();
    }

    @Override
    public Object parse(byte[] value) {
        try {
            return OrcaLoadReport.PARSER.parseFrom(value, ExtensionRegistryHolder.registry);
        } catch (InvalidProtocolBufferException e) {
            // Malformed bytes surface as an unchecked IllegalArgumentException that wraps the
            // parse error.
            throw new IllegalArgumentException(e);
        }
    }
}
