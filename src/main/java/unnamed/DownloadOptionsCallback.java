/*
 * Depending on the mode chosen at construction, this callback either fills the presenter's view
 * state with localized download-option texts taken from a StringHolder, or starts loading settings
 * and hands them to a DownloadOptionsSettingsConsumer on the presenter's uiScheduler. Both
 * branches return the shared cl5.a value, so the caller gets the same result whichever branch
 * runs.
 */
package unnamed;

import ru.quavotia.mult.mobile.presenter.DownloadOptionsPresenter;
import ru.quavotia.mult.model.i18n.StringHolder;

public final class DownloadOptionsCallback implements Transformer {
    /**
     * Selects the branch in invoke: 0 fills the texts, and any other value loads the settings.
     */
    public final int mode;
    public final DownloadOptionsPresenter presenter;

    public DownloadOptionsCallback(DownloadOptionsPresenter downloadOptionsPresenter, int i) {
        this.mode = i;
        this.presenter = downloadOptionsPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        DownloadOptionsPresenter downloadOptionsPresenter = this.presenter;
        cl5 unit = cl5.a;
        switch (i) {
            case 0:
                StringHolder strings = (StringHolder) obj;
                // Calling getClass() throws NullPointerException when obj is null, so a missing
                // StringHolder fails here before any view call.
                strings.getClass();
                // The view state is initialized first, and only then are the captions and button
                // texts applied.
                downloadOptionsPresenter.getViewState().init();
                downloadOptionsPresenter.getViewState().setWifiOnlyText(strings.getDownload_options_wifi_only());
                downloadOptionsPresenter.getViewState().setDownloadQualityCaption(strings.getDownload_options_quality_caption());
                downloadOptionsPresenter.getViewState().setFreeSpaceCaption(strings.getDownload_options_free_space_caption());
                downloadOptionsPresenter.getViewState().set1080Text(strings.getDownload_options_1080());
                downloadOptionsPresenter.getViewState().set720Text(strings.getDownload_options_720());
                downloadOptionsPresenter.getViewState().set480Text(strings.getDownload_options_480());
                downloadOptionsPresenter.getViewState().set360Text(strings.getDownload_options_360());
                downloadOptionsPresenter.getViewState().setDownloadButtonText(strings.getDownload_options_download_button());
                downloadOptionsPresenter.getViewState().setDownloadsCaptionText(strings.getDownload_options_downloads_caption());
                downloadOptionsPresenter.getViewState().setDownloadsButtonText(strings.getDownload_options_downloads_button());
                // The title comes from the presenter's source field, not from the string set.
                downloadOptionsPresenter.getViewState().setTitle(downloadOptionsPresenter.source);
                return unit;
            default:
                ((StringHolder) obj).getClass();
                // The StringHolder is only null-checked here. The settings chain passes jj4.c to n
                // and the uiScheduler to g, then registers the consumer through k with c31.i as
                // the second argument.
                downloadOptionsPresenter.getSettingsProvider().getSettings().n(jj4.c).g(downloadOptionsPresenter.uiScheduler).k(new DownloadOptionsSettingsConsumer(downloadOptionsPresenter), c31.i);
                return unit;
        }
    }
}
