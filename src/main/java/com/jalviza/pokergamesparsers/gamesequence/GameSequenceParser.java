/*
 * Turns the lines of one hand into a GameSequence. First it drops everything before the start of
 * the round. Next it removes the earlier of two back-to-back action lines by the same author. Then
 * it maps each remaining line through the parsers, where the first parser to recognise a line wins
 * and unrecognised lines are discarded. Player-action parsers come before the board-card parsers,
 * and the player-action list alone is used to spot action lines during duplicate removal.
 */
package com.jalviza.pokergamesparsers.gamesequence;

import com.jalviza.domain.Hand;
import com.jalviza.domain.game.GameAction;
import com.jalviza.domain.game.GameSequence;
import com.jalviza.pokergamesparsers.elementsparser.HeroHandParser;
import com.jalviza.pokergamesparsers.elementsparser.RaiseParser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

public class GameSequenceParser {

    private final HeroHandParser heroHandParser = new HeroHandParser();

    /**
     * The order decides ties. For example, a line containing both " calls" and " all-in" becomes a
     * Call, because CallParser comes before AllInParser.
     */
    List<GameActionParser> playerActions = List.of(new FoldParser(), new CallParser(), new CheckParser(), new RaiseParser(), new BetParser(), new AllInParser());
    List<GameActionParser> parsers = Stream.of(
            playerActions,
            List.of(new FlopParser(), new TurnRiverParser())
    ).flatMap(Collection::stream).collect(Collectors.toList());


    public GameSequence parse(List<String> gameText) {
        // Trimming comes first, so duplicate detection only sees lines from the round itself.
        List<String> skippedGameText = skipToStartOfTheRound(gameText);
        List<String> duplicatesRemoved = removeDuplicatedHeroActions(skippedGameText);
        List<GameAction> actions = duplicatesRemoved.stream()
                .map(this::parse)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .collect(Collectors.toList());

        return GameSequence.create(actions);
    }

    public Optional<GameAction> parse(String line) {
        return parsers.stream()
                .map(e -> e.parse(line))
                .filter(Optional::isPresent)
                .map(Optional::get)
                .findFirst();
    }

    /**
     * Scans forward until a line yields the hero's hand or contains "*** PRE-FLOP ***", and keeps
     * only the lines after it. If the scan reaches the end, it restarts from the line after the
     * last "*** HOLE CARDS ***", or from 0 if there is none. An empty list throws on get(0).
     */
    private List<String> skipToStartOfTheRound(List<String> lines) {
        Optional<Hand> hand;
        boolean betclicPreFlopStarted;
        var cnt = 0;
        int pokerStartsWOHandDealt = 0;

        do {
            hand = heroHandParser.parse(lines.get(cnt));
            betclicPreFlopStarted = lines.get(cnt).contains("*** PRE-FLOP ***");

            if (lines.get(cnt).contains("*** HOLE CARDS ***")) {
                pokerStartsWOHandDealt = cnt + 1;
            }

            cnt++;

            // This check runs before the loop condition, so a match on the very last line still
            // takes the fallback index.
            if (cnt == lines.size()) {
                cnt = pokerStartsWOHandDealt;
                break;
            }

        } while (hand.isEmpty() && !betclicPreFlopStarted);

        return lines.stream().skip(cnt).collect(Collectors.toList());
    }

    private List<String> removeDuplicatedHeroActions(List<String> lines) {
        Pattern timestampPattern = Pattern.compile("\\d{2}:\\d{2}:\\d{2}\\s-\\s");

        // These are the indices in the trimmed list of lines that some player-action parser
        // recognises. Adjacency is judged on these original indices, so any line in between, such
        // as a board card, keeps both actions.
        List<Integer> playersActionsLines = IntStream.range(0, lines.size())
                .filter(i -> playerActions.stream()
                        .anyMatch(p -> p.parse(lines.get(i)).isPresent()))
                .boxed()
                .toList();

        List<Integer> linesToSkip = new ArrayList<>();

        int previousActionLine = 0;
        String previousActionAuthor = "";

        for (Integer indexOfLineWithAction : playersActionsLines) {
            String lineWithAction = lines.get(indexOfLineWithAction);

            Matcher matcher = timestampPattern.matcher(lineWithAction);
            if (matcher.find()) {
                lineWithAction = lineWithAction.substring(matcher.end()).trim();
            }

            // The author is the text before the first space once any "hh:mm:ss - " prefix is gone.
            // For example, "12:00:01 - Hero calls" gives "Hero".
            String actionAuthor = lineWithAction.substring(0, lineWithAction.indexOf(" "));

            if (actionAuthor.equals(previousActionAuthor)) {
                // Only actions on consecutive lines count. For example, if "Hero raises" is at
                // index 5 and "Hero calls" at index 6, index 5 is dropped.
                if (indexOfLineWithAction - previousActionLine == 1) {
                    linesToSkip.add(previousActionLine);
                }
            }

            previousActionLine = indexOfLineWithAction;
            previousActionAuthor = actionAuthor;
        }

        // Rebuilds the list in its original order, leaving out the skipped indices.
        return IntStream.range(0, lines.size())
                .boxed()
                .filter(l -> !linesToSkip.contains(l))
                .map(lines::get)
                .collect(Collectors.toList());
    }
}
