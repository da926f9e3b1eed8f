/*
 * Immutables value type for one archive upload: a UUID, a file, a password, a poker room, a region
 * and a DAT flag. ImmutableArchiveUploadData supplies the fields, the builder and value equality.
 */
package com.zalvitia.verification.data;

import com.jalviza.pokergamesparsers.data.PokerRoom;
import com.jalviza.pokergamesparsers.data.PokerRoomRegion;

import java.io.File;
import java.util.UUID;

import org.immutables.value.Value;

@Value.Immutable
public abstract class ArchiveUploadData {

    /**
     * copyOf returns this unchanged, because every instance is already the generated type.
     */
    public ImmutableArchiveUploadData copy() {
        return ImmutableArchiveUploadData.copyOf(this);
    }

    public static ArchiveUploadData create(
            UUID uuid,
            File file,
            String password,
            PokerRoom pokerRoom,
            PokerRoomRegion pokerRoomRegion,
            Boolean isDat
    ) {
        // The builder throws on any null argument; a null isDat fails even earlier, when it is
        // unboxed.
        return ImmutableArchiveUploadData.builder()
                .uuid(uuid)
                .file(file)
                .password(password)
                .pokerRoom(pokerRoom)
                .pokerRoomRegion(pokerRoomRegion)
                .isDat(isDat)
                .build();
    }

    abstract public UUID getUuid();

    abstract public File getFile();

    abstract public String getPassword();

    abstract public PokerRoom getPokerRoom();

    abstract public PokerRoomRegion getPokerRoomRegion();

    /**
     * Primitive boolean, yet the builder still requires isDat to be set before build.
     */
    abstract public boolean getIsDat();
}
