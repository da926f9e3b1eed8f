/*
 * Maps a folder path or poker room string to a tile icon and a display label using
 * case-insensitive substring tests, checked in a fixed order where the first match wins.
 * AutoFoundTile calls the directory variants to build each tracked-folder tile.
 */
package com.zalvitia.autofound;

import javafx.scene.image.Image;

public class TileInformationAllocationService {

	/**
	 * Lowercases and trims the input, then returns the icon of the first room whose marker occurs
	 * anywhere in it. For example, a path ending in "PokerStars/HandHistory" hits the first
	 * branch. Unmatched paths get the generic package icon, and a null path throws
	 * NullPointerException.
	 */
	public static Image getIconPathForDirectory(String path){

		String trimmedPath = path.toLowerCase().trim();

		// Branch order settles overlaps: a path containing both "pokerstars" and "winamax" gets
		// the PokerStars icon.
		if ( trimmedPath.contains("pokerstars") || trimmedPath.contains("poker-stars") ) {
			return new Image("icons/poker-stars.png");

		} else if ( trimmedPath.contains("888poker") ) {
			return new Image("icons/888poker.png");

		} else if ( trimmedPath.contains("ipoker") ) {
			return new Image("icons/ipoker.png");

		} else if ( trimmedPath.contains("ggpoker") ) {
			return new Image("icons/GGpoker.png");

		} else if ( trimmedPath.contains("winamax") ) {
			return new Image("icons/winamax.png");

		} else if (trimmedPath.contains("party-poker") || trimmedPath.contains("partypoker")){
			return new Image("icons/party-poker.png");

		} else if (trimmedPath.contains("acr") || trimmedPath.contains("americancardroom")){
			return new Image("icons/ACR.png");

		} else if (trimmedPath.contains("pokertracker")){
			return new Image("icons/pokertracker.png");

		} else if (trimmedPath.contains("betclic")){
			return new Image("icons/betclic.png");

		} else {
			return new Image("icons/package.png");

		}

	}

	/**
	 * Matches the same way as getIconPathForDirectory, except that Party Poker uses
	 * party-poker-icon.png and anything unmatched gets WCHOP.png instead of the package icon.
	 */
	public static Image getIconPathForGame(String pokerRoom){

		String trimmedPath = pokerRoom.toLowerCase().trim();

		if ( trimmedPath.contains("pokerstars") || trimmedPath.contains("poker-stars") ) {
			return new Image("icons/poker-stars.png");

		} else if ( trimmedPath.contains("888poker") ) {
			return new Image("icons/888poker.png");

		} else if ( trimmedPath.contains("ipoker") ) {
			return new Image("icons/ipoker.png");

		} else if ( trimmedPath.contains("ggpoker") ) {
			return new Image("icons/GGpoker.png");

		} else if ( trimmedPath.contains("winamax") ) {
			return new Image("icons/winamax.png");

		} else if (trimmedPath.contains("party-poker") || trimmedPath.contains("partypoker")){
			return new Image("icons/party-poker-icon.png");

		} else if (trimmedPath.contains("acr") || trimmedPath.contains("americancardroom")){
			return new Image("icons/ACR.png");

		} else if (trimmedPath.contains("pokertracker")){
			return new Image("icons/pokertracker.png");
			
		} else if (trimmedPath.contains("betclic")){
			return new Image("icons/betclic.png");
		

		} else {
			return new Image("icons/WCHOP.png");

		}

	}

	/**
	 * Labels follow the same matching, but there is no "ipoker" branch, so an ipoker folder gets
	 * the ipoker icon yet the label "Custom folder". The GG and Party Poker labels carry a second
	 * line telling the user to import summaries manually.
	 */
	public static String getTileNameForDirectory(String path){
		String trimmedPath = path.toLowerCase().trim();
		
		if ( trimmedPath.contains("pokerstars") || trimmedPath.contains("poker-stars") ) {
			return "Poker Stars";
			
		} else if ( trimmedPath.contains("888poker") ) {
			return "888 poker";
			
		} else if ( trimmedPath.contains("ggpoker") ) {
			return "GG network\nImport summaries manually";
			
		} else if ( trimmedPath.contains("winamax") ) {
			return "Winamax";

		} else if ( trimmedPath.contains("party-poker") || trimmedPath.contains("partypoker") ) {
			return "Party poker\nImport summaries manually";

		} else if ( trimmedPath.contains("acr") || trimmedPath.contains("americancardroom") ) {
			return "American Card Room";

		} else if ( trimmedPath.contains("pokertracker") ) {
			return "PokerTracker";

		} else if ( trimmedPath.contains("betclic") ) {
			return "Betclic";
			
		} else {
			return "Custom folder";
			
		}
		
	}

}
