package com.sylavio;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Sends the wrapped body unchanged and tells the listener the bytes written after each write.
 */
public class ProgressRequestBody extends RequestBody {
    private final RequestBody body;
    private final ProgressRequestListener listener;

    public ProgressRequestBody(RequestBody body, ProgressRequestListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long length = contentLength();
        // Okio.buffer holds bytes back, so the counting sink only sees them as its buffer fills or
        // is flushed.
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                // done is true only when the count reaches contentLength; with an unknown length
                // of -1 it never is.
                listener.onRequestProgress(written, length, written == length);
            }
        });
        body.writeTo(counting);
        // Without this flush the last buffered bytes, and the final done callback, would not reach
        // the sink.
        counting.flush();
    }
}
