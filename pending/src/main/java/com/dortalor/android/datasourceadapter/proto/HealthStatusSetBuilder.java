/*
 * Accumulates a HealthStatusSet's repeated status values as raw enum ints and produces messages
 * from them. Bit 0 of bitField0_ marks that statuses_ is this builder's own ArrayList. While the
 * bit is clear the list may be shared, so ensureStatusesIsMutable copies it before any add.
 * buildPartial wraps the list as unmodifiable, hands it to the message and clears the bit.
 * mergeFromStream decodes both the packed and the unpacked wire forms of the field.
 */
package com.dortalor.android.datasourceadapter.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageOrBuilder;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSet;

import java.io.IOException;

public final class HealthStatusSetBuilder extends
    GeneratedMessageV3.Builder<HealthStatusSetBuilder> implements
    MessageOrBuilder {

  @Override
  public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return HealthCheckOuterClass.fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            HealthStatusSet.class, HealthStatusSetBuilder.class);
  }

  public HealthStatusSetBuilder() {
    // Starts on the shared immutable empty list with bit 0 clear, so the first add allocates a
    // fresh ArrayList.
    statuses_ = java.util.Collections.emptyList();
  }

  public HealthStatusSetBuilder(
      GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    statuses_ = java.util.Collections.emptyList();
  }
  @Override
  public HealthStatusSetBuilder clear() {
    resetFields();
    return this;
  }

  /**
   * Puts the list back to the shared empty list, so statuses built earlier are not touched by
   * later adds.
   */
  public void resetFields() {
    super.clear();
    bitField0_ = 0;
    statuses_ = java.util.Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return HealthCheckOuterClass.descriptor;
  }

  @Override
  public HealthStatusSet getDefaultInstanceForType() {
    return HealthStatusSet.e_3;
  }

  @Override
  public HealthStatusSet build() {
    HealthStatusSet result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public HealthStatusSet buildPartial() {
    HealthStatusSet result = new HealthStatusSet(this);
    result.c = -1;
    // After this step the message and the builder hold the same list. Because bit 0 is now clear,
    // a later add on the builder copies the list first, so the built message never changes.
    if (((bitField0_ & 0x00000001) != 0)) {
      statuses_ = java.util.Collections.unmodifiableList(statuses_);
      bitField0_ = (bitField0_ & ~0x00000001);
    }
    result.a = statuses_;
    onBuilt();
    return result;
  }

  @Override
  public HealthStatusSetBuilder clone() {
    return super.clone();
  }
  @Override
  public HealthStatusSetBuilder setField(
      com.google.protobuf.Descriptors.FieldDescriptor field,
      Object value) {
    return super.setField(field, value);
  }
  @Override
  public HealthStatusSetBuilder clearField(
      com.google.protobuf.Descriptors.FieldDescriptor field) {
    return super.clearField(field);
  }
  @Override
  public HealthStatusSetBuilder clearOneof(
      com.google.protobuf.Descriptors.OneofDescriptor oneof) {
    return super.clearOneof(oneof);
  }
  @Override
  public HealthStatusSetBuilder setRepeatedField(
      com.google.protobuf.Descriptors.FieldDescriptor field,
      int index, Object value) {
    return super.setRepeatedField(field, index, value);
  }
  @Override
  public HealthStatusSetBuilder addRepeatedField(
      com.google.protobuf.Descriptors.FieldDescriptor field,
      Object value) {
    return super.addRepeatedField(field, value);
  }
  @Override
  public HealthStatusSetBuilder mergeFrom(com.google.protobuf.Message other) {
    if (other instanceof HealthStatusSet) {
      mergeFrom((HealthStatusSet)other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public void mergeFrom(HealthStatusSet other) {
    // Merging from that exact instance changes nothing, so it returns at once.
    if (other == HealthStatusSet.e_3) return;
    if (!other.a.isEmpty()) {
      // An empty builder adopts the other message's list without copying and leaves bit 0 clear.
      // Example: an empty builder merging [1,2] shares that list, and a later add of 3 first
      // copies it into a new ArrayList and then holds [1,2,3].
      if (statuses_.isEmpty()) {
        statuses_ = other.a;
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        // Otherwise values are appended and duplicates are kept: [1] merged with [1,2] gives
        // [1,1,2].
        ensureStatusesIsMutable();
        statuses_.addAll(other.a);
      }
      onChanged();
    }
    this.mergeUnknownFields(other.getUnknownFields());
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
    // Reports true without any check, because no required fields are tracked here.
    return true;
  }

  @Override
  public HealthStatusSetBuilder mergeFrom(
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
        // readTag returns 0 at the end of input, which ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 8 is field 1 with the varint wire type, one unpacked value. It is stored as a raw
          // int, so numbers outside the known enum are kept.
          case 8: {
            int tmpRaw = input.readEnum();
            ensureStatusesIsMutable();
            statuses_.add(tmpRaw);
            break;
          } // case 8
          // Tag 10 is field 1 length-delimited, the packed form: a byte count, then enum varints
          // read until that limit. Example: bytes 0A 02 01 02 add 1 and then 2.
          case 10: {
            int length = input.readRawVarint32();
            int oldLimit = input.pushLimit(length);
            while(input.getBytesUntilLimit() > 0) {
              int tmpRaw = input.readEnum();
              ensureStatusesIsMutable();
              statuses_.add(tmpRaw);
            }
            // Restoring the outer limit lets reading continue with the fields after the packed
            // block.
            input.popLimit(oldLimit);
            break;
          } // case 10
          default: {
            // Unrecognized tags go into the unknown field set; a false return, such as on an
            // end-group tag, stops the loop.
            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          } // default:
        } // switch (tag)
      } // while (!done)
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // If the protobuf exception only wrapped an IOException, that underlying exception is
      // rethrown instead.
      throw e.unwrapIOException();
    } finally {
      // Runs even when parsing fails, so a parent builder still hears about values added before
      // the error.
      onChanged();
    } // finally
  }
  public int bitField0_;

  /**
   * Raw enum numbers in wire order; this may be an immutable shared list while bit 0 is clear.
   */
  public java.util.List<Integer> statuses_;
  public void ensureStatusesIsMutable() {
    // Copies only once per ownership period; after that, adds go straight into the builder's own
    // list.
    if (!((bitField0_ & 0x00000001) != 0)) {
      statuses_ = new java.util.ArrayList<Integer>(statuses_);
      bitField0_ |= 0x00000001;
    }
  }
  @Override
  public final HealthStatusSetBuilder setUnknownFields(
      final com.google.protobuf.UnknownFieldSet unknownFields) {
    return super.setUnknownFields(unknownFields);
  }

  @Override
  public final HealthStatusSetBuilder mergeUnknownFields(
      final com.google.protobuf.UnknownFieldSet unknownFields) {
    return super.mergeUnknownFields(unknownFields);
  }
}
