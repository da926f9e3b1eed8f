/*
 * Defines jOOQ data types that pair a plain SQL column type (VARCHAR, DOUBLE or BIGINT) with a
 * Converter, so table fields can read and write domain values directly. Each nested converter
 * builds the domain object from the column value in from() and turns it back into a column value
 * in to(), while fromType and toType name the two classes for jOOQ. Several text columns are read
 * by shared parsing helpers and written with toJson, so stored text must be in the form those
 * helpers read. The numeric and time converters keep amounts at two decimals and store instants as
 * epoch seconds.
 */
package com.zalvitia.tournaments.records;

import com.jalviza.domain.game.Game;
import com.jalviza.domain.game.Player;
import com.jalviza.pokergamesparsers.data.Currency;
import com.jalviza.pokergamesparsers.data.FullBuyIn;
import com.jalviza.pokergamesparsers.data.GameType;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerRoomRegion;
import com.jalviza.spinev.RoomWinningsDistribution;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import org.jetbrains.annotations.NotNull;
import org.jooq.Converter;
import org.jooq.DataType;
import org.jooq.impl.SQLDataType;

import static com.zalvitia.infrastructure.ZalviTiaConverters.toCurrency;
import static com.zalvitia.infrastructure.ZalviTiaConverters.toFullBuyIn;
import static com.zalvitia.infrastructure.ZalviTiaConverters.toGame;
import static com.zalvitia.infrastructure.ZalviTiaConverters.toGameType;
import static com.zalvitia.infrastructure.ZalviTiaConverters.toJson;
import static com.zalvitia.infrastructure.ZalviTiaConverters.toPlayerPosition;
import static com.zalvitia.infrastructure.ZalviTiaConverters.toWinningsDistribution;
import static java.math.BigDecimal.ZERO;

public class BackendDataTypes {

    /**
     * Each constant is built once when the class loads, and every table field declared with it
     * shares it; the public ones can also be reached outside this package.
     */
    public static DataType<FullBuyIn> FULL_BUY_IN = SQLDataType.VARCHAR.asConvertedDataType(new FullBuyInConverter());
    static DataType<Game> GAME = SQLDataType.VARCHAR.asConvertedDataType(new GameConverter());
    static DataType<GameType> GAME_TYPE = SQLDataType.VARCHAR.asConvertedDataType(new GameTypeConverter());
    public static DataType<Currency> CURRENCY = SQLDataType.VARCHAR.asConvertedDataType(new CurrencyConverter());
    static DataType<Player.Position> POSITION = SQLDataType.VARCHAR.asConvertedDataType(new PositionConverter());
    public static DataType<BigDecimal> BIG_DECIMAL = SQLDataType.DOUBLE.asConvertedDataType(new BigDecimalConverter());
    public static DataType<Instant> INSTANT = SQLDataType.BIGINT.asConvertedDataType(new DateInstantConverter());
    static DataType<ZonedDateTime> ZONED_DATE_TIME = SQLDataType.VARCHAR.asConvertedDataType(new DateZonedDateTimeConverter());
    static DataType<ZoneId> TIME_ZONE_ID = SQLDataType.VARCHAR.asConvertedDataType(new TimeZoneIdConverter());
    public static DataType<PokerRoom> POKER_ROOM = SQLDataType.VARCHAR.asConvertedDataType(new PokerRoomConverter());
    public static DataType<PokerRoomRegion> POKER_ROOM_REGION = SQLDataType.VARCHAR.asConvertedDataType(new PokerRoomRegionConverter());
    public static DataType<RoomWinningsDistribution> WINNINGS_DISTRIBUTION = SQLDataType.VARCHAR.asConvertedDataType(new WinningsDistributionConverter());

    /**
     * Reads the column through toFullBuyIn and writes it with toJson, so a value survives a round
     * trip only if toJson emits text that toFullBuyIn parses.
     */
    static class FullBuyInConverter implements Converter<String, FullBuyIn> {

        @Override
        public FullBuyIn from(String databaseObject) {
            return toFullBuyIn(databaseObject);
        }

        @Override
        public String to(FullBuyIn userObject) {
            return toJson(userObject);
        }

        @NotNull
        @Override
        public Class<String> fromType() {
            return String.class;
        }

        @NotNull
        @Override
        public Class<FullBuyIn> toType() {
            return FullBuyIn.class;
        }
    }

    /**
     * Same pattern as the buy-in converter, parsing with toGame and writing with the shared
     * toJson.
     */
    static class GameConverter implements Converter<String, Game> {

        @Override
        public Game from(String databaseObject) {
            return toGame(databaseObject);
        }

        @Override
        public String to(Game userObject) {
            return toJson(userObject);
        }

        @NotNull
        @Override
        public Class<String> fromType() {
            return String.class;
        }

        @NotNull
        @Override
        public Class<Game> toType() {
            return Game.class;
        }
    }

    /**
     * Parses with toGameType and writes through toJson, the same pairing used by the other
     * text-backed converters.
     */
    static class GameTypeConverter implements Converter<String, GameType> {

        @Override
        public GameType from(String databaseObject) {
            return toGameType(databaseObject);
        }

        @Override
        public String to(GameType userObject) {
            return toJson(userObject);
        }

        @NotNull
        @Override
        public Class<String> fromType() {
            return String.class;
        }

        @NotNull
        @Override
        public Class<GameType> toType() {
            return GameType.class;
        }
    }

    /**
     * Parses with toCurrency and writes through toJson, so the stored form is whatever toJson
     * produces for a Currency.
     */
    static class CurrencyConverter implements Converter<String, Currency> {

        @Override
        public Currency from(String databaseObject) {
            return toCurrency(databaseObject);
        }

        @Override
        public String to(Currency userObject) {
            return toJson(userObject);
        }

        @NotNull
        @Override
        public Class<String> fromType() {
            return String.class;
        }

        @NotNull
        @Override
        public Class<Currency> toType() {
            return Currency.class;
        }
    }

    /**
     * Parses with toPlayerPosition and writes through toJson, so both helpers must agree on the
     * position's text form.
     */
    static class PositionConverter implements Converter<String, Player.Position> {

        @Override
        public Player.Position from(String databaseObject) {
            return toPlayerPosition(databaseObject);
        }

        @Override
        public String to(Player.Position userObject) {
            return toJson(userObject);
        }

        @NotNull
        @Override
        public Class<String> fromType() {
            return String.class;
        }

        @NotNull
        @Override
        public Class<Player.Position> toType() {
            return Player.Position.class;
        }
    }

    /**
     * Maps a DOUBLE column to BigDecimal amounts that are always held at scale 2, both when read
     * and when written.
     */
    static class BigDecimalConverter implements Converter<Double, BigDecimal> {

        @Override
        public BigDecimal from(Double databaseObject) {
            // A null column reads as zero rather than null, so callers never receive null from
            // this field, and a stored null looks the same as a stored 0.
            if (databaseObject == null) {
                return ZERO;
            }

            // BigDecimal.valueOf uses the double's shortest decimal text, so 12.345 stays 12.345
            // and HALF_DOWN then gives 12.34, while 12.346 gives 12.35.
            return BigDecimal.valueOf(databaseObject).setScale(2, RoundingMode.HALF_DOWN);
        }

        @Override
        public Double to(BigDecimal userObject) {
            // Rounding again on write keeps stored values at two decimals whatever scale the
            // caller used. For example, 1.005 becomes 1.00 and is written as 1.0.
            return userObject.setScale(2, RoundingMode.HALF_DOWN).doubleValue();
        }

        @NotNull
        @Override
        public Class<Double> fromType() {
            return Double.class;
        }

        @NotNull
        @Override
        public Class<BigDecimal> toType() {
            return BigDecimal.class;
        }
    }

    /**
     * Stores instants as whole epoch seconds in a BIGINT column.
     */
    static class DateInstantConverter implements Converter<Long, Instant> {

        @Override
        public Instant from(Long databaseObject) {
            // A null column becomes Instant.MIN, so code reading these fields always gets a
            // non-null value and must compare against Instant.MIN to spot a missing date.
            if (databaseObject == null) {
                return Instant.MIN;
            }
            return Instant.ofEpochSecond(databaseObject);
        }

        @Override
        public Long to(Instant userObject) {
            // getEpochSecond drops the fraction of a second, so an instant 10.7 seconds after the
            // epoch is stored as 10 and reads back as exactly 10 seconds.
            return userObject.getEpochSecond();
        }

        @NotNull
        @Override
        public Class<Long> fromType() {
            return Long.class;
        }

        @NotNull
        @Override
        public Class<Instant> toType() {
            return Instant.class;
        }
    }

    /**
     * Keeps a ZonedDateTime as ISO text with its offset and zone. to() writes toString and from()
     * parses that text back with ZonedDateTime.parse, which throws on any other format.
     */
    static class DateZonedDateTimeConverter implements Converter<String, ZonedDateTime> {

        @Override
        public ZonedDateTime from(String databaseObject) {
            return ZonedDateTime.parse(databaseObject);
        }

        @Override
        public String to(ZonedDateTime userObject) {
            return userObject.toString();
        }

        @NotNull
        @Override
        public Class<String> fromType() {
            return String.class;
        }

        @NotNull
        @Override
        public Class<ZonedDateTime> toType() {
            return ZonedDateTime.class;
        }
    }

    /**
     * Stores the zone's ID string, for example Europe/Paris or +02:00, and rebuilds it with
     * ZoneId.of, which throws on an unknown ID.
     */
    static class TimeZoneIdConverter implements Converter<String, ZoneId> {

        @Override
        public ZoneId from(String databaseObject) {
            return ZoneId.of(databaseObject);
        }

        @Override
        public String to(ZoneId userObject) {
            return userObject.getId();
        }

        @NotNull
        @Override
        public Class<String> fromType() {
            return String.class;
        }

        @NotNull
        @Override
        public Class<ZoneId> toType() {
            return ZoneId.class;
        }
    }

    /**
     * Writes the room's own string from getPokerRoom and looks it up again with getFromRoom, so
     * these two must agree for a value to survive a round trip.
     */
    static class PokerRoomConverter implements Converter<String, PokerRoom> {

        @Override
        public PokerRoom from(String databaseObject) {
            return PokerRoom.getFromRoom(databaseObject);
        }

        @Override
        public String to(PokerRoom userObject) {
            return userObject.getPokerRoom();
        }

        @NotNull
        @Override
        public Class<String> fromType() {
            return String.class;
        }

        @NotNull
        @Override
        public Class<PokerRoom> toType() {
            return PokerRoom.class;
        }
    }

    /**
     * Stores the enum constant name; valueOf throws IllegalArgumentException if the column holds a
     * name the enum does not have.
     */
    static class PokerRoomRegionConverter implements Converter<String, PokerRoomRegion> {

        @Override
        public PokerRoomRegion from(String databaseObject) {
            return PokerRoomRegion.valueOf(databaseObject);
        }

        @Override
        public String to(PokerRoomRegion userObject) {
            return userObject.name();
        }

        @NotNull
        @Override
        public Class<String> fromType() {
            return String.class;
        }

        @NotNull
        @Override
        public Class<PokerRoomRegion> toType() {
            return PokerRoomRegion.class;
        }
    }

    /**
     * Parses with toWinningsDistribution and writes JSON through toJson, like the other
     * JSON-backed columns.
     */
    static class WinningsDistributionConverter implements Converter<String, RoomWinningsDistribution> {

        @Override
        public RoomWinningsDistribution from(String databaseObject) {
            return toWinningsDistribution(databaseObject);
        }

        @Override
        public String to(RoomWinningsDistribution object) {
            return toJson(object);
        }

        @NotNull
        @Override
        public Class<String> fromType() {
            return String.class;
        }

        @NotNull
        @Override
        public Class<RoomWinningsDistribution> toType() {
            return RoomWinningsDistribution.class;
        }
    }
}
