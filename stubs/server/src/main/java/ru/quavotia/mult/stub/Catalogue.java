// Backend stub, a replacement for the app's backend for runs and tests: the content endpoints
// (catalogue, themes, episodes, music, streams, news, texts, banners, localization) from data.json.
package ru.quavotia.mult.stub;

import static ru.quavotia.mult.stub.BackendStub.ok;
import static ru.quavotia.mult.stub.BackendStub.page;
import static ru.quavotia.mult.stub.BackendStub.pub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import ru.quavotia.mult.stub.BackendStub.Req;
import ru.quavotia.mult.stub.BackendStub.Res;

final class Catalogue {

    static final List<String> QUALITIES = List.of("360p", "480p", "720p", "1080p");
    private static final long WEEK = 7 * 86400L;

    final JsonObject d;
    final Map<String, JsonObject> movies = new LinkedHashMap<>(), episodes = new LinkedHashMap<>(),
        themes = new LinkedHashMap<>(), albums = new LinkedHashMap<>(), tracks = new LinkedHashMap<>(),
        streams = new LinkedHashMap<>(), rubrics = new LinkedHashMap<>();

    Catalogue(JsonObject d) {
        this.d = d;
        index("movies", movies);
        index("themes", themes);
        index("albums", albums);
        index("streams", streams);
        index("rubrics", rubrics);
        // Episodes and tracks are given per movie and album as [title, seconds, free]; their ids
        // are the parent's id followed by a two-digit number.
        for (JsonObject m : movies.values()) {
            JsonArray list = m.getAsJsonArray("_episodes");
            for (int i = 0; i < list.size(); i++) {
                JsonArray t = list.get(i).getAsJsonArray();
                JsonObject e = item(m.get("id").getAsString(), i + 1, t);
                e.addProperty("movie_id", m.get("id").getAsString());
                e.add("movie_title", m.get("title"));
                e.add("lang", m.get("lang"));
                e.addProperty("_published", m.get("_added").getAsLong() + i * WEEK);
                episodes.put(e.get("id").getAsString(), e);
            }
        }
        for (JsonObject a : albums.values()) {
            JsonArray list = a.getAsJsonArray("_tracks");
            for (int i = 0; i < list.size(); i++) {
                JsonObject t = item(a.get("id").getAsString(), i + 1, list.get(i).getAsJsonArray());
                t.add("album_title", a.get("title"));
                t.addProperty("music_album_id", a.get("id").getAsString());
                t.addProperty("album_square_poster_url", "{media}/img/square/album-" + a.get("id").getAsString() + ".png");
                t.addProperty("lang", "rus");
                tracks.put(t.get("id").getAsString(), t);
            }
        }
    }

    private void index(String key, Map<String, JsonObject> into) {
        for (JsonElement e : d.getAsJsonArray(key)) into.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
    }

    private static JsonObject item(String parent, int number, JsonArray t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", parent + String.format("%02d", number));
        o.add("title", t.get(0));
        o.add("original_title", t.get(0));
        o.addProperty("number", number);
        o.add("duration", t.get(1));
        o.add("is_free", t.get(2));
        return o;
    }

    Res handle(Req r) {
        if (!r.method.equals("GET") && !r.method.equals("HEAD")) return null;
        String s0 = r.seg(0), s1 = r.seg(1);
        switch (s0) {
            case "i18n": return s1 == null ? null : localization(r);
            case "faq": return ok(r, d.get("faq").deepCopy());
            case "news": return ok(r, arr(sorted(list(d, "news"), Comparator.comparing((JsonObject n) -> -n.get("fromdate").getAsLong()))));
            case "about_page": return text(r, "about");
            case "license_agreement": return text(r, "license");
            case "about_personal_data": return text(r, "privacy");
            case "promo_screen": return ok(r, d.get("promo_screen").deepCopy());
            case "page_banners": return ok(r, d.get("page_banners").deepCopy());
            case "promo_page": return byId(r, list(d, "promo_pages"), s1);
            case "promoblocks": return ok(r, d.get("promoblocks").deepCopy());
            case "tags": return ok(r, d.get("tags").deepCopy());
            case "rubrics": return ok(r, arr(rubrics.values().stream().map(this::rubric).collect(Collectors.toList())));
            case "main_page": return ok(r, mainPage(r));
            case "music_page": return ok(r, musicPage());
            case "stream_channels": return ok(r, streamsPage());
            case "movies": return movies(r, s1);
            case "materials": return materials(r, s1);
            case "themes": return s1 != null && !s1.isEmpty() ? one(themes.get(s1), this::theme, r)
                : page(r, themes.values().stream().map(this::theme).collect(Collectors.toList()));
            case "albums": return albums(r, s1);
            case "tracks": return s1 != null && !s1.isEmpty() ? one(tracks.get(s1), t -> track(t, r), r)
                : page(r, tracks.values().stream().filter(t -> r.q("movie_id") == null && r.q("theme_id") == null && eq(t, "music_album_id", r.q("album_id")))
                    .map(t -> track(t, r)).collect(Collectors.toList()));
            default: return null;
        }
    }

    // ---- records as the app's classes read them ----

    JsonObject movie(JsonObject m) {
        String id = m.get("id").getAsString();
        JsonObject o = pub(m);
        o.addProperty("thumbnail_url", "{media}/img/thumb/movie-" + id + ".png");
        o.addProperty("banner_url", "{media}/img/banner/movie-" + id + ".png");
        o.addProperty("episodes_count", m.getAsJsonArray("_episodes").size());
        if (m.has("_trailer")) {
            o.addProperty("trailer_url", "{media}/hls/trailer-" + id + "/480p/index.m3u8");
            o.addProperty("trailer_image_url", "{media}/img/banner/trailer-" + id + ".png");
        }
        o.add("links", links("movie_id=" + id, "movies/popular?similar_to=" + id));
        return o;
    }

    JsonObject theme(JsonObject t) {
        String id = t.get("id").getAsString();
        JsonObject o = pub(t);
        o.addProperty("thumbnail_url", "{media}/img/thumb/theme-" + id + ".png");
        o.addProperty("banner_url", "{media}/img/banner/theme-" + id + ".png");
        o.addProperty("episodes_count", t.getAsJsonArray("_materials").size());
        o.add("links", links("theme_id=" + id, "themes?page=1&page_size=50"));
        return o;
    }

    JsonObject album(JsonObject a) {
        String id = a.get("id").getAsString();
        JsonObject o = pub(a);
        o.addProperty("square_poster_url", "{media}/img/square/album-" + id + ".png");
        o.add("links", links("album_id=" + id, "albums"));
        return o;
    }

    /** Links: lists of episodes in three orders, the tracks of an album, search and similar items. */
    private static JsonObject links(String filter, String similar) {
        JsonObject l = new JsonObject();
        l.addProperty("episodes", "materials?" + filter + "&sort=number");
        l.addProperty("newest", "materials?" + filter + "&sort=newest");
        l.addProperty("by_published_date", "materials?" + filter + "&sort=published");
        l.addProperty("tracks", "tracks?" + filter);
        l.addProperty("search", "materials?" + filter + "&query=");
        l.addProperty("similar", similar);
        return l;
    }

    /** An episode; its HLS playlist is given when it is free or the caller's subscription is active. */
    JsonObject episode(JsonObject e, String quality, Req r) {
        String id = e.get("id").getAsString();
        JsonObject o = pub(e);
        o.addProperty("thumbnail_url", "{media}/img/thumb/episode-" + id + ".png");
        if (e.get("is_free").getAsInt() == 1 || r.subscribed) o.addProperty("file_url", "{media}/hls/" + id + "/" + quality + "/index.m3u8");
        JsonObject q = new JsonObject();
        long seconds = e.get("duration").getAsLong();
        int[] kbps = {600, 1000, 2000, 4000};
        for (int i = 0; i < QUALITIES.size(); i++) q.addProperty(QUALITIES.get(i), seconds * kbps[i] * 125);
        o.add("qualities", q);
        return o;
    }

    JsonObject track(JsonObject t, Req r) {
        JsonObject o = pub(t);
        if (t.get("is_free").getAsInt() == 1 || r.subscribed) o.addProperty("file_url", "{media}/audio/" + t.get("id").getAsString() + ".mp3");
        return o;
    }

    JsonObject stream(JsonObject s) {
        String id = s.get("id").getAsString();
        JsonObject o = pub(s);
        o.addProperty("image_url", "{media}/img/thumb/stream-" + id + ".png");
        o.addProperty("url", "{media}/live/" + id + "/index.m3u8");
        return o;
    }

    JsonObject rubric(JsonObject rb) {
        String id = rb.get("id").getAsString();
        JsonObject o = pub(rb);
        o.add("items", arr(movies.values().stream().filter(inRubric(id)).limit(10).map(this::movie).collect(Collectors.toList())));
        JsonObject l = new JsonObject();
        l.addProperty("movies", "movies/default?rubric_id=" + id);
        l.addProperty("by_title", "movies/default?rubric_id=" + id + "&order_by=title&order_direction=asc");
        l.addProperty("newest", "movies/newest?rubric_id=" + id);
        l.addProperty("popular", "movies/popular?rubric_id=" + id);
        o.add("links", l);
        return o;
    }

    // ---- endpoints ----

    private Res localization(Req r) {
        JsonObject langs = new JsonObject();
        for (String lang : List.of("rus", "eng", "spa")) {
            JsonObject strings = new JsonObject();
            int index = List.of("rus", "eng", "spa").indexOf(lang);
            for (Map.Entry<String, JsonElement> e : d.getAsJsonObject("i18n").entrySet()) strings.add(e.getKey(), e.getValue().getAsJsonArray().get(index));
            langs.add(lang, strings);
        }
        JsonObject body = new JsonObject();
        body.addProperty("status", "ok");
        body.add("langs", langs);
        body.add("builded", d.getAsJsonObject("settings").get("i18n_builded"));
        return BackendStub.json(r, 200, body);
    }

    private Res text(Req r, String key) {
        JsonObject o = new JsonObject();
        o.add("text", d.getAsJsonObject("texts").get(key).deepCopy());
        return ok(r, o);
    }

    private JsonObject mainPage(Req r) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> row : d.getAsJsonObject("main_page").entrySet()) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement id : row.getValue().getAsJsonArray()) {
                String k = id.getAsString();
                items.add(row.getKey().equals("new_themes") ? theme(themes.get(k)) : row.getKey().equals("audio") ? album(albums.get(k)) : movie(movies.get(k)));
            }
            o.add(row.getKey(), arr(items));
        }
        return o;
    }

    private JsonObject musicPage() {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> s : d.getAsJsonObject("music_page").entrySet()) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement id : s.getValue().getAsJsonArray()) items.add(album(albums.get(id.getAsString())));
            o.add(s.getKey(), arr(items));
        }
        return o;
    }

    private JsonObject streamsPage() {
        JsonObject o = new JsonObject();
        o.add("stream_channels", arr(streams.values().stream().map(this::stream).collect(Collectors.toList())));
        o.add("banner", d.get("streams_banner").deepCopy());
        return o;
    }

    /** movies?query= searches; movies/{sort} (default, "", popular, newest) lists; movies/{id} is one movie. */
    private Res movies(Req r, String s1) {
        String sort = s1 == null ? "" : s1;
        if (!sort.isEmpty() && !sort.equals("default") && !sort.equals("popular") && !sort.equals("newest")) return one(movies.get(sort), this::movie, r);
        Predicate<JsonObject> keep = m -> true;
        if (r.q("query") != null) keep = keep.and(m -> matches(r.q("query"), m.get("title"), m.get("description")));
        if (r.q("rubric_id") != null) keep = keep.and(inRubric(r.q("rubric_id")));
        String russian = r.q("made_in_russia");
        if (russian != null) keep = keep.and(m -> (m.get("made_in_russia").getAsInt() == 1) == (russian.equals("true") || russian.equals("1")));
        String similar = r.q("similar_to");
        if (similar != null && movies.containsKey(similar)) {
            List<String> own = strings(movies.get(similar).getAsJsonArray("_rubrics"));
            keep = keep.and(m -> !m.get("id").getAsString().equals(similar) && strings(m.getAsJsonArray("_rubrics")).stream().anyMatch(own::contains));
        }
        List<JsonObject> found = movies.values().stream().filter(keep).collect(Collectors.toList());
        Comparator<JsonObject> order = null;
        if (sort.equals("popular")) order = Comparator.comparing((JsonObject m) -> -m.get("_views").getAsLong());
        if (sort.equals("newest")) order = Comparator.comparing((JsonObject m) -> -m.get("_added").getAsLong());
        if ("title".equals(r.q("order_by"))) {
            order = Comparator.comparing((JsonObject m) -> m.get("title").getAsString().toLowerCase(Locale.ROOT));
            if ("desc".equalsIgnoreCase(r.q("order_direction"))) order = order.reversed();
        }
        if (order != null) found = sorted(found, order);
        return page(r, found.stream().map(this::movie).collect(Collectors.toList()));
    }

    /**
     * materials/{id}?quality= is one episode; materials lists by movie_id or theme_id (sort: number,
     * newest, published) or searches by query.
     */
    private Res materials(Req r, String s1) {
        String quality = QUALITIES.contains(r.q.getOrDefault("quality", "")) ? r.q("quality") : "480p";
        if (s1 != null && !s1.isEmpty()) return one(episodes.get(s1), e -> episode(e, quality, r), r);
        List<JsonObject> found;
        if (r.q("theme_id") != null) {
            JsonObject t = themes.get(r.q("theme_id"));
            found = new ArrayList<>();
            if (t != null) for (JsonElement id : t.getAsJsonArray("_materials")) found.add(episodes.get(id.getAsString()));
        } else {
            found = episodes.values().stream().filter(e -> r.q("album_id") == null && eq(e, "movie_id", r.q("movie_id"))).collect(Collectors.toList());
        }
        String query = r.q("query");
        if (query != null && !query.isEmpty()) found = found.stream().filter(e -> matches(query, e.get("title"), e.get("movie_title"))).collect(Collectors.toList());
        String sort = r.q("sort");
        if ("newest".equals(sort)) found = sorted(found, Comparator.comparing((JsonObject e) -> -e.get("_published").getAsLong()));
        if ("published".equals(sort)) found = sorted(found, Comparator.comparing((JsonObject e) -> e.get("_published").getAsLong()));
        return page(r, found.stream().map(e -> episode(e, quality, r)).collect(Collectors.toList()));
    }

    private Res albums(Req r, String s1) {
        if (s1 != null && !s1.isEmpty()) return one(albums.get(s1), this::album, r);
        String query = r.q("query");
        return page(r, albums.values().stream().filter(a -> query == null || matches(query, a.get("title"), a.get("text")))
            .map(this::album).collect(Collectors.toList()));
    }

    // ---- helpers ----

    private static Res one(JsonObject o, Function<JsonObject, JsonObject> view, Req r) {
        return o == null ? BackendStub.error(404, 404, "Not found") : ok(r, view.apply(o));
    }

    private static Res byId(Req r, List<JsonObject> list, String id) {
        return one(list.stream().filter(o -> o.get("id").getAsString().equals(id)).findFirst().orElse(null), JsonObject::deepCopy, r);
    }

    private Predicate<JsonObject> inRubric(String id) {
        return m -> strings(m.getAsJsonArray("_rubrics")).contains(id);
    }

    private static boolean eq(JsonObject o, String key, String value) {
        return value == null || (o.has(key) && o.get(key).getAsString().equals(value));
    }

    /** Case-insensitive search in texts, which may be given per language. */
    private static boolean matches(String query, JsonElement... fields) {
        String q = query.trim().toLowerCase(Locale.ROOT);
        for (JsonElement f : fields) if (f != null && f.toString().toLowerCase(Locale.ROOT).contains(q)) return true;
        return false;
    }

    static List<JsonObject> list(JsonObject d, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : d.getAsJsonArray(key)) out.add(e.getAsJsonObject().deepCopy());
        return out;
    }

    private static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    private static List<JsonObject> sorted(List<JsonObject> list, Comparator<JsonObject> order) {
        List<JsonObject> out = new ArrayList<>(list);
        out.sort(order);
        return out;
    }

    static JsonArray arr(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }
}
