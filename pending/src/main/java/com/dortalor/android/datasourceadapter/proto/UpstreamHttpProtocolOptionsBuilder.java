/*
 * Builds UpstreamHttpProtocolOptions messages from three scalar fields: an auto SNI flag, an auto
 * SAN validation flag and a host name string. bitField0 marks which fields were set. The fields
 * are filled by wire parsing in mergeFromInput or by mergeUpstreamHttpProtocolOptions.
 * buildPartial writes defaults into the new message and then overwrites only the flagged values,
 * and clear restores the empty state.
 */
package com.dortalor.android.datasourceadapter.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.UpstreamHttpProtocolOptions;

import java.io.IOException;

public final class UpstreamHttpProtocolOptionsBuilder extends
    GeneratedMessageV3.Builder implements
    MessageOrBuilder {

  /**
   * Presence bits: 0x1 for autoSni_, 0x2 for autoSanValidation_ and 0x4 for hostName_.
   */
  public int bitField0;
  public boolean autoSni_;
  public boolean autoSanValidation_;
  /**
   * Set to the empty string by both constructors and by clear, so this class never leaves it null.
   */
  public String hostName_;

  public UpstreamHttpProtocolOptionsBuilder() {
    hostName_ = "";
  }

  public UpstreamHttpProtocolOptionsBuilder(
      GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    hostName_ = "";
  }

  public final void mergeFromInput(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Throws NullPointerException at once when the registry is null.
    extensionRegistry.getClass();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        if (tag != 0) {
          // Tag 8 is field 1 as a varint ((1 << 3) | 0); a later occurrence overwrites an earlier
          // one.
          if (tag == 8) {
            autoSni_ = input.readBool();
            bitField0 |= 0x00000001;
          } else if (tag == 16) {
            autoSanValidation_ = input.readBool();
            bitField0 |= 0x00000002;
          } else if (tag == 26) {
            hostName_ = input.readStringRequireUtf8();
            bitField0 |= 0x00000004;
          }
          else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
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
      // Runs even on failure, so values read before an error are still reported to the parent.
      onChanged();
    }
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    mergeFromInput(input, extensionRegistry);
    return this;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable
  internalGetFieldAccessorTable() {
    return Http2ProtocolOptionsOuterClass.upstreamHttpProtocolOptionsFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            UpstreamHttpProtocolOptions.class, UpstreamHttpProtocolOptionsBuilder.class);
  }
  @Override
  public final boolean isInitialized() {
    // Returns true unconditionally; none of the three fields is checked here.
    return true;
  }

  public final void clearFields() {
    super.clear();
    bitField0 = 0;
    autoSni_ = false;
    autoSanValidation_ = false;
    hostName_ = "";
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
    return Http2ProtocolOptionsOuterClass.upstreamHttpProtocolOptionsDescriptor;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return UpstreamHttpProtocolOptions.e;
  }

  @Override
  public final Message build() {
    UpstreamHttpProtocolOptions result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final UpstreamHttpProtocolOptions buildPartial() {
    UpstreamHttpProtocolOptions result = new UpstreamHttpProtocolOptions(this);
    // Defaults are written first, so an unflagged field reads false or empty. For example, with
    // bitField0 equal to 0x4 only result.c takes hostName_.
    result.a_3 = false;
    result.b = false;
    result.c = "";
    result.d = -1;
    int from_bitField0_ = bitField0;
    if (from_bitField0_ != 0) {
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.a_3 = autoSni_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.b = autoSanValidation_;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.c = hostName_;
      }
    }
    onBuilt();
    return result;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof UpstreamHttpProtocolOptions) {
      mergeUpstreamHttpProtocolOptions((UpstreamHttpProtocolOptions)other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void mergeUpstreamHttpProtocolOptions(UpstreamHttpProtocolOptions other) {
    if (other == UpstreamHttpProtocolOptions.e) return;
    boolean otherAutoSni = other.a_3;
    // Only a true flag is copied. Merging a message whose flag is false leaves this builder's
    // value unchanged, so true stays true.
    if (otherAutoSni) {
      autoSni_ = otherAutoSni;
      bitField0 |= 0x00000001;
      onChanged();
    }
    boolean otherAutoSanValidation = other.b;
    if (otherAutoSanValidation) {
      autoSanValidation_ = otherAutoSanValidation;
      bitField0 |= 0x00000002;
      onChanged();
    }
    // The host name is taken from other.c only when other.a() is non-empty. An empty host name in
    // other therefore never overwrites this one.
    if (!other.a().isEmpty()) {
      hostName_ = other.c;
      bitField0 |= 0x00000004;
      onChanged();
    }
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
}
