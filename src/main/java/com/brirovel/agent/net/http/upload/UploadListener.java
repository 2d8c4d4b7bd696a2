/*
 * Callback reporting upload progress as bytes written so far against total content length.
 */
package com.brirovel.agent.net.http.upload;

/***********************************************
 * 功    能：<p>上传进度</p>
 ***********************************************/

public interface UploadListener {

    public void onRequestProgress(long bytesWritten, long contentLength);
}
