/*
 * Factory that builds a page repository on each get call, picking the type by kind. Kind 0 returns
 * a MainPageRepo fed by a data source, main-page cache and movies cache. Any other kind returns a
 * StreamsPageRepo fed by a data source, streams-page cache and streams availability. The three
 * providers are read positionally, so their meaning depends on kind.
 */
package unnamed;

import java.util.Objects;

import ru.quavotia.mult.model.StreamsAvailability;
import ru.quavotia.mult.model.api.IDataSource;
import ru.quavotia.mult.model.cache.MainPageCache;
import ru.quavotia.mult.model.cache.MoviesCache;
import ru.quavotia.mult.model.cache.StreamsPageCache;
import ru.quavotia.mult.model.repo.MainPageRepo;
import ru.quavotia.mult.model.repo.StreamsPageRepo;

public final class RepoProvider implements Provider2 {
    public final int kind;
    public final Tag2 module;
    public final Provider2 dataSourceProvider;
    public final Provider2 cacheProvider;
    public final Provider2 secondaryProvider;

    public RepoProvider(Tag2 module, Provider2 dataSourceProvider, Provider2 cacheProvider, Provider2 secondaryProvider, int kind) {
        this.kind = kind;
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
        this.cacheProvider = cacheProvider;
        this.secondaryProvider = secondaryProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                Tag2 tag2 = this.module;
                IDataSource iDataSource = (IDataSource) this.dataSourceProvider.get();
                MainPageCache mainPageCache = (MainPageCache) this.cacheProvider.get();
                MoviesCache moviesCache = (MoviesCache) this.secondaryProvider.get();
                // getClass() on the module serves as a null check, throwing NullPointerException
                // when module is null. The providers have already been called by this point.
                tag2.getClass();
                // Every dependency is checked for null after all three are fetched, so a null one
                // fails here before any repository is built.
                Objects.requireNonNull(iDataSource);
                Objects.requireNonNull(mainPageCache);
                Objects.requireNonNull(moviesCache);
                return new MainPageRepo(iDataSource, mainPageCache, moviesCache);
            default:
                Tag2 tag22 = this.module;
                IDataSource iDataSource2 = (IDataSource) this.dataSourceProvider.get();
                StreamsPageCache streamsPageCache = (StreamsPageCache) this.cacheProvider.get();
                StreamsAvailability streamsAvailability = (StreamsAvailability) this.secondaryProvider.get();
                // The same null-check order as kind 0 applies, but secondaryProvider is cast to
                // StreamsAvailability here, not to MoviesCache.
                tag22.getClass();
                Objects.requireNonNull(iDataSource2);
                Objects.requireNonNull(streamsPageCache);
                Objects.requireNonNull(streamsAvailability);
                return new StreamsPageRepo(iDataSource2, streamsPageCache, streamsAvailability);
        }
    }
}
