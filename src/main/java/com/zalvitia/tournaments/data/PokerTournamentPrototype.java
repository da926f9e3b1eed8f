/*
 * Holds what was gathered from one tournament's hand histories before its summary is known, as an
 * Immutables value type. reduceByTournament groups hands by tournament id, and create aggregates
 * each group into a prototype. finalizePrototype later combines a prototype with the tournament's
 * PokerSummary to build the final PokerTournament. The defaulted fields fall back to their
 * defaults only when a builder leaves them unset, and create sets all of them.
 */
package com.zalvitia.tournaments.data;

import com.jalviza.domain.game.Player;
import com.jalviza.pokergamesparsers.data.Currency;
import com.jalviza.pokergamesparsers.data.FullBuyIn;
import com.jalviza.pokergamesparsers.data.GameType;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerRoomRegion;
import com.jalviza.pokergamesparsers.data.PokerTrackerGame;
import com.jalviza.pokergamesparsers.data.tournament.ImmutablePokerTournament;
import com.jalviza.pokergamesparsers.data.tournament.PokerSummary;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournamentId;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.immutables.value.Value;

@Value.Immutable
public abstract class PokerTournamentPrototype {

    /**
     * Exposes the generated immutable type so callers can derive changed instances from it.
     */
    public ImmutablePokerTournamentPrototype copy() {
        return ImmutablePokerTournamentPrototype.copyOf(this);
    }

    /**
     * Groups by the Optional tournament id, so all hands without an id form one group, and create
     * calls get() on that empty id. The order of the returned prototypes follows the map's groups
     * and is not defined.
     */
    public static List<PokerTournamentPrototype> reduceByTournament(List<PokerTrackerGame> games) {
        return games.stream().collect(Collectors.groupingBy(PokerTrackerGame::getTournamentId)).values().stream()
                .map(PokerTournamentPrototype::create)
                .collect(Collectors.toList());
    }

    public static PokerTournamentPrototype create(List<PokerTrackerGame> games) {

        // The list must not be empty, because min and max are unwrapped with get(). First and last
        // hands are chosen by game date, not by list order.
        PokerTrackerGame firstGame = games.stream().min(Comparator.comparing(PokerTrackerGame::getGameDate)).get();
        PokerTrackerGame lastGame = games.stream().max(Comparator.comparing(PokerTrackerGame::getGameDate)).get();
        // Tournament id, buy-in, rake, players, user, currency, game type and zone all come from
        // the earliest hand.
        PokerTournamentId tournamentId = firstGame.getTournamentId().get();
        BigDecimal gameBuyIn = firstGame.getGameBuyIn();
        Optional<BigDecimal> gameRake = firstGame.getRakeAmount();
        // Takes the first known room in list order and falls back to UNKNOWN only when no hand has
        // one; the region is chosen the same way.
        PokerRoom pokerRoom = games.stream().map(PokerTrackerGame::getPokerRoom)
                .filter(room -> ! room.equals(PokerRoom.UNKNOWN))
                .findFirst().orElse(PokerRoom.UNKNOWN);
        PokerRoomRegion pokerRoomRegion = games.stream().map(PokerTrackerGame::getPokerRoomRegion)
                .filter(room -> ! room.equals(PokerRoomRegion.UNKNOWN))
                .findFirst().orElse(PokerRoomRegion.UNKNOWN);
        BigDecimal rake = gameRake.orElse(BigDecimal.ZERO);
        // A missing or zero rake for these two rooms becomes 7% of the buy-in; for example, a
        // buy-in of 10 gives 0.70.
        if (rake.signum() == 0 && (pokerRoom.equals(PokerRoom.GG_POKER)
                || pokerRoom.equals(PokerRoom.BETCLIC)))
            rake = gameBuyIn.multiply(BigDecimal.valueOf(0.07));

        List<Player> players = firstGame.getGame().getPlayers();
        // Sums the starting stacks of every seat in the first hand, each truncated to int. For
        // example, three players at 500 give 1500, which finalizePrototype later divides by the
        // player count.
        int totalChips = players.stream().map(p -> p.getInitialStack().intValue()).reduce(0, Integer::sum);

        Instant startDate = firstGame.getGameDate();
        String playerUsername = firstGame.getGameUsername();
        Currency currency = firstGame.getCurrency();
        FullBuyIn fullBuyIn = FullBuyIn.create(gameBuyIn, rake, currency);
        GameType gameType = firstGame.getGameType();
        ZoneId zoneId = firstGame.getZonedDateTime().map(ZonedDateTime::getZone).orElse(ZoneOffset.UTC);

        // Absent per-hand values count as 0, so hands without a result still add cleanly.
        Integer chipsWon = games.stream().map(hand -> hand.getWinnings().orElse(0)).reduce(0, Integer::sum);
        Double allinAdjustedWinnings = games.stream()
                .map(hand -> hand.getAllinAdjustedWinnings().orElse(0.00))
                .reduce(0.0, Double::sum);
        Integer showdownChips = games.stream().map(hand -> hand.getShowdownChips().orElse(0)).reduce(0, Integer::sum);
        Integer noShowdownChips = games.stream().map(hand -> hand.getNoShowdownChips().orElse(0)).reduce(0, Integer::sum);
        boolean wasTournamentComplete =  ! PokerTournament.checkIfTournamentWasAbandoned(games);

        // The end date is set to the last hand's time plus 23 seconds.
        return ImmutablePokerTournamentPrototype.builder()
                .tournamentId(tournamentId)
                .fullBuyIn(fullBuyIn).buyIn(gameBuyIn).rake(rake)
                .pokerRoom(pokerRoom)
                .pokerRoomRegion(pokerRoomRegion)
                .startDate(startDate)
                .endDate(lastGame.getGameDate().plusSeconds(23L))
                .gameTag(firstGame.getGameTag())
                .databaseName(firstGame.getDatabaseName())
                .gameUsername(playerUsername).currency(currency)
                .totalChips(totalChips).chipsWon(chipsWon).gameType(gameType)
                .timeZone(zoneId).chipsEvAdjustedWinnings(BigDecimal.valueOf(allinAdjustedWinnings))
                .showdownChips(showdownChips).noShowdownChips(noShowdownChips)
                .games(games).isTournamentFinished(wasTournamentComplete)
                .build();
    }

    /**
     * Needs a non-null summary, and the summary's values take priority over the prototype's
     * wherever both exist.
     */
    public PokerTournament finalizePrototype(PokerSummary pokerSummary) {

        // The finish position from the hands is computed every time but used only when the summary
        // has none.
        String calculatedFinishPosition = String.valueOf(
                        PokerTournament.findHeroFinishPositionInTheTournament(getGames().stream().toList()));
        String finishPosition = pokerSummary.getHeroFinishPosition().map(Object::toString)
                .orElse(calculatedFinishPosition);
        // Integer division of total chips by the summary's player count, which defaults to 3: 1500
        // chips over 3 players gives 500.
        int initialChips = getTotalChips()
                / pokerSummary.getNumberOfPlayers().orElse(3);
        // Winnings come only from the finish position, not from getChipsWon. With 3 players at 500
        // each, first place gets 2 × 500 = 1000 and any other place gets −500; the check compares
        // against the string "1".
        int chipsWon = finishPosition.equals("1") ?
                (pokerSummary.getNumberOfPlayers().orElse(3) - 1 ) * initialChips : initialChips * -1;
        GameType gameType = GameType.fromPlayers(pokerSummary.getNumberOfPlayers().orElse(3));
        PokerRoom pokerRoom = pokerSummary.getPokerRoom().orElse(getPokerRoom());
        BigDecimal rake = pokerSummary.getRake().orElse(BigDecimal.ZERO);
        if (rake.signum() == 0 && (pokerRoom.equals(PokerRoom.GG_POKER)
                || pokerRoom.equals(PokerRoom.BETCLIC)))
            rake = pokerSummary.getBuyIn().multiply(BigDecimal.valueOf(0.07));

        // GG Poker keeps the currency recorded from the hands, while other rooms take the
        // summary's currency.
        Currency currency = pokerRoom.equals(PokerRoom.GG_POKER) ? getCurrency()
                : pokerSummary.getCurrency();

        // Recomputed from the stored hands instead of being read from the prototype's own showdown
        // fields.
        Integer showdownChips = getGames().stream()
                .map(e -> e.getShowdownChips().orElse(0)).reduce(0, Integer::sum);
        Integer nonShowdownChips = getGames().stream()
                .map(e -> e.getNoShowdownChips().orElse(0)).reduce(0, Integer::sum);

        // The end date gets a further 23 seconds on top of the offset already added in create.
        PokerTournament createdTournament = ImmutablePokerTournament.builder()
                .tournamentId(getTournamentId())
                .buyIn(pokerSummary.getBuyIn())
                .rake(rake)
                .currency(currency)
                .prizePool(pokerSummary.getPrizePool())
                .pokerRoom(pokerRoom)
                .pokerRoomRegion(getPokerRoomRegion())
                .startDate(getStartDate())
                .endDate(getEndDate().plusSeconds(23L))
                .gameTag(getGameTag().orElse(""))
                .databaseName(getDatabaseName())
                .winnings(chipsWon)
                .gameUsername(getGameUsername())
                .heroFinishPosition(finishPosition)
                .initialChips(initialChips)
                .gameType(gameType)
                .timeZone(getTimeZone())
                .cashWinnings(pokerSummary.getCashWinnings())
                .games(getGames())
                .allinAdjustedWinnings(getChipsEvAdjustedWinnings())
                .showdownChips(showdownChips)
                .noShowdownChips(nonShowdownChips)
                .build();

        // The built tournament goes through the all-in EV step and then the cash-winnings step,
        // and each result replaces the previous one.
        createdTournament = PokerTournament.calculateAllInAdjustedEV(createdTournament);
        createdTournament = PokerTournament.calculateCashWinnings(createdTournament);
        return createdTournament;
    }

    public abstract PokerTournamentId getTournamentId();

    public abstract Optional<String> getGameTag();

    public abstract String getDatabaseName();

    public abstract BigDecimal getBuyIn();

    public abstract BigDecimal getRake();

    public abstract Currency getCurrency();

    public abstract FullBuyIn getFullBuyIn();

    public abstract String getGameUsername();

    /**
     * create fills this with the sum of per-hand winnings, and finalizePrototype does not use it.
     */
    public abstract Integer getChipsWon();

    public abstract Integer getTotalChips();

    public abstract PokerRoom getPokerRoom();

    @Value.Default
    public PokerRoomRegion getPokerRoomRegion() {
        return PokerRoomRegion.DEFAULT;
    }

    public abstract GameType getGameType();

    public abstract Instant getStartDate();

    public abstract Instant getEndDate();

    @Value.Default
    public ZoneId getTimeZone() {
        return ZoneOffset.UTC;
    }

    /**
     * Stored as a set, so hands that are equal to each other collapse into one.
     */
    @Value.Default
    public Set<PokerTrackerGame> getGames() {
        return Set.of();
    }

    public abstract BigDecimal getChipsEvAdjustedWinnings();

    public abstract Integer getShowdownChips();

    public abstract Integer getNoShowdownChips();

    /**
     * create sets this to whether the hands show that the tournament was not abandoned.
     */
    @Value.Default
    public Boolean getIsTournamentFinished() {
        return false;
    }
}
