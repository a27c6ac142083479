/*
 * Checks TypeToken's equality, hashing, raw type and string form, using the generic types of two
 * fields, read by reflection, as inputs.
 */
package com.google.gson.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.lang.reflect.Type;
import java.util.List;

public class TypeTokenTest {
	List<String> strings;
	List<Integer> numbers;

	/**
	 * Reads the field's declared generic type, so List<String> keeps its type argument rather than
	 * becoming plain List.
	 */
	static Type type(String field) throws NoSuchFieldException {
		return TypeTokenTest.class.getDeclaredField(field).getGenericType();
	}

	@Test
	public void tokensOfTheSameTypeAgree() throws Exception {
		TypeToken<?> token = TypeToken.get(type("strings"));
		TypeToken<?> again = TypeToken.get(type("strings"));
		assertEquals(List.class, token.getRawType());
		assertEquals(type("strings"), token.getType());
		assertEquals(token, again);
		assertEquals(token.hashCode(), again.hashCode());
		assertEquals("java.util.List<java.lang.String>", token.toString());
		assertEquals(TypeToken.get(String.class), TypeToken.get((Type) String.class));
		assertNotEquals(token, TypeToken.get(type("numbers")));
		// Raw List and List<String> differ, so equality compares whole types, not raw classes.
		assertNotEquals(token, TypeToken.get(List.class));
		// The anonymous subclass takes List<String> from its type argument and must equal the
		// token built from the field.
		assertEquals(token, new TypeToken<List<String>>() {});
	}

	@Test(expected = NullPointerException.class)
	public void nullTypeIsRefused() {
		TypeToken.get((Type) null);
	}
}
