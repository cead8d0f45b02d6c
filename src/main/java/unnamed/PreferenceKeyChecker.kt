/*
 * Checks whether a value passes a suspending predicate and whether a private SharedPreferences
 * file holds any of a chosen set of keys.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class PreferenceKeyChecker<T>
constructor(context: Context,
            prefsName: String,
            keys: Set<String>,
            predicate: suspend (T) -> Boolean,
            listener: ListenerRegistry) {

  @JvmField
  val predicate = predicate

  @JvmField
  val listener = listener
  @JvmField
  val context = context
  @JvmField
  val prefsName = prefsName
  @JvmField
  val prefs: Lazy<SharedPreferences> = lazy {
    return@lazy context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
  }

  /**
   * This is an identity check, so only the ALL_VALUES instance itself becomes null, which means
   * any stored entry matches; other sets are copied.
   */
  @JvmField
  val keys: Set<String>? =
      if (keys !== MigrationKeys.ALL_VALUES) keys.toMutableSet()
      else null

  suspend fun hasStoredKeys(value: T): Boolean {
    // When the predicate is false, the && stops here and the preferences are never opened.
    return predicate.invoke(value) && keys.let { keys ->
      //set is null, so any stored entry counts
      if (keys == null) {
        prefs.value.all
            .isNotEmpty()
      }
      //set not null, check each key
      else {
        val sharedPrefs = prefs.value
        keys.any { sharedPrefs.contains(it) }
      }
    }
  }
}
