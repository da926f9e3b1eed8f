package com.zalvitia.charts.hoverchart.infobox.data;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalviza.pokergamesparsers.data.FullBuyIn;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "InfoBoxEntry", generator = "Immutables")
@Immutable
public final class ImmutableInfoBoxEntry
    extends InfoBoxEntry
    implements Serializable
{

  private final FullBuyIn limit;
  private final BigDecimal rake;
  private final Integer tournamentsPlayed;
  private final Integer initialChips;
  private final Double averageChipEv;
  private final BigDecimal netWon;
  private final BigDecimal netSpinEv;
  private final BigDecimal netPoolEv;
  private final BigDecimal rakeBack;
  private final Long timePlayed;
  private final Integer daysPlayed;

  private ImmutableInfoBoxEntry(
      FullBuyIn limit,
      BigDecimal rake,
      Integer tournamentsPlayed,
      Integer initialChips,
      Double averageChipEv,
      BigDecimal netWon,
      BigDecimal netSpinEv,
      BigDecimal netPoolEv,
      BigDecimal rakeBack,
      Long timePlayed,
      Integer daysPlayed)
  {
    this.limit = limit;
    this.rake = rake;
    this.tournamentsPlayed = tournamentsPlayed;
    this.initialChips = initialChips;
    this.averageChipEv = averageChipEv;
    this.netWon = netWon;
    this.netSpinEv = netSpinEv;
    this.netPoolEv = netPoolEv;
    this.rakeBack = rakeBack;
    this.timePlayed = timePlayed;
    this.daysPlayed = daysPlayed;
  }

  @Override
  @JsonProperty
  public FullBuyIn getLimit()
  {
    return this.limit;
  }

  @Override
  @JsonProperty
  public BigDecimal getRake()
  {
    return this.rake;
  }

  @Override
  @JsonProperty
  public Integer getTournamentsPlayed()
  {
    return this.tournamentsPlayed;
  }

  @Override
  @JsonProperty
  public Integer getInitialChips()
  {
    return this.initialChips;
  }

  @Override
  @JsonProperty
  public Double getAverageChipEv()
  {
    return this.averageChipEv;
  }

  @Override
  @JsonProperty
  public BigDecimal getNetWon()
  {
    return this.netWon;
  }

  @Override
  @JsonProperty
  public BigDecimal getNetSpinEv()
  {
    return this.netSpinEv;
  }

  @Override
  @JsonProperty
  public BigDecimal getNetPoolEv()
  {
    return this.netPoolEv;
  }

  @Override
  @JsonProperty
  public BigDecimal getRakeBack()
  {
    return this.rakeBack;
  }

  @Override
  @JsonProperty
  public Long getTimePlayed()
  {
    return this.timePlayed;
  }

  @Override
  @JsonProperty
  public Integer getDaysPlayed()
  {
    return this.daysPlayed;
  }

  public final ImmutableInfoBoxEntry withLimit(FullBuyIn value)
  {
    if (this.limit == value)
    {
      return this;
    } else {
      FullBuyIn newValue = Objects.requireNonNull(value, "limit");
      return new ImmutableInfoBoxEntry(
          newValue,
          this.rake,
          this.tournamentsPlayed,
          this.initialChips,
          this.averageChipEv,
          this.netWon,
          this.netSpinEv,
          this.netPoolEv,
          this.rakeBack,
          this.timePlayed,
          this.daysPlayed);
    }
  }

  public final ImmutableInfoBoxEntry withRake(BigDecimal value)
  {
    BigDecimal newValue = Objects.requireNonNull(value, "rake");
    if (this.rake.equals(newValue))
    {
      return this;
    } else {
      return new ImmutableInfoBoxEntry(
          this.limit,
          newValue,
          this.tournamentsPlayed,
          this.initialChips,
          this.averageChipEv,
          this.netWon,
          this.netSpinEv,
          this.netPoolEv,
          this.rakeBack,
          this.timePlayed,
          this.daysPlayed);
    }
  }

  public final ImmutableInfoBoxEntry withTournamentsPlayed(Integer value)
  {
    Integer newValue = Objects.requireNonNull(value, "tournamentsPlayed");
    if (this.tournamentsPlayed.equals(newValue))
    {
      return this;
    } else {
      return new ImmutableInfoBoxEntry(
          this.limit,
          this.rake,
          newValue,
          this.initialChips,
          this.averageChipEv,
          this.netWon,
          this.netSpinEv,
          this.netPoolEv,
          this.rakeBack,
          this.timePlayed,
          this.daysPlayed);
    }
  }

  public final ImmutableInfoBoxEntry withInitialChips(Integer value)
  {
    Integer newValue = Objects.requireNonNull(value, "initialChips");
    if (this.initialChips.equals(newValue))
    {
      return this;
    } else {
      return new ImmutableInfoBoxEntry(
          this.limit,
          this.rake,
          this.tournamentsPlayed,
          newValue,
          this.averageChipEv,
          this.netWon,
          this.netSpinEv,
          this.netPoolEv,
          this.rakeBack,
          this.timePlayed,
          this.daysPlayed);
    }
  }

  public final ImmutableInfoBoxEntry withAverageChipEv(Double value)
  {
    Double newValue = Objects.requireNonNull(value, "averageChipEv");
    if (this.averageChipEv.equals(newValue))
    {
      return this;
    } else {
      return new ImmutableInfoBoxEntry(
          this.limit,
          this.rake,
          this.tournamentsPlayed,
          this.initialChips,
          newValue,
          this.netWon,
          this.netSpinEv,
          this.netPoolEv,
          this.rakeBack,
          this.timePlayed,
          this.daysPlayed);
    }
  }

  public final ImmutableInfoBoxEntry withNetWon(BigDecimal value)
  {
    BigDecimal newValue = Objects.requireNonNull(value, "netWon");
    if (this.netWon.equals(newValue))
    {
      return this;
    } else {
      return new ImmutableInfoBoxEntry(
          this.limit,
          this.rake,
          this.tournamentsPlayed,
          this.initialChips,
          this.averageChipEv,
          newValue,
          this.netSpinEv,
          this.netPoolEv,
          this.rakeBack,
          this.timePlayed,
          this.daysPlayed);
    }
  }

  public final ImmutableInfoBoxEntry withNetSpinEv(BigDecimal value)
  {
    BigDecimal newValue = Objects.requireNonNull(value, "netSpinEv");
    if (this.netSpinEv.equals(newValue))
    {
      return this;
    } else {
      return new ImmutableInfoBoxEntry(
          this.limit,
          this.rake,
          this.tournamentsPlayed,
          this.initialChips,
          this.averageChipEv,
          this.netWon,
          newValue,
          this.netPoolEv,
          this.rakeBack,
          this.timePlayed,
          this.daysPlayed);
    }
  }

  public final ImmutableInfoBoxEntry withNetPoolEv(BigDecimal value)
  {
    BigDecimal newValue = Objects.requireNonNull(value, "netPoolEv");
    if (this.netPoolEv.equals(newValue))
    {
      return this;
    } else {
      return new ImmutableInfoBoxEntry(
          this.limit,
          this.rake,
          this.tournamentsPlayed,
          this.initialChips,
          this.averageChipEv,
          this.netWon,
          this.netSpinEv,
          newValue,
          this.rakeBack,
          this.timePlayed,
          this.daysPlayed);
    }
  }

  public final ImmutableInfoBoxEntry withRakeBack(BigDecimal value)
  {
    BigDecimal newValue = Objects.requireNonNull(value, "rakeBack");
    if (this.rakeBack.equals(newValue))
    {
      return this;
    } else {
      return new ImmutableInfoBoxEntry(
          this.limit,
          this.rake,
          this.tournamentsPlayed,
          this.initialChips,
          this.averageChipEv,
          this.netWon,
          this.netSpinEv,
          this.netPoolEv,
          newValue,
          this.timePlayed,
          this.daysPlayed);
    }
  }

  public final ImmutableInfoBoxEntry withTimePlayed(Long value)
  {
    Long newValue = Objects.requireNonNull(value, "timePlayed");
    if (this.timePlayed.equals(newValue))
    {
      return this;
    } else {
      return new ImmutableInfoBoxEntry(
          this.limit,
          this.rake,
          this.tournamentsPlayed,
          this.initialChips,
          this.averageChipEv,
          this.netWon,
          this.netSpinEv,
          this.netPoolEv,
          this.rakeBack,
          newValue,
          this.daysPlayed);
    }
  }

  public final ImmutableInfoBoxEntry withDaysPlayed(Integer value)
  {
    Integer newValue = Objects.requireNonNull(value, "daysPlayed");
    if (this.daysPlayed.equals(newValue))
    {
      return this;
    } else {
      return new ImmutableInfoBoxEntry(
          this.limit,
          this.rake,
          this.tournamentsPlayed,
          this.initialChips,
          this.averageChipEv,
          this.netWon,
          this.netSpinEv,
          this.netPoolEv,
          this.rakeBack,
          this.timePlayed,
          newValue);
    }
  }

  @Override
  public boolean equals(@Nullable Object another)
  {
    if (this == another)
    {
      return true;
    }
    return another instanceof ImmutableInfoBoxEntry
        && equalTo(0, (ImmutableInfoBoxEntry) another);
  }

  private boolean equalTo(int synthetic, ImmutableInfoBoxEntry another)
  {
    return this.limit.equals(another.limit)
        && this.rake.equals(another.rake)
        && this.tournamentsPlayed.equals(another.tournamentsPlayed)
        && this.initialChips.equals(another.initialChips)
        && this.averageChipEv.equals(another.averageChipEv)
        && this.netWon.equals(another.netWon)
        && this.netSpinEv.equals(another.netSpinEv)
        && this.netPoolEv.equals(another.netPoolEv)
        && this.rakeBack.equals(another.rakeBack)
        && this.timePlayed.equals(another.timePlayed)
        && this.daysPlayed.equals(another.daysPlayed);
  }

  @Override
  public int hashCode()
  {
    int h = 5381;
    h += (h << 5) + this.limit.hashCode();
    h += (h << 5) + this.rake.hashCode();
    h += (h << 5) + this.tournamentsPlayed.hashCode();
    h += (h << 5) + this.initialChips.hashCode();
    h += (h << 5) + this.averageChipEv.hashCode();
    h += (h << 5) + this.netWon.hashCode();
    h += (h << 5) + this.netSpinEv.hashCode();
    h += (h << 5) + this.netPoolEv.hashCode();
    h += (h << 5) + this.rakeBack.hashCode();
    h += (h << 5) + this.timePlayed.hashCode();
    h += (h << 5) + this.daysPlayed.hashCode();
    return h;
  }

  @Override
  public String toString()
  {
    return MoreObjects.toStringHelper("InfoBoxEntry")
        .omitNullValues()
        .add("limit", this.limit)
        .add("rake", this.rake)
        .add("tournamentsPlayed", this.tournamentsPlayed)
        .add("initialChips", this.initialChips)
        .add("averageChipEv", this.averageChipEv)
        .add("netWon", this.netWon)
        .add("netSpinEv", this.netSpinEv)
        .add("netPoolEv", this.netPoolEv)
        .add("rakeBack", this.rakeBack)
        .add("timePlayed", this.timePlayed)
        .add("daysPlayed", this.daysPlayed)
        .toString();
  }

  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "InfoBoxEntry", generator = "Immutables")
  static final class Json
      extends InfoBoxEntry
      implements Serializable
  {
    @Nullable FullBuyIn limit;
    @Nullable BigDecimal rake;
    @Nullable Integer tournamentsPlayed;
    @Nullable Integer initialChips;
    @Nullable Double averageChipEv;
    @Nullable BigDecimal netWon;
    @Nullable BigDecimal netSpinEv;
    @Nullable BigDecimal netPoolEv;
    @Nullable BigDecimal rakeBack;
    @Nullable Long timePlayed;
    @Nullable Integer daysPlayed;

    @JsonProperty
    public void setLimit(FullBuyIn limit)
    {
      this.limit = limit;
    }

    @JsonProperty
    public void setRake(BigDecimal rake)
    {
      this.rake = rake;
    }

    @JsonProperty
    public void setTournamentsPlayed(Integer tournamentsPlayed)
    {
      this.tournamentsPlayed = tournamentsPlayed;
    }

    @JsonProperty
    public void setInitialChips(Integer initialChips)
    {
      this.initialChips = initialChips;
    }

    @JsonProperty
    public void setAverageChipEv(Double averageChipEv)
    {
      this.averageChipEv = averageChipEv;
    }

    @JsonProperty
    public void setNetWon(BigDecimal netWon)
    {
      this.netWon = netWon;
    }

    @JsonProperty
    public void setNetSpinEv(BigDecimal netSpinEv)
    {
      this.netSpinEv = netSpinEv;
    }

    @JsonProperty
    public void setNetPoolEv(BigDecimal netPoolEv)
    {
      this.netPoolEv = netPoolEv;
    }

    @JsonProperty
    public void setRakeBack(BigDecimal rakeBack)
    {
      this.rakeBack = rakeBack;
    }

    @JsonProperty
    public void setTimePlayed(Long timePlayed)
    {
      this.timePlayed = timePlayed;
    }

    @JsonProperty
    public void setDaysPlayed(Integer daysPlayed)
    {
      this.daysPlayed = daysPlayed;
    }

    @Override
    public FullBuyIn getLimit()
    {
      throw new UnsupportedOperationException();
    }

    @Override
    public BigDecimal getRake()
    {
      throw new UnsupportedOperationException();
    }

    @Override
    public Integer getTournamentsPlayed()
    {
      throw new UnsupportedOperationException();
    }

    @Override
    public Integer getInitialChips()
    {
      throw new UnsupportedOperationException();
    }

    @Override
    public Double getAverageChipEv()
    {
      throw new UnsupportedOperationException();
    }

    @Override
    public BigDecimal getNetWon()
    {
      throw new UnsupportedOperationException();
    }

    @Override
    public BigDecimal getNetSpinEv()
    {
      throw new UnsupportedOperationException();
    }

    @Override
    public BigDecimal getNetPoolEv()
    {
      throw new UnsupportedOperationException();
    }

    @Override
    public BigDecimal getRakeBack()
    {
      throw new UnsupportedOperationException();
    }

    @Override
    public Long getTimePlayed()
    {
      throw new UnsupportedOperationException();
    }

    @Override
    public Integer getDaysPlayed()
    {
      throw new UnsupportedOperationException();
    }

    @Override
    public BigDecimal getFullRake()
    {
      throw new UnsupportedOperationException();
    }

    @Override
    public BigDecimal getNetSpinEvPlusRB()
    {
      throw new UnsupportedOperationException();
    }

    @Override
    public BigDecimal getNetSpinEvPlusRBPerHour()
    {
      throw new UnsupportedOperationException();
    }

    @Override
    public BigDecimal getNetPoolEvPlusRB()
    {
      throw new UnsupportedOperationException();
    }

    @Override
    public BigDecimal getNetPoolEvPlusRBPerHour()
    {
      throw new UnsupportedOperationException();
    }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableInfoBoxEntry fromJson(Json json)
  {
    Builder builder = ImmutableInfoBoxEntry.builder();
    if (json.limit != null)
    {
      builder.limit(json.limit);
    }
    if (json.rake != null)
    {
      builder.rake(json.rake);
    }
    if (json.tournamentsPlayed != null)
    {
      builder.tournamentsPlayed(json.tournamentsPlayed);
    }
    if (json.initialChips != null)
    {
      builder.initialChips(json.initialChips);
    }
    if (json.averageChipEv != null)
    {
      builder.averageChipEv(json.averageChipEv);
    }
    if (json.netWon != null)
    {
      builder.netWon(json.netWon);
    }
    if (json.netSpinEv != null)
    {
      builder.netSpinEv(json.netSpinEv);
    }
    if (json.netPoolEv != null)
    {
      builder.netPoolEv(json.netPoolEv);
    }
    if (json.rakeBack != null)
    {
      builder.rakeBack(json.rakeBack);
    }
    if (json.timePlayed != null)
    {
      builder.timePlayed(json.timePlayed);
    }
    if (json.daysPlayed != null)
    {
      builder.daysPlayed(json.daysPlayed);
    }
    return builder.build();
  }

  private static final long FULL_RAKE_LAZY_INIT_BIT = 1L;
  private transient volatile long lazyInitBitmap;
  private transient BigDecimal fullRake;
  private static final long NET_SPIN_EV_PLUS_R_B_LAZY_INIT_BIT = 2L;
  private transient BigDecimal netSpinEvPlusRB;
  private static final long NET_SPIN_EV_PLUS_R_B_PER_HOUR_LAZY_INIT_BIT = 4L;
  private transient BigDecimal netSpinEvPlusRBPerHour;
  private static final long NET_POOL_EV_PLUS_R_B_LAZY_INIT_BIT = 8L;
  private transient BigDecimal netPoolEvPlusRB;
  private static final long NET_POOL_EV_PLUS_R_B_PER_HOUR_LAZY_INIT_BIT = 16L;
  private transient BigDecimal netPoolEvPlusRBPerHour;

  @Override
  public BigDecimal getFullRake()
  {
    if ((this.lazyInitBitmap & FULL_RAKE_LAZY_INIT_BIT) == 0)
    {
      synchronized (this)
      {
        if ((this.lazyInitBitmap & FULL_RAKE_LAZY_INIT_BIT) == 0)
        {
          this.fullRake = Objects.requireNonNull(super.getFullRake(), "fullRake");
          this.lazyInitBitmap |= FULL_RAKE_LAZY_INIT_BIT;
        }
      }
    }
    return this.fullRake;
  }

  @Override
  public BigDecimal getNetSpinEvPlusRB()
  {
    if ((this.lazyInitBitmap & NET_SPIN_EV_PLUS_R_B_LAZY_INIT_BIT) == 0)
    {
      synchronized (this)
      {
        if ((this.lazyInitBitmap & NET_SPIN_EV_PLUS_R_B_LAZY_INIT_BIT) == 0)
        {
          this.netSpinEvPlusRB = Objects.requireNonNull(super.getNetSpinEvPlusRB(), "netSpinEvPlusRB");
          this.lazyInitBitmap |= NET_SPIN_EV_PLUS_R_B_LAZY_INIT_BIT;
        }
      }
    }
    return this.netSpinEvPlusRB;
  }

  @Override
  public BigDecimal getNetSpinEvPlusRBPerHour()
  {
    if ((this.lazyInitBitmap & NET_SPIN_EV_PLUS_R_B_PER_HOUR_LAZY_INIT_BIT) == 0)
    {
      synchronized (this)
      {
        if ((this.lazyInitBitmap & NET_SPIN_EV_PLUS_R_B_PER_HOUR_LAZY_INIT_BIT) == 0)
        {
          this.netSpinEvPlusRBPerHour = Objects.requireNonNull(super.getNetSpinEvPlusRBPerHour(), "netSpinEvPlusRBPerHour");
          this.lazyInitBitmap |= NET_SPIN_EV_PLUS_R_B_PER_HOUR_LAZY_INIT_BIT;
        }
      }
    }
    return this.netSpinEvPlusRBPerHour;
  }

  @Override
  public BigDecimal getNetPoolEvPlusRB()
  {
    if ((this.lazyInitBitmap & NET_POOL_EV_PLUS_R_B_LAZY_INIT_BIT) == 0)
    {
      synchronized (this)
      {
        if ((this.lazyInitBitmap & NET_POOL_EV_PLUS_R_B_LAZY_INIT_BIT) == 0)
        {
          this.netPoolEvPlusRB = Objects.requireNonNull(super.getNetPoolEvPlusRB(), "netPoolEvPlusRB");
          this.lazyInitBitmap |= NET_POOL_EV_PLUS_R_B_LAZY_INIT_BIT;
        }
      }
    }
    return this.netPoolEvPlusRB;
  }

  @Override
  public BigDecimal getNetPoolEvPlusRBPerHour()
  {
    if ((this.lazyInitBitmap & NET_POOL_EV_PLUS_R_B_PER_HOUR_LAZY_INIT_BIT) == 0)
    {
      synchronized (this)
      {
        if ((this.lazyInitBitmap & NET_POOL_EV_PLUS_R_B_PER_HOUR_LAZY_INIT_BIT) == 0)
        {
          this.netPoolEvPlusRBPerHour = Objects.requireNonNull(super.getNetPoolEvPlusRBPerHour(), "netPoolEvPlusRBPerHour");
          this.lazyInitBitmap |= NET_POOL_EV_PLUS_R_B_PER_HOUR_LAZY_INIT_BIT;
        }
      }
    }
    return this.netPoolEvPlusRBPerHour;
  }

  public static ImmutableInfoBoxEntry copyOf(InfoBoxEntry instance)
  {
    if (instance instanceof ImmutableInfoBoxEntry)
    {
      return (ImmutableInfoBoxEntry) instance;
    }
    return ImmutableInfoBoxEntry.builder()
        .from(instance)
        .build();
  }

  @Generated(from = "InfoBoxEntry", generator = "Immutables")
  private static class SerialForm implements Serializable {
    private static final long serialVersionUID = 0;
    
    private final String[] names;
    
    private final Object[] values;

    SerialForm(ImmutableInfoBoxEntry instance)
    {
      List<String> names = new ArrayList<String>(11);
      List<Object> values = new ArrayList<Object>(11);
      
      names.add("limit");
      values.add(instance.getLimit());
      
      names.add("rake");
      values.add(instance.getRake());
      
      names.add("tournamentsPlayed");
      values.add(instance.getTournamentsPlayed());
      
      names.add("initialChips");
      values.add(instance.getInitialChips());
      
      names.add("averageChipEv");
      values.add(instance.getAverageChipEv());
      
      names.add("netWon");
      values.add(instance.getNetWon());
      
      names.add("netSpinEv");
      values.add(instance.getNetSpinEv());
      
      names.add("netPoolEv");
      values.add(instance.getNetPoolEv());
      
      names.add("rakeBack");
      values.add(instance.getRakeBack());
      
      names.add("timePlayed");
      values.add(instance.getTimePlayed());
      
      names.add("daysPlayed");
      values.add(instance.getDaysPlayed());
      
      this.names = names.toArray(new String[names.size()]);
      this.values = values.toArray();
    }

    Object readResolve()
    {
      Builder builder = ImmutableInfoBoxEntry.builder();
      
      for (int i = 0; i < this.names.length; i++)
      {
        String name = this.names[i];
        
        if ("limit".equals(name))
          builder.limit((FullBuyIn) toSingle("limit", this.values[i]));
        else if ("rake".equals(name))
          builder.rake((BigDecimal) toSingle("rake", this.values[i]));
        else if ("tournamentsPlayed".equals(name))
          builder.tournamentsPlayed((Integer) toSingle("tournamentsPlayed", this.values[i]));
        else if ("initialChips".equals(name))
          builder.initialChips((Integer) toSingle("initialChips", this.values[i]));
        else if ("averageChipEv".equals(name))
          builder.averageChipEv((Double) toSingle("averageChipEv", this.values[i]));
        else if ("netWon".equals(name))
          builder.netWon((BigDecimal) toSingle("netWon", this.values[i]));
        else if ("netSpinEv".equals(name))
          builder.netSpinEv((BigDecimal) toSingle("netSpinEv", this.values[i]));
        else if ("netPoolEv".equals(name))
          builder.netPoolEv((BigDecimal) toSingle("netPoolEv", this.values[i]));
        else if ("rakeBack".equals(name))
          builder.rakeBack((BigDecimal) toSingle("rakeBack", this.values[i]));
        else if ("timePlayed".equals(name))
          builder.timePlayed((Long) toSingle("timePlayed", this.values[i]));
        else if ("daysPlayed".equals(name))
          builder.daysPlayed((Integer) toSingle("daysPlayed", this.values[i]));
      }
      return builder.build();
    }

    private static Object toSingle(String attribute, Object value)
    {
      if (value instanceof Object[])
      {
        Object[] elements = (Object[]) value;
        if (elements.length == 1)
        {
          return elements[0];
        }
        throw new IllegalStateException("Cannot extract scalar value for attribute '" + attribute + "'" +
                " from array of length " + elements.length);
      }
      return value;
    }
  }

  private Object writeReplace()
  {
    return new SerialForm(this);
  }

  public static Builder builder()
  {
    return new Builder();
  }


  @Generated(from = "InfoBoxEntry", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder
  {
    private static final long INIT_BIT_LIMIT = 0x1L;
    private static final long INIT_BIT_RAKE = 0x2L;
    private static final long INIT_BIT_TOURNAMENTS_PLAYED = 0x4L;
    private static final long INIT_BIT_INITIAL_CHIPS = 0x8L;
    private static final long INIT_BIT_AVERAGE_CHIP_EV = 0x10L;
    private static final long INIT_BIT_NET_WON = 0x20L;
    private static final long INIT_BIT_NET_SPIN_EV = 0x40L;
    private static final long INIT_BIT_NET_POOL_EV = 0x80L;
    private static final long INIT_BIT_RAKE_BACK = 0x100L;
    private static final long INIT_BIT_TIME_PLAYED = 0x200L;
    private static final long INIT_BIT_DAYS_PLAYED = 0x400L;
    private long initBits = 0x7ffL;

    private @Nullable FullBuyIn limit;
    private @Nullable BigDecimal rake;
    private @Nullable Integer tournamentsPlayed;
    private @Nullable Integer initialChips;
    private @Nullable Double averageChipEv;
    private @Nullable BigDecimal netWon;
    private @Nullable BigDecimal netSpinEv;
    private @Nullable BigDecimal netPoolEv;
    private @Nullable BigDecimal rakeBack;
    private @Nullable Long timePlayed;
    private @Nullable Integer daysPlayed;

    private Builder() {
    }

    @CanIgnoreReturnValue 
    public final Builder from(InfoBoxEntry instance)
    {
      Objects.requireNonNull(instance, "instance");
      limit(instance.getLimit());
      rake(instance.getRake());
      tournamentsPlayed(instance.getTournamentsPlayed());
      initialChips(instance.getInitialChips());
      averageChipEv(instance.getAverageChipEv());
      netWon(instance.getNetWon());
      netSpinEv(instance.getNetSpinEv());
      netPoolEv(instance.getNetPoolEv());
      rakeBack(instance.getRakeBack());
      timePlayed(instance.getTimePlayed());
      daysPlayed(instance.getDaysPlayed());
      return this;
    }

    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder limit(FullBuyIn limit)
    {
      this.limit = Objects.requireNonNull(limit, "limit");
      initBits &= ~INIT_BIT_LIMIT;
      return this;
    }

    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder rake(BigDecimal rake)
    {
      this.rake = Objects.requireNonNull(rake, "rake");
      initBits &= ~INIT_BIT_RAKE;
      return this;
    }

    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder tournamentsPlayed(Integer tournamentsPlayed)
    {
      this.tournamentsPlayed = Objects.requireNonNull(tournamentsPlayed, "tournamentsPlayed");
      initBits &= ~INIT_BIT_TOURNAMENTS_PLAYED;
      return this;
    }

    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder initialChips(Integer initialChips)
    {
      this.initialChips = Objects.requireNonNull(initialChips, "initialChips");
      initBits &= ~INIT_BIT_INITIAL_CHIPS;
      return this;
    }

    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder averageChipEv(Double averageChipEv)
    {
      this.averageChipEv = Objects.requireNonNull(averageChipEv, "averageChipEv");
      initBits &= ~INIT_BIT_AVERAGE_CHIP_EV;
      return this;
    }

    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder netWon(BigDecimal netWon)
    {
      this.netWon = Objects.requireNonNull(netWon, "netWon");
      initBits &= ~INIT_BIT_NET_WON;
      return this;
    }

    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder netSpinEv(BigDecimal netSpinEv)
    {
      this.netSpinEv = Objects.requireNonNull(netSpinEv, "netSpinEv");
      initBits &= ~INIT_BIT_NET_SPIN_EV;
      return this;
    }

    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder netPoolEv(BigDecimal netPoolEv)
    {
      this.netPoolEv = Objects.requireNonNull(netPoolEv, "netPoolEv");
      initBits &= ~INIT_BIT_NET_POOL_EV;
      return this;
    }

    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder rakeBack(BigDecimal rakeBack)
    {
      this.rakeBack = Objects.requireNonNull(rakeBack, "rakeBack");
      initBits &= ~INIT_BIT_RAKE_BACK;
      return this;
    }

    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder timePlayed(Long timePlayed)
    {
      this.timePlayed = Objects.requireNonNull(timePlayed, "timePlayed");
      initBits &= ~INIT_BIT_TIME_PLAYED;
      return this;
    }

    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder daysPlayed(Integer daysPlayed)
    {
      this.daysPlayed = Objects.requireNonNull(daysPlayed, "daysPlayed");
      initBits &= ~INIT_BIT_DAYS_PLAYED;
      return this;
    }

    public ImmutableInfoBoxEntry build()
    {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInfoBoxEntry(
          limit,
          rake,
          tournamentsPlayed,
          initialChips,
          averageChipEv,
          netWon,
          netSpinEv,
          netPoolEv,
          rakeBack,
          timePlayed,
          daysPlayed);
    }

    private String formatRequiredAttributesMessage()
    {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_LIMIT) != 0) attributes.add("limit");
      if ((initBits & INIT_BIT_RAKE) != 0) attributes.add("rake");
      if ((initBits & INIT_BIT_TOURNAMENTS_PLAYED) != 0) attributes.add("tournamentsPlayed");
      if ((initBits & INIT_BIT_INITIAL_CHIPS) != 0) attributes.add("initialChips");
      if ((initBits & INIT_BIT_AVERAGE_CHIP_EV) != 0) attributes.add("averageChipEv");
      if ((initBits & INIT_BIT_NET_WON) != 0) attributes.add("netWon");
      if ((initBits & INIT_BIT_NET_SPIN_EV) != 0) attributes.add("netSpinEv");
      if ((initBits & INIT_BIT_NET_POOL_EV) != 0) attributes.add("netPoolEv");
      if ((initBits & INIT_BIT_RAKE_BACK) != 0) attributes.add("rakeBack");
      if ((initBits & INIT_BIT_TIME_PLAYED) != 0) attributes.add("timePlayed");
      if ((initBits & INIT_BIT_DAYS_PLAYED) != 0) attributes.add("daysPlayed");
      return "Cannot build InfoBoxEntry, some of required attributes are not set " + attributes;
    }
  }
}
