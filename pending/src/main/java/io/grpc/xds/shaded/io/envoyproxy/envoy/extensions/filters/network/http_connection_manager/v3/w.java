/*
 * Assembles a HeaderValueExtractor from two proto3 strings, tracked by presence bits in c, and a
 * one-of holding either an unsigned 32-bit index (case 3) or a KvElement (case 4). Values arrive
 * by wire parsing in e, by merging another extractor in d, or through the KvElement field builder
 * that c() creates on demand. The KvElement stays in b_3 only until c() moves it into f, and
 * buildPartial reads the one-of from whichever holder the case points to. The parser v relies on
 * e, and the builder u relies on d to combine nested extractors.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3.ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor;

import java.io.IOException;
import java.io.Serializable;

public final class w extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    // Presence bits of the string fields: 1 = name (d), 2 = second string field (e)
    public int c;
    public String d;
    public String e;
    // Oneof value: an Integer index (case 3) or a KvElement (case 4)
    public Serializable b_3;
    public SingleFieldBuilderV3 f;
    // Oneof case: 0 = not set, 3 = index, 4 = element
    public int a;

    /**
     * Both strings start empty, their proto3 default, with no presence bit set.
     */
    public w() {
        this.a = 0;
        this.d = "";
        this.e = "";
    }

    public w(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        this.d = "";
        this.e = "";
    }

    @Override
    public final Message build() {
        HeaderValueExtractor buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw newUninitializedMessageException((Message) buildPartial);
    }

    @Override
    public final HeaderValueExtractor buildPartial() {
        HeaderValueExtractor headerValueExtractor = new HeaderValueExtractor(this);
        headerValueExtractor.a_3 = 0;
        headerValueExtractor.c = "";
        headerValueExtractor.d = "";
        headerValueExtractor.e_3 = -1;
        // Only strings whose presence bit is set are copied; builder d goes to message c, and
        // builder e goes to message d. For example, c = 2 copies e alone and leaves the message's
        // c empty.
        int i = this.c;
        if (i != 0) {
            if ((i & 1) != 0) {
                headerValueExtractor.c = this.d;
            }
            if ((i & 2) != 0) {
                headerValueExtractor.d = this.e;
            }
        }
        // Case 3 needs no conversion, because b_3 already holds the boxed Integer stored by e or
        // d.
        int i2 = this.a;
        headerValueExtractor.a_3 = i2;
        headerValueExtractor.b_3 = this.b_3;
        // In case 4 with a field builder, b_3 was nulled by c(), so the KvElement is built from f.
        if (i2 == 4) {
            SingleFieldBuilderV3 singleFieldBuilderV3 = this.f;
            if (singleFieldBuilderV3 != null) {
                headerValueExtractor.b_3 = singleFieldBuilderV3.build();
            }
        }
        onBuilt();
        return headerValueExtractor;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (w) super.addRepeatedField(fieldDescriptor, obj);
    }

    /**
     * Shared by clear; it drops the presence bits, both strings and any index or element in b_3,
     * and clears the field builder while keeping it for reuse.
     */
    public final void b() {
        super.clear();
        this.c = 0;
        this.d = "";
        this.e = "";
        SingleFieldBuilderV3 singleFieldBuilderV3 = this.f;
        if (singleFieldBuilderV3 != null) {
            singleFieldBuilderV3.clear();
        }
        this.a = 0;
        this.b_3 = null;
    }

    /**
     * When no field builder exists, it is seeded with the held element only if case 4 is active.
     * Under case 3, b_3 holds an Integer, so it is first swapped for the default element to let
     * the cast below succeed. Selecting case 4 here means the next build returns the element
     * instead of any index.
     */
    public final SingleFieldBuilderV3 c() {
        SingleFieldBuilderV3 singleFieldBuilderV3 = this.f;
        if (singleFieldBuilderV3 == null) {
            if (this.a != 4) {
                this.b_3 = HeaderValueExtractor.KvElement.d;
            }
            this.f = new SingleFieldBuilderV3<>((HeaderValueExtractor.KvElement) this.b_3, getParentForChildren(), isClean());
            this.b_3 = null;
        }
        this.a = 4;
        onChanged();
        return this.f;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        b();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (w) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (w) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (w) super.clone();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return HeaderValueExtractor.f;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ConfigProto.headerValueExtractorDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.headerValueExtractorFieldAccessorTable.ensureFieldAccessorsInitialized(HeaderValueExtractor.class, w.class);
    }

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
     * Each tag is field << 3 | wire type. Tags 10 and 18 are fields 1 and 2 as UTF-8 strings
     * (invalid UTF-8 fails the read), 24 is field 3 as a varint, and 34 is field 4 as an embedded
     * message. Fields 3 and 4 share the one-of, so the last one read decides the case, while
     * repeated field 4 data merges into the same field builder.
     */
    public final void e(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        extensionRegistryLite.getClass();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int readTag = codedInputStream.readTag();
                    if (readTag != 0) {
                        if (readTag == 10) {
                            this.d = codedInputStream.readStringRequireUtf8();
                            this.c |= 1;
                            continue;
                        } else if (readTag == 18) {
                            this.e = codedInputStream.readStringRequireUtf8();
                            this.c |= 2;
                            continue;
                        } else if (readTag == 24) {
                            // readUInt32 yields a Java int, boxed to Integer to fit the shared
                            // slot; wire values above Integer.MAX_VALUE therefore come back
                            // negative.
                            this.b_3 = codedInputStream.readUInt32();
                            this.a = 3;
                            continue;
                        } else if (readTag == 34) {
                            codedInputStream.readMessage(c().getBuilder(), extensionRegistryLite);
                            this.a = 4;
                            continue;
                        } else if (super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // Even on failure, parents are told of the fields already stored before the error.
                onChanged();
                throw th;
            }
        }
        onChanged();
    }

    /**
     * Merges follow proto3 rules: the default instance is ignored, and a string is copied only
     * when non-empty, so an empty string in the source never clears a value here.
     */
    public final void d(HeaderValueExtractor headerValueExtractor) {
        if (headerValueExtractor != HeaderValueExtractor.f) {
            if (!headerValueExtractor.getName().isEmpty()) {
                this.d = headerValueExtractor.c;
                this.c |= 1;
                onChanged();
            }
            if (!headerValueExtractor.b().isEmpty()) {
                this.e = headerValueExtractor.d;
                this.c |= 2;
                onChanged();
            }
            // Ordinal 0 of the source's case takes the index and ordinal 1 the element, while any
            // other ordinal leaves this builder's one-of as it is.
            int i = headerValueExtractor.c().ordinal();
            if (i != 0) {
                if (i == 1) {
                    HeaderValueExtractor.KvElement kvElement = headerValueExtractor.a();
                    SingleFieldBuilderV3 singleFieldBuilderV3 = this.f;
                    if (singleFieldBuilderV3 == null) {
                        // With no field builder, a held non-default element is merged with the
                        // incoming one on a fresh builder made from the default, current first, so
                        // fields set in the incoming element win. Otherwise the incoming element
                        // is held as is, which also replaces an Integer held under case 3.
                        if (this.a == 4 && this.b_3 != HeaderValueExtractor.KvElement.d) {
                            HeaderValueExtractor.KvElement current = (HeaderValueExtractor.KvElement) this.b_3;
                            y newBuilder = HeaderValueExtractor.KvElement.d.toBuilder();
                            newBuilder.c(current);
                            newBuilder.c(kvElement);
                            this.b_3 = newBuilder.buildPartial();
                        } else {
                            this.b_3 = kvElement;
                        }
                        onChanged();
                    } else if (this.a == 4) {
                        singleFieldBuilderV3.mergeFrom(kvElement);
                    } else {
                        singleFieldBuilderV3.setMessage(kvElement);
                    }
                    this.a = 4;
                }
            } else {
                // An index replaces the one-of whatever the current case is. For example, merging
                // index 7 over a held element leaves case 3 with Integer 7, and the next build
                // returns the index.
                int index = headerValueExtractor.getIndex();
                this.a = 3;
                this.b_3 = Integer.valueOf(index);
                onChanged();
            }
            mergeUnknownFields(headerValueExtractor.getUnknownFields());
            onChanged();
        }
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Only extractors take the typed merge; any other message goes through the base class's
        // descriptor-driven merge.
        if (message instanceof HeaderValueExtractor) {
            d((HeaderValueExtractor) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (w) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (w) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (w) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (w) super.setUnknownFields(unknownFieldSet);
    }
}
