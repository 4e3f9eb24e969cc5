/*
 * Gives list endpoints one answer shape. Every list shares the element type T, so one instance
 * holds one kind of item, and callers read the getter that matches the endpoint they called.
 * appVersion is not generic and rides alongside the lists.
 */
package com.sw.ugames.bean;

import java.util.List;

/**
 * A list answer: each endpoint fills the one list its items belong to.
 */
public class LaosijiResphone<T> {
    public List<T> games;
    public List<T> gameTypes;
    public List<T> advertisements;
    public List<T> activities;
    public List<T> bags;
    public List<T> messages;
    public List<T> rebounds;
    public List<T> coupons;
    public AppVersionBean appVersion;

    public List<T> getGames() { return games; }
    public List<T> getGameTypes() { return gameTypes; }
    public List<T> getAdvertisements() { return advertisements; }
    public List<T> getActivities() { return activities; }
    public List<T> getBags() { return bags; }
    public List<T> getMessages() { return messages; }
    public List<T> getRebounds() { return rebounds; }
    public List<T> getCoupons() { return coupons; }
    public AppVersionBean getAppVersion() { return appVersion; }
}
