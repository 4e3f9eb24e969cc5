/*
 * Lists the outcome codes of a one-click login flow, each pairing a numeric status with a Chinese
 * message.
 */
package com.sw.onelogin.bean;

public enum Code {
    SUCCESS(0, "成功"),
    INIT_FAIL(-1, "未调用初始化方法或初始化失败,请检查网络环境"),
    PREFETCH_NUMBER_FAIL(1000, "预取号失败，请显示业务方自有登录页面"),
    USER_CANCEL(1001, "用户请求退出一键登录"),
    MOBILE_OPERATOR_FAIL(1002, "手机运营商取号失败"),
    PRODUCT_CONFIG_FAIL(1003, "产品AppId与包名包签名不匹配或网络异常"),
    OTHER_ERROR(1009, "其他错误");


    public int status;
    public String msg;

    Code(int status, String msg) {
        this.status = status;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Replaces the message on the enum constant itself, so every later reader of that constant
     * sees the new text. Returns the same constant for chaining.
     */
    public Code setMsg(String msg) {
        this.msg = msg;
        return this;
    }
}
