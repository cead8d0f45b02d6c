/*
 * Folds one page of an EpisodesResponse into ThemePresenter state: the page count goes into
 * lastPage and the mapped episodes are appended to the presenter's episodes list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import ru.quavotia.mult.base.network.Response;
import ru.quavotia.mult.model.api.response.EpisodesResponse;
import ru.quavotia.mult.tv.presenter.ThemePresenter;

public final class EpisodesPageMapper implements Consumer2 {
    public final ThemePresenter presenter;

    public EpisodesPageMapper(ThemePresenter themePresenter) {
        this.presenter = themePresenter;
    }

    @Override // unnamed.Consumer2
    public final Object apply(Object obj) {
        EpisodesResponse episodesResponse = (EpisodesResponse) obj;
        // lastPage falls back to 0 when the response carries no Info.
        int i2 = 0;
        Response.Info info = episodesResponse.getInfo();
        if (info != null) {
            i2 = info.getPagesCount();
        }
        this.presenter.lastPage = i2;
        ArrayList arrayList = this.presenter.episodes;
        arrayList.addAll((Collection) episodesResponse.doMap());
        // Returns the presenter's own list rather than a copy, so each result holds every page
        // appended so far.
        return arrayList;
    }
}
