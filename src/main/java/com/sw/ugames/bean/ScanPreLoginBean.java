/*
 * Carries the single ticket string of a scan pre-login answer.
 */
package com.sw.ugames.bean;

public class ScanPreLoginBean {
    public String ticket;

    public String getTicket() { return ticket; }
}
