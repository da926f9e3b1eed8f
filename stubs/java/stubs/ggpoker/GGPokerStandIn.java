/*
 * Stands in for GGPoker's "pokercraft" web API (my.pokercraft.com, wsop-my.pokercraft.com), which the program's
 * com.zalvitia.ggpoker.GGPokerClient calls for the GGPoker import and the GG verification. Its answers are computed
 * from a folder of GGPoker hand-history and tournament-summary text files (*.txt, read again at each call; times in
 * the files are taken as UTC):
 * - GET /api/user: {"user":{"nickname"}}, the hero of the hands ("Dealt to NAME [..]").
 * - GET /api/session/list/SpinAndGold?from&to (epoch ms): one session per tournament that started in [from, to)
 *   (start: its earliest hand or "Tournament started" time); sessionId "S" + the tournament number, tourneyId and
 *   clientTourneyId the tournament number; buy-in, players, prize pool and rank from its summary; a tournament with
 *   hands but no summary yet is running.
 * - POST /api/download/hands {"sessionlist"} and /api/download/summaries {"tourneyIdList"}: a zip job {"vm":{"code"}};
 *   GET /api/download/{hands,summaries}/progress/{code}: the first poll answers "in-progress" with the count of files,
 *   the next ones "ready-to-download"; GET /hand-download/{code} (no authorization): the zip, one text file per tournament.
 * - GET /api/timeline?from&to (epoch ms): the starred hands, which are the hand ids (like SG3009538183) listed one a
 *   line in the folder's file starred.txt, of the hands played in [from, to].
 * Every /api call needs the Authorization header given at start (also taken as "Bearer <it>"), else 401.
 * Start: GGPokerStandIn <port> <folder> <authorization>; from tests: new GGPokerStandIn(0, folder, authorization).start(),
 * then point the program at url() with the system property zalvitia.ggpoker.url.
 */
package stubs.ggpoker;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Rereads the folder on every request through blocks(), which splits the text files into hand and
 * summary blocks keyed by tournament number. The nickname, sessions, download zips and starred
 * hands are all derived from those blocks. A download POST builds its zip at once and keeps it in
 * memory in jobs under a random code, together with a poll counter that drives the progress
 * answers. Only the zip download path skips the authorization check. A summary without a
 * "Tournament started" line is dated at the epoch, and because a session's start is the minimum of
 * its block times, that epoch becomes the tournament's start. An exception is answered with 500
 * and its text as plain text.
 */
public class GGPokerStandIn {

    private static final Pattern HAND = Pattern.compile("^Poker Hand #([A-Z]+)(\\d+): Tournament #(\\d+).* - (\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}:\\d{2})");
    private static final Pattern SUMMARY = Pattern.compile("^Tournament #(\\d+)");
    private static final Pattern STARTED = Pattern.compile("Tournament started (\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}:\\d{2})");
    private static final Pattern HERO = Pattern.compile("Dealt to (.+?) \\[");
    private static final Pattern SEAT = Pattern.compile("(?m)^Seat \\d+: .+ \\(\\d+ in chips\\)");
    private static final Pattern BUY_IN = Pattern.compile("Buy-in: (.+)");
    private static final Pattern PLAYERS = Pattern.compile("(\\d+) Players");
    private static final Pattern PRIZE_POOL = Pattern.compile("Total Prize Pool: \\D*([\\d.]+)");
    private static final Pattern PLACE = Pattern.compile("finished the tournament in (\\d+)");
    private static final Pattern AMOUNT = Pattern.compile("\\d+(\\.\\d+)?");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss").withZone(ZoneOffset.UTC);

    /** A hand (with its game code and number) or a summary (gameCode null) of a tournament, as found in the files. */
    private record Block(String tourneyId, String gameCode, String number, Instant time, String text) {
    }

    private record Job(byte[] zip, int files, AtomicInteger polls) {
    }

    private final ObjectMapper mapper = new ObjectMapper();
    private final Map<String, Job> jobs = new ConcurrentHashMap<>();
    private final Path folder;
    private final String authorization;
    private final HttpServer server;

    public GGPokerStandIn(int port, Path folder, String authorization) throws IOException {
        this.folder = folder;
        this.authorization = authorization;
        this.server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        this.server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        GGPokerStandIn standIn = new GGPokerStandIn(Integer.parseInt(args[0]), Path.of(args[1]), args[2]).start();
        System.out.println("GGPoker stand-in on " + standIn.url() + ", files from " + args[1]);
    }

    public GGPokerStandIn start() {
        server.start();
        return this;
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/hand-download/")) {
                Job job = jobs.get(path.substring("/hand-download/".length()));
                send(exchange, job == null ? 404 : 200, job == null ? new byte[0] : job.zip(), "application/zip");
                return;
            }
            String header = exchange.getRequestHeaders().getFirst("Authorization");
            if (!authorization.equals(header) && !("Bearer " + authorization).equals(header)) {
                send(exchange, 401, new byte[0], "application/json");
                return;
            }
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            Object answer;
            if (path.equals("/api/user")) {
                answer = Map.of("user", Map.of("nickname", nickname()));
            } else if (path.equals("/api/session/list/SpinAndGold")) {
                answer = Map.of("vm", sessions(Long.parseLong(query.get("from")), Long.parseLong(query.get("to"))));
            } else if (path.equals("/api/download/hands") || path.equals("/api/download/summaries")) {
                JsonNode body = mapper.readTree(exchange.getRequestBody());
                boolean hands = path.endsWith("hands");
                List<String> ids = new ArrayList<>();
                body.get(hands ? "sessionlist" : "tourneyIdList").forEach(id -> ids.add(hands ? id.asText().substring(1) : id.asText()));
                String code = UUID.randomUUID().toString();
                jobs.put(code, job(ids, hands));
                answer = Map.of("vm", Map.of("code", code));
            } else if (path.startsWith("/api/download/") && jobs.containsKey(path.substring(path.lastIndexOf('/') + 1))) {
                Job job = jobs.get(path.substring(path.lastIndexOf('/') + 1));
                answer = Map.of("vm", job.polls().getAndIncrement() == 0
                        ? Map.of("result", "in-progress", "count", job.files())
                        : Map.of("result", "ready-to-download"));
            } else if (path.equals("/api/timeline")) {
                answer = Map.of("vm", starred(Long.parseLong(query.get("from")), Long.parseLong(query.get("to"))));
            } else {
                send(exchange, 404, new byte[0], "application/json");
                return;
            }
            send(exchange, 200, mapper.writeValueAsBytes(answer), "application/json");
        } catch (Exception e) {
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        } finally {
            exchange.close();
        }
    }

    private String nickname() throws IOException {
        return blocks().stream()
                .map(b -> HERO.matcher(b.text()))
                .filter(Matcher::find)
                .map(m -> m.group(1))
                .findFirst().orElse("");
    }

    private List<Map<String, Object>> sessions(long from, long to) throws IOException {
        List<Map<String, Object>> sessions = new ArrayList<>();
        Map<String, List<Block>> tournaments = blocks().stream()
                .collect(Collectors.groupingBy(Block::tourneyId, TreeMap::new, Collectors.toList()));
        tournaments.forEach((id, blocks) -> {
            long start = blocks.stream().map(Block::time).min(Comparator.naturalOrder()).get().toEpochMilli();
            if (start < from || start >= to) {
                return;
            }
            String summary = blocks.stream().filter(b -> b.gameCode() == null).map(Block::text).findFirst().orElse("");
            String firstHand = blocks.stream().filter(b -> b.gameCode() != null).map(Block::text).findFirst().orElse("");
            Map<String, Object> session = new LinkedHashMap<>();
            session.put("sessionId", "S" + id);
            session.put("tourneyId", id);
            session.put("clientTourneyId", id);
            session.put("tourneyBuyIn", Map.of("type", "USD", "buyIn", buyIn(summary)));
            session.put("registeredPlayers", find(PLAYERS, summary).map(Integer::valueOf)
                    .orElse((int) SEAT.matcher(firstHand).results().count()));
            session.put("guaranteed", new BigDecimal(find(PRIZE_POOL, summary).orElse("0")));
            session.put("isRunning", summary.isEmpty());
            session.put("rank", find(PLACE, summary).orElse(""));
            sessions.add(session);
        });
        return sessions;
    }

    private BigDecimal buyIn(String summary) {
        return find(BUY_IN, summary).stream()
                .flatMap(parts -> AMOUNT.matcher(parts).results())
                .map(m -> new BigDecimal(m.group()))
                .reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private Job job(List<String> tourneyIds, boolean hands) throws IOException {
        Map<String, List<Block>> files = blocks().stream()
                .filter(b -> tourneyIds.contains(b.tourneyId()) && (b.gameCode() != null) == hands)
                .sorted(Comparator.comparing(Block::time))
                .collect(Collectors.groupingBy(Block::tourneyId, TreeMap::new, Collectors.toList()));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, List<Block>> file : files.entrySet()) {
                zip.putNextEntry(new ZipEntry("GG-" + file.getKey() + (hands ? "-hands.txt" : "-summary.txt")));
                for (Block block : file.getValue()) {
                    zip.write(block.text().getBytes(StandardCharsets.UTF_8));
                }
                zip.closeEntry();
            }
        }
        return new Job(bytes.toByteArray(), files.size(), new AtomicInteger());
    }

    private List<Map<String, Object>> starred(long from, long to) throws IOException {
        Path list = folder.resolve("starred.txt");
        Set<String> starred = Files.exists(list)
                ? Files.readAllLines(list).stream().map(String::strip).collect(Collectors.toSet())
                : Set.of();
        return blocks().stream()
                .filter(b -> b.gameCode() != null && starred.contains(b.gameCode() + b.number()))
                .filter(b -> b.time().toEpochMilli() >= from && b.time().toEpochMilli() <= to)
                .map(b -> Map.<String, Object>of("mainType", "HAND", "category", "STARRED", "content",
                        Map.of("handHistoryId", b.gameCode() + b.number(), "handId", b.number(), "gameCode", b.gameCode())))
                .toList();
    }

    /** Every hand and summary in the folder's text files; a block starts at its "Poker Hand #" or "Tournament #" line. */
    private List<Block> blocks() throws IOException {
        List<Block> blocks = new ArrayList<>();
        try (Stream<Path> files = Files.walk(folder)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".txt")).sorted().toList()) {
                StringBuilder text = null;
                for (String line : new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("\uFEFF", "").lines().toList()) {
                    if (HAND.matcher(line).find() || SUMMARY.matcher(line).find()) {
                        add(blocks, text);
                        text = new StringBuilder();
                    }
                    if (text != null) {
                        text.append(line).append('\n');
                    }
                }
                add(blocks, text);
            }
        }
        return blocks;
    }

    private static void add(List<Block> blocks, StringBuilder block) {
        if (block == null) {
            return;
        }
        String text = block.toString().strip() + "\n\n\n";
        Matcher hand = HAND.matcher(text);
        if (hand.find()) {
            blocks.add(new Block(hand.group(3), hand.group(1), hand.group(2), Instant.from(TIME.parse(hand.group(4))), text));
        } else {
            Matcher summary = SUMMARY.matcher(text);
            summary.find();
            Instant started = find(STARTED, text).map(t -> Instant.from(TIME.parse(t))).orElse(Instant.EPOCH);
            blocks.add(new Block(summary.group(1), null, null, started, text));
        }
    }

    private static Optional<String> find(Pattern pattern, String text) {
        Matcher matcher = pattern.matcher(text);
        return matcher.find() ? Optional.of(matcher.group(1)) : Optional.empty();
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] keyValue = pair.split("=", 2);
            query.put(keyValue[0], keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String contentType) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
    }
}
