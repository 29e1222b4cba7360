/*
 * Builds WebDetection.WebImage messages from a URL string (field 1) and a float (field 2). Bit
 * mask a records which fields were set, and buildPartial() copies only those into a fresh message;
 * the others stay at the empty string and 0F. Values come in through the merge method c(WebImage),
 * through wire parsing in d(), or through inherited reflective setters, and isInitialized() always
 * returns true, so build() never rejects a message.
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
import com.dortalor.android.datasourceadapter.vision.WebDetectionProto;

import java.io.IOException;

/** Builder for WebDetection.WebImage: a URL string and a float value. */
public final class d0
    extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {
  /** Presence bits: 1 for the URL, 2 for {@code c}. */
  public int a;
  /** Float value of field 2. */
  public float c;
  /** URL of field 1. */
  public String b;

  public d0() {
    // The URL starts empty rather than null; the parent-aware constructor does the same.
    b = "";
  }

  public d0(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    b = "";
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return WebDetectionProto.f
        .ensureFieldAccessorsInitialized(WebDetection.WebImage.class, d0.class);
  }

  /**
   * The superclass clears its own state, including unknown fields, before every value and presence
   * bit here is reset, so a following buildPartial() copies nothing from this builder.
   */
  public final void b() {
    super.clear();
    a = 0;
    b = "";
    c = 0F;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    b();
    return this;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return WebDetectionProto.e;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return WebDetection.WebImage.d;
  }

  @Override
  public final Message build() {
    WebDetection.WebImage result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final WebDetection.WebImage buildPartial() {
    WebDetection.WebImage result = new WebDetection.WebImage(this);
    result.a_3 = "";
    result.b = 0F;
    result.c = -1;
    int from_bitField = a;
    // Example: with a = 2, only the float is copied and the URL stays empty; with a = 0, both
    // copies are skipped.
    if (from_bitField != 0) {
      if ((from_bitField & 0x00000001) != 0) {
        result.a_3 = b;
      }
      if ((from_bitField & 0x00000002) != 0) {
        result.b = c;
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
    if (other instanceof WebDetection.WebImage) {
      c((WebDetection.WebImage) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void c(WebDetection.WebImage other) {
    // The shared default instance has nothing to merge, so the method returns before any
    // onChanged() call.
    if (other == WebDetection.WebImage.d) return;
    // Only a non-empty URL and a non-zero float are copied, so a merge cannot set either field
    // back to its default.
    if (!other.getUrl().isEmpty()) {
      b = other.a_3;
      a |= 0x00000001;
      onChanged();
    }
    if (other.b != 0F) {
      c = other.b;
      a |= 0x00000002;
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
        // Tags are (field << 3) | wire type: 10 is field 1, length-delimited, and 21 = (2 << 3) |
        // 5 is field 2 as fixed 32-bit; tag 0 means end of input.
        if (tag == 0) {
          done = true;
        } else if (tag == 10) {
          // Invalid UTF-8 here makes the read throw InvalidProtocolBufferException.
          b = input.readStringRequireUtf8();
          a |= 0x00000001;
        } else if (tag == 21) {
          c = input.readFloat();
          a |= 0x00000002;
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
