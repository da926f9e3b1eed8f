/*
 * Wraps an Iterator as an Iterable that can be traversed only once.
 */
package com.jalviza.tools;

import java.util.Iterator;

public class TbCollections {

  public static <T> Iterable<T> toIterable(Iterator<T> iterator) {
    return () -> iterator;
  }
}
