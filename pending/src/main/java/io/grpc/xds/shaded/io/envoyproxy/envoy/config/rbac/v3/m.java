/*
 * Accumulates the fields of an RBAC message and copies them into a new RBAC in buildPartial: an
 * enum held as an int, a map of string keys to Policy values, and an optional audit logging
 * options message. The int a_3 records which of the three fields were touched, using bits 1, 2 and
 * 4, and only touched fields are copied out. The audit options are held either as a plain value in
 * d or, once c() has been called, inside the nested builder e. c() moves the value across and
 * clears d, so the two are not filled at once. Wire parsing through f and typed merging through e
 * write into the same fields and bits.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.rbac.v3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapFieldBuilder;
import com.google.protobuf.MapFieldReflectionAccessor;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.dortalor.android.datasourceadapter.rbac.PoliciesEntryDefaultInstance;
import com.dortalor.android.datasourceadapter.rbac.PoliciesEntryDefinition;
import com.dortalor.android.datasourceadapter.rbac.Policy;
import com.dortalor.android.datasourceadapter.rbac.RBACOuterClass;
import com.dortalor.android.datasourceadapter.util.Strings;

import java.io.IOException;

/** Builder for {@link RBAC} messages. */
public final class m extends GeneratedMessageV3.Builder implements MessageOrBuilder {

    /**
     * Static entry metadata passed to every MapFieldBuilder this class creates, so the map field
     * and its reflection accessors use the same entry type.
     */
    public static final PoliciesEntryDefaultInstance f = new PoliciesEntryDefaultInstance();
    // Set bits mark the fields present in this builder: 1, 2 and 4.
    public int a_3;
    /**
     * Builder for the policy map; it stays null until d() runs, either directly or while parsing
     * tag 18.
     */
    public MapFieldBuilder c;
    /**
     * Plain audit logging options value, used only while e is null; c() moves it into e and sets
     * this field to null.
     */
    public RBAC.AuditLoggingOptions d;
    /**
     * Nested builder for the audit logging options, created lazily by c(); once it exists,
     * buildPartial and e(RBAC) use it instead of d.
     */
    public SingleFieldBuilderV3 e;
    /**
     * Enum field stored as its raw wire number; 0 is the default, and e(RBAC) does not copy it.
     */
    public int b;

    public m() {
        this.b = 0;
        // When RBAC.access$1500() returns true, the nested options builder is created up front
        // instead of on first use.
        if (RBAC.access$1500()) {
            this.c();
        }
    }

    public m(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
    }

    /**
     * Returns the mutable policy map builder, creating an empty one on first call, and marks bit 2
     * so that buildPartial copies the map even if the caller adds nothing.
     */
    public final MapFieldBuilder d() {
        if (this.c == null) {
            this.c = new MapFieldBuilder(f);
        }

        this.a_3 |= 2;
        this.onChanged();
        return this.c;
    }

    /**
     * Resets every field and presence bit. The map builder is emptied rather than dropped, and
     * because that goes through d(), bit 2 is set again after a_3 was zeroed. The nested options
     * builder is disposed so that it stops reporting to this builder.
     */
    public final void b() {
        super.clear();
        this.a_3 = 0;
        this.b = 0;
        this.d().clear();
        this.d = null;
        if (this.e != null) {
            this.e.dispose();
            this.e = null;
        }
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.b();
        return this;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RBACOuterClass.descriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RBACOuterClass.fieldAccessorTable.ensureFieldAccessorsInitialized(RBAC.class, m.class);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownField) {
        return super.mergeUnknownFields(unknownField);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return super.clone();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        this.f(input, extensionRegistry);
        return this;
    }

    /**
     * Reads tagged fields until tag 0, which ends the input, or until parseUnknownField rejects an
     * end-group tag. A tag is the field number shifted left three bits plus the wire type. So 8 is
     * field 1 as a varint, and 18 and 26 are fields 2 and 3, length-delimited (3 << 3 | 2 = 26). A
     * null extension registry is rejected before any input is read.
     */
    public final void f(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
                    case 8:
                        this.b = input.readEnum();
                        this.a_3 |= 1;
                        break;
                    case 18:
                        // Each map entry arrives as its own key/value message; a repeated key
                        // overwrites the earlier value in the map.
                        MapEntry entry = (MapEntry) input.readMessage(PoliciesEntryDefinition.defaultEntry.getParserForType(), extensionRegistry);
                        this.d().ensureBuilderMap().put((String) entry.getKey(), (Policy) entry.getValue());
                        this.a_3 |= 2;
                        break;
                    case 26:
                        // Parses straight into the nested builder, merging with any options
                        // already held rather than replacing them.
                        input.readMessage(this.c().getBuilder(), extensionRegistry);
                        this.a_3 |= 4;
                        break;
                    default:
                        // Unrecognized fields are kept in the unknown field set; only a false
                        // return ends the loop.
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                }
            }
        } catch (InvalidProtocolBufferException exception) {
            // Rethrows the underlying IOException when the parse error wraps one, otherwise the
            // protocol exception itself.
            throw exception.unwrapIOException();
        } finally {
            // Runs even when parsing fails, so fields read before the error stay in the builder
            // and listeners are still notified.
            this.onChanged();
        }
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return RBAC.f;
    }

    @Override
    public final RBAC buildPartial() {
        // Copies only fields whose bit is set in a_3. Builder bit 4 becomes bit 1 of the message's
        // a_3. For example, a_3 = 5 copies b and the audit options, skips the map, and adds bit 1
        // to the message.
        RBAC result = new RBAC(this);
        int toBits = 0;
        result.b = 0;
        result.e_3 = -1;
        int fromBits = this.a_3;
        if (fromBits != 0) {
            if ((fromBits & 1) != 0) {
                result.b = this.b;
            }

            if ((fromBits & 2) != 0) {
                MapFieldBuilder mapBuilder = this.c;
                // A null map builder is replaced by an empty one, so an empty map is built rather
                // than none.
                result.c = (mapBuilder == null ? new MapFieldBuilder<>(f) : mapBuilder).build(PoliciesEntryDefinition.defaultEntry);
            }

            if ((fromBits & 4) != 0) {
                // Uses the nested builder's output whenever that builder exists, otherwise the
                // plain value d.
                result.d = this.e == null ? this.d : (RBAC.AuditLoggingOptions) this.e.build();
                toBits = 1;
            }

            result.a_3 = toBits | result.a_3;
        }

        this.onBuilt();
        return result;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // Same-typed messages take the field-wise merge in e(RBAC); any other message goes through
        // the reflection-based merge of the superclass.
        if (other instanceof RBAC) {
            this.e((RBAC) other);
        } else {
            super.mergeFrom(other);
        }

        return this;
    }

    /**
     * Merges other into this builder. The default instance is skipped outright, and a non-zero
     * enum overwrites b. Map entries are added, with other's values winning on shared keys. Audit
     * options present in other are merged into non-default options already held, or else replace
     * them.
     */
    public final void e(RBAC other) {
        if (other == RBAC.f) {
            return;
        }
        int enumValue = other.b;
        if (enumValue != 0) {
            this.b = enumValue;
            this.a_3 |= 1;
            this.onChanged();
        }

        // Bit 2 is set here even when other's map is empty.
        this.d().mergeFrom(other.c());
        this.a_3 |= 2;
        if (other.b()) {
            RBAC.AuditLoggingOptions value = other.a();
            if (this.e == null) {
                // Options that are already set and non-default get a field-wise merge through the
                // nested builder; an unset or default value is replaced by other's options
                // directly.
                if ((this.a_3 & 4) != 0 && this.d != null && this.d != RBAC.AuditLoggingOptions.d) {
                    this.a_3 |= 4;
                    this.onChanged();
                    ((l) this.c().getBuilder()).c(value);
                } else {
                    this.d = value;
                }
            } else {
                this.e.mergeFrom(value);
            }

            // Marks bit 4 when the options ended up as the plain value in d.
            if (this.d != null) {
                this.a_3 |= 4;
                this.onChanged();
            }
        }

        super.mergeUnknownFields(other.getUnknownFields());
        this.onChanged();
    }

    @Override
    public final Message build() {
        RBAC result = this.buildPartial();
        // This builder's isInitialized always returns true, so any failure here comes from the
        // built RBAC's own check.
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        } else {
            return result;
        }
    }

    /** Moves the audit logging options into a nested field builder, creating it on first use. */
    public final SingleFieldBuilderV3 c() {
        // Seeds the new nested builder from d, or from the default options when d is null, and
        // passes it this builder's isClean() state. It then nulls d so that the value is held in
        // one place.
        SingleFieldBuilderV3 optionsBuilder = this.e;
        if (optionsBuilder == null) {
            RBAC.AuditLoggingOptions options;
            if (optionsBuilder == null) {
                options = this.d;
                if (options == null) {
                    options = RBAC.AuditLoggingOptions.d;
                }
            } else {
                options = (RBAC.AuditLoggingOptions) optionsBuilder.getMessage();
            }
            this.e = new SingleFieldBuilderV3(options, this.getParentForChildren(), this.isClean());
            this.d = null;
        }

        return this.e;
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
    }

    @Override
    public final MapFieldReflectionAccessor internalGetMapFieldReflection(int number) {
        // Only field number 2, the policy map, has map reflection. The read-only path returns an
        // empty builder without storing it, so it neither creates c nor sets bit 2.
        if (number == 2) {
            return this.c == null ? new MapFieldBuilder(f) : this.c;
        } else {
            throw new RuntimeException(Strings.concat("Invalid map field number: ", number));
        }
    }

    @Override
    public final MapFieldReflectionAccessor internalGetMutableMapFieldReflection(int number) {
        if (number == 2) {
            // The mutable path goes through d(), which creates the map builder if needed and marks
            // bit 2.
            return this.d();
        } else {
            throw new RuntimeException(Strings.concat("Invalid map field number: ", number));
        }
    }
}
