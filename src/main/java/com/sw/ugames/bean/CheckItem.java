/*
 * Holds a user id and name, both strings, read through getters.
 */
package com.sw.ugames.bean;

public class CheckItem {
    public String userId;
    public String userName;

    public String getUserId() { return userId; }
    public String getUserName() { return userName; }
}
