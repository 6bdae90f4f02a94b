// Stand-in for the app store's update service (the TV store the app is published in), an outside
// service that is not reachable here. It answers from updates.json, shipped next to it: for each
// package the latest version, where to get it, its release note and the oldest version still
// supported; an installed version older than that gets a forced update.
package stubs.store;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class AppStoreClient {
    /** What the store answers when it has a newer version of a package. */
    public static final class Update {
        public final String version;
        public final String url;
        public final String releaseNote;
        public final boolean forced;
        /** True when the store itself offers the update; false when it points at the publisher's site. */
        public final boolean inStore;

        Update(String version, String url, String releaseNote, boolean forced, boolean inStore) {
            this.version = version;
            this.url = url;
            this.releaseNote = releaseNote;
            this.forced = forced;
            this.inStore = inStore;
        }
    }

    private final JsonObject apps;

    public AppStoreClient() {
        // Read once from the bundled file; unlike the store's service, a check here never goes
        // over the network, so it cannot time out.
        try (InputStream in = AppStoreClient.class.getResourceAsStream("/stubs/store/updates.json")) {
            apps = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("apps");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The newest version of the package when it is newer than the installed one, else null. */
    public Update checkForUpdate(String packageName, String installedVersion) {
        JsonObject app = apps.getAsJsonObject(packageName);
        if (app == null) return null;
        String latest = app.get("version").getAsString();
        if (compare(installedVersion, latest) >= 0) return null;
        boolean forced = compare(installedVersion, app.get("minimumVersion").getAsString()) < 0;
        return new Update(latest, app.get("url").getAsString(), app.get("releaseNote").getAsString(), forced,
                "store".equals(app.get("source").getAsString()));
    }

    /** Compares dotted versions number by number ("2.10" is newer than "2.9"). */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
}
