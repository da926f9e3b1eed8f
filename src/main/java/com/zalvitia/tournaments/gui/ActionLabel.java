/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.zalvitia.tournaments.gui;

public class ActionLabel {

}
