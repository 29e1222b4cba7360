/*
 * Collects the fields of a Validate$EnumRules message and turns them into a message: a constant, a
 * defined-only flag, and two int lists named in and notIn. Values arrive in one of three ways:
 * through mergeFrom from another message, through mergeFromStream reading wire-format bytes, or
 * through the reflective setters inherited from GeneratedMessageV3.Builder. The typed mergeFrom
 * and mergeFromStream record each field they set as a bit in bitField0. buildPartial copies only
 * the flagged values into a new message and freezes each list it hands over. Any later append to a
 * frozen list first goes through ensureInMutable or ensureNotInMutable, which replace it with a
 * modifiable copy.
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

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$EnumRules;

import java.io.IOException;

public final class EnumRulesBuilder extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {
  /**
   * Presence mask: 0x1 constant, 0x2 definedOnly, 0x4 in, 0x8 notIn. mergeFrom, mergeFromStream
   * and buildPartial all use these same bit positions.
   */
  public int bitField0;
  public int constant;
  public boolean definedOnly;
  /**
   * This may be a frozen list shared with a built or merged message, so any code that appends must
   * call ensureInMutable first.
   */
  public Internal.IntList in;
  public Internal.IntList notIn;

  @Override
  public final GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The table binds reflective field access to the message class and this builder;
    // ensureFieldAccessorsInitialized fills it on first use.
    return ValidateProto.enumRulesAccessorTable.ensureFieldAccessorsInitialized(
            Validate$EnumRules.class, EnumRulesBuilder.class);
  }

  public EnumRulesBuilder() {
    // Reading the default instance makes sure the message class is initialized.
    Validate$EnumRules defaultInstance = Validate$EnumRules.DEFAULT_INSTANCE;
    in = GeneratedMessageV3.emptyIntList();
    notIn = GeneratedMessageV3.emptyIntList();
  }

  public EnumRulesBuilder(
      GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    in = GeneratedMessageV3.emptyIntList();
    notIn = GeneratedMessageV3.emptyIntList();
  }

  public final void resetFields() {
    // super.clear() drops the unknown fields kept by the base builder. The remaining steps restore
    // each default and zero the presence mask, so a following buildPartial carries none of the
    // earlier values.
    super.clear();
    bitField0 = 0;
    constant = 0;
    definedOnly = false;
    Validate$EnumRules defaultInstance = Validate$EnumRules.DEFAULT_INSTANCE;
    in = GeneratedMessageV3.emptyIntList();
    notIn = GeneratedMessageV3.emptyIntList();
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    resetFields();
    return this;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return ValidateProto.enumRulesDescriptor;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Validate$EnumRules.DEFAULT_INSTANCE;
  }

  @Override
  public final Message build() {
    Validate$EnumRules result = buildPartial();
    // The result's own isInitialized decides here; the only failure is an
    // UninitializedMessageException built from that partial result.
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final Validate$EnumRules buildPartial() {
    Validate$EnumRules result = new Validate$EnumRules(this);
    // The result starts with every field at its default, and only fields whose builder bit is set
    // overwrite those defaults below.
    int to_bitField0 = 0;
    result.const_ = 0;
    result.definedOnly_ = false;
    result.in_ = GeneratedMessageV3.emptyIntList();
    result.notIn_ = GeneratedMessageV3.emptyIntList();
    result.memoizedIsInitialized = -1;
    int from_bitField0 = bitField0;

    // An empty mask skips all copying and leaves the result's mask untouched.
    if (from_bitField0 != 0) {
      if ((from_bitField0 & 0x00000001) != 0) {
        result.const_ = constant;
        to_bitField0 = 0x00000001;
      }
      if ((from_bitField0 & 0x00000002) != 0) {
        result.definedOnly_ = definedOnly;
        to_bitField0 |= 0x00000002;
      }
      // Lists are frozen and shared rather than copied, and they get no bit in the result's mask.
      // For example, builder mask 0xF gives result bits 0x3.
      if ((from_bitField0 & 0x00000004) != 0) {
        in.makeImmutable();
        result.in_ = in;
      }
      if ((from_bitField0 & 0x00000008) != 0) {
        notIn.makeImmutable();
        result.notIn_ = notIn;
      }
      // ORing keeps any bits the result already holds and adds those for constant and definedOnly.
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
    return (EnumRulesBuilder) super.clone();
  }
  @Override
  public final GeneratedMessageV3.Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
    return (EnumRulesBuilder) super.setField(field, value);
  }
  @Override
  public final GeneratedMessageV3.Builder clearField(
          Descriptors.FieldDescriptor field) {
    return (EnumRulesBuilder) super.clearField(field);
  }
  @Override
  public final GeneratedMessageV3.Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
    return (EnumRulesBuilder) super.clearOneof(oneof);
  }
  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
    return (EnumRulesBuilder) super.setRepeatedField(field, index, value);
  }
  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
    return (EnumRulesBuilder) super.addRepeatedField(field, value);
  }
  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof Validate$EnumRules) {
      mergeFrom((Validate$EnumRules) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void mergeFrom(Validate$EnumRules other) {
    // For the shared default instance the method returns at once, without touching fields or
    // calling onChanged.
    if (other == Validate$EnumRules.DEFAULT_INSTANCE) return;
    // Scalars are overwritten only when the other message marks them present, so an unset field
    // there never clears a value here.
    if (other.hasConst()) {
      constant = other.const_;
      bitField0 |= 0x00000001;
      onChanged();
    }
    if (other.hasDefinedOnly()) {
      definedOnly = other.definedOnly_;
      bitField0 |= 0x00000002;
      onChanged();
    }
    if (!other.in_.isEmpty()) {
      // When this list is empty, the other list is adopted without copying and frozen, and its
      // presence bit is set; the next append then copies it. Otherwise the entries are appended,
      // so merging [1,2] into [3] gives [3,1,2].
      if (in.isEmpty()) {
        in = other.in_;
        in.makeImmutable();
        bitField0 |= 0x00000004;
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
        bitField0 |= 0x00000008;
      } else {
        ensureNotInMutable();
        notIn.addAll(other.notIn_);
      }
      onChanged();
    }
    // Unknown fields from the other message are merged rather than replaced, so both sets survive.
    super.mergeUnknownFields(other.getUnknownFields());
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
    // There are no required fields to check, so this builder reports itself ready whatever its
    // contents.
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
    // A null registry is rejected before any byte is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    try {
      boolean done = false;
      while (!done) {
        // Each tag is the field number << 3 | wire type, and 0 marks the end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unrecognized tags are kept as unknown fields; a false return means an end-group tag,
            // which ends this message.
            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
              done = true; // was an endgroup tag
            }
            break;
          } // default:
          // Tag 8 = 1<<3|0 is field 1, read as a varint int32.
          case 8: {
            constant = input.readInt32();
            bitField0 |= 0x00000001;
            break;
          } // case 8
          case 16: {
            definedOnly = input.readBool();
            bitField0 |= 0x00000002;
            break;
          } // case 16
          // Tag 24 = 3<<3|0 is one unpacked entry of field 3.
          case 24: {
            int v = input.readInt32();
            ensureInMutable();
            in.addInt(v);
            break;
          } // case 24
          // Tag 26 = 3<<3|2 is a packed run of field 3: a byte length followed by varints.
          // pushLimit stops the loop at that length and popLimit restores the outer limit. Even an
          // empty run sets the presence bit through ensureInMutable.
          case 26: {
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            ensureInMutable();
            while (input.getBytesUntilLimit() > 0) {
              in.addInt(input.readInt32());
            }
            input.popLimit(limit);
            break;
          } // case 26
          // Field 4 (notIn) follows the same pattern: tag 32 is one entry and tag 34 is a packed
          // run.
          case 32: {
            int v = input.readInt32();
            ensureNotInMutable();
            notIn.addInt(v);
            break;
          } // case 32
          case 34: {
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            ensureNotInMutable();
            while (input.getBytesUntilLimit() > 0) {
              notIn.addInt(input.readInt32());
            }
            input.popLimit(limit);
            break;
          } // case 34
        } // switch (tag)
      } // while (!done)
    } catch (InvalidProtocolBufferException e) {
      // unwrapIOException rethrows the underlying IOException when this protobuf exception only
      // wraps one.
      throw e.unwrapIOException();
    } finally {
      // This runs on both success and failure, so changes from a partly read stream are still
      // reported.
      onChanged();
    } // finally
  }

  /**
   * A frozen list is replaced by a modifiable copy, so edits never reach a message that shares it.
   * The presence bit is set even if nothing is then added.
   */
  public final void ensureInMutable() {
    if (!this.in.isModifiable()) {
      Internal.IntList in = this.in;
      Validate$EnumRules defaultInstance = Validate$EnumRules.DEFAULT_INSTANCE;
      this.in = GeneratedMessageV3.makeMutableCopy(in);
    }
    bitField0 |= 0x00000004;
  }

  /**
   * Mirrors ensureInMutable for notIn and sets bit 0x8.
   */
  public final void ensureNotInMutable() {
    if (!this.notIn.isModifiable()) {
      Internal.IntList notIn = this.notIn;
      Validate$EnumRules defaultInstance = Validate$EnumRules.DEFAULT_INSTANCE;
      this.notIn = GeneratedMessageV3.makeMutableCopy(notIn);
    }
    bitField0 |= 0x00000008;
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
    return (EnumRulesBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
    return (EnumRulesBuilder) super.mergeUnknownFields(unknownFields);
  }
}
