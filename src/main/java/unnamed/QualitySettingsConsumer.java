/*
 * When Settings arrive, builds a paged episodes URL from the base URL, the presenter's page and
 * page size, and an optional quality parameter. It starts the repository request on the presenter
 * and then advances the presenter's page.
 */
package unnamed;

import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.quavotia.mult.model.settings.local.Settings;
import ru.quavotia.mult.tv.presenter.MoviePresenter;

public final class QualitySettingsConsumer implements ValueConsumer {
    public final MoviePresenter presenter;
    public final String baseUrl;

    public QualitySettingsConsumer(MoviePresenter moviePresenter, String str) {
        this.presenter = moviePresenter;
        this.baseUrl = str;
    }

    @Override
    public final void accept(Object obj) {
        Settings settings = (Settings) obj;
        settings.getClass();
        // AUTO adds nothing; any other quality passes "&quality=", its id and "p" to
        // MovieDetailsUtil.concat.
        String qualityKey = settings.getViewQuality() == Settings.Quality.AUTO ? "" : MovieDetailsUtil.concat("&quality=", settings.getViewQuality().getId(), "p");
        MoviePresenter moviePresenter = this.presenter;
        EpisodesRepo episodesRepo = moviePresenter.episodesRepo;
        // A missing repository goes to c32.x with the field name, and throw null then ends the
        // call before any request is made.
        if (episodesRepo == null) {
            c32.x("episodesRepo");
            throw null;
        }
        int page = moviePresenter.page;
        int pageSize = moviePresenter.pageSize;
        // With page 2 and pageSize 20, the URL gets "&page=2&page_size=20" followed by the quality
        // part.
        StringBuilder sb = new StringBuilder(this.baseUrl);
        sb.append("&page=");
        sb.append(page);
        sb.append("&page_size=");
        sb.append(pageSize);
        sb.append(qualityKey);
        episodesRepo.getEpisodes(sb.toString()).n(jj4.c).g(jj4.b).f(new MovieEpisodesCallback(moviePresenter)).g(moviePresenter.scheduler).k(new ActionDispatcher(3, moviePresenter), new TaggedDispatcher(29, moviePresenter));
        // The page advances as soon as the request is set up, not when results arrive, so the next
        // call asks for the next page.
        moviePresenter.page++;
    }
}
