/*
 * Declares one accessor returning an optional Long identifier.
 */
package com.jalviza.domain;

import java.util.Optional;

public interface Persistable {

    Optional<Long> getId();

}
