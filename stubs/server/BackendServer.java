package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend HTTP API (the real server can't be had). JDK only, on 127.0.0.1.
 * It keeps its own state in memory: accounts made by Google login (the returned key is the
 * "Token" of later calls), profiles with balances (new accounts have none; this server never
 * sells or grants minutes), account deletion, multipart uploads that Debian's ffmpeg denoises
 * (afftdn filter, named as each result's model) in the background while conversion_status moves 1 queued → 2 running →
 * 3 done (4 failed), download info that charges the result's duration to the balance, the result
 * bytes, the consumable products listed in a data file (products.json beside this file), purchase
 * status (a token is valid only once the store has been paid for it: the server never marks one
 * paid itself; a valid token credits its product's minutes once) and the analytics post.
 * Errors: 4xx with a JSON message, as the client maps them.
 * Run: java server.BackendServer [port] (default 8765); the app reaches it through Endpoints.
 */
public final class BackendServer {

    static final class Account {
        final int id;
        final String identity;
        final String fullName;
        final String email;
        long availableSeconds;
        long holdSeconds;

        Account(int id, String identity, String fullName, String email) {
            this.id = id;
            this.identity = identity;
            this.fullName = fullName;
            this.email = email;
        }
    }

    static final class Upload {
        final int id;
        final Account owner;
        final String originalName;
        final String mediaPath;
        final String createdAt = java.time.Instant.now().toString();
        volatile int status = 1;
        volatile int progress;
        volatile double seconds;
        volatile boolean charged;
        final Map<String, String> analytics = new LinkedHashMap<>();

        Upload(int id, Account owner, String originalName, String mediaPath) {
            this.id = id;
            this.owner = owner;
            this.originalName = originalName;
            this.mediaPath = mediaPath;
        }
    }

    private final HttpServer http;
    private final Path dir;
    private final Map<String, Account> accountsByKey = new HashMap<>();
    private final Map<String, Account> accountsByIdentity = new HashMap<>();
    private final Map<Integer, Upload> uploads = new HashMap<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final SecureRandom random = new SecureRandom();
    private int nextAccountId = 1;
    private int nextUploadId = 1;
    // Purchase tokens the store was paid for; nothing in this server adds one.
    private final java.util.Set<String> paidTokens = java.util.Collections.synchronizedSet(new java.util.HashSet<>());

    public BackendServer(int port) throws IOException {
        dir = Files.createTempDirectory("stub-backend");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", exchange -> {
            try {
                route(exchange);
            } catch (Exception e) {
                send(exchange, 500, "{\"message\":" + quote(String.valueOf(e)) + "}");
            } finally {
                exchange.close();
            }
        });
        http.setExecutor(Executors.newCachedThreadPool());
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        worker.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("backend stand-in at " + server.baseUrl());
    }

    private void route(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        Matcher m;
        if (method.equals("POST") && path.equals("/accounts/v1/login/google/")) {
            login(ex);
        } else if (path.startsWith("/media/") && method.equals("GET")) {
            media(ex, path);
        } else if (method.equals("GET") && path.equals("/google-store/v1/products/consumable/")) {
            send(ex, 200, products());
        } else {
            Account account = account(ex);
            if (account == null) {
                send(ex, 401, "{\"message\":\"Invalid token.\"}");
            } else if (method.equals("GET") && path.equals("/accounts/v1/user/profile/")) {
                send(ex, 200, profile(account));
            } else if (method.equals("POST") && path.equals("/accounts/v1/delete/")) {
                deleteAccount(ex, account);
            } else if (method.equals("POST") && path.equals("/denoiser/v2/noise-reductions/upload/")) {
                upload(ex, account);
            } else if ((m = Pattern.compile("/denoiser/v2/noise-reductions/(\\d+)/?(download/)?").matcher(path)).matches()
                    && method.equals("GET")) {
                Upload upload = find(account, m.group(1));
                if (upload == null) {
                    send(ex, 404, "{\"message\":\"Not found.\"}");
                } else {
                    send(ex, 200, m.group(2) == null ? record(ex, upload) : downloadInfo(upload));
                }
            } else if (method.equals("POST") && path.equals("/google-store/v1/purchase/status/")) {
                Map<String, String> body = parseJson(readBody(ex));
                Matcher product = Pattern.compile("\"android_product_id\":\\s*\"" + Pattern.quote(String.valueOf(body.get("productId")))
                        + "\"[^}]*\"minute\":\\s*([0-9.]+)").matcher(products());
                if (product.find() && paidTokens.remove(body.get("purchaseToken"))) {
                    synchronized (this) {
                        account.availableSeconds += (long) (Double.parseDouble(product.group(1)) * 60);
                    }
                    send(ex, 200, "{\"message\":\"Purchase verified.\"}");
                } else {
                    send(ex, 400, "{\"message\":" + quote("Unknown purchase token for " + body.get("productId")) + "}");
                }
            } else if ((m = Pattern.compile("/denoiser/v1/noise-reductions/(-?\\d+)/analytics/").matcher(path)).matches()
                    && method.equals("POST")) {
                Upload upload = find(account, m.group(1));
                Map<String, String> body = parseJson(readBody(ex));
                if (upload == null) {
                    send(ex, 404, "{\"message\":\"Not found.\"}");
                } else {
                    synchronized (this) {
                        upload.analytics.putAll(body);
                    }
                    send(ex, 200, "{\"message\":\"Analytics saved.\"}");
                }
            } else {
                send(ex, 404, "{\"message\":\"Not found.\"}");
            }
        }
    }

    private void login(HttpExchange ex) throws IOException {
        Map<String, String> body = parseJson(readBody(ex));
        String accessToken = body.get("access_token");
        String idToken = body.get("id_token");
        if (accessToken == null || accessToken.isEmpty() || idToken == null || idToken.isEmpty()) {
            send(ex, 400, "{\"message\":\"access_token and id_token are required.\"}");
            return;
        }
        // A Google ID token is a JWT; its payload names the user. Any other token is its own identity.
        Map<String, String> claims = new HashMap<>();
        String[] parts = idToken.split("\\.");
        if (parts.length == 3) {
            try {
                claims = parseJson(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            } catch (IllegalArgumentException ignored) {
                // not base64: the token stays an opaque identity
            }
        }
        String identity = claims.getOrDefault("sub", idToken);
        String key;
        synchronized (this) {
            Account account = accountsByIdentity.get(identity);
            if (account == null) {
                account = new Account(nextAccountId++, identity, claims.get("name"), claims.get("email"));
                accountsByIdentity.put(identity, account);
            }
            key = token(20);
            accountsByKey.put(key, account);
        }
        send(ex, 200, "{\"key\":" + quote(key) + "}");
    }

    private void deleteAccount(HttpExchange ex, Account account) throws IOException {
        readBody(ex);
        synchronized (this) {
            accountsByIdentity.remove(account.identity);
            accountsByKey.values().removeIf(a -> a == account);
            uploads.values().removeIf(u -> u.owner == account);
        }
        send(ex, 200, "{\"message\":\"Account deleted.\"}");
    }

    private void upload(HttpExchange ex, Account account) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher bm = type == null ? null : Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (bm == null || !bm.find()) {
            send(ex, 400, "{\"message\":\"multipart/form-data expected.\"}");
            return;
        }
        Map<String, byte[]> fields = new HashMap<>();
        Map<String, String> fileNames = new HashMap<>();
        parseMultipart(readBody(ex), bm.group(1), fields, fileNames);
        byte[] file = fields.get("file");
        if (file == null || file.length == 0) {
            send(ex, 400, "{\"message\":\"The file part is missing.\"}");
            return;
        }
        String name = fields.containsKey("fileName") ? new String(fields.get("fileName"), StandardCharsets.UTF_8) : "";
        if (name.isEmpty()) name = fileNames.getOrDefault("file", "upload");
        Upload upload;
        synchronized (this) {
            upload = new Upload(nextUploadId++, account, name, "/media/" + token(12) + "/");
            uploads.put(upload.id, upload);
        }
        Path input = dir.resolve(upload.id + "-in-" + fileNames.getOrDefault("file", "upload").replaceAll("[^\\w.-]", "_"));
        Files.write(input, file);
        worker.submit(() -> denoise(upload, input));
        send(ex, 201, record(ex, upload));
    }

    // Runs Debian's ffmpeg with its FFT denoiser (afftdn) and keeps the audio as MP3.
    private void denoise(Upload upload, Path input) {
        upload.status = 2;
        upload.progress = 10;
        Path output = dir.resolve(upload.id + "-out.mp3");
        try {
            Process process = new ProcessBuilder("ffmpeg", "-hide_banner", "-nostdin", "-y", "-i", input.toString(),
                    "-vn", "-af", "afftdn=nf=-25", output.toString()).redirectErrorStream(true).start();
            String log = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            Matcher d = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)").matcher(log);
            if (d.find()) {
                upload.seconds = Integer.parseInt(d.group(1)) * 3600 + Integer.parseInt(d.group(2)) * 60
                        + Double.parseDouble(d.group(3));
            }
            boolean ok = process.waitFor() == 0 && Files.size(output) > 0;
            upload.progress = ok ? 100 : upload.progress;
            upload.status = ok ? 3 : 4;
        } catch (Exception e) {
            upload.status = 4;
        }
    }

    private void media(HttpExchange ex, String path) throws IOException {
        Upload match = null;
        synchronized (this) {
            for (Upload u : uploads.values()) {
                if (path.startsWith(u.mediaPath)) match = u;
            }
        }
        Path file = match == null ? null : dir.resolve(match.id + "-out.mp3");
        if (match == null || match.status != 3 || !Files.exists(file)) {
            send(ex, 404, "{\"message\":\"Not found.\"}");
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        ex.getResponseHeaders().set("Content-Type", "audio/mpeg");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // Tells whether the balance covers the result; the first time it does, the duration is charged.
    private synchronized String downloadInfo(Upload upload) {
        Account account = upload.owner;
        long cost = (long) Math.ceil(upload.seconds);
        String message;
        if (upload.status != 3) {
            message = "The file is not ready.";
        } else if (!upload.charged && account.availableSeconds >= cost) {
            account.availableSeconds -= cost;
            upload.charged = true;
            message = "Download allowed.";
        } else {
            message = upload.charged ? "Download allowed." : "Insufficient balance.";
        }
        return "{\"message\":" + quote(message) + ",\"ycd\":" + quote(String.valueOf(upload.charged))
                + ",\"duration\":" + upload.seconds + ",\"balance\":" + (double) account.availableSeconds + "}";
    }

    private synchronized String profile(Account account) {
        return "{\"id\":" + account.id + ",\"full_name\":" + quote(account.fullName) + ",\"email\":" + quote(account.email)
                + ",\"balances\":{\"lifetime\":{\"available_balance_seconds\":" + quote(String.valueOf(account.availableSeconds))
                + ",\"hold_balance_seconds\":" + quote(String.valueOf(account.holdSeconds)) + "}}}";
    }

    private String record(HttpExchange ex, Upload upload) {
        String base = "http://" + ex.getRequestHeaders().getFirst("Host");
        int queued;
        synchronized (this) {
            queued = (int) uploads.values().stream().filter(u -> u.status == 1 && u.id < upload.id).count();
        }
        String output = upload.status == 3 ? quote(base + upload.mediaPath + "denoised.mp3") : "null";
        String info = "{\"id\":" + upload.id + ",\"original_file_name\":" + quote(upload.originalName)
                + ",\"output_audio\":" + output + ",\"is_downloadable\":" + upload.charged
                + ",\"duration\":" + quote(String.valueOf(upload.seconds)) + ",\"progress_percentage\":" + upload.progress
                + ",\"conversion_status\":" + upload.status + ",\"in_queue\":" + queued
                + ",\"created_at\":" + quote(upload.createdAt)
                + ",\"ml_model\":{\"id\":1,\"title\":\"afftdn\",\"short_description\":\"ffmpeg's FFT denoiser\",\"is_beta\":false}}";
        return "{\"id\":" + upload.id + ",\"conversion_status\":" + upload.status + ",\"in_queue\":" + queued
                + ",\"noise_reduction_infos\":[" + info + "]}";
    }

    private synchronized Account account(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Token ")) return null;
        return accountsByKey.get(header.substring(6).trim());
    }

    private synchronized Upload find(Account account, String id) {
        Upload upload = uploads.get(Integer.parseInt(id));
        return upload != null && upload.owner == account ? upload : null;
    }

    private String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static byte[] readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return in.readAllBytes();
        }
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // The products data file (system property stub.products, default stubs/server/products.json).
    private static String products() throws IOException {
        return Files.readString(Paths.get(System.getProperty("stub.products", "stubs/server/products.json")));
    }

    static String quote(String s) {
        if (s == null) return "null";
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') sb.append('\\').append(c);
            else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
            else sb.append(c);
        }
        return sb.append('"').toString();
    }

    // Reads the top-level string, number, boolean and null members of a flat JSON object.
    static Map<String, String> parseJson(byte[] body) {
        return parseJson(new String(body, StandardCharsets.UTF_8));
    }

    static Map<String, String> parseJson(String json) {
        Map<String, String> map = new HashMap<>();
        Matcher m = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*(\"((?:[^\"\\\\]|\\\\.)*)\"|[-\\w.]+)").matcher(json);
        while (m.find()) {
            String value = m.group(3) != null ? m.group(3).replaceAll("\\\\(.)", "$1") : m.group(2);
            if (!value.equals("null")) map.put(m.group(1), value);
        }
        return map;
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, byte[]> fields, Map<String, String> fileNames) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Integer> marks = new ArrayList<>();
        for (int i = indexOf(body, delimiter, 0); i >= 0; i = indexOf(body, delimiter, i + delimiter.length)) marks.add(i);
        for (int k = 0; k + 1 < marks.size(); k++) {
            int start = marks.get(k) + delimiter.length + 2;
            int end = marks.get(k + 1) - 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > end) continue;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("name=\"?([^\";\\r\\n]+)").matcher(headers);
            if (!name.find()) continue;
            ByteArrayOutputStream value = new ByteArrayOutputStream();
            value.write(body, headerEnd + 4, Math.max(0, end - headerEnd - 4));
            fields.put(name.group(1), value.toByteArray());
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (fileName.find()) fileNames.put(name.group(1), fileName.group(1));
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
