/*
 * Builds GrpcService.GoogleGrpc messages: each message field is held either as a plain value or,
 * once its accessor runs, in a lazily created nested builder, and the int a records which fields
 * are present. buildPartial copies the present fields into a new message and maps builder bits
 * onto the message's own presence bits. The two merge paths, h for another message and i for wire
 * input, fill the same fields and set the same bits. The call credentials list is copy-on-write:
 * it may be shared with another message until bit 4 marks a private copy. Accessors e, c, f, g and
 * d hand a value over to its builder and null the plain field, so only one of each pair is live at
 * a time.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Struct;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UnknownFieldSet;
import com.dortalor.android.datasourceadapter.proto.GrpcServiceDescriptors;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class k extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   // presence bits of the fields; bit 4 also marks a private, mutable copy of the call credentials list
   public int a;
   /**
    * Target URI, present under bit 1; a merge replaces it only with a non-empty value.
    */
   public String b;
   /**
    * Channel credentials as a plain message, valid only while d is null, since e() moves the value
    * into d and nulls this field.
    */
   public GrpcService.GoogleGrpc.ChannelCredentials c;
   public SingleFieldBuilderV3 d;
   /**
    * Call credentials list, used only while f is null; it may be another message's list, so it
    * must be copied before any add unless bit 4 is set.
    */
   public List e;
   public RepeatedFieldBuilderV3 f;
   /**
    * g is the stat prefix under bit 8, and h is the credentials factory name under bit 16; both
    * follow the target URI's non-empty merge rule.
    */
   public String g;
   public String h;
   /**
    * The config Struct (bit 32), the UInt32 buffer limit (bit 64) and the channel args (bit 128)
    * each pair a plain value with a builder, in the same way as c and d.
    */
   public Struct i;
   public SingleFieldBuilderV3 j;
   public UInt32Value k;
   public SingleFieldBuilderV3 l;
   public GrpcService.GoogleGrpc.ChannelArgs m;
   public SingleFieldBuilderV3 n;

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // Binds reflective field access to the GoogleGrpc message and this builder class; the table
      // is initialized once and then reused.
      return GrpcServiceDescriptors.googleGrpcFieldAccessorTable.ensureFieldAccessorsInitialized(GrpcService.GoogleGrpc.class, k.class);
   }

   public k() {
      this.b = "";
      this.e = Collections.emptyList();
      this.g = "";
      this.h = "";
      // When GrpcService.GoogleGrpc.b() holds, all five nested builders are created up front, so
      // the plain fields are nulled at once and later reads go through the builders.
      if (GrpcService.GoogleGrpc.b()) {
         this.e();
         this.c();
         this.f();
         this.g();
         this.d();
      }

   }

   /**
    * A builder with a parent starts with empty strings and an empty list, and creates no nested
    * builders until an accessor asks for one.
    */
   public k(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      this.b = "";
      this.e = Collections.emptyList();
      this.g = "";
      this.h = "";
   }

   /**
    * Resets every field to its default. Single builders are disposed so the next accessor rebuilds
    * them from null. An existing repeated builder is kept and emptied, with the plain list nulled,
    * because the list lives inside that builder.
    */
   public final void b() {
      super.clear();
      this.a = 0;
      this.b = "";
      this.c = null;
      if (this.d != null) {
         this.d.dispose();
         this.d = null;
      }

      if (this.f == null) {
         this.e = Collections.emptyList();
      } else {
         this.e = null;
         this.f.clear();
      }

      this.a &= -5;
      this.g = "";
      this.h = "";
      this.i = null;
      if (this.j != null) {
         this.j.dispose();
         this.j = null;
      }

      this.k = null;
      if (this.l != null) {
         this.l.dispose();
         this.l = null;
      }

      this.m = null;
      if (this.n != null) {
         this.n.dispose();
         this.n = null;
      }

   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      this.b();
      return this;
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return GrpcServiceDescriptors.googleGrpcDescriptor;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return GrpcService.GoogleGrpc.DEFAULT_INSTANCE;
   }

   /**
    * Throws when the built message reports missing required data; otherwise returns the same
    * object that buildPartial made.
    */
   @Override
   public final Message build() {
      GrpcService.GoogleGrpc result = this.buildPartial();
      if (!result.isInitialized()) {
         throw AbstractMessage.Builder.newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   @Override
   public final GrpcService.GoogleGrpc buildPartial() {
      // Strings start empty and only present fields overwrite them; -1 leaves the message's
      // initialization check uncomputed.
      GrpcService.GoogleGrpc result = new GrpcService.GoogleGrpc(this);
      result.targetUri_ = "";
      result.statPrefix_ = "";
      result.credentialsFactoryName_ = "";
      result.memoizedIsInitialized = -1;
      RepeatedFieldBuilderV3 callCredentialsBuilder = this.f;
      List callCredentials;
      if (callCredentialsBuilder == null) {
         // Freezing the list and clearing bit 4 means the built message shares an unmodifiable
         // list. The next add on this builder then copies it again instead of changing the built
         // message.
         if ((this.a & 4) != 0) {
            this.e = Collections.unmodifiableList(this.e);
            this.a &= -5;
         }

         callCredentials = this.e;
      } else {
         callCredentials = callCredentialsBuilder.build();
      }

      result.callCredentials_ = callCredentials;
      // Builder bits map onto the message's presence bits, which track only message fields. For
      // example, a = 67 (bits 1, 2 and 64) copies the target URI, sets message bit 1 for channel
      // credentials and bit 4 for the buffer limit, giving bitField0_ |= 5.
      int from_bitField0_ = this.a;
      int to_bitField0_ = 0;
      if (from_bitField0_ != 0) {
         if ((from_bitField0_ & 1) != 0) {
            result.targetUri_ = this.b;
         }

         if ((from_bitField0_ & 2) != 0) {
            SingleFieldBuilderV3 channelCredentialsBuilder = this.d;
            // A live builder wins over the plain value, which is null once the builder exists.
            result.channelCredentials_ = channelCredentialsBuilder == null ? this.c : (GrpcService.GoogleGrpc.ChannelCredentials)channelCredentialsBuilder.build();
            to_bitField0_ |= 1;
         }

         if ((from_bitField0_ & 8) != 0) {
            result.statPrefix_ = this.g;
         }

         if ((from_bitField0_ & 16) != 0) {
            result.credentialsFactoryName_ = this.h;
         }

         if ((from_bitField0_ & 32) != 0) {
            SingleFieldBuilderV3 configBuilder = this.j;
            result.config_ = configBuilder == null ? this.i : (Struct)configBuilder.build();
            to_bitField0_ |= 2;
         }

         if ((from_bitField0_ & 64) != 0) {
            SingleFieldBuilderV3 bufferLimitBuilder = this.l;
            result.perStreamBufferLimitBytes_ = bufferLimitBuilder == null ? this.k : (UInt32Value)bufferLimitBuilder.build();
            to_bitField0_ |= 4;
         }

         if ((from_bitField0_ & 128) != 0) {
            SingleFieldBuilderV3 channelArgsBuilder = this.n;
            result.channelArgs_ = channelArgsBuilder == null ? this.m : (GrpcService.GoogleGrpc.ChannelArgs)channelArgsBuilder.build();
            to_bitField0_ |= 8;
         }

         result.bitField0_ |= to_bitField0_;
      }

      // Marks the builder clean so that its next change is reported to the parent again.
      this.onBuilt();
      return result;
   }

   @Override
   public final GeneratedMessageV3.Builder clone() {
      return (k)super.clone();
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (k)super.setField(field, value);
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (k)super.clearField(field);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (k)super.clearOneof(oneof);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (k)super.setRepeatedField(field, index, value);
   }

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (k)super.addRepeatedField(field, value);
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message other) {
      // Same-type messages take the field-aware merge in h; any other message falls back to the
      // reflective merge of the base class.
      if (other instanceof GrpcService.GoogleGrpc) {
         this.h((GrpcService.GoogleGrpc)other);
      } else {
         super.mergeFrom(other);
      }

      return this;
   }

   /**
    * Merges with proto3 rules: non-empty strings overwrite, present message fields merge into a
    * non-default value already here or else replace it, call credentials are appended, and unknown
    * fields are merged. The default instance is skipped because it has nothing to add.
    */
   public final void h(GrpcService.GoogleGrpc other) {
      if (other == GrpcService.GoogleGrpc.DEFAULT_INSTANCE) {
         return;
      }

      if (!other.getTargetUri().isEmpty()) {
         this.b = other.targetUri_;
         this.a |= 1;
         this.onChanged();
      }

      if (other.hasChannelCredentials()) {
         GrpcService.GoogleGrpc.ChannelCredentials value = other.getChannelCredentials();
         if (this.d == null) {
            // A field merge happens only when this side already holds a non-default value; it goes
            // through e(), which moves c into the builder first.
            if ((this.a & 2) != 0 && this.c != null && this.c != GrpcService.GoogleGrpc.ChannelCredentials.DEFAULT_INSTANCE) {
               this.a |= 2;
               this.onChanged();
               ((d0)this.e().getBuilder()).f(value);
            } else {
               this.c = value;
            }
         } else {
            this.d.mergeFrom(value);
         }

         // After the replace path, c holds the incoming value, so the presence bit is set here;
         // after a builder merge, c is null and bit 2 is already set.
         if (this.c != null) {
            this.a |= 2;
            this.onChanged();
         }
      }

      if (this.f == null) {
         if (!other.callCredentials_.isEmpty()) {
            // An empty local list lets the other message's list be shared without copying, and bit
            // 4 is cleared so the next local add copies it first. For example, 2 local entries
            // plus 3 incoming ones give a private list of 5.
            if (this.e.isEmpty()) {
               this.e = other.callCredentials_;
               this.a &= -5;
            } else {
               if ((this.a & 4) == 0) {
                  this.e = new ArrayList(this.e);
                  this.a |= 4;
               }

               this.e.addAll(other.callCredentials_);
            }

            this.onChanged();
         }
      } else if (!other.callCredentials_.isEmpty()) {
         // An empty repeated builder is dropped in favour of the shared incoming list, and it is
         // recreated only when GrpcService.GoogleGrpc.a() holds; a non-empty builder gets the
         // messages appended.
         if (this.f.isEmpty()) {
            this.f.dispose();
            this.f = null;
            this.e = other.callCredentials_;
            this.a &= -5;
            this.f = GrpcService.GoogleGrpc.a() ? this.c() : null;
         } else {
            this.f.addAllMessages(other.callCredentials_);
         }
      }

      if (!other.getStatPrefix().isEmpty()) {
         this.g = other.statPrefix_;
         this.a |= 8;
         this.onChanged();
      }

      if (!other.getCredentialsFactoryName().isEmpty()) {
         this.h = other.credentialsFactoryName_;
         this.a |= 16;
         this.onChanged();
      }

      if (other.hasConfig()) {
         Struct value = other.getConfig();
         if (this.j == null) {
            // Uses the same merge-or-replace rule as channel credentials, applied to the config
            // Struct; the buffer limit and channel args below repeat it with bits 64 and 128.
            if ((this.a & 32) != 0 && this.i != null && this.i != Struct.getDefaultInstance()) {
               this.a |= 32;
               this.onChanged();
               ((Struct.Builder)this.f().getBuilder()).mergeFrom(value);
            } else {
               this.i = value;
            }
         } else {
            this.j.mergeFrom(value);
         }

         if (this.i != null) {
            this.a |= 32;
            this.onChanged();
         }
      }

      if (other.hasPerStreamBufferLimitBytes()) {
         UInt32Value value = other.getPerStreamBufferLimitBytes();
         if (this.l == null) {
            if ((this.a & 64) != 0 && this.k != null && this.k != UInt32Value.getDefaultInstance()) {
               this.a |= 64;
               this.onChanged();
               ((UInt32Value.Builder)this.g().getBuilder()).mergeFrom(value);
            } else {
               this.k = value;
            }
         } else {
            this.l.mergeFrom(value);
         }

         if (this.k != null) {
            this.a |= 64;
            this.onChanged();
         }
      }

      if (other.hasChannelArgs()) {
         GrpcService.GoogleGrpc.ChannelArgs value = other.getChannelArgs();
         if (this.n == null) {
            if ((this.a & 128) != 0 && this.m != null && this.m != GrpcService.GoogleGrpc.ChannelArgs.DEFAULT_INSTANCE) {
               this.a |= 128;
               this.onChanged();
               ((y)this.d().getBuilder()).d(value);
            } else {
               this.m = value;
            }
         } else {
            this.n.mergeFrom(value);
         }

         if (this.m != null) {
            this.a |= 128;
            this.onChanged();
         }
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
      this.i(input, extensionRegistry);
      return this;
   }

   /**
    * Reads wire fields until tag 0 (end of input) or an end-group tag. Each tag is the field
    * number times 8 plus wire type 2, so 10 is field 1, 26 is field 3 and 66 is field 8. Message
    * fields are read into their builders, so a repeated occurrence merges into the earlier one
    * rather than replacing it.
    */
   public final void i(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      // A null registry is rejected before any input is consumed.
      if (extensionRegistry == null) {
         throw new NullPointerException();
      }

      boolean done = false;
      try {
         while (!done) {
            int tag = input.readTag();
            GrpcService.GoogleGrpc.CallCredentials callCredential;
            RepeatedFieldBuilderV3 callCredentialsBuilder;
            switch (tag) {
               case 0:
                  done = true;
                  break;
               case 10:
                  this.b = input.readStringRequireUtf8();
                  this.a |= 1;
                  break;
               case 18:
                  input.readMessage(this.e().getBuilder(), extensionRegistry);
                  this.a |= 2;
                  break;
               case 26:
                  // Each call credential is parsed as a whole message and appended, copying a
                  // shared list first.
                  callCredential = (GrpcService.GoogleGrpc.CallCredentials)input.readMessage(GrpcService.GoogleGrpc.CallCredentials.PARSER, extensionRegistry);
                  callCredentialsBuilder = this.f;
                  if (callCredentialsBuilder == null) {
                     if ((this.a & 4) == 0) {
                        this.e = new ArrayList(this.e);
                        this.a |= 4;
                     }

                     this.e.add(callCredential);
                  } else {
                     callCredentialsBuilder.addMessage(callCredential);
                  }
                  break;
               case 34:
                  this.g = input.readStringRequireUtf8();
                  this.a |= 8;
                  break;
               case 42:
                  this.h = input.readStringRequireUtf8();
                  this.a |= 16;
                  break;
               case 50:
                  input.readMessage(this.f().getBuilder(), extensionRegistry);
                  this.a |= 32;
                  break;
               case 58:
                  input.readMessage(this.g().getBuilder(), extensionRegistry);
                  this.a |= 64;
                  break;
               case 66:
                  input.readMessage(this.d().getBuilder(), extensionRegistry);
                  this.a |= 128;
                  break;
               default:
                  // Unrecognized tags are kept as unknown fields; false means an end-group tag was
                  // read, which ends the loop.
                  if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                     done = true;
                  }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // unwrapIOException rethrows the underlying IO failure when the parse error wraps one.
         throw e.unwrapIOException();
      } finally {
         // Runs even when parsing fails, so fields read before the error stay in the builder and
         // the change is reported.
         this.onChanged();
      }

   }

   /**
    * Returns the channel credentials builder, creating it on first use from c or from the default
    * instance; c is nulled so the builder is the only holder from then on.
    */
   public final SingleFieldBuilderV3 e() {
      if (this.d == null) {
         GrpcService.GoogleGrpc.ChannelCredentials value;
         if (this.d == null) {
            value = this.c;
            if (value == null) {
               value = GrpcService.GoogleGrpc.ChannelCredentials.DEFAULT_INSTANCE;
            }
         } else {
            value = (GrpcService.GoogleGrpc.ChannelCredentials)this.d.getMessage();
         }

         // The child gets this builder's parent link and clean state, so its edits mark this
         // builder changed.
         this.d = new SingleFieldBuilderV3(value, this.getParentForChildren(), this.isClean());
         this.c = null;
      }

      return this.d;
   }

   public final RepeatedFieldBuilderV3 c() {
      if (this.f == null) {
         // The flag from bit 4 tells the repeated builder whether e is a private list it may
         // change in place or a shared one it must copy first.
         this.f = new RepeatedFieldBuilderV3(this.e, (this.a & 4) != 0, this.getParentForChildren(), this.isClean());
         this.e = null;
      }

      return this.f;
   }

   /**
    * Uses the same lazy hand-over for the config Struct, seeded from i or from the empty Struct.
    */
   public final SingleFieldBuilderV3 f() {
      if (this.j == null) {
         Struct value;
         if (this.j == null) {
            value = this.i;
            if (value == null) {
               value = Struct.getDefaultInstance();
            }
         } else {
            value = (Struct)this.j.getMessage();
         }

         this.j = new SingleFieldBuilderV3(value, this.getParentForChildren(), this.isClean());
         this.i = null;
      }

      return this.j;
   }

   /**
    * Uses the same hand-over for the buffer limit, seeded from k or from the default UInt32Value,
    * whose value is 0.
    */
   public final SingleFieldBuilderV3 g() {
      if (this.l == null) {
         UInt32Value value;
         if (this.l == null) {
            value = this.k;
            if (value == null) {
               value = UInt32Value.getDefaultInstance();
            }
         } else {
            value = (UInt32Value)this.l.getMessage();
         }

         this.l = new SingleFieldBuilderV3(value, this.getParentForChildren(), this.isClean());
         this.k = null;
      }

      return this.l;
   }

   /**
    * Uses the same hand-over for the channel args, seeded from m or from their default instance.
    */
   public final SingleFieldBuilderV3 d() {
      if (this.n == null) {
         GrpcService.GoogleGrpc.ChannelArgs value;
         if (this.n == null) {
            value = this.m;
            if (value == null) {
               value = GrpcService.GoogleGrpc.ChannelArgs.DEFAULT_INSTANCE;
            }
         } else {
            value = (GrpcService.GoogleGrpc.ChannelArgs)this.n.getMessage();
         }

         this.n = new SingleFieldBuilderV3(value, this.getParentForChildren(), this.isClean());
         this.m = null;
      }

      return this.n;
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (k)super.setUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (k)super.mergeUnknownFields(unknownFields);
   }
}
