/*
 * Builds Feature messages from an enum (field 1), an int32 (field 2) and a model string (field 3).
 * Each field has its own bit in mask a. buildPartial() starts the message from 0, 0 and the empty
 * string and overwrites only the flagged fields. Values come in through the merge method
 * c(Feature), through wire parsing in d(), or through inherited reflective setters;
 * isInitialized() always returns true, so no field is required.
 */
package com.google.cloud.vision.v1;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.dortalor.android.datasourceadapter.vision.ImageAnnotatorProto;

import java.io.IOException;

/** Builder for Feature messages. */
public final class e
    extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {
  /** Presence bits: 1 for {@code b}, 2 for {@code c}, 4 for the model. */
  public int a;
  /** Int32 value of field 2. */
  public int c;
  /** Enum value of field 1. */
  public int b;
  /** Model name of field 3. */
  public String d;

  public e() {
    b = 0;
    // The model starts as the empty string, so it is never null before a value arrives; the
    // parent-aware constructor does the same.
    d = "";
  }

  public e(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    d = "";
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return ImageAnnotatorProto.b
        .ensureFieldAccessorsInitialized(Feature.class, e.class);
  }

  /**
   * The superclass clears its own state, including unknown fields, before all three fields and
   * their bits are reset.
   */
  public final void b() {
    super.clear();
    a = 0;
    b = 0;
    c = 0;
    d = "";
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    b();
    return this;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return ImageAnnotatorProto.a;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Feature.e_3;
  }

  @Override
  public final Message build() {
    Feature result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final Feature buildPartial() {
    Feature result = new Feature(this);
    result.a_3 = 0;
    result.b = 0;
    result.c = "";
    result.d = -1;
    int from_bitField = a;
    // Example: with a = 5, the enum and the model are copied and the int32 stays 0; with a = 0,
    // every copy is skipped.
    if (from_bitField != 0) {
      if ((from_bitField & 0x00000001) != 0) {
        result.a_3 = b;
      }
      if ((from_bitField & 0x00000002) != 0) {
        result.b = c;
      }
      if ((from_bitField & 0x00000004) != 0) {
        result.c = d;
      }
    }
    onBuilt();
    return result;
  }

  @Override
  public final GeneratedMessageV3.Builder clone() {
    return super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    return super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return super.addRepeatedField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof Feature) {
      c((Feature) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void c(Feature other) {
    // The shared default instance has nothing to merge, so the method returns before any
    // onChanged() call.
    if (other == Feature.e_3) return;
    // Zero numbers and an empty model count as unset and are skipped. A merge can therefore only
    // write non-default values, and each write also sets that field's presence bit.
    if (other.a_3 != 0) {
      b = other.a_3;
      a |= 0x00000001;
      onChanged();
    }
    if (other.b != 0) {
      c = other.b;
      a |= 0x00000002;
      onChanged();
    }
    if (!other.getModel().isEmpty()) {
      d = other.c;
      a |= 0x00000004;
      onChanged();
    }
    // Unknown fields of other are merged into this builder's set.
    super.mergeUnknownFields(other.getUnknownFields());
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    d(input, extensionRegistry);
    return this;
  }

  public final void d(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // A null registry is rejected before any bytes are read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        // Tags are (field << 3) | wire type: 8 is field 1 as a varint, 16 is field 2 as a varint,
        // and 26 is field 3, length-delimited; tag 0 means end of input.
        if (tag == 0) {
          done = true;
        } else if (tag == 8) {
          // readEnum returns the raw number, so values the enum type does not define are stored
          // unchanged.
          b = input.readEnum();
          a |= 0x00000001;
        } else if (tag == 16) {
          c = input.readInt32();
          a |= 0x00000002;
        } else if (tag == 26) {
          // Invalid UTF-8 here makes the read throw InvalidProtocolBufferException.
          d = input.readStringRequireUtf8();
          a |= 0x00000004;
        } else {
          // Unrecognised tags are stored as unknown fields; a false return ends parsing.
          if (!super.parseUnknownField(input, extensionRegistry, tag)) {
            done = true;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // If the parse error wraps an IOException, that IOException is rethrown instead.
      throw e.unwrapIOException();
    } finally {
      // This runs even when parsing fails, so listeners learn of fields already set before the
      // exception.
      onChanged();
    }
  }

}
