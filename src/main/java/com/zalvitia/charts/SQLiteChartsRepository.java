/*
 * Builds the data series for four charts by passing summed tournament column expressions to the
 * injected tournaments repository. Each series comes from its own repository query, and every
 * query in a method uses the same filters. Each result list of triplets is wrapped in a named
 * XYChartSeries tagged with a ChartType. Each method returns its series in a fixed order. The two
 * rakeback methods add each row's rake, multiplied by the given rakeBack, before summing.
 */
package com.zalvitia.charts;

import static com.zalvitia.charts.data.ChartType.CHIPS;
import static com.zalvitia.charts.data.ChartType.POOL_EV_PLUS_RB;
import static com.zalvitia.charts.data.ChartType.WINNINGS;
import static com.zalvitia.tournaments.records.PokerTournamentTable.TOURNAMENTS;
import static org.jooq.impl.DSL.sum;

import com.zalvitia.charts.data.XYChartSeries;
import com.zalvitia.filtering.filters.GamesFilter;
import com.zalvitia.tournaments.TournamentsRepository;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

import org.javatuples.Triplet;
import org.jooq.AggregateFunction;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SQLiteChartsRepository implements ChartsRepository {

    private static final Logger LOG = LoggerFactory.getLogger(SQLiteChartsRepository.class);

    /**
     * Field-injected; if the class is created with new outside the injector this stays null and
     * every chart method throws NullPointerException on its first query.
     */
    @Inject
    private TournamentsRepository tournamentRepository;

    /**
     * Runs four queries, summing chips won, adjusted chips winnings, showdown and no showdown, and
     * tags all four series with ChartType CHIPS.
     */
    @Override
    public List<XYChartSeries> createChipsChart(List<GamesFilter> filters) {
        AggregateFunction<BigDecimal> chipsSum = sum(TOURNAMENTS.CHIPS_WON);
        List<Triplet<String, Integer, BigDecimal>> tournamentWinnings =
                tournamentRepository.findTournamentsField(
                        chipsSum,
                        filters
                );
        AggregateFunction<BigDecimal> evChips = sum(TOURNAMENTS.ADJUSTED_CHIPS_WINNINGS);
        List<Triplet<String, Integer, BigDecimal>> tournamentsWinningsAdjusted =
                tournamentRepository.findTournamentsField(
                        evChips,
                        filters
                );
        AggregateFunction<BigDecimal> showdowns = sum(TOURNAMENTS.SHOWDOWN);
        List<Triplet<String, Integer, BigDecimal>> showdownChips =
                tournamentRepository.findTournamentsField(
                        showdowns,
                        filters
                );
        AggregateFunction<BigDecimal> noShowdown = sum(TOURNAMENTS.NO_SHOWDOWN);
        List<Triplet<String, Integer, BigDecimal>> noShowdownChips =
                tournamentRepository.findTournamentsField(
                        noShowdown,
                        filters
                );
        XYChartSeries chartChipsSeries = XYChartSeries.create("Chips", CHIPS, tournamentWinnings);
        XYChartSeries chartAdjustedChipsSeries = XYChartSeries.create("Ev-adjusted", CHIPS, tournamentsWinningsAdjusted);
        XYChartSeries showdownChipsSeries = XYChartSeries.create("Showdown", CHIPS, showdownChips);
        XYChartSeries noShowdownChipsSeries = XYChartSeries.create("No showdown", CHIPS, noShowdownChips);
        // List.of returns an unmodifiable list, so callers cannot add or remove series from the
        // result.
        return List.of(chartChipsSeries, chartAdjustedChipsSeries, showdownChipsSeries, noShowdownChipsSeries);
    }

    /**
     * Runs two queries, summed CASH_WON and summed SPIN_EV, and tags both series with ChartType
     * WINNINGS.
     */
    @Override
    public List<XYChartSeries> createWinningsChart(List<GamesFilter> filters) {
        AggregateFunction<BigDecimal> cashSum = sum(TOURNAMENTS.CASH_WON);
        List<Triplet<String, Integer, BigDecimal>> tournamentWinnings =
                tournamentRepository.findTournamentsField(
                        cashSum,
                        filters
                );
        AggregateFunction<BigDecimal> spinEvs = sum(TOURNAMENTS.SPIN_EV);
        List<Triplet<String, Integer, BigDecimal>> tournamentEvAdjustedWinnings =
                tournamentRepository.findTournamentsField(
                        spinEvs,
                        filters
                );
        XYChartSeries winningsSeries = XYChartSeries.create("Winnings($)", WINNINGS, tournamentWinnings);
        XYChartSeries winningsAdjustedSeries = XYChartSeries.create("Spin EV($)", WINNINGS, tournamentEvAdjustedWinnings);
        return List.of(winningsSeries, winningsAdjustedSeries);
    }

    @Override
    public List<XYChartSeries> createWinningsPlusRbChart(List<GamesFilter> filters, double rakeBack) {
        // The rake term is added per row inside sum, so a row with CASH_WON 10, TOURNAMENT_RAKE 2
        // and rakeBack 0.5 contributes 10 + 2 × 0.5 = 11; a rakeBack of 0 gives the plain cash
        // sum.
        AggregateFunction<BigDecimal> cashPlusRb = sum(TOURNAMENTS.CASH_WON.add(TOURNAMENTS.TOURNAMENT_RAKE.mul(rakeBack)));
        List<Triplet<String, Integer, BigDecimal>> tournamentWinnings =
                tournamentRepository.findTournamentsField(
                        cashPlusRb,
                        filters
                );
        // The same rake term is added to SPIN_EV, so both series shift by the same rakeback amount
        // on each row.
        AggregateFunction<BigDecimal> spinEvPlusRb = sum(TOURNAMENTS.SPIN_EV.add(TOURNAMENTS.TOURNAMENT_RAKE.mul(rakeBack)));
        List<Triplet<String, Integer, BigDecimal>> tournamentEvAdjustedWinnings =
                tournamentRepository.findTournamentsField(
                        spinEvPlusRb,
                        filters
                );
        // Both series stay tagged WINNINGS even though rakeback is included.
        XYChartSeries winningsSeries = XYChartSeries.create("Winnings + RB", WINNINGS, tournamentWinnings);
        XYChartSeries winningsAdjustedSeries = XYChartSeries.create("SpinEV + RB", WINNINGS, tournamentEvAdjustedWinnings);
        return List.of(winningsSeries, winningsAdjustedSeries);
    }

    /**
     * The first series is built the same way as the winnings-plus-rakeback series above; the
     * second series sums POOL_EV plus rake times rakeBack.
     */
    @Override
    public List<XYChartSeries> createPoolEVRBChart(List<GamesFilter> filters, double rakeBack) {
        AggregateFunction<BigDecimal> cashPlusRb = sum(TOURNAMENTS.CASH_WON.add(TOURNAMENTS.TOURNAMENT_RAKE.mul(rakeBack)));
        List<Triplet<String, Integer, BigDecimal>> tournamentWinnings =
                tournamentRepository.findTournamentsField(
                        cashPlusRb,
                        filters
                );
        AggregateFunction<BigDecimal> poolEvPlusRb = sum(TOURNAMENTS.POOL_EV.add(TOURNAMENTS.TOURNAMENT_RAKE.mul(rakeBack)));
        List<Triplet<String, Integer, BigDecimal>> tournamentPoolEVWinnings =
                tournamentRepository.findTournamentsField(
                        poolEvPlusRb,
                        filters
                );
        XYChartSeries winningsSeries = XYChartSeries.create("Winnings + RB", WINNINGS, tournamentWinnings);
        // This series is tagged POOL_EV_PLUS_RB while its companion stays WINNINGS, so the
        // returned list mixes two chart types.
        XYChartSeries poolEVSeries = XYChartSeries.create("Pool EV + RB", POOL_EV_PLUS_RB, tournamentPoolEVWinnings);
        return List.of(winningsSeries, poolEVSeries);
    }

}
