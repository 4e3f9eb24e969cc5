/*
 * Serves as the one request body for every endpoint: each API sets the few fields its call needs,
 * by setter or directly, and leaves the rest alone. Every field is a boxed type, so an unset field
 * is null rather than 0 or false. That is what lets it be left out, whereas a primitive would
 * always be sent with its default. No setter trims, checks or encodes its value, passwords and ID
 * card numbers included, so callers must pass the final form.
 */
package com.sw.ugames.net.bean;

/**
 * The fields a request may send. Gson leaves out the ones never set, so each call sends only
 * its own; time (Unix seconds) is set when the request is made.
 */
public class BaseRequest {
    /**
     * Integer division drops the fraction, so 5,999 ms gives 5 seconds. Unless setTime replaces
     * it, the value stays the moment of construction, however long the request waits before it is
     * sent.
     */
    public Long time = System.currentTimeMillis() / 1000;
    public Integer page;
    /**
     * These fields have no setters; the APIs assign them directly, as the scan pre-login and ad
     * event requests do with ticket, imei and oaid.
     */
    public String ticket, sceneCode, token, processId, authcode, imei, oaid;
    public Integer eventType;
    public String adPosition;
    public String adType;
    public Integer bagId;
    public String bagName;
    public Integer begin;
    public Integer behaviorType;
    public String channelId;
    public String content;
    public Integer couponId;
    public String excludeGameIds;
    public Integer favoriteId;
    public Integer favoriteType;
    public Integer gameId;
    public String gameName;
    public String gameTag;
    public String gameType;
    public String idCard;
    public String identity;
    public Integer listType;
    public Integer memberId;
    public String memberName;
    public String mobile;
    public Integer mobileType;
    public String name;
    /**
     * page, pageSize, begin and size are separate fields, each sent only if set; nothing here
     * derives one from another.
     */
    public Integer pageSize;
    public String password;
    public String picType;
    public String position;
    public String rePassword;
    public String realName;
    public String remark;
    public String roleName;
    public String serverName;
    public Integer size;
    public String smsCode;
    public Integer state;
    public String swqd;
    public String ticketId;
    public String tokenId;
    public String type;
    public Integer userId;
    public String userName;
    public Integer webGameTypeId;

    /**
     * getPage unboxes page, so call it only after page has been set.
     */
    public int getPage() { return page; }
    /**
     * setPage takes an int and boxes it, so a page set this way is always sent, page 0 included.
     */
    public void setPage(int page) { this.page = page; }
    public void setTime(long time) { this.time = time; }
    /**
     * The remaining setters only assign their field, and passing null clears it again, so the
     * field drops out of the body.
     */
    public void setAdPosition(String adPosition) { this.adPosition = adPosition; }
    public void setAdType(String adType) { this.adType = adType; }
    public void setBagId(Integer bagId) { this.bagId = bagId; }
    public void setBagName(String bagName) { this.bagName = bagName; }
    public void setBegin(Integer begin) { this.begin = begin; }
    public void setBehaviorType(Integer behaviorType) { this.behaviorType = behaviorType; }
    public void setChannelId(String channelId) { this.channelId = channelId; }
    public void setContent(String content) { this.content = content; }
    public void setCouponId(Integer couponId) { this.couponId = couponId; }
    public void setExcludeGameIds(String excludeGameIds) { this.excludeGameIds = excludeGameIds; }
    public void setFavoriteId(Integer favoriteId) { this.favoriteId = favoriteId; }
    public void setFavoriteType(Integer favoriteType) { this.favoriteType = favoriteType; }
    public void setGameId(Integer gameId) { this.gameId = gameId; }
    public void setGameName(String gameName) { this.gameName = gameName; }
    public void setGameTag(String gameTag) { this.gameTag = gameTag; }
    public void setGameType(String gameType) { this.gameType = gameType; }
    public void setIdCard(String idCard) { this.idCard = idCard; }
    public void setIdentity(String identity) { this.identity = identity; }
    public void setListType(Integer listType) { this.listType = listType; }
    public void setMemberId(Integer memberId) { this.memberId = memberId; }
    public void setMemberName(String memberName) { this.memberName = memberName; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public void setMobileType(Integer mobileType) { this.mobileType = mobileType; }
    public void setName(String name) { this.name = name; }
    public void setPageSize(Integer pageSize) { this.pageSize = pageSize; }
    public void setPassword(String password) { this.password = password; }
    public void setPicType(String picType) { this.picType = picType; }
    public void setPosition(String position) { this.position = position; }
    public void setRePassword(String rePassword) { this.rePassword = rePassword; }
    public void setRealName(String realName) { this.realName = realName; }
    public void setRemark(String remark) { this.remark = remark; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public void setSize(Integer size) { this.size = size; }
    public void setSmsCode(String smsCode) { this.smsCode = smsCode; }
    public void setState(Integer state) { this.state = state; }
    public void setSwqd(String swqd) { this.swqd = swqd; }
    public void setTicketId(String ticketId) { this.ticketId = ticketId; }
    public void setTokenId(String tokenId) { this.tokenId = tokenId; }
    public void setType(String type) { this.type = type; }
    public void setUserId(Integer userId) { this.userId = userId; }
    public void setUserName(String userName) { this.userName = userName; }
    public void setWebGameTypeId(Integer webGameTypeId) { this.webGameTypeId = webGameTypeId; }
}
