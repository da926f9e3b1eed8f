/*
 * Answers heads-up all-in equity requests from a table of precomputed values, and hands every
 * other request to another calculator. The table is read once, when the shared instance is built,
 * from a gzipped classpath resource with one "key=[a, b]" entry per line. A request is answered
 * from the table only when no board card is dealt and exactly two players are active. The lookup
 * tries both seat orders of the two hands' concatenated strings; a miss, or any other situation,
 * goes to the wrapped calculator.
 */
package com.jalviza.divat;

import com.google.common.io.Resources;
import com.jalviza.domain.Board;
import com.jalviza.domain.Hand;
import com.jalviza.domain.game.Player;
import com.jalviza.domain.game.PlayerId;
import com.jalviza.domain.game.fsm.GameFsm;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.zip.GZIPInputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CachedAllInEquityCalculator implements AllInEquityCalculator {

    private final static Logger LOG = LoggerFactory.getLogger(CachedAllInEquityCalculator.class);

    /**
     * Keys are two hands' toString values joined with no separator. Index 0 of each array belongs
     * to the first hand in the key and index 1 to the second.
     */
    private final Map<String, double[]> preCalculatedValues = new HashMap<>();

    private AllInEquityCalculator allInEquityCalculator;

    /**
     * Built during class initialization, so a missing resource or a malformed line makes class
     * loading fail through the constructor's RuntimeException.
     */
    public static CachedAllInEquityCalculator instance = new CachedAllInEquityCalculator(
            AllInEquityRust.getInstance());

    private CachedAllInEquityCalculator(AllInEquityCalculator allInEquityCalculator) {
        this.allInEquityCalculator = allInEquityCalculator;
        final URL fileWithPreCalculatedResults = Resources.getResource("PreCalculatedShowdownEvs");

        LOG.info("Populating pre calculated table");

        try (InputStream fis = fileWithPreCalculatedResults.openStream();
                GZIPInputStream gzip = new GZIPInputStream(fis);
                BufferedReader bufferedReader = new BufferedReader(
                        new InputStreamReader(gzip, StandardCharsets.UTF_8));) {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Each line must contain '='. Without it indexOf returns -1, substring(0, -1)
                // throws, and the whole load aborts.
                int equalsIndex = line.indexOf('=');
                String key = line.substring(0, equalsIndex).trim();
                String valuesPart = line.substring(equalsIndex + 1).trim();
                // Remove surrounding brackets
                valuesPart = valuesPart.substring(1, valuesPart.length() - 1);
                String[] valuesStr = valuesPart.split(", ");
                double[] values = new double[valuesStr.length];
                for (int i = 0; i < valuesStr.length; i++) {
                    values[i] = Double.parseDouble(valuesStr[i]);
                }
                // If a key appears on more than one line, the later line overwrites the earlier
                // one.
                preCalculatedValues.put(key, values);
            }
        }
        catch (Exception e) {
            LOG.error("Failed to create cached equity table: ", e.fillInStackTrace());
            throw new RuntimeException(e);
        }
    }

    public static CachedAllInEquityCalculator getInstance() {
        // The field is public and not final. If it is ever null, each call builds and returns a
        // new calculator that rereads the whole file, and that calculator is never stored.
        if (instance == null) {
            return new CachedAllInEquityCalculator(AllInEquityRust.getInstance());
        }
        return instance;
    }

    @Override
    public Map<PlayerId, Double> rustCalculateEquity(GameFsm gameFsm, String deadCards) {
        // An absent board or an empty board both count as preflop, the only case the table covers.
        if (gameFsm.getBoard().isEmpty() || gameFsm.getBoard().get().isEmpty()) {
            List<PlayerId> activePlayers = gameFsm.getActivePlayers();
            List<Player> playersWithCards = gameFsm.getPlayers().stream()
                    .filter(p -> p.getHand().isPresent() && activePlayers.contains(p.getPlayerId()))
                    .toList();
            // The check counts active players but indexes playersWithCards, so both active players
            // must have a hand present.
            if (activePlayers.size() == 2) {
                String firstPlayer = playersWithCards.get(0).getHand().get().toString();
                String secondPlayer = playersWithCards.get(1).getHand().get().toString();

                String keyVersionOne = firstPlayer + secondPlayer;
                Optional<double[]> normalPosition = Optional
                        .ofNullable(preCalculatedValues.get(keyVersionOne));
                if (normalPosition.isPresent()) {
                    return Map.of(
                            playersWithCards.get(0).getPlayerId(), normalPosition.get()[0],
                            playersWithCards.get(1).getPlayerId(), normalPosition.get()[1]);
                }
                // When only the reversed key is stored, the stored first value belongs to the
                // second player, so the indices are swapped on return.
                String keyVersionTwo = secondPlayer + firstPlayer;
                Optional<double[]> reversedPosition = Optional
                        .ofNullable(preCalculatedValues.get(keyVersionTwo));
                if (reversedPosition.isPresent()) {
                    return Map.of(
                            playersWithCards.get(0).getPlayerId(), reversedPosition.get()[1],
                            playersWithCards.get(1).getPlayerId(), reversedPosition.get()[0]);
                }
            }
        }

        // deadCards play no part in the table lookup; they only reach the wrapped calculator here.
        return allInEquityCalculator.rustCalculateEquity(gameFsm, deadCards);

    }
}
