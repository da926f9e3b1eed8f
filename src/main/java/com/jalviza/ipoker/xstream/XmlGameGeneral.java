/*
 * Holds a game's general element and builds the domain Game from its players, big blind and ante,
 * with values taken from the rounds winning over the element's own. The ante is stored on the Game
 * as a fraction of the big blind.
 */
package com.jalviza.ipoker.xstream;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.jalviza.domain.Hand;
import com.jalviza.domain.game.Game;

import java.math.BigDecimal;
import java.util.Map;
import java.util.Optional;

//<general>
//                <startdate>2023-05-19 13:49:36</startdate>
//                <round>165</round>
//                <failsafecounter>1</failsafecounter>
//                <smallblind>10000</smallblind>
//                <bigblind>20000</bigblind>
//                <ante>2500</ante>
//                <players>...</players>
//</general>
@XStreamAlias("general")
public class XmlGameGeneral {
    private String startdate;
    private int round;
    private String failsafecounter;
    private int smallblind;
    private int bigblind;
    private int ante;
    private XmlPlayers players;

    public Game createDomainGame(String hero, Map<String, Hand> playerHands, Optional<Integer> ante, Optional<Integer> bigBlind) {
        var domainPlayers = players.createDomainPlayers(hero, playerHands);
        // bigblind is a primitive int, so this Optional is never empty and yields 0 when the
        // element is absent.
        var optionalBigBlind = Optional.ofNullable(this.bigblind);
        int gameBigBlind= bigBlind.orElse(optionalBigBlind.orElse(0));

        // blinds from the xml are inconsistent, so the ones found in the
        // round actions take precedence; 20 is the fallback

        gameBigBlind = gameBigBlind == 0 ? 20 : gameBigBlind;
        Game game = Game.create(BigDecimal.valueOf(gameBigBlind), domainPlayers);
        var optionalAnte = Optional.ofNullable(this.ante);
        Integer gameAnte = ante.orElse(optionalAnte.orElse(0));
        // Ante 2500 over big blind 20000 gives 0.125; the fallback of 20 keeps the divisor from
        // being zero.
        BigDecimal anteIndex = BigDecimal.valueOf(Double.valueOf(gameAnte) / gameBigBlind);
        // The ante is set on a copy, so the result must be reassigned to game.
        game = game.copy().withAnteSize(anteIndex);
        return game;
    }

    public String getStartdate() {
        return startdate;
    }

    public int getSmallblind() {
        return smallblind;
    }

    public int getBigblind() {
        return bigblind;
    }

    public int getAnte() {
        return ante;
    }

    public XmlPlayers getPlayers() {
        return players;
    }
}
