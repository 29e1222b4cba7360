/*
 * Holds a repeated list of socket options as field 1 of an immutable message, with its parser and
 * builder types defined elsewhere. It serializes each list entry as a length-delimited message
 * followed by unknown fields, and caches the size, hash code and initialization check after the
 * first computation. toBuilder and newBuilderForType move between this message and
 * SocketOptionsOverrideBuilder.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.dortalor.android.datasourceadapter.proto.SocketOptionProto;
import com.dortalor.android.datasourceadapter.proto.SocketOptionsOverrideBuilder;
import com.dortalor.android.datasourceadapter.proto.SocketOptionsOverrideParser;
import com.dortalor.android.datasourceadapter.util.HashCodes;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class SocketOptionsOverride extends GeneratedMessageV3
    implements
    MessageOrBuilder {
  private static final long serialVersionUID = 0L;
    /**
     * Shared empty instance; toBuilder checks for it by identity to skip merging.
     */
    public static final SocketOptionsOverride DEFAULT_INSTANCE =
      new SocketOptionsOverride();

  public static final SocketOptionsOverrideParser
      PARSER = new SocketOptionsOverrideParser();

  @java.lang.Override
      public final Parser getParserForType() {
    return PARSER;
  }

  /**
   * Caches the isInitialized result: -1 not yet checked, 0 false, 1 true.
   */
  public byte memoizedIsInitialized;

  /**
   * Starts as an empty immutable list in the no-argument constructor; entries are written as
   * messages under field number 1.
   */
  public List socketOptions;

  @java.lang.Override
  public final Message getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The empty list keeps writeTo, getSerializedSize and hashCode from reading a null list.
   */
  private SocketOptionsOverride() {
    memoizedIsInitialized = -1;
    socketOptions = Collections.emptyList();
  }

  /**
   * Exposes GeneratedMessageV3.alwaysUseFieldBuilders to callers outside this class.
   */
  public static boolean access$400() {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  @java.lang.Override
  public final boolean isInitialized() {
    // Returns a cached answer when one is stored; otherwise there is nothing to check, so 1 is
    // cached and true returned.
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

  @java.lang.Override
  public final void writeTo(CodedOutputStream output)
      throws IOException {
    // Each option is written as field 1 in list order, then the unknown fields, so a list of two
    // options produces two field-1 records.
    for (int i = 0; i < socketOptions.size(); i++) {
      output.writeMessage(1, (MessageLite) socketOptions.get(i));
    }
    getUnknownFields().writeTo(output);}

  @java.lang.Override
  public final int getSerializedSize() {
    // -1 means the size has not been computed yet; afterwards the cached total is returned without
    // walking the list again.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    for (int i = 0; i < socketOptions.size(); i++) {
      // computeMessageSize counts the tag, the length prefix and the message body for each entry.
      size += CodedOutputStream.computeMessageSize(1, (MessageLite) socketOptions.get(i));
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
    if (!(obj instanceof SocketOptionsOverride)) {
      // Non-SocketOptionsOverride objects are compared by the base class instead of returning
      // false outright.
      return super.equals(obj);
    }
    SocketOptionsOverride other = (SocketOptionsOverride) obj;

    // Equal only when both the option lists and the unknown fields are equal.
    if (!socketOptions
        .equals(other.socketOptions)) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @java.lang.Override
      public final int hashCode() {
    // 0 means the hash has not been computed; a computed hash that happens to be 0 is recomputed
    // on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // The descriptor's hash plus 779 seeds the value; the list term is mixed in only when the list
    // is non-empty, the result is multiplied by 29, and the unknown-field hash is added last.
    int hash = SocketOptionProto.DESCRIPTOR.hashCode() + 779;
    hash = (socketOptions.size() > 0
        ? HashCodes.mix(hash, 37, 1, 53) + socketOptions.hashCode()
        : hash) * 29;
    hash = getUnknownFields().hashCode() + hash;
    memoizedHashCode = hash;
    return hash;
  }

  @java.lang.Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return SocketOptionProto.FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(
        SocketOptionsOverride.class, SocketOptionsOverrideBuilder.class);
  }

  @java.lang.Override
  public final Message.Builder newBuilderForType() { return DEFAULT_INSTANCE.toBuilder(); }

  @java.lang.Override
  public final SocketOptionsOverrideBuilder toBuilder() {
    SocketOptionsOverrideBuilder builder;
    // The default instance holds no data, so a fresh builder is returned without a merge.
    if (this == DEFAULT_INSTANCE) {
      builder = new SocketOptionsOverrideBuilder();
    } else {
      builder = new SocketOptionsOverrideBuilder();
      builder.mergeFrom(this);
    }
    return builder;
  }

  @java.lang.Override
  public final Message.Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    SocketOptionsOverrideBuilder builder = new SocketOptionsOverrideBuilder(parent);
    // The builder parented to an enclosing builder starts with an empty option list instead of
    // whatever the constructor left.
    builder.socketOptions = Collections.emptyList();
    return builder;
  }

  @java.lang.Override
  public final Object newInstance(
      GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new SocketOptionsOverride();
  }

  /**
   * Called with a builder to create the message; -1 leaves the initialization check to run on
   * first use.
   */
  public SocketOptionsOverride(GeneratedMessageV3.Builder builder) {
    super(builder);
    memoizedIsInitialized = -1;
  }

}
