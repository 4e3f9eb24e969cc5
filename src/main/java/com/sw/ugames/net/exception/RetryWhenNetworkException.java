/*
 * Decides, for each error of a retried Observable, whether to resubscribe after a pause or to end
 * with that error.
 */
package com.sw.ugames.net.exception;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import rx.Observable;
import rx.functions.Func1;

/**
 * For retryWhen: a call that failed to connect or timed out is sent again, up to count times,
 * delay ms apart; any other error passes on.
 */
public class RetryWhenNetworkException implements Func1<Observable<? extends Throwable>, Observable<?>> {
    private final int count = 3;
    private final long delay = 1000;

    @Override
    public Observable<?> call(Observable<? extends Throwable> errors) {
        // Pairs each error with its attempt number from 1 to count + 1. With count 3, the first
        // three connect or timeout failures each wait 1000 ms and resubscribe, and a fourth passes
        // on as the error. Any other error type ends the chain at once.
        return errors.zipWith(Observable.range(1, count + 1), (e, n) -> {
            boolean network = e instanceof ConnectException || e instanceof SocketTimeoutException
                    || e instanceof TimeoutException;
            return network && n <= count ? Observable.timer(delay, TimeUnit.MILLISECONDS) : Observable.error(e);
        }).flatMap(o -> o);
    }
}
