/*
 * Turns a protobuf CodedInputStream into a ControlPlane for the AbstractParser machinery. A
 * builder obtained from ControlPlane.c reads the whole stream. On any failure, the fields decoded
 * so far are attached to the thrown exception.
 */
package com.dortalor.android.datasourceadapter.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ControlPlane;

import java.io.IOException;

public final class ControlPlaneParser extends AbstractParser<ControlPlane> {
  @Override
  public ControlPlane parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    ControlPlaneBuilder builder = ControlPlane.c.toBuilder();
    try {
      builder.mergeFromStream(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // Every failure path attaches buildPartial(), so callers can still inspect what was read
      // before the error.
      throw e.setUnfinishedMessage(builder.buildPartial());
    } catch (UninitializedMessageException e) {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
    } catch (IOException e) {
      // Plain I/O errors are wrapped so that only InvalidProtocolBufferException leaves this
      // method, as its signature requires.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(builder.buildPartial());
    }
    return builder.buildPartial();
  }
}
