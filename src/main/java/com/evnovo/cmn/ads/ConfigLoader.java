/*
 * Downloads a UTF-8 text config and reads lines of the form key value into an AdConfig.
 */
package com.evnovo.cmn.ads;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

public final class ConfigLoader {
	public static AdConfig parseConfig(String url) throws IOException {
		InputStreamReader isr = null; 
		BufferedReader br = null;
		try {
			URL configUrl = new URL(url);
			AdConfig cfg = new AdConfig();
			isr = new InputStreamReader(configUrl.openStream(), "UTF-8");
			br = new BufferedReader(isr);
			String line = "";
			while ((line = br.readLine()) != null) {
				// Splits on single spaces. "b_id abc" gives two parts, but a doubled space or a
				// third token changes the count, and the line is skipped.
				String[] par = line.split(" ");
				if (par.length == 2) {
					// Unknown keys are ignored, and a repeated key keeps its last value.
					if ("b_id".equals(par[0].trim())) cfg.bannerId = par[1].trim();
					else if ("i_id".equals(par[0].trim())) cfg.interstitialId = par[1].trim();
				}		
			}
			return cfg;
		} catch (MalformedURLException e) {
			throw e;
		} catch (IOException e) {
			throw e;
		} finally {
			// Closing br also closes isr. Each close has its own try, so a failure in one is only
			// printed and does not replace the result or the original exception.
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
					e.printStackTrace();
				}				
			}
			if (isr != null) {
				try {
					isr.close();
				} catch (IOException e) {
					e.printStackTrace();
				}				
			}
		}
	}
}
