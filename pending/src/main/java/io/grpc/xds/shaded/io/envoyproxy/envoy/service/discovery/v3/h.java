/*
 * Builds Resource messages from a name string, a ResourceName, a string list, a version string, an
 * Any payload, a Duration, a CacheControl and a Metadata, and the int a records which of these
 * have been set. Each message-typed field is held either as a plain reference or, once its
 * accessor has run, inside a SingleFieldBuilderV3; from then on that builder owns the value and
 * the plain reference is nulled. Values arrive through g when merging another Resource or through
 * h when reading the wire format. buildPartial then copies only the fields whose bits are set into
 * a new Resource and translates builder bits into the message's own presence bits, while b resets
 * everything and disposes the nested builders.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.service.discovery.v3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Any;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.dortalor.android.datasourceadapter.xds.DiscoveryProto;
import com.dortalor.android.datasourceadapter.xds.ResourceNameBuilder;
import com.dortalor.android.datasourceadapter.proto.MetadataBuilder;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Metadata;

import java.io.IOException;

public final class h extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Presence bits are 1 name, 2 ResourceName, 4 string list, 8 version, 16 Any, 32 Duration, 64
     * CacheControl and 128 Metadata; a set bit tells buildPartial to copy that field.
     */
    public int a;
    public String b;
    /**
     * c and d hold the same field in two forms: while d is null the value is c, and once e()
     * creates d, c is null and d is authoritative; g/h, i_2/j, k/l and m/n pair the same way.
     */
    public ResourceName c;
    public SingleFieldBuilderV3 d;
    /**
     * Once buildPartial freezes this list it is shared with the built message, so every writer
     * checks isModifiable and copies into a new LazyStringArrayList before adding.
     */
    public LazyStringArrayList e;
    public String f;
    public Any g;
    public SingleFieldBuilderV3 h;
    public Duration i_2;
    public SingleFieldBuilderV3 j;
    public Resource.CacheControl k;
    public SingleFieldBuilderV3 l;
    public Metadata m;
    public SingleFieldBuilderV3 n;

    public h() {
        this.b = "";
        this.e = LazyStringArrayList.emptyList();
        this.f = "";
        // When Resource.access$600() returns true, all five nested builders are created up front,
        // so each message field is read from its SingleFieldBuilderV3 rather than its plain
        // reference from the start.
        if (Resource.access$600()) {
            this.e();
            this.getResourceFieldBuilder();
            this.f();
            this.c();
            this.d();
        }
    }

    /**
     * Used when this builder is nested inside a parent builder; nested field builders are not
     * created eagerly on this path.
     */
    public h(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.b = "";
        this.e = LazyStringArrayList.emptyList();
        this.f = "";
    }

    @Override
    public final Resource buildPartial() {
        // The result starts with empty strings and an empty list, so fields whose bits are clear
        // keep their defaults.
        Resource result = new Resource(this);
        result.b = "";
        result.d = LazyStringArrayList.emptyList();
        result.e_3 = "";
        result.j = -1;
        int fromBits = this.a;
        int toBits;
        SingleFieldBuilderV3 fieldBuilder;
        // Copy only the fields whose presence bits are set.
        if (fromBits != 0) {
            if ((fromBits & 1) != 0) {
                result.b = this.b;
            }

            if ((fromBits & 2) != 0) {
                fieldBuilder = this.d;
                // When a nested builder exists it holds the current value and is built; otherwise
                // the plain reference is copied as is.
                if (fieldBuilder == null) {
                    result.c = this.c;
                } else {
                    result.c = (ResourceName) fieldBuilder.build();
                }

                // Only the five message-typed fields get message presence bits, renumbered densely
                // as ResourceName 1, Any 2, Duration 4, CacheControl 8, Metadata 16; for example
                // builder bits 34 (2 | 32) give toBits 1 | 4 = 5, and the string fields carry no
                // bit on the message.
                toBits = 1;
            } else {
                toBits = 0;
            }

            if ((fromBits & 4) != 0) {
                // Freezing the list lets the message share it without a copy; later additions
                // through g or h copy it first because isModifiable is then false.
                this.e.makeImmutable();
                result.d = this.e;
            }

            if ((fromBits & 8) != 0) {
                result.e_3 = this.f;
            }

            if ((fromBits & 16) != 0) {
                fieldBuilder = this.h;
                if (fieldBuilder == null) {
                    result.f = this.g;
                } else {
                    result.f = (Any) fieldBuilder.build();
                }

                toBits |= 2;
            }

            if ((fromBits & 32) != 0) {
                fieldBuilder = this.j;
                if (fieldBuilder == null) {
                    result.g = this.i_2;
                } else {
                    result.g = (Duration) fieldBuilder.build();
                }

                toBits |= 4;
            }

            if ((fromBits & 64) != 0) {
                fieldBuilder = this.l;
                if (fieldBuilder == null) {
                    result.h = this.k;
                } else {
                    result.h = (Resource.CacheControl) fieldBuilder.build();
                }

                toBits |= 8;
            }

            if ((fromBits & 128) != 0) {
                fieldBuilder = this.n;
                if (fieldBuilder == null) {
                    result.i_2 = this.m;
                } else {
                    result.i_2 = (Metadata) fieldBuilder.build();
                }

                toBits |= 16;
            }

            // Bits are ORed into the message rather than assigned, and this runs only when at
            // least one builder bit was set.
            result.a_3 |= toBits;
        }

        this.onBuilt();
        return result;
    }

    /**
     * This override and the other one-line overrides only narrow the inherited result to h; the
     * behaviour is the superclass's.
     */
    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (h) super.addRepeatedField(field, value);
    }

    /**
     * Resets every field to its default and clears all bits; each nested builder is disposed and
     * dropped, so the next accessor call reseeds it from the default instance.
     */
    public final void b() {
        super.clear();
        this.a = 0;
        this.b = "";
        this.c = null;
        SingleFieldBuilderV3 fieldBuilder = this.d;
        if (fieldBuilder != null) {
            fieldBuilder.dispose();
            this.d = null;
        }

        this.e = LazyStringArrayList.emptyList();
        this.f = "";
        this.g = null;
        fieldBuilder = this.h;
        if (fieldBuilder != null) {
            fieldBuilder.dispose();
            this.h = null;
        }

        this.i_2 = null;
        fieldBuilder = this.j;
        if (fieldBuilder != null) {
            fieldBuilder.dispose();
            this.j = null;
        }

        this.k = null;
        fieldBuilder = this.l;
        if (fieldBuilder != null) {
            fieldBuilder.dispose();
            this.l = null;
        }

        this.m = null;
        fieldBuilder = this.n;
        if (fieldBuilder != null) {
            fieldBuilder.dispose();
            this.n = null;
        }

    }

    @Override
    public final Message build() {
        // Unlike buildPartial, this throws an UninitializedMessageException when the result
        // reports it is not initialized.
        Resource result = this.buildPartial();
        if (result.isInitialized()) {
            return result;
        } else {
            throw newUninitializedMessageException(result);
        }
    }

    /**
     * Lazily creates the CacheControl field builder, seeded with k or, when k is null, with the
     * default instance Resource.CacheControl.c; k is then nulled so the builder is the only
     * holder, and later calls return the same builder.
     */
    public final SingleFieldBuilderV3 c() {
        if (this.l == null) {
            Resource.CacheControl message;
            if (this.l == null) {
                Resource.CacheControl current = this.k;
                if (current == null) {
                    message = Resource.CacheControl.c;
                } else {
                    message = current;
                }
            } else {
                message = (Resource.CacheControl) this.l.getMessage();
            }

            this.l = new SingleFieldBuilderV3(message, this.getParentForChildren(), this.isClean());
            this.k = null;
        }

        return this.l;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.b();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (h) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (h) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (h) super.clone();
    }

    /**
     * Same lazy pattern as c(), for the Metadata field, seeded from m or Metadata.d.
     */
    public final SingleFieldBuilderV3 d() {
        if (this.n == null) {
            Metadata message;
            if (this.n == null) {
                Metadata current = this.m;
                if (current == null) {
                    message = Metadata.d;
                } else {
                    message = current;
                }
            } else {
                message = (Metadata) this.n.getMessage();
            }

            this.n = new SingleFieldBuilderV3(message, this.getParentForChildren(), this.isClean());
            this.m = null;
        }

        return this.n;
    }

    /**
     * Same lazy pattern for the ResourceName field, seeded from c or ResourceName.e_3.
     */
    public final SingleFieldBuilderV3 e() {
        if (this.d == null) {
            ResourceName message;
            if (this.d == null) {
                ResourceName current = this.c;
                if (current == null) {
                    message = ResourceName.e_3;
                } else {
                    message = current;
                }
            } else {
                message = (ResourceName) this.d.getMessage();
            }

            this.d = new SingleFieldBuilderV3(message, this.getParentForChildren(), this.isClean());
            this.c = null;
        }

        return this.d;
    }

    /**
     * Same lazy pattern for the Duration field, seeded from i_2 or the Duration default instance.
     */
    public final SingleFieldBuilderV3 f() {
        if (this.j == null) {
            Duration message;
            if (this.j == null) {
                Duration current = this.i_2;
                if (current == null) {
                    message = Duration.getDefaultInstance();
                } else {
                    message = current;
                }
            } else {
                message = (Duration) this.j.getMessage();
            }

            this.j = new SingleFieldBuilderV3(message, this.getParentForChildren(), this.isClean());
            this.i_2 = null;
        }

        return this.j;
    }

    /**
     * Merges another Resource into this builder: non-empty strings overwrite, the string list is
     * appended, and each message field present in other is merged into an existing non-default
     * value or otherwise taken by reference; unknown fields are merged last, and merging the
     * default instance does nothing.
     */
    public final void g(Resource other) {
        if (other == Resource.k) {
            return;
        } else {
            // An empty string counts as unset, so an empty name in other never clears this one's.
            if (!other.getName().isEmpty()) {
                this.b = other.b;
                this.a |= 1;
                this.onChanged();
            }

            if (other.g()) {
                ResourceName otherName = other.d();
                SingleFieldBuilderV3 nameBuilder = this.d;
                if (nameBuilder == null) {
                    // A field-by-field merge is needed only when bit 2 is set and c holds a
                    // non-default value; otherwise other's ResourceName is stored by reference.
                    if ((this.a & 2) != 0) {
                        ResourceName currentName = this.c;
                        if (currentName != null && currentName != ResourceName.e_3) {
                            this.a |= 2;
                            this.onChanged();
                            ((ResourceNameBuilder) this.e().getBuilder()).mergeResourceName(otherName);
                        } else {
                            this.c = otherName;
                        }
                    } else {
                        this.c = otherName;
                    }
                } else {
                    // Once a nested builder exists the value lives there, so other is merged into
                    // it directly.
                    nameBuilder.mergeFrom(otherName);
                }

                // This sets bit 2 when the value was stored in c; the nested-merge branch above
                // sets the bit itself.
                if (this.c != null) {
                    this.a |= 2;
                    this.onChanged();
                }
            }

            if (!other.d.isEmpty()) {
                // When this list is empty it takes other's list object as is; a later addition
                // copies it if it is not modifiable.
                if (this.e.isEmpty()) {
                    this.e = other.d;
                    this.a |= 4;
                } else {
                    if (!this.e.isModifiable()) {
                        this.e = new LazyStringArrayList(this.e);
                    }

                    this.a |= 4;
                    // Appending keeps order and duplicates, so ["a"] merged with ["b", "c"] gives
                    // ["a", "b", "c"].
                    this.e.addAll(other.d);
                }

                this.onChanged();
            }

            if (!other.getVersion().isEmpty()) {
                this.f = other.e_3;
                this.a |= 8;
                this.onChanged();
            }

            // Same merge rules as for the ResourceName, applied to the Any with bit 16;
            // getResourceFieldBuilder moves storage into the nested builder before merging.
            if (other.hasResource()) {
                Any otherResource = other.c();
                SingleFieldBuilderV3 resourceBuilder = this.h;
                if (resourceBuilder == null) {
                    if ((this.a & 16) != 0) {
                        Any currentResource = this.g;
                        if (currentResource != null && currentResource != Any.getDefaultInstance()) {
                            this.a |= 16;
                            this.onChanged();
                            ((Any.Builder) this.getResourceFieldBuilder().getBuilder()).mergeFrom(otherResource);
                        } else {
                            this.g = otherResource;
                        }
                    } else {
                        this.g = otherResource;
                    }
                } else {
                    resourceBuilder.mergeFrom(otherResource);
                }

                if (this.g != null) {
                    this.a |= 16;
                    this.onChanged();
                }
            }

            // Same merge rules for the Duration with bit 32, using f() for the nested builder.
            if (other.h()) {
                Duration otherDuration = other.e();
                SingleFieldBuilderV3 durationBuilder = this.j;
                if (durationBuilder == null) {
                    if ((this.a & 32) != 0) {
                        Duration currentDuration = this.i_2;
                        if (currentDuration != null && currentDuration != Duration.getDefaultInstance()) {
                            this.a |= 32;
                            this.onChanged();
                            ((Duration.Builder) this.f().getBuilder()).mergeFrom(otherDuration);
                        } else {
                            this.i_2 = otherDuration;
                        }
                    } else {
                        this.i_2 = otherDuration;
                    }
                } else {
                    durationBuilder.mergeFrom(otherDuration);
                }

                if (this.i_2 != null) {
                    this.a |= 32;
                    this.onChanged();
                }
            }

            // Same merge rules for the CacheControl with bit 64; the nested merge goes through
            // j.b.
            if (other.f()) {
                Resource.CacheControl otherControl = other.a();
                SingleFieldBuilderV3 controlBuilder = this.l;
                if (controlBuilder == null) {
                    if ((this.a & 64) != 0) {
                        Resource.CacheControl currentControl = this.k;
                        if (currentControl != null && currentControl != Resource.CacheControl.c) {
                            this.a |= 64;
                            this.onChanged();
                            ((j) this.c().getBuilder()).b(otherControl);
                        } else {
                            this.k = otherControl;
                        }
                    } else {
                        this.k = otherControl;
                    }
                } else {
                    controlBuilder.mergeFrom(otherControl);
                }

                if (this.k != null) {
                    this.a |= 64;
                    this.onChanged();
                }
            }

            // Same merge rules for the Metadata with bit 128, using d() for the nested builder.
            if (other.hasMetadata()) {
                Metadata otherMetadata = other.b();
                SingleFieldBuilderV3 metadataBuilder = this.n;
                if (metadataBuilder == null) {
                    if ((this.a & 128) != 0) {
                        Metadata currentMetadata = this.m;
                        if (currentMetadata != null && currentMetadata != Metadata.d) {
                            this.a |= 128;
                            this.onChanged();
                            ((MetadataBuilder) this.d().getBuilder()).mergeMetadata(otherMetadata);
                        } else {
                            this.m = otherMetadata;
                        }
                    } else {
                        this.m = otherMetadata;
                    }
                } else {
                    metadataBuilder.mergeFrom(otherMetadata);
                }

                if (this.m != null) {
                    this.a |= 128;
                    this.onChanged();
                }
            }

            this.mergeUnknownFields(other.getUnknownFields());
            this.onChanged();
            return;
        }
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Resource.k;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return DiscoveryProto.w;
    }

    public final SingleFieldBuilderV3 getResourceFieldBuilder() {
        if (this.h == null) {
            Any message;
            if (this.h == null) {
                Any current = this.g;
                if (current == null) {
                    message = Any.getDefaultInstance();
                } else {
                    message = current;
                }
            } else {
                message = (Any) this.h.getMessage();
            }

            this.h = new SingleFieldBuilderV3(message, this.getParentForChildren(), this.isClean());
            this.g = null;
        }

        return this.h;
    }

    /**
     * Reads fields until tag 0 or an end-group tag; each tag is the field number times 8 plus wire
     * type 2 (length-delimited), so 10 is field 1, the version, and 74 is field 9, the Metadata.
     * Message fields are parsed into their nested builders, so repeated occurrences merge, while a
     * repeated string field overwrites.
     */
    public final void h(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Throws NullPointerException on a null registry before any input is read.
        extensionRegistry.getClass();

        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 10) {
                    this.f = input.readStringRequireUtf8();
                    this.a |= 8;
                } else if (tag == 18) {
                    input.readMessage(this.getResourceFieldBuilder().getBuilder(), extensionRegistry);
                    this.a |= 16;
                } else if (tag == 26) {
                    this.b = input.readStringRequireUtf8();
                    this.a |= 1;
                } else if (tag == 34) {
                    // Each occurrence of field 4 appends one element, copying the list first if it
                    // is shared.
                    String alias = input.readStringRequireUtf8();
                    if (!this.e.isModifiable()) {
                        this.e = new LazyStringArrayList(this.e);
                    }

                    this.a |= 4;
                    this.e.add(alias);
                } else if (tag == 50) {
                    input.readMessage(this.f().getBuilder(), extensionRegistry);
                    this.a |= 32;
                } else if (tag == 58) {
                    input.readMessage(this.c().getBuilder(), extensionRegistry);
                    this.a |= 64;
                } else if (tag == 66) {
                    input.readMessage(this.e().getBuilder(), extensionRegistry);
                    this.a |= 2;
                } else if (tag == 74) {
                    input.readMessage(this.d().getBuilder(), extensionRegistry);
                    this.a |= 128;
                } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException ex) {
            // Rethrows the underlying IOException when the protobuf exception wraps one, otherwise
            // the exception itself.
            throw ex.unwrapIOException();
        } finally {
            // onChanged runs even when parsing fails, so fields read before the error stay in the
            // builder and the change is reported.
            this.onChanged();
        }
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflective field access for Resource and this builder class, so setField,
        // clearField and the descriptor-based superclass merge work.
        return DiscoveryProto.x.ensureFieldAccessorsInitialized(Resource.class, h.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        this.h(input, extensionRegistry);
        return this;
    }

    /**
     * A Resource merges through g; any other message goes through the reflective superclass merge.
     */
    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof Resource) {
            this.g((Resource) other);
        } else {
            super.mergeFrom(other);
        }

        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (h) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (h) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (h) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (h) super.setUnknownFields(unknownFields);
    }
}
