/*
 * Collects the two fields of an internal-address configuration message, an enabled flag and a
 * repeated list of CIDR ranges, and turns them into the message. Values come in through mergeFrom,
 * either from another message or from wire bytes via mergeFromStream. buildPartial then copies
 * them into a new result, and build also rejects a result whose isInitialized is false. The ranges
 * live either in a plain list or, once created, in a RepeatedFieldBuilderV3 that takes over, so
 * every method checks cidrRangesBuilder_ for null to pick the storage in use.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import com.dortalor.android.datasourceadapter.config2.ConfigProto;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.CidrRange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for {@link HttpConnectionManager.InternalAddressConfig}.
 */
public final  class InternalAddressConfigBuilder extends
    GeneratedMessageV3.Builder implements
    MessageOrBuilder {

/**
 * Supplies the reflection table that maps descriptor fields to this builder's accessors;
 * ensureFieldAccessorsInitialized binds it to the message and builder classes on first use.
 */
@Override
public final GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
  return ConfigProto.internalAddressConfigFieldAccessorTable
      .ensureFieldAccessorsInitialized(
          HttpConnectionManager.InternalAddressConfig.class, InternalAddressConfigBuilder.class);
}

/**
 * Starts with a shared empty list and bit 0x2 clear, so the first added range forces a copy into
 * an ArrayList before any mutation.
 */
public InternalAddressConfigBuilder() {
  cidrRanges_ = Collections.emptyList();
}

/**
 * Same start state as the no-argument constructor, but attached to a parent that onChanged
 * notifies.
 */
public InternalAddressConfigBuilder(
    GeneratedMessageV3.BuilderParent parent) {
  super(parent);
  cidrRanges_ = Collections.emptyList();
}

@Override
public final GeneratedMessageV3.Builder clear() {
  resetFields();
  return this;
}

/**
 * Returns every field to its default: enabled false, no ranges, all bits cleared. An existing
 * field builder is kept and emptied rather than dropped, so cidrRanges_ is nulled and the builder
 * remains the storage.
 */
public final void resetFields() {
  super.clear();
  bitField0_ = 0;
  enabled_ = false;
  if (cidrRangesBuilder_ == null) {
    cidrRanges_ = Collections.emptyList();
  } else {
    cidrRanges_ = null;
    cidrRangesBuilder_.clear();
  }
  bitField0_ = (bitField0_ & ~0x00000002);
}

@Override
public final Descriptors.Descriptor
    getDescriptorForType() {
  return ConfigProto.internalAddressConfigDescriptor;
}

@Override
public final Message getDefaultInstanceForType() {
  return HttpConnectionManager.InternalAddressConfig.DEFAULT_INSTANCE;
}

@Override
public final Message build() {
  HttpConnectionManager.InternalAddressConfig result = buildPartial();
  if (!result.isInitialized()) {
    throw newUninitializedMessageException(result);
  }
  return result;
}

@Override
public final HttpConnectionManager.InternalAddressConfig buildPartial() {
  HttpConnectionManager.InternalAddressConfig result = new HttpConnectionManager.InternalAddressConfig(this);
  result.enabled_ = false;
  // -1 marks the result's initialization status as not yet computed.
  result.memoizedIsInitialized = -1;
  // When the builder owns a mutable copy (bit 0x2), it is wrapped unmodifiable and the bit
  // cleared, so result and builder share an immutable list; a later add copies it again instead of
  // changing what the message holds.
  if (cidrRangesBuilder_ == null) {
    if (((bitField0_ & 0x00000002) != 0)) {
      cidrRanges_ = Collections.unmodifiableList(cidrRanges_);
      bitField0_ = (bitField0_ & ~0x00000002);
    }
    result.cidrRanges_ = cidrRanges_;
  } else {
    result.cidrRanges_ = cidrRangesBuilder_.build();
  }
  int from_bitField0_ = bitField0_;
  // enabled is copied only when bit 0x1 records that it was set; otherwise the result keeps the
  // false assigned above.
  if (from_bitField0_ != 0 && ((from_bitField0_ & 0x00000001) != 0)) {
    result.enabled_ = enabled_;
  }
  onBuilt();
  return result;
}

@Override
public final GeneratedMessageV3.Builder clone() {
  return super.clone();
}
/**
 * These overrides only delegate to the reflective implementations in the superclass.
 */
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
public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
  return super.mergeUnknownFields(unknownFields);
}
@Override
public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
  return super.setUnknownFields(unknownFields);
}
@Override
public final AbstractMessage.Builder mergeFrom(Message other) {
  // A message of the same type takes the typed merge below; any other message goes through the
  // reflection-based merge in the superclass.
  if (other instanceof HttpConnectionManager.InternalAddressConfig) {
    mergeFrom((HttpConnectionManager.InternalAddressConfig) other);
  } else {
    super.mergeFrom(other);
  }
  return this;
}

public final void mergeFrom(HttpConnectionManager.InternalAddressConfig other) {
  // Merging the default instance changes nothing and returns before any change notification.
  if (other == HttpConnectionManager.InternalAddressConfig.DEFAULT_INSTANCE) return;
  // Only a true value is merged, because false is the default; example: this builder true, other
  // false leaves it true.
  if (other.enabled_) {
    enabled_ = other.enabled_;
    bitField0_ |= 0x00000001;
    onChanged();
  }
  if (cidrRangesBuilder_ == null) {
    if (!other.cidrRanges_.isEmpty()) {
      // Example: with no ranges here and three in other, the builder adopts other's list by
      // reference with bit 0x2 cleared; with two here, it copies them into a new ArrayList once,
      // sets the bit and appends, giving five.
      if (cidrRanges_.isEmpty()) {
        cidrRanges_ = other.cidrRanges_;
        bitField0_ = (bitField0_ & ~0x00000002);
      } else {
        if ((bitField0_ & 0x00000002) == 0) {
          cidrRanges_ = new ArrayList(cidrRanges_);
          bitField0_ |= 0x00000002;
        }
        cidrRanges_.addAll(other.cidrRanges_);
      }
      onChanged();
    }
  } else {
    if (!other.cidrRanges_.isEmpty()) {
      // An empty field builder is disposed and other's list adopted directly, then rewrapped when
      // the message class uses field builders; the false mutability flag marks the list as shared.
      if (cidrRangesBuilder_.isEmpty()) {
        cidrRangesBuilder_.dispose();
        cidrRangesBuilder_ = null;
        cidrRanges_ = other.cidrRanges_;
        bitField0_ = (bitField0_ & ~0x00000002);
        if (HttpConnectionManager.InternalAddressConfig.usesFieldBuilders()) {
          if (cidrRangesBuilder_ == null) {
            cidrRangesBuilder_ = new RepeatedFieldBuilderV3(
                    cidrRanges_,
                    ((bitField0_ & 0x00000002) != 0),
                    getParentForChildren(),
                    isClean());
            cidrRanges_ = null;
          }
        }
      } else {
        cidrRangesBuilder_.addAllMessages(other.cidrRanges_);
      }
    }
  }
  // Unknown fields from other are merged as well, so fields this builder does not model are
  // carried along.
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
  mergeFromStream(input, extensionRegistry);
  return this;
}

/**
 * Reads tags until end of input (tag 0) or an end-group tag. Tag 8 is field 1 as a varint (1<<3 |
 * 0) and tag 18 is field 2 length-delimited (2<<3 | 2); any other tag is kept as an unknown field.
 * A repeated tag 8 overwrites, so the last value wins, while each tag 18 appends one range.
 */
public final void mergeFromStream(
    CodedInputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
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
        case 8: {
          enabled_ = input.readBool();
          bitField0_ |= 0x00000001;
          break;
        } // case 8
        case 18: {
          CidrRange m =
              (CidrRange) input.readMessage(
                  CidrRange.PARSER,
                  extensionRegistry);
          if (cidrRangesBuilder_ == null) {
            // Copies the shared list before the first append, so a list adopted from another
            // message is never changed.
            if ((bitField0_ & 0x00000002) == 0) {
              cidrRanges_ = new ArrayList(cidrRanges_);
              bitField0_ |= 0x00000002;
            }
            cidrRanges_.add(m);
          } else {
            cidrRangesBuilder_.addMessage(m);
          }
          break;
        } // case 18
        default: {
          if (!super.parseUnknownField(input, extensionRegistry, tag)) {
            done = true; // was an endgroup tag
          }
          break;
        } // default:
      } // switch (tag)
    } // while (!done)
  } catch (InvalidProtocolBufferException e) {
    // unwrapIOException rethrows the underlying IOException when the protobuf exception only
    // wrapped one.
    throw e.unwrapIOException();
  } finally {
    // The parent is notified even when parsing fails partway, since fields read before the error
    // stay in this builder.
    onChanged();
  } // finally
}
/**
 * Bit 0x1 records that enabled_ was set; bit 0x2 is described at cidrRanges_.
 */
public int bitField0_;

/**
 * Reaches the built message only when bit 0x1 is set.
 */
public boolean enabled_ ;

// Bit 0x2 of bitField0_ marks cidrRanges_ as a mutable copy owned by this builder.
public List cidrRanges_;

/**
 * The paths here that create it also null cidrRanges_, so while non-null it is the only holder of
 * the ranges.
 */
public RepeatedFieldBuilderV3 cidrRangesBuilder_;
}
