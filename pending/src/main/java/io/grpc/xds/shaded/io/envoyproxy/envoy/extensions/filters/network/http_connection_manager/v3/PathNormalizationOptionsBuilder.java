/*
 * Builds a path normalization options message holding two optional PathTransformation submessages,
 * a primary and a secondary. Each is stored either as a plain message field or, once its
 * field-builder getter runs, in a SingleFieldBuilderV3 that takes over and nulls the plain field.
 * bitField0_ bits 0x1 and 0x2 record which of the two is present. mergeFrom and mergeFromStream
 * fill the fields, and buildPartial copies only the present ones, with their bits, into the
 * result.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3;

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

import com.dortalor.android.datasourceadapter.config2.ConfigProto;

import io.grpc.xds.shaded.io.envoyproxy.envoy.type.http.v3.PathTransformation;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.http.v3.PathTransformationBuilder;

import java.io.IOException;

/**
 * Builder for {@link HttpConnectionManager.PathNormalizationOptions}.
 */
public final  class PathNormalizationOptionsBuilder extends
    GeneratedMessageV3.Builder implements
    MessageOrBuilder {

@Override
public final GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
  return ConfigProto.pathNormalizationOptionsFieldAccessorTable
      .ensureFieldAccessorsInitialized(
          HttpConnectionManager.PathNormalizationOptions.class, PathNormalizationOptionsBuilder.class);
}

/**
 * Creating both field builders here makes them the storage from the start, so later merges and
 * parses go through the builders.
 */
public PathNormalizationOptionsBuilder() {
  // Creates the field builders up front when the message class requests it.
  if (HttpConnectionManager.PathNormalizationOptions.usesFieldBuilders()) {
    getPathTransformationFieldBuilder();
    getSecondaryTransformationFieldBuilder();
  }
}

/**
 * No field builders are created here; they appear lazily on first use.
 */
public PathNormalizationOptionsBuilder(
    GeneratedMessageV3.BuilderParent parent) {
  super(parent);
}
@Override
public final GeneratedMessageV3.Builder clear() {
  resetFields();
  return this;
}

/**
 * Each single-field builder is disposed and dropped, so the next access recreates it from the
 * default instance.
 */
public final void resetFields() {
  super.clear();
  bitField0_ = 0;
  pathTransformation_ = null;
  if (pathTransformationBuilder_ != null) {
    pathTransformationBuilder_.dispose();
    pathTransformationBuilder_ = null;
  }
  secondaryTransformation_ = null;
  if (secondaryTransformationBuilder_ != null) {
    secondaryTransformationBuilder_.dispose();
    secondaryTransformationBuilder_ = null;
  }
}

@Override
public final Descriptors.Descriptor
    getDescriptorForType() {
  return ConfigProto.pathNormalizationOptionsDescriptor;
}

@Override
public final Message getDefaultInstanceForType() {
  return HttpConnectionManager.PathNormalizationOptions.DEFAULT_INSTANCE;
}

@Override
public final Message build() {
  HttpConnectionManager.PathNormalizationOptions result = buildPartial();
  if (!result.isInitialized()) {
    throw newUninitializedMessageException(result);
  }
  return result;
}

@Override
public final HttpConnectionManager.PathNormalizationOptions buildPartial() {
  HttpConnectionManager.PathNormalizationOptions result = new HttpConnectionManager.PathNormalizationOptions(this);
  result.memoizedIsInitialized = -1;
  int from_bitField0_ = bitField0_;
  // With no bits set nothing is copied and the result's submessages keep their defaults.
  if (from_bitField0_ != 0) {
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) != 0)) {
      // Takes the message from whichever storage is active and marks it present in the result;
      // example: bitField0_ = 0x2 copies only the secondary and ORs 0x2 into the result, while 0x3
      // copies both.
      result.pathTransformation_ = pathTransformationBuilder_ == null
          ? pathTransformation_
          : (PathTransformation) pathTransformationBuilder_.build();
      to_bitField0_ |= 0x00000001;
    }
    if (((from_bitField0_ & 0x00000002) != 0)) {
      result.secondaryTransformation_ = secondaryTransformationBuilder_ == null
          ? secondaryTransformation_
          : (PathTransformation) secondaryTransformationBuilder_.build();
      to_bitField0_ |= 0x00000002;
    }
    result.bitField0_ |= to_bitField0_;
  }
  onBuilt();
  return result;
}

@Override
public final GeneratedMessageV3.Builder clone() {
  return super.clone();
}
@Override
public final GeneratedMessageV3.Builder setField(
    Descriptors.FieldDescriptor field,
    Object value) {
  return super.setField(field, value);
}
@Override
public final GeneratedMessageV3.Builder clearField(
    Descriptors.FieldDescriptor field) {
  return super.clearField(field);
}
@Override
public final GeneratedMessageV3.Builder clearOneof(
    Descriptors.OneofDescriptor oneof) {
  return super.clearOneof(oneof);
}
@Override
public final GeneratedMessageV3.Builder setRepeatedField(
    Descriptors.FieldDescriptor field,
    int index, Object value) {
  return super.setRepeatedField(field, index, value);
}
@Override
public final GeneratedMessageV3.Builder addRepeatedField(
    Descriptors.FieldDescriptor field,
    Object value) {
  return super.addRepeatedField(field, value);
}
@Override
public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
  return super.mergeUnknownFields(unknownFields);
}
@Override
public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
  return super.setUnknownFields(unknownFields);
}
@Override
public final AbstractMessage.Builder mergeFrom(Message other) {
  if (other instanceof HttpConnectionManager.PathNormalizationOptions) {
    mergeFrom((HttpConnectionManager.PathNormalizationOptions) other);
  } else {
    super.mergeFrom(other);
  }
  return this;
}

/**
 * Submessages are merged field by field rather than replaced, and an absent submessage in other
 * leaves this one untouched.
 */
public final void mergeFrom(HttpConnectionManager.PathNormalizationOptions other) {
  if (other == HttpConnectionManager.PathNormalizationOptions.DEFAULT_INSTANCE) return;
  if (other.hasPathTransformation()) {
    PathTransformation value = other.getPathTransformation();
    if (pathTransformationBuilder_ == null) {
      // When a non-default primary transformation is already held, value is merged into it through
      // a field builder created on demand, so fields of both survive; otherwise value simply
      // replaces the stored message.
      if (((bitField0_ & 0x00000001) != 0) &&
        pathTransformation_ != null &&
        pathTransformation_ != PathTransformation.DEFAULT_INSTANCE) {
        bitField0_ |= 0x00000001;
        onChanged();
        ((PathTransformationBuilder) getPathTransformationFieldBuilder().getBuilder()).mergeFrom(value);
      } else {
        pathTransformation_ = value;
      }
    } else {
      pathTransformationBuilder_.mergeFrom(value);
    }
    // The bit is set here only while the plain field holds the message; the branch that hands off
    // to the field builder sets it before merging.
    if (pathTransformation_ != null) {
      bitField0_ |= 0x00000001;
      onChanged();
    }
  }
  // Same merge rules as the primary transformation, tracked by bit 0x2.
  if (other.hasSecondaryTransformation()) {
    PathTransformation value = other.getSecondaryTransformation();
    if (secondaryTransformationBuilder_ == null) {
      if (((bitField0_ & 0x00000002) != 0) &&
        secondaryTransformation_ != null &&
        secondaryTransformation_ != PathTransformation.DEFAULT_INSTANCE) {
        bitField0_ |= 0x00000002;
        onChanged();
        ((PathTransformationBuilder) getSecondaryTransformationFieldBuilder().getBuilder()).mergeFrom(value);
      } else {
        secondaryTransformation_ = value;
      }
    } else {
      secondaryTransformationBuilder_.mergeFrom(value);
    }
    if (secondaryTransformation_ != null) {
      bitField0_ |= 0x00000002;
      onChanged();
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
public final AbstractMessage.Builder mergeFrom(
    CodedInputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  mergeFromStream(input, extensionRegistry);
  return this;
}

/**
 * Tag 10 is field 1 and tag 18 is field 2, both length-delimited (field<<3 | 2). Each submessage
 * is parsed into its field builder, so a repeated occurrence merges into the earlier one rather
 * than replacing it; any other tag is kept as an unknown field.
 */
public final void mergeFromStream(
    CodedInputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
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
        case 10: {
          input.readMessage(
              getPathTransformationFieldBuilder().getBuilder(),
              extensionRegistry);
          bitField0_ |= 0x00000001;
          break;
        } // case 10
        case 18: {
          input.readMessage(
              getSecondaryTransformationFieldBuilder().getBuilder(),
              extensionRegistry);
          bitField0_ |= 0x00000002;
          break;
        } // case 18
        default: {
          if (!super.parseUnknownField(input, extensionRegistry, tag)) {
            done = true; // was an endgroup tag
          }
          break;
        } // default:
      } // switch (tag)
    } // while (!done)
  } catch (InvalidProtocolBufferException e) {
    // unwrapIOException rethrows the underlying IOException when the protobuf exception only
    // wrapped one.
    throw e.unwrapIOException();
  } finally {
    // Notifies the parent even after a failure, since submessages read before the error stay in
    // this builder.
    onChanged();
  } // finally
}
/**
 * Bit 0x1 marks the primary transformation present, 0x2 the secondary.
 */
public int bitField0_;

/**
 * Plain storage, used only while pathTransformationBuilder_ is null.
 */
public PathTransformation pathTransformation_;
public SingleFieldBuilderV3 pathTransformationBuilder_;

/**
 * Lazily moves storage into a SingleFieldBuilderV3 seeded with the current message, or the default
 * instance when none is set, and nulls the plain field so the builder holds the only copy; later
 * calls return the same builder.
 */
public final SingleFieldBuilderV3 
    getPathTransformationFieldBuilder() {
  if (pathTransformationBuilder_ == null) {
    PathTransformation value;
    if (pathTransformationBuilder_ == null) {
      value = pathTransformation_;
      if (value == null) {
        value = PathTransformation.DEFAULT_INSTANCE;
      }
    } else {
      value = (PathTransformation) pathTransformationBuilder_.getMessage();
    }
    pathTransformationBuilder_ = new SingleFieldBuilderV3(
            value,
            getParentForChildren(),
            isClean());
    pathTransformation_ = null;
  }
  return pathTransformationBuilder_;
}

/**
 * Same dual storage as the primary transformation, with presence tracked by bit 0x2.
 */
public PathTransformation secondaryTransformation_;
public SingleFieldBuilderV3 secondaryTransformationBuilder_;

/**
 * Mirrors getPathTransformationFieldBuilder for the secondary transformation.
 */
public final SingleFieldBuilderV3 
    getSecondaryTransformationFieldBuilder() {
  if (secondaryTransformationBuilder_ == null) {
    PathTransformation value;
    if (secondaryTransformationBuilder_ == null) {
      value = secondaryTransformation_;
      if (value == null) {
        value = PathTransformation.DEFAULT_INSTANCE;
      }
    } else {
      value = (PathTransformation) secondaryTransformationBuilder_.getMessage();
    }
    secondaryTransformationBuilder_ = new SingleFieldBuilderV3(
            value,
            getParentForChildren(),
            isClean());
    secondaryTransformation_ = null;
  }
  return secondaryTransformationBuilder_;
}
}
