/*
 * Decorates a RequestBody so that each chunk written reports the running byte count and total
 * length to an UploadListener. The media type and length come straight from the wrapped body.
 */
package com.brirovel.agent.net.http.upload;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 上传时回调已写字节数的请求体
 */
public class ProgressRequestBody extends RequestBody {
    private final RequestBody requestBody;
    private final UploadListener listener;

    public ProgressRequestBody(RequestBody requestBody, UploadListener listener) {
        this.requestBody = requestBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The length is read once per write, so every callback in that write uses the same total.
        final long length = contentLength();
        BufferedSink progressSink = Okio.buffer(new ForwardingSink(sink) {
            // The counter lives in the sink created for this writeTo call, so a repeated write
            // starts again from zero.
            long written = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                listener.onRequestProgress(written, length);
            }
        });
        requestBody.writeTo(progressSink);
        // The buffered wrapper may still hold the last bytes. Without this flush, those bytes and
        // their progress callback would not reach the real sink.
        progressSink.flush();
    }
}
