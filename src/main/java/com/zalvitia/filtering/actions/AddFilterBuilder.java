/*
 * Carries one or two values of type T with a filter ID and an optional text flag, as a
 * FilterApplied action from which a filter can be built. The second value and the flag start
 * empty.
 */
package com.zalvitia.filtering.actions;

import com.zalvitia.filtering.filters.GameFilterID;

import java.util.Optional;

public class AddFilterBuilder<T> implements FilterApplied {

  private final T value;
  private final Optional<T> secondValue;
  private Optional<String> flag = Optional.empty();

  private final GameFilterID gameFilterId;

  public AddFilterBuilder(T value, GameFilterID filterId) {
    this.value = value;
    this.gameFilterId = filterId;
    this.secondValue = Optional.empty();
  }

  public AddFilterBuilder(T value, T secondValue, GameFilterID filterId) {
    this.value = value;
    // Optional.of throws on a null second value, so interval callers must pass both values.
    this.secondValue = Optional.of(secondValue);
    this.gameFilterId = filterId;
  }

  public T getValue() {
    return value;
  }

  public Optional<T> getSecondValue() {
    return secondValue;
  }

  public Optional<String> getFlag() {
    return flag;
  }

  /**
   * Optional.of also rejects null here, and once a flag is set it cannot be cleared.
   */
  public void setFlag(String flag) {
    this.flag = Optional.of(flag);
  }

  public GameFilterID getGameFilterId() {
    return gameFilterId;
  }
}
