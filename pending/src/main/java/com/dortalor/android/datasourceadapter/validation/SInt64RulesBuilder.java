/*
 * Collects the fields of a Validate$SInt64Rules message and turns them into a message: five
 * ZigZag-encoded long bounds, two long lists and an ignoreEmpty flag. Values enter through
 * mergeFrom from another message, through mergeFromStream reading wire bytes, or through the
 * inherited reflective setters. The typed mergeFrom and mergeFromStream mark each field they set
 * in bitField0. buildPartial copies only the marked values, freezing and sharing the lists.
 * ensureInMutable and ensureNotInMutable copy a frozen list before any append, so built messages
 * never change afterward.
 */
package com.dortalor.android.datasourceadapter.validation;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$SInt64Rules;

import java.io.IOException;

public final class SInt64RulesBuilder extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {
  /**
   * Builder mask: 0x1 constant, 0x2 lessThan, 0x4 lessThanOrEqual, 0x8 greaterThan, 0x10
   * greaterThanOrEqual, 0x20 in, 0x40 notIn, 0x80 ignoreEmpty.
   */
  public int bitField0;
  public long constant;
  public long lessThan;
  public long lessThanOrEqual;
  public long greaterThan;
  public long greaterThanOrEqual;
  /**
   * This may be a frozen list shared with a built or merged message; appends must go through
   * ensureInMutable.
   */
  public Internal.LongList in;
  public Internal.LongList notIn;
  public boolean ignoreEmpty;

  @Override
  public final GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The table binds reflective field access to the message class and this builder, and is filled
    // on first use.
    return ValidateProto.sInt64RulesAccessorTable.ensureFieldAccessorsInitialized(
            Validate$SInt64Rules.class, SInt64RulesBuilder.class);
  }

  public SInt64RulesBuilder() {
    // Reading the default instance makes sure the message class is initialized.
    Validate$SInt64Rules defaultInstance = Validate$SInt64Rules.DEFAULT_INSTANCE;
    in = GeneratedMessageV3.emptyLongList();
    notIn = GeneratedMessageV3.emptyLongList();
  }

  public SInt64RulesBuilder(
      GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    in = GeneratedMessageV3.emptyLongList();
    notIn = GeneratedMessageV3.emptyLongList();
  }

  public final void resetFields() {
    // Unknown fields are dropped by the base class, then every field and the whole mask return to
    // their defaults.
    super.clear();
    bitField0 = 0;
    constant = 0L;
    lessThan = 0L;
    lessThanOrEqual = 0L;
    greaterThan = 0L;
    greaterThanOrEqual = 0L;
    Validate$SInt64Rules defaultInstance = Validate$SInt64Rules.DEFAULT_INSTANCE;
    in = GeneratedMessageV3.emptyLongList();
    notIn = GeneratedMessageV3.emptyLongList();
    ignoreEmpty = false;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    resetFields();
    return this;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return ValidateProto.sInt64RulesDescriptor;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Validate$SInt64Rules.DEFAULT_INSTANCE;
  }

  @Override
  public final Message build() {
    Validate$SInt64Rules result = buildPartial();
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final Validate$SInt64Rules buildPartial() {
    Validate$SInt64Rules result = new Validate$SInt64Rules(this);
    // Every result field starts at its default, and only the fields flagged in the builder mask
    // overwrite it below.
    result.const_ = 0L;
    result.lt_ = 0L;
    result.lte_ = 0L;
    result.gt_ = 0L;
    result.gte_ = 0L;
    result.in_ = GeneratedMessageV3.emptyLongList();
    result.notIn_ = GeneratedMessageV3.emptyLongList();
    int to_bitField0 = 0;
    result.ignoreEmpty_ = false;
    result.memoizedIsInitialized = -1;
    int from_bitField0 = bitField0;

    // With no flags set, no field is copied and the result's mask stays as constructed.
    if (from_bitField0 != 0) {
      if ((from_bitField0 & 0x00000001) != 0) {
        result.const_ = constant;
        to_bitField0 = 0x00000001;
      }
      if ((from_bitField0 & 0x00000002) != 0) {
        result.lt_ = lessThan;
        to_bitField0 |= 0x00000002;
      }
      if ((from_bitField0 & 0x00000004) != 0) {
        result.lte_ = lessThanOrEqual;
        to_bitField0 |= 0x00000004;
      }
      if ((from_bitField0 & 0x00000008) != 0) {
        result.gt_ = greaterThan;
        to_bitField0 |= 0x00000008;
      }
      if ((from_bitField0 & 0x00000010) != 0) {
        result.gte_ = greaterThanOrEqual;
        to_bitField0 |= 0x00000010;
      }
      // Lists are frozen and shared instead of copied, and they take no bit in the result's mask.
      if ((from_bitField0 & 0x00000020) != 0) {
        in.makeImmutable();
        result.in_ = in;
      }
      if ((from_bitField0 & 0x00000040) != 0) {
        notIn.makeImmutable();
        result.notIn_ = notIn;
      }
      // The result's mask has no list bits, so ignoreEmpty moves from builder bit 0x80 to result
      // bit 0x20. For example, builder mask 0x81 gives result bits 0x21.
      if ((from_bitField0 & 0x00000080) != 0) {
        result.ignoreEmpty_ = ignoreEmpty;
        to_bitField0 |= 0x00000020;
      }
      // ORing keeps bits already on the result and adds the scalar presence bits collected above.
      result.bitField0_ = to_bitField0 | result.bitField0_;
    }
    onBuilt();
    return result;
  }

  /**
   * These overrides forward to the base builder and only cast the returned builder to this type.
   */
  @Override
  public final GeneratedMessageV3.Builder clone() {
    return (SInt64RulesBuilder) super.clone();
  }
  @Override
  public final GeneratedMessageV3.Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
    return (SInt64RulesBuilder) super.setField(field, value);
  }
  @Override
  public final GeneratedMessageV3.Builder clearField(
          Descriptors.FieldDescriptor field) {
    return (SInt64RulesBuilder) super.clearField(field);
  }
  @Override
  public final GeneratedMessageV3.Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
    return (SInt64RulesBuilder) super.clearOneof(oneof);
  }
  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
    return (SInt64RulesBuilder) super.setRepeatedField(field, index, value);
  }
  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
    return (SInt64RulesBuilder) super.addRepeatedField(field, value);
  }
  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof Validate$SInt64Rules) {
      mergeFrom((Validate$SInt64Rules) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void mergeFrom(Validate$SInt64Rules other) {
    // Merging the shared default instance returns at once and changes nothing.
    if (other == Validate$SInt64Rules.DEFAULT_INSTANCE) return;
    // Each bound is taken only when present in the other message, so an absent bound there never
    // erases one set here.
    if (other.hasConst()) {
      constant = other.const_;
      bitField0 |= 0x00000001;
      onChanged();
    }
    if (other.hasLt()) {
      lessThan = other.lt_;
      bitField0 |= 0x00000002;
      onChanged();
    }
    if (other.hasLte()) {
      lessThanOrEqual = other.lte_;
      bitField0 |= 0x00000004;
      onChanged();
    }
    if (other.hasGt()) {
      greaterThan = other.gt_;
      bitField0 |= 0x00000008;
      onChanged();
    }
    if (other.hasGte()) {
      greaterThanOrEqual = other.gte_;
      bitField0 |= 0x00000010;
      onChanged();
    }
    if (!other.in_.isEmpty()) {
      // An empty list here adopts the other list without copying and freezes it; a non-empty list
      // gets the other entries appended. For example, [5] merged with [7,8] gives [5,7,8].
      if (in.isEmpty()) {
        in = other.in_;
        in.makeImmutable();
        bitField0 |= 0x00000020;
      } else {
        ensureInMutable();
        in.addAll(other.in_);
      }
      onChanged();
    }
    if (!other.notIn_.isEmpty()) {
      if (notIn.isEmpty()) {
        notIn = other.notIn_;
        notIn.makeImmutable();
        bitField0 |= 0x00000040;
      } else {
        ensureNotInMutable();
        notIn.addAll(other.notIn_);
      }
      onChanged();
    }
    // ignoreEmpty is merged after the lists, using the builder bit 0x80.
    if (other.hasIgnoreEmpty()) {
      ignoreEmpty = other.ignoreEmpty_;
      bitField0 |= 0x00000080;
      onChanged();
    }
    // The other message's unknown fields are merged into this builder's.
    super.mergeUnknownFields(other.getUnknownFields());
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
    // There are no required fields, so this always reports ready.
    return true;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  public final void mergeFromStream(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    // A null registry fails before the stream is touched.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    try {
      boolean done = false;
      while (!done) {
        // Tags encode the field number << 3 | wire type, and 0 means the input is exhausted.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unrecognized tags are stored as unknown fields; a false return signals an end-group
            // tag and stops reading.
            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
              done = true; // was an endgroup tag
            }
            break;
          } // default:
          case 8: {
            // readSInt64 undoes ZigZag encoding, so wire value 3 becomes -2 and wire value 4
            // becomes 2.
            constant = input.readSInt64();
            bitField0 |= 0x00000001;
            break;
          } // case 8
          case 16: {
            lessThan = input.readSInt64();
            bitField0 |= 0x00000002;
            break;
          } // case 16
          case 24: {
            lessThanOrEqual = input.readSInt64();
            bitField0 |= 0x00000004;
            break;
          } // case 24
          case 32: {
            greaterThan = input.readSInt64();
            bitField0 |= 0x00000008;
            break;
          } // case 32
          case 40: {
            greaterThanOrEqual = input.readSInt64();
            bitField0 |= 0x00000010;
            break;
          } // case 40
          // Tag 48 = 6<<3|0 is a single unpacked entry of field 6.
          case 48: {
            long v = input.readSInt64();
            ensureInMutable();
            in.addLong(v);
            break;
          } // case 48
          // Tag 50 = 6<<3|2 is a packed run: a length, then ZigZag varints until pushLimit's bound
          // is reached. popLimit then restores the outer limit. An empty run still sets bit 0x20.
          case 50: {
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            ensureInMutable();
            while (input.getBytesUntilLimit() > 0) {
              in.addLong(input.readSInt64());
            }
            input.popLimit(limit);
            break;
          } // case 50
          // Field 7 (notIn) repeats that pattern with tag 56 for one entry and tag 58 for a packed
          // run.
          case 56: {
            long v = input.readSInt64();
            ensureNotInMutable();
            notIn.addLong(v);
            break;
          } // case 56
          case 58: {
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            ensureNotInMutable();
            while (input.getBytesUntilLimit() > 0) {
              notIn.addLong(input.readSInt64());
            }
            input.popLimit(limit);
            break;
          } // case 58
          // Tag 64 = 8<<3|0 is field 8, read as a bool.
          case 64: {
            ignoreEmpty = input.readBool();
            bitField0 |= 0x00000080;
            break;
          } // case 64
        } // switch (tag)
      } // while (!done)
    } catch (InvalidProtocolBufferException e) {
      // A wrapped IOException is rethrown in its original form.
      throw e.unwrapIOException();
    } finally {
      // This runs on success and failure alike, so changes from a partly read stream are still
      // reported.
      onChanged();
    } // finally
  }

  /**
   * A frozen list is replaced by a modifiable copy before any edit, and bit 0x20 is set even if no
   * entry follows.
   */
  public final void ensureInMutable() {
    if (!this.in.isModifiable()) {
      Internal.LongList in = this.in;
      Validate$SInt64Rules defaultInstance = Validate$SInt64Rules.DEFAULT_INSTANCE;
      this.in = GeneratedMessageV3.makeMutableCopy(in);
    }
    bitField0 |= 0x00000020;
  }

  /**
   * Mirrors ensureInMutable for notIn and sets bit 0x40.
   */
  public final void ensureNotInMutable() {
    if (!this.notIn.isModifiable()) {
      Internal.LongList notIn = this.notIn;
      Validate$SInt64Rules defaultInstance = Validate$SInt64Rules.DEFAULT_INSTANCE;
      this.notIn = GeneratedMessageV3.makeMutableCopy(notIn);
    }
    bitField0 |= 0x00000040;
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
    return (SInt64RulesBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
    return (SInt64RulesBuilder) super.mergeUnknownFields(unknownFields);
  }
}
