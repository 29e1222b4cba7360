/*
 * Accumulates the three fields of an UpgradeConfig message and copies them into a new message in
 * buildPartial: a string, an optional BoolValue and an optional ConnectConfig. The int a records
 * which fields were touched using bits 1, 2 and 4, and only those fields are copied. Each message
 * field is held either as a plain value (c, e) or, once d() or c() has been called, inside a
 * nested SingleFieldBuilderV3 (d, f). Those methods move the value into the builder and null the
 * plain field. Wire parsing in f and typed merging in e both write through the same fields and
 * bits.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.BoolValue;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.dortalor.android.datasourceadapter.route.RouteOuterClass;

import java.io.IOException;

/** Builder for {@link RouteAction.UpgradeConfig} messages. */
public final class l1 extends GeneratedMessageV3.Builder implements MessageOrBuilder {

    /**
     * Plain connect config, used only while f is null; c() moves it into f.
     */
    public RouteAction.UpgradeConfig.ConnectConfig e;
    /**
     * Nested connect config builder, created lazily by c(); once it exists, it is used in place of
     * e.
     */
    public SingleFieldBuilderV3 f;
    // Set bits mark the fields present in this builder: 1, 2 and 4.
    public int a;
    /**
     * String field; both constructors start it as the empty string rather than null.
     */
    public String b;
    /**
     * Plain enabled flag, used only while d is null; d() moves it into the nested builder.
     */
    public BoolValue c;
    /**
     * Nested BoolValue builder, created lazily by d().
     */
    public SingleFieldBuilderV3 d;

    public l1() {
        this.b = "";
        // When UpgradeConfig.a() returns true, both nested builders are created up front.
        if (RouteAction.UpgradeConfig.a()) {
            this.d();
            this.c();
        }
    }

    public l1(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.b = "";
    }

    /**
     * Resets all three fields and the presence bits. Each nested builder is disposed, which
     * detaches it from this parent so that the plain value is used again.
     */
    public final void b() {
        super.clear();
        this.a = 0;
        this.b = "";
        this.c = null;
        if (this.d != null) {
            this.d.dispose();
            this.d = null;
        }

        this.e = null;
        if (this.f != null) {
            this.f.dispose();
            this.f = null;
        }
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.b();
        return this;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RouteOuterClass.descriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RouteOuterClass.fieldAccessorTable.ensureFieldAccessorsInitialized(RouteAction.UpgradeConfig.class, l1.class);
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
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        this.f(input, extensionRegistry);
        return this;
    }

    /**
     * Reads tags until 0 or until parseUnknownField rejects an end-group tag. Tag 10 is field 1,
     * length-delimited (1 << 3 | 2 = 10), 18 is field 2 and 26 is field 3. A null extension
     * registry throws before anything is read.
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
                    case 10:
                        // Invalid UTF-8 in the string makes this throw
                        // InvalidProtocolBufferException, which the catch below unwraps.
                        this.b = input.readStringRequireUtf8();
                        this.a |= 1;
                        break;
                    case 18:
                        // Parsing into the nested builder merges with any enabled value already
                        // present.
                        input.readMessage(this.d().getBuilder(), extensionRegistry);
                        this.a |= 2;
                        break;
                    case 26:
                        input.readMessage(this.c().getBuilder(), extensionRegistry);
                        this.a |= 4;
                        break;
                    default:
                        // Fields with other numbers are kept as unknown fields; only a false
                        // return stops the loop.
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                }
            }
        } catch (InvalidProtocolBufferException exception) {
            throw exception.unwrapIOException();
        } finally {
            // Runs even when parsing fails, so fields already read remain and change listeners
            // still fire.
            this.onChanged();
        }
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return RouteAction.UpgradeConfig.f;
    }

    @Override
    public final RouteAction.UpgradeConfig buildPartial() {
        // The string starts empty here and is overwritten only when bit 1 is set.
        RouteAction.UpgradeConfig result = new RouteAction.UpgradeConfig(this);
        result.b = "";
        result.e_3 = -1;
        int fromBits = this.a;
        if (fromBits != 0) {
            if ((fromBits & 1) != 0) {
                result.b = this.b;
            }

            // Builder bits 2 and 4 map to message bits 1 and 2. For example, a = 6 gives the
            // message bits 1 | 2 = 3, while a = 1 copies only the string and adds no message bits.
            int toBits = 0;
            if ((fromBits & 2) != 0) {
                // Uses the nested builder's output whenever that builder has been created,
                // otherwise the plain value c.
                result.c = this.d == null ? this.c : (BoolValue) this.d.build();
                toBits |= 1;
            }

            if ((fromBits & 4) != 0) {
                result.d = this.f == null ? this.e : (RouteAction.UpgradeConfig.ConnectConfig) this.f.build();
                toBits |= 2;
            }

            result.a_3 |= toBits;
        }

        this.onBuilt();
        return result;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // Same-typed messages use the field-wise merge in e; any other message goes through the
        // superclass's reflection merge.
        if (other instanceof RouteAction.UpgradeConfig) {
            this.e((RouteAction.UpgradeConfig) other);
        } else {
            super.mergeFrom(other);
        }

        return this;
    }

    /**
     * Merges other into this builder, skipping the default instance. The string is copied only
     * when other.d() is non-empty, so an empty value never clears one already set. Each message
     * field present in other is merged field-wise into a non-default value already held, or else
     * replaces it.
     */
    public final void e(RouteAction.UpgradeConfig other) {
        if (other == RouteAction.UpgradeConfig.f) {
            return;
        }
        if (!other.d().isEmpty()) {
            this.b = other.b;
            this.a |= 1;
            this.onChanged();
        }

        if (other.f()) {
            BoolValue value = other.c();
            if (this.d == null) {
                // An enabled value that is already set and non-default is merged through the
                // nested builder; an unset or default one is replaced by other's value.
                if ((this.a & 2) != 0 && this.c != null && this.c != BoolValue.getDefaultInstance()) {
                    this.a |= 2;
                    this.onChanged();
                    ((BoolValue.Builder) this.d().getBuilder()).mergeFrom(value);
                } else {
                    this.c = value;
                }
            } else {
                this.d.mergeFrom(value);
            }

            // Marks bit 2 when the result ended up as the plain value c.
            if (this.c != null) {
                this.a |= 2;
                this.onChanged();
            }
        }

        if (other.e()) {
            RouteAction.UpgradeConfig.ConnectConfig value = other.b();
            if (this.f == null) {
                // The connect config follows the same rule: merge into a held non-default value,
                // otherwise replace it.
                if ((this.a & 4) != 0 && this.e != null && this.e != RouteAction.UpgradeConfig.ConnectConfig.e_3) {
                    this.a |= 4;
                    this.onChanged();
                    ((n1) this.c().getBuilder()).d(value);
                } else {
                    this.e = value;
                }
            } else {
                // When a nested builder already exists, other's connect config is merged into it
                // directly.
                this.f.mergeFrom(value);
            }

            if (this.e != null) {
                this.a |= 4;
                this.onChanged();
            }
        }

        super.mergeUnknownFields(other.getUnknownFields());
        this.onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return super.clone();
    }

    @Override
    public final Message build() {
        RouteAction.UpgradeConfig result = this.buildPartial();
        // This builder's isInitialized always returns true, so any failure here comes from the
        // built message's own check.
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        } else {
            return result;
        }
    }

    /** Moves the enabled flag into a nested field builder, creating it on first use. */
    public final SingleFieldBuilderV3 d() {
        // Seeds the new builder from c, or from the BoolValue default instance when c is null,
        // then nulls c so that only the builder holds the value.
        SingleFieldBuilderV3 enabledBuilder = this.d;
        if (enabledBuilder == null) {
            BoolValue enabled;
            if (enabledBuilder == null) {
                enabled = this.c;
                if (enabled == null) {
                    enabled = BoolValue.getDefaultInstance();
                }
            } else {
                enabled = (BoolValue) enabledBuilder.getMessage();
            }
            this.d = new SingleFieldBuilderV3(enabled, this.getParentForChildren(), this.isClean());
            this.c = null;
        }

        return this.d;
    }

    /** Moves the connect config into a nested field builder, creating it on first use. */
    public final SingleFieldBuilderV3 c() {
        // Seeds the new builder from e, or from the ConnectConfig default e_3 when e is null, then
        // nulls e; after this, reads and writes of the connect config go through f.
        SingleFieldBuilderV3 connectConfigBuilder = this.f;
        if (connectConfigBuilder == null) {
            RouteAction.UpgradeConfig.ConnectConfig connectConfig;
            if (connectConfigBuilder == null) {
                connectConfig = this.e;
                if (connectConfig == null) {
                    connectConfig = RouteAction.UpgradeConfig.ConnectConfig.e_3;
                }
            } else {
                connectConfig = (RouteAction.UpgradeConfig.ConnectConfig) connectConfigBuilder.getMessage();
            }
            this.f = new SingleFieldBuilderV3(connectConfig, this.getParentForChildren(), this.isClean());
            this.e = null;
        }

        return this.f;
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
    }
}
