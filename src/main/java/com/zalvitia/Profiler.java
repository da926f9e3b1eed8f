/*
 * Measures the time and heap change of single import, parsing and calculation workloads from a
 * small window. start builds an injector from the application's Guice modules and gives each
 * button one workload. A click builds an Observable and hands it to measureStats, which blocks
 * until its single value arrives and returns a StatsResult whose text replaces the shared Text
 * node. Because runs block the FX thread, the window does not respond until a run finishes.
 */
package com.zalvitia;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.zalvitia.gamesimport.FileSystemProvider;
import com.zalvitia.gamesimport.GamesImportSaga;
import com.zalvitia.handhistory.HandHistoryMigrationService;
import com.zalvitia.handhistory.locations.HandHistoriesSource;
import com.zalvitia.handhistory.locator.RecursiveTxtFilesCrawlerService;
import com.zalvitia.infrastructure.FlywayModule;
import com.zalvitia.infrastructure.GuiceModule;
import com.zalvitia.parsing.data.FilesParsingResult;
import com.zalvitia.summary.SummaryMigrationService;
import com.zalvitia.tournaments.TournamentsRepository;
import com.jalviza.divat.AllInEquity;
import com.jalviza.divat.AllInEquityRust;
import com.jalviza.divat.HandEvaluator;
import com.jalviza.domain.game.Check;
import com.jalviza.domain.game.OpenCard;
import com.jalviza.domain.game.OpenFlop;
import com.jalviza.domain.game.fsm.GameFsm;

import io.reactivex.Observable;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import javafx.application.Application;
import javafx.geometry.Insets;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.text.Text;
import javafx.stage.Stage;

import org.javatuples.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Profiler extends Application {

    static {
        System.setProperty("prism.allowhidpi", "false");
        System.setProperty("prism.lcdtext", "false");
    }

    private static final Logger LOG = LoggerFactory.getLogger(Profiler.class);
    /**
     * Assigned late in start, after the handlers that write it are created; they only read it on a
     * click, once the stage is shown.
     */
    Text text;

    @Override
    public void start(Stage stage) {
        LOG.info("Starting profiling");
        Injector injector = Guice.createInjector(new GuiceModule(), new FlywayModule());

        GamesImportSaga gamesImportSaga = injector.getInstance(GamesImportSaga.class);
        HandHistoryMigrationService handHistoryMigrationService = injector.getInstance(HandHistoryMigrationService.class);
        SummaryMigrationService summaryMigrationService = injector.getInstance(SummaryMigrationService.class);
        FileSystemProvider fileSystemProvider = injector.getInstance(FileSystemProvider.class);
        RecursiveTxtFilesCrawlerService recursiveTxtFilesCrawlerService = injector.getInstance(RecursiveTxtFilesCrawlerService.class);
        TournamentsRepository tournamentsRepository = injector.getInstance(TournamentsRepository.class);

        // Every parse and crawl button works on this root hand-history directory, which is
        // resolved once per start.
        Path rootPath = Paths.get(fileSystemProvider.getRootHhDirectory());


        Button copyFiles = new Button("Copy");
        copyFiles.setOnMouseClicked(event -> {
            // Copy reads a fixed local folder instead of the root, and each click pairs a fresh
            // random UUID with the source list.
            Path pathToBunchOfFiles = Path.of("D:\\hhFiles\\SamplePlayer\\2023\\4");

            HandHistoriesSource handHistoriesSource = HandHistoriesSource.create(pathToBunchOfFiles);

            Observable<Integer> copyFilesObservable = gamesImportSaga.copyFilesFromSources(Pair.with(UUID.randomUUID(), List.of(handHistoriesSource))).toObservable();

            StatsResult<Integer> result = measureStats(copyFilesObservable);
            text.setText(result.toString());
        });

        Button parseFull = new Button("Full parse");
        parseFull.setOnMouseClicked(event -> {

            // The emitted root path is ignored. Each hand-migration result triggers one summary
            // migration whose result flows on, so blockingSingle returns a value only if the hand
            // migration emits exactly one result.
            Observable<FilesParsingResult> fullParsing = Observable.just(rootPath)
                    .flatMap(p -> handHistoryMigrationService.migrate(List.of(rootPath)))
                    .flatMapSingle(p -> summaryMigrationService.migrate(List.of(rootPath)))
                    ;

            StatsResult<FilesParsingResult> result = measureStats(fullParsing);
            text.setText(result.toString());
        });

        Button parseHands = new Button("Parse hands");
        parseHands.setOnMouseClicked(event -> {

            Observable<FilesParsingResult> migrate = handHistoryMigrationService.migrate(List.of(rootPath));

            StatsResult<FilesParsingResult> result = measureStats(migrate);
            text.setText(result.toString());
        });

        Button parseSummaries = new Button("Parse summaries");
        parseSummaries.setOnMouseClicked(event -> {

            // This migration yields a single result, which flatMapSingle above also relies on, so
            // toObservable gives measureStats exactly one item.
            Observable<FilesParsingResult> migrate = summaryMigrationService.migrate(List.of(rootPath)).toObservable();

            StatsResult<FilesParsingResult> result = measureStats(migrate);
            text.setText(result.toString());
        });

        Button collectFiles = new Button("Collect files");
        collectFiles.setOnMouseClicked(event -> {

            // count folds the crawl into one Long, so the timing covers the whole crawl and the
            // result is the number of files found.
            Observable<Long> migrate = recursiveTxtFilesCrawlerService.extractFromPaths(List.of(rootPath)).count().toObservable();

            StatsResult<Long> result = measureStats(migrate);
            text.setText(result.toString());
        });

        Button evCalculation = new Button("Calculate EVs");
        evCalculation.setOnMouseClicked(event -> {

            // The EV values are discarded and only the number of games is shown. Creating a new
            // AllInEquity for each game puts its construction inside the timing.
            Observable<Long> longObservable = Observable.fromIterable(tournamentsRepository.findAllWithHands(List.of()))
                    .flatMap(t -> Observable.fromIterable(t.getGames()))
                    .map(g -> {
                        GameFsm game = GameFsm.create(g.getGame());
                        AllInEquity instance = new AllInEquity();
                        return instance.calculateAllInAdjustedEV(game);
                    })
                    .count().toObservable();



            StatsResult<Long> result = measureStats(longObservable);
            text.setText(result.toString());
        });

        Button handEvaluation = new Button("Evaluate hands");
        handEvaluation.setOnMouseClicked(event -> {

            // Each of the 10000 demo games is checked through every street with a random flop and
            // a fixed turn and river, so the shown count is 10000.
            Observable<Long> longObservable = Observable.range(0, 10000)
                    .map(i -> {
                        GameFsm mockGame = GameFsm.createDemoBotGame()
                                .publish(new Check(), new Check(), new OpenFlop(generateCardString()), new Check(), new Check(), new OpenCard("6s"), new Check(), new Check(), new OpenCard("8h"));
                        return HandEvaluator.currentPlayerHandsEvaluation(mockGame);
                    })
                    .count().toObservable();

            StatsResult<Long> result = measureStats(longObservable);
            text.setText(result.toString());
        });

        Button init = new Button("Init rust:");
        init.setOnMouseClicked(event -> {

            // Times 10000 getInstance calls; the result is just their count.
            Observable<Long> longObservable = Observable.range(0, 10000)
                    .map(i -> {
                        AllInEquityRust instance = AllInEquityRust.getInstance();
                        return instance;
                    })
                    .count().toObservable();

            StatsResult<Long> result = measureStats(longObservable);
            text.setText(result.toString());
        });

        HBox buttonsBox = new HBox(copyFiles, parseFull, parseHands, parseSummaries, collectFiles, evCalculation, handEvaluation, init);
        buttonsBox.setSpacing(17);
        text = new Text();

        VBox mainBox = new VBox(buttonsBox, text);
        mainBox.setPadding(new Insets(17));
        mainBox.setSpacing(17);

        Scene scene = new Scene(mainBox);
        stage.setScene(scene);
        stage.setMinWidth(250);
        stage.setMinHeight(250);

        stage.show();
    }

    /**
     * Builds a flop of three cards, each a rank digit from 2 to 9 followed by a suit letter, for
     * example "3d7s9c", so the string is always six characters long.
     */
    public static String generateCardString() {
        StringBuilder cardBuilder = new StringBuilder();
        Set<String> generatedSuits = new HashSet<>();
        Random random = new Random();
        int maxNumber = 9;
        int minNumber = 2;
        for (int i = 0; i < 3; i++) {
            // nextInt(8) yields 0 to 7, and adding 2 shifts that to 2 to 9; ranks may repeat
            // between cards.
            int number = random.nextInt(maxNumber - minNumber + 1) + minNumber;
            String suit;
            // Redraws until an unused suit appears. Three cards never use up four suits, so the
            // loop ends, and distinct suits keep the three cards distinct.
            do {
                suit = getRandomSuit(random);
            } while (generatedSuits.contains(suit));

            cardBuilder.append(number).append(suit);
            generatedSuits.add(suit);
        }

        return cardBuilder.toString();
    }

    /**
     * Each of the four letters is equally likely, drawn from the caller's Random.
     */
    public static String getRandomSuit(Random random) {
        String[] suits = {"d", "s", "c", "h"};
        return suits[random.nextInt(suits.length)];
    }

    /**
     * Blocks the calling thread. blockingSingle fails if the observable completes empty or emits
     * more than one item, and any error reaches the caller with no StatsResult. Time is the
     * nanoTime difference divided by 1,000,000, so 2,500,000 ns shows as 2.5 ms.
     */
    public static <T> StatsResult<T> measureStats(Observable<T> observable) {
        // Get initial memory usage
        long initialHeapUsage = getHeapMemoryUsage();
        long initialRamUsage = getRAMUsage();

        // Start time
        long startTime = System.nanoTime();

        // Calculate the result
        T result = observable.blockingSingle();

        // End time
        long endTime = System.nanoTime();

        // Get final memory usage
        long finalHeapUsage = getHeapMemoryUsage();
        long finalRamUsage = getRAMUsage();

        // Calculate time taken in milliseconds
        double calculationTimeMillis = (double) (endTime - startTime) / 1_000_000;

        // Create StatsResult instance
        StatsResult<T> tStatsResult = new StatsResult<>(result, calculationTimeMillis, finalHeapUsage - initialHeapUsage, finalRamUsage - initialRamUsage);

        // Request a garbage collection
        Runtime.getRuntime().gc();

        // GC is requested only after every figure is taken, so its cost is not part of this
        // result; the call is only a request to the JVM.
        return tStatsResult;
    }

    /**
     * Fields are set only in the constructor, and toString is the text the window shows, with
     * deltas in bytes.
     */
    public static class StatsResult<T> {

        private T result;
        private double calculationTimeMillis;
        private long heapUsageDifference;
        private long ramUsageDifference;

        public StatsResult(T result, double calculationTimeMillis, long heapUsageDifference, long ramUsageDifference) {
            this.result = result;
            this.calculationTimeMillis = calculationTimeMillis;
            this.heapUsageDifference = heapUsageDifference;
            this.ramUsageDifference = ramUsageDifference;
        }

        @Override
        public String toString() {
            return String.format("Time taken: %f ms\nHeap delta: %d B\nRam delta: %d B\nResult: %s", calculationTimeMillis, heapUsageDifference, ramUsageDifference, result.toString());
        }
    }

    /**
     * Total minus free memory counts live objects and ones not yet collected, so a collection
     * during a run can make the heap delta negative.
     */
    private static long getHeapMemoryUsage() {
        Runtime runtime = Runtime.getRuntime();
        return runtime.totalMemory() - runtime.freeMemory();
    }

    /**
     * Total memory the JVM has reserved, not memory in use, so its delta shows how far the heap
     * was grown or shrunk.
     */
    private static long getRAMUsage() {
        Runtime runtime = Runtime.getRuntime();
        return runtime.totalMemory();
    }

    /**
     * launch without a class starts the Application subclass whose method calls it, here Profiler,
     * and returns only when the application exits.
     */
    public static void main(String[] args) {
        launch();
    }

    @Override
    public void stop() {
    }
}
