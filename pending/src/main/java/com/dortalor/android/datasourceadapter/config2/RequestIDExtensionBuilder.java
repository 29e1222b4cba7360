/*
 * Collects the one field of a RequestIDExtension message, a typed config stored as a protobuf Any,
 * and turns it into a RequestIDExtension object. Input comes from merging another
 * RequestIDExtension, from parseFromStream reading wire bytes, or from the inherited reflective
 * setters. Bit 0x1 of bitField0_ records whether the typed config is set, and buildPartial copies
 * the value only then. The value lives in typedConfig_ until getTypedConfigFieldBuilder is first
 * called. After that typedConfigBuilder_ holds it and typedConfig_ is cleared.
 */
package com.dortalor.android.datasourceadapter.config2;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Any;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3.RequestIDExtension;

import java.io.IOException;

/**
 * Builder for {@link RequestIDExtension} messages.
 */
public final class RequestIDExtensionBuilder
    extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {

  @Override
  public final GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table is initialized on first use with the message and builder classes, which
    // lets the descriptor-based methods reach typedConfig.
    return ConfigProto.requestIdExtensionFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            RequestIDExtension.class, RequestIDExtensionBuilder.class);
  }

  public RequestIDExtensionBuilder() {
    // When RequestIDExtension.access$200() returns true, the typed config field builder is created
    // up front instead of lazily.
    if (RequestIDExtension.access$200()) {
      getTypedConfigFieldBuilder();
    }
  }

  public RequestIDExtensionBuilder(
      GeneratedMessageV3.BuilderParent parent) {
    // The parent receives change notifications through onChanged when this builder is nested.
    super(parent);
  }

  public final void clearFields() {
    super.clear();
    // With the bit cleared, buildPartial leaves typedConfig at its default.
    bitField0_ = 0;
    typedConfig_ = null;
    if (typedConfigBuilder_ != null) {
      // Disposing detaches the old field builder from this parent, and the next access builds a
      // fresh one.
      typedConfigBuilder_.dispose();
      typedConfigBuilder_ = null;
    }
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    clearFields();
    return this;
  }

  @Override
  public final Descriptors.Descriptor
      getDescriptorForType() {
    return ConfigProto.requestIdExtensionDescriptor;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return RequestIDExtension.DEFAULT_INSTANCE;
  }

  @Override
  public final Message build() {
    RequestIDExtension result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final RequestIDExtension buildPartial() {
    RequestIDExtension result = new RequestIDExtension(this);
    result.memoizedIsInitialized = -1;
    int from_bitField0_ = bitField0_;
    // No bit set means nothing to copy, so the result keeps its default field.
    if (from_bitField0_ != 0) {
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        // The value is read from whichever holder is active, the plain field or the field builder.
        result.typedConfig_ = typedConfigBuilder_ == null
            ? typedConfig_
            : (Any) typedConfigBuilder_.build();
        to_bitField0_ |= 0x00000001;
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
    // The same type is merged field by field below, and other message types fall back to the
    // descriptor-based merge.
    if (other instanceof RequestIDExtension) {
      mergeFrom((RequestIDExtension) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void mergeFrom(RequestIDExtension other) {
    // The shared default instance contributes nothing, so the merge returns before changing state
    // or notifying the parent.
    if (other == RequestIDExtension.DEFAULT_INSTANCE) return;
    if (other.hasTypedConfig()) {
      Any value = other.getTypedConfig();
      if (typedConfigBuilder_ == null) {
        // Merge into an already set, non-default typed config; otherwise take the new one as is.
        if (((bitField0_ & 0x00000001) != 0) &&
          typedConfig_ != null &&
          typedConfig_ != Any.getDefaultInstance()) {
          bitField0_ |= 0x00000001;
          onChanged();
          ((Any.Builder) getTypedConfigFieldBuilder().getBuilder()).mergeFrom(value);
        } else {
          typedConfig_ = value;
        }
      } else {
        typedConfigBuilder_.mergeFrom(value);
      }
      // The bit is set here for the case where the incoming Any was stored directly in
      // typedConfig_.
      if (typedConfig_ != null) {
        bitField0_ |= 0x00000001;
        onChanged();
      }
    }
    // Unknown fields from other are appended, so data this builder does not model is carried
    // along.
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
        // Tag 10 is field 1, length-delimited ((1 << 3) | 2). Tag 0 means the input has ended.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            // Reading into the field builder merges repeated occurrences of field 1 instead of
            // keeping only the last one.
            input.readMessage(
                getTypedConfigFieldBuilder().getBuilder(),
                extensionRegistry);
            bitField0_ |= 0x00000001;
            break;
          } // case 10
          default: {
            // Unrecognized tags go to the unknown field set. A false return marks an end-group tag
            // and ends this message.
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
      // The parent is notified even when parsing fails part way, since the field may already have
      // changed.
      onChanged();
    } // finally
  }
  // Bit 0x1 marks the typed config as set.
  public int bitField0_;

  /**
   * This holds the typed config only while typedConfigBuilder_ is null.
   */
  public Any typedConfig_;
  public SingleFieldBuilderV3 typedConfigBuilder_;

  /**
   * Lazily creates the field builder for the typed config, seeded with the current value.
   */
  public final SingleFieldBuilderV3
      getTypedConfigFieldBuilder() {
    // The builder is seeded with the current value, or the empty Any, and typedConfig_ is then
    // cleared so the builder is the only holder.
    if (typedConfigBuilder_ == null) {
      Any typedConfig;
      if (typedConfigBuilder_ == null) {
        typedConfig = typedConfig_ == null ? Any.getDefaultInstance() : typedConfig_;
      } else {
        typedConfig = (Any) typedConfigBuilder_.getMessage();
      }
      typedConfigBuilder_ = new SingleFieldBuilderV3<>(
              typedConfig,
              getParentForChildren(),
              isClean());
      typedConfig_ = null;
    }
    return typedConfigBuilder_;
  }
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
