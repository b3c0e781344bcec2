/*
 * Holds five nullable session settings as an immutable value, with equality, hashing and text all
 * built from the five fields.
 */
package session;

import kotlin.jvm.internal.Intrinsics;

public final class SessionConfigs {

    private final Integer cacheDuration;

    private final Long cacheUpdatedTime;

    private final Boolean sessionEnabled;

    private final Double samplingRate;

    private final Integer restartTimeout;

    /**
     * The arguments come in a different order from the field declarations: enabled, rate, timeout,
     * cache duration, cache update time.
     */
    public SessionConfigs(Boolean sessionEnabled, Double samplingRate, Integer restartTimeout, Integer cacheDuration, Long cacheUpdatedTime) {
        this.sessionEnabled = sessionEnabled;
        this.samplingRate = samplingRate;
        this.restartTimeout = restartTimeout;
        this.cacheDuration = cacheDuration;
        this.cacheUpdatedTime = cacheUpdatedTime;
    }

    public final Integer getCacheDuration() {
        return this.cacheDuration;
    }

    public final Long getCacheUpdatedTime() {
        return this.cacheUpdatedTime;
    }

    public final Boolean getSessionEnabled() {
        return this.sessionEnabled;
    }

    public final Integer getRestartTimeout() {
        return this.restartTimeout;
    }

    public final Double getSamplingRate() {
        return this.samplingRate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also returns false for null, since instanceof is false for null.
        if (!(obj instanceof SessionConfigs)) {
            return false;
        }
        SessionConfigs sessionConfigs = (SessionConfigs) obj;
        // areEqual treats two nulls as equal and a null against a value as unequal.
        if (!Intrinsics.areEqual(this.sessionEnabled, sessionConfigs.sessionEnabled)) {
            return false;
        }
        // The cast picks the Object overload, which compares as Double.equals does, like hashCode.
        if (!Intrinsics.areEqual((Object) this.samplingRate, sessionConfigs.samplingRate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.restartTimeout, sessionConfigs.restartTimeout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cacheDuration, sessionConfigs.cacheDuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cacheUpdatedTime, sessionConfigs.cacheUpdatedTime)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 chain in the same field order as equals, with null fields
        // counting as 0. With sessionEnabled TRUE (hash 1231) and the rest null, the result is
        // 1231 times 31 to the fourth, 1136854351; larger sums wrap silently on int overflow.
        int lastHash = 0;
        int afterEnabled = (this.sessionEnabled == null ? 0 : this.sessionEnabled.hashCode()) * 31;
        int afterRate = (afterEnabled + (this.samplingRate == null ? 0 : this.samplingRate.hashCode())) * 31;
        int afterTimeout = (afterRate + (this.restartTimeout == null ? 0 : this.restartTimeout.hashCode())) * 31;
        int afterDuration = (afterTimeout + (this.cacheDuration == null ? 0 : this.cacheDuration.hashCode())) * 31;
        if (this.cacheUpdatedTime != null) {
            // A null cacheUpdatedTime leaves lastHash at 0, and this last term is added without a
            // final multiply.
            lastHash = this.cacheUpdatedTime.hashCode();
        }
        return afterDuration + lastHash;
    }

    @Override
    public String toString() {
        // The labels for samplingRate and restartTimeout read sessionSamplingRate and
        // sessionRestartTimeout, not the field names.
        return "SessionConfigs(sessionEnabled=" + this.sessionEnabled + ", sessionSamplingRate=" + this.samplingRate + ", sessionRestartTimeout=" + this.restartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ')';
    }
}
