/*
 * Produces a SpeechAdaptation from a coded stream: a builder from SpeechAdaptation.g.toBuilder()
 * receives the stream and registry through its g method, and buildPartial returns the message with
 * no initialization check.
 */
package com.dortalor.android.datasourceadapter.speech;

import com.google.cloud.speech.v1p1beta1.SpeechAdaptation;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class SpeechAdaptationParser extends AbstractParser {
   @Override
   public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      com.google.cloud.speech.v1p1beta1.l builder = SpeechAdaptation.g.toBuilder();

      try {
         builder.g(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         // Each catch attaches the builder's partial message to the exception, so whatever was
         // read before the failure stays available.
         throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
         throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
         // A bare IOException is wrapped, since only InvalidProtocolBufferException may leave this
         // method.
         throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
      }

      return builder.buildPartial();
   }
}
