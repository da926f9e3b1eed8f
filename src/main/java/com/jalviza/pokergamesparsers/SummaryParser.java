/*
 * Turns the lines of one tournament summary into a PokerSummary, or into a PokerTournament on the
 * deprecated path, by running each field parser over the whole text. Text read from a stream or a
 * reader loses its line breaks and commas first. createPokerTournamentSummaryDangerous accepts
 * only games of at most three players and throws otherwise. createPokerTournamentSummary wraps it,
 * logging failures and returning empty. Cash winnings are not read from the text;
 * SpinEvCalculationService computes them from buy-in, date, prize pool, room and finish position.
 */
package com.jalviza.pokergamesparsers;

import com.google.common.annotations.VisibleForTesting;
import com.jalviza.pokergamesparsers.data.Currency;
import com.jalviza.pokergamesparsers.data.GameType;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.tournament.ImmutablePokerSummary;
import com.jalviza.pokergamesparsers.data.tournament.ImmutablePokerTournament;
import com.jalviza.pokergamesparsers.data.tournament.PokerSummary;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournamentId;
import com.jalviza.pokergamesparsers.elementsparser.GameBuyInParser;
import com.jalviza.pokergamesparsers.elementsparser.GameCurrencyParser;
import com.jalviza.pokergamesparsers.elementsparser.GameRakeParser;
import com.jalviza.pokergamesparsers.elementsparser.HeroFinishPositionParser;
import com.jalviza.pokergamesparsers.elementsparser.NumberOfPlayersParser;
import com.jalviza.pokergamesparsers.elementsparser.PokerRoomParser;
import com.jalviza.pokergamesparsers.elementsparser.RegisteredPlayersParser;
import com.jalviza.pokergamesparsers.elementsparser.TournamentIdParser;
import com.jalviza.pokergamesparsers.elementsparser.TournamentPrizePoolParser;
import com.jalviza.pokergamesparsers.elementsparser.YugaParser;
import com.jalviza.spinev.SpinEvCalculationService;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.time.Instant;
import java.time.chrono.ChronoZonedDateTime;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SummaryParser {

    private static final Logger LOG = LoggerFactory.getLogger(SummaryParser.class);

    /**
     * Lines of one summary, read by every parse method and not modified by this class.
     */
    private List<String> gameText;

    TournamentIdParser tournamentIdParser = new TournamentIdParser();
    GameBuyInParser gameBuyInParser = new GameBuyInParser();
    GameRakeParser gameRakeParser = new GameRakeParser();
    TournamentPrizePoolParser tournamentPrizePoolParser = new TournamentPrizePoolParser();
    HeroFinishPositionParser heroFinishPositionParser = new HeroFinishPositionParser();
    NumberOfPlayersParser numberOfPlayersParser = new NumberOfPlayersParser();
    PokerRoomParser roomParser = new PokerRoomParser();
    YugaParser gameDateParser = new YugaParser();
    RegisteredPlayersParser registeredPlayersParser = new RegisteredPlayersParser();
    /**
     * Shared singleton, the same instance XmlSession uses.
     */
    SpinEvCalculationService spinEvCalculationService = SpinEvCalculationService.getInstance();

    /**
     * Decoded with charset detection and comma stripping by FileParser.readFromFile; an unreadable
     * stream gives empty text.
     */
    public SummaryParser(InputStream in) {
        this.gameText = FileParser.readFromFile(in);
    }

    @VisibleForTesting
    public SummaryParser(Reader gameText) {
        var bufferedReader = new BufferedReader(gameText);
        this.gameText = bufferedReader.lines()
                .map(s -> s.replaceAll("\\r\\n|\\r|\\n", "").replace(",", ""))
                .collect(Collectors.toList());
    }

    /**
     * The list is used as given, so callers pass lines already normalized, as FileParser's
     * iterators do.
     */
    @VisibleForTesting
    public SummaryParser(List<String> gameText) {
        this.gameText = gameText;
    }

    @Deprecated
    public Optional<PokerTournament> createPokerTournament() {
        try {
            PokerTournamentId tournamentId = tournamentIdParser.parse(gameText);
            BigDecimal buyIn = BigDecimal.valueOf(gameBuyInParser.parseHard(gameText));
            BigDecimal rake = BigDecimal.valueOf(gameRakeParser.parse(gameText).doubleValue());
            BigDecimal tournamentPrizePool = tournamentPrizePoolParser.parse(gameText);
            Currency currency = new GameCurrencyParser().parse(gameText);
            Optional<Integer> heroFinish = heroFinishPositionParser.parse(gameText);
            return Optional.of(
                    ImmutablePokerTournament
                            .builder()
                            .tournamentId(tournamentId)
                            .buyIn(buyIn)
                            .rake(rake)
                            .games(List.of())
                            .startDate(Instant.now())
                            .endDate(Instant.now().plusSeconds(23))
                            .prizePool(tournamentPrizePool)
                            .gameTag("")
                            .databaseName("")
                            .currency(currency)
                            .gameType(GameType.SPIN_N_GO)
                            .heroFinishPosition(heroFinish.map(String::valueOf).orElse(""))
                            .winnings(0)
                            .build()
            );
        } catch (Exception e) {
            String text = gameText.toString();
            LOG.error("Creating PokerTournament\n" + text.substring(0, Math.min(100, text.length())), e);
            return Optional.empty();
        }
    }

    /**
     * Never returns empty: it gives either a summary or a RuntimeException, which lets
     * FileParser's iterator record the failure.
     */
    public Optional<PokerSummary> createPokerTournamentSummaryDangerous() {

        Integer heroFinish = heroFinishPositionParser
                .parse(gameText)
                .orElseThrow(() -> new RuntimeException("Game finish position not found"));

        Integer numberOfPlayers = numberOfPlayersParser.parse(gameText);
        Optional<Integer> numberOfRegisteredPlayers = registeredPlayersParser.parse(gameText);
        // When the text has no registered count, the number of seated players is used.
        int registeredPlayers = numberOfPlayers;
        if (numberOfRegisteredPlayers.isPresent()) {
            registeredPlayers = numberOfRegisteredPlayers.get();
        }

        // All three values must be at most 3; a finish of 2 in a 3-player game with 6 registered
        // is rejected.
        if (heroFinish <= 3 && numberOfPlayers <= 3 && registeredPlayers <= 3) {
            PokerTournamentId tournamentId = tournamentIdParser.parse(gameText);
            BigDecimal buyIn = BigDecimal.valueOf(gameBuyInParser.parseHard(gameText));
            // A zero buy-in counts as not found.
            if (buyIn.compareTo(BigDecimal.ZERO) == 0) {
                throw new RuntimeException("No Buy-In were found");
            }
            BigDecimal rake = BigDecimal.valueOf(gameRakeParser.parse(gameText).doubleValue());
            BigDecimal tournamentPrizePool = tournamentPrizePoolParser.parse(gameText);
            PokerRoom room = roomParser.parse(gameText);
            Currency currency = new GameCurrencyParser().parse(gameText);
            Instant date = parseTournamentsDate(gameText);
            // Winnings are computed from the parsed values rather than read from the text.
            BigDecimal cashWinnings = spinEvCalculationService
                    .calculateCashWinnings(
                            buyIn,
                            date,
                            Optional.of(tournamentPrizePool),
                            room,
                            heroFinish
                    );

            return Optional.of(
                    ImmutablePokerSummary
                            .builder()
                            .tournamentId(tournamentId)
                            .buyIn(buyIn)
                            .rake(rake)
                            .prizePool(tournamentPrizePool)
                            .currency(currency)
                            .heroFinishPosition(heroFinish)
                            .cashWinnings(cashWinnings)
                            .numberOfPlayers(numberOfPlayers)
                            .pokerRoom(room)
                            .build()
            );
        }
        throw new RuntimeException("Game has more than three players");
    }

    public Optional<PokerSummary> createPokerTournamentSummary() {
        try {
            return createPokerTournamentSummaryDangerous();
        } catch (Exception e) {
            String text = gameText.toString();
            // The first 100 characters fill the placeholder, and the trailing exception is logged
            // with its stack trace.
            LOG.error("Creating Summary failed\n {}", text.substring(0, Math.min(100, text.length())), e);
            return Optional.empty();
        }
    }

    /**
     * Uses the first line containing "Tournament started" whose text after the first 19 characters
     * parses as a date. If no line does, the current time is used.
     */
    public Instant parseTournamentsDate(List<String> gameText) {
        return gameText
                .stream()
                .filter(s -> s.contains("Tournament started"))
                .map(s -> s.substring(19))
                .map(s -> gameDateParser.parse(s))
                .filter(Optional::isPresent)
                .map(Optional::get)
                .findFirst()
                .map(ChronoZonedDateTime::toInstant)
                .orElse(Instant.now());
    }

}
