/*
 * Decodes a SemanticVersion from a CodedInputStream by filling a fresh builder through
 * mergeFromStream. Every failure becomes an InvalidProtocolBufferException carrying whatever was
 * read so far.
 */
package com.dortalor.android.datasourceadapter.protos;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.SemanticVersion;

import java.io.IOException;

public final class SemanticVersionParser
  extends AbstractParser
{
  @Override
  public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    // Starts from the default instance so each parse begins with an empty builder.
    SemanticVersionBuilder localBuilder = SemanticVersion.DEFAULT_INSTANCE.toBuilder();
    try
    {
      localBuilder.mergeFromStream(input, extensionRegistry);
    }
    catch (InvalidProtocolBufferException e)
    {
      // The partly filled message is attached so callers can inspect the fields decoded before the
      // error.
      throw e.setUnfinishedMessage(localBuilder.buildPartial());
    }
    catch (UninitializedMessageException e)
    {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(localBuilder.buildPartial());
    }
    catch (IOException e)
    {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(localBuilder.buildPartial());
    }
    // Returned without an initialization check, as partial parsing allows.
    return localBuilder.buildPartial();
  }
}
