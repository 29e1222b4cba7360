/*
 * Collects the fields of a DataSource message and turns them into one through build or
 * buildPartial. Data comes in by merging another DataSource, by parsing protobuf wire input, or
 * through the reflective setters inherited from GeneratedMessageV3.Builder. The one-of is held as
 * a case number in valueCase plus a String or ByteString in value. The watched directory sits in
 * the plain watchedDirectory field until its nested builder is requested, after which only
 * watchedDirectoryFieldBuilder holds it. Bit 0x10 of bitField0 records that the directory was set,
 * and _buildPartial0 and _buildPartialOneofs copy this state onto the new message.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import com.dortalor.android.datasourceadapter.proto.RetryPolicyProto;
import com.dortalor.android.datasourceadapter.proto.WatchedDirectoryBuilder;

import java.io.IOException;
import java.io.Serializable;

public final class DataSourceBuilder extends GeneratedMessageV3.Builder<DataSourceBuilder>
    implements MessageOrBuilder {
  /**
   * Case 0 means no one-of value is chosen; when DataSource.alwaysUseFieldBuilders is true the
   * nested builder is created up front instead of on first use.
   */
  public DataSourceBuilder() {
    this.valueCase = 0;
    maybeForceBuilderInitialization();
  }

  public DataSourceBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
  }

  private void maybeForceBuilderInitialization() {
    if (DataSource.alwaysUseFieldBuilders) {
      getWatchedDirectoryFieldBuilder();
    }
  }

  @Override
  public DataSourceBuilder clear() {
    resetFields();
    return this;
  }

  /**
   * super.clear() resets inherited state such as unknown fields, then the set-bit, the plain
   * directory and the one-of are dropped; the nested builder is disposed and released so a later
   * request builds a new one.
   */
  public void resetFields() {
    super.clear();
    this.bitField0 = 0;
    watchedDirectory = null;
    if (watchedDirectoryFieldBuilder != null) {
      watchedDirectoryFieldBuilder.dispose();
      watchedDirectoryFieldBuilder = null;
    }
    valueCase = 0;
    value = null;
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return RetryPolicyProto.dataSourceDescriptor;
  }

  @Override
  public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return RetryPolicyProto.dataSourceFieldAccessorTable
        .ensureFieldAccessorsInitialized(DataSource.class, DataSourceBuilder.class);
  }

  @Override
  public DataSource getDefaultInstanceForType() {
    return io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.DataSource.f;
  }

  @Override
  public DataSource build() {
    io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.DataSource result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public DataSource buildPartial() {
    // The new instance is filled in a fixed order: starting values first, then the watched
    // directory, then the one-of; onBuilt then marks this builder clean so later edits notify its
    // parent again.
    io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.DataSource result = new io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.DataSource(this);
    result.b = 0;
    result.e_3 = -1;
    _buildPartial0(result);
    _buildPartialOneofs(result);
    onBuilt();
    return result;
  }

  private void _buildPartial0(io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.DataSource result) {
    // Only builder bit 0x10 is checked; when it is set the directory comes from the nested builder
    // if one exists, else from the plain field, and bit 0x1 is OR-ed into the result, keeping bits
    // it already had. Example: bitField0 = 0x10 gives to_bitField0_ = 0x1.
    int from_bitField0_ = bitField0;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000010) != 0)) {
      result.d = watchedDirectoryFieldBuilder == null
          ? watchedDirectory
          : (WatchedDirectory) watchedDirectoryFieldBuilder.build();
      to_bitField0_ |= 0x00000001;
    }
    result.a |= to_bitField0_;
  }

  private void _buildPartialOneofs(io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.DataSource result) {
    // The case number and its payload are copied as they stand, so a builder in case 0 passes on a
    // null value.
    result.b = valueCase;
    result.c = this.value;
  }

  @Override
  public DataSourceBuilder clone() {
    return super.clone();
  }

  @Override
  public DataSourceBuilder setField(com.google.protobuf.Descriptors.FieldDescriptor field,
      Object value) {
    return super.setField(field, value);
  }

  @Override
  public DataSourceBuilder clearField(
      com.google.protobuf.Descriptors.FieldDescriptor field) {
    return super.clearField(field);
  }

  @Override
  public DataSourceBuilder clearOneof(
      com.google.protobuf.Descriptors.OneofDescriptor oneof) {
    return super.clearOneof(oneof);
  }

  @Override
  public DataSourceBuilder setRepeatedField(
      com.google.protobuf.Descriptors.FieldDescriptor field, int index, Object value) {
    return super.setRepeatedField(field, index, value);
  }

  @Override
  public DataSourceBuilder addRepeatedField(
      com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
    return super.addRepeatedField(field, value);
  }

  @Override
  public DataSourceBuilder mergeFrom(com.google.protobuf.Message other) {
    // A DataSource takes the field-aware merge below; any other message type falls back to the
    // superclass's reflective merge.
    if (other instanceof io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.DataSource) {
      mergeFrom((io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.DataSource) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public void mergeFrom(io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.DataSource other) {
    // When other is the very object held in DataSource.f, nothing is merged and onChanged is not
    // called.
    if (other == io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.DataSource.f)
      return;
    if (other.g()) {
      mergeWatchedDirectory(other.f());
    }
    // Each enum ordinal maps to the case number one above it (ordinal 0 gives case 1, ordinal 3
    // gives case 4), and the incoming payload replaces whatever this builder held; any other
    // ordinal leaves the current one-of untouched.
    switch (other.e().ordinal()) {
      case 0: {
        valueCase = 1;
        value = other.c;
        onChanged();
        break;
      }
      case 1: {
        ByteString inlineBytes = other.c();
        // A null payload for case 2 stops the merge with NullPointerException before the case
        // changes.
        if (inlineBytes == null) {
          throw new NullPointerException();
        }
        valueCase = 2;
        value = inlineBytes;
        onChanged();
        break;
      }
      case 2: {
        valueCase = 3;
        value = other.c;
        onChanged();
        break;
      }
      case 3: {
        valueCase = 4;
        value = other.c;
        onChanged();
        break;
      }
      default: {
        break;
      }
    }
    // Unknown fields are combined rather than replaced, and onChanged runs even when the switch
    // changed nothing.
    this.mergeUnknownFields(other.getUnknownFields());
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public DataSourceBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    mergeFromInput(input, extensionRegistry);
    return this;
  }

  public void mergeFromInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    try {
      boolean done = false;
      // A tag is the field number shifted left three bits OR-ed with the wire type; all five known
      // tags use wire type 2, so 10, 18, 26, 34 and 42 are fields 1 to 5 (42 = 5<<3 | 2). Tag 0
      // marks the end of input, and since each one-of tag overwrites the last, the final one of
      // fields 1 to 4 wins.
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            String s = input.readStringRequireUtf8();
            valueCase = 1;
            value = s;
            break;
          } // case 10
          case 18: {
            // Field 2 keeps raw bytes, while fields 1, 3 and 4 must be valid UTF-8 or
            // readStringRequireUtf8 throws.
            value = input.readBytes();
            valueCase = 2;
            break;
          } // case 18
          case 26: {
            String s = input.readStringRequireUtf8();
            valueCase = 3;
            value = s;
            break;
          } // case 26
          case 34: {
            String s = input.readStringRequireUtf8();
            valueCase = 4;
            value = s;
            break;
          } // case 34
          case 42: {
            // The message is merged into the nested builder, so repeated occurrences of field 5
            // combine instead of replacing each other.
            input.readMessage(
                getWatchedDirectoryFieldBuilder().getBuilder(),
                extensionRegistry);
            bitField0 |= 0x00000010;
            break;
          } // case 42
          default: {
            // Unrecognised tags are kept as unknown fields; parseUnknownField returns false on an
            // end-group tag, which also ends the loop.
            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          } // default:
        } // switch (tag)
      } // while (!done)
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // A protocol error caused by an underlying IOException is rethrown as that IOException.
      throw e.unwrapIOException();
    } finally {
      // onChanged runs even after a failure, because fields read before the error stay in the
      // builder.
      onChanged();
    } // finally
  }

  /**
   * Case 0 means unset; cases 1, 3 and 4 carry a String and case 2 a ByteString, as the parse and
   * merge code store them.
   */
  public int valueCase;
  public Serializable value;

  // Bit 0x10 marks the watched directory as set.
  public int bitField0;

  /**
   * Used only while watchedDirectoryFieldBuilder is null; creating that builder moves this value
   * into it and sets this field to null.
   */
  public WatchedDirectory watchedDirectory;
  public SingleFieldBuilderV3 watchedDirectoryFieldBuilder;

  /**
   * With no nested builder, a stored directory that is flagged, non-null and not
   * WatchedDirectory.c is combined with value through a newly created nested builder; otherwise
   * value replaces the plain field. With a builder present, value merges into it. The final
   * set-bit step depends on the plain field being non-null.
   */
  public void mergeWatchedDirectory(WatchedDirectory value) {
    if (watchedDirectoryFieldBuilder == null) {
      if (((bitField0 & 0x00000010) != 0) &&
          watchedDirectory != null &&
          watchedDirectory !=
              WatchedDirectory.c) {
        bitField0 |= 0x00000010;
        onChanged();
        ((WatchedDirectoryBuilder) getWatchedDirectoryFieldBuilder().getBuilder()).mergeFrom(value);
      } else {
        watchedDirectory = value;
      }
    } else {
      watchedDirectoryFieldBuilder.mergeFrom(value);
    }
    if (watchedDirectory != null) {
      bitField0 |= 0x00000010;
      onChanged();
    }
  }

  /**
   * Created on first use and seeded with the plain value, or with WatchedDirectory.c when that is
   * null; getParentForChildren links its changes back to this builder, and the plain field is then
   * cleared so the builder is the only holder.
   */
  public SingleFieldBuilderV3 getWatchedDirectoryFieldBuilder() {
    if (watchedDirectoryFieldBuilder == null) {
      WatchedDirectory current;
      if (watchedDirectoryFieldBuilder == null) {
        current = watchedDirectory;
        if (current == null) {
          current = WatchedDirectory.c;
        }
      } else {
        current = (WatchedDirectory) watchedDirectoryFieldBuilder.getMessage();
      }
      watchedDirectoryFieldBuilder = new SingleFieldBuilderV3<>(
          current,
          getParentForChildren(),
          isClean());
      watchedDirectory = null;
    }
    return watchedDirectoryFieldBuilder;
  }
  @Override
  public final DataSourceBuilder setUnknownFields(
      final com.google.protobuf.UnknownFieldSet unknownFields) {
    return super.setUnknownFields(unknownFields);
  }

  @Override
  public final DataSourceBuilder mergeUnknownFields(
      final com.google.protobuf.UnknownFieldSet unknownFields) {
    return super.mergeUnknownFields(unknownFields);
  }
}
