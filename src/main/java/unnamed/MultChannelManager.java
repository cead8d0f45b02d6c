/*
 * Maintains four TV preview channels: recommended, new, themes and favorites. Each is kept in a
 * field and saved in the Paper "channels" book, and insertChannel and updateChannel write channel
 * rows through the content resolver. Each update method first restores its channel from the book
 * if the field is null, takes the given movies or fetches them from a repository, and hands them
 * to an updater object bound to this manager and that channel. replacePrograms deletes a channel's
 * previous preview programs, inserts one per movie and saves the channel. The work is returned as
 * completables.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.media.tv.TvContract;
import android.net.Uri;

import io.paperdb.Paper;

import java.util.Iterator;
import java.util.List;

import ru.quavotia.mult.App;
import ru.quavotia.mult.model.entity.Movie;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.MainPageRepo;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.model.repo.ThemesRepo;
import ru.quavotia.mult.tv.channel.ChannelManager;
import ru.quavotia.mult.tv.channel.MultChannel;
import ru.quavotia.mult.tv.channel.MultProgram;

public final class MultChannelManager implements ChannelManager {
    
    /**
     * Serves as the Context for the content resolver and for storing channel logos.
     */
    public final App app;
    public final ILocalization localization;
    public final MainPageRepo mainPageRepo;
    public final MoviesRepo moviesRepo;
    public final ThemesRepo themesRepo;
    /**
     * Cached channel. It may be null if it was never saved, and the update methods read the book
     * again while it is still null.
     */
    public MultChannel recommendedChannel;
    public MultChannel newChannel;
    public MultChannel themesChannel;
    @Override
    public final RxCompletable initialize() {
        RxObservable langObservable = localization.getLangObservable();
        // Takes only the first language value and flat-maps it through a callback bound to this
        // manager.
        SingleFlatMap task = new FirstElementSingle(langObservable, 0).flatMap(new DispatchingCallback(21, this));
        return new CompletableOperator(4, task);
    }
    /**
     * Returns null when the provider gives back no URI, and in that case no logo is stored.
     * Nothing is written to the Paper book here, so the caller has to save the returned channel.
     */
    public final MultChannel insertChannel(String name, String uriPath, Bitmap coverImage) {
        ContentValues values = new ContentValues();
        values.put("type", "TYPE_PREVIEW");
        values.put("display_name", name);
        Uri u = Uri.parse("channel://mult/".concat(uriPath));
        values.put("app_link_intent_uri", u == null ? null : u.toString());
        App app = this.app;
        ContentResolver contentResolver = app.getContentResolver();
        Uri uri = ChannelContract.CONTENT_URI;
        ChannelValues builder = new ChannelValues();
        builder.values = values;
        Uri channel = contentResolver.insert(uri, builder.toContentValues());
        if(channel != null) {
            // The row id is parsed from the URI the provider returned and becomes the channel's
            // id.
            long channelId = ContentUris.parseId(channel);
            Observables.storeChannelLogo(app, channelId, coverImage);
            return new MultChannel(channelId, name, uriPath, null, 8, null);
        }
        return null;
    }
    /**
     * Writes the same fields insertChannel uses to the row with this channel's id, then refreshes
     * the logo and the in-memory name and path; the copy in the Paper book is not rewritten here.
     */
    public final void updateChannel(MultChannel channel, String name, String uriPath, Bitmap coverImage) {
        ContentValues values = new ContentValues();
        values.put("type", "TYPE_PREVIEW");
        values.put("display_name", name);
        Uri u = Uri.parse("channel://mult/".concat(uriPath));
        values.put("app_link_intent_uri", u == null ? null : u.toString());
        App app = this.app;
        ContentResolver contentResolver = app.getContentResolver();
        Uri channelUri = TvContract.buildChannelUri(channel.getId());
        ChannelValues builder = new ChannelValues();
        builder.values = values;
        // No selection is passed, so only the row named by the channel URI is updated.
        contentResolver.update(channelUri, builder.toContentValues(), null, null);
        Observables.storeChannelLogo(app, channel.getId(), coverImage);
        channel.setName(name);
        channel.setUriPath(uriPath);
    }
    /**
     * programs must be a list of Movie. The old rows are deleted by their stored ids before the
     * list is cleared, and then one program is inserted per movie, in list order.
     */
    public final void replacePrograms(MultChannel channel, List programs, String prefId) {
        Iterator iterator = ((Iterable)channel.getPrograms()).iterator();
        while(iterator.hasNext()) {
            MultProgram program = (MultProgram)iterator.next();
            app.getContentResolver().delete(ContentUris.withAppendedId(PreviewProgramContract.CONTENT_URI, program.getId()), null, null);
        }
        channel.getPrograms().clear();
        for (Movie movie : (List<Movie>) programs) {
            ProgramValuesBuilder builder = new ProgramValuesBuilder();
            Long channelId = channel.getId();
            ContentValues values = builder.values;
            values.put("channel_id", channelId);
            values.put("type", Integer.valueOf(1));
            values.put("title", movie.getTitle());
            Uri posterUri = movie.getThumbnailUrl() == null ? null : Uri.parse(movie.getThumbnailUrl());
            values.put("poster_art_uri", posterUri == null ? null : posterUri.toString());
            values.put("poster_art_aspect_ratio", Integer.valueOf(5));
            Uri intentUri = Uri.parse("channel://mult/movie/" + movie.getId());
            values.put("intent_uri", intentUri == null ? null : intentUri.toString());
            ContentResolver contentResolver = app.getContentResolver();
            Uri programsUri = PreviewProgramContract.CONTENT_URI;
            ProgramValues programValues = new ProgramValues();
            programValues.values = values;
            Uri programUri = contentResolver.insert(programsUri, programValues.toContentValues());
            // Only movies the provider accepted are added back to the channel, so a failed insert
            // leaves no entry.
            if(programUri != null) {
                long programId = ContentUris.parseId(programUri);
                String title = movie.getTitle();
                String path = Presenters.concat("movie/", movie.getId());
                String thumbnailUrl = movie.getThumbnailUrl();
                // A null title or thumbnail URL becomes an empty string in the kept program.
                channel.getPrograms().add(new MultProgram(programId, title == null ? "" : title, path, thumbnailUrl == null ? "" : thumbnailUrl));
            }
        }
        // Saving after the inserts keeps the stored program ids in line with the provider rows, so
        // the next call can delete exactly those rows.
        Paper.book("channels").write(prefId, channel);
    }
    /**
     * When movies is non-null it is used as it is; otherwise the main page is fetched and mapped
     * by RecommendedMoviesMapper.
     */
    @Override
    public final RxCompletable updateRecommended(List movies) {
        MultChannel recommendedChannel = this.recommendedChannel;
        if(recommendedChannel == null) {
            recommendedChannel = (MultChannel)Paper.book("channels").read("recommended");
            this.recommendedChannel = recommendedChannel;
        }
        if(recommendedChannel == null) {
            // A missing channel is reported through the returned completable rather than thrown.
            return new CompletableOperator(1, new RuntimeException("recommended channel missing"));
        }
        SingleFlatMap task = (movies == null ? mainPageRepo.getMainPage().flatMap(RecommendedMoviesMapper.INSTANCE) : RxSingle.just(movies)).flatMap(new ChannelProgramsUpdater(this, recommendedChannel, 1));
        return new CompletableOperator(4, task);
    }
    @Override
    public final RxCompletable updateNew(List nullList) {
        MultChannel newChannel = this.newChannel;
        if(newChannel == null) {
            newChannel = (MultChannel)Paper.book("channels").read("new");
            this.newChannel = newChannel;
        }
        if(newChannel == null) {
            return new CompletableOperator(1, new RuntimeException("new channel missing"));
        }
        SingleFlatMap task = (nullList == null ? mainPageRepo.getMainPage().flatMap(NewMoviesMapper.INSTANCE) : RxSingle.just(nullList)).flatMap(new ChannelListUpdater(this, newChannel, 0));
        return new CompletableOperator(4, task);
    }
    @Override
    public final RxCompletable updateThemes(List nullList) {
        MultChannel themesChannel = this.themesChannel;
        if(themesChannel == null) {
            themesChannel = (MultChannel)Paper.book("channels").read("themes");
            this.themesChannel = themesChannel;
        }
        if(themesChannel == null) {
            return new CompletableOperator(1, new RuntimeException("themes channel missing"));
        }
        SingleFlatMap task = (nullList == null ? themesRepo.getThemes(0, 20).flatMap(ThemeMoviesMapper.INSTANCE) : RxSingle.just(nullList)).flatMap(new ChannelListUpdater(this, themesChannel, 1));
        return new CompletableOperator(4, task);
    }
    /**
     * Favorites channel, cached and restored in the same way as the other three.
     */
    public MultChannel favoritesChannel;
    @Override
    public final RxCompletable updateFavorites(List movies) {
        MultChannel favoritesChannel = this.favoritesChannel;
        if(favoritesChannel == null) {
            favoritesChannel = (MultChannel)Paper.book("channels").read("favorites");
            this.favoritesChannel = favoritesChannel;
        }
        if(favoritesChannel == null) {
            return new CompletableOperator(1, new RuntimeException("favorites channel missing"));
        }
        RxSingle source;
        if(movies != null) {
            source = RxSingle.just(movies);
        } else {
            MoviesRepo moviesRepo = this.moviesRepo;
            // Zips the bookmarks and hidden movies into one value before FavoriteMoviesMapper
            // builds the list.
            source = Observables.zip(moviesRepo.getBookmarks(), moviesRepo.getHidden()).flatMap(FavoriteMoviesMapper.INSTANCE);
        }
        SingleFlatMap task = source.flatMap(new ChannelProgramsUpdater(this, favoritesChannel, 0));
        return new CompletableOperator(4, task);
    }
    public MultChannelManager(App app, ILocalization localization, MainPageRepo mainPageRepo, MoviesRepo moviesRepo, ThemesRepo themesRepo) {
        super();
        this.app = app;
        this.localization = localization;
        this.mainPageRepo = mainPageRepo;
        this.moviesRepo = moviesRepo;
        this.themesRepo = themesRepo;
        // Restores all four channels when the manager is built; any of them stays null if it was
        // never saved.
        this.recommendedChannel = (MultChannel)Paper.book("channels").read("recommended");
        this.newChannel = (MultChannel)Paper.book("channels").read("new");
        this.themesChannel = (MultChannel)Paper.book("channels").read("themes");
        this.favoritesChannel = (MultChannel)Paper.book("channels").read("favorites");
    }
}
