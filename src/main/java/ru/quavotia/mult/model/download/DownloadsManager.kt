/*
 * Manages offline copies of episodes (HLS video) and tracks (single audio files) through one
 * persisted queue that holds both kinds in order. init() loads the stored downloads and queue from
 * DownloadsRepo, then a one-second ticker starts the head of the queue whenever nothing is running
 * and the network is online. An episode download saves every playlist segment under a hashed name,
 * rewrites the playlist to point at the local files and writes playlist.m3u8. A track download
 * streams one file and reports progress. The inProgress flag, the queue and the two downloads
 * lists are shared by all paths; changes to them are written back to the repo and announced on the
 * status subjects.
 */
package ru.quavotia.mult.model.download

import android.os.Environment
import android.os.StatFs
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.Track
import ru.quavotia.mult.model.image.OfflineImages
import ru.quavotia.mult.model.m3u8.M3U8Processor
import ru.quavotia.mult.model.notification.DownloadStartDeferredException
import ru.quavotia.mult.model.notification.INotificator
import ru.quavotia.mult.model.repo.DownloadsRepo
import ru.quavotia.mult.model.repo.EpisodesRepo
import ru.quavotia.mult.model.repo.MusicRepo
import ru.quavotia.mult.model.settings.SettingsProvider
import timber.log.Timber
import com.iheartradio.m3u8.Encoding
import com.iheartradio.m3u8.Format
import com.iheartradio.m3u8.PlaylistWriter
import com.iheartradio.m3u8.data.Playlist
import com.iheartradio.m3u8.data.TrackData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSink
import okio.buffer
import okio.sink
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import ru.quavotia.mult.base.network.NetworkStatus
import unnamed.HashUtils
import unnamed.addAllDistinctBy
import unnamed.withSizeSuffix

/**
 * Downloaded files live under downloadsRoot; pictures go through OfflineImages, and
 * downloadScheduler is the thread on which every file transfer runs.
 */
class DownloadsManager(
    private val downloadsRoot: String,
    private val episodesRepo: EpisodesRepo,
    private val musicRepo: MusicRepo,
    private val downloadsRepo: DownloadsRepo,
    private val settingsProvider: SettingsProvider,
    private val networkStatus: NetworkStatus,
    private val notificator: INotificator,
    private val downloadScheduler: Scheduler,
    private val okHttpClient: OkHttpClient,
    private val offlineImages: OfflineImages,
    // Width requested for offline episode thumbnails
    private val thumbnailWidth: Int,
    // Width requested for offline album covers
    private val coverWidth: Int
) : IDownloadManager {
    /**
     * Episodes are stored as <root>/video/<movieId>/<episodeId>/ and tracks as
     * <root>/audio/<albumId>/<trackId>.mp3.
     */
    private val videoDownloadsPath = downloadsRoot + File.separator + VIDEO_DIR
    private val audioDownloadsPath = downloadsRoot + File.separator + AUDIO_DIR

    /**
     * Both streams are PublishSubjects, so a subscriber only sees changes to isDownloading,
     * downloadProgress or local paths made after it subscribed; nothing is replayed.
     */
    override val episodesStatus: Observable<Episode>
    override val tracksStatus: Observable<Track>

    /**
     * True while one download of either kind runs; downloadE and downloadT return at once when it
     * is set and the ticker skips ticks. finish, cancel and stop clear it.
     */
    var inProgress = false
    private val episodesStatusSubject: PublishSubject<Episode>
    private val tracksStatusSubject: PublishSubject<Track>
    /**
     * Mixed list of Episode and Track matched by id within each kind; index 0 is the item being
     * downloaded or the next to start. Removing an item while it downloads is how the running
     * download learns it was canceled.
     */
    private var queue: MutableList<Any>
    /**
     * Guards the queue on the track paths, in the cancelQueue methods and in the final
     * still-queued check of an episode.
     */
    private val queueLock = Object()
    /**
     * The filter runs at subscription, so each subscriber gets the queue as it is then.
     */
    override val queueE: Single<List<Episode>>
        get() = Single.fromCallable {
            queue.filterIsInstance<Episode>()
        }

    override val queueT: Single<List<Track>>
        get() = Single.fromCallable {
            queue.filterIsInstance<Track>()
        }

    private var episodesDownloads = mutableListOf<Episode>()
    /**
     * Single.just copies the list when the getter is read, not when the Single is subscribed.
     */
    override val downloadsE: Single<List<Episode>>
        get() = Single.just(episodesDownloads.toList())
            .subscribeOn(Schedulers.io())

    private var tracksDownloads = mutableListOf<Track>()
    override val downloadsT: Single<List<Track>>
        get() = Single.just(tracksDownloads.toList())
            .subscribeOn(Schedulers.io())
    /**
     * Ticker and current download subscriptions; stop disposes both, while cancel disposes only
     * the download.
     */
    private var checkerDisposable: Disposable? = null
    private var downloadDisposable: Disposable? = null
    private var isInitialized = false

    /**
     * First tick comes after one second, then one every second on the computation scheduler.
     */
    private val resumeCheckInterval: Observable<Long> =
        Observable.interval(1L, 1L, TimeUnit.SECONDS, Schedulers.computation())
            .subscribeOn(Schedulers.computation())

    override val availableSpaceMb: Long
        get() {
            File(downloadsRoot)
            // Free space is measured on the external storage volume; e.g. 4096-byte blocks with
            // 512000 available give 2,097,152,000 bytes, which is 2000 MB after the two divisions.
            val stat = StatFs(Environment.getExternalStorageDirectory().path)
            val availableBlocks = stat.availableBlocksLong
            val blockSize = stat.blockSizeLong
            return blockSize * availableBlocks / 1024 / 1024
        }

    /**
     * Subjects exist before any method can emit; the queue stays empty until init() loads the
     * persisted one.
     */
    init {
        this.episodesStatusSubject = PublishSubject.create<Episode>()
        this.episodesStatus = episodesStatusSubject

        this.tracksStatusSubject = PublishSubject.create<Track>()
        this.tracksStatus = tracksStatusSubject

        this.queue = mutableListOf()
    }


    /**
     * Repeated calls are ignored until stop clears isInitialized. Episodes, tracks and queue are
     * loaded in that order, and the ticker is started only after the queue is filled, so its first
     * tick sees the persisted items.
     */
    override fun init() {
        if (isInitialized) {
            Timber.d("DownloadsManager already initialized")
            return
        }
        Timber.d("Initializing DownloadsManager")
        isInitialized = true
        downloadsRepo.getEpisodes()
            .flatMap { episodes ->
                val uniqueEpisodes = episodes.distinctBy { it.id }
                downloadsRepo.saveEpisodes(uniqueEpisodes).subscribe()
                episodesDownloads.clear()
                episodesDownloads.addAll(uniqueEpisodes)
                downloadsRepo.getTracks()
            }
            .flatMap { tracks ->
                val uniqueTracks = tracks.distinctBy { it.id }
                downloadsRepo.saveTracks(uniqueTracks).subscribe()
                tracksDownloads.clear()
                tracksDownloads.addAll(uniqueTracks)
                downloadsRepo.getQueue()
            }
            .subscribe { queued ->
                queue.clear()
                queue.addAll(queued)
                checkerDisposable = resumeCheckInterval
                    .doOnNext {
                        // The notification is removed on every tick with an empty queue, whether
                        // or not a download just ended.
                        if (queue.isEmpty())
                            notificator.removeDownloadNotification()
                    }
                    .filter { !inProgress && queue.isNotEmpty() && networkStatus.isOnline().blockingGet() }
                    .subscribe({ download(queue[0]) }, {
                        Timber.e(it)
                    })
                // Picture backfill runs once per init, after the queue has been restored.
                downloadMissingImages()
            }
    }

    fun stop() {
        // The queue is left intact, so queued items resume after the next init(); disposing both
        // subscriptions is also what makes a running segment loop return Postponed.
        Timber.d("Stopping download manager")
        downloadDisposable?.dispose()
        checkerDisposable?.dispose()
        inProgress = false
        isInitialized = false
    }

    /**
     * Same path that downloadT builds, so cancel can delete a partial file even when localPath is
     * not set on the given object.
     */
    private fun trackFile(track: Track): File {
        val trackDirectory = File(audioDownloadsPath + File.separator + track.musicAlbumId)
        return File(trackDirectory, "${track.id}.mp3")
    }

    /**
     * Anything other than a Track or Episode throws IllegalStateException from error().
     */
    fun download(download: Any) {
        when (download) {
            is Track -> downloadT(download)
            is Episode -> downloadE(download)
            else -> error("Not a downloadable")
        }
    }

    private fun notificationTextOf(episode: Episode): String {
        return "${episode.movieTitle} - ${episode.originalTitle}"
    }

    private fun notificationTextOf(track: Track): String {
        return "${track.albumTitle} - ${track.originalTitle}"
    }

    /**
     * When wifiOnly is set and Wi-Fi is off, the filter completes the chain empty; onComplete only
     * clears inProgress, the episode stays at the head and the ticker retries it a second later.
     */
    private fun downloadE(episode: Episode) {
        if (inProgress) return
        inProgress = true
        // Replaced by the refreshed episode from the repo, so onError cancels the object that
        // carries localDir and fileUrl.
        var fetchedEpisode = episode
        Timber.d("Starting download of $episode")
        downloadDisposable = Singles.zip(
            settingsProvider.getSettings(),
            networkStatus.isWifi())
            .filter { (settings, connected) ->
                !settings.wifiOnly || connected
            }
            .map { (settings, _) ->
                settings.downloadQuality.getString()
            }
            .flatMapSingle {
                // The configured download quality is passed to the repo, which returns the episode
                // with the fileUrl for that quality.
                episodesRepo.getEpisode(episode.id, it)
            }
            // The episode comes on the main thread; the playlist and segments are fetched off it
            .observeOn(Schedulers.io())
            .filter {
                // An episode without fileUrl is canceled (dropped from the queue, files deleted)
                // and the chain completes empty.
                val hasFileUrl = it.fileUrl != null
                if (!hasFileUrl) {
                    cancel(it)
                }
                hasFileUrl
            }
            .flatMapSingle { ep ->
                fetchedEpisode = ep
                notificator.notifyDownload(notificationTextOf(ep))
                // The processor yields the segment URLs and the parsed playlist; the Triple
                // carries the episode on to the segment step.
                M3U8Processor.process(ep.fileUrl!!, okHttpClient)
                    .map { (tsUrls, playlist) -> Triple(tsUrls, playlist, ep) }
            }
            .flatMapSingle { (tsUrls, playlist, episode) ->
                downloadEpisodeFiles(tsUrls, playlist, episode)
            }
            .subscribe({
                // no-op
            }, {
                // A deferred start stops the whole manager but keeps the queue; any other error
                // clears inProgress and cancels the episode, deleting its files.
                if (it is DownloadStartDeferredException) {
                    stop()
                } else {
                    inProgress = false
                    Timber.e(it, "Download failed")
                    cancel(fetchedEpisode)
                }
            }, {
                Timber.d("Conditions did not met. Setting aside")
                inProgress = false
            })
    }

    /**
     * Runs synchronously inside fromCallable on the io thread chosen above and blocks on every
     * segment transfer. Returns Postponed after stop, Canceled when the episode left the queue,
     * else Finished after writing the playlist.
     */
    private fun downloadEpisodeFiles(
        tsUrls: List<String>,
        playlist: Playlist,
        episode: Episode
    ): Single<EpisodeFilesDownloadResult> {
        return Single.fromCallable<EpisodeFilesDownloadResult> {
            var resultPlayList = playlist

            episode.isDownloading = true
            val episodeDirectory = File(
                videoDownloadsPath,
                episode.movieId.toString() + File.separator + episode.id.toString()
            )
            // The directory is wiped at each start, so a restarted download fetches every segment
            // again.
            episodeDirectory.deleteRecursively()
            episodeDirectory.mkdirs()
            episode.localDir = episodeDirectory.toString()
            // Mirrors the on-disk layout below downloadsRoot; the rewritten playlist entries and
            // localPath use it, not an absolute path.
            val localPathPrefix = "/video/${episode.movieId}/${episode.id}/"
            tsUrls.forEachIndexed { index, tsRemote ->
                if (checkerDisposable?.isDisposed == true && downloadDisposable?.isDisposed == true) {
                    // both subscriptions disposed means the manager was stopped
                    Timber.d("Seems like download manager was stopped. Postponing")
                    // Postponed keeps the episode queued; its partial files are wiped when it
                    // starts again.
                    return@fromCallable EpisodeFilesDownloadResult.Postponed()
                }
                // Checked before each segment: if cancelQueueE or cancel removed the episode, its
                // files are deleted and the loop ends.
                queue.find { it is Episode && it.id == episode.id }
                    ?: run {
                        deleteE(listOf(episode))
                        return@fromCallable EpisodeFilesDownloadResult.Canceled()
                    }
                // tsUrls and the playlist tracks are matched by position; replacements keep each
                // track at its index, so index stays valid for the rebuilt playlist.
                val valueAdapter = resultPlayList.mediaPlaylist.tracks[index]
                // The local name is the SHA-1 of the segment URI plus ".ts", so it does not depend
                // on the index.
                val tsFileLocal: String = HashUtils.hash(valueAdapter.uri, "SHA-1") + ".ts"
                val tsLocalFile = File(episodeDirectory, tsFileLocal)
                if (!tsLocalFile.exists()) {
                    Timber.d("Loading ts $index of episode ${episode.id}: $tsRemote")
                    // A failed segment cancels the episode and the error is swallowed so
                    // blockingAwait returns; the check below then finds the episode gone and
                    // returns Canceled.
                    loadUrlToFile(tsRemote, tsLocalFile)
                        .doOnError {
                            Timber.e(it)
                            cancel(episode)
                            inProgress = false
                        }
                        .onErrorComplete()
                        .blockingAwait()
                    if (queue.find { it is Episode && it.id == episode.id } == null) {
                        deleteE(listOf(episode))
                        return@fromCallable EpisodeFilesDownloadResult.Canceled()
                    }

                    // The playlist is immutable, so each segment yields a new copy whose one track
                    // points at the local file and keeps its duration info, encryption data and
                    // discontinuity flag.
                    resultPlayList = updateM3U8PlaylistTrack(
                        resultPlayList,
                        valueAdapter,
                        TrackData.Builder()
                            .withUri(localPathPrefix + tsFileLocal)
                            .withTrackInfo(valueAdapter.trackInfo)
                            .withEncryptionData(valueAdapter.encryptionData)
                            .withDiscontinuity(valueAdapter.hasDiscontinuity())
                            .build()
                    )
                    // E.g. the 3rd of 40 segments gives (2 + 1) / 40 * 100 = 7.5, truncated to 7.
                    episode.downloadProgress =
                        ((index + 1f) / tsUrls.size * 100f).toInt()
                    episodesStatusSubject.onNext(episode)
                    notificator.notifyDownload(
                        notificationTextOf(episode),
                        episode.downloadProgress
                    )
                } else {
                    Timber.d("Ts $index of episode ${episode.id} exists. Skipping...")
                }
            }
            // The thumbnail is fetched after the last segment and blocks this thread; a failure
            // there is only logged.
            downloadThumbnail(episode)

            val playlistFile = File(episodeDirectory, "playlist.m3u8")
            FileOutputStream(playlistFile).use { playlistStream ->
                val playlistWriter = PlaylistWriter(playlistStream, Format.EXT_M3U, Encoding.UTF_8)
                // The writer validates the playlist first; any error throws PlaylistException. That
                // goes to onError, which cancels the episode and deletes its files.
                playlistWriter.write(resultPlayList)
                playlistStream.flush()
            }

            // E.g. "/video/12/345/playlist.m3u8", relative to downloadsRoot.
            episode.localPath = "$localPathPrefix${playlistFile.name}"
            // Check and finish share queueLock with cancelQueueE, so the episode is either removed
            // and deleted or finished, never both.
            synchronized(queueLock) {
                if (queue.find { it is Episode && it.id == episode.id } == null) {
                    deleteE(listOf(episode))
                    return@fromCallable EpisodeFilesDownloadResult.Canceled()
                }
                finish(episode)
            }
            EpisodeFilesDownloadResult.Finished(episode)
        }
    }

    // Stores the episode thumbnail for offline viewing
    private fun downloadThumbnail(episode: Episode) {
        downloadImage(episode.thumbnailUrl, thumbnailWidth, "episode ${episode.id}")
    }

    // Stores a picture for offline viewing unless it is already stored; used for album covers as well
    private fun downloadImage(url: String?, width: Int, of: String) {
        // A null URL or an already stored picture returns at once, so repeated calls fetch nothing
        // twice. The bytes go to a part file first and are handed to store; on a false result or
        // any error the part file is deleted and the error swallowed, so a missing picture never
        // fails a download.
        url ?: return
        if (offlineImages.find(url) != null) return
        val target = offlineImages.target(url)
        val partFile = offlineImages.partOf(target)
        loadUrlToFile(
            withSizeSuffix(width, url),
            partFile
        )
            .doOnComplete {
                if (!offlineImages.store(partFile, target)) {
                    Timber.w("Picture of $of could not be stored")
                    partFile.delete()
                }
            }
            .doOnError {
                Timber.e(it, "Picture of $of failed")
                partFile.delete()
            }
            .onErrorComplete()
            .blockingAwait()
    }

    // Fetches pictures still missing for already downloaded content while the network is available
    private fun downloadMissingImages() {
        // Iterates copies of both lists so later changes do not disturb the loop, and stops as
        // soon as the device is offline; downloadImage skips stored pictures, so only missing ones
        // are fetched.
        Completable.fromAction {
            for (episode in episodesDownloads.toList()) {
                if (!networkStatus.isOnline().blockingGet()) return@fromAction
                downloadThumbnail(episode)
            }
            for (track in tracksDownloads.toList()) {
                if (!networkStatus.isOnline().blockingGet()) return@fromAction
                downloadCover(track)
            }
        }
            .subscribeOn(Schedulers.io())
            .subscribe({
            }, {
                Timber.e(it, "Pictures backfill failed")
            })
    }

    /**
     * Called under queueLock from the segment step. Removes every queue entry with this id,
     * persists the queue, adds the episode to the downloads list, persists that, emits it and
     * frees the slot for the next item.
     */
    fun finish(episode: Episode) {
        Timber.d("Finishing download of $episode")
        episode.isDownloading = false
        queue.removeAll { it is Episode && it.id == episode.id }
        downloadsRepo.saveQueue(queue).subscribe()
        episode.downloadProgress = 100
        episodesDownloads.add(episode)
        downloadsRepo.saveEpisodes(episodesDownloads.toList()).subscribe()
        episodesStatusSubject.onNext(episode)
        inProgress = false
    }

    private fun cancel(episode: Episode) {
        // Disposes the running download chain, then drops the episode from the queue, deletes its
        // files and marks progress -1 for subscribers.
        downloadDisposable?.dispose()
        queue.removeAll { it is Episode && it.id == episode.id }
        downloadsRepo.saveQueue(queue).subscribe()
        deleteE(listOf(episode))
        Timber.d("Episode download canceled: ${episode.id}: ${episode.fileUrl}")
        episode.isDownloading = false
        episode.downloadProgress = -1
        inProgress = false
        episodesStatusSubject.onNext(episode)
    }

    /**
     * Episodes without localDir are skipped. The downloads list and the thumbnail change only when
     * the directory deletion returns true; the episode's fields are reset and emitted only after
     * the repo save succeeds.
     */
    fun deleteE(episodes: List<Episode>) {
        episodes.forEach { episode ->
            val localDir = episode.localDir
            localDir ?: return@forEach
            val localDirectory = File(localDir)
            if (localDirectory.deleteRecursively()) {
                episodesDownloads.removeAll { it.id == episode.id }
                offlineImages.remove(episode.thumbnailUrl)
                downloadsRepo.saveEpisodes(episodesDownloads).subscribe {
                    episode.localDir = null
                    episode.localPath = null
                    episode.isDownloading = false
                    episode.downloadProgress = -1
                    Timber.d("download deleted: ${episode.id}: ${episode.fileUrl}")
                    episodesStatusSubject.onNext(episode)
                }
            }
        }
    }

    fun cancelAll() {
        // Iterates a copy because each cancel removes its item from the queue; inProgress is set
        // again before each cancel since cancel clears it.
        val downloads = queue.toList()
        downloads.forEach {
            inProgress = true
            when (it) {
                is Track -> cancel(it)
                is Episode -> cancel(it)
            }
        }
        inProgress = false
        downloadDisposable?.dispose()
    }

    fun clear() {
        // Queued items go first, then all finished downloads (passed as copies because the delete
        // methods edit those lists), then every stored picture.
        cancelAll()
        deleteE(episodesDownloads.toList())
        deleteT(tracksDownloads.toList())
        offlineImages.clear()
    }

    /**
     * Skips ids already downloaded or queued; e.g. with episode 5 downloaded and 7 new, only 7 is
     * queued. An empty result emits and persists nothing.
     */
    override fun addToQueueE(episodes: List<Episode>) {
        val downloadedEpisodesIDs = episodesDownloads.map { it.id }
        val episodesToLoad = episodes.toMutableList().also { list ->
            list.removeAll {
                downloadedEpisodesIDs.contains(it.id) ||
                    queue.filterIsInstance<Episode>().map { queued -> queued.id }.contains(it.id)
            }
        }
        if (episodesToLoad.isEmpty()) return
        episodesToLoad.forEach {
            it.isDownloading = true
            episodesStatusSubject.onNext(it)
        }
        // Keyed "episode<id>" for episodes and "" for any other item.
        queue.addAllDistinctBy(episodesToLoad) { item: Any ->
            if (item is Episode) "episode${item.id}" else ""
        }
        downloadsRepo.saveQueue(queue).subscribe()
    }

    /**
     * Under the lock it records the head (only if it is an Episode) and which given episodes are
     * queued, then removes them. E.g. queue [E3, T9, E4] and request [E3, E8]: queued is [E3], the
     * queue becomes [T9, E4], E3 as head is canceled, and E8 gets no event.
     */
    override fun cancelQueueE(episodes: List<Episode>) {
        val episodesIDs = episodes.map { it.id }
        val (currentEpisode, queuedEpisodes) = synchronized(queueLock) {
            val current = queue.firstOrNull() as? Episode
            val queued = episodes.filter {
                queue.any { q -> q is Episode && q.id == it.id }
            }
            queue.removeAll { it is Episode && episodesIDs.contains(it.id) }
            Pair(current, queued)
        }
        if (queuedEpisodes.isNotEmpty()) {
            downloadsRepo.saveQueue(queue).subscribe()
            if (currentEpisode != null && queuedEpisodes.any { it.id == currentEpisode.id })
                cancel(currentEpisode)
            queuedEpisodes.forEach {
                it.isDownloading = false
                episodesStatusSubject.onNext(it)
            }
        }
    }

    /**
     * If any of the not yet downloaded episodes is queued, the whole set is dequeued; e.g. [E1
     * queued, E2 not] removes E1 and leaves E2 unqueued. Otherwise all are appended.
     */
    override fun toggleQueueE(episodes: List<Episode>) {
        val downloadedEpisodesIDs = episodesDownloads.map { it.id }
        val episodesToLoad = episodes.toMutableList().also { list ->
            list.removeAll {
                downloadedEpisodesIDs.contains(it.id)
            }
        }
        if (episodesToLoad.isEmpty()) return
        val ids = episodesToLoad.map { it.id }
        if (queue.any { it is Episode && ids.contains(it.id) }) {
            cancelQueueE(episodesToLoad)
            return
        }
        episodesToLoad.forEach {
            it.isDownloading = true
            episodesStatusSubject.onNext(it)
        }
        queue.addAll(episodesToLoad)
        downloadsRepo.saveQueue(queue).subscribe()
    }

    /**
     * Queued ids are taken once before filtering; the same rules as addToQueueE apply, keyed
     * "track<id>".
     */
    override fun addToQueueT(tracks: List<Track>) {
        val downloadedTracksIDs = tracksDownloads.map { it.id }
        val queuedTracksIDs = queue.filterIsInstance<Track>().map { it.id }
        val tracksToLoad = tracks.toMutableList().apply {
            removeAll {
                downloadedTracksIDs.contains(it.id) || queuedTracksIDs.contains(it.id)
            }
        }
        if (tracksToLoad.isEmpty()) return
        tracksToLoad.forEach {
            it.isDownloading = true
            tracksStatusSubject.onNext(it)
        }
        queue.addAllDistinctBy(tracksToLoad) { item: Any ->
            if (item is Track) "track${item.id}" else ""
        }
        downloadsRepo.saveQueue(queue).subscribe()
    }

    /**
     * Mirror of cancelQueueE for tracks; the head is canceled only if it is a Track among the
     * queued ones.
     */
    override fun cancelQueueT(tracks: List<Track>) {
        val tracksIDs = tracks.map { it.id }
        val (currentTrack, queuedTracks) = synchronized(queueLock) {
            val current = queue.firstOrNull() as? Track
            val queued = tracks.filter {
                queue.any { q -> q is Track && q.id == it.id }
            }
            queue.removeAll { it is Track && tracksIDs.contains(it.id) }
            Pair(current, queued)
        }
        if (queuedTracks.isNotEmpty()) {
            downloadsRepo.saveQueue(queue).subscribe()
            if (currentTrack != null && queuedTracks.any { it.id == currentTrack.id })
                cancel(currentTrack)
            queuedTracks.forEach {
                it.isDownloading = false
                tracksStatusSubject.onNext(it)
            }
        }
    }

    /**
     * Same toggle rule as toggleQueueE, with the queue read and written under queueLock.
     */
    override fun toggleQueueT(tracks: List<Track>) {
        val downloadedTracksIDs = tracksDownloads.map { it.id }
        val tracksToLoad = tracks.toMutableList().also { list ->
            list.removeAll {
                downloadedTracksIDs.contains(it.id)
            }
        }
        if (tracksToLoad.isEmpty()) return
        val ids = tracksToLoad.map { it.id }
        val alreadyQueued = synchronized(queueLock) {
            queue.any { it is Track && ids.contains(it.id) }
        }
        if (alreadyQueued) {
            cancelQueueT(tracksToLoad)
            return
        }
        tracksToLoad.forEach {
            it.isDownloading = true
            tracksStatusSubject.onNext(it)
        }
        synchronized(queueLock) {
            queue.addAll(tracksToLoad)
        }
        downloadsRepo.saveQueue(queue).subscribe()
    }

    /**
     * Same Wi-Fi rule as downloadE. The track is refetched from the repo, written straight to its
     * final file and finished only if it is still queued after the transfer.
     */
    private fun downloadT(track: Track) {
        if (inProgress) return
        inProgress = true
        downloadDisposable = Singles.zip(
            settingsProvider.getSettings(),
            networkStatus.isWifi())
            .filter { (settings, connected) -> !settings.wifiOnly || connected }
            .flatMapSingle { musicRepo.getTrack(track.id) }
            .filter {
                val hasFileUrl = it.fileUrl != null
                if (!hasFileUrl) {
                    cancel(it)
                }
                hasFileUrl
            }
            .flatMapSingle { fetched ->
                Single.fromCallable {
                    val trackName = notificationTextOf(fetched)
                    notificator.notifyDownload(trackName)
                    fetched.isDownloading = true
                    fetched.downloadProgress = 0
                    tracksStatusSubject.onNext(fetched)
                    val trackDirectory =
                        File(audioDownloadsPath + File.separator + fetched.musicAlbumId)
                    trackDirectory.mkdirs()
                    val trackFile = File(trackDirectory, "${fetched.id}.mp3")
                    fetched.localPath = trackFile.toString()
                    // The callback returns whether the track is still queued; false ends the copy
                    // loop, so dequeuing stops the transfer at the next percentage change.
                    loadUrlToFile(fetched.fileUrl!!, trackFile) { progress ->
                        val isQueued = isQueued(fetched)
                        if (isQueued) {
                            fetched.downloadProgress = progress
                            tracksStatusSubject.onNext(fetched)
                            notificator.notifyDownload(trackName, progress)
                        }
                        isQueued
                    }
                        .doOnError {
                            Timber.e(it)
                            // Cancels only if still queued, so a track that cancelQueueT already
                            // removed is not canceled again.
                            if (isQueued(fetched)) {
                                cancel(fetched)
                            }
                        }
                        .onErrorComplete()
                        .blockingAwait()
                    // Shares queueLock with cancelQueueT: a track dequeued during the transfer
                    // loses its file and yields false, otherwise it is finished.
                    synchronized(queueLock) {
                        if (!isQueued(fetched)) {
                            trackFile.delete()
                            return@fromCallable false
                        } else {
                            fetched.localPath = trackFile.toString()
                            finish(fetched)
                        }
                    }
                    // The cover is fetched after finish, so it does not hold up the next queued
                    // item's slot.
                    downloadCover(fetched)
                    true
                }
            }
            .subscribe({
            }, {
                if (it is DownloadStartDeferredException) {
                    stop()
                } else {
                    inProgress = false
                    Timber.e(it, "Download failed")
                    cancel(track)
                }
            }, {
                Timber.d("Conditions did not met. Setting aside")
                inProgress = false
            })
    }

    private fun downloadCover(track: Track) =
        downloadImage(track.albumSquarePosterUrl, coverWidth, "track ${track.id}")

    /**
     * oldTrack is taken from the same playlist being updated, so indexOf finds the entry to
     * replace; the media playlist and the outer playlist are both rebuilt with buildUpon.
     */
    private fun updateM3U8PlaylistTrack(
        playlist: Playlist,
        oldTrack: TrackData,
        newTrack: TrackData
    ): Playlist {
        val trackList = playlist.mediaPlaylist.tracks.toMutableList()
        trackList[trackList.indexOf(oldTrack)] = newTrack
        val updatedHlsMediaPlaylist = playlist.mediaPlaylist.buildUpon().withTracks(trackList).build()
        return playlist.buildUpon().withMediaPlaylist(updatedHlsMediaPlaylist).build()
    }

    private fun cancel(track: Track) {
        // Deletes the file at the path built by trackFile, marks progress -1 and emits the track.
        downloadDisposable?.dispose()
        synchronized(queueLock) {
            queue.removeAll { it is Track && it.id == track.id }
        }
        downloadsRepo.saveQueue(queue).subscribe()
        trackFile(track).delete()
        Timber.d("Track download canceled: ${track.id}")
        track.localPath = null
        track.isDownloading = false
        track.downloadProgress = -1
        inProgress = false
        tracksStatusSubject.onNext(track)
    }

    fun isQueued(track: Track) =
        synchronized(queueLock) {
            queue.any { it is Track && it.id == track.id }
        }

    /**
     * Called under queueLock from downloadT; the track is emitted before it is added to the
     * downloads list and saved.
     */
    fun finish(track: Track) {
        track.isDownloading = false
        track.downloadProgress = 100
        synchronized(queueLock) {
            queue.removeAll { it is Track && it.id == track.id }
        }
        downloadsRepo.saveQueue(queue).subscribe()
        tracksStatusSubject.onNext(track)
        tracksDownloads.add(track)
        downloadsRepo.saveTracks(tracksDownloads).subscribe()
        inProgress = false
    }

    /**
     * Tracks without localPath are skipped, and the list changes only when File.delete returns
     * true.
     */
    fun deleteT(tracks: List<Track>) {
        tracks.forEach { track ->
            val localPath = track.localPath
            localPath ?: return@forEach
            val localFile = File(localPath)
            if (localFile.delete()) {
                tracksDownloads.removeAll { it.id == track.id }
                // The stored cover is removed only once no other downloaded track uses the same picture
                val coverUrl = track.albumSquarePosterUrl
                val coverStillUsed = tracksDownloads.any { it.albumSquarePosterUrl == coverUrl }
                if (!coverStillUsed) offlineImages.remove(coverUrl)
                downloadsRepo.saveTracks(tracksDownloads).subscribe {
                    track.localPath = null
                    track.isDownloading = false
                    track.downloadProgress = -1
                    Timber.d("Download deleted: ${track.id}: ${track.fileUrl}")
                    tracksStatusSubject.onNext(track)
                }
            }
        }
    }

    /**
     * The body is written through a truncating stream; use closes both the sink and the body even
     * on error. Runs on downloadScheduler, and callers block on the result.
     */
    private fun loadUrlToFile(
        url: String,
        file: File,
        onProgress: ((progress: Int) -> Boolean)? = null
    ): Completable =
        downloadsRepo.download(url)
            .flatMapCompletable { body ->
                Completable.fromAction {
                    FileOutputStream(file, false).sink().buffer().use { sink ->
                        body.use { respBody ->
                            writeBody(respBody, sink, onProgress)
                        }
                    }
                }
            }
            .subscribeOn(downloadScheduler)

    /**
     * Without a callback or with an unknown length (contentLength -1 or 0) the body is copied in
     * one call. Otherwise it is read in 64 KiB chunks and the percentage is clamped to 100. E.g.
     * with 1,000,000 bytes, two chunks (131,072 bytes) give 13. The callback runs only when the
     * value changes; a false return stops reading and leaves the partial file for the caller.
     */
    private fun writeBody(
        responseBody: ResponseBody,
        sink: BufferedSink,
        onProgress: ((progress: Int) -> Boolean)?
    ) {
        val contentLength = responseBody.contentLength()
        if (onProgress == null || contentLength <= 0) {
            sink.writeAll(responseBody.source())
        } else {
            var totalBytesRead = 0L
            var progress = -1
            val inputStreamSource = responseBody.source()
            val buffer = Buffer()
            while (true) {
                val read = inputStreamSource.read(buffer, COPY_CHUNK_BYTES)
                if (read == -1L) break
                sink.write(buffer, read)
                totalBytesRead += read
                var pct = (totalBytesRead * 100L / contentLength).toInt()
                if (pct > 100) pct = 100
                if (pct != progress) {
                    progress = pct
                    if (!onProgress(pct)) break
                }
            }
        }
    }

    /**
     * Outcome of downloadEpisodeFiles; downloadE's success handler does not inspect it.
     */
    sealed class EpisodeFilesDownloadResult {
        class Canceled : EpisodeFilesDownloadResult()

        class Finished(val episode: Episode) : EpisodeFilesDownloadResult()

        class Postponed : EpisodeFilesDownloadResult()
    }

    companion object {
        private const val AUDIO_DIR = "audio"
        /**
         * Bytes requested per read in writeBody.
         */
        private const val COPY_CHUNK_BYTES = 65536L
        private const val MIN_SPACE_MB = 100
        private const val VIDEO_DIR = "video"
    }
}
