/*
 * Builds SpeakerDiarizationConfig messages from four scalars: a boolean flag and three int values.
 * Values come in through readFrom from the wire or through mergeFrom from another message, and
 * each is recorded with a bit in fieldBits. buildPartial then writes into a new message only the
 * fields whose bits are set, leaving the others at zero or false. reset, called by clear, returns
 * every field and bit to zero.
 */
package com.dortalor.android.datasourceadapter.speech;

import com.google.cloud.speech.v1p1beta1.SpeakerDiarizationConfig;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class SpeakerDiarizationConfigBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * Bits 1, 2, 4 and 8 mark enableSpeakerDiarization, minSpeakerCount, maxSpeakerCount and
    * speakerTag as set.
    */
   public int fieldBits;
   public boolean enableSpeakerDiarization;
   public int minSpeakerCount;
   public int maxSpeakerCount;
   public int speakerTag;

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return SpeechProto.speakerDiarizationConfigFieldAccessorTable.ensureFieldAccessorsInitialized(SpeakerDiarizationConfig.class, SpeakerDiarizationConfigBuilder.class);
   }

   /**
    * With only scalar fields there are no field builders to prepare, so neither constructor does
    * more than the superclass.
    */
   public SpeakerDiarizationConfigBuilder() {
   }

   public SpeakerDiarizationConfigBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      this.reset();
      return this;
   }

   public final void reset() {
      // super.clear() also drops any unknown fields collected so far.
      super.clear();
      this.fieldBits = 0;
      this.enableSpeakerDiarization = false;
      this.minSpeakerCount = 0;
      this.maxSpeakerCount = 0;
      this.speakerTag = 0;
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return SpeechProto.speakerDiarizationConfigDescriptor;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return SpeakerDiarizationConfig.f;
   }

   @Override
   public final Message build() {
      SpeakerDiarizationConfig result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   @Override
   public final SpeakerDiarizationConfig buildPartial() {
      SpeakerDiarizationConfig result = new SpeakerDiarizationConfig(this);
      result.a_3 = false;
      result.b = 0;
      result.c = 0;
      result.d = 0;
      result.e_3 = -1;
      int from_bitField0_ = this.fieldBits;
      if (from_bitField0_ != 0) {
         if ((from_bitField0_ & 1) != 0) {
            result.a_3 = this.enableSpeakerDiarization;
         }

         if ((from_bitField0_ & 2) != 0) {
            result.b = this.minSpeakerCount;
         }

         if ((from_bitField0_ & 4) != 0) {
            result.c = this.maxSpeakerCount;
         }

         if ((from_bitField0_ & 8) != 0) {
            result.d = this.speakerTag;
         }
      }

      this.onBuilt();
      return result;
   }

   @Override
   public final GeneratedMessageV3.Builder clone() {
      return (SpeakerDiarizationConfigBuilder)super.clone();
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (SpeakerDiarizationConfigBuilder)super.setField(field, value);
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (SpeakerDiarizationConfigBuilder)super.clearField(field);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (SpeakerDiarizationConfigBuilder)super.clearOneof(oneof);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (SpeakerDiarizationConfigBuilder)super.setRepeatedField(field, index, value);
   }

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (SpeakerDiarizationConfigBuilder)super.addRepeatedField(field, value);
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message other) {
      if (other instanceof SpeakerDiarizationConfig) {
         this.mergeFrom((SpeakerDiarizationConfig)other);
      } else {
         super.mergeFrom(other);
      }
      return this;
   }

   public final void mergeFrom(SpeakerDiarizationConfig other) {
      // The object returned by getDefaultInstanceForType is skipped outright.
      if (other == SpeakerDiarizationConfig.f) {
         return;
      }

      // Only non-default values carry over, so false or zero in other never overwrites a value
      // held here. Merging minSpeakerCount 2 into a builder holding 3 gives 2; merging 0 leaves 3.
      if (other.a_3) {
         this.enableSpeakerDiarization = other.a_3;
         this.fieldBits |= 1;
         this.onChanged();
      }

      if (other.b != 0) {
         this.minSpeakerCount = other.b;
         this.fieldBits |= 2;
         this.onChanged();
      }

      if (other.c != 0) {
         this.maxSpeakerCount = other.c;
         this.fieldBits |= 4;
         this.onChanged();
      }

      if (other.d != 0) {
         this.speakerTag = other.d;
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
      // input is read.
      extensionRegistry.getClass();

      try {
         boolean done = false;

         while(!done) {
            // Each tag is the field number times eight plus wire type 0, so 8, 16, 24 and 40 are
            // fields 1, 2, 3 and 5. Tag 32, for field 4, has no case and goes to
            // parseUnknownField.
            int tag = input.readTag();
            switch(tag) {
            case 0:
               done = true;
               break;
            case 8:
               // A later occurrence of the same field overwrites the earlier value rather than
               // merging.
               this.enableSpeakerDiarization = input.readBool();
               this.fieldBits |= 1;
               break;
            case 16:
               this.minSpeakerCount = input.readInt32();
               this.fieldBits |= 2;
               break;
            case 24:
               this.maxSpeakerCount = input.readInt32();
               this.fieldBits |= 4;
               break;
            case 40:
               this.speakerTag = input.readInt32();
               this.fieldBits |= 8;
               break;
            default:
               if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true;
               }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // Rethrows the wrapped IOException when there is one, and otherwise the protobuf
         // exception itself.
         throw e.unwrapIOException();
      } finally {
         // Runs even when parsing fails partway, so the parent still learns of the fields already
         // read.
         this.onChanged();
      }
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (SpeakerDiarizationConfigBuilder)super.setUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (SpeakerDiarizationConfigBuilder)super.mergeUnknownFields(unknownFields);
   }
}
