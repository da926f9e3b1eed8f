/*
 * Computes the next EV pool state for each dispatched action by copying the old immutable state
 * and replacing selected fields. Room and region selections look up the current winnings
 * distribution to rebuild the list of buy-ins. The other actions set or clear the selected buy-in,
 * the loaded and edited configurations, and the effective rake. Actions it does not handle return
 * the old state unchanged.
 */
package com.zalvitia.poolev;

import com.zalvitia.flow.Action;
import com.zalvitia.flow.Reducer;
import com.zalvitia.poolev.actions.ApplyAllEVPoolSizing;
import com.zalvitia.poolev.actions.ApplyEvPoolSizing;
import com.zalvitia.poolev.actions.LoadEffectiveRake;
import com.zalvitia.poolev.actions.LoadEvPoolConfiguration;
import com.zalvitia.poolev.actions.ModifyMultiplierDistribution;
import com.zalvitia.poolev.actions.ResetPoolEvConfigurations;
import com.zalvitia.poolev.actions.SelectFullBuyInForPoolEv;
import com.zalvitia.poolev.actions.SelectPokerRoomForPoolEv;
import com.zalvitia.poolev.actions.SelectPokerRoomRegionForPoolEv;
import com.jalviza.pokergamesparsers.data.FullBuyIn;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerRoomRegion;
import com.jalviza.spinev.RoomWinningsDistribution;
import com.jalviza.spinev.SpinEvCalculationService;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EvPoolReducer implements Reducer<EvPoolState, Action> {

    private final static Logger LOG = LoggerFactory.getLogger(EvPoolReducer.class);


    @Override
    public EvPoolState update(EvPoolState oldState, Action action) {

        if (action instanceof SelectPokerRoomRegionForPoolEv pokerRoomRegion) {
            // Looks up the distribution for the selected room at the current instant, using
            // GG_POKER when no room is selected, together with the chosen region.
            Optional<RoomWinningsDistribution> roomDistribution = SpinEvCalculationService.getInstance().findRoomDistribution(oldState.getSelectedRoom().orElse(PokerRoom.GG_POKER), pokerRoomRegion.region(), Instant.now());
            // Stays empty when no distribution is found, which leaves no buy-ins to pick.
            var fullBuyInList = List.<FullBuyIn>of();
            if(roomDistribution.isPresent()) {
                // Flattens the buy-ins of every distribution entry, sorts them ascending as
                // doubles and removes duplicates. For example, entries with buy-ins 5, 10 and 10,
                // 2 give 2.0, 5.0, 10.0. Sorting after the per-entry parallel streams makes the
                // order deterministic.
                fullBuyInList = roomDistribution.get().getDistributionEntries().stream()
                        .flatMap(e -> e.getBuyIns().parallelStream())
                        .map(BigDecimal::doubleValue)
                        .sorted(Comparator.comparingDouble(Double::doubleValue))
                        .distinct()
                        .map(FullBuyIn::create)
                        .toList();
            }
            // Clears the edited configuration but keeps the selected buy-in, the original
            // configuration and the effective rake.
            return oldState.copy()
                    .withSelectedRoomRegion(pokerRoomRegion.region())
                    .withAvailableBuyIns(fullBuyInList)
                    .withConfiguration(Optional.empty());
        } else if(action instanceof SelectPokerRoomForPoolEv pokerRoom) {
            // Uses the lookup without a region, unlike the region branch.
            Optional<RoomWinningsDistribution> roomDistribution = SpinEvCalculationService.getInstance().findRoomDistribution(pokerRoom.room(), Instant.now());
            var fullBuyInList = List.<FullBuyIn>of();
            if(roomDistribution.isPresent()) {
                fullBuyInList = roomDistribution.get().getDistributionEntries().stream()
                        .flatMap(e -> e.getBuyIns().parallelStream())
                        .map(BigDecimal::doubleValue)
                        .sorted(Comparator.comparingDouble(Double::doubleValue))
                        .distinct()
                        .map(FullBuyIn::create)
                        .toList();
            }

            List<PokerRoomRegion> availablePokerRoomRegion = pokerRoom.room().getAvailableRegions();
            // A new room sets the region to that room's default and clears the buy-in, the
            // effective rake and both configurations, so nothing from the previous room carries
            // over.
            PokerRoomRegion selectedPokerRoomRegion = pokerRoom.room().getDefaultRegion();
            return oldState.copy()
                            .withAvailableRegions(availablePokerRoomRegion)
                            .withSelectedRoom(pokerRoom.room())
                            .withSelectedRoomRegion(selectedPokerRoomRegion)
                            .withAvailableBuyIns(fullBuyInList)
                            .withSelectedFullBuyIn(Optional.empty())
                            .withEffRake(Optional.empty())
                            .withOriginalConfiguration(Optional.empty())
                            .withConfiguration(Optional.empty());
        } else if(action instanceof ResetPoolEvConfigurations) {
            // Clears the selection back to no room and the UNKNOWN region; the original
            // configuration and the available buy-ins are kept.
            return oldState.copy()
                            .withSelectedFullBuyIn(Optional.empty())
                            .withSelectedRoom(Optional.empty())
                            .withAvailableRegions(List.of())
                            .withSelectedRoomRegion(PokerRoomRegion.UNKNOWN)
                            .withEffRake(Optional.empty())
                            .withConfiguration(Optional.empty());
        } else if(action instanceof SelectFullBuyInForPoolEv fullBuyIn) {
            // Changing the buy-in drops the effective rake held for the previous one.
            return oldState.copy().withSelectedFullBuyIn(fullBuyIn.buyIn()).withEffRake(Optional.empty());
        } else if(action instanceof LoadEvPoolConfiguration config) {
            // Setting both copies to the same value makes isConfigurationModified false right
            // after loading.
            return oldState.copy().withOriginalConfiguration(config.configuration()).withConfiguration(config.configuration());
        } else if(action instanceof ModifyMultiplierDistribution distribution) {
            // Delegates to EvPoolState.modifyConfiguration, which returns the state unchanged when
            // no configuration is loaded or edited.
            return oldState.copy().modifyConfiguration(distribution.entry());
        } else if(action instanceof ApplyEvPoolSizing) {
            // Promotes the edited configuration to the original, so the state no longer counts as
            // modified, and drops the effective rake.
            return oldState.copy().withOriginalConfiguration(oldState.getConfiguration()).withEffRake(Optional.empty());
        } else if(action instanceof ApplyAllEVPoolSizing) {
            // Same state change as a single save; this reducer does not tell the two apart.
            return oldState.copy().withOriginalConfiguration(oldState.getConfiguration()).withEffRake(Optional.empty());
        }else if(action instanceof LoadEffectiveRake loadEffectiveRake) {
            return oldState.copy().withEffRake(loadEffectiveRake.effRake());
        }
        return oldState;
    }
}
