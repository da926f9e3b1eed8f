/*
 * Builds domain game objects from one parsed game element. createDomainGameFsm gathers revealed
 * hands, ante and big blind from the rounds, has XmlGameGeneral build the Game, then replays every
 * round's actions through a GameFsm, adding actions the logs leave out, and wraps the result in a
 * GameSequence. createDomainPokerGame runs that for the session nickname and merges the FSM's
 * figures with session data such as date, buy-in, prize pool, place and table size into an
 * ImmutablePokerTrackerGame. The static helpers parse comma-grouped numbers and "+"-separated
 * buy-in strings for the other classes here too.
 */
package com.jalviza.ipoker.xstream;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.jalviza.domain.Hand;
import com.jalviza.domain.game.AllIn;
import com.jalviza.domain.game.Check;
import com.jalviza.domain.game.Game;
import com.jalviza.domain.game.GameAction;
import com.jalviza.domain.game.GameSequence;
import com.jalviza.domain.game.OpenFlop;
import com.jalviza.domain.game.fsm.GameFsm;
import com.jalviza.pokergamesparsers.data.FullBuyIn;
import com.jalviza.pokergamesparsers.data.ImmutablePokerTrackerGame;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerTrackerGame;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournamentId;
import com.jalviza.pokergamesparsers.elementsparser.GameCurrencyParser;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

//<game gamecode="PZJ7R9M8" pot="36" sidepot1="0" sidepot2="0" money="0">
@XStreamAlias("game")
public class XmlGame {
    @XStreamAsAttribute
    private String gamecode;
    private XmlGameGeneral general;
    @XStreamImplicit
    private List<XmlRound> round;

    // player hands are taken from the first round that reveals any
    public GameFsm createDomainGameFsm(String hero) {
        // findFirst().get() throws NoSuchElementException when no round reveals any pocket hand,
        // so at least one revealed hand is required.
        Map<String, Hand> playerHands =
                round.stream()
                .map(XmlRound::populatePlayerHands)
                .filter(m -> !m.isEmpty())
                .findFirst().get();

        // Rounds without an ante action report 0 and are skipped, leaving the Optional empty when
        // none posts one.
        Optional<Integer> ante =
                round.stream()
                .map(XmlRound::findAnteSize)
                .filter(i -> i>0)
                .findFirst();

        Optional<Integer> bigBlind =
                findTrueBigBlind();

        Game domainGame = general.createDomainGame(hero, playerHands, ante, bigBlind);
        // The Game must be built first because the filling step replays the actions against a
        // fresh FSM created from it.
        List<GameAction> actions = createListOfActionsFromRoundsWithFill(domainGame, round);

        return GameFsm.create(domainGame, GameSequence.create(actions));
    }


    public PokerTrackerGame createDomainPokerGame(XmlGeneral general) {
        // The game's own startdate, not the session's, is parsed with this pattern and read as
        // UTC; zonedDateTime then shows that instant in the JVM default zone.
        var formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        var startdate = this.general.getStartdate();
        Instant gameDate = LocalDateTime.parse(startdate, formatter).toInstant(ZoneOffset.UTC);


        // Rake, buy-in and currency come from the session's buy-in strings; see readIPokerBuyIn.
        FullBuyIn buyin = readIPokerBuyIn(general.getBuyin(), general.getTotalbuyin());
        String nickname = general.getNickname();
        BigDecimal prizePool = BigDecimal.valueOf(readDoubleValueFromString(general.getRewarddrawn()));
        int heroFinishPosition = general.getPlace();

        PokerTournamentId tournamentId = PokerTournamentId.create(general.getTournamentcode());
        BigDecimal cashWinnings = BigDecimal.valueOf(readDoubleValueFromString(general.getWin()));

        // The hero is found by matching the session nickname against player names, so hero
        // position and results depend on that name being in the player list.
        GameFsm gameFsm = createDomainGameFsm(nickname);
        Game game = gameFsm.createGame();
        int tablesize = general.getTablesize();

        return ImmutablePokerTrackerGame.builder()

                .gameDate(gameDate)
                .zonedDateTime(gameDate.atZone(ZoneId.systemDefault()))
                .gameId(this.gamecode)
                .gameUsername(nickname)
                .gameTag("")
                .databaseName("IPoker")
                .gameType(game.getGameType())

                .heroPosition(gameFsm.getHeroPosition())
                .initialEffStackInBB(gameFsm.getBigBlindCount().intValue())
                .gameBuyIn(buyin.getBuyIn())
                .currency(buyin.findCurrency())
                .game(game)
                .gameSequence(gameFsm.createSimplifiedGameSequence().toString())

                .handId("")
                .winnings(gameFsm.getHeroResultInChipsForTheGame())
                .tournamentId(tournamentId)

                .rakeAmount(buyin.getRake())
                .pokerRoom(PokerRoom.IPOKER)
                .prizePool(prizePool)
                .showdownChips(Optional.of(gameFsm.getShowdownChips()))
                .noShowdownChips(Optional.of(gameFsm.getNoShowdownChips()))

                // xml specific data
                .heroTournamentFinishPosition(heroFinishPosition)
                .numberOfPlayers(tablesize)
                .cashWinnings(cashWinnings)


                .build();
    }
    /**
     * Flattens each round's board cards followed by its actions, then walks them with a GameFsm to
     * insert preflop all-ins and checks the logs omit. Every inserted action is also published, so
     * the FSM's turn state stays in step with the returned list.
     */
    public static List<GameAction> createListOfActionsFromRoundsWithFill(Game game, List<XmlRound> rounds) {
        List<GameAction> rawActions =
                rounds.stream()
                        .flatMap(r -> r.getActions().stream())
                        .toList();

        var filledActions = new ArrayList<GameAction>();
        // publish returns the next FSM, so the variable is reassigned after every action.
        var fsm = GameFsm.create(game);
        for (GameAction action : rawActions) {
            var currentPlayer = fsm.getCurrentPlayer();
            var currentRound = fsm.getCurrentRound();

            boolean isPlayerActive = currentRound.isActive(currentPlayer.getPlayerId());
            // must be checked for preflop
            // to avoid exception when
            // using postflop action while player is marked active
            // but doesnt have anymore chips
            int currentPlayerStack = currentRound.currentStack(currentPlayer.getPlayerId());
            if (isPlayerActive) {
                if (fsm.isPreFlop()) {
                    // A player with no chips left preflop is recorded as all-in first, so the
                    // logged action then falls to the next player.
                    if (currentPlayerStack == 0) {
                        filledActions.add(new AllIn());
                        fsm = fsm.publish(new AllIn());
                    }
                    // a missing preflop check of the last player to act is filled in

                    var midCurrentRound = fsm.getCurrentRound();
                    // assumes the player left to act is the next player
                    var midPlayerId = fsm.getCurrentPlayer().getPlayerId();
                    var playersYetToAct = midCurrentRound.getPlayersYetToAct();
                    // When the flop arrives with exactly one player still to act and that player
                    // has chips, the missing check is added so the FSM can move on to the flop.
                    if (action instanceof OpenFlop &&
                        // redundant check but is safe
                        playersYetToAct.size() == 1 &&
                        midCurrentRound.currentStack(midPlayerId) > 0 &&
                        playersYetToAct.contains(midPlayerId)) {
                        // fill with checks
                        filledActions.add(new Check());
                        fsm = fsm.publish(new Check());

                    }
                    // If the flop comes while no preflop action was entered yet,
                    // the preflop all-ins are missing from the logs and are put in here
                    if (action instanceof OpenFlop && filledActions.isEmpty()) {
                        // The count comes from currentRound, read before any fill in this pass, so
                        // three active players with no logged actions give three AllIn actions
                        // ahead of the OpenFlop.
                        for (int i = 0; i < currentRound.getActivePlayers().size(); i++) {
                            filledActions.add(new AllIn());
                            fsm = fsm.publish(new AllIn());
                        }
                    }
                }
            }

            // The logged action itself is always appended and published after any fills.
            filledActions.add(action);
            fsm = fsm.publish(action);

        }
        return filledActions;
    }

    /**
     * Returns a double despite the name; "66,890" becomes 66890.0.
     */
    public static double readIntegerWithComma(String valueWithComma) {
        return Double.parseDouble(valueWithComma.replace(",", ""));
    }
    /**
     * "Token" buy-ins carry no split amounts and are built by XmlSession from the total buy-in.
     */
    public static FullBuyIn readIPokerBuyIn(String iPokerBuyIn, String totalBuyIn) {
        if (iPokerBuyIn.equals("Token")) {
            return XmlSession.createFullBuyInFromTotalBuyIn(totalBuyIn);
        }

        // the last two "+" separated parts are taken as rake and the rest of the buy-in

        String[] buyInParts = iPokerBuyIn.split("\\+");
        // The next-to-last part is the rake and the last the rest, so "$0.10+$0.90" gives rake
        // 0.10 and buy-in 1.00; fewer than two parts throws ArrayIndexOutOfBoundsException.
        double rake = readDoubleValueFromString(buyInParts[buyInParts.length - 2]);
        double leftoverBuyIn = readDoubleValueFromString(buyInParts[buyInParts.length - 1]);
        var currencyParser = new GameCurrencyParser();
        // The currency is parsed from the whole buy-in string, and get() throws when the parser
        // finds none.
        return FullBuyIn.create(
                BigDecimal.valueOf(leftoverBuyIn + rake), // buy-in with rake included
                BigDecimal.valueOf(rake),
                currencyParser.parse(iPokerBuyIn).get()
        );
    }

    public static double readDoubleValueFromString(String clutteredString) {
        // Both null and "N/A" read as 0.
        if (clutteredString == null || clutteredString.equals("N/A")) return 0;
        // Takes the first run that starts with a digit or dot, so "$12.31" gives 12.31 and "1,200
        // chips" gives 1200.0.
        Pattern pattern = Pattern.compile("[\\d.][\\d.,]*");
        Matcher matcher = pattern.matcher(clutteredString);

        // The find result is not checked, so text with no digit or dot makes group() throw
        // IllegalStateException.
        matcher.find();

        return Double.parseDouble(matcher.group().replace(",", ""));
    }

    // retrieve true big blind index value - dont know if it can be higher than
    // two double main blind - but accounting for that probability
    private Optional<Integer> findTrueBigBlind() {
        // Takes the larger of the first posted big blind and twice the first small blind: BB 2,000
        // with SB 1,500 gives 3,000, SB 1,000 alone gives 2,000, and neither gives empty.
        Optional<Integer> bigBlind = round.stream()
                .map(XmlRound::findBigBlindSize)
                .filter(i -> i > 0)
                .findFirst();

        Optional<Integer> smallBlind = round.stream()
                .map(XmlRound::findSmallBlindSize)
                .filter(i -> i > 0)
                .findFirst();

        if (bigBlind.isPresent() && smallBlind.isPresent()) {
            return Optional.of(Math.max(bigBlind.get(), smallBlind.get() * 2));
        } else if (bigBlind.isPresent()) {
            return bigBlind;
        } else {
            return smallBlind.map(integer -> integer * 2);
        }
    }
}
