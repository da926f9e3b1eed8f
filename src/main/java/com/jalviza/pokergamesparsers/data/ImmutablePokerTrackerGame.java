package com.jalviza.pokergamesparsers.data;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.domain.game.Game;
import com.jalviza.domain.game.Player;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournamentId;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.Instant;
import java.time.ZonedDateTime;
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

/**
 * Immutable implementation of {@link PokerTrackerGame}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutablePokerTrackerGame.builder()}.
 */
@ParametersAreNonnullByDefault
@Generated(from = "PokerTrackerGame", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutablePokerTrackerGame extends PokerTrackerGame {
  private final String gameId;
  private final Instant gameDate;
  private final String gameTag;
  private final String databaseName;
  private final Game game;
  private final GameType gameType;
  private final int initialEffStackInBB;
  private final Player.Position heroPosition;
  private final BigDecimal gameBuyIn;
  private final Currency currency;
  private final @Nullable String id;
  private final @Nullable PokerTournamentId tournamentId;
  private final @Nullable Integer winnings;
  private final @Nullable Double allinAdjustedWinnings;
  private final @Nullable ZonedDateTime zonedDateTime;
  private final String gameSequence;
  private final String handId;
  private final @Nullable String gameUsername;
  private final PokerRoom pokerRoom;
  private final PokerRoomRegion pokerRoomRegion;
  private final @Nullable BigDecimal rakeAmount;
  private final @Nullable BigDecimal prizePool;
  private final @Nullable Integer heroTournamentFinishPosition;
  private final @Nullable Integer numberOfPlayers;
  private final Optional<Integer> showdownChips;
  private final Optional<Integer> noShowdownChips;
  private final @Nullable Boolean starred;
  private final @Nullable BigDecimal cashWinnings;

  private ImmutablePokerTrackerGame(Builder builder) {
    this.gameId = builder.gameId;
    this.gameDate = builder.gameDate;
    this.gameTag = builder.gameTag;
    this.databaseName = builder.databaseName;
    this.game = builder.game;
    this.gameType = builder.gameType;
    this.initialEffStackInBB = builder.initialEffStackInBB;
    this.heroPosition = builder.heroPosition;
    this.gameBuyIn = builder.gameBuyIn;
    this.currency = builder.currency;
    this.id = builder.id;
    this.tournamentId = builder.tournamentId;
    this.winnings = builder.winnings;
    this.allinAdjustedWinnings = builder.allinAdjustedWinnings;
    this.zonedDateTime = builder.zonedDateTime;
    this.rakeAmount = builder.rakeAmount;
    this.prizePool = builder.prizePool;
    this.heroTournamentFinishPosition = builder.heroTournamentFinishPosition;
    this.numberOfPlayers = builder.numberOfPlayers;
    this.starred = builder.starred;
    this.cashWinnings = builder.cashWinnings;
    if (builder.gameSequence != null) {
      initShim.gameSequence(builder.gameSequence);
    }
    if (builder.handId != null) {
      initShim.handId(builder.handId);
    }
    if (builder.gameUsernameIsSet()) {
      initShim.gameUsername(builder.gameUsername);
    }
    if (builder.pokerRoom != null) {
      initShim.pokerRoom(builder.pokerRoom);
    }
    if (builder.pokerRoomRegion != null) {
      initShim.pokerRoomRegion(builder.pokerRoomRegion);
    }
    if (builder.showdownChips != null) {
      initShim.showdownChips(builder.showdownChips);
    }
    if (builder.noShowdownChips != null) {
      initShim.noShowdownChips(builder.noShowdownChips);
    }
    this.gameSequence = initShim.getGameSequence();
    this.handId = initShim.getHandId();
    this.gameUsername = initShim.getGameUsername();
    this.pokerRoom = initShim.getPokerRoom();
    this.pokerRoomRegion = initShim.getPokerRoomRegion();
    this.showdownChips = initShim.getShowdownChips();
    this.noShowdownChips = initShim.getNoShowdownChips();
    this.initShim = null;
  }

  private ImmutablePokerTrackerGame(
      String gameId,
      Instant gameDate,
      String gameTag,
      String databaseName,
      Game game,
      GameType gameType,
      int initialEffStackInBB,
      Player.Position heroPosition,
      BigDecimal gameBuyIn,
      Currency currency,
      @Nullable String id,
      @Nullable PokerTournamentId tournamentId,
      @Nullable Integer winnings,
      @Nullable Double allinAdjustedWinnings,
      @Nullable ZonedDateTime zonedDateTime,
      String gameSequence,
      String handId,
      @Nullable String gameUsername,
      PokerRoom pokerRoom,
      PokerRoomRegion pokerRoomRegion,
      @Nullable BigDecimal rakeAmount,
      @Nullable BigDecimal prizePool,
      @Nullable Integer heroTournamentFinishPosition,
      @Nullable Integer numberOfPlayers,
      Optional<Integer> showdownChips,
      Optional<Integer> noShowdownChips,
      @Nullable Boolean starred,
      @Nullable BigDecimal cashWinnings) {
    this.gameId = gameId;
    this.gameDate = gameDate;
    this.gameTag = gameTag;
    this.databaseName = databaseName;
    this.game = game;
    this.gameType = gameType;
    this.initialEffStackInBB = initialEffStackInBB;
    this.heroPosition = heroPosition;
    this.gameBuyIn = gameBuyIn;
    this.currency = currency;
    this.id = id;
    this.tournamentId = tournamentId;
    this.winnings = winnings;
    this.allinAdjustedWinnings = allinAdjustedWinnings;
    this.zonedDateTime = zonedDateTime;
    this.gameSequence = gameSequence;
    this.handId = handId;
    this.gameUsername = gameUsername;
    this.pokerRoom = pokerRoom;
    this.pokerRoomRegion = pokerRoomRegion;
    this.rakeAmount = rakeAmount;
    this.prizePool = prizePool;
    this.heroTournamentFinishPosition = heroTournamentFinishPosition;
    this.numberOfPlayers = numberOfPlayers;
    this.showdownChips = showdownChips;
    this.noShowdownChips = noShowdownChips;
    this.starred = starred;
    this.cashWinnings = cashWinnings;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "PokerTrackerGame", generator = "Immutables")
  private final class InitShim {
    private byte gameSequenceBuildStage = STAGE_UNINITIALIZED;
    private String gameSequence;

    String getGameSequence() {
      if (gameSequenceBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (gameSequenceBuildStage == STAGE_UNINITIALIZED) {
        gameSequenceBuildStage = STAGE_INITIALIZING;
        this.gameSequence = Objects.requireNonNull(ImmutablePokerTrackerGame.super.getGameSequence(), "gameSequence");
        gameSequenceBuildStage = STAGE_INITIALIZED;
      }
      return this.gameSequence;
    }

    void gameSequence(String gameSequence) {
      this.gameSequence = gameSequence;
      gameSequenceBuildStage = STAGE_INITIALIZED;
    }

    private byte handIdBuildStage = STAGE_UNINITIALIZED;
    private String handId;

    String getHandId() {
      if (handIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (handIdBuildStage == STAGE_UNINITIALIZED) {
        handIdBuildStage = STAGE_INITIALIZING;
        this.handId = Objects.requireNonNull(ImmutablePokerTrackerGame.super.getHandId(), "handId");
        handIdBuildStage = STAGE_INITIALIZED;
      }
      return this.handId;
    }

    void handId(String handId) {
      this.handId = handId;
      handIdBuildStage = STAGE_INITIALIZED;
    }

    private byte gameUsernameBuildStage = STAGE_UNINITIALIZED;
    private String gameUsername;

    String getGameUsername() {
      if (gameUsernameBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (gameUsernameBuildStage == STAGE_UNINITIALIZED) {
        gameUsernameBuildStage = STAGE_INITIALIZING;
        this.gameUsername = ImmutablePokerTrackerGame.super.getGameUsername();
        gameUsernameBuildStage = STAGE_INITIALIZED;
      }
      return this.gameUsername;
    }

    void gameUsername(String gameUsername) {
      this.gameUsername = gameUsername;
      gameUsernameBuildStage = STAGE_INITIALIZED;
    }

    private byte pokerRoomBuildStage = STAGE_UNINITIALIZED;
    private PokerRoom pokerRoom;

    PokerRoom getPokerRoom() {
      if (pokerRoomBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (pokerRoomBuildStage == STAGE_UNINITIALIZED) {
        pokerRoomBuildStage = STAGE_INITIALIZING;
        this.pokerRoom = Objects.requireNonNull(ImmutablePokerTrackerGame.super.getPokerRoom(), "pokerRoom");
        pokerRoomBuildStage = STAGE_INITIALIZED;
      }
      return this.pokerRoom;
    }

    void pokerRoom(PokerRoom pokerRoom) {
      this.pokerRoom = pokerRoom;
      pokerRoomBuildStage = STAGE_INITIALIZED;
    }

    private byte pokerRoomRegionBuildStage = STAGE_UNINITIALIZED;
    private PokerRoomRegion pokerRoomRegion;

    PokerRoomRegion getPokerRoomRegion() {
      if (pokerRoomRegionBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (pokerRoomRegionBuildStage == STAGE_UNINITIALIZED) {
        pokerRoomRegionBuildStage = STAGE_INITIALIZING;
        this.pokerRoomRegion = Objects.requireNonNull(ImmutablePokerTrackerGame.super.getPokerRoomRegion(), "pokerRoomRegion");
        pokerRoomRegionBuildStage = STAGE_INITIALIZED;
      }
      return this.pokerRoomRegion;
    }

    void pokerRoomRegion(PokerRoomRegion pokerRoomRegion) {
      this.pokerRoomRegion = pokerRoomRegion;
      pokerRoomRegionBuildStage = STAGE_INITIALIZED;
    }

    private byte showdownChipsBuildStage = STAGE_UNINITIALIZED;
    private Optional<Integer> showdownChips;

    Optional<Integer> getShowdownChips() {
      if (showdownChipsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (showdownChipsBuildStage == STAGE_UNINITIALIZED) {
        showdownChipsBuildStage = STAGE_INITIALIZING;
        this.showdownChips = Objects.requireNonNull(ImmutablePokerTrackerGame.super.getShowdownChips(), "showdownChips");
        showdownChipsBuildStage = STAGE_INITIALIZED;
      }
      return this.showdownChips;
    }

    void showdownChips(Optional<Integer> showdownChips) {
      this.showdownChips = showdownChips;
      showdownChipsBuildStage = STAGE_INITIALIZED;
    }

    private byte noShowdownChipsBuildStage = STAGE_UNINITIALIZED;
    private Optional<Integer> noShowdownChips;

    Optional<Integer> getNoShowdownChips() {
      if (noShowdownChipsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (noShowdownChipsBuildStage == STAGE_UNINITIALIZED) {
        noShowdownChipsBuildStage = STAGE_INITIALIZING;
        this.noShowdownChips = Objects.requireNonNull(ImmutablePokerTrackerGame.super.getNoShowdownChips(), "noShowdownChips");
        noShowdownChipsBuildStage = STAGE_INITIALIZED;
      }
      return this.noShowdownChips;
    }

    void noShowdownChips(Optional<Integer> noShowdownChips) {
      this.noShowdownChips = noShowdownChips;
      noShowdownChipsBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (gameSequenceBuildStage == STAGE_INITIALIZING) attributes.add("gameSequence");
      if (handIdBuildStage == STAGE_INITIALIZING) attributes.add("handId");
      if (gameUsernameBuildStage == STAGE_INITIALIZING) attributes.add("gameUsername");
      if (pokerRoomBuildStage == STAGE_INITIALIZING) attributes.add("pokerRoom");
      if (pokerRoomRegionBuildStage == STAGE_INITIALIZING) attributes.add("pokerRoomRegion");
      if (showdownChipsBuildStage == STAGE_INITIALIZING) attributes.add("showdownChips");
      if (noShowdownChipsBuildStage == STAGE_INITIALIZING) attributes.add("noShowdownChips");
      return "Cannot build PokerTrackerGame, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code gameId} attribute
   */
  @JsonProperty
  @Override
  public String getGameId() {
    return gameId;
  }

  /**
   * @return The value of the {@code gameDate} attribute
   */
  @JsonProperty
  @Override
  public Instant getGameDate() {
    return gameDate;
  }

  /**
   * @return The value of the {@code gameTag} attribute
   */
  @JsonProperty
  @Override
  public String getGameTag() {
    return gameTag;
  }

  /**
   * @return The value of the {@code databaseName} attribute
   */
  @JsonProperty
  @Override
  public String getDatabaseName() {
    return databaseName;
  }

  /**
   * @return The value of the {@code game} attribute
   */
  @JsonProperty
  @Override
  public Game getGame() {
    return game;
  }

  /**
   * @return The value of the {@code gameType} attribute
   */
  @JsonProperty
  @Override
  public GameType getGameType() {
    return gameType;
  }

  /**
   * @return The value of the {@code initialEffStackInBB} attribute
   */
  @JsonProperty
  @Override
  public int getInitialEffStackInBB() {
    return initialEffStackInBB;
  }

  /**
   * @return The value of the {@code heroPosition} attribute
   */
  @JsonProperty
  @Override
  public Player.Position getHeroPosition() {
    return heroPosition;
  }

  /**
   * @return The value of the {@code gameBuyIn} attribute
   */
  @JsonProperty
  @Override
  public BigDecimal getGameBuyIn() {
    return gameBuyIn;
  }

  /**
   * @return The value of the {@code currency} attribute
   */
  @JsonProperty
  @Override
  public Currency getCurrency() {
    return currency;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @JsonProperty
  @Override
  public Optional<String> getId() {
    return Optional.ofNullable(id);
  }

  /**
   * @return The value of the {@code tournamentId} attribute
   */
  @JsonProperty
  @Override
  public Optional<PokerTournamentId> getTournamentId() {
    return Optional.ofNullable(tournamentId);
  }

  /**
   * @return The value of the {@code winnings} attribute
   */
  @JsonProperty
  @Override
  public Optional<Integer> getWinnings() {
    return Optional.ofNullable(winnings);
  }

  /**
   * @return The value of the {@code allinAdjustedWinnings} attribute
   */
  @JsonProperty
  @Override
  public Optional<Double> getAllinAdjustedWinnings() {
    return Optional.ofNullable(allinAdjustedWinnings);
  }

  /**
   * @return The value of the {@code zonedDateTime} attribute
   */
  @JsonProperty
  @Override
  public Optional<ZonedDateTime> getZonedDateTime() {
    return Optional.ofNullable(zonedDateTime);
  }

  /**
   * @return The value of the {@code gameSequence} attribute
   */
  @JsonProperty
  @Override
  public String getGameSequence() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getGameSequence()
        : this.gameSequence;
  }

  /**
   * @return The value of the {@code handId} attribute
   */
  @JsonProperty
  @Override
  public String getHandId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getHandId()
        : this.handId;
  }

  /**
   * @return The value of the {@code gameUsername} attribute
   */
  @JsonProperty
  @Override
  public @Nullable String getGameUsername() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getGameUsername()
        : this.gameUsername;
  }

  /**
   * @return The value of the {@code pokerRoom} attribute
   */
  @JsonProperty
  @Override
  public PokerRoom getPokerRoom() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getPokerRoom()
        : this.pokerRoom;
  }

  /**
   * @return The value of the {@code pokerRoomRegion} attribute
   */
  @JsonProperty
  @Override
  public PokerRoomRegion getPokerRoomRegion() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getPokerRoomRegion()
        : this.pokerRoomRegion;
  }

  /**
   * @return The value of the {@code rakeAmount} attribute
   */
  @JsonProperty
  @Override
  public Optional<BigDecimal> getRakeAmount() {
    return Optional.ofNullable(rakeAmount);
  }

  /**
   * @return The value of the {@code prizePool} attribute
   */
  @JsonProperty
  @Override
  public Optional<BigDecimal> getPrizePool() {
    return Optional.ofNullable(prizePool);
  }

  /**
   * @return The value of the {@code heroTournamentFinishPosition} attribute
   */
  @JsonProperty
  @Override
  public Optional<Integer> getHeroTournamentFinishPosition() {
    return Optional.ofNullable(heroTournamentFinishPosition);
  }

  /**
   * @return The value of the {@code numberOfPlayers} attribute
   */
  @JsonProperty
  @Override
  public Optional<Integer> getNumberOfPlayers() {
    return Optional.ofNullable(numberOfPlayers);
  }

  /**
   * @return The value of the {@code showdownChips} attribute
   */
  @JsonProperty
  @Override
  public Optional<Integer> getShowdownChips() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getShowdownChips()
        : this.showdownChips;
  }

  /**
   * @return The value of the {@code noShowdownChips} attribute
   */
  @JsonProperty
  @Override
  public Optional<Integer> getNoShowdownChips() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getNoShowdownChips()
        : this.noShowdownChips;
  }

  /**
   * @return The value of the {@code starred} attribute
   */
  @JsonProperty
  @Override
  public Optional<Boolean> getStarred() {
    return Optional.ofNullable(starred);
  }

  /**
   * @return The value of the {@code cashWinnings} attribute
   */
  @JsonProperty
  @Override
  public Optional<BigDecimal> getCashWinnings() {
    return Optional.ofNullable(cashWinnings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTrackerGame#getGameId() gameId} attribute.
   * A value equal to the current one will return this instance
   * @param value A new value for gameId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTrackerGame withGameId(String value) {
    String newValue = Objects.requireNonNull(value, "gameId");
    if (this.gameId.equals(newValue)) return this;
    return new ImmutablePokerTrackerGame(
        newValue,
        this.gameDate,
        this.gameTag,
        this.databaseName,
        this.game,
        this.gameType,
        this.initialEffStackInBB,
        this.heroPosition,
        this.gameBuyIn,
        this.currency,
        this.id,
        this.tournamentId,
        this.winnings,
        this.allinAdjustedWinnings,
        this.zonedDateTime,
        this.gameSequence,
        this.handId,
        this.gameUsername,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.rakeAmount,
        this.prizePool,
        this.heroTournamentFinishPosition,
        this.numberOfPlayers,
        this.showdownChips,
        this.noShowdownChips,
        this.starred,
        this.cashWinnings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTrackerGame#getGameDate() gameDate} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for gameDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTrackerGame withGameDate(Instant value) {
    if (this.gameDate == value) return this;
    Instant newValue = Objects.requireNonNull(value, "gameDate");
    return new ImmutablePokerTrackerGame(
        this.gameId,
        newValue,
        this.gameTag,
        this.databaseName,
        this.game,
        this.gameType,
        this.initialEffStackInBB,
        this.heroPosition,
        this.gameBuyIn,
        this.currency,
        this.id,
        this.tournamentId,
        this.winnings,
        this.allinAdjustedWinnings,
        this.zonedDateTime,
        this.gameSequence,
        this.handId,
        this.gameUsername,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.rakeAmount,
        this.prizePool,
        this.heroTournamentFinishPosition,
        this.numberOfPlayers,
        this.showdownChips,
        this.noShowdownChips,
        this.starred,
        this.cashWinnings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTrackerGame#getGameTag() gameTag} attribute.
   * A value equal to the current one will return this instance
   * @param value A new value for gameTag
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTrackerGame withGameTag(String value) {
    String newValue = Objects.requireNonNull(value, "gameTag");
    if (this.gameTag.equals(newValue)) return this;
    return new ImmutablePokerTrackerGame(
        this.gameId,
        this.gameDate,
        newValue,
        this.databaseName,
        this.game,
        this.gameType,
        this.initialEffStackInBB,
        this.heroPosition,
        this.gameBuyIn,
        this.currency,
        this.id,
        this.tournamentId,
        this.winnings,
        this.allinAdjustedWinnings,
        this.zonedDateTime,
        this.gameSequence,
        this.handId,
        this.gameUsername,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.rakeAmount,
        this.prizePool,
        this.heroTournamentFinishPosition,
        this.numberOfPlayers,
        this.showdownChips,
        this.noShowdownChips,
        this.starred,
        this.cashWinnings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTrackerGame#getDatabaseName() databaseName} attribute.
   * A value equal to the current one will return this instance
   * @param value A new value for databaseName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTrackerGame withDatabaseName(String value) {
    String newValue = Objects.requireNonNull(value, "databaseName");
    if (this.databaseName.equals(newValue)) return this;
    return new ImmutablePokerTrackerGame(
        this.gameId,
        this.gameDate,
        this.gameTag,
        newValue,
        this.game,
        this.gameType,
        this.initialEffStackInBB,
        this.heroPosition,
        this.gameBuyIn,
        this.currency,
        this.id,
        this.tournamentId,
        this.winnings,
        this.allinAdjustedWinnings,
        this.zonedDateTime,
        this.gameSequence,
        this.handId,
        this.gameUsername,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.rakeAmount,
        this.prizePool,
        this.heroTournamentFinishPosition,
        this.numberOfPlayers,
        this.showdownChips,
        this.noShowdownChips,
        this.starred,
        this.cashWinnings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTrackerGame#getGame() game} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for game
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTrackerGame withGame(Game value) {
    if (this.game == value) return this;
    Game newValue = Objects.requireNonNull(value, "game");
    return new ImmutablePokerTrackerGame(
        this.gameId,
        this.gameDate,
        this.gameTag,
        this.databaseName,
        newValue,
        this.gameType,
        this.initialEffStackInBB,
        this.heroPosition,
        this.gameBuyIn,
        this.currency,
        this.id,
        this.tournamentId,
        this.winnings,
        this.allinAdjustedWinnings,
        this.zonedDateTime,
        this.gameSequence,
        this.handId,
        this.gameUsername,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.rakeAmount,
        this.prizePool,
        this.heroTournamentFinishPosition,
        this.numberOfPlayers,
        this.showdownChips,
        this.noShowdownChips,
        this.starred,
        this.cashWinnings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTrackerGame#getGameType() gameType} attribute.
   * A value equal to the current one will return this instance
   * @param value A new value for gameType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTrackerGame withGameType(GameType value) {
    GameType newValue = Objects.requireNonNull(value, "gameType");
    if (this.gameType == newValue) return this;
    return new ImmutablePokerTrackerGame(
        this.gameId,
        this.gameDate,
        this.gameTag,
        this.databaseName,
        this.game,
        newValue,
        this.initialEffStackInBB,
        this.heroPosition,
        this.gameBuyIn,
        this.currency,
        this.id,
        this.tournamentId,
        this.winnings,
        this.allinAdjustedWinnings,
        this.zonedDateTime,
        this.gameSequence,
        this.handId,
        this.gameUsername,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.rakeAmount,
        this.prizePool,
        this.heroTournamentFinishPosition,
        this.numberOfPlayers,
        this.showdownChips,
        this.noShowdownChips,
        this.starred,
        this.cashWinnings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTrackerGame#getInitialEffStackInBB() initialEffStackInBB} attribute.
   * A value equal to the current one will return this instance
   * @param value A new value for initialEffStackInBB
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTrackerGame withInitialEffStackInBB(int value) {
    if (this.initialEffStackInBB == value) return this;
    return new ImmutablePokerTrackerGame(
        this.gameId,
        this.gameDate,
        this.gameTag,
        this.databaseName,
        this.game,
        this.gameType,
        value,
        this.heroPosition,
        this.gameBuyIn,
        this.currency,
        this.id,
        this.tournamentId,
        this.winnings,
        this.allinAdjustedWinnings,
        this.zonedDateTime,
        this.gameSequence,
        this.handId,
        this.gameUsername,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.rakeAmount,
        this.prizePool,
        this.heroTournamentFinishPosition,
        this.numberOfPlayers,
        this.showdownChips,
        this.noShowdownChips,
        this.starred,
        this.cashWinnings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTrackerGame#getHeroPosition() heroPosition} attribute.
   * A value equal to the current one will return this instance
   * @param value A new value for heroPosition
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTrackerGame withHeroPosition(Player.Position value) {
    Player.Position newValue = Objects.requireNonNull(value, "heroPosition");
    if (this.heroPosition == newValue) return this;
    return new ImmutablePokerTrackerGame(
        this.gameId,
        this.gameDate,
        this.gameTag,
        this.databaseName,
        this.game,
        this.gameType,
        this.initialEffStackInBB,
        newValue,
        this.gameBuyIn,
        this.currency,
        this.id,
        this.tournamentId,
        this.winnings,
        this.allinAdjustedWinnings,
        this.zonedDateTime,
        this.gameSequence,
        this.handId,
        this.gameUsername,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.rakeAmount,
        this.prizePool,
        this.heroTournamentFinishPosition,
        this.numberOfPlayers,
        this.showdownChips,
        this.noShowdownChips,
        this.starred,
        this.cashWinnings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTrackerGame#getGameBuyIn() gameBuyIn} attribute.
   * A value equal to the current one will return this instance
   * @param value A new value for gameBuyIn
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTrackerGame withGameBuyIn(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "gameBuyIn");
    if (this.gameBuyIn.equals(newValue)) return this;
    return new ImmutablePokerTrackerGame(
        this.gameId,
        this.gameDate,
        this.gameTag,
        this.databaseName,
        this.game,
        this.gameType,
        this.initialEffStackInBB,
        this.heroPosition,
        newValue,
        this.currency,
        this.id,
        this.tournamentId,
        this.winnings,
        this.allinAdjustedWinnings,
        this.zonedDateTime,
        this.gameSequence,
        this.handId,
        this.gameUsername,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.rakeAmount,
        this.prizePool,
        this.heroTournamentFinishPosition,
        this.numberOfPlayers,
        this.showdownChips,
        this.noShowdownChips,
        this.starred,
        this.cashWinnings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTrackerGame#getCurrency() currency} attribute.
   * A value equal to the current one will return this instance
   * @param value A new value for currency
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTrackerGame withCurrency(Currency value) {
    Currency newValue = Objects.requireNonNull(value, "currency");
    if (this.currency == newValue) return this;
    return new ImmutablePokerTrackerGame(
        this.gameId,
        this.gameDate,
        this.gameTag,
        this.databaseName,
        this.game,
        this.gameType,
        this.initialEffStackInBB,
        this.heroPosition,
        this.gameBuyIn,
        newValue,
        this.id,
        this.tournamentId,
        this.winnings,
        this.allinAdjustedWinnings,
        this.zonedDateTime,
        this.gameSequence,
        this.handId,
        this.gameUsername,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.rakeAmount,
        this.prizePool,
        this.heroTournamentFinishPosition,
        this.numberOfPlayers,
        this.showdownChips,
        this.noShowdownChips,
        this.starred,
        this.cashWinnings);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PokerTrackerGame#getId() id} attribute.
   * A value equal to the current one will return this instance
   * @param value The value for id
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTrackerGame withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (Objects.equals(this.id, newValue)) return this;
    return new ImmutablePokerTrackerGame(
        this.gameId,
        this.gameDate,
        this.gameTag,
        this.databaseName,
        this.game,
        this.gameType,
        this.initialEffStackInBB,
        this.heroPosition,
        this.gameBuyIn,
        this.currency,
        newValue,
        this.tournamentId,
        this.winnings,
        this.allinAdjustedWinnings,
        this.zonedDateTime,
        this.gameSequence,
        this.handId,
        this.gameUsername,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.rakeAmount,
        this.prizePool,
        this.heroTournamentFinishPosition,
        this.numberOfPlayers,
        this.showdownChips,
        this.noShowdownChips,
        this.starred,
        this.cashWinnings);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link PokerTrackerGame#getId() id} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for id
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTrackerGame withId(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.id, value)) return this;
    return new ImmutablePokerTrackerGame(
        this.gameId,
        this.gameDate,
        this.gameTag,
        this.databaseName,
        this.game,
        this.gameType,
        this.initialEffStackInBB,
        this.heroPosition,
        this.gameBuyIn,
        this.currency,
        value,
        this.tournamentId,
        this.winnings,
        this.allinAdjustedWinnings,
        this.zonedDateTime,
        this.gameSequence,
        this.handId,
        this.gameUsername,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.rakeAmount,
        this.prizePool,
        this.heroTournamentFinishPosition,
        this.numberOfPlayers,
        this.showdownChips,
        this.noShowdownChips,
        this.starred,
        this.cashWinnings);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PokerTrackerGame#getTournamentId() tournamentId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for tournamentId
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTrackerGame withTournamentId(PokerTournamentId value) {
    PokerTournamentId newValue = Objects.requireNonNull(value, "tournamentId");
    if (this.tournamentId == newValue) return this;
    return new ImmutablePokerTrackerGame(
        this.gameId,
        this.gameDate,
        this.gameTag,
        this.databaseName,
        this.game,
        this.gameType,
        this.initialEffStackInBB,
        this.heroPosition,
        this.gameBuyIn,
        this.currency,
        this.id,
        newValue,
        this.winnings,
        this.allinAdjustedWinnings,
        this.zonedDateTime,
        this.gameSequence,
        this.handId,
        this.gameUsername,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.rakeAmount,
        this.prizePool,
        this.heroTournamentFinishPosition,
        this.numberOfPlayers,
        this.showdownChips,
        this.noShowdownChips,
        this.starred,
        this.cashWinnings);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link PokerTrackerGame#getTournamentId() tournamentId} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for tournamentId
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTrackerGame withTournamentId(Optional<? extends PokerTournamentId> optional) {
    @Nullable PokerTournamentId value = optional.orElse(null);
    if (this.tournamentId == value) return this;
    return new ImmutablePokerTrackerGame(
        this.gameId,
        this.gameDate,
        this.gameTag,
        this.databaseName,
        this.game,
        this.gameType,
        this.initialEffStackInBB,
        this.heroPosition,
        this.gameBuyIn,
        this.currency,
        this.id,
        value,
        this.winnings,
        this.allinAdjustedWinnings,
        this.zonedDateTime,
        this.gameSequence,
        this.handId,
        this.gameUsername,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.rakeAmount,
        this.prizePool,
        this.heroTournamentFinishPosition,
        this.numberOfPlayers,
        this.showdownChips,
        this.noShowdownChips,
        this.starred,
        this.cashWinnings);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PokerTrackerGame#getWinnings() winnings} attribute.
   * A value equal to the current one will return this instance
   * @param value The value for winnings
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTrackerGame withWinnings(int value) {
    @Nullable Integer newValue = value;
    if (Objects.equals(this.winnings, newValue)) return this;
    return new ImmutablePokerTrackerGame(
        this.gameId,
        this.gameDate,
        this.gameTag,
        this.databaseName,
        this.game,
        this.gameType,
        this.initialEffStackInBB,
        this.heroPosition,
        this.gameBuyIn,
        this.currency,
        this.id,
        this.tournamentId,
        newValue,
        this.allinAdjustedWinnings,
        this.zonedDateTime,
        this.gameSequence,
        this.handId,
        this.gameUsername,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.rakeAmount,
        this.prizePool,
        this.heroTournamentFinishPosition,
        this.numberOfPlayers,
        this.showdownChips,
        this.noShowdownChips,
        this.starred,
        this.cashWinnings);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link PokerTrackerGame#getWinnings() winnings} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for winnings
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTrackerGame withWinnings(Optional<Integer> optional) {
    @Nullable Integer value = optional.orElse(null);
    if (Objects.equals(this.winnings, value)) return this;
    return new ImmutablePokerTrackerGame(
        this.gameId,
        this.gameDate,
        this.gameTag,
        this.databaseName,
        this.game,
        this.gameType,
        this.initialEffStackInBB,
        this.heroPosition,
        this.gameBuyIn,
        this.currency,
        this.id,
        this.tournamentId,
        value,
        this.allinAdjustedWinnings,
        this.zonedDateTime,
        this.gameSequence,
        this.handId,
        this.gameUsername,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.rakeAmount,
        this.prizePool,
        this.heroTournamentFinishPosition,
        this.numberOfPlayers,
        this.showdownChips,
        this.noShowdownChips,
        this.starred,
        this.cashWinnings);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PokerTrackerGame#getAllinAdjustedWinnings() allinAdjustedWinnings} attribute.
   * A value equal to the current one will return this instance
   * @param value The value for allinAdjustedWinnings
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTrackerGame withAllinAdjustedWinnings(double value) {
    @Nullable Double newValue = value;
    if (Objects.equals(this.allinAdjustedWinnings, newValue)) return this;
    return new ImmutablePokerTrackerGame(
        this.gameId,
        this.gameDate,
        this.gameTag,
        this.databaseName,
        this.game,
        this.gameType,
        this.initialEffStackInBB,
        this.heroPosition,
        this.gameBuyIn,
        this.currency,
        this.id,
        this.tournamentId,
        this.winnings,
        newValue,
        this.zonedDateTime,
        this.gameSequence,
        this.handId,
        this.gameUsername,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.rakeAmount,
        this.prizePool,
        this.heroTournamentFinishPosition,
        this.numberOfPlayers,
        this.showdownChips,
        this.noShowdownChips,
        this.starred,
        this.cashWinnings);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link PokerTrackerGame#getAllinAdjustedWinnings() allinAdjustedWinnings} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for allinAdjustedWinnings
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTrackerGame withAllinAdjustedWinnings(Optional<Double> optional) {
    @Nullable Double value = optional.orElse(null);
    if (Objects.equals(this.allinAdjustedWinnings, value)) return this;
    return new ImmutablePokerTrackerGame(
        this.gameId,
        this.gameDate,
        this.gameTag,
        this.databaseName,
        this.game,
        this.gameType,
        this.initialEffStackInBB,
        this.heroPosition,
        this.gameBuyIn,
        this.currency,
        this.id,
        this.tournamentId,
        this.winnings,
        value,
        this.zonedDateTime,
        this.gameSequence,
        this.handId,
        this.gameUsername,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.rakeAmount,
        this.prizePool,
        this.heroTournamentFinishPosition,
        this.numberOfPlayers,
        this.showdownChips,
        this.noShowdownChips,
        this.starred,
        this.cashWinnings);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PokerTrackerGame#getZonedDateTime() zonedDateTime} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for zonedDateTime
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTrackerGame withZonedDateTime(ZonedDateTime value) {
    ZonedDateTime newValue = Objects.requireNonNull(value, "zonedDateTime");
    if (this.zonedDateTime == newValue) return this;
    return new ImmutablePokerTrackerGame(
        this.gameId,
        this.gameDate,
        this.gameTag,
        this.databaseName,
        this.game,
        this.gameType,
        this.initialEffStackInBB,
        this.heroPosition,
        this.gameBuyIn,
        this.currency,
        this.id,
        this.tournamentId,
        this.winnings,
        this.allinAdjustedWinnings,
        newValue,
        this.gameSequence,
        this.handId,
        this.gameUsername,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.rakeAmount,
        this.prizePool,
        this.heroTournamentFinishPosition,
        this.numberOfPlayers,
        this.showdownChips,
        this.noShowdownChips,
        this.starred,
        this.cashWinnings);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link PokerTrackerGame#getZonedDateTime() zonedDateTime} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for zonedDateTime
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTrackerGame withZonedDateTime(Optional<? extends ZonedDateTime> optional) {
    @Nullable ZonedDateTime value = optional.orElse(null);
    if (this.zonedDateTime == value) return this;
    return new ImmutablePokerTrackerGame(
        this.gameId,
        this.gameDate,
        this.gameTag,
        this.databaseName,
        this.game,
        this.gameType,
        this.initialEffStackInBB,
        this.heroPosition,
        this.gameBuyIn,
        this.currency,
        this.id,
        this.tournamentId,
        this.winnings,
        this.allinAdjustedWinnings,
        value,
        this.gameSequence,
        this.handId,
        this.gameUsername,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.rakeAmount,
        this.prizePool,
        this.heroTournamentFinishPosition,
        this.numberOfPlayers,
        this.showdownChips,
        this.noShowdownChips,
        this.starred,
        this.cashWinnings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTrackerGame#getGameSequence() gameSequence} attribute.
   * A value equal to the current one will return this instance
   * @param value A new value for gameSequence
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTrackerGame withGameSequence(String value) {
    String newValue = Objects.requireNonNull(value, "gameSequence");
    if (this.gameSequence.equals(newValue)) return this;
    return new ImmutablePokerTrackerGame(
        this.gameId,
        this.gameDate,
        this.gameTag,
        this.databaseName,
        this.game,
        this.gameType,
        this.initialEffStackInBB,
        this.heroPosition,
        this.gameBuyIn,
        this.currency,
        this.id,
        this.tournamentId,
        this.winnings,
        this.allinAdjustedWinnings,
        this.zonedDateTime,
        newValue,
        this.handId,
        this.gameUsername,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.rakeAmount,
        this.prizePool,
        this.heroTournamentFinishPosition,
        this.numberOfPlayers,
        this.showdownChips,
        this.noShowdownChips,
        this.starred,
        this.cashWinnings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTrackerGame#getHandId() handId} attribute.
   * A value equal to the current one will return this instance
   * @param value A new value for handId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTrackerGame withHandId(String value) {
    String newValue = Objects.requireNonNull(value, "handId");
    if (this.handId.equals(newValue)) return this;
    return new ImmutablePokerTrackerGame(
        this.gameId,
        this.gameDate,
        this.gameTag,
        this.databaseName,
        this.game,
        this.gameType,
        this.initialEffStackInBB,
        this.heroPosition,
        this.gameBuyIn,
        this.currency,
        this.id,
        this.tournamentId,
        this.winnings,
        this.allinAdjustedWinnings,
        this.zonedDateTime,
        this.gameSequence,
        newValue,
        this.gameUsername,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.rakeAmount,
        this.prizePool,
        this.heroTournamentFinishPosition,
        this.numberOfPlayers,
        this.showdownChips,
        this.noShowdownChips,
        this.starred,
        this.cashWinnings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTrackerGame#getGameUsername() gameUsername} attribute (can be {@code null}).
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for gameUsername (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTrackerGame withGameUsername(@Nullable String value) {
    if (Objects.equals(this.gameUsername, value)) return this;
    return new ImmutablePokerTrackerGame(
        this.gameId,
        this.gameDate,
        this.gameTag,
        this.databaseName,
        this.game,
        this.gameType,
        this.initialEffStackInBB,
        this.heroPosition,
        this.gameBuyIn,
        this.currency,
        this.id,
        this.tournamentId,
        this.winnings,
        this.allinAdjustedWinnings,
        this.zonedDateTime,
        this.gameSequence,
        this.handId,
        value,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.rakeAmount,
        this.prizePool,
        this.heroTournamentFinishPosition,
        this.numberOfPlayers,
        this.showdownChips,
        this.noShowdownChips,
        this.starred,
        this.cashWinnings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTrackerGame#getPokerRoom() pokerRoom} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pokerRoom
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTrackerGame withPokerRoom(PokerRoom value) {
    PokerRoom newValue = Objects.requireNonNull(value, "pokerRoom");
    if (this.pokerRoom == newValue) return this;
    return new ImmutablePokerTrackerGame(
        this.gameId,
        this.gameDate,
        this.gameTag,
        this.databaseName,
        this.game,
        this.gameType,
        this.initialEffStackInBB,
        this.heroPosition,
        this.gameBuyIn,
        this.currency,
        this.id,
        this.tournamentId,
        this.winnings,
        this.allinAdjustedWinnings,
        this.zonedDateTime,
        this.gameSequence,
        this.handId,
        this.gameUsername,
        newValue,
        this.pokerRoomRegion,
        this.rakeAmount,
        this.prizePool,
        this.heroTournamentFinishPosition,
        this.numberOfPlayers,
        this.showdownChips,
        this.noShowdownChips,
        this.starred,
        this.cashWinnings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTrackerGame#getPokerRoomRegion() pokerRoomRegion} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pokerRoomRegion
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTrackerGame withPokerRoomRegion(PokerRoomRegion value) {
    PokerRoomRegion newValue = Objects.requireNonNull(value, "pokerRoomRegion");
    if (this.pokerRoomRegion == newValue) return this;
    return new ImmutablePokerTrackerGame(
        this.gameId,
        this.gameDate,
        this.gameTag,
        this.databaseName,
        this.game,
        this.gameType,
        this.initialEffStackInBB,
        this.heroPosition,
        this.gameBuyIn,
        this.currency,
        this.id,
        this.tournamentId,
        this.winnings,
        this.allinAdjustedWinnings,
        this.zonedDateTime,
        this.gameSequence,
        this.handId,
        this.gameUsername,
        this.pokerRoom,
        newValue,
        this.rakeAmount,
        this.prizePool,
        this.heroTournamentFinishPosition,
        this.numberOfPlayers,
        this.showdownChips,
        this.noShowdownChips,
        this.starred,
        this.cashWinnings);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PokerTrackerGame#getRakeAmount() rakeAmount} attribute.
   * A value equal to the current one will return this instance
   * @param value The value for rakeAmount
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTrackerGame withRakeAmount(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "rakeAmount");
    if (Objects.equals(this.rakeAmount, newValue)) return this;
    return new ImmutablePokerTrackerGame(
        this.gameId,
        this.gameDate,
        this.gameTag,
        this.databaseName,
        this.game,
        this.gameType,
        this.initialEffStackInBB,
        this.heroPosition,
        this.gameBuyIn,
        this.currency,
        this.id,
        this.tournamentId,
        this.winnings,
        this.allinAdjustedWinnings,
        this.zonedDateTime,
        this.gameSequence,
        this.handId,
        this.gameUsername,
        this.pokerRoom,
        this.pokerRoomRegion,
        newValue,
        this.prizePool,
        this.heroTournamentFinishPosition,
        this.numberOfPlayers,
        this.showdownChips,
        this.noShowdownChips,
        this.starred,
        this.cashWinnings);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link PokerTrackerGame#getRakeAmount() rakeAmount} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for rakeAmount
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTrackerGame withRakeAmount(Optional<? extends BigDecimal> optional) {
    @Nullable BigDecimal value = optional.orElse(null);
    if (Objects.equals(this.rakeAmount, value)) return this;
    return new ImmutablePokerTrackerGame(
        this.gameId,
        this.gameDate,
        this.gameTag,
        this.databaseName,
        this.game,
        this.gameType,
        this.initialEffStackInBB,
        this.heroPosition,
        this.gameBuyIn,
        this.currency,
        this.id,
        this.tournamentId,
        this.winnings,
        this.allinAdjustedWinnings,
        this.zonedDateTime,
        this.gameSequence,
        this.handId,
        this.gameUsername,
        this.pokerRoom,
        this.pokerRoomRegion,
        value,
        this.prizePool,
        this.heroTournamentFinishPosition,
        this.numberOfPlayers,
        this.showdownChips,
        this.noShowdownChips,
        this.starred,
        this.cashWinnings);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PokerTrackerGame#getPrizePool() prizePool} attribute.
   * A value equal to the current one will return this instance
   * @param value The value for prizePool
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTrackerGame withPrizePool(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "prizePool");
    if (Objects.equals(this.prizePool, newValue)) return this;
    return new ImmutablePokerTrackerGame(
        this.gameId,
        this.gameDate,
        this.gameTag,
        this.databaseName,
        this.game,
        this.gameType,
        this.initialEffStackInBB,
        this.heroPosition,
        this.gameBuyIn,
        this.currency,
        this.id,
        this.tournamentId,
        this.winnings,
        this.allinAdjustedWinnings,
        this.zonedDateTime,
        this.gameSequence,
        this.handId,
        this.gameUsername,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.rakeAmount,
        newValue,
        this.heroTournamentFinishPosition,
        this.numberOfPlayers,
        this.showdownChips,
        this.noShowdownChips,
        this.starred,
        this.cashWinnings);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link PokerTrackerGame#getPrizePool() prizePool} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for prizePool
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTrackerGame withPrizePool(Optional<? extends BigDecimal> optional) {
    @Nullable BigDecimal value = optional.orElse(null);
    if (Objects.equals(this.prizePool, value)) return this;
    return new ImmutablePokerTrackerGame(
        this.gameId,
        this.gameDate,
        this.gameTag,
        this.databaseName,
        this.game,
        this.gameType,
        this.initialEffStackInBB,
        this.heroPosition,
        this.gameBuyIn,
        this.currency,
        this.id,
        this.tournamentId,
        this.winnings,
        this.allinAdjustedWinnings,
        this.zonedDateTime,
        this.gameSequence,
        this.handId,
        this.gameUsername,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.rakeAmount,
        value,
        this.heroTournamentFinishPosition,
        this.numberOfPlayers,
        this.showdownChips,
        this.noShowdownChips,
        this.starred,
        this.cashWinnings);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PokerTrackerGame#getHeroTournamentFinishPosition() heroTournamentFinishPosition} attribute.
   * A value equal to the current one will return this instance
   * @param value The value for heroTournamentFinishPosition
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTrackerGame withHeroTournamentFinishPosition(int value) {
    @Nullable Integer newValue = value;
    if (Objects.equals(this.heroTournamentFinishPosition, newValue)) return this;
    return new ImmutablePokerTrackerGame(
        this.gameId,
        this.gameDate,
        this.gameTag,
        this.databaseName,
        this.game,
        this.gameType,
        this.initialEffStackInBB,
        this.heroPosition,
        this.gameBuyIn,
        this.currency,
        this.id,
        this.tournamentId,
        this.winnings,
        this.allinAdjustedWinnings,
        this.zonedDateTime,
        this.gameSequence,
        this.handId,
        this.gameUsername,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.rakeAmount,
        this.prizePool,
        newValue,
        this.numberOfPlayers,
        this.showdownChips,
        this.noShowdownChips,
        this.starred,
        this.cashWinnings);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link PokerTrackerGame#getHeroTournamentFinishPosition() heroTournamentFinishPosition} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for heroTournamentFinishPosition
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTrackerGame withHeroTournamentFinishPosition(Optional<Integer> optional) {
    @Nullable Integer value = optional.orElse(null);
    if (Objects.equals(this.heroTournamentFinishPosition, value)) return this;
    return new ImmutablePokerTrackerGame(
        this.gameId,
        this.gameDate,
        this.gameTag,
        this.databaseName,
        this.game,
        this.gameType,
        this.initialEffStackInBB,
        this.heroPosition,
        this.gameBuyIn,
        this.currency,
        this.id,
        this.tournamentId,
        this.winnings,
        this.allinAdjustedWinnings,
        this.zonedDateTime,
        this.gameSequence,
        this.handId,
        this.gameUsername,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.rakeAmount,
        this.prizePool,
        value,
        this.numberOfPlayers,
        this.showdownChips,
        this.noShowdownChips,
        this.starred,
        this.cashWinnings);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PokerTrackerGame#getNumberOfPlayers() numberOfPlayers} attribute.
   * A value equal to the current one will return this instance
   * @param value The value for numberOfPlayers
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTrackerGame withNumberOfPlayers(int value) {
    @Nullable Integer newValue = value;
    if (Objects.equals(this.numberOfPlayers, newValue)) return this;
    return new ImmutablePokerTrackerGame(
        this.gameId,
        this.gameDate,
        this.gameTag,
        this.databaseName,
        this.game,
        this.gameType,
        this.initialEffStackInBB,
        this.heroPosition,
        this.gameBuyIn,
        this.currency,
        this.id,
        this.tournamentId,
        this.winnings,
        this.allinAdjustedWinnings,
        this.zonedDateTime,
        this.gameSequence,
        this.handId,
        this.gameUsername,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.rakeAmount,
        this.prizePool,
        this.heroTournamentFinishPosition,
        newValue,
        this.showdownChips,
        this.noShowdownChips,
        this.starred,
        this.cashWinnings);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link PokerTrackerGame#getNumberOfPlayers() numberOfPlayers} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for numberOfPlayers
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTrackerGame withNumberOfPlayers(Optional<Integer> optional) {
    @Nullable Integer value = optional.orElse(null);
    if (Objects.equals(this.numberOfPlayers, value)) return this;
    return new ImmutablePokerTrackerGame(
        this.gameId,
        this.gameDate,
        this.gameTag,
        this.databaseName,
        this.game,
        this.gameType,
        this.initialEffStackInBB,
        this.heroPosition,
        this.gameBuyIn,
        this.currency,
        this.id,
        this.tournamentId,
        this.winnings,
        this.allinAdjustedWinnings,
        this.zonedDateTime,
        this.gameSequence,
        this.handId,
        this.gameUsername,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.rakeAmount,
        this.prizePool,
        this.heroTournamentFinishPosition,
        value,
        this.showdownChips,
        this.noShowdownChips,
        this.starred,
        this.cashWinnings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTrackerGame#getShowdownChips() showdownChips} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for showdownChips
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTrackerGame withShowdownChips(Optional<Integer> value) {
    Optional<Integer> newValue = Objects.requireNonNull(value, "showdownChips");
    if (this.showdownChips.equals(newValue)) return this;
    return new ImmutablePokerTrackerGame(
        this.gameId,
        this.gameDate,
        this.gameTag,
        this.databaseName,
        this.game,
        this.gameType,
        this.initialEffStackInBB,
        this.heroPosition,
        this.gameBuyIn,
        this.currency,
        this.id,
        this.tournamentId,
        this.winnings,
        this.allinAdjustedWinnings,
        this.zonedDateTime,
        this.gameSequence,
        this.handId,
        this.gameUsername,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.rakeAmount,
        this.prizePool,
        this.heroTournamentFinishPosition,
        this.numberOfPlayers,
        newValue,
        this.noShowdownChips,
        this.starred,
        this.cashWinnings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTrackerGame#getNoShowdownChips() noShowdownChips} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for noShowdownChips
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTrackerGame withNoShowdownChips(Optional<Integer> value) {
    Optional<Integer> newValue = Objects.requireNonNull(value, "noShowdownChips");
    if (this.noShowdownChips.equals(newValue)) return this;
    return new ImmutablePokerTrackerGame(
        this.gameId,
        this.gameDate,
        this.gameTag,
        this.databaseName,
        this.game,
        this.gameType,
        this.initialEffStackInBB,
        this.heroPosition,
        this.gameBuyIn,
        this.currency,
        this.id,
        this.tournamentId,
        this.winnings,
        this.allinAdjustedWinnings,
        this.zonedDateTime,
        this.gameSequence,
        this.handId,
        this.gameUsername,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.rakeAmount,
        this.prizePool,
        this.heroTournamentFinishPosition,
        this.numberOfPlayers,
        this.showdownChips,
        newValue,
        this.starred,
        this.cashWinnings);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PokerTrackerGame#getStarred() starred} attribute.
   * A value equal to the current one will return this instance
   * @param value The value for starred
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTrackerGame withStarred(boolean value) {
    @Nullable Boolean newValue = value;
    if (Objects.equals(this.starred, newValue)) return this;
    return new ImmutablePokerTrackerGame(
        this.gameId,
        this.gameDate,
        this.gameTag,
        this.databaseName,
        this.game,
        this.gameType,
        this.initialEffStackInBB,
        this.heroPosition,
        this.gameBuyIn,
        this.currency,
        this.id,
        this.tournamentId,
        this.winnings,
        this.allinAdjustedWinnings,
        this.zonedDateTime,
        this.gameSequence,
        this.handId,
        this.gameUsername,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.rakeAmount,
        this.prizePool,
        this.heroTournamentFinishPosition,
        this.numberOfPlayers,
        this.showdownChips,
        this.noShowdownChips,
        newValue,
        this.cashWinnings);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link PokerTrackerGame#getStarred() starred} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for starred
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTrackerGame withStarred(Optional<Boolean> optional) {
    @Nullable Boolean value = optional.orElse(null);
    if (Objects.equals(this.starred, value)) return this;
    return new ImmutablePokerTrackerGame(
        this.gameId,
        this.gameDate,
        this.gameTag,
        this.databaseName,
        this.game,
        this.gameType,
        this.initialEffStackInBB,
        this.heroPosition,
        this.gameBuyIn,
        this.currency,
        this.id,
        this.tournamentId,
        this.winnings,
        this.allinAdjustedWinnings,
        this.zonedDateTime,
        this.gameSequence,
        this.handId,
        this.gameUsername,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.rakeAmount,
        this.prizePool,
        this.heroTournamentFinishPosition,
        this.numberOfPlayers,
        this.showdownChips,
        this.noShowdownChips,
        value,
        this.cashWinnings);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PokerTrackerGame#getCashWinnings() cashWinnings} attribute.
   * A value equal to the current one will return this instance
   * @param value The value for cashWinnings
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTrackerGame withCashWinnings(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "cashWinnings");
    if (Objects.equals(this.cashWinnings, newValue)) return this;
    return new ImmutablePokerTrackerGame(
        this.gameId,
        this.gameDate,
        this.gameTag,
        this.databaseName,
        this.game,
        this.gameType,
        this.initialEffStackInBB,
        this.heroPosition,
        this.gameBuyIn,
        this.currency,
        this.id,
        this.tournamentId,
        this.winnings,
        this.allinAdjustedWinnings,
        this.zonedDateTime,
        this.gameSequence,
        this.handId,
        this.gameUsername,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.rakeAmount,
        this.prizePool,
        this.heroTournamentFinishPosition,
        this.numberOfPlayers,
        this.showdownChips,
        this.noShowdownChips,
        this.starred,
        newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link PokerTrackerGame#getCashWinnings() cashWinnings} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for cashWinnings
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTrackerGame withCashWinnings(Optional<? extends BigDecimal> optional) {
    @Nullable BigDecimal value = optional.orElse(null);
    if (Objects.equals(this.cashWinnings, value)) return this;
    return new ImmutablePokerTrackerGame(
        this.gameId,
        this.gameDate,
        this.gameTag,
        this.databaseName,
        this.game,
        this.gameType,
        this.initialEffStackInBB,
        this.heroPosition,
        this.gameBuyIn,
        this.currency,
        this.id,
        this.tournamentId,
        this.winnings,
        this.allinAdjustedWinnings,
        this.zonedDateTime,
        this.gameSequence,
        this.handId,
        this.gameUsername,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.rakeAmount,
        this.prizePool,
        this.heroTournamentFinishPosition,
        this.numberOfPlayers,
        this.showdownChips,
        this.noShowdownChips,
        this.starred,
        value);
  }

  /**
   * Prints the immutable value {@code PokerTrackerGame} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PokerTrackerGame")
        .omitNullValues()
        .add("gameId", gameId)
        .add("gameDate", gameDate)
        .add("gameTag", gameTag)
        .add("databaseName", databaseName)
        .add("game", game)
        .add("gameType", gameType)
        .add("initialEffStackInBB", initialEffStackInBB)
        .add("heroPosition", heroPosition)
        .add("gameBuyIn", gameBuyIn)
        .add("currency", currency)
        .add("id", id)
        .add("tournamentId", tournamentId)
        .add("winnings", winnings)
        .add("allinAdjustedWinnings", allinAdjustedWinnings)
        .add("zonedDateTime", zonedDateTime)
        .add("gameSequence", gameSequence)
        .add("handId", handId)
        .add("gameUsername", gameUsername)
        .add("pokerRoom", pokerRoom)
        .add("pokerRoomRegion", pokerRoomRegion)
        .add("rakeAmount", rakeAmount)
        .add("prizePool", prizePool)
        .add("heroTournamentFinishPosition", heroTournamentFinishPosition)
        .add("numberOfPlayers", numberOfPlayers)
        .add("showdownChips", showdownChips)
        .add("noShowdownChips", noShowdownChips)
        .add("starred", starred)
        .add("cashWinnings", cashWinnings)
        .toString();
  }

  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "PokerTrackerGame", generator = "Immutables")
  static final class Json extends PokerTrackerGame {
    @Nullable String gameId;
    @Nullable Instant gameDate;
    @Nullable String gameTag;
    @Nullable String databaseName;
    @Nullable Game game;
    @Nullable GameType gameType;
    int initialEffStackInBB;
    boolean initialEffStackInBBIsSet;
    @Nullable Player.Position heroPosition;
    @Nullable BigDecimal gameBuyIn;
    @Nullable Currency currency;
    @Nullable Optional<String> id = Optional.empty();
    @Nullable Optional<PokerTournamentId> tournamentId = Optional.empty();
    @Nullable Optional<Integer> winnings = Optional.empty();
    @Nullable Optional<Double> allinAdjustedWinnings = Optional.empty();
    @Nullable Optional<ZonedDateTime> zonedDateTime = Optional.empty();
    @Nullable String gameSequence;
    @Nullable String handId;
    @Nullable String gameUsername;
    boolean gameUsernameIsSet;
    @Nullable PokerRoom pokerRoom;
    @Nullable PokerRoomRegion pokerRoomRegion;
    @Nullable Optional<BigDecimal> rakeAmount = Optional.empty();
    @Nullable Optional<BigDecimal> prizePool = Optional.empty();
    @Nullable Optional<Integer> heroTournamentFinishPosition = Optional.empty();
    @Nullable Optional<Integer> numberOfPlayers = Optional.empty();
    @Nullable Optional<Integer> showdownChips;
    @Nullable Optional<Integer> noShowdownChips;
    @Nullable Optional<Boolean> starred = Optional.empty();
    @Nullable Optional<BigDecimal> cashWinnings = Optional.empty();
    @JsonProperty
    public void setGameId(String gameId) {
      this.gameId = gameId;
    }
    @JsonProperty
    public void setGameDate(Instant gameDate) {
      this.gameDate = gameDate;
    }
    @JsonProperty
    public void setGameTag(String gameTag) {
      this.gameTag = gameTag;
    }
    @JsonProperty
    public void setDatabaseName(String databaseName) {
      this.databaseName = databaseName;
    }
    @JsonProperty
    public void setGame(Game game) {
      this.game = game;
    }
    @JsonProperty
    public void setGameType(GameType gameType) {
      this.gameType = gameType;
    }
    @JsonProperty
    public void setInitialEffStackInBB(int initialEffStackInBB) {
      this.initialEffStackInBB = initialEffStackInBB;
      this.initialEffStackInBBIsSet = true;
    }
    @JsonProperty
    public void setHeroPosition(Player.Position heroPosition) {
      this.heroPosition = heroPosition;
    }
    @JsonProperty
    public void setGameBuyIn(BigDecimal gameBuyIn) {
      this.gameBuyIn = gameBuyIn;
    }
    @JsonProperty
    public void setCurrency(Currency currency) {
      this.currency = currency;
    }
    @JsonProperty
    public void setId(Optional<String> id) {
      this.id = id;
    }
    @JsonProperty
    public void setTournamentId(Optional<PokerTournamentId> tournamentId) {
      this.tournamentId = tournamentId;
    }
    @JsonProperty
    public void setWinnings(Optional<Integer> winnings) {
      this.winnings = winnings;
    }
    @JsonProperty
    public void setAllinAdjustedWinnings(Optional<Double> allinAdjustedWinnings) {
      this.allinAdjustedWinnings = allinAdjustedWinnings;
    }
    @JsonProperty
    public void setZonedDateTime(Optional<ZonedDateTime> zonedDateTime) {
      this.zonedDateTime = zonedDateTime;
    }
    @JsonProperty
    public void setGameSequence(String gameSequence) {
      this.gameSequence = gameSequence;
    }
    @JsonProperty
    public void setHandId(String handId) {
      this.handId = handId;
    }
    @JsonProperty
    public void setGameUsername(@Nullable String gameUsername) {
      this.gameUsername = gameUsername;
      this.gameUsernameIsSet = true;
    }
    @JsonProperty
    public void setPokerRoom(PokerRoom pokerRoom) {
      this.pokerRoom = pokerRoom;
    }
    @JsonProperty
    public void setPokerRoomRegion(PokerRoomRegion pokerRoomRegion) {
      this.pokerRoomRegion = pokerRoomRegion;
    }
    @JsonProperty
    public void setRakeAmount(Optional<BigDecimal> rakeAmount) {
      this.rakeAmount = rakeAmount;
    }
    @JsonProperty
    public void setPrizePool(Optional<BigDecimal> prizePool) {
      this.prizePool = prizePool;
    }
    @JsonProperty
    public void setHeroTournamentFinishPosition(Optional<Integer> heroTournamentFinishPosition) {
      this.heroTournamentFinishPosition = heroTournamentFinishPosition;
    }
    @JsonProperty
    public void setNumberOfPlayers(Optional<Integer> numberOfPlayers) {
      this.numberOfPlayers = numberOfPlayers;
    }
    @JsonProperty
    public void setShowdownChips(Optional<Integer> showdownChips) {
      this.showdownChips = showdownChips;
    }
    @JsonProperty
    public void setNoShowdownChips(Optional<Integer> noShowdownChips) {
      this.noShowdownChips = noShowdownChips;
    }
    @JsonProperty
    public void setStarred(Optional<Boolean> starred) {
      this.starred = starred;
    }
    @JsonProperty
    public void setCashWinnings(Optional<BigDecimal> cashWinnings) {
      this.cashWinnings = cashWinnings;
    }
    @Override
    public String getGameId() { throw new UnsupportedOperationException(); }
    @Override
    public Instant getGameDate() { throw new UnsupportedOperationException(); }
    @Override
    public String getGameTag() { throw new UnsupportedOperationException(); }
    @Override
    public String getDatabaseName() { throw new UnsupportedOperationException(); }
    @Override
    public Game getGame() { throw new UnsupportedOperationException(); }
    @Override
    public GameType getGameType() { throw new UnsupportedOperationException(); }
    @Override
    public int getInitialEffStackInBB() { throw new UnsupportedOperationException(); }
    @Override
    public Player.Position getHeroPosition() { throw new UnsupportedOperationException(); }
    @Override
    public BigDecimal getGameBuyIn() { throw new UnsupportedOperationException(); }
    @Override
    public Currency getCurrency() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<String> getId() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<PokerTournamentId> getTournamentId() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Integer> getWinnings() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Double> getAllinAdjustedWinnings() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<ZonedDateTime> getZonedDateTime() { throw new UnsupportedOperationException(); }
    @Override
    public String getGameSequence() { throw new UnsupportedOperationException(); }
    @Override
    public String getHandId() { throw new UnsupportedOperationException(); }
    @Override
    public String getGameUsername() { throw new UnsupportedOperationException(); }
    @Override
    public PokerRoom getPokerRoom() { throw new UnsupportedOperationException(); }
    @Override
    public PokerRoomRegion getPokerRoomRegion() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<BigDecimal> getRakeAmount() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<BigDecimal> getPrizePool() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Integer> getHeroTournamentFinishPosition() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Integer> getNumberOfPlayers() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Integer> getShowdownChips() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Integer> getNoShowdownChips() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Boolean> getStarred() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<BigDecimal> getCashWinnings() { throw new UnsupportedOperationException(); }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutablePokerTrackerGame fromJson(Json json) {
    Builder builder = ImmutablePokerTrackerGame.builder();
    if (json.gameId != null) {
      builder.gameId(json.gameId);
    }
    if (json.gameDate != null) {
      builder.gameDate(json.gameDate);
    }
    if (json.gameTag != null) {
      builder.gameTag(json.gameTag);
    }
    if (json.databaseName != null) {
      builder.databaseName(json.databaseName);
    }
    if (json.game != null) {
      builder.game(json.game);
    }
    if (json.gameType != null) {
      builder.gameType(json.gameType);
    }
    if (json.initialEffStackInBBIsSet) {
      builder.initialEffStackInBB(json.initialEffStackInBB);
    }
    if (json.heroPosition != null) {
      builder.heroPosition(json.heroPosition);
    }
    if (json.gameBuyIn != null) {
      builder.gameBuyIn(json.gameBuyIn);
    }
    if (json.currency != null) {
      builder.currency(json.currency);
    }
    if (json.id != null) {
      builder.id(json.id);
    }
    if (json.tournamentId != null) {
      builder.tournamentId(json.tournamentId);
    }
    if (json.winnings != null) {
      builder.winnings(json.winnings);
    }
    if (json.allinAdjustedWinnings != null) {
      builder.allinAdjustedWinnings(json.allinAdjustedWinnings);
    }
    if (json.zonedDateTime != null) {
      builder.zonedDateTime(json.zonedDateTime);
    }
    if (json.gameSequence != null) {
      builder.gameSequence(json.gameSequence);
    }
    if (json.handId != null) {
      builder.handId(json.handId);
    }
    if (json.gameUsernameIsSet) {
      builder.gameUsername(json.gameUsername);
    }
    if (json.pokerRoom != null) {
      builder.pokerRoom(json.pokerRoom);
    }
    if (json.pokerRoomRegion != null) {
      builder.pokerRoomRegion(json.pokerRoomRegion);
    }
    if (json.rakeAmount != null) {
      builder.rakeAmount(json.rakeAmount);
    }
    if (json.prizePool != null) {
      builder.prizePool(json.prizePool);
    }
    if (json.heroTournamentFinishPosition != null) {
      builder.heroTournamentFinishPosition(json.heroTournamentFinishPosition);
    }
    if (json.numberOfPlayers != null) {
      builder.numberOfPlayers(json.numberOfPlayers);
    }
    if (json.showdownChips != null) {
      builder.showdownChips(json.showdownChips);
    }
    if (json.noShowdownChips != null) {
      builder.noShowdownChips(json.noShowdownChips);
    }
    if (json.starred != null) {
      builder.starred(json.starred);
    }
    if (json.cashWinnings != null) {
      builder.cashWinnings(json.cashWinnings);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link PokerTrackerGame} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PokerTrackerGame instance
   */
  public static ImmutablePokerTrackerGame copyOf(PokerTrackerGame instance) {
    if (instance instanceof ImmutablePokerTrackerGame) {
      return (ImmutablePokerTrackerGame) instance;
    }
    return ImmutablePokerTrackerGame.builder()
        .from(instance)
        .build();
  }

  @Generated(from = "PokerTrackerGame", generator = "Immutables")
  private static class SerialForm implements Serializable {
    private static final long serialVersionUID = 0L;
    private final String[] names;
    private final Object[] values;

    SerialForm(ImmutablePokerTrackerGame instance) {
      List<String> names = new ArrayList<>(28);
      List<Object> values = new ArrayList<>(28);
      names.add("gameId"); values.add(instance.getGameId());
      names.add("gameDate"); values.add(instance.getGameDate());
      names.add("gameTag"); values.add(instance.getGameTag());
      names.add("databaseName"); values.add(instance.getDatabaseName());
      names.add("game"); values.add(instance.getGame());
      names.add("gameType"); values.add(instance.getGameType());
      names.add("initialEffStackInBB"); values.add(instance.getInitialEffStackInBB());
      names.add("heroPosition"); values.add(instance.getHeroPosition());
      names.add("gameBuyIn"); values.add(instance.getGameBuyIn());
      names.add("currency"); values.add(instance.getCurrency());
      if (instance.getId().isPresent()) {
        names.add("id"); values.add(instance.getId().get());
      }
      if (instance.getTournamentId().isPresent()) {
        names.add("tournamentId"); values.add(instance.getTournamentId().get());
      }
      if (instance.getWinnings().isPresent()) {
        names.add("winnings"); values.add(instance.getWinnings().get());
      }
      if (instance.getAllinAdjustedWinnings().isPresent()) {
        names.add("allinAdjustedWinnings"); values.add(instance.getAllinAdjustedWinnings().get());
      }
      if (instance.getZonedDateTime().isPresent()) {
        names.add("zonedDateTime"); values.add(instance.getZonedDateTime().get());
      }
      names.add("gameSequence"); values.add(instance.getGameSequence());
      names.add("handId"); values.add(instance.getHandId());
      if (instance.getGameUsername() != null) {
        names.add("gameUsername"); values.add(instance.getGameUsername());
      }
      names.add("pokerRoom"); values.add(instance.getPokerRoom());
      names.add("pokerRoomRegion"); values.add(instance.getPokerRoomRegion());
      if (instance.getRakeAmount().isPresent()) {
        names.add("rakeAmount"); values.add(instance.getRakeAmount().get());
      }
      if (instance.getPrizePool().isPresent()) {
        names.add("prizePool"); values.add(instance.getPrizePool().get());
      }
      if (instance.getHeroTournamentFinishPosition().isPresent()) {
        names.add("heroTournamentFinishPosition"); values.add(instance.getHeroTournamentFinishPosition().get());
      }
      if (instance.getNumberOfPlayers().isPresent()) {
        names.add("numberOfPlayers"); values.add(instance.getNumberOfPlayers().get());
      }
      names.add("showdownChips"); values.add(instance.getShowdownChips().orElse(null));
      names.add("noShowdownChips"); values.add(instance.getNoShowdownChips().orElse(null));
      if (instance.getStarred().isPresent()) {
        names.add("starred"); values.add(instance.getStarred().get());
      }
      if (instance.getCashWinnings().isPresent()) {
        names.add("cashWinnings"); values.add(instance.getCashWinnings().get());
      }
      this.names = names.toArray(new String[names.size()]);
      this.values = values.toArray();
    }

    Object readResolve() {
      Builder builder = ImmutablePokerTrackerGame.builder();
      for (int i = 0; i < names.length; i++) {
        String name = names[i];
        if ("gameId".equals(name))
          builder.gameId((String) toSingle("gameId", values[i]));
        else if ("gameDate".equals(name))
          builder.gameDate((Instant) toSingle("gameDate", values[i]));
        else if ("gameTag".equals(name))
          builder.gameTag((String) toSingle("gameTag", values[i]));
        else if ("databaseName".equals(name))
          builder.databaseName((String) toSingle("databaseName", values[i]));
        else if ("game".equals(name))
          builder.game((Game) toSingle("game", values[i]));
        else if ("gameType".equals(name))
          builder.gameType((GameType) toSingle("gameType", values[i]));
        else if ("initialEffStackInBB".equals(name))
          builder.initialEffStackInBB((Integer) toSingle("initialEffStackInBB", values[i]));
        else if ("heroPosition".equals(name))
          builder.heroPosition((Player.Position) toSingle("heroPosition", values[i]));
        else if ("gameBuyIn".equals(name))
          builder.gameBuyIn((BigDecimal) toSingle("gameBuyIn", values[i]));
        else if ("currency".equals(name))
          builder.currency((Currency) toSingle("currency", values[i]));
        else if ("id".equals(name)) {
          if (values[i] != null) builder.id((String) values[i]);
        }
        else if ("tournamentId".equals(name)) {
          if (values[i] != null) builder.tournamentId((PokerTournamentId) values[i]);
        }
        else if ("winnings".equals(name)) {
          if (values[i] != null) builder.winnings(((Integer) values[i]).intValue());
        }
        else if ("allinAdjustedWinnings".equals(name)) {
          if (values[i] != null) builder.allinAdjustedWinnings(((Double) values[i]).doubleValue());
        }
        else if ("zonedDateTime".equals(name)) {
          if (values[i] != null) builder.zonedDateTime((ZonedDateTime) values[i]);
        }
        else if ("gameSequence".equals(name))
          builder.gameSequence((String) toSingle("gameSequence", values[i]));
        else if ("handId".equals(name))
          builder.handId((String) toSingle("handId", values[i]));
        else if ("gameUsername".equals(name))
          builder.gameUsername((String) values[i]);
        else if ("pokerRoom".equals(name))
          builder.pokerRoom((PokerRoom) toSingle("pokerRoom", values[i]));
        else if ("pokerRoomRegion".equals(name))
          builder.pokerRoomRegion((PokerRoomRegion) toSingle("pokerRoomRegion", values[i]));
        else if ("rakeAmount".equals(name)) {
          if (values[i] != null) builder.rakeAmount((BigDecimal) values[i]);
        }
        else if ("prizePool".equals(name)) {
          if (values[i] != null) builder.prizePool((BigDecimal) values[i]);
        }
        else if ("heroTournamentFinishPosition".equals(name)) {
          if (values[i] != null) builder.heroTournamentFinishPosition(((Integer) values[i]).intValue());
        }
        else if ("numberOfPlayers".equals(name)) {
          if (values[i] != null) builder.numberOfPlayers(((Integer) values[i]).intValue());
        }
        else if ("showdownChips".equals(name))
          builder.showdownChips(Optional.ofNullable((Integer) toSingle("showdownChips", values[i])));
        else if ("noShowdownChips".equals(name))
          builder.noShowdownChips(Optional.ofNullable((Integer) toSingle("noShowdownChips", values[i])));
        else if ("starred".equals(name)) {
          if (values[i] != null) builder.starred(((Boolean) values[i]).booleanValue());
        }
        else if ("cashWinnings".equals(name)) {
          if (values[i] != null) builder.cashWinnings((BigDecimal) values[i]);
        }
      }
      return builder.build();
    }

    private static Object toSingle(String attribute, Object value) {
      if (value instanceof Object[]) {
        Object[] elements = (Object[]) value;
        if (elements.length == 1) return elements[0];
        throw new IllegalStateException("Cannot extract scalar value for attribute '"+attribute+"' from array of length "+elements.length);
      }
      return value;
    }
  }

  private Object writeReplace() {
    return new SerialForm(this);
  }

  /**
   * Creates a builder for {@link ImmutablePokerTrackerGame ImmutablePokerTrackerGame}.
   * <pre>
   * ImmutablePokerTrackerGame.builder()
   *    .gameId(String) // required {@link PokerTrackerGame#getGameId() gameId}
   *    .gameDate(Instant) // required {@link PokerTrackerGame#getGameDate() gameDate}
   *    .gameTag(String) // required {@link PokerTrackerGame#getGameTag() gameTag}
   *    .databaseName(String) // required {@link PokerTrackerGame#getDatabaseName() databaseName}
   *    .game(com.jalviza.domain.game.Game) // required {@link PokerTrackerGame#getGame() game}
   *    .gameType(com.jalviza.pokergamesparsers.data.GameType) // required {@link PokerTrackerGame#getGameType() gameType}
   *    .initialEffStackInBB(int) // required {@link PokerTrackerGame#getInitialEffStackInBB() initialEffStackInBB}
   *    .heroPosition(com.jalviza.domain.game.Player.Position) // required {@link PokerTrackerGame#getHeroPosition() heroPosition}
   *    .gameBuyIn(BigDecimal) // required {@link PokerTrackerGame#getGameBuyIn() gameBuyIn}
   *    .currency(com.jalviza.pokergamesparsers.data.Currency) // required {@link PokerTrackerGame#getCurrency() currency}
   *    .id(String | Optional[String]) // optional {@link PokerTrackerGame#getId() id}
   *    .tournamentId(com.jalviza.pokergamesparsers.data.tournament.PokerTournamentId | Optional[com.jalviza.pokergamesparsers.data.tournament.PokerTournamentId]) // optional {@link PokerTrackerGame#getTournamentId() tournamentId}
   *    .winnings(Integer | Optional[Integer]) // optional {@link PokerTrackerGame#getWinnings() winnings}
   *    .allinAdjustedWinnings(Double | Optional[Double]) // optional {@link PokerTrackerGame#getAllinAdjustedWinnings() allinAdjustedWinnings}
   *    .zonedDateTime(java.time.ZonedDateTime | Optional[java.time.ZonedDateTime]) // optional {@link PokerTrackerGame#getZonedDateTime() zonedDateTime}
   *    .gameSequence(String) // optional {@link PokerTrackerGame#getGameSequence() gameSequence}
   *    .handId(String) // optional {@link PokerTrackerGame#getHandId() handId}
   *    .gameUsername(String) // optional {@link PokerTrackerGame#getGameUsername() gameUsername}
   *    .pokerRoom(com.jalviza.pokergamesparsers.data.PokerRoom) // optional {@link PokerTrackerGame#getPokerRoom() pokerRoom}
   *    .pokerRoomRegion(com.jalviza.pokergamesparsers.data.PokerRoomRegion) // optional {@link PokerTrackerGame#getPokerRoomRegion() pokerRoomRegion}
   *    .rakeAmount(BigDecimal | Optional[BigDecimal]) // optional {@link PokerTrackerGame#getRakeAmount() rakeAmount}
   *    .prizePool(BigDecimal | Optional[BigDecimal]) // optional {@link PokerTrackerGame#getPrizePool() prizePool}
   *    .heroTournamentFinishPosition(Integer | Optional[Integer]) // optional {@link PokerTrackerGame#getHeroTournamentFinishPosition() heroTournamentFinishPosition}
   *    .numberOfPlayers(Integer | Optional[Integer]) // optional {@link PokerTrackerGame#getNumberOfPlayers() numberOfPlayers}
   *    .showdownChips(Optional[Integer]) // optional {@link PokerTrackerGame#getShowdownChips() showdownChips}
   *    .noShowdownChips(Optional[Integer]) // optional {@link PokerTrackerGame#getNoShowdownChips() noShowdownChips}
   *    .starred(Boolean | Optional[Boolean]) // optional {@link PokerTrackerGame#getStarred() starred}
   *    .cashWinnings(BigDecimal | Optional[BigDecimal]) // optional {@link PokerTrackerGame#getCashWinnings() cashWinnings}
   *    .build();
   * </pre>
   * @return A new ImmutablePokerTrackerGame builder
   */
  public static ImmutablePokerTrackerGame.Builder builder() {
    return new ImmutablePokerTrackerGame.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePokerTrackerGame ImmutablePokerTrackerGame}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PokerTrackerGame", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_GAME_ID = 0x1L;
    private static final long INIT_BIT_GAME_DATE = 0x2L;
    private static final long INIT_BIT_GAME_TAG = 0x4L;
    private static final long INIT_BIT_DATABASE_NAME = 0x8L;
    private static final long INIT_BIT_GAME = 0x10L;
    private static final long INIT_BIT_GAME_TYPE = 0x20L;
    private static final long INIT_BIT_INITIAL_EFF_STACK_IN_B_B = 0x40L;
    private static final long INIT_BIT_HERO_POSITION = 0x80L;
    private static final long INIT_BIT_GAME_BUY_IN = 0x100L;
    private static final long INIT_BIT_CURRENCY = 0x200L;
    private static final long OPT_BIT_GAME_USERNAME = 0x1L;
    private long initBits = 0x3ffL;
    private long optBits;

    private @Nullable String gameId;
    private @Nullable Instant gameDate;
    private @Nullable String gameTag;
    private @Nullable String databaseName;
    private @Nullable Game game;
    private @Nullable GameType gameType;
    private int initialEffStackInBB;
    private @Nullable Player.Position heroPosition;
    private @Nullable BigDecimal gameBuyIn;
    private @Nullable Currency currency;
    private @Nullable String id;
    private @Nullable PokerTournamentId tournamentId;
    private @Nullable Integer winnings;
    private @Nullable Double allinAdjustedWinnings;
    private @Nullable ZonedDateTime zonedDateTime;
    private @Nullable String gameSequence;
    private @Nullable String handId;
    private @Nullable String gameUsername;
    private @Nullable PokerRoom pokerRoom;
    private @Nullable PokerRoomRegion pokerRoomRegion;
    private @Nullable BigDecimal rakeAmount;
    private @Nullable BigDecimal prizePool;
    private @Nullable Integer heroTournamentFinishPosition;
    private @Nullable Integer numberOfPlayers;
    private @Nullable Optional<Integer> showdownChips;
    private @Nullable Optional<Integer> noShowdownChips;
    private @Nullable Boolean starred;
    private @Nullable BigDecimal cashWinnings;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PokerTrackerGame} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(PokerTrackerGame instance) {
      Objects.requireNonNull(instance, "instance");
      gameId(instance.getGameId());
      gameDate(instance.getGameDate());
      gameTag(instance.getGameTag());
      databaseName(instance.getDatabaseName());
      game(instance.getGame());
      gameType(instance.getGameType());
      initialEffStackInBB(instance.getInitialEffStackInBB());
      heroPosition(instance.getHeroPosition());
      gameBuyIn(instance.getGameBuyIn());
      currency(instance.getCurrency());
      Optional<String> idOptional = instance.getId();
      if (idOptional.isPresent()) {
        id(idOptional);
      }
      Optional<PokerTournamentId> tournamentIdOptional = instance.getTournamentId();
      if (tournamentIdOptional.isPresent()) {
        tournamentId(tournamentIdOptional);
      }
      Optional<Integer> winningsOptional = instance.getWinnings();
      if (winningsOptional.isPresent()) {
        winnings(winningsOptional);
      }
      Optional<Double> allinAdjustedWinningsOptional = instance.getAllinAdjustedWinnings();
      if (allinAdjustedWinningsOptional.isPresent()) {
        allinAdjustedWinnings(allinAdjustedWinningsOptional);
      }
      Optional<ZonedDateTime> zonedDateTimeOptional = instance.getZonedDateTime();
      if (zonedDateTimeOptional.isPresent()) {
        zonedDateTime(zonedDateTimeOptional);
      }
      gameSequence(instance.getGameSequence());
      handId(instance.getHandId());
      @Nullable String gameUsernameValue = instance.getGameUsername();
      if (gameUsernameValue != null) {
        gameUsername(gameUsernameValue);
      }
      pokerRoom(instance.getPokerRoom());
      pokerRoomRegion(instance.getPokerRoomRegion());
      Optional<BigDecimal> rakeAmountOptional = instance.getRakeAmount();
      if (rakeAmountOptional.isPresent()) {
        rakeAmount(rakeAmountOptional);
      }
      Optional<BigDecimal> prizePoolOptional = instance.getPrizePool();
      if (prizePoolOptional.isPresent()) {
        prizePool(prizePoolOptional);
      }
      Optional<Integer> heroTournamentFinishPositionOptional = instance.getHeroTournamentFinishPosition();
      if (heroTournamentFinishPositionOptional.isPresent()) {
        heroTournamentFinishPosition(heroTournamentFinishPositionOptional);
      }
      Optional<Integer> numberOfPlayersOptional = instance.getNumberOfPlayers();
      if (numberOfPlayersOptional.isPresent()) {
        numberOfPlayers(numberOfPlayersOptional);
      }
      showdownChips(instance.getShowdownChips());
      noShowdownChips(instance.getNoShowdownChips());
      Optional<Boolean> starredOptional = instance.getStarred();
      if (starredOptional.isPresent()) {
        starred(starredOptional);
      }
      Optional<BigDecimal> cashWinningsOptional = instance.getCashWinnings();
      if (cashWinningsOptional.isPresent()) {
        cashWinnings(cashWinningsOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTrackerGame#getGameId() gameId} attribute.
     * @param gameId The value for gameId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder gameId(String gameId) {
      this.gameId = Objects.requireNonNull(gameId, "gameId");
      initBits &= ~INIT_BIT_GAME_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTrackerGame#getGameDate() gameDate} attribute.
     * @param gameDate The value for gameDate 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder gameDate(Instant gameDate) {
      this.gameDate = Objects.requireNonNull(gameDate, "gameDate");
      initBits &= ~INIT_BIT_GAME_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTrackerGame#getGameTag() gameTag} attribute.
     * @param gameTag The value for gameTag 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder gameTag(String gameTag) {
      this.gameTag = Objects.requireNonNull(gameTag, "gameTag");
      initBits &= ~INIT_BIT_GAME_TAG;
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTrackerGame#getDatabaseName() databaseName} attribute.
     * @param databaseName The value for databaseName 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder databaseName(String databaseName) {
      this.databaseName = Objects.requireNonNull(databaseName, "databaseName");
      initBits &= ~INIT_BIT_DATABASE_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTrackerGame#getGame() game} attribute.
     * @param game The value for game 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder game(Game game) {
      this.game = Objects.requireNonNull(game, "game");
      initBits &= ~INIT_BIT_GAME;
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTrackerGame#getGameType() gameType} attribute.
     * @param gameType The value for gameType 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder gameType(GameType gameType) {
      this.gameType = Objects.requireNonNull(gameType, "gameType");
      initBits &= ~INIT_BIT_GAME_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTrackerGame#getInitialEffStackInBB() initialEffStackInBB} attribute.
     * @param initialEffStackInBB The value for initialEffStackInBB 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder initialEffStackInBB(int initialEffStackInBB) {
      this.initialEffStackInBB = initialEffStackInBB;
      initBits &= ~INIT_BIT_INITIAL_EFF_STACK_IN_B_B;
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTrackerGame#getHeroPosition() heroPosition} attribute.
     * @param heroPosition The value for heroPosition 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder heroPosition(Player.Position heroPosition) {
      this.heroPosition = Objects.requireNonNull(heroPosition, "heroPosition");
      initBits &= ~INIT_BIT_HERO_POSITION;
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTrackerGame#getGameBuyIn() gameBuyIn} attribute.
     * @param gameBuyIn The value for gameBuyIn 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder gameBuyIn(BigDecimal gameBuyIn) {
      this.gameBuyIn = Objects.requireNonNull(gameBuyIn, "gameBuyIn");
      initBits &= ~INIT_BIT_GAME_BUY_IN;
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTrackerGame#getCurrency() currency} attribute.
     * @param currency The value for currency 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder currency(Currency currency) {
      this.currency = Objects.requireNonNull(currency, "currency");
      initBits &= ~INIT_BIT_CURRENCY;
      return this;
    }

    /**
     * Initializes the optional value {@link PokerTrackerGame#getId() id} to id.
     * @param id The value for id
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      return this;
    }

    /**
     * Initializes the optional value {@link PokerTrackerGame#getId() id} to id.
     * @param id The value for id
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder id(Optional<String> id) {
      this.id = id.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link PokerTrackerGame#getTournamentId() tournamentId} to tournamentId.
     * @param tournamentId The value for tournamentId
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder tournamentId(PokerTournamentId tournamentId) {
      this.tournamentId = Objects.requireNonNull(tournamentId, "tournamentId");
      return this;
    }

    /**
     * Initializes the optional value {@link PokerTrackerGame#getTournamentId() tournamentId} to tournamentId.
     * @param tournamentId The value for tournamentId
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder tournamentId(Optional<? extends PokerTournamentId> tournamentId) {
      this.tournamentId = tournamentId.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link PokerTrackerGame#getWinnings() winnings} to winnings.
     * @param winnings The value for winnings
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder winnings(int winnings) {
      this.winnings = winnings;
      return this;
    }

    /**
     * Initializes the optional value {@link PokerTrackerGame#getWinnings() winnings} to winnings.
     * @param winnings The value for winnings
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder winnings(Optional<Integer> winnings) {
      this.winnings = winnings.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link PokerTrackerGame#getAllinAdjustedWinnings() allinAdjustedWinnings} to allinAdjustedWinnings.
     * @param allinAdjustedWinnings The value for allinAdjustedWinnings
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder allinAdjustedWinnings(double allinAdjustedWinnings) {
      this.allinAdjustedWinnings = allinAdjustedWinnings;
      return this;
    }

    /**
     * Initializes the optional value {@link PokerTrackerGame#getAllinAdjustedWinnings() allinAdjustedWinnings} to allinAdjustedWinnings.
     * @param allinAdjustedWinnings The value for allinAdjustedWinnings
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder allinAdjustedWinnings(Optional<Double> allinAdjustedWinnings) {
      this.allinAdjustedWinnings = allinAdjustedWinnings.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link PokerTrackerGame#getZonedDateTime() zonedDateTime} to zonedDateTime.
     * @param zonedDateTime The value for zonedDateTime
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder zonedDateTime(ZonedDateTime zonedDateTime) {
      this.zonedDateTime = Objects.requireNonNull(zonedDateTime, "zonedDateTime");
      return this;
    }

    /**
     * Initializes the optional value {@link PokerTrackerGame#getZonedDateTime() zonedDateTime} to zonedDateTime.
     * @param zonedDateTime The value for zonedDateTime
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder zonedDateTime(Optional<? extends ZonedDateTime> zonedDateTime) {
      this.zonedDateTime = zonedDateTime.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTrackerGame#getGameSequence() gameSequence} attribute.
     * @param gameSequence The value for gameSequence 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder gameSequence(String gameSequence) {
      this.gameSequence = Objects.requireNonNull(gameSequence, "gameSequence");
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTrackerGame#getHandId() handId} attribute.
     * @param handId The value for handId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder handId(String handId) {
      this.handId = Objects.requireNonNull(handId, "handId");
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTrackerGame#getGameUsername() gameUsername} attribute.
     * @param gameUsername The value for gameUsername (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder gameUsername(@Nullable String gameUsername) {
      this.gameUsername = gameUsername;
      optBits |= OPT_BIT_GAME_USERNAME;
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTrackerGame#getPokerRoom() pokerRoom} attribute.
     * @param pokerRoom The value for pokerRoom 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder pokerRoom(PokerRoom pokerRoom) {
      this.pokerRoom = Objects.requireNonNull(pokerRoom, "pokerRoom");
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTrackerGame#getPokerRoomRegion() pokerRoomRegion} attribute.
     * @param pokerRoomRegion The value for pokerRoomRegion 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder pokerRoomRegion(PokerRoomRegion pokerRoomRegion) {
      this.pokerRoomRegion = Objects.requireNonNull(pokerRoomRegion, "pokerRoomRegion");
      return this;
    }

    /**
     * Initializes the optional value {@link PokerTrackerGame#getRakeAmount() rakeAmount} to rakeAmount.
     * @param rakeAmount The value for rakeAmount
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder rakeAmount(BigDecimal rakeAmount) {
      this.rakeAmount = Objects.requireNonNull(rakeAmount, "rakeAmount");
      return this;
    }

    /**
     * Initializes the optional value {@link PokerTrackerGame#getRakeAmount() rakeAmount} to rakeAmount.
     * @param rakeAmount The value for rakeAmount
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder rakeAmount(Optional<? extends BigDecimal> rakeAmount) {
      this.rakeAmount = rakeAmount.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link PokerTrackerGame#getPrizePool() prizePool} to prizePool.
     * @param prizePool The value for prizePool
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder prizePool(BigDecimal prizePool) {
      this.prizePool = Objects.requireNonNull(prizePool, "prizePool");
      return this;
    }

    /**
     * Initializes the optional value {@link PokerTrackerGame#getPrizePool() prizePool} to prizePool.
     * @param prizePool The value for prizePool
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder prizePool(Optional<? extends BigDecimal> prizePool) {
      this.prizePool = prizePool.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link PokerTrackerGame#getHeroTournamentFinishPosition() heroTournamentFinishPosition} to heroTournamentFinishPosition.
     * @param heroTournamentFinishPosition The value for heroTournamentFinishPosition
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder heroTournamentFinishPosition(int heroTournamentFinishPosition) {
      this.heroTournamentFinishPosition = heroTournamentFinishPosition;
      return this;
    }

    /**
     * Initializes the optional value {@link PokerTrackerGame#getHeroTournamentFinishPosition() heroTournamentFinishPosition} to heroTournamentFinishPosition.
     * @param heroTournamentFinishPosition The value for heroTournamentFinishPosition
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder heroTournamentFinishPosition(Optional<Integer> heroTournamentFinishPosition) {
      this.heroTournamentFinishPosition = heroTournamentFinishPosition.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link PokerTrackerGame#getNumberOfPlayers() numberOfPlayers} to numberOfPlayers.
     * @param numberOfPlayers The value for numberOfPlayers
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder numberOfPlayers(int numberOfPlayers) {
      this.numberOfPlayers = numberOfPlayers;
      return this;
    }

    /**
     * Initializes the optional value {@link PokerTrackerGame#getNumberOfPlayers() numberOfPlayers} to numberOfPlayers.
     * @param numberOfPlayers The value for numberOfPlayers
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder numberOfPlayers(Optional<Integer> numberOfPlayers) {
      this.numberOfPlayers = numberOfPlayers.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTrackerGame#getShowdownChips() showdownChips} attribute.
     * @param showdownChips The value for showdownChips 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder showdownChips(Optional<Integer> showdownChips) {
      this.showdownChips = Objects.requireNonNull(showdownChips, "showdownChips");
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTrackerGame#getNoShowdownChips() noShowdownChips} attribute.
     * @param noShowdownChips The value for noShowdownChips 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder noShowdownChips(Optional<Integer> noShowdownChips) {
      this.noShowdownChips = Objects.requireNonNull(noShowdownChips, "noShowdownChips");
      return this;
    }

    /**
     * Initializes the optional value {@link PokerTrackerGame#getStarred() starred} to starred.
     * @param starred The value for starred
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder starred(boolean starred) {
      this.starred = starred;
      return this;
    }

    /**
     * Initializes the optional value {@link PokerTrackerGame#getStarred() starred} to starred.
     * @param starred The value for starred
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder starred(Optional<Boolean> starred) {
      this.starred = starred.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link PokerTrackerGame#getCashWinnings() cashWinnings} to cashWinnings.
     * @param cashWinnings The value for cashWinnings
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder cashWinnings(BigDecimal cashWinnings) {
      this.cashWinnings = Objects.requireNonNull(cashWinnings, "cashWinnings");
      return this;
    }

    /**
     * Initializes the optional value {@link PokerTrackerGame#getCashWinnings() cashWinnings} to cashWinnings.
     * @param cashWinnings The value for cashWinnings
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder cashWinnings(Optional<? extends BigDecimal> cashWinnings) {
      this.cashWinnings = cashWinnings.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link ImmutablePokerTrackerGame ImmutablePokerTrackerGame}.
     * @return An immutable instance of PokerTrackerGame
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePokerTrackerGame build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePokerTrackerGame(this);
    }

    private boolean gameUsernameIsSet() {
      return (optBits & OPT_BIT_GAME_USERNAME) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_GAME_ID) != 0) attributes.add("gameId");
      if ((initBits & INIT_BIT_GAME_DATE) != 0) attributes.add("gameDate");
      if ((initBits & INIT_BIT_GAME_TAG) != 0) attributes.add("gameTag");
      if ((initBits & INIT_BIT_DATABASE_NAME) != 0) attributes.add("databaseName");
      if ((initBits & INIT_BIT_GAME) != 0) attributes.add("game");
      if ((initBits & INIT_BIT_GAME_TYPE) != 0) attributes.add("gameType");
      if ((initBits & INIT_BIT_INITIAL_EFF_STACK_IN_B_B) != 0) attributes.add("initialEffStackInBB");
      if ((initBits & INIT_BIT_HERO_POSITION) != 0) attributes.add("heroPosition");
      if ((initBits & INIT_BIT_GAME_BUY_IN) != 0) attributes.add("gameBuyIn");
      if ((initBits & INIT_BIT_CURRENCY) != 0) attributes.add("currency");
      return "Cannot build PokerTrackerGame, some of required attributes are not set " + attributes;
    }
  }
}
