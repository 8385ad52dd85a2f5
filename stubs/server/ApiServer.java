/*
 * Stand-in for the app's backend API, used for tests and local runs. It is NOT the real server:
 * it serves a small bundled data set (data/films.json plus placeholder images under data/files/)
 * and computes every answer from the request and that data set.
 */
package server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Small local HTTP server answering the movie, app and report API of the app from a JSON data set.
 * Binds to 127.0.0.1 only. Every answer uses the envelope {@code {"code":..,"msg":..,"data":..}}.
 */
public final class ApiServer {

    /** Kinds of request bodies the server records, see {@link #received(String)}. */
    public static final List<String> KINDS =
            List.of("init", "oaid", "feedback", "report_init", "report_behavior", "report_cpm");

    /** Order of the fields of a film in every answer. */
    private static final List<String> FILM_FIELDS = List.of("id", "type", "typeName", "name", "url",
            "bannerUrl", "director", "alias", "scriptwriter", "star", "moviesType", "area", "language",
            "isBanner", "isHot", "year", "desc");

    /** Category groups: display name and the film field whose values become the children. */
    private static final String[][] CATEGORY_GROUPS = {
            {"类型", "moviesType"}, {"地区", "area"}, {"年份", "year"}, {"语言", "language"}};

    private static final Moshi MOSHI = new Moshi.Builder().build();
    private static final JsonAdapter<Object> JSON = MOSHI.adapter(Object.class).serializeNulls();
    private static final JsonAdapter<List<Map<String, String>>> FILMS_ADAPTER = MOSHI.adapter(
            Types.newParameterizedType(List.class,
                    Types.newParameterizedType(Map.class, String.class, String.class)));

    private final HttpServer http;
    private final ExecutorService executor;
    private final Path filesDir;
    private final List<Map<String, String>> films;
    private final Map<String, List<Map<String, Object>>> received = new LinkedHashMap<>();
    private volatile int adFlag = 1;
    private volatile int channelConfig = 1;
    private volatile int searchConfig = 1;

    private ApiServer(int port, Path dataDir) throws IOException {
        String json = Files.readString(dataDir.resolve("films.json"), StandardCharsets.UTF_8);
        List<Map<String, String>> loaded = FILMS_ADAPTER.fromJson(json);
        if (loaded == null) {
            throw new IOException("films.json is empty");
        }
        this.films = List.copyOf(loaded);
        this.filesDir = dataDir.resolve("files").toAbsolutePath().normalize();
        for (String kind : KINDS) {
            received.put(kind, Collections.synchronizedList(new ArrayList<>()));
        }
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /**
     * Starts a server on 127.0.0.1.
     *
     * @param port the port, or 0 for a free port
     * @return the running server
     * @throws IOException if the data set cannot be read or the port cannot be bound
     */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port, Paths.get(System.getProperty("server.data", "stubs/server/data")));
    }

    /** Returns the port the server listens on. */
    public int port() {
        return http.getAddress().getPort();
    }

    /** Returns the base URL, e.g. {@code http://127.0.0.1:PORT/}. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Stops the server at once. */
    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Sets the {@code adFlag} answered by /app/init (default 1). */
    public void setAdFlag(int adFlag) {
        this.adFlag = adFlag;
    }

    /** Sets the value answered by /movie/channelConfig (default 1). */
    public void setChannelConfig(int channelConfig) {
        this.channelConfig = channelConfig;
    }

    /** Sets the value answered by /movie/searchConfig (default 1). */
    public void setSearchConfig(int searchConfig) {
        this.searchConfig = searchConfig;
    }

    /**
     * Returns a copy of the bodies received so far for one kind.
     *
     * @param kind one of {@link #KINDS}
     * @return the bodies in arrival order
     */
    public List<Map<String, Object>> received(String kind) {
        List<Map<String, Object>> list = received.get(kind);
        if (list == null) {
            throw new IllegalArgumentException("unknown kind: " + kind);
        }
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    /**
     * Runs the server alone: {@code java server.ApiServer [port]} (default 8080).
     *
     * @param args optional port
     * @throws Exception if the server cannot start
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiServer server = start(port);
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- dispatch

    /** An app-level failure answered with HTTP 200 (or the given HTTP status) and an error code. */
    private static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final int httpStatus;
        final int code;

        ApiError(int httpStatus, int code, String msg) {
            super(msg);
            this.httpStatus = httpStatus;
            this.code = code;
        }

        static ApiError bad(String msg) {
            return new ApiError(200, 400, msg);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                if (!"HEAD".equalsIgnoreCase(ex.getRequestMethod())) {
                    requireMethod(ex, "GET");
                }
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            Object data = route(ex, path);
            sendJson(ex, 200, envelope(200, "ok", data));
        } catch (ApiError e) {
            sendJson(ex, e.httpStatus, envelope(e.code, e.getMessage(), null));
        } catch (RuntimeException e) {
            sendJson(ex, 500, envelope(500, "internal error: " + e, null));
        } finally {
            ex.close();
        }
    }

    private Object route(HttpExchange ex, String path) throws ApiError, IOException {
        switch (path) {
            case "/movie/channelConfig":
                requireMethod(ex, "GET");
                return channelConfig;
            case "/movie/searchConfig":
                requireMethod(ex, "GET");
                return searchConfig;
            case "/movie/list":
                requireMethod(ex, "POST");
                return movieList(readBody(ex), baseFor(ex));
            case "/movie/index":
                requireMethod(ex, "GET");
                return index(baseFor(ex));
            case "/movie/category":
                requireMethod(ex, "GET");
                return categories(requireParam(query(ex), "type"));
            case "/movie/detail":
                requireMethod(ex, "GET");
                return detail(requireParam(query(ex), "id"), baseFor(ex));
            case "/app/init":
                requireMethod(ex, "POST");
                record("init", readBody(ex));
                return Map.of("adFlag", adFlag);
            case "/app/oaid":
                requireMethod(ex, "POST");
                record("oaid", readBody(ex));
                return null;
            case "/app/feedback":
                requireMethod(ex, "POST");
                Map<String, Object> feedback = readBody(ex);
                for (String key : List.of("packageName", "appName", "suggestWay", "suggestInfo")) {
                    Object value = feedback.get(key);
                    // The contact (suggestWay) is optional: it may be empty, the others may not.
                    if (!(value instanceof String) || (((String) value).isEmpty() && !key.equals("suggestWay"))) {
                        throw ApiError.bad("missing " + key);
                    }
                }
                record("feedback", feedback);
                return null;
            case "/api/report/init":
                requireMethod(ex, "POST");
                record("report_init", readBody(ex));
                return new LinkedHashMap<String, Object>();
            case "/api/report/behavior":
                requireMethod(ex, "POST");
                record("report_behavior", readBody(ex));
                return null;
            case "/api/report/cpm":
                requireMethod(ex, "POST");
                record("report_cpm", readBody(ex));
                return null;
            default:
                throw new ApiError(404, 404, "not found: " + path);
        }
    }

    // ---------------------------------------------------------------- movie API

    private Map<String, Object> movieList(Map<String, Object> body, String base) throws ApiError {
        int pageNum = requirePositiveInt(body, "pageNum");
        int pageSize = requirePositiveInt(body, "pageSize");
        String type = text(body.get("type"));
        String name = text(body.get("name"));
        boolean asc = "asc".equalsIgnoreCase(text(body.get("isAsc")));

        List<Map<String, String>> matches = films.stream()
                .filter(f -> type.isEmpty() || type.equals(f.get("type")))
                .filter(f -> hasPart(f, "moviesType", text(body.get("moviesType"))))
                .filter(f -> hasPart(f, "area", text(body.get("area"))))
                .filter(f -> hasPart(f, "year", text(body.get("year"))))
                .filter(f -> hasPart(f, "language", text(body.get("language"))))
                .filter(f -> name.isEmpty() || f.get("name").contains(name)
                        || (f.get("alias") != null && f.get("alias").contains(name)))
                .sorted(byYear(asc))
                .collect(Collectors.toList());

        int total = matches.size();
        long from = Math.min((long) (pageNum - 1) * pageSize, total);
        long to = Math.min(from + pageSize, total);
        List<Object> records = new ArrayList<>();
        for (Map<String, String> f : matches.subList((int) from, (int) to)) {
            records.add(filmJson(f, base));
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("records", records);
        page.put("total", total);
        page.put("pages", (total + pageSize - 1) / pageSize);
        page.put("size", pageSize);
        page.put("current", pageNum);
        return page;
    }

    private Map<String, Object> index(String base) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("bannerList", filmsJson(f -> "1".equals(f.get("isBanner")), base));
        String[] keys = {"movieHotList", "tvSeriesHotList", "varietyHotList", "animeHotList"};
        for (int i = 0; i < keys.length; i++) {
            String type = String.valueOf(i + 1);
            data.put(keys[i], filmsJson(f -> "1".equals(f.get("isHot")) && type.equals(f.get("type")), base));
        }
        return data;
    }

    private List<Object> categories(String type) {
        List<Map<String, String>> ofType = films.stream()
                .filter(f -> type.equals(f.get("type")))
                .sorted(Comparator.comparingInt(ApiServer::numericId))
                .collect(Collectors.toList());
        List<Object> groups = new ArrayList<>();
        for (int g = 0; g < CATEGORY_GROUPS.length; g++) {
            String field = CATEGORY_GROUPS[g][1];
            Set<String> values = new LinkedHashSet<>();
            for (Map<String, String> f : ofType) {
                values.addAll(parts(f.get(field)));
            }
            List<String> sorted = new ArrayList<>(values);
            if ("year".equals(field)) {
                sorted.sort(Comparator.reverseOrder());
            }
            String groupId = type + "0" + (g + 1);
            List<Object> children = new ArrayList<>();
            for (int c = 0; c < sorted.size(); c++) {
                Map<String, Object> child = new LinkedHashMap<>();
                child.put("id", groupId + String.format(Locale.ROOT, "%02d", c + 1));
                child.put("name", sorted.get(c));
                child.put("pid", groupId);
                child.put("type", type);
                child.put("childList", List.of());
                children.add(child);
            }
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("id", groupId);
            group.put("name", CATEGORY_GROUPS[g][0]);
            group.put("pid", 0);
            group.put("type", type);
            group.put("childList", children);
            groups.add(group);
        }
        return groups;
    }

    private Map<String, Object> detail(String id, String base) throws ApiError {
        Map<String, String> film = films.stream()
                .filter(f -> id.equals(f.get("id")))
                .findFirst()
                .orElseThrow(() -> new ApiError(200, 404, "no film with id " + id));
        List<Object> mayLike = films.stream()
                .filter(f -> f != film && film.get("type").equals(f.get("type")))
                .sorted(byYear(false))
                .limit(9)
                .map(f -> filmJson(f, base))
                .collect(Collectors.toList());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("detail", filmJson(film, base));
        data.put("mayLike", mayLike);
        return data;
    }

    private List<Object> filmsJson(Predicate<Map<String, String>> filter, String base) {
        return films.stream().filter(filter).map(f -> filmJson(f, base)).collect(Collectors.toList());
    }

    /** A film as answered: every field in a fixed order, image paths made absolute. */
    private static Map<String, Object> filmJson(Map<String, String> film, String base) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String field : FILM_FIELDS) {
            String value = film.get(field);
            if (value != null && (field.equals("url") || field.equals("bannerUrl"))) {
                value = base + value;
            }
            out.put(field, value);
        }
        return out;
    }

    private static Comparator<Map<String, String>> byYear(boolean asc) {
        Comparator<Map<String, String>> year = Comparator.comparing(f -> f.get("year"));
        return (asc ? year : year.reversed()).thenComparingInt(ApiServer::numericId);
    }

    private static int numericId(Map<String, String> film) {
        try {
            return Integer.parseInt(film.get("id"));
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    /** True when {@code value} is empty or one of the comma-separated parts of the film's field. */
    private static boolean hasPart(Map<String, String> film, String field, String value) {
        return value.isEmpty() || parts(film.get(field)).contains(value);
    }

    private static List<String> parts(String joined) {
        List<String> out = new ArrayList<>();
        if (joined != null) {
            for (String part : joined.split(",")) {
                if (!part.trim().isEmpty()) {
                    out.add(part.trim());
                }
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- files

    private void serveFile(HttpExchange ex, String relative) throws IOException, ApiError {
        if (relative.isEmpty() || relative.contains("..") || relative.contains("\\")) {
            throw new ApiError(404, 404, "not found");
        }
        Path file = filesDir.resolve(relative).normalize();
        if (!file.startsWith(filesDir) || !Files.isRegularFile(file)) {
            throw new ApiError(404, 404, "not found: /files/" + relative);
        }
        byte[] bytes = Files.readAllBytes(file);
        ex.getResponseHeaders().set("Content-Type", contentType(file.getFileName().toString()));
        if ("HEAD".equalsIgnoreCase(ex.getRequestMethod())) {
            ex.sendResponseHeaders(200, -1);
            return;
        }
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String contentType(String fileName) {
        String ext = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "png":
                return "image/png";
            case "mp4":
                return "video/mp4";
            case "m3u8":
                return "application/vnd.apple.mpegurl";
            case "ts":
                return "video/mp2t";
            case "html":
                return "text/html; charset=utf-8";
            case "txt":
                return "text/plain; charset=utf-8";
            case "json":
                return "application/json; charset=utf-8";
            default:
                return "application/octet-stream";
        }
    }

    // ---------------------------------------------------------------- request helpers

    private static void requireMethod(HttpExchange ex, String method) throws ApiError {
        if (!method.equalsIgnoreCase(ex.getRequestMethod())) {
            throw new ApiError(405, 405, "method not allowed: " + ex.getRequestMethod());
        }
    }

    /** Base for absolute image URLs, taken from the request's Host header. */
    private String baseFor(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return host == null || host.isEmpty() ? baseUrl() : "http://" + host + "/";
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> readBody(HttpExchange ex) throws ApiError, IOException {
        String text;
        try (InputStream in = ex.getRequestBody()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Object parsed;
        try {
            parsed = text.isBlank() ? null : JSON.fromJson(text);
        } catch (IOException | RuntimeException e) {
            throw ApiError.bad("invalid JSON body");
        }
        if (!(parsed instanceof Map)) {
            throw ApiError.bad("body must be a JSON object");
        }
        return (Map<String, Object>) parsed;
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> params = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                        URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static String requireParam(Map<String, String> params, String name) throws ApiError {
        String value = params.get(name);
        if (value == null || value.trim().isEmpty()) {
            throw ApiError.bad("missing " + name);
        }
        return value.trim();
    }

    /** A JSON value (string or number) as trimmed text; "" for null. Whole numbers lose their ".0". */
    private static String text(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof Double) {
            double d = (Double) value;
            if (d == Math.rint(d) && !Double.isInfinite(d)) {
                return String.valueOf((long) d);
            }
        }
        return value.toString().trim();
    }

    private static int requirePositiveInt(Map<String, Object> body, String key) throws ApiError {
        String value = text(body.get(key));
        try {
            int n = Integer.parseInt(value);
            if (n >= 1) {
                return n;
            }
        } catch (NumberFormatException e) {
            // fall through
        }
        throw ApiError.bad("missing or invalid " + key);
    }

    private void record(String kind, Map<String, Object> body) {
        received.get(kind).add(body);
    }

    // ---------------------------------------------------------------- responses

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("code", code);
        env.put("msg", msg);
        env.put("data", data);
        return env;
    }

    private static void sendJson(HttpExchange ex, int status, Map<String, Object> body) throws IOException {
        byte[] bytes = JSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
