/*
 * Checks that LiveDataBus returns the same MutableLiveData for the same channel name and a
 * different one for another name. It also checks that a value set through a second lookup reaches
 * an observer on the first; setValue dispatches synchronously to an active observer, so no looper
 * idling is needed.
 */
package com.sw.ugames.net.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveDataBusTest {

    @Test
    public void aChannelIsSharedByNameAndDeliversToItsObservers() {
        MutableLiveData<String> channel = LiveDataBus.get().getChannel("download", String.class);
        assertSame(channel, LiveDataBus.get().getChannel("download", String.class));
        assertNotSame(channel, LiveDataBus.get().getChannel("install", String.class));

        List<String> seen = new ArrayList<>();
        channel.observeForever(seen::add);
        LiveDataBus.get().getChannel("download", String.class).setValue("pkg.one");
        assertEquals(List.of("pkg.one"), seen);
    }
}
