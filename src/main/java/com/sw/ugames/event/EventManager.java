/*
 * Gives the default EventBus a thin static front: register and unregister attach or detach
 * subscribers, and each post method hands its argument unchanged to that same bus. Subscribers are
 * matched by the posted object's type, so the typed post methods differ only in what they accept.
 * postDownInfo is overloaded, once for DownInfo and once for DownInfoEvent. A subscriber must be
 * registered before a post to receive it.
 */
package com.sw.ugames.event;

import com.sw.ugames.bean.UserBean;
import com.sw.ugames.net.db.DownInfo;

import org.greenrobot.eventbus.EventBus;

public class EventManager {

    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }


    /**
     * The UserBean itself is the event, so UserBean subscribers are the ones told about a login.
     */
    public static void postLogin(UserBean userBean) {
        EventBus.getDefault().post(userBean);
    }

    /**
     * Has no fields; subscribers react to its type alone.
     */
    public static class LogoutEvent {
    }

    public static void postLogout(LogoutEvent logoutEvent) {
        EventBus.getDefault().post(logoutEvent);
    }

    public static void postCouponCount(CouponCountEvent couponCountEvent) {
        EventBus.getDefault().post(couponCountEvent);
    }

    public static void postDownInfo(DownInfo downInfo) {
        EventBus.getDefault().post(downInfo);
    }

    public static void postDownloadButton(DownloadEvent downloadEvent) {
        EventBus.getDefault().post(downloadEvent);
    }

    public static void postHomeNavigator(HomeNavigatorEvent homeNavigatorEvent) {
        EventBus.getDefault().post(homeNavigatorEvent);
    }

    public static void postDiscover(DiscoverEvent discoverEvent) {
        EventBus.getDefault().post(discoverEvent);
    }

    public static void postSquareNavigator(SquareNavigatorEvent squareNavigatorEvent) {
        EventBus.getDefault().post(squareNavigatorEvent);
    }

    public static void postSettings(SettingsEvent settingsEvent) {
        EventBus.getDefault().post(settingsEvent);
    }

    public static void postDownInfo(DownInfoEvent downInfoEvent) {
        EventBus.getDefault().post(downInfoEvent);
    }
}
