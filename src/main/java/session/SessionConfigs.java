package session;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value holder for optional session settings; every field may be null, meaning the value was not
 * set.
 */
public final class SessionConfigs {

    private final Integer cacheDuration;

    private final Long cacheUpdatedTime;

    private final Boolean sessionEnabled;

    private final Double samplingRate;

    private final Integer restartTimeout;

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

    /**
     * equals and hashCode must cover the same five fields; add any new field to both.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionConfigs)) {
            return false;
        }
        SessionConfigs sessionConfigs = (SessionConfigs) obj;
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
        Boolean enabled = this.sessionEnabled;
        int lastHash = 0;
        // Each step adds the next field's hash (null counts as 0) and multiplies by 31. With only
        // sessionEnabled = true (hash 1231), the result is 1231 * 31^4 = 1,136,854,351. Larger
        // values wrap around silently, which hashCode allows.
        int afterEnabled = ((enabled == null ? 0 : enabled.hashCode()) * 31) + 0;
        Double rate = this.samplingRate;
        int afterRate = (afterEnabled + (rate == null ? 0 : rate.hashCode())) * 31;
        Integer timeout = this.restartTimeout;
        int afterTimeout = (afterRate + (timeout == null ? 0 : timeout.hashCode())) * 31;
        Integer duration = this.cacheDuration;
        int afterDuration = (afterTimeout + (duration == null ? 0 : duration.hashCode())) * 31;
        Long updatedTime = this.cacheUpdatedTime;
        // The last field is added without a further multiply by 31.
        if (updatedTime != null) {
            lastHash = updatedTime.hashCode();
        }
        return afterDuration + lastHash;
    }

    @Override
    public String toString() {
        // The labels sessionSamplingRate and sessionRestartTimeout differ from the field names.
        return "SessionConfigs(sessionEnabled=" + this.sessionEnabled + ", sessionSamplingRate=" + this.samplingRate + ", sessionRestartTimeout=" + this.restartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ')';
    }
}
