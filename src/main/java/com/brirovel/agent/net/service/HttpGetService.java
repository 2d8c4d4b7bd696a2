/*
 * Declares the app's GET endpoints as a Retrofit interface. Each method names a path relative to
 * the Retrofit base URL; @Path arguments fill the braces in that path, and @Query arguments are
 * appended as the query string in parameter order. Every method returns an rx
 * Observable<HttpResult>, so nothing is sent until it is subscribed, and the payload arrives in
 * the generic HttpResult wrapper for the caller to unpack. The interface holds no state. Some
 * paths are declared twice, as overloads with and without an extra query (getAlarmLists,
 * getNewList) or under two names (getCommunityTimeGoods, getCommunityHotGoods).
 */
package com.brirovel.agent.net.service;

import com.brirovel.agent.net.http.HttpResult;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/***********************************************
 * 功    能：<p>GET请求</p>
 ***********************************************/

public interface HttpGetService {

    // 获取验证码
    @GET("api/v1/user/registerMobile/code/{val}")
    Observable<HttpResult> getRegisterMobileCode(@Path("val") String val);

    // 绑定账号获取验证码
    @GET("api/v1/user/bindMobile/code/{val}")
    Observable<HttpResult> bindMobileCode(@Path("val") String val);

    // 忘记密码获取验证码
    @GET("api/v1/user/forgetPassword/code/{val}")
    Observable<HttpResult> forgetPasswordMobileCode(@Path("val") String val);

    //查询M7接口
    @GET("api/v1/user/data/search")
    Observable<HttpResult> geMineInfo();

    //获取我的收藏数量
    @GET("api/v1/user/collect/count")
    Observable<HttpResult> getMineCount(@Query("time") long timp_end);

    //健康资讯详情
    @GET("api/v1/user/news/{id}")
    Observable<HttpResult> getNewsInfo(@Path("id") String id);

    //再次签约详情
    @GET("api/v1/user/report/info/{id}")
    Observable<HttpResult> getReportInfo(@Path("id") String id);

    //获取当前体检报告
    @GET("api/v1/user/report/info")
    Observable<HttpResult> getCurrentReport(@Query("id") String id);

    //首页免费体检时间轴
    @GET("api/v1/user/report/search")
    Observable<HttpResult> getTimeLists(@Query("limit") int limit, @Query("page") int page);

    //收藏医院医生
    @GET("api/v1/user/collect/doctor/save")
    Observable<HttpResult> addDocCollect(@Query("doctor_id") String doctor_id);

    //取消收藏医生
    @GET("api/v1/user/collect/doctor/delete")
    Observable<HttpResult> delDocCollect(@Query("doctorIds") String ids);

    //我的医生列表
    @GET("api/v1/user/collect/doctor/page")
    Observable<HttpResult> docCollectLists(@Query("page") int page,
                                           @Query("limit") int limit);

    //眼病筛查
    @GET("api/v1/user/threshold/info")
    Observable<HttpResult> getThresholdInfo(@Query("id") String idCard);

    //退款详情
    @GET("portal/app/order/refundInfo/{id}")
    Observable<HttpResult> getRebackInfo(@Path("id") String orderId);

    //商城搜索详情列表
    @GET("portal/app/index/goodsList")
    Observable<HttpResult> getHomeCateProductList(@Query("page") int page,
                                                  @Query("limit") int limit,
                                                  @Query("name") String name,
                                                  @Query("sort") String sort,
                                                  @Query("sort_type") String sortType,
                                                  @Query("cate_id") String cate_id);

    //商店商品列表
    @GET("portal/app/store/goodsList")
    Observable<HttpResult> getStoreProductList(@Query("community_id") String community_id,
                                               @Query("store_id") String store_id,
                                               @Query("page") int page,
                                               @Query("limit") int limit,
                                               @Query("name") String name,
                                               @Query("sort") String sort,
                                               @Query("sort_type") String sortType);

    //商店搜索详情列表
    @GET("portal/app/store/listGoods")
    Observable<HttpResult> getStoreCateProductList(@Query("community_id") String community_id,
                                                   @Query("store_id") String store_id,
                                                   @Query("page") int page,
                                                   @Query("limit") int limit,
                                                   @Query("name") String name,
                                                   @Query("sort") String sort,
                                                   @Query("sort_type") String sortType,
                                                   @Query("cate_id") String cate_id);

    //获取商店信息及商品
    @GET("portal/app/store/info")
    Observable<HttpResult> getShopInfoAndGoods(@Query("store_id") String store_id,
                                               @Query("goods_id") String goods_id);

    //获取商店详情
    @GET("portal/app/store/info/{id}")
    Observable<HttpResult> getShopInfo(@Path("id") String store_id);

    //获取商品详情
    @GET("portal/app/goods/info/{id}")
    Observable<HttpResult> getGoodInfo(@Path("id") String goods_id);


    //获取可用优惠券
    @GET("portal/app/coupon/storeList/{id}")
    Observable<HttpResult> getCartCouponLists(@Path("id") String ids);


    //获取我的优惠券
    @GET("portal/app/coupon/page")
    Observable<HttpResult> getMyTickets(@Query("page") int page,
                                        @Query("limit") int limit,
                                        @Query("status") String status);

    //获取商品可用的优惠券
    @GET("portal/app/goods/couponList")
    Observable<HttpResult> getGoodTickets(@Query("goods_id") String goods_id,
                                          @Query("store_id") String store_id);

    //获取社区主页
    @GET("portal/app/community/recommend")
    Observable<HttpResult> getCommunityTimeGoods(@Query("page") int page,
                                                 @Query("limit") int limit,
                                                 @Query("community_id") String community_id,
                                                 @Query("store_id") String store_id);

    //获取社区主页
    @GET("portal/app/community/recommend")
    Observable<HttpResult> getCommunityHotGoods(@Query("page") int page,
                                                @Query("limit") int limit,
                                                @Query("community_id") String community_id,
                                                @Query("store_id") String store_id);

    //收藏的商店列表
    @GET("portal/app/collect/store/page")
    Observable<HttpResult> storeList(@Query("page") int page,
                                     @Query("limit") int limit);

    //查询身体参数
    @GET("api/v1/user/info/{id}")
    Observable<HttpResult> getHealthInfoById(@Path("id") String user_id);


    //查询商店是否收藏
    @GET("portal/app/collect/store/{id}")
    Observable<HttpResult> isShopCollect(@Path("id") String ids);

    //查询商品是否收藏
    @GET("portal/app/collect/goods/{id}")
    Observable<HttpResult> isGoodCollect(@Path("id") String ids);

    //获取购物车统计
    @GET("portal/app/index/cartCount")
    Observable<HttpResult> getCartCount();

    //购物车列表
    @GET("portal/app/cart/list")
    Observable<HttpResult> getCartLists();

    //获取所有分类信息
    @GET("portal/app/index/cate")
    Observable<HttpResult> getCategoryList();

    //获取收藏商品列表
    @GET("portal/app/collect/goods/page")
    Observable<HttpResult> getCollectList(@Query("page") int page,
                                          @Query("limit") int limit);

    //获取所有分类信息
    @GET("portal/app/index/cateList")
    Observable<HttpResult> getAllCate();

    //获取社区位置
    @GET("portal/app/community/index")
    Observable<HttpResult> getVillageInfo();

    //获取推荐商品(商城)
    @GET("portal/app/index/recommend")
    Observable<HttpResult> getHotGoods(@Query("page") int page,
                                       @Query("limit") int limit);

    /**
     * Takes no arguments at all, unlike getHomeBanner and getSplashIMg, which send the screen
     * width and height as query values, so the request URL is just the base URL plus
     * portal/app/index/poster. The body comes back in the untyped HttpResult, so the caller
     * decides how to read the entries. Each subscription to the returned Observable issues a new
     * request rather than reusing an earlier reply.
     */
    @GET("portal/app/index/poster")
    Observable<HttpResult> getCenterBanner();

    //获取商城首页banner
    @GET("portal/app/index/banner")
    Observable<HttpResult> getStoreBanner();

    /**
     * The community id goes into the {id} segment; for example, community_id "12" requests
     * portal/app/community/banner/12. Retrofit URL-encodes the value as a path segment, so a space
     * in the id is escaped. A null id fails the request with IllegalArgumentException before
     * anything is sent. Unlike getStoreBanner, which takes no argument, the reply here depends on
     * the id passed in.
     */
    @GET("portal/app/community/banner/{id}")
    Observable<HttpResult> getCommunityBanner(@Path("id") String community_id);

    //获取订单列表
    @GET("portal/app/order/page")
    Observable<HttpResult> getOrderLists(@Query("page") int page,
                                         @Query("limit") int limit,
                                         @Query("status") String status,
                                         @Query("comment_status") String comment_status);

    //获取订单详情
    @GET("portal/app/order/info")
    Observable<HttpResult> getOrderInfo(@Query("id") long order_id);

    //感兴趣商品
    @GET("portal/app/browse/goods/page")
    Observable<HttpResult> getBrowseList(@Query("page") int page,
                                         @Query("limit") int limit);

    //启动页
    @GET("api/v1/user/splash")
    Observable<HttpResult> getSplashIMg(@Query("width") int width,
                                        @Query("height") int heigth);

    //获取首页banner
    @GET("api/v1/user/home/banner")
    Observable<HttpResult> getHomeBanner(@Query("width") int width,
                                         @Query("height") int height);

    //评论商品列表
    @GET("portal/app/comment/productList")
    Observable<HttpResult> goodCommentList(@Query("page") int page,
                                           @Query("limit") int limit,
                                           @Query("item_id") String goods_id,
                                           @Query("has_photo") int has_photo,
                                           @Query("type") int type);

    //我的评论列表
    @GET("portal/app/comment/list")
    Observable<HttpResult> myCommentList(@Query("page") int page,
                                         @Query("limit") int limit);

    //查询商家分类
    @GET("portal/app/store/listCate/{id}")
    Observable<HttpResult> getStoreGroupList(@Path("id") String store_id);

    //获取地址地区数据
    @GET("api/v1/user/region/list")
    Observable<HttpResult> searchCity(@Query("level") String level, @Query("id") String parent_id);

    //获取地址地区数据
    @GET("portal/app/user/address/regionList")
    Observable<HttpResult> searchShopCity(@Query("level") String level, @Query("id") String parent_id);

    // 获取证件间类型
    @GET("api/v1/user/ext")
    Observable<HttpResult> healthSpinner();

    // serve备份
    @GET("dropdownitem/user")
    Observable<HttpResult> getDropDownItems();

    // 查询人对人绑定的子账号
    @GET("api/v1/user/device/moreUser/{sn}")
    Observable<HttpResult> getBindUser(@Path("sn") String sn);

    // 查询用户对应的心脑血管异常列表
    @GET("api/v1/user/exception")
    Observable<HttpResult> getAlarmLists(@Query("time") long time, @Query("user_id") String user_id);

    // 查询用户对应的心脑血管异常列表
    @GET("api/v1/user/exception")
    Observable<HttpResult> getAlarmLists(@Query("time") long time, @Query("user_id") String user_id, @Query
            ("type") int type);

    // 系统消息：分页查询用户的异常记录
    @GET("api/v1/user/exception/page")
    Observable<HttpResult> getOverAlarmList(@Query("page") int page, @Query("limit") int limit, @Query("status") int status);

    // 查询返回用户对应的心脑血管异常天数列表
    @GET("api/v1/user/exception/days")
    Observable<HttpResult> getAlarmDays(@Query("type") int type, @Query("user_id") String user_id);


    // 获取创建删除血压提醒
    @GET("api/v1/user/drug/warning/list")
    Observable<HttpResult> getRemindLists(@Query("user_id") String user_id);

    // 设置提醒配置
    @GET("api/v1/user/drug/warning/openList")
    Observable<HttpResult> getWarnList();

    /****************轻量问诊start******************/
    // 获取预问诊单
    @GET("api/v1/user/lightMedical/info")
    Observable<HttpResult> getLightMedicalInfo(@Query("id") String ids);

    // 获取预问诊单
    @GET("api/v1/user/lightMedical/detail")
    Observable<HttpResult> getLightMedicalDetail(@Query("id") String ids);

    // 获取问诊单列表
    @GET("api/v1/user/lightMedical/list")
    Observable<HttpResult> getConsultLists(@Query("page") int page,
                                           @Query("limit") int limit,
                                           @Query("status") int status);

    // 点击跳转获取im对应房间号
    @GET("api/v1/user/lightMedical/getRoom")
    Observable<HttpResult> getRoomId(@Query("id") String order_id);

    // 更多聊天记录
    @GET("api/v1/user/lightMedical/moreMessage")
    Observable<HttpResult> getMoreMsg(@Query("ID") String room_id,
                                      @Query("time") long timp);

    /****************轻量问诊end******************/

    /****************医生端接口******************/
    // 获取医生异常
    @GET("api/v1/doctor/exception/private")
    Observable<HttpResult> getSignAlarm(@Query("idcard") String idcard, @Query("status") int status, @Query
            ("page") int page, @Query("limit") int limit);

    // 获取更新后的经纬度
    @GET("api/v1/user/location/single")
    Observable<HttpResult> getUserLocation(@Query("userId") String userId);

    //更新头像
    @GET("api/v1/user/data/updateHead")
    Observable<HttpResult> updateHead(@Query("photo_url") String photo_url);

    // 获取用户sign_id
    @GET("api/v1/user/im/sign")
    Observable<HttpResult> getSign();

    // 获取城市列表
    @GET("api/v1/user/cityList")
    Observable<HttpResult> getCityList();

    // 查询所属组织排名前5科室
    @GET("api/v1/user/hotDepartment")
    Observable<HttpResult> getHotDepart();

    // 查询所属组织排名
    @GET("api/v1/user/remote/organization")
    Observable<HttpResult> getHospitialLists(@Query("page") int page, @Query("limit") int limit, @Query("city")
            String city, @Query("code") String code, @Query("name") String name);

    // 查询所属组织科室
    @GET("api/v1/user/remote/department")
    Observable<HttpResult> getHospitialOfficeLists(@Query("page") int page, @Query("limit") int limit, @Query
            ("organization_id") String organization_id);

    // 查询所属科室医生
    @GET("api/v1/user/remote/doctors")
    Observable<HttpResult> getDoctorLists(@Query("page") int page, @Query("limit") int limit,
                                          @Query("department_id") String department_id,
                                          @Query("organization_id") String organization_id,
                                          @Query("year") String year,
                                          @Query("month") String month,
                                          @Query("day") String day,
                                          @Query("type") int type);

    // 获取当前用户是否签约状态
    @GET("/api/v1/user/advice/doctors")
    Observable<HttpResult> getCurrentDocLists();

    // 根据日期获取医生工作的时间列表
    @GET("api/v1/user/remote/doctorDaySchedue")
    Observable<HttpResult> getDoctorTimeLists(@Query("user_id") String user_id,
                                              @Query("type") int type,
                                              @Query("year") String year,
                                              @Query("month") String month,
                                              @Query("day") String day);

    // 获取医生详情
    @GET("api/v1/user/remote/doctorInfo")
    Observable<HttpResult> getDoctorInfo(@Query("id") String id);

    /**
     * Paged like getTimeLists, but against report/family and with a user_id added. The order is
     * limit first and page second, the reverse of getOrderLists and most other paged methods here.
     * Swapping the two ints still compiles but asks for the wrong page. For example,
     * getFamilyTimeLists(10, 1, "u1") requests
     * api/v1/user/report/family?limit=10&page=1&user_id=u1. Retrofit drops a null user_id from the
     * query string rather than sending it empty.
     */
    @GET("api/v1/user/report/family")
    Observable<HttpResult> getFamilyTimeLists(@Query("limit") int limit, @Query("page") int page,
                                              @Query("user_id") String user_id);

    // 设备列表
    @GET("api/v1/user/device/type/{type}")
    Observable<HttpResult> getDeviceList(@Path("type") String type);

    // 设备详情
    @GET("api/v1/user/device/detail/{id}")
    Observable<HttpResult> getDeviceInfo(@Path("id") String device_id);

    // 获取全部未读消息
    @GET("api/v1/user/user/friend/list")
    Observable<HttpResult> getFriendList();

    // 获取签名列表
    @GET("api/v1/user/autograph/list")
    Observable<HttpResult> getUserSignLists(@Query("page") int page,
                                            @Query("limit") int limit);

    // 获取当前用户是否签约状态
    @GET("api/v1/user/user/wfzyqzbs/new")
    Observable<HttpResult> getNewxyqzbsList();

    // 获取当前用户血压记录
    @GET("api/v1/user/user/wfzyqzbs")
    Observable<HttpResult> getxyqzbsList();

    // 获取当前用户血压记录
    @GET("api/v1/user/user/question/{id}")
    Observable<HttpResult> getxlylList(@Path("id") String idcard);

    // 获取当前用户血压记录
    @GET("api/v1/user/user/question/new/{id}")
    Observable<HttpResult> getxlylNewList(@Path("id") String idcard);


    // 获取健康资讯
    @GET("api/v1/user/news/list")
    Observable<HttpResult> getNewList(@Query("page") int page,
                                      @Query("limit") int limit);

    // 搜索健康资讯
    @GET("api/v1/user/news/list")
    Observable<HttpResult> getNewList(@Query("page") int page,
                                      @Query("limit") int limit,
                                      @Query("propaganda_title") String propaganda_title);

    // 获取问答问诊咨询列表
    @GET("api/v1/user/advice/pageListByUserId")
    Observable<HttpResult> getAgentQuestions(@Query("page") int page,
                                             @Query("limit") int limit);
    // 获取问诊问答咨询搜索

    @GET("api/v1/user/advice/getAnswerPageList")
    Observable<HttpResult> getAgentAnswerInfo(@Query("title_id") String title_id,
                                              @Query("page") int page,
                                              @Query("limit") int limit);

    // 知名专家
    @GET("api/v1/user/famousDoctor/page")
    Observable<HttpResult> getFamousDoctor(@Query("page") int page, @Query("limit") int limit, @Query("real_name")
            String real_name);

    /****************索引帮助接口******************/
    // 高血压联系
    @GET("api/v1/user/gxy/followPage")
    Observable<HttpResult> getHighFollowLists(@Query("page") int page, @Query("limit") int limit, @Query("status")
            int type);

    // 糖尿病联系
    @GET("api/v1/user/tnb/followPage")
    Observable<HttpResult> getSugarFollowLists(@Query("page") int page, @Query("limit") int limit, @Query("status")
            int type);

    /****************索引end******************/

    /*************************  健 康 体 检 配 置    *******************************/
    // 检查异常字符创
    @GET("api/v1/user/examination/health/exception/{id}")
    Observable<HttpResult> getOldCheckException(@Path("id") String examination_id);

    // 再次签约异常字符创
    @GET("api/v1/user/examination/health/treatment")
    Observable<HttpResult> getAllDocAsk(@Query("user_id") String userId, @Query("examination_register_id") String
            registerId);

    // 协助诊断异常字符创
    @GET("api/v1/user/examination/health/examination")
    Observable<HttpResult> getAllAssistCheck(@Query("user_id") String userId, @Query("examination_register_id")
            String registerId);

    // 检查异常字符创
    @GET("api/v1/user/examination/health/exception/proposal")
    Observable<HttpResult> getOldCheckExceptionGuid(@Query("code") String code);

    // 检查异常字符创
    @GET("api/v1/user/examination/health/setting/{id}")
    Observable<HttpResult> getSettingInfo(@Path("id") String category_id);

    //免费体检接口
    @GET("api/v1/user/examination/health/list")
    Observable<HttpResult> getOldCheckLists();

    /*************************  健 康 体 检 配 置    *******************************/

    /* ********************** 老 体 检 配 置  ‘00000000000000000000000000000000000000000000000000000000000000000000000*/
    //1.老体检理化检查
    @GET("api/v1/user/examination/biochemical/{examination_year_id}")
    Observable<HttpResult> getOldCheckBiochemicalInfo(@Path("examination_year_id") String examination_year_id);

    //健康体检危化列表
    @GET("api/v1/user/examination/wfzyqzbs/{id}")
    Observable<HttpResult> getOldCheckExamInfo(@Path("id") String exercise_id);

    //心电图接口
    @GET("api/v1/user/examination/ecg/{id}")
    Observable<HttpResult> getOldCheckEcgInfo(@Path("id") String dan_ying_id);

    //2.老体检超声检查
    @GET("api/v1/user/examination/ultResult/{yearId}")
    Observable<HttpResult> getOldCheckUltResult(@Path("yearId") String yearId);

    //3.老体检血常规
    @GET("api/v1/user/examination/bloodRoutine/{examination_year_id}")
    Observable<HttpResult> getOldCheckBloodInfo(@Path("examination_year_id") String examination_year_id);

    //4.老体检尿常规
    @GET("api/v1/user/examination/urine/{id}")
    Observable<HttpResult> getOldCheckUrineInfo(@Path("id") String examination_year_id);


    /* 工 具 ‘00000000000000000000000000000000000000000000000000000000000000000000000*/

    //检查版本更新
    @GET("api/v1/user/version")
    Observable<HttpResult> checkVersion();


    // 我的医院收藏列表
    @GET("api/v1/user/collect/organization/page")
    Observable<HttpResult> hosCollectLists(@Query("page") int page,
                                           @Query("limit") int limit);

    //地址列表
    @GET("portal/app/user/address/page")
    Observable<HttpResult> getAddressLists(@Query("page") int page,
                                           @Query("limit") int limit);


    //收藏医院名字
    @GET("api/v1/user/collect/organization/save")
    Observable<HttpResult> addHosCollect(@Query("organization_id") String organization_id);

    //取消收藏医院
    @GET("api/v1/user/collect/organization/delete")
    Observable<HttpResult> delHosCollect(@Query("organizationIds") String organization_id);


    //查询医院收藏
    @GET("api/v1/user/collect/organization/judge")
    Observable<HttpResult> checkHosCollect(@Query("organization_id") String organization_id);

    //查询医生收藏
    @GET("api/v1/user/collect/doctor/judge")
    Observable<HttpResult> checkDocCollect(@Query("doctor_id") String doctor_id);

}
