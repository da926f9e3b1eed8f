/*
 * Represents a weight for each hand combination as an array of doubles indexed by
 * Hand.handNumber(), and works out set-like and arithmetic operations on that array. Every
 * operation builds a new Range through the generated ImmutableRange builder instead of changing
 * the receiver. The methods that loop or divide by 1326 treat the array as one slot per two-card
 * combination. percentage builds its range by ranking hands from a bundled resource and setting
 * the top share of them to weight 1.
 */
package com.jalviza.domain.strategy;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.primitives.Doubles;
import com.jalviza.domain.Hand;
import com.jalviza.domain.HandOrder;
import com.jalviza.domain.colours.ColourReplacements;
import com.jalviza.testing.strategy.PreFlop7chr;
import com.jalviza.tools.TbArrays;

import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.stream.Collectors;

import org.immutables.serial.Serial;
import org.immutables.value.Value;
import org.javatuples.Pair;

@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
@Serial.Structural
@JsonSerialize(as = ImmutableRange.class)
@JsonDeserialize(as = ImmutableRange.class)
public abstract class Range {
    public abstract double[] getItems();

    public static Range empty() {
        return ImmutableRange.builder().items(TbArrays.EMPTY_RANGE_DOUBLES).build();
    }

    public static Range constant(float val) {
        return ImmutableRange.builder().items(TbArrays.floats2doubles(HandOrder.repeatHands(val))).build();
    }

    public static Range percentage(float val) {
        return createRange(val);
    }

    public static Range full() {
        return ImmutableRange.builder().items(TbArrays.FULL_RANGE_DOUBLES).build();
    }

    public static Range create(float[] range) {
        return ImmutableRange.builder().items(TbArrays.floats2doubles(range)).build();
    }

    public static Range create(double[] range) {
        return ImmutableRange.builder().items(range).build();
    }

    public static Range create(List<Float> range) {
        return ImmutableRange.builder().items(TbArrays.floats2doubles(TbArrays.listFloatsArray(range))).build();
    }

    @JsonIgnore
    public boolean isEmpty() {
        // A range with a total weight below 1e-05 counts as empty even when a few tiny weights
        // remain.
        return getItems().length == 0 || Arrays.stream(getItems()).sum() < 1e-05;
    }

    @JsonIgnore
    public long nonEmptyCount() {
        // Weights of 1e-06 or less are treated as absent here and in nonEmptySum, and mean relies
        // on both.
        return Arrays.stream(getItems()).filter(e -> e > 1e-06).count();
    }

    @JsonIgnore
    public double nonEmptySum() {
        return Arrays.stream(getItems()).filter(e -> e > 1e-06).sum();
    }

    public Range flipColours(ColourReplacements colourReplacements) {
        float[] range = colourReplacements.replaceRange(TbArrays.doubles2floats(getItems()));
        return create(range);
    }

    @JsonIgnore
    public double sum() {
        return Arrays.stream(getItems()).sum();
    }

    @JsonIgnore
    public double ratio() {
        // Gives the share of all 1326 combinations the weights cover; for example, 663 hands at
        // weight 1.0 give 0.5.
        return sum() / 1326.0;
    }

    @JsonIgnore
    public Range inverse() {
        // Each weight e becomes 1 - e, so 0.25 becomes 0.75; a weight above 1.0 would come out
        // negative.
        return create(Arrays.stream(getItems()).map(e -> 1.0 - e).toArray());
    }

    public Range add(Range other) {
        return create(TbArrays.sumArrays(getItems(), other.getItems()));
    }

    public Range multiply(Range other) {
        return create(TbArrays.multiplyArrays(getItems(), other.getItems()));
    }

    public Range multiply(double[] other) {
        return create(TbArrays.multiplyArrays(getItems(), other));
    }

    @JsonIgnore
    public Range presenceRange() {
        // Any weight above 0.0001 becomes 1.0 and the rest become 0.0; for example, 0.00005 maps
        // to 0.0.
        final double eps = 0.0001;
        return create(Arrays.stream(getItems()).map(e -> {
            if (e > eps) {
                return 1.0;
            } else return 0.0;
        }).toArray());
    }

    public Range subtract(Range range) {
        // The raw difference goes through clean, which applies TbArrays.zeroThreshold before the
        // result is returned.
        return Range.create(TbArrays.subtractArrays(getItems(), range.getItems())).clean();
    }

    @JsonIgnore
    private Range clean() {
        return Range.create(TbArrays.zeroThreshold(getItems()));
    }

    public boolean containsHand(Hand hand) {
        final double eps = 0.0001;
        // Uses the same 0.0001 presence threshold as presenceRange, so containsHand matches a 1.0
        // slot in presenceRange().
        return getItems()[hand.handNumber()] > eps;
    }

    public double item(Hand hand) {
        return getItems()[hand.handNumber()];
    }

    @JsonIgnore
    public float[] asFloats() {
        return TbArrays.doubles2floats(getItems());
    }

    @JsonIgnore
    public List<Float> asFloatsList() {
        return TbArrays.floatArrayToList(asFloats());
    }

    @JsonIgnore
    public double mean() {
        // If no weight exceeds 1e-06, this computes 0.0 / 0 and returns NaN.
        return nonEmptySum() / nonEmptyCount();
    }

    @JsonIgnore
    public String toPioRangeString() {
        return HandOrder.hands().stream().map(e -> String.format("%s:%.2f", e.toString(), getItems()[e.handNumber()])).collect(Collectors.joining(","));
    }

    @JsonIgnore
    public Range abs() {
        return create(TbArrays.absolute(getItems()));
    }

    public double differenceRatioSum(Range other) {
        double[] thisItems = getItems();
        double[] doubles = TbArrays.subtractArrays(other.getItems(), thisItems);
        double diff = 0;
        for (int i = 0; i < 1326; i++) {
            // The 1e-06 added to the denominator avoids dividing by zero. For example, this = 0.5
            // and other = 0.25 give about 0.5, while this = 0 and other = 1 give about 1e6, so
            // hands missing from this range dominate the sum.
            diff += Math.abs(doubles[i]) / (thisItems[i] + 1e-06);
        }
        return diff;
    }

    public double avgDifferenceRatio(Range other) {
        return differenceRatioSum(other) / 1326.0;
    }

    private static Range createRange(float wide) {
        List<Hand> hands = readHandRankings();
        // For example, wide = 0.1 gives 132.6, which rounds to 133, so the 133 best-ranked hands
        // get weight 1 and all others stay 0.
        int numToTake = Math.round(wide * 1326.0F);
        float[] newRange = new float[1326];
        for (int i = 0; i < numToTake; i++) {
            Hand hand = hands.get(i);
            int handNumber = hand.handNumber();
            newRange[handNumber] = 1;
        }
        Range range = Range.create(newRange);
        return range;
    }

    /**
     * Reads the resource again on every call and parses each line as a name and a score, dividing
     * the score by 100. Each hand is looked up by toSimplePair(), so combinations of one simple
     * pair share a score and need an entry in the file.
     */
    private static List<Hand> readHandRankings() {
        Map<String, Double> results = new HashMap<>();
        String name = "/7chrHand.txt";
        try (Scanner myReader = new Scanner(PreFlop7chr.class.getResourceAsStream(name))) {
            // A resource that reports no available bytes is raised as an IOException, which is
            // rethrown as a RuntimeException naming the resource.
            if (PreFlop7chr.class.getResourceAsStream(name).available() > 0) {
                while (myReader.hasNextLine()) {
                    String data = myReader.nextLine();
                    String[] values = data.split(" ");
                    results.put(values[0], Double.parseDouble(values[1]) / 100);
                }
            } else {
                throw new IOException();
            }
        } catch (IOException e) {
            throw new RuntimeException("cannot read resource " + name, e);
        }
        // The comparison is negated so that the highest score sorts first.
        Comparator<Pair<Hand, Double>> pairComparator = (o1, o2) -> -Doubles.compare(o1.getValue1(), o2.getValue1());
        return HandOrder.hands().stream()
                .map(e -> Pair.with(e, results.get(e.toSimplePair())))
                .sorted(pairComparator)
                .map(e -> e.getValue0())
                .collect(Collectors.toList());
    }

}
