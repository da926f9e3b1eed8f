/*
 * Hamcrest matchers for test assertions about strategy, range and game-sequence objects. Static
 * factories return anonymous TypeSafeMatcher instances, and the nested builders (from rangeFor,
 * strategyFor and rangesFor) capture a Hand, and for ranges a PlayerId, then build matchers
 * through fluent calls. Action-level strategy matchers append an action to the strategy's
 * sequence, find the closest stored action, look up this hand's entry for that action and hand its
 * EV or suggested ratio to a caller-supplied matcher. Float tolerance checks go through IsCloseTo.
 */
package com.jalviza.testing.matchers;

import com.jalviza.domain.Hand;
import com.jalviza.domain.game.GameAction;
import com.jalviza.domain.game.GameSequence;
import com.jalviza.domain.game.PlayerId;
import com.jalviza.domain.strategy.Range;
import com.jalviza.domain.strategy.Ranges;
import com.jalviza.domain.strategy.common.CommonFullStrategy;
import com.jalviza.domain.strategy.common.CommonFullStrategyAction;
import com.jalviza.domain.strategy.common.CommonHandStrategy;
import com.jalviza.domain.strategy.common.CommonHandStrategyAction;
import com.jalviza.domain.strategy.common.StrategyActionEntry;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Optional;

import org.hamcrest.Description;
import org.hamcrest.Matcher;
import org.hamcrest.TypeSafeMatcher;

import static org.hamcrest.Matchers.allOf;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.hasProperty;
import static org.hamcrest.Matchers.not;

@SuppressWarnings("unused")
public class OurMatchers {
	public static Matcher<Float> closeTo(float operand, float error) {
		return IsCloseTo.closeTo(operand, error);
	}

	public static Matcher<Float> closeToF(float operand, float error) {
		return IsCloseTo.closeTo(operand, error);
	}

	public static Matcher<BigDecimal> closeToDecimal(float operand, float error) {
		return IsCloseToBigDecimal.closeTo(operand, error);
	}

	/**
	 * Both operands are narrowed to float before comparison, so the check only has float precision
	 * even though doubles are passed in.
	 */
	public static Matcher<BigDecimal> closeToDecimal(double operand, double error) {
		return IsCloseToBigDecimal.closeTo((float) operand, (float) error);
	}

	public static Matcher<StrategyActionEntry> hasAction(String actionSeq) {
		return new TypeSafeMatcher<>() {
			@Override
			public boolean matchesSafely(StrategyActionEntry entry) {
				// Compares the action's string form exactly, so the expected text must match
				// toString() character for character.
				return entry.getAction().toString().equals(actionSeq);
			}

			@Override
			public void describeMismatchSafely(StrategyActionEntry item, Description mismatchDescription) {
				mismatchDescription.appendText(" but was ")
						.appendValue(item.getAction().toString());
			}

			@Override
			public void describeTo(Description description) {
				description.appendText("Action should match ")
						.appendText(actionSeq);
			}
		};
	}

	/**
	 * Matches on the sequence's toString() exactly; the description text says "Action" although a
	 * whole sequence is compared.
	 */
	public static Matcher<GameSequence> hasGameSequence(String actionSeq) {
		return new TypeSafeMatcher<>() {
			@Override
			public boolean matchesSafely(GameSequence entry) {
				return entry.toString().equals(actionSeq);
			}

			@Override
			public void describeMismatchSafely(GameSequence item, Description mismatchDescription) {
				mismatchDescription.appendText(" but was ")
						.appendValue(item.toString());
			}

			@Override
			public void describeTo(Description description) {
				description.appendText("Action should match ")
						.appendText(actionSeq);
			}
		};
	}

	/**
	 * Uses a fixed tolerance of 0.007 on the suggested ratio. For a target of 0.25, a ratio of
	 * 0.255 passes and 0.26 fails, and the action string must also match.
	 */
	public static Matcher<CommonHandStrategyAction> hasAction(String actionSeq, double targetRatio) {
		return new TypeSafeMatcher<>() {
			@Override
			public boolean matchesSafely(CommonHandStrategyAction entry) {
				// The ratio check runs before the action check, so it is computed even when the
				// action string alone would already fail the match.
				boolean ratioMatch = closeTo((float) targetRatio, 0.007f)
						.matches(entry.getSuggestedRatio());
				return entry.getAction().toString().equals(actionSeq)
						&& ratioMatch;
			}

			@Override
			public void describeMismatchSafely(CommonHandStrategyAction item, Description mismatchDescription) {
				mismatchDescription.appendText(" but was ")
						.appendValue(item.getAction().toString())
						.appendText(", ratio: ")
						.appendValue(item.getSuggestedRatio());
			}

			@Override
			public void describeTo(Description description) {
				description.appendText("Action should match ")
						.appendText(actionSeq)
						.appendText(", with a ratio: ")
						.appendValue(targetRatio);
			}
		};
	}

	/**
	 * Same check as the two-argument form, but with a caller-chosen tolerance; describeTo still
	 * reports only the target ratio, not the tolerance.
	 */
	public static Matcher<CommonHandStrategyAction> hasAction(String actionSeq, double targetRatio, double error) {
		return new TypeSafeMatcher<>() {
			@Override
			public boolean matchesSafely(CommonHandStrategyAction entry) {
				boolean ratioMatch = closeTo((float) targetRatio, (float) error)
						.matches(entry.getSuggestedRatio());
				return entry.getAction().toString().equals(actionSeq)
						&& ratioMatch;
			}

			@Override
			public void describeMismatchSafely(CommonHandStrategyAction item, Description mismatchDescription) {
				mismatchDescription.appendText(" but was ")
						.appendValue(item.getAction().toString())
						.appendText(", ratio: ")
						.appendValue(item.getSuggestedRatio());
			}

			@Override
			public void describeTo(Description description) {
				description.appendText("Action should match ")
						.appendText(actionSeq)
						.appendText(", with a ratio: ")
						.appendValue(targetRatio);
			}
		};
	}

	public static HandMatcherBuilder rangeFor(Hand hand) {
		return new HandMatcherBuilder(hand);
	}

	public static StrategyHandMatcherBuilder strategyFor(Hand hand) {
		return new StrategyHandMatcherBuilder(hand);
	}

	public static StrategyHandMatcherBuilder strategyFor(String hand) {
		return new StrategyHandMatcherBuilder(Hand.of(hand));
	}

	public static HandMatcherBuilder rangeFor(String hand) {
		return new HandMatcherBuilder(Hand.of(hand));
	}

	public static RangesHandMatcherBuilder rangesFor(String hand, String playerId) {
		return new RangesHandMatcherBuilder(Hand.of(hand), PlayerId.of(playerId));
	}

	public static Matcher<Range> rangeIsCloseTo(Hand hand, double targetRatio, double error) {
		return new TypeSafeMatcher<>() {
			@Override
			public boolean matchesSafely(Range entry) {
				// The hand's weight in the range is narrowed to float before the tolerance check.
				float item = (float) entry.item(hand);
				return OurMatchers.closeTo((float) targetRatio, (float) error)
						.matches(item);
			}

			@Override
			public void describeMismatchSafely(Range entry, Description mismatchDescription) {
				mismatchDescription.appendText(" but was ")
						.appendValue(entry.item(hand));
			}

			@Override
			public void describeTo(Description description) {
				description.appendText("Range should be around ")
						.appendValue(targetRatio)
						.appendText(" for hand ")
						.appendText(hand.toString());
			}
		};
	}

	public static Matcher<Range> rangeIsPresent(Hand hand) {
		return new TypeSafeMatcher<>() {
			@Override
			public boolean matchesSafely(Range entry) {
				float item = (float) entry.item(hand);
				// A weight counts as present only above 1e-6, so a weight of 0.0000005 is treated
				// as absent.
				return item > 1e-6;
			}

			@Override
			public void describeMismatchSafely(Range entry, Description mismatchDescription) {
				mismatchDescription.appendText(" but was ")
						.appendValue(entry.item(hand));
			}

			@Override
			public void describeTo(Description description) {
				description.appendText("Range should be non-zero ")
						.appendText(" for hand ")
						.appendText(hand.toString());
			}
		};
	}

	public static Matcher<CommonFullStrategy> strategyIsPresent(Hand hand) {
		return new TypeSafeMatcher<>() {
			@Override
			public boolean matchesSafely(CommonFullStrategy entry) {
				// Presence means the hand strategy built for this hand is non-empty, whatever its
				// actions or ratios are.
				CommonHandStrategy handStrategy = entry.createHandStrategy(hand);
				return !handStrategy.isEmpty();
			}

			@Override
			public void describeMismatchSafely(CommonFullStrategy entry, Description mismatchDescription) {
				mismatchDescription.appendText(" but was empty");
			}

			@Override
			public void describeTo(Description description) {
				description.appendText("Strategy should be present")
						.appendText(" for hand ")
						.appendText(hand.toString());
			}
		};
	}

	public static class HandMatcherBuilder {
		private final Hand hand;

		public HandMatcherBuilder(Hand hand) {
			this.hand = hand;
		}

		public Matcher<Range> is(double targetRatio) {
			// Fixed tolerance of 0.0005: is(0.25) accepts a weight of 0.2504 but rejects 0.251.
			return rangeIsCloseTo(hand, targetRatio, 0.0005);
		}

		public Matcher<Range> isPresent() {
			return rangeIsPresent(hand);
		}
	}

	public static class StrategyHandMatcherBuilder {
		private final Hand hand;

		public StrategyHandMatcherBuilder(Hand hand) {
			this.hand = hand;
		}

		public Matcher<CommonFullStrategy> isPresent() {
			return strategyIsPresent(hand);
		}

		public Matcher<CommonFullStrategy> isEmpty() {
			// Wraps the presence matcher in Hamcrest's not, so a failure is described as the
			// negation of "Strategy should be present".
			return not(strategyIsPresent(hand));
		}

		public StrategyHandActionMatcherBuilder action(String x) {
			// The action text is parsed once, when the builder method is called, not on each
			// match.
			return new StrategyHandActionMatcherBuilder(hand, GameAction.createAction(x));
		}
	}

	/**
	 * Applies the given collection matcher to the strategy's action list; mismatches fall back to
	 * TypeSafeMatcher's default description of the whole strategy.
	 */
	public static <T extends Collection<?>> Matcher<CommonFullStrategy> actionList(Matcher<T> matcher) {
		return new TypeSafeMatcher<>() {
			@Override
			public void describeTo(Description description) {
				matcher.describeTo(description);
			}

			@Override
			protected boolean matchesSafely(CommonFullStrategy item) {
				// matches takes Object, so nothing checks at compile time that getStrategy()
				// returns a T.
				return matcher.matches(item.getStrategy());
			}
		};
	}

	/**
	 * Holds the hand and the parsed action that hasEv and ratio resolve against a full strategy.
	 */
	public record StrategyHandActionMatcherBuilder(Hand hand, GameAction action) {
		public Matcher<CommonFullStrategy> hasEv(Matcher<Optional<Float>> matcher) {
			return new TypeSafeMatcher<>() {
				@Override
				public boolean matchesSafely(CommonFullStrategy entry) {
					// The action is appended to the strategy's own sequence, and findClosestAction
					// then picks the stored action nearest to it, so the EV checked may belong to
					// a near action rather than an exact one.
					var action1 = entry.getSequence()
							.addAction(action);
					Optional<CommonFullStrategyAction> closestAction = entry.findClosestAction(action1);

					// With no close action the match fails, and describeMismatchSafely reports
					// "There is no action" for the same case.
					if (closestAction.isEmpty()) {
						return false;
					}

					CommonHandStrategy handStrategy = entry.createHandStrategy(hand);
					GameSequence foundAction = closestAction.get()
							.getAction();
					// The hand strategy must hold an entry whose action equals the found one; if
					// it does not, get() throws NoSuchElementException instead of the match
					// returning false.
					CommonHandStrategyAction strategyAction = handStrategy.getStrategy().stream()
							.filter(e -> e.getAction().equals(foundAction))
							.findFirst().get();

					return matcher.matches(strategyAction.getEv());
				}

				@Override
				public void describeMismatchSafely(CommonFullStrategy entry, Description mismatchDescription) {
					// TypeSafeMatcher keeps no state between matchesSafely and this method, so the
					// lookup is repeated here and must stay in step with the one above.
					var sequenceStrategy = entry.getSequence()
							.addAction(action);
					Optional<CommonFullStrategyAction> closestAction = entry.findClosestAction(sequenceStrategy);

					if (closestAction.isEmpty()) {
						mismatchDescription.appendText(("There is no action " + action));
						return;
					}

					var handStrategy = entry.createHandStrategy(hand);
					GameSequence foundAction = closestAction.get()
							.getAction();
					CommonHandStrategyAction strategyAction = handStrategy.getStrategy().stream()
							.filter(e -> e.getAction().equals(foundAction))
							.findFirst().get();

					mismatchDescription.appendText("the value does not match: ");
					// The inner matcher adds its own mismatch text for the EV value after the
					// prefix.
					matcher.describeMismatch(strategyAction.getEv(), mismatchDescription);
				}

				@Override
				public void describeTo(Description description) {
					description.appendText("We couldn't match conditions for hand ")
							.appendText(hand.toString())
							.appendText(" to find EV that's ")
							.appendDescriptionOf(matcher);
				}
			};
		}

		/**
		 * Same lookup as hasEv, but the hand's suggested ratio for the resolved action is handed
		 * to the matcher instead of its EV.
		 */
		public Matcher<CommonFullStrategy> ratio(Matcher<Float> matcher) {
			return new TypeSafeMatcher<>() {
				@Override
				public boolean matchesSafely(CommonFullStrategy entry) {
					var action1 = entry.getSequence()
							.addAction(action);
					Optional<CommonFullStrategyAction> closestAction = entry.findClosestAction(action1);
					// A missing closest action fails the match rather than throwing.
					if (closestAction.isEmpty()) {
						return false;
					}

					var handStrategy = entry.createHandStrategy(hand);
					var foundAction = closestAction.get().getAction();
					// As in hasEv, this throws NoSuchElementException when the hand strategy lacks
					// an entry for the resolved action.
					var strategyAction = handStrategy.getStrategy().stream()
							.filter(e -> e.getAction().equals(foundAction))
							.findFirst().get();

					return matcher.matches(strategyAction.getSuggestedRatio());
				}

				@Override
				public void describeMismatchSafely(CommonFullStrategy entry, Description mismatchDescription) {
					var action1 = entry.getSequence()
							.addAction(action);
					Optional<CommonFullStrategyAction> closestAction = entry.findClosestAction(action1);
					if (closestAction.isEmpty()) {
						mismatchDescription.appendText(("There is no action " + action));
						return;
					}

					var handStrategy = entry.createHandStrategy(hand);
					var foundAction = closestAction.get().getAction();
					var strategyAction = handStrategy.getStrategy().stream()
							.filter(e -> e.getAction().equals(foundAction))
							.findFirst().get();

					mismatchDescription.appendText("the value does not match: ");
					matcher.describeMismatch(strategyAction.getSuggestedRatio(), mismatchDescription);
				}

				@Override
				public void describeTo(Description description) {
					description.appendText("We couldn't match conditions for hand ")
							.appendText(hand.toString())
							.appendText(" to find ratio that's ")
							.appendDescriptionOf(matcher);
				}
			};
		}
	}

	/**
	 * Builds matchers over a Ranges object, selecting the single entry that belongs to one player.
	 */
	public static class RangesHandMatcherBuilder {
		private final Hand hand;
		private final PlayerId playerId;

		public RangesHandMatcherBuilder(Hand hand, PlayerId playerId) {
			this.hand = hand;
			this.playerId = playerId;
		}

		public Matcher<Ranges> isPresent() {
			// Reuses the single-range presence check, so the 1e-6 threshold applies to the
			// selected player's range.
			return matches(rangeFor(hand).isPresent());
		}

		/**
		 * hasProperty reads JavaBean getters by reflection: Ranges needs getEntries(), and each
		 * entry needs getPlayerId() and getRange(). Because allOf sits inside hasItem, one and the
		 * same entry must have the right player id and a range that passes the matcher; a match
		 * for another player's range does not count.
		 */
		public Matcher<Ranges> matches(Matcher<Range> matcher) {
			return hasProperty("entries", hasItem(
					allOf(hasProperty("playerId", equalTo(playerId)),
							hasProperty("range", matcher))));
		}
	}
}
