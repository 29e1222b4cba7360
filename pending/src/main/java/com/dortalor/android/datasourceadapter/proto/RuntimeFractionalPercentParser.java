/*
 * Parses a RuntimeFractionalPercent from a coded stream. It merges the input into a builder
 * started from RuntimeFractionalPercent.e_3 and returns its partial build without an
 * initialization check.
 */
package com.dortalor.android.datasourceadapter.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent;

import java.io.IOException;

public final class RuntimeFractionalPercentParser extends AbstractParser {

	@Override
    public final Object parsePartialFrom(CodedInputStream input,ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      RuntimeFractionalPercentBuilder builder = RuntimeFractionalPercent.e_3.toBuilder();
      try {
         builder.mergeFromInput(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e){
         // Protobuf, uninitialised-message and I/O failures are all rethrown as
         // InvalidProtocolBufferException. Each carries the builder's partial message, so a caller
         // can see what was read before the error.
         throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
         throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
         throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
}
