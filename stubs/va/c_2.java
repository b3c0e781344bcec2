// Stand-in for a Kotlin runtime marker interface.
package va;

public interface c_2 {
}
