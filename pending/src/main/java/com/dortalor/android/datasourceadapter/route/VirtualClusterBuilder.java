/*
 * Collects a VirtualCluster message's repeated HeaderMatcher list and its name, fed by
 * mergeFromVirtualCluster, by mergeFromStream from the wire or by the inherited reflective
 * setters, and produces the message in buildPartial. The headers live in the plain headers list,
 * or in headersBuilder once that exists, in which case headers is null. Bit 1 of bitField means
 * headers is this builder's own mutable ArrayList and may be appended to in place. When that bit
 * is clear, the list may be shared or immutable and is copied before the first add. Bit 2 marks
 * name as set.
 */
package com.dortalor.android.datasourceadapter.route;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.HeaderMatcher;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.VirtualCluster;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VirtualClusterBuilder extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {
  public List headers;
  public RepeatedFieldBuilderV3 headersBuilder;
  public int bitField;
  public String name;

  /**
   * Hands the headers list to the message. A list this builder owns is wrapped unmodifiable and
   * bit 1 is cleared, so a later add copies it instead of changing the built message. When
   * headersBuilder exists, its build result is used instead.
   */
  public final VirtualCluster buildPartial() {
    VirtualCluster virtualCluster = new VirtualCluster(this);
    virtualCluster.b = "";
    virtualCluster.c = -1;
    RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.headersBuilder;
    if (repeatedFieldBuilderV3 == null) {
      if ((this.bitField & 1) != 0) {
        this.headers = Collections.unmodifiableList(this.headers);
        // -2 is all ones except the lowest bit, so this clears bit 1 and keeps bit 2.
        this.bitField &= -2;
      }
      virtualCluster.a = this.headers;
    } else {
      virtualCluster.a = repeatedFieldBuilderV3.build();
    }
    // name is copied only when bit 2 is set; otherwise the message keeps the empty string assigned
    // above.
    if (this.bitField != 0 && (this.bitField & 2) != 0) {
      virtualCluster.b = this.name;
    }
    onBuilt();
    return virtualCluster;
  }

  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
    return (VirtualClusterBuilder) super.addRepeatedField(fieldDescriptor, obj);
  }

  /**
   * Empties the builder. headers goes back to the immutable empty list, or, when headersBuilder
   * exists, that builder is cleared and kept while headers is nulled. name becomes empty and
   * bitField ends at 0.
   */
  public final void resetFields() {
    super.clear();
    this.bitField = 0;
    RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.headersBuilder;
    if (repeatedFieldBuilderV3 == null) {
      this.headers = Collections.emptyList();
    } else {
      this.headers = null;
      repeatedFieldBuilderV3.clear();
    }
    this.bitField &= -2;
    this.name = "";
  }

  public final Message build() {
    VirtualCluster buildPartial = buildPartial();
    if (buildPartial.isInitialized()) {
      return buildPartial;
    }
    throw newUninitializedMessageException(buildPartial);
  }

  /**
   * Appends the source's headers after the current ones; a non-empty source name replaces the
   * current name, and an empty one leaves it. For example, merging 2 headers into an empty builder
   * adopts the source list without copying and leaves bit 1 clear. Merging 3 more then copies the
   * 2 into a new ArrayList, sets bit 1 and appends, giving 5.
   */
  public final void mergeFromVirtualCluster(VirtualCluster virtualCluster) {
    if (virtualCluster == VirtualCluster.d) {
      return;
    }
    if (this.headersBuilder == null) {
      if (!virtualCluster.a.isEmpty()) {
        if (this.headers.isEmpty()) {
          this.headers = virtualCluster.a;
          this.bitField &= -2;
        } else {
          if ((this.bitField & 1) == 0) {
            this.headers = new ArrayList(this.headers);
            this.bitField |= 1;
          }
          this.headers.addAll(virtualCluster.a);
        }
        onChanged();
      }
    } else if (!virtualCluster.a.isEmpty()) {
      // An empty headersBuilder is disposed and the source list adopted as is. The builder is
      // rebuilt around that list only when VirtualCluster.access$500() returns true; otherwise
      // headersBuilder stays null.
      if (this.headersBuilder.isEmpty()) {
        this.headersBuilder.dispose();
        RepeatedFieldBuilderV3 fieldBuilder = null;
        this.headersBuilder = null;
        this.headers = virtualCluster.a;
        this.bitField &= -2;
        if (VirtualCluster.access$500()) {
          if (this.headersBuilder == null) {
            this.headersBuilder =
                new RepeatedFieldBuilderV3(
                    this.headers, (this.bitField & 1) != 0, getParentForChildren(), isClean());
            this.headers = null;
          }
          fieldBuilder = this.headersBuilder;
        }
        this.headersBuilder = fieldBuilder;
      } else {
        this.headersBuilder.addAllMessages(virtualCluster.a);
      }
    }
    if (!virtualCluster.getName().isEmpty()) {
      this.name = virtualCluster.b;
      this.bitField |= 2;
      onChanged();
    }
    super.mergeUnknownFields(virtualCluster.getUnknownFields());
    onChanged();
  }

  public final GeneratedMessageV3.Builder clear() {
    resetFields();
    return this;
  }

  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
    return (VirtualClusterBuilder) super.clearField(fieldDescriptor);
  }

  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
    return (VirtualClusterBuilder) super.clearOneof(oneofDescriptor);
  }

  public final GeneratedMessageV3.Builder clone() {
    return (VirtualClusterBuilder) super.clone();
  }

  /**
   * Reads tags until 0 or until parseUnknownField returns false. Tag 18 (field 2, wire type 2) is
   * the name, read with UTF-8 validation. Tag 34 (field 4, wire type 2) is one HeaderMatcher, read
   * with HeaderMatcher.h and appended, so each occurrence adds one entry. Any other tag goes to
   * the unknown fields.
   */
  public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
      throws IOException {
    extensionRegistryLite.getClass();
    boolean z = false;
    while (!z) {
      try {
        try {
          int readTag = codedInputStream.readTag();
          if (readTag == 0) {
            z = true;
          } else if (readTag == 18) {
            this.name = codedInputStream.readStringRequireUtf8();
            this.bitField |= 2;
          } else if (readTag == 34) {
            HeaderMatcher headerMatcher = (HeaderMatcher) codedInputStream.readMessage(
                HeaderMatcher.h, extensionRegistryLite);
            RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.headersBuilder;
            if (repeatedFieldBuilderV3 == null) {
              // Copies a shared or immutable list into an owned ArrayList before the first append.
              if ((this.bitField & 1) == 0) {
                this.headers = new ArrayList(this.headers);
                this.bitField |= 1;
              }
              this.headers.add(headerMatcher);
            } else {
              repeatedFieldBuilderV3.addMessage(headerMatcher);
            }
          } else if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
            z = true;
          }
        } catch (InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        }
      } catch (Throwable th) {
        // onChanged runs before rethrowing, so a parent builder sees the entries merged before the
        // failure.
        onChanged();
        throw th;
      }
    }
    onChanged();
  }

  public final Message getDefaultInstanceForType() {
    return VirtualCluster.d;
  }

  public final Descriptors.Descriptor getDescriptorForType() {
    return RouteOuterClass.virtualClusterDescriptor;
  }

  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return RouteOuterClass.virtualClusterFieldAccessorTable.ensureFieldAccessorsInitialized(
        VirtualCluster.class, VirtualClusterBuilder.class);
  }

  public final boolean isInitialized() {
    return true;
  }

  public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    mergeFromStream(codedInputStream, extensionRegistryLite);
    return this;
  }

  public final AbstractMessage.Builder mergeFrom(Message message) {
    if (message instanceof VirtualCluster) {
      mergeFromVirtualCluster((VirtualCluster) message);
    } else {
      super.mergeFrom(message);
    }
    return this;
  }

  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (VirtualClusterBuilder) super.mergeUnknownFields(unknownFieldSet);
  }

  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
    return (VirtualClusterBuilder) super.setField(fieldDescriptor, obj);
  }

  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
    return (VirtualClusterBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
  }

  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (VirtualClusterBuilder) super.setUnknownFields(unknownFieldSet);
  }

  public VirtualClusterBuilder() {
    this.headers = Collections.emptyList();
    this.name = "";
  }

  public VirtualClusterBuilder(GeneratedMessageV3.BuilderParent builderParent) {
    super(builderParent);
    this.headers = Collections.emptyList();
    this.name = "";
  }
}
