/*
 * Multipart upload endpoints: each takes one prebuilt MultipartBody.Part, whose form name,
 * filename and media type the caller sets, and returns a cold Observable that emits one HttpResult
 * when subscribed.
 */
package com.brirovel.agent.net.service;

import com.brirovel.agent.net.http.HttpResult;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * uploadFile's path starts with a slash, so Retrofit resolves it from the host root and drops any
 * path in the base URL; the other four routes stay relative.
 */
public interface HttpUploadService {
    //上传图片
    @Multipart
    @POST("/api/v1/user/upload")
    Observable<HttpResult> uploadFile(@Part MultipartBody.Part file);

    //上传图片
    @Multipart
    @POST("oss/upload")
    Observable<HttpResult> uploadReplyInfo(@Part MultipartBody.Part file);

    //商品评价上传图片
    @Multipart
    @POST("oss/upload")
    Observable<HttpResult> uploadGoodCommentPic(@Part MultipartBody.Part image);

    //上传签字
    @Multipart
    @POST("api/v1/user/autograph/save")
    Observable<HttpResult> uploadSignic(@Part MultipartBody.Part image);

    //上传拍照图片
    @Multipart
    @POST("api/v1/user/photoUpload")
    Observable<HttpResult> uploadFollowPic(@Part MultipartBody.Part image);
}
