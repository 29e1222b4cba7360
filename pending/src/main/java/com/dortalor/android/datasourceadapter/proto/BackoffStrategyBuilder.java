/*
 * Assembles a BackoffStrategy message from two Duration fields, a base interval and a maximum
 * interval. Presence is kept in bitField, where bit value 1 marks the base interval and 2 the
 * maximum. Each field lives either as a plain Duration or, once its field-builder getter has run,
 * inside a SingleFieldBuilderV3 that then owns the value. Typed merging, wire parsing and
 * buildPartial all read and set the same bits, so a field counts as set only while its bit is on.
 */
package com.dortalor.android.datasourceadapter.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.BackoffStrategy;

import java.io.IOException;

public final class BackoffStrategyBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * Bit 1 marks the base interval as set and bit 2 the maximum interval; buildPartial copies only
    * fields whose bit is on.
    */
   public int bitField;
   public Duration baseInterval;
   /**
    * Once getBaseIntervalFieldBuilder has created this builder, it holds the base interval and
    * baseInterval is left null.
    */
   public SingleFieldBuilderV3 baseIntervalBuilder;
   public Duration maxInterval;
   public SingleFieldBuilderV3 maxIntervalBuilder;

   public BackoffStrategyBuilder() {
      // Create the nested field builders up front when the runtime asks for it
      if (BackoffStrategy.access$200()) {
         this.getBaseIntervalFieldBuilder();
         this.getMaxIntervalFieldBuilder();
      }
   }

   public BackoffStrategyBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
   }

   public final void resetFields() {
      super.clear();
      this.bitField = 0;
      this.baseInterval = null;
      if (this.baseIntervalBuilder != null) {
         // Disposing detaches the nested builder from this one before it is dropped, so it stops
         // reporting changes here.
         this.baseIntervalBuilder.dispose();
         this.baseIntervalBuilder = null;
      }

      this.maxInterval = null;
      if (this.maxIntervalBuilder != null) {
         this.maxIntervalBuilder.dispose();
         this.maxIntervalBuilder = null;
      }

   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return BackoffStrategyProto.backoffStrategyDescriptor;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return BackoffStrategy.e_3;
   }

   @Override
   public final Message build() {
      // Builds without checks first, then throws an UninitializedMessageException carrying the
      // partial message if that message reports itself uninitialized.
      BackoffStrategy strategy = this.buildPartial();
      if (strategy.isInitialized()) {
         return strategy;
      } else {
         throw AbstractMessage.Builder.newUninitializedMessageException(strategy);
      }
   }

   @Override
   public final BackoffStrategy buildPartial() {
      BackoffStrategy strategy = new BackoffStrategy(this);
      strategy.d = -1;
      // Only set bits are copied. With bitField 3 both intervals are copied and toBits ends as 3.
      // With bitField 2 only the maximum is copied and toBits is 2. With 0 the whole block is
      // skipped.
      int fromBits = this.bitField;
      if (fromBits != 0) {
         int toBits;
         if ((fromBits & 1) != 0) {
            // A nested builder, when present, holds the current value, so its build result is used
            // instead of the plain field, which the getter has nulled.
            strategy.b = this.baseIntervalBuilder == null ? this.baseInterval : (Duration)this.baseIntervalBuilder.build();
            toBits = 1;
         } else {
            toBits = 0;
         }

         if ((fromBits & 2) != 0) {
            strategy.c = this.maxIntervalBuilder == null ? this.maxInterval : (Duration)this.maxIntervalBuilder.build();
            toBits |= 2;
         }

         strategy.a |= toBits;
      }

      // onBuilt marks this builder clean, so the next edit sends a fresh change notification to
      // any parent.
      this.onBuilt();
      return strategy;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message message) {
      // Messages of the same type take the field-by-field path below; any other Message falls back
      // to the base class's descriptor-driven merge.
      if (message instanceof BackoffStrategy) {
         this.mergeBackoffStrategy((BackoffStrategy)message);
      } else {
         super.mergeFrom(message);
      }

      return this;
   }

   public final void mergeBackoffStrategy(BackoffStrategy other) {
      // Merging the object that getDefaultInstanceForType returns is a no-op, and even its unknown
      // fields are skipped.
      if (other == BackoffStrategy.e_3) {
         return;
      }

      if (other.c()) {
         Duration otherBaseInterval = other.a();
         if (this.baseIntervalBuilder == null) {
            // A non-default base interval that is already set is merged through a nested builder
            // instead of being replaced. For example, 5 seconds here merged with 500,000,000 nanos
            // from other yields 5 seconds and 500,000,000 nanos. Otherwise other's value simply
            // replaces the plain field.
            if ((this.bitField & 1) != 0 && this.baseInterval != null && this.baseInterval != Duration.getDefaultInstance()) {
               this.bitField |= 1;
               this.onChanged();
               ((Duration.Builder)this.getBaseIntervalFieldBuilder().getBuilder()).mergeFrom(otherBaseInterval);
            } else {
               this.baseInterval = otherBaseInterval;
            }
         } else {
            this.baseIntervalBuilder.mergeFrom(otherBaseInterval);
         }

         // In the replace branch baseInterval is now non-null, so the bit is set here. In the
         // nested-builder branches the getter has nulled it, and this step is skipped.
         if (this.baseInterval != null) {
            this.bitField |= 1;
            this.onChanged();
         }
      }

      if (other.d()) {
         Duration otherMaxInterval = other.b();
         if (this.maxIntervalBuilder == null) {
            if ((this.bitField & 2) != 0 && this.maxInterval != null && this.maxInterval != Duration.getDefaultInstance()) {
               this.bitField |= 2;
               this.onChanged();
               ((Duration.Builder)this.getMaxIntervalFieldBuilder().getBuilder()).mergeFrom(otherMaxInterval);
            } else {
               this.maxInterval = otherMaxInterval;
            }
         } else {
            this.maxIntervalBuilder.mergeFrom(otherMaxInterval);
         }

         if (this.maxInterval != null) {
            this.bitField |= 2;
            this.onChanged();
         }
      }

      this.mergeUnknownFields(other.getUnknownFields());
      this.onChanged();
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      // Calling getClass rejects a null registry with a NullPointerException before any input is
      // read.
      extensionRegistry.getClass();
      boolean done = false;
      try {
         while (!done) {
            // A tag is the field number shifted left three bits plus the wire type. readTag
            // returns 0 at end of input, which ends the loop.
            int tag = input.readTag();
            if (tag == 0) {
               done = true;
            } else if (tag == 10) {
               // Tag 10 is field 1 with wire type 2, a length-delimited message. It is read
               // straight into the nested builder, so after parsing the base interval is
               // builder-held.
               input.readMessage(this.getBaseIntervalFieldBuilder().getBuilder(), extensionRegistry);
               this.bitField |= 1;
            } else if (tag == 18) {
               // Tag 18 is field 2, also length-delimited, and fills the maximum interval the same
               // way.
               input.readMessage(this.getMaxIntervalFieldBuilder().getBuilder(), extensionRegistry);
               this.bitField |= 2;
            } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
               // parseUnknownField keeps other tags as unknown fields and returns false only for
               // an end-group tag, which stops parsing.
               done = true;
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // An IOException wrapped inside the protobuf exception is rethrown as the original
         // IOException.
         throw e.unwrapIOException();
      } finally {
         // This runs on success and on failure alike, so a parent still learns of fields read
         // before an error.
         this.onChanged();
      }
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object fieldValue) {
      return (BackoffStrategyBuilder)super.setField(field, fieldValue);
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (BackoffStrategyBuilder)super.clearField(field);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (BackoffStrategyBuilder)super.clearOneof(oneof);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object fieldValue) {
      return (BackoffStrategyBuilder)super.setRepeatedField(field, index, fieldValue);
   }

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object fieldValue) {
      return (BackoffStrategyBuilder)super.addRepeatedField(field, fieldValue);
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (BackoffStrategyBuilder)super.setUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (BackoffStrategyBuilder)super.mergeUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      this.resetFields();
      return this;
   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return BackoffStrategyProto.backoffStrategyFieldAccessorTable.ensureFieldAccessorsInitialized(BackoffStrategy.class, BackoffStrategyBuilder.class);
   }

   @Override
   public final GeneratedMessageV3.Builder clone() {
      return (BackoffStrategyBuilder)super.clone();
   }

   public final SingleFieldBuilderV3 getBaseIntervalFieldBuilder() {
      // Creates the nested builder on the first call, seeded from the current base interval, or
      // from the Duration default if none is held; later calls return the same builder.
      if (this.baseIntervalBuilder == null) {
         Duration message;
         if (this.baseIntervalBuilder == null) {
            message = this.baseInterval;
            if (message == null) {
               message = Duration.getDefaultInstance();
            }
         } else {
            message = (Duration)this.baseIntervalBuilder.getMessage();
         }

         // Passing getParentForChildren makes edits made through the nested builder mark this
         // builder changed.
         this.baseIntervalBuilder = new SingleFieldBuilderV3<>(message, this.getParentForChildren(), this.isClean());
         // Nulling the plain value leaves the nested builder as the single holder, which
         // buildPartial and the merge code rely on.
         this.baseInterval = null;
      }

      return this.baseIntervalBuilder;
   }

   public final SingleFieldBuilderV3 getMaxIntervalFieldBuilder() {
      // Same lazy creation as getBaseIntervalFieldBuilder, applied to the maximum interval.
      if (this.maxIntervalBuilder == null) {
         Duration message;
         if (this.maxIntervalBuilder == null) {
            message = this.maxInterval;
            if (message == null) {
               message = Duration.getDefaultInstance();
            }
         } else {
            message = (Duration)this.maxIntervalBuilder.getMessage();
         }

         this.maxIntervalBuilder = new SingleFieldBuilderV3<>(message, this.getParentForChildren(), this.isClean());
         this.maxInterval = null;
      }

      return this.maxIntervalBuilder;
   }
}
