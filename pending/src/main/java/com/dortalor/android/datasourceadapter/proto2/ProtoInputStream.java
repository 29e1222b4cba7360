/*
 * Streams a protobuf message's serialized bytes lazily, and nothing is serialized before the first
 * read. That read either writes the message straight into the caller's array or copies its bytes
 * into buffer. Afterwards message is null, and each later read is served from buffer or reports
 * end of stream.
 */
package com.dortalor.android.datasourceadapter.proto2;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.dortalor.android.datasourceadapter.transport.LengthAware;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ProtoInputStream extends InputStream implements LengthAware {
    public MessageLite message;
    public final Parser parser;
    public ByteArrayInputStream buffer;

    public ProtoInputStream(MessageLite message, Parser parser) {
        this.message = message;
        this.parser = parser;
    }

    @Override
    public int available() {
        if (message != null) {
            return message.getSerializedSize();
        } else if (buffer != null) {
            return buffer.available();
        } else {
            return 0;
        }
    }

    @Override
    public int read() {
        if (message != null) {
            buffer = new ByteArrayInputStream(message.toByteArray());
            message = null;
        }
        if (buffer != null) {
            return buffer.read();
        } else {
            return -1;
        }
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (message != null) {
            int size = message.getSerializedSize();
            // An empty message ends the stream at once, without allocating a buffer.
            if (size == 0) {
                message = null;
                buffer = null;
                return -1;
            }
            // Example: a 10-byte message with len 16 fills b[off] through b[off+9] and returns 10;
            // the next read returns -1 because message and buffer are both null.
            if (len >= size) {
                // Serialize straight into the caller's array when it fits
                CodedOutputStream stream = CodedOutputStream.newInstance(b, off, size);
                message.writeTo(stream);
                stream.flush();
                // Throws if writeTo produced fewer bytes than getSerializedSize reported.
                stream.checkNoSpaceLeft();

                message = null;
                buffer = null;
                return size;
            } else {
                // Example: with size 10 and len 4, all 10 bytes are buffered and 4 are returned,
                // leaving 6 for later reads.
                buffer = new ByteArrayInputStream(message.toByteArray());
                message = null;
            }
        }
        if (buffer != null) {
            return buffer.read(b, off, len);
        }
        return -1;
    }
}
