/*
 * Holds the item list, message id, message and return signature of a check response.
 */
package com.sw.ugames.bean;

import java.util.List;

public class SdkCheckRes
{
    private List<CheckItems> items;
    private String msgId;
    private String msg;
    private String returnSign;

    /**
     * Expects items to be non-null and non-empty, since it reads the first element. Only that
     * first element's item text is printed, followed by the list size and the remaining fields.
     */
    @Override
    public String toString() {
        return "SdkCheckRes{" +
                "items=" + items.get(0).getItem().toString() + "items.size=" +items.size()+
                ", msgId='" + msgId + '\'' +
                ", msg='" + msg + '\'' +
                ", returnSign='" + returnSign + '\'' +
                '}';
    }



    public List<CheckItems> getItems() {
        return items;
    }

    public String getMsg() {
        return msg;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getReturnSign() {
        return returnSign;
    }

    public void setItems(List<CheckItems> items) {
        this.items = items;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setReturnSign(String returnSign) {
        this.returnSign = returnSign;
    }

}
