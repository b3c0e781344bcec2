// Stand-in for the Kotlin runtime's Unit: its single value is s_2.a.
package u9;

public final class s_2 {
    public static final s_2 a = new s_2();

    private s_2() {
    }
}
