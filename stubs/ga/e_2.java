// Stand-in for the Kotlin runtime's constructor marker (kotlin.jvm.internal.DefaultConstructorMarker).
package ga;

public final class e_2 {
    private e_2() {
    }
}
