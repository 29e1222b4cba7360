/*
 * Assembles a FragmentBuilder message whose only content is a one-of holding a
 * HeaderValueExtractor, filled by merging another FragmentBuilder, by reading wire data, or
 * through a field builder created on demand. The one-of value has a single holder at a time: it
 * sits in b_3 while no field builder exists, and c() moves it into the field builder c and nulls
 * b_3. buildPartial takes the case from a and the value from whichever holder is active, and clear
 * resets both. Both the parser in e and the merge in d go through c() or b_3, so the single-holder
 * rule keeps holding.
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

import java.io.IOException;

public final class u extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    // Builder for the header value extractor, created lazily by c()
    public SingleFieldBuilderV3 c;
    // Header value extractor held while no field builder exists
    public ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor b_3;
    // Oneof case: 0 = not set, 1 = header value extractor
    public int a;

    /**
     * Starts with no one-of case selected, and the held extractor stays null until a merge, a
     * parse or c() sets it.
     */
    public u() {
        this.a = 0;
    }

    /**
     * Attaches this builder to a parent builder, which onChanged then notifies of edits; the case
     * field keeps the int default of 0.
     */
    public u(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
    }

    @Override
    public final Message build() {
        // This builder's isInitialized always answers true, so whether build throws depends only
        // on the built message's own check.
        ScopedRoutes.ScopeKeyBuilder.FragmentBuilder buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw newUninitializedMessageException((Message) buildPartial);
    }

    @Override
    public final ScopedRoutes.ScopeKeyBuilder.FragmentBuilder buildPartial() {
        ScopedRoutes.ScopeKeyBuilder.FragmentBuilder fragmentBuilder = new ScopedRoutes.ScopeKeyBuilder.FragmentBuilder(this);
        fragmentBuilder.c = -1;
        // The held value is copied even when the case is 0; b_3 is only ever set while the case is
        // 1, so in that situation it is null.
        int i = this.a;
        fragmentBuilder.a_3 = i;
        fragmentBuilder.b_3 = this.b_3;
        // Once c() has run, b_3 is null and the value exists only inside the field builder, so it
        // must be built from there, which also picks up any edits made through that builder.
        if (i == 1) {
            SingleFieldBuilderV3 singleFieldBuilderV3 = this.c;
            if (singleFieldBuilderV3 != null) {
                fragmentBuilder.b_3 = singleFieldBuilderV3.build();
            }
        }
        onBuilt();
        return fragmentBuilder;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (u) super.addRepeatedField(fieldDescriptor, obj);
    }

    /**
     * Shared by clear; the field builder is cleared but kept, so a later c() returns it as is
     * instead of seeding a new one from b_3.
     */
    public final void b() {
        super.clear();
        SingleFieldBuilderV3 singleFieldBuilderV3 = this.c;
        if (singleFieldBuilderV3 != null) {
            singleFieldBuilderV3.clear();
        }
        this.a = 0;
        this.b_3 = null;
    }

    /**
     * Creates the field builder on first call, seeding it with the held extractor if case 1 is
     * active and with the default extractor f otherwise, then nulls b_3 so the value has one
     * owner. Every call selects case 1, so merely fetching the builder makes an extractor appear
     * in the next build, even if it is left untouched.
     */
    public final SingleFieldBuilderV3 c() {
        SingleFieldBuilderV3 singleFieldBuilderV3 = this.c;
        if (singleFieldBuilderV3 == null) {
            if (this.a != 1) {
                this.b_3 = ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor.f;
            }
            this.c = new SingleFieldBuilderV3<>(this.b_3, getParentForChildren(), isClean());
            this.b_3 = null;
        }
        this.a = 1;
        onChanged();
        return this.c;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        b();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (u) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (u) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (u) super.clone();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.d;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ConfigProto.fragmentBuilderDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.fragmentBuilderFieldAccessorTable.ensureFieldAccessorsInitialized(ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.class, u.class);
    }

    /**
     * No required fields are checked for this builder, whatever it holds.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        e(codedInputStream, extensionRegistryLite);
        return this;
    }

    /**
     * Reads tags until end of input (tag 0) or until parseUnknownField returns false, as it does
     * for a tag that ends a group. Tag 10 is field 1 with wire type 2 (1 << 3 | 2): the extractor
     * is read straight into c()'s builder, so repeated occurrences merge into one value. Any other
     * tag is kept as an unknown field.
     */
    public final void e(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        // A null registry fails here with a NullPointerException before any input is consumed.
        extensionRegistryLite.getClass();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int readTag = codedInputStream.readTag();
                    if (readTag != 0) {
                        if (readTag != 10) {
                            if (super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                continue;
                            }
                        } else {
                            codedInputStream.readMessage(c().getBuilder(), extensionRegistryLite);
                            this.a = 1;
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // An IOException that the protobuf layer wrapped is unwrapped, so callers see
                    // the underlying I/O error.
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // Runs on every failure too, so a parent builder still learns of the fields
                // already read before the error.
                onChanged();
                throw th;
            }
        }
        onChanged();
    }

    public final void d(ScopedRoutes.ScopeKeyBuilder.FragmentBuilder fragmentBuilder) {
        // The default instance carries nothing to merge, so it returns at once.
        if (fragmentBuilder == ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.d) {
            return;
        }
        // Derives the incoming TypeCase from its a_3 (0 gives TYPE_NOT_SET, 1 gives
        // HEADER_VALUE_EXTRACTOR) and merges the extractor only when that constant's ordinal is 0.
        if ((fragmentBuilder.a_3 != 0 ? fragmentBuilder.a_3 != 1 ? null : ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.TypeCase.HEADER_VALUE_EXTRACTOR : ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.TypeCase.TYPE_NOT_SET).ordinal() == 0) {
            ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor headerValueExtractor = fragmentBuilder.a();
            SingleFieldBuilderV3 singleFieldBuilderV3 = this.c;
            if (singleFieldBuilderV3 == null) {
                // With no field builder, a held extractor other than the default is merged with
                // the incoming one on a fresh builder made from the default, current first, so
                // fields set in the incoming extractor win and the result is a new object.
                // Otherwise the incoming extractor is simply held.
                if (this.a == 1 && this.b_3 != ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor.f) {
                    ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor current = this.b_3;
                    w newBuilder = ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor.f.toBuilder();
                    newBuilder.d(current);
                    newBuilder.d(headerValueExtractor);
                    this.b_3 = newBuilder.buildPartial();
                } else {
                    this.b_3 = headerValueExtractor;
                }
                onChanged();
            } else if (this.a == 1) {
                singleFieldBuilderV3.mergeFrom(headerValueExtractor);
            } else {
                singleFieldBuilderV3.setMessage(headerValueExtractor);
            }
            this.a = 1;
        }
        // Unknown fields of the incoming message are merged even when its case leaves the one-of
        // untouched.
        mergeUnknownFields(fragmentBuilder.getUnknownFields());
        onChanged();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Only this message type takes the typed merge in d; other messages go through the base
        // class's descriptor-driven merge.
        if (message instanceof ScopedRoutes.ScopeKeyBuilder.FragmentBuilder) {
            d((ScopedRoutes.ScopeKeyBuilder.FragmentBuilder) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (u) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (u) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (u) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (u) super.setUnknownFields(unknownFieldSet);
    }
}
