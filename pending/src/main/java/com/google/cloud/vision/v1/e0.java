/*
 * Parses a WebDetection.WebLabel by taking a builder from the default instance's toBuilder(),
 * passing the stream and registry to its d method, and returning buildPartial(), so no
 * initialization check is made.
 */
package com.google.cloud.vision.v1;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

/** Parser for the WebLabel message. */
public final class e0
    extends AbstractParser {

  @Override
  public final Object parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    f0 builder = WebDetection.WebLabel.d.toBuilder();
    try {
      builder.d(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // Each kind of failure becomes an InvalidProtocolBufferException carrying whatever the
      // builder holds so far, so callers can still inspect the partly read message.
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
