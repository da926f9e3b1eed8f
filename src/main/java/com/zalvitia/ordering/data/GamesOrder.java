/*
 * Serializable sort choice made of a raw jOOQ column and a direction flag.
 */
package com.zalvitia.ordering.data;

import java.io.Serializable;

import org.jooq.Field;

public interface GamesOrder extends Serializable {


    Field getField();

    boolean getAscending();

}
