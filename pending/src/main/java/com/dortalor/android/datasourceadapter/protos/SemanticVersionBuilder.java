/*
 * Collects the three integers of a SemanticVersion message, held in major, minor and patch, and
 * turns them into an immutable SemanticVersion. Each of the three can be written directly, merged
 * from another SemanticVersion, or decoded from wire bytes. Every path records presence in
 * bitField with one bit per field, and buildPartial copies only the flagged fields into a_3, b and
 * c of the new message. clear goes through resetFields, which empties the base builder and the
 * mask together. Reflective and unknown-field calls are handled by the protobuf base builder using
 * SemanticVersionProto's accessor table.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.SemanticVersion;

import java.io.IOException;

public final class SemanticVersionBuilder
  extends GeneratedMessageV3.Builder
  implements MessageOrBuilder
{
  /**
   * Presence mask: 0x1 for major, 0x2 for minor, 0x4 for patch; buildPartial reads exactly these
   * three bits.
   */
  public int bitField;
  public int major;
  public int minor;
  public int patch;
  
  public SemanticVersionBuilder() {}
  
  public SemanticVersionBuilder(GeneratedMessageV3.BuilderParent parent)
  {
    super(parent);
  }
  
  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return SemanticVersionProto.fieldAccessorTable.ensureFieldAccessorsInitialized(SemanticVersion.class, SemanticVersionBuilder.class);
  }
  
  /**
   * Each field is merged on its own and only when nonzero, so merging a_3=2, b=0, c=7 into a
   * builder holding 1, 4, 0 leaves 2, 4, 7. A zero can never overwrite a held value through this
   * path.
   */
  public final void mergeVersion(SemanticVersion other)
  {
    if (other == SemanticVersion.DEFAULT_INSTANCE) {
      return;
    }
    int otherMajor = other.a_3;
    if (otherMajor != 0) {
      this.major = otherMajor;
      this.bitField |= 0x1;
      onChanged();
    }
    int otherMinor = other.b;
    if (otherMinor != 0) {
      this.minor = otherMinor;
      this.bitField |= 0x2;
      onChanged();
    }
    int otherPatch = other.c;
    if (otherPatch != 0) {
      this.patch = otherPatch;
      this.bitField |= 0x4;
      onChanged();
    }
    super.mergeUnknownFields(other.getUnknownFields());
    onChanged();
  }
  
  @Override
  public final Message build()
  {
    SemanticVersion version = buildPartial();
    if (!version.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(version);
    }
    return version;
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
    // Checked before reading so a null registry fails without consuming input.
    if (extensionRegistryLite == null) {
      throw new NullPointerException();
    }
    boolean bool = false;
    try
    {
      while (!bool)
      {
        int tag = codedInputStream.readTag();
        // Tags combine field number and wire type: 8, 16 and 24 are fields 1, 2 and 3 as varints.
        // A tag of 0 marks end of input.
        switch (tag)
        {
        case 0: 
          bool = true;
          break;
        case 8: 
          // readUInt32 returns a Java int, so wire values above 2147483647 are stored as negative
          // numbers, e.g. 4294967295 becomes -1.
          this.major = codedInputStream.readUInt32();
          this.bitField |= 0x1;
          break;
        case 16: 
          this.minor = codedInputStream.readUInt32();
          this.bitField |= 0x2;
          break;
        case 24: 
          this.patch = codedInputStream.readUInt32();
          this.bitField |= 0x4;
          break;
        default: 
          // False here means an end-group tag, which ends the loop; other unknown tags are kept
          // and reading continues.
          if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
            bool = true;
          }
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException construct)
    {
      // A protobuf error wrapping an I/O failure is rethrown as that underlying IOException.
      throw construct.unwrapIOException();
    }
    finally
    {
      // Runs on failure too, so a parent builder is told about fields already stored.
      onChanged();
    }
  }
  
  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFields)
  {
    return (SemanticVersionBuilder)super.setUnknownFields(unknownFields);
  }
  
  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFields)
  {
    return (SemanticVersionBuilder)super.mergeUnknownFields(unknownFields);
  }
  
  @Override
  public final SemanticVersion buildPartial()
  {
    SemanticVersion version = new SemanticVersion(this);
    // Unflagged fields stay 0; -1 leaves the message's initialization check to be computed on
    // first use. Example: bitField 0x5 copies major and patch while b stays 0.
    version.a_3 = 0;
    version.b = 0;
    version.c = 0;
    version.memoizedIsInitialized = -1;
    int i = this.bitField;
    if (i != 0)
    {
      if ((i & 0x1) != 0) {
        version.a_3 = this.major;
      }
      if ((i & 0x2) != 0) {
        version.b = this.minor;
      }
      if ((i & 0x4) != 0) {
        version.c = this.patch;
      }
    }
    onBuilt();
    return version;
  }
  
  /**
   * Resets the base builder's state and this class's fields together; clear relies on it, so a
   * field added here must also be reset here.
   */
  public final void resetFields()
  {
    super.clear();
    this.bitField = 0;
    this.major = 0;
    this.minor = 0;
    this.patch = 0;
  }
  
  @Override
  public final GeneratedMessageV3.Builder clear()
  {
    resetFields();
    return this;
  }
  
  @Override
  public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor field)
  {
    return (SemanticVersionBuilder)super.clearField(field);
  }
  
  @Override
  public final GeneratedMessageV3.Builder clearOneof(final Descriptors.OneofDescriptor oneof)
  {
    return (SemanticVersionBuilder)super.clearOneof(oneof);
  }
  
  @Override
  public final GeneratedMessageV3.Builder clone()
  {
    return (SemanticVersionBuilder)super.clone();
  }
  
  @Override
  public final GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor field, final Object value)
  {
    return (SemanticVersionBuilder)super.setField(field, value);
  }
  
  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value)
  {
    return (SemanticVersionBuilder)super.setRepeatedField(field, index, value);
  }
  
  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value)
  {
    return (SemanticVersionBuilder)super.addRepeatedField(field, value);
  }
  
  @Override
  public final Descriptors.Descriptor getDescriptorForType()
  {
    return SemanticVersionProto.descriptor;
  }
  
  @Override
  public final Message getDefaultInstanceForType()
  {
    return SemanticVersion.DEFAULT_INSTANCE;
  }
  
  @Override
  public final AbstractMessage.Builder mergeFrom(Message other)
  {
    // A SemanticVersion takes the zero-skipping typed merge; any other message uses the base
    // builder's descriptor-based merge.
    if ((other instanceof SemanticVersion)) {
      mergeVersion((SemanticVersion)other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }
}
