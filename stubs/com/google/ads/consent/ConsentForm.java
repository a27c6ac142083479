// Stand-in for the Consent SDK's form (not served here): it loads at once, and shown it opens and
// closes with no answer given. No network.
package com.google.ads.consent;

import android.content.Context;

import java.net.URL;

public final class ConsentForm {
	private final ConsentFormListener listener;

	ConsentForm(ConsentFormListener listener) {
		this.listener = listener;
	}

	public void load() {
		listener.onConsentFormLoaded();
	}

	public void show() {
		listener.onConsentFormOpened();
		// Closes at once, unlike the SDK, which waits for the user.
		listener.onConsentFormClosed(ConsentStatus.UNKNOWN, false);
	}

	public static final class Builder {
		private ConsentFormListener listener = new ConsentFormListener() {};

		public Builder(Context context, URL privacyUrl) {}

		public Builder withListener(ConsentFormListener listener) {
			this.listener = listener;
			return this;
		}

		public Builder withPersonalizedAdsOption() {
			return this;
		}

		public Builder withNonPersonalizedAdsOption() {
			return this;
		}

		public Builder withAdFreeOption() {
			return this;
		}

		public ConsentForm build() {
			return new ConsentForm(listener);
		}
	}
}
