/*
 * Parses a Validate$Fixed64Rules from protobuf wire data. It takes a Fixed64RulesBuilder from
 * toBuilder on Validate$Fixed64Rules.k, fills it through mergeFromStream and returns
 * buildPartial's result.
 */
package com.dortalor.android.datasourceadapter.validation;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$Fixed64Rules;

import java.io.IOException;

public final class Fixed64RulesParser extends AbstractParser {
  @Override
  public final Object parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    Fixed64RulesBuilder builder = Validate$Fixed64Rules.k.toBuilder();
    try {
      builder.mergeFromStream(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // Each failure carries whatever was decoded before the error as the unfinished message.
      // Uninitialized and plain IO errors are converted to InvalidProtocolBufferException.
      throw e.setUnfinishedMessage(builder.buildPartial());
    } catch (UninitializedMessageException e) {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(builder.buildPartial());
    }
    // buildPartial is used on success as well, so no initialization check happens here.
    return builder.buildPartial();
  }
}
