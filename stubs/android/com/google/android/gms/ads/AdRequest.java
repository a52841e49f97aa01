package com.google.android.gms.ads;

/**
 * Plain stand-in for the ad service's request (stubs/): no ad service is reached and nothing
 * goes over the network.
 */
public class AdRequest {
	public static final String DEVICE_ID_EMULATOR = "emulator";

	public static class Builder {
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
