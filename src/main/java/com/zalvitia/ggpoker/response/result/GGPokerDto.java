/*
 * Immutable Jackson-mapped table state that holds players and state infos and offers lookups by
 * nickname. Each lookup searches its list for an exact nickname match. Any failure becomes an
 * empty Optional with a debug log.
 */
package com.zalvitia.ggpoker.response.result;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

import org.immutables.value.Value;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@JsonSerialize(as = ImmutableGGPokerDto.class)
@JsonDeserialize(as = ImmutableGGPokerDto.class)
@Value.Immutable
@Value.Style(forceJacksonPropertyNames = false)
public abstract class GGPokerDto {

    private static final Logger LOG = LoggerFactory.getLogger(GGPokerDto.class);

    public abstract List<GGPokerDtoPlayer> getPlayers();

    public abstract List<GGPokerDtoStateInfo> getStateInfos();

    /**
     * findAny takes any player with the exact nickname, so with duplicates the choice is
     * unspecified. When nothing matches, get() throws, and the catch below turns that into empty.
     */
    public Optional<String> getSessionId(String nickname) {
        try {
            return Optional.of(getPlayers().stream().filter(player -> player.getNickName().equals(nickname)).findAny().get().getSessionId());
        }catch (Exception e){
            LOG.debug("Could not find GG Poker session id for player with nickname: " + nickname);
            return Optional.empty();
        }
    }

    /**
     * Show-card entries from all state infos are flattened in list order, and the first one with
     * the nickname supplies its win rate. When nothing matches, the exception inside is caught and
     * the result is empty.
     */
    public Optional<Double> getWinRate(String nickname) {
        try {
            return Optional.of(getStateInfos().stream().map(StateInfo -> StateInfo.getShowCardInfos()).flatMap(Collection::stream).filter(showCardInfo -> showCardInfo.getNickName().equals(nickname)).findFirst().get().getWinRate());
        }catch (Exception e){
            LOG.debug("Could not find GG Poker win rate for player with nickname: " + nickname);
            return Optional.empty();
        }
    }

}
