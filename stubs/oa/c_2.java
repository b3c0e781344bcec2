// Stand-in for the Kotlin runtime's DurationKt: o(int, unit) gives a duration's raw value, here in
// nanoseconds.
package oa;

public final class c_2 {
    public static long o(int value, d_2 unit) {
        return unit.timeUnit.toNanos(value);
    }
}
