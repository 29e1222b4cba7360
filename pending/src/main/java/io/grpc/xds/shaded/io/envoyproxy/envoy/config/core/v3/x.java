/*
 * Converts map values for a map field builder: a value that is already a built ChannelArgs Value
 * is returned as is, while a builder is built with buildPartial and checked, throwing an
 * uninitialized-message exception when not initialized; defaultEntry supplies w.a.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapFieldBuilder;
import com.google.protobuf.MessageOrBuilder;

public final class x implements MapFieldBuilder.Converter {
    @Override // com.google.protobuf.MapFieldBuilder.Converter
    public final MessageOrBuilder build(MessageOrBuilder messageOrBuilder) {
        b0 valueOrBuilder = (b0) messageOrBuilder;
        if (valueOrBuilder instanceof GrpcService.GoogleGrpc.ChannelArgs.Value) {
            return (GrpcService.GoogleGrpc.ChannelArgs.Value) valueOrBuilder;
        }
        GrpcService.GoogleGrpc.ChannelArgs.Value value = ((a0) valueOrBuilder).buildPartial();
        if (value.isInitialized()) {
            return value;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(value);
    }

    @Override // com.google.protobuf.MapFieldBuilder.Converter
    public final MapEntry defaultEntry() {
        return w.a;
    }
}
