/*
 * Declares the Retrofit endpoints whose Observables RetrofitServiceManager produces. Almost every
 * method is a form-encoded POST to a path relative to the base URL. Those methods send two fields,
 * data and sign, and parse a BaseResponse that wraps the payload type, often a LaosijiResphone
 * list. createUserBySDK and memberOutSiteQuery post their own named fields and parse SDKRes or
 * SdkCheckRes directly. reportToBigData posts a raw body to a URL the caller supplies. Nothing is
 * sent until the returned Observable is subscribed.
 */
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

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

import rx.Observable;

public interface Api {

    @FormUrlEncoded
    @POST("app_config")
    Observable<BaseResponse<AppConfigBean>> getAppConfig(@Field("data") String data, @Field("sign") String sign);

    /**
     * Shares the HomeBean payload with getWebHome; only the path differs between the two index
     * calls.
     */
    @FormUrlEncoded
    @POST("mobile_home_index")
    Observable<BaseResponse<HomeBean>> getAppHome(@Field("data") String data, @Field("sign") String sign);

    /**
     * Same payload type as getAppHome, posted to h5_home_index instead.
     */
    @FormUrlEncoded
    @POST("h5_home_index")
    Observable<BaseResponse<HomeBean>> getWebHome(@Field("data") String data, @Field("sign") String sign);

    /**
     * get all games
     */
    @FormUrlEncoded
    @POST("game_list")
    Observable<BaseResponse<LaosijiResphone<GameBean>>> getGameList(@Field("data") String data, @Field("sign") String sign);


    /**
     * The list wrapper holds TitleBean items here rather than games.
     */
    @FormUrlEncoded
    @POST("game_type")
    Observable<BaseResponse<LaosijiResphone<TitleBean>>> getGameTypeList(@Field("data") String data, @Field("sign") String sign);

    /**
     * Same response shape as getGameList and getHotGameList, so one GameBean list parser serves
     * all three paths.
     */
    @FormUrlEncoded
    @POST("home_more")
    Observable<BaseResponse<LaosijiResphone<GameBean>>> getMoreGameList(@Field("data") String data, @Field("sign") String sign);

    /**
     * Banner entries arrive as AdBean items inside the list wrapper.
     */
    @FormUrlEncoded
    @POST("ad_carousel")
    Observable<BaseResponse<LaosijiResphone<AdBean>>> getBannerList(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("hot_game")
    Observable<BaseResponse<LaosijiResphone<GameBean>>> getHotGameList(@Field("data") String data, @Field("sign") String sign);

    /**
     * Unlike the list endpoints, this returns a single GameDetailsResponse, not a LaosijiResphone
     * wrapper.
     */
    @FormUrlEncoded
    @POST("game_detail")
    Observable<BaseResponse<GameDetailsResponse>> getGameDetail(@Field("data") String data, @Field("sign") String sign);


    @FormUrlEncoded
    @POST("activity_list")
    Observable<BaseResponse<LaosijiResphone<ActivityBean>>> getActivityList(@Field("data") String data, @Field("sign") String sign);

    /**
     * Gift entries are GiftResponse items; getCollectGiftList reuses that item type.
     */
    @FormUrlEncoded
    @POST("gift_list")
    Observable<BaseResponse<LaosijiResphone<GiftResponse>>> getGiftList(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("coupon_list")
    Observable<BaseResponse<LaosijiResphone<CouponBean>>> getCouponList(@Field("data") String data, @Field("sign") String sign);

    /**
     * login, oneLogin, queryUser, loginBySdk, loginByPhone and register all parse a UserBean, so
     * callers can handle their results the same way.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<BaseResponse<UserBean>> login(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("one_login")
    Observable<BaseResponse<UserBean>> oneLogin(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("check_userinfo")
    Observable<BaseResponse<UserBean>> queryUser(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("third_login")
    Observable<BaseResponse<UserBean>> loginBySdk(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("mobile_login")
    Observable<BaseResponse<UserBean>> loginByPhone(@Field("data") String data, @Field("sign") String sign);

    /**
     * Raw BaseResponse with no payload type, so any data field is parsed without a target class
     * and callers can rely only on the wrapper's own fields.
     */
    @FormUrlEncoded
    @POST("sms_code")
    Observable<BaseResponse> sendSmsCode(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("register")
    Observable<BaseResponse<UserBean>> register(@Field("data") String data, @Field("sign") String sign);

    /**
     * bindPhone, realName and bespoken use the same raw BaseResponse as sendSmsCode.
     */
    @FormUrlEncoded
    @POST("bind_phone")
    Observable<BaseResponse> bindPhone(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("identity_authen")
    Observable<BaseResponse> realName(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("subscribe_game")
    Observable<BaseResponse> bespoken(@Field("data") String data, @Field("sign") String sign);

    /**
     * favorite_list is declared twice; each method fixes its own item type, so the method a caller
     * invokes decides how the same path's response is parsed.
     */
    @FormUrlEncoded
    @POST("favorite_list")
    Observable<BaseResponse<LaosijiResphone<GameBean>>> getCollectGameList(@Field("data") String data, @Field("sign") String sign);

    /**
     * Same path as getCollectGameList, parsed as GiftResponse items instead of GameBean.
     */
    @FormUrlEncoded
    @POST("favorite_list")
    Observable<BaseResponse<LaosijiResphone<GiftResponse>>> getCollectGiftList(@Field("data") String data, @Field("sign") String sign);

    /**
     * Same item type as getCollectGameList but a different path, collection_list.
     */
    @FormUrlEncoded
    @POST("collection_list")
    Observable<BaseResponse<LaosijiResphone<GameBean>>> getCollectionList(@Field("data") String data, @Field("sign") String sign);

    /**
     * removeCollect and addCollect both parse a FavoriteBean.
     */
    @FormUrlEncoded
    @POST("favorite_cancel")
    Observable<BaseResponse<FavoriteBean>> removeCollect(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("favorite_save")
    Observable<BaseResponse<FavoriteBean>> addCollect(@Field("data") String data, @Field("sign") String sign);

    /**
     * Reuses the favorite_save path with a GameBagDetails payload instead of FavoriteBean.
     */
    @FormUrlEncoded
    @POST("favorite_save")
    Observable<BaseResponse<GameBagDetails>> addGift(@Field("data") String data, @Field("sign") String sign);

    /**
     * Single TipsBean, not a list.
     */
    @FormUrlEncoded
    @POST("red_point")
    Observable<BaseResponse<TipsBean>> getTipsState(@Field("data") String data, @Field("sign") String sign);

    /**
     * PopBean items inside the list wrapper.
     */
    @FormUrlEncoded
    @POST("rebound_ad")
    Observable<BaseResponse<LaosijiResphone<PopBean>>> getSplashAd(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("create_cookie")
    Observable<BaseResponse<CookieBean>> createCookie(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("sign_in")
    Observable<BaseResponse<SignBean>> userSign(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("cloud_game_ad")
    Observable<BaseResponse<CloudGameBean>> getCloudGame(@Field("data") String data, @Field("sign") String sign);

    /**
     * MessageBean items inside the list wrapper.
     */
    @FormUrlEncoded
    @POST("message_list")
    Observable<BaseResponse<LaosijiResphone<MessageBean>>> getMessageList(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("appointment_reminder")
    Observable<BaseResponse<AppointmentReminderWrap>> appointmentReminder(@Field("data") String data, @Field("sign") String sign);

    /**
     * Returns GameBean items in the same shape as the other game lists.
     */
    @FormUrlEncoded
    @POST("quit_recommend")
    Observable<BaseResponse<LaosijiResphone<GameBean>>> recommendH5(@Field("data") String data, @Field("sign") String sign);



/************************************************************Download*****************************************************************************/

    @FormUrlEncoded
    @POST("download_game_list")
    Observable<BaseResponse<LaosijiResphone<GameBean>>> downloadGameList(@Field("data") String data, @Field("sign") String sign);


    /**
     * 获得app版本信息
     */
    @FormUrlEncoded
    @POST("app_update")
    Observable<BaseResponse<LaosijiResphone<AppVersionBean>>> update(@Field("data") String data, @Field("sign") String sign);

    /**
     * 获得用户积分
     */
    @FormUrlEncoded
    @POST("user_integral")
    Observable<BaseResponse<PlatformCoin>> getUserCoin(@Field("data") String data, @Field("sign") String sign);


/************************************************************welfare*****************************************************************************/

    @FormUrlEncoded
    @POST("weal_plaza")
    Observable<BaseResponse<WelfareBean>> getWelfareAd(@Field("data") String data, @Field("sign") String sign);

    /**
     * Single DrawBeanWrap object rather than a list.
     */
    @FormUrlEncoded
    @POST("limited_time_draw")
    Observable<BaseResponse<DrawBeanWrap>> limitedTimeDraw(@Field("data") String data, @Field("sign") String sign);

    /**
     * couponGet parses CouponNewbieWrap, while couponReceive returns only a raw BaseResponse.
     */
    @FormUrlEncoded
    @POST("coupon_activity")
    Observable<BaseResponse<CouponNewbieWrap>> couponGet(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("receive_coupon")
    Observable<BaseResponse> couponReceive(@Field("data") String data, @Field("sign") String sign);


/************************************************************common*****************************************************************************/

    @FormUrlEncoded
    @POST("picture_prefix")
    Observable<BaseResponse<PicturePrefixBean>> getPicturePrefix(@Field("data") String data, @Field("sign") String sign);


    /**
     * Raw BaseResponse; only the wrapper's fields are available to the caller.
     */
    @FormUrlEncoded
    @POST("user_behavior")
    Observable<BaseResponse> reportUserBehavior(@Field("data") String data, @Field("sign") String sign);


    /**免费登录凭证
     */
    @FormUrlEncoded
    @POST("free_login_ticket")
    Observable<BaseResponse<FreeLoginBean>> freeLoginTicket(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("{interfaceName}.do")
    Observable<SDKRes> createUserBySDK(@Path("interfaceName") String interfaceName,@Field("siteId") String siteId,@Field("userId") String userId,@Field("timestamp") String timeStamp,
                                @Field("extInfo") String extInfo,@Field("needCode") String needCode,@Field("sign") String sign,@Field("extData") String extData);


    /**
     * Fixed path with its own fields, including sign and signVersion; the result is SdkCheckRes,
     * not a BaseResponse.
     */
    @FormUrlEncoded
    @POST("front/interface/memberOutSiteQuery.htm")
    Observable<SdkCheckRes> memberOutSiteQuery(@Field("outMemberId") String outMemberId, @Field("siteId") String siteId,
                                        @Field("time") String time, @Field("sign") String sign, @Field("signVersion") String signVersion);

    /**
     * LaosijiResphone is used raw here, so its items are parsed without a target class.
     */
    @FormUrlEncoded
    @POST("feed_back")
    Observable<BaseResponse<LaosijiResphone>> feedback(@Field("data") String data, @Field("sign") String sign);

    /**
     * scanCodePreLogin parses ScanPreLoginBean, while scanCodeLogin's payload is typed Object, so
     * Gson turns it into generic maps, lists or primitives.
     */
    @FormUrlEncoded
    @POST("scan_code_pre_login")
    Observable<BaseResponse<ScanPreLoginBean>> scanCodePreLogin(@Field("data") String data, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("scan_code_login")
    Observable<BaseResponse<Object>> scanCodeLogin(@Field("data") String data, @Field("sign") String sign);

    /**
     * Parses a RealNameAuthFlagBean from the register_type path.
     */
    @FormUrlEncoded
    @POST("register_type")
    Observable<BaseResponse<RealNameAuthFlagBean>> realNameAuthCheck(@Field("data") String data, @Field("sign") String sign);


    /**
     * Payload typed Object, so Gson gives generic maps, lists or primitives, as for scanCodeLogin.
     */
    @FormUrlEncoded
    @POST("user_apply_renate")
    Observable<BaseResponse<Object>> applyRebate(@Field("data") String data, @Field("sign") String sign);


    /**
     * Also an Object payload; the caller gets only generic parsed JSON.
     */
    @FormUrlEncoded
    @POST("bytedance_ad")
    Observable<BaseResponse<Object>> byteDanceAd(@Field("data") String data, @Field("sign") String sign);

    @POST("")
    Observable<BaseResponse<Object>> reportToBigData(@Url String url, @HeaderMap Map<String, String> map, @Body RequestBody body);
}
