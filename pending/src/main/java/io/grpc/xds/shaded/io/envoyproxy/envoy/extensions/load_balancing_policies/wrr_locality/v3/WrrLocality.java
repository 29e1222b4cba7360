/*
 * Wraps one optional sub-message, field 1, a LoadBalancingPolicy stored in b, whose presence is
 * bit 1 of bitField0_. The method b() reports that presence, while a() returns the value or
 * LoadBalancingPolicy.DEFAULT_INSTANCE when the reference is null. Serialization, equality and
 * hashing all go through these two methods rather than the raw field. Size and hash are cached
 * after their first computation. Builders come from WrrLocalityBuilder and parsing from PARSER.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.load_balancing_policies.wrr_locality.v3;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.dortalor.android.datasourceadapter.hashing.HashSteps;
import com.dortalor.android.datasourceadapter.wrrlocality.WrrLocalityBuilder;
import com.dortalor.android.datasourceadapter.wrrlocality.WrrLocalityDescriptors;
import com.dortalor.android.datasourceadapter.wrrlocality.WrrLocalityParser;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.LoadBalancingPolicy;

import java.io.IOException;

public final class WrrLocality extends GeneratedMessageV3 implements MessageOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Only bit 0x1 is used, marking field 1 as present.
   */
  public int bitField0_;
  /**
   * The method named b() reports presence; it does not return this field, and a() is the getter
   * for its value.
   */
  public LoadBalancingPolicy b;
  public byte memoizedIsInitialized;
  public static final WrrLocality DEFAULT_INSTANCE = new WrrLocality();

  public static final WrrLocalityParser PARSER = new WrrLocalityParser();

  public WrrLocality(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
    this.memoizedIsInitialized = -1;
  }

  private WrrLocality() {
    this.memoizedIsInitialized = -1;
  }

  // Lets the builder read alwaysUseFieldBuilders.
  public static boolean access$200() {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  @Override
  public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new WrrLocality();
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return WrrLocalityDescriptors.accessorTable
        .ensureFieldAccessorsInitialized(WrrLocality.class, WrrLocalityBuilder.class);
  }

  /**
   * Presence is taken from the bit, not from whether the field b is null.
   */
  public final boolean b() {
    return (bitField0_ & 1) != 0;
  }

  /**
   * Never returns null, so writeTo and hashCode can call methods on the result directly.
   */
  public final LoadBalancingPolicy a() {
    return b == null ? LoadBalancingPolicy.DEFAULT_INSTANCE : b;
  }

  @Override
  public final boolean isInitialized() {
    // The first call stores 1 and every later call returns true from the cache; nothing in this
    // method stores 0.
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
    // A clear bit skips field 1 entirely, even if the reference b is set.
    if ((bitField0_ & 1) != 0) {
      output.writeMessage(1, a());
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
    if ((bitField0_ & 1) != 0) {
      // A present but empty policy adds 2 bytes: one for the tag and one for a zero length prefix.
      size += CodedOutputStream
        .computeMessageSize(1, a());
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
    // Any other type is left to the inherited comparison.
    if (!(obj instanceof WrrLocality)) {
      return super.equals(obj);
    }
    WrrLocality other = (WrrLocality) obj;

    // Comparing presence first keeps a default-valued policy distinct from a missing one.
    if (b() != other.b()) return false;
    if (b()) {
      if (!a()
          .equals(other.a())) return false;
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // The hash starts from the descriptor's hash plus 779, and field 1 is mixed in only when it is
    // present.
    int hash = WrrLocalityDescriptors.descriptor.hashCode() + 779;
    if (b()) {
      hash = HashSteps.mixTag(hash, 37, 1, 53) + a().hashCode();
    }
    // Unknown fields go in last with a factor of 29, so they affect the cached hash.
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public final Message.Builder newBuilderForType() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  @Override
  public final WrrLocalityBuilder toBuilder() {
    WrrLocalityBuilder builder = new WrrLocalityBuilder();
    // The shared default instance holds nothing worth merging, so its builder starts empty.
    if (this != DEFAULT_INSTANCE) {
      builder.mergeFrom(this);
    }
    return builder;
  }

  @Override
  public final Message.Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    WrrLocalityBuilder builder = new WrrLocalityBuilder(parent);
    // With alwaysUseFieldBuilders on, the nested policy builder is created up front.
    if (access$200()) {
      builder.initLoadBalancingPolicyFieldBuilder();
    }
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
