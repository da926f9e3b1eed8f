package com.jalviza.ipoker.xstream;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.jalviza.domain.Hand;
import com.jalviza.domain.game.Player;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

//<players>
//        <player reg_code="..." addon="1" seat="1" win="0" bet="0" chips="125,000" rebuy="1" dealer="0"   >
//        <player reg_code="..." addon="0" seat="2" win="0" bet="0" chips="255,000" rebuy="1" dealer="1"   >
//        </players>
@XStreamAlias("players")
public class XmlPlayers {

    @XStreamImplicit
    private List<XmlPlayer> player;

    /**
     * Player names act as keys for both positions and hands, so they must be unique within the
     * table.
     */
    public List<Player> createDomainPlayers(String hero, Map<String, Hand> playerHands) {
        var assignedPositions = assignPositions();

        return player.stream()
                .map(xP -> {
                    boolean isHero = xP.getName().equals(hero);
                    String cleanChips = xP.getChips().replace(",", "");
                    // Integer.parseInt rejects fractional chip counts and values beyond int range.
                    BigDecimal initialStack = BigDecimal.valueOf(Integer.parseInt(cleanChips));

                    String playerName = xP.getName();
                    var playerPosition = assignedPositions.get(playerName);

                    Player player = Player.create(initialStack, playerPosition, playerName, isHero);


                    if (!player.isHero())
                        player = player.makeVillain();

                    // let us see ranges for everyone - but its mandatory for villains
                    if (playerHands.containsKey(playerName))
                        player = player.setHand(playerHands.get(playerName));

                    // if there is only two players then sb is actually dealer
                    if (this.player.size() == 2 && playerPosition == Player.Position.SB) {
                        // Heads-up, the SB seat also holds DEALER, so both positions are set.
                        player = player.copy().withPosition(Set.of(Player.Position.DEALER, Player.Position.SB));
                    }

                    return player;
                })
                .toList();
    }

    /**
     * Walks the list in order starting at the dealer and wrapping around. E.g. with 6 players and
     * the dealer at index 4, indices 4, 5, 0, 1, 2, 3 get successive positions from DEALER.
     */
    public Map<String, Player.Position> assignPositions() {
        // FORMAT: <player seat="2" dealer="1" name="..."/>
        // assign dealer from relative seat placement
        int dealerIndex = 0; // 0 if not found - for hu it doesnt make a difference
        // The first flagged dealer wins. If none is flagged, index 0 is used.
        for (int i = 0; i < player.size(); i++) {
            if (player.get(i).isDealer()) {
                dealerIndex = i;
                break;
            }
        }

        var positions = new HashMap<String, Player.Position>();
        // for heads up the first position is sb
        var currentPosition = player.size() == 2 ? Player.Position.SB : Player.Position.DEALER;
        for (int i = 0; i < player.size(); i++) {
            // The modulo wraps past the end of the list back to index 0.
            int roundAboutPlayerIndex = (dealerIndex + i) % player.size();
            positions.put(player.get(roundAboutPlayerIndex).getName(), currentPosition);
            currentPosition = currentPosition.next();
        }
        return positions;
    }
}
