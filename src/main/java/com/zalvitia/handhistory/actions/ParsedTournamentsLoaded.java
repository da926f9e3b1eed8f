/*
 * Carries tournament data as a list of pages, built either from a set of pages or from tournaments
 * wrapped into a single page, and read back through getPages.
 */
package com.zalvitia.handhistory.actions;

import com.zalvitia.flow.Action;
import com.zalvitia.tournaments.gui.tournamenttree.data.PageOfTournaments;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Action for when tournaments have been parsed and loaded.
 */
public class ParsedTournamentsLoaded implements Action {

  final List<PageOfTournaments> pages;

  /**
   * The pages are sorted by getStart so their order is fixed by page start, since a plain Set
   * gives no order to rely on.
   */
  public ParsedTournamentsLoaded(Set<PageOfTournaments> pages) {
    this.pages = pages.stream()
        .sorted(Comparator.comparing(PageOfTournaments::getStart))
        .collect(Collectors.toList());
  }

  public ParsedTournamentsLoaded(PokerTournament tournaments) {
    this(List.of(tournaments));
  }

  /**
   * All tournaments go into one page starting at 0 with the list size as its count; for example,
   * 25 tournaments give PageOfTournaments.create(0, 25, list).
   */
  public ParsedTournamentsLoaded(List<PokerTournament> tournaments) {
    this.pages =
        Collections.singletonList(PageOfTournaments.create(0, tournaments.size(), tournaments));
  }

  public List<PageOfTournaments> getPages() {
    return pages;
  }

}
