/*
 * Collects the three fields of a HedgePolicy message and builds it: initialRequests as a
 * UInt32Value, additionalRequestChance as a FractionalPercent, and the hedgeOnPerTryTimeout flag.
 * Values come in through mergeFromHedgePolicy, through mergeFromStream from the wire, or through
 * the reflective setters inherited from GeneratedMessageV3.Builder, and buildPartial copies them
 * out. bitField records which fields were set: bit 1 is initialRequests, bit 2 is
 * additionalRequestChance and bit 4 is the flag. Each message field is held in its plain field
 * until its field-builder getter runs; after that the plain field is null and the
 * SingleFieldBuilderV3 holds the value, so every read checks the builder first.
 */
package com.dortalor.android.datasourceadapter.route;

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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.HedgePolicy;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.FractionalPercent;

import java.io.IOException;

public final class HedgePolicyBuilder extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {
  public int bitField;
  public UInt32Value initialRequests;
  public SingleFieldBuilderV3 initialRequestsBuilder;
  public FractionalPercent additionalRequestChance;
  public SingleFieldBuilderV3 additionalRequestChanceBuilder;
  public boolean hedgeOnPerTryTimeout;

  /**
   * Copies each field whose bit is set in bitField into a new HedgePolicy, taking a message field
   * from its field builder when one exists and from the plain reference otherwise. For example,
   * bitField 5 (bits 1 and 4) copies initialRequests and the flag, skips additionalRequestChance,
   * and ORs 1 into the message's a_3. There is no initialization check here, unlike in build.
   */
  public final HedgePolicy buildPartial() {
    HedgePolicy hedgePolicy = new HedgePolicy(this);
    hedgePolicy.d = false;
    hedgePolicy.e_3 = -1;
    int i = this.bitField;
    if (i != 0) {
      int i2 = i & 1;
      int i3 = 0;
      if (i2 != 0) {
        SingleFieldBuilderV3 singleFieldBuilderV3 = this.initialRequestsBuilder;
        UInt32Value uInt32Value =
            singleFieldBuilderV3 == null
                ? this.initialRequests
                : (UInt32Value) singleFieldBuilderV3.build();
        hedgePolicy.b = uInt32Value;
        // Only the two message fields add to i3, which is ORed into a_3 at the end; the boolean
        // adds no bit there.
        i3 = 0 | 1;
      }
      if ((i & 2) != 0) {
        SingleFieldBuilderV3 singleFieldBuilderV32 = this.additionalRequestChanceBuilder;
        FractionalPercent fractionalPercent =
            singleFieldBuilderV32 == null
                ? this.additionalRequestChance
                : (FractionalPercent) singleFieldBuilderV32.build();
        hedgePolicy.c = fractionalPercent;
        i3 |= 2;
      }
      if ((i & 4) != 0) {
        hedgePolicy.d = this.hedgeOnPerTryTimeout;
      }
      hedgePolicy.a_3 |= i3;
    }
    onBuilt();
    return hedgePolicy;
  }

  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
    return (HedgePolicyBuilder) super.addRepeatedField(fieldDescriptor, obj);
  }

  /**
   * Returns the builder to empty: bitField 0, both message fields null and the flag false. Field
   * builders are disposed and dropped, so the next getter call makes a fresh one seeded from
   * UInt32Value.getDefaultInstance() or FractionalPercent.d.
   */
  public final void resetFields() {
    super.clear();
    this.bitField = 0;
    this.initialRequests = null;
    SingleFieldBuilderV3 singleFieldBuilderV3 = this.initialRequestsBuilder;
    if (singleFieldBuilderV3 != null) {
      singleFieldBuilderV3.dispose();
      this.initialRequestsBuilder = null;
    }
    this.additionalRequestChance = null;
    SingleFieldBuilderV3 singleFieldBuilderV32 = this.additionalRequestChanceBuilder;
    if (singleFieldBuilderV32 != null) {
      singleFieldBuilderV32.dispose();
      this.additionalRequestChanceBuilder = null;
    }
    this.hedgeOnPerTryTimeout = false;
  }

  public final Message build() {
    HedgePolicy buildPartial = buildPartial();
    if (buildPartial.isInitialized()) {
      return buildPartial;
    }
    throw newUninitializedMessageException(buildPartial);
  }

  /**
   * Creates the field builder on the first call, seeded with the current additionalRequestChance
   * or with FractionalPercent.d when that is null. It then nulls the plain field so the builder is
   * the only holder of the value, and later calls return the same builder.
   */
  public final SingleFieldBuilderV3 getAdditionalRequestChanceFieldBuilder() {
    SingleFieldBuilderV3 singleFieldBuilderV3 = this.additionalRequestChanceBuilder;
    if (singleFieldBuilderV3 == null) {
      FractionalPercent fractionalPercent;
      if (singleFieldBuilderV3 == null) {
        fractionalPercent = this.additionalRequestChance;
        if (fractionalPercent == null) {
          fractionalPercent = FractionalPercent.d;
        }
      } else {
        fractionalPercent = (FractionalPercent) singleFieldBuilderV3.getMessage();
      }
      this.additionalRequestChanceBuilder =
          new SingleFieldBuilderV3(
              fractionalPercent, getParentForChildren(), isClean());
      this.additionalRequestChance = null;
    }
    return this.additionalRequestChanceBuilder;
  }

  public final GeneratedMessageV3.Builder clear() {
    resetFields();
    return this;
  }

  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
    return (HedgePolicyBuilder) super.clearField(fieldDescriptor);
  }

  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
    return (HedgePolicyBuilder) super.clearOneof(oneofDescriptor);
  }

  public final GeneratedMessageV3.Builder clone() {
    return (HedgePolicyBuilder) super.clone();
  }

  public final SingleFieldBuilderV3 getInitialRequestsFieldBuilder() {
    SingleFieldBuilderV3 singleFieldBuilderV3 = this.initialRequestsBuilder;
    if (singleFieldBuilderV3 == null) {
      UInt32Value uInt32Value;
      if (singleFieldBuilderV3 == null) {
        uInt32Value = this.initialRequests;
        if (uInt32Value == null) {
          uInt32Value = UInt32Value.getDefaultInstance();
        }
      } else {
        uInt32Value = (UInt32Value) singleFieldBuilderV3.getMessage();
      }
      this.initialRequestsBuilder =
          new SingleFieldBuilderV3(uInt32Value, getParentForChildren(), isClean());
      this.initialRequests = null;
    }
    return this.initialRequestsBuilder;
  }

  /**
   * Merges another HedgePolicy into this builder, and does nothing when given the object that
   * getDefaultInstanceForType returns. Message values from b() and a() either replace what is held
   * here or are merged into it field by field. The flag is copied only when true, and unknown
   * fields are appended.
   */
  public final void mergeFromHedgePolicy(HedgePolicy hedgePolicy) {
    if (hedgePolicy == HedgePolicy.f) {
      return;
    }
    if (hedgePolicy.d()) {
      UInt32Value uInt32Value = hedgePolicy.b();
      SingleFieldBuilderV3 singleFieldBuilderV32 = this.initialRequestsBuilder;
      if (singleFieldBuilderV32 == null) {
        UInt32Value existing;
        // The source reference is taken as is when nothing real is held; only an existing value
        // (bit set, non-null, not the default instance) goes through a sub-builder merge.
        if ((this.bitField & 1) == 0
            || (existing = this.initialRequests) == null
            || existing == UInt32Value.getDefaultInstance()) {
          this.initialRequests = uInt32Value;
        } else {
          this.bitField |= 1;
          onChanged();
          ((UInt32Value.Builder) getInitialRequestsFieldBuilder().getBuilder())
              .mergeFrom(uInt32Value);
        }
      } else {
        singleFieldBuilderV32.mergeFrom(uInt32Value);
      }
      // Marks initialRequests present when it is still held as a plain reference after the merge.
      // In the sub-builder branch the getter has nulled it, and bit 1 was set just before.
      if (this.initialRequests != null) {
        this.bitField = 1 | this.bitField;
        onChanged();
      }
    }
    if (hedgePolicy.c()) {
      FractionalPercent fractionalPercent = hedgePolicy.a();
      SingleFieldBuilderV3 singleFieldBuilderV33 = this.additionalRequestChanceBuilder;
      if (singleFieldBuilderV33 == null) {
        int i = this.bitField;
        FractionalPercent existing;
        if ((i & 2) == 0
            || (existing = this.additionalRequestChance) == null
            || existing == FractionalPercent.d) {
          this.additionalRequestChance = fractionalPercent;
        } else {
          this.bitField = i | 2;
          onChanged();
          ((io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.a)
                  getAdditionalRequestChanceFieldBuilder().getBuilder())
              .b(fractionalPercent);
        }
      } else {
        singleFieldBuilderV33.mergeFrom(fractionalPercent);
      }
      if (this.additionalRequestChance != null) {
        this.bitField |= 2;
        onChanged();
      }
    }
    // A false source value is not copied, so it leaves this builder's flag and bit 4 as they were.
    boolean z = hedgePolicy.d;
    if (z) {
      this.hedgeOnPerTryTimeout = z;
      this.bitField |= 4;
      onChanged();
    }
    super.mergeUnknownFields(hedgePolicy.getUnknownFields());
    onChanged();
  }

  /**
   * Reads tags until tag 0 (end of input) or until parseUnknownField returns false. Each tag is
   * the field number shifted left three bits, ORed with the wire type. 10 = 1<<3|2 and 18 = 2<<3|2
   * are length-delimited messages read into the field builders, and 24 = 3<<3|0 is a varint read
   * as the boolean.
   */
  public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
      throws IOException {
    // Dereferences the registry so that a null argument fails at once with NullPointerException.
    extensionRegistryLite.getClass();
    boolean z = false;
    while (!z) {
      try {
        try {
          int readTag = codedInputStream.readTag();
          if (readTag == 0) {
            z = true;
          } else if (readTag == 10) {
            codedInputStream.readMessage(
                getInitialRequestsFieldBuilder().getBuilder(), extensionRegistryLite);
            this.bitField |= 1;
          } else if (readTag == 18) {
            codedInputStream.readMessage(
                getAdditionalRequestChanceFieldBuilder().getBuilder(), extensionRegistryLite);
            this.bitField |= 2;
          } else if (readTag == 24) {
            this.hedgeOnPerTryTimeout = codedInputStream.readBool();
            this.bitField |= 4;
          } else if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
            z = true;
          }
        } catch (InvalidProtocolBufferException e) {
          // unwrapIOException hands back the underlying IOException when the protobuf exception
          // wraps one.
          throw e.unwrapIOException();
        }
      } catch (Throwable th) {
        // onChanged still runs on failure, so a parent builder is told about the fields merged
        // before the error.
        onChanged();
        throw th;
      }
    }
    onChanged();
  }

  public final Message getDefaultInstanceForType() {
    return HedgePolicy.f;
  }

  public final Descriptors.Descriptor getDescriptorForType() {
    return RouteOuterClass.hedgePolicyDescriptor;
  }

  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return RouteOuterClass.hedgePolicyFieldAccessorTable.ensureFieldAccessorsInitialized(
        HedgePolicy.class, HedgePolicyBuilder.class);
  }

  public final boolean isInitialized() {
    return true;
  }

  public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    mergeFromStream(codedInputStream, extensionRegistryLite);
    return this;
  }

  public final AbstractMessage.Builder mergeFrom(Message message) {
    if (message instanceof HedgePolicy) {
      mergeFromHedgePolicy((HedgePolicy) message);
    } else {
      super.mergeFrom(message);
    }
    return this;
  }

  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (HedgePolicyBuilder) super.mergeUnknownFields(unknownFieldSet);
  }

  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
    return (HedgePolicyBuilder) super.setField(fieldDescriptor, obj);
  }

  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
    return (HedgePolicyBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
  }

  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (HedgePolicyBuilder) super.setUnknownFields(unknownFieldSet);
  }

  public HedgePolicyBuilder(GeneratedMessageV3.BuilderParent builderParent) {
    super(builderParent);
  }

  public HedgePolicyBuilder() {
    // When HedgePolicy.access$200() returns true, both field builders are created here instead of
    // on first access.
    if (HedgePolicy.access$200()) {
      getInitialRequestsFieldBuilder();
      getAdditionalRequestChanceFieldBuilder();
    }
  }
}
