/*
 * Clock helpers: micros comes from monotonic nanoTime and suits only intervals, while millis gives
 * wall-clock epoch time.
 */
package protocol.util;

import java.util.concurrent.TimeUnit;

public class Time {
    private Time() {}

    public static long micros() {
        return TimeUnit.MICROSECONDS.convert(System.nanoTime(), TimeUnit.NANOSECONDS);
    }

    public static long millis() {
        return System.currentTimeMillis();
    }

    public static long zero() {
        return 0;
    }
}
