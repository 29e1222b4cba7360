/*
 * Assembles a RuntimeFeatureFlag message from a BoolValue field and a string key. In bitField, bit
 * 1 marks the BoolValue as set and bit 2 the key, and buildPartial copies a field only when its
 * bit is on. The BoolValue is held either in value or, after getValueFieldBuilder runs, in a
 * nested SingleFieldBuilderV3 that then owns it. The key is a plain string that starts empty in
 * both constructors and after a reset.
 */
package com.dortalor.android.datasourceadapter.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.BoolValue;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFeatureFlag;

import java.io.IOException;

public final class RuntimeFeatureFlagBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   public int bitField;
   public BoolValue value;
   public SingleFieldBuilderV3 valueBuilder;
   public String key;

   public RuntimeFeatureFlagBuilder() {
      this.key = "";
      // Create the nested field builder up front when the runtime asks for it
      if (RuntimeFeatureFlag.access$200()) {
         this.getValueFieldBuilder();
      }
   }

   public RuntimeFeatureFlagBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      this.key = "";
   }

   public final void resetFields() {
      super.clear();
      this.bitField = 0;
      this.value = null;
      if (this.valueBuilder != null) {
         this.valueBuilder.dispose();
         this.valueBuilder = null;
      }

      this.key = "";
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return RetryPolicyProto.runtimeFeatureFlagDescriptor;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return RuntimeFeatureFlag.e_3;
   }

   @Override
   public final Message build() {
      RuntimeFeatureFlag flag = this.buildPartial();
      if (flag.isInitialized()) {
         return flag;
      } else {
         throw AbstractMessage.Builder.newUninitializedMessageException(flag);
      }
   }

   @Override
   public final RuntimeFeatureFlag buildPartial() {
      RuntimeFeatureFlag flag = new RuntimeFeatureFlag(this);
      // This slot starts empty, so a flag built without bit 2 carries an empty string rather than
      // null.
      flag.c = "";
      flag.d = -1;
      int fromBits = this.bitField;
      if (fromBits != 0) {
         int toBits;
         // For example, bitField 3 copies both the BoolValue and the key, yet toBits ends as 1,
         // because bit 2 is never ORed in. With bitField 2 only the key is copied and toBits stays
         // 0.
         if ((fromBits & 1) != 0) {
            // A nested builder, when present, holds the current BoolValue, and its build result is
            // used.
            flag.b = this.valueBuilder == null ? this.value : (BoolValue)this.valueBuilder.build();
            toBits = 1;
         } else {
            toBits = 0;
         }

         if ((fromBits & 2) != 0) {
            flag.c = this.key;
         }

         flag.a |= toBits;
      }

      this.onBuilt();
      return flag;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message message) {
      if (message instanceof RuntimeFeatureFlag) {
         this.mergeFlag((RuntimeFeatureFlag)message);
      } else {
         super.mergeFrom(message);
      }

      return this;
   }

   public final void mergeFlag(RuntimeFeatureFlag other) {
      // Merging the object that getDefaultInstanceForType returns changes nothing.
      if (other == RuntimeFeatureFlag.e_3) {
         return;
      }

      if (other.hasDefaultValue()) {
         BoolValue otherValue = other.a();
         if (this.valueBuilder == null) {
            // A BoolValue that is already set and non-default is merged through the nested builder
            // rather than replaced; otherwise other's value replaces the plain field.
            if ((this.bitField & 1) != 0 && this.value != null && this.value != BoolValue.getDefaultInstance()) {
               this.bitField |= 1;
               this.onChanged();
               ((BoolValue.Builder)this.getValueFieldBuilder().getBuilder()).mergeFrom(otherValue);
            } else {
               this.value = otherValue;
            }
         } else {
            this.valueBuilder.mergeFrom(otherValue);
         }

         // Bit 1 is set here only when the plain field holds a value, as it does after the replace
         // branch.
         if (this.value != null) {
            this.bitField |= 1;
            this.onChanged();
         }
      }

      // The current key is kept unless other.b() returns a non-empty string. In that case the key
      // is taken from other's c field and marked set with bit 2.
      if (!other.b().isEmpty()) {
         this.key = other.c;
         this.bitField |= 2;
         this.onChanged();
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
      // A null registry fails here with a NullPointerException before anything is read.
      extensionRegistry.getClass();
      boolean done = false;
      try {
         while (!done) {
            // readTag returns 0 at end of input. Each tag encodes the field number times eight
            // plus the wire type.
            int tag = input.readTag();
            if (tag == 0) {
               done = true;
            } else if (tag == 10) {
               // Tag 10 is field 1, length-delimited. The BoolValue is read into the nested
               // builder, which leaves it builder-held.
               input.readMessage(this.getValueFieldBuilder().getBuilder(), extensionRegistry);
               this.bitField |= 1;
            } else if (tag == 18) {
               // Tag 18 is field 2. The key must be valid UTF-8, or an
               // InvalidProtocolBufferException is thrown, and a repeated tag keeps the last
               // string.
               this.key = input.readStringRequireUtf8();
               this.bitField |= 2;
            } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
               // A false result means an end-group tag was met; other unrecognised tags are kept
               // as unknown fields.
               done = true;
            }
         }
      } catch (InvalidProtocolBufferException e) {
         throw e.unwrapIOException();
      } finally {
         // onChanged runs even after a failure, so the parent sees the fields read so far.
         this.onChanged();
      }
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object fieldValue) {
      return (RuntimeFeatureFlagBuilder)super.setField(field, fieldValue);
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (RuntimeFeatureFlagBuilder)super.clearField(field);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (RuntimeFeatureFlagBuilder)super.clearOneof(oneof);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object fieldValue) {
      return (RuntimeFeatureFlagBuilder)super.setRepeatedField(field, index, fieldValue);
   }

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object fieldValue) {
      return (RuntimeFeatureFlagBuilder)super.addRepeatedField(field, fieldValue);
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (RuntimeFeatureFlagBuilder)super.setUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (RuntimeFeatureFlagBuilder)super.mergeUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      this.resetFields();
      return this;
   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return RetryPolicyProto.runtimeFeatureFlagFieldAccessorTable.ensureFieldAccessorsInitialized(RuntimeFeatureFlag.class, RuntimeFeatureFlagBuilder.class);
   }

   @Override
   public final GeneratedMessageV3.Builder clone() {
      return (RuntimeFeatureFlagBuilder)super.clone();
   }

   public final SingleFieldBuilderV3 getValueFieldBuilder() {
      // Creates the nested builder once, seeded from value or from the BoolValue default, then
      // nulls value so the builder alone holds it.
      if (this.valueBuilder == null) {
         BoolValue message;
         if (this.valueBuilder == null) {
            message = this.value;
            if (message == null) {
               message = BoolValue.getDefaultInstance();
            }
         } else {
            message = (BoolValue)this.valueBuilder.getMessage();
         }

         this.valueBuilder = new SingleFieldBuilderV3<>(message, this.getParentForChildren(), this.isClean());
         this.value = null;
      }

      return this.valueBuilder;
   }
}
