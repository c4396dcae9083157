// Replacement for the app's ad config service at adservice.example, which cannot be had here.
// It answers the three calls the app makes, on 127.0.0.1 (HTTPS on 443, HTTP on 80): the build
// resolves adservice.example to this machine and trusts the throwaway key it makes for it (pom.xml,
// android-build.sh). Its configuration entries come from a JSON file, by default config.json beside
// this folder, or from the caller: {"<packagename>": {<entry>} or [<entry>, ...], ...}.
package adservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdConfigService implements AutoCloseable {
    public static final Path DEFAULT_CONFIG = Path.of("stubs", "adservice", "config.json");

    private JSONObject entries;
    private volatile String failure;
    private final Map<String, Integer> impressions = new HashMap<>();
    private final Map<String, Integer> downloads = new HashMap<>();
    private final HttpsServer https;
    private final HttpServer http;
    private final ExecutorService workers = Executors.newCachedThreadPool();

    private AdConfigService(JSONObject entries) throws Exception {
        this.entries = entries;
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("adservice.keystore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        for (HttpServer server : new HttpServer[]{https, http}) {
            server.createContext("/", this::handle);
            server.setExecutor(workers);
            server.start();
        }
    }

    /** Starts the service with the entries of a JSON file. */
    public static AdConfigService start(Path file) throws Exception {
        return start(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }

    /** Starts the service with the entries of a JSON text. */
    public static AdConfigService start(String json) throws Exception {
        return new AdConfigService(new JSONObject(json));
    }

    /** From now on answers with the entries of this JSON text, with no report counted yet. */
    public synchronized void serve(String json) throws JSONException {
        entries = new JSONObject(json);
        failure = null;
        impressions.clear();
        downloads.clear();
    }

    /** From now on answers every call with HTTP 500 and this text, as a server whose script fails. */
    public void fail(String text) {
        failure = text;
    }

    public synchronized int impressions(String packageName) {
        return impressions.getOrDefault(packageName, 0);
    }

    public synchronized int downloads(String packageName) {
        return downloads.getOrDefault(packageName, 0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String failed = failure;
        if (failed != null) {
            send(exchange, 500, failed);
            return;
        }
        String answer;
        try {
            answer = answer(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            answer = null;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        send(exchange, answer == null ? 404 : 200, answer == null ? "{\"success\":0}" : answer);
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The answer to one call, or null for a path or method the service does not have. */
    private synchronized String answer(String method, String path, Map<String, String> form) throws JSONException {
        if (!method.equals("POST")) {
            return null;
        }
        String packageName = form.get("packagename");
        Object entry = packageName == null ? null : entries.opt(packageName);
        JSONObject answer = new JSONObject().put("success", entry == null ? 0 : 1);
        switch (path) {
            case "/adservice/get_config.php":
                if (entry != null) {
                    answer.put("data", entry instanceof JSONArray ? entry : new JSONArray().put(entry));
                }
                return answer.toString();
            case "/localadservice/updateimpression.php":
                return count(impressions, "impressions", packageName, entry, answer);
            case "/localadservice/updatedownloadcount.php":
                return count(downloads, "downloads", packageName, entry, answer);
            default:
                return null;
        }
    }

    private static String count(Map<String, Integer> counts, String what, String packageName, Object entry, JSONObject answer) {
        if (entry != null) {
            int count = counts.merge(packageName, 1, Integer::sum);
            System.out.println("adservice: " + what + " of " + packageName + ": " + count);
        }
        return answer.toString();
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    @Override
    public void close() {
        https.stop(0);
        http.stop(0);
        workers.shutdown();
    }
}
