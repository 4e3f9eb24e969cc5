/*
 * Holds one message as read: its type, title, content, URL and addTime, exposed through getters
 * with no setters.
 */
package com.sw.ugames.bean;

public class MessageBean {
    public String messageType;
    public String title;
    public String content;
    public String url;
    public long addTime;

    public String getMessageType() { return messageType; }
    public String getTitle() { return title; }
    public String getContent() { return content; }
    public String getUrl() { return url; }
    public long getAddTime() { return addTime; }
}
