/*
 * Declares an asynchronous config load that takes options, success and failure callbacks, and a
 * continuation.
 */
package session;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import java.util.Map;

public interface ConfigLoader {
    Object load(Map options, Function2 onSuccess, Function2 onFailure, Continuation continuation);
}
