package ir.sylavio.retrofit;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * A file body written in chunks of bufferSize bytes; after each chunk the callbacks get the chunk
 * (WriteTo) and the progress in percent and bytes (onProgressUpdate).
 */
public class ProgressRequestBodyObservable extends RequestBody {
    public interface UploadCallbacks {
        void onProgressUpdate(float percentage, float current, float total);

        /** copy is false: buffer is reused for the next chunk. */
        void WriteTo(Object Sink, byte[] buffer, int length, boolean copy);
    }

    private final File file;
    private final String mediaType;
    private final int bufferSize;
    private final UploadCallbacks callbacks;

    public ProgressRequestBodyObservable(File file, String mediaType, int bufferSize, UploadCallbacks callbacks) {
        this.file = file;
        this.mediaType = mediaType;
        this.bufferSize = bufferSize;
        this.callbacks = callbacks;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(mediaType);
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = file.length();
        long uploaded = 0;
        // bufferSize must be above 0; an empty buffer reads 0 bytes each time and the loop never
        // ends.
        byte[] buffer = new byte[bufferSize];
        InputStream in = new FileInputStream(file);
        try {
            int read;
            // An empty file reads -1 at once, so no callback runs.
            while ((read = in.read(buffer)) != -1) {
                // Each chunk goes to the sink before the callbacks, so progress counts bytes
                // already handed on.
                sink.write(buffer, 0, read);
                uploaded += read;
                callbacks.WriteTo(sink, buffer, read, false);
                // Percent of file.length(): 3072 of 4096 bytes sent gives 75.0.
                callbacks.onProgressUpdate(100f * uploaded / total, uploaded, total);
            }
        } finally {
            // The stream closes even when a write or a callback throws.
            in.close();
        }
    }
}
