/*
 * Hamcrest matcher that accepts a Float lying within a fixed error of an expected float, with
 * messages that give the allowed range and how far past it a value fell.
 */
package com.jalviza.testing.matchers;

import org.hamcrest.Description;
import org.hamcrest.Matcher;
import org.hamcrest.TypeSafeMatcher;

/**
 * Hamcrest's {@link org.hamcrest.number.IsCloseTo} for {@link Float} values.
 */
public class IsCloseTo extends TypeSafeMatcher<Float> {
	private final float delta;
	private final float value;

	public IsCloseTo(float value, float error) {
		this.delta = error;
		this.value = value;
	}

	@Override
	public boolean matchesSafely(Float item) {
		return actualDelta(item) <= 0.0;
	}

	@Override
	public void describeMismatchSafely(Float item, Description mismatchDescription) {
		mismatchDescription.appendValue(item)
				.appendText(" differed by ")
				.appendValue(actualDelta(item))
				.appendText(" more than delta ")
				.appendValue(delta);
	}

	@Override
	public void describeTo(Description description) {
		description.appendText("a numeric value within ")
				.appendValue(delta)
				.appendText(" of ")
				.appendValue(value);
	}

	/**
	 * Gives the distance beyond the allowed error, and zero or less means a match: with value 1.0
	 * and error 0.1, item 1.05 gives 0.05 - 0.1 = -0.05.
	 */
	private float actualDelta(Float item) {
		return Math.abs(item - value) - delta;
	}

	public static Matcher<Float> closeTo(float operand, float error) {
		return new IsCloseTo(operand, error);
	}
}
