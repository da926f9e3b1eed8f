/*
 * Turns a deserialized detailed hand into a domain Game and then into a tracker record.
 * createPokerTrackerGame drives the flow: it builds the Game through createGame, which maps the
 * players and calls createGameSequence to turn the per-street summaries and the first board list
 * into actions. A GameFsm built from that Game then supplies the big-blind stack, the showdown
 * chips and findCalculatedEv's all-in adjusted result. Any exception on that path is logged and
 * becomes an empty Optional. An overload marks the record as starred when its game id is listed.
 */
package com.zalvitia.ggpoker.response.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.jalviza.divat.AllInEquity;
import com.jalviza.divat.TableInformation;
import com.jalviza.domain.Card;
import com.jalviza.domain.Hand;
import com.jalviza.domain.game.AllIn;
import com.jalviza.domain.game.Call;
import com.jalviza.domain.game.Fold;
import com.jalviza.domain.game.Game;
import com.jalviza.domain.game.GameAction;
import com.jalviza.domain.game.GameSequence;
import com.jalviza.domain.game.OpenCard;
import com.jalviza.domain.game.OpenFlop;
import com.jalviza.domain.game.Player;
import com.jalviza.domain.game.PlayerId;
import com.jalviza.domain.game.fsm.GameFsm;
import com.jalviza.pokergamesparsers.data.Currency;
import com.jalviza.pokergamesparsers.data.GameType;
import com.jalviza.pokergamesparsers.data.ImmutablePokerTrackerGame;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerTrackerGame;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournamentId;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.immutables.value.Value;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@JsonSerialize(as = ImmutableGGPokerHandDetailed.class)
@JsonDeserialize(as = ImmutableGGPokerHandDetailed.class)
@JsonIgnoreProperties(ignoreUnknown = true)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class GGPokerHandDetailed {

    /**
     * Shared static equity calculator that findCalculatedEv uses to recompute hero equity for the
     * three-way side pot, after the shortest stack's hand is removed.
     */
    static final AllInEquity allInEquity = new AllInEquity();
    private static final Logger LOG = LoggerFactory.getLogger(GGPokerHandDetailed.class);

    public abstract String getHandId();

    public abstract GGPokerFactor getFactor();

    /**
     * Only the first inner list is read, as the board: indexes 0 to 2 are the flop, 3 is the turn
     * and 4 is the river.
     */
    public abstract List<List<GGPokerHoleCard>> getCommunityCards();

    public abstract String getHandHistoryId();

    public abstract GGPokerStakes getStakes();

    /**
     * Hero lookups take the first or any entry flagged as mine, and they throw when no entry is
     * flagged.
     */
    public abstract List<GGPokerPlayer> getPlayers();

    /**
     * Entries are processed in list order, and each entry's type string selects the street.
     */
    public abstract List<GGPokerSummary> getSummary();

    /**
     * Epoch milliseconds, converted with Instant.ofEpochMilli.
     */
    public abstract long getTimestamp();

    /**
     * Throws NoSuchElementException when no player is flagged as the hero; createPokerTrackerGame
     * catches it.
     */
    public String getMainPlayersNickname() {
        return getPlayers().stream().filter(player -> player.getIsMine()).findFirst().get().getNickname();
    }

    /**
     * Builds the action list street by street in summary order. Types other than the four street
     * names add nothing, and a flagged or missing board card drops its whole street.
     */
    public GameSequence createGameSequence() {
        List<GameAction> actions = new ArrayList<>();

        for (GGPokerSummary summary : getSummary()) {
            // This is read on every pass, so an empty community card list throws here even for a
            // hand that is pre-flop only.
            List<GGPokerHoleCard> ggPokerHoleCards = getCommunityCards().get(0);

            switch (summary.getType()) {
                case "pre-flop": {

                    // Find who is all-in
                    List<Player.Position> blindsAllIn = getBlindsAllIn();

                    List<GameAction> gameActions = new ArrayList<>(summary.createGameActions());
                    // An empty pre-flop list skips the blind insertion and the three-handed step
                    // below.
                    if (gameActions.size() == 0) {
                        // Add all in for the implicit blinds
                        gameActions = List.of(new AllIn(), new AllIn());
                        actions.addAll(gameActions);
                        break;
                    }

                    // Exactly two folds, not one or three, keeps the actions as given, with no
                    // blind insertion.
                    boolean twoFolds = gameActions.stream().filter(action -> action instanceof Fold).count() == 2;
                    if (twoFolds) {
                        actions.addAll(gameActions);
                        break;
                    }

                    // Insert implicit blind order
                    for (Player.Position position : blindsAllIn) {
                        // Positions arrive in player-list order, and each insert shifts later
                        // indexes. Example: actions [Call, Call] with SB then BB all-in. SB goes
                        // in at index 1, giving [Call, AllIn, Call]. The size is then 3, so BB
                        // goes in at index 2, giving [Call, AllIn, AllIn, Call].
                        if (position.equals(Player.Position.SB)) {
                            if (gameActions.size() >= 1) {
                                gameActions.add(1, new AllIn());
                            } else {
                                gameActions.add(0, new AllIn());
                            }
                        } else if (position.equals(Player.Position.BB)) {
                            // With a single action, the BB all-in is appended at index 1, because
                            // index 2 would be out of range.
                            if (gameActions.size() < 2) {
                                gameActions.add(1, new AllIn());
                            } else {
                                gameActions.add(2, new AllIn());
                            }
                        }
                    }

                    // A three-handed pre-flop that still has exactly two actions after insertion
                    // gets a Call appended.
                    if (getPlayers().size() == 3 && gameActions.size() == 2) {
                        gameActions.add(new Call());
                    }

                    actions.addAll(gameActions);
                    break;
                }
                case "flop": {
                    // subList throws when the board has fewer than three cards, and the exception
                    // leaves createGame.
                    List<GGPokerHoleCard> flopCards = ggPokerHoleCards.subList(0, 3);
                    // get() requires the rabbit flag on every flop card. If any flop card is
                    // flagged, the board and actions of the whole flop street are left out.
                    boolean isRabbit = flopCards.stream().filter(card -> card.getIsRabbit().get()).count() > 0;
                    if (isRabbit) {
                        break;
                    }

                    // Card strings are joined in board order with no separator.
                    String flop = flopCards.stream().map(card -> card.getCard().get()).collect(Collectors.joining());
                    actions.add(new OpenFlop(flop));
                    actions.addAll(summary.createGameActions());
                    break;
                }
                case "turn": {
                    // With fewer than four board cards there is no turn, so this street adds
                    // nothing.
                    if (ggPokerHoleCards.size() < 4) {
                        break;
                    }

                    // Index 3 is the turn; a flagged card drops the street, as on the flop.
                    GGPokerHoleCard turnCard = ggPokerHoleCards.subList(3, 4).get(0);
                    boolean isRabbit = turnCard.getIsRabbit().get();
                    if (isRabbit) {
                        break;
                    }

                    String turn = turnCard.getCard().get();
                    actions.add(new OpenCard(turn));
                    actions.addAll(summary.createGameActions());
                    break;
                }
                case "river": {

                    // The river is index 4, so it needs five cards; the same rabbit rule applies.
                    if (ggPokerHoleCards.size() < 5) {
                        break;
                    }

                    GGPokerHoleCard riverCard = ggPokerHoleCards.subList(4, 5).get(0);
                    boolean isRabbit = riverCard.getIsRabbit().get();
                    if (isRabbit) {
                        break;
                    }

                    String river = riverCard.getCard().get();
                    actions.add(new OpenCard(river));
                    actions.addAll(summary.createGameActions());
                    break;
                }
            }
        }

        return GameSequence.create(actions);
    }

    /**
     * Collects the blinds whose posted amount covers the whole starting stack, in player-list
     * order. intValue truncates the blind before comparing, so a 0.5 small blind counts as 0.
     * Example: a big blind of 100 against an initial balance of 80 gives 100 >= 80, so BB is
     * added.
     */
    private List<Player.Position> getBlindsAllIn() {
        List<Player.Position> positions = new ArrayList<>();
        for (GGPokerPlayer player : getPlayers()) {
            String code = player.getPosition().getCode();
            if (code.equals("BB")) {
                BigDecimal stake = getStakes().getBb();
                if (stake.intValue() >= player.getInitialBalance()) {
                    positions.add(Player.Position.BB);
                }
            } else if (code.equals("SB")) {
                BigDecimal stake = getStakes().getSb();
                if (stake.intValue() >= player.getInitialBalance()) {
                    positions.add(Player.Position.SB);
                }
            }
        }
        return positions;
    }

    /**
     * Players go into a mutable ArrayList because the heads-up branch removes one player and adds
     * it back.
     */
    public Game createGame() {

        BigDecimal bigBlind = getStakes().getBb();
        List<Player> players = getPlayers().stream().map(ggPlayer -> ggPlayer.createPlayer()).collect(Collectors.toCollection(ArrayList::new));
        GameSequence gameSequence = createGameSequence();

        if (players.size() == 2) {
            // Heads-up: the small blind is also the dealer
            Player player = players.stream().filter(candidate -> candidate.getPosition().contains(Player.Position.SB)).findFirst().get();
            // The small blind moves to the end of the list with DEALER and SB positions and the
            // dealer flag set. A two-player game without an SB player throws at get().
            players.remove(player);
            players.add(player.copy().withPosition(List.of(Player.Position.DEALER, Player.Position.SB)).withIsDealer(true));
        }

        return Game.create(bigBlind, players, gameSequence);
    }

    /**
     * Scans the actions of all summaries in order for the first hero "ShowCard" entry and returns
     * its win rate, or empty if there is none.
     */
    private Optional<Double> getHeroEquity() {
        Optional<GGPokerAction> showCard = getSummary()
                .stream()
                .map(summary -> summary.getActions())
                .flatMap(Collection::stream)
                .filter(action -> action.getType().equals("ShowCard") && action.getIsMine())
                .findFirst();

        if (showCard.isPresent()) {
            return showCard.get().getWinRate();
        } else {
            return Optional.empty();
        }
    }

    /**
     * Gives the hero's all-in adjusted result in chips. Two active players or a single villain
     * hand use equity times pot minus invested. Three active players use a main pot plus one side
     * pot. Other counts fall through with 0.0. Any exception returns empty.
     */
    private Optional<Double> findCalculatedEv(GameFsm gameFsm, Optional<Double> heroEquity) {
        try {

            // Handle cases where hero equity is not available
            if (heroEquity.isEmpty() || heroEquity.get().equals(0.0)) {
                double heroResultInChipsForTheGame = gameFsm.getHeroResultInChipsForTheGame();
                return Optional.of(heroResultInChipsForTheGame);
            }

            TableInformation information = TableInformation.create(gameFsm);
            int size = gameFsm.getActivePlayers().size();
            int villainHandNumber = gameFsm.getVillainHands().size();
            double totalEv = 0.0;
            List<GameFsm> allInStreetGames = gameFsm.getAllInStreets();
            Map<PlayerId, Integer> totalBets = gameFsm.currentPlayersTotalBets();

            // This copy is needed because gameFsm is reassigned below, and the all-in counting
            // lambda needs an effectively final reference.
            GameFsm originalGameFsm = gameFsm;
            double allInEquity = heroEquity.get() / 100;  // heroEquity is given in percent
            if (size == 2 || villainHandNumber == 1) { // Heads-up or a single villain hand: equity times pot minus invested

                // Example: equity 60 becomes 0.6; with a pot of 200 and 100 invested, the result
                // is 0.6 * 200 - 100 = 20.
                double result = allInEquity * information.getPotSize() - information.getInvested();
                return Optional.of(result);

            } else if (size == 3) { // Three active players
                // In the main pot, all three players match the smallest total bet. Example: bets
                // of 100, 300 and 500 with 50 percent equity give 0.5 * 300 - 100 = 50.
                PlayerId playerWithMin = Collections.min(totalBets.entrySet(), Map.Entry.comparingByValue()).getKey();
                double minBet = totalBets.get(playerWithMin);
                totalEv = allInEquity * (minBet * 3) - minBet;

                int targetGameFsmIndex;
                if (allInStreetGames.size() == 1) { // Only one allIn Street
                    targetGameFsmIndex = 0;
                } else {
                    targetGameFsmIndex = 1;
                }

                // True when all total bets are equal, meaning the set of values has at most one
                // element.
                boolean allTheBetsAreTheSame = new HashSet<>(totalBets.values()).size() <= 1;
                // When the hero holds the smallest total bet, only the main pot concerns the hero.
                boolean heroIsOut = playerWithMin.equals(gameFsm.getHeroId());

                // Check who is allIn in the first allIn street
                Map<PlayerId, Integer> currentTotalBets = allInStreetGames.get(0).currentPlayersTotalBets();
                // A player counts as all-in when the initial stack, truncated to int, equals that
                // player's total bet in the first all-in street. get(0) throws when there is no
                // all-in street, which ends in empty.
                long countOfPlayersAllIn = currentTotalBets.entrySet().stream().filter(entry -> originalGameFsm.getPlayerById(entry.getKey()).getInitialStack().intValue() == entry.getValue()).count();

                if (countOfPlayersAllIn < 2) { // If less than two players are all-in, no need to calculate equity
                    double heroResultInChipsForTheGame = gameFsm.getHeroResultInChipsForTheGame();
                    return Optional.of(heroResultInChipsForTheGame);
                } else if (allTheBetsAreTheSame || heroIsOut) {
                    return Optional.of(totalEv); // all bets are the same or hero has the smallest total bet
                }

                // The side pot is evaluated on the second all-in street when there are several,
                // otherwise on the first.
                gameFsm = allInStreetGames.get(targetGameFsmIndex);

                // Check which card to remove from the deck.
                List<Card> deadCards = new ArrayList<>(
                        gameFsm.getPlayers().stream()
                                .filter(player -> player.getPlayerId().getId().equals(playerWithMin.getId()))
                                .findFirst().get().getHand().get().getCards()
                );

                // Remove player hand
                gameFsm = gameFsm.setPlayerHand(playerWithMin, Optional.empty());

                // Recalculate allInEquity
                allInEquity = GGPokerHandDetailed.allInEquity.calculateHeroEquity(gameFsm, deadCards);

                // Totals are taken again from the chosen street without the shortest stack,
                // leaving the two players who contest the side pot.
                totalBets = gameFsm.currentPlayersTotalBets().entrySet().stream()
                        .filter(entry -> !entry.getKey().equals(playerWithMin))
                        .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));

                double minBetSecond = Collections.min(totalBets.entrySet(), Map.Entry.comparingByValue()).getValue();

                // minBet comes from the original totals and minBetSecond from the chosen street.
                // The recomputed equity is used as a fraction, with no percent division.
                // Continuing 100, 300, 500: minBetSecond is 300, giving a side pot of 600 - 200 =
                // 400 and a hero share of 200. An equity of 0.4 adds 0.4 * 400 - 200 = -40, so 50
                // becomes 10.
                double sum = minBetSecond * 2;
                double remainingPot = sum - minBet * 2;
                double remainingHeroBet = minBetSecond - minBet;
                totalEv = totalEv + (allInEquity * remainingPot - remainingHeroBet);
            }

            return Optional.of(totalEv);

        } catch (Exception e) {
            return Optional.empty();
        }
    }

    /**
     * Delegates to the three-argument overload. If a record comes back and its game id is in
     * starredHandIds, it is replaced by a copy with starred set; an empty result passes through
     * unchanged.
     */
    public Optional<PokerTrackerGame> createPokerTrackerGame(String tournamentIdString, BigDecimal gameBuyIn, Optional<Double> heroEquity, List<String> starredHandIds) {

        Optional<PokerTrackerGame> pokerTrackerGameOptional = createPokerTrackerGame(tournamentIdString, gameBuyIn, heroEquity);
        if (pokerTrackerGameOptional.isPresent()) {
            PokerTrackerGame pokerTrackerGame = pokerTrackerGameOptional.get();
            String gameId = pokerTrackerGame.getGameId();
            if (starredHandIds.contains(gameId)) {
                LOG.info("Starred hand {}", gameId);
                pokerTrackerGameOptional = Optional.of(pokerTrackerGame.copy().withStarred(true));
            }
        }

        return pokerTrackerGameOptional;
    }

    public Optional<PokerTrackerGame> createPokerTrackerGame(String tournamentIdString, BigDecimal gameBuyIn, Optional<Double> heroEquity) {

        try {
            // Game code and hand id are joined with no separator; starredHandIds is matched
            // against this id.
            String gameId = getFactor().getGameCode() + getHandId();

            PokerTournamentId tournamentId = PokerTournamentId.create(tournamentIdString);

            PokerRoom pokerRoom = PokerRoom.GG_POKER;
            // Holds the hand's instant, taken from the epoch millisecond timestamp.
            Instant timezone = Instant.ofEpochMilli(getTimestamp());

            String heroUsername = getMainPlayersNickname();
            // Uses the same hero flag as getMainPlayersNickname, read again here for the win/loss
            // figure.
            GGPokerPlayer heroGGPokerPlayer = getPlayers().stream().filter(player -> player.getIsMine()).findAny().get();

            int winnings = heroGGPokerPlayer.getWinloss();

            String gameTag = "None";
            String databaseName = "GGPokerHttpCalls";

            // createGame runs createGameSequence, so board and summary problems surface here and
            // land in the catch below.
            Game game = createGame();
            Player hero = game.findHero().get();
            Player.Position heroPosition = hero.getLabelPosition();

            GameType gameType = game.getGameType();

            GameFsm fsm = GameFsm.create(game);
            // The FSM's big-blind count, truncated to int.
            int effStack = fsm.getBigBlindCount().intValue();

            Currency currency = Currency.USD;

            // Empty when findCalculatedEv fails, which leaves the adjusted winnings unset.
            Optional<Double> calculatedEv = findCalculatedEv(fsm, heroEquity);

            return Optional.of(ImmutablePokerTrackerGame
                    .builder()
                    .gameId(gameId)
                    .pokerRoom(pokerRoom)
                    .tournamentId(tournamentId)
                    .gameDate(timezone)
                    .gameUsername(heroUsername)
                    .gameTag(gameTag)
                    .databaseName(databaseName)
                    .heroPosition(heroPosition)
                    .gameType(gameType)
                    .initialEffStackInBB(effStack)
                    .gameBuyIn(gameBuyIn)
                    .currency(currency)
                    .game(game)
                    .gameSequence(game.getGameSequence().toString())
                    .winnings(winnings)
                    .allinAdjustedWinnings(calculatedEv)
                    .rakeAmount(Optional.empty())
                    .prizePool(Optional.empty())
                    .showdownChips(Optional.of(fsm.getShowdownChips()))
                    .noShowdownChips(Optional.of(fsm.getNoShowdownChips()))
                    .build());
        } catch (Exception e) {
            // Any failure on the path above is logged with its stack trace and returned as empty,
            // so callers never get a partial record.
            LOG.error("Creating PokerTrackerGame", e);
            return Optional.empty();
        }
    }
}
