/*
 * A process-wide singleton keeps two url-keyed maps under its own lock: live subscriptions and
 * known items. startDown builds each item's service once, with a network interceptor that swaps
 * every response body for a ProgressBody. It then subscribes on an io thread with network retries
 * and delivers the events on the main thread. ProgressBody counts bytes as they are read, writes
 * the read and total lengths and the speed into the item, and posts updateProgress through a
 * main-thread Handler. Finishing, failing and remove all take the url out of both maps; pause
 * clears only the subscription.
 */
package com.sw.ugames.net.download;

import android.os.Handler;
import android.os.Looper;

import com.sw.ugames.net.db.DownInfo;
import com.sw.ugames.net.exception.RetryWhenNetworkException;
import com.sw.ugames.net.listener.HttpDownOnNextListener;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs the file downloads, one per url: the body is appended to the save path (a paused download
 * resumes with a Range from the bytes already there), and the item's listener hears the progress
 * (and the item keeps its speed and the time it was first started).
 */
public class HttpDownManager {
    /**
     * Created eagerly; every caller shares the maps below.
     */
    private static final HttpDownManager INSTANCE = new HttpDownManager();
    /**
     * A url present here counts as downloading, and startDown refuses to start it a second time.
     */
    private final Map<String, Subscription> running = new HashMap<>();
    /**
     * Looked up by getDownInfo; remove clears it, but pause leaves the item in place.
     */
    private final Map<String, DownInfo> infos = new HashMap<>();
    /**
     * Holds the byte offset of each url's current attempt. It is a concurrent map because the
     * interceptor reads it on an OkHttp thread, outside this object's lock.
     */
    private final Map<String, Long> starts = new ConcurrentHashMap<>();
    /**
     * The body is read on an io thread, so progress callbacks are posted through this handler to
     * the UI thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    public static HttpDownManager getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isDowning(String url) {
        return running.containsKey(url);
    }

    public synchronized DownInfo getDownInfo(String url) {
        return infos.get(url);
    }

    public synchronized void startDown(final DownInfo info) {
        // Ignores null items and urls already running, so a second tap cannot start a second
        // writer on the same file.
        if (info == null || running.containsKey(info.getUrl())) return;
        // The partial file's length is the resume offset; a missing file gives 0. For example,
        // nothing saved sends "bytes=0-", and 4096 bytes saved sends "bytes=4096-".
        final long start = new File(info.getSavePath()).length();
        info.setReadLength(start);
        // The interceptor is built once per item, so it reads the offset from this map to see the
        // latest attempt's start rather than the first one.
        starts.put(info.getUrl(), start);
        // Set only on the first start, so later resumes keep the original time.
        if (info.getPublishTime() == 0) info.setPublishTime(System.currentTimeMillis()); // 提交时间
        // The client and service are made once and kept on the item; every resume reuses them, and
        // with them this interceptor.
        if (info.getService() == null) {
            OkHttpClient client = new OkHttpClient.Builder().addNetworkInterceptor(chain -> {
                okhttp3.Response response = chain.proceed(chain.request());
                // Every network response is wrapped, so each read of the body updates the item and
                // posts progress.
                return response.newBuilder().body(new ProgressBody(response.body(), info, starts.get(info.getUrl()))).build();
            }).build();
            // Retrofit needs a base url; the item's own url is passed to download as its second
            // argument.
            info.setService(new Retrofit.Builder().baseUrl("http://localhost/").client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build().create(HttpDownService.class));
        }
        // These callbacks run on the main thread because of observeOn below. Each one forwards to
        // whatever listener the item holds at that moment.
        Subscriber<DownInfo> subscriber = new Subscriber<DownInfo>() {
            @Override
            public void onStart() {
                if (info.getListener() != null) info.getListener().onStart();
            }

            @Override
            public void onNext(DownInfo downInfo) {
                if (info.getListener() != null) info.getListener().onNext(downInfo);
            }

            @Override
            public void onCompleted() {
                // Removal comes before the listener call, so a listener that restarts the item
                // from onComplete is not stopped by the running check.
                remove(info);
                if (info.getListener() != null) info.getListener().onComplete();
            }

            @Override
            public void onError(Throwable e) {
                // As on completion, the url is freed first, so the listener may call startDown
                // again from onError.
                remove(info);
                if (info.getListener() != null) info.getListener().onError(e);
            }
        };
        // Stored before subscribing, so getDownInfo finds the item while the request is in flight.
        infos.put(info.getUrl(), info);
        // subscribeOn runs the request and the body read on io threads. retryWhen resends the same
        // Range on connect or timeout errors. The map step turns each response into the item that
        // onNext receives.
        running.put(info.getUrl(), info.getService().download("bytes=" + start + "-", info.getUrl())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .retryWhen(new RetryWhenNetworkException())
                .map(new DownloadResponseFunc(info))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    /** Halts the download; the bytes written stay, so startDown goes on from there. */
    public synchronized void pause(DownInfo info) {
        // Only a running download is paused; otherwise nothing happens and onPause is not called.
        Subscription s = running.remove(info.getUrl());
        if (s == null) return;
        s.unsubscribe();
        if (info.getListener() != null) info.getListener().onPause();
    }

    /**
     * Also called from the subscriber's onCompleted and onError. A second call finds nothing and
     * leaves the maps unchanged.
     */
    public synchronized void remove(DownInfo info) {
        Subscription s = running.remove(info.getUrl());
        if (s != null) s.unsubscribe();
        infos.remove(info.getUrl());
    }

    /** A body that reports, on the main thread, how much of the file has come. */
    private class ProgressBody extends ResponseBody {
        private final ResponseBody body;
        private final DownInfo info;
        /**
         * The Range offset, added to the bytes read so that progress counts the whole file, not
         * just this response.
         */
        private final long start;
        private BufferedSource source;

        ProgressBody(ResponseBody body, DownInfo info, long start) {
            this.body = body;
            this.info = info;
            this.start = start;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // The wrapped source is made once and cached, so every reader goes through the same
            // counter.
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    // read counts only this response's bytes. begun is when the source was first
                    // wrapped; the speed is measured from it.
                    long read, begun = System.currentTimeMillis();

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long n = super.read(sink, byteCount);
                        // A return of -1 marks the end and adds nothing.
                        read += n == -1 ? 0 : n;
                        // Example: start 4096, 1024 bytes read, content length 8192 gives done
                        // 5120 and count 12288.
                        final long done = start + read, count = start + body.contentLength();
                        info.setReadLength(done);
                        info.setCountLength(count);
                        // Multiplying by 1000 and dividing by 1024 turns bytes per millisecond
                        // into KB per second; the max avoids dividing by zero on a first read
                        // within the same millisecond. Example: 2,048,000 bytes in 2000 ms gives
                        // 2048000*1000/1024/2000 = 1000KB/s.
                        info.setSpeed(read * 1000 / 1024 / Math.max(1, System.currentTimeMillis() - begun) + "KB/s");
                        // The listener is read once and captured, so the posted call goes to the
                        // listener set when the bytes were read.
                        final HttpDownOnNextListener listener = info.getListener();
                        if (listener != null) main.post(() -> listener.updateProgress(done, count));
                        return n;
                    }
                });
            }
            return source;
        }
    }
}
