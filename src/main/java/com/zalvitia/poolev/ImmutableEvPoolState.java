package com.zalvitia.poolev;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zalvitia.poolev.data.EvPoolConfiguration;
import com.jalviza.pokergamesparsers.data.FullBuyIn;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerRoomRegion;

import java.io.Serializable;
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

@SuppressWarnings("all")
@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "EvPoolState", generator = "Immutables")
@Immutable
public final class ImmutableEvPoolState extends EvPoolState {
  private final ImmutableList<PokerRoom> availableRooms;
  private final ImmutableList<PokerRoomRegion> availableRegions;
  private final PokerRoomRegion selectedRoomRegion;
  private final ImmutableList<FullBuyIn> availableBuyIns;
  private final @Nullable PokerRoom selectedRoom;
  private final @Nullable FullBuyIn selectedFullBuyIn;
  private final @Nullable EvPoolConfiguration originalConfiguration;
  private final @Nullable EvPoolConfiguration configuration;
  private final @Nullable Double effRake;

  private ImmutableEvPoolState(ImmutableEvPoolState.Builder builder) {
    this.selectedRoom = builder.selectedRoom;
    this.selectedFullBuyIn = builder.selectedFullBuyIn;
    this.originalConfiguration = builder.originalConfiguration;
    this.configuration = builder.configuration;
    this.effRake = builder.effRake;
    if (builder.availableRoomsIsSet()) {
      initShim.availableRooms(builder.availableRooms.build());
    }
    if (builder.availableRegionsIsSet()) {
      initShim.availableRegions(builder.availableRegions.build());
    }
    if (builder.selectedRoomRegion != null) {
      initShim.selectedRoomRegion(builder.selectedRoomRegion);
    }
    if (builder.availableBuyInsIsSet()) {
      initShim.availableBuyIns(builder.availableBuyIns.build());
    }
    this.availableRooms = initShim.getAvailableRooms();
    this.availableRegions = initShim.getAvailableRegions();
    this.selectedRoomRegion = initShim.getSelectedRoomRegion();
    this.availableBuyIns = initShim.getAvailableBuyIns();
    this.initShim = null;
  }

  private ImmutableEvPoolState(
      ImmutableList<PokerRoom> availableRooms,
      ImmutableList<PokerRoomRegion> availableRegions,
      PokerRoomRegion selectedRoomRegion,
      ImmutableList<FullBuyIn> availableBuyIns,
      @Nullable PokerRoom selectedRoom,
      @Nullable FullBuyIn selectedFullBuyIn,
      @Nullable EvPoolConfiguration originalConfiguration,
      @Nullable EvPoolConfiguration configuration,
      @Nullable Double effRake) {
    this.availableRooms = availableRooms;
    this.availableRegions = availableRegions;
    this.selectedRoomRegion = selectedRoomRegion;
    this.availableBuyIns = availableBuyIns;
    this.selectedRoom = selectedRoom;
    this.selectedFullBuyIn = selectedFullBuyIn;
    this.originalConfiguration = originalConfiguration;
    this.configuration = configuration;
    this.effRake = effRake;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "EvPoolState", generator = "Immutables")
  private final class InitShim {
    private byte availableRoomsBuildStage = STAGE_UNINITIALIZED;
    private ImmutableList<PokerRoom> availableRooms;

    ImmutableList<PokerRoom> getAvailableRooms() {
      if (availableRoomsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (availableRoomsBuildStage == STAGE_UNINITIALIZED) {
        availableRoomsBuildStage = STAGE_INITIALIZING;
        this.availableRooms = ImmutableList.copyOf(ImmutableEvPoolState.super.getAvailableRooms());
        availableRoomsBuildStage = STAGE_INITIALIZED;
      }
      return this.availableRooms;
    }

    void availableRooms(ImmutableList<PokerRoom> availableRooms) {
      this.availableRooms = availableRooms;
      availableRoomsBuildStage = STAGE_INITIALIZED;
    }

    private byte availableRegionsBuildStage = STAGE_UNINITIALIZED;
    private ImmutableList<PokerRoomRegion> availableRegions;

    ImmutableList<PokerRoomRegion> getAvailableRegions() {
      if (availableRegionsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (availableRegionsBuildStage == STAGE_UNINITIALIZED) {
        availableRegionsBuildStage = STAGE_INITIALIZING;
        this.availableRegions = ImmutableList.copyOf(ImmutableEvPoolState.super.getAvailableRegions());
        availableRegionsBuildStage = STAGE_INITIALIZED;
      }
      return this.availableRegions;
    }

    void availableRegions(ImmutableList<PokerRoomRegion> availableRegions) {
      this.availableRegions = availableRegions;
      availableRegionsBuildStage = STAGE_INITIALIZED;
    }

    private byte selectedRoomRegionBuildStage = STAGE_UNINITIALIZED;
    private PokerRoomRegion selectedRoomRegion;

    PokerRoomRegion getSelectedRoomRegion() {
      if (selectedRoomRegionBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (selectedRoomRegionBuildStage == STAGE_UNINITIALIZED) {
        selectedRoomRegionBuildStage = STAGE_INITIALIZING;
        this.selectedRoomRegion = Objects.requireNonNull(ImmutableEvPoolState.super.getSelectedRoomRegion(), "selectedRoomRegion");
        selectedRoomRegionBuildStage = STAGE_INITIALIZED;
      }
      return this.selectedRoomRegion;
    }

    void selectedRoomRegion(PokerRoomRegion selectedRoomRegion) {
      this.selectedRoomRegion = selectedRoomRegion;
      selectedRoomRegionBuildStage = STAGE_INITIALIZED;
    }

    private byte availableBuyInsBuildStage = STAGE_UNINITIALIZED;
    private ImmutableList<FullBuyIn> availableBuyIns;

    ImmutableList<FullBuyIn> getAvailableBuyIns() {
      if (availableBuyInsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (availableBuyInsBuildStage == STAGE_UNINITIALIZED) {
        availableBuyInsBuildStage = STAGE_INITIALIZING;
        this.availableBuyIns = ImmutableList.copyOf(ImmutableEvPoolState.super.getAvailableBuyIns());
        availableBuyInsBuildStage = STAGE_INITIALIZED;
      }
      return this.availableBuyIns;
    }

    void availableBuyIns(ImmutableList<FullBuyIn> availableBuyIns) {
      this.availableBuyIns = availableBuyIns;
      availableBuyInsBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (availableRoomsBuildStage == STAGE_INITIALIZING) attributes.add("availableRooms");
      if (availableRegionsBuildStage == STAGE_INITIALIZING) attributes.add("availableRegions");
      if (selectedRoomRegionBuildStage == STAGE_INITIALIZING) attributes.add("selectedRoomRegion");
      if (availableBuyInsBuildStage == STAGE_INITIALIZING) attributes.add("availableBuyIns");
      return "Cannot build EvPoolState, attribute initializers form cycle " + attributes;
    }
  }

  @Override
  public ImmutableList<PokerRoom> getAvailableRooms() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getAvailableRooms()
        : this.availableRooms;
  }

  @Override
  public ImmutableList<PokerRoomRegion> getAvailableRegions() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getAvailableRegions()
        : this.availableRegions;
  }

  @Override
  public PokerRoomRegion getSelectedRoomRegion() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getSelectedRoomRegion()
        : this.selectedRoomRegion;
  }

  @Override
  public ImmutableList<FullBuyIn> getAvailableBuyIns() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getAvailableBuyIns()
        : this.availableBuyIns;
  }

  @Override
  public Optional<PokerRoom> getSelectedRoom() {
    return Optional.ofNullable(selectedRoom);
  }

  @Override
  public Optional<FullBuyIn> getSelectedFullBuyIn() {
    return Optional.ofNullable(selectedFullBuyIn);
  }

  @Override
  public Optional<EvPoolConfiguration> getOriginalConfiguration() {
    return Optional.ofNullable(originalConfiguration);
  }

  @Override
  public Optional<EvPoolConfiguration> getConfiguration() {
    return Optional.ofNullable(configuration);
  }

  @Override
  public Optional<Double> getEffRake() {
    return Optional.ofNullable(effRake);
  }

  public final ImmutableEvPoolState withAvailableRooms(PokerRoom... elements) {
    ImmutableList<PokerRoom> newValue = ImmutableList.copyOf(elements);
    return new ImmutableEvPoolState(newValue, this.availableRegions, this.selectedRoomRegion, this.availableBuyIns, this.selectedRoom, this.selectedFullBuyIn, this.originalConfiguration, this.configuration, this.effRake);
  }

  public final ImmutableEvPoolState withAvailableRooms(Iterable<? extends PokerRoom> elements) {
    if (this.availableRooms == elements) return this;
    ImmutableList<PokerRoom> newValue = ImmutableList.copyOf(elements);
    return new ImmutableEvPoolState(newValue, this.availableRegions, this.selectedRoomRegion, this.availableBuyIns, this.selectedRoom, this.selectedFullBuyIn, this.originalConfiguration, this.configuration, this.effRake);
  }

  public final ImmutableEvPoolState withAvailableRegions(PokerRoomRegion... elements) {
    ImmutableList<PokerRoomRegion> newValue = ImmutableList.copyOf(elements);
    return new ImmutableEvPoolState(this.availableRooms, newValue, this.selectedRoomRegion, this.availableBuyIns, this.selectedRoom, this.selectedFullBuyIn, this.originalConfiguration, this.configuration, this.effRake);
  }

  public final ImmutableEvPoolState withAvailableRegions(Iterable<? extends PokerRoomRegion> elements) {
    if (this.availableRegions == elements) return this;
    ImmutableList<PokerRoomRegion> newValue = ImmutableList.copyOf(elements);
    return new ImmutableEvPoolState(this.availableRooms, newValue, this.selectedRoomRegion, this.availableBuyIns, this.selectedRoom, this.selectedFullBuyIn, this.originalConfiguration, this.configuration, this.effRake);
  }

  public final ImmutableEvPoolState withSelectedRoomRegion(PokerRoomRegion value) {
    PokerRoomRegion newValue = Objects.requireNonNull(value, "selectedRoomRegion");
    if (this.selectedRoomRegion == newValue) return this;
    return new ImmutableEvPoolState(this.availableRooms, this.availableRegions, newValue, this.availableBuyIns, this.selectedRoom, this.selectedFullBuyIn, this.originalConfiguration, this.configuration, this.effRake);
  }

  public final ImmutableEvPoolState withAvailableBuyIns(FullBuyIn... elements) {
    ImmutableList<FullBuyIn> newValue = ImmutableList.copyOf(elements);
    return new ImmutableEvPoolState(this.availableRooms, this.availableRegions, this.selectedRoomRegion, newValue, this.selectedRoom, this.selectedFullBuyIn, this.originalConfiguration, this.configuration, this.effRake);
  }

  public final ImmutableEvPoolState withAvailableBuyIns(Iterable<? extends FullBuyIn> elements) {
    if (this.availableBuyIns == elements) return this;
    ImmutableList<FullBuyIn> newValue = ImmutableList.copyOf(elements);
    return new ImmutableEvPoolState(this.availableRooms, this.availableRegions, this.selectedRoomRegion, newValue, this.selectedRoom, this.selectedFullBuyIn, this.originalConfiguration, this.configuration, this.effRake);
  }

  public final ImmutableEvPoolState withSelectedRoom(PokerRoom value) {
    PokerRoom newValue = Objects.requireNonNull(value, "selectedRoom");
    if (this.selectedRoom == newValue) return this;
    return new ImmutableEvPoolState(this.availableRooms, this.availableRegions, this.selectedRoomRegion, this.availableBuyIns, newValue, this.selectedFullBuyIn, this.originalConfiguration, this.configuration, this.effRake);
  }

  public final ImmutableEvPoolState withSelectedRoom(Optional<? extends PokerRoom> optional) {
    PokerRoom value = optional.orElse(null);
    if (this.selectedRoom == value) return this;
    return new ImmutableEvPoolState(this.availableRooms, this.availableRegions, this.selectedRoomRegion, this.availableBuyIns, value, this.selectedFullBuyIn, this.originalConfiguration, this.configuration, this.effRake);
  }

  public final ImmutableEvPoolState withSelectedFullBuyIn(FullBuyIn value) {
    FullBuyIn newValue = Objects.requireNonNull(value, "selectedFullBuyIn");
    if (this.selectedFullBuyIn == newValue) return this;
    return new ImmutableEvPoolState(this.availableRooms, this.availableRegions, this.selectedRoomRegion, this.availableBuyIns, this.selectedRoom, newValue, this.originalConfiguration, this.configuration, this.effRake);
  }

  public final ImmutableEvPoolState withSelectedFullBuyIn(Optional<? extends FullBuyIn> optional) {
    FullBuyIn value = optional.orElse(null);
    if (this.selectedFullBuyIn == value) return this;
    return new ImmutableEvPoolState(this.availableRooms, this.availableRegions, this.selectedRoomRegion, this.availableBuyIns, this.selectedRoom, value, this.originalConfiguration, this.configuration, this.effRake);
  }

  public final ImmutableEvPoolState withOriginalConfiguration(EvPoolConfiguration value) {
    EvPoolConfiguration newValue = Objects.requireNonNull(value, "originalConfiguration");
    if (this.originalConfiguration == newValue) return this;
    return new ImmutableEvPoolState(this.availableRooms, this.availableRegions, this.selectedRoomRegion, this.availableBuyIns, this.selectedRoom, this.selectedFullBuyIn, newValue, this.configuration, this.effRake);
  }

  public final ImmutableEvPoolState withOriginalConfiguration(Optional<? extends EvPoolConfiguration> optional) {
    EvPoolConfiguration value = optional.orElse(null);
    if (this.originalConfiguration == value) return this;
    return new ImmutableEvPoolState(this.availableRooms, this.availableRegions, this.selectedRoomRegion, this.availableBuyIns, this.selectedRoom, this.selectedFullBuyIn, value, this.configuration, this.effRake);
  }

  public final ImmutableEvPoolState withConfiguration(EvPoolConfiguration value) {
    EvPoolConfiguration newValue = Objects.requireNonNull(value, "configuration");
    if (this.configuration == newValue) return this;
    return new ImmutableEvPoolState(this.availableRooms, this.availableRegions, this.selectedRoomRegion, this.availableBuyIns, this.selectedRoom, this.selectedFullBuyIn, this.originalConfiguration, newValue, this.effRake);
  }

  public final ImmutableEvPoolState withConfiguration(Optional<? extends EvPoolConfiguration> optional) {
    EvPoolConfiguration value = optional.orElse(null);
    if (this.configuration == value) return this;
    return new ImmutableEvPoolState(this.availableRooms, this.availableRegions, this.selectedRoomRegion, this.availableBuyIns, this.selectedRoom, this.selectedFullBuyIn, this.originalConfiguration, value, this.effRake);
  }

  public final ImmutableEvPoolState withEffRake(double value) {
    Double newValue = value;
    if (Objects.equals(this.effRake, newValue)) return this;
    return new ImmutableEvPoolState(this.availableRooms, this.availableRegions, this.selectedRoomRegion, this.availableBuyIns, this.selectedRoom, this.selectedFullBuyIn, this.originalConfiguration, this.configuration, newValue);
  }

  public final ImmutableEvPoolState withEffRake(Optional<Double> optional) {
    Double value = optional.orElse(null);
    if (Objects.equals(this.effRake, value)) return this;
    return new ImmutableEvPoolState(this.availableRooms, this.availableRegions, this.selectedRoomRegion, this.availableBuyIns, this.selectedRoom, this.selectedFullBuyIn, this.originalConfiguration, this.configuration, value);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEvPoolState
        && equalTo(0, (ImmutableEvPoolState) another);
  }

  private boolean equalTo(int synthetic, ImmutableEvPoolState another) {
    return availableRooms.equals(another.availableRooms)
        && availableRegions.equals(another.availableRegions)
        && selectedRoomRegion.equals(another.selectedRoomRegion)
        && availableBuyIns.equals(another.availableBuyIns)
        && Objects.equals(selectedRoom, another.selectedRoom)
        && Objects.equals(selectedFullBuyIn, another.selectedFullBuyIn)
        && Objects.equals(originalConfiguration, another.originalConfiguration)
        && Objects.equals(configuration, another.configuration)
        && Objects.equals(effRake, another.effRake);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + availableRooms.hashCode();
    h += (h << 5) + availableRegions.hashCode();
    h += (h << 5) + selectedRoomRegion.hashCode();
    h += (h << 5) + availableBuyIns.hashCode();
    h += (h << 5) + Objects.hashCode(selectedRoom);
    h += (h << 5) + Objects.hashCode(selectedFullBuyIn);
    h += (h << 5) + Objects.hashCode(originalConfiguration);
    h += (h << 5) + Objects.hashCode(configuration);
    h += (h << 5) + Objects.hashCode(effRake);
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("EvPoolState")
        .omitNullValues()
        .add("availableRooms", availableRooms)
        .add("availableRegions", availableRegions)
        .add("selectedRoomRegion", selectedRoomRegion)
        .add("availableBuyIns", availableBuyIns)
        .add("selectedRoom", selectedRoom)
        .add("selectedFullBuyIn", selectedFullBuyIn)
        .add("originalConfiguration", originalConfiguration)
        .add("configuration", configuration)
        .add("effRake", effRake)
        .toString();
  }

  public static ImmutableEvPoolState copyOf(EvPoolState instance) {
    if (instance instanceof ImmutableEvPoolState) {
      return (ImmutableEvPoolState) instance;
    }
    return ImmutableEvPoolState.builder()
        .from(instance)
        .build();
  }

  @Generated(from = "EvPoolState", generator = "Immutables")
  private static class SerialForm implements Serializable {
    private static final long serialVersionUID = 0L;

    private final String[] names;
    private final Object[] values;

    SerialForm(ImmutableEvPoolState instance) {
      List<String> names = new ArrayList<>(9);
      List<Object> values = new ArrayList<>(9);

      if (!instance.getAvailableRooms().isEmpty()) {
        names.add("availableRooms");
        values.add(instance.getAvailableRooms().toArray());
      }
      if (!instance.getAvailableRegions().isEmpty()) {
        names.add("availableRegions");
        values.add(instance.getAvailableRegions().toArray());
      }
      names.add("selectedRoomRegion");
      values.add(instance.getSelectedRoomRegion());
      if (!instance.getAvailableBuyIns().isEmpty()) {
        names.add("availableBuyIns");
        values.add(instance.getAvailableBuyIns().toArray());
      }
      if (instance.getSelectedRoom().isPresent()) {
        names.add("selectedRoom");
        values.add(instance.getSelectedRoom().get());
      }
      if (instance.getSelectedFullBuyIn().isPresent()) {
        names.add("selectedFullBuyIn");
        values.add(instance.getSelectedFullBuyIn().get());
      }
      if (instance.getOriginalConfiguration().isPresent()) {
        names.add("originalConfiguration");
        values.add(instance.getOriginalConfiguration().get());
      }
      if (instance.getConfiguration().isPresent()) {
        names.add("configuration");
        values.add(instance.getConfiguration().get());
      }
      if (instance.getEffRake().isPresent()) {
        names.add("effRake");
        values.add(instance.getEffRake().get());
      }
      this.names = names.toArray(new String[names.size()]);
      this.values = values.toArray();
    }

    Object readResolve() {
      ImmutableEvPoolState.Builder builder = ImmutableEvPoolState.builder();
      for (int i = 0; i < names.length; i++) {
        String name = names[i];
        if ("availableRooms".equals(name)) {
          Object[] array = toArray(values[i]);
          for (Object element : array) {
            builder.addAvailableRooms((PokerRoom) element);
          }
        } else if ("availableRegions".equals(name)) {
          Object[] array = toArray(values[i]);
          for (Object element : array) {
            builder.addAvailableRegions((PokerRoomRegion) element);
          }
        } else if ("selectedRoomRegion".equals(name)) {
          builder.selectedRoomRegion((PokerRoomRegion) toSingle("selectedRoomRegion", values[i]));
        } else if ("availableBuyIns".equals(name)) {
          Object[] array = toArray(values[i]);
          for (Object element : array) {
            builder.addAvailableBuyIns((FullBuyIn) element);
          }
        } else if ("selectedRoom".equals(name)) {
          if (values[i] != null) builder.selectedRoom((PokerRoom) values[i]);
        } else if ("selectedFullBuyIn".equals(name)) {
          if (values[i] != null) builder.selectedFullBuyIn((FullBuyIn) values[i]);
        } else if ("originalConfiguration".equals(name)) {
          if (values[i] != null) builder.originalConfiguration((EvPoolConfiguration) values[i]);
        } else if ("configuration".equals(name)) {
          if (values[i] != null) builder.configuration((EvPoolConfiguration) values[i]);
        } else if ("effRake".equals(name)) {
          if (values[i] != null) builder.effRake((Double) values[i]);
        }
      }
      return builder.build();
    }

    private static Object toSingle(String attribute, Object value) {
      if (value instanceof Object[]) {
        Object[] elements = (Object[]) value;
        if (elements.length == 1) {
          return elements[0];
        }
        throw new IllegalStateException("Cannot extract scalar value for attribute '" + attribute + "' from array of length " + elements.length);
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
      return new Object[] { value };
    }
  }

  private Object writeReplace() {
    return new SerialForm(this);
  }

  public static ImmutableEvPoolState.Builder builder() {
    return new ImmutableEvPoolState.Builder();
  }

  @NotThreadSafe
  @Generated(from = "EvPoolState", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_AVAILABLE_ROOMS = 0x1L;
    private static final long OPT_BIT_AVAILABLE_REGIONS = 0x2L;
    private static final long OPT_BIT_AVAILABLE_BUY_INS = 0x4L;
    private long optBits;
    private ImmutableList.Builder<PokerRoom> availableRooms = ImmutableList.builder();
    private ImmutableList.Builder<PokerRoomRegion> availableRegions = ImmutableList.builder();
    private @Nullable PokerRoomRegion selectedRoomRegion;
    private ImmutableList.Builder<FullBuyIn> availableBuyIns = ImmutableList.builder();
    private @Nullable PokerRoom selectedRoom;
    private @Nullable FullBuyIn selectedFullBuyIn;
    private @Nullable EvPoolConfiguration originalConfiguration;
    private @Nullable EvPoolConfiguration configuration;
    private @Nullable Double effRake;

    private Builder() {
    }

    @CanIgnoreReturnValue
    public final ImmutableEvPoolState.Builder from(EvPoolState instance) {
      Objects.requireNonNull(instance, "instance");
      addAllAvailableRooms(instance.getAvailableRooms());
      addAllAvailableRegions(instance.getAvailableRegions());
      selectedRoomRegion(instance.getSelectedRoomRegion());
      addAllAvailableBuyIns(instance.getAvailableBuyIns());
      Optional<PokerRoom> selectedRoomOptional = instance.getSelectedRoom();
      if (selectedRoomOptional.isPresent()) {
        selectedRoom(selectedRoomOptional);
      }
      Optional<FullBuyIn> selectedFullBuyInOptional = instance.getSelectedFullBuyIn();
      if (selectedFullBuyInOptional.isPresent()) {
        selectedFullBuyIn(selectedFullBuyInOptional);
      }
      Optional<EvPoolConfiguration> originalConfigurationOptional = instance.getOriginalConfiguration();
      if (originalConfigurationOptional.isPresent()) {
        originalConfiguration(originalConfigurationOptional);
      }
      Optional<EvPoolConfiguration> configurationOptional = instance.getConfiguration();
      if (configurationOptional.isPresent()) {
        configuration(configurationOptional);
      }
      Optional<Double> effRakeOptional = instance.getEffRake();
      if (effRakeOptional.isPresent()) {
        effRake(effRakeOptional);
      }
      return (ImmutableEvPoolState.Builder) this;
    }

    @CanIgnoreReturnValue
    public final ImmutableEvPoolState.Builder addAvailableRooms(PokerRoom element) {
      this.availableRooms.add(element);
      optBits |= OPT_BIT_AVAILABLE_ROOMS;
      return (ImmutableEvPoolState.Builder) this;
    }

    @CanIgnoreReturnValue
    public final ImmutableEvPoolState.Builder addAvailableRooms(PokerRoom... elements) {
      this.availableRooms.add(elements);
      optBits |= OPT_BIT_AVAILABLE_ROOMS;
      return (ImmutableEvPoolState.Builder) this;
    }

    @CanIgnoreReturnValue
    public final ImmutableEvPoolState.Builder availableRooms(Iterable<? extends PokerRoom> elements) {
      this.availableRooms = ImmutableList.builder();
      return addAllAvailableRooms(elements);
    }

    @CanIgnoreReturnValue
    public final ImmutableEvPoolState.Builder addAllAvailableRooms(Iterable<? extends PokerRoom> elements) {
      this.availableRooms.addAll(elements);
      optBits |= OPT_BIT_AVAILABLE_ROOMS;
      return (ImmutableEvPoolState.Builder) this;
    }

    @CanIgnoreReturnValue
    public final ImmutableEvPoolState.Builder addAvailableRegions(PokerRoomRegion element) {
      this.availableRegions.add(element);
      optBits |= OPT_BIT_AVAILABLE_REGIONS;
      return (ImmutableEvPoolState.Builder) this;
    }

    @CanIgnoreReturnValue
    public final ImmutableEvPoolState.Builder addAvailableRegions(PokerRoomRegion... elements) {
      this.availableRegions.add(elements);
      optBits |= OPT_BIT_AVAILABLE_REGIONS;
      return (ImmutableEvPoolState.Builder) this;
    }

    @CanIgnoreReturnValue
    public final ImmutableEvPoolState.Builder availableRegions(Iterable<? extends PokerRoomRegion> elements) {
      this.availableRegions = ImmutableList.builder();
      return addAllAvailableRegions(elements);
    }

    @CanIgnoreReturnValue
    public final ImmutableEvPoolState.Builder addAllAvailableRegions(Iterable<? extends PokerRoomRegion> elements) {
      this.availableRegions.addAll(elements);
      optBits |= OPT_BIT_AVAILABLE_REGIONS;
      return (ImmutableEvPoolState.Builder) this;
    }

    @CanIgnoreReturnValue
    public final ImmutableEvPoolState.Builder selectedRoomRegion(PokerRoomRegion selectedRoomRegion) {
      this.selectedRoomRegion = Objects.requireNonNull(selectedRoomRegion, "selectedRoomRegion");
      return (ImmutableEvPoolState.Builder) this;
    }

    @CanIgnoreReturnValue
    public final ImmutableEvPoolState.Builder addAvailableBuyIns(FullBuyIn element) {
      this.availableBuyIns.add(element);
      optBits |= OPT_BIT_AVAILABLE_BUY_INS;
      return (ImmutableEvPoolState.Builder) this;
    }

    @CanIgnoreReturnValue
    public final ImmutableEvPoolState.Builder addAvailableBuyIns(FullBuyIn... elements) {
      this.availableBuyIns.add(elements);
      optBits |= OPT_BIT_AVAILABLE_BUY_INS;
      return (ImmutableEvPoolState.Builder) this;
    }

    @CanIgnoreReturnValue
    public final ImmutableEvPoolState.Builder availableBuyIns(Iterable<? extends FullBuyIn> elements) {
      this.availableBuyIns = ImmutableList.builder();
      return addAllAvailableBuyIns(elements);
    }

    @CanIgnoreReturnValue
    public final ImmutableEvPoolState.Builder addAllAvailableBuyIns(Iterable<? extends FullBuyIn> elements) {
      this.availableBuyIns.addAll(elements);
      optBits |= OPT_BIT_AVAILABLE_BUY_INS;
      return (ImmutableEvPoolState.Builder) this;
    }

    @CanIgnoreReturnValue
    public final ImmutableEvPoolState.Builder selectedRoom(PokerRoom selectedRoom) {
      this.selectedRoom = Objects.requireNonNull(selectedRoom, "selectedRoom");
      return (ImmutableEvPoolState.Builder) this;
    }

    @CanIgnoreReturnValue
    public final ImmutableEvPoolState.Builder selectedRoom(Optional<? extends PokerRoom> selectedRoom) {
      this.selectedRoom = selectedRoom.orElse(null);
      return (ImmutableEvPoolState.Builder) this;
    }

    @CanIgnoreReturnValue
    public final ImmutableEvPoolState.Builder selectedFullBuyIn(FullBuyIn selectedFullBuyIn) {
      this.selectedFullBuyIn = Objects.requireNonNull(selectedFullBuyIn, "selectedFullBuyIn");
      return (ImmutableEvPoolState.Builder) this;
    }

    @CanIgnoreReturnValue
    public final ImmutableEvPoolState.Builder selectedFullBuyIn(Optional<? extends FullBuyIn> selectedFullBuyIn) {
      this.selectedFullBuyIn = selectedFullBuyIn.orElse(null);
      return (ImmutableEvPoolState.Builder) this;
    }

    @CanIgnoreReturnValue
    public final ImmutableEvPoolState.Builder originalConfiguration(EvPoolConfiguration originalConfiguration) {
      this.originalConfiguration = Objects.requireNonNull(originalConfiguration, "originalConfiguration");
      return (ImmutableEvPoolState.Builder) this;
    }

    @CanIgnoreReturnValue
    public final ImmutableEvPoolState.Builder originalConfiguration(Optional<? extends EvPoolConfiguration> originalConfiguration) {
      this.originalConfiguration = originalConfiguration.orElse(null);
      return (ImmutableEvPoolState.Builder) this;
    }

    @CanIgnoreReturnValue
    public final ImmutableEvPoolState.Builder configuration(EvPoolConfiguration configuration) {
      this.configuration = Objects.requireNonNull(configuration, "configuration");
      return (ImmutableEvPoolState.Builder) this;
    }

    @CanIgnoreReturnValue
    public final ImmutableEvPoolState.Builder configuration(Optional<? extends EvPoolConfiguration> configuration) {
      this.configuration = configuration.orElse(null);
      return (ImmutableEvPoolState.Builder) this;
    }

    @CanIgnoreReturnValue
    public final ImmutableEvPoolState.Builder effRake(double effRake) {
      this.effRake = effRake;
      return (ImmutableEvPoolState.Builder) this;
    }

    @CanIgnoreReturnValue
    public final ImmutableEvPoolState.Builder effRake(Optional<Double> effRake) {
      this.effRake = effRake.orElse(null);
      return (ImmutableEvPoolState.Builder) this;
    }

    public ImmutableEvPoolState build() {
      return new ImmutableEvPoolState(this);
    }

    private boolean availableRoomsIsSet() {
      return (optBits & OPT_BIT_AVAILABLE_ROOMS) != 0;
    }

    private boolean availableRegionsIsSet() {
      return (optBits & OPT_BIT_AVAILABLE_REGIONS) != 0;
    }

    private boolean availableBuyInsIsSet() {
      return (optBits & OPT_BIT_AVAILABLE_BUY_INS) != 0;
    }
  }
}
