/*
 * Builds GrpcService.EnvoyGrpc messages from two strings, a RetryPolicy, a UInt32Value and a
 * boolean, held in b, c, d/e, f/g and h, with bits 1, 2, 4, 8 and 16 of a recording which were
 * set. Values come in through the merge method e, the wire parser f or direct writes to the public
 * fields, and buildPartial copies only the flagged fields into a new message. Each nested message
 * is a plain value (d, f) until d() or c() wraps it in a SingleFieldBuilderV3 (e, g), after which
 * the plain slot is null, so only one of the two holds it. b() resets every field and disposes
 * both nested builders.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UnknownFieldSet;
import com.dortalor.android.datasourceadapter.proto.GrpcServiceProto;

import java.io.IOException;

public final class i extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * Presence bits for this builder's own fields; buildPartial maps them to the message's a_3
    * bits.
    */
   public int a;
   public String b;
   public String c;
   /**
    * Plain RetryPolicy value, used only until d() moves it into the builder e.
    */
   public RetryPolicy d;
   public SingleFieldBuilderV3 e;
   /**
    * Plain UInt32Value value, used only until c() moves it into the builder g.
    */
   public UInt32Value f;
   public SingleFieldBuilderV3 g;
   public boolean h;

   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return GrpcServiceProto.internal_static_envoy_config_core_v3_GrpcService_EnvoyGrpc_fieldAccessorTable.ensureFieldAccessorsInitialized(GrpcService.EnvoyGrpc.class, i.class);
   }

   public i() {
      this.b = "";
      this.c = "";
      // When GrpcService.EnvoyGrpc.access$200() returns true, both nested builders are created now
      // rather than on first use; with d and f still null they start from default instances.
      if (GrpcService.EnvoyGrpc.access$200()) {
         this.d();
         this.c();
      }
   }

   public i(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      this.b = "";
      this.c = "";
   }

   /**
    * Returns the builder to its new state; nested builders are disposed before being dropped, and
    * the next d() or c() call builds fresh ones from the defaults.
    */
   public final void b() {
      super.clear();
      this.a = 0;
      this.b = "";
      this.c = "";
      this.d = null;
      if (this.e != null) {
         this.e.dispose();
         this.e = null;
      }

      this.f = null;
      if (this.g != null) {
         this.g.dispose();
         this.g = null;
      }

      this.h = false;
   }

   public final GeneratedMessageV3.Builder clear() {
      this.b();
      return this;
   }

   public final Descriptors.Descriptor getDescriptorForType() {
      return GrpcServiceProto.internal_static_envoy_config_core_v3_GrpcService_EnvoyGrpc_descriptor;
   }

   public final Message getDefaultInstanceForType() {
      return GrpcService.EnvoyGrpc.h;
   }

   public final Message build() {
      GrpcService.EnvoyGrpc result = this.buildPartial();
      // Throws when the built message reports itself uninitialized; otherwise the result equals
      // buildPartial's.
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   /**
    * Copies only fields whose bit in a is set; the others keep the defaults assigned just below.
    * Only the nested messages get message bits: builder bit 4 becomes a_3 bit 1 and bit 8 becomes
    * bit 2. For example a = 13 (bits 1, 4, 8) copies b, the RetryPolicy and the UInt32Value and
    * sets a_3 |= 3.
    */
   public final GrpcService.EnvoyGrpc buildPartial() {
      GrpcService.EnvoyGrpc result = new GrpcService.EnvoyGrpc(this);
      result.b = "";
      result.c = "";
      result.f = false;
      result.g = -1;
      int from_bitField = this.a;
      int to_bitField = 0;
      if (from_bitField != 0) {
         if ((from_bitField & 1) != 0) {
            result.b = this.b;
         }

         if ((from_bitField & 2) != 0) {
            result.c = this.c;
         }

         if ((from_bitField & 4) != 0) {
            // The nested builder wins when present, since d() nulls d once it creates e.
            result.d = this.e == null ? this.d : (RetryPolicy)this.e.build();
            to_bitField |= 1;
         }

         if ((from_bitField & 8) != 0) {
            result.e_3 = this.g == null ? this.f : (UInt32Value)this.g.build();
            to_bitField |= 2;
         }

         if ((from_bitField & 16) != 0) {
            result.f = this.h;
         }

         result.a_3 |= to_bitField;
      }

      this.onBuilt();
      return result;
   }

   public final GeneratedMessageV3.Builder clone() {
      return (i)super.clone();
   }

   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (i)super.setField(field, value);
   }

   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (i)super.clearField(field);
   }

   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (i)super.clearOneof(oneof);
   }

   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (i)super.setRepeatedField(field, index, value);
   }

   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (i)super.addRepeatedField(field, value);
   }

   public final AbstractMessage.Builder mergeFrom(Message other) {
      // Same-type messages merge field by field through e; any other Message uses the base class's
      // reflective merge.
      if (other instanceof GrpcService.EnvoyGrpc) {
         this.e((GrpcService.EnvoyGrpc)other);
         return this;
      } else {
         super.mergeFrom(other);
         return this;
      }
   }

   /**
    * Follows proto3 merge rules: a string is taken only when non-empty and the boolean only when
    * true, so defaults in other never overwrite values here, while nested messages are merged, not
    * replaced. Merging the instance getDefaultInstanceForType returns changes nothing.
    */
   public final void e(GrpcService.EnvoyGrpc other) {
      if (other == GrpcService.EnvoyGrpc.h) {
         return;
      } else {
         if (!other.b().isEmpty()) {
            this.b = other.b;
            this.a |= 1;
            this.onChanged();
         }

         if (!other.a().isEmpty()) {
            this.c = other.c;
            this.a |= 2;
            this.onChanged();
         }

         // A non-default RetryPolicy already flagged here is merged with the incoming one through
         // a nested builder; otherwise the incoming value replaces d, or is merged into e when
         // that builder already exists.
         if (other.f()) {
            RetryPolicy value = other.d();
            if (this.e == null) {
               if ((this.a & 4) != 0 && this.d != null && this.d != RetryPolicy.i_2) {
                  this.a |= 4;
                  this.onChanged();
                  ((i1)this.d().getBuilder()).g(value);
               } else {
                  this.d = value;
               }
            } else {
               this.e.mergeFrom(value);
            }

            // Sets bit 4 when the value ended up in the plain slot d.
            if (this.d != null) {
               this.a |= 4;
               this.onChanged();
            }
         }

         if (other.e()) {
            UInt32Value value = other.c();
            if (this.g == null) {
               if ((this.a & 8) != 0 && this.f != null && this.f != UInt32Value.getDefaultInstance()) {
                  this.a |= 8;
                  this.onChanged();
                  ((UInt32Value.Builder)this.c().getBuilder()).mergeFrom(value);
               } else {
                  this.f = value;
               }
            } else {
               this.g.mergeFrom(value);
            }

            if (this.f != null) {
               this.a |= 8;
               this.onChanged();
            }
         }

         // Only a true value is copied, so a merge never turns h back to false.
         if (other.f) {
            this.h = other.f;
            this.a |= 16;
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
    * Reads tags until tag 0 (end of input) or a tag parseUnknownField declines. A tag is (field
    * number << 3) | wire type: 10, 18, 26 and 34 are fields 1 to 4 length-delimited, and 40 = 5 <<
    * 3 | 0 is field 5 as a varint.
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
                        this.b = input.readStringRequireUtf8();
                        this.a |= 1;
                        break;
                     case 18:
                        this.c = input.readStringRequireUtf8();
                        this.a |= 2;
                        break;
                     case 26:
                        // Parsing into the builder from d() merges repeated occurrences of the
                        // field into one value instead of keeping only the last.
                        input.readMessage(this.d().getBuilder(), extensionRegistry);
                        this.a |= 4;
                        break;
                     case 34:
                        input.readMessage(this.c().getBuilder(), extensionRegistry);
                        this.a |= 8;
                        break;
                     case 40:
                        this.h = input.readBool();
                        this.a |= 16;
                        break;
                     default:
                        // Unrecognized fields go into the unknown field set; a false return ends
                        // the loop.
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                           done = true;
                        }
                  }
               }

               return;
            }
         } catch (InvalidProtocolBufferException ex) {
            // Rethrows the wrapped IOException when there is one, otherwise the parse exception
            // itself.
            throw ex.unwrapIOException();
         } finally {
            // Runs even when parsing fails, so fields read before the error are still reported as
            // changed.
            this.onChanged();
         }
      }
   }

   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.f(input, extensionRegistry);
      return this;
   }

   /**
    * Lazily creates the RetryPolicy builder seeded with d or the default instance, then nulls d so
    * reads go through e; it sets no presence bit, so callers set bit 4.
    */
   public final SingleFieldBuilderV3 d() {
      if (this.e == null) {
         this.e = new SingleFieldBuilderV3<>(this.d == null ? RetryPolicy.i_2 : this.d, this.getParentForChildren(), this.isClean());
         this.d = null;
      }

      return this.e;
   }

   /**
    * Same lazy switch for the UInt32Value: seeds g from f or the default instance and nulls f;
    * callers set bit 8.
    */
   public final SingleFieldBuilderV3 c() {
      if (this.g == null) {
         this.g = new SingleFieldBuilderV3<>(this.f == null ? UInt32Value.getDefaultInstance() : this.f, this.getParentForChildren(), this.isClean());
         this.f = null;
      }

      return this.g;
   }

   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (i)super.setUnknownFields(unknownFields);
   }

   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (i)super.mergeUnknownFields(unknownFields);
   }

}
