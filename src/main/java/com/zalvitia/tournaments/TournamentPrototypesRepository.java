/*
 * Declares storage for tournament prototypes: lookups by tournament id with or without hands, a
 * count, batch save and remove, and clearing everything.
 */
package com.zalvitia.tournaments;

import com.zalvitia.tournaments.data.PokerTournamentPrototype;

import java.util.List;

public interface TournamentPrototypesRepository {


    List<PokerTournamentPrototype> findAll(List<String> tournamentIds);

    int count();

    Iterable<PokerTournamentPrototype> findAllWithHands(List<String> tournamentIds);

    void save(List<PokerTournamentPrototype> prototypes);

    void remove(List<PokerTournamentPrototype> prototypes);

    void clear();

}
