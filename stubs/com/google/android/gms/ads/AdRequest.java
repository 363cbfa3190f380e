// Stand-in for the Google Mobile Ads SDK's AdRequest, which no registry here serves: only what ThreeActivity calls.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
