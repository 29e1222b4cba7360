/*
 * Builds DeltaDiscoveryResponse messages field by field, either from protobuf wire bytes or by
 * merging in another response. Each list or message field starts as a plain field. Once its field
 * builder is requested, a RepeatedFieldBuilderV3 or SingleFieldBuilderV3 takes the value over and
 * the plain field is set to null, so every method first checks which form is active. bitField
 * records which scalar fields were set and whether the two message lists are private modifiable
 * copies rather than lists shared with a built message. mergeFromStream and mergeResponse fill
 * this state, buildPartial hands it to a new DeltaDiscoveryResponse, and build adds an
 * initialization check.
 */
package com.dortalor.android.datasourceadapter.xds;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import com.dortalor.android.datasourceadapter.proto.ControlPlaneBuilder;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ControlPlane;
import io.grpc.xds.shaded.io.envoyproxy.envoy.service.discovery.v3.DeltaDiscoveryResponse;
import io.grpc.xds.shaded.io.envoyproxy.envoy.service.discovery.v3.Resource;
import io.grpc.xds.shaded.io.envoyproxy.envoy.service.discovery.v3.ResourceName;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DeltaDiscoveryResponseBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    // Bits: 1 version info, 2 resources list owned, 4 type URL, 8 removed resources,
    // 16 resource names list owned, 32 nonce, 64 control plane
    public int bitField;
    /**
     * Holds the control plane only while controlPlaneBuilder is null; getControlPlaneFieldBuilder
     * moves the value into the builder and sets this to null.
     */
    public ControlPlane controlPlane;
    public SingleFieldBuilderV3 controlPlaneBuilder;
    public String nonce;
    /**
     * May be unmodifiable, either the shared empty list or a list already handed to a message;
     * adding code checks isModifiable and copies first.
     */
    public LazyStringArrayList removedResources;
    /**
     * Either a shared list (bit 16 clear) or a private ArrayList (bit 16 set); null once
     * resourceNamesBuilder exists.
     */
    public List resourceNames;
    public RepeatedFieldBuilderV3 resourceNamesBuilder;
    /**
     * Either a shared list (bit 2 clear) or a private ArrayList (bit 2 set); null once
     * resourcesBuilder exists.
     */
    public List resources;
    public RepeatedFieldBuilderV3 resourcesBuilder;
    public String systemVersionInfo;
    public String typeUrl;

    /**
     * Starts every string empty and both lists as the shared empty list with their ownership bits
     * clear, so the first add copies instead of mutating the shared instance.
     */
    public DeltaDiscoveryResponseBuilder() {
        this.systemVersionInfo = "";
        this.resources = Collections.emptyList();
        this.typeUrl = "";
        this.removedResources = LazyStringArrayList.emptyList();
        this.resourceNames = Collections.emptyList();
        this.nonce = "";
        // When access$200() returns true, all three field builders are created at once, so these
        // fields live in builders from the start.
        if (DeltaDiscoveryResponse.access$200()) {
            getResourcesFieldBuilder();
            getResourceNamesFieldBuilder();
            getControlPlaneFieldBuilder();
        }
    }

    /**
     * Registers this builder under a parent message builder; unlike the no-argument constructor,
     * it never creates field builders eagerly.
     */
    public DeltaDiscoveryResponseBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        this.systemVersionInfo = "";
        this.resources = Collections.emptyList();
        this.typeUrl = "";
        this.removedResources = LazyStringArrayList.emptyList();
        this.resourceNames = Collections.emptyList();
        this.nonce = "";
    }

    /**
     * Created lazily from the current control plane, or from ControlPlane.c when none is set.
     * After this, the builder is the only holder of the value.
     */
    public final SingleFieldBuilderV3 getControlPlaneFieldBuilder() {
        if (this.controlPlaneBuilder == null) {
            ControlPlane controlPlane = this.controlPlane;
            if (controlPlane == null) {
                controlPlane = ControlPlane.c;
            }
            this.controlPlaneBuilder = new SingleFieldBuilderV3((ControlPlane) controlPlane, getParentForChildren(), isClean());
            this.controlPlane = null;
        }
        return this.controlPlaneBuilder;
    }

    public final RepeatedFieldBuilderV3 getResourceNamesFieldBuilder() {
        if (this.resourceNamesBuilder == null) {
            // Bit 16 tells the builder whether it may change the list in place; a shared list must
            // be copied before the builder changes it.
            this.resourceNamesBuilder = new RepeatedFieldBuilderV3(this.resourceNames, (this.bitField & 16) != 0, getParentForChildren(), isClean());
            this.resourceNames = null;
        }
        return this.resourceNamesBuilder;
    }

    public final RepeatedFieldBuilderV3 getResourcesFieldBuilder() {
        if (this.resourcesBuilder == null) {
            // Same handover as for resource names, using ownership bit 2 for the resources list.
            this.resourcesBuilder = new RepeatedFieldBuilderV3(this.resources, (this.bitField & 2) != 0, getParentForChildren(), isClean());
            this.resources = null;
        }
        return this.resourcesBuilder;
    }

    @Override
    public final DeltaDiscoveryResponse buildPartial() {
        // The message fields are reset to defaults first, so only fields whose bit is set
        // overwrite them below.
        DeltaDiscoveryResponse deltaDiscoveryResponse = new DeltaDiscoveryResponse(this);
        deltaDiscoveryResponse.b = "";
        deltaDiscoveryResponse.d = "";
        deltaDiscoveryResponse.e_3 = LazyStringArrayList.emptyList();
        deltaDiscoveryResponse.g = "";
        deltaDiscoveryResponse.i_2 = -1;
        RepeatedFieldBuilderV3 resourcesFieldBuilder = this.resourcesBuilder;
        if (resourcesFieldBuilder == null) {
            // Wrapping the list and clearing bit 2 hands it to the message. The next add in
            // mergeFromStream or mergeResponse then builds a new ArrayList instead of changing the
            // built message.
            if ((this.bitField & 2) != 0) {
                this.resources = Collections.unmodifiableList(this.resources);
                // -3 is ~2 in two's complement, so only bit 2 is cleared, e.g. 0b0111 becomes
                // 0b0101.
                this.bitField &= -3;
            }
            deltaDiscoveryResponse.c = this.resources;
        } else {
            deltaDiscoveryResponse.c = resourcesFieldBuilder.build();
        }
        RepeatedFieldBuilderV3 resourceNamesFieldBuilder = this.resourceNamesBuilder;
        if (resourceNamesFieldBuilder == null) {
            if ((this.bitField & 16) != 0) {
                this.resourceNames = Collections.unmodifiableList(this.resourceNames);
                // -17 is ~16, which clears only the resource-names ownership bit and keeps every
                // other flag.
                this.bitField &= -17;
            }
            deltaDiscoveryResponse.f = this.resourceNames;
        } else {
            deltaDiscoveryResponse.f = resourceNamesFieldBuilder.build();
        }
        // Scalar fields are copied only when their bit is set; unset ones keep the empty defaults
        // assigned above.
        int bits = this.bitField;
        if (bits != 0) {
            if ((bits & 1) != 0) {
                deltaDiscoveryResponse.b = this.systemVersionInfo;
            }
            if ((bits & 4) != 0) {
                deltaDiscoveryResponse.d = this.typeUrl;
            }
            if ((bits & 8) != 0) {
                // After makeImmutable the list is shared with the message; mergeFromStream and
                // mergeResponse check isModifiable and copy it before any further add.
                this.removedResources.makeImmutable();
                deltaDiscoveryResponse.e_3 = this.removedResources;
            }
            if ((bits & 32) != 0) {
                deltaDiscoveryResponse.g = this.nonce;
            }
            int presentBits = 0;
            // The control plane is taken from the builder when one exists, otherwise from the
            // plain field; presentBits then ORs 1 into a_3 on the message.
            if ((bits & 64) != 0) {
                SingleFieldBuilderV3 singleFieldBuilderV3 = this.controlPlaneBuilder;
                deltaDiscoveryResponse.h = singleFieldBuilderV3 == null ? this.controlPlane : (ControlPlane) singleFieldBuilderV3.build();
                presentBits = 1;
            }
            deltaDiscoveryResponse.a_3 |= presentBits;
        }
        onBuilt();
        return deltaDiscoveryResponse;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (DeltaDiscoveryResponseBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    /**
     * Resets the superclass state, then zeroes bitField, which drops every set flag and both
     * ownership bits. List builders are emptied in place so they stay attached, but the control
     * plane builder is disposed and dropped, so the next getControlPlaneFieldBuilder starts again
     * from ControlPlane.c.
     */
    public final void clearFields() {
        super.clear();
        this.bitField = 0;
        this.systemVersionInfo = "";
        RepeatedFieldBuilderV3 resourcesFieldBuilder = this.resourcesBuilder;
        if (resourcesFieldBuilder == null) {
            this.resources = Collections.emptyList();
        } else {
            this.resources = null;
            resourcesFieldBuilder.clear();
        }
        this.bitField &= -3;
        this.typeUrl = "";
        this.removedResources = LazyStringArrayList.emptyList();
        RepeatedFieldBuilderV3 resourceNamesFieldBuilder = this.resourceNamesBuilder;
        if (resourceNamesFieldBuilder == null) {
            this.resourceNames = Collections.emptyList();
        } else {
            this.resourceNames = null;
            resourceNamesFieldBuilder.clear();
        }
        this.bitField &= -17;
        this.nonce = "";
        this.controlPlane = null;
        SingleFieldBuilderV3 singleFieldBuilderV3 = this.controlPlaneBuilder;
        if (singleFieldBuilderV3 != null) {
            singleFieldBuilderV3.dispose();
            this.controlPlaneBuilder = null;
        }
    }

    @Override
    public final Message build() {
        // Builds without checks, then throws the library's uninitialized-message exception if the
        // built message reports itself incomplete.
        DeltaDiscoveryResponse deltaDiscoveryResponsePartial = buildPartial();
        if (deltaDiscoveryResponsePartial.isInitialized()) {
            return deltaDiscoveryResponsePartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(deltaDiscoveryResponsePartial);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        clearFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (DeltaDiscoveryResponseBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (DeltaDiscoveryResponseBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (DeltaDiscoveryResponseBuilder) super.clone();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DeltaDiscoveryResponse.j;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return DiscoveryProto.deltaDiscoveryResponseDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return DiscoveryProto.deltaDiscoveryResponseFieldAccessorTable.ensureFieldAccessorsInitialized(DeltaDiscoveryResponse.class, DeltaDiscoveryResponseBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Reads tags until readTag returns 0 at end of input, or until parseUnknownField returns
     * false. Each tag is the field number shifted left by 3, ORed with wire type 2, e.g. 18 =
     * 2<<3|2 is field 2 (resources) and 58 = 7<<3|2 is field 7 (control plane).
     */
    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        // getClass throws a NullPointerException for a null registry before any bytes are read.
        extensionRegistryLite.getClass();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = codedInputStream.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        // A string field that appears several times keeps only the last value
                        // read.
                        this.systemVersionInfo = codedInputStream.readStringRequireUtf8();
                        this.bitField |= 1;
                    } else if (tag == 18) {
                        Resource resource = (Resource) codedInputStream.readMessage(Resource.l, extensionRegistryLite);
                        RepeatedFieldBuilderV3 resourcesFieldBuilder = this.resourcesBuilder;
                        if (resourcesFieldBuilder == null) {
                            // The first resource read into a shared list copies it into a new
                            // ArrayList and sets bit 2, so later reads append in place without
                            // another copy.
                            if ((this.bitField & 2) == 0) {
                                this.resources = new ArrayList(this.resources);
                                this.bitField |= 2;
                            }
                            this.resources.add(resource);
                        } else {
                            resourcesFieldBuilder.addMessage(resource);
                        }
                    } else if (tag == 34) {
                        this.typeUrl = codedInputStream.readStringRequireUtf8();
                        this.bitField |= 4;
                    } else if (tag == 42) {
                        this.nonce = codedInputStream.readStringRequireUtf8();
                        this.bitField |= 32;
                    } else if (tag == 50) {
                        // Strings are read before the copy-on-write check, so a malformed string
                        // leaves the list untouched.
                        String removedResource = codedInputStream.readStringRequireUtf8();
                        if (!this.removedResources.isModifiable()) {
                            this.removedResources = new LazyStringArrayList(this.removedResources);
                        }
                        this.bitField |= 8;
                        this.removedResources.add(removedResource);
                    } else if (tag == 58) {
                        // The value is parsed into the builder, so repeated occurrences of field 7
                        // merge into one control plane instead of replacing it. This call also
                        // moves any plain value into the builder.
                        codedInputStream.readMessage(getControlPlaneFieldBuilder().getBuilder(), extensionRegistryLite);
                        this.bitField |= 64;
                    } else if (tag == 66) {
                        ResourceName resourceName = (ResourceName) codedInputStream.readMessage(ResourceName.f, extensionRegistryLite);
                        RepeatedFieldBuilderV3 resourceNamesFieldBuilder = this.resourceNamesBuilder;
                        if (resourceNamesFieldBuilder == null) {
                            if ((this.bitField & 16) == 0) {
                                // Same copy-on-first-add rule as for resources, using bit 16.
                                this.resourceNames = new ArrayList(this.resourceNames);
                                this.bitField |= 16;
                            }
                            this.resourceNames.add(resourceName);
                        } else {
                            resourceNamesFieldBuilder.addMessage(resourceName);
                        }
                    } else if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // unwrapIOException rethrows the underlying IOException when the parse error
                    // wraps one.
                    throw e.unwrapIOException();
                }
            } catch (Throwable e) {
                // onChanged runs even on failure, so the parent builder sees the fields read
                // before the error; the exception is then rethrown.
                onChanged();
                throw e;
            }
        }
        onChanged();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A response of the same type is merged field by field; any other message goes through the
        // superclass's descriptor-based merge.
        if (message instanceof DeltaDiscoveryResponse) {
            mergeResponse((DeltaDiscoveryResponse) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (DeltaDiscoveryResponseBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (DeltaDiscoveryResponseBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object obj) {
        return (DeltaDiscoveryResponseBuilder) super.setRepeatedField(fieldDescriptor, index, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (DeltaDiscoveryResponseBuilder) super.setUnknownFields(unknownFieldSet);
    }

    /**
     * Merges another response into this builder and does nothing when given the same instance
     * getDefaultInstanceForType returns. Strings are copied only when the checked value is
     * non-empty, so empty input never clears a set field. Lists and removed resources are
     * appended, and the control plane is merged or replaced.
     */
    public final void mergeResponse(DeltaDiscoveryResponse deltaDiscoveryResponse) {
        if (deltaDiscoveryResponse == DeltaDiscoveryResponse.j) {
            return;
        }
        if (!deltaDiscoveryResponse.c().isEmpty()) {
            this.systemVersionInfo = deltaDiscoveryResponse.b;
            this.bitField |= 1;
            onChanged();
        }
        if (this.resourcesBuilder == null) {
            if (!deltaDiscoveryResponse.c.isEmpty()) {
                // When the local list is empty, the incoming list is adopted without a copy and
                // bit 2 is cleared, so a later add copies it first and leaves the other message
                // unchanged.
                if (this.resources.isEmpty()) {
                    this.resources = deltaDiscoveryResponse.c;
                    this.bitField &= -3;
                } else {
                    // Otherwise a shared list is copied once and then appended to, e.g. 2 local
                    // resources plus 3 incoming give a private 5-element ArrayList.
                    if ((this.bitField & 2) == 0) {
                        this.resources = new ArrayList(this.resources);
                        this.bitField |= 2;
                    }
                    this.resources.addAll(deltaDiscoveryResponse.c);
                }
                onChanged();
            }
        } else if (!deltaDiscoveryResponse.c.isEmpty()) {
            // An empty builder is disposed and replaced by the adopted list. The builder is
            // recreated only when access$1200() returns true; otherwise this field goes back to
            // plain-list mode.
            if (this.resourcesBuilder.isEmpty()) {
                this.resourcesBuilder.dispose();
                this.resourcesBuilder = null;
                this.resources = deltaDiscoveryResponse.c;
                this.bitField &= -3;
                this.resourcesBuilder = DeltaDiscoveryResponse.access$1200() ? getResourcesFieldBuilder() : null;
            } else {
                // A builder that already holds elements appends the incoming messages after them.
                this.resourcesBuilder.addAllMessages(deltaDiscoveryResponse.c);
            }
        }
        if (!deltaDiscoveryResponse.getTypeUrl().isEmpty()) {
            this.typeUrl = deltaDiscoveryResponse.d;
            this.bitField |= 4;
            onChanged();
        }
        if (!deltaDiscoveryResponse.e_3.isEmpty()) {
            // The incoming list is adopted directly when the local one is empty. Bit 8 is set in
            // both branches so buildPartial copies the list into the message.
            if (this.removedResources.isEmpty()) {
                this.removedResources = deltaDiscoveryResponse.e_3;
                this.bitField |= 8;
            } else {
                if (!this.removedResources.isModifiable()) {
                    this.removedResources = new LazyStringArrayList(this.removedResources);
                }
                this.bitField |= 8;
                this.removedResources.addAll(deltaDiscoveryResponse.e_3);
            }
            onChanged();
        }
        if (this.resourceNamesBuilder == null) {
            if (!deltaDiscoveryResponse.f.isEmpty()) {
                if (this.resourceNames.isEmpty()) {
                    this.resourceNames = deltaDiscoveryResponse.f;
                    this.bitField &= -17;
                } else {
                    if ((this.bitField & 16) == 0) {
                        this.resourceNames = new ArrayList(this.resourceNames);
                        this.bitField |= 16;
                    }
                    this.resourceNames.addAll(deltaDiscoveryResponse.f);
                }
                onChanged();
            }
        } else if (!deltaDiscoveryResponse.f.isEmpty()) {
            // Same adopt-or-append handling as for resources, with access$1300() deciding whether
            // the builder is recreated.
            if (this.resourceNamesBuilder.isEmpty()) {
                this.resourceNamesBuilder.dispose();
                this.resourceNamesBuilder = null;
                this.resourceNames = deltaDiscoveryResponse.f;
                this.bitField &= -17;
                this.resourceNamesBuilder = DeltaDiscoveryResponse.access$1300() ? getResourceNamesFieldBuilder() : null;
            } else {
                this.resourceNamesBuilder.addAllMessages(deltaDiscoveryResponse.f);
            }
        }
        if (!deltaDiscoveryResponse.b().isEmpty()) {
            this.nonce = deltaDiscoveryResponse.g;
            this.bitField |= 32;
            onChanged();
        }
        // Runs only when d() on the other response returns true. If a non-default control plane is
        // already set, getControlPlaneFieldBuilder moves it into a builder and mergeControlPlane
        // folds the incoming one into it; otherwise the incoming value replaces it.
        if (deltaDiscoveryResponse.d()) {
            ControlPlane otherControlPlane = deltaDiscoveryResponse.a();
            SingleFieldBuilderV3 singleFieldBuilderV3 = this.controlPlaneBuilder;
            if (singleFieldBuilderV3 == null) {
                if ((this.bitField & 64) != 0) {
                    ControlPlane controlPlane = this.controlPlane;
                    if (controlPlane != null && controlPlane != ControlPlane.c) {
                        this.bitField |= 64;
                        onChanged();
                        ((ControlPlaneBuilder) getControlPlaneFieldBuilder().getBuilder()).mergeControlPlane(otherControlPlane);
                    } else {
                        this.controlPlane = otherControlPlane;
                    }
                } else {
                    this.controlPlane = otherControlPlane;
                }
            } else {
                singleFieldBuilderV3.mergeFrom(otherControlPlane);
            }
            // Bit 64 is set here only when the plain field holds a value; the builder path sets it
            // earlier, before merging.
            if (this.controlPlane != null) {
                this.bitField |= 64;
                onChanged();
            }
        }
        // Unknown fields of the other response are merged in, and the final onChanged notifies the
        // parent whatever else changed.
        mergeUnknownFields(deltaDiscoveryResponse.getUnknownFields());
        onChanged();
    }
}
