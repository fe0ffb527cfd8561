/*
 * Stand-in for the app's backend HTTP API (the Retrofit interfaces HousekeeperApi and each module's
 * *Api, reached through the KQConfigs/Configs base URL). A small HTTP server on 127.0.0.1 that
 * writes down every request it gets (method, path, query, decrypted body) and answers each one in
 * the envelope the client reads ({"result","code","message","data"}, success = result true,
 * code 0), with the data taken from JSON files in a folder the run names or from put(path, json).
 * Bodies use the same AES scheme as com.pelmeza.basecore.interceptor.AESUtils
 * (AES/ECB/PKCS5Padding, key = UTF-8 bytes of the key string, Base64 text).
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class ApiServer {

    /** One request as received, body already decrypted when it was encrypted. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final String body;

        Request(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + " " + body;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final int requestedPort;
    private final Path dataDir;
    private final Path logFile;
    private final String key;
    private final List<Request> requests = new ArrayList<>();
    private final Map<String, String> putData = new ConcurrentHashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    /**
     * @param port    port on 127.0.0.1, 0 for any free port (see {@link #getPort()})
     * @param dataDir folder with the answers (DIR/a/b/c.json or DIR/a_b_c.json for /a/b/c), or null
     * @param logFile file to append one JSON line per request to, or null
     * @param key     AES key shared with the app (kq.aesKey), or null for plain bodies
     */
    public ApiServer(int port, Path dataDir, Path logFile, String key) {
        this.requestedPort = port;
        this.dataDir = dataDir;
        this.logFile = logFile;
        this.key = key;
    }

    public synchronized ApiServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The value for the app's kq.baseUrl, e.g. http://127.0.0.1:41234/ */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** Sets the answer for a path (data, or a whole envelope with a top-level "code"); wins over files. */
    public void put(String path, String json) {
        putData.put(trimSlashes(path), json);
    }

    /** Requests received so far, oldest first. */
    public List<Request> getRequests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void clearRequests() {
        synchronized (requests) {
            requests.clear();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String path = uri.getPath();
            String raw = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String plain = raw.isEmpty() ? raw : decrypt(raw.trim());
            Request request = new Request(exchange.getRequestMethod(), path, uri.getQuery(),
                    plain != null ? plain : raw);
            record(request);

            // An event stream (Accept: text/event-stream) is read plain by the app's stream client.
            boolean stream = String.valueOf(exchange.getRequestHeaders().getFirst("Accept")).contains("text/event-stream");
            String answer;
            int status = 200;
            try {
                answer = stream ? eventStream(path) : answerFor(path);
            } catch (JsonParseException | IOException e) {
                status = 500;
                answer = "api-server: bad data for " + path + ": " + e.getMessage();
            }
            String out = status == 200 && !stream ? encrypt(answer) : answer;
            byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", status != 200 ? "text/plain;charset=UTF-8"
                    : stream ? "text/event-stream;charset=UTF-8" : "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    private void record(Request request) throws IOException {
        synchronized (requests) {
            requests.add(request);
            if (logFile != null) {
                JsonObject line = new JsonObject();
                line.addProperty("time", System.currentTimeMillis());
                line.addProperty("method", request.method);
                line.addProperty("path", request.path);
                line.addProperty("query", request.query);
                line.addProperty("body", request.body);
                Files.writeString(logFile, GSON.toJson(line) + "\n", StandardCharsets.UTF_8,
                        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            }
        }
    }

    /** The JSON text to send for a path: a given envelope as is, else data wrapped in a success envelope. */
    private String answerFor(String path) throws IOException {
        String json = lookup(trimSlashes(path));
        JsonElement data = json == null || json.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(json);
        if (data.isJsonObject() && data.getAsJsonObject().has("code")) {
            return json.trim();
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("result", true);
        envelope.addProperty("code", 0);
        envelope.addProperty("message", "ok");
        envelope.add("data", data);
        return GSON.toJson(envelope);
    }

    /** The events for a stream path: each element of the given JSON array as one plain "data:" event. */
    private String eventStream(String path) throws IOException {
        String json = lookup(trimSlashes(path));
        JsonArray frames = new JsonArray();
        JsonElement data = json == null || json.isBlank() ? frames : JsonParser.parseString(json);
        if (!data.isJsonArray()) {
            frames.add(data);
        }
        StringBuilder out = new StringBuilder();
        for (JsonElement frame : data.isJsonArray() ? data.getAsJsonArray() : frames) {
            out.append("data: ").append(GSON.toJson(frame)).append("\n\n");
        }
        return out.toString();
    }

    private String lookup(String path) throws IOException {
        String given = putData.containsKey(path) ? putData.get(path) : putData.get(path.replace('/', '_'));
        if (given != null || dataDir == null || path.isEmpty()) {
            return given;
        }
        for (String name : new String[] {path + ".json", path.replace('/', '_') + ".json"}) {
            Path file = dataDir.resolve(name).normalize();
            if (file.startsWith(dataDir.normalize()) && Files.isRegularFile(file)) {
                return Files.readString(file, StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static String trimSlashes(String path) {
        return path.replaceAll("^/+|/+$", "");
    }

    // ---- the AESUtils scheme ----

    private String encrypt(String text) {
        if (key == null) {
            return text;
        }
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(
                    text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) { // unusable key (not 16/24/32 bytes): the app can't decrypt either
            return text;
        }
    }

    private String decrypt(String text) {
        if (key == null) {
            return null;
        }
        try {
            byte[] raw = Base64.getDecoder().decode(text.replaceAll("\\s", ""));
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(raw), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher;
    }

    /** java apiserver.ApiServer [--port N] [--data DIR] [--log FILE] [--key K] */
    public static void main(String[] args) throws IOException {
        int port = 0;
        Path data = null;
        Path log = null;
        String key = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--port": port = Integer.parseInt(args[i + 1]); break;
                case "--data": data = Paths.get(args[i + 1]).toAbsolutePath(); break;
                case "--log": log = Paths.get(args[i + 1]).toAbsolutePath(); break;
                case "--key": key = args[i + 1]; break;
                default: throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        if (args.length % 2 != 0) {
            throw new IllegalArgumentException("option without value: " + args[args.length - 1]);
        }
        ApiServer server = new ApiServer(port, data, log, key).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("api-server listening on " + server.getBaseUrl() + " (data " + data + ", log " + log + ")");
    }
}
