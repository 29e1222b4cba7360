/*
 * Builds RetryPolicy.RetryHostPredicate messages, which carry a name string and a oneof whose case
 * 2 is a typed config stored as Any. The oneof value lives in b until c() moves it into the
 * builder e, and buildPartial prefers e when case 2 is set. The name is copied only under presence
 * bit 1 of c. Merging from another message (d) and from wire input (e) both leave case 2 selected
 * whenever a typed config arrives.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Any;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.dortalor.android.datasourceadapter.proto.RetryPolicyDescriptors;

import java.io.IOException;

public final class k1 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   // set oneof case; 2 means the typed config is set
   public int a;
   /**
    * Name; a merge replaces it only with a non-empty value.
    */
   public String d;
   /**
    * Oneof value while no builder exists; it is null after c() hands it to e.
    */
   public Any b;
   public SingleFieldBuilderV3 e;
   // presence bits; 1 is the name
   public int c;

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return RetryPolicyDescriptors.retryHostPredicateFieldAccessorTable.ensureFieldAccessorsInitialized(RetryPolicy.RetryHostPredicate.class, k1.class);
   }

   public k1() {
      this.a = 0;
      this.d = "";
   }

   public k1(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      this.d = "";
   }

   /**
    * Resets the name, the presence bits and the oneof; an existing typed-config builder is emptied
    * rather than disposed, so it stays attached for reuse.
    */
   public final void b() {
      super.clear();
      this.c = 0;
      this.d = "";
      if (this.e != null) {
         this.e.clear();
      }

      this.a = 0;
      this.b = null;
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      this.b();
      return this;
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return RetryPolicyDescriptors.retryHostPredicateDescriptor;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return RetryPolicy.RetryHostPredicate.DEFAULT_INSTANCE;
   }

   @Override
   public final Message build() {
      RetryPolicy.RetryHostPredicate result = this.buildPartial();
      if (!result.isInitialized()) {
         throw AbstractMessage.Builder.newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   @Override
   public final RetryPolicy.RetryHostPredicate buildPartial() {
      // The name defaults to empty unless bit 1 is set, and the oneof case and value are copied as
      // they stand.
      RetryPolicy.RetryHostPredicate result = new RetryPolicy.RetryHostPredicate(this);
      result.configTypeCase_ = 0;
      result.name_ = "";
      result.memoizedIsInitialized = -1;
      int from_bitField0_ = this.c;
      if (from_bitField0_ != 0) {
         if ((from_bitField0_ & 1) != 0) {
            result.name_ = this.d;
         }
      }

      result.configTypeCase_ = this.a;
      result.configType_ = this.b;
      // With case 2 and a live builder, b is null, so the builder's built Any becomes the value.
      if (this.a == 2 && this.e != null) {
         result.configType_ = this.e.build();
      }

      this.onBuilt();
      return result;
   }

   @Override
   public final GeneratedMessageV3.Builder clone() {
      return (k1)super.clone();
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (k1)super.setField(field, value);
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (k1)super.clearField(field);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (k1)super.clearOneof(oneof);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (k1)super.setRepeatedField(field, index, value);
   }

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (k1)super.addRepeatedField(field, value);
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message other) {
      if (other instanceof RetryPolicy.RetryHostPredicate) {
         this.d((RetryPolicy.RetryHostPredicate)other);
      } else {
         super.mergeFrom(other);
      }

      return this;
   }

   /**
    * Copies a non-empty name, merges the other's typed config, then merges unknown fields; the
    * default instance is skipped.
    */
   public final void d(RetryPolicy.RetryHostPredicate other) {
      if (other == RetryPolicy.RetryHostPredicate.DEFAULT_INSTANCE) {
         return;
      }

      if (!other.getName().isEmpty()) {
         this.d = other.name_;
         this.c |= 1;
         this.onChanged();
      }

      int otherCaseNumber = other.configTypeCase_;
      // Case number 0 maps to not set and 2 maps to typed config; any other number maps to null.
      RetryPolicy.RetryHostPredicate.ConfigTypeCase otherCase = otherCaseNumber != 0
            ? (otherCaseNumber != 2 ? null : RetryPolicy.RetryHostPredicate.ConfigTypeCase.TYPED_CONFIG)
            : RetryPolicy.RetryHostPredicate.ConfigTypeCase.CONFIGTYPE_NOT_SET;
      // The body takes the other's typed config and ends with case 2 selected here.
      if (otherCase.ordinal() == 0) {
         Any value = other.getTypedConfig();
         if (this.e == null) {
            // A non-default Any already in case 2 is merged field by field into a new Any; any
            // other state, including a different oneof case, is replaced outright.
            if (this.a == 2 && this.b != Any.getDefaultInstance()) {
               this.b = Any.newBuilder(this.b).mergeFrom(value).buildPartial();
            } else {
               this.b = value;
            }

            this.onChanged();
         } else if (this.a == 2) {
            this.e.mergeFrom(value);
         } else {
            this.e.setMessage(value);
         }

         this.a = 2;
      }

      super.mergeUnknownFields(other.getUnknownFields());
      this.onChanged();
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.e(input, extensionRegistry);
      return this;
   }

   /**
    * Reads fields until tag 0 or an end-group tag: tag 10 is field 1 (the name) and 18 is field 2
    * (the typed config), both length-delimited.
    */
   public final void e(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      if (extensionRegistry == null) {
         throw new NullPointerException();
      }

      boolean done = false;
      try {
         while (!done) {
            int tag = input.readTag();
            switch (tag) {
               case 0:
                  done = true;
                  break;
               case 10:
                  this.d = input.readStringRequireUtf8();
                  this.c |= 1;
                  break;
               case 18:
                  // c() selects case 2 and creates the builder, so a second typed-config
                  // occurrence merges into the first.
                  input.readMessage(this.c().getBuilder(), extensionRegistry);
                  this.a = 2;
                  break;
               default:
                  // Unknown tags are kept as unknown fields; false ends the loop at an end-group
                  // tag.
                  if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                     done = true;
                  }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         throw e.unwrapIOException();
      } finally {
         // Runs even after a failure, so values read before it stay in the builder.
         this.onChanged();
      }

   }

   /**
    * Calling this selects the typed-config case. Any value held for another case is replaced by
    * the default Any before the builder is created, and b is nulled so the builder holds the only
    * copy.
    */
   public final SingleFieldBuilderV3 c() {
      if (this.e == null) {
         if (this.a != 2) {
            this.b = Any.getDefaultInstance();
         }

         this.e = new SingleFieldBuilderV3(this.b, this.getParentForChildren(), this.isClean());
         this.b = null;
      }

      this.a = 2;
      this.onChanged();
      return this.e;
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (k1)super.setUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (k1)super.mergeUnknownFields(unknownFields);
   }

}
