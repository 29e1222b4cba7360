/*
 * Parses wire bytes into a Validate$FieldRules message: it takes a builder from the default
 * instance, has the builder read the stream, and returns buildPartial without initialization
 * checks.
 */
package com.dortalor.android.datasourceadapter.validation;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$FieldRules;
import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$FieldRules$Builder;

import java.io.IOException;

public final class FieldRulesParser extends AbstractParser {
  @Override
  public final Object parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    Validate$FieldRules$Builder builder = Validate$FieldRules.DEFAULT_INSTANCE.toBuilder();
    try {
      builder.A(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // Each failure path attaches the partly built message to an InvalidProtocolBufferException
      // so callers can see what was read. Uninitialized-message errors and plain IO errors are
      // converted to that exception type first.
      throw e.setUnfinishedMessage(builder.buildPartial());
    } catch (UninitializedMessageException e) {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(builder.buildPartial());
    }
    return builder.buildPartial();
  }
}
