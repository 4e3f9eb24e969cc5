/*
 * Keeps one MutableLiveData per string key, created on first request and never removed, so every
 * caller that uses the same package name shares one channel.
 */
package com.sw.ugames.net.download;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

public final class LiveDataBus {
    private final Map<String, MutableLiveData> bus;

    private LiveDataBus() {
        bus = new HashMap<>();
    }

    public static class SingletonHolder {
        private static final LiveDataBus DATA_BUS = new LiveDataBus();

        private SingletonHolder() {
        }
    }

    public static LiveDataBus get() {
        return SingletonHolder.DATA_BUS;
    }

    public MutableLiveData<Object> getChannel(String target) {
        return getChannel(target, Object.class);
    }

    /**
     * clazz only sets the compile-time type. An existing channel is returned unchanged, whatever
     * type it was first created with.
     */
    public <T> MutableLiveData<T> getChannel(String target, Class<T> clazz) {
        if (!bus.containsKey(target)) {
            bus.put(target, new MutableLiveData<T>());
        }
        return bus.get(target);
    }
}
