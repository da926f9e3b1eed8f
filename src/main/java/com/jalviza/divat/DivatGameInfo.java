/*
 * Counts wins, ties and losses, and computes a rank in which a tie counts as 1/playerCount of a
 * win. For example, 3 wins and 2 ties out of 5 games gives (3 + 1) / 5 = 0.8.
 */
package com.jalviza.divat;

public class DivatGameInfo {

	private int playerCount = 2, wins = 0, ties = 0, losses = 0, allGames = 0;

	public void increaseWins() {
		wins++;
	}

	public void increaseTies() {
		ties++;
	}

	public void increaseLosses() {
		losses++;
	}

	public void increaseAllGames() {
		allGames++;
	}

	public double calculateRank() {
		if (allGames > 0) {
			return (wins + (double) ties / playerCount) / allGames;
		}
		return 0d;
	}
}
