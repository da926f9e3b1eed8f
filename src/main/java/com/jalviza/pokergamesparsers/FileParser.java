/*
 * Splits poker hand histories and tournament summaries into blocks of lines and passes each block
 * to GameParser or SummaryParser. The input can be a text stream, a file or an Excel workbook, all
 * behind one LineScanner that both iterators consume. A FileParser is therefore single-pass: a
 * second parse or summary run sees only the lines the first one left. Text lines lose their line
 * breaks and commas before parsing. The iterators read and parse inside hasNext(), and next() only
 * returns what the last hasNext() found.
 */
package com.jalviza.pokergamesparsers;

import com.google.common.collect.Lists;
import com.jalviza.pokergamesparsers.data.PokerTrackerGame;
import com.jalviza.pokergamesparsers.data.tournament.PokerSummary;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;
import com.jalviza.pokergamesparsers.elementsparser.GameIdParser;
import com.jalviza.pokergamesparsers.elementsparser.TournamentIdParser;
import com.jalviza.pokergamesparsers.scanner.ExcelScanner;
import com.jalviza.pokergamesparsers.scanner.LineScanner;
import com.jalviza.pokergamesparsers.scanner.ScannerLineScanner;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.Scanner;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import org.apache.commons.io.IOUtils;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.mozilla.universalchardet.UniversalDetector;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileParser implements AutoCloseable {

    private static final Logger LOG = LoggerFactory.getLogger(FileParser.class);

    /**
     * The one source read by every parse method; close() closes it.
     */
    LineScanner fileText;
    GameIdParser gameIdParser = new GameIdParser();
    TournamentIdParser tournamentIdParser = new TournamentIdParser();

    /**
     * Stream input is always decoded as UTF-8, while the Path constructor detects the charset.
     */
    public FileParser(InputStream in) {
        this.fileText = new ScannerLineScanner(new Scanner(in, StandardCharsets.UTF_8));
    }

    public FileParser(Path file) {
        this.fileText = new ScannerLineScanner(createScannerFromFile(file));
    }

    /**
     * Each Excel "line" is one cell holding a whole hand, which the hands iterator splits on
     * newlines.
     */
    public FileParser(XSSFWorkbook workbook) {
        this.fileText = new ExcelScanner(workbook);
    }

    /**
     * Draining the iterator into a list means one exception from next() discards every hand parsed
     * before it and gives an empty list.
     */
    public List<PokerTrackerGame> parse() {
        try {
            return Lists.newArrayList(parseTournaments());
        } catch (Exception e) {
            return List.of();
        }
    }

    public List<PokerTrackerGame> parse(Optional<String> heroNickname) {
        try {
            return Lists.newArrayList(parseTournaments(heroNickname));
        } catch (Exception e) {
            return List.of();
        }
    }

    public Iterator<PokerTrackerGame> parseTournaments() {
        return new PokerHandsIterator(fileText);
    }

    public Iterator<PokerTrackerGame> parseTournaments(Optional<String> heroNickname) {
        return new PokerHandsIterator(fileText, heroNickname);
    }

    /**
     * Collects lines in handText until a hand boundary, then runs GameParser on the saved lines.
     * lastParsedHand holds the latest hand for next(), and lastException holds the latest parse
     * failure, cleared on each success.
     */
    private class PokerHandsIterator implements Iterator<PokerTrackerGame> {
        private final LineScanner scanner;
        private List<String> handText = new LinkedList<>();
        private Optional<String> heroNickname = Optional.empty();
        private PokerTrackerGame lastParsedHand = null;
        private Exception lastException = null;

        public PokerHandsIterator(LineScanner scanner) {
            this.scanner = scanner;
        }

        public PokerHandsIterator(LineScanner scanner, Optional<String> heroNickname) {
            this.scanner = scanner;
            this.heroNickname = heroNickname;
        }

        @Override
        public boolean hasNext() {
            String lastLine;
            boolean gameStarted = false;
            while (scanner.hasNextLine()) {
                Optional<String> gameID;
                if (scanner instanceof ExcelScanner) {
                    // An Excel row replaces handText whole, and lastLine stays empty, so the row
                    // is parsed on its own and nothing is carried into the next block.
                    handText = Arrays.stream(scanner.nextLine().split("\n"))
                            .map(String::trim)
                            .toList();
                    lastLine = "";
                    gameID = gameIdParser.parse(handText.get(0));
                } else {
                    // Commas are removed so that amounts like 1,000 read as 1000.
                    lastLine = scanner.nextLine().replaceAll("\\r\\n|\\r|\\n", "").replace(",", "");
                    gameID = gameIdParser.parse(lastLine);
                    gameStarted = true;
                }
                boolean betclicHandsSeparatorPresent = lastLine.equals("*** HEADER ***");

                // A boundary is a game-ID line seen while at most two lines are saved, the last
                // line of input, or the Betclic header marker.
                boolean shouldCreateGame = (gameID.isPresent() && handText.size() <= 2)
                        || !scanner.hasNextLine()
                        || betclicHandsSeparatorPresent;
                if (shouldCreateGame) {
                    gameStarted = true;
                }
                // Parsing needs at least two saved lines plus a blank line or a boundary; a blank
                // line after a 20-line hand runs GameParser on those 20 lines.
                boolean shouldTryToParseHandFromSavedText = handText.size() > 1 &&
                        (lastLine.equals("") || !scanner.hasNextLine() || shouldCreateGame);
                if (shouldTryToParseHandFromSavedText) {
                    GameParser gameParser = new GameParser(handText, heroNickname);
                    try {
                        Optional<PokerTrackerGame> rawNewGame = gameParser.createPokerTrackerGameLightDangerous();
                        // An empty result with no exception keeps the saved text, so later lines
                        // are appended and parsing is retried at the next boundary.
                        if (rawNewGame.isPresent()) {
                            // The line that ended this hand becomes the first line of the next
                            // one; blank lines are dropped.
                            handText = new LinkedList<>();
                            if (!lastLine.equals("")) {
                                handText.add(lastLine);
                            }
                            lastException = null;
                            lastParsedHand = rawNewGame.get();
                            return true;
                        }
                    } catch (Exception e) {
                        handText = new LinkedList<>();
                        if (!lastLine.equals("")) {
                            handText.add(lastLine);
                        }
                        lastException = e;
                    }
                }

                if (gameStarted && !lastLine.equals("")) {
                    handText.add(lastLine);
                }
            }
            // At end of input this is true only when the last attempt failed and no hand has
            // parsed yet, so next() can report that failure; otherwise iteration stops.
            return lastException != null && lastParsedHand == null;
        }

        @Override
        public PokerTrackerGame next() {
            // The stored failure is rethrown wrapped only while no hand has parsed; after that,
            // next() returns the last parsed hand.
            if (lastException != null && lastParsedHand == null) {
                throw new RuntimeException(lastException);
            }
            return lastParsedHand;
        }

    }

    @Deprecated
    public List<PokerTournament> summaryParseOld() {
        List<PokerTournament> listOfTournaments = new ArrayList<>();
        List<String> tournamentSubList = new ArrayList<>();
        boolean tournamentStarted = false;

        while (fileText.hasNextLine()) {
            String s = fileText.nextLine().replaceAll("\\r\\n|\\r|\\n", "").replace(",", "");

            Optional<String> tournamentId = tournamentIdParser.parse(s);
            boolean shouldCreateTournament = tournamentId.isPresent() || !fileText.hasNextLine();
            if (shouldCreateTournament) {
                tournamentStarted = true;
                if (tournamentSubList.size() > 0) {
                    SummaryParser summaryParser = new SummaryParser(tournamentSubList);
                    Optional<PokerTournament> rawNewGame = summaryParser.createPokerTournament();
                    rawNewGame.ifPresent(listOfTournaments::add);
                    tournamentSubList = new ArrayList<>();
                }
            }
            if (tournamentStarted) {
                tournamentSubList.add(s);
            }
        }
        return listOfTournaments;
    }

    public List<PokerSummary> summaryParse() {
        // The method reference turns the iterator factory into an Iterable so it can be streamed;
        // an exception thrown by next() propagates out of this method.
        Iterable<PokerSummary> iteratorSupplier = this::parseSummaries;
        return StreamSupport.stream(
                        iteratorSupplier.spliterator(),
                        false)
                .toList();
    }

    public Iterator<PokerSummary> parseSummaries() {
        return new PokerSummariesIterator(fileText);
    }

    /**
     * Works like the hands iterator, but on tournament summaries, and each block starts at a
     * tournament-ID line.
     */
    private class PokerSummariesIterator implements Iterator<PokerSummary> {
        private final LineScanner scanner;
        private List<String> text = new LinkedList<>();
        private PokerSummary lastParsedSummary = null;
        private Exception lastException = null;

        public PokerSummariesIterator(LineScanner scanner) {
            this.scanner = scanner;
        }

        @Override
        public boolean hasNext() {
            // A line carried over from the previous call means a summary is already under way.
            boolean summaryStarted = !text.isEmpty();
            while (scanner.hasNextLine()) {
                String lastLine = scanner.nextLine()
                        .replaceAll("\\r\\n|\\r|\\n", "")
                        .replace(",", "");
                Optional<String> tournamentId = tournamentIdParser.parse(lastLine);
                // scanner is always fileText here, so this check also spots the last line of
                // input.
                boolean shouldCreateSummary = tournamentId.isPresent() || !fileText.hasNextLine();
                // More than three saved lines are needed; a shorter block is dropped when the next
                // ID line restarts the text.
                boolean shouldTryToParseSummaryFromSavedText = text.size() > 3 &&
                        shouldCreateSummary && summaryStarted;
                if (shouldTryToParseSummaryFromSavedText) {
                    // On the last line of input that line is added first, so it belongs to the
                    // final summary.
                    if (!fileText.hasNextLine()) {
                        text.add(lastLine);
                    }
                    Optional<String> gameId = gameIdParser.parse(text);
                    // Text that holds a game ID is a hand history, not a summary, so iteration
                    // stops at once.
                    if (gameId.isPresent()) {
                        return false;
                    }
                    SummaryParser summaryParser = new SummaryParser(text);
                    try {
                        Optional<PokerSummary> rawNewSummary = summaryParser.createPokerTournamentSummaryDangerous();
                        if (rawNewSummary.isPresent()) {
                            text = new LinkedList<>();
                            if (!lastLine.equals("")) {
                                text.add(lastLine);
                            }
                            lastException = null;
                            lastParsedSummary = rawNewSummary.get();
                            return true;
                        }
                    } catch (Exception e) {
                        lastException = e;
                    }
                    // After a failed or empty parse the block is discarded, and the current line
                    // starts the next one.
                    text = new LinkedList<>();
                    text.add(lastLine);
                }
                // Every tournament-ID line, and the last line of input, restarts the saved text
                // with itself.
                if (shouldCreateSummary) {
                    summaryStarted = true;
                    text = new LinkedList<>();
                    text.add(lastLine);
                } else if (summaryStarted && !lastLine.equals("")) {
                    text.add(lastLine);
                }
            }
            // Uses the same end-of-input rule as the hands iterator.
            return lastException != null && lastParsedSummary == null;
        }

        @Override
        public PokerSummary next() {
            if (lastException != null && lastParsedSummary == null) {
                throw new RuntimeException(lastException);
            }
            return lastParsedSummary;
        }
    }


    /**
     * Detects the charset from at most the first 1000 bytes, then reopens the file through a
     * Scanner, using UTF-8 when detection gives no answer. Failures are logged and rethrown
     * unchecked.
     */
    public Scanner createScannerFromFile(Path path) {
        try (var fis = new FileInputStream(path.toFile())) {
            byte[] bytes = fis.readNBytes(1000);
            var detector = new UniversalDetector();
            detector.handleData(bytes);
            detector.dataEnd();
            String detectedCharset = detector.getDetectedCharset();
            return new Scanner(path.toFile(), detectedCharset != null ? detectedCharset : StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            LOG.error("Unable to create reader from input stream: {}", e.getLocalizedMessage());
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the whole stream into memory and detects the charset over all its bytes. Lines are
     * returned with the same comma stripping as the iterators, and any failure is logged and gives
     * an empty list.
     */
    public static List<String> readFromFile(InputStream in) {
        try (var baos = new ByteArrayOutputStream()) {
            IOUtils.copy(in, baos);
            byte[] bytes = baos.toByteArray();
            var detector = new UniversalDetector();
            detector.handleData(bytes);
            detector.dataEnd();
            String detectedCharset = detector.getDetectedCharset();

            try (var bin = new ByteArrayInputStream(bytes);
                 var inputStream = new InputStreamReader(bin, detectedCharset != null ? detectedCharset : StandardCharsets.UTF_8.name());
                 var reader = new BufferedReader(inputStream)
            ) {
                return reader.lines()
                        .map(s -> s.replaceAll("\\r\\n|\\r|\\n", "").replace(",", ""))
                        .collect(Collectors.toList());
            }

        } catch (Exception e) {
            LOG.error("Unable to create reader from input stream: {}", e.getLocalizedMessage());
            return List.of();
        }
    }

    @Override
    public void close() throws Exception {
        fileText.close();
    }
}
