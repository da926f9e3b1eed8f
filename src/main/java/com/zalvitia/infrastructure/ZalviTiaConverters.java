/*
 * Converts between stored text and domain objects. It regroups a flat list of games into
 * tournaments, merges fresh games into existing tournaments, and reads or writes single values as
 * JSON with one shared mapper. Every JSON helper turns a parse or write failure into an unchecked
 * RuntimeException, so callers handle no checked exceptions.
 */
package com.zalvitia.infrastructure;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.jalviza.domain.TbObjectMapper;
import com.jalviza.domain.game.Game;
import com.jalviza.domain.game.Player;
import com.jalviza.pokergamesparsers.data.Currency;
import com.jalviza.pokergamesparsers.data.FullBuyIn;
import com.jalviza.pokergamesparsers.data.GameType;
import com.jalviza.pokergamesparsers.data.PokerTrackerGame;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournamentId;
import com.jalviza.spinev.RoomWinningsDistribution;

import java.time.Instant;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;

public class ZalviTiaConverters {

    private static final TbObjectMapper objectMapper = new TbObjectMapper();

    public static List<PokerTournament> aggregateGamesToTournaments(@NotNull List<PokerTrackerGame> games) {
        // Games are grouped by their optional tournament id, and all games with no id land in one
        // group that gets the id "NONE". Example: A(t1, 10:05), B(no id), C(t1, 10:00) gives t1
        // with [C, A] and NONE with [B], and the tournaments are then ordered by start date. An
        // empty list gives an empty list.
        final List<PokerTournament> tournaments = games.stream().collect(Collectors.groupingBy(PokerTrackerGame::getTournamentId))
                .entrySet()
                .stream()
                .map(e -> {
                    Optional<PokerTournamentId> key = e.getKey();
                    List<PokerTrackerGame> value = e.getValue().stream().sorted(Comparator.comparing(PokerTrackerGame::getGameDate)).collect(Collectors.toList());
                    PokerTournamentId tourneyId = key.orElseGet(() -> PokerTournamentId.create("NONE"));
                    return PokerTournament.create(tourneyId, value);
                }).sorted(Comparator.comparing(PokerTournament::getStartDate)).collect(Collectors.toList());
        return tournaments;
    }

    public static List<PokerTournament> populateTournamentsWithGames(List<PokerTournament> tournaments, List<PokerTrackerGame> games) {
        return tournaments.stream()
                .map(t -> {
                    PokerTournamentId tournamentId = t.getTournamentId();
                    // Only games whose id equals this tournament's id are picked, so games without
                    // an id are never added here. Each tournament scans the whole games list.
                    // Merging through a Set drops a game already present by equals, and the order
                    // of the resulting set is not defined.
                    Set<PokerTrackerGame> newTournamentGames = games.stream()
                            .filter(g -> g.getTournamentId().map(id -> id.equals(tournamentId)).orElse(false))
                            .collect(Collectors.toSet());
                    newTournamentGames.addAll(t.getGames());
                    return t.copy().withGames(newTournamentGames);
                })
                .collect(Collectors.toList());
    }

    /**
     * Uses the same mapper as toJson, so each reader expects the JSON text form of its type;
     * malformed input throws a RuntimeException wrapping the parse error.
     */
    public static Game toGame(String gameString) {
        try {
            return objectMapper.readValue(gameString, Game.class);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static FullBuyIn toFullBuyIn(String fullBuyInString) {
        try {
            return objectMapper.readValue(fullBuyInString, FullBuyIn.class);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static GameType toGameType(String string) {
        try {
            return objectMapper.readValue(string, GameType.class);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static Currency toCurrency(String string) {
        try {
            return objectMapper.readValue(string, Currency.class);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static Player.Position toPlayerPosition(String string) {
        try {
            return objectMapper.readValue(string, Player.Position.class);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static RoomWinningsDistribution toWinningsDistribution(String string) {
        try {
            return objectMapper.readValue(string, RoomWinningsDistribution.class);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String toJson(Object object) {
        try {
            return objectMapper.writeValueAsString(object);
        } catch (JsonProcessingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Input is whole seconds since the Unix epoch: 90 gives one minute thirty seconds after the
     * epoch, and negative values give instants before it.
     */
    public static Instant fromSecondsToInstant(long seconds) {
        return Instant.ofEpochSecond(seconds);
    }
}
