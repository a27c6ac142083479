/*
 * Asks the consent library for the user's consent status for one publisher id when the activity is
 * created, and logs the status and whether the request location is in the EEA or unknown. A
 * separate method builds a consent form with personalized, non-personalized and ad-free options,
 * loads it, and shows it from the load callback.
 */
package com.google.ads.consent;

import android.app.Activity;
import android.os.Bundle;

import java.net.MalformedURLException;
import java.net.URL;

public class MainActivity extends Activity {

	/**
	 * Passed in onCreate as the only element of the publisher id array.
	 */
	String MY_PUB_ID = "pub-0000000000000000";
	ConsentForm form;

	private void show_concent_form() {

		URL privacyUrl = null;
		// On a MalformedURLException the trace is printed and privacyUrl stays null, and that null
		// is what the builder receives.
		try {
			privacyUrl = new URL("http://www.appmaker.example/privacy/privacy_policy.txt");
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		// The form is kept in a field so the listener's load callback can reach it and call show.
		form = new ConsentForm.Builder(this, privacyUrl)
				.withListener(new ConsentFormListener() {
					@Override
					public void onConsentFormLoaded() {
						// Consent form loaded successfully.
						System.out.println("Consent form loaded successfully");
						// Showing happens only after a successful load, not right after build.
						form.show();
					}

					@Override
					public void onConsentFormOpened() {
						System.out.println("Consent form was displayed.");
					}

					@Override
					public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
						System.out.println("onConsentFormClosed");
					}

					@Override
					public void onConsentFormError(String errorDescription) {
						// Consent form error.
						System.out.println("onConsentFormError: " + errorDescription);
					}
				})
				.withPersonalizedAdsOption()
				.withNonPersonalizedAdsOption()
				.withAdFreeOption()
				.build();

		// Starts loading, and onConsentFormLoaded or onConsentFormError reports the outcome.
		form.load();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// This runs on every onCreate, so a recreated activity asks for consent info again.
		ConsentInformation consentInformation = ConsentInformation.getInstance(MainActivity.this);
		String[] publisherIds = new String[]{MY_PUB_ID};
		consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
			@Override
			public void onConsentInfoUpdated(ConsentStatus consentStatus) {
				// User's consent status successfully updated.
				boolean user_in_eea = ConsentInformation.getInstance(MainActivity.this).isRequestLocationInEeaOrUnknown();
				// The flag and status are only logged here, and nothing else in this callback uses
				// them.
				System.out.println("onConsentInfoUpdated, isRequestLocationInEeaOrUnknown: " + user_in_eea);
				System.out.println("onConsentInfoUpdated, ConsentStatus: " + consentStatus);
			}

			@Override
			public void onFailedToUpdateConsentInfo(String errorDescription) {
				// User's consent status failed to update.
				System.out.println("onFailedToUpdateConsentInfo: " + errorDescription);
			}
		});
	}
}
