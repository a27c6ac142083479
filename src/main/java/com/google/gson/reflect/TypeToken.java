/*
 * Captures a generic type at run time, either from the type argument of an anonymous subclass or
 * from a given Type. It keeps the canonical type, its raw class and a cached hash, and compares
 * tokens by canonical type.
 */
package com.google.gson.reflect;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
	final Class<? super T> rawType;
	final Type type;
	final int cachedHash;

	/**
	 * For new TypeToken<List<String>>(){} the superclass is parameterized and List<String> becomes
	 * type. A subclass with no type argument has a plain Class superclass and is rejected.
	 */
	protected TypeToken() {
		Type superclass = this.getClass().getGenericSuperclass();
		if(superclass instanceof Class) {
			throw new RuntimeException("Missing type parameter.");
		} else {
			this.type = $Gson$Types.canonicalize(((ParameterizedType)superclass).getActualTypeArguments()[0]);
			this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
			// The hash is computed once and reused by hashCode, because type is final.
			this.cachedHash = this.type.hashCode();
		}
	}

	private TypeToken(Type type) {
		// A null type is rejected by checkNotNull before canonicalizing.
		this.type = $Gson$Types.canonicalize($Gson$Preconditions.checkNotNull(type));
		this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
		this.cachedHash = this.type.hashCode();
	}

	public static <T> TypeToken<T> get(Class<T> type) {
		return new TypeToken<>(type);
	}

	public static TypeToken<?> get(Type type) {
		return new TypeToken<>(type);
	}

	public final Class<? super T> getRawType() {
		return this.rawType;
	}

	public final Type getType() {
		return this.type;
	}

	@Override
	public final boolean equals(Object object) {
		// Comparison uses the canonicalized types, not the object identity of the tokens.
		return object instanceof TypeToken && $Gson$Types.equals(this.type, ((TypeToken)object).type);
	}

	@Override
	public final int hashCode() {
		return this.cachedHash;
	}

	@Override
	public final String toString() {
		return $Gson$Types.typeToString(this.type);
	}
}
