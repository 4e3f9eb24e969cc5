/*
 * Carries the single ticket string of a free-login answer, read through getTicket.
 */
package com.sw.ugames.bean;

public class FreeLoginBean {
    public String ticket;

    public String getTicket() { return ticket; }
}
