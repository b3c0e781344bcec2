package resolver;

/**
 * The base type of the resolvers; it declares no members.
 */
public interface BaseResolver {
}
