/*
 * Collects the single double of a Percent message and turns it into an immutable Percent. A value
 * can come from a direct field write, from merging another Percent, or from decoding wire bytes in
 * mergeFromStream; each path stores the number in value and sets bit 0x1 of bitField. buildPartial
 * copies value only when that bit is set, so bitField decides what reaches the message, and clear
 * resets both. Reflective and unknown-field calls go to the protobuf base builder, which uses the
 * accessor table and descriptor from PercentProto.
 */
package com.dortalor.android.datasourceadapter.protos;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.Percent;

import java.io.IOException;

public final class PercentBuilder
  extends GeneratedMessageV3.Builder
  implements MessageOrBuilder
{
  /**
   * Presence mask: bit 0x1 means value was written and must be copied by buildPartial; no other
   * bit is read in this class.
   */
  public int bitField;
  public double value;
  
  public PercentBuilder() {}
  
  public PercentBuilder(GeneratedMessageV3.BuilderParent parent)
  {
    super(parent);
  }
  
  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return PercentProto.percentFieldAccessorTable.ensureFieldAccessorsInitialized(Percent.class, PercentBuilder.class);
  }
  
  /**
   * A zero in other counts as absent and never overwrites what is held: value 5.0 merged with 0.0
   * stays 5.0, while 2.5 replaces it. Java compares -0.0 as equal to 0.0, so a negative zero is
   * skipped too.
   */
  public final void mergePercent(Percent other)
  {
    // Merging the shared default instance returns at once, so neither unknown fields nor change
    // listeners are touched.
    if (other == Percent.DEFAULT_INSTANCE) {
      return;
    }
    double otherValue = other.value_;
    if (otherValue != 0.0D) {
      this.value = otherValue;
      this.bitField |= 0x1;
      onChanged();
    }
    super.mergeUnknownFields(other.getUnknownFields());
    onChanged();
  }
  
  @Override
  public final Message build()
  {
    Percent percent = buildPartial();
    if (!percent.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(percent);
    }
    return percent;
  }
  
  @Override
  public final boolean isInitialized()
  {
    return true;
  }
  
  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    mergeFromStream(input, extensionRegistry);
    return this;
  }
  
  public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
    throws IOException
  {
    // The registry is checked before any byte is read, so a null fails without consuming input.
    if (extensionRegistryLite == null) {
      throw new NullPointerException();
    }
    boolean bool = false;
    try
    {
      while (!bool)
      {
        int tag = codedInputStream.readTag();
        // readTag yields 0 at end of input, which ends the loop normally.
        if (tag == 0) {
          bool = true;
        } else if (tag == 9) {
          // field 1 (value), 64-bit double
          this.value = codedInputStream.readDouble();
          this.bitField |= 0x1;
        } else if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
          // parseUnknownField returns false on an end-group tag, which also stops reading; any
          // other unrecognized tag is kept as an unknown field and the loop continues.
          bool = true;
        }
      }
    }
    catch (InvalidProtocolBufferException construct)
    {
      throw construct.unwrapIOException();
    }
    finally
    {
      // Runs even when decoding fails, so a parent builder still hears about fields stored before
      // the error.
      onChanged();
    }
  }
  
  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFields)
  {
    return (PercentBuilder)super.setUnknownFields(unknownFields);
  }
  
  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFields)
  {
    return (PercentBuilder)super.mergeUnknownFields(unknownFields);
  }
  
  @Override
  public final Percent buildPartial()
  {
    Percent percent = new Percent(this);
    // An unset field yields 0.0; -1 leaves the message's initialization check to be computed on
    // first use. For example, after reading 12.5 from the stream bitField is 0x1 and value_
    // becomes 12.5.
    percent.value_ = 0.0D;
    percent.memoizedIsInitialized = -1;
    int i = this.bitField;
    if (i != 0) {
      if ((i & 0x1) != 0) {
        percent.value_ = this.value;
      }
    }
    onBuilt();
    return percent;
  }
  
  @Override
  public final GeneratedMessageV3.Builder clear()
  {
    super.clear();
    // Clearing the mask is what makes the next buildPartial ignore value.
    this.bitField = 0;
    this.value = 0.0D;
    return this;
  }
  
  @Override
  public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor field)
  {
    return (PercentBuilder)super.clearField(field);
  }
  
  @Override
  public final GeneratedMessageV3.Builder clearOneof(final Descriptors.OneofDescriptor oneof)
  {
    return (PercentBuilder)super.clearOneof(oneof);
  }
  
  @Override
  public final GeneratedMessageV3.Builder clone()
  {
    return (PercentBuilder)super.clone();
  }
  
  @Override
  public final GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor field, final Object value)
  {
    return (PercentBuilder)super.setField(field, value);
  }
  
  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value)
  {
    return (PercentBuilder)super.setRepeatedField(field, index, value);
  }
  
  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value)
  {
    return (PercentBuilder)super.addRepeatedField(field, value);
  }
  
  @Override
  public final Descriptors.Descriptor getDescriptorForType()
  {
    return PercentProto.percentDescriptor;
  }
  
  @Override
  public final Message getDefaultInstanceForType()
  {
    return Percent.DEFAULT_INSTANCE;
  }
  
  @Override
  public final AbstractMessage.Builder mergeFrom(Message other)
  {
    // A Percent takes the zero-skipping typed merge above; any other message uses the base
    // builder's descriptor-based merge.
    if ((other instanceof Percent)) {
      mergePercent((Percent)other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }
}
