/*
 * Base callback class for the login flow. It leaves onResult from BaseListener abstract, so every
 * subclass must implement it. Every other hook has an empty default, so a subclass overrides only
 * the events it cares about.
 */
package com.sw.onelogin.iinterface.listener;

import android.app.Activity;

public abstract class LoginListener implements BaseListener {
  /**
   * 安全手机号获取
   * @param securityPhone
   */
  public void onRequestTokenSecurityPhone(String securityPhone){}

  /**
   * Token校验其他方式
   * @return 是否自行处理，默认 false
   */
  public boolean onRequestOtherVerify(){
    // The default of false leaves the alternative verification to the caller of this hook.
    return false;
  }

  /**
   * 点击切换按钮
   */
  public void onSwitchButtonClick(){}

  /**
   * 登录按钮
   */
  public void onLoginButtonClick(){}

  /**
   * 返回按钮
   */
  public void onBackButtonClick(){}

  /**
   * 隐私协议点击点击CheckBox
   * @param isChecked 是否选中
   */
  public void onPrivacyCheckBoxClick(boolean isChecked){}

  /**
   * 点击隐私条款
   * @param text 点击的文本
   * @param url 点击打的Url
   */
  public void onPrivacyClick(String text,String url){}

  /**
   * loading 中
   */
  public void onLoginLoading(){}

  /**
   * SDK相关Activity 初始化成功
   */
  public void onAuthActivityCreate(Activity activity){}

  /**
   * 成功展示网页窗体
   */
  public void onAuthWebActivityCreate(Activity activity){}
}
