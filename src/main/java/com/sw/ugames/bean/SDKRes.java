/*
 * Holds one SDK call result: a success flag, a code and message, the member id and name, a ticket
 * id and a token value.
 */
package com.sw.ugames.bean;

public class SDKRes
{

    private String code;
    private int memberId;
    private String memberName;
    private String msg;
    private boolean result;
    private String ticketId;
    /**
     * The only storage for the token. getTockenId and getTokenId both read it, and setTockenId and
     * setTokenId both overwrite it, so the last setter called wins whichever name was used.
     */
    private String tockenId;

    public String getCode() {
        return code;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMsg() {
        return msg;
    }

    public String getTicketId() {
        return ticketId;
    }

    public String getTockenId() {
        return tockenId;
    }

    public String getTokenId() {
        return tockenId;
    }


    /**
     * Primitive, so it reads false until set.
     */
    public boolean isResult() {
        return result;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public void setTockenId(String tockenId) {
        this.tockenId = tockenId;
    }

    public void setTokenId(String token_id) {
        this.tockenId = token_id;
    }
}
