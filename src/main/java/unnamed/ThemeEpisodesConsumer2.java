/*
 * Consumer bound to a ThemeEpisodesPresenter. Variant 0 initialises the view with the received
 * StringHolder and then sets up its list. Other variants merge an updated Episode into the
 * presenter's stored items: they find the first stored episode with the same id, copy over
 * download progress, local path, local directory and downloading flag, then post an UpdateTask
 * carrying that item's index to the presenter's scheduler.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import ru.quavotia.mult.mobile.presenter.ThemeEpisodesPresenter;
import ru.quavotia.mult.model.entity.Episode;
import ru.quavotia.mult.model.i18n.StringHolder;

public final class ThemeEpisodesConsumer2 implements he0 {
    public final int variant;
    public final ThemeEpisodesPresenter presenter;

    public ThemeEpisodesConsumer2(ThemeEpisodesPresenter presenter, int variant) {
        this.variant = variant;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        switch(this.variant) {
            case 0: {
                StringHolder holder = (StringHolder) value;
                this.presenter.getViewState().init(holder);
                this.presenter.getViewState().initList();
                return;
            }
            default: {
                Episode episode = (Episode) value;
                EpisodeHolder episodeHolder = this.presenter.observers;
                Iterator iterator = ((ArrayList) episodeHolder.items).iterator();
                Object match;
                while(true) {
                    if(!iterator.hasNext()) {
                        match = null;
                        break;
                    }

                    match = iterator.next();
                    if(c32.a(((Episode) match).getId(), episode.getId())) {
                        break;
                    }
                }

                Episode stored = (Episode) match;
                // An episode whose id is not stored is ignored, and no update task is scheduled
                // for it.
                if(stored != null) {
                    int index = ((ArrayList) episodeHolder.items).indexOf(stored);
                    stored.setDownloadProgress(episode.getDownloadProgress());
                    stored.setLocalPath(episode.getLocalPath());
                    stored.setLocalDir(episode.getLocalDir());
                    stored.setDownloading(episode.isDownloading());
                    this.presenter.scheduler.c(new UpdateTask(index, 8, this.presenter));
                }

                return;
            }
        }
    }
}
