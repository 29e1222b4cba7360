/*
 * Collects RetryPolicy field values from merges or protobuf wire input, then produces a
 * RetryPolicy through buildPartial or build. Each of the three nested message fields is held
 * either as a plain value or, once its field getter is called, inside a SingleFieldBuilderV3; at
 * that switch the plain field is nulled so only one place holds the value. The host-predicate list
 * works the same way with a RepeatedFieldBuilderV3. The int bits records which fields were set and
 * whether the list is a private mutable copy, and buildPartial0 reads it to decide which values
 * reach the result.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UnknownFieldSet;
import com.dortalor.android.datasourceadapter.proto.BackoffStrategyBuilder;
import com.dortalor.android.datasourceadapter.proto.RetryPolicyProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RetryPolicyBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

    /**
     * Bits 0x1 backoff, 0x2 numRetries, 0x4 retryOn, 0x8 retryPriority and 0x20 retryCount mark a
     * set field; 0x10 instead means retryHostPredicates is an ArrayList this builder owns and may
     * change in place.
     */
    public int bits;
    public BackoffStrategy backoff;
    public SingleFieldBuilderV3 backoffBuilder;
    public UInt32Value numRetries;
    public SingleFieldBuilderV3 numRetriesBuilder;
    public String retryOn;
    public RetryPolicy.RetryPriority retryPriority;
    public SingleFieldBuilderV3 retryPriorityBuilder;
    /**
     * Either a list shared with a built message (bit 0x10 clear) or an owned ArrayList (bit set);
     * it is nulled once retryHostPredicatesBuilder takes over.
     */
    public List retryHostPredicates;
    public RepeatedFieldBuilderV3 retryHostPredicatesBuilder;
    public long retryCount;

    public RetryPolicyBuilder() {
        retryOn = "";
        retryHostPredicates = java.util.Collections.emptyList();
        // When the runtime flag asks for it, every field builder is created up front, so each
        // field lives in its builder from the start.
        if (RetryPolicy.alwaysUseFieldBuilders()) {
            getBackoffFieldBuilder();
            getNumRetriesFieldBuilder();
            getRetryPriorityFieldBuilder();
            getRetryHostPredicatesFieldBuilder();
        }
    }

    public RetryPolicyBuilder(
            com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        // With a parent, this builder reports its changes upward so the enclosing builder sees
        // edits made through it.
        super(parent);
        retryOn = "";
        retryHostPredicates = java.util.Collections.emptyList();
    }

    /**
     * Copies only the fields whose bit is set, leaving defaults from buildPartial for the rest.
     */
    private void buildPartial0(RetryPolicy result) {
        int from_bitField0_ = bits;
        // The result's bitField0_ tracks presence only for the three message fields, so it uses
        // its own numbering: backoff 0x1, numRetries 0x2, retryPriority 0x4.
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
            // Reads from whichever holder is active: the plain field when no field builder exists,
            // otherwise the builder's built message.
            result.backoff = backoffBuilder == null
                ? backoff
                : (BackoffStrategy) backoffBuilder.build();
            to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
            result.numRetries = numRetriesBuilder == null
                ? numRetries
                : (UInt32Value) numRetriesBuilder.build();
            to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
            result.retryOn = retryOn;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
            result.retryPriority = retryPriorityBuilder == null
                ? retryPriority
                : (RetryPolicy.RetryPriority) retryPriorityBuilder.build();
            // Builder bit 0x8 maps to result bit 0x4. For example, bits 0x2C (retryOn,
            // retryPriority, retryCount) gives result bits 0x4.
            to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
            result.retryCount = retryCount;
        }
        result.bitField0_ |= to_bitField0_;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
        return (RetryPolicyBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
        return (RetryPolicyBuilder) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return (RetryPolicyBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field, int index, Object value) {
        return (RetryPolicyBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
        return (RetryPolicyBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet set) {
        return (RetryPolicyBuilder) super.setUnknownFields(set);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet set) {
        return (RetryPolicyBuilder) super.mergeUnknownFields(set);
    }

    @Override
    public final RetryPolicy buildPartial() {
        RetryPolicy result = new RetryPolicy(this);
        // Defaults are set here because buildPartial0 overwrites them only when their bits are
        // set, and is skipped entirely when bits is 0.
        result.retryOn = "";
        result.retryCount = 0L;
        result.memoizedIsInitialized = -1;
        // Runs before the bits check because it must run even when bits is 0, so the result always
        // gets a list.
        buildPartialRepeatedFields(result);
        if (bits != 0) {
            buildPartial0(result);
        }
        onBuilt();
        return result;
    }

    @Override
    public final Message build() {
        RetryPolicy result = buildPartial();
        // Builder-side isInitialized always returns true, so the check depends on the built
        // message's own isInitialized.
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (RetryPolicyBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        reset();
        return this;
    }

    /** Resets every field to its default and disposes the nested field builders. */
    public final void reset() {
        // The superclass clear is done first; the fields below are then reset to their own
        // defaults.
        super.clear();
        bits = 0;
        backoff = null;
        if (backoffBuilder != null) {
            // Disposing detaches the nested builder from this parent before it is dropped.
            backoffBuilder.dispose();
            backoffBuilder = null;
        }
        numRetries = null;
        if (numRetriesBuilder != null) {
            numRetriesBuilder.dispose();
            numRetriesBuilder = null;
        }
        retryOn = "";
        retryPriority = null;
        if (retryPriorityBuilder != null) {
            retryPriorityBuilder.dispose();
            retryPriorityBuilder = null;
        }
        if (retryHostPredicatesBuilder == null) {
            retryHostPredicates = Collections.emptyList();
        } else {
            // While the repeated builder is kept, it alone holds the list, so the plain field
            // stays null.
            retryHostPredicates = null;
            retryHostPredicatesBuilder.clear();
        }
        // Bits was already zeroed above, so this line changes nothing.
        bits = (bits & ~0x00000010);
        retryCount = 0L;
    }

    /**
     * When no repeated builder exists, an owned ArrayList is wrapped as unmodifiable and bit 0x10
     * cleared, so the result and this builder share it read-only. The next add then copies it
     * before changing it. For example, after two predicates were read (bit set), building shares
     * the wrapped list, and a third add makes a fresh ArrayList.
     */
    private void buildPartialRepeatedFields(RetryPolicy result) {
        if (retryHostPredicatesBuilder == null) {
            if (((bits & 0x00000010) != 0)) {
                retryHostPredicates = java.util.Collections.unmodifiableList(retryHostPredicates);
                bits = (bits & ~0x00000010);
            }
            result.retryHostPredicates = retryHostPredicates;
        } else {
            result.retryHostPredicates = retryHostPredicatesBuilder.build();
        }
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return RetryPolicy.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RetryPolicyProto.retryPolicyDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RetryPolicyProto.retryPolicyFieldAccessorTable
            .ensureFieldAccessorsInitialized(RetryPolicy.class, RetryPolicyBuilder.class);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(com.google.protobuf.Message other) {
        // A RetryPolicy takes the typed field-by-field merge; any other message type falls back to
        // the reflective merge in the superclass.
        if (other instanceof RetryPolicy) {
            mergeFrom((RetryPolicy) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void mergeFrom(RetryPolicy other) {
        // Merging the default instance would change nothing, so it returns before touching any
        // state or firing onChanged.
        if (other == RetryPolicy.DEFAULT_INSTANCE) return;
        if (other.hasBackoff()) {
            BackoffStrategy value = other.getBackoff();
            if (backoffBuilder == null) {
                // An existing non-default backoff is merged field by field through a builder;
                // otherwise the incoming value simply replaces it.
                if (((bits & 0x00000001) != 0) &&
                    backoff != null &&
                    backoff != BackoffStrategy.DEFAULT_INSTANCE) {
                    bits |= 0x00000001;
                    onChanged();
                    ((BackoffStrategyBuilder) getBackoffFieldBuilder().getBuilder()).mergeFrom(value);
                } else {
                    backoff = value;
                }
            } else {
                backoffBuilder.mergeFrom(value);
            }
            if (backoff != null) {
                bits |= 0x00000001;
                onChanged();
            }
        }
        if (other.hasNumRetries()) {
            UInt32Value value = other.getNumRetries();
            if (numRetriesBuilder == null) {
                if (((bits & 0x00000002) != 0) &&
                    numRetries != null &&
                    numRetries != UInt32Value.getDefaultInstance()) {
                    bits |= 0x00000002;
                    onChanged();
                    ((UInt32Value.Builder) getNumRetriesFieldBuilder().getBuilder()).mergeFrom(value);
                } else {
                    numRetries = value;
                }
            } else {
                numRetriesBuilder.mergeFrom(value);
            }
            if (numRetries != null) {
                bits |= 0x00000002;
                onChanged();
            }
        }
        // Strings carry no presence here, so only a non-empty retryOn overwrites; an empty one
        // keeps the current value.
        if (!other.getRetryOn().isEmpty()) {
            retryOn = other.retryOn;
            bits |= 0x00000004;
            onChanged();
        }
        if (other.hasRetryPriority()) {
            RetryPolicy.RetryPriority value = other.getRetryPriority();
            if (retryPriorityBuilder == null) {
                if (((bits & 0x00000008) != 0) &&
                    retryPriority != null &&
                    retryPriority != RetryPolicy.RetryPriority.DEFAULT_INSTANCE) {
                    bits |= 0x00000008;
                    onChanged();
                    ((RetryPriorityBuilder) getRetryPriorityFieldBuilder().getBuilder()).mergeFrom(value);
                } else {
                    retryPriority = value;
                }
            } else {
                retryPriorityBuilder.mergeFrom(value);
            }
            if (retryPriority != null) {
                bits |= 0x00000008;
                onChanged();
            }
        }
        if (retryHostPredicatesBuilder == null) {
            if (!other.retryHostPredicates.isEmpty()) {
                // If this list is empty, it shares the other message's list without copying; bit
                // 0x10 is cleared so a later add copies it first.
                if (retryHostPredicates.isEmpty()) {
                    retryHostPredicates = other.retryHostPredicates;
                    bits = (bits & ~0x00000010);
                } else {
                    // Before appending to a shared list, a private ArrayList copy is made and
                    // marked owned with bit 0x10.
                    if ((bits & 0x00000010) == 0) {
                        retryHostPredicates = new ArrayList<>(retryHostPredicates);
                        bits |= 0x00000010;
                    }
                    retryHostPredicates.addAll(other.retryHostPredicates);
                }
                onChanged();
            }
        } else {
            if (!other.retryHostPredicates.isEmpty()) {
                // An empty repeated builder is dropped so the other list can be shared rather than
                // copied; it is only recreated when the runtime flag forces field builders.
                if (retryHostPredicatesBuilder.isEmpty()) {
                    retryHostPredicatesBuilder.dispose();
                    retryHostPredicatesBuilder = null;
                    retryHostPredicates = other.retryHostPredicates;
                    bits = (bits & ~0x00000010);
                    retryHostPredicatesBuilder =
                        RetryPolicy.alwaysUseFieldBuilders()
                            ? getRetryHostPredicatesFieldBuilder() : null;
                } else {
                    retryHostPredicatesBuilder.addAllMessages(other.retryHostPredicates);
                }
            }
        }
        long otherRetryCount = other.retryCount;
        // Zero counts as unset, so it never overwrites. For example, a current retryCount of 3
        // merged with other 0 stays 3, and merged with other 5 becomes 5.
        if (otherRetryCount != 0L) {
            retryCount = otherRetryCount;
            bits |= 0x00000020;
            onChanged();
        }
        super.mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
        readFrom(input, extensionRegistry);
        return this;
    }

    /** Reads fields by tag until the end of input or an end-group tag. */
    public final void readFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
        // The registry is required even when no extensions are expected.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        try {
            boolean done = false;
            while (!done) {
                // Each tag is (field number << 3) | wire type, and 0 means the input has ended.
                // 10, 18, 26, 34 and 42 are fields 1 to 5 as length-delimited values; 48 is field
                // 6 as a varint.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // The nested message is merged into the field builder, so a field repeated
                        // in the input merges with the earlier value instead of replacing it.
                        input.readMessage(
                            getBackoffFieldBuilder().getBuilder(),
                            extensionRegistry);
                        bits |= 0x00000001;
                        break;
                    } // case 10
                    case 18: {
                        input.readMessage(
                            getNumRetriesFieldBuilder().getBuilder(),
                            extensionRegistry);
                        bits |= 0x00000002;
                        break;
                    } // case 18
                    case 26: {
                        // Input that is not valid UTF-8 fails here with a parse exception.
                        retryOn = input.readStringRequireUtf8();
                        bits |= 0x00000004;
                        break;
                    } // case 26
                    case 34: {
                        input.readMessage(
                            getRetryPriorityFieldBuilder().getBuilder(),
                            extensionRegistry);
                        bits |= 0x00000008;
                        break;
                    } // case 34
                    case 42: {
                        RetryPolicy.RetryHostPredicate m =
                            (RetryPolicy.RetryHostPredicate) input.readMessage(
                                RetryPolicy.RetryHostPredicate.PARSER,
                                extensionRegistry);
                        if (retryHostPredicatesBuilder == null) {
                            // Ensures the list is an owned ArrayList before adding, since it may
                            // be an empty or shared immutable list.
                            if ((bits & 0x00000010) == 0) {
                                retryHostPredicates = new ArrayList<>(retryHostPredicates);
                                bits |= 0x00000010;
                            }
                            retryHostPredicates.add(m);
                        } else {
                            retryHostPredicatesBuilder.addMessage(m);
                        }
                        break;
                    } // case 42
                    case 48: {
                        retryCount = input.readInt64();
                        bits |= 0x00000020;
                        break;
                    } // case 48
                    default: {
                        // Unrecognised fields are kept as unknown fields; a false return means an
                        // end-group tag was read, which ends this message.
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true; // was an endgroup tag
                        }
                        break;
                    } // default:
                } // switch (tag)
            } // while (!done)
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // If the parse exception wraps an underlying IOException, that is thrown instead.
            throw e.unwrapIOException();
        } finally {
            // Runs on both success and failure, so any fields read before an error are still
            // reported as changes.
            onChanged();
        } // finally
    }

    /**
     * Moves backoff into a SingleFieldBuilderV3 on first call, seeding it with the current value
     * or the default instance. The plain field is then nulled, so later reads and merges must go
     * through the builder.
     */
    public final SingleFieldBuilderV3 getBackoffFieldBuilder() {
        if (backoffBuilder == null) {
            BackoffStrategy value;
            if (backoffBuilder == null) {
                value = backoff == null ? BackoffStrategy.DEFAULT_INSTANCE : backoff;
            } else {
                value = (BackoffStrategy) backoffBuilder.getMessage();
            }
            backoffBuilder = new SingleFieldBuilderV3<>(
                value,
                getParentForChildren(),
                isClean());
            backoff = null;
        }
        return backoffBuilder;
    }

    public final SingleFieldBuilderV3 getNumRetriesFieldBuilder() {
        if (numRetriesBuilder == null) {
            UInt32Value value;
            if (numRetriesBuilder == null) {
                // A missing value seeds the builder with UInt32Value's default instance, so the
                // builder never starts empty.
                value = numRetries == null ? UInt32Value.getDefaultInstance() : numRetries;
            } else {
                value = (UInt32Value) numRetriesBuilder.getMessage();
            }
            numRetriesBuilder = new SingleFieldBuilderV3<>(
                value,
                getParentForChildren(),
                isClean());
            numRetries = null;
        }
        return numRetriesBuilder;
    }

    public final SingleFieldBuilderV3 getRetryPriorityFieldBuilder() {
        if (retryPriorityBuilder == null) {
            RetryPolicy.RetryPriority value;
            if (retryPriorityBuilder == null) {
                // The default instance is used when no priority was set, mirroring the other
                // single-field getters.
                value = retryPriority == null ? RetryPolicy.RetryPriority.DEFAULT_INSTANCE : retryPriority;
            } else {
                value = (RetryPolicy.RetryPriority) retryPriorityBuilder.getMessage();
            }
            retryPriorityBuilder = new SingleFieldBuilderV3<>(
                value,
                getParentForChildren(),
                isClean());
            retryPriority = null;
        }
        return retryPriorityBuilder;
    }

    public final RepeatedFieldBuilderV3 getRetryHostPredicatesFieldBuilder() {
        if (retryHostPredicatesBuilder == null) {
            // The ownership bit tells the repeated builder whether the passed list is already a
            // private mutable copy or must be copied before changes.
            retryHostPredicatesBuilder = new RepeatedFieldBuilderV3<>(
                retryHostPredicates,
                ((bits & 0x00000010) != 0),
                getParentForChildren(),
                isClean());
            // From here on the repeated builder alone holds the predicates; reset and merges check
            // for it before using the plain field.
            retryHostPredicates = null;
        }
        return retryHostPredicatesBuilder;
    }

}
