/*
 * Sets up the app's SQLite storage. It picks a folder and file name per OS, builds a pooled JDBC
 * data source on that file, runs Flyway migrations from the classpath and offers a jOOQ DSLContext
 * over the data source. Since migrate() runs in configure(), the schema is current before the
 * injector exists, and so before anything can obtain the DSLContext.
 */
package com.zalvitia.infrastructure;

import com.google.inject.AbstractModule;
import com.google.inject.Provides;
import com.google.inject.Scopes;
import com.zalvitia.App;
import com.zalvitia.gamesimport.FileSystemProvider;
import com.zalvitia.gamesimport.UserFilesystemProvider;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import javax.inject.Singleton;
import javax.sql.DataSource;

import org.apache.commons.dbcp2.BasicDataSource;
import org.flywaydb.core.Flyway;
import org.immutables.value.Value;
import org.jooq.DSLContext;
import org.jooq.SQLDialect;
import org.jooq.impl.DataSourceConnectionProvider;
import org.jooq.impl.DefaultConfiguration;
import org.jooq.impl.DefaultDSLContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Migration files are stored under <code>classpath:db/migration</code>.
 */
public class FlywayModule extends AbstractModule {
  private static final Logger LOG = LoggerFactory.getLogger(FlywayModule.class);
  public static String DATABASE_NAME = "zalvitia.sql.db";
  public static String DATABASE_NAME_HAND_HISTORY_CHECKING = "zalvitia-hh-checking.sql.db";

  private Flyway instance;

  @Override
  protected void configure() {
    // Calls dataSource() directly rather than through Guice, so Flyway gets its own pool; it still
    // opens the same file because both go through getDatabasePath().
    instance =
        Flyway.configure().dataSource(dataSource()).locations("classpath:db/migration").load();
    instance.migrate();
    bind(Flyway.class).toInstance(instance);
    bind(FileSystemProvider.class).to(UserFilesystemProvider.class).in(Scopes.SINGLETON);
  }

  @Provides
  @Singleton
  public DSLContext dslContext(DataSource dataSource) {
    DefaultConfiguration config = new DefaultConfiguration();
    // Each query borrows a pooled connection and hands it back afterwards, instead of holding one
    // connection for the context's lifetime.
    config.setConnectionProvider(new DataSourceConnectionProvider(dataSource));
    config.setSQLDialect(SQLDialect.SQLITE);
    LOG.info("Creating new dsl context");
    return new DefaultDSLContext(config);
  }

  @Provides
  @Singleton
  public DataSource dataSource() {
    BasicDataSource dataSource = new BasicDataSource();

    dataSource.setDriverClassName("org.sqlite.JDBC");
    dataSource.setUrl("jdbc:sqlite:" + getDatabasePath());
    dataSource.setUsername("sa");
    dataSource.setPassword("");
    // These pairs reach the SQLite driver with every new connection; WAL journaling with NORMAL
    // sync favours write speed over durability on power loss.
    dataSource.addConnectionProperty("cache_size", "1000");
    dataSource.addConnectionProperty("synchronous", "NORMAL");
    dataSource.addConnectionProperty("temp_store", "MEMORY");
    dataSource.addConnectionProperty("journal_mode", "WAL");

    dataSource.addConnectionProperty("LOCKING_MODE", "EXCLUSIVE");

    LOG.info("Creating new data source");

    return dataSource;
  }

  @Value.Lazy
  public String getDatabasePath() {
    final String os = System.getProperty("os.name").toLowerCase(Locale.ROOT);
    String zalviTiaFolder = ".";
    if (os.contains("windows")) {
      zalviTiaFolder =
          System.getProperty("user.home")
              + File.separatorChar
              + "My Documents"
              + File.separatorChar
              + "ZalviTia";
    } else if (os.contains("linux")) {
      zalviTiaFolder =
          File.separatorChar + System.getProperty("user.home") + File.separatorChar + "ZalviTia";
    }
    Path path = Path.of(zalviTiaFolder);
    if (!Files.exists(path)) {
      try {
        Files.createDirectories(path);
      } catch (IOException e) {
        // A failed mkdir is only logged; the path is still returned, and the error surfaces when
        // SQLite opens the file.
        LOG.error("Database file creation failed", e);
      }
    }
    // Hand-history checking uses its own file in the same folder, so that mode does not write to
    // the main database file.
    if (App.isHandHistoryChecking()) {
      return zalviTiaFolder + File.separatorChar + DATABASE_NAME_HAND_HISTORY_CHECKING;
    }
    return zalviTiaFolder + File.separatorChar + DATABASE_NAME;
  }
}
