/*
 * Wires the app's persistence and time services. Each repository interface is bound to its SQLite
 * implementation and the clock interfaces to their concrete classes, all as singletons. The
 * build's git.properties resource is offered as a Properties object named "gitProperties".
 */
package com.zalvitia.infrastructure;

import com.google.inject.AbstractModule;
import com.google.inject.Provides;
import com.google.inject.Scopes;
import com.google.inject.name.Named;
import com.zalvitia.charts.ChartsRepository;
import com.zalvitia.charts.SQLiteChartsRepository;
import com.zalvitia.handhistory.locations.HandHistoryLocationsRepository;
import com.zalvitia.handhistory.locations.PendingFilesRepository;
import com.zalvitia.handhistory.locations.SQLiteHandHistoryLocationsRepository;
import com.zalvitia.handhistory.locations.SQLitePendingFilesRepository;
import com.zalvitia.handhistory.locations.SQLiteSourceFilesRepository;
import com.zalvitia.handhistory.locations.SourceFilesRepository;
import com.zalvitia.main.ClockProvider;
import com.zalvitia.main.DefaultClockProvider;
import com.zalvitia.poolev.db.PoolEvConfigurationsRepository;
import com.zalvitia.poolev.db.SQLitePoolEvConfigurationsRepository;
import com.zalvitia.time.ClockService;
import com.zalvitia.time.ClockWithDayStartOffset;
import com.zalvitia.tournaments.SQLiteTournamentPrototypeRepository;
import com.zalvitia.tournaments.SQLiteTournamentRepository;
import com.zalvitia.tournaments.TournamentPrototypesRepository;
import com.zalvitia.tournaments.TournamentsRepository;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class GuiceModule extends AbstractModule {

  @Override
  protected void configure() {
    // Singleton scope gives one shared instance per injector, so every class asking for the same
    // interface sees the same repository object and its state.
    bind(HandHistoryLocationsRepository.class)
        .to(SQLiteHandHistoryLocationsRepository.class)
        .in(Scopes.SINGLETON);
    bind(TournamentPrototypesRepository.class)
        .to(SQLiteTournamentPrototypeRepository.class)
        .in(Scopes.SINGLETON);
    bind(TournamentsRepository.class).to(SQLiteTournamentRepository.class).in(Scopes.SINGLETON);
    bind(PendingFilesRepository.class).to(SQLitePendingFilesRepository.class).in(Scopes.SINGLETON);
    bind(PoolEvConfigurationsRepository.class)
        .to(SQLitePoolEvConfigurationsRepository.class)
        .in(Scopes.SINGLETON);
    bind(ChartsRepository.class).to(SQLiteChartsRepository.class).in(Scopes.SINGLETON);
    bind(SourceFilesRepository.class).to(SQLiteSourceFilesRepository.class).in(Scopes.SINGLETON);
    bind(ClockService.class).to(ClockWithDayStartOffset.class).in(Scopes.SINGLETON);
    bind(ClockProvider.class).to(DefaultClockProvider.class).in(Scopes.SINGLETON);
  }

  @Provides
  @Named("gitProperties")
  public Properties getMyProperties() throws IOException {
    try {
      final InputStream gitPropertiesResource =
          getClass().getClassLoader().getResourceAsStream("git.properties");
      final Properties p = new Properties();
      p.load(gitPropertiesResource);
      return p;
    } catch (IOException e) {
      return new Properties();
    }
  }
}
