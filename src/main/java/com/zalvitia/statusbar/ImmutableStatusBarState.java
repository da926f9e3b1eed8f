package com.zalvitia.statusbar;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zalvitia.statusbar.data.StatusMessage;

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

@ParametersAreNonnullByDefault
@Generated(from = "StatusBarState", generator = "Immutables")
@CheckReturnValue
@Immutable
public final class ImmutableStatusBarState extends StatusBarState implements Serializable {
  private final ImmutableList<StatusMessage> messages;
  private final @Nullable String currentStatus;
  private final int currentParsingProgress;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableStatusBarState(Builder builder) {
    this.currentStatus = builder.currentStatus;
    if (builder.messagesIsSet()) {
      initShim.messages(builder.messages.build());
    }
    if (builder.currentParsingProgressIsSet()) {
      initShim.currentParsingProgress(builder.currentParsingProgress);
    }
    this.messages = initShim.getMessages();
    this.currentParsingProgress = initShim.getCurrentParsingProgress();
    this.initShim = null;
  }

  private ImmutableStatusBarState(
      ImmutableList<StatusMessage> messages,
      @Nullable String currentStatus,
      int currentParsingProgress) {
    this.messages = messages;
    this.currentStatus = currentStatus;
    this.currentParsingProgress = currentParsingProgress;
    this.initShim = null;
  }

  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "StatusBarState", generator = "Immutables")
  private final class InitShim {
    private byte messagesBuildStage = STAGE_UNINITIALIZED;
    private ImmutableList<StatusMessage> messages;

    ImmutableList<StatusMessage> getMessages() {
      if (messagesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (messagesBuildStage == STAGE_UNINITIALIZED) {
        messagesBuildStage = STAGE_INITIALIZING;
        this.messages = ImmutableList.copyOf(ImmutableStatusBarState.super.getMessages());
        messagesBuildStage = STAGE_INITIALIZED;
      }
      return this.messages;
    }

    void messages(ImmutableList<StatusMessage> messages) {
      this.messages = messages;
      messagesBuildStage = STAGE_INITIALIZED;
    }

    private byte currentParsingProgressBuildStage = STAGE_UNINITIALIZED;
    private int currentParsingProgress;

    int getCurrentParsingProgress() {
      if (currentParsingProgressBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (currentParsingProgressBuildStage == STAGE_UNINITIALIZED) {
        currentParsingProgressBuildStage = STAGE_INITIALIZING;
        this.currentParsingProgress = ImmutableStatusBarState.super.getCurrentParsingProgress();
        currentParsingProgressBuildStage = STAGE_INITIALIZED;
      }
      return this.currentParsingProgress;
    }

    void currentParsingProgress(int currentParsingProgress) {
      this.currentParsingProgress = currentParsingProgress;
      currentParsingProgressBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (messagesBuildStage == STAGE_INITIALIZING) attributes.add("messages");
      if (currentParsingProgressBuildStage == STAGE_INITIALIZING) attributes.add("currentParsingProgress");
      return "Cannot build StatusBarState, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code messages} attribute
   */
  @Override
  public ImmutableList<StatusMessage> getMessages() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getMessages()
        : this.messages;
  }

  /**
   * @return The value of the {@code currentStatus} attribute
   */
  @Override
  public Optional<String> getCurrentStatus() {
    return Optional.ofNullable(currentStatus);
  }

  /**
   * @return The value of the {@code currentParsingProgress} attribute
   */
  @Override
  public int getCurrentParsingProgress() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getCurrentParsingProgress()
        : this.currentParsingProgress;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatusBarState#getMessages() messages} attribute.
   * <p>A vararg array can be used to construct the value as follows:
   * <pre>
   * ImmutableStatusBarState.builder()
   *     .addMessages(com.zalvitia.statusbar.data.StatusMessage)
   *     .build();
   * </pre>
   * @param elements The non-null iterable elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableStatusBarState withMessages(StatusMessage... elements) {
    ImmutableList<StatusMessage> newValue = ImmutableList.copyOf(elements);
    return new ImmutableStatusBarState(newValue, this.currentStatus, this.currentParsingProgress);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatusBarState#getMessages() messages} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * <p><strong>If {@code elements} is an array, consider using the {@link #withMessages(StatusMessage...)} method instead, since the array would leak as a mutable collection element.</strong>
   * @param elements An iterable of messages elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableStatusBarState withMessages(Iterable<? extends StatusMessage> elements) {
    if (this.messages == elements) return this;
    ImmutableList<StatusMessage> newValue = ImmutableList.copyOf(elements);
    return new ImmutableStatusBarState(newValue, this.currentStatus, this.currentParsingProgress);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link StatusBarState#getCurrentStatus() currentStatus} attribute.
   * @param value The value for currentStatus
   * @return A modified copy of {@code this} object
   */
  public final ImmutableStatusBarState withCurrentStatus(String value) {
    String newValue = Objects.requireNonNull(value, "currentStatus");
    if (Objects.equals(this.currentStatus, newValue)) return this;
    return new ImmutableStatusBarState(this.messages, newValue, this.currentParsingProgress);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link StatusBarState#getCurrentStatus() currentStatus} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for currentStatus
   * @return A modified copy of {@code this} object
   */
  public final ImmutableStatusBarState withCurrentStatus(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.currentStatus, value)) return this;
    return new ImmutableStatusBarState(this.messages, value, this.currentParsingProgress);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StatusBarState#getCurrentParsingProgress() currentParsingProgress} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for currentParsingProgress
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStatusBarState withCurrentParsingProgress(int value) {
    if (this.currentParsingProgress == value) return this;
    return new ImmutableStatusBarState(this.messages, this.currentStatus, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStatusBarState} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStatusBarState
        && equalTo(0, (ImmutableStatusBarState) another);
  }

  private boolean equalTo(int synthetic, ImmutableStatusBarState another) {
    return messages.equals(another.messages)
        && Objects.equals(currentStatus, another.currentStatus)
        && currentParsingProgress == another.currentParsingProgress;
  }

  /**
   * Computes a hash code from attributes: {@code messages}, {@code currentStatus}, {@code currentParsingProgress}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + messages.hashCode();
    h += (h << 5) + Objects.hashCode(currentStatus);
    h += (h << 5) + currentParsingProgress;
    return h;
  }

  /**
   * Prints the immutable value {@code StatusBarState} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("StatusBarState")
        .omitNullValues()
        .add("messages", messages)
        .add("currentStatus", currentStatus)
        .add("currentParsingProgress", currentParsingProgress)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link StatusBarState} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable StatusBarState instance
   */
  public static ImmutableStatusBarState copyOf(StatusBarState instance) {
    if (instance instanceof ImmutableStatusBarState) {
      return (ImmutableStatusBarState) instance;
    }
    return ImmutableStatusBarState.builder()
        .from(instance)
        .build();
  }

  @Generated(from = "StatusBarState", generator = "Immutables")
  private static class SerialForm implements Serializable {
    private static final long serialVersionUID = 0L;
    private final String[] names;
    private final Object[] values;
    SerialForm(ImmutableStatusBarState instance) {
      List<String> names = new ArrayList<>(3);
      List<Object> values = new ArrayList<>(3);
      if (!instance.getMessages().isEmpty()) {
        names.add("messages");
        values.add(instance.getMessages().toArray());
      }
      if (instance.getCurrentStatus().isPresent()) {
        names.add("currentStatus");
        values.add(instance.getCurrentStatus().get());
      }
      names.add("currentParsingProgress");
      values.add(instance.getCurrentParsingProgress());
      this.names = names.toArray(new String[names.size()]);
      this.values = values.toArray();
    }
    Object readResolve() {
      Builder builder = new Builder();
      for (int i = 0; i < names.length; i++) {
        String name = names[i];
        if ("messages".equals(name)) {
          Object[] items = toArray(values[i]);
          for (Object e : items) {
            builder.addMessages((StatusMessage) e);
          }
          continue;
        }
        if ("currentStatus".equals(name)) {
          if (values[i] != null) {
            builder.currentStatus((String) values[i]);
          }
          continue;
        }
        if ("currentParsingProgress".equals(name)) {
          builder.currentParsingProgress((Integer) toSingle("currentParsingProgress", values[i]));
          continue;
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
      if (value == null) return new Object[0];
      if (value instanceof Object[]) return (Object[]) value;
      return new Object[] {value};
    }
  }

  private Object writeReplace() {
    return new SerialForm(this);
  }

  /**
   * Creates a builder for {@link ImmutableStatusBarState ImmutableStatusBarState}.
   * <pre>
   * ImmutableStatusBarState.builder()
   *    .addMessages(com.zalvitia.statusbar.data.StatusMessage) // {@link StatusBarState#getMessages() messages} elements
   *    .currentStatus(String) // optional {@link StatusBarState#getCurrentStatus() currentStatus}
   *    .currentParsingProgress(int) // optional {@link StatusBarState#getCurrentParsingProgress() currentParsingProgress}
   *    .build();
   * </pre>
   * @return A new ImmutableStatusBarState builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableStatusBarState ImmutableStatusBarState}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "StatusBarState", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long OPT_BIT_MESSAGES = 0x1L;
    private static final long OPT_BIT_CURRENT_PARSING_PROGRESS = 0x2L;
    private long optBits;

    private ImmutableList.Builder<StatusMessage> messages = ImmutableList.builder();
    private @Nullable String currentStatus;
    private int currentParsingProgress;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code StatusBarState} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(StatusBarState instance) {
      Objects.requireNonNull(instance, "instance");
      addAllMessages(instance.getMessages());
      Optional<String> currentStatusOptional = instance.getCurrentStatus();
      if (currentStatusOptional.isPresent()) {
        currentStatus(currentStatusOptional);
      }
      currentParsingProgress(instance.getCurrentParsingProgress());
      return this;
    }

    /**
     * Adds one element to {@link StatusBarState#getMessages() messages} list.
     * @param element A messages element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addMessages(StatusMessage element) {
      this.messages.add(element);
      optBits |= OPT_BIT_MESSAGES;
      return this;
    }

    /**
     * Adds elements to {@link StatusBarState#getMessages() messages} list.
     * @param elements An array of messages elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addMessages(StatusMessage... elements) {
      this.messages.add(elements);
      optBits |= OPT_BIT_MESSAGES;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link StatusBarState#getMessages() messages} list.
     * @param elements An iterable of messages elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder messages(Iterable<? extends StatusMessage> elements) {
      this.messages = ImmutableList.builder();
      return addAllMessages(elements);
    }

    /**
     * Adds elements to {@link StatusBarState#getMessages() messages} list.
     * @param elements An iterable of messages elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllMessages(Iterable<? extends StatusMessage> elements) {
      this.messages.addAll(elements);
      optBits |= OPT_BIT_MESSAGES;
      return this;
    }

    /**
     * Initializes the value for the {@link StatusBarState#getCurrentStatus() currentStatus} attribute.
     * @param currentStatus The value for currentStatus 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder currentStatus(String currentStatus) {
      this.currentStatus = Objects.requireNonNull(currentStatus, "currentStatus");
      return this;
    }

    /**
     * Initializes the optional value {@link StatusBarState#getCurrentStatus() currentStatus} to currentStatus.
     * @param currentStatus The value for currentStatus
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder currentStatus(Optional<String> currentStatus) {
      this.currentStatus = currentStatus.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link StatusBarState#getCurrentParsingProgress() currentParsingProgress} attribute.
     * @param currentParsingProgress The value for currentParsingProgress 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder currentParsingProgress(int currentParsingProgress) {
      this.currentParsingProgress = currentParsingProgress;
      optBits |= OPT_BIT_CURRENT_PARSING_PROGRESS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableStatusBarState ImmutableStatusBarState}.
     * @return An immutable instance of StatusBarState
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableStatusBarState build() {
      return new ImmutableStatusBarState(this);
    }

    private boolean messagesIsSet() {
      return (optBits & OPT_BIT_MESSAGES) != 0;
    }

    private boolean currentParsingProgressIsSet() {
      return (optBits & OPT_BIT_CURRENT_PARSING_PROGRESS) != 0;
    }
  }
}
