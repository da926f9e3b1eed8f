package com.jalviza.pokergamesparsers.data.tournament;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableSet;
import com.google.common.primitives.Booleans;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.pokergamesparsers.data.Currency;
import com.jalviza.pokergamesparsers.data.GameType;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerRoomRegion;
import com.jalviza.pokergamesparsers.data.PokerTrackerGame;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link PokerTournament}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutablePokerTournament.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutablePokerTournament.copyOf(com.jalviza.pokergamesparsers.data.tournament.PokerTournament)}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@Generated(from = "PokerTournament", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutablePokerTournament extends PokerTournament
    implements Serializable {
  private final PokerTournamentId tournamentId;
  private final BigDecimal buyIn;
  private final @Nullable BigDecimal rake;
  private final @Nullable BigDecimal prizePool;
  private final Instant startDate;
  private final Instant endDate;
  private final String gameTag;
  private final String databaseName;
  private final Currency currency;
  private final Integer winnings;
  private final @Nullable BigDecimal allinAdjustedWinnings;
  private final GameType gameType;
  private final String gameUsername;
  private final String description;
  private final String type;
  private final String heroFinishPosition;
  private final PokerRoom pokerRoom;
  private final PokerRoomRegion pokerRoomRegion;
  private final int initialChips;
  private final ZoneId timeZone;
  private final ImmutableSet<PokerTrackerGame> games;
  private final ImmutableSet<PokerTrackerGame> dirtyGames;
  private final @Nullable BigDecimal cashWinnings;
  private final @Nullable BigDecimal spinEv;
  private final BigDecimal poolEv;
  private final boolean wasTournamentAbandoned;
  private final Integer showdownChips;
  private final Integer noShowdownChips;

  private ImmutablePokerTournament(Builder builder) {
    this.tournamentId = builder.tournamentId;
    this.buyIn = builder.buyIn;
    this.rake = builder.rake;
    this.prizePool = builder.prizePool;
    this.startDate = builder.startDate;
    this.endDate = builder.endDate;
    this.gameTag = builder.gameTag;
    this.databaseName = builder.databaseName;
    this.currency = builder.currency;
    this.winnings = builder.winnings;
    this.allinAdjustedWinnings = builder.allinAdjustedWinnings;
    this.gameType = builder.gameType;
    this.games = builder.games.build();
    this.cashWinnings = builder.cashWinnings;
    this.spinEv = builder.spinEv;
    if (builder.gameUsername != null) {
      initShim.gameUsername(builder.gameUsername);
    }
    if (builder.description != null) {
      initShim.description(builder.description);
    }
    if (builder.type != null) {
      initShim.type(builder.type);
    }
    if (builder.heroFinishPosition != null) {
      initShim.heroFinishPosition(builder.heroFinishPosition);
    }
    if (builder.pokerRoom != null) {
      initShim.pokerRoom(builder.pokerRoom);
    }
    if (builder.pokerRoomRegion != null) {
      initShim.pokerRoomRegion(builder.pokerRoomRegion);
    }
    if (builder.initialChipsIsSet()) {
      initShim.initialChips(builder.initialChips);
    }
    if (builder.timeZone != null) {
      initShim.timeZone(builder.timeZone);
    }
    if (builder.dirtyGamesIsSet()) {
      initShim.dirtyGames(builder.dirtyGames.build());
    }
    if (builder.poolEv != null) {
      initShim.poolEv(builder.poolEv);
    }
    if (builder.wasTournamentAbandonedIsSet()) {
      initShim.wasTournamentAbandoned(builder.wasTournamentAbandoned);
    }
    if (builder.showdownChips != null) {
      initShim.showdownChips(builder.showdownChips);
    }
    if (builder.noShowdownChips != null) {
      initShim.noShowdownChips(builder.noShowdownChips);
    }
    this.gameUsername = initShim.getGameUsername();
    this.description = initShim.getDescription();
    this.type = initShim.getType();
    this.heroFinishPosition = initShim.getHeroFinishPosition();
    this.pokerRoom = initShim.getPokerRoom();
    this.pokerRoomRegion = initShim.getPokerRoomRegion();
    this.initialChips = initShim.getInitialChips();
    this.timeZone = initShim.getTimeZone();
    this.dirtyGames = initShim.getDirtyGames();
    this.poolEv = initShim.getPoolEv();
    this.wasTournamentAbandoned = initShim.getWasTournamentAbandoned();
    this.showdownChips = initShim.getShowdownChips();
    this.noShowdownChips = initShim.getNoShowdownChips();
    this.initShim = null;
  }

  private ImmutablePokerTournament(
      PokerTournamentId tournamentId,
      BigDecimal buyIn,
      @Nullable BigDecimal rake,
      @Nullable BigDecimal prizePool,
      Instant startDate,
      Instant endDate,
      String gameTag,
      String databaseName,
      Currency currency,
      Integer winnings,
      @Nullable BigDecimal allinAdjustedWinnings,
      GameType gameType,
      String gameUsername,
      String description,
      String type,
      String heroFinishPosition,
      PokerRoom pokerRoom,
      PokerRoomRegion pokerRoomRegion,
      int initialChips,
      ZoneId timeZone,
      ImmutableSet<PokerTrackerGame> games,
      ImmutableSet<PokerTrackerGame> dirtyGames,
      @Nullable BigDecimal cashWinnings,
      @Nullable BigDecimal spinEv,
      BigDecimal poolEv,
      boolean wasTournamentAbandoned,
      Integer showdownChips,
      Integer noShowdownChips) {
    this.tournamentId = tournamentId;
    this.buyIn = buyIn;
    this.rake = rake;
    this.prizePool = prizePool;
    this.startDate = startDate;
    this.endDate = endDate;
    this.gameTag = gameTag;
    this.databaseName = databaseName;
    this.currency = currency;
    this.winnings = winnings;
    this.allinAdjustedWinnings = allinAdjustedWinnings;
    this.gameType = gameType;
    this.gameUsername = gameUsername;
    this.description = description;
    this.type = type;
    this.heroFinishPosition = heroFinishPosition;
    this.pokerRoom = pokerRoom;
    this.pokerRoomRegion = pokerRoomRegion;
    this.initialChips = initialChips;
    this.timeZone = timeZone;
    this.games = games;
    this.dirtyGames = dirtyGames;
    this.cashWinnings = cashWinnings;
    this.spinEv = spinEv;
    this.poolEv = poolEv;
    this.wasTournamentAbandoned = wasTournamentAbandoned;
    this.showdownChips = showdownChips;
    this.noShowdownChips = noShowdownChips;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "PokerTournament", generator = "Immutables")
  private final class InitShim {
    private byte gameUsernameBuildStage = STAGE_UNINITIALIZED;
    private @Nullable String gameUsername;

    String getGameUsername() {
      if (gameUsernameBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (gameUsernameBuildStage == STAGE_UNINITIALIZED) {
        gameUsernameBuildStage = STAGE_INITIALIZING;
        this.gameUsername = Objects.requireNonNull(ImmutablePokerTournament.super.getGameUsername(), "gameUsername");
        gameUsernameBuildStage = STAGE_INITIALIZED;
      }
      return this.gameUsername;
    }

    void gameUsername(String gameUsername) {
      this.gameUsername = gameUsername;
      gameUsernameBuildStage = STAGE_INITIALIZED;
    }

    private byte descriptionBuildStage = STAGE_UNINITIALIZED;
    private @Nullable String description;

    String getDescription() {
      if (descriptionBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (descriptionBuildStage == STAGE_UNINITIALIZED) {
        descriptionBuildStage = STAGE_INITIALIZING;
        this.description = Objects.requireNonNull(ImmutablePokerTournament.super.getDescription(), "description");
        descriptionBuildStage = STAGE_INITIALIZED;
      }
      return this.description;
    }

    void description(String description) {
      this.description = description;
      descriptionBuildStage = STAGE_INITIALIZED;
    }

    private byte typeBuildStage = STAGE_UNINITIALIZED;
    private @Nullable String type;

    String getType() {
      if (typeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (typeBuildStage == STAGE_UNINITIALIZED) {
        typeBuildStage = STAGE_INITIALIZING;
        this.type = Objects.requireNonNull(ImmutablePokerTournament.super.getType(), "type");
        typeBuildStage = STAGE_INITIALIZED;
      }
      return this.type;
    }

    void type(String type) {
      this.type = type;
      typeBuildStage = STAGE_INITIALIZED;
    }

    private byte heroFinishPositionBuildStage = STAGE_UNINITIALIZED;
    private @Nullable String heroFinishPosition;

    String getHeroFinishPosition() {
      if (heroFinishPositionBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (heroFinishPositionBuildStage == STAGE_UNINITIALIZED) {
        heroFinishPositionBuildStage = STAGE_INITIALIZING;
        this.heroFinishPosition = Objects.requireNonNull(ImmutablePokerTournament.super.getHeroFinishPosition(), "heroFinishPosition");
        heroFinishPositionBuildStage = STAGE_INITIALIZED;
      }
      return this.heroFinishPosition;
    }

    void heroFinishPosition(String heroFinishPosition) {
      this.heroFinishPosition = heroFinishPosition;
      heroFinishPositionBuildStage = STAGE_INITIALIZED;
    }

    private byte pokerRoomBuildStage = STAGE_UNINITIALIZED;
    private @Nullable PokerRoom pokerRoom;

    PokerRoom getPokerRoom() {
      if (pokerRoomBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (pokerRoomBuildStage == STAGE_UNINITIALIZED) {
        pokerRoomBuildStage = STAGE_INITIALIZING;
        this.pokerRoom = Objects.requireNonNull(ImmutablePokerTournament.super.getPokerRoom(), "pokerRoom");
        pokerRoomBuildStage = STAGE_INITIALIZED;
      }
      return this.pokerRoom;
    }

    void pokerRoom(PokerRoom pokerRoom) {
      this.pokerRoom = pokerRoom;
      pokerRoomBuildStage = STAGE_INITIALIZED;
    }

    private byte pokerRoomRegionBuildStage = STAGE_UNINITIALIZED;
    private @Nullable PokerRoomRegion pokerRoomRegion;

    PokerRoomRegion getPokerRoomRegion() {
      if (pokerRoomRegionBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (pokerRoomRegionBuildStage == STAGE_UNINITIALIZED) {
        pokerRoomRegionBuildStage = STAGE_INITIALIZING;
        this.pokerRoomRegion = Objects.requireNonNull(ImmutablePokerTournament.super.getPokerRoomRegion(), "pokerRoomRegion");
        pokerRoomRegionBuildStage = STAGE_INITIALIZED;
      }
      return this.pokerRoomRegion;
    }

    void pokerRoomRegion(PokerRoomRegion pokerRoomRegion) {
      this.pokerRoomRegion = pokerRoomRegion;
      pokerRoomRegionBuildStage = STAGE_INITIALIZED;
    }

    private byte initialChipsBuildStage = STAGE_UNINITIALIZED;
    private int initialChips;

    int getInitialChips() {
      if (initialChipsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (initialChipsBuildStage == STAGE_UNINITIALIZED) {
        initialChipsBuildStage = STAGE_INITIALIZING;
        this.initialChips = ImmutablePokerTournament.super.getInitialChips();
        initialChipsBuildStage = STAGE_INITIALIZED;
      }
      return this.initialChips;
    }

    void initialChips(int initialChips) {
      this.initialChips = initialChips;
      initialChipsBuildStage = STAGE_INITIALIZED;
    }

    private byte timeZoneBuildStage = STAGE_UNINITIALIZED;
    private @Nullable ZoneId timeZone;

    ZoneId getTimeZone() {
      if (timeZoneBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (timeZoneBuildStage == STAGE_UNINITIALIZED) {
        timeZoneBuildStage = STAGE_INITIALIZING;
        this.timeZone = Objects.requireNonNull(ImmutablePokerTournament.super.getTimeZone(), "timeZone");
        timeZoneBuildStage = STAGE_INITIALIZED;
      }
      return this.timeZone;
    }

    void timeZone(ZoneId timeZone) {
      this.timeZone = timeZone;
      timeZoneBuildStage = STAGE_INITIALIZED;
    }

    private byte dirtyGamesBuildStage = STAGE_UNINITIALIZED;
    private @Nullable ImmutableSet<PokerTrackerGame> dirtyGames;

    ImmutableSet<PokerTrackerGame> getDirtyGames() {
      if (dirtyGamesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (dirtyGamesBuildStage == STAGE_UNINITIALIZED) {
        dirtyGamesBuildStage = STAGE_INITIALIZING;
        this.dirtyGames = ImmutableSet.copyOf(ImmutablePokerTournament.super.getDirtyGames());
        dirtyGamesBuildStage = STAGE_INITIALIZED;
      }
      return this.dirtyGames;
    }

    void dirtyGames(ImmutableSet<PokerTrackerGame> dirtyGames) {
      this.dirtyGames = dirtyGames;
      dirtyGamesBuildStage = STAGE_INITIALIZED;
    }

    private byte poolEvBuildStage = STAGE_UNINITIALIZED;
    private @Nullable BigDecimal poolEv;

    BigDecimal getPoolEv() {
      if (poolEvBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (poolEvBuildStage == STAGE_UNINITIALIZED) {
        poolEvBuildStage = STAGE_INITIALIZING;
        this.poolEv = Objects.requireNonNull(ImmutablePokerTournament.super.getPoolEv(), "poolEv");
        poolEvBuildStage = STAGE_INITIALIZED;
      }
      return this.poolEv;
    }

    void poolEv(BigDecimal poolEv) {
      this.poolEv = poolEv;
      poolEvBuildStage = STAGE_INITIALIZED;
    }

    private byte wasTournamentAbandonedBuildStage = STAGE_UNINITIALIZED;
    private boolean wasTournamentAbandoned;

    boolean getWasTournamentAbandoned() {
      if (wasTournamentAbandonedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (wasTournamentAbandonedBuildStage == STAGE_UNINITIALIZED) {
        wasTournamentAbandonedBuildStage = STAGE_INITIALIZING;
        this.wasTournamentAbandoned = ImmutablePokerTournament.super.getWasTournamentAbandoned();
        wasTournamentAbandonedBuildStage = STAGE_INITIALIZED;
      }
      return this.wasTournamentAbandoned;
    }

    void wasTournamentAbandoned(boolean wasTournamentAbandoned) {
      this.wasTournamentAbandoned = wasTournamentAbandoned;
      wasTournamentAbandonedBuildStage = STAGE_INITIALIZED;
    }

    private byte showdownChipsBuildStage = STAGE_UNINITIALIZED;
    private @Nullable Integer showdownChips;

    Integer getShowdownChips() {
      if (showdownChipsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (showdownChipsBuildStage == STAGE_UNINITIALIZED) {
        showdownChipsBuildStage = STAGE_INITIALIZING;
        this.showdownChips = Objects.requireNonNull(ImmutablePokerTournament.super.getShowdownChips(), "showdownChips");
        showdownChipsBuildStage = STAGE_INITIALIZED;
      }
      return this.showdownChips;
    }

    void showdownChips(Integer showdownChips) {
      this.showdownChips = showdownChips;
      showdownChipsBuildStage = STAGE_INITIALIZED;
    }

    private byte noShowdownChipsBuildStage = STAGE_UNINITIALIZED;
    private @Nullable Integer noShowdownChips;

    Integer getNoShowdownChips() {
      if (noShowdownChipsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (noShowdownChipsBuildStage == STAGE_UNINITIALIZED) {
        noShowdownChipsBuildStage = STAGE_INITIALIZING;
        this.noShowdownChips = Objects.requireNonNull(ImmutablePokerTournament.super.getNoShowdownChips(), "noShowdownChips");
        noShowdownChipsBuildStage = STAGE_INITIALIZED;
      }
      return this.noShowdownChips;
    }

    void noShowdownChips(Integer noShowdownChips) {
      this.noShowdownChips = noShowdownChips;
      noShowdownChipsBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (gameUsernameBuildStage == STAGE_INITIALIZING) attributes.add("gameUsername");
      if (descriptionBuildStage == STAGE_INITIALIZING) attributes.add("description");
      if (typeBuildStage == STAGE_INITIALIZING) attributes.add("type");
      if (heroFinishPositionBuildStage == STAGE_INITIALIZING) attributes.add("heroFinishPosition");
      if (pokerRoomBuildStage == STAGE_INITIALIZING) attributes.add("pokerRoom");
      if (pokerRoomRegionBuildStage == STAGE_INITIALIZING) attributes.add("pokerRoomRegion");
      if (initialChipsBuildStage == STAGE_INITIALIZING) attributes.add("initialChips");
      if (timeZoneBuildStage == STAGE_INITIALIZING) attributes.add("timeZone");
      if (dirtyGamesBuildStage == STAGE_INITIALIZING) attributes.add("dirtyGames");
      if (poolEvBuildStage == STAGE_INITIALIZING) attributes.add("poolEv");
      if (wasTournamentAbandonedBuildStage == STAGE_INITIALIZING) attributes.add("wasTournamentAbandoned");
      if (showdownChipsBuildStage == STAGE_INITIALIZING) attributes.add("showdownChips");
      if (noShowdownChipsBuildStage == STAGE_INITIALIZING) attributes.add("noShowdownChips");
      return "Cannot build PokerTournament, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code tournamentId} attribute
   */
  @JsonProperty
  @Override
  public PokerTournamentId getTournamentId() {
    return tournamentId;
  }

  /**
   * @return The value of the {@code buyIn} attribute
   */
  @JsonProperty
  @Override
  public BigDecimal getBuyIn() {
    return buyIn;
  }

  /**
   * @return The value of the {@code rake} attribute
   */
  @JsonProperty
  @Override
  public Optional<BigDecimal> getRake() {
    return Optional.ofNullable(rake);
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
   * @return The value of the {@code startDate} attribute
   */
  @JsonProperty
  @Override
  public Instant getStartDate() {
    return startDate;
  }

  /**
   * @return The value of the {@code endDate} attribute
   */
  @JsonProperty
  @Override
  public Instant getEndDate() {
    return endDate;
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
   * @return The value of the {@code currency} attribute
   */
  @JsonProperty
  @Override
  public Currency getCurrency() {
    return currency;
  }

  /**
   * @return The value of the {@code winnings} attribute
   */
  @JsonProperty
  @Override
  public Integer getWinnings() {
    return winnings;
  }

  /**
   * @return The value of the {@code allinAdjustedWinnings} attribute
   */
  @JsonProperty
  @Override
  public Optional<BigDecimal> getAllinAdjustedWinnings() {
    return Optional.ofNullable(allinAdjustedWinnings);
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
   * @return The value of the {@code gameUsername} attribute
   */
  @JsonProperty
  @Override
  public String getGameUsername() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getGameUsername()
        : this.gameUsername;
  }

  /**
   * @return The value of the {@code description} attribute
   */
  @JsonProperty
  @Override
  public String getDescription() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getDescription()
        : this.description;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @JsonProperty
  @Override
  public String getType() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getType()
        : this.type;
  }

  /**
   * @return The value of the {@code heroFinishPosition} attribute
   */
  @JsonProperty
  @Override
  public String getHeroFinishPosition() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getHeroFinishPosition()
        : this.heroFinishPosition;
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
   * @return The value of the {@code initialChips} attribute
   */
  @JsonProperty
  @Override
  public int getInitialChips() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getInitialChips()
        : this.initialChips;
  }

  /**
   * @return The value of the {@code timeZone} attribute
   */
  @JsonProperty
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
  @JsonProperty
  @Override
  public ImmutableSet<PokerTrackerGame> getGames() {
    return games;
  }

  /**
   * @return The value of the {@code dirtyGames} attribute
   */
  @JsonProperty
  @Override
  public ImmutableSet<PokerTrackerGame> getDirtyGames() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getDirtyGames()
        : this.dirtyGames;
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
   * @return The value of the {@code spinEv} attribute
   */
  @JsonProperty
  @Override
  public Optional<BigDecimal> getSpinEv() {
    return Optional.ofNullable(spinEv);
  }

  /**
   * @return The value of the {@code poolEv} attribute
   */
  @JsonProperty
  @Override
  public BigDecimal getPoolEv() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getPoolEv()
        : this.poolEv;
  }

  /**
   * @return The value of the {@code wasTournamentAbandoned} attribute
   */
  @JsonProperty
  @Override
  public boolean getWasTournamentAbandoned() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getWasTournamentAbandoned()
        : this.wasTournamentAbandoned;
  }

  /**
   * @return The value of the {@code showdownChips} attribute
   */
  @JsonProperty
  @Override
  public Integer getShowdownChips() {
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
  public Integer getNoShowdownChips() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getNoShowdownChips()
        : this.noShowdownChips;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournament#getTournamentId() tournamentId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tournamentId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournament withTournamentId(PokerTournamentId value) {
    if (this.tournamentId == value) return this;
    PokerTournamentId newValue = Objects.requireNonNull(value, "tournamentId");
    return new ImmutablePokerTournament(
        newValue,
        this.buyIn,
        this.rake,
        this.prizePool,
        this.startDate,
        this.endDate,
        this.gameTag,
        this.databaseName,
        this.currency,
        this.winnings,
        this.allinAdjustedWinnings,
        this.gameType,
        this.gameUsername,
        this.description,
        this.type,
        this.heroFinishPosition,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.initialChips,
        this.timeZone,
        this.games,
        this.dirtyGames,
        this.cashWinnings,
        this.spinEv,
        this.poolEv,
        this.wasTournamentAbandoned,
        this.showdownChips,
        this.noShowdownChips);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournament#getBuyIn() buyIn} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for buyIn
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournament withBuyIn(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "buyIn");
    if (this.buyIn.equals(newValue)) return this;
    return new ImmutablePokerTournament(
        this.tournamentId,
        newValue,
        this.rake,
        this.prizePool,
        this.startDate,
        this.endDate,
        this.gameTag,
        this.databaseName,
        this.currency,
        this.winnings,
        this.allinAdjustedWinnings,
        this.gameType,
        this.gameUsername,
        this.description,
        this.type,
        this.heroFinishPosition,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.initialChips,
        this.timeZone,
        this.games,
        this.dirtyGames,
        this.cashWinnings,
        this.spinEv,
        this.poolEv,
        this.wasTournamentAbandoned,
        this.showdownChips,
        this.noShowdownChips);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PokerTournament#getRake() rake} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for rake
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTournament withRake(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "rake");
    if (Objects.equals(this.rake, newValue)) return this;
    return new ImmutablePokerTournament(
        this.tournamentId,
        this.buyIn,
        newValue,
        this.prizePool,
        this.startDate,
        this.endDate,
        this.gameTag,
        this.databaseName,
        this.currency,
        this.winnings,
        this.allinAdjustedWinnings,
        this.gameType,
        this.gameUsername,
        this.description,
        this.type,
        this.heroFinishPosition,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.initialChips,
        this.timeZone,
        this.games,
        this.dirtyGames,
        this.cashWinnings,
        this.spinEv,
        this.poolEv,
        this.wasTournamentAbandoned,
        this.showdownChips,
        this.noShowdownChips);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link PokerTournament#getRake() rake} attribute.
   * A value equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for rake
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTournament withRake(Optional<? extends BigDecimal> optional) {
    @Nullable BigDecimal value = optional.orElse(null);
    if (Objects.equals(this.rake, value)) return this;
    return new ImmutablePokerTournament(
        this.tournamentId,
        this.buyIn,
        value,
        this.prizePool,
        this.startDate,
        this.endDate,
        this.gameTag,
        this.databaseName,
        this.currency,
        this.winnings,
        this.allinAdjustedWinnings,
        this.gameType,
        this.gameUsername,
        this.description,
        this.type,
        this.heroFinishPosition,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.initialChips,
        this.timeZone,
        this.games,
        this.dirtyGames,
        this.cashWinnings,
        this.spinEv,
        this.poolEv,
        this.wasTournamentAbandoned,
        this.showdownChips,
        this.noShowdownChips);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PokerTournament#getPrizePool() prizePool} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for prizePool
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTournament withPrizePool(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "prizePool");
    if (Objects.equals(this.prizePool, newValue)) return this;
    return new ImmutablePokerTournament(
        this.tournamentId,
        this.buyIn,
        this.rake,
        newValue,
        this.startDate,
        this.endDate,
        this.gameTag,
        this.databaseName,
        this.currency,
        this.winnings,
        this.allinAdjustedWinnings,
        this.gameType,
        this.gameUsername,
        this.description,
        this.type,
        this.heroFinishPosition,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.initialChips,
        this.timeZone,
        this.games,
        this.dirtyGames,
        this.cashWinnings,
        this.spinEv,
        this.poolEv,
        this.wasTournamentAbandoned,
        this.showdownChips,
        this.noShowdownChips);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link PokerTournament#getPrizePool() prizePool} attribute.
   * A value equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for prizePool
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTournament withPrizePool(Optional<? extends BigDecimal> optional) {
    @Nullable BigDecimal value = optional.orElse(null);
    if (Objects.equals(this.prizePool, value)) return this;
    return new ImmutablePokerTournament(
        this.tournamentId,
        this.buyIn,
        this.rake,
        value,
        this.startDate,
        this.endDate,
        this.gameTag,
        this.databaseName,
        this.currency,
        this.winnings,
        this.allinAdjustedWinnings,
        this.gameType,
        this.gameUsername,
        this.description,
        this.type,
        this.heroFinishPosition,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.initialChips,
        this.timeZone,
        this.games,
        this.dirtyGames,
        this.cashWinnings,
        this.spinEv,
        this.poolEv,
        this.wasTournamentAbandoned,
        this.showdownChips,
        this.noShowdownChips);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournament#getStartDate() startDate} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for startDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournament withStartDate(Instant value) {
    if (this.startDate == value) return this;
    Instant newValue = Objects.requireNonNull(value, "startDate");
    return new ImmutablePokerTournament(
        this.tournamentId,
        this.buyIn,
        this.rake,
        this.prizePool,
        newValue,
        this.endDate,
        this.gameTag,
        this.databaseName,
        this.currency,
        this.winnings,
        this.allinAdjustedWinnings,
        this.gameType,
        this.gameUsername,
        this.description,
        this.type,
        this.heroFinishPosition,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.initialChips,
        this.timeZone,
        this.games,
        this.dirtyGames,
        this.cashWinnings,
        this.spinEv,
        this.poolEv,
        this.wasTournamentAbandoned,
        this.showdownChips,
        this.noShowdownChips);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournament#getEndDate() endDate} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for endDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournament withEndDate(Instant value) {
    if (this.endDate == value) return this;
    Instant newValue = Objects.requireNonNull(value, "endDate");
    return new ImmutablePokerTournament(
        this.tournamentId,
        this.buyIn,
        this.rake,
        this.prizePool,
        this.startDate,
        newValue,
        this.gameTag,
        this.databaseName,
        this.currency,
        this.winnings,
        this.allinAdjustedWinnings,
        this.gameType,
        this.gameUsername,
        this.description,
        this.type,
        this.heroFinishPosition,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.initialChips,
        this.timeZone,
        this.games,
        this.dirtyGames,
        this.cashWinnings,
        this.spinEv,
        this.poolEv,
        this.wasTournamentAbandoned,
        this.showdownChips,
        this.noShowdownChips);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournament#getGameTag() gameTag} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for gameTag
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournament withGameTag(String value) {
    String newValue = Objects.requireNonNull(value, "gameTag");
    if (this.gameTag.equals(newValue)) return this;
    return new ImmutablePokerTournament(
        this.tournamentId,
        this.buyIn,
        this.rake,
        this.prizePool,
        this.startDate,
        this.endDate,
        newValue,
        this.databaseName,
        this.currency,
        this.winnings,
        this.allinAdjustedWinnings,
        this.gameType,
        this.gameUsername,
        this.description,
        this.type,
        this.heroFinishPosition,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.initialChips,
        this.timeZone,
        this.games,
        this.dirtyGames,
        this.cashWinnings,
        this.spinEv,
        this.poolEv,
        this.wasTournamentAbandoned,
        this.showdownChips,
        this.noShowdownChips);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournament#getDatabaseName() databaseName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for databaseName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournament withDatabaseName(String value) {
    String newValue = Objects.requireNonNull(value, "databaseName");
    if (this.databaseName.equals(newValue)) return this;
    return new ImmutablePokerTournament(
        this.tournamentId,
        this.buyIn,
        this.rake,
        this.prizePool,
        this.startDate,
        this.endDate,
        this.gameTag,
        newValue,
        this.currency,
        this.winnings,
        this.allinAdjustedWinnings,
        this.gameType,
        this.gameUsername,
        this.description,
        this.type,
        this.heroFinishPosition,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.initialChips,
        this.timeZone,
        this.games,
        this.dirtyGames,
        this.cashWinnings,
        this.spinEv,
        this.poolEv,
        this.wasTournamentAbandoned,
        this.showdownChips,
        this.noShowdownChips);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournament#getCurrency() currency} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for currency
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournament withCurrency(Currency value) {
    Currency newValue = Objects.requireNonNull(value, "currency");
    if (this.currency == newValue) return this;
    return new ImmutablePokerTournament(
        this.tournamentId,
        this.buyIn,
        this.rake,
        this.prizePool,
        this.startDate,
        this.endDate,
        this.gameTag,
        this.databaseName,
        newValue,
        this.winnings,
        this.allinAdjustedWinnings,
        this.gameType,
        this.gameUsername,
        this.description,
        this.type,
        this.heroFinishPosition,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.initialChips,
        this.timeZone,
        this.games,
        this.dirtyGames,
        this.cashWinnings,
        this.spinEv,
        this.poolEv,
        this.wasTournamentAbandoned,
        this.showdownChips,
        this.noShowdownChips);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournament#getWinnings() winnings} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for winnings
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournament withWinnings(Integer value) {
    Integer newValue = Objects.requireNonNull(value, "winnings");
    if (this.winnings.equals(newValue)) return this;
    return new ImmutablePokerTournament(
        this.tournamentId,
        this.buyIn,
        this.rake,
        this.prizePool,
        this.startDate,
        this.endDate,
        this.gameTag,
        this.databaseName,
        this.currency,
        newValue,
        this.allinAdjustedWinnings,
        this.gameType,
        this.gameUsername,
        this.description,
        this.type,
        this.heroFinishPosition,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.initialChips,
        this.timeZone,
        this.games,
        this.dirtyGames,
        this.cashWinnings,
        this.spinEv,
        this.poolEv,
        this.wasTournamentAbandoned,
        this.showdownChips,
        this.noShowdownChips);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PokerTournament#getAllinAdjustedWinnings() allinAdjustedWinnings} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for allinAdjustedWinnings
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTournament withAllinAdjustedWinnings(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "allinAdjustedWinnings");
    if (Objects.equals(this.allinAdjustedWinnings, newValue)) return this;
    return new ImmutablePokerTournament(
        this.tournamentId,
        this.buyIn,
        this.rake,
        this.prizePool,
        this.startDate,
        this.endDate,
        this.gameTag,
        this.databaseName,
        this.currency,
        this.winnings,
        newValue,
        this.gameType,
        this.gameUsername,
        this.description,
        this.type,
        this.heroFinishPosition,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.initialChips,
        this.timeZone,
        this.games,
        this.dirtyGames,
        this.cashWinnings,
        this.spinEv,
        this.poolEv,
        this.wasTournamentAbandoned,
        this.showdownChips,
        this.noShowdownChips);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link PokerTournament#getAllinAdjustedWinnings() allinAdjustedWinnings} attribute.
   * A value equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for allinAdjustedWinnings
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTournament withAllinAdjustedWinnings(Optional<? extends BigDecimal> optional) {
    @Nullable BigDecimal value = optional.orElse(null);
    if (Objects.equals(this.allinAdjustedWinnings, value)) return this;
    return new ImmutablePokerTournament(
        this.tournamentId,
        this.buyIn,
        this.rake,
        this.prizePool,
        this.startDate,
        this.endDate,
        this.gameTag,
        this.databaseName,
        this.currency,
        this.winnings,
        value,
        this.gameType,
        this.gameUsername,
        this.description,
        this.type,
        this.heroFinishPosition,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.initialChips,
        this.timeZone,
        this.games,
        this.dirtyGames,
        this.cashWinnings,
        this.spinEv,
        this.poolEv,
        this.wasTournamentAbandoned,
        this.showdownChips,
        this.noShowdownChips);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournament#getGameType() gameType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for gameType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournament withGameType(GameType value) {
    GameType newValue = Objects.requireNonNull(value, "gameType");
    if (this.gameType == newValue) return this;
    return new ImmutablePokerTournament(
        this.tournamentId,
        this.buyIn,
        this.rake,
        this.prizePool,
        this.startDate,
        this.endDate,
        this.gameTag,
        this.databaseName,
        this.currency,
        this.winnings,
        this.allinAdjustedWinnings,
        newValue,
        this.gameUsername,
        this.description,
        this.type,
        this.heroFinishPosition,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.initialChips,
        this.timeZone,
        this.games,
        this.dirtyGames,
        this.cashWinnings,
        this.spinEv,
        this.poolEv,
        this.wasTournamentAbandoned,
        this.showdownChips,
        this.noShowdownChips);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournament#getGameUsername() gameUsername} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for gameUsername
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournament withGameUsername(String value) {
    String newValue = Objects.requireNonNull(value, "gameUsername");
    if (this.gameUsername.equals(newValue)) return this;
    return new ImmutablePokerTournament(
        this.tournamentId,
        this.buyIn,
        this.rake,
        this.prizePool,
        this.startDate,
        this.endDate,
        this.gameTag,
        this.databaseName,
        this.currency,
        this.winnings,
        this.allinAdjustedWinnings,
        this.gameType,
        newValue,
        this.description,
        this.type,
        this.heroFinishPosition,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.initialChips,
        this.timeZone,
        this.games,
        this.dirtyGames,
        this.cashWinnings,
        this.spinEv,
        this.poolEv,
        this.wasTournamentAbandoned,
        this.showdownChips,
        this.noShowdownChips);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournament#getDescription() description} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournament withDescription(String value) {
    String newValue = Objects.requireNonNull(value, "description");
    if (this.description.equals(newValue)) return this;
    return new ImmutablePokerTournament(
        this.tournamentId,
        this.buyIn,
        this.rake,
        this.prizePool,
        this.startDate,
        this.endDate,
        this.gameTag,
        this.databaseName,
        this.currency,
        this.winnings,
        this.allinAdjustedWinnings,
        this.gameType,
        this.gameUsername,
        newValue,
        this.type,
        this.heroFinishPosition,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.initialChips,
        this.timeZone,
        this.games,
        this.dirtyGames,
        this.cashWinnings,
        this.spinEv,
        this.poolEv,
        this.wasTournamentAbandoned,
        this.showdownChips,
        this.noShowdownChips);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournament#getType() type} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournament withType(String value) {
    String newValue = Objects.requireNonNull(value, "type");
    if (this.type.equals(newValue)) return this;
    return new ImmutablePokerTournament(
        this.tournamentId,
        this.buyIn,
        this.rake,
        this.prizePool,
        this.startDate,
        this.endDate,
        this.gameTag,
        this.databaseName,
        this.currency,
        this.winnings,
        this.allinAdjustedWinnings,
        this.gameType,
        this.gameUsername,
        this.description,
        newValue,
        this.heroFinishPosition,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.initialChips,
        this.timeZone,
        this.games,
        this.dirtyGames,
        this.cashWinnings,
        this.spinEv,
        this.poolEv,
        this.wasTournamentAbandoned,
        this.showdownChips,
        this.noShowdownChips);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournament#getHeroFinishPosition() heroFinishPosition} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for heroFinishPosition
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournament withHeroFinishPosition(String value) {
    String newValue = Objects.requireNonNull(value, "heroFinishPosition");
    if (this.heroFinishPosition.equals(newValue)) return this;
    return new ImmutablePokerTournament(
        this.tournamentId,
        this.buyIn,
        this.rake,
        this.prizePool,
        this.startDate,
        this.endDate,
        this.gameTag,
        this.databaseName,
        this.currency,
        this.winnings,
        this.allinAdjustedWinnings,
        this.gameType,
        this.gameUsername,
        this.description,
        this.type,
        newValue,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.initialChips,
        this.timeZone,
        this.games,
        this.dirtyGames,
        this.cashWinnings,
        this.spinEv,
        this.poolEv,
        this.wasTournamentAbandoned,
        this.showdownChips,
        this.noShowdownChips);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournament#getPokerRoom() pokerRoom} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pokerRoom
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournament withPokerRoom(PokerRoom value) {
    PokerRoom newValue = Objects.requireNonNull(value, "pokerRoom");
    if (this.pokerRoom == newValue) return this;
    return new ImmutablePokerTournament(
        this.tournamentId,
        this.buyIn,
        this.rake,
        this.prizePool,
        this.startDate,
        this.endDate,
        this.gameTag,
        this.databaseName,
        this.currency,
        this.winnings,
        this.allinAdjustedWinnings,
        this.gameType,
        this.gameUsername,
        this.description,
        this.type,
        this.heroFinishPosition,
        newValue,
        this.pokerRoomRegion,
        this.initialChips,
        this.timeZone,
        this.games,
        this.dirtyGames,
        this.cashWinnings,
        this.spinEv,
        this.poolEv,
        this.wasTournamentAbandoned,
        this.showdownChips,
        this.noShowdownChips);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournament#getPokerRoomRegion() pokerRoomRegion} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pokerRoomRegion
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournament withPokerRoomRegion(PokerRoomRegion value) {
    PokerRoomRegion newValue = Objects.requireNonNull(value, "pokerRoomRegion");
    if (this.pokerRoomRegion == newValue) return this;
    return new ImmutablePokerTournament(
        this.tournamentId,
        this.buyIn,
        this.rake,
        this.prizePool,
        this.startDate,
        this.endDate,
        this.gameTag,
        this.databaseName,
        this.currency,
        this.winnings,
        this.allinAdjustedWinnings,
        this.gameType,
        this.gameUsername,
        this.description,
        this.type,
        this.heroFinishPosition,
        this.pokerRoom,
        newValue,
        this.initialChips,
        this.timeZone,
        this.games,
        this.dirtyGames,
        this.cashWinnings,
        this.spinEv,
        this.poolEv,
        this.wasTournamentAbandoned,
        this.showdownChips,
        this.noShowdownChips);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournament#getInitialChips() initialChips} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for initialChips
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournament withInitialChips(int value) {
    if (this.initialChips == value) return this;
    return new ImmutablePokerTournament(
        this.tournamentId,
        this.buyIn,
        this.rake,
        this.prizePool,
        this.startDate,
        this.endDate,
        this.gameTag,
        this.databaseName,
        this.currency,
        this.winnings,
        this.allinAdjustedWinnings,
        this.gameType,
        this.gameUsername,
        this.description,
        this.type,
        this.heroFinishPosition,
        this.pokerRoom,
        this.pokerRoomRegion,
        value,
        this.timeZone,
        this.games,
        this.dirtyGames,
        this.cashWinnings,
        this.spinEv,
        this.poolEv,
        this.wasTournamentAbandoned,
        this.showdownChips,
        this.noShowdownChips);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournament#getTimeZone() timeZone} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for timeZone
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournament withTimeZone(ZoneId value) {
    if (this.timeZone == value) return this;
    ZoneId newValue = Objects.requireNonNull(value, "timeZone");
    return new ImmutablePokerTournament(
        this.tournamentId,
        this.buyIn,
        this.rake,
        this.prizePool,
        this.startDate,
        this.endDate,
        this.gameTag,
        this.databaseName,
        this.currency,
        this.winnings,
        this.allinAdjustedWinnings,
        this.gameType,
        this.gameUsername,
        this.description,
        this.type,
        this.heroFinishPosition,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.initialChips,
        newValue,
        this.games,
        this.dirtyGames,
        this.cashWinnings,
        this.spinEv,
        this.poolEv,
        this.wasTournamentAbandoned,
        this.showdownChips,
        this.noShowdownChips);
  }

  /**
   * Copy the current immutable object with elements that replace the content of the {@link PokerTournament#getGames() games} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTournament withGames(PokerTrackerGame... elements) {
    ImmutableSet<PokerTrackerGame> newValue = ImmutableSet.copyOf(elements);
    return new ImmutablePokerTournament(
        this.tournamentId,
        this.buyIn,
        this.rake,
        this.prizePool,
        this.startDate,
        this.endDate,
        this.gameTag,
        this.databaseName,
        this.currency,
        this.winnings,
        this.allinAdjustedWinnings,
        this.gameType,
        this.gameUsername,
        this.description,
        this.type,
        this.heroFinishPosition,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.initialChips,
        this.timeZone,
        newValue,
        this.dirtyGames,
        this.cashWinnings,
        this.spinEv,
        this.poolEv,
        this.wasTournamentAbandoned,
        this.showdownChips,
        this.noShowdownChips);
  }

  /**
   * Copy the current immutable object with elements that replace the content of the {@link PokerTournament#getGames() games} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of games elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTournament withGames(Iterable<? extends PokerTrackerGame> elements) {
    if (this.games == elements) return this;
    ImmutableSet<PokerTrackerGame> newValue = ImmutableSet.copyOf(elements);
    return new ImmutablePokerTournament(
        this.tournamentId,
        this.buyIn,
        this.rake,
        this.prizePool,
        this.startDate,
        this.endDate,
        this.gameTag,
        this.databaseName,
        this.currency,
        this.winnings,
        this.allinAdjustedWinnings,
        this.gameType,
        this.gameUsername,
        this.description,
        this.type,
        this.heroFinishPosition,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.initialChips,
        this.timeZone,
        newValue,
        this.dirtyGames,
        this.cashWinnings,
        this.spinEv,
        this.poolEv,
        this.wasTournamentAbandoned,
        this.showdownChips,
        this.noShowdownChips);
  }

  /**
   * Copy the current immutable object with elements that replace the content of the {@link PokerTournament#getDirtyGames() dirtyGames} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTournament withDirtyGames(PokerTrackerGame... elements) {
    ImmutableSet<PokerTrackerGame> newValue = ImmutableSet.copyOf(elements);
    return new ImmutablePokerTournament(
        this.tournamentId,
        this.buyIn,
        this.rake,
        this.prizePool,
        this.startDate,
        this.endDate,
        this.gameTag,
        this.databaseName,
        this.currency,
        this.winnings,
        this.allinAdjustedWinnings,
        this.gameType,
        this.gameUsername,
        this.description,
        this.type,
        this.heroFinishPosition,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.initialChips,
        this.timeZone,
        this.games,
        newValue,
        this.cashWinnings,
        this.spinEv,
        this.poolEv,
        this.wasTournamentAbandoned,
        this.showdownChips,
        this.noShowdownChips);
  }

  /**
   * Copy the current immutable object with elements that replace the content of the {@link PokerTournament#getDirtyGames() dirtyGames} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of dirtyGames elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTournament withDirtyGames(Iterable<? extends PokerTrackerGame> elements) {
    if (this.dirtyGames == elements) return this;
    ImmutableSet<PokerTrackerGame> newValue = ImmutableSet.copyOf(elements);
    return new ImmutablePokerTournament(
        this.tournamentId,
        this.buyIn,
        this.rake,
        this.prizePool,
        this.startDate,
        this.endDate,
        this.gameTag,
        this.databaseName,
        this.currency,
        this.winnings,
        this.allinAdjustedWinnings,
        this.gameType,
        this.gameUsername,
        this.description,
        this.type,
        this.heroFinishPosition,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.initialChips,
        this.timeZone,
        this.games,
        newValue,
        this.cashWinnings,
        this.spinEv,
        this.poolEv,
        this.wasTournamentAbandoned,
        this.showdownChips,
        this.noShowdownChips);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PokerTournament#getCashWinnings() cashWinnings} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for cashWinnings
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTournament withCashWinnings(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "cashWinnings");
    if (Objects.equals(this.cashWinnings, newValue)) return this;
    return new ImmutablePokerTournament(
        this.tournamentId,
        this.buyIn,
        this.rake,
        this.prizePool,
        this.startDate,
        this.endDate,
        this.gameTag,
        this.databaseName,
        this.currency,
        this.winnings,
        this.allinAdjustedWinnings,
        this.gameType,
        this.gameUsername,
        this.description,
        this.type,
        this.heroFinishPosition,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.initialChips,
        this.timeZone,
        this.games,
        this.dirtyGames,
        newValue,
        this.spinEv,
        this.poolEv,
        this.wasTournamentAbandoned,
        this.showdownChips,
        this.noShowdownChips);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link PokerTournament#getCashWinnings() cashWinnings} attribute.
   * A value equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for cashWinnings
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTournament withCashWinnings(Optional<? extends BigDecimal> optional) {
    @Nullable BigDecimal value = optional.orElse(null);
    if (Objects.equals(this.cashWinnings, value)) return this;
    return new ImmutablePokerTournament(
        this.tournamentId,
        this.buyIn,
        this.rake,
        this.prizePool,
        this.startDate,
        this.endDate,
        this.gameTag,
        this.databaseName,
        this.currency,
        this.winnings,
        this.allinAdjustedWinnings,
        this.gameType,
        this.gameUsername,
        this.description,
        this.type,
        this.heroFinishPosition,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.initialChips,
        this.timeZone,
        this.games,
        this.dirtyGames,
        value,
        this.spinEv,
        this.poolEv,
        this.wasTournamentAbandoned,
        this.showdownChips,
        this.noShowdownChips);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PokerTournament#getSpinEv() spinEv} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for spinEv
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTournament withSpinEv(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "spinEv");
    if (Objects.equals(this.spinEv, newValue)) return this;
    return new ImmutablePokerTournament(
        this.tournamentId,
        this.buyIn,
        this.rake,
        this.prizePool,
        this.startDate,
        this.endDate,
        this.gameTag,
        this.databaseName,
        this.currency,
        this.winnings,
        this.allinAdjustedWinnings,
        this.gameType,
        this.gameUsername,
        this.description,
        this.type,
        this.heroFinishPosition,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.initialChips,
        this.timeZone,
        this.games,
        this.dirtyGames,
        this.cashWinnings,
        newValue,
        this.poolEv,
        this.wasTournamentAbandoned,
        this.showdownChips,
        this.noShowdownChips);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link PokerTournament#getSpinEv() spinEv} attribute.
   * A value equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for spinEv
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePokerTournament withSpinEv(Optional<? extends BigDecimal> optional) {
    @Nullable BigDecimal value = optional.orElse(null);
    if (Objects.equals(this.spinEv, value)) return this;
    return new ImmutablePokerTournament(
        this.tournamentId,
        this.buyIn,
        this.rake,
        this.prizePool,
        this.startDate,
        this.endDate,
        this.gameTag,
        this.databaseName,
        this.currency,
        this.winnings,
        this.allinAdjustedWinnings,
        this.gameType,
        this.gameUsername,
        this.description,
        this.type,
        this.heroFinishPosition,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.initialChips,
        this.timeZone,
        this.games,
        this.dirtyGames,
        this.cashWinnings,
        value,
        this.poolEv,
        this.wasTournamentAbandoned,
        this.showdownChips,
        this.noShowdownChips);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournament#getPoolEv() poolEv} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for poolEv
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournament withPoolEv(BigDecimal value) {
    BigDecimal newValue = Objects.requireNonNull(value, "poolEv");
    if (this.poolEv.equals(newValue)) return this;
    return new ImmutablePokerTournament(
        this.tournamentId,
        this.buyIn,
        this.rake,
        this.prizePool,
        this.startDate,
        this.endDate,
        this.gameTag,
        this.databaseName,
        this.currency,
        this.winnings,
        this.allinAdjustedWinnings,
        this.gameType,
        this.gameUsername,
        this.description,
        this.type,
        this.heroFinishPosition,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.initialChips,
        this.timeZone,
        this.games,
        this.dirtyGames,
        this.cashWinnings,
        this.spinEv,
        newValue,
        this.wasTournamentAbandoned,
        this.showdownChips,
        this.noShowdownChips);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournament#getWasTournamentAbandoned() wasTournamentAbandoned} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for wasTournamentAbandoned
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournament withWasTournamentAbandoned(boolean value) {
    if (this.wasTournamentAbandoned == value) return this;
    return new ImmutablePokerTournament(
        this.tournamentId,
        this.buyIn,
        this.rake,
        this.prizePool,
        this.startDate,
        this.endDate,
        this.gameTag,
        this.databaseName,
        this.currency,
        this.winnings,
        this.allinAdjustedWinnings,
        this.gameType,
        this.gameUsername,
        this.description,
        this.type,
        this.heroFinishPosition,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.initialChips,
        this.timeZone,
        this.games,
        this.dirtyGames,
        this.cashWinnings,
        this.spinEv,
        this.poolEv,
        value,
        this.showdownChips,
        this.noShowdownChips);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournament#getShowdownChips() showdownChips} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for showdownChips
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournament withShowdownChips(Integer value) {
    Integer newValue = Objects.requireNonNull(value, "showdownChips");
    if (this.showdownChips.equals(newValue)) return this;
    return new ImmutablePokerTournament(
        this.tournamentId,
        this.buyIn,
        this.rake,
        this.prizePool,
        this.startDate,
        this.endDate,
        this.gameTag,
        this.databaseName,
        this.currency,
        this.winnings,
        this.allinAdjustedWinnings,
        this.gameType,
        this.gameUsername,
        this.description,
        this.type,
        this.heroFinishPosition,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.initialChips,
        this.timeZone,
        this.games,
        this.dirtyGames,
        this.cashWinnings,
        this.spinEv,
        this.poolEv,
        this.wasTournamentAbandoned,
        newValue,
        this.noShowdownChips);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PokerTournament#getNoShowdownChips() noShowdownChips} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for noShowdownChips
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePokerTournament withNoShowdownChips(Integer value) {
    Integer newValue = Objects.requireNonNull(value, "noShowdownChips");
    if (this.noShowdownChips.equals(newValue)) return this;
    return new ImmutablePokerTournament(
        this.tournamentId,
        this.buyIn,
        this.rake,
        this.prizePool,
        this.startDate,
        this.endDate,
        this.gameTag,
        this.databaseName,
        this.currency,
        this.winnings,
        this.allinAdjustedWinnings,
        this.gameType,
        this.gameUsername,
        this.description,
        this.type,
        this.heroFinishPosition,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.initialChips,
        this.timeZone,
        this.games,
        this.dirtyGames,
        this.cashWinnings,
        this.spinEv,
        this.poolEv,
        this.wasTournamentAbandoned,
        this.showdownChips,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePokerTournament} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePokerTournament
        && equalTo(0, (ImmutablePokerTournament) another);
  }

  private boolean equalTo(int synthetic, ImmutablePokerTournament another) {
    return tournamentId.equals(another.tournamentId)
        && buyIn.equals(another.buyIn)
        && Objects.equals(rake, another.rake)
        && Objects.equals(prizePool, another.prizePool)
        && startDate.equals(another.startDate)
        && endDate.equals(another.endDate)
        && gameTag.equals(another.gameTag)
        && databaseName.equals(another.databaseName)
        && currency.equals(another.currency)
        && winnings.equals(another.winnings)
        && Objects.equals(allinAdjustedWinnings, another.allinAdjustedWinnings)
        && gameType.equals(another.gameType)
        && gameUsername.equals(another.gameUsername)
        && description.equals(another.description)
        && type.equals(another.type)
        && heroFinishPosition.equals(another.heroFinishPosition)
        && pokerRoom.equals(another.pokerRoom)
        && pokerRoomRegion.equals(another.pokerRoomRegion)
        && initialChips == another.initialChips
        && timeZone.equals(another.timeZone)
        && games.equals(another.games)
        && dirtyGames.equals(another.dirtyGames)
        && Objects.equals(cashWinnings, another.cashWinnings)
        && Objects.equals(spinEv, another.spinEv)
        && poolEv.equals(another.poolEv)
        && wasTournamentAbandoned == another.wasTournamentAbandoned
        && showdownChips.equals(another.showdownChips)
        && noShowdownChips.equals(another.noShowdownChips);
  }

  /**
   * Computes a hash code from attributes: {@code tournamentId}, {@code buyIn}, {@code rake}, {@code prizePool}, {@code startDate}, {@code endDate}, {@code gameTag}, {@code databaseName}, {@code currency}, {@code winnings}, {@code allinAdjustedWinnings}, {@code gameType}, {@code gameUsername}, {@code description}, {@code type}, {@code heroFinishPosition}, {@code pokerRoom}, {@code pokerRoomRegion}, {@code initialChips}, {@code timeZone}, {@code games}, {@code dirtyGames}, {@code cashWinnings}, {@code spinEv}, {@code poolEv}, {@code wasTournamentAbandoned}, {@code showdownChips}, {@code noShowdownChips}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + tournamentId.hashCode();
    h += (h << 5) + buyIn.hashCode();
    h += (h << 5) + Objects.hashCode(rake);
    h += (h << 5) + Objects.hashCode(prizePool);
    h += (h << 5) + startDate.hashCode();
    h += (h << 5) + endDate.hashCode();
    h += (h << 5) + gameTag.hashCode();
    h += (h << 5) + databaseName.hashCode();
    h += (h << 5) + currency.hashCode();
    h += (h << 5) + winnings.hashCode();
    h += (h << 5) + Objects.hashCode(allinAdjustedWinnings);
    h += (h << 5) + gameType.hashCode();
    h += (h << 5) + gameUsername.hashCode();
    h += (h << 5) + description.hashCode();
    h += (h << 5) + type.hashCode();
    h += (h << 5) + heroFinishPosition.hashCode();
    h += (h << 5) + pokerRoom.hashCode();
    h += (h << 5) + pokerRoomRegion.hashCode();
    h += (h << 5) + initialChips;
    h += (h << 5) + timeZone.hashCode();
    h += (h << 5) + games.hashCode();
    h += (h << 5) + dirtyGames.hashCode();
    h += (h << 5) + Objects.hashCode(cashWinnings);
    h += (h << 5) + Objects.hashCode(spinEv);
    h += (h << 5) + poolEv.hashCode();
    h += (h << 5) + Booleans.hashCode(wasTournamentAbandoned);
    h += (h << 5) + showdownChips.hashCode();
    h += (h << 5) + noShowdownChips.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PokerTournament} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PokerTournament")
        .omitNullValues()
        .add("tournamentId", tournamentId)
        .add("buyIn", buyIn)
        .add("rake", rake)
        .add("prizePool", prizePool)
        .add("startDate", startDate)
        .add("endDate", endDate)
        .add("gameTag", gameTag)
        .add("databaseName", databaseName)
        .add("currency", currency)
        .add("winnings", winnings)
        .add("allinAdjustedWinnings", allinAdjustedWinnings)
        .add("gameType", gameType)
        .add("gameUsername", gameUsername)
        .add("description", description)
        .add("type", type)
        .add("heroFinishPosition", heroFinishPosition)
        .add("pokerRoom", pokerRoom)
        .add("pokerRoomRegion", pokerRoomRegion)
        .add("initialChips", initialChips)
        .add("timeZone", timeZone)
        .add("games", games)
        .add("dirtyGames", dirtyGames)
        .add("cashWinnings", cashWinnings)
        .add("spinEv", spinEv)
        .add("poolEv", poolEv)
        .add("wasTournamentAbandoned", wasTournamentAbandoned)
        .add("showdownChips", showdownChips)
        .add("noShowdownChips", noShowdownChips)
        .toString();
  }

  @SuppressWarnings("Immutable")
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "PokerTournament", generator = "Immutables")
  static final class Json extends PokerTournament implements Serializable {
    @Nullable PokerTournamentId tournamentId;
    @Nullable BigDecimal buyIn;
    @Nullable Optional<BigDecimal> rake = Optional.empty();
    @Nullable Optional<BigDecimal> prizePool = Optional.empty();
    @Nullable Instant startDate;
    @Nullable Instant endDate;
    @Nullable String gameTag;
    @Nullable String databaseName;
    @Nullable Currency currency;
    @Nullable Integer winnings;
    @Nullable Optional<BigDecimal> allinAdjustedWinnings = Optional.empty();
    @Nullable GameType gameType;
    @Nullable String gameUsername;
    @Nullable String description;
    @Nullable String type;
    @Nullable String heroFinishPosition;
    @Nullable PokerRoom pokerRoom;
    @Nullable PokerRoomRegion pokerRoomRegion;
    int initialChips;
    boolean initialChipsIsSet;
    @Nullable ZoneId timeZone;
    @Nullable Set<PokerTrackerGame> games = ImmutableSet.of();
    @Nullable Set<PokerTrackerGame> dirtyGames = ImmutableSet.of();
    boolean dirtyGamesIsSet;
    @Nullable Optional<BigDecimal> cashWinnings = Optional.empty();
    @Nullable Optional<BigDecimal> spinEv = Optional.empty();
    @Nullable BigDecimal poolEv;
    boolean wasTournamentAbandoned;
    boolean wasTournamentAbandonedIsSet;
    @Nullable Integer showdownChips;
    @Nullable Integer noShowdownChips;
    @JsonProperty
    public void setTournamentId(PokerTournamentId tournamentId) {
      this.tournamentId = tournamentId;
    }
    @JsonProperty
    public void setBuyIn(BigDecimal buyIn) {
      this.buyIn = buyIn;
    }
    @JsonProperty
    public void setRake(Optional<BigDecimal> rake) {
      this.rake = rake;
    }
    @JsonProperty
    public void setPrizePool(Optional<BigDecimal> prizePool) {
      this.prizePool = prizePool;
    }
    @JsonProperty
    public void setStartDate(Instant startDate) {
      this.startDate = startDate;
    }
    @JsonProperty
    public void setEndDate(Instant endDate) {
      this.endDate = endDate;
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
    public void setCurrency(Currency currency) {
      this.currency = currency;
    }
    @JsonProperty
    public void setWinnings(Integer winnings) {
      this.winnings = winnings;
    }
    @JsonProperty
    public void setAllinAdjustedWinnings(Optional<BigDecimal> allinAdjustedWinnings) {
      this.allinAdjustedWinnings = allinAdjustedWinnings;
    }
    @JsonProperty
    public void setGameType(GameType gameType) {
      this.gameType = gameType;
    }
    @JsonProperty
    public void setGameUsername(String gameUsername) {
      this.gameUsername = gameUsername;
    }
    @JsonProperty
    public void setDescription(String description) {
      this.description = description;
    }
    @JsonProperty
    public void setType(String type) {
      this.type = type;
    }
    @JsonProperty
    public void setHeroFinishPosition(String heroFinishPosition) {
      this.heroFinishPosition = heroFinishPosition;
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
    public void setInitialChips(int initialChips) {
      this.initialChips = initialChips;
      this.initialChipsIsSet = true;
    }
    @JsonProperty
    public void setTimeZone(ZoneId timeZone) {
      this.timeZone = timeZone;
    }
    @JsonProperty
    public void setGames(Set<PokerTrackerGame> games) {
      this.games = games;
    }
    @JsonProperty
    public void setDirtyGames(Set<PokerTrackerGame> dirtyGames) {
      this.dirtyGames = dirtyGames;
      this.dirtyGamesIsSet = true;
    }
    @JsonProperty
    public void setCashWinnings(Optional<BigDecimal> cashWinnings) {
      this.cashWinnings = cashWinnings;
    }
    @JsonProperty
    public void setSpinEv(Optional<BigDecimal> spinEv) {
      this.spinEv = spinEv;
    }
    @JsonProperty
    public void setPoolEv(BigDecimal poolEv) {
      this.poolEv = poolEv;
    }
    @JsonProperty
    public void setWasTournamentAbandoned(boolean wasTournamentAbandoned) {
      this.wasTournamentAbandoned = wasTournamentAbandoned;
      this.wasTournamentAbandonedIsSet = true;
    }
    @JsonProperty
    public void setShowdownChips(Integer showdownChips) {
      this.showdownChips = showdownChips;
    }
    @JsonProperty
    public void setNoShowdownChips(Integer noShowdownChips) {
      this.noShowdownChips = noShowdownChips;
    }
    @Override
    public PokerTournamentId getTournamentId() { throw new UnsupportedOperationException(); }
    @Override
    public BigDecimal getBuyIn() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<BigDecimal> getRake() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<BigDecimal> getPrizePool() { throw new UnsupportedOperationException(); }
    @Override
    public Instant getStartDate() { throw new UnsupportedOperationException(); }
    @Override
    public Instant getEndDate() { throw new UnsupportedOperationException(); }
    @Override
    public String getGameTag() { throw new UnsupportedOperationException(); }
    @Override
    public String getDatabaseName() { throw new UnsupportedOperationException(); }
    @Override
    public Currency getCurrency() { throw new UnsupportedOperationException(); }
    @Override
    public Integer getWinnings() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<BigDecimal> getAllinAdjustedWinnings() { throw new UnsupportedOperationException(); }
    @Override
    public GameType getGameType() { throw new UnsupportedOperationException(); }
    @Override
    public String getGameUsername() { throw new UnsupportedOperationException(); }
    @Override
    public String getDescription() { throw new UnsupportedOperationException(); }
    @Override
    public String getType() { throw new UnsupportedOperationException(); }
    @Override
    public String getHeroFinishPosition() { throw new UnsupportedOperationException(); }
    @Override
    public PokerRoom getPokerRoom() { throw new UnsupportedOperationException(); }
    @Override
    public PokerRoomRegion getPokerRoomRegion() { throw new UnsupportedOperationException(); }
    @Override
    public int getInitialChips() { throw new UnsupportedOperationException(); }
    @Override
    public ZoneId getTimeZone() { throw new UnsupportedOperationException(); }
    @Override
    public Set<PokerTrackerGame> getGames() { throw new UnsupportedOperationException(); }
    @Override
    public Set<PokerTrackerGame> getDirtyGames() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<BigDecimal> getCashWinnings() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<BigDecimal> getSpinEv() { throw new UnsupportedOperationException(); }
    @Override
    public BigDecimal getPoolEv() { throw new UnsupportedOperationException(); }
    @Override
    public boolean getWasTournamentAbandoned() { throw new UnsupportedOperationException(); }
    @Override
    public Integer getShowdownChips() { throw new UnsupportedOperationException(); }
    @Override
    public Integer getNoShowdownChips() { throw new UnsupportedOperationException(); }
    @Override
    public String getFullBuyIn() { throw new UnsupportedOperationException(); }
    @Override
    public String getLengthInHours() { throw new UnsupportedOperationException(); }
    @Override
    public long getLengthInSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public String getNetWonPerHour() { throw new UnsupportedOperationException(); }
    @Override
    public String getGameTypeLabel() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable instance of PokerTournament
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutablePokerTournament fromJson(Json json) {
    Builder builder = ImmutablePokerTournament.builder();
    if (json.tournamentId != null) {
      builder.tournamentId(json.tournamentId);
    }
    if (json.buyIn != null) {
      builder.buyIn(json.buyIn);
    }
    if (json.rake != null) {
      builder.rake(json.rake);
    }
    if (json.prizePool != null) {
      builder.prizePool(json.prizePool);
    }
    if (json.startDate != null) {
      builder.startDate(json.startDate);
    }
    if (json.endDate != null) {
      builder.endDate(json.endDate);
    }
    if (json.gameTag != null) {
      builder.gameTag(json.gameTag);
    }
    if (json.databaseName != null) {
      builder.databaseName(json.databaseName);
    }
    if (json.currency != null) {
      builder.currency(json.currency);
    }
    if (json.winnings != null) {
      builder.winnings(json.winnings);
    }
    if (json.allinAdjustedWinnings != null) {
      builder.allinAdjustedWinnings(json.allinAdjustedWinnings);
    }
    if (json.gameType != null) {
      builder.gameType(json.gameType);
    }
    if (json.gameUsername != null) {
      builder.gameUsername(json.gameUsername);
    }
    if (json.description != null) {
      builder.description(json.description);
    }
    if (json.type != null) {
      builder.type(json.type);
    }
    if (json.heroFinishPosition != null) {
      builder.heroFinishPosition(json.heroFinishPosition);
    }
    if (json.pokerRoom != null) {
      builder.pokerRoom(json.pokerRoom);
    }
    if (json.pokerRoomRegion != null) {
      builder.pokerRoomRegion(json.pokerRoomRegion);
    }
    if (json.initialChipsIsSet) {
      builder.initialChips(json.initialChips);
    }
    if (json.timeZone != null) {
      builder.timeZone(json.timeZone);
    }
    if (json.games != null) {
      builder.addAllGames(json.games);
    }
    if (json.dirtyGamesIsSet) {
      builder.addAllDirtyGames(json.dirtyGames);
    }
    if (json.cashWinnings != null) {
      builder.cashWinnings(json.cashWinnings);
    }
    if (json.spinEv != null) {
      builder.spinEv(json.spinEv);
    }
    if (json.poolEv != null) {
      builder.poolEv(json.poolEv);
    }
    if (json.wasTournamentAbandonedIsSet) {
      builder.wasTournamentAbandoned(json.wasTournamentAbandoned);
    }
    if (json.showdownChips != null) {
      builder.showdownChips(json.showdownChips);
    }
    if (json.noShowdownChips != null) {
      builder.noShowdownChips(json.noShowdownChips);
    }
    return builder.build();
  }

  private static final long FULL_BUY_IN_LAZY_INIT_BIT = 0x1L;
  private static final long LENGTH_IN_HOURS_LAZY_INIT_BIT = 0x2L;
  private static final long LENGTH_IN_SECONDS_LAZY_INIT_BIT = 0x4L;
  private static final long NET_WON_PER_HOUR_LAZY_INIT_BIT = 0x8L;
  private static final long GAME_TYPE_LABEL_LAZY_INIT_BIT = 0x10L;
  private transient volatile long lazyInitBitmap;

  private transient String fullBuyIn;

  @Override
  public String getFullBuyIn() {
    if ((lazyInitBitmap & FULL_BUY_IN_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & FULL_BUY_IN_LAZY_INIT_BIT) == 0) {
          this.fullBuyIn = Objects.requireNonNull(super.getFullBuyIn(), "fullBuyIn");
          lazyInitBitmap |= FULL_BUY_IN_LAZY_INIT_BIT;
        }
      }
    }
    return fullBuyIn;
  }

  private transient String lengthInHours;

  @Override
  public String getLengthInHours() {
    if ((lazyInitBitmap & LENGTH_IN_HOURS_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & LENGTH_IN_HOURS_LAZY_INIT_BIT) == 0) {
          this.lengthInHours = Objects.requireNonNull(super.getLengthInHours(), "lengthInHours");
          lazyInitBitmap |= LENGTH_IN_HOURS_LAZY_INIT_BIT;
        }
      }
    }
    return lengthInHours;
  }

  private transient long lengthInSeconds;

  @Override
  public long getLengthInSeconds() {
    if ((lazyInitBitmap & LENGTH_IN_SECONDS_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & LENGTH_IN_SECONDS_LAZY_INIT_BIT) == 0) {
          this.lengthInSeconds = super.getLengthInSeconds();
          lazyInitBitmap |= LENGTH_IN_SECONDS_LAZY_INIT_BIT;
        }
      }
    }
    return lengthInSeconds;
  }

  private transient String netWonPerHour;

  @Override
  public String getNetWonPerHour() {
    if ((lazyInitBitmap & NET_WON_PER_HOUR_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & NET_WON_PER_HOUR_LAZY_INIT_BIT) == 0) {
          this.netWonPerHour = Objects.requireNonNull(super.getNetWonPerHour(), "netWonPerHour");
          lazyInitBitmap |= NET_WON_PER_HOUR_LAZY_INIT_BIT;
        }
      }
    }
    return netWonPerHour;
  }

  private transient String gameTypeLabel;

  @Override
  public String getGameTypeLabel() {
    if ((lazyInitBitmap & GAME_TYPE_LABEL_LAZY_INIT_BIT) == 0) {
      synchronized (this) {
        if ((lazyInitBitmap & GAME_TYPE_LABEL_LAZY_INIT_BIT) == 0) {
          this.gameTypeLabel = Objects.requireNonNull(super.getGameTypeLabel(), "gameTypeLabel");
          lazyInitBitmap |= GAME_TYPE_LABEL_LAZY_INIT_BIT;
        }
      }
    }
    return gameTypeLabel;
  }

  /**
   * Creates an immutable copy of a {@link PokerTournament} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PokerTournament instance
   */
  public static ImmutablePokerTournament copyOf(PokerTournament instance) {
    if (instance instanceof ImmutablePokerTournament) {
      return (ImmutablePokerTournament) instance;
    }
    return ImmutablePokerTournament.builder()
        .from(instance)
        .build();
  }

  @Generated(from = "PokerTournament", generator = "Immutables")
  private static class SerialForm implements Serializable {
    private static final long serialVersionUID = 0L;

    private final String[] names;
    private final Object[] values;
    SerialForm(ImmutablePokerTournament instance) {
      List<String> names = new ArrayList<>(28);
      List<Object> values = new ArrayList<>(28);
      names.add("tournamentId");
      values.add(instance.getTournamentId());
      names.add("buyIn");
      values.add(instance.getBuyIn());
      if (instance.getRake().isPresent()) {
        names.add("rake");
        values.add(instance.getRake().get());
      }
      if (instance.getPrizePool().isPresent()) {
        names.add("prizePool");
        values.add(instance.getPrizePool().get());
      }
      names.add("startDate");
      values.add(instance.getStartDate());
      names.add("endDate");
      values.add(instance.getEndDate());
      names.add("gameTag");
      values.add(instance.getGameTag());
      names.add("databaseName");
      values.add(instance.getDatabaseName());
      names.add("currency");
      values.add(instance.getCurrency());
      names.add("winnings");
      values.add(instance.getWinnings());
      if (instance.getAllinAdjustedWinnings().isPresent()) {
        names.add("allinAdjustedWinnings");
        values.add(instance.getAllinAdjustedWinnings().get());
      }
      names.add("gameType");
      values.add(instance.getGameType());
      names.add("gameUsername");
      values.add(instance.getGameUsername());
      names.add("description");
      values.add(instance.getDescription());
      names.add("type");
      values.add(instance.getType());
      names.add("heroFinishPosition");
      values.add(instance.getHeroFinishPosition());
      names.add("pokerRoom");
      values.add(instance.getPokerRoom());
      names.add("pokerRoomRegion");
      values.add(instance.getPokerRoomRegion());
      names.add("initialChips");
      values.add(instance.getInitialChips());
      names.add("timeZone");
      values.add(instance.getTimeZone());
      if (!instance.getGames().isEmpty()) {
        names.add("games");
        values.add(instance.getGames().toArray());
      }
      if (!instance.getDirtyGames().isEmpty()) {
        names.add("dirtyGames");
        values.add(instance.getDirtyGames().toArray());
      }
      if (instance.getCashWinnings().isPresent()) {
        names.add("cashWinnings");
        values.add(instance.getCashWinnings().get());
      }
      if (instance.getSpinEv().isPresent()) {
        names.add("spinEv");
        values.add(instance.getSpinEv().get());
      }
      names.add("poolEv");
      values.add(instance.getPoolEv());
      names.add("wasTournamentAbandoned");
      values.add(instance.getWasTournamentAbandoned());
      names.add("showdownChips");
      values.add(instance.getShowdownChips());
      names.add("noShowdownChips");
      values.add(instance.getNoShowdownChips());
      this.names = names.toArray(new String[names.size()]);
      this.values = values.toArray();
    }

    Object readResolve() {
      Builder builder = ImmutablePokerTournament.builder();
      for (int i = 0; i < names.length; i++) {
        String name = names[i];
        if ("tournamentId".equals(name))
          builder.tournamentId((PokerTournamentId) toSingle(name, values[i]));
        else if ("buyIn".equals(name))
          builder.buyIn((BigDecimal) toSingle(name, values[i]));
        else if ("rake".equals(name)) {
          if (values[i] != null) {
            builder.rake((BigDecimal) values[i]);
          }
        }
        else if ("prizePool".equals(name)) {
          if (values[i] != null) {
            builder.prizePool((BigDecimal) values[i]);
          }
        }
        else if ("startDate".equals(name))
          builder.startDate((Instant) toSingle(name, values[i]));
        else if ("endDate".equals(name))
          builder.endDate((Instant) toSingle(name, values[i]));
        else if ("gameTag".equals(name))
          builder.gameTag((String) toSingle(name, values[i]));
        else if ("databaseName".equals(name))
          builder.databaseName((String) toSingle(name, values[i]));
        else if ("currency".equals(name))
          builder.currency((Currency) toSingle(name, values[i]));
        else if ("winnings".equals(name))
          builder.winnings((Integer) toSingle(name, values[i]));
        else if ("allinAdjustedWinnings".equals(name)) {
          if (values[i] != null) {
            builder.allinAdjustedWinnings((BigDecimal) values[i]);
          }
        }
        else if ("gameType".equals(name))
          builder.gameType((GameType) toSingle(name, values[i]));
        else if ("gameUsername".equals(name))
          builder.gameUsername((String) toSingle(name, values[i]));
        else if ("description".equals(name))
          builder.description((String) toSingle(name, values[i]));
        else if ("type".equals(name))
          builder.type((String) toSingle(name, values[i]));
        else if ("heroFinishPosition".equals(name))
          builder.heroFinishPosition((String) toSingle(name, values[i]));
        else if ("pokerRoom".equals(name))
          builder.pokerRoom((PokerRoom) toSingle(name, values[i]));
        else if ("pokerRoomRegion".equals(name))
          builder.pokerRoomRegion((PokerRoomRegion) toSingle(name, values[i]));
        else if ("initialChips".equals(name))
          builder.initialChips((Integer) toSingle(name, values[i]));
        else if ("timeZone".equals(name))
          builder.timeZone((ZoneId) toSingle(name, values[i]));
        else if ("games".equals(name)) {
          Object[] items = toArray(values[i]);
          for (Object e : items) {
            builder.addGames((PokerTrackerGame) e);
          }
        }
        else if ("dirtyGames".equals(name)) {
          Object[] items = toArray(values[i]);
          for (Object e : items) {
            builder.addDirtyGames((PokerTrackerGame) e);
          }
        }
        else if ("cashWinnings".equals(name)) {
          if (values[i] != null) {
            builder.cashWinnings((BigDecimal) values[i]);
          }
        }
        else if ("spinEv".equals(name)) {
          if (values[i] != null) {
            builder.spinEv((BigDecimal) values[i]);
          }
        }
        else if ("poolEv".equals(name))
          builder.poolEv((BigDecimal) toSingle(name, values[i]));
        else if ("wasTournamentAbandoned".equals(name))
          builder.wasTournamentAbandoned((Boolean) toSingle(name, values[i]));
        else if ("showdownChips".equals(name))
          builder.showdownChips((Integer) toSingle(name, values[i]));
        else if ("noShowdownChips".equals(name))
          builder.noShowdownChips((Integer) toSingle(name, values[i]));
      }
      return builder.build();
    }

    private static Object toSingle(String attribute, Object value) {
      if (value instanceof Object[]) {
        Object[] elements = (Object[]) value;
        if (elements.length == 1) {
          return elements[0];
        }
        throw new IllegalStateException(
            "Cannot extract scalar value for attribute '" + attribute + "' from array of length " + elements.length);
      }
      return value;
    }

    private static Object[] toArray(@Nullable Object value) {
      if (value == null) {
        return new Object[0];
      }
      if (value instanceof Object[]) {
        return (Object[]) value;
      }
      return new Object[] {value};
    }
  }

  private Object writeReplace() {
    return new SerialForm(this);
  }

  /**
   * Creates a builder for {@link ImmutablePokerTournament ImmutablePokerTournament}.
   * <pre>
   * ImmutablePokerTournament.builder()
   *    .tournamentId(com.jalviza.pokergamesparsers.data.tournament.PokerTournamentId) // required {@link PokerTournament#getTournamentId() tournamentId}
   *    .buyIn(java.math.BigDecimal) // required {@link PokerTournament#getBuyIn() buyIn}
   *    .rake(java.math.BigDecimal) // optional {@link PokerTournament#getRake() rake}
   *    .prizePool(java.math.BigDecimal) // optional {@link PokerTournament#getPrizePool() prizePool}
   *    .startDate(Instant) // required {@link PokerTournament#getStartDate() startDate}
   *    .endDate(Instant) // required {@link PokerTournament#getEndDate() endDate}
   *    .gameTag(String) // required {@link PokerTournament#getGameTag() gameTag}
   *    .databaseName(String) // required {@link PokerTournament#getDatabaseName() databaseName}
   *    .currency(com.jalviza.pokergamesparsers.data.Currency) // required {@link PokerTournament#getCurrency() currency}
   *    .winnings(Integer) // required {@link PokerTournament#getWinnings() winnings}
   *    .allinAdjustedWinnings(java.math.BigDecimal) // optional {@link PokerTournament#getAllinAdjustedWinnings() allinAdjustedWinnings}
   *    .gameType(com.jalviza.pokergamesparsers.data.GameType) // required {@link PokerTournament#getGameType() gameType}
   *    .gameUsername(String) // optional {@link PokerTournament#getGameUsername() gameUsername}
   *    .description(String) // optional {@link PokerTournament#getDescription() description}
   *    .type(String) // optional {@link PokerTournament#getType() type}
   *    .heroFinishPosition(String) // optional {@link PokerTournament#getHeroFinishPosition() heroFinishPosition}
   *    .pokerRoom(com.jalviza.pokergamesparsers.data.PokerRoom) // optional {@link PokerTournament#getPokerRoom() pokerRoom}
   *    .pokerRoomRegion(com.jalviza.pokergamesparsers.data.PokerRoomRegion) // optional {@link PokerTournament#getPokerRoomRegion() pokerRoomRegion}
   *    .initialChips(int) // optional {@link PokerTournament#getInitialChips() initialChips}
   *    .timeZone(java.time.ZoneId) // optional {@link PokerTournament#getTimeZone() timeZone}
   *    .addGames|addAllGames(com.jalviza.pokergamesparsers.data.PokerTrackerGame) // {@link PokerTournament#getGames() games} elements
   *    .addDirtyGames|addAllDirtyGames(com.jalviza.pokergamesparsers.data.PokerTrackerGame) // {@link PokerTournament#getDirtyGames() dirtyGames} elements
   *    .cashWinnings(java.math.BigDecimal) // optional {@link PokerTournament#getCashWinnings() cashWinnings}
   *    .spinEv(java.math.BigDecimal) // optional {@link PokerTournament#getSpinEv() spinEv}
   *    .poolEv(java.math.BigDecimal) // optional {@link PokerTournament#getPoolEv() poolEv}
   *    .wasTournamentAbandoned(boolean) // optional {@link PokerTournament#getWasTournamentAbandoned() wasTournamentAbandoned}
   *    .showdownChips(Integer) // optional {@link PokerTournament#getShowdownChips() showdownChips}
   *    .noShowdownChips(Integer) // optional {@link PokerTournament#getNoShowdownChips() noShowdownChips}
   *    .build();
   * </pre>
   * @return A new ImmutablePokerTournament builder
   */
  public static ImmutablePokerTournament.Builder builder() {
    return new ImmutablePokerTournament.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePokerTournament ImmutablePokerTournament}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PokerTournament", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_TOURNAMENT_ID = 0x1L;
    private static final long INIT_BIT_BUY_IN = 0x2L;
    private static final long INIT_BIT_START_DATE = 0x4L;
    private static final long INIT_BIT_END_DATE = 0x8L;
    private static final long INIT_BIT_GAME_TAG = 0x10L;
    private static final long INIT_BIT_DATABASE_NAME = 0x20L;
    private static final long INIT_BIT_CURRENCY = 0x40L;
    private static final long INIT_BIT_WINNINGS = 0x80L;
    private static final long INIT_BIT_GAME_TYPE = 0x100L;
    private static final long OPT_BIT_INITIAL_CHIPS = 0x1L;
    private static final long OPT_BIT_DIRTY_GAMES = 0x2L;
    private static final long OPT_BIT_WAS_TOURNAMENT_ABANDONED = 0x4L;
    private long initBits = 0x1ffL;
    private long optBits;

    private @Nullable PokerTournamentId tournamentId;
    private @Nullable BigDecimal buyIn;
    private @Nullable BigDecimal rake;
    private @Nullable BigDecimal prizePool;
    private @Nullable Instant startDate;
    private @Nullable Instant endDate;
    private @Nullable String gameTag;
    private @Nullable String databaseName;
    private @Nullable Currency currency;
    private @Nullable Integer winnings;
    private @Nullable BigDecimal allinAdjustedWinnings;
    private @Nullable GameType gameType;
    private @Nullable String gameUsername;
    private @Nullable String description;
    private @Nullable String type;
    private @Nullable String heroFinishPosition;
    private @Nullable PokerRoom pokerRoom;
    private @Nullable PokerRoomRegion pokerRoomRegion;
    private int initialChips;
    private @Nullable ZoneId timeZone;
    private ImmutableSet.Builder<PokerTrackerGame> games = ImmutableSet.builder();
    private ImmutableSet.Builder<PokerTrackerGame> dirtyGames = ImmutableSet.builder();
    private @Nullable BigDecimal cashWinnings;
    private @Nullable BigDecimal spinEv;
    private @Nullable BigDecimal poolEv;
    private boolean wasTournamentAbandoned;
    private @Nullable Integer showdownChips;
    private @Nullable Integer noShowdownChips;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PokerTournament} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(PokerTournament instance) {
      Objects.requireNonNull(instance, "instance");
      tournamentId(instance.getTournamentId());
      buyIn(instance.getBuyIn());
      Optional<BigDecimal> rakeOptional = instance.getRake();
      if (rakeOptional.isPresent()) {
        rake(rakeOptional);
      }
      Optional<BigDecimal> prizePoolOptional = instance.getPrizePool();
      if (prizePoolOptional.isPresent()) {
        prizePool(prizePoolOptional);
      }
      startDate(instance.getStartDate());
      endDate(instance.getEndDate());
      gameTag(instance.getGameTag());
      databaseName(instance.getDatabaseName());
      currency(instance.getCurrency());
      winnings(instance.getWinnings());
      Optional<BigDecimal> allinAdjustedWinningsOptional = instance.getAllinAdjustedWinnings();
      if (allinAdjustedWinningsOptional.isPresent()) {
        allinAdjustedWinnings(allinAdjustedWinningsOptional);
      }
      gameType(instance.getGameType());
      gameUsername(instance.getGameUsername());
      description(instance.getDescription());
      type(instance.getType());
      heroFinishPosition(instance.getHeroFinishPosition());
      pokerRoom(instance.getPokerRoom());
      pokerRoomRegion(instance.getPokerRoomRegion());
      initialChips(instance.getInitialChips());
      timeZone(instance.getTimeZone());
      addAllGames(instance.getGames());
      addAllDirtyGames(instance.getDirtyGames());
      Optional<BigDecimal> cashWinningsOptional = instance.getCashWinnings();
      if (cashWinningsOptional.isPresent()) {
        cashWinnings(cashWinningsOptional);
      }
      Optional<BigDecimal> spinEvOptional = instance.getSpinEv();
      if (spinEvOptional.isPresent()) {
        spinEv(spinEvOptional);
      }
      poolEv(instance.getPoolEv());
      wasTournamentAbandoned(instance.getWasTournamentAbandoned());
      showdownChips(instance.getShowdownChips());
      noShowdownChips(instance.getNoShowdownChips());
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTournament#getTournamentId() tournamentId} attribute.
     * @param tournamentId The value for tournamentId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder tournamentId(PokerTournamentId tournamentId) {
      this.tournamentId = Objects.requireNonNull(tournamentId, "tournamentId");
      initBits &= ~INIT_BIT_TOURNAMENT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTournament#getBuyIn() buyIn} attribute.
     * @param buyIn The value for buyIn 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder buyIn(BigDecimal buyIn) {
      this.buyIn = Objects.requireNonNull(buyIn, "buyIn");
      initBits &= ~INIT_BIT_BUY_IN;
      return this;
    }

    /**
     * Initializes the optional value {@link PokerTournament#getRake() rake} to rake.
     * @param rake The value for rake
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder rake(BigDecimal rake) {
      this.rake = Objects.requireNonNull(rake, "rake");
      return this;
    }

    /**
     * Initializes the optional value {@link PokerTournament#getRake() rake} to rake.
     * @param rake The value for rake
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder rake(Optional<? extends BigDecimal> rake) {
      this.rake = rake.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link PokerTournament#getPrizePool() prizePool} to prizePool.
     * @param prizePool The value for prizePool
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder prizePool(BigDecimal prizePool) {
      this.prizePool = Objects.requireNonNull(prizePool, "prizePool");
      return this;
    }

    /**
     * Initializes the optional value {@link PokerTournament#getPrizePool() prizePool} to prizePool.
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
     * Initializes the value for the {@link PokerTournament#getStartDate() startDate} attribute.
     * @param startDate The value for startDate 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder startDate(Instant startDate) {
      this.startDate = Objects.requireNonNull(startDate, "startDate");
      initBits &= ~INIT_BIT_START_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTournament#getEndDate() endDate} attribute.
     * @param endDate The value for endDate 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder endDate(Instant endDate) {
      this.endDate = Objects.requireNonNull(endDate, "endDate");
      initBits &= ~INIT_BIT_END_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTournament#getGameTag() gameTag} attribute.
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
     * Initializes the value for the {@link PokerTournament#getDatabaseName() databaseName} attribute.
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
     * Initializes the value for the {@link PokerTournament#getCurrency() currency} attribute.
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
     * Initializes the value for the {@link PokerTournament#getWinnings() winnings} attribute.
     * @param winnings The value for winnings 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder winnings(Integer winnings) {
      this.winnings = Objects.requireNonNull(winnings, "winnings");
      initBits &= ~INIT_BIT_WINNINGS;
      return this;
    }

    /**
     * Initializes the optional value {@link PokerTournament#getAllinAdjustedWinnings() allinAdjustedWinnings} to allinAdjustedWinnings.
     * @param allinAdjustedWinnings The value for allinAdjustedWinnings
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder allinAdjustedWinnings(BigDecimal allinAdjustedWinnings) {
      this.allinAdjustedWinnings = Objects.requireNonNull(allinAdjustedWinnings, "allinAdjustedWinnings");
      return this;
    }

    /**
     * Initializes the optional value {@link PokerTournament#getAllinAdjustedWinnings() allinAdjustedWinnings} to allinAdjustedWinnings.
     * @param allinAdjustedWinnings The value for allinAdjustedWinnings
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder allinAdjustedWinnings(Optional<? extends BigDecimal> allinAdjustedWinnings) {
      this.allinAdjustedWinnings = allinAdjustedWinnings.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTournament#getGameType() gameType} attribute.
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
     * Initializes the value for the {@link PokerTournament#getGameUsername() gameUsername} attribute.
     * @param gameUsername The value for gameUsername 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder gameUsername(String gameUsername) {
      this.gameUsername = Objects.requireNonNull(gameUsername, "gameUsername");
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTournament#getDescription() description} attribute.
     * @param description The value for description 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder description(String description) {
      this.description = Objects.requireNonNull(description, "description");
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTournament#getType() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder type(String type) {
      this.type = Objects.requireNonNull(type, "type");
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTournament#getHeroFinishPosition() heroFinishPosition} attribute.
     * @param heroFinishPosition The value for heroFinishPosition 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder heroFinishPosition(String heroFinishPosition) {
      this.heroFinishPosition = Objects.requireNonNull(heroFinishPosition, "heroFinishPosition");
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTournament#getPokerRoom() pokerRoom} attribute.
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
     * Initializes the value for the {@link PokerTournament#getPokerRoomRegion() pokerRoomRegion} attribute.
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
     * Initializes the value for the {@link PokerTournament#getInitialChips() initialChips} attribute.
     * @param initialChips The value for initialChips 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder initialChips(int initialChips) {
      this.initialChips = initialChips;
      optBits |= OPT_BIT_INITIAL_CHIPS;
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTournament#getTimeZone() timeZone} attribute.
     * @param timeZone The value for timeZone 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder timeZone(ZoneId timeZone) {
      this.timeZone = Objects.requireNonNull(timeZone, "timeZone");
      return this;
    }

    /**
     * Adds one element to {@link PokerTournament#getGames() games} set.
     * @param element A games element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder addGames(PokerTrackerGame element) {
      this.games.add(element);
      return this;
    }

    /**
     * Adds elements to {@link PokerTournament#getGames() games} set.
     * @param elements An array of games elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder addGames(PokerTrackerGame... elements) {
      this.games.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link PokerTournament#getGames() games} set.
     * @param elements An iterable of games elements to set
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder games(Iterable<? extends PokerTrackerGame> elements) {
      this.games = ImmutableSet.builder();
      return addAllGames(elements);
    }

    /**
     * Adds elements to {@link PokerTournament#getGames() games} set.
     * @param elements An iterable of games elements to set
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder addAllGames(Iterable<? extends PokerTrackerGame> elements) {
      this.games.addAll(elements);
      return this;
    }

    /**
     * Adds one element to {@link PokerTournament#getDirtyGames() dirtyGames} set.
     * @param element A dirtyGames element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder addDirtyGames(PokerTrackerGame element) {
      this.dirtyGames.add(element);
      optBits |= OPT_BIT_DIRTY_GAMES;
      return this;
    }

    /**
     * Adds elements to {@link PokerTournament#getDirtyGames() dirtyGames} set.
     * @param elements An array of dirtyGames elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder addDirtyGames(PokerTrackerGame... elements) {
      this.dirtyGames.add(elements);
      optBits |= OPT_BIT_DIRTY_GAMES;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link PokerTournament#getDirtyGames() dirtyGames} set.
     * @param elements An iterable of dirtyGames elements to set
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder dirtyGames(Iterable<? extends PokerTrackerGame> elements) {
      this.dirtyGames = ImmutableSet.builder();
      return addAllDirtyGames(elements);
    }

    /**
     * Adds elements to {@link PokerTournament#getDirtyGames() dirtyGames} set.
     * @param elements An iterable of dirtyGames elements to set
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder addAllDirtyGames(Iterable<? extends PokerTrackerGame> elements) {
      this.dirtyGames.addAll(elements);
      optBits |= OPT_BIT_DIRTY_GAMES;
      return this;
    }

    /**
     * Initializes the optional value {@link PokerTournament#getCashWinnings() cashWinnings} to cashWinnings.
     * @param cashWinnings The value for cashWinnings
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder cashWinnings(BigDecimal cashWinnings) {
      this.cashWinnings = Objects.requireNonNull(cashWinnings, "cashWinnings");
      return this;
    }

    /**
     * Initializes the optional value {@link PokerTournament#getCashWinnings() cashWinnings} to cashWinnings.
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
     * Initializes the optional value {@link PokerTournament#getSpinEv() spinEv} to spinEv.
     * @param spinEv The value for spinEv
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder spinEv(BigDecimal spinEv) {
      this.spinEv = Objects.requireNonNull(spinEv, "spinEv");
      return this;
    }

    /**
     * Initializes the optional value {@link PokerTournament#getSpinEv() spinEv} to spinEv.
     * @param spinEv The value for spinEv
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder spinEv(Optional<? extends BigDecimal> spinEv) {
      this.spinEv = spinEv.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTournament#getPoolEv() poolEv} attribute.
     * @param poolEv The value for poolEv 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder poolEv(BigDecimal poolEv) {
      this.poolEv = Objects.requireNonNull(poolEv, "poolEv");
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTournament#getWasTournamentAbandoned() wasTournamentAbandoned} attribute.
     * @param wasTournamentAbandoned The value for wasTournamentAbandoned 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder wasTournamentAbandoned(boolean wasTournamentAbandoned) {
      this.wasTournamentAbandoned = wasTournamentAbandoned;
      optBits |= OPT_BIT_WAS_TOURNAMENT_ABANDONED;
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTournament#getShowdownChips() showdownChips} attribute.
     * @param showdownChips The value for showdownChips 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder showdownChips(Integer showdownChips) {
      this.showdownChips = Objects.requireNonNull(showdownChips, "showdownChips");
      return this;
    }

    /**
     * Initializes the value for the {@link PokerTournament#getNoShowdownChips() noShowdownChips} attribute.
     * @param noShowdownChips The value for noShowdownChips 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder noShowdownChips(Integer noShowdownChips) {
      this.noShowdownChips = Objects.requireNonNull(noShowdownChips, "noShowdownChips");
      return this;
    }

    /**
     * Builds a new {@link ImmutablePokerTournament ImmutablePokerTournament}.
     * @return An immutable instance of PokerTournament
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePokerTournament build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePokerTournament(this);
    }

    private boolean initialChipsIsSet() {
      return (optBits & OPT_BIT_INITIAL_CHIPS) != 0;
    }

    private boolean dirtyGamesIsSet() {
      return (optBits & OPT_BIT_DIRTY_GAMES) != 0;
    }

    private boolean wasTournamentAbandonedIsSet() {
      return (optBits & OPT_BIT_WAS_TOURNAMENT_ABANDONED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TOURNAMENT_ID) != 0) attributes.add("tournamentId");
      if ((initBits & INIT_BIT_BUY_IN) != 0) attributes.add("buyIn");
      if ((initBits & INIT_BIT_START_DATE) != 0) attributes.add("startDate");
      if ((initBits & INIT_BIT_END_DATE) != 0) attributes.add("endDate");
      if ((initBits & INIT_BIT_GAME_TAG) != 0) attributes.add("gameTag");
      if ((initBits & INIT_BIT_DATABASE_NAME) != 0) attributes.add("databaseName");
      if ((initBits & INIT_BIT_CURRENCY) != 0) attributes.add("currency");
      if ((initBits & INIT_BIT_WINNINGS) != 0) attributes.add("winnings");
      if ((initBits & INIT_BIT_GAME_TYPE) != 0) attributes.add("gameType");
      return "Cannot build PokerTournament, some of required attributes are not set " + attributes;
    }
  }
}
