/*
 * Builds the oneof-only Address message, whose address is exactly one of a socket address, a pipe
 * or an internal address. Each alternative is held either as a plain message in address or by a
 * lazily created SingleFieldBuilderV3, and addressCase records which alternative is live. The wire
 * parser, the typed merge and the get...FieldBuilder methods all write these fields and set
 * addressCase. buildPartial then reads the matching builder if one exists, otherwise the stored
 * message. Once a field builder exists for an alternative, that builder, not address, holds the
 * alternative's value.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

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
import com.dortalor.android.datasourceadapter.proto.BindConfigDescriptors;
import com.dortalor.android.datasourceadapter.proto.PipeBuilder;

import java.io.IOException;

public final class AddressBuilder extends
        GeneratedMessageV3.Builder implements
        MessageOrBuilder {
  // Oneof case: 0 unset, 1 socket address, 2 pipe, 3 envoy internal address
  public int addressCase;
  /**
   * Holds the live alternative only while its field builder has not been created; each
   * get...FieldBuilder method hands this value to the new builder and then sets it to null.
   */
  public GeneratedMessageV3 address;
  /**
   * Created on first use by getSocketAddressFieldBuilder and kept afterwards, even across clear;
   * it is read only while addressCase is 1.
   */
  public SingleFieldBuilderV3 socketAddressBuilder;

  public SingleFieldBuilderV3 pipeBuilder;

  public SingleFieldBuilderV3 envoyInternalAddressBuilder;

  public AddressBuilder() {
    addressCase = 0;
  }

  public AddressBuilder(
      GeneratedMessageV3.BuilderParent parent) {
    super(parent);}

  @Override
  public final Message build() {
    // The builder's own isInitialized always returns true, so this throws only if the built
    // Address reports itself uninitialized.
    Address result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final Address buildPartial() {
    Address result =
        new Address(this);
    result.memoizedIsInitialized = -1;
    // Copies the case and stored message first; the checks below then replace the message when a
    // field builder owns the live alternative.
    result.addressCase_ = addressCase;
    result.address_ = address;
    // A builder is consulted only for the live case, so a builder left over from another
    // alternative never leaks into the result.
    if (addressCase == 1 && socketAddressBuilder != null) {
      result.address_ = socketAddressBuilder.build();
    }
    if (addressCase == 2 && pipeBuilder != null) {
      result.address_ = pipeBuilder.build();
    }
    if (addressCase == 3 && envoyInternalAddressBuilder != null) {
      result.address_ = envoyInternalAddressBuilder.build();
    }
    onBuilt();
    return result;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Address.DEFAULT_INSTANCE;
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field, Object value) {
    return (AddressBuilder) super.addRepeatedField(field, value);
  }

  /**
   * Field builders are cleared rather than dropped, so they stay allocated and are reused by later
   * get...FieldBuilder calls.
   */
  public final void resetBuilder() {
    super.clear();
    if (socketAddressBuilder != null) {
      socketAddressBuilder.clear();
    }
    if (pipeBuilder != null) {
      pipeBuilder.clear();
    }
    if (envoyInternalAddressBuilder != null) {
      envoyInternalAddressBuilder.clear();
    }
    // Resetting the case to 0 makes buildPartial ignore all three builders, whatever they still
    // hold.
    addressCase = 0;
    address = null;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    resetBuilder();
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (AddressBuilder) super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (AddressBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder clone() {
    return (AddressBuilder) super.clone();
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  /**
   * Reads tags until end of input or an end-group tag, routing the three known fields into their
   * field builders and everything else into the unknown-field set.
   */
  public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // A null registry is rejected before any byte is read, so the builder is left unchanged in
    // that case.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of the input, which ends the loop normally.
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2, (1 << 3) | 2, the length-delimited socket address.
          case 10:
            {
              // readMessage merges into the builder's current message, so a repeated
              // socket-address field combines with the earlier one instead of replacing it.
              input.readMessage(
                  getSocketAddressFieldBuilder().getBuilder(),
                  extensionRegistry);
              addressCase = 1;
              break;
            } // case 10
          // Tag 18 is field 2, (2 << 3) | 2, and tag 26 below is field 3, (3 << 3) | 2; both are
          // length-delimited.
          case 18:
            {
              input.readMessage(
                  getPipeFieldBuilder().getBuilder(),
                  extensionRegistry);
              addressCase = 2;
              break;
            } // case 18
          case 26:
            {
              input.readMessage(
                  getEnvoyInternalAddressFieldBuilder().getBuilder(),
                  extensionRegistry);
              addressCase = 3;
              break;
            } // case 26
          default:
            {
              // parseUnknownField returns false only for an end-group tag, which ends this
              // message's data.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
        } // switch (tag)
      } // while (!done)
    } catch (InvalidProtocolBufferException e) {
      // Parse errors that wrap an IOException are rethrown as that IOException.
      throw e.unwrapIOException();
    } finally {
      // Runs even when parsing fails, so any fields merged before the error still mark the builder
      // as changed.
      onChanged();
    }
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return BindConfigDescriptors.DESCRIPTOR;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return BindConfigDescriptors.FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(
            Address.class, AddressBuilder.class);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof Address) {
      mergeFrom((Address) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void mergeFrom(Address other) {
    // Merging the default instance is a no-op, so nothing is marked changed.
    if (other == Address.DEFAULT_INSTANCE) return;
    // Ordinals 0, 1 and 2 of the other message's case select the socket-address, pipe and
    // internal-address branches; any other ordinal leaves the oneof untouched and only unknown
    // fields are merged.
    switch (other.getAddressCase().ordinal()) {
      case 0: {
        SocketAddress socketAddress = other.getSocketAddress();
        if (socketAddressBuilder == null) {
          // If the same alternative is already stored and isn't the default, a fresh builder
          // merges the stored value and then the incoming one, so incoming set fields win while
          // others are kept.
          if (addressCase == 1 && address != SocketAddress.DEFAULT_INSTANCE) {
            SocketAddressBuilder builder = SocketAddress.DEFAULT_INSTANCE.toBuilder();
            builder.mergeFrom((SocketAddress) address);
            builder.mergeFrom(socketAddress);
            address = builder.buildPartial();
          } else {
            // Otherwise the incoming socket address replaces whatever alternative was stored.
            address = socketAddress;
          }
          onChanged();
        } else if (addressCase == 1) {
          socketAddressBuilder.mergeFrom(socketAddress);
        } else {
          socketAddressBuilder.setMessage(socketAddress);
        }
        addressCase = 1;
        break;
      }
      case 1: {
        Pipe pipe = other.getPipe();
        if (pipeBuilder == null) {
          if (addressCase == 2 && address != Pipe.DEFAULT_INSTANCE) {
            PipeBuilder builder = Pipe.DEFAULT_INSTANCE.toBuilder();
            builder.mergeFrom((Pipe) address);
            builder.mergeFrom(pipe);
            address = builder.buildPartial();
          } else {
            address = pipe;
          }
          onChanged();
        } else if (addressCase == 2) {
          pipeBuilder.mergeFrom(pipe);
        } else {
          pipeBuilder.setMessage(pipe);
        }
        addressCase = 2;
        break;
      }
      case 2: {
        EnvoyInternalAddress envoyInternalAddress = other.getEnvoyInternalAddress();
        if (envoyInternalAddressBuilder == null) {
          if (addressCase == 3 && address != EnvoyInternalAddress.DEFAULT_INSTANCE) {
            EnvoyInternalAddressBuilder builder = EnvoyInternalAddress.DEFAULT_INSTANCE.toBuilder();
            builder.mergeFrom((EnvoyInternalAddress) address);
            builder.mergeFrom(envoyInternalAddress);
            address = builder.buildPartial();
          } else {
            address = envoyInternalAddress;
          }
          onChanged();
        } else if (addressCase == 3) {
          envoyInternalAddressBuilder.mergeFrom(envoyInternalAddress);
        } else {
          envoyInternalAddressBuilder.setMessage(envoyInternalAddress);
        }
        addressCase = 3;
        break;
      }
    }
    // Unknown fields are merged in every branch, including the one that leaves the oneof
    // untouched.
    super.mergeUnknownFields(other.getUnknownFields());
    onChanged();
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (AddressBuilder) super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (AddressBuilder) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    return (AddressBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (AddressBuilder) super.setUnknownFields(unknownFields);
  }

  /**
   * Returns the internal-address builder, creating it on first call and making this alternative
   * the live one; the pipe and socket-address methods below follow the same steps.
   */
  public final
  SingleFieldBuilderV3
  getEnvoyInternalAddressFieldBuilder() {
    if (envoyInternalAddressBuilder == null) {
      // When another alternative was live, the new builder starts from the default instance, so
      // the other alternative's value is discarded.
      if (!(addressCase == 3)) {
        address =
            EnvoyInternalAddress.DEFAULT_INSTANCE;
      }
      envoyInternalAddressBuilder = new SingleFieldBuilderV3<>(
              (EnvoyInternalAddress) address,
              this.getParentForChildren(),
              this.isClean());
      // From here on the builder owns the value; keeping it in address too would let buildPartial
      // read a stale copy.
      address = null;
    }
    // The case is set on every call, even when the builder already exists, so merely requesting
    // the builder selects this alternative.
    addressCase = 3;
    onChanged();
    return envoyInternalAddressBuilder;
  }

  public final
  SingleFieldBuilderV3
  getPipeFieldBuilder() {
    if (pipeBuilder == null) {
      if (!(addressCase == 2)) {
        address =
            Pipe.DEFAULT_INSTANCE;
      }
      pipeBuilder = new SingleFieldBuilderV3<>(
              (Pipe) address,
              this.getParentForChildren(),
              this.isClean());
      address = null;
    }
    addressCase = 2;
    onChanged();
    return pipeBuilder;
  }

  public final
  SingleFieldBuilderV3
  getSocketAddressFieldBuilder() {
      if (socketAddressBuilder == null) {
        if (!(addressCase == 1)) {
          address =
              SocketAddress.DEFAULT_INSTANCE;
        }
        socketAddressBuilder = new SingleFieldBuilderV3<>(
                (SocketAddress) address,
                this.getParentForChildren(),
                this.isClean());
        address = null;
      }
      addressCase = 1;
      onChanged();
      return socketAddressBuilder;
  }
}
