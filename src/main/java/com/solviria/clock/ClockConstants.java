/*
 * Final class with no members, so it defines neither constants nor behavior.
 */
package com.solviria.clock;

public final class ClockConstants {
}
