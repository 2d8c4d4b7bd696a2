package com.brirovel.agent.net.service;

/***********************************************
 * 功    能：<p>下载文件</p>
 ***********************************************/

public interface HttpDownloadServeice {
}
