/*
 * Keeps the single manager that callers use to apply for, release and save the login status of a
 * cloud game instance, passing each request on to ScheduleRequester. apply checks and remembers
 * the Bundle and the reply. release and saveLoginStatus copy clientAppId from that remembered
 * reply into their Bundle, so an apply has to succeed first. accessKey and accessSecret are public
 * fields that need to be set before any request, because ScheduleRequester reads them from here.
 */
package cloud.melvotor;

import android.os.Bundle;

import com.dorvavik.beans.BusinessResponse;
import com.dorvavik.sdk.SwManager;

import sdk.util.SdkLogger;

/** Holds the access keys and the last cloud instance schedule requests and responses. */
public class SwcpRequestManager {

  private BusinessResponse applyResponse;
  private Bundle lastBundle;
  private BusinessResponse releaseResponse;
  private BusinessResponse saveLoginResponse;

  /**
   * ScheduleRequester checks these values to choose endpoints, and every request kind there
   * rejects HOST_TYPE_OTHER.
   */
  public static final int HOST_TYPE_PC = 0;
  public static final int HOST_TYPE_MOBILE = 1;
  public static final int HOST_TYPE_OTHER = 2;


  public String accessKey;
  public String accessSecret;

  private static final String TAG = "SwcpRequestManager";

  private static SwcpRequestManager instance;

  /**
   * Get singleton SwcpRequestManager instance.
   *
   * @return SwcpRequestManager
   */
  public static SwcpRequestManager getInstance() {
    if (instance == null) {
      // Creation is double-checked and guarded by the SwManager class lock.
      synchronized (SwManager.class) {
        if (instance == null) {
          instance = new SwcpRequestManager();
        }
      }
    }
    return instance;
  }

  public BusinessResponse applyWithLastBundle() {
    if(lastBundle != null) {
      return apply(lastBundle);
    }
    return null;
  }

  /**
   *  申请云实例；
   *
   * @param bundle 云端配置项。
   * @return 返回云端申请结果。
   */
  public BusinessResponse apply(Bundle bundle) {
    // gameType and gameId both have to be present as ints, because the -1 defaults mark missing
    // keys. A rejected Bundle is not remembered.
    int gameType = bundle.getInt("gameType", -1);
    int gameId = bundle.getInt("gameId", -1);
    if (gameType == -1 || gameId == -1) {
      SdkLogger.logError(TAG, "gameid or gametype not support : " + gameId + " " + gameType);
      return null;
    }
    // Stored before the request, so applyWithLastBundle and getGameType see it even when the apply
    // fails.
    lastBundle = bundle;
    applyResponse = ScheduleRequester.applyInstance(gameType, bundle);
    return applyResponse;
  }

  public BusinessResponse getApplyResponse() {
    return applyResponse;
  }

  public int getGameType() {
    return lastBundle == null ? -1 : lastBundle.getInt("gameType", -1);
  }

  /**
   * 发送心跳包。
   */
  public void heartBeat() {
    ScheduleRequester.sendHeartBeat();
  }


  public BusinessResponse releaseWithLastBundle() {
    if(lastBundle != null) {
      return release(lastBundle);
    }
    return null;
  }

  /**
   * 释放云实例；
   *
   * @param bundle 云端配置项。
   * @return 返回云端释放结果。
   */
  public BusinessResponse release(Bundle bundle) {
    try {
      // Throws when no apply has produced data. The catch then returns the previous
      // releaseResponse, which is null on the first try. The post methods read the keys from this
      // singleton, not from these Bundle entries.
      bundle.putString(
              "clientAppId", applyResponse.getData().getClientAppId());
      bundle.putString("accessKey", accessKey);
      bundle.putString("accessSecret", accessSecret);

      // A missing gameType defaults to 1, the mobile type.
      releaseResponse =
    		  ScheduleRequester.releaseInstance(bundle.getInt("gameType", 1), bundle);
    } catch (Exception e) {
      SdkLogger.logDebug(TAG, e.getMessage());
    }
    return releaseResponse;
  }


  /**
   * Follows the same pattern as release: it needs an earlier successful apply, and any failure
   * returns the previous saveLoginResponse.
   */
  public BusinessResponse saveLoginStatus(Bundle bundle) {
    /// save login status
    try {
      bundle.putString(
              "clientAppId", applyResponse.getData().getClientAppId());
      bundle.putString("accessKey", accessKey);
      bundle.putString("accessSecret", accessSecret);
      saveLoginResponse =
    		  ScheduleRequester.saveLoginStatus(bundle.getInt("gameType", 1), bundle);
    } catch (Exception e) {
      SdkLogger.logDebug(TAG, e.getMessage());
    }
    return saveLoginResponse;
  }
}
