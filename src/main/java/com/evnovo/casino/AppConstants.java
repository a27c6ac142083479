/*
 * Declares a final class with no members, so it carries nothing but its name and cannot be
 * subclassed.
 */
package com.evnovo.casino;

public final class AppConstants {
}
