/*
 * Wraps a key string that also serves as a .txt filename, and converts between it and
 * PreFlopMetadata. create builds the key from metadata, while parse and createMetadata pull the
 * fields back out with regular expressions. Equality and hashing rest on the key text alone.
 */
package com.jalviza.domain.strategy.preflop;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.base.Objects;
import com.jalviza.domain.json.PreFlopSolutionKeyDeserializer;
import com.jalviza.domain.json.PreFlopSolutionKeySerializer;
import com.jalviza.domain.preflop.PreFlopSequence;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@JsonSerialize(using = PreFlopSolutionKeySerializer.class)
@JsonDeserialize(using = PreFlopSolutionKeyDeserializer.class)
public class PreFlopSolutionKey {

    private static DecimalFormatSymbols SYMBOLS = new DecimalFormatSymbols(Locale.US);
    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("0.##", SYMBOLS);
    private final String key;

    public PreFlopSolutionKey(String key) {
        this.key = key;
    }

    public static PreFlopSolutionKey create(PreFlopMetadata metadata) {
        // Order here is table size, sequence, then big blinds, e.g. 6 and 12.50 give
        // "6h__<sequence>__12.5BB"; PreFlopMetadata.createKey puts big blinds before the sequence
        // instead.
        var key = String.format("%dh__%s__%sBB", metadata.getTableSize(), metadata.getPreFlopSequence(), DECIMAL_FORMAT.format(metadata.getBigBlinds().floatValue()));
        return new PreFlopSolutionKey(key);
    }

    /**
     * Rebuilds the name through create, so "6h__12.50BB__<sequence>.txt" comes back in
     * sequence-first form with "12.5BB".
     */
    public static PreFlopSolutionKey parse(String name) {
        return create(parseMetadata(name));
    }

    private static ImmutablePreFlopMetadata parseMetadata(String name) {
        // Removes every ".txt" occurrence, not only a suffix, so names from txtFilename parse
        // back.
        name = name.replace(".txt", "");
        var tableSizePattern = Pattern.compile("(\\d+)h__");
        var bbPattern = Pattern.compile("__([0-9]+[.]?[0-9]*)(BB|bb)", Pattern.CASE_INSENSITIVE);
        // The sequence must follow "h__", "BB__" or "bb__" and start with a letter, so it is found
        // in either field order: in "6h__12.5BB__<sequence>" the digit after "h__" fails and the
        // match starts after "BB__".
        var preFlopSequencePattern = Pattern.compile("(?:h|BB|bb)__([A-Za-z]+[-0-9A-Za-z.]*)(?:$|__)");
        var key = name;

        var bigBlinds = findBD(key, bbPattern);
        var seq = find(key, preFlopSequencePattern);
        seq = seq.replace("_", "-");
        var tableSize = findL(key, tableSizePattern);
        var preFlopSequence = PreFlopSequence.create(seq);
        return ImmutablePreFlopMetadata.builder()
                .preFlopSequence(preFlopSequence)
                .stem(preFlopSequence.dropLastAction())
                .bigBlinds(bigBlinds)
                .tableSize(tableSize)
                .build();
    }

    public String txtFilename() {
        return key + ".txt";
    }

    public String getKey() {
        return key;
    }

    @Override
    public String toString() {
        return getKey();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PreFlopSolutionKey that = (PreFlopSolutionKey) o;
        return Objects.equal(key, that.key);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key);
    }

    static String find(String key, Pattern patt) {
        Matcher mat = patt.matcher(key);
        boolean hasFound = mat.find();
        if (!hasFound) {
            // Any missing field aborts parsing with this unchecked exception; only the first
            // match's group 1 is used.
            throw new RuntimeException("Could not find " + patt + " in " + key);
        }
        return mat.group(1);
    }

    private static Long findL(String key, Pattern patt) {
        return Long.valueOf(find(key, patt));
    }

    private static BigDecimal findBD(String key, Pattern patt) {
        return new BigDecimal(find(key, patt));
    }

    public PreFlopMetadata createMetadata() {
        // Re-parses on every call; the constructor does not check the key, so a key that fails the
        // patterns fails only here.
        return parseMetadata(key);
    }
}
