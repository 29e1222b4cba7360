/*
 * Accumulates the settings of a Validate$UInt32Rules message, which has the same eight fields and
 * bitField0_ presence bits as the fixed32 builder but reads its numbers from the wire as varints.
 * mergeRules and mergeFromStream fill the fields and set their bits, and buildPartial copies the
 * flagged ones into a new message. The int lists are shared by reference where possible and
 * frozen. ensureInValuesIsMutable and ensureNotInValuesIsMutable copy a frozen list before any
 * append and also set its presence bit.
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

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$UInt32Rules;

import java.io.IOException;

public final class UInt32RulesBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Bit layout: 0x01 constant_, 0x02 lessThan_, 0x04 lessThanOrEqual_, 0x08 greaterThan_, 0x10
   * greaterThanOrEqual_, 0x20 inValues_, 0x40 notInValues_, 0x80 ignoreEmpty_.
   */
  public int bitField0_;

  /**
   * Unsigned 32-bit values live in signed ints, so 4294967295 is stored as -1 and any comparison
   * on these fields must treat them as unsigned.
   */
  public int constant_ ;
  public int lessThan_ ;
  public int lessThanOrEqual_ ;
  public int greaterThan_ ;
  public int greaterThanOrEqual_ ;
  /**
   * Both lists start as the immutable empty list, so the first append goes through a copy.
   */
  public Internal.IntList inValues_;
  public Internal.IntList notInValues_;
  public boolean ignoreEmpty_ ;

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // Lazily binds the reflective accessors that setField, clearField and the other
    // descriptor-based calls use.
    return ValidateProto.uint32RulesFieldAccessorTable
        .ensureFieldAccessorsInitialized(Validate$UInt32Rules.class, UInt32RulesBuilder.class);
  }

  public UInt32RulesBuilder() {
    inValues_ = GeneratedMessageV3.emptyIntList();
    notInValues_ = GeneratedMessageV3.emptyIntList();
  }

  public UInt32RulesBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    inValues_ = GeneratedMessageV3.emptyIntList();
    notInValues_ = GeneratedMessageV3.emptyIntList();
  }
  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return ValidateProto.uint32RulesDescriptor;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Validate$UInt32Rules.k;
  }

  @Override
  public final Message build() {
    Validate$UInt32Rules result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final Validate$UInt32Rules buildPartial() {
    // The result starts with every field at its default, and only values whose builder bit is set
    // replace them.
    Validate$UInt32Rules result = new Validate$UInt32Rules(this);
    result.b = 0;
    result.c = 0;
    result.d = 0;
    result.e_3 = 0;
    result.f = 0;
    result.g = GeneratedMessageV3.emptyIntList();
    result.h = GeneratedMessageV3.emptyIntList();
    result.i = false;
    result.j = -1;
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (from_bitField0_ != 0) {
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.b = constant_;
        to_bitField0_ |= 0x00000001;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.c = lessThan_;
        to_bitField0_ |= 0x00000002;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.d = lessThanOrEqual_;
        to_bitField0_ |= 0x00000004;
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        result.e_3 = greaterThan_;
        to_bitField0_ |= 0x00000008;
      }
      if (((from_bitField0_ & 0x00000010) != 0)) {
        result.f = greaterThanOrEqual_;
        to_bitField0_ |= 0x00000010;
      }
      // The list is frozen and shared with the result rather than copied; the ensure helpers copy
      // it before the builder appends again.
      if (((from_bitField0_ & 0x00000020) != 0)) {
        inValues_.makeImmutable();
        result.g = inValues_;
      }
      if (((from_bitField0_ & 0x00000040) != 0)) {
        notInValues_.makeImmutable();
        result.h = notInValues_;
      }
      // The result has no bits for the lists, so ignoreEmpty_ moves from builder bit 0x80 to
      // result bit 0x20; builder bits 0xC2 become to_bitField0_ 0x22.
      if (((from_bitField0_ & 0x00000080) != 0)) {
        result.i = ignoreEmpty_;
        to_bitField0_ |= 0x00000020;
      }
      result.a |= to_bitField0_;
    }
    onBuilt();
    return result;
  }

  public final void resetFields() {
    // The lists are replaced rather than emptied because built messages may still hold them.
    super.clear();
    bitField0_ = 0;
    constant_ = 0;
    lessThan_ = 0;
    lessThanOrEqual_ = 0;
    greaterThan_ = 0;
    greaterThanOrEqual_ = 0;
    inValues_ = GeneratedMessageV3.emptyIntList();
    notInValues_ = GeneratedMessageV3.emptyIntList();
    ignoreEmpty_ = false;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    resetFields();
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder clone() {
    return (UInt32RulesBuilder) super.clone();
  }
  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field,
      Object value) {
    // These delegate to the superclass's reflective code; the cast only confirms the builder type.
    return (UInt32RulesBuilder) super.setField(field, value);
  }
  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return (UInt32RulesBuilder) super.clearField(field);
  }
  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return (UInt32RulesBuilder) super.clearOneof(oneof);
  }
  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return (UInt32RulesBuilder) super.setRepeatedField(field, index, value);
  }
  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (UInt32RulesBuilder) super.addRepeatedField(field, value);
  }
  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (UInt32RulesBuilder) super.mergeUnknownFields(unknownFields);
  }
  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (UInt32RulesBuilder) super.setUnknownFields(unknownFields);
  }
  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    // Same-type input is merged field by field; any other message falls back to the
    // descriptor-driven merge.
    if (other instanceof Validate$UInt32Rules) {
      mergeRules((Validate$UInt32Rules)other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void mergeRules(Validate$UInt32Rules other) {
    // The identity check skips only the default instance itself.
    if (other == Validate$UInt32Rules.k) return;
    // Single values overwrite ours only when other reports them; the rest are left alone.
    if (other.a()) {
      constant_ = other.b;
      bitField0_ |= 0x00000001;
      onChanged();
    }
    if (other.e()) {
      lessThan_ = other.c;
      bitField0_ |= 0x00000002;
      onChanged();
    }
    if (other.f()) {
      lessThanOrEqual_ = other.d;
      bitField0_ |= 0x00000004;
      onChanged();
    }
    if (other.b()) {
      greaterThan_ = other.e_3;
      bitField0_ |= 0x00000008;
      onChanged();
    }
    if (other.c()) {
      greaterThanOrEqual_ = other.f;
      bitField0_ |= 0x00000010;
      onChanged();
    }
    if (!other.g.isEmpty()) {
      // An empty list simply adopts other's list and freezes it. A non-empty one gets other's
      // values appended after its own, with duplicates kept, so [5] plus [5,6] gives [5,5,6].
      if (inValues_.isEmpty()) {
        inValues_ = other.g;
        inValues_.makeImmutable();
        bitField0_ |= 0x00000020;
      } else {
        ensureInValuesIsMutable();
        inValues_.addAll(other.g);
      }
      onChanged();
    }
    if (!other.h.isEmpty()) {
      if (notInValues_.isEmpty()) {
        notInValues_ = other.h;
        notInValues_.makeImmutable();
        bitField0_ |= 0x00000040;
      } else {
        ensureNotInValuesIsMutable();
        notInValues_.addAll(other.h);
      }
      onChanged();
    }
    if (other.d()) {
      ignoreEmpty_ = other.i;
      bitField0_ |= 0x00000080;
      onChanged();
    }
    // Unknown fields are merged last, on every non-default merge.
    this.mergeUnknownFields(other.getUnknownFields());
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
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
    // A null registry fails before any input is consumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    try {
      boolean done = false;
      while (!done) {
        // A tag packs the field number shifted left by three with the wire type; 0 means the input
        // has ended.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // 8 = (1<<3)|0, field 1 as a varint; tags 16, 24, 32 and 40 are fields 2 to 5 the same
          // way.
          case 8: {
            constant_ = input.readUInt32();
            bitField0_ |= 0x00000001;
            break;
          } // case 8
          case 16: {
            lessThan_ = input.readUInt32();
            bitField0_ |= 0x00000002;
            break;
          } // case 16
          case 24: {
            lessThanOrEqual_ = input.readUInt32();
            bitField0_ |= 0x00000004;
            break;
          } // case 24
          case 32: {
            greaterThan_ = input.readUInt32();
            bitField0_ |= 0x00000008;
            break;
          } // case 32
          case 40: {
            greaterThanOrEqual_ = input.readUInt32();
            bitField0_ |= 0x00000010;
            break;
          } // case 40
          // 48 = (6<<3)|0 is a single varint entry, while 50 = (6<<3)|2 is the packed form; both
          // append to inValues_.
          case 48: {
            int v = input.readUInt32();
            ensureInValuesIsMutable();
            inValues_.addInt(v);
            break;
          } // case 48
          case 50: {
            // The packed form is a byte length followed by varints; reading stops at that limit,
            // and popLimit restores the outer one.
            int limit = input.pushLimit(input.readRawVarint32());
            ensureInValuesIsMutable();
            while (input.getBytesUntilLimit() > 0) {
              inValues_.addInt(input.readUInt32());
            }
            input.popLimit(limit);
            break;
          } // case 50
          // 56 and 58 are the single and packed forms of field 7, feeding notInValues_.
          case 56: {
            int v = input.readUInt32();
            ensureNotInValuesIsMutable();
            notInValues_.addInt(v);
            break;
          } // case 56
          case 58: {
            int limit = input.pushLimit(input.readRawVarint32());
            ensureNotInValuesIsMutable();
            while (input.getBytesUntilLimit() > 0) {
              notInValues_.addInt(input.readUInt32());
            }
            input.popLimit(limit);
            break;
          } // case 58
          // 64 = (8<<3)|0, field 8 as a varint bool.
          case 64: {
            ignoreEmpty_ = input.readBool();
            bitField0_ |= 0x00000080;
            break;
          } // case 64
          default: {
            // Unknown tags are stored as unknown fields; a false return means an end-group tag,
            // which ends parsing.
            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          } // default:
        } // switch (tag)
      } // while (!done)
    } catch (InvalidProtocolBufferException e) {
      // A wrapped IOException is rethrown as itself rather than inside the protobuf exception.
      throw e.unwrapIOException();
    } finally {
      // Runs on success and failure alike, so fields read before an error remain and listeners are
      // notified.
      onChanged();
    } // finally
  }

  /**
   * Copies only when the list is frozen, then sets the presence bit whether or not anything is
   * added.
   */
  public final void ensureInValuesIsMutable() {
    if (!inValues_.isModifiable()) {
      inValues_ = GeneratedMessageV3.makeMutableCopy(inValues_);
    }
    bitField0_ |= 0x00000020;
  }

  public final void ensureNotInValuesIsMutable() {
    if (!notInValues_.isModifiable()) {
      notInValues_ = GeneratedMessageV3.makeMutableCopy(notInValues_);
    }
    bitField0_ |= 0x00000040;
  }
}
