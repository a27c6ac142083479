/*
 * Lets a reader treat the pending object member name as a value. A tree reader does this itself,
 * and any other reader gets its peeked state code rewritten.
 */
package com.google.gson.stream;

import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.internal.bind.JsonTreeReader;

import java.io.IOException;

final class NameToValueAdapter extends JsonReaderInternalAccess {

	@Override
	public final void promoteNameToValue(JsonReader reader) throws IOException {
		if(reader instanceof JsonTreeReader) {
			((JsonTreeReader)reader).promoteNameToValue();
		} else {
			int peeked = reader.peeked;
			// A zero code triggers doPeek, so the mapping below works on a peeked code.
			if(peeked == 0) {
				peeked = reader.doPeek();
			}

			// Each of three name codes maps to one value code, and any other code throws with the
			// position and path.
			if(peeked == 13) {
				reader.peeked = 9;
			} else if(peeked == 12) {
				reader.peeked = 8;
			} else {
				if(peeked != 14) {
					throw new IllegalStateException("Expected a name but was " + reader.peek() + "  at line " + reader.getLineNumber() + " column " + reader.getColumnNumber() + " path " + reader.getPath());
				}

				reader.peeked = 10;
			}

		}
	}
}
