/*
 * Maps any request failure to an ApiException with a fixed display message. The checks run in
 * order from most specific to most general.
 */
package com.brirovel.agent.net.exception;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 把请求中的异常转为带提示文字的ApiException
 */
public class FactoryException {

    public static Throwable analysisExcetpion(Throwable e) {
        // Already-converted exceptions pass through unchanged, so calling this twice does not wrap
        // an exception again.
        if (e instanceof ApiException) {
            return e;
        }
        if (e instanceof HttpException) {
            // The status code goes into the message; for example, 404 gives "网络错误(404)".
            return new ApiException(e, "网络错误(" + ((HttpException) e).code() + ")");
        }
        if (e instanceof SocketTimeoutException) {
            return new ApiException(e, "连接超时，请稍后再试");
        }
        // SocketTimeoutException is itself an IOException, so it must be tested before this line
        // to get the timeout message. This branch catches the remaining I/O errors, including the
        // two types named before IOException.
        if (e instanceof ConnectException || e instanceof UnknownHostException || e instanceof IOException) {
            return new ApiException(e, "网络连接失败，请检查网络");
        }
        if (e instanceof JsonParseException || e instanceof IllegalStateException) {
            return new ApiException(e, "数据解析错误");
        }
        return new ApiException(e, "未知错误");
    }
}
