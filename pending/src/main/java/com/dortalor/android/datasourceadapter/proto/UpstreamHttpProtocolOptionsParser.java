/*
 * Parses UpstreamHttpProtocolOptions from a coded stream by merging the input into a builder taken
 * from UpstreamHttpProtocolOptions.e, then returns buildPartial without an initialization check.
 */
package com.dortalor.android.datasourceadapter.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.UpstreamHttpProtocolOptions;

import java.io.IOException;

public final class UpstreamHttpProtocolOptionsParser extends AbstractParser {
   @Override
   public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      UpstreamHttpProtocolOptionsBuilder builder = UpstreamHttpProtocolOptions.e.toBuilder();

      try {
         builder.mergeFromInput(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         // Each failure path is rethrown as an InvalidProtocolBufferException carrying whatever
         // was parsed so far as the unfinished message.
         throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
         throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
         // Any other IOException is wrapped before the partial message is attached.
         throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
      }

      return builder.buildPartial();
   }
}
