/*
 * Assembles AnnotateFileResponse messages for the protobuf runtime: mergeFromStream fills it field
 * by field from the wire, mergeResponse merges in another message, and buildPartial freezes the
 * collected state into a message. The private bitField records which fields are set: 0x1 for input
 * config, 0x4 for total pages and 0x8 for error. Bit 0x2 instead means the responses list is a
 * private mutable copy rather than a shared one. Each message field lives either as a plain value
 * or inside a lazily created nested builder, never both, because creating the nested builder moves
 * the value into it and nulls the plain field. Descriptor-based calls are passed to
 * GeneratedMessageV3.Builder and return this builder.
 */
package com.dortalor.android.datasourceadapter.vision;

import com.google.cloud.vision.v1.AnnotateFileResponse;
import com.google.cloud.vision.v1.AnnotateImageResponse;
import com.google.cloud.vision.v1.InputConfig;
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
import com.google.protobuf.UnknownFieldSet;
import com.google.rpc.Status;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AnnotateFileResponseBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Bit 0x2 is not a presence flag. When it is set, responses is an ArrayList owned by this
     * builder and may be changed in place. When it is clear, the list may be shared with a built
     * message or with a merged response.
     */
    public int bitField;
    public SingleFieldBuilderV3 errorBuilder;
    public InputConfig inputConfig;
    public SingleFieldBuilderV3 inputConfigBuilder;
    public int totalPages;
    public Status error;
    public RepeatedFieldBuilderV3 responsesBuilder;
    /**
     * Holds the image responses while responsesBuilder is null. It starts as the immutable empty
     * list, so code must copy it into an ArrayList and set bit 0x2 before adding to it.
     */
    public List responses;

    public AnnotateFileResponseBuilder() {
        this.responses = Collections.emptyList();
        // When AnnotateFileResponse.access$200() returns true, all three nested field builders are
        // created up front instead of on first use.
        if (AnnotateFileResponse.access$200()) {
            inputConfigFieldBuilder();
            responsesFieldBuilder();
            errorFieldBuilder();
        }
    }

    @Override
    public final AnnotateFileResponse buildPartial() {
        AnnotateFileResponse annotateFileResponse = new AnnotateFileResponse(this);
        // Defaults are written first, so a field whose bit is clear keeps its zero value in the
        // message.
        annotateFileResponse.totalPages_ = 0;
        annotateFileResponse.memoizedIsInitialized = -1;
        RepeatedFieldBuilderV3 responsesBuilder = this.responsesBuilder;
        if (responsesBuilder == null) {
            // Before the list is handed to the message, it is wrapped read-only and bit 0x2 is
            // cleared. A later add through this builder then copies the list first instead of
            // changing the built message's list.
            if ((this.bitField & 2) != 0) {
                this.responses = Collections.unmodifiableList(this.responses);
                this.bitField &= -3;
            }
            annotateFileResponse.responses_ = this.responses;
        } else {
            annotateFileResponse.responses_ = responsesBuilder.build();
        }
        // n collects the message's own presence bits, which are numbered differently: input config
        // maps to 0x1, error maps to 0x2 and total pages has none. For example, bitField 0b1101
        // (13) gives n = 0x1 | 0x2 = 3.
        int n = 0;
        if (this.bitField != 0) {
            if ((this.bitField & 1) != 0) {
                SingleFieldBuilderV3 inputConfigBuilder = this.inputConfigBuilder;
                annotateFileResponse.inputConfig_ = (inputConfigBuilder == null) ? this.inputConfig : ((InputConfig) inputConfigBuilder.build());
                n |= 0x1;
            }
            if ((this.bitField & 4) != 0) {
                annotateFileResponse.totalPages_ = this.totalPages;
            }
            if ((this.bitField & 8) != 0) {
                SingleFieldBuilderV3 errorBuilder = this.errorBuilder;
                annotateFileResponse.error_ = (errorBuilder == null) ? this.error : ((Status) errorBuilder.build());
                n |= 0x2;
            }
            final AnnotateFileResponse annotateFileResponse2 = annotateFileResponse;
            annotateFileResponse2.bitField0_ |= n;
        }
        // Marks this builder as built in the GeneratedMessageV3.Builder bookkeeping, so a later
        // onChanged reports edits to a parent again.
        this.onBuilt();
        return annotateFileResponse;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
        return (AnnotateFileResponseBuilder)super.addRepeatedField(fieldDescriptor, o);
    }

    /**
     * Returns every field to its empty state. Nested builders for the single message fields are
     * disposed and dropped. An existing responses builder is kept but emptied, so it stays the
     * live storage for the list.
     */
    public final void resetFields() {
        super.clear();
        this.bitField = 0;
        this.inputConfig = null;
        if (this.inputConfigBuilder != null) {
            this.inputConfigBuilder.dispose();
            this.inputConfigBuilder = null;
        }
        if (this.responsesBuilder == null) {
            this.responses = Collections.emptyList();
        }
        else {
            this.responses = null;
            this.responsesBuilder.clear();
        }
        this.bitField &= -3;
        this.totalPages = 0;
        this.error = null;
        if (this.errorBuilder != null) {
            this.errorBuilder.dispose();
            this.errorBuilder = null;
        }
    }

    @Override
    public final Message build() {
        // Differs from buildPartial only by the isInitialized check on the result, which throws
        // UninitializedMessageException when the message reports itself uninitialized.
        final AnnotateFileResponse buildPartial = this.buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException((Message)buildPartial);
    }

    /**
     * On first call, creates the nested error builder from the current error, or from the Status
     * default when none is set, then nulls error so the builder alone holds the value. Later calls
     * return the same builder. Passing isClean tells the nested builder whether its changes still
     * need reporting upward.
     */
    public final SingleFieldBuilderV3 errorFieldBuilder() {
        if (this.errorBuilder == null) {
            Status error;
            if ((error = this.error) == null) {
                error = Status.getDefaultInstance();
            }
            this.errorBuilder = new SingleFieldBuilderV3<>(error, this.getParentForChildren(), this.isClean());
            this.error = null;
        }
        return this.errorBuilder;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor fieldDescriptor) {
        return (AnnotateFileResponseBuilder)super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(final Descriptors.OneofDescriptor oneofDescriptor) {
        return (AnnotateFileResponseBuilder)super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (AnnotateFileResponseBuilder)super.clone();
    }

    /**
     * Same lazy hand-over as errorFieldBuilder, applied to the input config. After the first call,
     * inputConfig stays null and the value is reached only through the nested builder.
     */
    public final SingleFieldBuilderV3 inputConfigFieldBuilder() {
        if (this.inputConfigBuilder == null) {
            InputConfig inputConfig;
            if ((inputConfig = this.inputConfig) == null) {
                inputConfig = InputConfig.DEFAULT_INSTANCE;
            }
            this.inputConfigBuilder = new SingleFieldBuilderV3<>(inputConfig, this.getParentForChildren(), this.isClean());
            this.inputConfig = null;
        }
        return this.inputConfigBuilder;
    }

    public final RepeatedFieldBuilderV3 responsesFieldBuilder() {
        if (this.responsesBuilder == null) {
            // The second argument tells the repeated builder whether the list is this builder's
            // own mutable copy (bit 0x2). After this line responses is null, and all list access
            // goes through responsesBuilder.
            this.responsesBuilder = new RepeatedFieldBuilderV3<>(this.responses, (this.bitField & 0x2) != 0x0, this.getParentForChildren(), this.isClean());
            this.responses = null;
        }
        return this.responsesBuilder;
    }

    /**
     * Message fields are merged into any value already held, and responses are appended. Total
     * pages overwrites only when the incoming value is nonzero.
     */
    public final void mergeResponse(final AnnotateFileResponse annotateFileResponse) {
        // The shared default instance has nothing to merge, so identity with it ends the call
        // early.
        if (annotateFileResponse == AnnotateFileResponse.DEFAULT_INSTANCE) {
            return;
        }
        if (annotateFileResponse.hasInputConfig()) {
            final InputConfig config = annotateFileResponse.getInputConfig();
            final SingleFieldBuilderV3 inputConfigBuilder = this.inputConfigBuilder;
            if (inputConfigBuilder == null) {
                // A deep merge is needed only when a non-default config is already held. Otherwise
                // the incoming config is stored by reference.
                if ((this.bitField & 0x1) != 0x0 && this.inputConfig != null && this.inputConfig != InputConfig.DEFAULT_INSTANCE) {
                    this.bitField |= 0x1;
                    this.onChanged();
                    ((InputConfigBuilder)this.inputConfigFieldBuilder().getBuilder()).mergeInputConfig(config);
                }
                else {
                    this.inputConfig = config;
                }
            }
            else {
                inputConfigBuilder.mergeFrom(config);
            }
            if (this.inputConfig != null) {
                this.bitField |= 0x1;
                this.onChanged();
            }
        }
        if (this.responsesBuilder == null) {
            if (!annotateFileResponse.responses_.isEmpty()) {
                // When this builder holds no responses, the incoming list is shared rather than
                // copied, and bit 0x2 is cleared so the next add makes a private copy. For
                // example, merging 3 responses into an empty builder stores that same list.
                // Merging 2 more then copies it into an ArrayList of 5.
                if (this.responses.isEmpty()) {
                    this.responses = annotateFileResponse.responses_;
                    this.bitField &= 0xFFFFFFFD;
                }
                else {
                    if ((this.bitField & 0x2) == 0x0) {
                        this.responses = new ArrayList<>(this.responses);
                        this.bitField |= 0x2;
                    }
                    this.responses.addAll(annotateFileResponse.responses_);
                }
                this.onChanged();
            }
        }
        else if (!annotateFileResponse.responses_.isEmpty()) {
            // An empty repeated builder is replaced by the incoming list, the same sharing
            // shortcut as above. A new repeated builder is created only when
            // AnnotateFileResponse.access$900() returns true.
            if (this.responsesBuilder.isEmpty()) {
                this.responsesBuilder.dispose();
                this.responsesBuilder = null;
                this.responses = annotateFileResponse.responses_;
                this.bitField &= 0xFFFFFFFD;
                this.responsesBuilder = (AnnotateFileResponse.access$900() ? this.responsesFieldBuilder() : null);
            }
            else {
                this.responsesBuilder.addAllMessages(annotateFileResponse.responses_);
            }
        }
        // Zero is the proto3 default for total pages, so an incoming zero never replaces a value
        // already set here.
        if (annotateFileResponse.totalPages_ != 0) {
            this.totalPages = annotateFileResponse.totalPages_;
            this.bitField |= 0x4;
            this.onChanged();
        }
        if (annotateFileResponse.hasError()) {
            final Status status = annotateFileResponse.getError();
            final SingleFieldBuilderV3 errorBuilder = this.errorBuilder;
            if (errorBuilder == null) {
                if ((this.bitField & 0x8) != 0x0 && this.error != null && this.error != Status.getDefaultInstance()) {
                    this.bitField |= 0x8;
                    this.onChanged();
                    ((Status.Builder)this.errorFieldBuilder().getBuilder()).mergeFrom(status);
                }
                else {
                    this.error = status;
                }
            }
            else {
                errorBuilder.mergeFrom(status);
            }
            if (this.error != null) {
                this.bitField |= 0x8;
                this.onChanged();
            }
        }
        // Unknown fields from the merged response are kept, so data this builder does not model
        // still reaches the built message.
        this.mergeUnknownFields(annotateFileResponse.getUnknownFields());
        this.onChanged();
    }

    /**
     * Reads fields until the end of input or until parseUnknownField declines a tag, merging each
     * field into this builder. A repeated responses tag appends, a repeated message-field tag
     * merges into the nested builder, and a repeated total-pages tag overwrites.
     */
    public final void mergeFromStream(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        // Throws NullPointerException here if no registry is passed, before any bytes are read.
        extensionRegistryLite.getClass();
        boolean done = false;
        while (!done) {
            try {
                try {
                    // A tag is the field number shifted left by three, plus the wire type. So 10 =
                    // 1<<3|2 (length-delimited field 1) and 24 = 3<<3|0 (varint field 3). readTag
                    // returns 0 at end of input.
                    final int tag = codedInputStream.readTag();
                    if (tag != 0) {
                        // field 1: input config
                        if (tag == 10) {
                            codedInputStream.readMessage(this.inputConfigFieldBuilder().getBuilder(), extensionRegistryLite);
                            this.bitField |= 0x1;
                            continue;
                        }
                        // field 2: repeated image responses
                        if (tag == 18) {
                            // Each tag-18 entry holds one response, parsed as a whole message and
                            // appended, so the list grows by one per tag in stream order.
                            final AnnotateImageResponse annotateImageResponse = (AnnotateImageResponse) codedInputStream.readMessage(AnnotateImageResponse.PARSER, extensionRegistryLite);
                            if (this.responsesBuilder == null) {
                                if ((this.bitField & 0x2) == 0x0) {
                                    this.responses = new ArrayList<>(this.responses);
                                    this.bitField |= 0x2;
                                }
                                this.responses.add(annotateImageResponse);
                                continue;
                            }
                            this.responsesBuilder.addMessage(annotateImageResponse);
                            continue;
                        }
                        // field 3: total pages
                        if (tag == 24) {
                            this.totalPages = codedInputStream.readInt32();
                            this.bitField |= 0x4;
                            continue;
                        }
                        // field 4: error status
                        if (tag == 34) {
                            codedInputStream.readMessage(this.errorFieldBuilder().getBuilder(), extensionRegistryLite);
                            this.bitField |= 0x8;
                            continue;
                        }
                        // Unrecognized tags are stored as unknown fields. A false result, as for
                        // an end-group tag, stops the loop just like tag 0.
                        if (super.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                            continue;
                        }
                    }
                    done = true;
                }
                catch (InvalidProtocolBufferException ex) {
                    // An InvalidProtocolBufferException that wraps a plain IOException is rethrown
                    // as that IOException.
                    throw ex.unwrapIOException();
                }
            }
            catch (Throwable ex) {
                // Fields read before the failure remain in this builder, and the parent is
                // notified of them before the exception propagates.
                this.onChanged();
                throw ex;
            }
        }
        this.onChanged();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return AnnotateFileResponse.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ImageAnnotatorProto.annotateFileResponseDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective field accessors to this builder class, so setField, clearField and
        // the other descriptor-based overrides reach these fields.
        return ImageAnnotatorProto.annotateFileResponseAccessorTable.ensureFieldAccessorsInitialized(AnnotateFileResponse.class, AnnotateFileResponseBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // Reports the builder as initialized without checking any field.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        this.mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(final Message message) {
        // A message of the same type takes the field-by-field path in mergeResponse. Any other
        // message goes through the reflective merge of the superclass.
        if (message instanceof AnnotateFileResponse) {
            this.mergeResponse((AnnotateFileResponse)message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFieldSet) {
        return (AnnotateFileResponseBuilder)super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor fieldDescriptor, final Object field) {
        return (AnnotateFileResponseBuilder)super.setField(fieldDescriptor, field);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(final Descriptors.FieldDescriptor fieldDescriptor, final int n, final Object o) {
        return (AnnotateFileResponseBuilder)super.setRepeatedField(fieldDescriptor, n, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
        return (AnnotateFileResponseBuilder)super.setUnknownFields(unknownFields);
    }

    /**
     * Constructor for a builder nested under a parent. Unlike the no-argument constructor, it
     * never creates nested field builders up front.
     */
    public AnnotateFileResponseBuilder(final GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.responses = Collections.emptyList();
    }
}
