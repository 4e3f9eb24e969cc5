/*
 * Sends signed JSON POST requests to a cloud game scheduling server to apply for an instance,
 * release it, save its login status and send heartbeats, and turns the replies into
 * BusinessResponse objects. Each public entry point picks a URL suffix from the game type and
 * stores it in the Bundle, then calls a private post method under a shared lock. That method
 * builds the JSON body, signs it with the time and access secret through SignUtils.digest, sends
 * it synchronously with OkHttp, and returns the raw reply text or null. State is static and
 * shared: applyInstance sets clientAppId and hostType, which sendHeartBeat reads later, and the
 * access key and secret come from the SwcpRequestManager singleton. Every request blocks until the
 * server answers.
 */
package cloud.melvotor;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.dorvavik.beans.BusinessResponse;

import app.util.SignUtils;
import lib.util.common.helper.JsonHelper;
import lib.util.common.helper.ScreenHelper;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Objects;
import java.util.UUID;

import sdk.util.NetworkInfo;
import sdk.util.SdkLogger;

import org.json.JSONObject;

import app.common.UrlConfig;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Helper class for making schedule requests. */
public class ScheduleRequester {
  private static final String LOG_TAG = "ScheduleUtil";

  /**
   * Raw text of the last apply reply. postApplySchedule sets it to null at the start of each
   * attempt and to the reply on success, and applyInstance quotes it in parse error messages.
   */
  private static String lastApplyResponseBody = "";
  /**
   * Release and save-login requests share this field in the same way, so a later call of either
   * kind overwrites the reply the other stored.
   */
  private static String lastResponseBody = "";
  /**
   * Text of the last heartbeat reply; it is only logged and never parsed here.
   */
  private static String lastHeartBeatBody = "";
  /**
   * Falls back to a fixed host when UrlConfig.SERVER is null or empty, and setBaseUrl replaces it
   * for later requests. Every URL is this value followed by a suffix that starts with a slash.
   */
  private static String baseUrl = UrlConfig.SERVER == null || UrlConfig.SERVER.isEmpty() ? "https://cloudgame.example" : UrlConfig.SERVER;
  /**
   * Filled from the first non-empty result of NetworkInfo.fetchPublicIp, so later apply requests
   * skip the lookup. While it stays empty, the lookup runs again on each apply.
   */
  private static String clientIp = "";
  /**
   * Set by every applyInstance call and sent by sendHeartBeat as clientApplyNo. It stays null
   * until the first apply, and while it is null heartbeats return early.
   */
  private static String clientAppId;
  /**
   * Game type of the last accepted apply. It starts at 0, which equals HOST_TYPE_PC, but
   * heartbeats still wait until clientAppId is set.
   */
  private static int hostType = 0;

  /**
   * Serialises the apply, release and save-login posts so that only one of them at a time writes
   * the stored reply fields; heartbeats do not take this lock.
   */
  private static final Object lock = new Object();

  /**
   * Apply instance.
   *
   * @param gameType game type (pc game = 0, mobile game = 1)
   * @param scheduleParams schedule request parameters
   * @return BusinessResponse
   */
  @SuppressLint("DefaultLocale")
  public static BusinessResponse applyInstance(int gameType, Bundle scheduleParams) {
    // The millisecond time builds clientId, for example client_1234567890123. Two applies in the
    // same millisecond get the same clientId, but their clientAppId values still differ through
    // the random UUID.
    String currentTimestamp = String.valueOf(new Date().getTime());
    String uuid = UUID.randomUUID().toString();
    String clientId = "client_" + currentTimestamp;
    // The static clientAppId is replaced before the game type is checked, so even a rejected call
    // changes what sendHeartBeat sends.
    clientAppId = "clientAppId_" + uuid;
    // Both ids go into the caller's Bundle, where postApplySchedule reads them back, so the caller
    // also sees them there after the call.
    scheduleParams.putString("clientId", clientId);
    scheduleParams.putString("clientAppId", clientAppId);
    if (gameType == SwcpRequestManager.HOST_TYPE_MOBILE) { // mobile
      scheduleParams.putString("urlSuffix", "/instance/apply");
    } else if (gameType == SwcpRequestManager.HOST_TYPE_PC) { // pc
      scheduleParams.putString("urlSuffix", "/noSplitInstance/applyInstance");
    } else {
      BusinessResponse ret = new BusinessResponse();
      ret.setMessage(String.format("not support gameType[%d]", gameType));
      SdkLogger.logError(LOG_TAG, ret.getMessage());
      return ret;
    }
    // Recorded only for accepted types, so sendHeartBeat chooses its endpoint from the last real
    // apply.
    hostType = gameType;
    String responseBody;
    // The lock keeps concurrent applies from interleaving their request and their write to
    // lastApplyResponseBody.
    synchronized (lock) {
      responseBody = postApplySchedule(scheduleParams);
      lastApplyResponseBody = responseBody;
    }
    // A null body means the request could not be built, sent or read, and in that case the method
    // returns null instead of a response object.
    if (responseBody != null) {
      BusinessResponse ret;
      try {
        ret = JsonHelper.fromJson(responseBody, BusinessResponse.class);
      } catch (Exception e) {
        e.printStackTrace();
        ret = new BusinessResponse();
        ret.setSuccess(false);
        ret.setMessage(
            String.format(
                "parse json failed, json = [%s], err = [%s]",
                lastApplyResponseBody, e.toString()));
        SdkLogger.logError(
            LOG_TAG,
            String.format(
                "parse json failed, json = [%s], err = [%s]",
                lastApplyResponseBody, e.toString()));
      }
      // Ids are filled in only for a successful code-200 reply with data. The server's clientId is
      // kept when it is present, while clientAppId is always set to the local value so that a
      // later release can send it back.
      if (ret.getCode() == 200 && ret.getSuccess() && ret.getData() != null) {
        if (ret.getData().getClientId() == null) {
          ret.getData().setClientId(clientId);
        }
        ret.getData().setClientAppId(clientAppId);
      }
      return ret;
    }
    return null;
  }

  /**
   * Needs the access key and secret on the singleton and a clientAppId from an earlier apply. If
   * any of them is missing, it logs an error and sends nothing.
   */
  public static void sendHeartBeat() {
    if (SwcpRequestManager.getInstance().accessKey == null
        || SwcpRequestManager.getInstance().accessSecret == null
        || clientAppId == null) {
      SdkLogger.logError(LOG_TAG, "heart beat param is null");
      return;
    }

    OkHttpClient client = new OkHttpClient();
    String urlStr = baseUrl;
    // Only PC instances have a heartbeat endpoint; mobile and other types log an error and return.
    if (hostType == SwcpRequestManager.HOST_TYPE_PC) {
      urlStr += "/noSplitInstance/heartBeat";
    } else if (hostType == SwcpRequestManager.HOST_TYPE_MOBILE) {
      SdkLogger.logError(
          LOG_TAG, "Mobile phone game not support. Maybe I will support it in the future");
      return;
    } else {
      SdkLogger.logError(LOG_TAG, "heartbeat not support host type : " + hostType);
      return;
    }

    // The body carries only clientApplyNo, the same id that a release sends.
    JSONObject requestJson = new JSONObject();
    try {
      requestJson.put("clientApplyNo", clientAppId);
    } catch (Exception e) {
      e.printStackTrace();
      return;
    }
    RequestBody okhttpRequestBody =
        RequestBody.create(
            requestJson.toString().getBytes(StandardCharsets.UTF_8),
            MediaType.parse("application/json"));
    Request.Builder okhttpRequestBuilder = new Request.Builder();
    try {
      okhttpRequestBuilder.url(urlStr);
      String timeStamp = String.valueOf(new Date().getTime());
      // The signature input joins body, time and secret with bars, for example
      // {"clientApplyNo":"clientAppId_x"}|time=1234|S. The same time string goes in the time
      // header, so the body text and the header come from the same values.
      String signRawString =
          String.format("%s|time=%s|%s", requestJson.toString(), timeStamp, SwcpRequestManager.getInstance().accessSecret);
      String sign = SignUtils.digest(signRawString);
      okhttpRequestBuilder
          .addHeader("Content-Type", "application/json")
          .addHeader("time", timeStamp)
          .addHeader("accessKey", SwcpRequestManager.getInstance().accessKey)
          .addHeader("sign", sign)
          .post(okhttpRequestBody);
      // The debug log masks the secret as ***; only the body, time and access key are printed.
      SdkLogger.logDebug(
          LOG_TAG,
          String.format(
              "heart beat: sign = %s|time=%s|***, accessKey = %s, accessSecret = ***",
              requestJson.toString(),
              timeStamp,
              SwcpRequestManager.getInstance().accessKey));
      SdkLogger.logInfo(LOG_TAG, "heart beat: md5(sign) = " + sign);
    } catch (Exception e) {
      e.printStackTrace();
      SdkLogger.logError(LOG_TAG, "heart beat " + e.toString());
      return;
    }

    try {
      // execute() blocks until the reply arrives. A missing body makes requireNonNull throw, and
      // the catch logs that like any network error.
      lastHeartBeatBody =
          Objects.requireNonNull(client.newCall(okhttpRequestBuilder.build()).execute().body())
              .string().toString();
      SdkLogger.logVerbose(LOG_TAG, "heart beat " + lastHeartBeatBody);
    } catch (Exception e) {
      e.printStackTrace();
      SdkLogger.logError(LOG_TAG, "heart beat " + e.toString());
    }
  }

  /**
   * Posts only clientApplyNo, taken from the Bundle that SwcpRequestManager.release fills from the
   * apply response.
   */
  private static String postReleaseSchedule(Bundle params) {
    String urlSuffix = params.getString("urlSuffix");
    String clientAppId = params.getString("clientAppId");

    OkHttpClient client = new OkHttpClient();
    String urlStr = baseUrl + urlSuffix;
    SdkLogger.logInfo(LOG_TAG, "schedule url: " + urlStr);
    // Cleared first so that a failed attempt leaves null here rather than an older reply.
    lastResponseBody = null;
    JSONObject postData = new JSONObject();
    try {
      postData.put("clientApplyNo", clientAppId);
    } catch (Exception e) {
      e.printStackTrace();
      SdkLogger.logError(LOG_TAG, "release request build http body json failed " + e.toString());
      return null;
    }

    RequestBody okhttpRequestBody =
        RequestBody.create(
            postData.toString().getBytes(StandardCharsets.UTF_8),
            MediaType.parse("application/json"));
    SdkLogger.logInfo(LOG_TAG, "release body " + postData.toString());
    Request.Builder okhttpRequestBuilder = new Request.Builder();
    try {
      okhttpRequestBuilder.url(urlStr);
      // Uses the same signing scheme as the other requests: a digest of body|time=T|secret, with T
      // also sent as the time header.
      String timeStamp = String.valueOf(new Date().getTime());
      String signRawString =
          String.format("%s|time=%s|%s", postData.toString(), timeStamp, SwcpRequestManager.getInstance().accessSecret);
      String sign = SignUtils.digest(signRawString);
      okhttpRequestBuilder
          .addHeader("Content-Type", "application/json")
          .addHeader("time", timeStamp)
          .addHeader("accessKey", SwcpRequestManager.getInstance().accessKey)
          .addHeader("sign", sign)
          .post(okhttpRequestBody);
      SdkLogger.logInfo(
          LOG_TAG,
          String.format(
              "postReleaseSchedule: sign = %s|time=%s|***, accessKey = %s, accessSecret = ***",
              postData.toString(),
              timeStamp,
              SwcpRequestManager.getInstance().accessKey));
      SdkLogger.logInfo(LOG_TAG, "postReleaseSchedule: md5(sign) = " + sign);
    } catch (Exception e) {
      e.printStackTrace();
      SdkLogger.logError(LOG_TAG, "release request send post failed " + e.toString());
      return null;
    }

    try {
      // Any exception from the call or from reading the body returns null, which releaseInstance
      // treats as no result.
      lastResponseBody =
          Objects.requireNonNull(client.newCall(okhttpRequestBuilder.build()).execute().body())
              .string().toString();

      SdkLogger.logInfo(LOG_TAG, "onResponse: " + lastResponseBody);
    } catch (Exception e) {
      e.printStackTrace();
      SdkLogger.logError(
              LOG_TAG, "release request receive response failed " + e.toString());
      return null;
    }
    return lastResponseBody;
  }

  /**
   * Builds the apply body from the Bundle. Missing ints fall back to applyType 0 and gameId 1.
   * Missing strings are put as null, and JSONObject.put then leaves that key out of the body.
   */
  @SuppressLint("DefaultLocale")
  private static String postApplySchedule(Bundle params) {
    String urlSuffix = params.getString("urlSuffix");
    String clientId = params.getString("clientId");
    String clientAppId = params.getString("clientAppId");
    String gameAccountId = params.getString("gameAccountId");
    int applyType = params.getInt("applyType", 0);
    int gameId = params.getInt("gameId", 1);
    String userId =  params.getString("userId");
    String cpsFreeLoginTicket =  params.getString("cpsFreeLoginTicket");

    OkHttpClient client = new OkHttpClient();
    String urlStr = baseUrl + urlSuffix;
    SdkLogger.logDebug(LOG_TAG, "schedule url: " + urlStr);
    lastApplyResponseBody = null;
    // This public IP lookup runs inside the locked section, so it also delays any other request
    // waiting on the lock.
    if (clientIp.isEmpty()) {
      clientIp = NetworkInfo.fetchPublicIp();
    }
    JSONObject postData = new JSONObject();
    try {
      postData.put("clientApplyNo", clientAppId);
      postData.put("clientId", clientId);
      postData.put("clientIp", clientIp);
      // clientMac is the last 8 characters of clientId, so client_1234567890123 gives 67890123. A
      // clientId shorter than 8 characters throws here, and the catch then returns null.
      postData.put("clientMac", clientId.substring(clientId.length() - 8));
      postData.put("gameId", gameId);
      postData.put("callBackUrl", "http://xxx/notify_url");
      postData.put("gameAccountId", gameAccountId);
      postData.put("applyType", applyType);
      // Sends the screen size as width x height, for example 1080x2400.
      postData.put("resolutionRatio", String.format("%dx%d", ScreenHelper.getScreenWidth(), ScreenHelper.getScreenHeight()));
      postData.put("userId", userId);
      postData.put("cpsFreeLoginTicket", cpsFreeLoginTicket);
    } catch (Exception e) {
      e.printStackTrace();
      SdkLogger.logError(
          LOG_TAG, "apply instance built http body json failed " + e.toString());
      return null;
    }

    RequestBody okhttpRequestBody =
        RequestBody.create(
            postData.toString().getBytes(StandardCharsets.UTF_8),
            MediaType.parse("application/json"));
    SdkLogger.logDebug(LOG_TAG, "request body " + postData.toString());
    SdkLogger.logDebug(
        LOG_TAG, "head accessKey:" + SwcpRequestManager.getInstance().accessKey + ", accessSecret : ***");
    Request.Builder okhttpRequestBuilder = new Request.Builder();
    try {
      okhttpRequestBuilder.url(urlStr);
      String timeStamp = String.valueOf(new Date().getTime());
      String signRawString =
          String.format("%s|time=%s|%s", postData.toString(), timeStamp, SwcpRequestManager.getInstance().accessSecret);
      String sign = SignUtils.digest(signRawString);
      okhttpRequestBuilder
          .addHeader("Content-Type", "application/json")
          .addHeader("time", timeStamp)
          .addHeader("accessKey", SwcpRequestManager.getInstance().accessKey)
          .addHeader("sign", sign)
          .post(okhttpRequestBody);
      SdkLogger.logDebug(
          LOG_TAG,
          String.format(
              "requestSchedule: sign = %s|time=%s|***, accessKey = %s, accessSecret = ***",
              postData.toString(),
              timeStamp,
              SwcpRequestManager.getInstance().accessKey));
      SdkLogger.logInfo(LOG_TAG, "requestSchedule: md5(sign) = " + sign);
    } catch (Exception e) {
      e.printStackTrace();
      SdkLogger.logError(LOG_TAG, "apply instance send post failed " + e.toString());
      return null;
    }

    try {
      // The reply text is stored here before it is returned, and applyInstance stores it again
      // under the lock.
      lastApplyResponseBody =
          Objects.requireNonNull(client.newCall(okhttpRequestBuilder.build()).execute().body())
              .string().toString();

      SdkLogger.logInfo(LOG_TAG, "onResponse: " + lastApplyResponseBody);
    } catch (Exception e) {
      e.printStackTrace();
      SdkLogger.logError(
          LOG_TAG, "apply instance receive response failed " + e.toString());
      return null;
    }
    return lastApplyResponseBody;
  }

  /**
   * Posts clientApplyNo, gameAccountId and gameId, all read as Strings from the Bundle.
   */
  private static String postSaveLoginSchedule(Bundle params) {
    String urlSuffix = params.getString("urlSuffix");
    String clientAppId = params.getString("clientAppId");
    String gameId =  params.getString("gameId");
    String gameAccountId = params.getString("gameAccountId");

    OkHttpClient client = new OkHttpClient();
    String urlStr = baseUrl + urlSuffix;
    SdkLogger.logInfo(LOG_TAG, "schedule url: " + urlStr);
    // Shares lastResponseBody with release and clears it here for the same reason.
    lastResponseBody = null;
    JSONObject postData = new JSONObject();
    try {
      postData.put("clientApplyNo", clientAppId);
      postData.put("gameAccountId", gameAccountId);
      postData.put("gameId", gameId);
    } catch (Exception e) {
      e.printStackTrace();
      SdkLogger.logError(LOG_TAG, "save login stat request build http body json failed " + e.toString());
      return null;
    }

    RequestBody okhttpRequestBody =
        RequestBody.create(
            postData.toString().getBytes(StandardCharsets.UTF_8),
            MediaType.parse("application/json"));
    SdkLogger.logInfo(LOG_TAG, "save login stat body " + postData.toString());
    Request.Builder okhttpRequestBuilder = new Request.Builder();
    try {
      okhttpRequestBuilder.url(urlStr);
      String timeStamp = String.valueOf(new Date().getTime());
      String signRawString =
          String.format("%s|time=%s|%s", postData.toString(), timeStamp, SwcpRequestManager.getInstance().accessSecret);
      String sign = SignUtils.digest(signRawString);
      okhttpRequestBuilder
          .addHeader("Content-Type", "application/json")
          .addHeader("time", timeStamp)
          .addHeader("accessKey", SwcpRequestManager.getInstance().accessKey)
          .addHeader("sign", sign)
          .post(okhttpRequestBody);
      SdkLogger.logInfo(
          LOG_TAG,
          String.format(
              "postSaveSchedule: sign = %s|time=%s|***, accessKey = %s, accessSecret = ***",
              postData.toString(),
              timeStamp,
              SwcpRequestManager.getInstance().accessKey));
      SdkLogger.logInfo(LOG_TAG, "postSaveSchedule: md5(sign) = " + sign);
    } catch (Exception e) {
      e.printStackTrace();
      SdkLogger.logError(LOG_TAG, "save login stat request send post failed " + e.toString());
      return null;
    }

    try {
      lastResponseBody =
          Objects.requireNonNull(client.newCall(okhttpRequestBuilder.build()).execute().body())
              .string().toString();

      SdkLogger.logInfo(LOG_TAG, "onResponse: " + lastResponseBody);
    } catch (Exception e) {
      e.printStackTrace();
      SdkLogger.logError(
          LOG_TAG, "save login stat request receive response failed " + e.toString());
      return null;
    }
    return lastResponseBody;
  }

  /**
   * Release instance.
   *
   * @param gameType game type (pc game = 0, mobile game = 1)
   * @param scheduleParams schedule request parameters
   * @return BusinessResponse
   */
  @SuppressLint("DefaultLocale")
  public static BusinessResponse releaseInstance(int gameType, Bundle scheduleParams) {
    // An unsupported game type throws NullPointerException. SwcpRequestManager.release catches it
    // and returns its previous releaseResponse.
    if (gameType == SwcpRequestManager.HOST_TYPE_MOBILE) { // mobile
      scheduleParams.putString("urlSuffix", "/instance/release");
    } else if (gameType == SwcpRequestManager.HOST_TYPE_PC) { // pc
      scheduleParams.putString("urlSuffix", "/noSplitInstance/releaseInstance");
    } else {
      // unsupported game type
      throw new NullPointerException();
    }
    String responseBody;
    // Same lock as apply, so release and save-login posts never overlap an apply post.
    synchronized (lock) {
      responseBody = postReleaseSchedule(scheduleParams);
      lastResponseBody = responseBody;
    }
    // Returns the parsed reply on success. A failed request and an unparsable reply both end in
    // null, and only the log tells them apart.
    if (responseBody != null) {
      BusinessResponse ret;
      try {
        ret = JsonHelper.fromJson(responseBody, BusinessResponse.class);
        return ret;
      } catch (Exception e) {
        e.printStackTrace();
        ret = new BusinessResponse();
        ret.setSuccess(false);
        ret.setMessage(
            String.format(
                "parse json failed, json = [%s], err = [%s]",
                lastResponseBody, e.toString()));
        SdkLogger.logError(
            LOG_TAG,
            String.format(
                "parse json failed, json = [%s], err = [%s]",
                lastResponseBody, e.toString()));
      }
    }
    return null;
  }


  @SuppressLint("DefaultLocale")
  public static BusinessResponse saveLoginStatus(int gameType, Bundle scheduleParams) {
    // Only mobile instances support saving login status. PC and other types throw
    // NullPointerException before any request is made, and the manager's wrapper catches it.
    if (gameType == SwcpRequestManager.HOST_TYPE_MOBILE) { // mobile
      scheduleParams.putString("urlSuffix", "/instance/saveLoginStatus");
    } else if (gameType == SwcpRequestManager.HOST_TYPE_PC) { // pc
      // unsupported game type
      throw new NullPointerException();
    } else {
      // unsupported game type
      throw new NullPointerException();
    }
    String responseBody;
    synchronized (lock) {
      responseBody = postSaveLoginSchedule(scheduleParams);
      lastResponseBody = responseBody;
    }
    // As in releaseInstance, null covers both a failed request and an unparsable reply.
    if (responseBody != null) {
      BusinessResponse ret;
      try {
        ret = JsonHelper.fromJson(responseBody, BusinessResponse.class);
        return ret;
      } catch (Exception e) {
        e.printStackTrace();
        ret = new BusinessResponse();
        ret.setSuccess(false);
        ret.setMessage(
            String.format(
                "parse json failed, json = [%s], err = [%s]",
                lastResponseBody, e.toString()));
        SdkLogger.logError(
            LOG_TAG,
            String.format(
                "parse json failed, json = [%s], err = [%s]",
                lastResponseBody, e.toString()));
      }
    }
    return null;
  }

  /**
   * Affects only requests started after this call, because each request reads the field when it
   * builds its URL.
   */
  public static void setBaseUrl(String url) {
    baseUrl = url;
  }
}
