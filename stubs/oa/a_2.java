// Stand-in for the Kotlin runtime's boxed Duration (kotlin.time.Duration), which Java source can't
// make: the method that boxes it has a '-' in its name. f(raw) boxes the raw value that
// kotlin.time.DurationKt.toDuration gives: the bits above the lowest hold nanoseconds where the
// lowest bit is 0, milliseconds where it is 1. Equal by value, printed as java.time.Duration
// prints it.
package oa;

import java.time.Duration;

public final class a_2 {
    private final Duration duration;

    private a_2(long raw) {
        this.duration = (raw & 1) == 0 ? Duration.ofNanos(raw >> 1) : Duration.ofMillis(raw >> 1);
    }

    public static a_2 f(long raw) {
        return new a_2(raw);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof a_2 && duration.equals(((a_2) obj).duration);
    }

    @Override
    public int hashCode() {
        return duration.hashCode();
    }

    @Override
    public String toString() {
        return duration.toString();
    }
}
