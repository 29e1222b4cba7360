/*
 * Wraps an HTTP body in one of two forms, fixed by the constructor used. The two-argument
 * constructor sets kind 0, which wraps a non-null StreamingContent with a given length. The
 * no-argument constructor leaves content and length unset, and the caller fills them with an
 * InputStream and its length. writeTo either hands the output to the StreamingContent or copies
 * the stream. getContent serves only the stream form.
 */
package com.dortalor.android.datasourceadapter.http;

import com.google.api.client.util.Preconditions;
import com.google.api.client.util.StreamingContent;
import com.dortalor.android.datasourceadapter.i40.a;
import com.dortalor.android.datasourceadapter.ot.c;
import com.dortalor.android.datasourceadapter.q40.f;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class InputStreamContent extends a {

    // 0: wraps a StreamingContent, otherwise wraps an InputStream
    public final int kind;
    public long length;
    public Object content;

    public InputStreamContent() {
        this.kind = 1;
    }

    public InputStreamContent(long length, StreamingContent content) {
        this.kind = 0;
        this.length = length;
        this.content = (StreamingContent) Preconditions.checkNotNull(content);
    }

    @Override
    public final boolean a() {
        // The streaming form always reports true. The stream form is true only once a stream is
        // set and it is not the shared f.a instance.
        switch (this.kind) {
            case 0:
                return true;
            default: {
                InputStream stream = (InputStream) this.content;
                return stream != null && stream != f.a;
            }
        }
    }

    @Override
    public final long e() {
        return this.length;
    }

    @Override
    public final boolean f() {
        return false;
    }

    @Override
    public final InputStream getContent() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                c.h((InputStream) this.content != null, "Content has not been provided");
                return (InputStream) this.content;
        }
    }

    @Override
    public final void writeTo(OutputStream out) throws IOException {
        switch (this.kind) {
            case 0:
                // A zero length writes nothing, even when content is present.
                if (this.length != 0) {
                    ((StreamingContent) this.content).writeTo(out);
                }
                return;
            default: {
                InputStream in = getContent();
                try {
                    // A 10000-byte stream goes out as writes of 4096, 4096 and 1808 bytes.
                    byte[] buffer = new byte[4096];
                    while (true) {
                        int read = in.read(buffer);
                        if (read == -1) {
                            return;
                        }
                        out.write(buffer, 0, read);
                    }
                } finally {
                    // The stream is closed even when a read or write fails.
                    in.close();
                }
            }
        }
    }
}
