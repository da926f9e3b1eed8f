/*
 * Maps tournament formats to seat counts and back. fromPlayers sends 2 to HEADS_UP, 3 to SPIN_N_GO
 * and any other count to MULTI_TABLE_TOURNAMENT.
 */
package com.jalviza.pokergamesparsers.data;

public enum GameType {
  HEADS_UP {
    @Override
    public int noOfPlayers() {
      return 2;
    }
  },
  SPIN_N_GO {
    @Override
    public int noOfPlayers() {
      return 3;
    }
  },
  MULTI_TABLE_TOURNAMENT {
    @Override
    public int noOfPlayers() {
      return 8;
    }
  },
  CUSTOM {
    @Override
    public int noOfPlayers() {
      return 0;
    }
  };

  public abstract int noOfPlayers();

  public static GameType fromPlayers(int numberOfPlayers) {
    GameType type;
    switch (numberOfPlayers) {
      case 2:
        type = GameType.HEADS_UP;
        break;
      case 3:
        type = GameType.SPIN_N_GO;
        break;
      // Any other count, such as 0 or 9, lands here, so fromPlayers never returns CUSTOM.
      default:
        type = GameType.MULTI_TABLE_TOURNAMENT;
        break;
    }
    return type;
  }
}
