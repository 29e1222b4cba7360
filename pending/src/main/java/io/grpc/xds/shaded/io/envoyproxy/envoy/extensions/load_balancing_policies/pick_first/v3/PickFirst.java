/*
 * Holds one boolean, field 1, in a_3 as a protobuf message built on GeneratedMessageV3. writeTo
 * and getSerializedSize emit it only when it is true, so a false value and an absent one encode
 * identically. The serialized size and the hash code are computed on first request and cached in
 * the inherited memoizedSize and memoizedHashCode. New builders come from PickFirstBuilder through
 * toBuilder, and parsing goes through the shared PARSER.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.load_balancing_policies.pick_first.v3;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.dortalor.android.datasourceadapter.fieldhash.FieldHashes;
import com.dortalor.android.datasourceadapter.pickfirst.PickFirstBuilder;
import com.dortalor.android.datasourceadapter.pickfirst.PickFirstDescriptors;
import com.dortalor.android.datasourceadapter.pickfirst.PickFirstParser;

import java.io.IOException;

public final class PickFirst extends GeneratedMessageV3 implements MessageOrBuilder {
  private static final long serialVersionUID = 0L;
  public boolean a_3;
  /**
   * Caches the isInitialized result: -1 means not yet checked, 1 means true and 0 means false;
   * both constructors start it at -1.
   */
  public byte memoizedIsInitialized;
  /**
   * Shared empty message; toBuilder skips merging from it because it holds only defaults.
   */
  public static final PickFirst DEFAULT_INSTANCE = new PickFirst();

  public static final PickFirstParser PARSER = new PickFirstParser();

  public PickFirst(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
    this.memoizedIsInitialized = -1;
  }

  private PickFirst() {
    // False is the proto3 default for a bool, so a fresh instance reads as if field 1 were unset.
    this.a_3 = false;
    this.memoizedIsInitialized = -1;
  }

  @Override
  public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new PickFirst();
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return PickFirstDescriptors.accessorTable.ensureFieldAccessorsInitialized(
        PickFirst.class, PickFirstBuilder.class);
  }

  @Override
  public final boolean isInitialized() {
    // No field here is required, so the first call stores 1 and later calls return true from the
    // cache; this method never stores 0.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    // A false value writes nothing; true writes the field-1 tag and a one-byte varint. Unknown
    // fields go last so they survive a round trip.
    if (a_3) {
      output.writeBool(1, a_3);
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public final int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    // With a_3 true and no unknown fields the size is 2: one byte of tag and one of value.
    if (a_3) {
      size += CodedOutputStream
        .computeBoolSize(1, a_3);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof PickFirst)) {
      // Any other type is left to the inherited comparison.
      return super.equals(obj);
    }
    PickFirst other = (PickFirst) obj;

    if (a_3
        != other.a_3) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Zero means the hash has not been computed, so a hash that really is 0 is recomputed on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Seeds the hash with the descriptor, then mixes in field 1 and its flag.
    int hash = FieldHashes.addBoolean(
        FieldHashes.seedWithTag(PickFirstDescriptors.descriptor, 779, 37, 1, 53), 29, a_3);
    // Unknown fields are added after field 1 is mixed in, so two messages with equal a_3 but
    // different unknown fields usually hash apart.
    hash = getUnknownFields().hashCode() + hash;
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public final Message.Builder newBuilderForType() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  @Override
  public final PickFirstBuilder toBuilder() {
    PickFirstBuilder builder = new PickFirstBuilder();
    if (this != DEFAULT_INSTANCE) {
      builder.mergeFrom(this);
    }
    return builder;
  }

  @Override
  public final Message.Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    // The parent lets a nested builder report its changes to the enclosing builder.
    PickFirstBuilder builder = new PickFirstBuilder(parent);
    return builder;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Parser getParserForType() {
    return PARSER;
  }
}
