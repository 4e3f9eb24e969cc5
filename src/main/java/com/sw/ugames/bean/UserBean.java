/*
 * Holds the login answer: the nested User, the two tokens and the profile fields. mobile and
 * User.bindMobile are separate fields, so setting one leaves the other unchanged. realName,
 * identify and certification each have their own setter and none checks the others, so a caller
 * that changes one must keep the rest in step itself.
 */
package com.sw.ugames.bean;

/**
 * The logged-in user: jwt authorises requests, cookie the web pages.
 */
public class UserBean {
    public User user;
    public String jwt;
    public String cookie;
    public String headImg;
    public String mobile;
    public String realName;
    public String identify;
    public boolean certification;

    public User getUser() { return user; }
    public String getJwt() { return jwt; }
    public String getCookie() { return cookie; }
    public void setCookie(String cookie) { this.cookie = cookie; }
    public String getHeadImg() { return headImg; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getRealName() { return realName; }
    public String getIdentify() { return identify; }
    public void setRealName(String realName) { this.realName = realName; }
    public void setIdentify(String identify) { this.identify = identify; }
    public boolean isCertification() { return certification; }
    public void setCertification(boolean certification) { this.certification = certification; }
    /**
     * Of its fields, User offers a setter only for userName.
     */
    public static class User {
        public int userId;
        public String userName;
        public String bindMobile;
    
        public int getUserId() { return userId; }
        public String getUserName() { return userName; }
        public String getBindMobile() { return bindMobile; }
        public void setUserName(String userName) { this.userName = userName; }
    }
}
