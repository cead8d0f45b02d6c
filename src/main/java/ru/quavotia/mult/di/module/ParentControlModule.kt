/*
 * Provides the parent control as a singleton that can navigate through the router and act on the
 * shared audio player.
 */
package ru.quavotia.mult.di.module

import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Singleton
import ru.quavotia.mult.mobile.ui.AndroidParentControl
import ru.quavotia.mult.model.IParentControl
import ru.quavotia.mult.model.player.IAudioPlayer
import ru.terrakok.cicerone.Router

@Module(includes = [CiceroneModule::class])
class ParentControlModule {

    @Singleton
    @Provides
    fun parentControl(
        router: Router,
        audioPlayer: IAudioPlayer
    ): IParentControl {
        // The UI scheduler is fixed to the Android main thread here, not taken from the graph.
        return AndroidParentControl(
            uiScheduler = AndroidSchedulers.mainThread(),
            router = router,
            audioPlayer = audioPlayer
        )
    }
}
