/*
 * Holds one shared default map entry, built once when the class loads, for the string-keyed map
 * whose values are GrpcService.GoogleGrpc.ChannelArgs.Value messages.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.MapEntry;
import com.google.protobuf.WireFormat;
import com.dortalor.android.datasourceadapter.proto.GrpcServiceProto;

public abstract class w
{
    // default entry of the string-to-Value channel argument map
    public static final MapEntry a;

    static {
        // Key and value wire types are fixed here as STRING and MESSAGE.
        a = MapEntry.newDefaultInstance(GrpcServiceProto.descriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, GrpcService.GoogleGrpc.ChannelArgs.Value.DEFAULT_INSTANCE);
    }
}
