/*
 * Turns wire bytes into a ResponseMapper by filling a fresh builder through parseFromStream and
 * returning buildPartial, without checking initialization. Protocol, uninitialized-message and
 * plain I/O failures are all rethrown as InvalidProtocolBufferException, carrying the partly built
 * message.
 */
package com.dortalor.android.datasourceadapter.config2;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3.ResponseMapper;

import java.io.IOException;

/**
 * Parses {@link ResponseMapper} messages, attaching the partial message to any parse failure.
 */
public final class ResponseMapperParser
    extends AbstractParser {
  @Override
  public final Object parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starting from the default instance's builder means fields absent from the input keep their
    // default values.
    ResponseMapperBuilder builder = ResponseMapper.DEFAULT_INSTANCE.toBuilder();
    try {
      builder.parseFromStream(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(builder.buildPartial());
    } catch (UninitializedMessageException e) {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
    } catch (IOException e) {
      // Plain I/O errors are wrapped, so callers only ever see InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(builder.buildPartial());
    }
    return builder.buildPartial();
  }
}
