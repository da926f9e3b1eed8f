package com.zalvitia.summary;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zalvitia.summary.data.GamesSummary;
import com.zalvitia.summary.data.ResultsCalculationStatus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "ResultsState", generator = "Immutables")
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableResultsState
    extends ResultsState
    implements Serializable
{
  private final ImmutableList<GamesSummary> summariesList;
  private final ResultsCalculationStatus calculationStatus;

  private ImmutableResultsState(ImmutableResultsState.Builder builder)
  {
    if(builder.summariesListIsSet())
    {
      initShim.summariesList(builder.summariesList.build());
    }

    if(builder.calculationStatus != null)
    {
      initShim.calculationStatus(builder.calculationStatus);
    }

    this.summariesList = initShim.getSummariesList();
    this.calculationStatus = initShim.getCalculationStatus();
    this.initShim = null;
  }

  private ImmutableResultsState(ImmutableList<GamesSummary> summariesList, ResultsCalculationStatus calculationStatus)
  {
    this.summariesList = summariesList;
    this.calculationStatus = calculationStatus;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "ResultsState", generator = "Immutables")
  private final class InitShim
  {
    private byte summariesListBuildStage = STAGE_UNINITIALIZED;
    private ImmutableList<GamesSummary> summariesList;

    ImmutableList<GamesSummary> getSummariesList()
    {
      if(summariesListBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());

      if(summariesListBuildStage == STAGE_UNINITIALIZED)
      {
        summariesListBuildStage = STAGE_INITIALIZING;
        this.summariesList = ImmutableList.copyOf(ImmutableResultsState.super.getSummariesList());
        summariesListBuildStage = STAGE_INITIALIZED;
      }

      return this.summariesList;
    }

    void summariesList(ImmutableList<GamesSummary> summariesList)
    {
      this.summariesList = summariesList;
      summariesListBuildStage = STAGE_INITIALIZED;
    }

    private byte calculationStatusBuildStage = STAGE_UNINITIALIZED;
    private ResultsCalculationStatus calculationStatus;

    ResultsCalculationStatus getCalculationStatus()
    {
      if(calculationStatusBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());

      if(calculationStatusBuildStage == STAGE_UNINITIALIZED)
      {
        calculationStatusBuildStage = STAGE_INITIALIZING;
        this.calculationStatus = Objects.requireNonNull(ImmutableResultsState.super.getCalculationStatus(), "calculationStatus");
        calculationStatusBuildStage = STAGE_INITIALIZED;
      }

      return this.calculationStatus;
    }

    void calculationStatus(ResultsCalculationStatus calculationStatus)
    {
      this.calculationStatus = calculationStatus;
      calculationStatusBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage()
    {
      List<String> attributes = new ArrayList<>();

      if(summariesListBuildStage == STAGE_INITIALIZING)
        attributes.add("summariesList");

      if(calculationStatusBuildStage == STAGE_INITIALIZING)
        attributes.add("calculationStatus");

      return "Cannot build ResultsState, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code summariesList} attribute
   */
  @Override
  public ImmutableList<GamesSummary> getSummariesList()
  {
    InitShim shim = this.initShim;

    return shim != null
        ? shim.getSummariesList()
        : this.summariesList;
  }

  /**
   * @return The value of the {@code calculationStatus} attribute
   */
  @Override
  public ResultsCalculationStatus getCalculationStatus()
  {
    InitShim shim = this.initShim;

    return shim != null
        ? shim.getCalculationStatus()
        : this.calculationStatus;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ResultsState#getSummariesList() summariesList} attribute.
   * @param value A new value for summariesList
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResultsState withSummariesList(GamesSummary... value)
  {
    ImmutableList<GamesSummary> newValue = ImmutableList.copyOf(value);
    return new ImmutableResultsState(newValue, this.calculationStatus);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ResultsState#getSummariesList() summariesList} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * <p><em>If the same collection passed as an argument, the collection will not be re-added.</em>
   * @param elements An iterable of summariesList elements
   * @return A modified copy of {@code this} object
   */
  public final ImmutableResultsState withSummariesList(Iterable<? extends GamesSummary> elements)
  {
    if(this.summariesList == elements)
      return this;
    ImmutableList<GamesSummary> newValue = ImmutableList.copyOf(elements);
    return new ImmutableResultsState(newValue, this.calculationStatus);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ResultsState#getCalculationStatus() calculationStatus} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for calculationStatus
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableResultsState withCalculationStatus(ResultsCalculationStatus value)
  {
    ResultsCalculationStatus newValue = Objects.requireNonNull(value, "calculationStatus");
    if(this.calculationStatus == newValue)
      return this;
    return new ImmutableResultsState(this.summariesList, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableResultsState} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another)
  {
    if(this == another)
      return true;
    return another instanceof ImmutableResultsState && equalTo(0, (ImmutableResultsState) another);
  }

  private boolean equalTo(int synthetic, ImmutableResultsState another)
  {
    return summariesList.equals(another.summariesList) && calculationStatus.equals(another.calculationStatus);
  }

  /**
   * Computes a hash code from attributes: {@code summariesList}, {@code calculationStatus}.
   * @return hashCode value
   */
  @Override
  public int hashCode()
  {
    int h = 5381;
    h += (h << 5) + summariesList.hashCode();
    h += (h << 5) + calculationStatus.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ResultsState} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString()
  {
    return MoreObjects.toStringHelper("ResultsState")
        .omitNullValues()
        .add("summariesList", summariesList)
        .add("calculationStatus", calculationStatus)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link ResultsState} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ResultsState instance
   */
  public static ImmutableResultsState copyOf(ResultsState instance)
  {
    if(instance instanceof ImmutableResultsState)
    {
      return (ImmutableResultsState) instance;
    }
    return ImmutableResultsState.builder()
        .from(instance)
        .build();
  }

  @Generated(from = "ResultsState", generator = "Immutables")
  private static class SerialForm
      implements Serializable
  {
    private static final long serialVersionUID = 0L;

    private final String[] names;
    private final Object[] values;

    SerialForm(ImmutableResultsState instance)
    {
      List<String> names = new ArrayList<>(2);
      List<Object> values = new ArrayList<>(2);

      if(!instance.getSummariesList().isEmpty())
      {
        names.add("summariesList");
        values.add(instance.getSummariesList().toArray());
      }
      names.add("calculationStatus");
      values.add(instance.getCalculationStatus());
      this.names = names.toArray(new String[names.size()]);
      this.values = values.toArray();
    }

    Object readResolve()
    {
      Builder builder = ImmutableResultsState.builder();

      for(int i = 0; i < this.names.length; i++)
      {
        String name = this.names[i];

        if("summariesList".equals(name))
        {
          Object[] item = (Object[]) toArray(this.values[i]);
          for(Object e : item)
          {
            builder.addSummariesList((GamesSummary) e);
          }
        }
        else
        if("calculationStatus".equals(name))
        {
          builder.calculationStatus((ResultsCalculationStatus) toSingle("calculationStatus", this.values[i]));
        }
      }

      return builder.build();
    }

    private static Object toSingle(String attribute, Object value)
    {
      if(value instanceof Object[])
      {
        Object[] elements = (Object[]) value;
        if(elements.length == 1)
        {
          return elements[0];
        }
        throw new IllegalStateException("Cannot extract scalar value for attribute '" +
            attribute +
            "' from array of length " +
            elements.length);
      }
      return value;
    }

    private static Object[] toArray(@Nullable Object value)
    {
      if(value == null)
      {
        return new Object[0];
      }
      if(value instanceof Object[])
      {
        return (Object[]) value;
      }
      return new Object[]{ value };
    }
  }

  private Object writeReplace()
  {
    return new SerialForm(this);
  }

  /**
   * Creates a builder for {@link ImmutableResultsState ImmutableResultsState}.
   * <pre>
   * ImmutableResultsState.builder()
   *    .addSummariesList|addAllSummariesList(com.zalvitia.summary.data.GamesSummary) // {@link ResultsState#getSummariesList() summariesList} elements
   *    .calculationStatus(com.zalvitia.summary.data.ResultsCalculationStatus) // {@link ResultsState#getCalculationStatus() calculationStatus}
   *    .build();
   * </pre>
   * @return A new ImmutableResultsState builder
   */
  public static ImmutableResultsState.Builder builder()
  {
    return new ImmutableResultsState.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableResultsState ImmutableResultsState}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ResultsState", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder
  {
    private static final long OPT_BIT_SUMMARIES_LIST = 0x1L;
    private long optBits;

    private ImmutableList.Builder<GamesSummary> summariesList = ImmutableList.builder();
    private @Nullable ResultsCalculationStatus calculationStatus;

    private Builder()
    {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ResultsState} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(ResultsState instance)
    {
      Objects.requireNonNull(instance, "instance");
      addAllSummariesList(instance.getSummariesList());
      calculationStatus(instance.getCalculationStatus());
      return this;
    }

    /**
     * Adds one element to {@link ResultsState#getSummariesList() summariesList} list.
     * @param element A summariesList element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder addSummariesList(GamesSummary element)
    {
      this.summariesList.add(element);
      optBits |= OPT_BIT_SUMMARIES_LIST;
      return this;
    }

    /**
     * Adds elements to {@link ResultsState#getSummariesList() summariesList} list.
     * @param elements An array of summariesList elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder addSummariesList(GamesSummary... elements)
    {
      this.summariesList.add(elements);
      optBits |= OPT_BIT_SUMMARIES_LIST;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ResultsState#getSummariesList() summariesList} list.
     * @param elements An iterable of summariesList elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder summariesList(Iterable<? extends GamesSummary> elements)
    {
      this.summariesList = ImmutableList.builder();
      return addAllSummariesList(elements);
    }

    /**
     * Adds elements to {@link ResultsState#getSummariesList() summariesList} list.
     * @param elements An iterable of summariesList elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder addAllSummariesList(Iterable<? extends GamesSummary> elements)
    {
      this.summariesList.addAll(elements);
      optBits |= OPT_BIT_SUMMARIES_LIST;
      return this;
    }

    /**
     * Initializes the value for the {@link ResultsState#getCalculationStatus() calculationStatus} attribute.
     * @param calculationStatus The value for calculationStatus 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder calculationStatus(ResultsCalculationStatus calculationStatus)
    {
      this.calculationStatus = Objects.requireNonNull(calculationStatus, "calculationStatus");
      return this;
    }

    /**
     * Builds a new {@link ImmutableResultsState ImmutableResultsState}.
     * @return An immutable instance of ResultsState
     */
    public ImmutableResultsState build()
    {
      return new ImmutableResultsState(this);
    }

    private boolean summariesListIsSet()
    {
      return (optBits & OPT_BIT_SUMMARIES_LIST) != 0;
    }
  }
}
