/*
 * Builds HeaderKeyFormat messages, whose value is a oneof: either a ProperCaseWords message (field
 * 1) or a TypedExtensionConfig (field 8). The active case is kept in a. The value sits either as a
 * plain message in b or, once c() or d() has been called, inside a SingleFieldBuilderV3 for that
 * case, with b set to null. buildPartial copies a and b into the message and, for the active case,
 * replaces b with the nested builder's output. Merging from another message (e) or from the wire
 * (f) updates whichever case the source carries and makes that case active.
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
import com.dortalor.android.datasourceadapter.proto.Http2ProtocolOptionsOuterClass;
import com.dortalor.android.datasourceadapter.proto.TypedExtensionConfigBuilder;

import java.io.IOException;

public final class y0 extends GeneratedMessageV3.Builder implements MessageOrBuilder {

  // case of the value oneof: 1 for ProperCaseWords, 8 for TypedExtensionConfig, 0 when unset
  public int a;
  /**
   * Value of the active case while no nested builder holds it; null after clear or once a nested
   * builder has taken the value over.
   */
  public GeneratedMessageV3 b;
  /**
   * Nested builder for the ProperCaseWords case, created by c().
   */
  public SingleFieldBuilderV3 c;
  /**
   * Nested builder for the TypedExtensionConfig case, created by d().
   */
  public SingleFieldBuilderV3 d;

  public y0() {
    a = 0;
  }

  public y0(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
  }

  public final SingleFieldBuilderV3 c() {
    if (c == null) {
      // If case 1 is not active, b cannot be used as a ProperCaseWords, so the new builder starts
      // from the default instance instead.
      if (!(a == 1)) {
        b = Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords.b;
      }
      c = new SingleFieldBuilderV3((Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords) b, getParentForChildren(), isClean());
      // From here the nested builder owns the value, so buildPartial takes it from c rather than
      // from b.
      b = null;
    }
    // Calling c() alone switches the oneof to case 1, even if nothing is then set on the returned
    // builder.
    a = 1;
    onChanged();
    return c;
  }

  public final SingleFieldBuilderV3 d() {
    if (d == null) {
      if (!(a == 8)) {
        // Same seeding as in c(): when case 8 is not active, the builder starts from the default
        // TypedExtensionConfig.
        b = TypedExtensionConfig.e_3;
      }
      d = new SingleFieldBuilderV3((TypedExtensionConfig) b, getParentForChildren(), isClean());
      b = null;
    }
    a = 8;
    onChanged();
    return d;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    b();
    return this;
  }

  public final void b() {
    super.clear();
    // Nested builders are emptied but kept, so they are reused if their case is chosen again.
    if (c != null) {
      c.clear();
    }
    if (d != null) {
      d.clear();
    }
    a = 0;
    b = null;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return Http2ProtocolOptionsOuterClass.headerKeyFormatFieldAccessorTable.ensureFieldAccessorsInitialized(Http1ProtocolOptions.HeaderKeyFormat.class, y0.class);
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return Http2ProtocolOptionsOuterClass.headerKeyFormatDescriptor;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Http1ProtocolOptions.HeaderKeyFormat.d;
  }

  @Override
  public final Message build() {
    Http1ProtocolOptions.HeaderKeyFormat result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    } else {
      return result;
    }
  }

  @Override
  public final Http1ProtocolOptions.HeaderKeyFormat buildPartial() {
    Http1ProtocolOptions.HeaderKeyFormat result = new Http1ProtocolOptions.HeaderKeyFormat(this);
    result.c = -1;
    result.a_3 = a;
    result.b = b;
    // A nested builder overrides b only when its case is active, so a builder left from an earlier
    // case is ignored. For example, with a == 1 and c present, b is null and the result takes
    // c.build().
    if (a == 1 && c != null) {
      result.b = c.build();
    }
    if (a == 8 && d != null) {
      result.b = d.build();
    }

    onBuilt();
    return result;
  }

  @Override
  public final GeneratedMessageV3.Builder clone() {
    return (y0) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (y0) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (y0) super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (y0) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    return (y0) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (y0) super.addRepeatedField(field, value);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof Http1ProtocolOptions.HeaderKeyFormat) {
      this.e((Http1ProtocolOptions.HeaderKeyFormat) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void e(Http1ProtocolOptions.HeaderKeyFormat other) {
    // The shared default instance carries nothing to merge.
    if (other == Http1ProtocolOptions.HeaderKeyFormat.d) {
      return;
    } else {
      // Ordinal 0 is handled as the ProperCaseWords case and ordinal 1 as the TypedExtensionConfig
      // case. Any other ordinal leaves a and the value unchanged, and only the unknown fields are
      // merged.
      switch (other.a().ordinal()) {
        case 0:
          Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords properCaseWords = other.b();
          if (c == null) {
            // With case 1 already active and a non-default value in b, both messages are merged
            // field by field into a new one; otherwise the incoming value simply replaces b.
            if (a == 1 && b != Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords.b) {
              a1 wordsBuilder = Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords.b.toBuilder();
              wordsBuilder.b((Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords) b);
              wordsBuilder.b(properCaseWords);
              b = wordsBuilder.buildPartial();
            } else {
              b = properCaseWords;
            }

            onChanged();
          } else if (a == 1) {
            c.mergeFrom(properCaseWords);
          } else {
            c.setMessage(properCaseWords);
          }

          a = 1;
          break;
        case 1:
          TypedExtensionConfig typedExtensionConfig = other.c();
          if (d == null) {
            // Same rule as the case above, merged through a TypedExtensionConfigBuilder seeded
            // from the current value.
            if (a == 8 && b != TypedExtensionConfig.e_3) {
              TypedExtensionConfigBuilder configBuilder = TypedExtensionConfig.c((TypedExtensionConfig) b);
              configBuilder.mergeTypedExtensionConfig(typedExtensionConfig);
              b = configBuilder.buildPartial();
            } else {
              b = typedExtensionConfig;
            }

            onChanged();
          } else if (a == 8) {
            d.mergeFrom(typedExtensionConfig);
          } else {
            d.setMessage(typedExtensionConfig);
          }

          a = 8;
      }

      super.mergeUnknownFields(other.getUnknownFields());
      onChanged();
    }
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    f(input, extensionRegistry);
    return this;
  }

  public final void f(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    if (extensionRegistry == null) {
      throw new NullPointerException();
    } else {
      try {
        boolean done = false;

        while(!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); the message is read straight into
            // the builder from c(), so a second occurrence merges into the first.
            case 10:
              input.readMessage(this.c().getBuilder(), extensionRegistry);
              this.a = 1;
              break;
            // Tag 66 is field 8 with wire type 2 (8 << 3 | 2 = 66), read into the
            // TypedExtensionConfig builder from d().
            case 66:
              input.readMessage(this.d().getBuilder(), extensionRegistry);
              this.a = 8;
              break;
            default:
              // Unknown tags are kept; a false return means an end-group tag, which ends this
              // message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.unwrapIOException();
      } finally {
        // Notifies the parent whether parsing finished or failed part way.
        onChanged();
      }
    }
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet other) {
    return (y0) super.mergeUnknownFields(other);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet other) {
    return (y0) super.setUnknownFields(other);
  }

}
