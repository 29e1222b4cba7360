/*
 * Parses an InternalRedirectPolicy from a coded stream: it passes the stream to mergeFromStream on
 * a builder from InternalRedirectPolicy.i.toBuilder(), then returns buildPartial's result without
 * an initialization check.
 */
package com.dortalor.android.datasourceadapter.route;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.InternalRedirectPolicy;

import java.io.IOException;

public final class InternalRedirectPolicyParser extends AbstractParser {
  public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    InternalRedirectPolicyBuilder builder = InternalRedirectPolicy.i.toBuilder();
    try {
      builder.mergeFromStream(codedInputStream, extensionRegistryLite);
      return builder.buildPartial();
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(builder.buildPartial());
    } catch (UninitializedMessageException e) {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
    }
  }
}
