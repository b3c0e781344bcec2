package session;

import fa.p_2;

import java.util.Map;

public interface ConfigLoader {
    /**
     * Takes an options map, two callbacks and a continuation, and returns an Object.
     */
    Object load(Map options, p_2 onSuccess, p_2 onFailure, x9.d_2 continuation);
}
