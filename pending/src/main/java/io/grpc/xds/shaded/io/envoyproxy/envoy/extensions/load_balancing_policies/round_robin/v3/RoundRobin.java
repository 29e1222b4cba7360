/*
 * Holds two optional sub-messages: field 1 is a SlowStartConfig kept in b, and field 2 is a
 * LocalityLbConfig kept in c_3. Bits 1 and 2 of bitField0_ record which of them are present.
 * writeTo, getSerializedSize, equals and hashCode test presence through d() and c() and read the
 * values through b() and a(). Those value getters fall back to the type's DEFAULT_INSTANCE when
 * the reference is null, so those methods never dereference a null field. Size and hash are cached
 * after their first computation.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.load_balancing_policies.round_robin.v3;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.dortalor.android.datasourceadapter.hashing.HashSteps;
import com.dortalor.android.datasourceadapter.roundrobin.RoundRobinBuilder;
import com.dortalor.android.datasourceadapter.roundrobin.RoundRobinDescriptors;
import com.dortalor.android.datasourceadapter.roundrobin.RoundRobinParser;

import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.load_balancing_policies.common.v3.LocalityLbConfig;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.load_balancing_policies.common.v3.SlowStartConfig;

import java.io.IOException;

public final class RoundRobin extends GeneratedMessageV3 implements MessageOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Bit 0x1 marks field 1 as present and 0x2 marks field 2; a value of 3 means both are set.
   */
  public int bitField0_;
  public SlowStartConfig b;
  public LocalityLbConfig c_3;
  public byte memoizedIsInitialized;
  public static final RoundRobin DEFAULT_INSTANCE = new RoundRobin();

  public static final RoundRobinParser PARSER = new RoundRobinParser();

  public RoundRobin(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
    this.memoizedIsInitialized = -1;
  }

  private RoundRobin() {
    this.memoizedIsInitialized = -1;
  }

  // Lets the builder read alwaysUseFieldBuilders.
  public static boolean access$200() {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  @Override
  public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new RoundRobin();
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return RoundRobinDescriptors.accessorTable
        .ensureFieldAccessorsInitialized(RoundRobin.class, RoundRobinBuilder.class);
  }

  /**
   * Presence rests on the bit alone. A set bit with a null b still counts as present and is
   * written as the default SlowStartConfig.
   */
  public final boolean d() {
    return (bitField0_ & 1) != 0;
  }

  public final SlowStartConfig b() {
    return b == null ? SlowStartConfig.DEFAULT_INSTANCE : b;
  }

  public final boolean c() {
    return (bitField0_ & 2) != 0;
  }

  /**
   * Returns LocalityLbConfig.DEFAULT_INSTANCE when c_3 is null, so callers always get a message.
   */
  public final LocalityLbConfig a() {
    return c_3 == null ? LocalityLbConfig.DEFAULT_INSTANCE : c_3;
  }

  @Override
  public final boolean isInitialized() {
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
    // Fields go out in number order, 1 then 2, with unknown fields last. A field whose bit is
    // clear is skipped even if its reference is set.
    if ((bitField0_ & 1) != 0) {
      output.writeMessage(1, b());
    }
    if ((bitField0_ & 2) != 0) {
      output.writeMessage(2, a());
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
      // computeMessageSize counts the tag, the length prefix and the body. A present but empty
      // config therefore adds 2 bytes: one for the tag and one for a zero length.
      size += CodedOutputStream
        .computeMessageSize(1, b());
    }
    if ((bitField0_ & 2) != 0) {
      size += CodedOutputStream
        .computeMessageSize(2, a());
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
    if (!(obj instanceof RoundRobin)) {
      return super.equals(obj);
    }
    RoundRobin other = (RoundRobin) obj;

    // Presence is compared before values, so a field set to its default differs from one that is
    // absent.
    if (d() != other.d()) return false;
    if (d()) {
      if (!b()
          .equals(other.b())) return false;
    }
    if (c() != other.c()) return false;
    if (c()) {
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
    // The hash starts from the descriptor's hash plus 779. Each present field passes through
    // HashSteps.mixTag with its own number, 1 or 2, before its sub-message hash is added.
    int hash = RoundRobinDescriptors.descriptor.hashCode() + 779;
    if (d()) {
      hash = HashSteps.mixTag(hash, 37, 1, 53) + b().hashCode();
    }
    if (c()) {
      hash = HashSteps.mixTag(hash, 37, 2, 53) + a().hashCode();
    }
    // Unknown fields are folded in last with a factor of 29.
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public final Message.Builder newBuilderForType() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  @Override
  public final RoundRobinBuilder toBuilder() {
    RoundRobinBuilder builder = new RoundRobinBuilder();
    if (this != DEFAULT_INSTANCE) {
      builder.mergeFrom(this);
    }
    return builder;
  }

  @Override
  public final Message.Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    RoundRobinBuilder builder = new RoundRobinBuilder(parent);
    // When alwaysUseFieldBuilders is on, the child builder sets up both nested field builders up
    // front rather than on first use.
    if (access$200()) {
      builder.initSlowStartConfigFieldBuilder();
      builder.initLocalityLbConfigFieldBuilder();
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
