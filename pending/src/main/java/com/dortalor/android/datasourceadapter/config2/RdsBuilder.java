/*
 * Collects the two fields of an Rds message, a ConfigSource and a route config name, and turns
 * them into an Rds object. Values arrive by merging another Rds, by parsing wire bytes in
 * parseFromStream, or through the reflective setters inherited from GeneratedMessageV3.Builder.
 * bitField0_ records which fields were set, and buildPartial copies only those. The config source
 * sits in configSource_ until getConfigSourceFieldBuilder is first called. From then on
 * configSource_ is cleared and configSourceBuilder_ holds the value, so every reader must check
 * which of the two is active.
 */
package com.dortalor.android.datasourceadapter.config2;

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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ConfigSource;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3.Rds;

import java.io.IOException;

/**
 * Builder for {@link Rds} messages.
 */
public final class RdsBuilder
    extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {

  @Override
  public final GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The shared accessor table is initialized on first use with Rds and this builder class, so
    // descriptor-based calls such as setField reach the fields declared here.
    return ConfigProto.rdsFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Rds.class, RdsBuilder.class);
  }

  public RdsBuilder() {
    // An empty string is the proto3 default for the name, and mergeFrom treats an empty name as
    // unset.
    routeConfigName_ = "";
    // When Rds.access$200() returns true, the config source field builder is created right away
    // instead of on first access.
    if (Rds.access$200()) {
      getConfigSourceFieldBuilder();
    }
  }

  public RdsBuilder(
      GeneratedMessageV3.BuilderParent parent) {
    // The parent is notified through onChanged when this builder is nested inside another builder.
    super(parent);
    routeConfigName_ = "";
  }

  public final void clearFields() {
    super.clear();
    // Clearing the bits means a later buildPartial copies no field, so the result keeps its
    // defaults.
    bitField0_ = 0;
    configSource_ = null;
    if (configSourceBuilder_ != null) {
      // Disposing detaches the field builder from this parent before it is dropped, and the next
      // access creates a fresh one.
      configSourceBuilder_.dispose();
      configSourceBuilder_ = null;
    }
    routeConfigName_ = "";
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    clearFields();
    return this;
  }

  @Override
  public final Descriptors.Descriptor
      getDescriptorForType() {
    return ConfigProto.rdsDescriptor;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Rds.DEFAULT_INSTANCE;
  }

  @Override
  public final Message build() {
    Rds result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final Rds buildPartial() {
    Rds result = new Rds(this);
    // The name is preset to empty so the result carries a non-null default when bit 0x2 is clear.
    result.routeConfigName_ = "";
    result.memoizedIsInitialized = -1;
    int from_bitField0_ = bitField0_;
    // With no bit set, nothing is copied and the result keeps its default field values.
    if (from_bitField0_ != 0) {
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        // The value comes from whichever holder is active, the plain field or the field builder.
        result.configSource_ = configSourceBuilder_ == null
            ? configSource_
            : (ConfigSource) configSourceBuilder_.build();
        to_bitField0_ |= 0x00000001;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.routeConfigName_ = routeConfigName_;
      }
      result.bitField0_ |= to_bitField0_;
    }
    onBuilt();
    return result;
  }

  @Override
  public final GeneratedMessageV3.Builder clone() {
    return super.clone();
  }
  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return super.setField(field, value);
  }
  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return super.clearField(field);
  }
  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return super.clearOneof(oneof);
  }
  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return super.setRepeatedField(field, index, value);
  }
  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return super.addRepeatedField(field, value);
  }
  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    // A message of the same type takes the field-by-field merge below, and any other message falls
    // back to the descriptor-based merge of the superclass.
    if (other instanceof Rds) {
      mergeFrom((Rds) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void mergeFrom(Rds other) {
    // Merging the shared default instance changes nothing, so the method returns before touching
    // any state or notifying the parent.
    if (other == Rds.DEFAULT_INSTANCE) return;
    if (other.hasConfigSource()) {
      ConfigSource value = other.getConfigSource();
      if (configSourceBuilder_ == null) {
        // Merge into an already set, non-default config source; otherwise take the new one as is.
        if (((bitField0_ & 0x00000001) != 0) &&
          configSource_ != null &&
          configSource_ != ConfigSource.DEFAULT_INSTANCE) {
          bitField0_ |= 0x00000001;
          onChanged();
          ((ConfigSource.Builder) getConfigSourceFieldBuilder().getBuilder()).mergeFrom(value);
        } else {
          configSource_ = value;
        }
      } else {
        configSourceBuilder_.mergeFrom(value);
      }
      // This marks the bit when the incoming value was stored directly in configSource_.
      if (configSource_ != null) {
        bitField0_ |= 0x00000001;
        onChanged();
      }
    }
    // An empty name in other counts as unset and leaves the local name alone. A local "a" merged
    // with "" stays "a", and merged with "b" becomes "b".
    if (!other.getRouteConfigName().isEmpty()) {
      routeConfigName_ = other.routeConfigName_;
      bitField0_ |= 0x00000002;
      onChanged();
    }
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
    parseFromStream(input, extensionRegistry);
    return this;
  }

  public final void parseFromStream(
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
        // Each tag is (field number << 3) | wire type, so 10 is field 1 and 18 is field 2, both
        // length-delimited. Tag 0 means the input has ended.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            // Parsing into the field builder merges repeated occurrences of field 1 rather than
            // replacing the earlier one.
            input.readMessage(
                getConfigSourceFieldBuilder().getBuilder(),
                extensionRegistry);
            bitField0_ |= 0x00000001;
            break;
          } // case 10
          case 18: {
            // Input that is not valid UTF-8 fails the parse. When field 2 appears more than once,
            // the last value wins.
            routeConfigName_ = input.readStringRequireUtf8();
            bitField0_ |= 0x00000002;
            break;
          } // case 18
          default: {
            // Unrecognized tags are kept as unknown fields. A false return marks an end-group tag,
            // which stops this message.
            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
              done = true; // was an endgroup tag
            }
            break;
          } // default:
        } // switch (tag)
      } // while (!done)
    } catch (InvalidProtocolBufferException e) {
      // The underlying IOException is rethrown when the protocol exception only wraps one.
      throw e.unwrapIOException();
    } finally {
      // The parent is notified even on failure, because some fields may already have been written.
      onChanged();
    } // finally
  }
  // Bit 0x1 marks the config source as set, bit 0x2 the route config name.
  public int bitField0_;

  /**
   * This holds the config source only while configSourceBuilder_ is null.
   */
  public ConfigSource configSource_;
  public SingleFieldBuilderV3 configSourceBuilder_;

  /**
   * Lazily creates the field builder for the config source, seeded with the current value.
   */
  public final SingleFieldBuilderV3
      getConfigSourceFieldBuilder() {
    // The builder is seeded with the current value, or the default when none is set. configSource_
    // is then cleared so the builder is the only holder.
    if (configSourceBuilder_ == null) {
      ConfigSource configSource;
      if (configSourceBuilder_ == null) {
        configSource = configSource_ == null ? ConfigSource.DEFAULT_INSTANCE : configSource_;
      } else {
        configSource = (ConfigSource) configSourceBuilder_.getMessage();
      }
      configSourceBuilder_ = new SingleFieldBuilderV3<>(
              configSource,
              getParentForChildren(),
              isClean());
      configSource_ = null;
    }
    return configSourceBuilder_;
  }

  /**
   * The route config name, where an empty string means it was not set.
   */
  public String routeConfigName_;

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return super.mergeUnknownFields(unknownFields);
  }
}
