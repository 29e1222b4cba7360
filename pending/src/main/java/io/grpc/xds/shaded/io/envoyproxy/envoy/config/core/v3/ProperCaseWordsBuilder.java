/*
 * Builds the ProperCaseWords message nested in Http1ProtocolOptions.HeaderKeyFormat, a message
 * with no fields of its own. Parsing, merging and building only move unknown fields through the
 * base builder, and buildPartial hands the builder to the message constructor. Its presence as a
 * message, rather than any content, is all it carries.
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
import com.google.protobuf.UnknownFieldSet;
import com.dortalor.android.datasourceadapter.proto.Http2ProtocolOptionsOuterClass;

import java.io.IOException;

public final class ProperCaseWordsBuilder extends
        GeneratedMessageV3.Builder implements
        MessageOrBuilder {
  /**
   * Standalone builder with no parent; the parent constructor below links the builder to an
   * enclosing builder so changes are reported to it.
   */
  public ProperCaseWordsBuilder() {}

  public ProperCaseWordsBuilder(
      GeneratedMessageV3.BuilderParent parent) {
    super(parent);
  }

  @Override
  public final Message build() {
    // isInitialized here always returns true, so build throws only if the built message reports
    // itself uninitialized.
    Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords buildPartial() {
    // The constructor takes the builder, so unknown fields set here travel with the result; -1
    // marks initialization as not yet checked.
    Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords result = new Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords(this);
    result.memoizedIsInitialized = -1;
    onBuilt();
    return result;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords.DEFAULT_INSTANCE;
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field, Object value) {
    return (ProperCaseWordsBuilder) super.addRepeatedField(field, value);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  /**
   * With no declared fields, every non-zero tag is routed to the unknown-field set until input
   * ends or an end-group tag appears.
   */
  public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // A null registry fails fast before any input is consumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 signals end of input and stops the loop.
          case 0:
            done = true;
            break;
          default:
            {
              // A false return means an end-group tag was met, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
        } // switch (tag)
      } // while (!done)
    } catch (InvalidProtocolBufferException e) {
      // A parse error that wraps an IOException is rethrown as that IOException.
      throw e.unwrapIOException();
    } finally {
      // Runs even on failure, so unknown fields stored before an error still mark the builder as
      // changed.
      onChanged();
    }
  }


  @Override
  public final GeneratedMessageV3.Builder clear() {
    // Only base state exists to reset, which here means unknown fields.
    super.clear();
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (ProperCaseWordsBuilder) super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (ProperCaseWordsBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder clone() {
    return (ProperCaseWordsBuilder) super.clone();
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    // Both descriptor and accessor table come from Http2ProtocolOptionsOuterClass, so reflection
    // on this builder goes through that class's tables.
    return Http2ProtocolOptionsOuterClass.DESCRIPTOR;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return Http2ProtocolOptionsOuterClass.FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(
            Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords.class, ProperCaseWordsBuilder.class);
  }

  @Override
  public final boolean isInitialized() {
    // There are no required fields to check, so any state counts as initialized.
    return true;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    // A ProperCaseWords instance takes the typed path below; any other message falls back to the
    // reflective merge of the base class.
    if (other instanceof Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords) {
      mergeFrom((Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void mergeFrom(Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords other) {
    // The default instance carries no unknown fields, so merging it is skipped without marking a
    // change.
    if (other == Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords.DEFAULT_INSTANCE) return;
    // Unknown fields are the only content to carry over from the other message.
    super.mergeUnknownFields(other.getUnknownFields());
    onChanged();
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (ProperCaseWordsBuilder) super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (ProperCaseWordsBuilder) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    return (ProperCaseWordsBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (ProperCaseWordsBuilder) super.setUnknownFields(unknownFields);
  }
}
