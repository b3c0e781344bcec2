/*
 * Declares the getters a session settings source provides, each nullable, plus a
 * continuation-taking fetchConfigs whose default does nothing and returns Unit.
 */
package session;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SessionConfigSource {

    // Default for fetchConfigs: there is nothing to fetch.
    abstract class SessionConfigDefaults {
        public static Object fetchDefault(SessionConfigSource sessionConfigSource, Continuation continuation) {
            return Unit.INSTANCE;
        }
    }

    Object fetchConfigs(Continuation continuation);

    Boolean getSessionEnabled();

    Double getSamplingRate();

    oa.a_2 getRestartTimeout();
}
