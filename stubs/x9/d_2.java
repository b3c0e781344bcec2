// Stand-in for the Kotlin runtime's continuation (kotlin.coroutines.Continuation).
package x9;

public interface d_2 {
}
