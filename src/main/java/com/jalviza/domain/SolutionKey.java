/*
 * Wraps a solution key string and converts between it and a flop plus solution metadata.
 * create(Flop, metadata) formats the fields into a name separated by double underscores and ending
 * in .cfr. createFlop and createMetadata parse those fields back out with regular expressions.
 * Keys with solution version above 1 carry a __V suffix, which the parser reads only when it is
 * present. Equality and hashing depend on the key string alone.
 */
package com.jalviza.domain;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.base.Objects;
import com.jalviza.domain.json.SolutionKeyDeserializer;
import com.jalviza.domain.json.SolutionKeySerializer;
import com.jalviza.domain.preflop.PreFlopSequence;
import com.jalviza.domain.solutions.ImmutableSolutionMetadata;
import com.jalviza.domain.solutions.SolutionMetadata;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Deprecated
@JsonSerialize(using = SolutionKeySerializer.class)
@JsonDeserialize(using = SolutionKeyDeserializer.class)
public record SolutionKey(String key) {
    /**
     * The pattern 0.## with US symbols prints at most two decimals with a dot and no trailing
     * zeros. For example, 100 gives 100, 2.5 gives 2.5, and 0.125 gives 0.12 under the default
     * half-even rounding.
     */
    private static DecimalFormatSymbols SYMBOLS = new DecimalFormatSymbols(Locale.US);
    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("0.##", SYMBOLS);

    public static SolutionKey create(String key) {
        return new SolutionKey(key);
    }

    /**
     * BigDecimal fields pass through floatValue before formatting, so digits beyond float
     * precision are lost. Example: table size 2, tree type T, 100 big blinds, blind 1, pot 2.5 and
     * stack 99 give flop_<flop>__player_no_2__seq_<sequence>__T__100BB__1BS__2.5PT__99SS.cfr.
     */
    public static SolutionKey create(Flop flop, SolutionMetadata metadata) {
        String key =
                String.format(Locale.ENGLISH, "flop_%s__player_no_%d__seq_%s__%s__%sBB__%sBS__%sPT__%sSS.cfr",
                        flop.toString(),
                        metadata.getTableSize(),
                        metadata.getPreFlopActionSequence(),
                        metadata.getTreeType(),
                        DECIMAL_FORMAT.format(metadata.getBigBlinds().floatValue()),
                        DECIMAL_FORMAT.format(metadata.getBigBlindSize().floatValue()),
                        DECIMAL_FORMAT.format(metadata.getPotSize().floatValue()),
                        DECIMAL_FORMAT.format(metadata.getStackSize().floatValue()));
        // The first format is always built; for versions above 1 it is replaced by one that
        // inserts __V<version> before .cfr.
        if (metadata.solutionVersion() > 1) {
            key =
                    String.format(Locale.ENGLISH, "flop_%s__player_no_%d__seq_%s__%s__%sBB__%sBS__%sPT__%sSS__V%s.cfr",
                            flop,
                            metadata.getTableSize(),
                            metadata.getPreFlopActionSequence(),
                            metadata.getTreeType(),
                            DECIMAL_FORMAT.format(metadata.getBigBlinds().floatValue()),
                            DECIMAL_FORMAT.format(metadata.getBigBlindSize().floatValue()),
                            DECIMAL_FORMAT.format(metadata.getPotSize().floatValue()),
                            DECIMAL_FORMAT.format(metadata.getStackSize().floatValue()),
                            metadata.solutionVersion());
        }
        return new SolutionKey(key);
    }

    @Deprecated
    public SolutionKey oldFormat() {
        int indexOf = key.indexOf("BB__");
        if (indexOf < 0) {
            return this;
        }
        int endIndex = indexOf + "BB".length();
        String oldKey = key.substring(0, endIndex) + ".cfr";
        return new SolutionKey(oldKey);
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
        var that = (SolutionKey) o;
        return Objects.equal(key, that.key);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key);
    }

    /**
     * Patterns are compiled on every call. Every field except the version must match, or find
     * throws. The stack pattern ends in an unescaped dot, which matches the '.' of .cfr and also
     * the first '_' of __V, so it works for both key layouts. The tree type is the run of letters,
     * dashes and underscores after the sequence, backtracking until __ follows it.
     */
    public SolutionMetadata createMetadata() {
        Pattern tableSizePattern = Pattern.compile("player_no_(\\d+)__");
        Pattern bbPattern = Pattern.compile("__([0-9]+[.]?[0-9]*)BB__");
        Pattern bsPattern = Pattern.compile("__([0-9]+[.]?[0-9]*)BS__");
        Pattern potSize = Pattern.compile("__([0-9]+[.]?[0-9]*)PT__");
        Pattern stackSize = Pattern.compile("__([0-9]+[.]?[0-9]*)SS.");
        Pattern preFlopSequence = Pattern.compile("__seq_([-0-9A-Z.]+)__[a-zA-Z-_]+__");
        Pattern treeType = Pattern.compile("__seq_[-0-9A-Z.]+__([a-zA-Z-_]+)__");
        Pattern version = Pattern.compile("__V([-0-9]+)");
        ImmutableSolutionMetadata.Builder builder = ImmutableSolutionMetadata.builder();
        builder = builder.bigBlinds(findBD(bbPattern))
                .bigBlindSize(findBD(bsPattern))
                .treeType(find(treeType))
                .preFlopActionSequence(new PreFlopSequence(find(preFlopSequence)))
                .potSize(findBD(potSize))
                .stackSize(findBD(stackSize))
                .tableSize(findL(tableSizePattern));
        // Keys without __V leave the version unset on the builder.
        if (key.contains("__V")) {
            builder = builder.solutionVersion(findL(version).intValue());
        }
        return builder.build();
    }

    /**
     * The flop is the alphanumeric run between flop_ and the next __.
     */
    public Flop createFlop() {
        Pattern flopPattern = Pattern.compile("flop_([a-zA-Z0-9]+)__");
        return new Flop(find(flopPattern));
    }

    /**
     * Returns capture group 1 of the first match. Throws a RuntimeException naming the pattern and
     * the key when nothing matches.
     */
    String find(Pattern patt) {
        Matcher mat = patt.matcher(key);
        boolean hasFound = mat.find();
        if (!hasFound) {
            throw new RuntimeException("Could not find " + patt + " in " + key);
        }
        return mat.group(1);
    }

    private Long findL(Pattern patt) {
        return Long.valueOf(find(patt));
    }

    private Float findF(Pattern patt) {
        return Float.valueOf(find(patt));
    }

    private BigDecimal findBD(Pattern patt) {
        return new BigDecimal(find(patt));
    }
}
