/*
 * Parses a Paragraph from a coded stream. A builder of type com.google.cloud.vision.v1.h is taken
 * from Paragraph.DEFAULT_INSTANCE.toBuilder(), passed the stream through its method g, and its
 * partial build is returned. Any failure is rethrown as InvalidProtocolBufferException carrying
 * that builder's partial build.
 */
package com.dortalor.android.datasourceadapter.vision;

import com.google.cloud.vision.v1.Paragraph;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class ParagraphParser extends AbstractParser
{
    @Override
    public final Object parsePartialFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        final com.google.cloud.vision.v1.h builder = Paragraph.DEFAULT_INSTANCE.toBuilder();
        try {
            builder.g(codedInputStream, extensionRegistryLite);
        }
        catch (InvalidProtocolBufferException ex) {
            throw ex.setUnfinishedMessage(builder.buildPartial());
        }
        catch (UninitializedMessageException ex2) {
            // An uninitialized-message error is converted into the same exception type as the
            // other cases.
            throw ex2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        }
        catch (IOException cause) {
            // Other I/O errors are wrapped, so the partial message can still be attached.
            throw new InvalidProtocolBufferException(cause).setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
    }
}
