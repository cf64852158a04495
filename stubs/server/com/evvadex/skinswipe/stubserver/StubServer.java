// Backend stand-in (stubs/server, test sources): part of the small HTTP server that stands in for the app's REST and socket backend.
package com.evvadex.skinswipe.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the SkinSwipe backend, which cannot be reached from here: one local HTTP server
 * that answers every endpoint of api/SkinSwipeApi and trade/api/* under /api/ from the in-memory
 * {@link StubStore}, and the socket.io chat under /socket.io/ ({@link SocketIo}). The app reaches
 * it through the system properties skinswipe.api.url and skinswipe.socket.url
 * (di/provider/NetworkModule), which {@link #startForApp()} sets.
 */
public final class StubServer {

    public static final String API_URL_PROPERTY = "skinswipe.api.url";
    public static final String SOCKET_URL_PROPERTY = "skinswipe.socket.url";

    /** An answer other than success: the HTTP code and the body's code and message. */
    static final class ApiError extends RuntimeException {
        final int httpCode;
        final int code;

        ApiError(int httpCode, int code, String message) {
            super(message);
            this.httpCode = httpCode;
            this.code = code;
        }
    }

    /** One request: the path variables, query and form fields, and the JSON body if there is one. */
    static final class Call {
        final String method;
        final String path;
        final List<String> vars = new ArrayList<>();
        final Map<String, List<String>> params = new LinkedHashMap<>();
        JsonObject json = new JsonObject();

        Call(String method, String path) {
            this.method = method;
            this.path = path;
        }

        String var(int index) {
            return vars.get(index);
        }

        String s(String name) {
            List<String> values = params.get(name);
            if (values != null && !values.isEmpty()) {
                return values.get(0);
            }
            JsonElement value = json.get(name);
            return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? null : value.getAsString();
        }

        String required(String name) {
            String value = s(name);
            if (value == null || value.isEmpty()) {
                throw new ApiError(400, 1, name + " is required");
            }
            return value;
        }

        int i(String name, int fallback) {
            String value = s(name);
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        }

        boolean b(String name) {
            return Boolean.parseBoolean(s(name));
        }

        List<String> list(String name) {
            List<String> values = new ArrayList<>();
            if (params.containsKey(name)) {
                values.addAll(params.get(name));
            }
            if (params.containsKey(name + "[]")) {
                values.addAll(params.get(name + "[]"));
            }
            JsonElement array = json.get(name);
            if (array != null && array.isJsonArray()) {
                for (JsonElement item : array.getAsJsonArray()) {
                    values.add(item.getAsString());
                }
            }
            return values;
        }
    }

    interface Handler {
        JsonElement handle(Call call);
    }

    private static final class Route {
        final String method;
        final String template;
        final Pattern pattern;
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.template = template;
            this.pattern = Pattern.compile(template.replaceAll("\\{[^/]+\\}", "([^/]+)"));
            this.handler = handler;
        }
    }

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final StubStore store = new StubStore();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, ApiError> failures = new LinkedHashMap<>();
    private final Map<String, String[]> rawAnswers = new LinkedHashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    final SocketIo socket;
    private String previousApiUrl;
    private String previousSocketUrl;
    private boolean pointsApp;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(executor);
        socket = new SocketIo(store);
        http.createContext("/api/", this::serveApi);
        http.createContext("/socket.io/", socket::serve);
        http.createContext("/", this::serveRoot);
        new Routes(this, store).register();
        new RoutesCoins(this, store).register();
        new RoutesSocial(this, store).register();
        new RoutesTrade(this, store).register();
        new RoutesMarket(this, store).register();
        new RoutesFortune(this, store).register();
        http.start();
    }

    /** Starts on a free local port. */
    public static StubServer start() throws IOException {
        return new StubServer(0);
    }

    /** Starts on a free local port and points the app's base URL and socket settings at it. */
    public static StubServer startForApp() throws IOException {
        StubServer server = start();
        server.previousApiUrl = System.setProperty(API_URL_PROPERTY, server.apiUrl());
        server.previousSocketUrl = System.setProperty(SOCKET_URL_PROPERTY, server.url());
        server.pointsApp = true;
        return server;
    }

    /** Start command: {@code java ... StubServer [port]}; prints the settings to pass to the app. */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("-D" + API_URL_PROPERTY + "=" + server.apiUrl());
        System.out.println("-D" + SOCKET_URL_PROPERTY + "=" + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public String apiUrl() {
        return url() + "/api/";
    }

    public StubStore store() {
        return store;
    }

    /** The requests answered so far, as "METHOD path". */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The next request whose path starts with pathPrefix fails with this HTTP code and message. */
    public void failNext(String pathPrefix, int httpCode, int code, String message) {
        synchronized (failures) {
            failures.put(pathPrefix, new ApiError(httpCode, code, message));
        }
    }

    /** Pushes a socket event to the connected app, as the backend does for incoming chat messages. */
    public void emitSocketEvent(String event, JsonElement data) {
        socket.emit(event, data);
    }

    public boolean socketConnected() {
        return socket.connected();
    }

    /** The next request whose path starts with pathPrefix gets exactly this answer (e.g. an empty body). */
    public void answerNext(String pathPrefix, int httpCode, String body) {
        synchronized (failures) {
            rawAnswers.put(pathPrefix, new String[]{String.valueOf(httpCode), body});
        }
    }

    /** Stops the server and gives the settings back the values they had before startForApp. */
    public void stop() {
        if (pointsApp) {
            restore(API_URL_PROPERTY, previousApiUrl);
            restore(SOCKET_URL_PROPERTY, previousSocketUrl);
        }
        socket.close();
        http.stop(0);
        executor.shutdownNow();
    }

    private static void restore(String property, String previous) {
        if (previous == null) {
            System.clearProperty(property);
        } else {
            System.setProperty(property, previous);
        }
    }

    void on(String method, String template, Handler handler) {
        routes.add(new Route(method, template, handler));
    }

    private Route route(String method, String path) {
        for (Route route : routes) {
            if (route.method.equals(method) && route.pattern.matcher(path).matches()) {
                return route;
            }
        }
        return null;
    }

    private void serveApi(HttpExchange exchange) throws IOException {
        String path = decode(exchange.getRequestURI().getRawPath().substring("/api/".length())).trim();
        Call call = new Call(exchange.getRequestMethod(), path);
        requests.add(call.method + " " + path);
        JsonObject answer;
        int httpCode = 200;
        try {
            parseParams(exchange.getRequestURI().getRawQuery(), call.params);
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) {
                call.json = new JsonParser().parse(body).getAsJsonObject();
            } else if (!body.isEmpty()) {
                parseParams(body, call.params);
            }
            if (store.unknownToken(exchange.getRequestHeaders().getFirst("x-access-token"))) {
                throw new ApiError(401, 401, "unknown session");
            }
            String[] raw = takeRawAnswer(path);
            if (raw != null) {
                send(exchange, Integer.parseInt(raw[0]), "application/json; charset=utf-8", raw[1]);
                return;
            }
            ApiError failure = takeFailure(path);
            if (failure != null) {
                throw failure;
            }
            Route route = route(call.method, path);
            if (route == null) {
                throw new ApiError(404, 404, "no endpoint " + call.method + " " + path);
            }
            Matcher matcher = route.pattern.matcher(path);
            matcher.matches();
            for (int i = 1; i <= matcher.groupCount(); i++) {
                call.vars.add(matcher.group(i));
            }
            JsonElement result = route.handler.handle(call);
            answer = result.getAsJsonObject();
        } catch (ApiError e) {
            httpCode = e.httpCode;
            answer = new JsonObject();
            answer.addProperty("status", "error");
            answer.addProperty("success", false);
            answer.addProperty("code", e.code);
            answer.addProperty("message", e.getMessage());
        } catch (RuntimeException e) {
            httpCode = 400;
            answer = new JsonObject();
            answer.addProperty("status", "error");
            answer.addProperty("success", false);
            answer.addProperty("message", String.valueOf(e));
        }
        send(exchange, httpCode, "application/json; charset=utf-8", answer.toString());
    }

    /** The float-check host of StickersApi ("GET /?s&a&d") and plain pages the app opens. */
    private void serveRoot(HttpExchange exchange) throws IOException {
        Map<String, List<String>> query = new LinkedHashMap<>();
        parseParams(exchange.getRequestURI().getRawQuery(), query);
        readAll(exchange.getRequestBody());
        if ("/".equals(exchange.getRequestURI().getPath()) && query.containsKey("a")) {
            requests.add("GET /?a=" + query.get("a").get(0));
            JsonObject info = new JsonObject();
            info.addProperty("a", query.get("a").get(0));
            info.addProperty("floatvalue", 0.2);
            info.add("stickers", new JsonArray());
            JsonObject answer = new JsonObject();
            answer.add("iteminfo", info);
            send(exchange, 200, "application/json; charset=utf-8", answer.toString());
        } else {
            send(exchange, 404, "text/plain; charset=utf-8", "not served here");
        }
    }

    private String[] takeRawAnswer(String path) {
        synchronized (failures) {
            for (String prefix : new ArrayList<>(rawAnswers.keySet())) {
                if (path.startsWith(prefix)) {
                    return rawAnswers.remove(prefix);
                }
            }
        }
        return null;
    }

    private ApiError takeFailure(String path) {
        synchronized (failures) {
            for (String prefix : new ArrayList<>(failures.keySet())) {
                if (path.startsWith(prefix)) {
                    return failures.remove(prefix);
                }
            }
        }
        return null;
    }

    static void send(HttpExchange exchange, int code, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static void parseParams(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = decodeForm(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decodeForm(pair.substring(eq + 1));
            List<String> values = into.get(key);
            if (values == null) {
                values = new ArrayList<>();
                into.put(key, values);
            }
            values.add(value);
        }
    }

    private static String decodeForm(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decode(String rawPath) {
        String[] segments = rawPath.split("/", -1);
        StringBuilder path = new StringBuilder();
        for (int i = 0; i < segments.length; i++) {
            if (i > 0) {
                path.append('/');
            }
            path.append(decodeForm(segments[i].replace("+", "%2B")));
        }
        return path.toString();
    }
}
