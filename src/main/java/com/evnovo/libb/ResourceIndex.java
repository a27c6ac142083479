/*
 * An empty final class with no fields or methods.
 */
package com.evnovo.libb;

public final class ResourceIndex {
}
