/*
 * Mutable builder for LocalityLbConfig, whose single oneof holds either a ZoneAwareLbConfig (case
 * 1, field 1) or a LocalityWeightedLbConfig (case 2, field 2). The chosen value lives either as a
 * plain message in b or, once a field builder has been requested, inside c or d, after which b is
 * set to null. a_3 records which case is active. buildPartial copies the case and takes the value
 * from b or from the matching field builder. e merges another message and f parses wire data
 * through the same field builders. Note that method d() serves field c and method c() serves field
 * d.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.load_balancing_policies.common.v3;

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

import java.io.IOException;

public final class a extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    // Value of the oneof while no field builder holds it.
    public GeneratedMessageV3 b;
    // Field builder for the ZoneAwareLbConfig case.
    public SingleFieldBuilderV3 c;
    // Field builder for the LocalityWeightedLbConfig case.
    public SingleFieldBuilderV3 d;
    // Oneof case: 0 unset, 1 ZoneAwareLbConfig, 2 LocalityWeightedLbConfig.
    public int a_3;

    public a() {
        a_3 = 0;
    }

    public a(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return com.dortalor.android.datasourceadapter.fw.ProtoDescriptors.localityLbConfigDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return com.dortalor.android.datasourceadapter.fw.ProtoDescriptors.localityLbConfigAccessorTable
                .ensureFieldAccessorsInitialized(LocalityLbConfig.class, a.class);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // Delegates to b(), which also resets the oneof state kept in this class.
        b();
        return this;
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
    public final Message getDefaultInstanceForType() {
        return LocalityLbConfig.d;
    }

    @Override
    public final Message build() {
        // Throws only when the built message reports itself not initialized.
        LocalityLbConfig result = buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final LocalityLbConfig buildPartial() {
        LocalityLbConfig result = new LocalityLbConfig(this);
        result.c = -1;
        int oneofCase = this.a_3;
        result.a_3 = oneofCase;
        // The plain value is copied first and replaced only when a field builder exists for the
        // active case. A case set without ever requesting a builder therefore still carries its
        // message; after b(), this copies null.
        result.b = b;
        if (oneofCase == 1) {
            if (c != null) {
                result.b = c.build();
            }
        }
        if (oneofCase == 2) {
            if (d != null) {
                result.b = d.build();
            }
        }
        onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return super.clone();
    }

    @Override
    public final boolean isInitialized() {
        // Nothing is checked here, so build's check rests only on the built message's own
        // isInitialized.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        f(input, extensionRegistry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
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
        // Same-type messages are merged through e; any other message goes through the
        // descriptor-based merge of the base class.
        if (other instanceof LocalityLbConfig) {
            e((LocalityLbConfig) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
    }

    // Clears all fields and the oneof.
    public final void b() {
        super.clear();
        // Existing field builders are cleared in place rather than dropped; then the case returns
        // to 0 and the plain value is discarded.
        if (c != null) {
            c.clear();
        }
        if (d != null) {
            d.clear();
        }
        this.a_3 = 0;
        this.b = null;
    }

    // Merges the set oneof field and the unknown fields of the given message.
    public final void e(LocalityLbConfig other) {
        // Merging the default instance changes nothing, so the method returns before touching the
        // case or the unknown fields.
        if (other == LocalityLbConfig.d) {
            return;
        }
        // Ordinal 0 takes the ZoneAwareLbConfig branch and ordinal 1 the LocalityWeightedLbConfig
        // branch; any other ordinal merges only the unknown fields.
        int ordinal = other.a().ordinal();
        if (ordinal == 0) {
            LocalityLbConfig.ZoneAwareLbConfig message = other.c();
            if (c == null) {
                // If b already holds a non-default ZoneAwareLbConfig under case 1, the two are
                // merged through a fresh builder, existing value first. Otherwise, including when
                // case 2 was active, the incoming message simply replaces b.
                if (a_3 == 1 && b != LocalityLbConfig.ZoneAwareLbConfig.f) {
                    e builder = LocalityLbConfig.ZoneAwareLbConfig.f.toBuilder();
                    builder.e((LocalityLbConfig.ZoneAwareLbConfig) b);
                    builder.e(message);
                    b = builder.buildPartial();
                } else {
                    b = message;
                }
                onChanged();
            } else if (a_3 == 1) {
                c.mergeFrom(message);
            } else {
                c.setMessage(message);
            }
            a_3 = 1;
        } else if (ordinal == 1) {
            LocalityLbConfig.LocalityWeightedLbConfig message = other.b();
            if (d == null) {
                // Same rule as the ZoneAwareLbConfig branch, applied to case 2 and field builder
                // d.
                if (a_3 == 2 && b != LocalityLbConfig.LocalityWeightedLbConfig.b) {
                    c builder = LocalityLbConfig.LocalityWeightedLbConfig.b.toBuilder();
                    builder.b((LocalityLbConfig.LocalityWeightedLbConfig) b);
                    builder.b(message);
                    b = builder.buildPartial();
                } else {
                    b = message;
                }
                onChanged();
            } else if (a_3 == 2) {
                d.mergeFrom(message);
            } else {
                d.setMessage(message);
            }
            a_3 = 2;
        }
        super.mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    public final void f(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Fails fast on a null registry.
        extensionRegistry.getClass();
        boolean done = false;
        try {
            while (!done) {
                // Tag 0 marks the end of input. A tag is the field number times 8 plus the wire
                // type, so with the length-delimited wire type 2, tag 10 is field 1 and tag 18 is
                // field 2.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // Reads into the ZoneAwareLbConfig field builder, which d() creates if
                        // needed and which also selects case 1. A repeated field 1 merges into the
                        // same builder.
                        input.readMessage(d().getBuilder(), extensionRegistry);
                        a_3 = 1;
                        break;
                    }
                    case 18: {
                        // Field 2 goes into the LocalityWeightedLbConfig builder from c(). If
                        // fields 1 and 2 both appear, the one read last decides the case.
                        input.readMessage(c().getBuilder(), extensionRegistry);
                        a_3 = 2;
                        break;
                    }
                    default: {
                        // Any other tag is stored as an unknown field; a false return means an
                        // end-group tag, which ends this message.
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true; // was an endgroup tag
                        }
                        break;
                    }
                } // switch (tag)
            }
        } catch (InvalidProtocolBufferException ex) {
            // Rethrows the underlying IOException when the parse error wraps one.
            throw ex.unwrapIOException();
        } finally {
            // Runs even when parsing fails, so whatever was read before the error is reported as a
            // change.
            onChanged();
        } // finally
    }

    // Field builder for the LocalityWeightedLbConfig case; selects that case.
    public final SingleFieldBuilderV3 c() {
        // On first use, the field builder is seeded with the current value if case 2 is active,
        // and with the default instance otherwise. b is then cleared because the builder now owns
        // the value.
        if (d == null) {
            if (a_3 != 2) {
                b = LocalityLbConfig.LocalityWeightedLbConfig.b;
            }
            d = new SingleFieldBuilderV3<>((LocalityLbConfig.LocalityWeightedLbConfig) b, getParentForChildren(), isClean());
            b = null;
        }
        a_3 = 2;
        onChanged();
        return d;
    }

    // Field builder for the ZoneAwareLbConfig case; selects that case.
    public final SingleFieldBuilderV3 d() {
        // Mirror of c() for case 1 and field builder c.
        if (c == null) {
            if (a_3 != 1) {
                b = LocalityLbConfig.ZoneAwareLbConfig.f;
            }
            c = new SingleFieldBuilderV3<>((LocalityLbConfig.ZoneAwareLbConfig) b, getParentForChildren(), isClean());
            b = null;
        }
        a_3 = 1;
        onChanged();
        return c;
    }
}
