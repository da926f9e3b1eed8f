package com.zalvitia.filtering.filters;

import java.util.Optional;

import org.jooq.Field;

/**
 * A generic filter comparing a field based on an operation.
 * @param field
 * @param operation
 * @param first
 * @param second
 * @param <T>
 */
public record SimpleFieldFilter<T>(
    Field<T> field,
    FilterOperation operation,
    T first,
    Optional<T> second
) implements GamesFilter<T> {

  /**
   * All simple filters share this ID, whatever field they target.
   */
  public static final GameFilterID filterId = GameFilterID.create("simpleFilter");

  @Override
  public GameFilterID getFilterID() {
    return filterId;
  }

  @Override
  public Field<T> getFieldName() {
    return this.field;
  }

  @Override
  public FilterOperation getFilterOperation() {
    return this.operation;
  }

  @Override
  public T filterValue() {
    return this.first;
  }

  @Override
  public Optional<Field<T>> getSecondFieldName() {
    // Any second value is compared with the same field.
    return Optional.empty();
  }

  @Override
  public Optional<T> secondFilterValue() {
    // Returned as stored, so pass Optional.empty() rather than null when there is no second value.
    return this.second;
  }
}
