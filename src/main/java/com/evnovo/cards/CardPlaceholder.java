/*
 * Declares an empty class with no fields, methods or state.
 */
package com.evnovo.cards;

public final class CardPlaceholder {
}
