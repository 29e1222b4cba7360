/*
 * Assembles RecognizeResponse messages as a protobuf builder that holds a repeated list of
 * SpeechRecognitionResult, a Duration, a SpeechAdaptationInfo and a long request id. Values arrive
 * through readFrom from the wire, through mergeFrom from another message, or through the
 * reflective setters inherited from GeneratedMessageV3.Builder, and buildPartial copies them into
 * a new message. Each field lives either in a plain field or, once its field-builder getter has
 * been called, inside that field builder, which then owns it; every method that touches a field
 * checks which holder is active. The fieldBits word records which fields are set and whether the
 * results list is a private mutable copy.
 */
package com.dortalor.android.datasourceadapter.speech;

import com.google.cloud.speech.v1p1beta1.RecognizeResponse;
import com.google.cloud.speech.v1p1beta1.SpeechAdaptationInfo;
import com.google.cloud.speech.v1p1beta1.SpeechRecognitionResult;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecognizeResponseBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * Bit 1 means results is a private ArrayList this builder may mutate in place; bits 2, 4 and 8
    * mark the Duration, the SpeechAdaptationInfo and the request id as set.
    */
   public int fieldBits;
   /**
    * Used only while resultsFieldBuilder is null. It may be a shared empty list, an unmodifiable
    * list or a list adopted from another message, so it is copied before any add unless bit 1 is
    * set.
    */
   public List results;
   /**
    * Once created, it owns the results and the results field is null.
    */
   public RepeatedFieldBuilderV3 resultsFieldBuilder;
   /**
    * Holds the value only while totalBilledTimeFieldBuilder is null; the same split applies to
    * speechAdaptationInfo and its field builder.
    */
   public Duration totalBilledTime;
   public SingleFieldBuilderV3 totalBilledTimeFieldBuilder;
   public SpeechAdaptationInfo speechAdaptationInfo;
   public SingleFieldBuilderV3 speechAdaptationInfoFieldBuilder;
   public long requestId;

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return SpeechProto.recognizeResponseFieldAccessorTable.ensureFieldAccessorsInitialized(RecognizeResponse.class, RecognizeResponseBuilder.class);
   }

   public RecognizeResponseBuilder() {
      // Starts from the shared empty list with bit 1 clear, so the first appended result forces a
      // copy into an ArrayList.
      this.results = Collections.emptyList();
      // Field builders are created up front when the message class asks for it.
      if (RecognizeResponse.access$200()) {
         this.getResultsFieldBuilder();
         this.getTotalBilledTimeFieldBuilder();
         this.getSpeechAdaptationInfoFieldBuilder();
      }
   }

   /**
    * Used when nested under a parent builder; unlike the no-argument constructor it never creates
    * field builders up front.
    */
   public RecognizeResponseBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      this.results = Collections.emptyList();
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      this.reset();
      return this;
   }

   /**
    * The results field builder is kept but emptied, while both single-field builders are disposed
    * so the next getter builds fresh ones from defaults.
    */
   public final void reset() {
      super.clear();
      this.fieldBits = 0;
      if (this.resultsFieldBuilder == null) {
         this.results = Collections.emptyList();
      } else {
         this.results = null;
         this.resultsFieldBuilder.clear();
      }

      this.fieldBits &= -2;
      this.totalBilledTime = null;
      if (this.totalBilledTimeFieldBuilder != null) {
         this.totalBilledTimeFieldBuilder.dispose();
         this.totalBilledTimeFieldBuilder = null;
      }

      this.speechAdaptationInfo = null;
      if (this.speechAdaptationInfoFieldBuilder != null) {
         this.speechAdaptationInfoFieldBuilder.dispose();
         this.speechAdaptationInfoFieldBuilder = null;
      }

      this.requestId = 0L;
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return SpeechProto.recognizeResponseDescriptor;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return RecognizeResponse.g;
   }

   @Override
   public final Message build() {
      RecognizeResponse result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   @Override
   public final RecognizeResponse buildPartial() {
      RecognizeResponse result = new RecognizeResponse(this);
      result.e_3 = 0L;
      result.f = -1;
      // Builder bits become message bits: bit 2 (Duration) maps to 1 and bit 4
      // (SpeechAdaptationInfo) maps to 2, while results and the request id get none. For fieldBits
      // 6 the result is 3; for 4, the start value 1 is cleared to 0 and then 2 is ORed in; for 8
      // alone, 0 is ORed in.
      int to_bitField0_ = 1;
      if (this.resultsFieldBuilder == null) {
         // Freezes the private list before sharing it and clears bit 1, so a later add copies it
         // again instead of altering the built message.
         if ((this.fieldBits & 1) != 0) {
            this.results = Collections.unmodifiableList(this.results);
            this.fieldBits &= -2;
         }

         result.b = this.results;
      } else {
         result.b = this.resultsFieldBuilder.build();
      }

      int from_bitField0_ = this.fieldBits;
      if (from_bitField0_ != 0) {
         if ((from_bitField0_ & 2) != 0) {
            // Reads from the field builder when one exists, because the plain field is null then.
            result.c = this.totalBilledTimeFieldBuilder == null ? this.totalBilledTime : (Duration)this.totalBilledTimeFieldBuilder.build();
         } else {
            to_bitField0_ = 0;
         }

         if ((from_bitField0_ & 4) != 0) {
            result.d = this.speechAdaptationInfoFieldBuilder == null ? this.speechAdaptationInfo : (SpeechAdaptationInfo)this.speechAdaptationInfoFieldBuilder.build();
            to_bitField0_ |= 2;
         }

         if ((from_bitField0_ & 8) != 0) {
            result.e_3 = this.requestId;
         }

         result.a |= to_bitField0_;
      }

      // Marks the builder clean so that its next change notifies the parent again.
      this.onBuilt();
      return result;
   }

   @Override
   public final GeneratedMessageV3.Builder clone() {
      return (RecognizeResponseBuilder)super.clone();
   }

   /**
    * This and the following overrides only narrow the return type of the inherited reflective
    * operations.
    */
   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (RecognizeResponseBuilder)super.setField(field, value);
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (RecognizeResponseBuilder)super.clearField(field);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (RecognizeResponseBuilder)super.clearOneof(oneof);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (RecognizeResponseBuilder)super.setRepeatedField(field, index, value);
   }

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (RecognizeResponseBuilder)super.addRepeatedField(field, value);
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message other) {
      if (other instanceof RecognizeResponse) {
         this.mergeFrom((RecognizeResponse)other);
      } else {
         super.mergeFrom(other);
      }
      return this;
   }

   public final void mergeFrom(RecognizeResponse other) {
      // Merging the object returned by getDefaultInstanceForType is a no-op, so it returns before
      // touching any state.
      if (other == RecognizeResponse.g) {
         return;
      }

      if (this.resultsFieldBuilder == null) {
         if (!other.b.isEmpty()) {
            // When nothing is held, the other message's list is adopted without copying and bit 1
            // is cleared, so a copy is made only if something is appended later.
            if (this.results.isEmpty()) {
               this.results = other.b;
               this.fieldBits &= -2;
            } else {
               // Example: holding [r1] adopted earlier with bit 1 clear, merging [r2] first copies
               // into a new ArrayList and sets bit 1, then appends to give [r1, r2].
               if ((this.fieldBits & 1) == 0) {
                  this.results = new ArrayList(this.results);
                  this.fieldBits |= 1;
               }
               this.results.addAll(other.b);
            }

            this.onChanged();
         }
      } else if (!other.b.isEmpty()) {
         // An empty field builder is discarded so that the other list can be adopted as plain
         // storage; it is rebuilt only when RecognizeResponse.access$900() returns true.
         if (this.resultsFieldBuilder.isEmpty()) {
            this.resultsFieldBuilder.dispose();
            this.resultsFieldBuilder = null;
            this.results = other.b;
            this.fieldBits &= -2;
            this.resultsFieldBuilder = RecognizeResponse.access$900() ? this.getResultsFieldBuilder() : null;
         } else {
            this.resultsFieldBuilder.addAllMessages(other.b);
         }
      }

      // other.d() gates the merge of the Duration that other.b() returns.
      if (other.d()) {
         Duration value = other.b();
         if (this.totalBilledTimeFieldBuilder == null) {
            // A value that is already set and is not the Duration default is merged into rather
            // than replaced. Holding seconds 5 and merging nanos 500 gives seconds 5 with nanos
            // 500, since a protobuf merge copies only nonzero fields.
            if ((this.fieldBits & 2) != 0 && this.totalBilledTime != null && this.totalBilledTime != Duration.getDefaultInstance()) {
               this.fieldBits |= 2;
               this.onChanged();
               ((Duration.Builder)this.getTotalBilledTimeFieldBuilder().getBuilder()).mergeFrom(value);
            } else {
               this.totalBilledTime = value;
            }
         } else {
            this.totalBilledTimeFieldBuilder.mergeFrom(value);
         }

         if (this.totalBilledTime != null) {
            this.fieldBits |= 2;
            this.onChanged();
         }
      }

      // other.c() gates the merge of the SpeechAdaptationInfo that other.a() returns, under the
      // same merge-or-replace rule as the Duration.
      if (other.c()) {
         SpeechAdaptationInfo value = other.a();
         if (this.speechAdaptationInfoFieldBuilder == null) {
            if ((this.fieldBits & 4) != 0 && this.speechAdaptationInfo != null && this.speechAdaptationInfo != SpeechAdaptationInfo.d) {
               this.fieldBits |= 4;
               this.onChanged();
               ((SpeechAdaptationInfoBuilder)this.getSpeechAdaptationInfoFieldBuilder().getBuilder()).mergeFrom(value);
            } else {
               this.speechAdaptationInfo = value;
            }
         } else {
            this.speechAdaptationInfoFieldBuilder.mergeFrom(value);
         }

         if (this.speechAdaptationInfo != null) {
            this.fieldBits |= 4;
            this.onChanged();
         }
      }

      // Zero counts as unset, so a zero id in other never clears an id held here; buildPartial
      // stores the id in e_3, which is why it is read from there.
      if (other.e_3 != 0L) {
         this.requestId = other.e_3;
         this.fieldBits |= 8;
         this.onChanged();
      }

      // Unknown fields from other are appended to this builder's own.
      super.mergeUnknownFields(other.getUnknownFields());
      this.onChanged();
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.readFrom(input, extensionRegistry);
      return this;
   }

   // Reads fields until the end tag or an unknown field that cannot be kept.
   public final void readFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      // Dereferences the registry so that a null one fails with NullPointerException before any
      // input is consumed.
      extensionRegistry.getClass();

      try {
         boolean done = false;

         while(!done) {
            // Each tag is the field number shifted left by three, ORed with the wire type. So 18
            // is field 2 length-delimited (2<<3|2), 26 is field 3, 58 is field 7, and 64 is field
            // 8 as a varint (8<<3|0); readTag gives 0 at end of input.
            int tag = input.readTag();
            switch(tag) {
            case 0:
               done = true;
               break;
            case 18:
               // Results can arrive as many separate entries, and each is appended in order; the
               // list is copied first unless bit 1 says it is already private.
               SpeechRecognitionResult m = (SpeechRecognitionResult)input.readMessage(SpeechRecognitionResult.h, extensionRegistry);
               if (this.resultsFieldBuilder == null) {
                  if ((this.fieldBits & 1) == 0) {
                     this.results = new ArrayList(this.results);
                     this.fieldBits |= 1;
                  }
                  this.results.add(m);
               } else {
                  this.resultsFieldBuilder.addMessage(m);
               }
               break;
            case 26:
               // Parsing straight into the field builder merges with any Duration already held, so
               // a repeated field 3 on the wire is combined rather than replaced.
               input.readMessage(this.getTotalBilledTimeFieldBuilder().getBuilder(), extensionRegistry);
               this.fieldBits |= 2;
               break;
            case 58:
               input.readMessage(this.getSpeechAdaptationInfoFieldBuilder().getBuilder(), extensionRegistry);
               this.fieldBits |= 4;
               break;
            case 64:
               this.requestId = input.readInt64();
               this.fieldBits |= 8;
               break;
            default:
               if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true;
               }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // Rethrows the underlying IOException when the protobuf exception wraps one, and
         // otherwise the exception itself.
         throw e.unwrapIOException();
      } finally {
         // Runs even after a failure, so the parent hears about the fields read before the error.
         this.onChanged();
      }
   }

   public final RepeatedFieldBuilderV3 getResultsFieldBuilder() {
      if (this.resultsFieldBuilder == null) {
         // Passes bit 1 so the field builder knows whether it may mutate the list in place;
         // results becomes null because the builder now owns the items.
         this.resultsFieldBuilder = new RepeatedFieldBuilderV3(this.results, (this.fieldBits & 1) != 0, this.getParentForChildren(), this.isClean());
         this.results = null;
      }

      return this.resultsFieldBuilder;
   }

   /**
    * Wraps the held Duration, or Duration's default instance when none is held, in a new field
    * builder and nulls the plain field, after which the value is reachable only through the
    * builder.
    */
   public final SingleFieldBuilderV3 getTotalBilledTimeFieldBuilder() {
      if (this.totalBilledTimeFieldBuilder == null) {
         Duration value;
         if (this.totalBilledTimeFieldBuilder == null) {
            value = this.totalBilledTime == null ? Duration.getDefaultInstance() : this.totalBilledTime;
         } else {
            value = (Duration)this.totalBilledTimeFieldBuilder.getMessage();
         }
         this.totalBilledTimeFieldBuilder = new SingleFieldBuilderV3(value, this.getParentForChildren(), this.isClean());
         this.totalBilledTime = null;
      }

      return this.totalBilledTimeFieldBuilder;
   }

   /**
    * Works like the Duration getter, falling back to SpeechAdaptationInfo.d when nothing is held.
    */
   public final SingleFieldBuilderV3 getSpeechAdaptationInfoFieldBuilder() {
      if (this.speechAdaptationInfoFieldBuilder == null) {
         SpeechAdaptationInfo value;
         if (this.speechAdaptationInfoFieldBuilder == null) {
            value = this.speechAdaptationInfo == null ? SpeechAdaptationInfo.d : this.speechAdaptationInfo;
         } else {
            value = (SpeechAdaptationInfo)this.speechAdaptationInfoFieldBuilder.getMessage();
         }
         this.speechAdaptationInfoFieldBuilder = new SingleFieldBuilderV3(value, this.getParentForChildren(), this.isClean());
         this.speechAdaptationInfo = null;
      }

      return this.speechAdaptationInfoFieldBuilder;
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (RecognizeResponseBuilder)super.setUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (RecognizeResponseBuilder)super.mergeUnknownFields(unknownFields);
   }
}
