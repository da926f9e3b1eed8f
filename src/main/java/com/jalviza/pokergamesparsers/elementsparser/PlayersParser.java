/*
 * Builds the Player list for one game. It resolves the hero name, labels each nickname SB, BB or
 * DEALER from the blind posts, and attaches its starting stack and any shown cards. It then
 * reorders the list around the hero and sets dealer flags. The hero name comes from the text first
 * and falls back to the caller's value; with neither, a warning is logged and an empty list is
 * returned.
 */
package com.jalviza.pokergamesparsers.elementsparser;

import com.jalviza.domain.Hand;
import com.jalviza.domain.game.Player;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlayersParser {

  private static final Logger LOG = LoggerFactory.getLogger(PlayersParser.class);

  /**
   * Helper parsers, created once in the constructor and reused on every call.
   */
  SmallBlindPositionParser smallBlindPositionParser;
  BigBlindPositionParser bigBlindPositionParser;
  HeroNameParser heroNameParser;
  PlayerHandParser playerHandParser;

  public PlayersParser() {
    smallBlindPositionParser = new SmallBlindPositionParser();
    bigBlindPositionParser = new BigBlindPositionParser();
    heroNameParser = new HeroNameParser();
    playerHandParser = new PlayerHandParser();
  }

  public List<Player> createPlayers(String gameID,
                                    List<String> gameText,
                                    Set<String> playersNicknames) {
    return createPlayers(gameID, gameText, playersNicknames, Optional.empty());
  }

  public List<Player> createPlayers(String gameID,
                                    List<String> gameText,
                                    Set<String> playersNicknames,
                                    Optional<String> inputRawHeroName) {
    // A hero name found in the text takes precedence over inputRawHeroName.
    var rawHeroName = heroNameParser.parse(gameText);

    if (rawHeroName.isEmpty()) {
      if (inputRawHeroName.isEmpty()) {
        LOG.warn("Game with no hero found GameID: " + gameID);
        return List.of();
      }
      rawHeroName = inputRawHeroName;
    }

    // Counted before the loop; a count of 2 later makes the SB the dealer as well.
    int numberOfActivePlayers = playersNicknames.size();
    // Both blind parsers call get() on their search, so a game text without a blind line throws
    // here.
    var smallBlindName = smallBlindPositionParser.parse(gameText);
    var bigBlindName = bigBlindPositionParser.parse(gameText);

    List<Player> players = new ArrayList<>();
    for (var temporalNickname : playersNicknames) {

      // Every player not matched as a blind poster is labelled DEALER, so at larger tables several
      // players can carry that label.
      var playerPosition = Player.Position.DEALER;
      // Exact comparison: 'Alice: posts small blind' yields 'Alice', which must equal the nickname
      // character for character.
      if (smallBlindName.equals(temporalNickname)) playerPosition = Player.Position.SB;
      else if (bigBlindName.equals(temporalNickname)) playerPosition = Player.Position.BB;

      boolean isHero = rawHeroName.map(n -> n.equals(temporalNickname))
          .orElse(false);
      // A player with no matching seat line starts with a zero stack instead of failing.
      var initialStack = playerStackById(gameText, temporalNickname).orElse(BigDecimal.ZERO);
      Player player = Player.create(initialStack, playerPosition, temporalNickname, isHero);
      if (!isHero) player = player.makeVillain();
      Optional<Hand> playerHand = playerHandParser.parse(gameText, temporalNickname);
      // The hand goes onto a copy of the player, and a hand that was not found stays an empty
      // Optional.
      Player playerWithHand = player.copy().withHand(playerHand);
      players.add(playerWithHand);
    }

    // Reordering happens before dealer flags; only two- or three-player lists come back filled,
    // and any other count returns an empty list.
    var newPlayers = placePlayerIntoCorrectSeat(players);

    return newPlayers.stream()
        .map(p -> {
              // With two active players, the SB also gets the dealer flag, alongside any
              // DEALER-labelled player.
              if (p.getLabelPosition().equals(Player.Position.DEALER)
                  || (numberOfActivePlayers == 2 && p.getLabelPosition().equals(Player.Position.SB))) {
                return p.setIsDealerProperty(true);
              }
              return p;
            }
        )
        .collect(Collectors.toList());
  }

  private Optional<BigDecimal> playerStackById(List<String> gameText, String name) {
    // The name is quoted so regex characters in nicknames match literally, and the optional spaces
    // accept both 'Seat 1: Alice' and 'Seat1:Alice'; only the first matching line is used.
    Pattern newPattern = Pattern.compile("^Seat\\s?[0-9]:\\s?" + Pattern.quote(name));
    for (String line : gameText) {
      Matcher matcher = newPattern.matcher(line);
      boolean matchFound = matcher.find();
      if (matchFound) {
        String cleanedLine = line;

        if (line.contains("in chips")) {
          cleanedLine = line.replace("in chips", "");
        }

        cleanedLine = cleanedLine.replace(" ", "");

        // After 'in chips' and spaces are removed, 'Seat 1: Alice (1500.50 in chips)' gives
        // '1500.50', which BigDecimal keeps exactly.
        String stackSubstring = cleanedLine.substring(cleanedLine.indexOf("(") + 1, cleanedLine.indexOf(")"));
        BigDecimal stack = new BigDecimal(stackSubstring);
        return Optional.of(stack);
      }
    }
    return Optional.empty();
  }

  private List<Player> placePlayerIntoCorrectSeat(List<Player> currentPlayersSetup) {
    // Sorts by the position enum's declaration order before any rotation.
    currentPlayersSetup = currentPlayersSetup.stream().sorted(Comparator.comparing(Player::getLabelPosition)).collect(Collectors.toList());
    List<Player> newPlayersList = new ArrayList<>();
    // With two players, the sorted order is kept when the hero comes first; otherwise the pair is
    // swapped so the hero leads.
    if (currentPlayersSetup.size() == 2) {
      if (currentPlayersSetup.get(0).isHero()) {
        return currentPlayersSetup;
      } else {
        newPlayersList.add(currentPlayersSetup.get(1));
        newPlayersList.add(currentPlayersSetup.get(0));
      }
    }
    if (currentPlayersSetup.size() == 3) {
      if (currentPlayersSetup.get(2).isHero()) {
        return currentPlayersSetup;
      } else {
        // heroIndex is the hero's place in the sorted list, counted as the number of non-hero
        // players before it.
        int heroIndex = (int) currentPlayersSetup.stream().takeWhile(p -> !p.isHero()).count();

        // Rotates the list so the hero ends up last: heroIndex 0 gives the order [1, 2, 0], and
        // heroIndex 1 gives [2, 0, 1].
        newPlayersList.add(0, currentPlayersSetup.get((heroIndex + 1) % 3));
        newPlayersList.add(1, currentPlayersSetup.get((heroIndex + 2) % 3));
        newPlayersList.add(2, currentPlayersSetup.get(heroIndex));
      }
    }

    return newPlayersList;
  }

}
