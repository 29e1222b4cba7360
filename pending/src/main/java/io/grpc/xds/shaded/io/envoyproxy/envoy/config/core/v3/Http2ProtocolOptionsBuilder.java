/*
 * Collects the settings of an Http2ProtocolOptions message field by field and then produces an
 * immutable message from them. Each optional submessage is held either as a plain value or, once
 * its field-builder accessor has run, inside a SingleFieldBuilderV3. The repeated settings list is
 * held either as a plain list or inside a RepeatedFieldBuilderV3. bitField0 records which fields
 * are present. Values arrive from wire parsing in readFrom, from merging another message in
 * mergeFrom, or from the reflective setters inherited from GeneratedMessageV3.Builder.
 * buildPartial copies the present fields into a new message, and resetFields empties every field
 * and disposes the nested builders.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.BoolValue;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UnknownFieldSet;
import com.dortalor.android.datasourceadapter.proto.Http2ProtocolOptionsOuterClass;
import com.dortalor.android.datasourceadapter.proto.KeepaliveSettingsBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each submessage field has two slots: a plain value and a lazily created field builder. After a
 * field builder exists, its plain slot is set to null and the builder holds the value, so code
 * that reads a field must check the builder first.
 */
public final class Http2ProtocolOptionsBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * Presence bits for the builder. 1 is hpackTableSize, 2 is maxConcurrentStreams, 4 is
    * initialStreamWindowSizeInternal, 8 is initialStreamWindowSize, 16 is allowConnect and 32 is
    * allowMetadata. 64, 128, 256, 512 and 1024 are the five frame limits in declaration order.
    * 2048 is streamErrorOnInvalidHttpMessaging and 4096 is the override flag. 8192 is list
    * ownership, 16384 is connectionKeepalive and 32768 is streamErrorOnInvalidHttpMessage. The
    * message built from this builder uses a different, denser layout, as buildPartial shows.
    */
   public int bitField0;
   /**
    * Plain slot for this field, used only while hpackTableSizeBuilder is null. A null here with
    * bit 1 clear means the field is absent.
    */
   public UInt32Value hpackTableSize;
   /**
    * Created on first call to getHpackTableSizeFieldBuilder and set back to null only by
    * resetFields, which disposes it first.
    */
   public SingleFieldBuilderV3 hpackTableSizeBuilder;
   public UInt32Value maxConcurrentStreams;
   public SingleFieldBuilderV3 maxConcurrentStreamsBuilder;
   public UInt32Value initialStreamWindowSizeInternal;
   public SingleFieldBuilderV3 initialStreamWindowSizeInternalBuilder;
   public UInt32Value initialStreamWindowSize;
   public SingleFieldBuilderV3 initialStreamWindowSizeBuilder;
   /**
    * Plain scalar with no wrapper. Its presence bit is 16, but a built message keeps only the
    * value, not that bit.
    */
   public boolean allowConnect;
   public boolean allowMetadata;
   public UInt32Value maxOutboundFrames;
   public SingleFieldBuilderV3 maxOutboundFramesBuilder;
   public UInt32Value maxOutboundControlFrames;
   public SingleFieldBuilderV3 maxOutboundControlFramesBuilder;
   public UInt32Value maxConsecutiveInboundFramesWithEmptyPayload;
   public SingleFieldBuilderV3 maxConsecutiveInboundFramesWithEmptyPayloadBuilder;
   public UInt32Value maxInboundPriorityFramesPerStream;
   public SingleFieldBuilderV3 maxInboundPriorityFramesPerStreamBuilder;
   public UInt32Value maxInboundWindowUpdateFramesPerDataFrameSent;
   public SingleFieldBuilderV3 maxInboundWindowUpdateFramesPerDataFrameSentBuilder;
   /**
    * Scalar flag tracked by bit 2048. Like allowConnect and allowMetadata, only its value reaches
    * the built message.
    */
   public boolean streamErrorOnInvalidHttpMessaging;
   public BoolValue overrideStreamErrorOnInvalidHttpMessage;
   public SingleFieldBuilderV3 overrideStreamErrorOnInvalidHttpMessageBuilder;
   // Bit 8192 of bitField0 marks this list as a private, mutable copy.
   public List customSettingsParameters;
   /**
    * When non-null, this builder owns the settings list and customSettingsParameters is null. Code
    * that touches the list checks this field first to pick the right path.
    */
   public RepeatedFieldBuilderV3 customSettingsParametersBuilder;
   /**
    * Nested message slot for keepalive settings. It pairs with connectionKeepaliveBuilder in the
    * same way as the wrapper-value slots above.
    */
   public KeepaliveSettings connectionKeepalive;
   public SingleFieldBuilderV3 connectionKeepaliveBuilder;
   public BoolValue streamErrorOnInvalidHttpMessage;
   public SingleFieldBuilderV3 streamErrorOnInvalidHttpMessageBuilder;

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // Supplies the reflection table that the inherited setField, clearField and related methods
      // use to find the accessors for each field. It is initialised on first use against the
      // message and builder classes.
      return Http2ProtocolOptionsOuterClass.internal_static_envoy_config_core_v3_Http2ProtocolOptions_fieldAccessorTable.ensureFieldAccessorsInitialized(Http2ProtocolOptions.class, Http2ProtocolOptionsBuilder.class);
   }

   /**
    * Starts with a shared empty list, so the ownership bit stays clear until the first append
    * makes a copy. It then gives the library switch a chance to create every nested builder at
    * once.
    */
   public Http2ProtocolOptionsBuilder() {
      this.customSettingsParameters = Collections.emptyList();
      this.maybeForceBuilderInitialization();
   }

   /**
    * Attaches this builder to a parent so that changes here are reported upward through onChanged.
    * Unlike the no-argument constructor, it does not force the nested builders to be created.
    */
   public Http2ProtocolOptionsBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      this.customSettingsParameters = Collections.emptyList();
   }

   /**
    * Only when the library reports alwaysUseFieldBuilders does this create each field builder.
    * Creating a builder moves the plain value into it and nulls the plain slot, so afterwards
    * reads and merges take the builder branches.
    */
   public final void maybeForceBuilderInitialization() {
      if (Http2ProtocolOptions.alwaysUseFieldBuilders()) {
         this.getHpackTableSizeFieldBuilder();
         this.getMaxConcurrentStreamsFieldBuilder();
         this.getInitialStreamWindowSizeFieldBuilderInternal();
         this.getInitialStreamWindowSizeFieldBuilder();
         this.getMaxOutboundFramesFieldBuilder();
         this.getMaxOutboundControlFramesFieldBuilder();
         this.getInitialConnectionWindowSizeFieldBuilder();
         this.getMaxInboundPriorityFramesPerStreamFieldBuilder();
         this.getMaxInboundWindowUpdateFramesPerDataFrameSentFieldBuilder();
         this.getOverrideStreamErrorOnInvalidHttpMessageFieldBuilder();
         this.getCustomSettingsParametersFieldBuilder();
         this.getConnectionKeepaliveFieldBuilder();
         this.getStreamErrorOnInvalidHttpMessageFieldBuilder();
      }

   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      this.resetFields();
      return this;
   }

   /**
    * Empties the builder completely. The superclass clear runs first, then each plain slot is
    * nulled and each single-field builder is disposed and dropped, so the next accessor call
    * creates a fresh one from the default instance.
    */
   public final void resetFields() {
      super.clear();
      // Zeroing the whole word drops every presence bit at once, including the list-ownership bit
      // 8192.
      this.bitField0 = 0;
      this.hpackTableSize = null;
      if (this.hpackTableSizeBuilder != null) {
         // Disposing detaches the nested builder from this parent before the reference is dropped,
         // so that it stops reporting changes here.
         this.hpackTableSizeBuilder.dispose();
         this.hpackTableSizeBuilder = null;
      }

      this.maxConcurrentStreams = null;
      if (this.maxConcurrentStreamsBuilder != null) {
         this.maxConcurrentStreamsBuilder.dispose();
         this.maxConcurrentStreamsBuilder = null;
      }

      this.initialStreamWindowSizeInternal = null;
      if (this.initialStreamWindowSizeInternalBuilder != null) {
         this.initialStreamWindowSizeInternalBuilder.dispose();
         this.initialStreamWindowSizeInternalBuilder = null;
      }

      this.initialStreamWindowSize = null;
      if (this.initialStreamWindowSizeBuilder != null) {
         this.initialStreamWindowSizeBuilder.dispose();
         this.initialStreamWindowSizeBuilder = null;
      }

      // Booleans have no builder, so resetting them to false together with their cleared bits
      // restores the default.
      this.allowConnect = false;
      this.allowMetadata = false;
      this.maxOutboundFrames = null;
      if (this.maxOutboundFramesBuilder != null) {
         this.maxOutboundFramesBuilder.dispose();
         this.maxOutboundFramesBuilder = null;
      }

      this.maxOutboundControlFrames = null;
      if (this.maxOutboundControlFramesBuilder != null) {
         this.maxOutboundControlFramesBuilder.dispose();
         this.maxOutboundControlFramesBuilder = null;
      }

      this.maxConsecutiveInboundFramesWithEmptyPayload = null;
      if (this.maxConsecutiveInboundFramesWithEmptyPayloadBuilder != null) {
         this.maxConsecutiveInboundFramesWithEmptyPayloadBuilder.dispose();
         this.maxConsecutiveInboundFramesWithEmptyPayloadBuilder = null;
      }

      this.maxInboundPriorityFramesPerStream = null;
      if (this.maxInboundPriorityFramesPerStreamBuilder != null) {
         this.maxInboundPriorityFramesPerStreamBuilder.dispose();
         this.maxInboundPriorityFramesPerStreamBuilder = null;
      }

      this.maxInboundWindowUpdateFramesPerDataFrameSent = null;
      if (this.maxInboundWindowUpdateFramesPerDataFrameSentBuilder != null) {
         this.maxInboundWindowUpdateFramesPerDataFrameSentBuilder.dispose();
         this.maxInboundWindowUpdateFramesPerDataFrameSentBuilder = null;
      }

      this.streamErrorOnInvalidHttpMessaging = false;
      this.overrideStreamErrorOnInvalidHttpMessage = null;
      if (this.overrideStreamErrorOnInvalidHttpMessageBuilder != null) {
         this.overrideStreamErrorOnInvalidHttpMessageBuilder.dispose();
         this.overrideStreamErrorOnInvalidHttpMessageBuilder = null;
      }

      // The repeated-field builder is kept and emptied rather than disposed, so any views already
      // handed out stay attached. Without a builder, the shared empty list is reinstated.
      if (this.customSettingsParametersBuilder == null) {
         this.customSettingsParameters = Collections.emptyList();
      } else {
         this.customSettingsParameters = null;
         this.customSettingsParametersBuilder.clear();
      }

      // Clears only the ownership bit, which marks the current list as not owned by this builder.
      this.bitField0 &= -8193;
      this.connectionKeepalive = null;
      if (this.connectionKeepaliveBuilder != null) {
         this.connectionKeepaliveBuilder.dispose();
         this.connectionKeepaliveBuilder = null;
      }

      this.streamErrorOnInvalidHttpMessage = null;
      if (this.streamErrorOnInvalidHttpMessageBuilder != null) {
         this.streamErrorOnInvalidHttpMessageBuilder.dispose();
         this.streamErrorOnInvalidHttpMessageBuilder = null;
      }
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return Http2ProtocolOptionsOuterClass.internal_static_envoy_config_core_v3_Http2ProtocolOptions_descriptor;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return Http2ProtocolOptions.DEFAULT_INSTANCE;
   }

   @Override
   public final Message build() {
      Http2ProtocolOptions result = this.buildPartial();
      if (!result.isInitialized()) {
         throw AbstractMessage.Builder.newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   @Override
   public final Http2ProtocolOptions buildPartial() {
      Http2ProtocolOptions result = new Http2ProtocolOptions(this);
      int to_bitField0_ = 0;
      // The scalar flags start at false on the result and are overwritten below only when their
      // builder bits are set.
      result.allowConnect = false;
      result.allowMetadata = false;
      result.streamErrorOnInvalidHttpMessaging = false;
      // -1 tells the message that its initialization check has not been computed yet, so the first
      // isInitialized call on it will compute the answer.
      result.memoizedIsInitialized = -1;
      // If the builder owns a mutable copy (bit 8192), the list is wrapped unmodifiable and
      // ownership is dropped. The result and the builder then share a list that neither can
      // change, and the next append in the builder copies it again.
      if (this.customSettingsParametersBuilder == null) {
         if ((this.bitField0 & 8192) != 0) {
            this.customSettingsParameters = Collections.unmodifiableList(this.customSettingsParameters);
            this.bitField0 &= -8193;
         }

         result.customSettingsParameters = this.customSettingsParameters;
      } else {
         // With a repeated-field builder present, the builder produces the list that the message
         // receives.
         result.customSettingsParameters = this.customSettingsParametersBuilder.build();
      }

      // Snapshot of the builder bits. The zero check skips all the per-field copying when nothing
      // has been set.
      int from_bitField0 = this.bitField0;
      if (from_bitField0 != 0) {
         if ((from_bitField0 & 1) != 0) {
            // Prefers the nested builder's built message over the plain slot, because once a
            // builder exists the plain slot is null.
            result.hpackTableSize = this.hpackTableSizeBuilder == null ? this.hpackTableSize : (UInt32Value)this.hpackTableSizeBuilder.build();
            // Builder bits are remapped to the message's layout, which has no bits for the three
            // booleans or for list ownership. Example: builder bits 1|16|64 = 81 map to message
            // bits 1|16 = 17. Here 1 comes from hpackTableSize, builder bit 16 (allowConnect)
            // contributes only its value, and builder bit 64 (maxOutboundFrames) becomes message
            // bit 16.
            to_bitField0_ |= 1;
         }

         if ((from_bitField0 & 2) != 0) {
            result.maxConcurrentStreams = this.maxConcurrentStreamsBuilder == null ? this.maxConcurrentStreams : (UInt32Value)this.maxConcurrentStreamsBuilder.build();
            to_bitField0_ |= 2;
         }

         if ((from_bitField0 & 4) != 0) {
            result.initialStreamWindowSizeInternal = this.initialStreamWindowSizeInternalBuilder == null ? this.initialStreamWindowSizeInternal : (UInt32Value)this.initialStreamWindowSizeInternalBuilder.build();
            to_bitField0_ |= 4;
         }

         if ((from_bitField0 & 8) != 0) {
            result.initialStreamWindowSize = this.initialStreamWindowSizeBuilder == null ? this.initialStreamWindowSize : (UInt32Value)this.initialStreamWindowSizeBuilder.build();
            to_bitField0_ |= 8;
         }

         if ((from_bitField0 & 16) != 0) {
            // Booleans carry only their value into the message; no presence bit is set for them.
            result.allowConnect = this.allowConnect;
         }

         if ((from_bitField0 & 32) != 0) {
            result.allowMetadata = this.allowMetadata;
         }

         if ((from_bitField0 & 64) != 0) {
            result.maxOutboundFrames = this.maxOutboundFramesBuilder == null ? this.maxOutboundFrames : (UInt32Value)this.maxOutboundFramesBuilder.build();
            // Builder bit 64 becomes message bit 16, because message bits skip over the two
            // booleans.
            to_bitField0_ |= 16;
         }

         if ((from_bitField0 & 128) != 0) {
            result.maxOutboundControlFrames = this.maxOutboundControlFramesBuilder == null ? this.maxOutboundControlFrames : (UInt32Value)this.maxOutboundControlFramesBuilder.build();
            to_bitField0_ |= 32;
         }

         if ((from_bitField0 & 256) != 0) {
            result.maxConsecutiveInboundFramesWithEmptyPayload = this.maxConsecutiveInboundFramesWithEmptyPayloadBuilder == null ? this.maxConsecutiveInboundFramesWithEmptyPayload : (UInt32Value)this.maxConsecutiveInboundFramesWithEmptyPayloadBuilder.build();
            to_bitField0_ |= 64;
         }

         if ((from_bitField0 & 512) != 0) {
            result.maxInboundPriorityFramesPerStream = this.maxInboundPriorityFramesPerStreamBuilder == null ? this.maxInboundPriorityFramesPerStream : (UInt32Value)this.maxInboundPriorityFramesPerStreamBuilder.build();
            to_bitField0_ |= 128;
         }

         if ((from_bitField0 & 1024) != 0) {
            result.maxInboundWindowUpdateFramesPerDataFrameSent = this.maxInboundWindowUpdateFramesPerDataFrameSentBuilder == null ? this.maxInboundWindowUpdateFramesPerDataFrameSent : (UInt32Value)this.maxInboundWindowUpdateFramesPerDataFrameSentBuilder.build();
            to_bitField0_ |= 256;
         }

         if ((from_bitField0 & 2048) != 0) {
            result.streamErrorOnInvalidHttpMessaging = this.streamErrorOnInvalidHttpMessaging;
         }

         if ((from_bitField0 & 4096) != 0) {
            result.overrideStreamErrorOnInvalidHttpMessage = this.overrideStreamErrorOnInvalidHttpMessageBuilder == null ? this.overrideStreamErrorOnInvalidHttpMessage : (BoolValue)this.overrideStreamErrorOnInvalidHttpMessageBuilder.build();
            // Builder bit 4096 becomes message bit 512. From here on, the message bits trail the
            // builder bits by the three booleans and the ownership bit.
            to_bitField0_ |= 512;
         }

         if ((from_bitField0 & 16384) != 0) {
            result.connectionKeepalive = this.connectionKeepaliveBuilder == null ? this.connectionKeepalive : (KeepaliveSettings)this.connectionKeepaliveBuilder.build();
            // Builder bit 16384 becomes message bit 1024. Builder bit 8192 is list ownership and
            // has no message counterpart.
            to_bitField0_ |= 1024;
         }

         // Tests the presence bit for streamErrorOnInvalidHttpMessage, which readFrom and
         // mergeFrom set with 32768.
         if ((from_bitField0 & '耀') != 0) {
            result.streamErrorOnInvalidHttpMessage = this.streamErrorOnInvalidHttpMessageBuilder == null ? this.streamErrorOnInvalidHttpMessage : (BoolValue)this.streamErrorOnInvalidHttpMessageBuilder.build();
            to_bitField0_ |= 2048;
         }

         // OR-ing keeps any bits the message constructor may already have set.
         result.bitField0 |= to_bitField0_;
      }

      // Marks the builder as built, so later edits report changes to a parent again.
      this.onBuilt();
      return result;
   }

   @Override
   public final GeneratedMessageV3.Builder clone() {
      // Returns a copy of this builder made by the superclass clone, cast back to this builder
      // type.
      return (Http2ProtocolOptionsBuilder)super.clone();
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (Http2ProtocolOptionsBuilder)super.setField(field, value);
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (Http2ProtocolOptionsBuilder)super.clearField(field);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (Http2ProtocolOptionsBuilder)super.clearOneof(oneof);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (Http2ProtocolOptionsBuilder)super.setRepeatedField(field, index, value);
   }

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (Http2ProtocolOptionsBuilder)super.addRepeatedField(field, value);
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message other) {
      if (other instanceof Http2ProtocolOptions) {
         this.mergeFrom((Http2ProtocolOptions)other);
      } else {
         super.mergeFrom(other);
      }
      return this;
   }

   /**
    * Merges field by field using protobuf merge semantics. Set submessages are merged, scalars
    * that are true overwrite, lists are appended, and unknown fields are combined. A field that is
    * unset in other leaves this builder's value unchanged.
    */
   public final void mergeFrom(Http2ProtocolOptions other) {
      // Comparing by identity with the default instance skips all work, since that instance has no
      // fields set.
      if (other == Http2ProtocolOptions.DEFAULT_INSTANCE) {
         return;
      } else {
         UInt32Value other_var;
         // For each wrapper field there are two outcomes. If this builder already holds a set,
         // non-default value, the incoming value is merged into it through a nested builder.
         // Otherwise the incoming value simply replaces the plain slot. With a builder already in
         // place, the builder merges it.
         if (other.hasHpackTableSize()) {
            other_var = other.getHpackTableSize();
            if (this.hpackTableSizeBuilder == null) {
               // A default instance here is replaced rather than merged, because merging into an
               // empty value would give the same result.
               if ((this.bitField0 & 1) != 0 && this.hpackTableSize != null && this.hpackTableSize != UInt32Value.getDefaultInstance()) {
                  this.bitField0 |= 1;
                  this.onChanged();
                  ((UInt32Value.Builder)this.getHpackTableSizeFieldBuilder().getBuilder()).mergeFrom(other_var);
               } else {
                  this.hpackTableSize = other_var;
               }
            } else {
               this.hpackTableSizeBuilder.mergeFrom(other_var);
            }

            // After the nested builder is created the plain slot is null, so this re-marks
            // presence only on the replace path. The merge path has already set the bit above.
            if (this.hpackTableSize != null) {
               this.bitField0 |= 1;
               this.onChanged();
            }
         }

         if (other.hasMaxConcurrentStreams()) {
            other_var = other.getMaxConcurrentStreams();
            if (this.maxConcurrentStreamsBuilder == null) {
               if ((this.bitField0 & 2) != 0 && this.maxConcurrentStreams != null && this.maxConcurrentStreams != UInt32Value.getDefaultInstance()) {
                  this.bitField0 |= 2;
                  this.onChanged();
                  ((UInt32Value.Builder)this.getMaxConcurrentStreamsFieldBuilder().getBuilder()).mergeFrom(other_var);
               } else {
                  this.maxConcurrentStreams = other_var;
               }
            } else {
               this.maxConcurrentStreamsBuilder.mergeFrom(other_var);
            }

            if (this.maxConcurrentStreams != null) {
               this.bitField0 |= 2;
               this.onChanged();
            }
         }

         if (other.hasInitialStreamWindowSizeInternal()) {
            other_var = other.getInitialStreamWindowSizeInternal();
            if (this.initialStreamWindowSizeInternalBuilder == null) {
               if ((this.bitField0 & 4) != 0 && this.initialStreamWindowSizeInternal != null && this.initialStreamWindowSizeInternal != UInt32Value.getDefaultInstance()) {
                  this.bitField0 |= 4;
                  this.onChanged();
                  ((UInt32Value.Builder)this.getInitialStreamWindowSizeFieldBuilderInternal().getBuilder()).mergeFrom(other_var);
               } else {
                  this.initialStreamWindowSizeInternal = other_var;
               }
            } else {
               this.initialStreamWindowSizeInternalBuilder.mergeFrom(other_var);
            }

            if (this.initialStreamWindowSizeInternal != null) {
               this.bitField0 |= 4;
               this.onChanged();
            }
         }

         if (other.hasInitialStreamWindowSize()) {
            other_var = other.getInitialStreamWindowSize();
            if (this.initialStreamWindowSizeBuilder == null) {
               if ((this.bitField0 & 8) != 0 && this.initialStreamWindowSize != null && this.initialStreamWindowSize != UInt32Value.getDefaultInstance()) {
                  this.bitField0 |= 8;
                  this.onChanged();
                  ((UInt32Value.Builder)this.getInitialStreamWindowSizeFieldBuilder().getBuilder()).mergeFrom(other_var);
               } else {
                  this.initialStreamWindowSize = other_var;
               }
            } else {
               this.initialStreamWindowSizeBuilder.mergeFrom(other_var);
            }

            if (this.initialStreamWindowSize != null) {
               this.bitField0 |= 8;
               this.onChanged();
            }
         }

         // Booleans merge only when other's value is true, so a false in other never clears a true
         // here. The presence bit is set only in that case.
         if (other.allowConnect) {
            this.allowConnect = other.allowConnect;
            this.bitField0 |= 16;
            this.onChanged();
         }

         if (other.allowMetadata) {
            this.allowMetadata = other.allowMetadata;
            this.bitField0 |= 32;
            this.onChanged();
         }

         if (other.hasMaxOutboundFrames()) {
            other_var = other.getMaxOutboundFrames();
            if (this.maxOutboundFramesBuilder == null) {
               if ((this.bitField0 & 64) != 0 && this.maxOutboundFrames != null && this.maxOutboundFrames != UInt32Value.getDefaultInstance()) {
                  this.bitField0 |= 64;
                  this.onChanged();
                  ((UInt32Value.Builder)this.getMaxOutboundFramesFieldBuilder().getBuilder()).mergeFrom(other_var);
               } else {
                  this.maxOutboundFrames = other_var;
               }
            } else {
               this.maxOutboundFramesBuilder.mergeFrom(other_var);
            }

            if (this.maxOutboundFrames != null) {
               this.bitField0 |= 64;
               this.onChanged();
            }
         }

         if (other.hasMaxOutboundControlFrames()) {
            other_var = other.getMaxOutboundControlFrames();
            if (this.maxOutboundControlFramesBuilder == null) {
               if ((this.bitField0 & 128) != 0 && this.maxOutboundControlFrames != null && this.maxOutboundControlFrames != UInt32Value.getDefaultInstance()) {
                  this.bitField0 |= 128;
                  this.onChanged();
                  ((UInt32Value.Builder)this.getMaxOutboundControlFramesFieldBuilder().getBuilder()).mergeFrom(other_var);
               } else {
                  this.maxOutboundControlFrames = other_var;
               }
            } else {
               this.maxOutboundControlFramesBuilder.mergeFrom(other_var);
            }

            if (this.maxOutboundControlFrames != null) {
               this.bitField0 |= 128;
               this.onChanged();
            }
         }

         if (other.hasMaxConsecutiveInboundFramesWithEmptyPayload()) {
            other_var = other.getMaxConsecutiveInboundFramesWithEmptyPayload();
            if (this.maxConsecutiveInboundFramesWithEmptyPayloadBuilder == null) {
               if ((this.bitField0 & 256) != 0 && this.maxConsecutiveInboundFramesWithEmptyPayload != null && this.maxConsecutiveInboundFramesWithEmptyPayload != UInt32Value.getDefaultInstance()) {
                  this.bitField0 |= 256;
                  // getInitialConnectionWindowSizeFieldBuilder is the accessor that creates and
                  // returns maxConsecutiveInboundFramesWithEmptyPayloadBuilder, so the merge lands
                  // in this field's builder.
                  this.onChanged();
                  ((UInt32Value.Builder)this.getInitialConnectionWindowSizeFieldBuilder().getBuilder()).mergeFrom(other_var);
               } else {
                  this.maxConsecutiveInboundFramesWithEmptyPayload = other_var;
               }
            } else {
               this.maxConsecutiveInboundFramesWithEmptyPayloadBuilder.mergeFrom(other_var);
            }

            if (this.maxConsecutiveInboundFramesWithEmptyPayload != null) {
               this.bitField0 |= 256;
               this.onChanged();
            }
         }

         if (other.hasMaxInboundPriorityFramesPerStream()) {
            other_var = other.getMaxInboundPriorityFramesPerStream();
            if (this.maxInboundPriorityFramesPerStreamBuilder == null) {
               if ((this.bitField0 & 512) != 0 && this.maxInboundPriorityFramesPerStream != null && this.maxInboundPriorityFramesPerStream != UInt32Value.getDefaultInstance()) {
                  this.bitField0 |= 512;
                  this.onChanged();
                  ((UInt32Value.Builder)this.getMaxInboundPriorityFramesPerStreamFieldBuilder().getBuilder()).mergeFrom(other_var);
               } else {
                  this.maxInboundPriorityFramesPerStream = other_var;
               }
            } else {
               this.maxInboundPriorityFramesPerStreamBuilder.mergeFrom(other_var);
            }

            if (this.maxInboundPriorityFramesPerStream != null) {
               this.bitField0 |= 512;
               this.onChanged();
            }
         }

         if (other.hasMaxInboundWindowUpdateFramesPerDataFrameSent()) {
            other_var = other.getMaxInboundWindowUpdateFramesPerDataFrameSent();
            if (this.maxInboundWindowUpdateFramesPerDataFrameSentBuilder == null) {
               if ((this.bitField0 & 1024) != 0 && this.maxInboundWindowUpdateFramesPerDataFrameSent != null && this.maxInboundWindowUpdateFramesPerDataFrameSent != UInt32Value.getDefaultInstance()) {
                  this.bitField0 |= 1024;
                  this.onChanged();
                  ((UInt32Value.Builder)this.getMaxInboundWindowUpdateFramesPerDataFrameSentFieldBuilder().getBuilder()).mergeFrom(other_var);
               } else {
                  this.maxInboundWindowUpdateFramesPerDataFrameSent = other_var;
               }
            } else {
               this.maxInboundWindowUpdateFramesPerDataFrameSentBuilder.mergeFrom(other_var);
            }

            if (this.maxInboundWindowUpdateFramesPerDataFrameSent != null) {
               this.bitField0 |= 1024;
               this.onChanged();
            }
         }

         if (other.streamErrorOnInvalidHttpMessaging) {
            this.streamErrorOnInvalidHttpMessaging = other.streamErrorOnInvalidHttpMessaging;
            this.bitField0 |= 2048;
            this.onChanged();
         }

         if (other.hasOverrideStreamErrorOnInvalidHttpMessage()) {
            BoolValue overrideValue = other.getOverrideStreamErrorOnInvalidHttpMessage();
            if (this.overrideStreamErrorOnInvalidHttpMessageBuilder == null) {
               // Same merge-or-replace rule as the wrapper fields above, applied to a BoolValue.
               if ((this.bitField0 & 4096) != 0 && this.overrideStreamErrorOnInvalidHttpMessage != null && this.overrideStreamErrorOnInvalidHttpMessage != BoolValue.getDefaultInstance()) {
                  this.bitField0 |= 4096;
                  this.onChanged();
                  ((BoolValue.Builder)this.getOverrideStreamErrorOnInvalidHttpMessageFieldBuilder().getBuilder()).mergeFrom(overrideValue);
               } else {
                  this.overrideStreamErrorOnInvalidHttpMessage = overrideValue;
               }
            } else {
               this.overrideStreamErrorOnInvalidHttpMessageBuilder.mergeFrom(overrideValue);
            }

            if (this.overrideStreamErrorOnInvalidHttpMessage != null) {
               this.bitField0 |= 4096;
               this.onChanged();
            }
         }

         // List merge without a builder. An empty own list simply adopts other's list and clears
         // ownership, so no copy is made until a later append. A non-empty list is first copied if
         // it is not owned, then other's elements are appended. Example: own [a] (not owned)
         // merged with [b, c] becomes a new owned list [a, b, c].
         if (this.customSettingsParametersBuilder == null) {
            if (!other.customSettingsParameters.isEmpty()) {
               if (this.customSettingsParameters.isEmpty()) {
                  this.customSettingsParameters = other.customSettingsParameters;
                  this.bitField0 &= -8193;
               } else {
                  if ((this.bitField0 & 8192) == 0) {
                     this.customSettingsParameters = new ArrayList<>(this.customSettingsParameters);
                     this.bitField0 |= 8192;
                  }
                  this.customSettingsParameters.addAll(other.customSettingsParameters);
               }

               this.onChanged();
            }
         } else if (!other.customSettingsParameters.isEmpty()) {
            // With a builder that holds nothing, the builder is dropped and other's list is
            // adopted directly. A builder is recreated from that list only if the library says to
            // use field builders; otherwise the plain list path is used from then on.
            if (this.customSettingsParametersBuilder.isEmpty()) {
               this.customSettingsParametersBuilder.dispose();
               this.customSettingsParametersBuilder = null;
               this.customSettingsParameters = other.customSettingsParameters;
               this.bitField0 &= -8193;
               this.customSettingsParametersBuilder = Http2ProtocolOptions.useFieldBuilders() ? this.getCustomSettingsParametersFieldBuilder() : null;
            } else {
               // A non-empty builder appends other's messages to the elements it already has.
               this.customSettingsParametersBuilder.addAllMessages(other.customSettingsParameters);
            }
         }

         if (other.hasConnectionKeepalive()) {
            KeepaliveSettings keepaliveValue = other.getConnectionKeepalive();
            if (this.connectionKeepaliveBuilder == null) {
               // Keepalive settings follow the same merge-or-replace rule. The merge goes through
               // the nested KeepaliveSettingsBuilder's mergeKeepaliveSettings method.
               if ((this.bitField0 & 16384) != 0 && this.connectionKeepalive != null && this.connectionKeepalive != KeepaliveSettings.DEFAULT_INSTANCE) {
                  this.bitField0 |= 16384;
                  this.onChanged();
                  ((KeepaliveSettingsBuilder)this.getConnectionKeepaliveFieldBuilder().getBuilder()).mergeKeepaliveSettings(keepaliveValue);
               } else {
                  this.connectionKeepalive = keepaliveValue;
               }
            } else {
               this.connectionKeepaliveBuilder.mergeFrom(keepaliveValue);
            }

            if (this.connectionKeepalive != null) {
               this.bitField0 |= 16384;
               this.onChanged();
            }
         }

         if (other.hasStreamErrorOnInvalidHttpMessage()) {
            BoolValue streamErrorValue = other.getStreamErrorOnInvalidHttpMessage();
            if (this.streamErrorOnInvalidHttpMessageBuilder == null) {
               // Checks the presence bit for streamErrorOnInvalidHttpMessage; the lines below set
               // the same bit with the literal 32768.
               if ((this.bitField0 & '耀') != 0 && this.streamErrorOnInvalidHttpMessage != null && this.streamErrorOnInvalidHttpMessage != BoolValue.getDefaultInstance()) {
                  this.bitField0 |= 32768;
                  this.onChanged();
                  ((BoolValue.Builder)this.getStreamErrorOnInvalidHttpMessageFieldBuilder().getBuilder()).mergeFrom(streamErrorValue);
               } else {
                  this.streamErrorOnInvalidHttpMessage = streamErrorValue;
               }
            } else {
               this.streamErrorOnInvalidHttpMessageBuilder.mergeFrom(streamErrorValue);
            }

            if (this.streamErrorOnInvalidHttpMessage != null) {
               this.bitField0 |= 32768;
               this.onChanged();
            }
         }

         // Unknown fields from other are combined with this builder's own, so data this type does
         // not model is carried over.
         this.mergeUnknownFields(other.getUnknownFields());
         this.onChanged();
      }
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

   /**
    * Reads tags until end of input or an end-group tag. Each tag is (field number << 3) | wire
    * type. Submessages are parsed straight into their field builders, so repeated occurrences of
    * the same field merge rather than replace. On an exception, fields read before the failure
    * stay in the builder.
    */
   public final void readFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      // A null registry is rejected before any input is consumed.
      if (extensionRegistry == null) {
         throw new NullPointerException();
      }

      boolean done = false;

      try {
         while(!done) {
            int tag = input.readTag();
            switch(tag) {
            // readTag returns 0 at end of input, which ends the loop normally.
            case 0:
               done = true;
               break;
            // Tag 10 is (1 << 3) | 2: field 1, a length-delimited wrapper message.
            case 10:
               input.readMessage(this.getHpackTableSizeFieldBuilder().getBuilder(), extensionRegistry);
               this.bitField0 |= 1;
               break;
            case 18:
               input.readMessage(this.getMaxConcurrentStreamsFieldBuilder().getBuilder(), extensionRegistry);
               this.bitField0 |= 2;
               break;
            case 26:
               input.readMessage(this.getInitialStreamWindowSizeFieldBuilderInternal().getBuilder(), extensionRegistry);
               this.bitField0 |= 4;
               break;
            case 34:
               input.readMessage(this.getInitialStreamWindowSizeFieldBuilder().getBuilder(), extensionRegistry);
               this.bitField0 |= 8;
               break;
            // Tag 40 is (5 << 3) | 0: field 5 as a varint, read as a boolean. A later occurrence
            // overwrites an earlier one.
            case 40:
               this.allowConnect = input.readBool();
               this.bitField0 |= 16;
               break;
            case 48:
               this.allowMetadata = input.readBool();
               this.bitField0 |= 32;
               break;
            case 58:
               input.readMessage(this.getMaxOutboundFramesFieldBuilder().getBuilder(), extensionRegistry);
               this.bitField0 |= 64;
               break;
            case 66:
               input.readMessage(this.getMaxOutboundControlFramesFieldBuilder().getBuilder(), extensionRegistry);
               this.bitField0 |= 128;
               break;
            case 74:
               // Tag 74 is field 9. Its accessor is the one that manages
               // maxConsecutiveInboundFramesWithEmptyPayloadBuilder, and bit 256 marks that field
               // as present.
               input.readMessage(this.getInitialConnectionWindowSizeFieldBuilder().getBuilder(), extensionRegistry);
               this.bitField0 |= 256;
               break;
            case 82:
               input.readMessage(this.getMaxInboundPriorityFramesPerStreamFieldBuilder().getBuilder(), extensionRegistry);
               this.bitField0 |= 512;
               break;
            case 90:
               input.readMessage(this.getMaxInboundWindowUpdateFramesPerDataFrameSentFieldBuilder().getBuilder(), extensionRegistry);
               this.bitField0 |= 1024;
               break;
            case 96:
               this.streamErrorOnInvalidHttpMessaging = input.readBool();
               this.bitField0 |= 2048;
               break;
            // Tag 106 is (13 << 3) | 2. Each occurrence is parsed into a whole SettingsParameter
            // and appended. The plain list is copied into an owned ArrayList before the first
            // append, so a shared or unmodifiable list is never changed.
            case 106:
               Http2ProtocolOptions.SettingsParameter m = (Http2ProtocolOptions.SettingsParameter)input.readMessage(Http2ProtocolOptions.SettingsParameter.PARSER, extensionRegistry);
               if (this.customSettingsParametersBuilder == null) {
                  if ((this.bitField0 & 8192) == 0) {
                     this.customSettingsParameters = new ArrayList<>(this.customSettingsParameters);
                     this.bitField0 |= 8192;
                  }
                  this.customSettingsParameters.add(m);
               } else {
                  this.customSettingsParametersBuilder.addMessage(m);
               }
               break;
            case 114:
               input.readMessage(this.getOverrideStreamErrorOnInvalidHttpMessageFieldBuilder().getBuilder(), extensionRegistry);
               this.bitField0 |= 4096;
               break;
            case 122:
               input.readMessage(this.getConnectionKeepaliveFieldBuilder().getBuilder(), extensionRegistry);
               this.bitField0 |= 16384;
               break;
            // Tag 130 is (16 << 3) | 2: field 16, which takes two bytes on the wire, hence a value
            // above 127.
            case 130:
               input.readMessage(this.getStreamErrorOnInvalidHttpMessageFieldBuilder().getBuilder(), extensionRegistry);
               this.bitField0 |= 32768;
               break;
            default:
               // Unrecognised tags go to the unknown-field set. parseUnknownField returns false
               // for an end-group tag, which stops parsing at the boundary of an enclosing group.
               if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true;
               }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // Unwrapping rethrows a plain IOException that the parser wrapped, so callers see the
         // original I/O failure instead of the protocol wrapper.
         throw e.unwrapIOException();
      } finally {
         // Runs even when parsing fails, so a parent builder is told about any fields changed
         // before the failure.
         this.onChanged();
      }
   }

   /**
    * Creates the nested builder on first use, seeded with the plain value or with the default
    * instance when the slot is empty. The plain slot is then nulled so the builder is the single
    * holder of the value. Calling this marks no presence bit; callers set bit 1 themselves.
    */
   public final SingleFieldBuilderV3 getHpackTableSizeFieldBuilder() {
      if (this.hpackTableSizeBuilder == null) {
         UInt32Value value;
         if (this.hpackTableSizeBuilder == null) {
            value = this.hpackTableSize == null ? UInt32Value.getDefaultInstance() : this.hpackTableSize;
         } else {
            value = (UInt32Value)this.hpackTableSizeBuilder.getMessage();
         }

         // isClean tells the new nested builder whether this builder is currently clean, which
         // decides whether its first change must be reported up through this builder.
         this.hpackTableSizeBuilder = new SingleFieldBuilderV3(value, this.getParentForChildren(), this.isClean());
         this.hpackTableSize = null;
      }

      return this.hpackTableSizeBuilder;
   }

   public final SingleFieldBuilderV3 getMaxConcurrentStreamsFieldBuilder() {
      if (this.maxConcurrentStreamsBuilder == null) {
         UInt32Value value;
         if (this.maxConcurrentStreamsBuilder == null) {
            value = this.maxConcurrentStreams == null ? UInt32Value.getDefaultInstance() : this.maxConcurrentStreams;
         } else {
            value = (UInt32Value)this.maxConcurrentStreamsBuilder.getMessage();
         }

         this.maxConcurrentStreamsBuilder = new SingleFieldBuilderV3(value, this.getParentForChildren(), this.isClean());
         this.maxConcurrentStreams = null;
      }

      return this.maxConcurrentStreamsBuilder;
   }

   public final SingleFieldBuilderV3 getInitialStreamWindowSizeFieldBuilderInternal() {
      if (this.initialStreamWindowSizeInternalBuilder == null) {
         UInt32Value value;
         if (this.initialStreamWindowSizeInternalBuilder == null) {
            value = this.initialStreamWindowSizeInternal == null ? UInt32Value.getDefaultInstance() : this.initialStreamWindowSizeInternal;
         } else {
            value = (UInt32Value)this.initialStreamWindowSizeInternalBuilder.getMessage();
         }

         this.initialStreamWindowSizeInternalBuilder = new SingleFieldBuilderV3(value, this.getParentForChildren(), this.isClean());
         this.initialStreamWindowSizeInternal = null;
      }

      return this.initialStreamWindowSizeInternalBuilder;
   }

   public final SingleFieldBuilderV3 getInitialStreamWindowSizeFieldBuilder() {
      if (this.initialStreamWindowSizeBuilder == null) {
         UInt32Value value;
         if (this.initialStreamWindowSizeBuilder == null) {
            value = this.initialStreamWindowSize == null ? UInt32Value.getDefaultInstance() : this.initialStreamWindowSize;
         } else {
            value = (UInt32Value)this.initialStreamWindowSizeBuilder.getMessage();
         }

         this.initialStreamWindowSizeBuilder = new SingleFieldBuilderV3(value, this.getParentForChildren(), this.isClean());
         this.initialStreamWindowSize = null;
      }

      return this.initialStreamWindowSizeBuilder;
   }

   public final SingleFieldBuilderV3 getMaxOutboundFramesFieldBuilder() {
      if (this.maxOutboundFramesBuilder == null) {
         UInt32Value value;
         if (this.maxOutboundFramesBuilder == null) {
            value = this.maxOutboundFrames == null ? UInt32Value.getDefaultInstance() : this.maxOutboundFrames;
         } else {
            value = (UInt32Value)this.maxOutboundFramesBuilder.getMessage();
         }

         this.maxOutboundFramesBuilder = new SingleFieldBuilderV3(value, this.getParentForChildren(), this.isClean());
         this.maxOutboundFrames = null;
      }

      return this.maxOutboundFramesBuilder;
   }

   public final SingleFieldBuilderV3 getMaxOutboundControlFramesFieldBuilder() {
      if (this.maxOutboundControlFramesBuilder == null) {
         UInt32Value value;
         if (this.maxOutboundControlFramesBuilder == null) {
            value = this.maxOutboundControlFrames == null ? UInt32Value.getDefaultInstance() : this.maxOutboundControlFrames;
         } else {
            value = (UInt32Value)this.maxOutboundControlFramesBuilder.getMessage();
         }

         this.maxOutboundControlFramesBuilder = new SingleFieldBuilderV3(value, this.getParentForChildren(), this.isClean());
         this.maxOutboundControlFrames = null;
      }

      return this.maxOutboundControlFramesBuilder;
   }

   /**
    * Despite its name, this accessor creates and returns the builder for
    * maxConsecutiveInboundFramesWithEmptyPayload. readFrom, mergeFrom and
    * maybeForceBuilderInitialization all use it for that field.
    */
   public final SingleFieldBuilderV3 getInitialConnectionWindowSizeFieldBuilder() {
      if (this.maxConsecutiveInboundFramesWithEmptyPayloadBuilder == null) {
         UInt32Value value;
         if (this.maxConsecutiveInboundFramesWithEmptyPayloadBuilder == null) {
            value = this.maxConsecutiveInboundFramesWithEmptyPayload == null ? UInt32Value.getDefaultInstance() : this.maxConsecutiveInboundFramesWithEmptyPayload;
         } else {
            value = (UInt32Value)this.maxConsecutiveInboundFramesWithEmptyPayloadBuilder.getMessage();
         }

         this.maxConsecutiveInboundFramesWithEmptyPayloadBuilder = new SingleFieldBuilderV3(value, this.getParentForChildren(), this.isClean());
         this.maxConsecutiveInboundFramesWithEmptyPayload = null;
      }

      return this.maxConsecutiveInboundFramesWithEmptyPayloadBuilder;
   }

   public final SingleFieldBuilderV3 getMaxInboundPriorityFramesPerStreamFieldBuilder() {
      if (this.maxInboundPriorityFramesPerStreamBuilder == null) {
         UInt32Value value;
         if (this.maxInboundPriorityFramesPerStreamBuilder == null) {
            value = this.maxInboundPriorityFramesPerStream == null ? UInt32Value.getDefaultInstance() : this.maxInboundPriorityFramesPerStream;
         } else {
            value = (UInt32Value)this.maxInboundPriorityFramesPerStreamBuilder.getMessage();
         }

         this.maxInboundPriorityFramesPerStreamBuilder = new SingleFieldBuilderV3(value, this.getParentForChildren(), this.isClean());
         this.maxInboundPriorityFramesPerStream = null;
      }

      return this.maxInboundPriorityFramesPerStreamBuilder;
   }

   public final SingleFieldBuilderV3 getMaxInboundWindowUpdateFramesPerDataFrameSentFieldBuilder() {
      if (this.maxInboundWindowUpdateFramesPerDataFrameSentBuilder == null) {
         UInt32Value value;
         if (this.maxInboundWindowUpdateFramesPerDataFrameSentBuilder == null) {
            value = this.maxInboundWindowUpdateFramesPerDataFrameSent == null ? UInt32Value.getDefaultInstance() : this.maxInboundWindowUpdateFramesPerDataFrameSent;
         } else {
            value = (UInt32Value)this.maxInboundWindowUpdateFramesPerDataFrameSentBuilder.getMessage();
         }

         this.maxInboundWindowUpdateFramesPerDataFrameSentBuilder = new SingleFieldBuilderV3(value, this.getParentForChildren(), this.isClean());
         this.maxInboundWindowUpdateFramesPerDataFrameSent = null;
      }

      return this.maxInboundWindowUpdateFramesPerDataFrameSentBuilder;
   }

   public final SingleFieldBuilderV3 getOverrideStreamErrorOnInvalidHttpMessageFieldBuilder() {
      if (this.overrideStreamErrorOnInvalidHttpMessageBuilder == null) {
         BoolValue value;
         if (this.overrideStreamErrorOnInvalidHttpMessageBuilder == null) {
            value = this.overrideStreamErrorOnInvalidHttpMessage == null ? BoolValue.getDefaultInstance() : this.overrideStreamErrorOnInvalidHttpMessage;
         } else {
            value = (BoolValue)this.overrideStreamErrorOnInvalidHttpMessageBuilder.getMessage();
         }

         this.overrideStreamErrorOnInvalidHttpMessageBuilder = new SingleFieldBuilderV3(value, this.getParentForChildren(), this.isClean());
         this.overrideStreamErrorOnInvalidHttpMessage = null;
      }

      return this.overrideStreamErrorOnInvalidHttpMessageBuilder;
   }

   /**
    * Hands the current list to the repeated-field builder together with the ownership bit, which
    * tells the builder whether it may change the list in place or must copy it first. The plain
    * list reference is then dropped.
    */
   public final RepeatedFieldBuilderV3 getCustomSettingsParametersFieldBuilder() {
      if (this.customSettingsParametersBuilder == null) {
         this.customSettingsParametersBuilder = new RepeatedFieldBuilderV3(this.customSettingsParameters, (this.bitField0 & 8192) != 0, this.getParentForChildren(), this.isClean());
         this.customSettingsParameters = null;
      }

      return this.customSettingsParametersBuilder;
   }

   public final SingleFieldBuilderV3 getConnectionKeepaliveFieldBuilder() {
      if (this.connectionKeepaliveBuilder == null) {
         KeepaliveSettings value;
         if (this.connectionKeepaliveBuilder == null) {
            // An empty keepalive slot is seeded from KeepaliveSettings.DEFAULT_INSTANCE rather
            // than from a getDefaultInstance call.
            value = this.connectionKeepalive == null ? KeepaliveSettings.DEFAULT_INSTANCE : this.connectionKeepalive;
         } else {
            value = (KeepaliveSettings)this.connectionKeepaliveBuilder.getMessage();
         }

         this.connectionKeepaliveBuilder = new SingleFieldBuilderV3(value, this.getParentForChildren(), this.isClean());
         this.connectionKeepalive = null;
      }

      return this.connectionKeepaliveBuilder;
   }

   public final SingleFieldBuilderV3 getStreamErrorOnInvalidHttpMessageFieldBuilder() {
      if (this.streamErrorOnInvalidHttpMessageBuilder == null) {
         BoolValue value;
         if (this.streamErrorOnInvalidHttpMessageBuilder == null) {
            value = this.streamErrorOnInvalidHttpMessage == null ? BoolValue.getDefaultInstance() : this.streamErrorOnInvalidHttpMessage;
         } else {
            value = (BoolValue)this.streamErrorOnInvalidHttpMessageBuilder.getMessage();
         }

         this.streamErrorOnInvalidHttpMessageBuilder = new SingleFieldBuilderV3(value, this.getParentForChildren(), this.isClean());
         this.streamErrorOnInvalidHttpMessage = null;
      }

      return this.streamErrorOnInvalidHttpMessageBuilder;
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (Http2ProtocolOptionsBuilder)super.setUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (Http2ProtocolOptionsBuilder)super.mergeUnknownFields(unknownFields);
   }
}
