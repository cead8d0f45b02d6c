package ru.quavotia.mult

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import io.appmetrica.analytics.push.AppMetricaPush
import io.paperdb.Paper
import unnamed.Analytics
import unnamed.AppComponent
import unnamed.AppComponentBuilder
import unnamed.AppInitializer
import unnamed.AppModule
import unnamed.Checks
import unnamed.CoroutineContext2
import unnamed.CrashHandler
import unnamed.FileLogTree
import unnamed.LifecycleCallbacks
import unnamed.LogTree
import unnamed.LogTrees
import unnamed.RxHandlers
import unnamed.Settings

class App: Application() {
    lateinit var appComponent: AppComponent
    var initialized = false

    lateinit var analytics: Analytics

    lateinit var settings: Settings

    lateinit var logFileName: String
    lateinit var logPath: String


    private val lifecycleCallbacks = LifecycleCallbacks(0, this)



    override fun onCreate() {
        super.onCreate()

        // The process name is looked up by matching this pid in the running processes. If nothing
        // matches, processName stays null and the main-process check below returns early.
        val pid = Process.myPid()
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var processName: String? = null
        for (processInfo in manager.runningAppProcesses) {
            if (processInfo.pid == pid) {
                processName = processInfo.processName
                break
            }
        }
        // only the main process initializes the application
        if (packageName != processName) {
            return
        }

        // Set only in the main process. Reading App.instance in any other process throws, because
        // the lateinit property is never assigned there.
        instance = this

        AppInitializer.initialize(this)

        // CrashHandler wraps whatever default handler was installed before, and is installed
        // before dependency injection runs.
        Thread.setDefaultUncaughtExceptionHandler(
            CrashHandler(
                Thread.getDefaultUncaughtExceptionHandler()
            )
        )

        // dependency injection
        val builder = AppComponentBuilder()
        val appModule = AppModule()
        appModule.application = this
        builder.applicationModule = appModule
        this.appComponent = builder.build()

        Paper.init(this)

        analytics = appComponent.analyticsProvider.get() as Analytics
        settings = appComponent.settingsProvider.get() as Settings

        logFileName = "log.html"
        val context: Context = appComponent.applicationProvider.get() as App
        // getExternalFilesDir returns null when external storage is unavailable, so logs then go
        // to the internal files directory.
        logPath = (context.getExternalFilesDir(null) ?: context.filesDir).toString()

        // plant the file log tree
        val forest = LogTrees.forest
        val tree: LogTree = FileLogTree(logPath, logFileName)
        if (tree !== forest) {
            val trees = LogTrees.trees
            // The list and its array snapshot change together under one lock, so treeArray always
            // matches trees.
            synchronized(trees) {
                trees.add(tree)
                LogTrees.treeArray = trees.toTypedArray()
            }

            forest.log("App start")

            // The started flag keeps trackers from being started a second time.
            if (!analytics.started) {
                for (tracker in this.analytics.trackers) {
                    tracker.start()
                }
                this.analytics.started = true
            }

            registerActivityLifecycleCallbacks(lifecycleCallbacks)

            AppMetricaPush.activate(applicationContext)

            CoroutineContext2.errorHandler = RxHandlers.defaultHandler
            return
        }
        // Reached only when the new tree is the forest itself.
        Checks.fail("Cannot plant Timber into itself.")
    }

    companion object {
        lateinit var instance: App
            private set
    }

}
