/*
 * Declares an empty class with no fields or methods.
 */
package com.zalvitia.poolev;

public class EvPoolConfigurationService {
}
