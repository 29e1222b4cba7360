/*
 * Decodes a HealthStatusSet from a CodedInputStream as an AbstractParser.
 * HealthStatusSetBuilder.mergeFromStream does the reading, and each kind of failure becomes an
 * InvalidProtocolBufferException that carries the partly built message.
 */
package com.dortalor.android.datasourceadapter.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSet;

import java.io.IOException;

public final class HealthStatusSetParser extends AbstractParser<HealthStatusSet> {
  @Override
  public HealthStatusSet parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // toBuilder gives a new builder on each call, so separate parses share no builder state.
    HealthStatusSetBuilder builder = HealthStatusSet.e_3.toBuilder();
    try {
      builder.mergeFromStream(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(builder.buildPartial());
    } catch (UninitializedMessageException e) {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(builder.buildPartial());
    }
    // No initialization check is made here; AbstractParser's parseFrom methods check the result
    // after this partial parse.
    return builder.buildPartial();
  }
}
