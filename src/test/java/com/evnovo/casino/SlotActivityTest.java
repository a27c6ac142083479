package com.evnovo.casino;

import static org.junit.Assert.assertEquals;

import com.melratra.fs.SlotActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlotActivityTest {
	@Test
	public void startShowsCredit() {
		SlotActivity a = Robolectric.buildActivity(SlotActivity.class).setup().get();
		assertEquals("100", ((DigitalTextView) a.findViewById(ViewIds.tv_credit)).text);
	}
}
