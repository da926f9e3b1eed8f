/*
 * Holds verification state as an Immutables value type. The generated ImmutableVerificationState
 * supplies the builder and copies, and each @Value.Default getter gives the value used when a
 * builder leaves that attribute unset.
 */
package com.zalvitia.verification;

import com.zalvitia.sync.SynchronisationStatus;
import com.zalvitia.verification.data.VerificationTab;
import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerRoomRegion;

import org.immutables.serial.Serial;
import org.immutables.value.Value;

@Serial.Structural
@Value.Immutable
public abstract class VerificationState {

    /**
     * with-methods on the returned copy derive changed states without altering this one.
     */
    public ImmutableVerificationState copy() {
        return ImmutableVerificationState.copyOf(this);
    }

    public static VerificationState init() {
        return ImmutableVerificationState.builder().build();
    }

    @Value.Default
    public SynchronisationStatus getStatus(){
        return SynchronisationStatus.NOT_SYNCHED;
    }

    @Value.Default
    public VerificationTab getVerificationTab(){
        return VerificationTab.NONE;
    }

    @Value.Default
    public double getVerificationProgress(){
        return 0;
    }

    @Value.Default
    public PokerRoom getPokerRoom(){
        return PokerRoom.UNKNOWN;
    }

    @Value.Default
    public PokerRoomRegion getPokerRoomRegion(){
        return PokerRoomRegion.DEFAULT;
    }

    @Value.Default
    public String getGGStatusText(){
        return "Verification in progress";
    }


}
