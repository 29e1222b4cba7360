/*
 * Assembles Image messages for the protobuf runtime: mergeFromStream reads one from the wire,
 * mergeImage merges in another Image, and buildPartial freezes the result. Bit 0x1 of bitField
 * marks image content as set, and bit 0x2 marks the source as set. The source lives either in the
 * plain source field or in a lazily created nested builder, never both, because
 * getSourceFieldBuilder moves the value into the builder and nulls the field. Descriptor-based
 * calls go to GeneratedMessageV3.Builder and return this builder.
 */
package com.dortalor.android.datasourceadapter.vision;

import com.google.cloud.vision.v1.Image;
import com.google.cloud.vision.v1.ImageSource;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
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

public final class ImageBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    public int bitField;
    public SingleFieldBuilderV3 sourceBuilder;
    /**
     * Raw image bytes. They start as ByteString.EMPTY in both constructors rather than as null.
     */
    public ByteString content;
    public ImageSource source;

    public ImageBuilder() {
        this.content = ByteString.EMPTY;
        // When Image.access$200() returns true, the nested source builder is created at once
        // instead of on first use.
        if (Image.access$200()) {
            this.getSourceFieldBuilder();
        }
    }

    @Override
    public final Image buildPartial() {
        final Image image = new Image(this);
        // Content defaults to empty, so a clear content bit leaves the message with no bytes.
        image.content_ = ByteString.EMPTY;
        image.memoizedIsInitialized = -1;
        // Only the source gets a presence bit in the message, at 0x1, and content gets none. For
        // example, bitField 3 yields message bits 1, and bitField 1 yields 0.
        int n = 0;
        if (this.bitField != 0) {
            if ((this.bitField & 0x1) != 0x0) {
                image.content_ = this.content;
            }
            if ((this.bitField & 0x2) != 0x0) {
                final SingleFieldBuilderV3 sourceBuilder = this.sourceBuilder;
                image.source_ = ((sourceBuilder == null) ? this.source : ((ImageSource) sourceBuilder.build()));
                n = 1;
            }
            image.bitField0_ |= n;
        }
        this.onBuilt();
        return image;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
        return (ImageBuilder)super.addRepeatedField(fieldDescriptor, o);
    }

    /**
     * Puts every field back to its default and disposes any nested source builder, so that builder
     * no longer forwards changes.
     */
    public final void resetFields() {
        super.clear();
        this.bitField = 0;
        this.content = ByteString.EMPTY;
        this.source = null;
        if (this.sourceBuilder != null) {
            this.sourceBuilder.dispose();
            this.sourceBuilder = null;
        }
    }

    @Override
    public final Message build() {
        final Image buildPartial = this.buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException((Message)buildPartial);
    }

    /**
     * Copies non-empty content by reference. The source is merged into any non-default source
     * already held, and otherwise the incoming source is stored as is.
     */
    public final void mergeImage(final Image image) {
        if (image == Image.DEFAULT_INSTANCE) {
            return;
        }
        final ByteString content = image.content_;
        // The comparison is by identity with the shared empty instance, so content that is empty
        // but a different instance is still copied and marked set.
        if (content != ByteString.EMPTY) {
            // Throws NullPointerException for null content instead of storing it.
            content.getClass();
            this.content = content;
            this.bitField |= 0x1;
            this.onChanged();
        }
        if (image.hasSource()) {
            final ImageSource imageSource = image.getSource();
            final SingleFieldBuilderV3 sourceBuilder = this.sourceBuilder;
            if (sourceBuilder == null) {
                // A deep merge happens only when a non-default source is already set. Otherwise
                // storing the incoming reference is enough.
                if ((this.bitField & 0x2) != 0x0 && this.source != null && this.source != ImageSource.DEFAULT_INSTANCE) {
                    this.bitField |= 0x2;
                    this.onChanged();
                    ((ImageSourceBuilder)this.getSourceFieldBuilder().getBuilder()).mergeImageSource(imageSource);
                }
                else {
                    this.source = imageSource;
                }
            }
            else {
                sourceBuilder.mergeFrom(imageSource);
            }
            if (this.source != null) {
                this.bitField |= 0x2;
                this.onChanged();
            }
        }
        // Unknown fields of the merged image are carried over into this builder.
        this.mergeUnknownFields(image.getUnknownFields());
        this.onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor fieldDescriptor) {
        return (ImageBuilder)super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(final Descriptors.OneofDescriptor oneofDescriptor) {
        return (ImageBuilder)super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (ImageBuilder)super.clone();
    }

    /**
     * Reads fields until tag 0, or until parseUnknownField declines a tag. Repeated content tags
     * overwrite the earlier bytes, while repeated source tags merge into the nested builder.
     */
    public final void mergeFromStream(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        extensionRegistryLite.getClass();
        boolean done = false;
        while (!done) {
            try {
                try {
                    // Tag 10 is field 1 and tag 18 is field 2, both length-delimited: the field
                    // number times 8, plus wire type 2.
                    final int tag = codedInputStream.readTag();
                    if (tag != 0) {
                        // field 1: raw image bytes
                        if (tag == 10) {
                            this.content = codedInputStream.readBytes();
                            this.bitField |= 0x1;
                            continue;
                        }
                        // field 2: image source
                        if (tag == 18) {
                            codedInputStream.readMessage(this.getSourceFieldBuilder().getBuilder(), extensionRegistryLite);
                            this.bitField |= 0x2;
                            continue;
                        }
                        if (super.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                            continue;
                        }
                    }
                    done = true;
                }
                catch (InvalidProtocolBufferException ex) {
                    // Unwraps an IOException that the protobuf exception merely wraps.
                    throw ex.unwrapIOException();
                }
            }
            catch (Throwable ex) {
                // Fields read before the failure stay in the builder, and the parent is notified
                // of them before rethrowing.
                this.onChanged();
                throw ex;
            }
        }
        this.onChanged();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Image.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ImageAnnotatorProto.imageDescriptor;
    }

    /**
     * On first call, creates the nested source builder from the current source, or from the
     * ImageSource default when none is set. It then nulls source so the nested builder alone holds
     * the value. Later calls return that same builder.
     */
    public final SingleFieldBuilderV3 getSourceFieldBuilder() {
        if (this.sourceBuilder == null) {
            ImageSource source;
            if ((source = this.source) == null) {
                source = ImageSource.DEFAULT_INSTANCE;
            }
            this.sourceBuilder = new SingleFieldBuilderV3<>(source, this.getParentForChildren(), this.isClean());
            this.source = null;
        }
        return this.sourceBuilder;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ImageAnnotatorProto.imageAccessorTable.ensureFieldAccessorsInitialized(Image.class, ImageBuilder.class);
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
        // A same-type message uses mergeImage, and any other message falls back to the reflective
        // merge of the superclass.
        if (message instanceof Image) {
            this.mergeImage((Image)message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFieldSet) {
        return (ImageBuilder)super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
        return (ImageBuilder)super.setField(fieldDescriptor, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(final Descriptors.FieldDescriptor fieldDescriptor, final int n, final Object o) {
        return (ImageBuilder)super.setRepeatedField(fieldDescriptor, n, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
        return (ImageBuilder)super.setUnknownFields(unknownFields);
    }

    /**
     * Builder for use under a parent. It sets the content default but does not create the nested
     * source builder up front.
     */
    public ImageBuilder(final GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.content = ByteString.EMPTY;
    }
}
