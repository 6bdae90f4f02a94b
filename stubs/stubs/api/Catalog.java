// Stand-in for the real API server (part of ApiStubServer), used by the tests and the start
// command. Catalog holds data.json and builds every JSON shape the app's models read; field names
// follow the @SerializedName keys of the app's model classes (named next to each builder).
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

final class Catalog {
    static final String DATA = "/stubs/api/data.json";

    /** What a reply may depend on besides the data: the caller's profile, token and saved state. */
    record Viewer(String profile, String token, boolean trial, Set<Long> favorites, Map<Long, Long> positions) {}

    final JsonObject root;
    final Map<Long, JsonObject> titles = new LinkedHashMap<>();
    final Map<Long, JsonObject> seasons = new HashMap<>();
    /** media id -> owning title, and the episode for series media (null for films). */
    final Map<Long, JsonObject> mediaTitle = new HashMap<>();
    final Map<Long, JsonObject> mediaEpisode = new HashMap<>();
    final Map<String, String> genreNames = new LinkedHashMap<>();
    final Set<String> profileTypes;

    private Catalog(JsonObject root) {
        this.root = root;
        for (JsonElement g : root.getAsJsonArray("genres")) {
            genreNames.put(s(g.getAsJsonObject(), "id"), s(g.getAsJsonObject(), "description"));
        }
        for (JsonElement e : root.getAsJsonArray("titles")) {
            JsonObject t = e.getAsJsonObject();
            titles.put(t.get("id").getAsLong(), t);
            if (t.has("media")) {
                for (JsonElement m : t.getAsJsonArray("media")) mediaTitle.put(m.getAsLong(), t);
            }
            for (JsonElement se : arr(t, "seasons")) {
                JsonObject season = se.getAsJsonObject();
                seasons.put(season.get("id").getAsLong(), season);
                for (JsonElement ee : season.getAsJsonArray("episodes")) {
                    JsonObject ep = ee.getAsJsonObject();
                    mediaTitle.put(ep.get("media").getAsLong(), t);
                    mediaEpisode.put(ep.get("media").getAsLong(), ep);
                }
            }
        }
        profileTypes = stream(root.getAsJsonObject("settings").getAsJsonArray("profiles"))
                .map(p -> s(p.getAsJsonObject(), "type")).collect(Collectors.toSet());
    }

    static Catalog load() {
        try (InputStream in = Catalog.class.getResourceAsStream(DATA)) {
            if (in == null) throw new IllegalStateException(DATA + " is not on the classpath");
            return new Catalog(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read " + DATA, e);
        }
    }

    String message(String key) {
        JsonObject m = root.getAsJsonObject("messages");
        return m.has(key) ? m.get(key).getAsString() : key;
    }

    // ---------------------------------------------------------------- setup, settings, auth data

    boolean isAccessCode(String code) {
        return code != null && stream(root.getAsJsonArray("access_codes")).anyMatch(c -> c.getAsString().equals(code.trim()));
    }

    List<String> devices() {
        return stream(root.getAsJsonArray("devices")).map(JsonElement::getAsString).collect(Collectors.toList());
    }

    /** AppConfig (app/config/AppConfig.kt); search_cache titles are expanded to app.model.Title. */
    JsonObject setup() {
        JsonObject setup = root.getAsJsonObject("setup").deepCopy();
        setup.add("search_cache", searchCache());
        return setup;
    }

    private JsonObject searchCache() {
        JsonObject raw = root.getAsJsonObject("setup").getAsJsonObject("search_cache");
        JsonArray recent = new JsonArray();
        for (JsonElement id : raw.getAsJsonArray("recent_titles")) recent.add(listTitle(titles.get(id.getAsLong())));
        return obj("recent_suggestions", raw.get("recent_suggestions").deepCopy(), "recent_titles", recent);
    }

    /** Settings (app/config/ProfileSettings.kt keys) plus expiration_info (app/model/ExpirationInfo.java). */
    JsonObject settings(Viewer v) {
        JsonObject settings = root.getAsJsonObject("settings").deepCopy();
        settings.add("search_cache", searchCache());
        JsonObject sub = root.getAsJsonObject("subscription");
        LocalDate today = LocalDate.now();
        LocalDate end = v.trial() ? today.plusDays(sub.get("trial_days").getAsLong())
                : LocalDate.parse(s(sub, "expiration_final_date"));
        // A trial counts down (the app shows the subscription offer); a customer does not.
        settings.add("expiration_info", obj("has_validated", v.trial(), "expiration_final_date", end.toString(),
                "days_left", Math.max(0, ChronoUnit.DAYS.between(today, end))));
        return settings;
    }

    JsonObject defaultPreferences() {
        return root.getAsJsonObject("preferences").deepCopy();
    }

    // ---------------------------------------------------------------- lists

    boolean visible(JsonObject t, String profile) {
        if (profile == null || !profileTypes.contains(profile)) return true;
        JsonArray allowed = t.has("profiles") ? t.getAsJsonArray("profiles") : root.getAsJsonArray("default_profiles");
        return stream(allowed).anyMatch(p -> p.getAsString().equals(profile));
    }

    List<JsonObject> visibleTitles(String profile) {
        return titles.values().stream().filter(t -> visible(t, profile)).collect(Collectors.toList());
    }

    static boolean hasGenre(JsonObject t, String genreId) {
        return stream(t.getAsJsonArray("genres")).anyMatch(g -> g.getAsString().equals(genreId));
    }

    JsonObject category(String id) {
        return stream(root.getAsJsonArray("categories")).map(JsonElement::getAsJsonObject)
                .filter(c -> s(c, "id").equals(id)).findFirst().orElse(null);
    }

    /** v2/titles: a subcategory id is a genre id or a category id; no id lists everything. */
    List<JsonObject> titlesIn(String subcategoryId, String profile) {
        JsonObject category = subcategoryId == null ? null : category(subcategoryId);
        return visibleTitles(profile).stream().filter(t -> subcategoryId == null
                || (category != null ? s(t, "kind").equals(s(category, "kind")) : hasGenre(t, subcategoryId)))
                .collect(Collectors.toList());
    }

    List<JsonObject> search(String q, String profile) {
        String needle = fold(q);
        if (needle.isEmpty()) return List.of();
        return visibleTitles(profile).stream()
                .filter(t -> fold(s(t, "name")).contains(needle) || fold(s(t, "synopsis")).contains(needle))
                .collect(Collectors.toList());
    }

    /** Names starting with the text come first, then names containing it. */
    List<String> suggestions(String query, String profile, int limit) {
        String needle = fold(query);
        if (needle.isEmpty()) return List.of();
        return visibleTitles(profile).stream().map(t -> s(t, "name"))
                .filter(n -> fold(n).contains(needle))
                .sorted(Comparator.comparing((String n) -> !fold(n).startsWith(needle)).thenComparing(Catalog::fold))
                .limit(limit).collect(Collectors.toList());
    }

    /** Genres with at least one title for the profile (app/genre/model/Genre.java: id, description). */
    JsonArray genres(String profile) {
        JsonArray out = new JsonArray();
        List<JsonObject> visible = visibleTitles(profile);
        genreNames.forEach((id, name) -> {
            if (visible.stream().anyMatch(t -> hasGenre(t, id))) out.add(genre(id));
        });
        return out;
    }

    JsonObject genre(String id) {
        return obj("id", id, "description", genreNames.getOrDefault(id, ""));
    }

    /** app/model/Title.java: id, name, resume, synopsis, year, duration, rating, genres, image_url, background_url, trailer_url, is4k. */
    JsonObject listTitle(JsonObject t) {
        long id = t.get("id").getAsLong();
        JsonArray genres = new JsonArray();
        for (JsonElement g : t.getAsJsonArray("genres")) genres.add(genre(g.getAsString()));
        return obj("id", String.valueOf(id), "name", s(t, "name"), "resume", s(t, "resume"), "synopsis", s(t, "synopsis"),
                "year", s(t, "year"), "duration", t.get("duration").getAsLong(), "rating", t.get("rating").getAsDouble(),
                "genres", genres, "image_url", url("poster", id, "medium", null),
                "background_url", url("background", id, "large", null), "trailer_url", url("trailer", id, null, null),
                "is4k", t.get("is4k").getAsBoolean());
    }

    // ---------------------------------------------------------------- widgets

    /** widget/WidgetItem.java: title, layout_type, widget_content. Empty widgets are left out. */
    JsonArray homepage(Viewer v) {
        JsonArray out = new JsonArray();
        for (JsonElement e : root.getAsJsonArray("homepage")) {
            JsonObject w = e.getAsJsonObject();
            String source = w.has("source") ? s(w, "source") : "titles";
            List<JsonObject> items = new ArrayList<>();
            switch (source) {
                case "history" -> {
                    List<Long> recent = new ArrayList<>(v.positions().keySet());
                    java.util.Collections.reverse(recent);
                    recent.stream().map(mediaTitle::get).distinct().filter(t -> visible(t, v.profile()))
                            .forEach(t -> items.add(titleCard(t, v, true)));
                }
                case "favorites" -> v.favorites().stream().map(titles::get).filter(t -> t != null && visible(t, v.profile()))
                        .forEach(t -> items.add(titleCard(t, v, false)));
                case "categories" -> stream(root.getAsJsonArray("categories")).map(JsonElement::getAsJsonObject)
                        .forEach(c -> items.add(linkCard(s(c, "id"), s(c, "title"), s(c, "image"), "SCREEN_SUBCATEGORIES")));
                case "genres" -> genres(v.profile()).forEach(g -> items.add(linkCard(s(g.getAsJsonObject(), "id"),
                        s(g.getAsJsonObject(), "description"), "/img/genres/" + s(g.getAsJsonObject(), "id") + ".jpg", "SCREEN_SHOW_MORE")));
                default -> items.addAll(cardsFor(w.getAsJsonArray("titles"), null, v));
            }
            addWidget(out, s(w, "title"), s(w, "layout_type"), items);
        }
        return out;
    }

    /** One row per configured widget of the category, then one row per genre of that kind. */
    JsonArray subcategories(JsonObject category, Viewer v) {
        JsonArray out = new JsonArray();
        List<JsonObject> cats = category != null ? List.of(category)
                : stream(root.getAsJsonArray("categories")).map(JsonElement::getAsJsonObject).collect(Collectors.toList());
        for (JsonObject c : cats) {
            for (JsonElement e : arr(c, "widgets")) {
                JsonObject w = e.getAsJsonObject();
                addWidget(out, s(w, "title"), s(w, "layout_type"), cardsFor(w.getAsJsonArray("titles"), s(c, "kind"), v));
            }
        }
        genreNames.forEach((id, name) -> {
            List<JsonObject> items = visibleTitles(v.profile()).stream()
                    .filter(t -> hasGenre(t, id) && cats.stream().anyMatch(c -> s(c, "kind").equals(s(t, "kind"))))
                    .map(t -> titleCard(t, v, false)).collect(Collectors.toList());
            addWidget(out, name, "CARD_VERTICAL_DEFAULT_MOVEMENT", items);
        });
        return out;
    }

    private List<JsonObject> cardsFor(JsonArray ids, String kind, Viewer v) {
        return stream(ids).map(id -> titles.get(id.getAsLong()))
                .filter(t -> t != null && visible(t, v.profile()) && (kind == null || s(t, "kind").equals(kind)))
                .map(t -> titleCard(t, v, false)).collect(Collectors.toList());
    }

    /** Fills item_position/total_items (widget/WidgetContent.java) once the row is known. */
    private static void addWidget(JsonArray out, String title, String layout, List<JsonObject> items) {
        if (items.isEmpty()) return;
        JsonArray content = new JsonArray();
        for (int i = 0; i < items.size(); i++) {
            JsonObject item = items.get(i);
            item.addProperty("item_position", i);
            item.addProperty("total_items", items.size());
            content.add(item);
        }
        out.add(obj("title", title, "layout_type", layout, "widget_content", content));
    }

    /** widget/WidgetContent.java: id, item_position, total_items, redirect_to, layout_info, header, elapsed_time_bar. */
    private static JsonObject widgetContent(String id, String redirect, JsonObject layoutInfo, JsonObject header, Integer elapsed) {
        return obj("id", id, "redirect_to", redirect, "layout_info", layoutInfo, "header", header,
                "elapsed_time_bar", elapsed);
    }

    private JsonObject titleCard(JsonObject t, Viewer v, boolean withProgress) {
        Integer progress = withProgress ? titleProgress(t, v) : null;
        return widgetContent(String.valueOf(t.get("id").getAsLong()), "SCREEN_TITLE_DETAILS",
                contentItem(t, progress), header(t), progress);
    }

    private static JsonObject linkCard(String id, String title, String image, String redirect) {
        return widgetContent(id, redirect, obj("id", id, "title", title, "image_url", image, "background_url", image), null, null);
    }

    /** widget/ContentItem.java: id, title, image_url, background_url, tag_filled, is4k, elapsed_time_bar (+ subtitle). */
    JsonObject contentItem(JsonObject t, Integer progress) {
        long id = t.get("id").getAsLong();
        boolean is4k = t.get("is4k").getAsBoolean();
        return obj("id", String.valueOf(id), "title", s(t, "name"), "subtitle", subtitleLine(t),
                "image_url", url("poster", id, "medium", null), "background_url", url("background", id, "large", null),
                "tag_filled", is4k ? label("4K", "#FFC107", "#000000") : null, "is4k", is4k, "elapsed_time_bar", progress);
    }

    /** widget/TitleHeader.java: logo_url, title, subtitle, tag_filled, tag_outlined, tag_age_group, description, background_url, trailer_url. */
    JsonObject header(JsonObject t) {
        long id = t.get("id").getAsLong();
        JsonArray age = root.getAsJsonObject("age_ratings").getAsJsonArray(s(t, "age"));
        return obj("logo_url", url("logo", id, null, null), "title", s(t, "name"), "subtitle", subtitleLine(t),
                "tag_filled", label(s(t, "kind").equals("series") ? "Série" : "Filme", "#E50914", "#FFFFFF"),
                "tag_outlined", label(t.get("is4k").getAsBoolean() ? "4K" : "HD", "#00000000", "#FFFFFF"),
                "tag_age_group", age == null ? null : label(age.get(0).getAsString(), age.get(1).getAsString(), age.get(2).getAsString()),
                "description", s(t, "synopsis"), "background_url", url("background", id, "large", null),
                "trailer_url", url("trailer", id, null, null));
    }

    /** widget/WidgetLabel.java: description, bg_color, text_color. */
    private static JsonObject label(String text, String bg, String fg) {
        return obj("description", text, "bg_color", bg, "text_color", fg);
    }

    private String subtitleLine(JsonObject t) {
        int seasonCount = arr(t, "seasons").size();
        String length = s(t, "kind").equals("series")
                ? seasonCount + (seasonCount == 1 ? " temporada" : " temporadas")
                : t.get("duration").getAsLong() / 60 + "h " + t.get("duration").getAsLong() % 60 + "min";
        String genres = stream(t.getAsJsonArray("genres")).map(g -> genreNames.getOrDefault(g.getAsString(), ""))
                .collect(Collectors.joining(", "));
        return s(t, "year") + " • " + length + " • " + genres;
    }

    // ---------------------------------------------------------------- details

    /** app/series/model/Title.java (Portuguese keys). */
    JsonObject detail(JsonObject t, Viewer v) {
        long id = t.get("id").getAsLong();
        JsonArray medias = new JsonArray();
        for (JsonElement m : arr(t, "media")) medias.add(media(m.getAsLong(), v));
        JsonArray seasonList = new JsonArray();
        for (JsonElement s : arr(t, "seasons")) seasonList.add(season(s.getAsJsonObject(), v));
        return obj("id", id, "nome_titulo", s(t, "name"), "ano_titulo", s(t, "year"), "sinopse_titulo", s(t, "synopsis"),
                "duracao_titulo", t.get("duration").getAsInt(), "avaliacao_titulo", t.get("rating").getAsFloat(),
                "midias", medias, "source_id", String.valueOf(id),
                "urls_capas", imageSet("poster", id), "urls_fundos", imageSet("background", id), "temporadas", seasonList,
                "favorito_titulo", v.favorites().contains(id), "tag_ids", t.getAsJsonArray("genres").deepCopy(),
                "source_stream", streamFormat(), "hls", medias.size() > 0 ? hls(arr(t, "media").get(0).getAsLong(), v) : null);
    }

    /** app/model2/ImageUrlType.java: small, medium, large, original. */
    private JsonObject imageSet(String kind, long id) {
        JsonObject o = new JsonObject();
        for (String size : new String[] {"small", "medium", "large", "original"}) o.addProperty(size, url(kind, id, size, null));
        return o;
    }

    /** app/series/model/Season.java: id, nome_temporada, numero_temporada, episodios. */
    JsonObject season(JsonObject s, Viewer v) {
        JsonArray eps = new JsonArray();
        int n = 1;
        for (JsonElement e : s.getAsJsonArray("episodes")) eps.add(episode(e.getAsJsonObject(), n++, v));
        return obj("id", s.get("id").getAsLong(), "nome_temporada", "Temporada " + s.get("number").getAsInt(),
                "numero_temporada", s.get("number").getAsInt(), "episodios", eps);
    }

    /** app/series/model/Episode.java: id, nome_titulo, midias, source_id, source_stream, hls. */
    private JsonObject episode(JsonObject e, int number, Viewer v) {
        long mediaId = e.get("media").getAsLong();
        JsonArray medias = new JsonArray();
        medias.add(media(mediaId, v));
        return obj("id", e.get("id").getAsLong(), "nome_titulo", number + ". " + s(e, "name"), "midias", medias,
                "source_id", String.valueOf(e.get("id").getAsLong()), "source_stream", streamFormat(), "hls", hls(mediaId, v));
    }

    /** app/media/Media.java (+ Subtitle.java, Language.java); posicao_midia comes from the view history. */
    JsonObject media(long mediaId, Viewer v) {
        JsonObject t = mediaTitle.get(mediaId);
        int res = t.get("is4k").getAsBoolean() ? 2160 : 1080;
        JsonArray subs = new JsonArray();
        int i = 0;
        for (JsonElement lang : arr(t, "subs")) {
            JsonObject language = stream(root.getAsJsonArray("languages")).map(JsonElement::getAsJsonObject)
                    .filter(l -> s(l, "sigla_idioma").equals(lang.getAsString())).findFirst().orElseThrow();
            subs.add(obj("id", mediaId * 10 + ++i, "idioma", language.deepCopy(),
                    "url_legenda", url("subtitle", mediaId, null, lang.getAsString())));
        }
        return obj("id", mediaId, "url_midia", url("media", mediaId, null, null),
                "posicao_midia", v.positions().getOrDefault(mediaId, 0L), "legenda_forced", null, "legendas", subs,
                "url_thumb_vamos_mudar_no_futuro", url("thumb", mediaId, null, null), "resolucao_midia", res,
                "descricao_resolucao", res == 2160 ? "4K" : "Full HD", "source_url", url("hls", mediaId, null, null),
                "session_key", sessionKey(v, mediaId));
    }

    /** app/series/model/HlsMedia.java: id, source {url, session_key} (SourceMedia.java), posicao_midia. */
    private JsonObject hls(long mediaId, Viewer v) {
        return obj("id", mediaId, "source", obj("url", url("hls", mediaId, null, null), "session_key", sessionKey(v, mediaId)),
                "posicao_midia", v.positions().getOrDefault(mediaId, 0L));
    }

    private static String sessionKey(Viewer v, long mediaId) {
        return Integer.toHexString((v.token() + "/" + mediaId).hashCode());
    }

    private String streamFormat() {
        return s(root.getAsJsonObject("settings"), "stream_format");
    }

    /**
     * app/series/model/TitleInfo.java: id, header, season (SeasonInfo.java: season_title,
     * episodes_title, items of SeasonRowInfo.java: id, title {season, episodes}, episodies), related
     * (RelatedInfo.java: title, items). Row ids are season ids, which the app parses as Long.
     */
    JsonObject titleInfo(JsonObject t, Viewer v) {
        JsonObject season = null;
        if (t.has("seasons")) {
            JsonArray rows = new JsonArray();
            for (JsonElement se : t.getAsJsonArray("seasons")) {
                JsonObject s = se.getAsJsonObject();
                JsonArray eps = new JsonArray();
                int n = 1;
                for (JsonElement ee : s.getAsJsonArray("episodes")) eps.add(episodeItem(t, ee.getAsJsonObject(), n++, v));
                JsonObject title = obj("season", "Temporada " + s.get("number").getAsInt(),
                        "episodes", eps.size() + (eps.size() == 1 ? " episódio" : " episódios"));
                rows.add(obj("id", String.valueOf(s.get("id").getAsLong()), "title", title, "episodies", eps));
            }
            season = obj("season_title", "Temporadas", "episodes_title", "Episódios", "items", rows);
        }
        JsonArray related = new JsonArray();
        relatedTo(t, v.profile()).forEach(r -> related.add(contentItem(r, titleProgress(r, v))));
        return obj("id", t.get("id").getAsLong(), "header", header(t), "season", season,
                "related", obj("title", "Títulos relacionados", "items", related));
    }

    private JsonObject episodeItem(JsonObject t, JsonObject e, int number, Viewer v) {
        long mediaId = e.get("media").getAsLong();
        return obj("id", String.valueOf(e.get("id").getAsLong()), "title", number + ". " + s(e, "name"),
                "subtitle", episodeMinutes(t, e) + " min", "image_url", url("thumb", mediaId, null, null),
                "background_url", url("background", t.get("id").getAsLong(), "large", null), "tag_filled", null,
                "is4k", t.get("is4k").getAsBoolean(), "elapsed_time_bar", percent(mediaId, v));
    }

    /** Other titles for the profile sharing a genre, most shared genres first, then by rating. */
    List<JsonObject> relatedTo(JsonObject t, String profile) {
        Set<String> mine = stream(t.getAsJsonArray("genres")).map(JsonElement::getAsString).collect(Collectors.toSet());
        Comparator<JsonObject> order = Comparator.comparingLong((JsonObject r) -> -shared(r, mine))
                .thenComparing(r -> -r.get("rating").getAsDouble());
        return visibleTitles(profile).stream().filter(r -> r != t && shared(r, mine) > 0).sorted(order).limit(10)
                .collect(Collectors.toList());
    }

    private static long shared(JsonObject t, Set<String> genres) {
        return stream(t.getAsJsonArray("genres")).filter(g -> genres.contains(g.getAsString())).count();
    }

    // ---------------------------------------------------------------- progress

    private long episodeMinutes(JsonObject t, JsonObject e) {
        return e != null && e.has("duration") ? e.get("duration").getAsLong() : t.get("duration").getAsLong();
    }

    /** Watched share (0..100) of a media, from the stored position in milliseconds; null if never watched. */
    Integer percent(long mediaId, Viewer v) {
        Long pos = v.positions().get(mediaId);
        if (pos == null) return null;
        long total = episodeMinutes(mediaTitle.get(mediaId), mediaEpisode.get(mediaId)) * 60_000L;
        return (int) Math.max(0, Math.min(100, pos * 100 / Math.max(1, total)));
    }

    /** Progress of the title's most recently watched media. */
    Integer titleProgress(JsonObject t, Viewer v) {
        Integer last = null;
        for (Long mediaId : v.positions().keySet()) {
            if (mediaTitle.get(mediaId) == t) last = percent(mediaId, v);
        }
        return last;
    }

    // ---------------------------------------------------------------- helpers

    private String url(String kind, long id, String size, String lang) {
        String u = s(root.getAsJsonObject("urls"), kind).replace("{id}", String.valueOf(id));
        if (size != null) u = u.replace("{size}", size);
        if (lang != null) u = u.replace("{lang}", lang);
        return u;
    }

    /** A JSON object from key, value pairs; values are JSON elements, strings, numbers, booleans or null. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement e ? e
                    : v instanceof Number n ? new JsonPrimitive(n) : v instanceof Boolean b ? new JsonPrimitive(b)
                    : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonArray arr(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    static java.util.stream.Stream<JsonElement> stream(JsonArray a) {
        return java.util.stream.StreamSupport.stream(a.spliterator(), false);
    }

    /** Lower case without accents, so "dragoes" finds "Dragões". */
    static String fold(String text) {
        if (text == null) return "";
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }
}
