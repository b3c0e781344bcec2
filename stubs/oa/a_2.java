// Stand-in for the Kotlin runtime's Duration: a value that f(raw) makes from a raw value in
// nanoseconds, equal by value and printed as java.time.Duration prints it.
package oa;

import java.time.Duration;

public final class a_2 {
    private final Duration duration;

    private a_2(long raw) {
        this.duration = Duration.ofNanos(raw);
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
