// Stand-in for the Kotlin runtime's DurationUnit, handing on to java.util.concurrent.TimeUnit.
package oa;

import java.util.concurrent.TimeUnit;

public enum d_2 {
    SECONDS(TimeUnit.SECONDS);

    final TimeUnit timeUnit;

    d_2(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
