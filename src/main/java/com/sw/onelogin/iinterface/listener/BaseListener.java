/*
 * Contract for receiving the single Result that a flow reports at the end.
 */
package com.sw.onelogin.iinterface.listener;

import com.sw.onelogin.bean.Result;

public interface BaseListener {
  /**
   * 监听结果
   * @param result
   */
  void onResult(Result result);
}
