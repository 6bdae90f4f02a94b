// Stand-in for the real API server (part of ApiStubServer), used by the tests and the start
// command. ApiDispatcher routes /api/device/v2/... requests (and /media/<id>.mp4, generated
// silence), checks Bearer tokens and keeps the server state: issued tokens, registered devices,
// preferences, favourites and view history.
package stubs.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class ApiDispatcher extends Dispatcher {
    static final String PREFIX = "/api/device/";
    static final int PAGE_SIZE = 10;
    /** Titles per page of a list (v2/titles, v2/search); tests make it small to page through the data. */
    int pageSize = PAGE_SIZE;
    static final int SUGGESTION_LIMIT = 10;
    private static final Pattern MEDIA = Pattern.compile("/media/(\\d+)\\.mp4");
    private static final Pattern WITH_ID = Pattern.compile("v2/(titulo|titles/info|temporada|favorito)/([^/]+)");
    /** Routes that need a token, as "METHOD path" (paths with an id end at the resource name). */
    private static final Set<String> ROUTES = Set.of("GET v2/customer/settings", "GET v2/customer/preference",
            "PUT v2/customer/preference", "GET v2/genres", "GET v2/titles", "GET v2/search", "GET v2/suggestions",
            "GET v2/widgets/homepage", "GET v2/widgets/subcategories", "GET v2/titulo", "GET v2/titles/info",
            "GET v2/temporada", "POST v2/favorito", "DELETE v2/favorito", "POST v2/visualizacao");
    private static final Set<String> WITH_ID_ROUTES = Set.of("GET v2/titulo", "GET v2/titles/info",
            "GET v2/temporada", "DELETE v2/favorito");

    /** Who a token was issued to; state is kept per customer (the device mac, trials apart). */
    private record Session(String customer, boolean trial) {}

    private static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Catalog catalog;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Session> tokens = new HashMap<>();
    private final Set<String> devices = new LinkedHashSet<>();
    private final Map<String, JsonObject> preferences = new HashMap<>();
    private final Map<String, LinkedHashSet<Long>> favorites = new HashMap<>();
    /** customer -> media id -> last position (ms), oldest first. */
    private final Map<String, LinkedHashMap<Long, Long>> positions = new HashMap<>();
    private volatile String origin = "";

    ApiDispatcher(Catalog catalog) {
        this.catalog = catalog;
        devices.addAll(catalog.devices());
    }

    void setOrigin(String origin) {
        this.origin = origin;
    }

    synchronized void expireTokens() {
        tokens.clear();
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        try {
            return route(request);
        } catch (ApiError e) {
            return error(e.code, e.getMessage());
        } catch (RuntimeException e) {
            return error(500, "Erro interno do servidor: " + e);
        }
    }

    private MockResponse route(RecordedRequest req) {
        HttpUrl url = req.getRequestUrl();
        String method = req.getMethod();
        String path = url == null ? "" : url.encodedPath();
        if (path.equals(DnsResponder.PATH)) return DnsResponder.answer(req);
        Matcher media = MEDIA.matcher(path);
        if (media.matches() && catalog.mediaTitle.containsKey(Long.parseLong(media.group(1)))) return silence();
        if (!path.startsWith(PREFIX)) throw notFound();
        String p = path.substring(PREFIX.length()).replaceAll("/+$", "");
        String profile = url.queryParameter("profile_id");

        if (p.equals("v2/authentication") && method.equals("POST")) return authenticate(body(req));
        if (p.equals("v2/setup/public") && method.equals("GET")) return ok(catalog.setup(), 1);

        Matcher m = WITH_ID.matcher(p);
        String resource = m.matches() ? "v2/" + m.group(1) : p;
        String key = method + " " + resource;
        if (!ROUTES.contains(key) || (m.matches() != WITH_ID_ROUTES.contains(key))) throw notFound();
        String token = token(req);
        Session s = tokens.get(token);
        if (s == null) throw new ApiError(401, catalog.message("unauthorized"));
        Catalog.Viewer v = new Catalog.Viewer(profile, token, s.trial(),
                favorites.getOrDefault(s.customer(), new LinkedHashSet<>()),
                positions.getOrDefault(s.customer(), new LinkedHashMap<>()));
        String id = m.matches() ? m.group(2) : null;
        switch (key) {
            case "GET v2/customer/settings":
                return ok(catalog.settings(v), 1);
            case "GET v2/customer/preference":
                return ok(preferences.getOrDefault(s.customer(), catalog.defaultPreferences()).deepCopy(), 1);
            case "PUT v2/customer/preference": {
                JsonElement body = body(req);
                if (!body.isJsonObject()) throw new ApiError(400, catalog.message("invalid_request"));
                preferences.put(s.customer(), body.getAsJsonObject().deepCopy());
                return ok(JsonNull.INSTANCE, 0);
            }
            case "GET v2/genres": {
                JsonObject data = new JsonObject();
                JsonArray genres = catalog.genres(profile);
                data.add("genres", genres);
                List<JsonObject> first = genres.size() == 0 ? List.of()
                        : catalog.titlesIn(genres.get(0).getAsJsonObject().get("id").getAsString(), profile);
                data.add("titles_default", titleList(first, 0));
                return ok(data, genres.size());
            }
            case "GET v2/titles": {
                List<JsonObject> all = catalog.titlesIn(url.queryParameter("subcategory_id"), profile);
                return ok(titleList(all, offset(url)), all.size());
            }
            case "GET v2/search": {
                List<JsonObject> all = catalog.search(url.queryParameter("q"), profile);
                return ok(titleList(all, offset(url)), all.size());
            }
            case "GET v2/suggestions": {
                JsonArray names = new JsonArray();
                catalog.suggestions(url.queryParameter("query"), profile, SUGGESTION_LIMIT).forEach(names::add);
                return ok(names, names.size());
            }
            case "GET v2/widgets/homepage": {
                JsonArray widgets = catalog.homepage(v);
                return ok(widgets, widgets.size());
            }
            case "GET v2/widgets/subcategories": {
                String categoryId = url.queryParameter("category_id");
                JsonObject category = categoryId == null ? null : catalog.category(categoryId);
                if (categoryId != null && category == null) throw new ApiError(404, catalog.message("category_not_found"));
                JsonArray widgets = catalog.subcategories(category, v);
                return ok(widgets, widgets.size());
            }
            case "GET v2/titulo":
                return ok(catalog.detail(title(id), v), 1);
            case "GET v2/titles/info":
                return ok(catalog.titleInfo(title(id), v), 1);
            case "GET v2/temporada": {
                JsonObject season = catalog.seasons.get(number(id, "season_not_found"));
                if (season == null) throw new ApiError(404, catalog.message("season_not_found"));
                return ok(catalog.season(season, v), 1);
            }
            case "POST v2/favorito": {
                JsonObject body = object(req);
                String titleId = body.has("titulo_id") && !body.get("titulo_id").isJsonNull()
                        ? body.get("titulo_id").getAsString() : null;
                if (titleId == null) throw new ApiError(400, catalog.message("invalid_request"));
                long tid = title(titleId).get("id").getAsLong();
                favorites.computeIfAbsent(s.customer(), k -> new LinkedHashSet<>()).add(tid);
                return ok(JsonNull.INSTANCE, 0);
            }
            case "DELETE v2/favorito": {
                Set<Long> favs = favorites.getOrDefault(s.customer(), new LinkedHashSet<>());
                return ok(new JsonPrimitive(favs.remove(number(id, "title_not_found"))), 1);
            }
            case "POST v2/visualizacao": {
                JsonObject body = object(req);
                long mediaId;
                long position;
                try {
                    mediaId = body.get("midia_id").getAsLong();
                    position = body.get("posicao").getAsLong();
                } catch (RuntimeException e) {
                    throw new ApiError(400, catalog.message("invalid_request"));
                }
                if (!catalog.mediaTitle.containsKey(mediaId)) throw new ApiError(404, catalog.message("media_not_found"));
                LinkedHashMap<Long, Long> history = positions.computeIfAbsent(s.customer(), k -> new LinkedHashMap<>());
                history.remove(mediaId); // most recent last
                history.put(mediaId, Math.max(0, position));
                return ok(JsonNull.INSTANCE, 0);
            }
            default:
                throw notFound();
        }
    }

    // ---------------------------------------------------------------- authentication

    private MockResponse authenticate(JsonElement body) {
        if (!body.isJsonObject()) throw new ApiError(400, catalog.message("invalid_request"));
        JsonObject dto = body.getAsJsonObject();
        String mac = Catalog.s(dto, "mac").trim().toUpperCase(java.util.Locale.ROOT);
        String type = Catalog.s(dto, "codeType");
        String code = Catalog.s(dto, "codeValue");
        Session session;
        switch (type) {
            case "MAC" -> {
                if (mac.isEmpty() || !devices.contains(mac)) throw new ApiError(403, catalog.message("device_not_registered"));
                session = new Session("device:" + mac, false);
            }
            case "BTV_CODE", "CODE" -> {
                if (!catalog.isAccessCode(code)) throw new ApiError(403, catalog.message("invalid_code"));
                if (!mac.isEmpty()) devices.add(mac);
                session = new Session("device:" + (mac.isEmpty() ? "code:" + code.trim() : mac), false);
            }
            case "TEST" -> session = new Session("trial:" + mac, true);
            default -> throw new ApiError(400, catalog.message("invalid_code_type"));
        }
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = (session.trial() ? "trial-" : "") + Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        tokens.put(token, session);
        return ok(new JsonPrimitive(token), 1);
    }

    /** The token of an "Authorization: Bearer <token>" header, or "" without one. */
    private static String token(RecordedRequest req) {
        String header = req.getHeader("Authorization");
        return header != null && header.regionMatches(true, 0, "Bearer ", 0, 7) ? header.substring(7).trim() : "";
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject title(String id) {
        JsonObject t = catalog.titles.get(number(id, "title_not_found"));
        if (t == null) throw new ApiError(404, catalog.message("title_not_found"));
        return t;
    }

    private long number(String id, String notFoundKey) {
        try {
            return Long.parseLong(id.trim());
        } catch (RuntimeException e) {
            throw new ApiError(404, catalog.message(notFoundKey));
        }
    }

    private JsonArray titleList(List<JsonObject> all, int offset) {
        JsonArray page = new JsonArray();
        all.stream().skip(offset).limit(pageSize).forEach(t -> page.add(catalog.listTitle(t)));
        return page;
    }

    /** offset counts items already loaded (0 for the first page). */
    private int offset(HttpUrl url) {
        String raw = url.queryParameter("offset");
        if (raw == null || raw.isBlank()) return 0;
        try {
            return Math.max(0, Integer.parseInt(raw.trim()));
        } catch (NumberFormatException e) {
            throw new ApiError(400, catalog.message("invalid_request"));
        }
    }

    private JsonElement body(RecordedRequest req) {
        String text = req.getBody().clone().readUtf8();
        try {
            JsonElement e = JsonParser.parseString(text);
            return e == null ? JsonNull.INSTANCE : e;
        } catch (RuntimeException e) {
            throw new ApiError(400, catalog.message("invalid_request"));
        }
    }

    private JsonObject object(RecordedRequest req) {
        JsonElement e = body(req);
        if (!e.isJsonObject()) throw new ApiError(400, catalog.message("invalid_request"));
        return e.getAsJsonObject();
    }

    /** A media file: ten seconds of generated silence, an 8 kHz 8-bit mono WAV (ExoPlayer sniffs the content). */
    private static MockResponse silence() {
        int samples = 80_000;
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + samples).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(samples);
        while (wav.hasRemaining()) wav.put((byte) 0x80);
        return new MockResponse().setHeader("Content-Type", "audio/wav").setBody(new okio.Buffer().write(wav.array()));
    }

    private ApiError notFound() {
        return new ApiError(404, catalog.message("not_found"));
    }

    private MockResponse ok(JsonElement data, int totalRows) {
        JsonObject env = new JsonObject();
        env.addProperty("status", "success");
        env.addProperty("total_rows", totalRows);
        env.add("data", absolute(data));
        env.addProperty("message", "");
        return json(200, env);
    }

    private MockResponse error(int code, String message) {
        JsonObject env = new JsonObject();
        env.addProperty("status", "error");
        env.addProperty("message", message);
        return json(code, env);
    }

    private MockResponse json(int code, JsonObject body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(body));
    }

    /** Paths to this server ("/media/..", "/img/..") become absolute URLs on its own origin. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            return s.startsWith("/") && !s.startsWith("//") ? new JsonPrimitive(origin + s) : e;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            e.getAsJsonArray().forEach(x -> out.add(absolute(x)));
            return out;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(en -> out.add(en.getKey(), absolute(en.getValue())));
            return out;
        }
        return e;
    }
}
