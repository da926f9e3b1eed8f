package com.jalviza.rxjava;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.RandomUtils;
import org.javatuples.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RxRetry {

    private static final Logger LOG = LoggerFactory.getLogger(RxRetry.class);

    public static Function<Observable<Throwable>, ObservableSource<?>> retryWithDelay() {
        return RxRetry.retryWithDelay(/*scale=*/1);
    }

    /**
     * @param scale to change time from seconds to something else in tests
     */
    public static Function<Observable<Throwable>, ObservableSource<?>> retryWithDelay(int scale) {
        // Retries up to 4 times, waiting 2^n seconds plus up to 15 seconds of jitter; the 5th failure is propagated
        final int targetRepeatCount = 5;
        // Zipping with range(1, 5) numbers each error from 1 and completes the stream after the
        // fifth.
        return attempts ->
                attempts
                        .zipWith(Observable.range(1, targetRepeatCount), (error, tryNumber) -> Pair.with(error, tryNumber))
                        .flatMap(p -> {
                            Integer tryNumber = p.getValue1();
                            int seconds = (int) Math.pow(/*x=*/2, /*y=*/tryNumber);
                            // Jitter is 0 to 15 inclusive. For example, try 3 waits 8 plus 0..15,
                            // so 8 to 23 seconds at scale 1.
                            seconds += RandomUtils.nextInt(/*start=*/0, /*endExclusive=*/16);
                            // Scale applies to the whole delay, jitter included.
                            seconds *= scale;
                            LOG.info("delay retry by {} second(s)", seconds);
                            if (tryNumber == targetRepeatCount) {
                                return Observable.error(p.getValue0());
                            }else {
                                return Observable.timer(seconds, TimeUnit.SECONDS);
                            }
                        });
    }

}
