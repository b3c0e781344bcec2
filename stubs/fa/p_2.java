// Stand-in for the Kotlin runtime's function of two arguments (kotlin.jvm.functions.Function2).
package fa;

public interface p_2 {
}
