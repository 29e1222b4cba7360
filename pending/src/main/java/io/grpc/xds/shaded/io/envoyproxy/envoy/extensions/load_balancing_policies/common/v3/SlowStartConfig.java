/*
 * Immutable protobuf message with three optional submessage fields: a Duration (field 1), a
 * RuntimeDouble (field 2) and a Percent (field 3). Presence is tracked in the bit mask a_3. Each
 * accessor returns that type's default instance when its field is null, so callers never get null
 * back. Serialization, size, equality and hashing all walk the fields in field-number order, skip
 * any field whose bit is clear, and then add the unknown fields. Size and hash are cached in the
 * base class after the first computation, which assumes the message does not change after it is
 * built.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.load_balancing_policies.common.v3;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.dortalor.android.datasourceadapter.fw.SlowStartConfigBuilder;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeDouble;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.Percent;

import java.io.IOException;

public final class SlowStartConfig extends GeneratedMessageV3 implements MessageOrBuilder {
  private static final long serialVersionUID = 0L;

  // Default instance.
  public static final SlowStartConfig f = new SlowStartConfig();

  /**
   * Parser returned by getParserForType for reading this message from bytes.
   */
  public static final com.dortalor.android.datasourceadapter.fw.SlowStartConfigParser g =
      new com.dortalor.android.datasourceadapter.fw.SlowStartConfigParser();

  // Presence bits: 1 for b (field 1), 2 for c (field 2), 4 for d (field 3).
  public int a_3;
  /**
   * The letters of fields and accessors do not match: b is read through c(), c through a(), and d
   * through b().
   */
  public Duration b;
  public RuntimeDouble c;
  public Percent d;
  // Memoized isInitialized() result; -1 while not yet computed.
  public byte e_3;

  /**
   * Used by builders; e_3 starts at -1 so the first isInitialized call computes it.
   */
  public SlowStartConfig(GeneratedMessageV3.Builder builder) {
    super(builder);
    e_3 = -1;
  }

  /**
   * Creates the empty default instance f and the fresh objects returned by newInstance.
   */
  private SlowStartConfig() {
    e_3 = -1;
  }

  // Lets builders outside this class read alwaysUseFieldBuilders.
  public static boolean access$200() {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  // Field 2, or the default instance when unset.
  public final RuntimeDouble a() {
    return c == null ? RuntimeDouble.d : c;
  }

  // Field 3, or the default instance when unset.
  public final Percent b() {
    return d == null ? Percent.c : d;
  }

  // Field 1, or the default instance when unset.
  public final Duration c() {
    return b == null ? Duration.getDefaultInstance() : b;
  }

  // Whether field 2 is set.
  public final boolean d() {
    return ((a_3 & 0x00000002) != 0);
  }

  // Whether field 3 is set.
  public final boolean e() {
    return ((a_3 & 0x00000004) != 0);
  }

  // Whether field 1 is set.
  public final boolean f() {
    return ((a_3 & 0x00000001) != 0);
  }

  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = e_3;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is checked, so the first call caches 1 and returns true.
    e_3 = 1;
    return true;
  }

  @java.lang.Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    // Fields are written in number order 1, 2, 3. getSerializedSize must test the same bits, or
    // the written length and the computed size will disagree.
    if (((a_3 & 0x00000001) != 0)) {
      output.writeMessage(1, c());
    }
    if (((a_3 & 0x00000002) != 0)) {
      output.writeMessage(2, a());
    }
    if (((a_3 & 0x00000004) != 0)) {
      output.writeMessage(3, b());
    }
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public final int getSerializedSize() {
    // A memoizedSize of -1 means not yet computed. Each set field adds its tag, length prefix and
    // message bytes; for example, an a_3 of 5 counts fields 1 and 3 only.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (((a_3 & 0x00000001) != 0)) {
      size += CodedOutputStream.computeMessageSize(1, c());
    }
    if (((a_3 & 0x00000002) != 0)) {
      size += CodedOutputStream.computeMessageSize(2, a());
    }
    if (((a_3 & 0x00000004) != 0)) {
      size += CodedOutputStream.computeMessageSize(3, b());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SlowStartConfig)) {
      return super.equals(obj);
    }
    SlowStartConfig other = (SlowStartConfig) obj;

    // Presence is compared before values, so a field explicitly set to its default does not equal
    // an unset one.
    if (f() != other.f()) return false;
    if (f()) {
      if (!c().equals(other.c())) return false;
    }
    if (d() != other.d()) return false;
    if (d()) {
      if (!a().equals(other.a())) return false;
    }
    if (e() != other.e()) return false;
    if (e()) {
      if (!b().equals(other.b())) return false;
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @java.lang.Override
  public final int hashCode() {
    // A value of 0 marks an empty cache, so a hash that happens to compute to 0 is recomputed on
    // every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // The hash is seeded from 41 and the message descriptor, giving 19 * 41 = 779 plus the
    // descriptor hash before any field is mixed in. Each set field then adds its value's hash
    // after combine is applied with its field number.
    int hash = 41;
    hash = (19 * hash) + com.dortalor.android.datasourceadapter.fw.ProtoDescriptors.slowStartConfigDescriptor.hashCode();
    if (f()) {
      hash = com.dortalor.android.datasourceadapter.util.HashUtils.combine(hash, 37, 1, 53) + c().hashCode();
    }
    if (d()) {
      hash = com.dortalor.android.datasourceadapter.util.HashUtils.combine(hash, 37, 2, 53) + a().hashCode();
    }
    if (e()) {
      hash = com.dortalor.android.datasourceadapter.util.HashUtils.combine(hash, 37, 3, 53) + b().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @java.lang.Override
  public final SlowStartConfigBuilder toBuilder() {
    SlowStartConfigBuilder builder;
    // The default instance has nothing to merge, so it gets an empty builder directly.
    if (this == f) {
      builder = new SlowStartConfigBuilder();
    } else {
      builder = new SlowStartConfigBuilder();
      builder.mergeSlowStartConfig(this);
    }
    return builder;
  }

  @java.lang.Override
  public final Message getDefaultInstanceForType() {
    return f;
  }

  @java.lang.Override
  public final Parser getParserForType() {
    return g;
  }

  @java.lang.Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return com.dortalor.android.datasourceadapter.fw.ProtoDescriptors.slowStartConfigAccessorTable
        .ensureFieldAccessorsInitialized(
            SlowStartConfig.class, SlowStartConfigBuilder.class);
  }

  @java.lang.Override
  public final Message.Builder newBuilderForType() {
    return f.toBuilder();
  }

  @java.lang.Override
  public final Message.Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    SlowStartConfigBuilder builder = new SlowStartConfigBuilder(parent);
    // With alwaysUseFieldBuilders on, all three field builders are created up front instead of on
    // first access.
    if (alwaysUseFieldBuilders) {
      builder.getSlowStartWindowFieldBuilder();
      builder.getAggressionFieldBuilder();
      builder.getMinWeightPercentFieldBuilder();
    }
    return builder;
  }

  @java.lang.Override
  public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
    return new SlowStartConfig();
  }
}
