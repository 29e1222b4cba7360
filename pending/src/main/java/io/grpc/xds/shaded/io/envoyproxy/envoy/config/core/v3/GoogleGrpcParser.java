/*
 * Turns protobuf wire input into a GrpcService.GoogleGrpc message by filling a builder made from
 * the default instance. On any read failure it throws an InvalidProtocolBufferException that
 * carries whatever fields were read up to that point.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

public final class GoogleGrpcParser extends com.google.protobuf.AbstractParser {
    @Override
    public final Object parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
        GoogleGrpcBuilder builder = GrpcService.GoogleGrpc.DEFAULT_INSTANCE.toBuilder();
        try {
            builder.readFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // buildPartial skips the required-field check, so callers can inspect the half-read
            // message through the exception.
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.google.protobuf.UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException()
                .setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
            throw new com.google.protobuf.InvalidProtocolBufferException(e)
                .setUnfinishedMessage(builder.buildPartial());
        }
        // Returned unchecked, since this is the partial parse path; any completeness check is left
        // to the caller.
        return builder.buildPartial();
    }
}
