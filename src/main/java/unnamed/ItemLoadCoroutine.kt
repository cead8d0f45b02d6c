/*
 * Writes one item through the writer, first storing the loader's counter in progressHolder, then
 * optionally publishing an update.
 */
package unnamed

suspend fun <T> SyncedFileWriter<T>.loadItem(progressHolder: IntHolder,
                                             loader: VersionedStore,
                                             item: T,
                                             notify: Boolean) {
  progressHolder.value = loader.counter().get().toInt()
  write(item)
  if (notify) {
    // A null item is published with hash 0.
    loader.updates.publish(ItemUpdate(item?.hashCode() ?: 0,
        progressHolder.value,
        item))
  }
}
