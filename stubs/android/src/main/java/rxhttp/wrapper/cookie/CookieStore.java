/*
 * Stand-in for RxHttp's CookieStore (library rxhttp, which no registry serves), written for this project:
 * the OkHttp CookieJar NetworkUtil installs. Cookies are kept per host in memory; the persistent ones are
 * also written to one file per host under the given directory and read back from it in a new process.
 */
package rxhttp.wrapper.cookie;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieStore implements CookieJar {
    private final File dir;
    private final Map<String, List<Cookie>> byHost = new HashMap<>();

    public CookieStore(File dir) {
        this.dir = dir;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> kept = cookiesOf(url);
        for (Cookie c : cookies) {
            kept.removeIf(o -> o.name().equals(c.name()) && o.domain().equals(c.domain()) && o.path().equals(c.path()));
            kept.add(c);
        }
        List<String> lines = new ArrayList<>();
        for (Cookie c : kept) if (c.persistent()) lines.add(c.toString());
        try {
            dir.mkdirs();
            Files.write(new File(dir, url.host()).toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();   // the cookies stay in memory for this process
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Cookie c : cookiesOf(url)) if (c.expiresAt() > now && c.matches(url)) out.add(c);
        return out;
    }

    private List<Cookie> cookiesOf(HttpUrl url) {
        return byHost.computeIfAbsent(url.host(), host -> {
            List<Cookie> list = new ArrayList<>();
            File f = new File(dir, host);
            try {
                if (f.isFile()) for (String line : Files.readAllLines(f.toPath(), StandardCharsets.UTF_8)) {
                    Cookie c = Cookie.parse(url, line);
                    if (c != null) list.add(c);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return list;
        });
    }
}
