/*
 * Builds ChannelArgs messages whose single field, number 1, maps string keys to b0 values. The map
 * lives in a MapFieldBuilder that is created lazily. It is reached through c(), which also sets
 * bit 0x1 of a_3 and calls onChanged; buildPartial copies the map into the message only when that
 * bit is set. Entries arrive either from another ChannelArgs through d, which skips the shared
 * default instance, or from the wire through e, which reads each tag-10 entry with the w.a entry
 * parser.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapFieldBuilder;
import com.google.protobuf.MapFieldReflectionAccessor;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.dortalor.android.datasourceadapter.proto.GrpcServiceDescriptors;

import java.io.IOException;

public final class y
    extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {
  // converter used to create the map field builder
  public static final x c =
      new x();

  // bit 0x1 is set once the map field has been modified
  public int a_3;

  // builder of map field number 1, created lazily
  public MapFieldBuilder b;

  public y() {}

  public y(
      GeneratedMessageV3.BuilderParent parent) {
    super(parent);
  }

  @Override
  @SuppressWarnings({"rawtypes"})
  public final MapFieldReflectionAccessor internalGetMapFieldReflection(
      int number) {
    switch (number) {
      case 1:
        // Read-only access does not create b: with no builder yet it returns a fresh empty one
        // built with the same converter, so reading neither sets the modified bit nor fires
        // onChanged.
        return b == null ? new MapFieldBuilder<>(c) : b;
      default:
        throw new RuntimeException(
            "Invalid map field number: " + number);
    }
  }
  @Override
  @SuppressWarnings({"rawtypes"})
  public final MapFieldReflectionAccessor internalGetMutableMapFieldReflection(
      int number) {
    switch (number) {
      case 1:
        // Mutable access goes through c(), so merely asking for it marks the map as modified and
        // notifies the parent.
        return c();
      default:
        throw new RuntimeException(
            "Invalid map field number: " + number);
    }
  }
  @Override
  public final GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return GrpcServiceDescriptors.channelArgsFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            GrpcService.GoogleGrpc.ChannelArgs.class, y.class);
  }


  @Override
  public final GeneratedMessageV3.Builder clear() {
    b();
    return this;
  }

  public final void b() {
    // The superclass clears unknown fields first; emptying the map afterwards goes through c(),
    // which creates the builder if needed and sets bit 0x1 again.
    super.clear();
    a_3 = 0;
    c().clear();
  }

  @Override
  public final Descriptors.Descriptor
      getDescriptorForType() {
    return GrpcServiceDescriptors.channelArgsDescriptor;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return GrpcService.GoogleGrpc.ChannelArgs.c;
  }

  @Override
  public final Message build() {
    GrpcService.GoogleGrpc.ChannelArgs result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final GrpcService.GoogleGrpc.ChannelArgs buildPartial() {
    GrpcService.GoogleGrpc.ChannelArgs result = new GrpcService.GoogleGrpc.ChannelArgs(this);
    result.b = -1;
    // The map is copied only when bit 0x1 is set. If the bit is set but b is still null, an empty
    // builder is converted, which gives an empty map.
    if (a_3 != 0 && (a_3 & 0x00000001) != 0) {
      result.a_3 = (b == null ? new MapFieldBuilder<>(c) : b).build(w.a);
    }
    onBuilt();
    return result;
  }

  @Override
  public final GeneratedMessageV3.Builder clone() {
    return (y) super.clone();
  }
  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (y) super.setField(field, value);
  }
  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return (y) super.clearField(field);
  }
  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return (y) super.clearOneof(oneof);
  }
  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return (y) super.setRepeatedField(field, index, value);
  }
  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (y) super.addRepeatedField(field, value);
  }
  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof GrpcService.GoogleGrpc.ChannelArgs) {
      d((GrpcService.GoogleGrpc.ChannelArgs) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void d(GrpcService.GoogleGrpc.ChannelArgs other) {
    // Identity check against the default instance skips work for an empty source; otherwise the
    // source's entries are merged key by key into this builder's map.
    if (other == GrpcService.GoogleGrpc.ChannelArgs.c) return;
    c().mergeFrom(
        other.a());
    a_3 |= 0x00000001;
    super.mergeUnknownFields(other.getUnknownFields());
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
    e(input, extensionRegistry);
    return this;
  }

  public final void e(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // A null registry is rejected before anything is read from input.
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
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2): one length-delimited map entry,
          // parsed with w.a's parser and put into the map, so a key seen twice keeps the value
          // read last.
          case 10: {
            MapEntry<String, b0>
            args__ = (MapEntry<String, b0>) input.readMessage(
                w.a.getParserForType(), extensionRegistry);
            c().ensureBuilderMap().put(
                args__.getKey(), args__.getValue());
            a_3 |= 0x00000001;
            break;
          } // case 10
          default: {
            // Unrecognised tags are kept as unknown fields; parseUnknownField returns false on an
            // end-group tag, which ends this message.
            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
              done = true; // was an endgroup tag
            }
            break;
          } // default:
        } // switch (tag)
      } // while (!done)
    } catch (InvalidProtocolBufferException e) {
      // Surfaces the underlying IOException when the protobuf exception wraps one.
      throw e.unwrapIOException();
    } finally {
      // Runs on success and on failure, so the parent is notified even when parsing stops after
      // some entries were already added.
      onChanged();
    } // finally
  }

  public final MapFieldBuilder
  c() {
    // The builder is created on first mutable use and reused afterwards, so all writes go to the
    // same map.
    if (b == null) {
      b = new MapFieldBuilder<>(c);
    }
    a_3 |= 0x00000001;
    onChanged();
    return b;
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (y) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (y) super.mergeUnknownFields(unknownFields);
  }

}
