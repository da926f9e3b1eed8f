/*
 * Builds and maintains an immutable summary of one poker tournament from its parsed hands: buy-in,
 * rake, prize pool, room and region, dates, the hero's finish position, chip and cash winnings,
 * and all-in-adjusted EV. A tournament is either built in one pass from its games by create, or
 * started empty by initiate and then grown by repeated updateTournament calls. Each update merges
 * the game sets and recomputes the derived values, then runs calculateAllInAdjustedEV followed by
 * calculateCashWinnings. Every change goes through copy() and the generated with-methods, so each
 * step yields a new instance rather than mutating shared state.
 */
package com.jalviza.pokergamesparsers.data.tournament;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.math.DoubleMath;
import com.jalviza.divat.AllInEquity;
import com.jalviza.divat.HandEvaluator;
import com.jalviza.domain.game.Game;
import com.jalviza.domain.game.Player;
import com.jalviza.domain.game.PlayerId;
import com.jalviza.domain.game.fsm.GameFsm;
import com.jalviza.domain.game.fsm.Round;
import com.jalviza.pokergamesparsers.Formatters;
import com.jalviza.pokergamesparsers.data.Currency;
import com.jalviza.pokergamesparsers.data.GameType;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerRoomRegion;
import com.jalviza.pokergamesparsers.data.PokerTrackerGame;
import com.jalviza.spinev.SpinEvCalculationService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.immutables.serial.Serial;
import org.immutables.value.Value;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Immutables generates ImmutablePokerTournament from the abstract getters below, and Jackson reads
 * and writes that generated class, so new properties must be added as getters here.
 */
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
@Serial.Structural
@JsonSerialize(as = ImmutablePokerTournament.class)
@JsonDeserialize(as = ImmutablePokerTournament.class)
public abstract class PokerTournament {

    private static final Logger LOG = LoggerFactory.getLogger(PokerTournament.class);

    /**
     * Every with-method on the generated class returns a new instance, which is why the update
     * code reassigns copy after each step.
     */
    public ImmutablePokerTournament copy() {
        return ImmutablePokerTournament.copyOf(this);
    }

    @Deprecated
    public static PokerTournament create(PokerTrackerGame pokerTrackerGame) {
        // The fallback id is "unknown" plus a random number below 100000, so games without a
        // tournament id get an id unlikely to collide with other such tournaments.
        PokerTournamentId unknownId = PokerTournamentId.create("unknown" + Math.random() * 100000 % 100000);
        PokerTournamentId tournamentId = pokerTrackerGame.getTournamentId().orElse(unknownId);
        return PokerTournament.create(tournamentId, List.of(pokerTrackerGame));
    }

    @Deprecated
    public static PokerTournament create(PokerTournamentId tournamentId, List<PokerTrackerGame> pokerTrackerGames) {

        // Games carrying a different tournament id are dropped, while games with no id are kept as
        // belonging to this tournament.
        List<PokerTrackerGame> games = pokerTrackerGames.stream()
                .filter(p -> p.getTournamentId().orElse(tournamentId).equals(tournamentId))
                .collect(Collectors.toList());

        // The earliest game by date supplies the buy-in, players, start date, username, currency
        // and type for the whole tournament; get() requires at least one game to survive the
        // filter.
        PokerTrackerGame firstGame = games.stream()
                .min(Comparator.comparing(PokerTrackerGame::getGameDate)).get();

        BigDecimal gameBuyIn = firstGame.getGameBuyIn();
        // For BETCLIC the first game's own prize pool is used as-is and must be present; for every
        // other room the games' prize pools are summed, with missing ones counted as zero.
        BigDecimal prizePool = firstGame.getPokerRoom().equals(PokerRoom.BETCLIC) ? firstGame.getPrizePool().get() : games.stream()
                .map(g -> g.getPrizePool().orElse(BigDecimal.ZERO))
                .reduce(BigDecimal.ZERO, BigDecimal::add);

        List<Player> players = firstGame.getGame().getPlayers();

        // Integer average of the first game's initial stacks; for example, stacks of 500, 500 and
        // 500 give 1500 / 3 = 500.
        int initialChips = players.stream()
                .map(p -> p.getInitialStack().intValue())
                .reduce(0, Integer::sum) / players.size();

        Instant startDate = firstGame.getGameDate();
        BigDecimal allInAdjustedWinnings = games.stream()
                .map(p -> BigDecimal.valueOf(p.getAllinAdjustedWinnings().orElse(0d)))
                .reduce(BigDecimal.ZERO, BigDecimal::add);

        String playerUsername = firstGame.getGameUsername();
        // A position of 0, which the finder returns when no game contains the hero, is not greater
        // than 1, so it falls into the winner branch below.
        int heroFinishPositionInTheTournament = findHeroFinishPositionInTheTournament(games);
        boolean tournamentWasAbandoned = checkIfTournamentWasAbandoned(games);

        // Chip result implied by the final place alone: a loser is down one starting stack, and a
        // winner takes every other player's stack. With 500 chips and a game type reporting 3
        // players, first place gives 500 * 2 = 1000 and any other place gives -500.
        int idealHeroWinningsBasedOnHisFinalPlacingInTheTournament = heroFinishPositionInTheTournament > 1
                ? initialChips * -1
                : initialChips * (firstGame.getGameType().noOfPlayers() - 1);

        int realHeroWinningsBasedOnAvailableGames = games.stream().map(p -> p.getWinnings().orElse(0))
                .reduce(Integer::sum)
                .orElse(0);

        // When the tournament looks unfinished, the hands recorded so far do not cover the whole
        // result, so the placing-based figure replaces the summed hand winnings.
        int chipsWinnings = tournamentWasAbandoned
                ? idealHeroWinningsBasedOnHisFinalPlacingInTheTournament
                : realHeroWinningsBasedOnAvailableGames;

        String heroPosition = String.valueOf(heroFinishPositionInTheTournament);
        // The first game that names a known room wins; the region falls back to that room's
        // default region when no game names one.
        PokerRoom pokerRoom = games.stream().map(PokerTrackerGame::getPokerRoom).filter(r -> !r.equals(PokerRoom.UNKNOWN)).findFirst().orElse(PokerRoom.UNKNOWN);
        PokerRoomRegion region = games.stream().map(PokerTrackerGame::getPokerRoomRegion).filter(r -> !r.equals(PokerRoomRegion.UNKNOWN)).findFirst().orElse(pokerRoom.getDefaultRegion());

        Optional<BigDecimal> gameRake = firstGame.getRakeAmount();
        // When no rake is recorded for GG_POKER or BETCLIC, the rake is set to 0.07 of the buy-in,
        // e.g. 10 * 0.07 = 0.70.
        if (gameRake.isEmpty() && (pokerRoom.equals(PokerRoom.GG_POKER) || pokerRoom.equals(PokerRoom.BETCLIC))) {
            gameRake = Optional.of(gameBuyIn.multiply(BigDecimal.valueOf(0.07)));
        }

        var spinEvCalculationService = SpinEvCalculationService.getInstance();

        BigDecimal cashWinnings;
        // Cash winnings are zero for PARTY_POKER and for free tournaments with a zero buy-in; all
        // other cases go to the shared calculation service.
        if (pokerRoom.equals(PokerRoom.PARTY_POKER) || gameBuyIn.compareTo(BigDecimal.ZERO) == 0) {
            cashWinnings = BigDecimal.ZERO;
        } else {
            cashWinnings = spinEvCalculationService.calculateCashWinnings(gameBuyIn, startDate, Optional.of(prizePool), pokerRoom, region, heroFinishPositionInTheTournament);
        }

        Optional<BigDecimal> spinEv = spinEvCalculationService.calculateSpinEv(players.size(), initialChips, gameBuyIn, allInAdjustedWinnings, pokerRoom, region, startDate);

        Currency currency = firstGame.getCurrency();
        GameType gameType = firstGame.getGameType();
        ZoneId zoneId = firstGame.getZonedDateTime().map(ZonedDateTime::getZone).orElse(ZoneOffset.UTC);


        // A game's stored showdown and non-showdown chips are used when present; otherwise they
        // are recomputed by replaying the game through GameFsm.
        Integer showdown = games.stream().map(g -> g.getShowdownChips().orElse(GameFsm.create(g.getGame()).getShowdownChips())).reduce(0, Integer::sum);
        Integer nonShowdown = games.stream().map(g -> g.getNoShowdownChips().orElse(GameFsm.create(g.getGame()).getNoShowdownChips())).reduce(0, Integer::sum);

        return ImmutablePokerTournament.builder()
                .tournamentId(tournamentId)
                .games(games)
                .buyIn(gameBuyIn)
                .rake(gameRake)
                .prizePool(prizePool)
                .pokerRoom(pokerRoom)
                .pokerRoomRegion(region)
                .startDate(startDate)
                .endDate(games.stream().map(PokerTrackerGame::getGameDate).max(Comparator.naturalOrder()).get().plusSeconds(23))
                .gameTag(firstGame.getGameTag())
                .databaseName(firstGame.getDatabaseName())
                .winnings(chipsWinnings)
                .allinAdjustedWinnings(allInAdjustedWinnings)
                .gameUsername(playerUsername)
                .heroFinishPosition(heroPosition)
                .initialChips(initialChips)
                .games(games)
                .currency(currency)
                .gameType(gameType)
                .timeZone(zoneId)
                .cashWinnings(cashWinnings)
                .wasTournamentAbandoned(tournamentWasAbandoned)
                .spinEv(spinEv)
                .showdownChips(showdown)
                .noShowdownChips(nonShowdown)
                .build();
    }

    public abstract PokerTournamentId getTournamentId();

    public abstract BigDecimal getBuyIn();

    public abstract Optional<BigDecimal> getRake();

    public abstract Optional<BigDecimal> getPrizePool();

    public abstract Instant getStartDate();

    public abstract Instant getEndDate();

    public abstract String getGameTag();

    public abstract String getDatabaseName();

    /**
     * Merges newData into this tournament and recomputes the derived fields. Values from newData
     * override only where the code below says so, and newData's games win on duplicates.
     */
    public PokerTournament updateTournament(PokerTournament newData) {
        // newData's games come first in the concatenation and the merge keeps the first value, so
        // when both sides hold the same game id, newData's copy is kept.
        var games = new ArrayList<>(Stream.concat(newData.getGames().stream(), this.getGames().stream())
                .collect(Collectors.toMap(PokerTrackerGame::getGameId, obj -> obj, (existing, replacement) -> existing)).values());

        PokerTournament copy = this.copy().withGames(games);
        // This branch runs only when this tournament's room is UNKNOWN, so in effect it adopts
        // newData's room whenever newData knows it.
        if (copy.getPokerRoom().equals(PokerRoom.UNKNOWN)) {
            PokerRoom pokerRoom = newData.getPokerRoom().equals(PokerRoom.UNKNOWN)
                    ? this.getPokerRoom()
                    : newData.getPokerRoom();
            copy = copy.copy().withPokerRoom(pokerRoom);
        }

        BigDecimal oldPrizePool = this.getPrizePool().orElse(BigDecimal.ZERO);
        // The larger prize pool is kept, with a missing old pool counted as zero; an old pool of
        // 10 and a new pool of 8 leaves 10.
        BigDecimal newPrizePool = newData.getPrizePool().filter(p -> p.compareTo(oldPrizePool) > 0).orElse(oldPrizePool);
        copy = copy.copy().withPrizePool(newPrizePool);

        BigDecimal newBuyIn = newData.getBuyIn();
        // A zero buy-in in newData, as produced by initiate, never overwrites a known buy-in.
        if (newBuyIn.doubleValue() > 0) {
            copy = copy.copy().withBuyIn(newBuyIn);
        }
        // A positive rake from newData replaces the current one. Otherwise GG_POKER and BETCLIC
        // get 0.07 of newData's buy-in, which is zero when newData carries no buy-in.
        if (newData.getRake().isPresent() && newData.getRake().get().doubleValue() > 0) {
            copy = copy.copy().withRake(newData.getRake());
        } else if (newData.getPokerRoom().equals(PokerRoom.GG_POKER) || newData.getPokerRoom().equals(PokerRoom.BETCLIC)) {
            copy = copy.copy().withRake(newBuyIn.multiply(BigDecimal.valueOf(0.07)));
        }

        // The username is always taken from newData, even when it is the empty default.
        copy = copy.copy().withGameUsername(newData.getGameUsername());

        int heroFinishPositionInTheTournament;
        if (!newData.getHeroFinishPosition().equals("")) {
            // Non-digits are stripped before parsing, so "3rd" becomes 3; a non-empty string with
            // no digits makes parseInt throw.
            String place = newData.getHeroFinishPosition().replaceAll("[^0-9]", "");
            heroFinishPositionInTheTournament = Integer.parseInt(place);
            String position = String.valueOf(heroFinishPositionInTheTournament);
            copy = copy.copy().withHeroFinishPosition(position);
        } else {
            heroFinishPositionInTheTournament = findHeroFinishPositionInTheTournament(games);
            String heroPosition = String.valueOf(heroFinishPositionInTheTournament);
            copy = copy.copy().withHeroFinishPosition(heroPosition);
        }

        // The start moves earlier and the end moves later, so the stored range only ever widens.
        if (this.getStartDate().isAfter(newData.getStartDate())) {
            copy = copy.copy().withStartDate(newData.getStartDate());
        }

        if (this.getEndDate().isBefore(newData.getEndDate())) {
            copy = copy.copy().withEndDate(newData.getEndDate());
        }

        // The earliest game of the merged set supplies the player list used for the type check and
        // for the initial chips.
        PokerTrackerGame firstGame = games.stream()
                .min(Comparator.comparing(PokerTrackerGame::getGameDate)).get();

        List<Player> players = firstGame.getGame().getPlayers();

        // The type is only ever promoted from HEADS_UP to SPIN_N_GO, when newData says so or the
        // earliest game seated three players; it is never demoted.
        boolean gameTypeChanged =
                copy.getGameType().equals(GameType.HEADS_UP)
                        && (newData.getGameType().equals(GameType.SPIN_N_GO) || players.size() == 3);

        if (gameTypeChanged) {
            copy = copy.copy().withGameType(GameType.SPIN_N_GO);
        }

        // Unlike create, the total is divided by the game type's player count rather than by the
        // number of seated players.
        int initialChips = players.stream()
                .map(p -> p.getInitialStack().intValue())
                .reduce(0, Integer::sum) / copy.getGameType().noOfPlayers();

        copy = copy.copy().withInitialChips(initialChips);

        Integer showdown = games.stream().map(g -> g.getShowdownChips().orElse(GameFsm.create(g.getGame()).getShowdownChips())).reduce(0, Integer::sum);
        Integer nonShowdown = games.stream().map(g -> g.getNoShowdownChips().orElse(GameFsm.create(g.getGame()).getNoShowdownChips())).reduce(0, Integer::sum);
        copy = copy.copy()
                .withShowdownChips(showdown)
                .withNoShowdownChips(nonShowdown);

        // Winnings here always use the placing-based formula, whatever the abandoned flag says;
        // the summed hand winnings are not consulted.
        int chipsWinnings = heroFinishPositionInTheTournament > 1
                ? initialChips * -1
                : initialChips * (copy.getGameType().noOfPlayers() - 1);

        copy = copy.copy().withWinnings(chipsWinnings);
        BigDecimal poolEv = newData.getPoolEv();
        copy = copy.copy().withPoolEv(poolEv);

        // All-in EV is recomputed first, so calculateCashWinnings receives the tournament that
        // already carries the updated games and EV total.
        copy = calculateAllInAdjustedEV(copy);
        copy = calculateCashWinnings(copy);
        return copy;
    }

    public abstract Currency getCurrency();

    public abstract Integer getWinnings();

    public abstract Optional<BigDecimal> getAllinAdjustedWinnings();

    public abstract GameType getGameType();

    @Value.Default
    public String getGameUsername() {
        return "";
    }

    @Value.Default
    public String getDescription() {
        return "";
    }

    @Value.Default
    public String getType() {
        return "";
    }

    @Value.Default
    public String getHeroFinishPosition() {
        return "";
    }

    @Value.Default
    public PokerRoom getPokerRoom() {
        return PokerRoom.UNKNOWN;
    }

    @Value.Default
    public PokerRoomRegion getPokerRoomRegion() {
        return PokerRoomRegion.DEFAULT;
    }

    @Value.Default
    public int getInitialChips() {
        return 0;
    }

    @Value.Default
    public ZoneId getTimeZone() {
        return ZoneOffset.UTC;
    }

    public abstract Set<PokerTrackerGame> getGames();

    @Value.Default
    public Set<PokerTrackerGame> getDirtyGames() {
        return Set.of();
    }

    public abstract Optional<BigDecimal> getCashWinnings();

    /**
     * PARTY_POKER always yields zero; otherwise the stored cash winnings are returned, or the
     * buy-in when none are stored.
     */
    public BigDecimal getClearCashWinnings() {
        if (this.getPokerRoom().equals(PokerRoom.PARTY_POKER)) {
            return BigDecimal.ZERO;
        }
        return getCashWinnings().orElse(this.getBuyIn());
    }

    public abstract Optional<BigDecimal> getSpinEv();

    @Value.Default
    public BigDecimal getPoolEv() {
        return BigDecimal.ZERO;
    }

    /**
     * Seed for incremental building: no games, zero buy-in and rake, a start date of now, and an
     * end 23 seconds later from a second clock read. updateTournament is expected to fill in the
     * rest.
     */
    public static PokerTournament initiate(String pokerTournamentId) {
        return ImmutablePokerTournament.builder()
                .tournamentId(PokerTournamentId.create(pokerTournamentId))
                .games(List.of())
                .buyIn(BigDecimal.ZERO)
                .rake(BigDecimal.ZERO)
                .startDate(Instant.now())
                .endDate(Instant.now().plusSeconds(23))
                .build();
    }

    @Value.Default
    public boolean getWasTournamentAbandoned() {
        return true;
    }

    @Value.Default
    public Integer getShowdownChips() {
        // Used only when the builder is given no value; it sums per-game values the same way
        // create and updateTournament do.
        return getGames().stream()
                .map(g -> g.getShowdownChips().orElse(GameFsm.create(g.getGame()).getShowdownChips()))
                .reduce(0, Integer::sum);
    }

    @Value.Default
    public Integer getNoShowdownChips() {
        return getGames().stream()
                .map(g -> g.getNoShowdownChips().orElse(GameFsm.create(g.getGame()).getNoShowdownChips()))
                .reduce(0, Integer::sum);
    }

    /**
     * Fills in all-in-adjusted EV for each game that lacks it, then stores the sum on the
     * tournament. A tournament with no games is returned unchanged.
     */
    public static PokerTournament calculateAllInAdjustedEV(PokerTournament pokerTournament) {
        try {
            if (pokerTournament.getGames().isEmpty()) {
                return pokerTournament;
            }

            var gamesWithCalculatedEvs = pokerTournament.getGames().stream()
                    .map(hand -> {
                        Optional<Double> allinAdjustedWinnings = hand.getAllinAdjustedWinnings();
                        // A stored value of exactly zero is treated as missing and recomputed.
                        if (allinAdjustedWinnings.isPresent() && allinAdjustedWinnings.get() != 0) {
                            return hand;
                        }
                        var allInEquity = new AllInEquity();
                        var gameFsm = GameFsm.create(hand.getGame());
                        double allInAdjustedEV;
                        try {
                            allInAdjustedEV = allInEquity.calculateAllInAdjustedEV(gameFsm);
                        } catch (Exception e) {
                            // Checked exceptions from the equity calculation are wrapped, since a
                            // stream lambda cannot throw them.
                            throw new RuntimeException(e);
                        }
                        return hand.copy()
                                .withAllinAdjustedWinnings(allInAdjustedEV);
                    })
                    .toList();
            // Every game reaching this sum carries a value, either kept from the check above or
            // just computed, so get() always succeeds here.
            BigDecimal allInEvAdjusted = gamesWithCalculatedEvs.stream()
                    .map(e -> e.getAllinAdjustedWinnings().get())
                    .map(BigDecimal::valueOf)
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            return pokerTournament.copy()
                    .withGames(gamesWithCalculatedEvs)
                    .withAllinAdjustedWinnings(allInEvAdjusted);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * SpinEv is computed from the tournament as passed in, before its cash winnings are replaced.
     */
    public static PokerTournament calculateCashWinnings(PokerTournament pokerTournament) {
        var spinEvCalculationService = SpinEvCalculationService.getInstance();

        PokerRoom pokerRoom = pokerTournament.getPokerRoom();

        BigDecimal cashWinnings;
        if (pokerRoom.equals(PokerRoom.PARTY_POKER)) {
            cashWinnings = BigDecimal.ZERO;
        } else {
            cashWinnings = spinEvCalculationService.calculateCashWinnings(pokerTournament);
        }

        return pokerTournament.copy()
                .withCashWinnings(cashWinnings)
                .withSpinEv(spinEvCalculationService.calculateSpinEv(pokerTournament));
    }

    @JsonIgnore
    public PokerTournament setRegion(PokerRoomRegion region) {
        // The region is written onto every game and the tournament alike, so both stay consistent
        // for later recomputation.
        List<PokerTrackerGame> list = getGames().stream().<PokerTrackerGame>map(g -> g.copy().withPokerRoomRegion(region)).toList();
        return copy()
                .withGames(list)
                .withPokerRoomRegion(region);
    }

    @JsonIgnore
    @Value.Lazy
    public String getFullBuyIn() {
        return Formatters.formatGameBuyInWithRake(getBuyIn(), getRake(), getCurrency());
    }

    @JsonIgnore
    @Value.Lazy
    public String getLengthInHours() {
        return String.valueOf(getGameLengthInHours());
    }

    @JsonIgnore
    @Value.Lazy
    public long getLengthInSeconds() {
        return getGameLengthInSeconds();
    }

    @JsonIgnore
    @Value.Lazy
    public String getNetWonPerHour() {
        // Chips won per hour, formatted with one decimal: 1000 chips over 7200 seconds gives 1000
        // / 2.0 = "500.0".
        int netWon = getWinnings();
        double gameLengthInHours = getGameLengthInHours();
        if (DoubleMath.fuzzyEquals(gameLengthInHours, 0d, 0.0001)) {
            return "";
        }
        double wonPerHour = netWon / gameLengthInHours;
        DecimalFormat oneAfterDecimalPointFormatter = new DecimalFormat("#0.0");
        return oneAfterDecimalPointFormatter.format(wonPerHour);
    }

    @JsonIgnore
    @Value.Lazy
    public String getGameTypeLabel() {
        String s;
        GameType gameType = getGameType();
        // Only the three listed types have labels; every other type gets an empty string.
        switch (gameType) {
            case HEADS_UP:
                s = "HU";
                break;
            case SPIN_N_GO:
                s = "3W";
                break;
            case MULTI_TABLE_TOURNAMENT:
                s = "MTT";
                break;
            default:
                s = "";
                break;
        }
        return s;
    }

    @JsonIgnore
    public int getMultiplier() {
        // The prize pool divided by the buy-in, rounded up to a whole number: 50 / 5 gives 10 and
        // 51 / 5 gives 11. A missing prize pool gives 2.
        return this.getPrizePool()
                .map(p -> p.divide(this.getBuyIn(), RoundingMode.UP).intValue())
                .orElse(2);
    }

    @JsonIgnore
    public static int findHeroFinishPositionInTheTournament(List<PokerTrackerGame> pokerTrackerGames) {
        List<Game> games = pokerTrackerGames.stream()
                .sorted(Comparator.comparing(PokerTrackerGame::getGameDate))
                .map(PokerTrackerGame::getGame)
                .filter(g -> g.findHero().isPresent())
                .collect(Collectors.toList());


        if (games.isEmpty()) {
            return 0;
        }
        Game lastGame = games.get(games.size() - 1);

        var lastGameFsm = GameFsm.create(lastGame);

        Round lastGameLastRound = lastGameFsm.getCurrentRound();
        Player hero = lastGame.findHero().get();
        PlayerId heroId = hero.getPlayerId();

        // If the hero has not folded in the final round, the hand ends in a showdown decided by
        // hand strength. Otherwise the hero is ranked by remaining chips.
        boolean isHeroSittingOut = lastGameLastRound.hasPlayerFoldedInThisRound(heroId);

        if (!isHeroSittingOut) {
            //active players; a zero evaluation counts as the strongest hand
            Map<PlayerId, Integer> activePlayersHandsStrengthEvaluation =
                    HandEvaluator.currentPlayerHandsEvaluation(lastGameFsm)
                            .entrySet().stream()
                            .map(e -> e.getValue() == 0 ? Map.entry(e.getKey(), Integer.MAX_VALUE) : e)
                            .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));

            Integer heroHandEvaluation = activePlayersHandsStrengthEvaluation.get(heroId);

            // Higher evaluations count as stronger, and the hero's place is the number of players
            // at least as strong, hero included. With the hero at 5 and others at 8 and 3, the
            // count is 2, so second place; ties share the worse place.
            return (int) activePlayersHandsStrengthEvaluation.entrySet()
                    .stream()
                    .filter(e -> e.getValue() >= heroHandEvaluation)
                    .count();
        } else {
            // Every player still active ranks ahead of the hero, and so does every inactive player
            // holding at least the hero's stack. That count includes the hero whenever the round
            // reports the hero as inactive.
            int activePlayersInTheLastGame = lastGameLastRound.getActivePlayers().size();

            int heroStack = lastGameLastRound.currentStack(heroId);

            List<Integer> integerStream = lastGameLastRound.getInitialPlayers().stream()
                    .filter(p -> !lastGameLastRound.isActive(p.getPlayerId()))
                    .map(p -> lastGameLastRound.currentStack(p.getPlayerId()))
                    .toList();

            int numberOfSittingOutPlayersWithBiggerStacks = (int) integerStream.stream()
                    .filter(s -> s >= heroStack)
                    .count();


            return activePlayersInTheLastGame + numberOfSittingOutPlayersWithBiggerStacks;
        }
    }

    @JsonIgnore
    public static boolean checkIfTournamentWasAbandoned(List<PokerTrackerGame> tournamentGames) {
        // Checks the stacks carried into the next hand after the hero's chronologically last game;
        // with no such game the tournament counts as abandoned.
        List<Game> games = tournamentGames.stream()
                .sorted(Comparator.comparing(PokerTrackerGame::getGameDate))
                .map(PokerTrackerGame::getGame)
                .filter(g -> g.findHero().isPresent())
                .toList();

        if (games.isEmpty()) {
            return true;
        }
        Game lastGame = games.get(games.size() - 1);

        var lastGameFsm = GameFsm.create(lastGame);

        long numberOfPlayersWithZeroStacks = lastGameFsm.getNextGameStacks().entrySet().stream()
                .filter(e -> e.getValue().compareTo(BigDecimal.ZERO) == 0)
                .count();

        boolean heroStackIsZero = (lastGameFsm.getNextGameStacks().get(lastGameFsm.getHeroId())).compareTo(BigDecimal.ZERO) == 0;
        // With 3 players and next stacks of 1500, 0 and 0, there are two zero stacks, which equals
        // 3 - 1, so the tournament is finished rather than abandoned.
        boolean onlyOnePlayerHasChipsInStack = numberOfPlayersWithZeroStacks == lastGameFsm.getInitialPlayers().size() - 1;

        // The tournament is finished when the hero is busted or a single player holds every chip;
        // in every other case it counts as abandoned.
        return !onlyOnePlayerHasChipsInStack && !heroStackIsZero;
    }

    @JsonIgnore
    private double getGameLengthInHours() {
        return getGameLengthInSeconds() / 3600d;
    }

    @JsonIgnore
    private long getGameLengthInSeconds() {
        Instant startDate = this.getStartDate();
        Instant endDate = this.getEndDate();
        long duration = Duration.between(startDate, endDate).getSeconds();
        // A zero-length tournament is counted as 20 seconds, so per-hour rates never divide by
        // zero.
        return duration == 0 ? 20 : duration;
    }

    public LocalDateTime getStartDateTimeAdjusted(ZoneId timeZone) {
        // The stored zone only frames the instant, so the result depends solely on the instant and
        // the target zone.
        ZonedDateTime zonedDateTime = ZonedDateTime.ofInstant(this.getStartDate(), this.getTimeZone());
        return zonedDateTime.withZoneSameInstant(timeZone).toLocalDateTime();
    }

    public LocalDateTime getEndDateTimeAdjusted(ZoneId timeZone) {
        ZonedDateTime zonedDateTime = ZonedDateTime.ofInstant(this.getEndDate(), this.getTimeZone());
        return zonedDateTime.withZoneSameInstant(timeZone).toLocalDateTime();
    }
}
