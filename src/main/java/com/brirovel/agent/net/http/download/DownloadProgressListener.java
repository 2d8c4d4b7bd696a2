/*
 * Callback for download progress: bytes read so far, total length, and whether finished.
 */
package com.brirovel.agent.net.http.download;

/***********************************************
 * 功    能：<p>下载进度</p>
 ***********************************************/

public interface DownloadProgressListener {
    public void update(long bytesRead, long contentLength, boolean done);
}
