/*
 * Declares a resolver that maps an int value to another int.
 */
package resolver;

public interface IntResolver extends BaseResolver {
    int resolve(int value);
}
