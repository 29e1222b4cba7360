/*
 * Builds Metadata messages holding two string-keyed maps: filter metadata with Struct-style values
 * and typed filter metadata with Any-style values. Each map lives in a lazily created
 * MapFieldBuilder. It is reached through the internalGetMutable accessors, which also set the
 * field's presence bit (0x1 or 0x2) and notify the parent. Wire parsing and message merging both
 * go through those accessors. buildPartial turns each flagged builder into the message's map using
 * the matching default entry, and the reflection hooks route map field numbers 1 and 2 to the same
 * builders.
 */
package com.dortalor.android.datasourceadapter.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AnyOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapFieldBuilder;
import com.google.protobuf.MapFieldReflectionAccessor;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.StructOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import com.dortalor.android.datasourceadapter.cam.StringUtils;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Metadata;

import java.io.IOException;

public final class MetadataBuilder
        extends GeneratedMessageV3.Builder
        implements MessageOrBuilder {

  /**
   * Shared by every builder instance; each new MapFieldBuilder for the matching field is made with
   * one of these converters.
   */
  public static final FilterMetadataConverter filterMetadataConverter = new FilterMetadataConverter();
  public static final TypedFilterMetadataConverter typedFilterMetadataConverter =
          new TypedFilterMetadataConverter();

  public int bitField0;

  public MetadataBuilder() {}

  public MetadataBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
  }

  /**
   * Null until first mutable access. While it is null, buildPartial and the read-only reflection
   * accessor use a fresh empty builder in its place.
   */
  public MapFieldBuilder filterMetadata;

  public MapFieldBuilder typedFilterMetadata;

  /**
   * Calling this marks filter metadata present even when nothing is added, so a bare call makes
   * buildPartial emit an empty map.
   */
  public final MapFieldBuilder
  internalGetMutableFilterMetadata() {
    if (filterMetadata == null) {
      filterMetadata = new MapFieldBuilder<>(filterMetadataConverter);
    }
    bitField0 |= 0x00000001;
    onChanged();
    return filterMetadata;
  }

  public final MapFieldBuilder
  internalGetMutableTypedFilterMetadata() {
    if (typedFilterMetadata == null) {
      typedFilterMetadata = new MapFieldBuilder<>(typedFilterMetadataConverter);
    }
    bitField0 |= 0x00000002;
    onChanged();
    return typedFilterMetadata;
  }

  public final void mergeFromInput(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Throws NullPointerException at once when the registry is null.
    extensionRegistry.getClass();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        if (tag != 0) {
          // Tag 10 is field 1, length-delimited, and each occurrence is one map entry read with
          // the default entry's parser. Entries are put into the builder map, so a repeated key
          // keeps the last value: k→A then k→B leaves k→B.
          if (tag == 10) {
            MapEntry filterEntry = (MapEntry)
                input.readMessage(
                    FilterMetadataDefaultEntry.defaultEntry.getParserForType(),
                    extensionRegistry);
            internalGetMutableFilterMetadata().ensureBuilderMap().put(
                (String) filterEntry.getKey(), (StructOrBuilder) filterEntry.getValue());
            bitField0 |= 0x00000001;
          } else if (tag == 18) {
            MapEntry typedFilterEntry = (MapEntry)
                input.readMessage(
                    TypedFilterMetadataDefaultEntry.defaultEntry.getParserForType(),
                    extensionRegistry);
            internalGetMutableTypedFilterMetadata().ensureBuilderMap().put(
                (String) typedFilterEntry.getKey(), (AnyOrBuilder) typedFilterEntry.getValue());
            bitField0 |= 0x00000002;
          } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
            done = true;
          }
        } else {
          done = true;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Surfaces the wrapped IOException, if any, instead of the protobuf wrapper.
      throw e.unwrapIOException();
    } finally {
      // Runs even on failure, so entries added before an error are still reported to the parent.
      onChanged();
    }
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
      throws IOException {
    mergeFromInput(input, extensionRegistry);
    return this;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable
  internalGetFieldAccessorTable() {
    return RetryPolicyProto.metadataFieldAccessorTable
        .ensureFieldAccessorsInitialized(
                Metadata.class, MetadataBuilder.class);
  }
  @Override
  public final boolean isInitialized() {
    return true;
  }

  public final void clearFields() {
    super.clear();
    bitField0 = 0;
    // The mutable accessors recreate both builders if needed and set both presence bits again. As
    // a result, after clear, buildPartial emits two empty maps rather than leaving them unset.
    internalGetMutableFilterMetadata().clear();
    internalGetMutableTypedFilterMetadata().clear();
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    clearFields();
    return this;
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
  public final GeneratedMessageV3.Builder clone() {
    return super.clone();
  }

  @Override
  public final Descriptors.Descriptor
  getDescriptorForType() {
    return RetryPolicyProto.metadataDescriptor;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Metadata.d;
  }

  @Override
  public final Message build() {
    Metadata result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final Metadata buildPartial() {
    Metadata result = new Metadata(this);
    result.c = -1;
    int from_bitField0_ = bitField0;
    // A flagged map whose builder is still null is built from a fresh MapFieldBuilder and so comes
    // out empty.
    if (from_bitField0_ != 0) {
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.a_3 = (filterMetadata == null
                ? new MapFieldBuilder<>(filterMetadataConverter)
                : filterMetadata).build(FilterMetadataDefaultEntry.defaultEntry);
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.b = (typedFilterMetadata == null
                ? new MapFieldBuilder<>(typedFilterMetadataConverter)
                : typedFilterMetadata).build(TypedFilterMetadataDefaultEntry.defaultEntry);
      }
    }
    onBuilt();
    return result;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof Metadata) {
      mergeMetadata((Metadata)other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void mergeMetadata(Metadata other) {
    if (other == Metadata.d) return;
    // Both maps are merged and both presence bits are set on every call, even when other's maps
    // are empty.
    internalGetMutableFilterMetadata().mergeFrom(
        other.a());
    bitField0 |= 0x00000001;
    internalGetMutableTypedFilterMetadata().mergeFrom(
        other.b());
    bitField0 |= 0x00000002;
    // Other's unknown fields are merged into this builder's own unknown fields.
    super.mergeUnknownFields(other.getUnknownFields());
    onChanged();
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
          Descriptors.FieldDescriptor field, Object value) {
    return super.addRepeatedField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setField(
          Descriptors.FieldDescriptor field, Object value) {
    return super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
          Descriptors.FieldDescriptor field, int index, Object value) {
    return super.setRepeatedField(field, index, value);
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

  @Override
  public final MapFieldReflectionAccessor internalGetMapFieldReflection(
          int number) {
    // The read-only path never creates or flags a field; an unset map is reported through a
    // throwaway empty builder.
    switch (number) {
      case 1:
        return filterMetadata == null
                ? new MapFieldBuilder<>(filterMetadataConverter)
                : filterMetadata;
      case 2:
        return typedFilterMetadata == null
                ? new MapFieldBuilder<>(typedFilterMetadataConverter)
                : typedFilterMetadata;
      default:
        // Any other number fails; for example, 3 produces "Invalid map field number: 3".
        throw new RuntimeException(
                StringUtils.concat("Invalid map field number: ", number));
    }
  }

  @Override
  public final MapFieldReflectionAccessor internalGetMutableMapFieldReflection(
          int number) {
    // Unlike the read-only path, this sets the presence bit and keeps the builder it returns.
    switch (number) {
      case 1:
        return internalGetMutableFilterMetadata();
      case 2:
        return internalGetMutableTypedFilterMetadata();
      default:
        throw new RuntimeException(
                StringUtils.concat("Invalid map field number: ", number));
    }
  }
}
