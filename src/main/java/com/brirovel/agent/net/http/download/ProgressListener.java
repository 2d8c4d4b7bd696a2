package com.brirovel.agent.net.http.download;

/***********************************************
 * 功    能：<p>下载进度</p>
 ***********************************************/

public interface ProgressListener {

    /**
     * 进度
     *
     * @param progress      已经下载或上传字节数
     * @param total         总字节数
     * @param done          是否完成
     */
    public void onProgress(long progress, long total, boolean done);

}
