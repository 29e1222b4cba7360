/*
 * Collects a ChannelCredentials message whose content is a one-of of three nested messages: SSL
 * credentials, a protobuf Empty for Google default, and local credentials. Data comes in by
 * merging another ChannelCredentials, by parsing wire input, or through the inherited reflective
 * setters, and buildPartial turns the state into the message. credentialsTypeCase names the active
 * case, and value holds its message while that case has no field builder. Requesting a case's
 * field builder moves the message into it, sets value to null and selects that case; buildPartial
 * then prefers the builder's output over value.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Empty;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import com.dortalor.android.datasourceadapter.proto.GrpcServiceProto;

import java.io.IOException;

public final class GoogleGrpcChannelCredentialsBuilder
    extends GeneratedMessageV3.Builder<GoogleGrpcChannelCredentialsBuilder>
    implements MessageOrBuilder {
  /**
   * Case 0 means none of the three credential kinds is chosen yet.
   */
  public GoogleGrpcChannelCredentialsBuilder() {
    this.credentialsTypeCase = 0;
  }

  public GoogleGrpcChannelCredentialsBuilder(
      GeneratedMessageV3.BuilderParent parent) {
    super(parent);
  }

  @Override
  public GoogleGrpcChannelCredentialsBuilder clear() {
    resetFields();
    return this;
  }

  /**
   * Existing field builders are cleared but kept, so a later get...FieldBuilder call reuses them
   * instead of seeding a new one from value.
   */
  public void resetFields() {
    super.clear();
    if (sslCredentialsFieldBuilder != null) {
      sslCredentialsFieldBuilder.clear();
    }
    if (googleDefaultFieldBuilder != null) {
      googleDefaultFieldBuilder.clear();
    }
    if (localCredentialsFieldBuilder != null) {
      localCredentialsFieldBuilder.clear();
    }
    credentialsTypeCase = 0;
    value = null;
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return GrpcServiceProto.channelCredentialsDescriptor;
  }

  @Override
  public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return GrpcServiceProto.channelCredentialsFieldAccessorTable.ensureFieldAccessorsInitialized(
        GrpcService.GoogleGrpc.ChannelCredentials.class, GoogleGrpcChannelCredentialsBuilder.class);
  }

  @Override
  public GrpcService.GoogleGrpc.ChannelCredentials getDefaultInstanceForType() {
    return GrpcService.GoogleGrpc.ChannelCredentials.d;
  }

  @Override
  public GrpcService.GoogleGrpc.ChannelCredentials build() {
    GrpcService.GoogleGrpc.ChannelCredentials result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public GrpcService.GoogleGrpc.ChannelCredentials
      buildPartial() {
    // value is copied first and then replaced by the output of the active case's field builder
    // when that builder exists; builders of inactive cases are ignored. Example: after
    // getSslCredentialsFieldBuilder, value is null and case 1 takes
    // sslCredentialsFieldBuilder.build().
    GrpcService.GoogleGrpc.ChannelCredentials result =
        new GrpcService.GoogleGrpc.ChannelCredentials(this);
    result.c = -1;
    result.a = credentialsTypeCase;
    result.b = value;
    if (credentialsTypeCase == 1) {
      if (sslCredentialsFieldBuilder != null) {
        result.b = sslCredentialsFieldBuilder.build();
      }
    }
    if (credentialsTypeCase == 2) {
      if (googleDefaultFieldBuilder != null) {
        result.b = googleDefaultFieldBuilder.build();
      }
    }
    if (credentialsTypeCase == 3) {
      if (localCredentialsFieldBuilder != null) {
        result.b = localCredentialsFieldBuilder.build();
      }
    }
    // Marks the builder clean so that later edits notify the parent again.
    onBuilt();
    return result;
  }

  @Override
  public GoogleGrpcChannelCredentialsBuilder clone() {
    return super.clone();
  }

  @Override
  public GoogleGrpcChannelCredentialsBuilder setField(
      com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
    return super.setField(field, value);
  }

  @Override
  public GoogleGrpcChannelCredentialsBuilder clearField(
      com.google.protobuf.Descriptors.FieldDescriptor field) {
    return super.clearField(field);
  }

  @Override
  public GoogleGrpcChannelCredentialsBuilder clearOneof(
      com.google.protobuf.Descriptors.OneofDescriptor oneof) {
    return super.clearOneof(oneof);
  }

  @Override
  public GoogleGrpcChannelCredentialsBuilder setRepeatedField(
      com.google.protobuf.Descriptors.FieldDescriptor field, int index, Object value) {
    return super.setRepeatedField(field, index, value);
  }

  @Override
  public GoogleGrpcChannelCredentialsBuilder addRepeatedField(
      com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
    return super.addRepeatedField(field, value);
  }

  @Override
  public GoogleGrpcChannelCredentialsBuilder mergeFrom(com.google.protobuf.Message other) {
    // Only a ChannelCredentials gets the case-aware merge; other message types go through the
    // superclass's reflective merge.
    if (other instanceof GrpcService.GoogleGrpc.ChannelCredentials) {
      mergeChannelCredentials((GrpcService.GoogleGrpc.ChannelCredentials)other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  /**
   * Returns at once when other is the object held in ChannelCredentials.d. Otherwise the enum
   * ordinal picks the case to merge: 0 SSL, 1 Google default, 2 local; any other ordinal merges no
   * credentials but still merges unknown fields and calls onChanged.
   */
  public void mergeChannelCredentials(GrpcService.GoogleGrpc.ChannelCredentials other) {
    if (other == GrpcService.GoogleGrpc.ChannelCredentials.d)
      return;
    switch (other.a().ordinal()) {
      case 0: {
        mergeSslCredentials(other.d());
        break;
      }
      case 1: {
        mergeGoogleDefault(other.b());
        break;
      }
      case 2: {
        mergeLocalCredentials(other.c());
        break;
      }
      default: {
        break;
      }
    }
    this.mergeUnknownFields(other.getUnknownFields());
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public GoogleGrpcChannelCredentialsBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    mergeFromInput(input, extensionRegistry);
    return this;
  }

  public void mergeFromInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // A null registry is rejected before any input is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    try {
      boolean done = false;
      // Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2 (26 = 3<<3 | 2). Each nested
      // message is read into its case's field builder, so a repeat of the active case merges into
      // it, while a case that has no field builder yet starts from its default message.
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            input.readMessage(getSslCredentialsFieldBuilder().getBuilder(), extensionRegistry);
            credentialsTypeCase = 1;
            break;
          } // case 10
          case 18: {
            input.readMessage(getGoogleDefaultFieldBuilder().getBuilder(), extensionRegistry);
            credentialsTypeCase = 2;
            break;
          } // case 18
          case 26: {
            input.readMessage(getLocalCredentialsFieldBuilder().getBuilder(), extensionRegistry);
            credentialsTypeCase = 3;
            break;
          } // case 26
          default: {
            // Unrecognised tags are kept as unknown fields; a false return, as on an end-group
            // tag, ends the loop.
            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          } // default:
        } // switch (tag)
      } // while (!done)
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // A protocol error caused by an underlying IOException is rethrown as that IOException.
      throw e.unwrapIOException();
    } finally {
      // Runs even when parsing fails, since messages read before the error remain in the builders.
      onChanged();
    } // finally
  }

  // 1 = SSL credentials, 2 = Google default, 3 = local credentials.
  public int credentialsTypeCase;
  /**
   * The active case's message, or null when no case is set or that case's field builder holds it.
   */
  public GeneratedMessageV3 value;

  /**
   * Created lazily by getSslCredentialsFieldBuilder; once present, it rather than value carries
   * case 1's content.
   */
  public SingleFieldBuilderV3 sslCredentialsFieldBuilder;

  /**
   * Without a field builder: if case 1 is active and value differs from defaultInstance, the old
   * and then the new message are passed to merged.f and the buildPartial result is stored;
   * otherwise the incoming message replaces whatever the one-of held, even another case's message.
   * With a field builder, it merges when case 1 is active and otherwise takes the message whole.
   * Either way the one-of ends on case 1.
   */
  public void mergeSslCredentials(GrpcService.GoogleGrpc.SslCredentials value) {
    if (sslCredentialsFieldBuilder == null) {
      GrpcService.GoogleGrpc.SslCredentials defaultInstance = GrpcService.GoogleGrpc.SslCredentials.f;
      if (credentialsTypeCase == 1 && this.value != defaultInstance) {
        h0 merged = defaultInstance.toBuilder();
        merged.f((GrpcService.GoogleGrpc.SslCredentials) this.value);
        merged.f(value);
        this.value = merged.buildPartial();
      } else {
        this.value = value;
      }
      onChanged();
    } else {
      if (credentialsTypeCase == 1) {
        sslCredentialsFieldBuilder.mergeFrom(value);
      } else {
        sslCredentialsFieldBuilder.setMessage(value);
      }
    }
    credentialsTypeCase = 1;
  }

  /**
   * Each call selects case 1 and calls onChanged, even when the builder already exists. On first
   * creation a different active case is discarded in favour of SslCredentials.f, and the chosen
   * message seeds the builder before value is set to null.
   */
  public SingleFieldBuilderV3 getSslCredentialsFieldBuilder() {
    if (sslCredentialsFieldBuilder == null) {
      if (!(credentialsTypeCase == 1)) {
        value = GrpcService.GoogleGrpc.SslCredentials.f;
      }
      sslCredentialsFieldBuilder =
          new SingleFieldBuilderV3<>(
              (GrpcService.GoogleGrpc.SslCredentials) value, getParentForChildren(), isClean());
      value = null;
    }
    credentialsTypeCase = 1;
    onChanged();
    return sslCredentialsFieldBuilder;
  }

  public SingleFieldBuilderV3 googleDefaultFieldBuilder;

  /**
   * Follows the SSL merge for case 2: when Empty is already selected and value is not Empty's
   * default instance, the two are merged through Empty.newBuilder; otherwise the incoming Empty
   * replaces the one-of's value.
   */
  public void mergeGoogleDefault(com.google.protobuf.Empty value) {
    if (googleDefaultFieldBuilder == null) {
      if (credentialsTypeCase == 2 && this.value != com.google.protobuf.Empty.getDefaultInstance()) {
        this.value =
            com.google.protobuf.Empty.newBuilder((com.google.protobuf.Empty) this.value)
                .mergeFrom(value)
                .buildPartial();
      } else {
        this.value = value;
      }
      onChanged();
    } else {
      if (credentialsTypeCase == 2) {
        googleDefaultFieldBuilder.mergeFrom(value);
      } else {
        googleDefaultFieldBuilder.setMessage(value);
      }
    }
    credentialsTypeCase = 2;
  }

  /**
   * Seeds with Empty's default instance unless case 2 was already active; like the other getters,
   * it forces case 2 on every call.
   */
  public SingleFieldBuilderV3 getGoogleDefaultFieldBuilder() {
    if (googleDefaultFieldBuilder == null) {
      if (!(credentialsTypeCase == 2)) {
        value = Empty.getDefaultInstance();
      }
      googleDefaultFieldBuilder =
          new SingleFieldBuilderV3<>((Empty) value, getParentForChildren(), isClean());
      value = null;
    }
    credentialsTypeCase = 2;
    onChanged();
    return googleDefaultFieldBuilder;
  }

  public SingleFieldBuilderV3 localCredentialsFieldBuilder;

  /**
   * Mirrors mergeSslCredentials for case 3, comparing against GoogleLocalCredentials.b and passing
   * the old and then the new message to merged.b before buildPartial.
   */
  public void mergeLocalCredentials(GrpcService.GoogleGrpc.GoogleLocalCredentials value) {
    if (localCredentialsFieldBuilder == null) {
      GrpcService.GoogleGrpc.GoogleLocalCredentials defaultInstance =
          GrpcService.GoogleGrpc.GoogleLocalCredentials.b;
      if (credentialsTypeCase == 3
          && this.value != defaultInstance) {
        f0 merged = defaultInstance.toBuilder();
        merged.b((GrpcService.GoogleGrpc.GoogleLocalCredentials) this.value);
        merged.b(value);
        this.value = merged.buildPartial();
      } else {
        this.value = value;
      }
      onChanged();
    } else {
      if (credentialsTypeCase == 3) {
        localCredentialsFieldBuilder.mergeFrom(value);
      } else {
        localCredentialsFieldBuilder.setMessage(value);
      }
    }
    credentialsTypeCase = 3;
  }

  /**
   * The first call seeds the builder from value when case 3 is active, otherwise from
   * GoogleLocalCredentials.b; every call sets case 3 and calls onChanged.
   */
  public SingleFieldBuilderV3 getLocalCredentialsFieldBuilder() {
    if (localCredentialsFieldBuilder == null) {
      if (!(credentialsTypeCase == 3)) {
        value = GrpcService.GoogleGrpc.GoogleLocalCredentials.b;
      }
      localCredentialsFieldBuilder =
          new SingleFieldBuilderV3<>(
              (GrpcService.GoogleGrpc.GoogleLocalCredentials) value,
              getParentForChildren(),
              isClean());
      value = null;
    }
    credentialsTypeCase = 3;
    onChanged();
    return localCredentialsFieldBuilder;
  }
  /**
   * These unknown-field overrides only narrow the return type to this builder so calls can be
   * chained.
   */
  @Override
  public final GoogleGrpcChannelCredentialsBuilder setUnknownFields(
      final com.google.protobuf.UnknownFieldSet unknownFields) {
    return super.setUnknownFields(unknownFields);
  }

  @Override
  public final GoogleGrpcChannelCredentialsBuilder mergeUnknownFields(
      final com.google.protobuf.UnknownFieldSet unknownFields) {
    return super.mergeUnknownFields(unknownFields);
  }
}
