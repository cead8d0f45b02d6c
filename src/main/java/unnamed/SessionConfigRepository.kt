package unnamed

import android.util.Log
import androidx.datastore.core.DataStore
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Provides access to cached SessionConfig values.
 */
class SessionConfigRepository(
    cg: CoroutineContext,
    val clock: Clock2,
    val dataStore: DataStore<SessionConfig>
) {
    /**
     * Stays null until the background load or the first read of config fills it.
     */
    val cachedConfig = AtomicReference<SessionConfig>()

    init {
        // Fire-and-forget load of the stored config.
        CoroutineScope(cg).launch { cachedConfig.set(dataStore.data.first()) }
    }

    /** Gets currently cached config values. */
    val config: SessionConfig
        get() {
            // If the cache is empty, this blocks the caller until the first stored value arrives.
            // compareAndSet fills only an empty slot, so a value the background load stored first
            // is kept.
            cachedConfig.get() ?: cachedConfig.compareAndSet(
                null,
                runBlocking { dataStore.data.first() })
            return cachedConfig.get()!!
        }

    /** True when the cache timing values are missing or the cache is out of date. */
    val isStale: Boolean
        get() {
            // A missing duration or update time counts as stale.
            val cacheDuration = config.cacheDuration ?: return true
            val cacheUpdatedTime = config.cacheUpdatedTime ?: return true
            // For example, updated at 1000 ms with a duration of 500 ms gives stale from 1500 ms
            // on, because of >=.
            val isCacheStale = clock.now().ms - cacheUpdatedTime >= cacheDuration
            return isCacheStale
        }

    /** Updates values stored in the cache. */
    suspend fun updateConfig(sp: SessionConfig) {
        try {
            // An IOException is logged and not rethrown, so callers cannot tell the write failed.
            dataStore.updateData { sp }
        } catch (e: IOException) {
            Log.w("FirebaseSessions", "Failed to update config values: $e")
        }
    }
}
