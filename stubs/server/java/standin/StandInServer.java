package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's server (the real one can't be had): the JDK's HTTP server on 127.0.0.1,
 * answering every API path an {@link Area} names with the app's envelope
 * {"status":{"succeed":1|0,"error_description":"…"},"data":…}, from the catalogue file and what this
 * run has kept in memory. GET and POST on /files/… serve the data folder's files (images, APKs) and
 * the files the app uploaded. Requests are handled one at a time.
 *
 * <p>Alone: {@code java standin.StandInServer [port] [data folder]}, port 8080 (the app's api_server)
 * and stubs/server by default.
 */
public class StandInServer {

    public static final int DEFAULT_PORT = 8080;

    final State state;
    final Catalogue catalogue;

    private final HttpServer http;
    private final Path files;
    private final String baseUrl;
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private volatile int active;
    private volatile long lastAnswered;

    private StandInServer(HttpServer http, Path dataDir) throws IOException {
        this.http = http;
        this.files = dataDir.resolve("files");
        this.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        this.catalogue = new Catalogue(dataDir.resolve("catalogue.json"), baseUrl);
        this.state = new State(catalogue);
        new AccountArea(this);
        new HomeArea(this);
        new GameArea(this);
        new WelfareArea(this);
        new TradeArea(this);
        new CommunityArea(this);
        new MessageArea(this);
        new ServiceArea(this);
        new VideoArea(this);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, "stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
    }

    /**
     * Starts listening on 127.0.0.1 at the port (0: any free port) with the data folder that holds
     * catalogue.json and files/.
     */
    public static StandInServer start(int port, Path dataDir) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        return new StandInServer(http, dataDir);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path dataDir = Paths.get(args.length > 1 ? args[1] : "stubs/server");
        StandInServer server = start(port, dataDir);
        System.out.println("[stand-in] listening on " + server.baseUrl + " with " + dataDir.toAbsolutePath());
    }

    /**
     * The address the server is reached at, ending in "/".
     */
    String baseUrl() {
        return baseUrl;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * The open account of that login name or phone, or null: a test gives it what happens outside
     * the app (the games its user plays through the game SDK).
     */
    public User user(String name) {
        return state.byName(name);
    }

    /**
     * The last verification code made for the phone (no SMS is sent), or null.
     */
    public String lastCode(String phone) {
        return state.lastCode(phone);
    }

    void route(String path, Endpoint endpoint) {
        if (routes.put(path, endpoint) != null) {
            throw new IllegalStateException("two endpoints for " + path);
        }
    }

    /**
     * What the endpoint of a path answers to these values for this user (null: logged out): how an
     * area reads what another area keeps.
     */
    Object ask(String path, JsonObject params, User user) {
        return routes.get(path).answer(new Request(path, params, new ArrayList<>(), user));
    }

    /**
     * Keeps an uploaded file for the run and gives the URL it is served at.
     */
    public String saveUpload(Request.Upload upload) {
        String name = "uploads/" + state.next("upload") + "-" + upload.filename.replaceAll(".*[/\\\\]", "").replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(name, upload.bytes);
        return baseUrl + "files/" + name;
    }

    /**
     * True when no request is being answered and none was answered in the last {@code millis} ms.
     */
    public boolean quietFor(long millis) {
        return active == 0 && System.currentTimeMillis() - lastAnswered >= millis;
    }

    private void handle(HttpExchange exchange) throws IOException {
        active++;
        try (InputStream in = exchange.getRequestBody()) {
            URI uri = exchange.getRequestURI();
            // "//home/…" (pay_server joined with "/home/…") reads as a host name: the slashes merge, as on a web server
            String path = uri.toString().startsWith("//") ? "/" + uri.getRawAuthority() + uri.getPath() : uri.getPath();
            byte[] body = in.readAllBytes();
            if (path.startsWith("/files/")) {
                serveFile(exchange, path.substring("/files/".length()));
            } else {
                answer(exchange, path.substring(1), body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            lastAnswered = System.currentTimeMillis();
            active--;
        }
    }

    private void answer(HttpExchange exchange, String path, byte[] body) throws IOException {
        Endpoint endpoint = routes.get(path);
        if (endpoint == null) {
            System.out.println("[stand-in] " + exchange.getRequestMethod() + " " + path + " -> no such endpoint");
            send(exchange, 404, "text/plain; charset=utf-8", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject status = new JsonObject();
        JsonObject envelope = new JsonObject();
        envelope.add("status", status);
        try {
            Request request = read(exchange, path, body);
            Object answer = endpoint.answer(request);
            if (answer instanceof Page) {
                System.out.println("[stand-in] " + path + " -> page");
                send(exchange, 200, "text/html; charset=utf-8", ((Page) answer).html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonElement data = gson.toJsonTree(answer);
            status.addProperty("succeed", 1);
            status.addProperty("error_description", "");
            envelope.add("data", data);
            System.out.println("[stand-in] " + path + " -> ok");
        } catch (Refusal refusal) {
            status.addProperty("succeed", 0);
            status.addProperty("error_description", refusal.getMessage());
            System.out.println("[stand-in] " + path + " -> refused: " + refusal.getMessage());
        }
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private Request read(HttpExchange exchange, String path, byte[] body) {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        JsonObject params = new JsonObject();
        List<Request.Upload> parts = new ArrayList<>();
        if (type.startsWith("multipart/form-data")) {
            Request.parseMultipart(body, type.substring(type.indexOf("boundary=") + "boundary=".length()), params, parts);
        } else {
            params = Request.parseJson(body);
        }
        // a web page's query (?id=…&username=…) reads like body values
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        User user = state.byToken(exchange.getRequestHeaders().getFirst("token"));
        if (user == null && params.has("member_id")) {
            user = state.byId(params.get("member_id").getAsString());
        }
        return new Request(path, params, parts, user == null || user.closed ? null : user);
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        byte[] bytes = uploads.get(name);
        Path file = files.resolve(name).normalize();
        if (bytes == null && file.startsWith(files) && Files.isRegularFile(file)) {
            bytes = Files.readAllBytes(file);
        }
        if (bytes == null) {
            send(exchange, 404, "text/plain; charset=utf-8", ("no file " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = name.endsWith(".png") ? "image/png"
                : name.endsWith(".jpg") ? "image/jpeg"
                : name.endsWith(".apk") ? "application/vnd.android.package-archive"
                : name.endsWith(".html") ? "text/html; charset=utf-8"
                : "application/octet-stream";
        send(exchange, 200, type, bytes);
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
