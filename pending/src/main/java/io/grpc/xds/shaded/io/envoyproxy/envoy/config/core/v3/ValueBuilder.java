/*
 * Builds the ChannelArgs.Value message of GrpcService.GoogleGrpc, a oneof holding either a string
 * or an int64. The chosen alternative sits in value, as a String or a boxed Long, and valueCase
 * records which one is live. Parsing, the typed merge and clear write both fields together, and
 * buildPartial copies them into the message unchanged. Unlike the Address builder, no nested field
 * builders are involved, because both alternatives are scalars.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import com.dortalor.android.datasourceadapter.proto.GrpcServiceProto;

import java.io.IOException;

public final class ValueBuilder extends
        GeneratedMessageV3.Builder implements
        ValueOrBuilder {
  /**
   * Holds a String when valueCase is 1 and a Long when it is 2; it is null after clear.
   */
  public Object value;
  // Oneof case: 0 unset, 1 string value, 2 int64 value
  public int valueCase;

  public ValueBuilder() {
    valueCase = 0;
  }

  /**
   * valueCase keeps its int default of 0 here, so this builder also starts with the oneof unset.
   */
  public ValueBuilder(
      GeneratedMessageV3.BuilderParent parent) {
    super(parent);
  }

  @Override
  public final Message build() {
    GrpcService.GoogleGrpc.ChannelArgs.Value result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final GrpcService.GoogleGrpc.ChannelArgs.Value buildPartial() {
    GrpcService.GoogleGrpc.ChannelArgs.Value result =
        new GrpcService.GoogleGrpc.ChannelArgs.Value(this);
    result.memoizedIsInitialized = -1;
    // Case and value are copied as they stand, with no check that the value's type matches the
    // case.
    result.valueCase_ = valueCase;
    result.value_ = value;
    onBuilt();
    return result;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return GrpcService.GoogleGrpc.ChannelArgs.Value.DEFAULT_INSTANCE;
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field, Object value) {
    return (ValueBuilder) super.addRepeatedField(field, value);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  /**
   * Reads tags until end of input or an end-group tag; the two known fields overwrite the oneof,
   * and all others go to unknown fields.
   */
  public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // A null registry is rejected before reading, leaving the builder unchanged.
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
          // Tag 10 is field 1 with wire type 2, (1 << 3) | 2, the length-delimited string.
          case 10:
            {
              // readStringRequireUtf8 throws InvalidProtocolBufferException on invalid UTF-8,
              // which is unwrapped in the catch below.
              String s = input.readStringRequireUtf8();
              valueCase = 1;
              value = s;
              break;
            } // case 10
          // Tag 16 is field 2 with wire type 0, (2 << 3) | 0, a varint; a string followed by an
          // int64 on the wire leaves case 2, because the last occurrence wins.
          case 16:
            {
              // The long is autoboxed to a Long when stored in value.
              value = input.readInt64();
              valueCase = 2;
              break;
            } // case 16
          default:
            {
              // A false return marks an end-group tag and stops parsing.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
        } // switch (tag)
      } // while (!done)
    } catch (InvalidProtocolBufferException e) {
      throw e.unwrapIOException();
    } finally {
      // Runs even when parsing fails, so values read before the error still mark the builder as
      // changed.
      onChanged();
    }
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    // Both oneof fields are reset together so that buildPartial cannot copy a value without a
    // case.
    super.clear();
    valueCase = 0;
    value = null;
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (ValueBuilder) super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (ValueBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder clone() {
    return (ValueBuilder) super.clone();
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return GrpcServiceProto.DESCRIPTOR;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return GrpcServiceProto.FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(
            GrpcService.GoogleGrpc.ChannelArgs.Value.class, ValueBuilder.class);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof GrpcService.GoogleGrpc.ChannelArgs.Value) {
      mergeFrom((GrpcService.GoogleGrpc.ChannelArgs.Value) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void mergeFrom(GrpcService.GoogleGrpc.ChannelArgs.Value other) {
    if (other ==
        GrpcService.GoogleGrpc.ChannelArgs.Value.DEFAULT_INSTANCE) return;
    // Ordinal 0 of the other message's case takes its raw value_ as case 1, and ordinal 1 takes
    // getInt64Value as case 2; any other ordinal keeps this builder's current value.
    switch (other.getValueCase().ordinal()) {
      case 0: {
        valueCase = 1;
        // The raw field is copied directly, so whatever object the other message stores there is
        // shared.
        value = other.value_;
        onChanged();
        break;
      }
      case 1: {
        // For example, an other message holding 42 leaves valueCase 2 and value a Long of 42,
        // replacing any string set before.
        long int64Value = other.getInt64Value();
        valueCase = 2;
        value = int64Value;
        onChanged();
        break;
      }
    }
    // Unknown fields are merged whichever branch ran, including when the oneof was left untouched.
    super.mergeUnknownFields(other.getUnknownFields());
    onChanged();
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (ValueBuilder) super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (ValueBuilder) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    return (ValueBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (ValueBuilder) super.setUnknownFields(unknownFields);
  }
}
