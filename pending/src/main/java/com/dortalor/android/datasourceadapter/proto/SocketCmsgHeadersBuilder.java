/*
 * Builds SocketCmsgHeaders from two optional UInt32Value fields, level and type, plus a uint32
 * flags value. Each message field lives either as a plain value in level_ or type_, or inside a
 * lazily made SingleFieldBuilderV3. get*FieldBuilder moves the plain value into the nested builder
 * and sets the plain field to null, so only one holder is live at a time. Bits 0, 1 and 2 of
 * bitField0_ mark level, type and flags as set. Merging and stream parsing combine the submessages
 * field by field instead of replacing them.
 */
package com.dortalor.android.datasourceadapter.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UInt32ValueOrBuilder;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketCmsgHeaders;

import java.io.IOException;

public final class SocketCmsgHeadersBuilder extends
    GeneratedMessageV3.Builder<SocketCmsgHeadersBuilder> implements
    MessageOrBuilder {

  @Override
  public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return SocketCmsgHeadersOuterClass.fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            SocketCmsgHeaders.class, SocketCmsgHeadersBuilder.class);
  }

  public SocketCmsgHeadersBuilder() {
    // Create the field builders up front when the runtime asks for it.
    if (SocketCmsgHeaders.access$200()) {
      getLevelFieldBuilder();
      getTypeFieldBuilder();
    }
  }

  public SocketCmsgHeadersBuilder(
      GeneratedMessageV3.BuilderParent parent) {
    // Nested builders are not made here; they appear on the first get*FieldBuilder call.
    super(parent);
  }
  @Override
  public SocketCmsgHeadersBuilder clear() {
    resetFields();
    return this;
  }

  /**
   * dispose() drops each nested builder's link to this builder. After the reset, both message
   * fields are null plain values and all bits are clear.
   */
  public void resetFields() {
    super.clear();
    bitField0_ = 0;
    level_ = null;
    if (levelBuilder_ != null) {
      levelBuilder_.dispose();
      levelBuilder_ = null;
    }
    type_ = null;
    if (typeBuilder_ != null) {
      typeBuilder_.dispose();
      typeBuilder_ = null;
    }
    flags_ = 0;
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return SocketCmsgHeadersOuterClass.descriptor;
  }

  @Override
  public SocketCmsgHeaders getDefaultInstanceForType() {
    return SocketCmsgHeaders.f;
  }

  @Override
  public SocketCmsgHeaders build() {
    SocketCmsgHeaders result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public SocketCmsgHeaders buildPartial() {
    SocketCmsgHeaders result = new SocketCmsgHeaders(this);
    // Collects presence bits only for the two message fields; flags has no presence bit here.
    int to_bitField0_ = 0;
    // d stays 0 unless bit 2 is set, in which case it takes flags_.
    result.d = 0;
    result.e_3 = -1;
    int from_bitField0_ = bitField0_;
    if (((from_bitField0_ & 0x00000001) != 0)) {
      // Whichever holder is live supplies the value: level_ when no nested builder exists,
      // otherwise the nested builder's build().
      result.b = levelBuilder_ == null
          ? level_
          : levelBuilder_.build();
      to_bitField0_ |= 0x00000001;
    }
    if (((from_bitField0_ & 0x00000002) != 0)) {
      result.c = typeBuilder_ == null
          ? type_
          : typeBuilder_.build();
      to_bitField0_ |= 0x00000002;
    }
    if (((from_bitField0_ & 0x00000004) != 0)) {
      result.d = flags_;
    }
    // ORs bits 0 and 1 into result.a for each message field that was copied.
    result.a |= to_bitField0_;
    onBuilt();
    return result;
  }

  @Override
  public SocketCmsgHeadersBuilder clone() {
    return super.clone();
  }
  @Override
  public SocketCmsgHeadersBuilder setField(
      com.google.protobuf.Descriptors.FieldDescriptor field,
      Object value) {
    return super.setField(field, value);
  }
  @Override
  public SocketCmsgHeadersBuilder clearField(
      com.google.protobuf.Descriptors.FieldDescriptor field) {
    return super.clearField(field);
  }
  @Override
  public SocketCmsgHeadersBuilder clearOneof(
      com.google.protobuf.Descriptors.OneofDescriptor oneof) {
    return super.clearOneof(oneof);
  }
  @Override
  public SocketCmsgHeadersBuilder setRepeatedField(
      com.google.protobuf.Descriptors.FieldDescriptor field,
      int index, Object value) {
    return super.setRepeatedField(field, index, value);
  }
  @Override
  public SocketCmsgHeadersBuilder addRepeatedField(
      com.google.protobuf.Descriptors.FieldDescriptor field,
      Object value) {
    return super.addRepeatedField(field, value);
  }
  @Override
  public SocketCmsgHeadersBuilder mergeFrom(com.google.protobuf.Message other) {
    if (other instanceof SocketCmsgHeaders) {
      mergeFrom((SocketCmsgHeaders)other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public void mergeFrom(SocketCmsgHeaders other) {
    if (other == SocketCmsgHeaders.f) return;
    // There are three cases. With no nested builder and a set, non-default level_, a nested
    // builder is made and the other value is merged into it field by field. With no nested builder
    // otherwise, the other value is taken as a whole. With a nested builder already present, the
    // value is merged into it.
    if (other.hasLevel()) {
      UInt32Value value = other.getLevel();
      if (levelBuilder_ == null) {
        if (((bitField0_ & 0x00000001) != 0) &&
            level_ != null &&
            level_ != UInt32Value.getDefaultInstance()) {
          bitField0_ |= 0x00000001;
          onChanged();
          getLevelFieldBuilder().getBuilder().mergeFrom(value);
        } else {
          level_ = value;
        }
      } else {
        levelBuilder_.mergeFrom(value);
      }
      // level_ is non-null only after the plain-value branch, so this marks the field set in that
      // case; the field-wise branch set the bit before merging.
      if (level_ != null) {
        bitField0_ |= 0x00000001;
        onChanged();
      }
    }
    // Type follows the same three cases as level, using typeBuilder_, type_ and bit 1.
    if (other.hasType()) {
      UInt32Value value = other.getType();
      if (typeBuilder_ == null) {
        if (((bitField0_ & 0x00000002) != 0) &&
            type_ != null &&
            type_ != UInt32Value.getDefaultInstance()) {
          bitField0_ |= 0x00000002;
          onChanged();
          getTypeFieldBuilder().getBuilder().mergeFrom(value);
        } else {
          type_ = value;
        }
      } else {
        typeBuilder_.mergeFrom(value);
      }
      if (type_ != null) {
        bitField0_ |= 0x00000002;
        onChanged();
      }
    }
    // A zero flags value in the other message leaves flags_ unchanged.
    if (other.d != 0) {
      flags_ = other.d;
      bitField0_ |= 0x00000004;
      onChanged();
    }
    this.mergeUnknownFields(other.getUnknownFields());
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
    // Returns true without any check; nothing here is treated as required.
    return true;
  }

  @Override
  public SocketCmsgHeadersBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  public void mergeFromStream(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // A null registry is rejected before any input is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            // Tag 10 is field 1, length-delimited. Level is read into the nested builder, so
            // repeated occurrences merge instead of replacing, and any plain level_ is moved into
            // that builder first.
            input.readMessage(
                getLevelFieldBuilder().getBuilder(),
                extensionRegistry);
            bitField0_ |= 0x00000001;
            break;
          } // case 10
          case 18: {
            // Tag 18 is field 2, length-delimited: type, handled the same way as level.
            input.readMessage(
                getTypeFieldBuilder().getBuilder(),
                extensionRegistry);
            bitField0_ |= 0x00000002;
            break;
          } // case 18
          case 24: {
            // Tag 24 is field 3 with the varint wire type: flags. The last occurrence wins.
            flags_ = input.readUInt32();
            bitField0_ |= 0x00000004;
            break;
          } // case 24
          default: {
            // Unknown tags are kept; a false return ends the loop.
            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          } // default:
        } // switch (tag)
      } // while (!done)
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // If the protobuf exception only wrapped an IOException, that underlying exception is
      // rethrown instead.
      throw e.unwrapIOException();
    } finally {
      // Notifies a parent builder even when parsing stops on an error.
      onChanged();
    } // finally
  }
  /**
   * Bit 0 marks level, bit 1 type and bit 2 flags as set.
   */
  public int bitField0_;

  /**
   * Holds level only while levelBuilder_ is null; null means the value is not held here.
   */
  public UInt32Value level_;
  public com.google.protobuf.SingleFieldBuilderV3<
          UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> levelBuilder_;

  public com.google.protobuf.SingleFieldBuilderV3<
          UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
  getLevelFieldBuilder() {
    // On the first call, the nested builder is seeded with level_, or with the UInt32Value default
    // when level_ is null. level_ is then set to null, so every later read and write goes through
    // the nested builder.
    if (levelBuilder_ == null) {
      levelBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
          UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>(
              level_ == null ? UInt32Value.getDefaultInstance() : level_,
              getParentForChildren(),
              isClean());
      level_ = null;
    }
    return levelBuilder_;
  }

  public UInt32Value type_;
  public com.google.protobuf.SingleFieldBuilderV3<
          UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder> typeBuilder_;

  public com.google.protobuf.SingleFieldBuilderV3<
          UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>
  getTypeFieldBuilder() {
    // Same hand-over as for level: type_ seeds the nested builder and is then set to null.
    if (typeBuilder_ == null) {
      typeBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
          UInt32Value, UInt32Value.Builder, UInt32ValueOrBuilder>(
              type_ == null ? UInt32Value.getDefaultInstance() : type_,
              getParentForChildren(),
              isClean());
      type_ = null;
    }
    return typeBuilder_;
  }

  /**
   * Copied into the message only when bit 2 is set.
   */
  public int flags_;
  @Override
  public final SocketCmsgHeadersBuilder setUnknownFields(
      final com.google.protobuf.UnknownFieldSet unknownFields) {
    return super.setUnknownFields(unknownFields);
  }

  @Override
  public final SocketCmsgHeadersBuilder mergeUnknownFields(
      final com.google.protobuf.UnknownFieldSet unknownFields) {
    return super.mergeUnknownFields(unknownFields);
  }
}
