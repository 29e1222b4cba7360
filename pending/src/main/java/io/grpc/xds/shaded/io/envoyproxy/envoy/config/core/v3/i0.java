/*
 * Builds HeaderValueOption messages from a HeaderValue, a BoolValue, an enum number and a boolean,
 * held in b/c, d/e, f and g, with bits 1, 2, 4 and 8 of a marking which were set. Values arrive
 * through the merge method e, the wire parser f or direct field writes, and buildPartial copies
 * only the flagged fields into a new message. Each nested message stays a plain value until d() or
 * c() wraps it in a SingleFieldBuilderV3, after which the plain slot is null. b() restores the
 * empty state and disposes the nested builders.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.dortalor.android.datasourceadapter.proto.HeaderValueBuilder;
import com.dortalor.android.datasourceadapter.proto.RetryPolicyProto;

import java.io.IOException;

public final class i0 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * Presence bits for this builder's own fields; buildPartial maps the first two to the message's
    * a_3 bits.
    */
   public int a;
   public HeaderValue b;
   public SingleFieldBuilderV3 c;
   public BoolValue d;
   public SingleFieldBuilderV3 e;
   /**
    * Enum kept as its wire number; 0 is the default, and merging copies only non-zero values.
    */
   public int f;
   public boolean g;

   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return RetryPolicyProto.internal_static_envoy_config_core_v3_HeaderValueOption_fieldAccessorTable.ensureFieldAccessorsInitialized(HeaderValueOption.class, i0.class);
   }

   public i0() {
      this.f = 0;
      // When HeaderValueOption.access$200() returns true, both nested builders are created at
      // once, seeded from default instances because b and d are still null.
      if (HeaderValueOption.access$200()) {
         this.d();
         this.c();
      }
   }

   public i0(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
   }

   /**
    * Clears every field and disposes the nested builders; the next d() or c() call recreates them
    * from the defaults.
    */
   public final void b() {
      super.clear();
      this.a = 0;
      this.b = null;
      if (this.c != null) {
         this.c.dispose();
         this.c = null;
      }

      this.d = null;
      if (this.e != null) {
         this.e.dispose();
         this.e = null;
      }

      this.f = 0;
      this.g = false;
   }

   public final GeneratedMessageV3.Builder clear() {
      this.b();
      return this;
   }

   public final Descriptors.Descriptor getDescriptorForType() {
      return RetryPolicyProto.internal_static_envoy_config_core_v3_HeaderValueOption_descriptor;
   }

   public final Message getDefaultInstanceForType() {
      return HeaderValueOption.g;
   }

   public final Message build() {
      HeaderValueOption result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   /**
    * Copies only flagged fields; unflagged ones keep the defaults set just below. Only the nested
    * messages get message bits, 1 for the header and 2 for the BoolValue. For example a = 7 copies
    * the header, the BoolValue and the enum and sets a_3 |= 3; the boolean at bit 8 is skipped.
    */
   public final HeaderValueOption buildPartial() {
      HeaderValueOption result = new HeaderValueOption(this);
      result.d = 0;
      result.e_3 = false;
      result.f = -1;
      int from_bitField = this.a;
      int to_bitField = 0;
      if (from_bitField != 0) {
         if ((from_bitField & 1) != 0) {
            // Prefers the builder's build when c exists, because d() nulls b on creating it.
            result.b = this.c == null ? this.b : (HeaderValue)this.c.build();
            to_bitField = 1;
         }

         if ((from_bitField & 2) != 0) {
            result.c = this.e == null ? this.d : (BoolValue)this.e.build();
            to_bitField |= 2;
         }

         if ((from_bitField & 4) != 0) {
            result.d = this.f;
         }

         if ((from_bitField & 8) != 0) {
            result.e_3 = this.g;
         }

         result.a_3 |= to_bitField;
      }

      this.onBuilt();
      return result;
   }

   public final GeneratedMessageV3.Builder clone() {
      return (i0)super.clone();
   }

   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (i0)super.setField(field, value);
   }

   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (i0)super.clearField(field);
   }

   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (i0)super.clearOneof(oneof);
   }

   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (i0)super.setRepeatedField(field, index, value);
   }

   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (i0)super.addRepeatedField(field, value);
   }

   public final AbstractMessage.Builder mergeFrom(Message other) {
      // Same-type messages merge through e; other Message types use the base class's reflective
      // merge.
      if (other instanceof HeaderValueOption) {
         this.e((HeaderValueOption)other);
         return this;
      } else {
         super.mergeFrom(other);
         return this;
      }
   }

   /**
    * Proto3 merge: nested messages are merged, the enum is taken only when non-zero and the
    * boolean only when true, so values absent from other leave this builder unchanged. Merging the
    * instance getDefaultInstanceForType returns is a no-op.
    */
   public final void e(HeaderValueOption other) {
      if (other == HeaderValueOption.g) {
         return;
      } else {
         // An already flagged, non-default header here is merged with the incoming one through the
         // nested builder; otherwise the incoming header replaces b, or is merged into c when that
         // builder exists.
         if (other.hasHeader()) {
            HeaderValue value = other.b();
            if (this.c == null) {
               if ((this.a & 1) != 0 && this.b != null && this.b != HeaderValue.e) {
                  this.a |= 1;
                  this.onChanged();
                  ((HeaderValueBuilder)this.d().getBuilder()).mergeFrom(value);
               } else {
                  this.b = value;
               }
            } else {
               this.c.mergeFrom(value);
            }

            // Sets bit 1 when the header ended up in the plain slot b.
            if (this.b != null) {
               this.a |= 1;
               this.onChanged();
            }
         }

         // Same merge-or-replace logic for the BoolValue, tracked by bit 2.
         if (other.c()) {
            BoolValue value = other.a();
            if (this.e == null) {
               if ((this.a & 2) != 0 && this.d != null && this.d != BoolValue.getDefaultInstance()) {
                  this.a |= 2;
                  this.onChanged();
                  ((BoolValue.Builder)this.c().getBuilder()).mergeFrom(value);
               } else {
                  this.d = value;
               }
            } else {
               this.e.mergeFrom(value);
            }

            if (this.d != null) {
               this.a |= 2;
               this.onChanged();
            }
         }

         if (other.d != 0) {
            this.f = other.d;
            this.a |= 4;
            this.onChanged();
         }

         // A false value is never copied, so merging cannot reset g.
         if (other.e_3) {
            this.g = other.e_3;
            this.a |= 8;
            this.onChanged();
         }

         this.mergeUnknownFields(other.getUnknownFields());
         this.onChanged();
      }
   }

   public final boolean isInitialized() {
      return true;
   }

   /**
    * Reads tags until tag 0 or one parseUnknownField declines: 10 and 18 are fields 1 and 2
    * length-delimited, while 24 = 3 << 3 | 0 and 32 = 4 << 3 | 0 are fields 3 and 4 as varints.
    */
   public final void f(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      if (extensionRegistry == null) {
         throw new NullPointerException();
      } else {
         try {
            boolean done = false;

            while(true) {
               while(!done) {
                  int tag = input.readTag();
                  switch (tag) {
                     case 0:
                        done = true;
                        break;
                     case 10:
                        // Parsing into the nested builder merges repeated occurrences of the
                        // header into one value.
                        input.readMessage(this.d().getBuilder(), extensionRegistry);
                        this.a |= 1;
                        break;
                     case 18:
                        input.readMessage(this.c().getBuilder(), extensionRegistry);
                        this.a |= 2;
                        break;
                     case 24:
                        // The enum's raw int is stored as read, with no range check here.
                        this.f = input.readEnum();
                        this.a |= 4;
                        break;
                     case 32:
                        this.g = input.readBool();
                        this.a |= 8;
                        break;
                     default:
                        // Unrecognized fields are kept as unknown fields; a false return stops
                        // parsing.
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                           done = true;
                        }
                  }
               }

               return;
            }
         } catch (InvalidProtocolBufferException ex) {
            // Rethrows the wrapped IOException when present, otherwise the parse exception.
            throw ex.unwrapIOException();
         } finally {
            // Runs on failure too, so fields already parsed are reported as changed.
            this.onChanged();
         }
      }
   }

   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.f(input, extensionRegistry);
      return this;
   }

   /**
    * Lazily creates the HeaderValue builder from b or the default instance and nulls b so reads go
    * through c; callers set bit 1 themselves.
    */
   public final SingleFieldBuilderV3 d() {
      if (this.c == null) {
         this.c = new SingleFieldBuilderV3<>(this.b == null ? HeaderValue.e : this.b, this.getParentForChildren(), this.isClean());
         this.b = null;
      }

      return this.c;
   }

   /**
    * Lazily creates the BoolValue builder from d or the default instance and nulls d; callers set
    * bit 2.
    */
   public final SingleFieldBuilderV3 c() {
      if (this.e == null) {
         this.e = new SingleFieldBuilderV3<>(this.d == null ? BoolValue.getDefaultInstance() : this.d, this.getParentForChildren(), this.isClean());
         this.d = null;
      }

      return this.e;
   }

   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (i0)super.setUnknownFields(unknownFields);
   }

   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (i0)super.mergeUnknownFields(unknownFields);
   }

}
