/*
 * Wraps the response body so that every read reports three values to a DownloadProgressListener:
 * the running byte total, the expected length, and whether the end was reached. The status and
 * headers pass through unchanged.
 */
package com.brirovel.agent.net.http.download;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * 下载时回调已读字节数
 */
public class DownloadProgressInterceptor implements Interceptor {
    private final DownloadProgressListener listener;

    public DownloadProgressInterceptor(DownloadProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Response response = chain.proceed(chain.request());
        final ResponseBody body = response.body();
        ResponseBody progressBody = new ResponseBody() {
            BufferedSource source;

            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() {
                return body.contentLength();
            }

            @Override
            public BufferedSource source() {
                // The wrapped source is created once and cached, so repeated source() calls share
                // one running count.
                if (source == null) {
                    source = Okio.buffer(new ForwardingSource(body.source()) {
                        long read = 0L;

                        @Override
                        public long read(Buffer sink, long byteCount) throws IOException {
                            long n = super.read(sink, byteCount);
                            // read() returns -1 at end of stream; adding 0 in that case keeps the
                            // total from dropping by one.
                            read += n != -1 ? n : 0;
                            // Called on every read, including the final one with the done flag
                            // set. contentLength may be -1 when the length is unknown.
                            listener.update(read, body.contentLength(), n == -1);
                            return n;
                        }
                    });
                }
                return source;
            }
        };
        // Only the body is swapped, so progress fires only if the caller reads through this body.
        return response.newBuilder().body(progressBody).build();
    }
}
