CREATE TABLE source_files (
    filePath TEXT UNIQUE,
    modificationDate INTEGER,
    creationDate INTEGER,
    fileSize INTEGER
);

CREATE TABLE hand_history_locations (
    id INTEGER PRIMARY KEY,
    location TEXT UNIQUE,
    threshold INTEGER,
    tracking INTEGER
);

CREATE TABLE pendingFiles (
    path VARCHAR(150) UNIQUE,
    parsedCount INTEGER NOT NULL DEFAULT 0
);

CREATE TABLE parsed_files (
    path TEXT UNIQUE,
    status TEXT,
    tournament TEXT,
    filesSentToBackend INTEGER,
    importType TEXT,
    importationTime INTEGER
);

CREATE TABLE tournaments (
    id INTEGER PRIMARY KEY,
    tournamentId TEXT UNIQUE,
    gameTag TEXT,
    databaseName TEXT,
    buyIn REAL,
    fullBuyIn TEXT,
    currency TEXT,
    gameUsername TEXT,
    chipsWon INTEGER,
    adjustedChipsWinnings REAL,
    cashWon REAL,
    initialChips INTEGER,
    tournamentRake REAL,
    pokerRoom TEXT,
    prizePool REAL,
    startDate INTEGER,
    endDate INTEGER,
    heroFinishPlace TEXT,
    gameType TEXT,
    timezone TEXT,
    gameDurationInSeconds INTEGER,
    wasGameAbandoned INTEGER,
    spinEv REAL,
    showdown INTEGER,
    noShowdown INTEGER,
    poolEv REAL,
    wasTournamentSent INTEGER NOT NULL DEFAULT 0,
    pokerRoomRegion TEXT,
    startTime TEXT
);

CREATE TABLE hands (
    gameId TEXT UNIQUE,
    tournamentId TEXT,
    handId TEXT,
    gameDate INTEGER,
    zonedGameDate TEXT,
    game TEXT,
    gameType TEXT,
    effStackInBB REAL,
    heroPosition TEXT,
    sequence TEXT,
    chipsWon INTEGER,
    adjustedChipsWinnings REAL,
    showdown INTEGER,
    noShowdown INTEGER,
    starred INTEGER
);

CREATE TABLE prototype_tournament (
    tournamentId TEXT UNIQUE,
    gameTag TEXT,
    databaseName TEXT,
    buyIn REAL,
    fullBuyIn TEXT,
    currency TEXT,
    gameUsername TEXT,
    chipsWon INTEGER,
    totalChips INTEGER,
    tournamentRake REAL,
    pokerRoom TEXT,
    gameType TEXT,
    startDate INTEGER,
    endDate INTEGER,
    timezone TEXT,
    chipsEvAdjustedWinnings REAL,
    showdown INTEGER,
    noShowdown INTEGER,
    tournamentFinished INTEGER,
    pokerRoomRegion TEXT
);

CREATE TABLE evPool (
    identifier VARCHAR(60) UNIQUE,
    pokerRoom TEXT,
    buyIn REAL,
    currency TEXT,
    fullBuyIn TEXT,
    multiplier INTEGER,
    frequency REAL,
    pokerRoomRegion TEXT
);
