/*
 * Builds ExtraSourceAddress messages from two optional nested message fields: an address
 * (SocketAddress) and socket options (SocketOptionsOverride). Each field starts as a plain message
 * in address_ or socketOptions_. Once that field's getter has run, the value moves into a
 * SingleFieldBuilderV3 instead. bitField0 records which fields are present. Data arrives either by
 * wire parsing in mergeFromInput or by message merging in mergeExtraSourceAddress. buildPartial
 * then copies only the flagged fields into the new message, and clear resets the plain values, the
 * field builders and the presence bits together.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketAddress;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketOptionsOverride;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.o1;

import java.io.IOException;

public final class ExtraSourceAddressBuilder extends
        GeneratedMessageV3.Builder implements
        MessageOrBuilder {

  /**
   * Presence bits: 0x1 means an address was read or merged, and 0x2 means socket options were.
   * buildPartial copies a field only when its bit is set.
   */
  public int bitField0;
  public SocketAddress address_;
  /**
   * Once non-null, this builder holds the address and address_ is kept null, so buildPartial and
   * merges must check it first.
   */
  public SingleFieldBuilderV3 addressBuilder_;
  public SocketOptionsOverride socketOptions_;
  /**
   * Plays the same role for socket options as addressBuilder_ does for the address, with
   * socketOptions_ kept null while it exists.
   */
  public SingleFieldBuilderV3 socketOptionsBuilder_;

  public ExtraSourceAddressBuilder() {
    // Create the nested field builders up front when the message class asks for it.
    if (ExtraSourceAddress.access$200()) {
      getAddressFieldBuilder();
      getSocketOptionsFieldBuilder();
    }
  }

  /**
   * Used when this builder is nested inside another one; changes made here are reported to the
   * parent through onChanged.
   */
  public ExtraSourceAddressBuilder(
      GeneratedMessageV3.BuilderParent parent) {
    super(parent);
  }

  public final void mergeFromInput(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Throws NullPointerException at once when the registry is null, before any bytes are read.
    extensionRegistry.getClass();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        if (tag != 0) {
          // Tag 10 is field 1 with wire type 2 ((1 << 3) | 2), a length-delimited message. It is
          // read into the address field builder, so a repeated occurrence merges into the earlier
          // one rather than replacing it.
          if (tag == 10) {
            input.readMessage(
                    getAddressFieldBuilder().getBuilder(),
                extensionRegistry);
            bitField0 |= 0x00000001;
          } else if (tag == 18) {
            input.readMessage(
                    getSocketOptionsFieldBuilder().getBuilder(),
                extensionRegistry);
            bitField0 |= 0x00000002;
          } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
            done = true;
          }
        } else {
          done = true;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Rethrows the underlying IOException when the protobuf exception wraps one, so callers see
      // the original I/O failure.
      throw e.unwrapIOException();
    } finally {
      // Runs even when parsing fails partway, so a parent still hears about fields merged before
      // the error.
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
    return AddressProto.extraSourceAddressFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ExtraSourceAddress.class, ExtraSourceAddressBuilder.class);
  }
  @Override
  public final boolean isInitialized() {
    // Returns true unconditionally; neither field is checked for presence here.
    return true;
  }

  /**
   * Disposes the nested builders so they detach from this one. It then nulls them so the next
   * getter starts again from the fallback message.
   */
  public final void clearFields() {
    super.clear();
    bitField0 = 0;
    address_ = null;
    if (addressBuilder_ != null) {
      addressBuilder_.dispose();
      addressBuilder_ = null;
    }
    socketOptions_ = null;
    if (socketOptionsBuilder_ != null) {
      socketOptionsBuilder_.dispose();
      socketOptionsBuilder_ = null;
    }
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
    return AddressProto.extraSourceAddressDescriptor;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return ExtraSourceAddress.e_3;
  }

  @Override
  public final Message build() {
    ExtraSourceAddress result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final ExtraSourceAddress buildPartial() {
    ExtraSourceAddress result = new ExtraSourceAddress(this);
    result.d = -1;
    int from_bitField0_ = bitField0;
    // With no bit set, the message keeps whatever the ExtraSourceAddress constructor gave it for
    // these fields.
    if (from_bitField0_ != 0) {
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        // The field builder, when present, holds the current value while address_ is null, so it
        // is consulted first.
        result.b_3 = addressBuilder_ == null
                ? address_
                : (SocketAddress) addressBuilder_.build();
        to_bitField0_ |= 0x00000001;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.c = socketOptionsBuilder_ == null
                ? socketOptions_
                : (SocketOptionsOverride) socketOptionsBuilder_.build();
        to_bitField0_ |= 0x00000002;
      }
      // The copied bits are OR'd into result.a; for example, an address alone gives 0x1.
      result.a |= to_bitField0_;
    }
    onBuilt();
    return result;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    // Messages of the same type take the field-by-field merge; anything else falls back to the
    // base class's reflective merge.
    if (other instanceof ExtraSourceAddress) {
      mergeExtraSourceAddress((ExtraSourceAddress)other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void mergeExtraSourceAddress(ExtraSourceAddress other) {
    // Merging the instance that getDefaultInstanceForType reports changes nothing.
    if (other == ExtraSourceAddress.e_3) return;
    if (other.c()) {
      SocketAddress value = other.a();
      if (addressBuilder_ == null) {
        // When an address is already flagged, non-null and not SocketAddress.h, value is merged
        // into it through the field builder. Otherwise value simply replaces address_.
        if (((bitField0 & 0x00000001) != 0) &&
                address_ != null &&
                address_ != SocketAddress.h) {
          bitField0 |= 0x00000001;
          onChanged();
          ((o1) getAddressFieldBuilder().getBuilder()).c(value);
        } else {
          address_ = value;
        }
      } else {
        addressBuilder_.mergeFrom(value);
      }
      if (address_ != null) {
        bitField0 |= 0x00000001;
        onChanged();
      }
    }
    if (other.d()) {
      SocketOptionsOverride value = other.b();
      if (socketOptionsBuilder_ == null) {
        // Same rule for socket options: an existing flagged value other than
        // SocketOptionsOverride.c is merged through SocketOptionsOverrideBuilder. Otherwise value
        // replaces socketOptions_.
        if (((bitField0 & 0x00000002) != 0) &&
                socketOptions_ != null &&
                socketOptions_ != SocketOptionsOverride.c) {
          bitField0 |= 0x00000002;
          onChanged();
          ((SocketOptionsOverrideBuilder) getSocketOptionsFieldBuilder().getBuilder())
              .mergeSocketOptionsOverride(value);
        } else {
          socketOptions_ = value;
        }
      } else {
        socketOptionsBuilder_.mergeFrom(value);
      }
      if (socketOptions_ != null) {
        bitField0 |= 0x00000002;
        onChanged();
      }
    }
    // Other's unknown fields are merged into this builder's own unknown fields.
    super.mergeUnknownFields(other.getUnknownFields());
    onChanged();
  }

  public final SingleFieldBuilderV3
  getAddressFieldBuilder() {
    // Created lazily from address_, or from SocketAddress.h when address_ is null. address_ is
    // then cleared so the field builder is the only holder. isClean() hands this builder's clean
    // state to the child.
    if (addressBuilder_ == null) {
      SocketAddress address;
      if (addressBuilder_ == null) {
        address = address_ == null ? SocketAddress.h : address_;
      } else {
        address = (SocketAddress) addressBuilder_.getMessage();
      }
      addressBuilder_ = new SingleFieldBuilderV3<>(
              address,
              getParentForChildren(),
              isClean());
      address_ = null;
    }
    return addressBuilder_;
  }

  public final SingleFieldBuilderV3
  getSocketOptionsFieldBuilder() {
    // Same lazy pattern for socket options, with SocketOptionsOverride.c as the fallback.
    if (socketOptionsBuilder_ == null) {
      SocketOptionsOverride socketOptions;
      if (socketOptionsBuilder_ == null) {
        socketOptions = socketOptions_ == null ? SocketOptionsOverride.c : socketOptions_;
      } else {
        socketOptions = (SocketOptionsOverride) socketOptionsBuilder_.getMessage();
      }
      socketOptionsBuilder_ = new SingleFieldBuilderV3<>(
              socketOptions,
              getParentForChildren(),
              isClean());
      socketOptions_ = null;
    }
    return socketOptionsBuilder_;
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
