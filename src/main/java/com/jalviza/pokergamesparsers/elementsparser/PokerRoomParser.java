/*
 * Identifies a game's poker room by case-sensitive substring checks on each line. Each line is
 * tried against five checkers in list order, and the first hit is returned, or PokerRoom.UNKNOWN
 * when no line matches. Lines are scanned from top to bottom, so the earliest recognisable line
 * decides the result.
 */
package com.jalviza.pokergamesparsers.elementsparser;

import com.jalviza.pokergamesparsers.data.PokerRoom;

import java.util.List;
import java.util.Optional;

public class PokerRoomParser {

  /**
   * Within one line, the earlier checker in this list decides when several would accept it.
   */
  private final List<Parser> parsers = List.of (
          new WinamaxParser(),
          new PokerStarsParser(),
          new PartyPokerParser(),
          new GGPokerParser(),
          new BetclicParser()
  );

  public PokerRoom parse(List<String> gameText) {
    return gameText.stream()
            .map(this::parse)
            .filter(Optional::isPresent)
            .map(Optional::get)
            .findFirst()
            .orElse(PokerRoom.UNKNOWN);
  }

  public Optional<PokerRoom> parse(String line) {
    return parsers.stream()
            .map(e -> e.parse(line))
            .filter(Optional::isPresent)
            .map(Optional::get)
            .findFirst();
  }

  private interface Parser {
    Optional<PokerRoom> parse(String line);
  }

  /**
   * The checkers are stateless static nested classes, each testing fixed substrings.
   */
  private static class GGPokerParser implements Parser {

      @Override
      public Optional<PokerRoom> parse(String line) {
          // Either a hand-ID prefix or a spin game name marks this room.
          if (line.contains("Poker Hand #SG") || line.contains("Spin&Gold")) {
            return Optional.of(PokerRoom.GG_POKER);
          }

        return Optional.empty();
      }
  }

  private static class WinamaxParser implements Parser {

      @Override
      public Optional<PokerRoom> parse(String line) {
        if  (line.contains("Winamax Poker")) {
          return Optional.of(PokerRoom.WINAMAX);
        }

        return Optional.empty();
      }
  }

  private static class PartyPokerParser implements Parser {

      @Override
      public Optional<PokerRoom> parse(String line) {
        // Three spellings of the game title are accepted; the trailing spaces in two of them are
        // part of the required text.
        if (line.contains("NL Texas Hold'em ")
           || line.contains("Tourney Texas Holdem")
           || line.contains("NL Texas Holdem ")) {
          return Optional.of(PokerRoom.PARTY_POKER);
        }

        return Optional.empty();
      }
  }

  private static class PokerStarsParser implements Parser {

      @Override
      public Optional<PokerRoom> parse(String line) {
        if (line.contains("PokerStars")) {
          return Optional.of(PokerRoom.POKER_STARS);
        }

        return Optional.empty();
      }
  }

  private static class BetclicParser implements Parser {

      @Override
      public Optional<PokerRoom> parse(String line) {
          if (line.contains("Betclic")) {
            return Optional.of(PokerRoom.BETCLIC);
          }

          return Optional.empty();
      }
  }
}
