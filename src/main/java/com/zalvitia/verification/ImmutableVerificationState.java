package com.zalvitia.verification;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Doubles;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zalvitia.sync.SynchronisationStatus;
import com.zalvitia.verification.data.VerificationTab;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerRoomRegion;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@org.immutables.value.Generated(from = "VerificationState", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableVerificationState extends VerificationState
    implements Serializable {
  private final SynchronisationStatus status;
  private final VerificationTab verificationTab;
  private final double verificationProgress;
  private final PokerRoom pokerRoom;
  private final PokerRoomRegion pokerRoomRegion;
  private final String gGStatusText;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  @org.immutables.value.Generated(from = "VerificationState", generator = "Immutables")
  private final class InitShim {
    private byte statusBuildStage = STAGE_UNINITIALIZED;
    private SynchronisationStatus status;

    SynchronisationStatus getStatus() {
      if (statusBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (statusBuildStage == STAGE_UNINITIALIZED) {
        statusBuildStage = STAGE_INITIALIZING;
        this.status = Objects.requireNonNull(ImmutableVerificationState.super.getStatus(), "status");
        statusBuildStage = STAGE_INITIALIZED;
      }
      return this.status;
    }

    void status(SynchronisationStatus status) {
      this.status = status;
      statusBuildStage = STAGE_INITIALIZED;
    }

    private byte verificationTabBuildStage = STAGE_UNINITIALIZED;
    private VerificationTab verificationTab;

    VerificationTab getVerificationTab() {
      if (verificationTabBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (verificationTabBuildStage == STAGE_UNINITIALIZED) {
        verificationTabBuildStage = STAGE_INITIALIZING;
        this.verificationTab = Objects.requireNonNull(ImmutableVerificationState.super.getVerificationTab(), "verificationTab");
        verificationTabBuildStage = STAGE_INITIALIZED;
      }
      return this.verificationTab;
    }

    void verificationTab(VerificationTab verificationTab) {
      this.verificationTab = verificationTab;
      verificationTabBuildStage = STAGE_INITIALIZED;
    }

    private byte verificationProgressBuildStage = STAGE_UNINITIALIZED;
    private double verificationProgress;

    double getVerificationProgress() {
      if (verificationProgressBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (verificationProgressBuildStage == STAGE_UNINITIALIZED) {
        verificationProgressBuildStage = STAGE_INITIALIZING;
        this.verificationProgress = ImmutableVerificationState.super.getVerificationProgress();
        verificationProgressBuildStage = STAGE_INITIALIZED;
      }
      return this.verificationProgress;
    }

    void verificationProgress(double verificationProgress) {
      this.verificationProgress = verificationProgress;
      verificationProgressBuildStage = STAGE_INITIALIZED;
    }

    private byte pokerRoomBuildStage = STAGE_UNINITIALIZED;
    private PokerRoom pokerRoom;

    PokerRoom getPokerRoom() {
      if (pokerRoomBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (pokerRoomBuildStage == STAGE_UNINITIALIZED) {
        pokerRoomBuildStage = STAGE_INITIALIZING;
        this.pokerRoom = Objects.requireNonNull(ImmutableVerificationState.super.getPokerRoom(), "pokerRoom");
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
        this.pokerRoomRegion = Objects.requireNonNull(ImmutableVerificationState.super.getPokerRoomRegion(), "pokerRoomRegion");
        pokerRoomRegionBuildStage = STAGE_INITIALIZED;
      }
      return this.pokerRoomRegion;
    }

    void pokerRoomRegion(PokerRoomRegion pokerRoomRegion) {
      this.pokerRoomRegion = pokerRoomRegion;
      pokerRoomRegionBuildStage = STAGE_INITIALIZED;
    }

    private byte gGStatusTextBuildStage = STAGE_UNINITIALIZED;
    private String gGStatusText;

    String getGGStatusText() {
      if (gGStatusTextBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (gGStatusTextBuildStage == STAGE_UNINITIALIZED) {
        gGStatusTextBuildStage = STAGE_INITIALIZING;
        this.gGStatusText = Objects.requireNonNull(ImmutableVerificationState.super.getGGStatusText(), "gGStatusText");
        gGStatusTextBuildStage = STAGE_INITIALIZED;
      }
      return this.gGStatusText;
    }

    void gGStatusText(String gGStatusText) {
      this.gGStatusText = gGStatusText;
      gGStatusTextBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (statusBuildStage == STAGE_INITIALIZING) attributes.add("status");
      if (verificationTabBuildStage == STAGE_INITIALIZING) attributes.add("verificationTab");
      if (verificationProgressBuildStage == STAGE_INITIALIZING) attributes.add("verificationProgress");
      if (pokerRoomBuildStage == STAGE_INITIALIZING) attributes.add("pokerRoom");
      if (pokerRoomRegionBuildStage == STAGE_INITIALIZING) attributes.add("pokerRoomRegion");
      if (gGStatusTextBuildStage == STAGE_INITIALIZING) attributes.add("gGStatusText");
      return "Cannot build VerificationState, attribute initializers form cycle " + attributes;
    }
  }

  private ImmutableVerificationState(Builder builder) {
    if (builder.status != null) {
      initShim.status(builder.status);
    }
    if (builder.verificationTab != null) {
      initShim.verificationTab(builder.verificationTab);
    }
    if (builder.verificationProgressIsSet()) {
      initShim.verificationProgress(builder.verificationProgress);
    }
    if (builder.pokerRoom != null) {
      initShim.pokerRoom(builder.pokerRoom);
    }
    if (builder.pokerRoomRegion != null) {
      initShim.pokerRoomRegion(builder.pokerRoomRegion);
    }
    if (builder.gGStatusText != null) {
      initShim.gGStatusText(builder.gGStatusText);
    }
    this.status = initShim.getStatus();
    this.verificationTab = initShim.getVerificationTab();
    this.verificationProgress = initShim.getVerificationProgress();
    this.pokerRoom = initShim.getPokerRoom();
    this.pokerRoomRegion = initShim.getPokerRoomRegion();
    this.gGStatusText = initShim.getGGStatusText();
    this.initShim = null;
  }

  private ImmutableVerificationState(
      SynchronisationStatus status,
      VerificationTab verificationTab,
      double verificationProgress,
      PokerRoom pokerRoom,
      PokerRoomRegion pokerRoomRegion,
      String gGStatusText) {
    this.status = status;
    this.verificationTab = verificationTab;
    this.verificationProgress = verificationProgress;
    this.pokerRoom = pokerRoom;
    this.pokerRoomRegion = pokerRoomRegion;
    this.gGStatusText = gGStatusText;
    this.initShim = null;
  }

  @Override
  public SynchronisationStatus getStatus() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getStatus()
        : this.status;
  }

  @Override
  public VerificationTab getVerificationTab() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getVerificationTab()
        : this.verificationTab;
  }

  @Override
  public double getVerificationProgress() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getVerificationProgress()
        : this.verificationProgress;
  }

  @Override
  public PokerRoom getPokerRoom() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getPokerRoom()
        : this.pokerRoom;
  }

  @Override
  public PokerRoomRegion getPokerRoomRegion() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getPokerRoomRegion()
        : this.pokerRoomRegion;
  }

  @Override
  public String getGGStatusText() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getGGStatusText()
        : this.gGStatusText;
  }

  public final ImmutableVerificationState withStatus(SynchronisationStatus value) {
    SynchronisationStatus newValue = Objects.requireNonNull(value, "status");
    if (this.status == newValue) return this;
    return new ImmutableVerificationState(
        newValue,
        this.verificationTab,
        this.verificationProgress,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.gGStatusText);
  }

  public final ImmutableVerificationState withVerificationTab(VerificationTab value) {
    VerificationTab newValue = Objects.requireNonNull(value, "verificationTab");
    if (this.verificationTab == newValue) return this;
    return new ImmutableVerificationState(
        this.status,
        newValue,
        this.verificationProgress,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.gGStatusText);
  }

  public final ImmutableVerificationState withVerificationProgress(double value) {
    if (Double.doubleToLongBits(this.verificationProgress) == Double.doubleToLongBits(value)) return this;
    return new ImmutableVerificationState(
        this.status,
        this.verificationTab,
        value,
        this.pokerRoom,
        this.pokerRoomRegion,
        this.gGStatusText);
  }

  public final ImmutableVerificationState withPokerRoom(PokerRoom value) {
    PokerRoom newValue = Objects.requireNonNull(value, "pokerRoom");
    if (this.pokerRoom == newValue) return this;
    return new ImmutableVerificationState(
        this.status,
        this.verificationTab,
        this.verificationProgress,
        newValue,
        this.pokerRoomRegion,
        this.gGStatusText);
  }

  public final ImmutableVerificationState withPokerRoomRegion(PokerRoomRegion value) {
    PokerRoomRegion newValue = Objects.requireNonNull(value, "pokerRoomRegion");
    if (this.pokerRoomRegion == newValue) return this;
    return new ImmutableVerificationState(
        this.status,
        this.verificationTab,
        this.verificationProgress,
        this.pokerRoom,
        newValue,
        this.gGStatusText);
  }

  public final ImmutableVerificationState withGGStatusText(String value) {
    String newValue = Objects.requireNonNull(value, "gGStatusText");
    if (this.gGStatusText.equals(newValue)) return this;
    return new ImmutableVerificationState(
        this.status,
        this.verificationTab,
        this.verificationProgress,
        this.pokerRoom,
        this.pokerRoomRegion,
        newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableVerificationState
        && equalTo(0, (ImmutableVerificationState) another);
  }

  private boolean equalTo(int synthetic, ImmutableVerificationState another) {
    return status.equals(another.status)
        && verificationTab.equals(another.verificationTab)
        && Double.doubleToLongBits(verificationProgress) == Double.doubleToLongBits(another.verificationProgress)
        && pokerRoom.equals(another.pokerRoom)
        && pokerRoomRegion.equals(another.pokerRoomRegion)
        && gGStatusText.equals(another.gGStatusText);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + status.hashCode();
    h += (h << 5) + verificationTab.hashCode();
    h += (h << 5) + Doubles.hashCode(verificationProgress);
    h += (h << 5) + pokerRoom.hashCode();
    h += (h << 5) + pokerRoomRegion.hashCode();
    h += (h << 5) + gGStatusText.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("VerificationState")
        .omitNullValues()
        .add("status", status)
        .add("verificationTab", verificationTab)
        .add("verificationProgress", verificationProgress)
        .add("pokerRoom", pokerRoom)
        .add("pokerRoomRegion", pokerRoomRegion)
        .add("gGStatusText", gGStatusText)
        .toString();
  }

  @org.immutables.value.Generated(from = "VerificationState", generator = "Immutables")
  private static class SerialForm implements Serializable {
    private static final long serialVersionUID = 0L;
    private final String[] names;
    private final Object[] values;
  
    SerialForm(ImmutableVerificationState instance) {
      List<String> names = new ArrayList<>(6);
      List<Object> values = new ArrayList<>(6);
      names.add("status");
      values.add(instance.getStatus());
      names.add("verificationTab");
      values.add(instance.getVerificationTab());
      names.add("verificationProgress");
      values.add(instance.getVerificationProgress());
      names.add("pokerRoom");
      values.add(instance.getPokerRoom());
      names.add("pokerRoomRegion");
      values.add(instance.getPokerRoomRegion());
      names.add("gGStatusText");
      values.add(instance.getGGStatusText());
      this.names = names.toArray(new String[names.size()]);
      this.values = values.toArray();
    }
  
    Object readResolve() {
      Builder builder = ImmutableVerificationState.builder();
      for (int i = 0; i < names.length; i++) {
        String name = names[i];
        Object value = values[i];
        if ("status".equals(name)) builder.status((SynchronisationStatus) toSingle(name, value));
        else if ("verificationTab".equals(name)) builder.verificationTab((VerificationTab) toSingle(name, value));
        else if ("verificationProgress".equals(name)) builder.verificationProgress((Double) toSingle(name, value));
        else if ("pokerRoom".equals(name)) builder.pokerRoom((PokerRoom) toSingle(name, value));
        else if ("pokerRoomRegion".equals(name)) builder.pokerRoomRegion((PokerRoomRegion) toSingle(name, value));
        else if ("gGStatusText".equals(name)) builder.gGStatusText((String) toSingle(name, value));
      }
      return builder.build();
    }
  
    private static Object toSingle(String attribute, Object value) {
      if (value instanceof Object[]) {
        Object[] elements = (Object[]) value;
        if (elements.length == 1) return elements[0];
        throw new IllegalStateException("Cannot extract scalar value for attribute '" + attribute + "' from array of length " + elements.length);
      }
      return value;
    }
  }

  private Object writeReplace() {
    return new SerialForm(this);
  }

  public static Builder builder() {
    return new Builder();
  }

  @org.immutables.value.Generated(from = "VerificationState", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long OPT_BIT_VERIFICATION_PROGRESS = 0x1L;
    private long optBits;

    @Nullable
    private SynchronisationStatus status;
    @Nullable
    private VerificationTab verificationTab;
    private double verificationProgress;
    @Nullable
    private PokerRoom pokerRoom;
    @Nullable
    private PokerRoomRegion pokerRoomRegion;
    @Nullable
    private String gGStatusText;

    private Builder() {
    }

    @CanIgnoreReturnValue
    public final Builder from(VerificationState instance) {
      Objects.requireNonNull(instance, "instance");
      status(instance.getStatus());
      verificationTab(instance.getVerificationTab());
      verificationProgress(instance.getVerificationProgress());
      pokerRoom(instance.getPokerRoom());
      pokerRoomRegion(instance.getPokerRoomRegion());
      gGStatusText(instance.getGGStatusText());
      return this;
    }

    @CanIgnoreReturnValue
    public final Builder status(SynchronisationStatus status) {
      this.status = Objects.requireNonNull(status, "status");
      return this;
    }

    @CanIgnoreReturnValue
    public final Builder verificationTab(VerificationTab verificationTab) {
      this.verificationTab = Objects.requireNonNull(verificationTab, "verificationTab");
      return this;
    }

    @CanIgnoreReturnValue
    public final Builder verificationProgress(double verificationProgress) {
      this.verificationProgress = verificationProgress;
      optBits |= OPT_BIT_VERIFICATION_PROGRESS;
      return this;
    }

    @CanIgnoreReturnValue
    public final Builder pokerRoom(PokerRoom pokerRoom) {
      this.pokerRoom = Objects.requireNonNull(pokerRoom, "pokerRoom");
      return this;
    }

    @CanIgnoreReturnValue
    public final Builder pokerRoomRegion(PokerRoomRegion pokerRoomRegion) {
      this.pokerRoomRegion = Objects.requireNonNull(pokerRoomRegion, "pokerRoomRegion");
      return this;
    }

    @CanIgnoreReturnValue
    public final Builder gGStatusText(String gGStatusText) {
      this.gGStatusText = Objects.requireNonNull(gGStatusText, "gGStatusText");
      return this;
    }

    public ImmutableVerificationState build() {
      return new ImmutableVerificationState(this);
    }

    private boolean verificationProgressIsSet() {
      return (optBits & OPT_BIT_VERIFICATION_PROGRESS) != 0;
    }
  }

  public static ImmutableVerificationState copyOf(VerificationState instance) {
    if (instance instanceof ImmutableVerificationState) {
      return (ImmutableVerificationState) instance;
    }
    return ImmutableVerificationState.builder()
        .from(instance)
        .build();
  }
}
