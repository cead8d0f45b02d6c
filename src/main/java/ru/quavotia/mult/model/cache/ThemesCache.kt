package ru.quavotia.mult.model.cache

import io.paperdb.Paper
import ru.quavotia.mult.model.api.response.ThemesResponse
import ru.quavotia.mult.model.entity.Theme
import unnamed.ju4

class ThemesCache {

    fun getTheme(id: String): ju4<Theme> {
        return ju4.e(Paper.book("themes").read<Theme>(id))
    }

    fun getThemesResponse(page: Int, pageSize: Int): ju4<ThemesResponse> {
        // Each page and page size pair is its own entry, so page 2 with size 20 lives under
        // "2_20".
        return ju4.e(Paper.book("themes").read<ThemesResponse>("${page}_${pageSize}"))
    }

    fun putTheme(theme: Theme) {
        // Themes share the book with page responses, and each theme is keyed by its id as text.
        Paper.book("themes").write(theme.id.toString(), theme)
    }

    fun putThemesResponse(page: Int, pageSize: Int, response: ThemesResponse) {
        Paper.book("themes").write("${page}_${pageSize}", response)
    }
}
