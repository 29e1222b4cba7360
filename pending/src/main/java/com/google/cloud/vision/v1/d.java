/*
 * Builds FaceAnnotation.Landmark messages from an enum value (field 3) and an optional Position
 * submessage (field 4). Bit mask a records which fields were set, and buildPartial() copies only
 * those. The position is held as a plain value in c until c() creates the field builder d, which
 * then takes it over and leaves c null. Values come in through d(Landmark), through wire parsing
 * in e(), or through inherited reflective setters.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.dortalor.android.datasourceadapter.vision.ImageAnnotatorProto;
import com.dortalor.android.datasourceadapter.vision.PositionBuilder;

import java.io.IOException;

/** Builder for FaceAnnotation.Landmark. */
public final class d
    extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {
  /** Presence bits: 1 for {@code b}, 2 for the position. */
  public int a;
  /**
   * Plain position value, used only while no field builder exists; null means unset.
   */
  public Position c;
  /** Field builder for the position, created lazily by {@link #c()}. */
  public SingleFieldBuilderV3 d;
  /** Enum value of field 3. */
  public int b;

  public d() {
    b = 0;
    // When FaceAnnotation.Landmark.access$200() returns true, the position field builder is
    // created at once instead of on first use.
    if (FaceAnnotation.Landmark.access$200()) {
      c();
    }
  }

  public d(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return ImageAnnotatorProto.j
        .ensureFieldAccessorsInitialized(FaceAnnotation.Landmark.class, d.class);
  }

  /**
   * The field builder is disposed and dropped, so a later c() wraps the default Position instead
   * of reusing the old child.
   */
  public final void b() {
    super.clear();
    a = 0;
    b = 0;
    c = null;
    if (d != null) {
      d.dispose();
      d = null;
    }
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    b();
    return this;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return ImageAnnotatorProto.i;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return FaceAnnotation.Landmark.e_3;
  }

  @Override
  public final Message build() {
    FaceAnnotation.Landmark result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final FaceAnnotation.Landmark buildPartial() {
    FaceAnnotation.Landmark result = new FaceAnnotation.Landmark(this);
    // Builder bit 2 (position) maps to bit 1 of the message's own mask a_3. For example, a = 3
    // copies the enum and the position and ORs 1 into a_3, while a = 1 copies only the enum and
    // leaves a_3 unchanged.
    int to_bitField = 0;
    result.b = 0;
    result.d = -1;
    int from_bitField = a;
    if (from_bitField != 0) {
      if ((from_bitField & 0x00000001) != 0) {
        result.b = b;
      }
      if ((from_bitField & 0x00000002) != 0) {
        // Once a field builder exists, c is null, so the value must come from d.
        result.c = d == null ? c : (Position) d.build();
        to_bitField = 0x00000001;
      }
      result.a_3 |= to_bitField;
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
    if (other instanceof FaceAnnotation.Landmark) {
      d((FaceAnnotation.Landmark) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void d(FaceAnnotation.Landmark other) {
    // The shared default instance has nothing to merge, so the method returns without calling
    // onChanged().
    if (other == FaceAnnotation.Landmark.e_3) return;
    // A zero enum counts as unset and is skipped, so a merge cannot reset b to zero.
    if (other.b != 0) {
      b = other.b;
      a |= 0x00000001;
      onChanged();
    }
    if (other.b()) {
      Position value = other.a();
      if (d == null) {
        // An already set, non-default position is merged field by field through the builder from
        // c(); otherwise the incoming position replaces c.
        if ((a & 0x00000002) != 0
            && c != null
            && c != Position.e_3) {
          a |= 0x00000002;
          onChanged();
          ((PositionBuilder) c().getBuilder()).mergeFrom(value);
        } else {
          c = value;
        }
      } else {
        d.mergeFrom(value);
      }
      // In the replace path, c now holds the incoming value, so the position bit is set here.
      if (c != null) {
        a |= 0x00000002;
        onChanged();
      }
    }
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
    e(input, extensionRegistry);
    return this;
  }

  public final void e(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        // Tag 0 means end of input. Tag 24 is field 3 as a varint, and tag 34 is field 4,
        // length-delimited, read straight into the position field builder.
        if (tag == 0) {
          done = true;
        } else if (tag == 24) {
          b = input.readEnum();
          a |= 0x00000001;
        } else if (tag == 34) {
          input.readMessage(c().getBuilder(), extensionRegistry);
          a |= 0x00000002;
        } else {
          // Other tags are kept as unknown fields; a false return ends the loop.
          if (!super.parseUnknownField(input, extensionRegistry, tag)) {
            done = true;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // If the parse error wraps an IOException, that IOException is rethrown instead.
      throw e.unwrapIOException();
    } finally {
      // This runs on failure too, so a parent still learns of fields read before the exception.
      onChanged();
    }
  }

  /** Creates the position field builder on first use and hands the current value over to it. */
  public final SingleFieldBuilderV3 c() {
    if (d == null) {
      Position current;
      if (d == null) {
        current = c == null ? Position.e_3 : c;
      } else {
        current = (Position) d.getMessage();
      }
      // The builder starts from the plain value, or from the default Position when none is set,
      // and reports changes through getParentForChildren().
      d = new SingleFieldBuilderV3(current, getParentForChildren(), isClean());
      // Nulling c leaves d as the only holder of the position, which buildPartial() and
      // d(Landmark) rely on.
      c = null;
    }
    return d;
  }

}
