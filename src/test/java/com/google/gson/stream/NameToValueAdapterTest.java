/*
 * Checks that promoteNameToValue lets an object's next name be read as a value, on both a
 * streaming reader and a tree reader, and that it throws when the next token is not a name.
 */
package com.google.gson.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonParser;
import com.google.gson.internal.bind.JsonTreeReader;

import org.junit.Test;

import java.io.IOException;
import java.io.StringReader;

public class NameToValueAdapterTest {
	final NameToValueAdapter adapter = new NameToValueAdapter();

	@Test
	public void namesReadAsValues() throws IOException {
		JsonReader reader = new JsonReader(new StringReader("{\"a\":1,'b':2,c:3}"));
		// Lenient mode is needed to accept the single-quoted name 'b' and the unquoted name c.
		reader.setLenient(true);
		reader.beginObject();
		StringBuilder read = new StringBuilder();
		while (reader.hasNext()) {
			// Each pass turns the name into a value, so nextString reads a and nextInt then reads
			// 1; three passes give a1b2c3.
			adapter.promoteNameToValue(reader);
			read.append(reader.nextString()).append(reader.nextInt());
		}
		assertEquals("a1b2c3", read.toString());

		JsonReader tree = new JsonTreeReader(new JsonParser().parse("{\"7\":true}"));
		tree.beginObject();
		adapter.promoteNameToValue(tree);
		// The promoted name "7" reads as the number 7, and its value true follows it.
		assertEquals(7, tree.nextInt());
		assertTrue(tree.nextBoolean());
	}

	@Test
	public void noNameNextIsAnError() throws IOException {
		JsonReader reader = new JsonReader(new StringReader("[1]"));
		reader.beginArray();
		try {
			adapter.promoteNameToValue(reader);
			fail();
		} catch (IllegalStateException e) {
			// The message names the token actually found and the reader's path inside the array.
			assertEquals("Expected a name but was NUMBER  at line 1 column 3 path $[0]", e.getMessage());
		}
	}
}
