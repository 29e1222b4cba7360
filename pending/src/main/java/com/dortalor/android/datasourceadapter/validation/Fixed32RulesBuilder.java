/*
 * Accumulates the settings of a Validate$Fixed32Rules message: five single int bounds, two int
 * lists and an ignoreEmpty_ flag, with a presence bit in bitField0_ for each. Values arrive
 * through mergeRules, which copies from another message, or through mergeFromStream, which decodes
 * protobuf wire data. Both set the matching presence bits. buildPartial then copies only the
 * flagged values into a new message. The lists are copy-on-write: a list given to a built message
 * or taken from another message is frozen, and the builder copies it before its next append.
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

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$Fixed32Rules;

import java.io.IOException;

public final class Fixed32RulesBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Presence bits, one per field: 0x01 constant_, 0x02 lessThan_, 0x04 lessThanOrEqual_, 0x08
   * greaterThan_, 0x10 greaterThanOrEqual_, 0x20 inValues_, 0x40 notInValues_, 0x80 ignoreEmpty_.
   */
  public int bitField0_;

  /**
   * Fixed32 values are kept in a signed Java int, so anything above 2^31-1 shows as negative here;
   * for example 0xFFFFFFFF on the wire reads back as -1.
   */
  public int constant_ ;
  public int lessThan_ ;
  public int lessThanOrEqual_ ;
  public int greaterThan_ ;
  public int greaterThanOrEqual_ ;
  /**
   * Both lists start as the shared immutable empty list, so the first append always makes a
   * private copy first.
   */
  public Internal.IntList inValues_;
  public Internal.IntList notInValues_;
  public boolean ignoreEmpty_ ;

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds the reflective accessors for the message and builder classes on first use; setField,
    // clearField and the other reflective calls depend on this table.
    return ValidateProto.fixed32RulesFieldAccessorTable
        .ensureFieldAccessorsInitialized(Validate$Fixed32Rules.class, Fixed32RulesBuilder.class);
  }

  public Fixed32RulesBuilder() {
    inValues_ = GeneratedMessageV3.emptyIntList();
    notInValues_ = GeneratedMessageV3.emptyIntList();
  }

  public Fixed32RulesBuilder(GeneratedMessageV3.BuilderParent parent) {
    // Passing the parent to the superclass lets onChanged propagate edits to the builder that owns
    // this one.
    super(parent);
    inValues_ = GeneratedMessageV3.emptyIntList();
    notInValues_ = GeneratedMessageV3.emptyIntList();
  }
  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return ValidateProto.fixed32RulesDescriptor;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    // mergeRules compares against this same instance by identity to skip merging it.
    return Validate$Fixed32Rules.k;
  }

  @Override
  public final Message build() {
    // Goes through buildPartial, so the checks and copying rules there also apply to build.
    Validate$Fixed32Rules result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final Validate$Fixed32Rules buildPartial() {
    // Every value in the result is first set to its default, and then only fields whose presence
    // bit is set get overwritten, so an unset field reads as 0, false or an empty list.
    Validate$Fixed32Rules result = new Validate$Fixed32Rules(this);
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
    // With no bits set, everything is skipped and the result's bit set stays unchanged.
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
      if (((from_bitField0_ & 0x00000020) != 0)) {
        // The list is frozen and then shared with the result rather than copied; a later append
        // here finds it unmodifiable and copies it first, so the built message never changes.
        inValues_.makeImmutable();
        result.g = inValues_;
      }
      if (((from_bitField0_ & 0x00000040) != 0)) {
        notInValues_.makeImmutable();
        result.h = notInValues_;
      }
      // Lists carry no bit in the result, so ignoreEmpty_'s builder bit 0x80 becomes 0x20 there;
      // builder bits 0xA1 (constant_, inValues_, ignoreEmpty_) give to_bitField0_ 0x21.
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
    // super.clear drops the unknown fields. The lists are swapped for fresh empty ones rather than
    // emptied, because a built message may still share them.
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
    return (Fixed32RulesBuilder) super.clone();
  }
  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field,
      Object value) {
    // These overrides delegate to the reflective superclass code; the cast only checks that the
    // same builder type came back.
    return (Fixed32RulesBuilder) super.setField(field, value);
  }
  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return (Fixed32RulesBuilder) super.clearField(field);
  }
  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return (Fixed32RulesBuilder) super.clearOneof(oneof);
  }
  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return (Fixed32RulesBuilder) super.setRepeatedField(field, index, value);
  }
  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (Fixed32RulesBuilder) super.addRepeatedField(field, value);
  }
  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (Fixed32RulesBuilder) super.mergeUnknownFields(unknownFields);
  }
  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (Fixed32RulesBuilder) super.setUnknownFields(unknownFields);
  }
  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    // Same-type messages take the direct field-by-field path; any other message goes through the
    // generic descriptor-based merge.
    if (other instanceof Validate$Fixed32Rules) {
      mergeRules((Validate$Fixed32Rules)other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void mergeRules(Validate$Fixed32Rules other) {
    // The check is by identity, so a different instance with only default values still goes
    // through the merge.
    if (other == Validate$Fixed32Rules.k) return;
    // Each single value overwrites ours only when the matching check on other returns true; values
    // other does not report are left as they are.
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
      // An empty list here adopts other's list by reference, freezing it instead of copying it.
      // Otherwise the values are appended, keeping duplicates, so [1,2] merged with [3] gives
      // [1,2,3].
      if (inValues_.isEmpty()) {
        inValues_ = other.g;
        inValues_.makeImmutable();
        bitField0_ |= 0x00000020;
      } else {
        // A list adopted or handed to a built message is frozen, so it must be copied before
        // addAll.
        if (!inValues_.isModifiable()) {
          inValues_ = GeneratedMessageV3.makeMutableCopy(inValues_);
        }
        bitField0_ |= 0x00000020;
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
        if (!notInValues_.isModifiable()) {
          notInValues_ = GeneratedMessageV3.makeMutableCopy(notInValues_);
        }
        bitField0_ |= 0x00000040;
        notInValues_.addAll(other.h);
      }
      onChanged();
    }
    if (other.d()) {
      ignoreEmpty_ = other.i;
      bitField0_ |= 0x00000080;
      onChanged();
    }
    // Unknown fields are merged on every call, even when no known field changed.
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
    // A null registry is rejected before any input is consumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left by three, joined with the wire type. A tag of 0
        // marks the end of the input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // 13 = (1<<3)|5, which is field 1 as a 4-byte fixed32; tags 21, 29, 37 and 45 do the
          // same for fields 2 to 5.
          case 13: {
            constant_ = input.readFixed32();
            bitField0_ |= 0x00000001;
            break;
          } // case 13
          case 21: {
            lessThan_ = input.readFixed32();
            bitField0_ |= 0x00000002;
            break;
          } // case 21
          case 29: {
            lessThanOrEqual_ = input.readFixed32();
            bitField0_ |= 0x00000004;
            break;
          } // case 29
          case 37: {
            greaterThan_ = input.readFixed32();
            bitField0_ |= 0x00000008;
            break;
          } // case 37
          case 45: {
            greaterThanOrEqual_ = input.readFixed32();
            bitField0_ |= 0x00000010;
            break;
          } // case 45
          // 50 = (6<<3)|2, field 6 in packed form: a byte length followed by 4-byte values. The
          // presize is capped at 4096 bytes, so a length of 40 reserves 10 ints and a length of
          // 100000 reserves 1024.
          case 50: {
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            int alloc = length > 4096 ? 4096 : length;
            ensureInValuesIsMutable(alloc / 4);
            // pushLimit bounds reads to this field's bytes; popLimit restores the outer limit it
            // returned.
            while (input.getBytesUntilLimit() > 0) {
              inValues_.addInt(input.readFixed32());
            }
            input.popLimit(limit);
            break;
          } // case 50
          // 53 = (6<<3)|5, a single unpacked field-6 value; packed and unpacked entries both
          // append to the same list.
          case 53: {
            int v = input.readFixed32();
            if (!inValues_.isModifiable()) {
              inValues_ = GeneratedMessageV3.makeMutableCopy(inValues_);
            }
            bitField0_ |= 0x00000020;
            inValues_.addInt(v);
            break;
          } // case 53
          // 58 and 61 are the packed and single forms of field 7, handled the same way for
          // notInValues_.
          case 58: {
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            int alloc = length > 4096 ? 4096 : length;
            ensureNotInValuesIsMutable(alloc / 4);
            while (input.getBytesUntilLimit() > 0) {
              notInValues_.addInt(input.readFixed32());
            }
            input.popLimit(limit);
            break;
          } // case 58
          case 61: {
            int v = input.readFixed32();
            if (!notInValues_.isModifiable()) {
              notInValues_ = GeneratedMessageV3.makeMutableCopy(notInValues_);
            }
            bitField0_ |= 0x00000040;
            notInValues_.addInt(v);
            break;
          } // case 61
          // 64 = (8<<3)|0, field 8 as a varint bool.
          case 64: {
            ignoreEmpty_ = input.readBool();
            bitField0_ |= 0x00000080;
            break;
          } // case 64
          default: {
            // Unrecognised tags are kept as unknown fields; false means an end-group tag was read,
            // which stops the loop.
            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          } // default:
        } // switch (tag)
      } // while (!done)
    } catch (InvalidProtocolBufferException e) {
      // If the protobuf exception wraps an IOException, that underlying exception is rethrown
      // instead.
      throw e.unwrapIOException();
    } finally {
      // This runs even when parsing fails, so values read before the error stay in the builder and
      // listeners are still told.
      onChanged();
    } // finally
  }

  /**
   * The capacity only matters when a copy is made. The presence bit is set even if nothing is
   * appended afterwards.
   */
  public final void ensureInValuesIsMutable(int capacity) {
    if (!inValues_.isModifiable()) {
      inValues_ = GeneratedMessageV3.makeMutableCopy(inValues_, capacity);
    }
    bitField0_ |= 0x00000020;
  }

  public final void ensureNotInValuesIsMutable(int capacity) {
    if (!notInValues_.isModifiable()) {
      notInValues_ = GeneratedMessageV3.makeMutableCopy(notInValues_, capacity);
    }
    bitField0_ |= 0x00000040;
  }
}
