/*
 * Turns one plain-text poker hand history, given as a list of lines, into a Game and then into a
 * PokerTrackerGame summary record. Construction first reads the nicknames declared on seat lines
 * and rewrites the text so each nickname becomes a generated placeholder key. It also renumbers
 * seat 3 into an empty seat 1 or 2 whenever the table does not hold exactly three players.
 * playersMap keeps the link from placeholder to real name, and every later step reads only the
 * rewritten text. createGame parses blinds and players, patches the preflop text for sitting-out
 * or blind-all-in players, builds the action sequence and then restores the real names;
 * createPokerTrackerGameLightDangerous adds filters, dates, buy-in, rake and hero winnings, its
 * Light wrapper turns any failure into an empty result, and createPokerTrackerGame adds all-in
 * adjusted EV.
 */
package com.jalviza.pokergamesparsers;

import com.google.common.annotations.VisibleForTesting;
import com.jalviza.divat.AllInEquity;
import com.jalviza.domain.game.Fold;
import com.jalviza.domain.game.Game;
import com.jalviza.domain.game.GameAction;
import com.jalviza.domain.game.GameSequence;
import com.jalviza.domain.game.Player;
import com.jalviza.domain.game.PlayerId;
import com.jalviza.domain.game.fsm.GameFsm;
import com.jalviza.pokergamesparsers.data.Currency;
import com.jalviza.pokergamesparsers.data.GameType;
import com.jalviza.pokergamesparsers.data.ImmutablePokerTrackerGame;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerTrackerGame;
import com.jalviza.pokergamesparsers.data.RawPokerTrackerGame;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournamentId;
import com.jalviza.pokergamesparsers.elementsparser.BigBlindParser;
import com.jalviza.pokergamesparsers.elementsparser.GameBuyInParser;
import com.jalviza.pokergamesparsers.elementsparser.GameCurrencyParser;
import com.jalviza.pokergamesparsers.elementsparser.GameDateParser;
import com.jalviza.pokergamesparsers.elementsparser.GameIdParser;
import com.jalviza.pokergamesparsers.elementsparser.GameRakeParser;
import com.jalviza.pokergamesparsers.elementsparser.GameWinningsParser;
import com.jalviza.pokergamesparsers.elementsparser.HandPrizePoolParser;
import com.jalviza.pokergamesparsers.elementsparser.HeroFinishPositionParser;
import com.jalviza.pokergamesparsers.elementsparser.HeroHandParser;
import com.jalviza.pokergamesparsers.elementsparser.NumberOfPlayersParser;
import com.jalviza.pokergamesparsers.elementsparser.PlayerActionParser;
import com.jalviza.pokergamesparsers.elementsparser.PlayersParser;
import com.jalviza.pokergamesparsers.elementsparser.PokerRoomParser;
import com.jalviza.pokergamesparsers.elementsparser.TableSizeParser;
import com.jalviza.pokergamesparsers.elementsparser.TournamentIdParser;
import com.jalviza.pokergamesparsers.gamesequence.FlopParser;
import com.jalviza.pokergamesparsers.gamesequence.GameSequenceParser;

import java.io.InputStream;
import java.math.BigDecimal;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * All state is fixed at construction, and each create method parses the stored, already rewritten
 * text again on every call.
 */
public class GameParser {
    private static final Logger LOG = LoggerFactory.getLogger(GameParser.class);
    /**
     * Helper parsers created for each instance; createGame and the PokerTrackerGame builder call
     * them only on the placeholder-rewritten gameText.
     */
    GameIdParser gameIdParser = new GameIdParser();
    TournamentIdParser tournamentIdParser = new TournamentIdParser();
    GameBuyInParser gameBuyInParser = new GameBuyInParser();
    GameRakeParser gameRakeParser = new GameRakeParser();
    HandPrizePoolParser prizePoolParser = new HandPrizePoolParser();
    HeroFinishPositionParser tournamentFinishPosition = new HeroFinishPositionParser();
    NumberOfPlayersParser numberOfPlayersParser = new NumberOfPlayersParser();
    GameCurrencyParser gameCurrencyParser = new GameCurrencyParser();
    GameDateParser gameDateParser = new GameDateParser();
    BigBlindParser bigBlindParser = new BigBlindParser();
    PlayersParser playersParser = new PlayersParser();
    PokerRoomParser pokerRoomParser = new PokerRoomParser();
    GameWinningsParser gameWinningsParser = new GameWinningsParser();
    /**
     * Used only by findCalculatedEv to compute all-in adjusted EV from a GameFsm.
     */
    AllInEquity allInEquity = new AllInEquity();
    GameSequenceParser gameSequenceParser = new GameSequenceParser();
    TableSizeParser tableSizeParser = new TableSizeParser();
    /**
     * Hand lines after nickname replacement and seat compression, never the raw input.
     */
    private final List<String> gameText;
    private final String databaseName;
    private final String gameTag;
    private final String handId;
    /**
     * Holds the hero's placeholder key, not the real nickname; empty when no nickname was given or
     * when the given one is not declared on any seat line.
     */
    private final Optional<String> rawInputHeroNickName;
    /**
     * Keys are "mycustompuregtopLayer" plus an index, and values are PlayerIds carrying the real
     * nicknames; the map is built from the raw text before any rewriting.
     */
    private final Map<String, PlayerId> playersMap;


    /**
     * Hand is parsed without a provided hero nickname
     */
    public GameParser(List<String> gameText, String databaseName, String gameTag, String handId) {
        // Must run before makeGameTextReadyForParsing, which needs the map to replace names. The
        // Pattern fields it uses are instance initializers, so they are already set even though
        // they are declared further down.
        this.playersMap = findPlayersNicknames(gameText);
        this.gameText = makeGameTextReadyForParsing(gameText, playersMap);
        this.databaseName = databaseName;
        this.gameTag = gameTag;
        this.handId = handId;
        // With no hero hint, playersParser alone decides which player is the hero.
        this.rawInputHeroNickName = Optional.empty();
    }

    /**
     * Hand can be parsed with or without a provided hero nickname.
     * The nickname from raw hand is translated to mycustompuregtopLayerX
     */
    public GameParser(List<String> gameText, String databaseName, String gameTag, String handId, Optional<String> rawInputHeroNickName) {
        this.playersMap = findPlayersNicknames(gameText);
        this.gameText = makeGameTextReadyForParsing(gameText, playersMap);
        this.databaseName = databaseName;
        this.gameTag = gameTag;
        this.handId = handId;
        // The caller passes a real nickname, which is swapped for its placeholder key because the
        // rewritten text and the parsed players use only placeholders. A nickname found on no seat
        // line yields Optional.empty, so the hand is then parsed as if no hero was given.
        if (rawInputHeroNickName.isPresent()) {
            String nickname = rawInputHeroNickName.get();
            rawInputHeroNickName = playersMap.entrySet().stream()
                    .filter(e -> e.getValue().getId().equals(nickname))
                    .map(Map.Entry::getKey)
                    .findFirst();
        }
        this.rawInputHeroNickName = rawInputHeroNickName;
    }

    /**
     * Seat-line prefix such as "Seat 1: ", anchored at the line start and limited to a
     * single-digit seat number.
     */
    private final Pattern playerDeclarationPatternStart = Pattern.compile("^Seat\\s?[0-9]:\\s?");
    /**
     * Seat-line suffix: a parenthesised integer stack with optional "in chips", then an optional
     * "is sitting out" and optional trailing bracketed text, anchored at the line end. The
     * nickname is whatever lies between this suffix and the prefix.
     */
    private final Pattern playerDeclarationPatternEnd = Pattern.compile("\\s\\(\\s?\\d+(\\sin\\schips)?\\s?\\)(?:\\sis\\ssitting\\sout\\.?)?(?:\\s\\[.+])?\\s?$");
    private final Pattern sittingOutPattern = Pattern.compile("\\sis\\ssitting\\sout");
    /**
     * Only used to cancel a sitting-out verdict when some line names the player together with this
     * phrase.
     */
    private final Pattern playerReturnedPattern = Pattern.compile("\\shas\\sreturned");
    /**
     * Three slash-separated integers in parentheses; any matching line makes
     * createPokerTrackerGameLightDangerous reject the hand as an ante game.
     */
    private final Pattern antePattern = Pattern.compile("\\([0-9]+/[0-9]+/[0-9]+\\)");
    /**
     * Checked only for WINAMAX hands in createGame, which rejects a match.
     */
    private final Pattern satelitePattern = Pattern.compile("W\\.SERIES");


    public GameParser(String gameText) {
        // Splits on "\n" and applies the defaults: database "tbpt", empty tag, hand id "None" and
        // no hero nickname.
        this(Arrays.asList(gameText.split("\n")), "tbpt", "", "None");
    }

    @VisibleForTesting
    public GameParser(InputStream in) {
        // Reads the lines through FileParser.readFromFile and uses the same defaults as the String
        // constructor.
        this(FileParser.readFromFile(in), "tbpt", "", "None");
    }

    @VisibleForTesting
    public GameParser(InputStream in, Optional<String> heroNickname) {
        this(FileParser.readFromFile(in), "tbpt", "", "None", heroNickname);
    }


    @VisibleForTesting
    public GameParser(List<String> gameText) {
        this(gameText, "tbpt", "", "None");
    }

    public GameParser(List<String> gameText, Optional<String> heroNickname) {
        this(gameText, "tbpt", "", "None", heroNickname);
    }


    public GameParser(RawPokerTrackerGame rawPokerTrackerGame) {
        // Takes source, tag and id from the raw record; no hero nickname is passed, so the hero
        // comes from playersParser alone.
        this(
                Arrays.asList(rawPokerTrackerGame.gameText().split("\n")),
                rawPokerTrackerGame.source(),
                rawPokerTrackerGame.tag(),
                rawPokerTrackerGame.id()
        );
    }

    /**
     * Order matters here. Players are parsed before the text correction because it needs their
     * positions and stacks, and the correction must come before gameSequenceParser so that the
     * synthetic actions reach the sequence. Throws RuntimeException when there is no game id, no
     * players, or for a WINAMAX satellite; a missing big blind surfaces as NoSuchElementException
     * from Optional.get.
     */
    public Game createGame() {
        Optional<String> gameID = gameIdParser.parse(gameText);

        if (gameID.isEmpty()) {
            throw new RuntimeException("Game can not be created - no hands");
        }

        BigDecimal bbSize = bigBlindParser.parse(gameText).get();

        // Players receive placeholder ids here, matching the rewritten text that the correction
        // steps search.
        List<Player> rawPlayers = playersParser.createPlayers(
                gameID.get(),
                gameText,
                playersMap.keySet(),
                rawInputHeroNickName
        );

        if (rawPlayers.isEmpty()) {
            throw new RuntimeException("Game can not be created - no players");
        }

        PokerRoom pokerRoom = pokerRoomParser.parse(gameText);

        if (pokerRoom.equals(PokerRoom.WINAMAX) && hasTextWithSatelite(gameText)) {
            throw new RuntimeException("Game cannot be created - satelite game");
        }

        // Sitting-out players' preflop lines are removed and synthetic fold, call or all-in lines
        // are inserted for silent players before the sequence is parsed.
        List<String> corrected = correctedGameTextForSittingOutPlayers(gameText, rawPlayers, pokerRoom, bbSize);

        GameSequence gameSequence = gameSequenceParser.parse(corrected);

        // Every player id at this point must be a playersMap key; otherwise get returns null and
        // the chain throws NullPointerException.
        List<Player> playerWithTrueNicknames = rawPlayers
                .stream()
                .map(p -> p.setPlayerId(playersMap.get(p.getPlayerId().getId()).getId()))
                .collect(Collectors.toList());

        return Game.create(bbSize, playerWithTrueNicknames, gameSequence);
    }

    /**
     * Logs the full hand text with the exception and returns Optional.empty for any failure,
     * including the deliberate rejections thrown by the Dangerous variant.
     */
    public Optional<PokerTrackerGame> createPokerTrackerGameLight() {
        try {
            return createPokerTrackerGameLightDangerous();
        } catch (Exception e) {
            LOG.error("Creating PokerTrackerGame - " + gameText.toString(), e);
        }

        return Optional.empty();
    }

    /**
     * Each rejection throws RuntimeException: more than three seats, antes, no hero, or a
     * starting-stack total that fails validateGameInitialChips. The Light wrapper catches all of
     * them.
     */
    public Optional<PokerTrackerGame> createPokerTrackerGameLightDangerous() {
        Optional<Integer> tableSize = tableSizeParser.parse(gameText);

        // An absent table size is not a rejection; the parsed player count is used instead for
        // chip validation.
        if (tableSize.isPresent() && tableSize.get() > 3) throw new RuntimeException("Game has more than three players");

        PokerTournamentId tournamentId = tournamentIdParser.parse(gameText);

        PokerRoom pokerRoom = pokerRoomParser.parse(gameText);

        // Optional.get throws NoSuchElementException when no game id is found.
        String gameID = gameIdParser.parse(gameText).get();

        ZonedDateTime zonedDateTime = gameDateParser.parse(gameText);

        // The instant is taken before any zone change, so gameDate keeps the parsed moment while
        // zonedDateTime may show it in another zone.
        Instant utcInstant = zonedDateTime.toInstant();

        // A parsed UTC offset is re-expressed in GameDateParser.timeZone, giving the same instant
        // with a different wall-clock time; any other offset is kept as parsed.
        zonedDateTime = zonedDateTime.getOffset().equals(ZoneOffset.UTC) ? zonedDateTime.withZoneSameInstant(GameDateParser.timeZone) : zonedDateTime;

        // The ante check runs before createGame, so ante hands never reach sequence parsing.
        if (hasTextWithAnte(gameText)) {
            throw new RuntimeException("Game can not be created - there is a game with ante");
        }

        Game game = createGame();

        if (game.findHero().isEmpty()) {
            throw new RuntimeException("Game can not be created - no hero");
        }

        // The flag is true when the total matches an expected total, and false leads to the
        // exception below. The table size falls back to the number of parsed players.
        boolean isInitialChipsSumCorrupted = validateGameInitialChips(game, pokerRoom, tableSize.orElse(game.getPlayers().size()));

        if (!isInitialChipsSumCorrupted) {
            throw new RuntimeException("Game has corrupted amount of initial chips");
        }

        Player hero = game.findHero().get();
        Player.Position heroPosition = hero.getLabelPosition();
        String heroUsername = hero.getPlayerId().getId();
        GameType gameType = game.getGameType();
        GameFsm fsm = GameFsm.create(game);
        // The FSM's big-blind count is truncated to an int.
        int effStack = fsm.getBigBlindCount().intValue();
        String simplifiedGameSequence = fsm.createSimplifiedGameSequence().createSimplifiedString();
        // Reverse lookup from the hero's real name to its placeholder, needed because the
        // finish-position and cash-winnings parsers search the rewritten text; get throws if no
        // key matches.
        String temporalHeroNickname = playersMap
                .entrySet()
                .stream()
                .filter(id -> id.getValue().getId().equals(heroUsername))
                .map(Map.Entry::getKey)
                .findFirst().get();
        Optional<Integer> heroFinishPosition = tournamentFinishPosition.parse(gameText, temporalHeroNickname);
        Optional<Integer> totalNumberOfPlayers = numberOfPlayersParser.parseFromHand(gameText);
        BigDecimal buyIn = BigDecimal.valueOf(gameBuyInParser.parse(gameText));

        // BETCLIC rake is computed as 7% of the buy-in instead of being parsed, so a buy-in of 10
        // gives 0.7; other rooms parse the rake and convert it through double.
        BigDecimal rake = pokerRoom.equals(PokerRoom.BETCLIC)
                ? buyIn.multiply(BigDecimal.valueOf(0.07))
                : BigDecimal.valueOf(gameRakeParser.parse(gameText).doubleValue());

        Optional<BigDecimal> prizePool = prizePoolParser.parse(gameText);
        Currency currency = gameCurrencyParser.parse(gameText);
        int winnings = getWinnings(fsm);
        // Runs only when the FSM reports an incorrect split and the hero ended ahead. The hero's
        // amount printed in the text is compared with each other player's, in map iteration order,
        // and winnings drop by one chip at most once.
        if (fsm.hasIncorrectSplit() && winnings > 0) {
            String heroPlayerName = playersMap.entrySet()
                    .stream()
                    .filter(e -> e.getValue().getId().equals(hero.getPlayerId().getId()))
                    .findAny()
                    .get().getKey();
            // Despite its name, findHeroWinnings is called here and in the loop with any
            // placeholder name.
            int parsedWinnings = gameWinningsParser.findHeroWinnings(gameText, heroPlayerName);
            List<String> otherPlayerNames = playersMap.keySet()
                    .stream()
                    .filter(e -> !e.equals(heroPlayerName))
                    .toList();
            for (String otherPlayer : otherPlayerNames) {
                int otherPlayerWinnings = gameWinningsParser.findHeroWinnings(gameText, otherPlayer);
                // Another player collected more than the hero, so one chip is removed and the loop
                // stops.
                if (parsedWinnings < otherPlayerWinnings) { // won more
                    winnings--;
                    break;
                } else {
                    PlayerId opponent = playersMap.get(otherPlayer);
                    int opponentInitialStack = game.getPlayers()
                            .stream()
                            .filter(e -> e.getPlayerId().getId().equals(opponent.getId()))
                            .findFirst()
                            .get()
                            .getInitialStack()
                            .intValue();

                    int heroInitialStack = hero.getInitialStack().intValue();
                    // No reduction when the hero's starting stack covers the hero's collected
                    // amount, when the opponent's stack covers the opponent's, or when the hero's
                    // net gain is at least the opponent's. Example: the hero collects 900 from 500
                    // (net 400) and the opponent collects 800 from 300 (net 500); all three tests
                    // fail, so winnings drop by one.
                    if (heroInitialStack >= parsedWinnings
                            || opponentInitialStack >= otherPlayerWinnings
                            || parsedWinnings - heroInitialStack >= otherPlayerWinnings - opponentInitialStack) {
                        // covered
                    } else {
                        winnings--;
                        break;
                    }
                }
            }
        }

        // Looked up by the hero's placeholder because the text was rewritten.
        Optional<BigDecimal> cashWinnings = prizePoolParser.parseForPlayer(gameText, temporalHeroNickname);

        return Optional.of(
                ImmutablePokerTrackerGame.builder()
                        .gameDate(utcInstant)
                        .zonedDateTime(zonedDateTime)
                        .gameId(gameID)
                        .gameUsername(heroUsername)
                        .gameTag(gameTag)
                        .databaseName(databaseName)
                        .gameType(gameType)
                        .heroPosition(heroPosition)
                        .initialEffStackInBB(effStack)
                        .gameBuyIn(buyIn)
                        .currency(currency)
                        .game(game)
                        .gameSequence(simplifiedGameSequence)
                        .handId(handId)
                        .winnings(winnings)
                        .tournamentId(tournamentId)
                        .rakeAmount(rake)
                        .pokerRoom(pokerRoom)
                        .pokerRoomRegion(pokerRoom.getDefaultRegion())
                        .prizePool(prizePool)
                        .showdownChips(Optional.of(fsm.getShowdownChips()))
                        .noShowdownChips(Optional.of(fsm.getNoShowdownChips()))
                        .heroTournamentFinishPosition(heroFinishPosition)
                        .numberOfPlayers(totalNumberOfPlayers)
                        .cashWinnings(cashWinnings)
                        .build()
        );
    }

    /**
     * @return Optional.empty in a case of hand that can not be 'parsed'
     */
    public Optional<PokerTrackerGame> createPokerTrackerGame() {
        // EV is recomputed only when the light result exists and its all-in adjusted winnings are
        // empty or non-zero; a present value of exactly 0 is kept. A fresh GameFsm is built from
        // the stored Game, and an EV failure leaves the field empty rather than dropping the game.
        Optional<PokerTrackerGame> pokerTrackerGameLight = createPokerTrackerGameLight();

        if (pokerTrackerGameLight.isPresent() && (pokerTrackerGameLight.get().getAllinAdjustedWinnings().isEmpty() || pokerTrackerGameLight.get().getAllinAdjustedWinnings().get() != 0)) {
            pokerTrackerGameLight = pokerTrackerGameLight
                    .map(p -> {
                        GameFsm fsm = GameFsm.create(p.getGame());
                        Optional<Double> calculatedEv = findCalculatedEv(fsm);
                        return p.copy().withAllinAdjustedWinnings(calculatedEv);
                    });
        }

        return pokerTrackerGameLight;
    }

    /**
     * Any exception from the equity calculation becomes Optional.empty.
     */
    private Optional<Double> findCalculatedEv(GameFsm fsm) {
        try {
            double value = allInEquity.calculateAllInAdjustedEV(fsm);
            return Optional.of(value);
        } catch (Exception e) {
            return Optional.empty();
        }
    }

    private int getWinnings(GameFsm fsm) {
        return fsm.getHeroResultInChipsForTheGame();
    }

    /**
     * True only when all three tests pass: a seat line before the round start declares playerName
     * with "is sitting out"; no line anywhere contains the name together with "has returned"; and
     * from the flop line onward, no parsed player action contains the name. The last two tests are
     * plain substring checks.
     */
    private boolean isPlayerSittingOut(List<String> gameText, String playerName) {
        int startOfTheRoundIndex = getStartOfTheRoundIndex(gameText);

        boolean isPlayerSittingOut = gameText
                .stream()
                .limit(startOfTheRoundIndex)
                .anyMatch(s -> {
                    Optional<String> optionalPlayer = getPlayerNameFromString(s);
                    boolean isSittingOut = sittingOutPattern.matcher(s).find();
                    return optionalPlayer.isPresent()
                            && optionalPlayer.get().equals(playerName)
                            && isSittingOut;
                });

        boolean hasPlayerReturned = gameText
                .stream()
                .anyMatch(s -> {
                    boolean containsPlayer = s.contains(playerName);
                    boolean hasReturned = playerReturnedPattern.matcher(s).find();
                    return containsPlayer && hasReturned;
                });

        // Without a flop line, dropWhile empties the stream and noneMatch returns true, so this
        // test passes.
        boolean isPlayerSilentAfterFlop = gameText
                .stream()
                .skip(startOfTheRoundIndex)
                .dropWhile(s -> new FlopParser().parse(s).isEmpty())
                .noneMatch(s -> {
                    boolean actionPresent = new PlayerActionParser().parse(s).isPresent();
                    return actionPresent && s.contains(playerName);
                });

        return isPlayerSittingOut && !hasPlayerReturned && isPlayerSilentAfterFlop;
    }

    private boolean hasTextWithAnte(List<String> gameText) {
        return gameText.stream().anyMatch(s -> this.antePattern.matcher(s).find());
    }

    private boolean hasTextWithSatelite(List<String> gameText) {
        return gameText.stream().anyMatch(s -> this.satelitePattern.matcher(s).find());
    }

    /**
     * Nicknames come only from seat lines before the round start, deduplicated in order of first
     * appearance, and key i is the template plus i. Example: two seat lines give
     * mycustompuregtopLayer0 for the first nickname and mycustompuregtopLayer1 for the second.
     * This runs on the raw text.
     */
    private Map<String, PlayerId> findPlayersNicknames(List<String> gameText) {
        List<String> allPlayersNames = gameText
                .stream()
                .limit(getStartOfTheRoundIndex(gameText))
                .map(this::getPlayerNameFromString)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .distinct()
                .toList();

        String playerNameTemplate = "mycustompuregtopLayer";

        return IntStream.range(0, allPlayersNames.size())
                .boxed()
                .collect(Collectors.toMap(
                        i -> playerNameTemplate + i,
                        i -> PlayerId.of(allPlayersNames.get(i))));
    }

    /**
     * Both the prefix and the suffix must be found; the nickname is the text between the end of
     * the prefix and the start of the suffix, so any other line yields empty.
     */
    private Optional<String> getPlayerNameFromString(String s) {
        Matcher matcherStart = playerDeclarationPatternStart.matcher(s);
        boolean startMarkerMatches = matcherStart.find();
        Matcher matcherEnd = playerDeclarationPatternEnd.matcher(s);
        boolean endMarkerMatches = matcherEnd.find();
        if (startMarkerMatches && endMarkerMatches) {
            return Optional.of(s.substring(matcherStart.end(), matcherEnd.start()));
        }
        return Optional.empty();
    }

    private List<String> makeGameTextReadyForParsing(List<String> gameText, Map<String, PlayerId> playersMap) {
        // Names are replaced before seats are compressed, and compressSeats receives the player
        // count from the map.
        gameText = normalizePlayersNamesInText(gameText, playersMap);
        gameText = compressSeats(gameText, playersMap.size());
        return gameText;
    }

    /**
     * Longest real names go first, so a name that contains a shorter one split off by non-word
     * characters, such as "x y" and "x", is replaced whole before the shorter name can match
     * inside it.
     */
    private List<String> normalizePlayersNamesInText(List<String> gameText, Map<String, PlayerId> playersMap) {

        List<Map.Entry<String, PlayerId>> entriesByLongestName = playersMap.entrySet()
                .stream()
                .sorted(Comparator.comparingInt((Map.Entry<String, PlayerId> e) -> e.getValue().getId().length()).reversed())
                .toList();

        return gameText.stream()
                .map(s -> {
                    for (Map.Entry<String, PlayerId> entry : entriesByLongestName) {
                        // A line of the form "*** name ***" is skipped for that name only, so a
                        // section header whose text equals a nickname is not rewritten; other
                        // names are still replaced on that line.
                        if (s.startsWith("*** " + entry.getValue().getId() + " ***")) {
                            continue;
                        }
                        // The lookarounds stop matches inside longer words; Pattern.quote makes
                        // the nickname literal and quoteReplacement keeps the key from being read
                        // as a group reference.
                        s = s.replaceAll("(?<!\\w)" + Pattern.quote(entry.getValue().getId()) + "(?!\\w)", Matcher.quoteReplacement(entry.getKey()));
                    }
                    return s;
                })
                .collect(Collectors.toList());
    }

    private List<String> compressSeats(List<String> gameText, int numberOfPlayers) {
        // No need to move seats when three players fill the table
        if (numberOfPlayers == 3) {
            return gameText;
        }

        // Matched against lines with spaces and "in chips" removed, so "Seat 3: n (1500 in chips)"
        // becomes "Seat3:n(1500)".
        Pattern newPattern = Pattern.compile("Seat[0-9]:[^\\(]+\\([0-9]+\\)");
        boolean firstSeatIsTaken = false;
        boolean secondSeatIsTaken = false;
        int indexOfPlayerOnThirdSeat = -1;
        for (String s : gameText) {
            String cleanedLine = s;
            if (s.contains("in chips")) {
                cleanedLine = s.replace("in chips", "");
            }

            cleanedLine = cleanedLine.replace(" ", "");
            Matcher matcher = newPattern.matcher(cleanedLine);
            boolean matchFound = matcher.find();
            if (matchFound) {
                // charAt(4) is the seat digit right after "Seat" when the line begins with that
                // word.
                int playerIndex = Integer.parseInt(String.valueOf(cleanedLine.charAt(4)));
                if (playerIndex == 1) {
                    firstSeatIsTaken = true;
                } else if (playerIndex == 2) {
                    secondSeatIsTaken = true;
                } else if (playerIndex == 3) {
                    // Used only as a flag that seat 3 is taken.
                    indexOfPlayerOnThirdSeat = gameText.indexOf(s);
                }
            }
        }

        // Seat 3 moves to seat 1 if it is free, otherwise to seat 2; with seats 1 and 3 taken,
        // seat 3 becomes seat 2. Nothing changes when seat 3 is empty or when seats 1 and 2 are
        // both taken.
        if (indexOfPlayerOnThirdSeat > -1) {
            if (!firstSeatIsTaken) {
                return moveThirdPlayerOnEmptySeat(gameText, 1);
            } else if (!secondSeatIsTaken) {
                return moveThirdPlayerOnEmptySeat(gameText, 2);
            }
        }
        return gameText;
    }

    /**
     * Rewrites the given list in place through set, so the list must support set. Both the "Seat
     * 3" and the "Seat #3" forms are replaced on every line of the hand.
     */
    private List<String> moveThirdPlayerOnEmptySeat(List<String> gameText, int emptySeat) {
        for (int i = 0; i < gameText.size(); i++) {
            String s = gameText.get(i);
            if (s.contains("Seat 3")) {
                String newString = s.replace("Seat 3", "Seat " + emptySeat);
                gameText.set(i, newString);
            }
            if (s.contains("Seat #3")) {
                String newString = s.replace("Seat #3", "Seat #" + emptySeat);
                gameText.set(i, newString);
            }
        }
        return gameText;
    }

    private List<String> correctedGameTextForSittingOutPlayers(List<String> gameText, List<Player> players, PokerRoom pokerRoom, BigDecimal bbSize) {
        // Removal runs first, so sitting-out players lose their preflop lines, count as silent in
        // the fill step and each receive one synthetic action.
        List<String> corrected = removePreFlopActionsForSittingOutPlayers(gameText, players);
        corrected = fillPreFlopActionsForSilentPlayers(corrected, players, bbSize, pokerRoom);
        return corrected;
    }

    private List<String> fillPreFlopActionsForSilentPlayers(List<String> gameText, List<Player> players, BigDecimal bbSize, PokerRoom pokerRoom) {
        List<Player> playersWhoWillGoAllInAfterInitialBlindsBets = players
                .stream()
                .filter(p -> willPlayerGoAllInBeforeStart(p, bbSize))
                .sorted(Comparator.comparing(Player::getLabelPosition))
                .collect(Collectors.toList());

        List<Player> sittingOutPlayers = players
                .stream()
                .filter(p -> isPlayerSittingOut(gameText, p.getPlayerId().getId()))
                .collect(Collectors.toList());

        int startOfTheRoundIndex = getStartOfTheRoundIndex(gameText);

        // Only lines from the round start up to the flop that gameSequenceParser recognises as
        // actions are kept.
        List<String> preFlopActionsLines = getPreFlopLines(gameText)
                .stream()
                .skip(startOfTheRoundIndex)
                .filter(s -> {
                    Optional<GameAction> parse = gameSequenceParser.parse(s);
                    return parse.isPresent();
                })
                .collect(Collectors.toList());

        // Nothing is inserted unless some player is blind-all-in or sitting out; once either
        // holds, every silent player gets a line, not only those two groups.
        if (playersWhoWillGoAllInAfterInitialBlindsBets.isEmpty() && sittingOutPlayers.isEmpty()) {
            return gameText;
        }

        List<String> newLines = new ArrayList<>(gameText);

        // A player is silent when no preflop action line from the round start contains the
        // player's id.
        List<Player> silentPlayers = players
                .stream()
                .filter(p -> preFlopActionsLines
                        .stream()
                        .noneMatch(s -> s.contains(p.getPlayerId().getId())))
                .collect(Collectors.toList());

        // Players are handled in position order, and each insertion goes into newLines, so the
        // indexes for later players account for earlier insertions.
        silentPlayers
                .stream()
                .sorted(Comparator.comparing(p -> p.getLabelPosition().ordinal()))
                .forEach(p -> {
                    String id = p.getPlayerId().getId();
                    boolean playerIsPreDealAllIn = playersWhoWillGoAllInAfterInitialBlindsBets.contains(p);
                    boolean playerIsSittingOut = sittingOutPlayers.contains(p);
                    // The nearest player with a lower position ordinal, or null when this player
                    // has the lowest.
                    Player playerWhoWillGoBeforeCurrentPlayer = players
                            .stream()
                            .filter(player -> !player.getPlayerId().equals(p.getPlayerId()))
                            .filter(player -> player.getLabelPosition().ordinal() < p.getLabelPosition().ordinal())
                            .max(Comparator.comparingInt(player -> player.getLabelPosition().ordinal()))
                            .orElse(null);
                    // True when every other player has a preflop fold line.
                    boolean isPlayerOnlyToReceivePot = players.stream()
                            .filter(player -> !player.getPlayerId().equals(p.getPlayerId()))
                            .filter(player -> preFlopActionsLines.stream()
                                    .anyMatch(l -> new PlayerActionParser().parse(l).filter(action -> action instanceof Fold && l.contains(player.getPlayerId().getId())).isPresent())).count() == players.size() - 1;
                    boolean isPlayerLastToAct = players.stream().noneMatch(player -> player.getLabelPosition().ordinal() > p.getLabelPosition().ordinal());
                    int indexOfTheRoundStart = getStartOfTheRoundIndex(newLines);
                    // Insertion index: the round start when there is no earlier player, otherwise
                    // directly after the first line from the round start that contains that
                    // player's id. Example: round start 10 and that player's line at 12; takeWhile
                    // counts 2, so 2 + 10 + 1 = 13.
                    int firstPossibilityToActForPlayerIndex = playerWhoWillGoBeforeCurrentPlayer == null
                            ? indexOfTheRoundStart
                            : (int) IntStream
                            .range(indexOfTheRoundStart, newLines.size())
                            .takeWhile(i -> !newLines.get(i).contains(playerWhoWillGoBeforeCurrentPlayer.getPlayerId().getId()))
                            .count() + indexOfTheRoundStart + 1;
                    if (playerIsSittingOut) {
                        // A sitting-out player goes all-in when blind-all-in on PARTY_POKER, or
                        // when last to act with every other player folded; otherwise the player
                        // folds.
                        if ((playerIsPreDealAllIn && pokerRoom.equals(PokerRoom.PARTY_POKER)) || (isPlayerLastToAct && isPlayerOnlyToReceivePot)) {
                            newLines.add(firstPossibilityToActForPlayerIndex, id + " all-in");
                        } else {
                            newLines.add(firstPossibilityToActForPlayerIndex, id + " folds");
                        }
                    } else {
                        // A silent active player goes all-in when blind-all-in, or when last to
                        // act with every other player folded; otherwise the player calls.
                        if (playerIsPreDealAllIn || (isPlayerLastToAct && isPlayerOnlyToReceivePot)) {
                            newLines.add(firstPossibilityToActForPlayerIndex, id + " all-in");
                        } else {
                            newLines.add(firstPossibilityToActForPlayerIndex, id + " calls");
                        }
                    }
                });

        return newLines;
    }

    /**
     * Drops every line from the round start through the flop index, inclusive, that contains a
     * sitting-out player's id; all other lines are kept. flopIndex is the number of preflop lines,
     * which is the flop line's index, or the list size when there is no flop.
     */
    private List<String> removePreFlopActionsForSittingOutPlayers(List<String> gameText, List<Player> players) {
        int startOfTheRoundIndex = getStartOfTheRoundIndex(gameText);
        int flopIndex = getPreFlopLines(gameText).size();
        List<Player> sittingOutPlayers = players
                .stream()
                .filter(p -> isPlayerSittingOut(gameText, p.getPlayerId().getId()))
                .collect(Collectors.toList());

        return IntStream
                .range(0, gameText.size())
                .boxed()
                .filter(i -> {
                    if (i >= startOfTheRoundIndex && i <= flopIndex) {
                        String l = gameText.get(i);
                        return sittingOutPlayers.stream().noneMatch(p -> l.contains(p.getPlayerId().getId()));
                    } else {
                        return true;
                    }
                })
                .map(gameText::get)
                .collect(Collectors.toList());
    }

    private int getStartOfTheRoundIndex(List<String> lines) {
        List<String> preFlopLines = getPreFlopLines(lines);
        HeroHandParser handParser = new HeroHandParser();
        int playerCardDealtIndex = (int) preFlopLines.stream().takeWhile(l -> handParser.parse(l).isEmpty() && !l.contains("*** PRE-FLOP ***")).count();
        // The count can equal lines.size() only when no hero hand line, PRE-FLOP marker or flop
        // line exists; in that case the number of leading lines containing "*** HOLE CARDS ***" is
        // used instead.
        if (playerCardDealtIndex == lines.size()) {
            playerCardDealtIndex = (int) preFlopLines.stream().takeWhile(l -> l.contains("*** HOLE CARDS ***")).count();
        }
        boolean actionIsPresentBeforeFlop = preFlopLines.stream().skip(playerCardDealtIndex).anyMatch(l -> new PlayerActionParser().parse(l).isPresent());
        // With no action before the flop, the result is one line past the dealt-cards point.
        int indexOfFirstAction = actionIsPresentBeforeFlop ? (int) preFlopLines.stream().skip(playerCardDealtIndex).takeWhile(l -> new PlayerActionParser().parse(l).isEmpty()).count() : 1;
        return playerCardDealtIndex + indexOfFirstAction;
    }

    private List<String> getPreFlopLines(List<String> lines) {
        // Lines before the first line FlopParser recognises, or the whole list when there is none.
        return lines.stream().takeWhile(s -> new FlopParser().parse(s).isEmpty()).collect(Collectors.toList());
    }

    private List<String> getPostFlopLines(List<String> lines) {
        return lines.stream().takeWhile(s -> new FlopParser().parse(s).isEmpty()).collect(Collectors.toList());
    }

    /**
     * True when the stack is at most the forced bet: half the big blind for SB, the big blind for
     * BB and zero elsewhere, so other positions qualify only with an empty stack. Example: bb 20
     * and an SB stack of 10 give 10 ≤ 10, so true.
     */
    private boolean willPlayerGoAllInBeforeStart(Player player, BigDecimal bb) {
        BigDecimal initialStack = player.getInitialStack();
        BigDecimal initialBet = BigDecimal.ZERO;
        Player.Position labelPosition = player.getLabelPosition();
        switch (labelPosition) {
            case SB -> {
                initialBet = bb.divide(BigDecimal.valueOf(2));
            }
            case BB -> {
                initialBet = bb;
            }
        }
        return initialStack.compareTo(initialBet) < 1;
    }

    /**
     * The stacks are summed after truncation to int and compared with fixed per-seat amounts times
     * tableSize. GG_POKER accepts 300, 500, 800 or 1000, POKER_STARS accepts 300, 400 or 500, and
     * other rooms accept 300 or 500. Example: table size 3 and a sum of 1400 give 1400/1500 ≈
     * 0.93, which passes on 500.
     */
    private boolean validateGameInitialChips(Game game, PokerRoom pokerRoom, int tableSize) {
        List<Player> players = game.getPlayers();
        Integer sumOfInitialChips = players
                .stream()
                .map(p -> p.getInitialStack().intValue())
                .reduce(0, Integer::sum);

        boolean first = fuzzyCompare(300 * tableSize, sumOfInitialChips);
        boolean second = fuzzyCompare(500 * tableSize, sumOfInitialChips);
        boolean third = fuzzyCompare(800 * tableSize, sumOfInitialChips);
        boolean fourth = fuzzyCompare(1000 * tableSize, sumOfInitialChips);
        boolean fifth = fuzzyCompare(400 * tableSize, sumOfInitialChips);

        if (pokerRoom.equals(PokerRoom.GG_POKER)) {
            return first || second || third || fourth;
        }
        if (pokerRoom.equals(PokerRoom.POKER_STARS)) {
            return first || fifth || second;
        }

        return first || second;
    }

    /**
     * Passes when the sum is from 90% to 100% of the expected total and never above it: 270
     * against 300 gives 0.9 and passes, while 301 gives about 1.003 and fails.
     */
    private boolean fuzzyCompare(int pokerChipsNumber, int sumOfInitialChips) {
        double relation = (double) sumOfInitialChips /
                (double) pokerChipsNumber;

        return relation >= 0.9 && relation <= 1.0;
    }
}
