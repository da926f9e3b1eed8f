/*
 * Loads a key-to-number table once from the /7chrHand.txt classpath resource into a singleton.
 * Lookups take either a key string or a Hand's toSimplePair form. Each stored value is the file's
 * number divided by 100.
 */
package com.jalviza.testing.strategy;

import com.jalviza.domain.Hand;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

public class PreFlop7chr {

  private static final String PRE_FLOP_HAND_RANKS = "/7chrHand.txt";

  private Map<String, Double> evaluations = new HashMap<>();

  public PreFlop7chr() {
    evaluations = readData(PRE_FLOP_HAND_RANKS);
  }

  public double get7cHr(String hand) {
    // The map result is unboxed, so a key that is not in the file throws NullPointerException
    // instead of returning 0.
    return evaluations.get(hand);
  }

  public double get7chr(Hand hand) {
    final String card = hand.toSimplePair();
    return evaluations.get(card);
  }

  private Map<String, Double> readData(String name) {
    Map<String, Double> results = new HashMap<>();

    try {
      // An empty resource is treated as unreadable and reported through the same RuntimeException
      // as an I/O failure.
      if (PreFlop7chr.class.getResourceAsStream(name).available() > 0) {
        Scanner myReader = new Scanner(PreFlop7chr.class.getResourceAsStream(name));
        while (myReader.hasNextLine()) {
          String data = myReader.nextLine();
          // Each line must be a key and a number separated by a single space; "X 85.5" stores X as
          // 0.855, and a repeated key keeps the last line's value.
          String[] values = data.split(" ");
          results.put(values[0], Double.parseDouble(values[1]) / 100d);
        }
        myReader.close();
      } else {
        throw new IOException();
      }
      return results;
    } catch (IOException e) {
      throw new RuntimeException("cannot read resource " + name, e);
    }
  }

  /**
   * Created during class initialisation, so a bad file fails the first use of the class.
   */
  private static final PreFlop7chr INSTANCE = new PreFlop7chr();

  public static PreFlop7chr getInstance() {
    return INSTANCE;
  }

}
