/*
 * Maps an iPoker XML session (a session code attribute, one general block and repeated game
 * elements) onto the domain model. createDomainPokerGames converts every game using the shared
 * general block. createTournament builds a tournament from those games, then adds prize pool,
 * finish position, winnings, buy-in, rake and currency from the general block. The static helpers
 * turn a total buy-in string into buy-in, rake and currency using a two-tier rake rate.
 */
package com.jalviza.ipoker.xstream;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.jalviza.pokergamesparsers.data.Currency;
import com.jalviza.pokergamesparsers.data.FullBuyIn;
import com.jalviza.pokergamesparsers.data.PokerTrackerGame;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournament;
import com.jalviza.pokergamesparsers.data.tournament.PokerTournamentId;
import com.jalviza.pokergamesparsers.elementsparser.GameCurrencyParser;
import com.jalviza.spinev.SpinEvCalculationService;

import java.math.BigDecimal;
import java.util.List;

@XStreamAlias(value = "session")
public class XmlSession {

    /**
     * Read from an XML attribute of the session element rather than from a child element.
     */
    @XStreamAsAttribute
    private String sessioncode;
    private XmlGeneral general;
    /**
     * Implicit collection: the game elements sit directly under session, with no wrapping list
     * element.
     */
    @XStreamImplicit
    private List<XmlGame> game;


    public List<XmlGame> getGames() {
        return game;
    }

    /**
     * Every game gets the same general block, so session-level data such as the tournament code is
     * available while each hand is built.
     */
    public List<PokerTrackerGame> createDomainPokerGames() {
        return game.stream()
                .map(xmlGame -> xmlGame.createDomainPokerGame(general))
                .toList();
    }

    public PokerTournament createTournament() {
        // Tables of more than three seats are refused with an exception, so only games of up to
        // three seats become tournaments.
        if(general.getTablesize() > 3) {
            throw new RuntimeException("MTT game should not be read");
        }
        List<PokerTrackerGame> pokerTrackerGames = createDomainPokerGames();
        PokerTournamentId tournamentId = PokerTournamentId.create(general.getTournamentcode());
        PokerTournament tournament = PokerTournament.create(tournamentId,
                pokerTrackerGames);
        BigDecimal buyIn = BigDecimal.valueOf(XmlGame.readDoubleValueFromString(general.getTotalbuyin()));
        String buyInString = general.getBuyin();
        FullBuyIn fullBuyIn = XmlGame.readIPokerBuyIn(buyInString, general.getTotalbuyin());
        boolean rewardDrawnDoesNotExist = general.getRewarddrawn() == null;
        // Without a reward-drawn value the prize pool is taken as twice the buy-in, so a total
        // buy-in of 5 gives 10.
        BigDecimal prizePool = rewardDrawnDoesNotExist ?
                buyIn.multiply(BigDecimal.valueOf(2.0)) :
                BigDecimal.valueOf(XmlGame.readDoubleValueFromString(general.getRewarddrawn()));
        // Each with-step reassigns tournament from a copy, so later steps build on earlier ones; a
        // value that is not positive leaves the field as created.
        if (prizePool.compareTo(BigDecimal.ZERO) > 0) {
            tournament = tournament.copy().withPrizePool(prizePool);
        }
        int heroFinishPosition = general.getPlace();
        if (heroFinishPosition > 0) {
            tournament = tournament.copy().withHeroFinishPosition(String.valueOf(heroFinishPosition));
        }
        BigDecimal cashWinnings = BigDecimal.valueOf(XmlGame.readDoubleValueFromString(general.getWin()));
        if (cashWinnings.compareTo(BigDecimal.ZERO) > 0) {
            tournament = tournament.copy().withCashWinnings(cashWinnings);
        }
        // When a reward was read and the hero's winnings equal the whole prize pool, the service
        // looks up a multiplier from the room, region, buy-in, finish position, winnings and start
        // date. The prize pool becomes the buy-in times that multiplier.
        boolean shouldCheckIfCorrectMulti = !rewardDrawnDoesNotExist
                && cashWinnings.doubleValue() > 0
                && prizePool.doubleValue() == cashWinnings.doubleValue();
        if (shouldCheckIfCorrectMulti) {
            int multiplier =
                    SpinEvCalculationService.getInstance().findOriginalMultiplier(
                            tournament.getPokerRoom(),
                            tournament.getPokerRoomRegion(),
                            tournament.getBuyIn(),
                            heroFinishPosition,
                            cashWinnings,
                            tournament.getStartDate()
                    );
            tournament = tournament.copy().withPrizePool(buyIn.multiply(BigDecimal.valueOf(multiplier)));
        }

        return tournament
                .copy()
                .withBuyIn(buyIn)
                .withRake(fullBuyIn.getRake())
                .withCurrency(fullBuyIn.getCurrency().get());
    }

    public static FullBuyIn createFullBuyInFromTotalBuyIn(String totalbuyin) {
        GameCurrencyParser gameCurrencyParser = new GameCurrencyParser();
        // The rake tier is chosen from the integer part of the total, so 199.99 counts as 199.
        BigDecimal total = BigDecimal.valueOf(XmlGame.readDoubleValueFromString(totalbuyin));
        return FullBuyIn.create(
                total,
                findIPokerRake(total.intValue()),
                gameCurrencyParser.parse(totalbuyin).get()
        );
    }

    public static BigDecimal findIPokerRake(int fullBuyIn) {
        // Totals under 200 pay 7% and all others 5%, so 100 gives 7.0 and 200 gives 10.0.
        if (fullBuyIn < 200) {
            return BigDecimal.valueOf(fullBuyIn * 0.07);
        } else {
            return BigDecimal.valueOf(fullBuyIn * 0.05);
        }
    }
}
