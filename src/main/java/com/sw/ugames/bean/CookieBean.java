/*
 * Holds a single cookie string, read through getCookie.
 */
package com.sw.ugames.bean;

public class CookieBean {
    public String cookie;

    public String getCookie() { return cookie; }
}
