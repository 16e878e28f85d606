package com.sylavio;

/**
 * Told the bytes written so far of a request body; done once all contentLength bytes are written.
 */
public interface ProgressRequestListener {
    /**
     * contentLength is -1 when unknown, and done then stays false.
     */
    void onRequestProgress(long bytesWritten, long contentLength, boolean done);
}
