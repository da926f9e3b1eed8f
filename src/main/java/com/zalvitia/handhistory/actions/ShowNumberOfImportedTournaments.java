/*
 * Holds a count of imported tournaments and whether a zero count still shows a message, with
 * equality, hashing and text built from both fields in the style of a record. The count can be
 * read through two accessors that return the same field.
 */
package com.zalvitia.handhistory.actions;

import com.zalvitia.flow.Action;

import java.util.Objects;

/**
 * Action for displaying the number of imported tournaments.
 */
public final class ShowNumberOfImportedTournaments implements Action {

  private final long numberOfImportedTournaments;
  private final boolean showMessageIfZero;

  /**
   * The one-argument form turns the zero-count message on.
   */
  public ShowNumberOfImportedTournaments(long numberOfImportedTournaments) {
    this.numberOfImportedTournaments = numberOfImportedTournaments;
    this.showMessageIfZero = true;
  }

  public ShowNumberOfImportedTournaments(long numberOfImportedTournaments, boolean showMessageIfZero) {
    this.numberOfImportedTournaments = numberOfImportedTournaments;
    this.showMessageIfZero = showMessageIfZero;
  }

  public long getNumberOfImportedTournaments() {
    return numberOfImportedTournaments;
  }

  
  /**
   * Returns the same value as getNumberOfImportedTournaments, under a record-style name.
   */
  public long numberOfImportedTournaments() {
    return numberOfImportedTournaments;
  }

  public boolean showMessageIfZero() {
    return showMessageIfZero;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    // Requiring the exact same class keeps equals symmetric, so two instances are equal only when
    // both fields match.
    if (obj == null || obj.getClass() != this.getClass()) return false;
    var that = (ShowNumberOfImportedTournaments) obj;
    return this.numberOfImportedTournaments == that.numberOfImportedTournaments &&
        this.showMessageIfZero == that.showMessageIfZero;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal actions always hash alike.
    return Objects.hash(numberOfImportedTournaments, showMessageIfZero);
  }

  @Override
  public String toString() {
    return "ShowNumberOfImportedTournaments[" +
        "numberOfImportedTournaments=" + numberOfImportedTournaments + ", " +
        "showMessageIfZero=" + showMessageIfZero + ']';
  }

}
