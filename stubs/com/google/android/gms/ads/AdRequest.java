// Stand-in for Google Mobile Ads' AdRequest (the SDK is not served here): a request built with the
// network extras that the game adds; the stand-in serves a blank ad whatever they say.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
	public static final int ERROR_CODE_INTERNAL_ERROR = 0;
	public static final int ERROR_CODE_INVALID_REQUEST = 1;
	public static final int ERROR_CODE_NETWORK_ERROR = 2;
	public static final int ERROR_CODE_NO_FILL = 3;
	public static final int GENDER_UNKNOWN = 0;
	public static final int GENDER_MALE = 1;
	public static final int GENDER_FEMALE = 2;

	public static final class Builder {
		/**
		 * Ignores extras; the SDK sends them along.
		 */
		public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
