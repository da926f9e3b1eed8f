package com.jalviza.spinev;

import com.google.common.annotations.VisibleForTesting;
import com.jalviza.pokergamesparsers.data.LocalizedPokerRoom;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerRoomRegion;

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

public class PrizePoolDistributionRepository {
    private static PrizePoolDistributionRepository instance = new PrizePoolDistributionRepository();
    private static List<RoomWinningsDistribution> availableDistributions;

    public void save(RoomWinningsDistribution distribution) {
        ArrayList<RoomWinningsDistribution> newList = new ArrayList<>(availableDistributions);
        newList.add(distribution);
        availableDistributions = newList;
    }

    @VisibleForTesting
    public List<RoomWinningsDistribution> findAll() {
        return availableDistributions;
    }

    @VisibleForTesting
    public void reinitialize() {
        instance = new PrizePoolDistributionRepository();
    }

    public Optional<RoomWinningsDistribution> findRoomDistributions(PokerRoom pokerRoom, Instant date) {
        return findRoomDistributions(pokerRoom, pokerRoom.getDefaultRegion(), date);
    }

    public Optional<RoomWinningsDistribution> findRoomDistributions(PokerRoom pokerRoom, PokerRoomRegion region, Instant date) {
        String room = pokerRoom.getPokerRoom();
        Stream<RoomWinningsDistribution> roomWinningsDistributionStream = availableDistributions.stream()
                .filter(r -> r.getRoom().equals(room)
                        && r.getRegion().equals(region)
                        && date.isAfter(r.getActiveSince()));
        Optional<RoomWinningsDistribution> max = roomWinningsDistributionStream.max(Comparator.comparing(RoomWinningsDistribution::getActiveSince));
        return max;
    }

    public List<BigDecimal> findRoomLimits(PokerRoom pokerRoom, Instant date) {
        return findRoomLimits(pokerRoom, pokerRoom.getDefaultRegion(), date);
    }

    public List<BigDecimal> findRoomLimits(LocalizedPokerRoom localizedPokerRoom, Instant date) {
        return findRoomLimits(localizedPokerRoom.getPokerRoom(), localizedPokerRoom.getPokerRoomRegion(), date);
    }

    public List<BigDecimal> findRoomLimits(PokerRoom pokerRoom, PokerRoomRegion region, Instant date) {
        Optional<RoomWinningsDistribution> roomDistributions = findRoomDistributions(pokerRoom, region, date);
        if (roomDistributions.isEmpty()) {
            return List.of();
        }

        return roomDistributions.get().getDistributionEntries().stream()
                .flatMap(winningsDistributionEntry -> winningsDistributionEntry.getBuyIns().stream())
                .distinct()
                .sorted()
                .collect(Collectors.toList());
    }

    public Map<BigDecimal, List<Integer>> findMultipliers(PokerRoom pokerRoom, Instant date) {
        return findMultipliers(pokerRoom, pokerRoom.getDefaultRegion(), date);
    }

    public Map<BigDecimal, List<Integer>> findMultipliers(PokerRoom pokerRoom, PokerRoomRegion region, Instant date) {
        Optional<RoomWinningsDistribution> roomDistributions = findRoomDistributions(pokerRoom, region, date);
        if (roomDistributions.isEmpty()) {
            return new HashMap<>();
        }

        Map<List<BigDecimal>, List<WinningsDistributionEntry>> groupedByLimits = roomDistributions.get().getDistributionEntries().stream()
                .collect(Collectors.groupingBy(WinningsDistributionEntry::getBuyIns));

        // Map every single buy-in to the multipliers of all entries that list it
        Map<BigDecimal, List<Integer>> result = groupedByLimits.entrySet().stream()
                .flatMap(e -> {
                    return e.getKey().stream().map(limit -> new AbstractMap.SimpleEntry<>(limit, e.getValue()));
                })
                .collect(Collectors.toMap(
                        Map.Entry::getKey,
                        e -> e.getValue().stream().map(WinningsDistributionEntry::getMultiplier).collect(Collectors.toList()),
                        (oldValue, newValue) -> {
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
        return result;
    }
}
