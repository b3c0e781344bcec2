// Stand-in for the Kotlin runtime's Intrinsics: a(Object, Object) is null-safe equality.
package ga;

import java.util.Objects;

public final class i_2 {
    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
