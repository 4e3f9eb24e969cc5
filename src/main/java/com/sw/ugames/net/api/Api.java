package com.sw.ugames.net.api;

import com.sw.ugames.bean.ActivityBean;
import com.sw.ugames.bean.AdBean;
import com.sw.ugames.bean.AppConfigBean;
import com.sw.ugames.bean.AppVersionBean;
import com.sw.ugames.bean.AppointmentReminderWrap;
import com.sw.ugames.bean.CloudGameBean;
import com.sw.ugames.bean.CookieBean;
import com.sw.ugames.bean.CouponBean;
import com.sw.ugames.bean.CouponNewbieWrap;
import com.sw.ugames.bean.DrawBeanWrap;
import com.sw.ugames.bean.FavoriteBean;
import com.sw.ugames.bean.FreeLoginBean;
import com.sw.ugames.bean.GameBagDetails;
import com.sw.ugames.bean.GameBean;
import com.sw.ugames.bean.GameDetailsResponse;
import com.sw.ugames.bean.GiftResponse;
import com.sw.ugames.bean.HomeBean;
import com.sw.ugames.bean.LaosijiResphone;
import com.sw.ugames.bean.MessageBean;
import com.sw.ugames.bean.PicturePrefixBean;
import com.sw.ugames.bean.PlatformCoin;
import com.sw.ugames.bean.PopBean;
import com.sw.ugames.bean.RealNameAuthFlagBean;
import com.sw.ugames.bean.SDKRes;
import com.sw.ugames.bean.ScanPreLoginBean;
import com.sw.ugames.bean.SdkCheckRes;
import com.sw.ugames.bean.SignBean;
import com.sw.ugames.bean.TipsBean;
import com.sw.ugames.bean.TitleBean;
import com.sw.ugames.bean.UserBean;
import com.sw.ugames.bean.WelfareBean;
import com.sw.ugames.net.bean.BaseResponse;

import java.util.Map;

import q.g0;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

import t.g_2;

/**
 * Most endpoints take a form with a data field and a sign field and return a BaseResponse; the
 * exceptions are the SDK endpoints and reportToBigData.
 */
public interface Api {

    @FormUrlEncoded
    @POST("app_config")
    g_2<BaseResponse<AppConfigBean>> getAppConfig(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("mobile_home_index")
    g_2<BaseResponse<HomeBean>> getAppHome(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("h5_home_index")
    g_2<BaseResponse<HomeBean>> getWebHome(@Field("data") String data, @Field("sign") String sign);

    /**
     * get all games
     */
    @FormUrlEncoded
    @POST("game_list")
    g_2<BaseResponse<LaosijiResphone<GameBean>>> getGameList(@Field("data") String data, @Field("sign") String sign);


    @FormUrlEncoded
    @POST("game_type")
    g_2<BaseResponse<LaosijiResphone<TitleBean>>> getGameTypeList(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("home_more")
    g_2<BaseResponse<LaosijiResphone<GameBean>>> getMoreGameList(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("ad_carousel")
    g_2<BaseResponse<LaosijiResphone<AdBean>>> getBannerList(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("hot_game")
    g_2<BaseResponse<LaosijiResphone<GameBean>>> getHotGameList(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("game_detail")
    g_2<BaseResponse<GameDetailsResponse>> getGameDetail(@Field("data") String data, @Field("sign") String sign);


    @FormUrlEncoded
    @POST("activity_list")
    g_2<BaseResponse<LaosijiResphone<ActivityBean>>> getActivityList(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("gift_list")
    g_2<BaseResponse<LaosijiResphone<GiftResponse>>> getGiftList(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("coupon_list")
    g_2<BaseResponse<LaosijiResphone<CouponBean>>> getCouponList(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("login")
    g_2<BaseResponse<UserBean>> login(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("one_login")
    g_2<BaseResponse<UserBean>> oneLogin(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("check_userinfo")
    g_2<BaseResponse<UserBean>> queryUser(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("third_login")
    g_2<BaseResponse<UserBean>> loginBySdk(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("mobile_login")
    g_2<BaseResponse<UserBean>> loginByPhone(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("sms_code")
    g_2<BaseResponse> sendSmsCode(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("register")
    g_2<BaseResponse<UserBean>> register(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("bind_phone")
    g_2<BaseResponse> bindPhone(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("identity_authen")
    g_2<BaseResponse> realName(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("subscribe_game")
    g_2<BaseResponse> bespoken(@Field("data") String data, @Field("sign") String sign);

    /**
     * getCollectGameList and getCollectGiftList post to the same favorite_list path and differ
     * only in the element type Gson maps the reply to.
     */
    @FormUrlEncoded
    @POST("favorite_list")
    g_2<BaseResponse<LaosijiResphone<GameBean>>> getCollectGameList(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("favorite_list")
    g_2<BaseResponse<LaosijiResphone<GiftResponse>>> getCollectGiftList(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("collection_list")
    g_2<BaseResponse<LaosijiResphone<GameBean>>> getCollectionList(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("favorite_cancel")
    g_2<BaseResponse<FavoriteBean>> removeCollect(@Field("data") String data, @Field("sign") String sign);

    /**
     * addCollect and addGift share favorite_save; the return type decides how the reply is parsed.
     */
    @FormUrlEncoded
    @POST("favorite_save")
    g_2<BaseResponse<FavoriteBean>> addCollect(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("favorite_save")
    g_2<BaseResponse<GameBagDetails>> addGift(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("red_point")
    g_2<BaseResponse<TipsBean>> getTipsState(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("rebound_ad")
    g_2<BaseResponse<LaosijiResphone<PopBean>>> getSplashAd(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("create_cookie")
    g_2<BaseResponse<CookieBean>> createCookie(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("sign_in")
    g_2<BaseResponse<SignBean>> userSign(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("cloud_game_ad")
    g_2<BaseResponse<CloudGameBean>> getCloudGame(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("message_list")
    g_2<BaseResponse<LaosijiResphone<MessageBean>>> getMessageList(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("appointment_reminder")
    g_2<BaseResponse<AppointmentReminderWrap>> appointmentReminder(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("quit_recommend")
    g_2<BaseResponse<LaosijiResphone<GameBean>>> recommendH5(@Field("data") String data, @Field("sign") String sign);



/************************************************************Download*****************************************************************************/

    @FormUrlEncoded
    @POST("download_game_list")
    g_2<BaseResponse<LaosijiResphone<GameBean>>> downloadGameList(@Field("data") String data, @Field("sign") String sign);


    /**
     * 获得app版本信息
     */
    @FormUrlEncoded
    @POST("app_update")
    g_2<BaseResponse<LaosijiResphone<AppVersionBean>>> update(@Field("data") String data, @Field("sign") String sign);

    /**
     * 获得用户积分
     */
    @FormUrlEncoded
    @POST("user_integral")
    g_2<BaseResponse<PlatformCoin>> getUserCoin(@Field("data") String data, @Field("sign") String sign);


/************************************************************welfare*****************************************************************************/

    @FormUrlEncoded
    @POST("weal_plaza")
    g_2<BaseResponse<WelfareBean>> getWelfareAd(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("limited_time_draw")
    g_2<BaseResponse<DrawBeanWrap>> limitedTimeDraw(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("coupon_activity")
    g_2<BaseResponse<CouponNewbieWrap>> couponGet(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("receive_coupon")
    g_2<BaseResponse> couponReceive(@Field("data") String data, @Field("sign") String sign);


/************************************************************common*****************************************************************************/

    @FormUrlEncoded
    @POST("picture_prefix")
    g_2<BaseResponse<PicturePrefixBean>> getPicturePrefix(@Field("data") String data, @Field("sign") String sign);


    @FormUrlEncoded
    @POST("user_behavior")
    g_2<BaseResponse> reportUserBehavior(@Field("data") String data, @Field("sign") String sign);


    /**免费登录凭证
     */
    @FormUrlEncoded
    @POST("free_login_ticket")
    g_2<BaseResponse<FreeLoginBean>> freeLoginTicket(@Field("data") String data, @Field("sign") String sign);

    /**
     * The path segment comes from interfaceName, so the URL is resolved against the base URL given
     * at build time plus "<interfaceName>.do".
     */
    @FormUrlEncoded
    @POST("{interfaceName}.do")
    g_2<SDKRes> createUserBySDK(@Path("interfaceName") String interfaceName,@Field("siteId") String siteId,@Field("userId") String userId,@Field("timestamp") String timeStamp,
                                @Field("extInfo") String extInfo,@Field("needCode") String needCode,@Field("sign") String sign,@Field("extData") String extData);


    /**
     * Returns SdkCheckRes directly, not wrapped in BaseResponse.
     */
    @FormUrlEncoded
    @POST("front/interface/memberOutSiteQuery.htm")
    g_2<SdkCheckRes> memberOutSiteQuery(@Field("outMemberId") String outMemberId, @Field("siteId") String siteId,
                                        @Field("time") String time, @Field("sign") String sign, @Field("signVersion") String signVersion);

    @FormUrlEncoded
    @POST("feed_back")
    g_2<BaseResponse<LaosijiResphone>> feedback(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("scan_code_pre_login")
    g_2<BaseResponse<ScanPreLoginBean>> scanCodePreLogin(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("scan_code_login")
    g_2<BaseResponse<Object>> scanCodeLogin(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("register_type")
    g_2<BaseResponse<RealNameAuthFlagBean>> realNameAuthCheck(@Field("data") String data, @Field("sign") String sign);


    @FormUrlEncoded
    @POST("user_apply_renate")
    g_2<BaseResponse<Object>> applyRebate(@Field("data") String data, @Field("sign") String sign);


    @FormUrlEncoded
    @POST("bytedance_ad")
    g_2<BaseResponse<Object>> byteDanceAd(@Field("data") String data, @Field("sign") String sign);

    /**
     * The empty path is replaced by the full url argument, so this call ignores the builder's base
     * URL; headers and the raw body are supplied by the caller.
     */
    @POST("")
    g_2<BaseResponse<Object>> reportToBigData(@Url String url, @HeaderMap Map<String, String> map, @Body g0 body);
}
