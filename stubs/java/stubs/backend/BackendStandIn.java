// Stand-in for the program's own backend server (the "tracker server" at BaseClient's SERVER_API_URL) and for the
// connectivity check's /health: every backend call that the program makes, answered from a data folder.
// Start: mvn -q exec:java -Dexec.mainClass=stubs.backend.BackendStandIn -Dexec.args="8089 1.5.0 [dataDir]"
package stubs.backend;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.cfg.JsonNodeFeature;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.jalviza.domain.ApplicationError;
import com.jalviza.domain.ApplicationVersion;
import com.jalviza.domain.TbObjectMapper;
import com.jalviza.domain.users.TokenRequest;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zalvitia.infrastructure.http.MessageResponse;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipInputStream;

/**
 * Runs a local JDK HttpServer that answers the program's backend calls from a data folder. It
 * keeps users (email to UUID and the sign-in tokens issued to them) in users.json, and each user's
 * tournaments in stables/<uuid>/tournaments.json, cached in memory once read. A token request
 * makes a random 8-digit token, prints it and writes it under tokens/. Later calls must send Basic
 * authorization with the email and one of that user's tokens, or they get 401. Health, version,
 * installer download, token request and a log PUT to a handed-out URL need no authorization, and
 * each handed-out log URL accepts one PUT. Stable calls are served only for the caller's own UUID.
 * Tournaments are merged by tournamentId and filtered by startDate for synchronization. Source
 * zips and verification uploads are written into the user's folder, and a chunked upload is joined
 * once every chunk is present. A thrown exception is answered with 500 and an ApplicationError
 * body.
 */
public class BackendStandIn {

    private static final Pattern STABLE = Pattern.compile("/stables/([^/]+)(/.*)");
    private static final Pattern API_USER = Pattern.compile("/api/users/([^/]+)/(report|logs)");
    private static final Pattern LOG_UPLOAD = Pattern.compile("/uploads/logs/([^/]+)/([^/]+)");

    private final ObjectMapper mapper = new TbObjectMapper();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final String version;
    private final Instant startTime = Instant.now();
    private final Path dataDir;
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<UUID, Map<String, JsonNode>> tournaments = new ConcurrentHashMap<>();
    private final Set<String> logUploads = ConcurrentHashMap.newKeySet();

    record User(UUID uuid, List<String> tokens) {
    }

    record Part(String fileName, byte[] data) {
        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    public static void main(String[] args) throws IOException {
        BackendStandIn standIn = start(Integer.parseInt(args[0]), args[1],
                Path.of(args.length > 2 ? args[2] : "stubs/backend-data"));
        System.out.println("Backend stand-in on " + standIn.url() + " (version " + args[1] + "), data in "
                + standIn.dataDir.toAbsolutePath());
    }

    public static BackendStandIn start(int port, String version, Path dataDir) throws IOException {
        return new BackendStandIn(port, version, dataDir);
    }

    private BackendStandIn(int port, String version, Path dataDir) throws IOException {
        this.version = version;
        this.dataDir = dataDir;
        mapper.enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS);
        mapper.configure(JsonNodeFeature.STRIP_TRAILING_BIGDECIMAL_ZEROES, false);
        Files.createDirectories(dataDir);
        Path usersFile = dataDir.resolve("users.json");
        if (Files.exists(usersFile)) {
            users.putAll(mapper.readValue(usersFile.toFile(),
                    mapper.getTypeFactory().constructMapType(Map.class, String.class, User.class)));
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            String call = ex.getRequestMethod() + " " + path;
            byte[] body = ex.getRequestBody().readAllBytes();
            Matcher stable = STABLE.matcher(path);
            Matcher apiUser = API_USER.matcher(path);
            Matcher logUpload = LOG_UPLOAD.matcher(path);
            if (call.equals("HEAD /health") || call.equals("GET /health")) {
                send(ex, 200, null);
            } else if (call.equals("GET /versions/current")) {
                send(ex, 200, ApplicationVersion.create(version, startTime, url() + "/download-zalvitia",
                        "ZalviTia " + version));
            } else if (call.equals("GET /download-zalvitia")) {
                Path installer = dataDir.resolve("ZalviTia.msi");
                sendBytes(ex, Files.exists(installer) ? 200 : 404,
                        Files.exists(installer) ? Files.readAllBytes(installer) : null);
            } else if (call.equals("POST /auth/tokenRequest")) {
                requestToken(ex, body);
            } else if (ex.getRequestMethod().equals("PUT") && logUpload.matches() && logUploads.remove(path)) {
                Path folder = Files.createDirectories(dataDir.resolve("stables").resolve(logUpload.group(1)).resolve("logs"));
                Files.write(folder.resolve(logUpload.group(2)), body);
                System.out.println("Log archive stored: " + folder.resolve(logUpload.group(2)));
                send(ex, 200, null);
            } else {
                Optional<Map.Entry<String, User>> user = authenticated(ex);
                if (user.isEmpty()) {
                    send(ex, 401, null);
                } else if (call.equals("GET /users/me")) {
                    send(ex, 200, user.get().getValue().uuid());
                } else if (stable.matches() && stable.group(1).equals(user.get().getValue().uuid().toString())) {
                    stableCall(ex, user.get().getValue().uuid(), ex.getRequestMethod() + " " + stable.group(2), body);
                } else if (ex.getRequestMethod().equals("POST") && apiUser.matches()
                        && apiUser.group(1).equals(user.get().getKey())) {
                    Path folder = Files.createDirectories(dataDir.resolve("users").resolve(user.get().getValue().uuid().toString()));
                    Path file = folder.resolve(apiUser.group(2) + "-" + System.currentTimeMillis() + ".json");
                    Files.write(file, body);
                    send(ex, 200, "Stored " + apiUser.group(2) + " as " + file.getFileName());
                } else {
                    send(ex, 404, null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, new ApplicationError(e));
            } catch (IOException ignored) {
                // the client is gone
            }
        } finally {
            ex.close();
        }
    }

    private void requestToken(HttpExchange ex, byte[] body) throws IOException {
        TokenRequest request;
        try {
            request = mapper.readValue(body, TokenRequest.class);
        } catch (IOException e) {
            send(ex, 400, null);
            return;
        }
        String email = request.getEmail();
        String token = String.format("%08d", random.nextInt(100_000_000)); // the sign-in modal asks for 8 digits
        synchronized (users) {
            users.computeIfAbsent(email, e -> new User(UUID.randomUUID(), new ArrayList<>())).tokens().add(token);
            mapper.writeValue(dataDir.resolve("users.json").toFile(), users);
        }
        Path tokenFile = Files.createDirectories(dataDir.resolve("tokens"))
                .resolve(email.replaceAll("[^\\w@.+-]", "_") + ".txt");
        Files.writeString(tokenFile, token);
        System.out.println("Token for " + email + ": " + token + " (also in " + tokenFile + "), device "
                + request.getDeviceDetails().map(Object::toString).orElse("unknown"));
        send(ex, 200, Map.of());
    }

    private Optional<Map.Entry<String, User>> authenticated(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Basic ")) {
            return Optional.empty();
        }
        String[] pair = new String(Base64.getDecoder().decode(header.substring(6)), StandardCharsets.UTF_8).split(":", 2);
        User user = users.get(pair[0]);
        return user != null && pair.length == 2 && user.tokens().contains(pair[1])
                ? Optional.of(Map.entry(pair[0], user)) : Optional.empty();
    }

    private void stableCall(HttpExchange ex, UUID uuid, String call, byte[] body) throws IOException {
        Path folder = dataDir.resolve("stables").resolve(uuid.toString());
        Map<String, JsonNode> kept = tournaments(uuid);
        switch (call) {
            case "POST /tournaments" -> {
                List<String> ids = new ArrayList<>();
                synchronized (kept) {
                    for (JsonNode tournament : mapper.readTree(body)) {
                        kept.put(tournament.path("tournamentId").toString(), tournament);
                        ids.add(tournament.path("tournamentId").toString());
                    }
                    mapper.writeValue(folder.resolve("tournaments.json").toFile(), kept.values());
                }
                send(ex, 200, ids);
            }
            case "GET /synchronization/tournaments" -> {
                String query = Optional.ofNullable(ex.getRequestURI().getQuery()).orElse("");
                Optional<Instant> after = query.startsWith("requestDate=")
                        ? Optional.of(Instant.parse(query.substring("requestDate=".length()))) : Optional.empty();
                List<JsonNode> answer = new ArrayList<>();
                synchronized (kept) {
                    for (JsonNode tournament : kept.values()) {
                        if (after.isEmpty() || !startDate(tournament).isBefore(after.get())) {
                            answer.add(tournament);
                        }
                    }
                }
                ex.getResponseHeaders().set("Content-Type", "application/json");
                ex.sendResponseHeaders(200, 0);
                try (OutputStream out = ex.getResponseBody()) {
                    mapper.writeValue(out, answer);
                }
            }
            case "GET /lastSync" -> {
                Instant last = null;
                synchronized (kept) {
                    for (JsonNode tournament : kept.values()) {
                        last = last == null || startDate(tournament).isAfter(last) ? startDate(tournament) : last;
                    }
                }
                ObjectNode answer = mapper.createObjectNode();
                answer.putPOJO("lastSync", last);
                send(ex, 200, answer);
            }
            case "POST /sources" -> {
                byte[] zip = mapper.readTree(body).path("sourceFiles").binaryValue();
                Path file = Files.createDirectories(folder.resolve("sources")).resolve(System.currentTimeMillis() + ".zip");
                Files.write(file, zip);
                int files = 0;
                try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
                    while (in.getNextEntry() != null) {
                        files++;
                    }
                }
                send(ex, 200, Map.of("message", "Received " + files + " source files, stored in " + file.getFileName()));
            }
            case "POST /verification/upload", "POST /verification/upload/chunk" -> {
                Map<String, Part> parts = multipart(ex, body);
                Path uploads = Files.createDirectories(folder.resolve("verification"));
                String what = parts.get("pokerroom").text() + " " + parts.get("pokerroomregion").text()
                        + (Boolean.parseBoolean(parts.get("isDatFile").text()) ? " .dat" : "");
                if (!parts.containsKey("totalChunks")) {
                    Part file = parts.get("file");
                    Files.write(uploads.resolve(Path.of(file.fileName()).getFileName()), file.data());
                    send(ex, 200, MessageResponse.create(String.format("Received %s (%d bytes, %s) for verification",
                            file.fileName(), file.data().length, what)));
                    return;
                }
                String fileName = Path.of(parts.get("fileName").text()).getFileName().toString();
                int total = Integer.parseInt(parts.get("totalChunks").text());
                int index = Integer.parseInt(parts.get("index").text());
                Files.write(uploads.resolve(fileName + "." + index), parts.get("file").data());
                List<Path> chunks = new ArrayList<>();
                for (int i = 0; i < total; i++) {
                    chunks.add(uploads.resolve(fileName + "." + i));
                }
                if (!chunks.stream().allMatch(Files::exists)) {
                    send(ex, 200, MessageResponse.create(String.format("Received chunk %d of %d of %s",
                            index + 1, total, fileName)));
                    return;
                }
                Path joined = uploads.resolve(fileName);
                Files.deleteIfExists(joined);
                for (Path chunk : chunks) {
                    Files.write(joined, Files.readAllBytes(chunk), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                    Files.delete(chunk);
                }
                send(ex, 200, MessageResponse.create(String.format("Received %s (%d bytes in %d chunks, %s) for verification",
                        fileName, Files.size(joined), total, what)));
            }
            case "GET /logs/upload" -> {
                String uploadPath = "/uploads/logs/" + uuid + "/logs-" + System.currentTimeMillis() + ".zip";
                logUploads.add(uploadPath);
                send(ex, 200, MessageResponse.create(url() + uploadPath));
            }
            default -> send(ex, 404, null);
        }
    }

    private Map<String, JsonNode> tournaments(UUID uuid) {
        return tournaments.computeIfAbsent(uuid, u -> {
            Map<String, JsonNode> kept = new LinkedHashMap<>();
            try {
                Path file = Files.createDirectories(dataDir.resolve("stables").resolve(u.toString())).resolve("tournaments.json");
                if (Files.exists(file)) {
                    for (JsonNode tournament : mapper.readTree(file.toFile())) {
                        kept.put(tournament.path("tournamentId").toString(), tournament);
                    }
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            return kept;
        });
    }

    private Instant startDate(JsonNode tournament) {
        try {
            return mapper.treeToValue(tournament.get("startDate"), Instant.class);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static Map<String, Part> multipart(HttpExchange ex, byte[] body) {
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
        Map<String, Part> parts = new HashMap<>();
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headersEnd);
            Matcher name = Pattern.compile("; name=\"([^\"]*)\"").matcher(headers);
            Matcher fileName = Pattern.compile("; filename=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                parts.put(name.group(1), new Part(fileName.find() ? fileName.group(1) : null,
                        part.substring(headersEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1)));
            }
        }
        return parts;
    }

    private void send(HttpExchange ex, int code, Object answer) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json");
        sendBytes(ex, code, answer == null ? null : mapper.writeValueAsBytes(answer));
    }

    private static void sendBytes(HttpExchange ex, int code, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(code, bytes == null ? -1 : bytes.length);
        if (bytes != null) {
            ex.getResponseBody().write(bytes);
        }
    }
}
