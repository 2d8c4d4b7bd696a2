/*
 * Declares the app's POST endpoints as a Retrofit interface: Retrofit builds the implementation,
 * and each method returns a cold RxJava Observable that sends its request only when subscribed and
 * emits one HttpResult. Inputs travel in two ways. @Body arguments (maps, string lists, a String
 * array or an AddCommentBean) are serialized by the Retrofit instance's converter. @Path arguments
 * fill the {placeholders} in the URL. No path here starts with a slash, so every route resolves
 * against the base URL's path; most fall under api/v1/user or portal/app.
 */
package com.brirovel.agent.net.service;

import com.brirovel.agent.entity.shop.AddCommentBean;
import com.brirovel.agent.net.http.HttpResult;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * 以post请求的方式
 */

public interface HttpPostService {
    //注册
    @POST("api/v1/user/user/register")
    Observable<HttpResult> register(@Body Map<String, Object> pramers);

    //登录
    @POST("api/v1/user/login")
    Observable<HttpResult> login(@Body Map<String, Object> pramers);

    //修改密码
    @POST("api/v1/user/modifyPassword")
    Observable<HttpResult> modifyPassword(@Body Map<String, Object> pramers);

    //更新密码
    @POST("api/v1/user/updatePassword")
    Observable<HttpResult> updatePassword(@Body Map<String, Object> pramers);

    //修改用户头像、个签信息
    @POST("api/v1/user/updateUserExt")
    Observable<HttpResult> updateUserExt(@Body Map<String, Object> pramers);

    //更新用户基本信息
    @POST("api/v1/user/data/update")
    Observable<HttpResult> updateInfo(@Body Map<String, Object> pramers);

    //上传地址
    @POST("api/v1/user/location/upload")
    Observable<HttpResult> uploadLocation(@Body Map<String, Object> pramers);

    //心率查询
    @POST("api/v1/user/chart/xl")
    Observable<HttpResult> chartxl(@Body Map<String, Object> pramers);

    //血压查询
    @POST("api/v1/user/chart/xy")
    Observable<HttpResult> chartxy(@Body Map<String, Object> pramers);

    //体重查询
    @POST("api/v1/user/chart/tz")
    Observable<HttpResult> charttz(@Body Map<String, Object> pramers);

    //血糖查询
    @POST("api/v1/user/chart/xt")
    Observable<HttpResult> chartxt(@Body Map<String, Object> pramers);

    //添加用药提醒
    @POST("api/v1/user/drug/warning/save")
    Observable<HttpResult> saveMedicineRemind(@Body Map<String, Object> pramers);

    //修改用药提醒
    @POST("api/v1/user/drug/warning/update")
    Observable<HttpResult> updateMedicineRemind(@Body Map<String, Object> pramers);

    //删除用药提醒
    @POST("api/v1/user/drug/warning/delete")
    Observable<HttpResult> delRemind(@Body String[] pramers);

    //获取商品评价数量
    @POST("portal/app/comment/commentCount/{id}")
    Observable<HttpResult> getCommentCounnt(@Path("id") String id);

    /**
     * The bean is serialized whole as the request body; addMoreComments below takes the same type,
     * so swapping the two calls still compiles and only the route tells them apart.
     */
    @POST("portal/app/comment/addOne")
    Observable<HttpResult> addComments(@Body AddCommentBean commentBean);

    /**
     * Same AddCommentBean body as addComments, posted to the addMany route instead of addOne.
     */
    @POST("portal/app/comment/addMany")
    Observable<HttpResult> addMoreComments(@Body AddCommentBean commentBean);

    //添加广告点击量
    @POST("portal/app/index/view/ad/{refer_type}/{id}")
    Observable<HttpResult> addClickCount(@Path("refer_type") String refer_type,@Path("id") String id);

    //添加足迹
    @POST("api/v1/user/browse/addBrowse/{productId}")
    Observable<HttpResult> addRecord(@Path("productId") String productId);

    //删除足迹
    @POST("portal/app/browse/goods/remove")
    Observable<HttpResult> delBrowse(@Body List<String> param);

    //收藏商品
    @POST("portal/app/collect/goods/save/{id}")
    Observable<HttpResult> addCollect(@Path("id") String id);

    //商品收藏列表删除
    @POST("portal/app/collect/goods/remove")
    Observable<HttpResult> collectGoodDelete(@Body List<String> param);

    //收藏店铺
    @POST("portal/app/collect/store/save/{id}")
    Observable<HttpResult> addStoreCollect(@Path("id") String id);

    //店铺收藏列表删除
    @POST("portal/app/collect/store/remove")
    Observable<HttpResult> storeDelete(@Body List<String> param);

    //按编码获取字典选项
    @POST("portal/app/dict/{code}")
    Observable<HttpResult> getAllSelect(@Path("code") String code);

    //商品加入购物车
    @POST("portal/app/cart/save")
    Observable<HttpResult> addCart(@Body Map<String, Object> pramers);

    //删除购物车数据
    @POST("portal/app/cart/delete")
    Observable<HttpResult> cartDelete(@Body List<String> param);

    //修改购物车数量
    @POST("portal/app/cart/updateNum")
    Observable<HttpResult> cartUpdate(@Body Map<String, Object> pramers);

    //提交订单前的信息
    @POST("portal/app/order/preOrder")
    Observable<HttpResult> createPreOrder(@Body List<String> param);

    //提交商品订单
    @POST("portal/app/order/createOrder")
    Observable<HttpResult> createOrder(@Body Map<String, Object> param);

    //提交物业服务商品订单
    @POST("portal/app/community/order/settleOrder")
    Observable<HttpResult> createCommunitySettleOrder(@Body Map<String, Object> param);

    //支付订单
    @POST("portal/app/order/pay")
    Observable<HttpResult> payOrder(@Body Map<String, Object> param);

    //查询订单支付状态
    @POST("portal/app/order/query")
    Observable<HttpResult> queryOrderStatus(@Body Map<String, Object> param);

    //取消订单
    @POST("portal/app/order/cancelOrder/{id}")
    Observable<HttpResult> cancelOrder(@Path("id") String id);

    //删除订单评价
    @POST("portal/app/comment/delete")
    Observable<HttpResult> delComment(@Body List<String> param);

    //获取运费信息
    @POST("portal/app/order/getFreight")
    Observable<HttpResult> getDeliveryMoney(@Body Map<String, Object> param);

    //获取默认的签字接口
    @POST("api/v1/user/autograph/getDefault")
    Observable<HttpResult> getDefaultSign();

    //签字用户选择默认
    @POST("api/v1/user/autograph/updateDefault/{id}")
    Observable<HttpResult> setSignDefault(@Path("id") String id);

    //删除用户签字
    @POST("api/v1/user/autograph/delete/{id}")
    Observable<HttpResult> delUserSign(@Path("id") String id);

    //绑定设备
    @POST("api/v1/user/device/bind")
    Observable<HttpResult> bindDevice(@Body Map<String, Object> param);

    //绑定用户
    @POST("api/v1/user/user/bind")
    Observable<HttpResult> bindUser(@Body Map<String, Object> param);

    // 删除家庭成员
    @POST("api/v1/user/user/friend/delete")
    Observable<HttpResult> delFamilyPerson(@Body Map<String, Object> param);

    //添加家庭成员
    @POST("api/v1/user/user/family/search")
    Observable<HttpResult> addFamilyPerson(@Body Map<String, Object> param);

    //上传随访测血压形式
    @POST("api/v1/user/gxy/followUpload")
    Observable<HttpResult> saveHighFollowSignAndPic(@Body Map<String, Object> param);

    //上传随访测血糖形式
    @POST("api/v1/user/tnb/followUpload")
    Observable<HttpResult> saveSugarFollowSignAndPic(@Body Map<String, Object> param);

    //保存轻问诊时间
    @POST("api/v1/user/lightMedical/saveTime")
    Observable<HttpResult> saveTime(@Body Map<String, Object> param);

    //发起轻问诊
    @POST("api/v1/user/lightMedical/save")
    Observable<HttpResult> savelightMedical(@Body Map<String, Object> param);

    //解绑设备
    @POST("api/v1/user/device/remove/{sn}")
    Observable<HttpResult> unBindDevice(@Path("sn") String sn);

    //绑定多通道用户
    @POST("api/v1/user/device/saveMoreUser")
    Observable<HttpResult> bindMoreUser(@Body Map<String, Object> param);

    //解绑多通道用户
    @POST("api/v1/user/device/deleteMoreUser")
    Observable<HttpResult> delBindMoreUser(@Body Map<String, Object> param);

    //快速创建疾病史
    @POST("api/v1/user/disease/fast/create")
    Observable<HttpResult> createDisease(@Body Map<String, Object> param);

    //快速创建家族史
    @POST("api/v1/user/family/fast/create")
    Observable<HttpResult> createFamily(@Body Map<String, Object> param);

    //快速创建过敏史
    @POST("api/v1/user/allergy/fast/create")
    Observable<HttpResult> createAllergy(@Body Map<String, Object> param);

    //快速创建遗传史
    @POST("api/v1/user/hereditary/fast/create")
    Observable<HttpResult> createHereditary(@Body Map<String, Object> param);

    //创建商品预订单
    @POST("portal/app/order/settleOrder")
    Observable<HttpResult> createGoodPreOrder(@Body Map<String, Object> param);

    //购物车结算支付
    @POST("portal/app/settle/pay")
    Observable<HttpResult> payCartOrder(@Body Map<String, Object> param);

    //删除地址
    @POST("portal/app/user/address/delete")
    Observable<HttpResult> deleteAddress(@Body List<String> param);

    //保存用户地址
    @POST("portal/app/user/address/save")
    Observable<HttpResult> saveAddress(@Body Map<String, Object> param);

    //修改用户地址
    @POST("portal/app/user/address/update")
    Observable<HttpResult> editAddress(@Body Map<String, Object> param);

    //订单后续操作
    //申请退货
    @POST("portal/app/order/refundApply")
    Observable<HttpResult> rebackGood(@Body Map<String, Object> param);

    //确认收货
    @POST("portal/app/order/confirmReceive/{id}")
    Observable<HttpResult> confirmReceive(@Path("id") String id);

    /**
     * Takes a free-form map like most methods here; key names are not checked at compile time, so
     * a misspelled or missing key is sent as is and only the server can reject it.
     */
    @POST("api/v1/user/user/wfzyqzbs")
    Observable<HttpResult> submitWfzyqzbs(@Body Map<String, Object> param);

    // 心理疾病人群健康风险评估
    @POST("api/v1/user/user/question/{id}")
    Observable<HttpResult> submitXlylExam(@Path("id") String id, @Body Map<String, Object> param);

    // 保存轻问诊消息
    @POST("api/v1/user/lightMedical/saveMessage")
    Observable<HttpResult> saveMessage(@Body Map<String, Object> param);

    // 保存用户阈值
    @POST("api/v1/user/threshold/save")
    Observable<HttpResult> saveUserThreshold(@Body Map<String, Object> param);

    /**
     * The only route under api/v1/doctor in this interface, unlike the api/v1/user and portal/app
     * routes around it; its filter fields travel in the map body, and the reply still arrives as
     * the untyped HttpResult.
     */
    @POST("api/v1/doctor/exception/userList")
    Observable<HttpResult> getUsetAlarm(@Body Map<String, Object> param);

    @POST("portal/app/goods/handle/{id}")
    Observable<HttpResult> userSaveCoupon(@Path("id") String id);

    /**
     * Shares the preCouponList route name with the next method; this one sits under
     * portal/app/order and the next under portal/app/community/order, the same split as
     * createOrder and createCommunityOrder.
     */
    @POST("portal/app/order/preCouponList")
    Observable<HttpResult> myCoupons(@Body Map<String, Object> param);

    /**
     * Community counterpart of myCoupons with an identical signature, so a map built for the other
     * route compiles here but reaches a different endpoint.
     */
    @POST("portal/app/community/order/preCouponList")
    Observable<HttpResult> myCommunityCoupons(@Body Map<String, Object> param);

    //提交咨询问题
    @POST("api/v1/user/advice/create")
    Observable<HttpResult> subQuestion(@Body Map<String, Object> param);

    //创建物业服务订单
    @POST("portal/app/community/order/createOrder")
    Observable<HttpResult> createCommunityOrder(@Body Map<String, Object> param);

    /**
     * Posts to createAnswer beside subQuestion's create route under api/v1/user/advice; both take
     * an untyped map, so the two bodies differ only by their keys and route.
     */
    @POST("api/v1/user/advice/createAnswer")
    Observable<HttpResult> answerQuestion(@Body Map<String, Object> param);

}
