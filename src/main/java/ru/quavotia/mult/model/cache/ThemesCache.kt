/*
 * Keeps single themes and paged theme responses in one Paper book. A theme is keyed by its id's
 * string form. A response is keyed by page and page size, so page 2 of size 20 is stored under
 * "2_20".
 */
package ru.quavotia.mult.model.cache

import io.paperdb.Paper
import ru.quavotia.mult.model.api.response.ThemesResponse
import ru.quavotia.mult.model.entity.Theme
import io.reactivex.rxjava3.core.Single

class ThemesCache {

    fun getTheme(id: String): Single<Theme> {
        // If the read yields null, the !! throws inside fromCallable and the Single reports the
        // error instead of emitting.
        return Single.fromCallable { Paper.book("themes").read<Theme>(id)!! }
    }

    fun getThemesResponse(page: Int, pageSize: Int): Single<ThemesResponse> {
        return Single.fromCallable { Paper.book("themes").read<ThemesResponse>("${page}_${pageSize}")!! }
    }

    fun putTheme(theme: Theme) {
        Paper.book("themes").write(theme.id.toString(), theme)
    }

    fun putThemesResponse(page: Int, pageSize: Int, response: ThemesResponse) {
        Paper.book("themes").write("${page}_${pageSize}", response)
    }
}
