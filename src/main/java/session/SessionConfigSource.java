package session;

import u9.s_2;

/**
 * The getters return boxed types so that a source can report an unset value as null.
 */
public interface SessionConfigSource {

    // Default for fetchConfigs: there is nothing to fetch.
    abstract class SessionConfigDefaults {
        public static Object fetchDefault(SessionConfigSource sessionConfigSource, x9.d_2 continuation) {
            return s_2.a;
        }
    }

    Object fetchConfigs(x9.d_2 continuation);

    Boolean getSessionEnabled();

    Double getSamplingRate();

    oa.a_2 getRestartTimeout();
}
