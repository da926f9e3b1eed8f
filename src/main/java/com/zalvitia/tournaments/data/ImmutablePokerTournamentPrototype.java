package com.zalvitia.tournaments.data;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.pokergamesparsers.data.Currency;
import com.jalviza.pokergamesparsers.data.FullBuyIn;
import com.jalviza.pokergamesparsers.data.GameType;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerRoomRegion;
import com.jalviza.pokergamesparsers.data.PokerTrackerGame;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournamentId;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
@Generated(from = "PokerTournamentPrototype", generator = "Immutables")
public final class ImmutablePokerTournamentPrototype extends PokerTournamentPrototype {
  private final PokerTournamentId tournamentId;
  @Nullable
  private final String gameTag;
  private final String databaseName;
  private final BigDecimal buyIn;
  private final BigDecimal rake;
  private final Currency currency;
  private final FullBuyIn fullBuyIn;
  private final String gameUsername;
  private final Integer chipsWon;
  private final Integer totalChips;
  private final PokerRoom pokerRoom;
  private final PokerRoomRegion pokerRoomRegion;
  private final GameType gameType;
  private final Instant startDate;
  private final Instant endDate;
  private final ZoneId timeZone;
  private final ImmutableSet<PokerTrackerGame> games;
  private final BigDecimal chipsEvAdjustedWinnings;
  private final Integer showdownChips;
  private final Integer noShowdownChips;
  private final Boolean isTournamentFinished;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutablePokerTournamentPrototype(ImmutablePokerTournamentPrototype.Builder builder) {
    this.tournamentId = builder.tournamentId;
    this.gameTag = builder.gameTag;
    this.databaseName = builder.databaseName;
    this.buyIn = builder.buyIn;
    this.rake = builder.rake;
    this.currency = builder.currency;
    this.fullBuyIn = builder.fullBuyIn;
    this.gameUsername = builder.gameUsername;
    this.chipsWon = builder.chipsWon;
    this.totalChips = builder.totalChips;
    this.pokerRoom = builder.pokerRoom;
    this.gameType = builder.gameType;
    this.startDate = builder.startDate;
    this.endDate = builder.endDate;
    this.chipsEvAdjustedWinnings = builder.chipsEvAdjustedWinnings;
    this.showdownChips = builder.showdownChips;
    this.noShowdownChips = builder.noShowdownChips;
    if (builder.pokerRoomRegion != null) {
      initShim.pokerRoomRegion(builder.pokerRoomRegion);
    }
    if (builder.timeZone != null) {
      initShim.timeZone(builder.timeZone);
    }
    if (builder.gamesIsSet()) {
      initShim.games(builder.games.build());
    }
    if (builder.isTournamentFinished != null) {
      initShim.isTournamentFinished(builder.isTournamentFinished);
    }
    this.pokerRoomRegion = initShim.getPokerRoomRegion();
    this.timeZone = initShim.getTimeZone();
    this.games = initShim.getGames();
    this.isTournamentFinished = initShim.getIsTournamentFinished();
    this.initShim = null;
  }

  private ImmutablePokerTournamentPrototype(
      PokerTournamentId tournamentId,
      @Nullable String gameTag,
      String databaseName,
      BigDecimal buyIn,
      BigDecimal rake,
      Currency currency,
      FullBuyIn fullBuyIn,
      String gameUsername,
      Integer chipsWon,
      Integer totalChips,
      PokerRoom pokerRoom,
      PokerRoomRegion pokerRoomRegion,
      GameType gameType,
      Instant startDate,
      Instant endDate,
      ZoneId timeZone,
      ImmutableSet<PokerTrackerGame> games,
      BigDecimal chipsEvAdjustedWinnings,
      Integer showdownChips,
      Integer noShowdownChips,
      Boolean isTournamentFinished) {
    this.tournamentId = tournamentId;
    this.gameTag = gameTag;
    this.databaseName = databaseName;
    this.buyIn = buyIn;
    this.rake = rake;
    this.currency = currency;
    this.fullBuyIn = fullBuyIn;
    this.gameUsername = gameUsername;
    this.chipsWon = chipsWon;
    this.totalChips = totalChips;
    this.pokerRoom = pokerRoom;
    this.pokerRoomRegion = pokerRoomRegion;
    this.gameType = gameType;
    this.startDate = startDate;
    this.endDate = endDate;
    this.timeZone = timeZone;
    this.games = games;
    this.chipsEvAdjustedWinnings = chipsEvAdjustedWinnings;
    this.showdownChips = showdownChips;
    this.noShowdownChips = noShowdownChips;
    this.isTournamentFinished = isTournamentFinished;
    this.initShim = null;
  }

  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "PokerTournamentPrototype", generator = "Immutables")
  private final class InitShim {
    private byte pokerRoomRegionBuildStage = STAGE_UNINITIALIZED;
    private PokerRoomRegion pokerRoomRegion;

    PokerRoomRegion getPokerRoomRegion() {
      if (pokerRoomRegionBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (pokerRoomRegionBuildStage == STAGE_UNINITIALIZED) {
        pokerRoomRegionBuildStage = STAGE_INITIALIZING;
        this.pokerRoomRegion = Objects.requireNonNull(ImmutablePokerTournamentPrototype.super.getPokerRoomRegion(), "pokerRoomRegion");
        pokerRoomRegionBuildStage = STAGE_INITIALIZED;
      }
      return this.pokerRoomRegion;
    }

    void pokerRoomRegion(PokerRoomRegion pokerRoomRegion) {
      this.pokerRoomRegion = pokerRoomRegion;
      pokerRoomRegionBuildStage = STAGE_INITIALIZED;
    }

    private byte timeZoneBuildStage = STAGE_UNINITIALIZED;
    private ZoneId timeZone;

    ZoneId getTimeZone() {
      if (timeZoneBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (timeZoneBuildStage == STAGE_UNINITIALIZED) {
        timeZoneBuildStage = STAGE_INITIALIZING;
        this.timeZone = Objects.requireNonNull(ImmutablePokerTournamentPrototype.super.getTimeZone(), "timeZone");
        timeZoneBuildStage = STAGE_INITIALIZED;
      }
      return this.timeZone;
    }

    void timeZone(ZoneId timeZone) {
      this.timeZone = timeZone;
      timeZoneBuildStage = STAGE_INITIALIZED;
    }

    private byte gamesBuildStage = STAGE_UNINITIALIZED;
    private ImmutableSet<PokerTrackerGame> games;

    ImmutableSet<PokerTrackerGame> getGames() {
      if (gamesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (gamesBuildStage == STAGE_UNINITIALIZED) {
        gamesBuildStage = STAGE_INITIALIZING;
        this.games = ImmutableSet.copyOf(ImmutablePokerTournamentPrototype.super.getGames());
        gamesBuildStage = STAGE_INITIALIZED;
      }
      return this.games;
    }

    void games(ImmutableSet<PokerTrackerGame> games) {
      this.games = games;
      gamesBuildStage = STAGE_INITIALIZED;
    }

    private byte isTournamentFinishedBuildStage = STAGE_UNINITIALIZED;
    private Boolean isTournamentFinished;

    Boolean getIsTournamentFinished() {
      if (isTournamentFinishedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isTournamentFinishedBuildStage == STAGE_UNINITIALIZED) {
        isTournamentFinishedBuildStage = STAGE_INITIALIZING;
        this.isTournamentFinished = Objects.requireNonNull(ImmutablePokerTournamentPrototype.super.getIsTournamentFinished(), "isTournamentFinished");
        isTournamentFinishedBuildStage = STAGE_INITIALIZED;
      }
      return this.isTournamentFinished;
    }

    void isTournamentFinished(Boolean isTournamentFinished) {
      this.isTournamentFinished = isTournamentFinished;
      isTournamentFinishedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (pokerRoomRegionBuildStage == STAGE_INITIALIZING) attributes.add("pokerRoomRegion");
      if (timeZoneBuildStage == STAGE_INITIALIZING) attributes.add("timeZone");
      if (gamesBuildStage == STAGE_INITIALIZING) attributes.add("games");
      if (isTournamentFinishedBuildStage == STAGE_INITIALIZING) attributes.add("isTournamentFinished");
      return "Cannot build PokerTournamentPrototype, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code tournamentId} attribute
   */
  @Override
  public PokerTournamentId getTournamentId() {
    return tournamentId;
  }

  /**
   * @return The value of the {@code gameTag} attribute
   */
  @Override
  public Optional<String> getGameTag() {
    return Optional.ofNullable(gameTag);
  }

  /**
   * @return The value of the {@code databaseName} attribute
   */
  @Override
  public String getDatabaseName() {
    return databaseName;
  }

  /**
   * @return The value of the {@code buyIn} attribute
   */
  @Override
  public BigDecimal getBuyIn() {
    return buyIn;
  }

  /**
   * @return The value of the {@code rake} attribute
   */
  @Override
  public BigDecimal getRake() {
    return rake;
  }

  /**
   * @return The value of the {@code currency} attribute
   */
  @Override
  public Currency getCurrency() {
    return currency;
  }

  /**
   * @return The value of the {@code fullBuyIn} attribute
   */
  @Override
  public FullBuyIn getFullBuyIn() {
    return fullBuyIn;
  }

  /**
   * @return The value of the {@code gameUsername} attribute
   */
  @Override
  public String getGameUsername() {
    return gameUsername;
  }

  /**
   * @return The value of the {@code chipsWon} attribute
   */
  @Override
  public Integer getChipsWon() {
    return chipsWon;
  }

  /**
   * @return The value of the {@code totalChips} attribute
   */
  @Override
  public Integer getTotalChips() {
    return totalChips;
  }

  /**
   * @return The value of the {@code pokerRoom} attribute
   */
  @Override
  public PokerRoom getPokerRoom() {
    return pokerRoom;
  }

  /**
   * @return The value of the {@code pokerRoomRegion} attribute
   */
  @Override
  public PokerRoomRegion getPokerRoomRegion() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getPokerRoomRegion()
        : this.pokerRoomRegion;
  }

  /**
   * @return The value of the {@code gameType} attribute
   */
  @Override
  public GameType getGameType() {
    return gameType;
  }

  /**
   * @return The value of the {@code startDate} attribute
   */
  @Override
  public Instant getStartDate() {
    return startDate;
  }

  /**
   * @return The value of the {@code endDate} attribute
   */
  @Override
  public Instant getEndDate() {
    return endDate;
  }

  /**
   * @return The value of the {@code timeZone} attribute
   */
  @Override
  public ZoneId getTimeZone() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getTimeZone()
        : this.timeZone;
  }

  /**
   * @return The value of the {@code games} attribute
   */
  @Override
  public ImmutableSet<PokerTrackerGame> getGames() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getGames()
        : this.games;
  }

  /**
   * @return The value of the {@code chipsEvAdjustedWinnings} attribute
   */
  @Override
  public BigDecimal getChipsEvAdjustedWinnings() {
    return chipsEvAdjustedWinnings;
  }

  /**
   * @return The value of the {@code showdownChips} attribute
   */
  @Override
  public Integer getShowdownChips() {
    return showdownChips;
  }

  /**
   * @return The value of the {@code noShowdownChips} attribute
   */
  @Override
  public Integer getNoShowdownChips() {
    return noShowdownChips;
  }

  @Override
  public Boolean getIsTournamentFinished() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getIsTournamentFinished()
        : this.isTournamentFinished;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournamentPrototype#getTournamentId() tournamentId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tournamentId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournamentPrototype withTournamentId(PokerTournamentId value) {
    if (this.tournamentId == value) return this;
    PokerTournamentId newValue = Objects.requireNonNull(value, "tournamentId");
    return new ImmutablePokerTournamentPrototype(
        newValue,
        this.gameTag,
        this.databaseName,
        this.buyIn,
        this.rake,
        this.currency,
        this.fullBuyIn,
        this.gameUsername,
        this.chipsWon,
        this.totalChips,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.gameType,
        this.startDate,
        this.endDate,
        this.timeZone,
        this.games,
        this.chipsEvAdjustedWinnings,
        this.showdownChips,
        this.noShowdownChips,
        this.isTournamentFinished);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link PokerTournamentPrototype#getGameTag() gameTag} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param value The value for gameTag
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTournamentPrototype withGameTag(String value) {
    String newValue = Objects.requireNonNull(value, "gameTag");
    if (Objects.equals(this.gameTag, newValue)) return this;
    return new ImmutablePokerTournamentPrototype(
        this.tournamentId,
        newValue,
        this.databaseName,
        this.buyIn,
        this.rake,
        this.currency,
        this.fullBuyIn,
        this.gameUsername,
        this.chipsWon,
        this.totalChips,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.gameType,
        this.startDate,
        this.endDate,
        this.timeZone,
        this.games,
        this.chipsEvAdjustedWinnings,
        this.showdownChips,
        this.noShowdownChips,
        this.isTournamentFinished);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link PokerTournamentPrototype#getGameTag() gameTag} attribute.
   * An equality check is used on unboxed value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for gameTag
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTournamentPrototype withGameTag(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.gameTag, value)) return this;
    return new ImmutablePokerTournamentPrototype(
        this.tournamentId,
        value,
        this.databaseName,
        this.buyIn,
        this.rake,
        this.currency,
        this.fullBuyIn,
        this.gameUsername,
        this.chipsWon,
        this.totalChips,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.gameType,
        this.startDate,
        this.endDate,
        this.timeZone,
        this.games,
        this.chipsEvAdjustedWinnings,
        this.showdownChips,
        this.noShowdownChips,
        this.isTournamentFinished);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournamentPrototype#getDatabaseName() databaseName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for databaseName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournamentPrototype withDatabaseName(String value) {
    String newValue = Objects.requireNonNull(value, "databaseName");
    if (this.databaseName.equals(newValue)) return this;
    return new ImmutablePokerTournamentPrototype(
        this.tournamentId,
        this.gameTag,
        newValue,
        this.buyIn,
        this.rake,
        this.currency,
        this.fullBuyIn,
        this.gameUsername,
        this.chipsWon,
        this.totalChips,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.gameType,
        this.startDate,
        this.endDate,
        this.timeZone,
        this.games,
        this.chipsEvAdjustedWinnings,
        this.showdownChips,
        this.noShowdownChips,
        this.isTournamentFinished);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournamentPrototype#getBuyIn() buyIn} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for buyIn
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournamentPrototype withBuyIn(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "buyIn");
    if (this.buyIn.equals(newValue)) return this;
    return new ImmutablePokerTournamentPrototype(
        this.tournamentId,
        this.gameTag,
        this.databaseName,
        newValue,
        this.rake,
        this.currency,
        this.fullBuyIn,
        this.gameUsername,
        this.chipsWon,
        this.totalChips,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.gameType,
        this.startDate,
        this.endDate,
        this.timeZone,
        this.games,
        this.chipsEvAdjustedWinnings,
        this.showdownChips,
        this.noShowdownChips,
        this.isTournamentFinished);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournamentPrototype#getRake() rake} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rake
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournamentPrototype withRake(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "rake");
    if (this.rake.equals(newValue)) return this;
    return new ImmutablePokerTournamentPrototype(
        this.tournamentId,
        this.gameTag,
        this.databaseName,
        this.buyIn,
        newValue,
        this.currency,
        this.fullBuyIn,
        this.gameUsername,
        this.chipsWon,
        this.totalChips,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.gameType,
        this.startDate,
        this.endDate,
        this.timeZone,
        this.games,
        this.chipsEvAdjustedWinnings,
        this.showdownChips,
        this.noShowdownChips,
        this.isTournamentFinished);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournamentPrototype#getCurrency() currency} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for currency
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournamentPrototype withCurrency(Currency value) {
    Currency newValue = Objects.requireNonNull(value, "currency");
    if (this.currency == newValue) return this;
    return new ImmutablePokerTournamentPrototype(
        this.tournamentId,
        this.gameTag,
        this.databaseName,
        this.buyIn,
        this.rake,
        newValue,
        this.fullBuyIn,
        this.gameUsername,
        this.chipsWon,
        this.totalChips,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.gameType,
        this.startDate,
        this.endDate,
        this.timeZone,
        this.games,
        this.chipsEvAdjustedWinnings,
        this.showdownChips,
        this.noShowdownChips,
        this.isTournamentFinished);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournamentPrototype#getFullBuyIn() fullBuyIn} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fullBuyIn
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournamentPrototype withFullBuyIn(FullBuyIn value) {
    if (this.fullBuyIn == value) return this;
    FullBuyIn newValue = Objects.requireNonNull(value, "fullBuyIn");
    return new ImmutablePokerTournamentPrototype(
        this.tournamentId,
        this.gameTag,
        this.databaseName,
        this.buyIn,
        this.rake,
        this.currency,
        newValue,
        this.gameUsername,
        this.chipsWon,
        this.totalChips,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.gameType,
        this.startDate,
        this.endDate,
        this.timeZone,
        this.games,
        this.chipsEvAdjustedWinnings,
        this.showdownChips,
        this.noShowdownChips,
        this.isTournamentFinished);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournamentPrototype#getGameUsername() gameUsername} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for gameUsername
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournamentPrototype withGameUsername(String value) {
    String newValue = Objects.requireNonNull(value, "gameUsername");
    if (this.gameUsername.equals(newValue)) return this;
    return new ImmutablePokerTournamentPrototype(
        this.tournamentId,
        this.gameTag,
        this.databaseName,
        this.buyIn,
        this.rake,
        this.currency,
        this.fullBuyIn,
        newValue,
        this.chipsWon,
        this.totalChips,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.gameType,
        this.startDate,
        this.endDate,
        this.timeZone,
        this.games,
        this.chipsEvAdjustedWinnings,
        this.showdownChips,
        this.noShowdownChips,
        this.isTournamentFinished);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournamentPrototype#getChipsWon() chipsWon} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for chipsWon
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournamentPrototype withChipsWon(Integer value) {
    Integer newValue = Objects.requireNonNull(value, "chipsWon");
    if (this.chipsWon.equals(newValue)) return this;
    return new ImmutablePokerTournamentPrototype(
        this.tournamentId,
        this.gameTag,
        this.databaseName,
        this.buyIn,
        this.rake,
        this.currency,
        this.fullBuyIn,
        this.gameUsername,
        newValue,
        this.totalChips,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.gameType,
        this.startDate,
        this.endDate,
        this.timeZone,
        this.games,
        this.chipsEvAdjustedWinnings,
        this.showdownChips,
        this.noShowdownChips,
        this.isTournamentFinished);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournamentPrototype#getTotalChips() totalChips} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for totalChips
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournamentPrototype withTotalChips(Integer value) {
    Integer newValue = Objects.requireNonNull(value, "totalChips");
    if (this.totalChips.equals(newValue)) return this;
    return new ImmutablePokerTournamentPrototype(
        this.tournamentId,
        this.gameTag,
        this.databaseName,
        this.buyIn,
        this.rake,
        this.currency,
        this.fullBuyIn,
        this.gameUsername,
        this.chipsWon,
        newValue,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.gameType,
        this.startDate,
        this.endDate,
        this.timeZone,
        this.games,
        this.chipsEvAdjustedWinnings,
        this.showdownChips,
        this.noShowdownChips,
        this.isTournamentFinished);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournamentPrototype#getPokerRoom() pokerRoom} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pokerRoom
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournamentPrototype withPokerRoom(PokerRoom value) {
    PokerRoom newValue = Objects.requireNonNull(value, "pokerRoom");
    if (this.pokerRoom == newValue) return this;
    return new ImmutablePokerTournamentPrototype(
        this.tournamentId,
        this.gameTag,
        this.databaseName,
        this.buyIn,
        this.rake,
        this.currency,
        this.fullBuyIn,
        this.gameUsername,
        this.chipsWon,
        this.totalChips,
        newValue,
        this.pokerRoomRegion,
        this.gameType,
        this.startDate,
        this.endDate,
        this.timeZone,
        this.games,
        this.chipsEvAdjustedWinnings,
        this.showdownChips,
        this.noShowdownChips,
        this.isTournamentFinished);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournamentPrototype#getPokerRoomRegion() pokerRoomRegion} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pokerRoomRegion
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournamentPrototype withPokerRoomRegion(PokerRoomRegion value) {
    PokerRoomRegion newValue = Objects.requireNonNull(value, "pokerRoomRegion");
    if (this.pokerRoomRegion == newValue) return this;
    return new ImmutablePokerTournamentPrototype(
        this.tournamentId,
        this.gameTag,
        this.databaseName,
        this.buyIn,
        this.rake,
        this.currency,
        this.fullBuyIn,
        this.gameUsername,
        this.chipsWon,
        this.totalChips,
        this.pokerRoom,
        newValue,
        this.gameType,
        this.startDate,
        this.endDate,
        this.timeZone,
        this.games,
        this.chipsEvAdjustedWinnings,
        this.showdownChips,
        this.noShowdownChips,
        this.isTournamentFinished);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournamentPrototype#getGameType() gameType} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for gameType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournamentPrototype withGameType(GameType value) {
    GameType newValue = Objects.requireNonNull(value, "gameType");
    if (this.gameType == newValue) return this;
    return new ImmutablePokerTournamentPrototype(
        this.tournamentId,
        this.gameTag,
        this.databaseName,
        this.buyIn,
        this.rake,
        this.currency,
        this.fullBuyIn,
        this.gameUsername,
        this.chipsWon,
        this.totalChips,
        this.pokerRoom,
        this.pokerRoomRegion,
        newValue,
        this.startDate,
        this.endDate,
        this.timeZone,
        this.games,
        this.chipsEvAdjustedWinnings,
        this.showdownChips,
        this.noShowdownChips,
        this.isTournamentFinished);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournamentPrototype#getStartDate() startDate} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for startDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournamentPrototype withStartDate(Instant value) {
    if (this.startDate == value) return this;
    Instant newValue = Objects.requireNonNull(value, "startDate");
    return new ImmutablePokerTournamentPrototype(
        this.tournamentId,
        this.gameTag,
        this.databaseName,
        this.buyIn,
        this.rake,
        this.currency,
        this.fullBuyIn,
        this.gameUsername,
        this.chipsWon,
        this.totalChips,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.gameType,
        newValue,
        this.endDate,
        this.timeZone,
        this.games,
        this.chipsEvAdjustedWinnings,
        this.showdownChips,
        this.noShowdownChips,
        this.isTournamentFinished);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournamentPrototype#getEndDate() endDate} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for endDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournamentPrototype withEndDate(Instant value) {
    if (this.endDate == value) return this;
    Instant newValue = Objects.requireNonNull(value, "endDate");
    return new ImmutablePokerTournamentPrototype(
        this.tournamentId,
        this.gameTag,
        this.databaseName,
        this.buyIn,
        this.rake,
        this.currency,
        this.fullBuyIn,
        this.gameUsername,
        this.chipsWon,
        this.totalChips,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.gameType,
        this.startDate,
        newValue,
        this.timeZone,
        this.games,
        this.chipsEvAdjustedWinnings,
        this.showdownChips,
        this.noShowdownChips,
        this.isTournamentFinished);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournamentPrototype#getTimeZone() timeZone} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for timeZone
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournamentPrototype withTimeZone(ZoneId value) {
    if (this.timeZone == value) return this;
    ZoneId newValue = Objects.requireNonNull(value, "timeZone");
    return new ImmutablePokerTournamentPrototype(
        this.tournamentId,
        this.gameTag,
        this.databaseName,
        this.buyIn,
        this.rake,
        this.currency,
        this.fullBuyIn,
        this.gameUsername,
        this.chipsWon,
        this.totalChips,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.gameType,
        this.startDate,
        this.endDate,
        newValue,
        this.games,
        this.chipsEvAdjustedWinnings,
        this.showdownChips,
        this.noShowdownChips,
        this.isTournamentFinished);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PokerTournamentPrototype#getGames() games}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTournamentPrototype withGames(PokerTrackerGame... elements) {
    ImmutableSet<PokerTrackerGame> newValue = ImmutableSet.copyOf(elements);
    return new ImmutablePokerTournamentPrototype(
        this.tournamentId,
        this.gameTag,
        this.databaseName,
        this.buyIn,
        this.rake,
        this.currency,
        this.fullBuyIn,
        this.gameUsername,
        this.chipsWon,
        this.totalChips,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.gameType,
        this.startDate,
        this.endDate,
        this.timeZone,
        newValue,
        this.chipsEvAdjustedWinnings,
        this.showdownChips,
        this.noShowdownChips,
        this.isTournamentFinished);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PokerTournamentPrototype#getGames() games}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of games elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTournamentPrototype withGames(Iterable<? extends PokerTrackerGame> elements) {
    if (this.games == elements) return this;
    ImmutableSet<PokerTrackerGame> newValue = ImmutableSet.copyOf(elements);
    return new ImmutablePokerTournamentPrototype(
        this.tournamentId,
        this.gameTag,
        this.databaseName,
        this.buyIn,
        this.rake,
        this.currency,
        this.fullBuyIn,
        this.gameUsername,
        this.chipsWon,
        this.totalChips,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.gameType,
        this.startDate,
        this.endDate,
        this.timeZone,
        newValue,
        this.chipsEvAdjustedWinnings,
        this.showdownChips,
        this.noShowdownChips,
        this.isTournamentFinished);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournamentPrototype#getChipsEvAdjustedWinnings() chipsEvAdjustedWinnings} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for chipsEvAdjustedWinnings
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournamentPrototype withChipsEvAdjustedWinnings(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "chipsEvAdjustedWinnings");
    if (this.chipsEvAdjustedWinnings.equals(newValue)) return this;
    return new ImmutablePokerTournamentPrototype(
        this.tournamentId,
        this.gameTag,
        this.databaseName,
        this.buyIn,
        this.rake,
        this.currency,
        this.fullBuyIn,
        this.gameUsername,
        this.chipsWon,
        this.totalChips,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.gameType,
        this.startDate,
        this.endDate,
        this.timeZone,
        this.games,
        newValue,
        this.showdownChips,
        this.noShowdownChips,
        this.isTournamentFinished);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournamentPrototype#getShowdownChips() showdownChips} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for showdownChips
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournamentPrototype withShowdownChips(Integer value) {
    Integer newValue = Objects.requireNonNull(value, "showdownChips");
    if (this.showdownChips.equals(newValue)) return this;
    return new ImmutablePokerTournamentPrototype(
        this.tournamentId,
        this.gameTag,
        this.databaseName,
        this.buyIn,
        this.rake,
        this.currency,
        this.fullBuyIn,
        this.gameUsername,
        this.chipsWon,
        this.totalChips,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.gameType,
        this.startDate,
        this.endDate,
        this.timeZone,
        this.games,
        this.chipsEvAdjustedWinnings,
        newValue,
        this.noShowdownChips,
        this.isTournamentFinished);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournamentPrototype#getNoShowdownChips() noShowdownChips} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for noShowdownChips
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournamentPrototype withNoShowdownChips(Integer value) {
    Integer newValue = Objects.requireNonNull(value, "noShowdownChips");
    if (this.noShowdownChips.equals(newValue)) return this;
    return new ImmutablePokerTournamentPrototype(
        this.tournamentId,
        this.gameTag,
        this.databaseName,
        this.buyIn,
        this.rake,
        this.currency,
        this.fullBuyIn,
        this.gameUsername,
        this.chipsWon,
        this.totalChips,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.gameType,
        this.startDate,
        this.endDate,
        this.timeZone,
        this.games,
        this.chipsEvAdjustedWinnings,
        this.showdownChips,
        newValue,
        this.isTournamentFinished);
  }

  public final ImmutablePokerTournamentPrototype withIsTournamentFinished(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "isTournamentFinished");
    if (this.isTournamentFinished.equals(newValue)) return this;
    return new ImmutablePokerTournamentPrototype(
        this.tournamentId,
        this.gameTag,
        this.databaseName,
        this.buyIn,
        this.rake,
        this.currency,
        this.fullBuyIn,
        this.gameUsername,
        this.chipsWon,
        this.totalChips,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.gameType,
        this.startDate,
        this.endDate,
        this.timeZone,
        this.games,
        this.chipsEvAdjustedWinnings,
        this.showdownChips,
        this.noShowdownChips,
        newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePokerTournamentPrototype
        && equalTo(0, (ImmutablePokerTournamentPrototype) another);
  }

  private boolean equalTo(int synthetic, ImmutablePokerTournamentPrototype another) {
    return tournamentId.equals(another.tournamentId)
        && Objects.equals(gameTag, another.gameTag)
        && databaseName.equals(another.databaseName)
        && buyIn.equals(another.buyIn)
        && rake.equals(another.rake)
        && currency.equals(another.currency)
        && fullBuyIn.equals(another.fullBuyIn)
        && gameUsername.equals(another.gameUsername)
        && chipsWon.equals(another.chipsWon)
        && totalChips.equals(another.totalChips)
        && pokerRoom.equals(another.pokerRoom)
        && pokerRoomRegion.equals(another.pokerRoomRegion)
        && gameType.equals(another.gameType)
        && startDate.equals(another.startDate)
        && endDate.equals(another.endDate)
        && timeZone.equals(another.timeZone)
        && games.equals(another.games)
        && chipsEvAdjustedWinnings.equals(another.chipsEvAdjustedWinnings)
        && showdownChips.equals(another.showdownChips)
        && noShowdownChips.equals(another.noShowdownChips)
        && isTournamentFinished.equals(another.isTournamentFinished);
  }

  /**
   * Computes a hash code from attributes: {@code tournamentId}, {@code gameTag}, {@code databaseName}, {@code buyIn}, {@code rake}, {@code currency}, {@code fullBuyIn}, {@code gameUsername}, {@code chipsWon}, {@code totalChips}, {@code pokerRoom}, {@code pokerRoomRegion}, {@code gameType}, {@code startDate}, {@code endDate}, {@code timeZone}, {@code games}, {@code chipsEvAdjustedWinnings}, {@code showdownChips}, {@code noShowdownChips}, {@code isTournamentFinished}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + tournamentId.hashCode();
    h += (h << 5) + Objects.hashCode(gameTag);
    h += (h << 5) + databaseName.hashCode();
    h += (h << 5) + buyIn.hashCode();
    h += (h << 5) + rake.hashCode();
    h += (h << 5) + currency.hashCode();
    h += (h << 5) + fullBuyIn.hashCode();
    h += (h << 5) + gameUsername.hashCode();
    h += (h << 5) + chipsWon.hashCode();
    h += (h << 5) + totalChips.hashCode();
    h += (h << 5) + pokerRoom.hashCode();
    h += (h << 5) + pokerRoomRegion.hashCode();
    h += (h << 5) + gameType.hashCode();
    h += (h << 5) + startDate.hashCode();
    h += (h << 5) + endDate.hashCode();
    h += (h << 5) + timeZone.hashCode();
    h += (h << 5) + games.hashCode();
    h += (h << 5) + chipsEvAdjustedWinnings.hashCode();
    h += (h << 5) + showdownChips.hashCode();
    h += (h << 5) + noShowdownChips.hashCode();
    h += (h << 5) + isTournamentFinished.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PokerTournamentPrototype} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PokerTournamentPrototype")
        .omitNullValues()
        .add("tournamentId", tournamentId)
        .add("gameTag", gameTag)
        .add("databaseName", databaseName)
        .add("buyIn", buyIn)
        .add("rake", rake)
        .add("currency", currency)
        .add("fullBuyIn", fullBuyIn)
        .add("gameUsername", gameUsername)
        .add("chipsWon", chipsWon)
        .add("totalChips", totalChips)
        .add("pokerRoom", pokerRoom)
        .add("pokerRoomRegion", pokerRoomRegion)
        .add("gameType", gameType)
        .add("startDate", startDate)
        .add("endDate", endDate)
        .add("timeZone", timeZone)
        .add("games", games)
        .add("chipsEvAdjustedWinnings", chipsEvAdjustedWinnings)
        .add("showdownChips", showdownChips)
        .add("noShowdownChips", noShowdownChips)
        .add("isTournamentFinished", isTournamentFinished)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link PokerTournamentPrototype} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PokerTournamentPrototype instance
   */
  public static ImmutablePokerTournamentPrototype copyOf(PokerTournamentPrototype instance) {
    if (instance instanceof ImmutablePokerTournamentPrototype) {
      return (ImmutablePokerTournamentPrototype) instance;
    }
    return ImmutablePokerTournamentPrototype.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePokerTournamentPrototype ImmutablePokerTournamentPrototype}.
   * @return A new ImmutablePokerTournamentPrototype builder
   */
  public static ImmutablePokerTournamentPrototype.Builder builder() {
    return new ImmutablePokerTournamentPrototype.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePokerTournamentPrototype ImmutablePokerTournamentPrototype}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PokerTournamentPrototype", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_TOURNAMENT_ID = 0x1L;
    private static final long INIT_BIT_DATABASE_NAME = 0x2L;
    private static final long INIT_BIT_BUY_IN = 0x4L;
    private static final long INIT_BIT_RAKE = 0x8L;
    private static final long INIT_BIT_CURRENCY = 0x10L;
    private static final long INIT_BIT_FULL_BUY_IN = 0x20L;
    private static final long INIT_BIT_GAME_USERNAME = 0x40L;
    private static final long INIT_BIT_CHIPS_WON = 0x80L;
    private static final long INIT_BIT_TOTAL_CHIPS = 0x100L;
    private static final long INIT_BIT_POKER_ROOM = 0x200L;
    private static final long INIT_BIT_GAME_TYPE = 0x400L;
    private static final long INIT_BIT_START_DATE = 0x800L;
    private static final long INIT_BIT_END_DATE = 0x1000L;
    private static final long INIT_BIT_CHIPS_EV_ADJUSTED_WINNINGS = 0x2000L;
    private static final long INIT_BIT_SHOWDOWN_CHIPS = 0x4000L;
    private static final long INIT_BIT_NO_SHOWDOWN_CHIPS = 0x8000L;
    private static final long OPT_BIT_GAMES = 0x1L;
    private long initBits = 0xffffL;
    private long optBits;

    private @Nullable PokerTournamentId tournamentId;
    private @Nullable String gameTag;
    private @Nullable String databaseName;
    private @Nullable BigDecimal buyIn;
    private @Nullable BigDecimal rake;
    private @Nullable Currency currency;
    private @Nullable FullBuyIn fullBuyIn;
    private @Nullable String gameUsername;
    private @Nullable Integer chipsWon;
    private @Nullable Integer totalChips;
    private @Nullable PokerRoom pokerRoom;
    private @Nullable PokerRoomRegion pokerRoomRegion;
    private @Nullable GameType gameType;
    private @Nullable Instant startDate;
    private @Nullable Instant endDate;
    private @Nullable ZoneId timeZone;
    private ImmutableSet.Builder<PokerTrackerGame> games = ImmutableSet.builder();
    private @Nullable BigDecimal chipsEvAdjustedWinnings;
    private @Nullable Integer showdownChips;
    private @Nullable Integer noShowdownChips;
    private @Nullable Boolean isTournamentFinished;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PokerTournamentPrototype} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(PokerTournamentPrototype instance) {
      Objects.requireNonNull(instance, "instance");
      tournamentId(instance.getTournamentId());
      Optional<String> gameTagOptional = instance.getGameTag();
      if (gameTagOptional.isPresent()) {
        gameTag(gameTagOptional);
      }
      databaseName(instance.getDatabaseName());
      buyIn(instance.getBuyIn());
      rake(instance.getRake());
      currency(instance.getCurrency());
      fullBuyIn(instance.getFullBuyIn());
      gameUsername(instance.getGameUsername());
      chipsWon(instance.getChipsWon());
      totalChips(instance.getTotalChips());
      pokerRoom(instance.getPokerRoom());
      pokerRoomRegion(instance.getPokerRoomRegion());
      gameType(instance.getGameType());
      startDate(instance.getStartDate());
      endDate(instance.getEndDate());
      timeZone(instance.getTimeZone());
      addAllGames(instance.getGames());
      chipsEvAdjustedWinnings(instance.getChipsEvAdjustedWinnings());
      showdownChips(instance.getShowdownChips());
      noShowdownChips(instance.getNoShowdownChips());
      isTournamentFinished(instance.getIsTournamentFinished());
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTournamentPrototype#getTournamentId() tournamentId} attribute.
     * @param tournamentId The value for tournamentId 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder tournamentId(PokerTournamentId tournamentId) {
      this.tournamentId = Objects.requireNonNull(tournamentId, "tournamentId");
      initBits &= ~INIT_BIT_TOURNAMENT_ID;
      return this;
    }

    /**
     * Initializes the optional value {@link PokerTournamentPrototype#getGameTag() gameTag} to gameTag.
     * @param gameTag The value for gameTag
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder gameTag(String gameTag) {
      this.gameTag = Objects.requireNonNull(gameTag, "gameTag");
      return this;
    }

    /**
     * Initializes the optional value {@link PokerTournamentPrototype#getGameTag() gameTag} to gameTag.
     * @param gameTag The value for gameTag
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder gameTag(Optional<String> gameTag) {
      this.gameTag = gameTag.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTournamentPrototype#getDatabaseName() databaseName} attribute.
     * @param databaseName The value for databaseName 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder databaseName(String databaseName) {
      this.databaseName = Objects.requireNonNull(databaseName, "databaseName");
      initBits &= ~INIT_BIT_DATABASE_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTournamentPrototype#getBuyIn() buyIn} attribute.
     * @param buyIn The value for buyIn 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder buyIn(BigDecimal buyIn) {
      this.buyIn = Objects.requireNonNull(buyIn, "buyIn");
      initBits &= ~INIT_BIT_BUY_IN;
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTournamentPrototype#getRake() rake} attribute.
     * @param rake The value for rake 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder rake(BigDecimal rake) {
      this.rake = Objects.requireNonNull(rake, "rake");
      initBits &= ~INIT_BIT_RAKE;
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTournamentPrototype#getCurrency() currency} attribute.
     * @param currency The value for currency 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder currency(Currency currency) {
      this.currency = Objects.requireNonNull(currency, "currency");
      initBits &= ~INIT_BIT_CURRENCY;
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTournamentPrototype#getFullBuyIn() fullBuyIn} attribute.
     * @param fullBuyIn The value for fullBuyIn 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder fullBuyIn(FullBuyIn fullBuyIn) {
      this.fullBuyIn = Objects.requireNonNull(fullBuyIn, "fullBuyIn");
      initBits &= ~INIT_BIT_FULL_BUY_IN;
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTournamentPrototype#getGameUsername() gameUsername} attribute.
     * @param gameUsername The value for gameUsername 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder gameUsername(String gameUsername) {
      this.gameUsername = Objects.requireNonNull(gameUsername, "gameUsername");
      initBits &= ~INIT_BIT_GAME_USERNAME;
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTournamentPrototype#getChipsWon() chipsWon} attribute.
     * @param chipsWon The value for chipsWon 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder chipsWon(Integer chipsWon) {
      this.chipsWon = Objects.requireNonNull(chipsWon, "chipsWon");
      initBits &= ~INIT_BIT_CHIPS_WON;
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTournamentPrototype#getTotalChips() totalChips} attribute.
     * @param totalChips The value for totalChips 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder totalChips(Integer totalChips) {
      this.totalChips = Objects.requireNonNull(totalChips, "totalChips");
      initBits &= ~INIT_BIT_TOTAL_CHIPS;
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTournamentPrototype#getPokerRoom() pokerRoom} attribute.
     * @param pokerRoom The value for pokerRoom 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder pokerRoom(PokerRoom pokerRoom) {
      this.pokerRoom = Objects.requireNonNull(pokerRoom, "pokerRoom");
      initBits &= ~INIT_BIT_POKER_ROOM;
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTournamentPrototype#getPokerRoomRegion() pokerRoomRegion} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PokerTournamentPrototype#getPokerRoomRegion() pokerRoomRegion}.</em>
     * @param pokerRoomRegion The value for pokerRoomRegion 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder pokerRoomRegion(PokerRoomRegion pokerRoomRegion) {
      this.pokerRoomRegion = Objects.requireNonNull(pokerRoomRegion, "pokerRoomRegion");
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTournamentPrototype#getGameType() gameType} attribute.
     * @param gameType The value for gameType 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder gameType(GameType gameType) {
      this.gameType = Objects.requireNonNull(gameType, "gameType");
      initBits &= ~INIT_BIT_GAME_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTournamentPrototype#getStartDate() startDate} attribute.
     * @param startDate The value for startDate 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder startDate(Instant startDate) {
      this.startDate = Objects.requireNonNull(startDate, "startDate");
      initBits &= ~INIT_BIT_START_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTournamentPrototype#getEndDate() endDate} attribute.
     * @param endDate The value for endDate 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder endDate(Instant endDate) {
      this.endDate = Objects.requireNonNull(endDate, "endDate");
      initBits &= ~INIT_BIT_END_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTournamentPrototype#getTimeZone() timeZone} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PokerTournamentPrototype#getTimeZone() timeZone}.</em>
     * @param timeZone The value for timeZone 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder timeZone(ZoneId timeZone) {
      this.timeZone = Objects.requireNonNull(timeZone, "timeZone");
      return this;
    }

    /**
     * Adds one element to {@link PokerTournamentPrototype#getGames() games} set.
     * @param element A games element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder addGames(PokerTrackerGame element) {
      this.games.add(element);
      optBits |= OPT_BIT_GAMES;
      return this;
    }

    /**
     * Adds elements to {@link PokerTournamentPrototype#getGames() games} set.
     * @param elements An array of games elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder addGames(PokerTrackerGame... elements) {
      this.games.add(elements);
      optBits |= OPT_BIT_GAMES;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link PokerTournamentPrototype#getGames() games} set.
     * @param elements An iterable of games elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder games(Iterable<? extends PokerTrackerGame> elements) {
      this.games = ImmutableSet.builder();
      return addAllGames(elements);
    }

    /**
     * Adds elements to {@link PokerTournamentPrototype#getGames() games} set.
     * @param elements An iterable of games elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder addAllGames(Iterable<? extends PokerTrackerGame> elements) {
      this.games.addAll(elements);
      optBits |= OPT_BIT_GAMES;
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTournamentPrototype#getChipsEvAdjustedWinnings() chipsEvAdjustedWinnings} attribute.
     * @param chipsEvAdjustedWinnings The value for chipsEvAdjustedWinnings 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder chipsEvAdjustedWinnings(BigDecimal chipsEvAdjustedWinnings) {
      this.chipsEvAdjustedWinnings = Objects.requireNonNull(chipsEvAdjustedWinnings, "chipsEvAdjustedWinnings");
      initBits &= ~INIT_BIT_CHIPS_EV_ADJUSTED_WINNINGS;
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTournamentPrototype#getShowdownChips() showdownChips} attribute.
     * @param showdownChips The value for showdownChips 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder showdownChips(Integer showdownChips) {
      this.showdownChips = Objects.requireNonNull(showdownChips, "showdownChips");
      initBits &= ~INIT_BIT_SHOWDOWN_CHIPS;
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTournamentPrototype#getNoShowdownChips() noShowdownChips} attribute.
     * @param noShowdownChips The value for noShowdownChips 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder noShowdownChips(Integer noShowdownChips) {
      this.noShowdownChips = Objects.requireNonNull(noShowdownChips, "noShowdownChips");
      initBits &= ~INIT_BIT_NO_SHOWDOWN_CHIPS;
      return this;
    }

    @CanIgnoreReturnValue
    public final Builder isTournamentFinished(Boolean isTournamentFinished) {
      this.isTournamentFinished = Objects.requireNonNull(isTournamentFinished, "isTournamentFinished");
      return this;
    }

    /**
     * Builds a new {@link ImmutablePokerTournamentPrototype ImmutablePokerTournamentPrototype}.
     * @return An immutable instance of PokerTournamentPrototype
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePokerTournamentPrototype build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePokerTournamentPrototype(this);
    }

    private boolean gamesIsSet() {
      return (optBits & OPT_BIT_GAMES) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TOURNAMENT_ID) != 0) attributes.add("tournamentId");
      if ((initBits & INIT_BIT_DATABASE_NAME) != 0) attributes.add("databaseName");
      if ((initBits & INIT_BIT_BUY_IN) != 0) attributes.add("buyIn");
      if ((initBits & INIT_BIT_RAKE) != 0) attributes.add("rake");
      if ((initBits & INIT_BIT_CURRENCY) != 0) attributes.add("currency");
      if ((initBits & INIT_BIT_FULL_BUY_IN) != 0) attributes.add("fullBuyIn");
      if ((initBits & INIT_BIT_GAME_USERNAME) != 0) attributes.add("gameUsername");
      if ((initBits & INIT_BIT_CHIPS_WON) != 0) attributes.add("chipsWon");
      if ((initBits & INIT_BIT_TOTAL_CHIPS) != 0) attributes.add("totalChips");
      if ((initBits & INIT_BIT_POKER_ROOM) != 0) attributes.add("pokerRoom");
      if ((initBits & INIT_BIT_GAME_TYPE) != 0) attributes.add("gameType");
      if ((initBits & INIT_BIT_START_DATE) != 0) attributes.add("startDate");
      if ((initBits & INIT_BIT_END_DATE) != 0) attributes.add("endDate");
      if ((initBits & INIT_BIT_CHIPS_EV_ADJUSTED_WINNINGS) != 0) attributes.add("chipsEvAdjustedWinnings");
      if ((initBits & INIT_BIT_SHOWDOWN_CHIPS) != 0) attributes.add("showdownChips");
      if ((initBits & INIT_BIT_NO_SHOWDOWN_CHIPS) != 0) attributes.add("noShowdownChips");
      return "Cannot build PokerTournamentPrototype, some of required attributes are not set " + attributes;
    }
  }
}
