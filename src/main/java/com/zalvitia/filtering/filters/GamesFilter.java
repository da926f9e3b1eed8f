package com.zalvitia.filtering.filters;

import java.io.Serializable;
import java.util.Optional;

import org.jooq.Field;

/**
 * A filter widget in a game hand or tournaments.
 */
public interface GamesFilter<T> extends Serializable {

  /**
   * Implementations return a static ID shared by every instance of the same filter kind.
   */
  GameFilterID getFilterID();

  /**
   * Field name to filter by
   *
   * @return
   */
  Field<T> getFieldName();

  FilterOperation getFilterOperation();

  /**
   * First value, which is the main value for the filter
   *
   * @return
   */
  T filterValue();

  /**
   * Empty in most implementations; the username filter supplies the poker room column here.
   */
  Optional<Field<T>> getSecondFieldName();

  /**
   * Filter value, optional.
   * But when present, then the filter uses this second
   * number along to filter rather than comparing to null.
   *
   * @return
   */
  Optional<T> secondFilterValue();

}
