/*
 * Subclasses CmnSlotApplication without adding any members or overrides.
 */
package com.melratra.fs;

import com.evnovo.casino.CmnSlotApplication;

public class SlotApplication extends CmnSlotApplication
{
}
