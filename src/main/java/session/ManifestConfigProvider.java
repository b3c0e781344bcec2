/*
 * Reads session settings from the app manifest meta-data and answers the SessionConfigSource
 * getters from that bundle. The constructor loads the bundle once. Each getter returns null when
 * its key is absent, so callers can tell an unset value from a set one, and fetchConfigs has
 * nothing to refresh.
 */
package session;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class ManifestConfigProvider implements SessionConfigSource {

    private static final ConstructorMarker marker = new ConstructorMarker(null);

    private final Bundle metaData;

    private static final class ConstructorMarker {
        public ConstructorMarker(DefaultConstructorMarker unused) {
            this();
        }

        private ConstructorMarker() {
        }
    }

    public ManifestConfigProvider(Context context) {
        try {
            // Without GET_META_DATA the returned ApplicationInfo carries no meta-data bundle.
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = applicationInfo.metaData;
            // A missing bundle becomes Bundle.EMPTY so the getters can call containsKey without a
            // null check.
            this.metaData = bundle == null ? Bundle.EMPTY : bundle;
        } catch (PackageManager.NameNotFoundException e) {
            // The constructor declares no checked exception; rethrow it unchanged.
            throw sneakyThrow(e);
        }
    }

    @Override // session.SessionConfigSource
    public Object fetchConfigs(Continuation continuation) {
        return SessionConfigSource.SessionConfigDefaults.fetchDefault(this, continuation);
    }

    @Override // session.SessionConfigSource
    public Boolean getSessionEnabled() {
        if (this.metaData.containsKey("firebase_sessions_enabled")) {
            // getBoolean alone would return false for a missing key; the containsKey check is what
            // yields null.
            return Boolean.valueOf(this.metaData.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    @Override // session.SessionConfigSource
    public Double getSamplingRate() {
        if (this.metaData.containsKey("firebase_sessions_sampling_rate")) {
            return Double.valueOf(this.metaData.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    @Override // session.SessionConfigSource
    public oa.a_2 getRestartTimeout() {
        if (this.metaData.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The stored integer counts seconds, so a value of 1800 becomes an 1800-second
            // duration before oa.a_2.f wraps it.
            return oa.a_2.f(DurationKt.toDuration(this.metaData.getInt("firebase_sessions_sessions_restart_timeout"), DurationUnit.SECONDS));
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
