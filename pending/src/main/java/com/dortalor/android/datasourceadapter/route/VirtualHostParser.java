/*
 * Parses a VirtualHost from a coded stream: it passes the stream and registry to t on a builder
 * from VirtualHost.y.toBuilder(), then returns buildPartial's result without an initialization
 * check.
 */
package com.dortalor.android.datasourceadapter.route;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.VirtualHost;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.b2;

import java.io.IOException;

public final class VirtualHostParser extends AbstractParser {
  public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    b2 builder = VirtualHost.y.toBuilder();
    try {
      builder.t(codedInputStream, extensionRegistryLite);
      return builder.buildPartial();
    } catch (InvalidProtocolBufferException e) {
      // Each failure kind is rethrown as an InvalidProtocolBufferException with buildPartial's
      // result attached, so the caller can see what was read before the error.
      throw e.setUnfinishedMessage(builder.buildPartial());
    } catch (UninitializedMessageException e) {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
    }
  }
}
