/*
 * Builds a request signature from the parameter values. Values are joined with "|" in sorted key
 * order, skipping "sign" and keys starting with "t_". One of two constant suffixes is chosen by
 * isEncrypt and appended. The string is then passed to app.util.SignUtils.digest and the result
 * upper-cased.
 */
package com.sw.onelogin.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * 签名算法
 *
 */
public class SignUtils {
  /**
   * 获取sign的算法
   * @param paramMap
   * @param isEncrypt
   * @return
   */
  public static String getSign(Map<String,String> paramMap, boolean isEncrypt){
    ArrayList<String> list = new ArrayList<>(paramMap.keySet());
    // Sorting keys makes the signature independent of the map's iteration order.
    Collections.sort(list);
    StringBuilder builder = new StringBuilder();
    /**对参数的签名*/
    for (String key:list) {
      if(key.equals("sign")) continue;
      if(key.startsWith("t_")) continue;
      // A null value is appended as the text "null".
      builder.append(paramMap.get(key)).append("|");
    }
    String checkCode = isEncrypt ? "123456" : "YOUR_SIGN_KEY";
    builder.append(checkCode);
    return app.util.SignUtils.digest(builder.toString()).toUpperCase();
  }
}
