package analytics

/**
 * The analytics client's state as its callers read and reset it (written from SuspendTask case 9):
 * the identified user and properties, stored preferences, feature flags and their calls, the
 * session and the session replay. Nothing is sent anywhere.
 */
class AnalyticsClient(private var enabled: Boolean = true) {
    /** Stored values by key. */
    class Preferences {
        val values = mutableMapOf<String, Any>()

        /** Removes every value except those under [except]. */
        fun clear(except: List<String>) {
            values.keys.retainAll(except.toSet())
        }
    }

    private val preferences = Preferences()
    private val featureFlags = mutableMapOf<String, Any>()
    val flagCalls = mutableMapOf<String, MutableList<Any>>()
    val propertiesLock = Any()
    var cachedProperties: Map<String, Any>? = null
    val identifiedLock = Any()
    var isIdentified = false
    val personProcessingLock = Any()
    var isPersonProcessing = false
    var distinctId: String? = null
        private set
    var sessionId: String? = null
        private set
    var isReplayActive = false
        private set

    fun isEnabled(): Boolean = enabled

    fun preferences(): Preferences = preferences

    fun featureFlags(): MutableMap<String, Any>? = featureFlags

    /** Identifies the user [id] with [properties]. */
    fun identify(id: String, properties: Map<String, Any>) {
        if (!enabled) return
        distinctId = id
        synchronized(propertiesLock) { cachedProperties = properties }
        synchronized(identifiedLock) { isIdentified = true }
        synchronized(personProcessingLock) { isPersonProcessing = true }
    }

    fun startSession() {
        sessionId = java.util.UUID.randomUUID().toString()
    }

    fun endSession() {
        sessionId = null
    }

    /** Starts the session replay, optionally under [sessionId]. */
    fun startReplay(sessionId: String?) {
        if (sessionId != null) this.sessionId = sessionId
        isReplayActive = true
    }

    companion object {
        val shared = AnalyticsClient()
    }
}
