/*
 * Parses an ImageAnnotationContext from a coded stream. It fills a builder obtained from the
 * default instance and returns its partial build without an initialization check. Read errors of
 * any kind are reported as InvalidProtocolBufferException holding the fields read up to that
 * point.
 */
package com.dortalor.android.datasourceadapter.vision;

import com.google.cloud.vision.v1.ImageAnnotationContext;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class ImageAnnotationContextParser extends AbstractParser
{
    @Override
    public final Object parsePartialFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        final ImageAnnotationContextBuilder builder = ImageAnnotationContext.DEFAULT_INSTANCE.toBuilder();
        try {
            builder.mergeFromStream(codedInputStream, extensionRegistryLite);
        }
        catch (InvalidProtocolBufferException ex) {
            // The caller can recover the partial message from the rethrown exception.
            throw ex.setUnfinishedMessage(builder.buildPartial());
        }
        catch (UninitializedMessageException ex2) {
            throw ex2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        }
        catch (IOException cause) {
            // Non-protobuf I/O errors are wrapped, so the partial message can be attached to them
            // too.
            throw new InvalidProtocolBufferException(cause).setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
    }
}
