/*
 * Element-wise helpers over primitive arrays and lists: scaled rounding to ints, sums, products,
 * differences, type conversions, thresholds and tolerance checks. The array transforms build a new
 * array and leave their inputs untouched. They return ArrayUtils' shared empty array for a null or
 * empty first argument. Two-array operations need equal lengths and throw RuntimeException
 * otherwise. Closeness checks and zeroThreshold share the EPS tolerance.
 */
package com.jalviza.tools;

import com.google.common.collect.Streams;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.tuple.Pair;

public class TbArrays {

  /**
   * Strict bound: closeTo needs a difference below it, and zeroThreshold keeps only values above
   * it.
   */
  public static final double EPS = 1e-6d;
  /**
   * These four arrays are public, non-final and shared, so writing into one changes it for every
   * user; the EMPTY ones hold zeros from default initialisation, the FULL ones hold ones.
   */
  public static float[] EMPTY_RANGE_FLOATS = new float[1326];
  public static double[] EMPTY_RANGE_DOUBLES = new double[1326];
  public static float[] FULL_RANGE_FLOATS = createFullRangeF();
  public static double[] FULL_RANGE_DOUBLES = createFullRangeD();

  private static float[] createFullRangeF() {
    var nums = new float[1326];
    Arrays.fill(nums, 1);
    return nums;
  }

  private static double[] createFullRangeD() {
    var nums = new double[1326];
    Arrays.fill(nums, 1);
    return nums;
  }

  /**
   * Scales by 100 and rounds half up, so 0.125f becomes 13 and 0.004f becomes 0. If no element
   * ends above zero, it returns a zero-length array rather than a zero-filled one of the input's
   * length, so callers must check the length. All-negative input counts as empty too: {-0.5f}
   * gives -50 and so an empty result.
   */
  public static int[] toIntRaisedRounded(float[] numbers) {
    if ((numbers == null) || numbers.length == 0) {
      return ArrayUtils.EMPTY_INT_ARRAY;
    }

    int[] intNums = new int[numbers.length];
    boolean isEmpty = true;
    for (int i = 0; i < numbers.length; i++) {
      final int ratio = Math.round(numbers[i] * 100);
      if (ratio > 0) {
        isEmpty = false;
      }
      intNums[i] = ratio;
    }

    if (isEmpty) {
      return ArrayUtils.EMPTY_INT_ARRAY;
    }

    return intNums;
  }

  /**
   * Same rules as the single-argument version, with scale in place of 100; with scale 10, 0.26f
   * becomes 3.
   */
  public static int[] toIntRaisedRounded(float[] numbers, int scale) {
    if ((numbers == null) || numbers.length == 0) {
      return ArrayUtils.EMPTY_INT_ARRAY;
    }

    int[] intNums = new int[numbers.length];
    boolean isEmpty = true;
    for (int i = 0; i < numbers.length; i++) {
      final int ratio = Math.round(numbers[i] * scale);
      if (ratio > 0) {
        isEmpty = false;
      }
      intNums[i] = ratio;
    }

    if (isEmpty) {
      return ArrayUtils.EMPTY_INT_ARRAY;
    }

    return intNums;
  }

  /**
   * Rounds without scaling, so values below 0.5 become 0, and if every element does, the result is
   * empty.
   */
  public static int[] toIntRounded(float[] numbers) {
    if ((numbers == null) || numbers.length == 0) {
      return ArrayUtils.EMPTY_INT_ARRAY;
    }

    int[] intNums = new int[numbers.length];
    boolean isEmpty = true;
    for (int i = 0; i < numbers.length; i++) {
      final int ratio = Math.round(numbers[i]);
      if (ratio > 0) {
        isEmpty = false;
      }
      intNums[i] = ratio;
    }

    if (isEmpty) {
      return ArrayUtils.EMPTY_INT_ARRAY;
    }

    return intNums;
  }

  /**
   *
   * @param numbers left side, can be immutable
   * @param numbers2 right side, can not be null or empty
   */
  public static float[] sumArrays(float[] numbers, float[] numbers2) {

    // numbers2 is checked only after this, so an empty left side returns empty even when numbers2
    // is null or longer; a null numbers2 with a non-empty left side throws NullPointerException at
    // the length check.
    if ((numbers == null) || numbers.length == 0) {
      return ArrayUtils.EMPTY_FLOAT_ARRAY;
    }

    if (numbers.length != numbers2.length) {
      throw new RuntimeException("Args should match in length");
    }

    // this can be optimised by mutating the background array instead of creating a new one.
    float[] nums = new float[numbers.length];
    for (int i = 0; i < numbers.length; i++) {
      nums[i] = numbers[i] + numbers2[i];
    }

    return nums;
  }

  /**
   * Same contract as the float version; addArrays below computes the same result.
   */
  public static double[] sumArrays(double[] numbers, double[] numbers2) {
    if ((numbers == null) || numbers.length == 0) {
      return ArrayUtils.EMPTY_DOUBLE_ARRAY;
    }

    if (numbers.length != numbers2.length) {
      throw new RuntimeException("Args should match in length");
    }

    // this can be optimised by mutating the background array instead of creating a new one.
    double[] nums = new double[numbers.length];
    for (int i = 0; i < numbers.length; i++) {
      nums[i] = numbers[i] + numbers2[i];
    }

    return nums;
  }
  public static float[] multiplyArrays(float[] numbers, float[] numbers2) {

    if ((numbers == null) || numbers.length == 0) {
      return ArrayUtils.EMPTY_FLOAT_ARRAY;
    }

    if (numbers.length != numbers2.length) {
      throw new RuntimeException("Args should match in length");
    }

    // this can be optimised by mutating the background array instead of creating a new one.
    float[] nums = new float[numbers.length];
    for (int i = 0; i < numbers.length; i++) {
      nums[i] = numbers[i] * numbers2[i];
    }

    return nums;
  }

  public static double[] multiplyArrays(double[] numbers, double[] numbers2) {
    if ((numbers == null) || numbers.length == 0) {
      return ArrayUtils.EMPTY_DOUBLE_ARRAY;
    }

    if (numbers.length != numbers2.length) {
      throw new RuntimeException("Args should match in length");
    }

    // this can be optimised by mutating the background array instead of creating a new one.
    double[] nums = new double[numbers.length];
    for (int i = 0; i < numbers.length; i++) {
      nums[i] = numbers[i] * numbers2[i];
    }

    return nums;
  }

  public static double[] addArrays(double[] numbers, double[] numbers2) {
    if ((numbers == null) || numbers.length == 0) {
      return ArrayUtils.EMPTY_DOUBLE_ARRAY;
    }

    if (numbers.length != numbers2.length) {
      throw new RuntimeException("Args should match in length");
    }

    // this can be optimised by mutating the background array instead of creating a new one.
    double[] nums = new double[numbers.length];
    for (int i = 0; i < numbers.length; i++) {
      nums[i] = numbers[i] + numbers2[i];
    }

    return nums;
  }

  /**
   * Computes numbers minus numbers2 at each index, with the same guards as the sums.
   */
  public static double[] subtractArrays(double[] numbers, double[] numbers2) {
    if ((numbers == null) || numbers.length == 0) {
      return ArrayUtils.EMPTY_DOUBLE_ARRAY;
    }

    if (numbers.length != numbers2.length) {
      throw new RuntimeException("Args should match in length");
    }

    // this can be optimised by mutating the background array instead of creating a new one.
    double[] nums = new double[numbers.length];
    for (int i = 0; i < numbers.length; i++) {
      nums[i] = numbers[i] - numbers2[i];
    }

    return nums;
  }

  public static double[] absolute(double[] numbers) {
    if ((numbers == null) || numbers.length == 0) {
      return ArrayUtils.EMPTY_DOUBLE_ARRAY;
    }

    // this can be optimised by mutating the background array instead of creating a new one.
    double[] nums = new double[numbers.length];
    for (int i = 0; i < numbers.length; i++) {
      nums[i] = Math.abs(numbers[i]);
    }

    return nums;
  }

  /**
   * Adjust the close to zero values to zeroes
   */
  public static double[] zeroThreshold(double[] numbers) {
    if ((numbers == null) || numbers.length == 0) {
      return ArrayUtils.EMPTY_DOUBLE_ARRAY;
    }

    // this can be optimised by mutating the background array instead of creating a new one.
    double[] nums = new double[numbers.length];
    for (int i = 0; i < numbers.length; i++) {
      nums[i] = numbers[i] > EPS ? numbers[i] : 0d;
    }

    return nums;
  }

  public static float[] multiplyFloatArray(float[] numbers, float multiplier) {
    if ((numbers == null) || numbers.length == 0) {
      return ArrayUtils.EMPTY_FLOAT_ARRAY;
    }

    float[] floats = new float[numbers.length];

    for (int i = 0; i < numbers.length; i++) {
      floats[i] = numbers[i] * multiplier;
    }

    return floats;
  }

  /**
   * Each int is converted to float before the multiply, so ints above 2^24 in size can lose
   * precision.
   */
  public static float[] multiplyFloatArray(int[] numbers, float multiplier) {
    if ((numbers == null) || numbers.length == 0) {
      return ArrayUtils.EMPTY_FLOAT_ARRAY;
    }

    float[] floats = new float[numbers.length];

    for (int i = 0; i < numbers.length; i++) {
      floats[i] = numbers[i] * multiplier;
    }

    return floats;
  }


  /**
   * Unlike the array methods, there is no null guard: a null list, or a null element when it is
   * unboxed, throws NullPointerException; an empty list gives a zero-length array.
   */
  public static float[] listFloatsArray(List<Float> list) {
    float[] floats = new float[list.size()];
    for (int i = 0; i < list.size(); i++) {
      floats[i] = list.get(i);
    }
    return floats;
  }

  public static int[] listIntsArray(List<Integer> list) {
    int[] ints = new int[list.size()];
    for (int i = 0; i < list.size(); i++) {
      ints[i] = list.get(i);
    }
    return ints;
  }

  public static float[] ints2floats(int[] numbers) {
    if ((numbers == null) || numbers.length == 0) {
      return ArrayUtils.EMPTY_FLOAT_ARRAY;
    }

    float[] floats = new float[numbers.length];

    for (int i = 0; i < numbers.length; i++) {
      floats[i] = numbers[i];
    }

    return floats;
  }

  public static double[] floats2doubles(float[] numbers) {
    if ((numbers == null) || numbers.length == 0) {
      return ArrayUtils.EMPTY_DOUBLE_ARRAY;
    }

    double[] doubles = new double[numbers.length];

    for (int i = 0; i < numbers.length; i++) {
      doubles[i] = numbers[i];
    }

    return doubles;
  }
  public static float[] floatsAddConstant(float[] numbers, float constant) {
    if ((numbers == null) || numbers.length == 0) {
      return ArrayUtils.EMPTY_FLOAT_ARRAY;
    }
    float[] nums = new float[numbers.length];

    for (int i = 0; i < numbers.length; i++) {
      nums[i] = numbers[i] + constant;
    }

    return nums;
  }
  public static float[] floatsMultiplyConstant(float[] numbers, float constant) {
    if ((numbers == null) || numbers.length == 0) {
      return ArrayUtils.EMPTY_FLOAT_ARRAY;
    }
    float[] nums = new float[numbers.length];

    for (int i = 0; i < numbers.length; i++) {
      nums[i] = numbers[i] * constant;
    }

    return nums;
  }

  public static float[] doubles2floats(double[] numbers) {
    if ((numbers == null) || numbers.length == 0) {
      return ArrayUtils.EMPTY_FLOAT_ARRAY;
    }

    float[] nums = new float[numbers.length];

    for (int i = 0; i < numbers.length; i++) {
      nums[i] = (float) numbers[i];
    }

    return nums;
  }

  /**
   * An empty array returns true. The test is strict, so an element equal to number fails, while a
   * NaN element passes because NaN <= number is false.
   */
  public static boolean areAllHigherThan(float[] numbers, float number) {

    for (int i = 0; i < numbers.length; i++) {
      if (numbers[i] <= number) {
        return false;
      }
    }
    return true;
  }

  /**
   * An empty array returns false, and NaN elements never count as higher.
   */
  public static boolean isAnyHigherThan(float[] numbers, float number) {

    for (int i = 0; i < numbers.length; i++) {
      if (numbers[i] > number) {
        return true;
      }
    }
    return false;
  }

  public static List<Double> floats2doubles(List<Float> ipRange) {
    return ipRange
                    .stream()
                    .mapToDouble(e -> e)
                    .boxed()
                    .collect(Collectors.toList());
  }

  public static List<Float> floatArrayToList(float[] ipRange) {
    // Widens through floats2doubles and narrows back, which restores the exact float values; a
    // null or empty array yields an empty list.
    return Arrays.stream(floats2doubles(ipRange)).boxed().map(Double::floatValue).collect(Collectors.toList());
  }

  public static boolean closeTo(Double d1, Double d2) {
    // A null argument throws NullPointerException on unboxing.
    return (Math.abs(d1 - d2) < EPS);
  }

  public static boolean closeTo(List<Double> d1, List<Double> d2) {
    // Streams.zip stops at the shorter list, so only the common prefix is compared and an empty
    // list matches anything.
    return Streams.zip(d1.stream(), d2.stream(), Pair::of)
                    .allMatch(input -> closeTo(input.getLeft(), input.getRight()));
  }

  public static boolean closeTo(List<Double> d1, Double d2) {
    // An empty list returns true.
    return d1.stream().allMatch(input -> closeTo(input, d2));
  }

  /**
   * Returns a new array on each call, unlike the shared FULL constants.
   */
  public static float[] repeatHands(float v) {
    float[] floats = new float[1326];
    Arrays.fill(floats, v);
    return floats;
  }
}
