/*
 * Starts the application, but only in the app's main process. It finds the current process name by
 * matching its pid against the running processes and returns at once in any other process. In the
 * main process it sets the static instance, then Firebase and the crash handler. Next it builds
 * the Dagger graph, initializes Paper and injects this object's lateinit fields. It then plants
 * the file log tree and starts analytics, activity callbacks, push and the Rx error handler. The
 * order matters: injection needs the built component, and the log tree needs the log path and name
 * that injection fills in.
 */
package ru.quavotia.mult

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import com.google.firebase.FirebaseApp
import io.appmetrica.analytics.push.AppMetricaPush
import io.paperdb.Paper
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.di.AppComponent
import ru.quavotia.mult.di.DaggerAppComponent
import ru.quavotia.mult.di.module.AppModule
import ru.quavotia.mult.ui.ActivityHolder
import timber.log.Timber
import unnamed.CrashHandler
import unnamed.FileLogTree
import unnamed.LifecycleCallbacks
import unnamed.RxErrorHandler

class App: Application() {
    lateinit var appComponent: AppComponent
    var initialized = false

    lateinit var analytics: AnalyticsTracker

    lateinit var activityHolder: ActivityHolder

    lateinit var logFileName: String
    lateinit var logPath: String


    private val lifecycleCallbacks = LifecycleCallbacks(this)



    override fun onCreate() {
        super.onCreate()

        val pid = Process.myPid()
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var processName: String? = null
        // If no entry has this pid, processName stays null, which never equals packageName, so the
        // method returns without initializing anything.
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

        // In any process that returned early, instance is never assigned, and reading it there
        // throws UninitializedPropertyAccessException.
        instance = this

        FirebaseApp.initializeApp(this)

        // The handler that was the default until now is passed to CrashHandler, and CrashHandler
        // becomes the new default.
        Thread.setDefaultUncaughtExceptionHandler(
            CrashHandler(
                Thread.getDefaultUncaughtExceptionHandler()
            )
        )

        // dependency injection
        val builder = DaggerAppComponent.builder()
        val appModule = AppModule(this)
        builder.appModule(appModule)
        // appComponent must be built before inject below; otherwise the lateinit fields stay
        // unset.
        this.appComponent = builder.build()

        Paper.init(this)

        // analytics, activityHolder, logFileName and logPath (getExternalFilesDir, else the
        // internal files directory) come from the graph
        appComponent.inject(this)

        // plant the file log tree
        val tree: Timber.Tree = FileLogTree(logPath, logFileName)
        // Planted only after injection, because logPath and logFileName are lateinit and set by
        // the graph.
        Timber.plant(tree)

        Timber.i("App start")

        // setup() starts each tracker at most once
        analytics.setup()

        registerActivityLifecycleCallbacks(lifecycleCallbacks)

        AppMetricaPush.activate(applicationContext)

        // Subscriptions that use Functions.ON_ERROR_MISSING, as the presenters do, send their
        // errors to this handler.
        RxJavaPlugins.setErrorHandler(RxErrorHandler)
    }

    companion object {
        lateinit var instance: App
            private set
    }

}
