/*
 * Builds an immutable, serializable summary of a group of poker tournaments, whose concrete
 * ImmutableGamesSummary class, builder and copyOf come from the Immutables annotation processor.
 * The static factory flattens every tournament's games into one list. It takes room, hero, buy-in,
 * currency and starting chips from the first tournament or game, and sums or averages the rest
 * across the group. Nested summaries can hang below as leaves.
 */
package com.zalvitia.summary.data;

import com.zalvitia.tournaments.gui.tournamenttree.gui.TournamentsGameItem;
import com.jalviza.domain.game.fsm.GameFsm;
import com.jalviza.pokergamesparsers.Formatters;
import com.jalviza.pokergamesparsers.data.Currency;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerTrackerGame;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;

import java.math.BigDecimal;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.immutables.serial.Serial;
import org.immutables.value.Value;

@Value.Immutable
@Serial.Structural
public abstract class GamesSummary {
    abstract public PokerRoom getPokerRoom();

    abstract public String getHeroName();

    abstract public BigDecimal getBuyIn();
    //fee
    abstract public BigDecimal getRake();
    abstract public Currency getCurrency();

    abstract public String getFullBuyIn();
    abstract public Optional<Integer> getStartingChips();
    abstract public Integer getGameCount();
    abstract public Double getCEv();
    abstract public BigDecimal getSpinEv();
    abstract public BigDecimal getPoolEv();
    abstract public BigDecimal getEvDeal();
    abstract public Integer getWinnings();
    abstract public BigDecimal getCashWinnings();
    abstract public Optional<String> getMultiplier();

    /**
     * Default lets the builder omit leaves, in which case the generated class keeps the empty list
     * returned here.
     */
    @Value.Default
    public List<GamesSummary> getLeaves(){
        return List.of();
    }

    /**
     * Returns the generated immutable type, so callers get its with-methods to derive changed
     * summaries.
     */
    public ImmutableGamesSummary copy() {
        return ImmutableGamesSummary.copyOf(this);
    }

    public static GamesSummary create(List<PokerTournament> tournaments) {
        // Requires a non-empty list whose first tournament has at least one game; otherwise get(0)
        // or next() throws.
        PokerTournament firstTournament = tournaments.get(0);
        // Starting chips come from the hero's initial stack in this state machine, built only from
        // the first tournament's first game.
        var gameFsm = GameFsm.create(firstTournament.getGames().iterator().next().getGame());
        List<PokerTrackerGame> allGames = tournaments.stream().flatMap(t -> t.getGames().stream())
                .collect(Collectors.toList());
        int numberOfHands = allGames.size();
        BigDecimal gameBuyIn = allGames.stream().findFirst().get().getGameBuyIn();
        String gameFullBuyIn = firstTournament.getFullBuyIn();
        double averageEv = 0 / (double)numberOfHands;
        // Games without winnings add nothing to the sum but still count in numberOfHands.
        var totalWinnings = allGames.stream()
                .filter(p -> p.getWinnings().isPresent())
                .map(p -> p.getWinnings().get())
                .reduce(0, Integer::sum);
        // Integer division truncates: a total of 250 over 3 games gives 83.
        int averageWinnings = totalWinnings / numberOfHands;
        var pokerRoom = allGames.stream().map(PokerTrackerGame::getPokerRoom).findFirst().get();
        String multiplier = Formatters.formatGameMultiplier(gameBuyIn, firstTournament.getPrizePool());
        TournamentsGameItem.formatGameType(firstTournament.getGameType());
        // Tournaments without a spin EV count as zero, so the sum always has a value.
        BigDecimal totalSpinEv = tournaments.stream()
                .map(t -> t.getSpinEv().orElse(BigDecimal.ZERO))
                .reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal totalPoolEv = tournaments.stream()
                .map(PokerTournament::getPoolEv)
                .reduce(BigDecimal.ZERO, BigDecimal::add);
        return ImmutableGamesSummary.builder()
                .heroName(firstTournament.getGameUsername())
                .buyIn(gameBuyIn)
                .rake(firstTournament.getRake().orElse(BigDecimal.ZERO))
                .currency(firstTournament.getCurrency())
                .fullBuyIn(gameFullBuyIn)
                .startingChips(gameFsm.getHero().getInitialStack().intValue())
                .gameCount(tournaments.size())
                .cEv(averageEv)
                .spinEv(totalSpinEv)
                .poolEv(totalPoolEv)
                .evDeal(BigDecimal.ZERO)
                .winnings(averageWinnings)
                .cashWinnings(tournaments.stream()
                        .map(PokerTournament::getClearCashWinnings)
                        .reduce(BigDecimal.ZERO, BigDecimal::add))
                .pokerRoom(pokerRoom)
                .multiplier(multiplier)
                .build();
    }
}
