/*
 * Handles a music page and item clicks for a MusicPresenter. accept copies each of five page
 * sections into one of the presenter's item holders, then shows or hides each section in the view
 * depending on whether its holder is empty. apply maps an item event to the album at that position
 * in the holder filled from section 3.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import ru.quavotia.mult.mobile.presenter.MusicPresenter;
import ru.quavotia.mult.model.entity.Album;
import ru.quavotia.mult.model.entity.MusicPage;

public final class PageSectionsHandler implements Consumer2, Predicate {
    public final MusicPresenter presenter;

    public PageSectionsHandler(MusicPresenter musicPresenter) {
        this.presenter = musicPresenter;
    }

    @Override // unnamed.Consumer2
    public void accept(Object obj) {
        MusicPage musicPage = (MusicPage) obj;
        MusicPresenter musicPresenter = this.presenter;
        ItemsHolder itemsHolder = musicPresenter.refreshSubject;
        ItemsHolder itemsHolder2 = musicPresenter.selectionSubject;
        ItemsHolder itemsHolder3 = musicPresenter.itemsSubject;
        ItemsHolder itemsHolder4 = musicPresenter.errorSubject;
        ItemsHolder itemsHolder5 = musicPresenter.loadingSubject;
        musicPage.getClass();
        // Section 1 goes into loadingSubject, section 2 into errorSubject, section 3 into
        // itemsSubject, section 4 into selectionSubject and section 5 into refreshSubject.
        List<Album> section1 = musicPage.getSection1();
        // A null section leaves the holder's previous items in place. The holder is cleared and
        // refilled only when the page supplies a list, which may be empty.
        if (section1 != null) {
            itemsHolder5.items.clear();
            itemsHolder5.items.addAll((Collection) section1);
        }
        List<Album> section2 = musicPage.getSection2();
        if (section2 != null) {
            itemsHolder4.items.clear();
            itemsHolder4.items.addAll((Collection) section2);
        }
        List<Album> section3 = musicPage.getSection3();
        if (section3 != null) {
            itemsHolder3.items.clear();
            itemsHolder3.items.addAll((Collection) section3);
        }
        List<Album> section4 = musicPage.getSection4();
        if (section4 != null) {
            itemsHolder2.items.clear();
            itemsHolder2.items.addAll((Collection) section4);
        }
        List<Album> section5 = musicPage.getSection5();
        if (section5 != null) {
            itemsHolder.items.clear();
            itemsHolder.items.addAll((Collection) section5);
        }
        // Visibility is based on what each holder contains after the copy. A section that is null
        // on this page still shows if its holder kept earlier items.
        if (!itemsHolder5.items.isEmpty()) {
            musicPresenter.getViewState().updateSection1(true);
        } else {
            musicPresenter.getViewState().hideSection1();
        }
        if (!itemsHolder4.items.isEmpty()) {
            musicPresenter.getViewState().updateSection2(true);
        } else {
            musicPresenter.getViewState().hideSection2();
        }
        if (!itemsHolder3.items.isEmpty()) {
            musicPresenter.getViewState().updateSection3(true);
        } else {
            musicPresenter.getViewState().hideSection3();
        }
        if (!itemsHolder2.items.isEmpty()) {
            musicPresenter.getViewState().updateSection4(true);
        } else {
            musicPresenter.getViewState().hideSection4();
        }
        if (!itemsHolder.items.isEmpty()) {
            musicPresenter.getViewState().updateSection5(true);
        } else {
            musicPresenter.getViewState().hideSection5();
        }
    }

    @Override // unnamed.Predicate
    public Object apply(Object obj) {
        ItemEvent itemEvent = (ItemEvent) obj;
        // The event position indexes into the holder filled from section 3, so a position outside
        // that list makes get fail.
        return (Album) this.presenter.itemsSubject.items.get(itemEvent.position);
    }
}
