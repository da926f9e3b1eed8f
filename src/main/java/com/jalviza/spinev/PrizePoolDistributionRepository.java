/*
 * Holds the prize-pool distributions of several poker rooms and answers lookups by room, region
 * and date. Constructing the class fills one static list with fixed blocks of rows; each block
 * gets an activation instant and is appended through save. That list is static, so every instance
 * reads the same data, and each construction resets it to the fixed blocks. findRoomDistributions
 * keeps the blocks whose room and region match and whose activation instant is strictly before the
 * date, then returns the latest of them. findRoomLimits and findMultipliers both start from that
 * block: the first returns the sorted distinct buy-ins of its entries, and the second maps each
 * buy-in to its distinct multipliers, highest first.
 */
package com.jalviza.spinev;

import com.google.common.annotations.VisibleForTesting;
import com.jalviza.pokergamesparsers.data.LocalizedPokerRoom;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerRoomRegion;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import java.math.BigDecimal;
import java.time.Instant;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Holds the winnings distributions of the supported poker rooms.
 */
public class PrizePoolDistributionRepository {

    private static final Logger LOG = LoggerFactory.getLogger(PrizePoolDistributionRepository.class);
    
    // Singleton pattern implementation
    private static PrizePoolDistributionRepository instance = new PrizePoolDistributionRepository();

    // List of available room winnings distributions
    private static List<RoomWinningsDistribution> availableDistributions;

    /**
     * Gets the singleton instance of the repository
     * @return The repository instance
     */
    public static PrizePoolDistributionRepository getInstance() {
        // Returns the instance built when the class loads, or the newest one built by
        // getNewInstance or reinitialize. It creates one if the field is null. Whichever instance
        // a caller holds, all of them read the same static list, so replacing the instance
        // elsewhere also changes what older references see.
        if (instance == null) {
            instance = new PrizePoolDistributionRepository();
        }
        return instance;
    }

    /**
     * Builds a fresh instance and makes it the shared one. The constructor resets the static list
     * to only the fixed blocks, so any distribution added through save since the last construction
     * is dropped, for this instance and for every instance a caller still holds.
     */
    public static PrizePoolDistributionRepository getNewInstance() {
        instance = new PrizePoolDistributionRepository();
        return instance;
    }

    /**
     * Private constructor that initializes all winnings distributions
     * This constructor contains all the hard-coded distribution data for various poker rooms
     */
    private PrizePoolDistributionRepository(){
        // Initialize the list of available distributions
        this.availableDistributions = List.of();

        // First fixed block: nine-row groups, each with its own single-value list argument. Within
        // a group, the first arguments add up to the second argument; for the 0.25 group,
        // 4+20+200+1000+15000+40000+80000+232448+631328=1000000. In every row, the three-value
        // list adds up to the fourth argument, e.g. 8000+1200+800=10000. The 0.25 and 0.5 groups
        // repeat the same numbers but stay separate rows because their lists differ. The same sum
        // holds for the 1. group with a larger total:
        // 4+100+2000+10000+150000+400000+825000+2674208+5938688=10000000.
        RoomWinningsDistribution winamaxEntries = RoomWinningsDistribution.create(
                // Winamax entries
                WinningsDistributionEntry.createWinamax(4, 1000000, List.of(0.25), 10000, List.of(8000.0, 1200.0, 800.0)),
                WinningsDistributionEntry.createWinamax(20, 1000000, List.of(0.25), 1000, List.of(800.0, 120.0, 80.0)),
                WinningsDistributionEntry.createWinamax(200, 1000000, List.of(0.25), 100, List.of(80.0, 12.0, 8.0)),
                WinningsDistributionEntry.createWinamax(1000, 1000000, List.of(0.25), 50, List.of(40.0, 6.0, 4.0)),
                WinningsDistributionEntry.createWinamax(15000, 1000000, List.of(0.25), 10, List.of(10.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(40000, 1000000, List.of(0.25), 5,  List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(80000, 1000000, List.of(0.25), 4,  List.of(4.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(232448, 1000000, List.of(0.25), 3,  List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(631328, 1000000, List.of(0.25), 2,  List.of(2.0, 0.0, 0.0)),

                WinningsDistributionEntry.createWinamax(4, 1000000, List.of(0.5), 10000, List.of(8000.0, 1200.0, 800.0)),
                WinningsDistributionEntry.createWinamax(20, 1000000, List.of(0.5), 1000, List.of(800.0, 120.0, 80.0)),
                WinningsDistributionEntry.createWinamax(200, 1000000, List.of(0.5), 100, List.of(80.0, 12.0, 8.0)),
                WinningsDistributionEntry.createWinamax(1000, 1000000, List.of(0.5), 50, List.of(40.0, 6.0, 4.0)),
                WinningsDistributionEntry.createWinamax(15000, 1000000, List.of(0.5), 10, List.of(10.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(40000, 1000000, List.of(0.5), 5,  List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(80000, 1000000, List.of(0.5), 4,  List.of(4.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(232448, 1000000, List.of(0.5), 3,  List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(631328, 1000000, List.of(0.5), 2,  List.of(2.0, 0.0, 0.0)),

                WinningsDistributionEntry.createWinamax(4, 10000000, List.of(1.), 100000, List.of(80000.0, 12000.0, 8000.0)),
                WinningsDistributionEntry.createWinamax(100, 10000000, List.of(1.), 1000, List.of(800.0, 120.0, 80.0)),
                WinningsDistributionEntry.createWinamax(2000, 10000000, List.of(1.), 100, List.of(80.0, 12.0, 8.0)),
                WinningsDistributionEntry.createWinamax(10000, 10000000, List.of(1.), 50, List.of(40.0, 6.0, 4.0)),
                WinningsDistributionEntry.createWinamax(150000, 10000000, List.of(1.), 10, List.of(10.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(400000, 10000000, List.of(1.), 5,  List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(825000, 10000000, List.of(1.), 4,  List.of(4.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(2674208, 10000000, List.of(1.), 3,  List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(5938688, 10000000, List.of(1.), 2,  List.of(2.0, 0.0, 0.0)),

                WinningsDistributionEntry.createWinamax(1, 10000000, List.of(2.), 500000, List.of(400000.0, 60000.0, 40000.0)),
                WinningsDistributionEntry.createWinamax(100, 10000000, List.of(2.), 1000, List.of(800.0, 120.0, 80.0)),
                WinningsDistributionEntry.createWinamax(2000, 10000000, List.of(2.), 100, List.of(80.0, 12.0, 8.0)),
                WinningsDistributionEntry.createWinamax(9000, 10000000, List.of(2.), 50, List.of(40.0, 6.0, 4.0)),
                WinningsDistributionEntry.createWinamax(150000, 10000000, List.of(2.), 10, List.of(10.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(400000, 10000000, List.of(2.), 5,  List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(800000, 10000000, List.of(2.), 4,  List.of(4.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(2672202, 10000000, List.of(2.), 3,  List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(5966697, 10000000, List.of(2.), 2,  List.of(2.0, 0.0, 0.0)),

                WinningsDistributionEntry.createWinamax(2, 10000000, List.of(5.), 200000, List.of(160000.0, 24000.0, 16000.0)),
                WinningsDistributionEntry.createWinamax(100, 10000000, List.of(5.), 1000, List.of(800.0, 120.0, 80.0)),
                WinningsDistributionEntry.createWinamax(2000, 10000000, List.of(5.), 100, List.of(80.0, 12.0, 8.0)),
                WinningsDistributionEntry.createWinamax(10000, 10000000, List.of(5.), 50, List.of(40.0, 6.0, 4.0)),
                WinningsDistributionEntry.createWinamax(150000, 10000000, List.of(5.), 10, List.of(10.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(400000, 10000000, List.of(5.), 5,  List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(825000, 10000000, List.of(5.), 4,  List.of(4.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(2674204, 10000000, List.of(5.), 3,  List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(5938694, 10000000, List.of(5.), 2,  List.of(2.0, 0.0, 0.0)),

                WinningsDistributionEntry.createWinamax(4, 10000000, List.of(10.), 100000, List.of(80000.0, 12000.0, 8000.0)),
                WinningsDistributionEntry.createWinamax(100, 10000000, List.of(10.), 1000, List.of(800.0, 120.0, 80.0)),
                WinningsDistributionEntry.createWinamax(2000, 10000000, List.of(10.), 100, List.of(80.0, 12.0, 8.0)),
                WinningsDistributionEntry.createWinamax(10000, 10000000, List.of(10.), 50, List.of(40.0, 6.0, 4.0)),
                WinningsDistributionEntry.createWinamax(150000, 10000000, List.of(10.), 10, List.of(10.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(400000, 10000000, List.of(10.), 5,  List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(825000, 10000000, List.of(10.), 4,  List.of(4.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(2674208, 10000000, List.of(10.), 3,  List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(5938688, 10000000, List.of(10.), 2,  List.of(2.0, 0.0, 0.0)),

                WinningsDistributionEntry.createWinamax(10, 10000000, List.of(25.), 40000, List.of(32000.0, 4800.0, 3200.0)),
                WinningsDistributionEntry.createWinamax(100, 10000000, List.of(25.), 1000, List.of(800.0, 120.0, 80.0)),
                WinningsDistributionEntry.createWinamax(2000, 10000000, List.of(25.), 100, List.of(80.0, 12.0, 8.0)),
                WinningsDistributionEntry.createWinamax(10000, 10000000, List.of(25.), 50, List.of(40.0, 6.0, 4.0)),
                WinningsDistributionEntry.createWinamax(150000, 10000000, List.of(25.), 10, List.of(10.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(400000, 10000000, List.of(25.), 5,  List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(825000, 10000000, List.of(25.), 4,  List.of(4.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(2674220, 10000000, List.of(25.), 3,  List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(5938670, 10000000, List.of(25.), 2,  List.of(2.0, 0.0, 0.0)),

                WinningsDistributionEntry.createWinamax(20, 10000000, List.of(50.), 20000, List.of(16000.0, 2400.0, 1600.0)),
                WinningsDistributionEntry.createWinamax(100, 10000000, List.of(50.), 1000, List.of(800.0, 120.0, 80.0)),
                WinningsDistributionEntry.createWinamax(2000, 10000000, List.of(50.), 100, List.of(80.0, 12.0, 8.0)),
                WinningsDistributionEntry.createWinamax(10000, 10000000, List.of(50.), 50, List.of(40.0, 6.0, 4.0)),
                WinningsDistributionEntry.createWinamax(150000, 10000000, List.of(50.), 10, List.of(10.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(400000, 10000000, List.of(50.), 5,  List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(825000, 10000000, List.of(50.), 4,  List.of(4.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(2674240, 10000000, List.of(50.), 3,  List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(5938640, 10000000, List.of(50.), 2,  List.of(2.0, 0.0, 0.0)),

                WinningsDistributionEntry.createWinamax(4, 1000000, List.of(100.), 10000, List.of(8000.0, 1200.0, 800.0)),
                WinningsDistributionEntry.createWinamax(20, 1000000, List.of(100.), 1000, List.of(800.0, 120.0, 80.0)),
                WinningsDistributionEntry.createWinamax(200, 1000000, List.of(100.), 100, List.of(80.0, 12.0, 8.0)),
                WinningsDistributionEntry.createWinamax(1000, 1000000, List.of(100.), 50, List.of(40.0, 6.0, 4.0)),
                WinningsDistributionEntry.createWinamax(15000, 1000000, List.of(100.), 10, List.of(10.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(40000, 1000000, List.of(100.), 5,  List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(80000, 1000000, List.of(100.), 4,  List.of(4.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(262448, 1000000, List.of(100.), 3,  List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(601328, 1000000, List.of(100.), 2,  List.of(2.0, 0.0, 0.0)),

                WinningsDistributionEntry.createWinamax(4, 1000000, List.of(250.), 4000, List.of(3200.0, 480.0, 320.0)),
                WinningsDistributionEntry.createWinamax(25, 1000000, List.of(250.), 400, List.of(320.0, 48.0, 32.0)),
                WinningsDistributionEntry.createWinamax(100, 1000000, List.of(250.), 100, List.of(80.0, 12.0, 8.0)),
                WinningsDistributionEntry.createWinamax(1000, 1000000, List.of(250.), 50, List.of(40.0, 6.0, 4.0)),
                WinningsDistributionEntry.createWinamax(17000, 1000000, List.of(250.), 10, List.of(10.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(50000, 1000000, List.of(250.), 5,  List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(80000, 1000000, List.of(250.), 4,  List.of(4.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(260258, 1000000, List.of(250.), 3,  List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(591613, 1000000, List.of(250.), 2,  List.of(2.0, 0.0, 0.0)),

                WinningsDistributionEntry.createWinamax(4, 1000000, List.of(500.), 4000, List.of(3200.0, 480.0, 320.0)),
                WinningsDistributionEntry.createWinamax(25, 1000000, List.of(500.), 400, List.of(320.0, 48.0, 32.0)),
                WinningsDistributionEntry.createWinamax(100, 1000000, List.of(500.), 100, List.of(80.0, 12.0, 8.0)),
                WinningsDistributionEntry.createWinamax(1000, 1000000, List.of(500.), 50, List.of(40.0, 6.0, 4.0)),
                WinningsDistributionEntry.createWinamax(17000, 1000000, List.of(500.), 10, List.of(10.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(50000, 1000000, List.of(500.), 5,  List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(80000, 1000000, List.of(500.), 4,  List.of(4.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(260258, 1000000, List.of(500.), 3,  List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createWinamax(591613, 1000000, List.of(500.), 2,  List.of(2.0, 0.0, 0.0))
        ).activeSince(Instant.parse("2004-10-03T09:00:00.000000000Z"));

        // Save Winamax distribution
        save(winamaxEntries);

        // This block does not keep one list per group. List arguments recur in separate places:
        // (1., 10.) sits at the top and again in the rows with 4432257 and 4648827, and four rows
        // use the factory variant that takes no list argument. Row order does not affect either
        // lookup. findRoomLimits sorts and de-duplicates its result, and findMultipliers groups
        // rows by list and then sorts each buy-in's multipliers. So rows can be placed anywhere in
        // the block without changing query results.
        RoomWinningsDistribution ggPokerEntries = RoomWinningsDistribution.create(
                // GGPoker entries
                WinningsDistributionEntry.createGGPoker(1, 10000000, List.of(1., 10.), 100000, List.of(50000.0, 30000.0, 20000.0)),
                WinningsDistributionEntry.createGGPoker(5, 10000000, List.of(0.25, 3., 5., 20., 50., 100.), 20000, List.of(10000.0, 6000.0, 4000.0)),
                WinningsDistributionEntry.createGGPoker(20, 10000000, List.of(200.), 5000, List.of(2500.0, 1500.0, 1000.0)),
                WinningsDistributionEntry.createGGPokerWithDefaultBlinds(600, 10000000, 100, List.of(60.0, 30.0, 10.0)),
                WinningsDistributionEntry.createGGPokerWithDefaultBlinds(1200, 10000000, 50, List.of(30.0, 15.0, 5.0)),
                WinningsDistributionEntry.createGGPokerWithDefaultBlinds(12000, 10000000, 25, List.of(20.0, 5.0, 0.0)),
                WinningsDistributionEntry.createGGPokerWithDefaultBlinds(52000, 10000000, 10, List.of(8.0, 2.0, 0.0)),
                WinningsDistributionEntry.createGGPoker(853115, 10000000, List.of(0.25, 1., 3., 5., 10., 20., 50., 100.), 5, List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createGGPoker(853140, 10000000, List.of(200.), 5, List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createGGPoker(4432220, 10000000, List.of(200.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createGGPoker(4432265, 10000000, List.of(0.25, 3., 5., 20., 50., 100.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createGGPoker(4432257, 10000000, List.of(1., 10.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createGGPoker(4648820, 10000000, List.of(200.), 2, List.of(2.0, 0.0, 0.0)),
                WinningsDistributionEntry.createGGPoker(4648815, 10000000, List.of(0.25, 3., 5., 20., 50., 100.), 2, List.of(2.0, 0.0, 0.0)),
                WinningsDistributionEntry.createGGPoker(4648827, 10000000, List.of(1., 10.), 2, List.of(2.0, 0.0, 0.0))
        ).activeSince(Instant.parse("2004-06-30T09:00:00.000000000Z"));

        // Save GGPoker main distribution
        save(ggPokerEntries);

        // Eight-row groups, one per list argument. The middle rows (600, 1200, 12000, 52000,
        // 853115) are identical in every group, while the first and last two rows vary. Per group,
        // the first arguments still add up to the second argument. For (1., 10.):
        // 1+600+1200+12000+52000+853115+4432257+4648827=10000000. For (20.):
        // 4+918915+4432263+4648818=10000000, where 918915 is the sum of the shared middle rows.
        // Its activation instant is later than the block above, so for later dates it replaces
        // that block if both report the same room and region.
        RoomWinningsDistribution april2023GGPokerEntriesChanges = RoomWinningsDistribution.create(
                WinningsDistributionEntry.createGGPoker(1, 10000000, List.of(1., 10.), 100000, List.of(50000.0, 30000.0, 20000.0)),
                WinningsDistributionEntry.createGGPoker(600, 10000000, List.of(1., 10.), 100, List.of(60.0, 30.0, 10.0)),
                WinningsDistributionEntry.createGGPoker(1200, 10000000, List.of(1., 10.), 50, List.of(30.0, 15.0, 5.0)),
                WinningsDistributionEntry.createGGPoker(12000, 10000000, List.of(1., 10.), 25, List.of(20.0, 5.0, 0.0)),
                WinningsDistributionEntry.createGGPoker(52000, 10000000, List.of(1., 10.), 10, List.of(8.0, 2.0, 0.0)),
                WinningsDistributionEntry.createGGPoker(853115, 10000000, List.of(1., 10.), 5, List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createGGPoker(4432257, 10000000, List.of(1., 10.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createGGPoker(4648827, 10000000, List.of(1., 10.), 2, List.of(2.0, 0.0, 0.0)),

                WinningsDistributionEntry.createGGPoker(4, 10000000, List.of(20.), 25000, List.of(12500.0, 7500.0, 5000.0)),
                WinningsDistributionEntry.createGGPoker(600, 10000000, List.of(20.), 100, List.of(60.0, 30.0, 10.0)),
                WinningsDistributionEntry.createGGPoker(1200, 10000000, List.of(20.), 50, List.of(30.0, 15.0, 5.0)),
                WinningsDistributionEntry.createGGPoker(12000, 10000000, List.of(20.), 25, List.of(20.0, 5.0, 0.0)),
                WinningsDistributionEntry.createGGPoker(52000, 10000000, List.of(20.), 10, List.of(8.0, 2.0, 0.0)),
                WinningsDistributionEntry.createGGPoker(853115, 10000000, List.of(20.), 5, List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createGGPoker(4432263, 10000000, List.of(20.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createGGPoker(4648818, 10000000, List.of(20.), 2, List.of(2.0, 0.0, 0.0)),

                WinningsDistributionEntry.createGGPoker(5, 10000000, List.of(0.25, 3., 5., 50.), 20000, List.of(10000.0, 6000.0, 4000.0)),
                WinningsDistributionEntry.createGGPoker(600, 10000000, List.of(0.25, 3., 5., 50.), 100, List.of(60.0, 30.0, 10.0)),
                WinningsDistributionEntry.createGGPoker(1200, 10000000, List.of(0.25, 3., 5., 50.), 50, List.of(30.0, 15.0, 5.0)),
                WinningsDistributionEntry.createGGPoker(12000, 10000000, List.of(0.25, 3., 5., 50.), 25, List.of(20.0, 5.0, 0.0)),
                WinningsDistributionEntry.createGGPoker(52000, 10000000, List.of(0.25, 3., 5., 50.), 10, List.of(8.0, 2.0, 0.0)),
                WinningsDistributionEntry.createGGPoker(853115, 10000000, List.of(0.25, 3., 5., 50.), 5, List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createGGPoker(4432265, 10000000, List.of(0.25, 3., 5., 50.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createGGPoker(4648815, 10000000, List.of(0.25, 3., 5., 50.), 2, List.of(2.0, 0.0, 0.0)),

                WinningsDistributionEntry.createGGPoker(10, 10000000, List.of(100.), 10000, List.of(5000.0, 3000.0, 2000.0)),
                WinningsDistributionEntry.createGGPoker(600, 10000000, List.of(100.), 100, List.of(60.0, 30.0, 10.0)),
                WinningsDistributionEntry.createGGPoker(1200, 10000000, List.of(100.), 50, List.of(30.0, 15.0, 5.0)),
                WinningsDistributionEntry.createGGPoker(12000, 10000000, List.of(100.), 25, List.of(20.0, 5.0, 0.0)),
                WinningsDistributionEntry.createGGPoker(52000, 10000000, List.of(100.), 10, List.of(8.0, 2.0, 0.0)),
                WinningsDistributionEntry.createGGPoker(853115, 10000000, List.of(100.), 5, List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createGGPoker(4432275, 10000000, List.of(100.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createGGPoker(4648800, 10000000, List.of(100.), 2, List.of(2.0, 0.0, 0.0)),

                WinningsDistributionEntry.createGGPoker(20, 10000000, List.of(200.), 5000, List.of(2500.0, 1500.0, 1000.0)),
                WinningsDistributionEntry.createGGPoker(600, 10000000, List.of(200.), 100, List.of(60.0, 30.0, 10.0)),
                WinningsDistributionEntry.createGGPoker(1200, 10000000, List.of(200.), 50, List.of(30.0, 15.0, 5.0)),
                WinningsDistributionEntry.createGGPoker(12000, 10000000, List.of(200.), 25, List.of(20.0, 5.0, 0.0)),
                WinningsDistributionEntry.createGGPoker(52000, 10000000, List.of(200.), 10, List.of(8.0, 2.0, 0.0)),
                WinningsDistributionEntry.createGGPoker(853140, 10000000, List.of(200.), 5, List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createGGPoker(4432220, 10000000, List.of(200.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createGGPoker(4648820, 10000000, List.of(200.), 2, List.of(2.0, 0.0, 0.0))
        ).activeSince(Instant.parse("2023-04-28T20:00:00.000000000Z"));

        // Save GGPoker changes distribution from April 28th, 2023
        save(april2023GGPokerEntriesChanges);
  
        // Seven groups with a total of 100000000 as the second argument. For the 0.25 group,
        // 50+4000+8000+2350000+2500000+2650000+44624100+47863850=100000000. The six rows from 4000
        // to 2650000 repeat unchanged in every group; only the first row and the last two change.
        // When several blocks report the same room and region, findRoomDistributions picks the one
        // whose instant is latest yet still before the date. Rows from older blocks are never
        // mixed in, so a list value missing here is missing from query results for later dates.
        RoomWinningsDistribution august2024GGPokerEntriesChanges = RoomWinningsDistribution.create(
                 /* Prizepool distribution for GGPoker starting from August 1st, 2024 */
                 WinningsDistributionEntry.createGGPoker(50, 100000000, List.of(0.25), 40000, List.of(20000.0, 12000.0, 8000.0)),
                 WinningsDistributionEntry.createGGPoker(4000, 100000000, List.of(0.25), 100, List.of(60.0, 30.0, 10.0)),
                 WinningsDistributionEntry.createGGPoker(8000, 100000000, List.of(0.25), 50, List.of(30.0, 15.0, 5.0)),
                 WinningsDistributionEntry.createGGPoker(2350000, 100000000, List.of(0.25), 10, List.of(8.0, 2.0, 0.0)),
                 WinningsDistributionEntry.createGGPoker(2500000, 100000000, List.of(0.25), 5, List.of(5.0, 0.0, 0.0)),
                 WinningsDistributionEntry.createGGPoker(2650000, 100000000, List.of(0.25), 4, List.of(4.0, 0.0, 0.0)),
                 WinningsDistributionEntry.createGGPoker(44624100, 100000000, List.of(0.25), 3, List.of(3.0, 0.0, 0.0)),
                 WinningsDistributionEntry.createGGPoker(47863850, 100000000, List.of(0.25), 2, List.of(2.0, 0.0, 0.0)),

                 WinningsDistributionEntry.createGGPoker(20, 100000000, List.of(1., 3., 10.), 100000, List.of(50000.0, 30000.0, 20000.0)),
                 WinningsDistributionEntry.createGGPoker(4000, 100000000, List.of(1., 3., 10.), 100, List.of(60.0, 30.0, 10.0)),
                 WinningsDistributionEntry.createGGPoker(8000, 100000000, List.of(1., 3., 10.), 50, List.of(30.0, 15.0, 5.0)),
                 WinningsDistributionEntry.createGGPoker(2350000, 100000000, List.of(1., 3., 10.), 10, List.of(8.0, 2.0, 0.0)),
                 WinningsDistributionEntry.createGGPoker(2500000, 100000000, List.of(1., 3., 10.), 5, List.of(5.0, 0.0, 0.0)),
                 WinningsDistributionEntry.createGGPoker(2650000, 100000000, List.of(1., 3., 10.), 4, List.of(4.0, 0.0, 0.0)),
                 WinningsDistributionEntry.createGGPoker(44624040, 100000000, List.of(1., 3., 10.), 3, List.of(3.0, 0.0, 0.0)),
                 WinningsDistributionEntry.createGGPoker(47863940, 100000000, List.of(1., 3., 10.), 2, List.of(2.0, 0.0, 0.0)),

                 WinningsDistributionEntry.createGGPoker(10, 100000000, List.of(5.), 200000, List.of(100000.0, 60000.0, 40000.0)),
                 WinningsDistributionEntry.createGGPoker(4000, 100000000, List.of(5.), 100, List.of(60.0, 30.0, 10.0)),
                 WinningsDistributionEntry.createGGPoker(8000, 100000000, List.of(5.), 50, List.of(30.0, 15.0, 5.0)),
                 WinningsDistributionEntry.createGGPoker(2350000, 100000000, List.of(5.), 10, List.of(8.0, 2.0, 0.0)),
                 WinningsDistributionEntry.createGGPoker(2500000, 100000000, List.of(5.), 5, List.of(5.0, 0.0, 0.0)),
                 WinningsDistributionEntry.createGGPoker(2650000, 100000000, List.of(5.), 4, List.of(4.0, 0.0, 0.0)),
                 WinningsDistributionEntry.createGGPoker(44624020, 100000000, List.of(5.), 3, List.of(3.0, 0.0, 0.0)),
                 WinningsDistributionEntry.createGGPoker(47863970, 100000000, List.of(5.), 2, List.of(2.0, 0.0, 0.0)),

                 WinningsDistributionEntry.createGGPoker(40, 100000000, List.of(20.), 50000, List.of(25000.0, 15000.0, 10000.0)),
                 WinningsDistributionEntry.createGGPoker(4000, 100000000, List.of(20.), 100, List.of(60.0, 30.0, 10.0)),
                 WinningsDistributionEntry.createGGPoker(8000, 100000000, List.of(20.), 50, List.of(30.0, 15.0, 5.0)),
                 WinningsDistributionEntry.createGGPoker(2350000, 100000000, List.of(20.), 10, List.of(8.0, 2.0, 0.0)),
                 WinningsDistributionEntry.createGGPoker(2500000, 100000000, List.of(20.), 5, List.of(5.0, 0.0, 0.0)),
                 WinningsDistributionEntry.createGGPoker(2650000, 100000000, List.of(20.), 4, List.of(4.0, 0.0, 0.0)),
                 WinningsDistributionEntry.createGGPoker(44624080, 100000000, List.of(20.), 3, List.of(3.0, 0.0, 0.0)),
                 WinningsDistributionEntry.createGGPoker(47863880, 100000000, List.of(20.), 2, List.of(2.0, 0.0, 0.0)),

                 WinningsDistributionEntry.createGGPoker(100, 100000000, List.of(50.), 20000, List.of(10000.0, 6000.0, 4000.0)),
                 WinningsDistributionEntry.createGGPoker(4000, 100000000, List.of(50.), 100, List.of(60.0, 30.0, 10.0)),
                 WinningsDistributionEntry.createGGPoker(8000, 100000000, List.of(50.), 50, List.of(30.0, 15.0, 5.0)),
                 WinningsDistributionEntry.createGGPoker(2350000, 100000000, List.of(50.), 10, List.of(8.0, 2.0, 0.0)),
                 WinningsDistributionEntry.createGGPoker(2500000, 100000000, List.of(50.), 5, List.of(5.0, 0.0, 0.0)),
                 WinningsDistributionEntry.createGGPoker(2650000, 100000000, List.of(50.), 4, List.of(4.0, 0.0, 0.0)),
                 WinningsDistributionEntry.createGGPoker(44624200, 100000000, List.of(50.), 3, List.of(3.0, 0.0, 0.0)),
                 WinningsDistributionEntry.createGGPoker(47863700, 100000000, List.of(50.), 2, List.of(2.0, 0.0, 0.0)),

                 WinningsDistributionEntry.createGGPoker(150, 100000000, List.of(100.), 10000, List.of(5000.0, 3000.0, 2000.0)),
                 WinningsDistributionEntry.createGGPoker(4000, 100000000, List.of(100.), 100, List.of(60.0, 30.0, 10.0)),
                 WinningsDistributionEntry.createGGPoker(8000, 100000000, List.of(100.), 50, List.of(30.0, 15.0, 5.0)),
                 WinningsDistributionEntry.createGGPoker(2350000, 100000000, List.of(100.), 10, List.of(8.0, 2.0, 0.0)),
                 WinningsDistributionEntry.createGGPoker(2500000, 100000000, List.of(100.), 5, List.of(5.0, 0.0, 0.0)),
                 WinningsDistributionEntry.createGGPoker(2650000, 100000000, List.of(100.), 4, List.of(4.0, 0.0, 0.0)),
                 WinningsDistributionEntry.createGGPoker(45124300, 100000000, List.of(100.), 3, List.of(3.0, 0.0, 0.0)),
                 WinningsDistributionEntry.createGGPoker(47363550, 100000000, List.of(100.), 2, List.of(2.0, 0.0, 0.0)),

                 WinningsDistributionEntry.createGGPoker(300, 100000000, List.of(200.), 5000, List.of(2500.0, 1500.0, 1000.0)),
                 WinningsDistributionEntry.createGGPoker(4000, 100000000, List.of(200.), 100, List.of(60.0, 30.0, 10.0)),
                 WinningsDistributionEntry.createGGPoker(8000, 100000000, List.of(200.), 50, List.of(30.0, 15.0, 5.0)),
                 WinningsDistributionEntry.createGGPoker(2350000, 100000000, List.of(200.), 10, List.of(8.0, 2.0, 0.0)),
                 WinningsDistributionEntry.createGGPoker(2500000, 100000000, List.of(200.), 5, List.of(5.0, 0.0, 0.0)),
                 WinningsDistributionEntry.createGGPoker(2650000, 100000000, List.of(200.), 4, List.of(4.0, 0.0, 0.0)),
                 WinningsDistributionEntry.createGGPoker(45124600, 100000000, List.of(200.), 3, List.of(3.0, 0.0, 0.0)),
                 WinningsDistributionEntry.createGGPoker(47363100, 100000000, List.of(200.), 2, List.of(2.0, 0.0, 0.0))
         ).activeSince(Instant.parse("2024-08-01T00:00:00.000000000Z"));

        // Save GGPoker changes distribution from August 1st, 2024
        save(august2024GGPokerEntriesChanges);

        // Eight-row groups, one per single-value list. Most groups total 1000000, for example
        // 1+30+75+1000+5000+85000+414012+494882=1000000 for 0.25. The 5. group uses 10000000 and
        // scales the leading rows by ten (300, 750, 10000, 50000, 850000), and its sum still
        // matches: 1+300+750+10000+50000+850000+4020102+5068847=10000000. Row triples also add up
        // to the fourth argument, e.g. 10000+1000+1000=12000.
        RoomWinningsDistribution pokerstarsEntries = RoomWinningsDistribution.create(
                WinningsDistributionEntry.createPokerstars(1, 1000000, List.of(0.25), 12000, List.of(10000.0, 1000.0, 1000.0)),
                WinningsDistributionEntry.createPokerstars(30, 1000000, List.of(0.25), 240, List.of(200.0, 20.0, 20.0)),
                WinningsDistributionEntry.createPokerstars(75, 1000000, List.of(0.25), 120, List.of(100.0, 10.0, 10.0)),
                WinningsDistributionEntry.createPokerstars(1000, 1000000, List.of(0.25), 25, List.of(20.0, 3.0, 2.0)),
                WinningsDistributionEntry.createPokerstars(5000, 1000000, List.of(0.25), 10, List.of(8.0, 2.0, 0.0)),
                WinningsDistributionEntry.createPokerstars(85000, 1000000, List.of(0.25), 5, List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstars(414012, 1000000, List.of(0.25), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstars(494882, 1000000, List.of(0.25), 2, List.of(2.0, 0.0, 0.0)),

                WinningsDistributionEntry.createPokerstars(1, 1000000, List.of(1.), 12000, List.of(10000.0, 1000.0, 1000.0)),
                WinningsDistributionEntry.createPokerstars(30, 1000000, List.of(1.), 240, List.of(200.0, 20.0, 20.0)),
                WinningsDistributionEntry.createPokerstars(75, 1000000, List.of(1.), 120, List.of(100.0, 10.0, 10.0)),
                WinningsDistributionEntry.createPokerstars(1000, 1000000, List.of(1.), 25, List.of(20.0, 3.0, 2.0)),
                WinningsDistributionEntry.createPokerstars(5000, 1000000, List.of(1.), 10, List.of(8.0, 2.0, 0.0)),
                WinningsDistributionEntry.createPokerstars(85000, 1000000, List.of(1.), 5, List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstars(414012, 1000000, List.of(1.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstars(494882, 1000000, List.of(1.), 2, List.of(2.0, 0.0, 0.0)),

                WinningsDistributionEntry.createPokerstars(1, 1000000, List.of(2.), 12000, List.of(10000.0, 1000.0, 1000.0)),
                WinningsDistributionEntry.createPokerstars(30, 1000000, List.of(2.), 240, List.of(200.0, 20.0, 20.0)),
                WinningsDistributionEntry.createPokerstars(75, 1000000, List.of(2.), 120, List.of(100.0, 10.0, 10.0)),
                WinningsDistributionEntry.createPokerstars(1000, 1000000, List.of(2.), 25, List.of(20.0, 3.0, 2.0)),
                WinningsDistributionEntry.createPokerstars(5000, 1000000, List.of(2.), 10, List.of(8.0, 2.0, 0.0)),
                WinningsDistributionEntry.createPokerstars(85000, 1000000, List.of(2.), 5, List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstars(414012, 1000000, List.of(2.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstars(494882, 1000000, List.of(2.), 2, List.of(2.0, 0.0, 0.0)),

                WinningsDistributionEntry.createPokerstars(1, 10000000, List.of(5.), 240000, List.of(200000.0, 20000.0, 20000.0)),
                WinningsDistributionEntry.createPokerstars(300, 10000000, List.of(5.), 240, List.of(200.0, 20.0, 20.0)),
                WinningsDistributionEntry.createPokerstars(750, 10000000, List.of(5.), 120, List.of(100.0, 10.0, 10.0)),
                WinningsDistributionEntry.createPokerstars(10000, 10000000, List.of(5.), 25, List.of(20.0, 3.0, 2.0)),
                WinningsDistributionEntry.createPokerstars(50000, 10000000, List.of(5.), 10, List.of(8.0, 2.0, 0.0)),
                WinningsDistributionEntry.createPokerstars(850000, 10000000, List.of(5.), 5, List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstars(4020102, 10000000, List.of(5.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstars(5068847, 10000000, List.of(5.), 2, List.of(2.0, 0.0, 0.0)),

                WinningsDistributionEntry.createPokerstars(1, 1000000, List.of(10.), 12000, List.of(10000.0, 1000.0, 1000.0)),
                WinningsDistributionEntry.createPokerstars(30, 1000000, List.of(10.), 240, List.of(200.0, 20.0, 20.0)),
                WinningsDistributionEntry.createPokerstars(75, 1000000, List.of(10.), 120, List.of(100.0, 10.0, 10.0)),
                WinningsDistributionEntry.createPokerstars(1000, 1000000, List.of(10.), 25, List.of(20.0, 3.0, 2.0)),
                WinningsDistributionEntry.createPokerstars(5000, 1000000, List.of(10.), 10, List.of(8.0, 2.0, 0.0)),
                WinningsDistributionEntry.createPokerstars(85000, 1000000, List.of(10.), 5, List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstars(444012, 1000000, List.of(10.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstars(464882, 1000000, List.of(10.), 2, List.of(2.0, 0.0, 0.0)),

                WinningsDistributionEntry.createPokerstars(1, 1000000, List.of(25.), 12000, List.of(10000.0, 1000.0, 1000.0)),
                WinningsDistributionEntry.createPokerstars(30, 1000000, List.of(25.), 240, List.of(200.0, 20.0, 20.0)),
                WinningsDistributionEntry.createPokerstars(75, 1000000, List.of(25.), 120, List.of(100.0, 10.0, 10.0)),
                WinningsDistributionEntry.createPokerstars(1000, 1000000, List.of(25.), 25, List.of(20.0, 3.0, 2.0)),
                WinningsDistributionEntry.createPokerstars(5000, 1000000, List.of(25.), 10, List.of(8.0, 2.0, 0.0)),
                WinningsDistributionEntry.createPokerstars(85000, 1000000, List.of(25.), 5, List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstars(474012, 1000000, List.of(25.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstars(434882, 1000000, List.of(25.), 2, List.of(2.0, 0.0, 0.0)),

                WinningsDistributionEntry.createPokerstars(1, 1000000, List.of(50.), 12000, List.of(10000.0, 1000.0, 1000.0)),
                WinningsDistributionEntry.createPokerstars(30, 1000000, List.of(50.), 240, List.of(200.0, 20.0, 20.0)),
                WinningsDistributionEntry.createPokerstars(75, 1000000, List.of(50.), 120, List.of(100.0, 10.0, 10.0)),
                WinningsDistributionEntry.createPokerstars(1000, 1000000, List.of(50.), 25, List.of(20.0, 3.0, 2.0)),
                WinningsDistributionEntry.createPokerstars(5000, 1000000, List.of(50.), 10, List.of(8.0, 2.0, 0.0)),
                WinningsDistributionEntry.createPokerstars(85000, 1000000, List.of(50.), 5, List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstars(474012, 1000000, List.of(50.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstars(434882, 1000000, List.of(50.), 2, List.of(2.0, 0.0, 0.0)),


                WinningsDistributionEntry.createPokerstars(1, 1000000, List.of(100.), 12000, List.of(10000.0, 1000.0, 1000.0)),
                WinningsDistributionEntry.createPokerstars(30, 1000000, List.of(100.), 240, List.of(200.0, 20.0, 20.0)),
                WinningsDistributionEntry.createPokerstars(75, 1000000, List.of(100.), 120, List.of(100.0, 10.0, 10.0)),
                WinningsDistributionEntry.createPokerstars(1000, 1000000, List.of(100.), 25, List.of(20.0, 3.0, 2.0)),
                WinningsDistributionEntry.createPokerstars(5000, 1000000, List.of(100.), 10, List.of(8.0, 2.0, 0.0)),
                WinningsDistributionEntry.createPokerstars(85000, 1000000, List.of(100.), 5, List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstars(504012, 1000000, List.of(100.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstars(404882, 1000000, List.of(100.), 2, List.of(2.0, 0.0, 0.0)),

                WinningsDistributionEntry.createPokerstars(1, 1000000, List.of(250.), 4800, List.of(4000.0, 400.0, 400.0)),
                WinningsDistributionEntry.createPokerstars(30, 1000000, List.of(250.), 240, List.of(200.0, 20.0, 20.0)),
                WinningsDistributionEntry.createPokerstars(75, 1000000, List.of(250.), 120, List.of(100.0, 10.0, 10.0)),
                WinningsDistributionEntry.createPokerstars(1000, 1000000, List.of(250.), 25, List.of(20.0, 3.0, 2.0)),
                WinningsDistributionEntry.createPokerstars(5000, 1000000, List.of(250.), 10, List.of(8.0, 2.0, 0.0)),
                WinningsDistributionEntry.createPokerstars(85000, 1000000, List.of(250.), 5, List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstars(511212, 1000000, List.of(250.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstars(397682, 1000000, List.of(250.), 2, List.of(2.0, 0.0, 0.0)),

                WinningsDistributionEntry.createPokerstars(1, 1000000, List.of(500.), 2400, List.of(2000.0, 200.0, 200.0)),
                WinningsDistributionEntry.createPokerstars(30, 1000000, List.of(500.), 240, List.of(200.0, 20.0, 20.0)),
                WinningsDistributionEntry.createPokerstars(75, 1000000, List.of(500.), 120, List.of(100.0, 10.0, 10.0)),
                WinningsDistributionEntry.createPokerstars(1000, 1000000, List.of(500.), 25, List.of(20.0, 3.0, 2.0)),
                WinningsDistributionEntry.createPokerstars(5000, 1000000, List.of(500.), 10, List.of(8.0, 2.0, 0.0)),
                WinningsDistributionEntry.createPokerstars(85000, 1000000, List.of(500.), 5, List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstars(513612, 1000000, List.of(500.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstars(395282, 1000000, List.of(500.), 2, List.of(2.0, 0.0, 0.0)),

                WinningsDistributionEntry.createPokerstars(1, 1000000, List.of(1000.), 1200, List.of(1000.0, 100.0, 100.0)),
                WinningsDistributionEntry.createPokerstars(30, 1000000, List.of(1000.), 240, List.of(200.0, 20.0, 20.0)),
                WinningsDistributionEntry.createPokerstars(75, 1000000, List.of(1000.), 120, List.of(100.0, 10.0, 10.0)),
                WinningsDistributionEntry.createPokerstars(1000, 1000000, List.of(1000.), 25, List.of(20.0, 3.0, 2.0)),
                WinningsDistributionEntry.createPokerstars(5000, 1000000, List.of(1000.), 10, List.of(8.0, 2.0, 0.0)),
                WinningsDistributionEntry.createPokerstars(85000, 1000000, List.of(1000.), 5, List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstars(514812, 1000000, List.of(1000.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstars(394082, 1000000, List.of(1000.), 2, List.of(2.0, 0.0, 0.0))
        ).activeSince(Instant.parse("2004-10-03T09:00:00.000000000Z"));

        // Save primary PokerStars distribution
        save(pokerstarsEntries);

        // Same eight-row layout per single-value list. For 0.25:
        // 1+2+5+25+500+114000+400361+485106=1000000. The 5. group again uses a total ten times
        // larger: 1+10+100+1000+100000+1000000+3513223+5385666=10000000. Groups for larger lists
        // change the first row's fourth argument (4800, 2400) while keeping its triple summing to
        // it, e.g. 2000+200+200=2400.
        RoomWinningsDistribution partypokerEntries = RoomWinningsDistribution.create(
                // PartyPoker entries
                WinningsDistributionEntry.createPartypoker(1, 1000000, List.of(0.25), 12000, List.of(10000.0, 1000.0, 1000.0)),
                WinningsDistributionEntry.createPartypoker(2, 1000000, List.of(0.25), 240, List.of(200.0, 20.0, 20.0)),
                WinningsDistributionEntry.createPartypoker(5, 1000000, List.of(0.25), 120, List.of(100.0, 10.0, 10.0)),
                WinningsDistributionEntry.createPartypoker(25, 1000000, List.of(0.25), 25, List.of(25.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(500, 1000000, List.of(0.25), 10, List.of(10.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(114000, 1000000, List.of(0.25), 5, List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(400361, 1000000, List.of(0.25), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(485106, 1000000, List.of(0.25), 2, List.of(2.0, 0.0, 0.0)),

                WinningsDistributionEntry.createPartypoker(1, 1000000, List.of(1.), 12000, List.of(10000.0, 1000.0, 1000.0)),
                WinningsDistributionEntry.createPartypoker(2, 1000000, List.of(1.), 240, List.of(200.0, 20.0, 20.0)),
                WinningsDistributionEntry.createPartypoker(50, 1000000, List.of(1.), 120, List.of(100.0, 10.0, 10.0)),
                WinningsDistributionEntry.createPartypoker(100, 1000000, List.of(1.), 25, List.of(25.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(12500, 1000000, List.of(1.), 10, List.of(10.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(75000, 1000000, List.of(1.), 5, List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(414326, 1000000, List.of(1.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(498021, 1000000, List.of(1.), 2, List.of(2.0, 0.0, 0.0)),

                WinningsDistributionEntry.createPartypoker(1, 1000000, List.of(3.), 12000, List.of(10000.0, 1000.0, 1000.0)),
                WinningsDistributionEntry.createPartypoker(2, 1000000, List.of(3.), 240, List.of(200.0, 20.0, 20.0)),
                WinningsDistributionEntry.createPartypoker(50, 1000000, List.of(3.), 120, List.of(100.0, 10.0, 10.0)),
                WinningsDistributionEntry.createPartypoker(100, 1000000, List.of(3.), 25, List.of(25.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(12500, 1000000, List.of(3.), 10, List.of(10.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(75000, 1000000, List.of(3.), 5, List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(414326, 1000000, List.of(3.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(498021, 1000000, List.of(3.), 2, List.of(2.0, 0.0, 0.0)),

                WinningsDistributionEntry.createPartypoker(1, 10000000, List.of(5.), 240000, List.of(200000.0, 20000.0, 20000.0)),
                WinningsDistributionEntry.createPartypoker(10, 10000000, List.of(5.), 1200, List.of(1000.0, 100.0, 100.0)),
                WinningsDistributionEntry.createPartypoker(100, 10000000, List.of(5.), 120, List.of(100.0, 10.0, 10.0)),
                WinningsDistributionEntry.createPartypoker(1000, 10000000, List.of(5.), 25, List.of(25.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(100000, 10000000, List.of(5.), 10, List.of(10.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(1000000, 10000000, List.of(5.), 5, List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(3513223, 10000000, List.of(5.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(5385666, 10000000, List.of(5.), 2, List.of(2.0, 0.0, 0.0)),

                WinningsDistributionEntry.createPartypoker(1, 1000000, List.of(10.), 12000, List.of(10000.0, 1000.0, 1000.0)),
                WinningsDistributionEntry.createPartypoker(2, 1000000, List.of(10.), 240, List.of(200.0, 20.0, 20.0)),
                WinningsDistributionEntry.createPartypoker(50, 1000000, List.of(10.), 120, List.of(100.0, 10.0, 10.0)),
                WinningsDistributionEntry.createPartypoker(100, 1000000, List.of(10.), 25, List.of(25.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(20000, 1000000, List.of(10.), 10, List.of(10.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(75000, 1000000, List.of(10.), 5, List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(414326, 1000000, List.of(10.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(490521, 1000000, List.of(10.), 2, List.of(2.0, 0.0, 0.0)),

                WinningsDistributionEntry.createPartypoker(1, 1000000, List.of(20.), 12000, List.of(10000.0, 1000.0, 1000.0)),
                WinningsDistributionEntry.createPartypoker(2, 1000000, List.of(20.), 240, List.of(200.0, 20.0, 20.0)),
                WinningsDistributionEntry.createPartypoker(50, 1000000, List.of(20.), 120, List.of(100.0, 10.0, 10.0)),
                WinningsDistributionEntry.createPartypoker(100, 1000000, List.of(20.), 25, List.of(25.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(20000, 1000000, List.of(20.), 10, List.of(10.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(75000, 1000000, List.of(20.), 5, List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(414326, 1000000, List.of(20.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(490521, 1000000, List.of(20.), 2, List.of(2.0, 0.0, 0.0)),

                WinningsDistributionEntry.createPartypoker(1, 1000000, List.of(50.), 12000, List.of(10000.0, 1000.0, 1000.0)),
                WinningsDistributionEntry.createPartypoker(2, 1000000, List.of(50.), 240, List.of(200.0, 20.0, 20.0)),
                WinningsDistributionEntry.createPartypoker(50, 1000000, List.of(50.), 120, List.of(100.0, 10.0, 10.0)),
                WinningsDistributionEntry.createPartypoker(100, 1000000, List.of(50.), 25, List.of(25.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(20000, 1000000, List.of(50.), 10, List.of(10.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(85000, 1000000, List.of(50.), 5, List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(414326, 1000000, List.of(50.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(480521, 1000000, List.of(50.), 2, List.of(2.0, 0.0, 0.0)),

                WinningsDistributionEntry.createPartypoker(1, 1000000, List.of(100.), 12000, List.of(10000.0, 1000.0, 1000.0)),
                WinningsDistributionEntry.createPartypoker(2, 1000000, List.of(100.), 240, List.of(200.0, 20.0, 20.0)),
                WinningsDistributionEntry.createPartypoker(50, 1000000, List.of(100.), 120, List.of(100.0, 10.0, 10.0)),
                WinningsDistributionEntry.createPartypoker(100, 1000000, List.of(100.), 25, List.of(25.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(20000, 1000000, List.of(100.), 10, List.of(10.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(85000, 1000000, List.of(100.), 5, List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(414326, 1000000, List.of(100.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(480521, 1000000, List.of(100.), 2, List.of(2.0, 0.0, 0.0)),

                WinningsDistributionEntry.createPartypoker(1, 1000000, List.of(250.), 4800, List.of(4000.0, 400.0, 400.0)),
                WinningsDistributionEntry.createPartypoker(2, 1000000, List.of(250.), 240, List.of(200.0, 20.0, 20.0)),
                WinningsDistributionEntry.createPartypoker(50, 1000000, List.of(250.), 120, List.of(100.0, 10.0, 10.0)),
                WinningsDistributionEntry.createPartypoker(100, 1000000, List.of(250.), 25, List.of(25.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(10000, 1000000, List.of(250.), 10, List.of(10.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(125000, 1000000, List.of(250.), 5, List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(411526, 1000000, List.of(250.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(453321, 1000000, List.of(250.), 2, List.of(2.0, 0.0, 0.0)),

                WinningsDistributionEntry.createPartypoker(1, 1000000, List.of(500.), 2400, List.of(2000.0, 200.0, 200.0)),
                WinningsDistributionEntry.createPartypoker(2, 1000000, List.of(500.), 240, List.of(200.0, 20.0, 20.0)),
                WinningsDistributionEntry.createPartypoker(50, 1000000, List.of(500.), 120, List.of(100.0, 10.0, 10.0)),
                WinningsDistributionEntry.createPartypoker(100, 1000000, List.of(500.), 25, List.of(25.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(10000, 1000000, List.of(500.), 10, List.of(10.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(125000, 1000000, List.of(500.), 5, List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(413926, 1000000, List.of(500.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPartypoker(450921, 1000000, List.of(500.), 2, List.of(2.0, 0.0, 0.0))
        ).activeSince(Instant.parse("2004-10-03T09:00:00.000000000Z"));

        // Save primary PartyPoker distribution
        save(partypokerEntries);

        // List arguments overlap instead of forming one group per value. One list with all eleven
        // values (0.25 up to 1000) is shared by six middle rows. Each value also meets a first row
        // and a last pair from narrower lists. Per value, the first arguments of every row whose
        // list holds it still add up to 10000000. For 0.25:
        // 1+500+1000+7500+100000+250000+900000+3968502+4772497. For 5, which skips the top row and
        // has its own: 1+1259000+3740502+5000497, where 1259000 is the sum of the middle rows.
        RoomWinningsDistribution september2023PokerStars = RoomWinningsDistribution.create(
                 // PokerStars entries
                 // PokerStars effective on Sept 1, 2023
                 WinningsDistributionEntry.createPokerstars(1, 10000000, List.of(0.25, 1., 2., 10., 25., 50., 100.), 12000, List.of(10000.0, 1200.0, 800.0)),
                 WinningsDistributionEntry.createPokerstars(500, 10000000, List.of(0.25, 1., 2., 5., 10., 25., 50., 100., 250., 500., 1000.), 100, List.of(80.0, 12.0, 8.0)),
                 WinningsDistributionEntry.createPokerstars(1000, 10000000, List.of(0.25, 1., 2., 5., 10., 25., 50., 100., 250., 500., 1000.), 50, List.of(40.0, 6.0, 4.0)),
                 WinningsDistributionEntry.createPokerstars(7500, 10000000, List.of(0.25, 1., 2., 5., 10., 25., 50., 100., 250., 500., 1000.), 25, List.of(20.0, 3.0, 2.0)),
                 WinningsDistributionEntry.createPokerstars(100000, 10000000, List.of(0.25, 1., 2., 5., 10., 25., 50., 100., 250., 500., 1000.), 10, List.of(8.0, 2.0, 0.0)),
                 WinningsDistributionEntry.createPokerstars(250000, 10000000, List.of(0.25, 1., 2., 5., 10., 25., 50., 100., 250., 500., 1000.), 5, List.of(5.0, 0.0, 0.0)),
                 WinningsDistributionEntry.createPokerstars(900000, 10000000, List.of(0.25, 1., 2., 5., 10., 25., 50., 100., 250., 500., 1000.), 4, List.of(4.0, 0.0, 0.0)),
                 WinningsDistributionEntry.createPokerstars(3968502, 10000000, List.of(0.25, 1., 2.), 3, List.of(3.0, 0.0, 0.0)),
                 WinningsDistributionEntry.createPokerstars(4772497, 10000000, List.of(0.25, 1., 2.), 2, List.of(2.0, 0.0, 0.0)),

                 WinningsDistributionEntry.createPokerstars(1, 10000000, List.of(5.), 240000, List.of(200000.0, 24000.0, 16000.0)),
                 WinningsDistributionEntry.createPokerstars(3740502, 10000000, List.of(5.), 3, List.of(3.0, 0.0, 0.0)),
                 WinningsDistributionEntry.createPokerstars(5000497, 10000000, List.of(5.), 2, List.of(2.0, 0.0, 0.0)),

                 WinningsDistributionEntry.createPokerstars(4268502, 10000000, List.of(10.), 3, List.of(3.0, 0.0, 0.0)),
                 WinningsDistributionEntry.createPokerstars(4472497, 10000000, List.of(10.), 2, List.of(2.0, 0.0, 0.0)),
 
                 WinningsDistributionEntry.createPokerstars(4568502, 10000000, List.of(25., 50.), 3, List.of(3.0, 0.0, 0.0)),
                 WinningsDistributionEntry.createPokerstars(4172497, 10000000, List.of(25., 50.), 2, List.of(2.0, 0.0, 0.0)),

                 WinningsDistributionEntry.createPokerstars(4868502, 10000000, List.of(100.), 3, List.of(3.0, 0.0, 0.0)),
                 WinningsDistributionEntry.createPokerstars(3872497, 10000000, List.of(100.), 2, List.of(2.0, 0.0, 0.0)),


                 WinningsDistributionEntry.createPokerstars(1, 10000000, List.of(250.), 4800, List.of(4000.0, 480.0, 320.0)),
                 WinningsDistributionEntry.createPokerstars(4875702, 10000000, List.of(250.), 3, List.of(3.0, 0.0, 0.0)),
                 WinningsDistributionEntry.createPokerstars(3865297, 10000000, List.of(250.), 2, List.of(2.0, 0.0, 0.0)),

                 WinningsDistributionEntry.createPokerstars(1, 10000000, List.of(500.), 2400, List.of(2000.0, 240.0, 160.0)),
                 WinningsDistributionEntry.createPokerstars(4878102, 10000000, List.of(500.), 3, List.of(3.0, 0.0, 0.0)),
                 WinningsDistributionEntry.createPokerstars(3862897, 10000000, List.of(500.), 2, List.of(2.0, 0.0, 0.0)),

                 WinningsDistributionEntry.createPokerstars(1, 10000000, List.of(1000.), 1200, List.of(1000.0, 120.0, 80.0)),
                 WinningsDistributionEntry.createPokerstars(4879302, 10000000, List.of(1000.), 3, List.of(3.0, 0.0, 0.0)),
                 WinningsDistributionEntry.createPokerstars(3861697, 10000000, List.of(1000.), 2, List.of(2.0, 0.0, 0.0))
        ).activeSince(Instant.parse("2023-09-01T00:00:00.000000000Z"));

        // Save PokerStars distribution (changes from September 1, 2023)
        save(september2023PokerStars);

        // Five eight-row groups with a total of 100000000 and shared middle rows (4000, 8000,
        // 2450000, 2800000, 3000000). For (1., 10.):
        // 1+4000+8000+2450000+2800000+3000000+44124002+47613997=100000000. Only the first row and
        // the last two differ between groups, and each group's last two values are set so that its
        // sum reaches the same total. For (20.), 4+8262000+44124008+47613988=100000000.
        RoomWinningsDistribution october2023GGPoker = RoomWinningsDistribution.create(
            // GGPoker entries
            WinningsDistributionEntry.createGGPoker(1, 100000000, List.of(1., 10.), 100000, List.of(50000.0, 30000.0, 20000.0)),
            WinningsDistributionEntry.createGGPoker(4000, 100000000, List.of(1., 10.), 100, List.of(60.0, 30.0, 10.0)),
            WinningsDistributionEntry.createGGPoker(8000, 100000000, List.of(1., 10.), 50, List.of(30.0, 15.0, 5.0)),
            WinningsDistributionEntry.createGGPoker(2450000, 100000000, List.of(1., 10.), 10, List.of(8.0, 2.0, 0.0)),
            WinningsDistributionEntry.createGGPoker(2800000, 100000000, List.of(1., 10.), 5, List.of(5.0, 0.0, 0.0)),
            WinningsDistributionEntry.createGGPoker(3000000, 100000000, List.of(1., 10.), 4, List.of(4.0, 0.0, 0.0)),
            WinningsDistributionEntry.createGGPoker(44124002, 100000000, List.of(1., 10.), 3, List.of(3.0, 0.0, 0.0)),
            WinningsDistributionEntry.createGGPoker(47613997, 100000000, List.of(1., 10.), 2, List.of(2.0, 0.0, 0.0)),

            WinningsDistributionEntry.createGGPoker(4, 100000000, List.of(20.), 25000, List.of(12500.0, 7500.0, 5000.0)),
            WinningsDistributionEntry.createGGPoker(4000, 100000000, List.of(20.), 100, List.of(60.0, 30.0, 10.0)),
            WinningsDistributionEntry.createGGPoker(8000, 100000000, List.of(20.), 50, List.of(30.0, 15.0, 5.0)),
            WinningsDistributionEntry.createGGPoker(2450000, 100000000, List.of(20.), 10, List.of(8.0, 2.0, 0.0)),
            WinningsDistributionEntry.createGGPoker(2800000, 100000000, List.of(20.), 5, List.of(5.0, 0.0, 0.0)),
            WinningsDistributionEntry.createGGPoker(3000000, 100000000, List.of(20.), 4, List.of(4.0, 0.0, 0.0)),
            WinningsDistributionEntry.createGGPoker(44124008, 100000000, List.of(20.), 3, List.of(3.0, 0.0, 0.0)),
            WinningsDistributionEntry.createGGPoker(47613988, 100000000, List.of(20.), 2, List.of(2.0, 0.0, 0.0)),

            WinningsDistributionEntry.createGGPoker(5, 100000000, List.of(0.25, 3., 5., 50.), 20000, List.of(10000.0, 6000.0, 4000.0)),
            WinningsDistributionEntry.createGGPoker(4000, 100000000, List.of(0.25, 3., 5., 50.), 100, List.of(60.0, 30.0, 10.0)),
            WinningsDistributionEntry.createGGPoker(8000, 100000000, List.of(0.25, 3., 5., 50.), 50, List.of(30.0, 15.0, 5.0)),
            WinningsDistributionEntry.createGGPoker(2450000, 100000000, List.of(0.25, 3., 5., 50.), 10, List.of(8.0, 2.0, 0.0)),
            WinningsDistributionEntry.createGGPoker(2800000, 100000000, List.of(0.25, 3., 5., 50.), 5, List.of(5.0, 0.0, 0.0)),
            WinningsDistributionEntry.createGGPoker(3000000, 100000000, List.of(0.25, 3., 5., 50.), 4, List.of(4.0, 0.0, 0.0)),
            WinningsDistributionEntry.createGGPoker(44124020, 100000000, List.of(0.25, 3., 5., 50.), 3, List.of(3.0, 0.0, 0.0)),
            WinningsDistributionEntry.createGGPoker(47613975, 100000000, List.of(0.25, 3., 5., 50.), 2, List.of(2.0, 0.0, 0.0)),

            WinningsDistributionEntry.createGGPoker(10, 100000000, List.of(100.), 10000, List.of(5000.0, 3000.0, 2000.0)),
            WinningsDistributionEntry.createGGPoker(4000, 100000000, List.of(100.), 100, List.of(60.0, 30.0, 10.0)),
            WinningsDistributionEntry.createGGPoker(8000, 100000000, List.of(100.), 50, List.of(30.0, 15.0, 5.0)),
            WinningsDistributionEntry.createGGPoker(2450000, 100000000, List.of(100.), 10, List.of(8.0, 2.0, 0.0)),
            WinningsDistributionEntry.createGGPoker(2800000, 100000000, List.of(100.), 5, List.of(5.0, 0.0, 0.0)),
            WinningsDistributionEntry.createGGPoker(3000000, 100000000, List.of(100.), 4, List.of(4.0, 0.0, 0.0)),
            WinningsDistributionEntry.createGGPoker(44124020, 100000000, List.of(100.), 3, List.of(3.0, 0.0, 0.0)),
            WinningsDistributionEntry.createGGPoker(47613970, 100000000, List.of(100.), 2, List.of(2.0, 0.0, 0.0)),

            WinningsDistributionEntry.createGGPoker(20, 100000000, List.of(200.), 5000, List.of(2500.0, 1500.0, 1000.0)),
            WinningsDistributionEntry.createGGPoker(4000, 100000000, List.of(200.), 100, List.of(60.0, 30.0, 10.0)),
            WinningsDistributionEntry.createGGPoker(8000, 100000000, List.of(200.), 50, List.of(30.0, 15.0, 5.0)),
            WinningsDistributionEntry.createGGPoker(2450000, 100000000, List.of(200.), 10, List.of(8.0, 2.0, 0.0)),
            WinningsDistributionEntry.createGGPoker(2800000, 100000000, List.of(200.), 5, List.of(5.0, 0.0, 0.0)),
            WinningsDistributionEntry.createGGPoker(3000000, 100000000, List.of(200.), 4, List.of(4.0, 0.0, 0.0)),
            WinningsDistributionEntry.createGGPoker(44124040, 100000000, List.of(200.), 3, List.of(3.0, 0.0, 0.0)),
            WinningsDistributionEntry.createGGPoker(47613940, 100000000, List.of(200.), 2, List.of(2.0, 0.0, 0.0))
            ).activeSince(Instant.parse("2023-10-01T00:00:00.000000000Z"));

        // Save GGPoker distribution (changes from October 1, 2023)
        save(october2023GGPoker);

        // One seven-value list is shared by all six rows, so every listed value gets the same
        // rows. The first arguments add up to the second: 2+50+4000+9534+22002+64412=100000. Each
        // triple adds up to the fourth argument, e.g. 800+100+100=1000.
        RoomWinningsDistribution october2023IPoker = RoomWinningsDistribution.create(
            // IPoker Entries
            WinningsDistributionEntry.createIPoker(2, 100000, List.of(1., 2., 5., 10., 20., 50., 100.), 1000, List.of(800.0, 100.0, 100.0)),
            WinningsDistributionEntry.createIPoker(50, 100000, List.of(1., 2., 5., 10., 20., 50., 100.), 50, List.of(50.0, 0.0, 0.0)),
            WinningsDistributionEntry.createIPoker(4000, 100000, List.of(1., 2., 5., 10., 20., 50., 100.), 8, List.of(8.0, 0.0, 0.0)),
            WinningsDistributionEntry.createIPoker(9534, 100000, List.of(1., 2., 5., 10., 20., 50., 100.), 5, List.of(5.0, 0.0, 0.0)),
            WinningsDistributionEntry.createIPoker(22002, 100000, List.of(1., 2., 5., 10., 20., 50., 100.), 3, List.of(3.0, 0.0, 0.0)),
            WinningsDistributionEntry.createIPoker(64412, 100000, List.of(1., 2., 5., 10., 20., 50., 100.), 2, List.of(2.0, 0.0, 0.0))
            ).activeSince(Instant.parse("2023-10-01T00:00:00.000000000Z"));

        // Save IPoker distribution (changes from October 1, 2023)
        save(october2023IPoker);

        // Two rows share the first argument 50 but have disjoint lists: (20., 25., 50., 100.) and
        // (1., 2., 3., 5., 10., 15.). Each value of the ten-value list therefore meets exactly one
        // of them, and the per-value sum stays 2+50+4000+9534+22002+64412=100000. The 200. rows
        // form their own set: 3+50+4000+10200+25006+60741=100000. Because findMultipliers merges
        // by single buy-in, a value like 20 gathers rows from both its lists.
        RoomWinningsDistribution july2024IPoker = RoomWinningsDistribution.create(
            WinningsDistributionEntry.createIPoker(2, 100000, List.of(1., 2., 3., 5., 10., 15., 20., 25., 50., 100.), 1000, List.of(800.0, 100.0, 100.0)),
            WinningsDistributionEntry.createIPoker(50, 100000, List.of(20., 25., 50., 100.), 50, List.of(40.0, 5.0, 5.0)),
            WinningsDistributionEntry.createIPoker(50, 100000, List.of(1., 2., 3., 5., 10., 15.), 50, List.of(50.0, 0.0, 0.0)),

            WinningsDistributionEntry.createIPoker(4000, 100000, List.of(1., 2., 3., 5., 10., 15., 20., 25., 50., 100.), 8, List.of(8.0, 0.0, 0.0)),
            WinningsDistributionEntry.createIPoker(9534, 100000, List.of(1., 2., 3., 5., 10., 15., 20., 25., 50., 100.), 5, List.of(5.0, 0.0, 0.0)),
            WinningsDistributionEntry.createIPoker(22002, 100000, List.of(1., 2., 3., 5., 10., 15., 20., 25., 50., 100.), 3, List.of(3.0, 0.0, 0.0)),
            WinningsDistributionEntry.createIPoker(64412, 100000, List.of(1., 2., 3., 5., 10., 15., 20., 25., 50., 100.), 2, List.of(2.0, 0.0, 0.0)),

            WinningsDistributionEntry.createIPoker(3, 100000, List.of(200.), 1000, List.of(800.0, 100.0, 100.0)),
            WinningsDistributionEntry.createIPoker(50, 100000, List.of(200.), 50, List.of(40.0, 5.0, 5.0)),

            WinningsDistributionEntry.createIPoker(4000, 100000, List.of(200.), 8, List.of(8.0, 0.0, 0.0)),
            WinningsDistributionEntry.createIPoker(10200, 100000, List.of(200.), 5, List.of(5.0, 0.0, 0.0)),
            WinningsDistributionEntry.createIPoker(25006, 100000, List.of(200.), 3, List.of(3.0, 0.0, 0.0)),
            WinningsDistributionEntry.createIPoker(60741, 100000, List.of(200.), 2, List.of(2.0, 0.0, 0.0))
            ).activeSince(Instant.parse("2024-07-01T00:00:00.000000000Z"));

        // Save IPoker distribution (changes from July 1, 2024)
        save(july2024IPoker);

        // Two eight-row groups. The eight-value list gives
        // 5+100+500+5000+40000+130000+346200+478195=1000000. The 200. list gives
        // 1+20+200+5000+40000+130000+345430+479349=1000000. Triples add up to the fourth argument,
        // e.g. 38+7+5=50 and 3750+750+500=5000.
        RoomWinningsDistribution june2025Betclic = RoomWinningsDistribution.create(
            // Betclic Prizepool Distribution
            WinningsDistributionEntry.createBetclic(5, 1000000, List.of(0.2, 1., 2., 5., 10., 20., 50., 100.), 1000, List.of(750.0, 150.0, 100.0)),
            WinningsDistributionEntry.createBetclic(100, 1000000, List.of(0.2, 1., 2., 5., 10., 20., 50., 100.), 100, List.of(75.0, 15.0, 10.0)),
            WinningsDistributionEntry.createBetclic(500, 1000000, List.of(0.2, 1., 2., 5., 10., 20., 50., 100.), 20, List.of(15.0, 3.0, 2.0)),
            WinningsDistributionEntry.createBetclic(5000, 1000000, List.of(0.2, 1., 2., 5., 10., 20., 50., 100.), 10, List.of(10.0, 0.0, 0.0)),
            WinningsDistributionEntry.createBetclic(40000, 1000000, List.of(0.2, 1., 2., 5., 10., 20., 50., 100.), 5, List.of(5.0, 0.0, 0.0)),
            WinningsDistributionEntry.createBetclic(130000, 1000000, List.of(0.2, 1., 2., 5., 10., 20., 50., 100.), 4, List.of(4.0, 0.0, 0.0)),
            WinningsDistributionEntry.createBetclic(346200, 1000000, List.of(0.2, 1., 2., 5., 10., 20., 50., 100.), 3, List.of(3.0, 0.0, 0.0)),
            WinningsDistributionEntry.createBetclic(478195, 1000000, List.of(0.2, 1., 2., 5., 10., 20., 50., 100.), 2, List.of(2.0, 0.0, 0.0)),

            WinningsDistributionEntry.createBetclic(1, 1000000, List.of(200.), 5000, List.of(3750.0, 750.0, 500.0)),
            WinningsDistributionEntry.createBetclic(20, 1000000, List.of(200.), 500, List.of(375.0, 75.0, 50.0)),
            WinningsDistributionEntry.createBetclic(200, 1000000, List.of(200.), 50, List.of(38.0, 7.0, 5.0)),
            WinningsDistributionEntry.createBetclic(5000, 1000000, List.of(200.), 10, List.of(10.0, 0.0, 0.0)),
            WinningsDistributionEntry.createBetclic(40000, 1000000, List.of(200.), 5, List.of(5.0, 0.0, 0.0)),
            WinningsDistributionEntry.createBetclic(130000, 1000000, List.of(200.), 4, List.of(4.0, 0.0, 0.0)),
            WinningsDistributionEntry.createBetclic(345430, 1000000, List.of(200.), 3, List.of(3.0, 0.0, 0.0)),
            WinningsDistributionEntry.createBetclic(479349, 1000000, List.of(200.), 2, List.of(2.0, 0.0, 0.0))
            ).activeSince(Instant.parse("2004-06-01T00:00:00.000000000Z"));

        // Save Betclic distribution
        save(june2025Betclic);

        // Two top rows both start with 1 but have disjoint lists: the eight smaller values, and
        // 200 alone. Six shared rows use a nine-value list, then each value has its own last pair.
        // For 0.5: 1+1259000+3368502+5372497=10000000, with 1259000 the sum of rows 500 to 900000.
        // For 200: 1+1259000+4274502+4466497=10000000. The pairs for 1., 2. and 5. hold identical
        // numbers but stay separate rows because their lists differ.
        RoomWinningsDistribution pokerStarsItalian = RoomWinningsDistribution.create(
                // PokerStars Italy entries
                WinningsDistributionEntry.createPokerstarsItalia(1, 10000000, List.of(0.5, 1., 2., 5., 10., 25., 50., 100.), 12000, List.of(10000.0, 1200.0, 800.0)),
                WinningsDistributionEntry.createPokerstarsItalia(1, 10000000, List.of(200.), 6000, List.of(5000.0, 600.0, 400.0)),
                WinningsDistributionEntry.createPokerstarsItalia(500, 10000000, List.of(0.5, 1., 2., 5., 10., 25., 50., 100., 200.), 100, List.of(80.0, 12.0, 8.0)),
                WinningsDistributionEntry.createPokerstarsItalia(1000, 10000000, List.of(0.5, 1., 2., 5., 10., 25., 50., 100., 200.), 50, List.of(40.0, 6.0, 4.0)),
                WinningsDistributionEntry.createPokerstarsItalia(7500, 10000000, List.of(0.5, 1., 2., 5., 10., 25., 50., 100., 200.), 25, List.of(20.0, 4.0, 1.0)),
                WinningsDistributionEntry.createPokerstarsItalia(100000, 10000000, List.of(0.5, 1., 2., 5., 10., 25., 50., 100., 200.), 10, List.of(8.0, 2.0, 0.0)),
                WinningsDistributionEntry.createPokerstarsItalia(250000, 10000000, List.of(0.5, 1., 2., 5., 10., 25., 50., 100., 200.), 5, List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstarsItalia(900000, 10000000, List.of(0.5, 1., 2., 5., 10., 25., 50., 100., 200.), 4, List.of(4.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstarsItalia(3368502, 10000000, List.of(0.5), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstarsItalia(5372497, 10000000, List.of(0.5), 2, List.of(2.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstarsItalia(3668502, 10000000, List.of(1.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstarsItalia(5072497, 10000000, List.of(1.), 2, List.of(2.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstarsItalia(3668502, 10000000, List.of(2.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstarsItalia(5072497, 10000000, List.of(2.), 2, List.of(2.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstarsItalia(3668502, 10000000, List.of(5.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstarsItalia(5072497, 10000000, List.of(5.), 2, List.of(2.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstarsItalia(3968502, 10000000, List.of(10.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstarsItalia(4772497, 10000000, List.of(10.), 2, List.of(2.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstarsItalia(4268502, 10000000, List.of(25.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstarsItalia(4472497, 10000000, List.of(25.), 2, List.of(2.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstarsItalia(4268502, 10000000, List.of(50.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstarsItalia(4472497, 10000000, List.of(50.), 2, List.of(2.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstarsItalia(4268502, 10000000, List.of(100.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstarsItalia(4472497, 10000000, List.of(100.), 2, List.of(2.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstarsItalia(4274502, 10000000, List.of(200.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createPokerstarsItalia(4466497, 10000000, List.of(200.), 2, List.of(2.0, 0.0, 0.0))
        ).activeSince(Instant.parse("2004-06-01T00:00:00.000000000Z"));

        // Save primary PokerStars Italy distribution
        save(pokerStarsItalian);

        // Five eight-row groups with a total of 100000000. For 0.25:
        // 50+4000+8000+2350000+2500000+2650000+44624100+47863850=100000000. Per row, the numbers
        // match the seven-group block above that uses the same total. This block has only 0.25,
        // 1., 5., 20. and 50., and it uses the single list (1.) where that block uses (1., 3.,
        // 10.).
        RoomWinningsDistribution octoberGGPokerCanada = RoomWinningsDistribution.create(
                // GGPoker Canada entries
                WinningsDistributionEntry.createGGPokerCanada(50, 100000000, List.of(0.25), 40000, List.of(20000.0, 12000.0, 8000.0)),
                WinningsDistributionEntry.createGGPokerCanada(4000, 100000000, List.of(0.25), 100, List.of(60.0, 30.0, 10.0)),
                WinningsDistributionEntry.createGGPokerCanada(8000, 100000000, List.of(0.25), 50, List.of(30.0, 15.0, 5.0)),
                WinningsDistributionEntry.createGGPokerCanada(2350000, 100000000, List.of(0.25), 10, List.of(8.0, 2.0, 0.0)),
                WinningsDistributionEntry.createGGPokerCanada(2500000, 100000000, List.of(0.25), 5, List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createGGPokerCanada(2650000, 100000000, List.of(0.25), 4, List.of(4.0, 0.0, 0.0)),
                WinningsDistributionEntry.createGGPokerCanada(44624100, 100000000, List.of(0.25), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createGGPokerCanada(47863850, 100000000, List.of(0.25), 2, List.of(2.0, 0.0, 0.0)),

                WinningsDistributionEntry.createGGPokerCanada(20, 100000000, List.of(1.), 100000, List.of(50000.0, 30000.0, 20000.0)),
                WinningsDistributionEntry.createGGPokerCanada(4000, 100000000, List.of(1.), 100, List.of(60.0, 30.0, 10.0)),
                WinningsDistributionEntry.createGGPokerCanada(8000, 100000000, List.of(1.), 50, List.of(30.0, 15.0, 5.0)),
                WinningsDistributionEntry.createGGPokerCanada(2350000, 100000000, List.of(1.), 10, List.of(8.0, 2.0, 0.0)),
                WinningsDistributionEntry.createGGPokerCanada(2500000, 100000000, List.of(1.), 5, List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createGGPokerCanada(2650000, 100000000, List.of(1.), 4, List.of(4.0, 0.0, 0.0)),
                WinningsDistributionEntry.createGGPokerCanada(44624040, 100000000, List.of(1.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createGGPokerCanada(47863940, 100000000, List.of(1.), 2, List.of(2.0, 0.0, 0.0)),

                WinningsDistributionEntry.createGGPokerCanada(10, 100000000, List.of(5.), 200000, List.of(100000.0, 60000.0, 40000.0)),
                WinningsDistributionEntry.createGGPokerCanada(4000, 100000000, List.of(5.), 100, List.of(60.0, 30.0, 10.0)),
                WinningsDistributionEntry.createGGPokerCanada(8000, 100000000, List.of(5.), 50, List.of(30.0, 15.0, 5.0)),
                WinningsDistributionEntry.createGGPokerCanada(2350000, 100000000, List.of(5.), 10, List.of(8.0, 2.0, 0.0)),
                WinningsDistributionEntry.createGGPokerCanada(2500000, 100000000, List.of(5.), 5, List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createGGPokerCanada(2650000, 100000000, List.of(5.), 4, List.of(4.0, 0.0, 0.0)),
                WinningsDistributionEntry.createGGPokerCanada(44624020, 100000000, List.of(5.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createGGPokerCanada(47863970, 100000000, List.of(5.), 2, List.of(2.0, 0.0, 0.0)),

                WinningsDistributionEntry.createGGPokerCanada(40, 100000000, List.of(20.), 50000, List.of(25000.0, 15000.0, 10000.0)),
                WinningsDistributionEntry.createGGPokerCanada(4000, 100000000, List.of(20.), 100, List.of(60.0, 30.0, 10.0)),
                WinningsDistributionEntry.createGGPokerCanada(8000, 100000000, List.of(20.), 50, List.of(30.0, 15.0, 5.0)),
                WinningsDistributionEntry.createGGPokerCanada(2350000, 100000000, List.of(20.), 10, List.of(8.0, 2.0, 0.0)),
                WinningsDistributionEntry.createGGPokerCanada(2500000, 100000000, List.of(20.), 5, List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createGGPokerCanada(2650000, 100000000, List.of(20.), 4, List.of(4.0, 0.0, 0.0)),
                WinningsDistributionEntry.createGGPokerCanada(44624080, 100000000, List.of(20.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createGGPokerCanada(47863880, 100000000, List.of(20.), 2, List.of(2.0, 0.0, 0.0)),

                WinningsDistributionEntry.createGGPokerCanada(100, 100000000, List.of(50.), 20000, List.of(10000.0, 6000.0, 4000.0)),
                WinningsDistributionEntry.createGGPokerCanada(4000, 100000000, List.of(50.), 100, List.of(60.0, 30.0, 10.0)),
                WinningsDistributionEntry.createGGPokerCanada(8000, 100000000, List.of(50.), 50, List.of(30.0, 15.0, 5.0)),
                WinningsDistributionEntry.createGGPokerCanada(2350000, 100000000, List.of(50.), 10, List.of(8.0, 2.0, 0.0)),
                WinningsDistributionEntry.createGGPokerCanada(2500000, 100000000, List.of(50.), 5, List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createGGPokerCanada(2650000, 100000000, List.of(50.), 4, List.of(4.0, 0.0, 0.0)),
                WinningsDistributionEntry.createGGPokerCanada(44624200, 100000000, List.of(50.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createGGPokerCanada(47863700, 100000000, List.of(50.), 2, List.of(2.0, 0.0, 0.0))
        ).activeSince(Instant.parse("2004-10-01T00:00:00.000000000Z"));

        // Save GGPoker Canada distribution
        save(octoberGGPokerCanada);

        // Three nine-row groups; the third has a larger total. For the five-value list:
        // 1+5+10+50+500+1400+7000+14182+26852=50000. For 200.:
        // 1+10+20+80+750+3650+14601+30889+49999=100000. Triples may hold fractions and still add
        // up to the fourth argument, e.g. 37.5+7.5+5.0=50 and 18.75+3.75+2.5=25.
        RoomWinningsDistribution iPokerItalia = RoomWinningsDistribution.create(
                // iPoker Italy entries
                WinningsDistributionEntry.createIPokerItalia(1, 50000, List.of(1., 2., 5., 10., 20.), 1000, List.of(750.0, 150.0, 100.0)),
                WinningsDistributionEntry.createIPokerItalia(5, 50000, List.of(1., 2., 5., 10., 20.), 100, List.of(75.0, 15.0, 10.0)),
                WinningsDistributionEntry.createIPokerItalia(10, 50000, List.of(1., 2., 5., 10., 20.), 50, List.of(37.5, 7.5, 5.0)),
                WinningsDistributionEntry.createIPokerItalia(50, 50000, List.of(1., 2., 5., 10., 20.), 25, List.of(25.0, 0.0, 0.0)),
                WinningsDistributionEntry.createIPokerItalia(500, 50000, List.of(1., 2., 5., 10., 20.), 10, List.of(10.0, 0.0, 0.0)),
                WinningsDistributionEntry.createIPokerItalia(1400, 50000, List.of(1., 2., 5., 10., 20.), 5, List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createIPokerItalia(7000, 50000, List.of(1., 2., 5., 10., 20.), 4, List.of(4.0, 0.0, 0.0)),
                WinningsDistributionEntry.createIPokerItalia(14182, 50000, List.of(1., 2., 5., 10., 20.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createIPokerItalia(26852, 50000, List.of(1., 2., 5., 10., 20.), 2, List.of(2.0, 0.0, 0.0)),

                WinningsDistributionEntry.createIPokerItalia(1, 50000, List.of(50., 100.), 1000, List.of(750.0, 150.0, 100.0)),
                WinningsDistributionEntry.createIPokerItalia(5, 50000, List.of(50., 100.), 100, List.of(75.0, 15.0, 10.0)),
                WinningsDistributionEntry.createIPokerItalia(10, 50000, List.of(50., 100.), 50, List.of(37.5, 7.5, 5.0)),
                WinningsDistributionEntry.createIPokerItalia(50, 50000, List.of(50., 100.), 25, List.of(18.75, 3.75, 2.5)),
                WinningsDistributionEntry.createIPokerItalia(500, 50000, List.of(50., 100.), 10, List.of(10.0, 0.0, 0.0)),
                WinningsDistributionEntry.createIPokerItalia(1400, 50000, List.of(50., 100.), 5, List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createIPokerItalia(7000, 50000, List.of(50., 100.), 4, List.of(4.0, 0.0, 0.0)),
                WinningsDistributionEntry.createIPokerItalia(14182, 50000, List.of(50., 100.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createIPokerItalia(26852, 50000, List.of(50., 100.), 2, List.of(2.0, 0.0, 0.0)),

                WinningsDistributionEntry.createIPokerItalia(1, 100000, List.of(200.), 1000, List.of(750.0, 150.0, 100.0)),
                WinningsDistributionEntry.createIPokerItalia(10, 100000, List.of(200.), 100, List.of(75.0, 15.0, 10.0)),
                WinningsDistributionEntry.createIPokerItalia(20, 100000, List.of(200.), 50, List.of(37.5, 7.5, 5.0)),
                WinningsDistributionEntry.createIPokerItalia(80, 100000, List.of(200.), 25, List.of(18.75, 3.75, 2.5)),
                WinningsDistributionEntry.createIPokerItalia(750, 100000, List.of(200.), 10, List.of(7.5, 1.5, 1.0)),
                WinningsDistributionEntry.createIPokerItalia(3650, 100000, List.of(200.), 5, List.of(5.0, 0.0, 0.0)),
                WinningsDistributionEntry.createIPokerItalia(14601, 100000, List.of(200.), 4, List.of(4.0, 0.0, 0.0)),
                WinningsDistributionEntry.createIPokerItalia(30889, 100000, List.of(200.), 3, List.of(3.0, 0.0, 0.0)),
                WinningsDistributionEntry.createIPokerItalia(49999, 100000, List.of(200.), 2, List.of(2.0, 0.0, 0.0))
        ).activeSince(Instant.parse("2004-10-01T00:00:00.000000000Z"));

        // Save iPoker Italy distribution
        save(iPokerItalia);
    }

    /**
     * Appends a distribution to the shared static list, visible to every instance. The next
     * construction, through getNewInstance, reinitialize or a direct call, resets the list and
     * drops it. Save order does not decide lookups: findRoomDistributions picks by activation
     * instant.
     */
    public void save(RoomWinningsDistribution distribution) {
        // The list is copied before adding because it starts as List.of(), which cannot grow.
        // Swapping in a new list also leaves any list handed out earlier by findAll unchanged.
        ArrayList<RoomWinningsDistribution> newList = new ArrayList<>(availableDistributions);
        newList.add(distribution);
        availableDistributions = newList;
    }

    /**
     * Returns the shared list itself, not a copy. Before any save it is the immutable List.of();
     * after a save it is the ArrayList built there.
     */
    @VisibleForTesting
    public List<RoomWinningsDistribution> findAll() {
        return availableDistributions;
    }

    /**
     * Same reset as getNewInstance without returning the instance: the shared list goes back to
     * just the fixed blocks, and the singleton field points at the new object.
     */
    @VisibleForTesting
    public void reinitialize() {
        instance = new PrizePoolDistributionRepository();
    }

    /**
     * Uses the room's default region; a block for another region of the same room is never
     * returned from here.
     */
    public Optional<RoomWinningsDistribution> findRoomDistributions(PokerRoom pokerRoom, Instant date) {
        return findRoomDistributions(pokerRoom, pokerRoom.getDefaultRegion(), date);
    }

    /**
     * Returns the block whose room and region match and whose activation instant is the latest one
     * strictly before the date. Returns empty if none qualifies. With blocks active from T1 and a
     * later T2, a date between them gets the T1 block, and a date after T2 gets the T2 block. A
     * date equal to T1, with nothing earlier, gets empty, because isAfter excludes equality. date
     * must be non-null, since isAfter is called on it.
     */
    public Optional<RoomWinningsDistribution> findRoomDistributions(PokerRoom pokerRoom, PokerRoomRegion region, Instant date) {
        // The room is matched by the string from getPokerRoom, compared with equals against each
        // block's getRoom value.
        String room = pokerRoom.getPokerRoom();
        Stream<RoomWinningsDistribution> roomWinningsDistributionStream = availableDistributions.stream()
                .filter(r -> r.getRoom().equals(room)
                        && r.getRegion().equals(region)
                        && date.isAfter(r.getActiveSince()));
        // The comparator looks only at activation instants. A newer block fully replaces older
        // ones: no rows are combined across blocks.
        Optional<RoomWinningsDistribution> max = roomWinningsDistributionStream.max(Comparator.comparing(RoomWinningsDistribution::getActiveSince));
        return max;
    }

    /**
     * Default-region form; for a specific region, use the three-argument overload below.
     */
    public List<BigDecimal> findRoomLimits(PokerRoom pokerRoom, Instant date) {
        return findRoomLimits(pokerRoom, pokerRoom.getDefaultRegion(), date);
    }

    /**
     * Takes the room and region from the LocalizedPokerRoom and delegates to the three-argument
     * overload.
     */
    public List<BigDecimal> findRoomLimits(LocalizedPokerRoom localizedPokerRoom, Instant date) {
        return findRoomLimits(localizedPokerRoom.getPokerRoom(), localizedPokerRoom.getPokerRoomRegion(), date);
    }

    /**
     * Collects the buy-ins of the block chosen by findRoomDistributions. An empty Optional gives
     * an empty immutable list rather than null.
     */
    public List<BigDecimal> findRoomLimits(PokerRoom pokerRoom, PokerRoomRegion region, Instant date) {
        Optional<RoomWinningsDistribution> roomDistributions = findRoomDistributions(pokerRoom, region, date);
        if (roomDistributions.isEmpty()) {
            return List.of();
        }

        // Every entry's buy-in list is flattened, repeats are removed with BigDecimal.equals, and
        // the rest are sorted ascending by natural order. Entries with lists [1, 10] and [10, 20]
        // yield [1, 10, 20]. BigDecimal.equals counts scale, so 1.0 and 1.00 would both survive
        // distinct().
        return roomDistributions.get().getDistributionEntries().stream()
                .flatMap(winningsDistributionEntry -> winningsDistributionEntry.getBuyIns().stream())
                .distinct()
                .sorted()
                .collect(Collectors.toList());
    }

    /**
     * Default-region form of the three-argument findMultipliers.
     */
    public Map<BigDecimal, List<Integer>> findMultipliers(PokerRoom pokerRoom, Instant date) {
        return findMultipliers(pokerRoom, pokerRoom.getDefaultRegion(), date);
    }

    /**
     * Builds a map from each single buy-in to the multipliers of every entry in the chosen block
     * whose buy-in list contains it. If no block qualifies, it returns a new empty, mutable
     * HashMap.
     */
    public Map<BigDecimal, List<Integer>> findMultipliers(PokerRoom pokerRoom, PokerRoomRegion region, Instant date) {
        Optional<RoomWinningsDistribution> roomDistributions = findRoomDistributions(pokerRoom, region, date);
        if (roomDistributions.isEmpty()) {
            return new HashMap<>();
        }

        // Groups entries by their whole buy-in list. List equality is element by element and in
        // order, so only identical lists share a group. Overlapping lists such as [1, 10] and [10,
        // 20] stay separate keys, which is why the next step breaks each key into single buy-ins.
        Map<List<BigDecimal>, List<WinningsDistributionEntry>> groupedByLimits = roomDistributions.get().getDistributionEntries().stream()
                .collect(Collectors.groupingBy(WinningsDistributionEntry::getBuyIns));

        // Map every single buy-in to the multipliers of all entries that list it
        Map<BigDecimal, List<Integer>> result = groupedByLimits.entrySet().stream()
                .flatMap(e -> {
                    // Each group becomes one pair per buy-in in its key, and every pair carries
                    // that group's whole entry list. A two-value key with three entries makes two
                    // pairs, each holding the three entries.
                    return e.getKey().stream().map(limit -> new AbstractMap.SimpleEntry<>(limit, e.getValue()));
                })
                .collect(Collectors.toMap(
                        Map.Entry::getKey,
                        e -> e.getValue().stream().map(WinningsDistributionEntry::getMultiplier).collect(Collectors.toList()),
                        (oldValue, newValue) -> {
                            // A buy-in that appears in more than one group reaches toMap more than
                            // once. The later multipliers are appended to the list already stored
                            // for it. The entry with buy-in [1, 10] and multiplier 100 plus
                            // another with [10, 20] and multiplier 3 give 10 → [100, 3] in some
                            // order, because groups come out of a HashMap with no set order.
                            oldValue.addAll(newValue);
                            return oldValue;
                        }
                ));
        // Remove duplicates and order the multipliers from highest to lowest
        result = result.entrySet().stream().collect(
                Collectors.toMap(
                        Map.Entry::getKey,
                        e -> e.getValue().stream().distinct().sorted(Collections.reverseOrder()).collect(Collectors.toList())
                )
        );
        // Each buy-in now maps to distinct multipliers from highest to lowest. Raw values [3, 100,
        // 3] become [100, 3], which removes the arbitrary order left by the merge above.
        return result;
    }
}
