/*
 * Groups one cell's hands under a pair name and, when a full strategy is attached, summarises
 * them. It can give the mean range weight of the hands, one hand's strategy, or a combined hand
 * strategy whose action ratios are averaged over all hands. Each hand's number indexes both the
 * strategy's suggested-ratio arrays and the current player's range items. Cells from empty() have
 * no full strategy, so getHandStrategy and createCombinedHandStrategy throw NoSuchElementException
 * on them, while findAverageRangeOfCell falls back to 1.0.
 */
package com.jalviza.domain.strategy.common;

import com.jalviza.domain.Hand;
import com.jalviza.domain.strategy.Range;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.immutables.serial.Serial;
import org.immutables.value.Value;

@Value.Immutable
@Serial.Structural
public abstract class CellStrategy {

    public static CellStrategy empty() {
        return ImmutableCellStrategy.builder()
                .handPairName("-o-")
                .hands(List.of())
                .isEmpty(true)
                .maxRange(1.0)
                .build();
    }

    public abstract String getHandPairName();

    public abstract List<Hand> getHands();

    public abstract Optional<CommonFullStrategy> getFullStrategy();

    public abstract Double getMaxRange();

    /**
     * Defaults to true, so a builder that never sets it yields an empty cell; create sets false
     * explicitly.
     */
    @Value.Default
    public boolean isEmpty() {
        return true;
    }


    public static CellStrategy create(String pairName, List<Hand> hands, CommonFullStrategy commonFullStrategy) {
        return ImmutableCellStrategy.builder()
                .handPairName(pairName)
                .hands(hands)
                .fullStrategy(commonFullStrategy)
                .isEmpty(false)
                .maxRange(1.0)
                .build();
    }

    /**
     * Averages the current player's range weight over the cell's hand numbers; for example,
     * weights 0.5 and 1.0 give 0.75.
     */
    public Double findAverageRangeOfCell() {
        Optional<Range> playerRange = getFullStrategy().flatMap(CommonFullStrategy::getCurrentPlayerRange);
        List<Integer> indices = getHands().stream()
                .map(Hand::handNumber)
                .toList();

        if (playerRange.isPresent()) {
            List<Double> ranges = indices.stream()
                    .map(i -> playerRange.get().getItems()[i])
                    .toList();

            double rangeSum = ranges.stream().reduce(0D, Double::sum);
            // With a range present but no hands this divides 0 by 0 and returns NaN rather than
            // throwing.
            return rangeSum / (double) indices.size();
        }
        // Reached when there is no full strategy or the strategy has no current-player range.
        return 1.0;

    }

    /**
     * Returns the specific hand strategy for a specific card (or index)
     * <p>
     * Use the index in `getHands`
     *
     * @param index 0 to however many cards
     * @return Hand strategy
     */
    public CommonHandStrategy getHandStrategy(int index) {
        CommonFullStrategy commonFullStrategy = getFullStrategy().get();
        return commonFullStrategy.createHandStrategy((getHands().get(index)));
    }

    /**
     * For AA:
     * A@s -> 100/0/0/0
     * B@s -> 100/0/0/0
     * <p>
     * Thus the combined is
     * -> 100/0/0/0
     */
    public CommonHandStrategy createCombinedHandStrategy() {
        CommonFullStrategy strategy = getFullStrategy().get();
        List<Integer> indices = getHands().stream()
                .map(Hand::handNumber)
                .toList();

        int countOfIndices = indices.size();

        List<CommonHandStrategyAction> actions = new ArrayList<>();
        for (CommonFullStrategyAction e : strategy.getStrategy()) {
            // Sums this action's ratio at each hand index; two hands with ratios 1.0 and 0.0 sum
            // to 1.0 and average to 0.5 below.
            double ratioSum = indices.stream()
                    .mapToDouble(i -> e.getSuggestedRatio()[i])
                    .sum();

            // Division is in double before narrowing to float, so a cell with no hands gives NaN
            // for every action.
            float average = (float) (ratioSum / countOfIndices);

            CommonHandStrategyAction handAction = ImmutableCommonHandStrategyAction.builder()
                    .action(e.getAction())
                    .suggestedRatio(average)
                    .build();

            actions.add(handAction);
        }

        Optional<Range> strategyRange = strategy.getCurrentPlayerRange();
        double averageRangeForCell = 1.0;

        // Same averaging as findAverageRangeOfCell, keeping 1.0 when the strategy has no
        // current-player range.
        if (strategyRange.isPresent()) {
            Double rangesSum = indices.stream()
                    .map(i -> strategyRange.get().getItems()[i])
                    .reduce(0d, Double::sum);

            averageRangeForCell = rangesSum / countOfIndices;
        }

        // Board and sequence are copied from the full strategy, so the combined result sits at the
        // same decision point as its hands.
        return ImmutableCommonHandStrategy.builder()
                .board(strategy.getBoard())
                .hand(Hand.create(0))
                .addAllStrategy(actions)
                .sequence(strategy.getSequence())
                .handRange(averageRangeForCell)
                .build();
    }
}
