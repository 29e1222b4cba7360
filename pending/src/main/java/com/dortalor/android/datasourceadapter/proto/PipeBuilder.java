/*
 * Builds Pipe messages from a path string and a uint32 mode. Bits 0 and 1 of bitField0_ record
 * which of the two has been set. buildPartial copies only the marked values into the new message.
 * mergeFrom takes only non-empty or non-zero values from another Pipe, and mergeFromStream fills
 * the same fields from the wire, marking each as it is read.
 */
package com.dortalor.android.datasourceadapter.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageOrBuilder;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Pipe;

import java.io.IOException;

public final class PipeBuilder extends
    GeneratedMessageV3.Builder<PipeBuilder> implements
    MessageOrBuilder {

  @Override
  public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return BindConfigDescriptors.fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Pipe.class, PipeBuilder.class);
  }

  public PipeBuilder() {
    // Both constructors start with an empty path and mode 0 with no bits set.
    path_ = "";
  }

  public PipeBuilder(
      GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    path_ = "";
  }
  @Override
  public PipeBuilder clear() {
    resetFields();
    return this;
  }

  public void resetFields() {
    super.clear();
    // With the bits cleared, buildPartial copies neither path_ nor mode_ until they are set again.
    bitField0_ = 0;
    path_ = "";

    mode_ = 0;
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return BindConfigDescriptors.descriptor;
  }

  @Override
  public Pipe getDefaultInstanceForType() {
    return Pipe.d;
  }

  @Override
  public Pipe build() {
    Pipe result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public Pipe buildPartial() {
    Pipe result = new Pipe(this);
    // a_3 and b_3 first get empty and zero values and are overwritten only for marked fields.
    // Example: with bitField0_ equal to 0x2, mode_ is copied and a_3 stays empty.
    result.a_3 = "";
    result.b_3 = 0;
    result.c = -1;
    // The bits are read once into a local, and each field is tested against that snapshot.
    int from_bitField0_ = bitField0_;
    if (((from_bitField0_ & 0x00000001) != 0)) {
      result.a_3 = path_;
    }
    if (((from_bitField0_ & 0x00000002) != 0)) {
      result.b_3 = mode_;
    }
    onBuilt();
    return result;
  }

  @Override
  public PipeBuilder clone() {
    return super.clone();
  }
  @Override
  public PipeBuilder setField(
      com.google.protobuf.Descriptors.FieldDescriptor field,
      Object value) {
    return super.setField(field, value);
  }
  @Override
  public PipeBuilder clearField(
      com.google.protobuf.Descriptors.FieldDescriptor field) {
    return super.clearField(field);
  }
  @Override
  public PipeBuilder clearOneof(
      com.google.protobuf.Descriptors.OneofDescriptor oneof) {
    return super.clearOneof(oneof);
  }
  @Override
  public PipeBuilder setRepeatedField(
      com.google.protobuf.Descriptors.FieldDescriptor field,
      int index, Object value) {
    return super.setRepeatedField(field, index, value);
  }
  @Override
  public PipeBuilder addRepeatedField(
      com.google.protobuf.Descriptors.FieldDescriptor field,
      Object value) {
    return super.addRepeatedField(field, value);
  }
  @Override
  public PipeBuilder mergeFrom(com.google.protobuf.Message other) {
    if (other instanceof Pipe) {
      mergeFrom((Pipe)other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public void mergeFrom(Pipe other) {
    if (other == Pipe.d) return;
    // An empty path or a zero mode in the other message leaves this builder's value as it is.
    // Example: a builder with path "/tmp/s" and mode 0, merged with path "" and mode 384, ends
    // with "/tmp/s" and 384.
    if (!other.getPath().isEmpty()) {
      path_ = other.a_3;
      bitField0_ |= 0x00000001;
      onChanged();
    }
    if (other.b_3 != 0) {
      mode_ = other.b_3;
      bitField0_ |= 0x00000002;
      onChanged();
    }
    // Unknown fields from the other message are merged in, whether or not any known field changed.
    this.mergeUnknownFields(other.getUnknownFields());
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public PipeBuilder mergeFrom(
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
            // Tag 10 is field 1, length-delimited: the path. Bytes that are not valid UTF-8 make
            // this read throw.
            path_ = input.readStringRequireUtf8();
            bitField0_ |= 0x00000001;
            break;
          } // case 10
          // Tag 16 is field 2 with the varint wire type: the mode. If it appears more than once,
          // the last value wins.
          case 16: {
            mode_ = input.readUInt32();
            bitField0_ |= 0x00000002;
            break;
          } // case 16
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
      throw e.unwrapIOException();
    } finally {
      // Notifies a parent builder even when parsing fails partway through.
      onChanged();
    } // finally
  }
  /**
   * Bit 0 marks the path as set and bit 1 the mode.
   */
  public int bitField0_;

  public String path_;

  public int mode_;
  @Override
  public final PipeBuilder setUnknownFields(
      final com.google.protobuf.UnknownFieldSet unknownFields) {
    return super.setUnknownFields(unknownFields);
  }

  @Override
  public final PipeBuilder mergeUnknownFields(
      final com.google.protobuf.UnknownFieldSet unknownFields) {
    return super.mergeUnknownFields(unknownFields);
  }
}
