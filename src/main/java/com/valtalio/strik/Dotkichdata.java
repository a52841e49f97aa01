package com.valtalio.strik;

/**
 * Flags that keep the interstitial ad from showing twice. check_ads is set once an interstitial
 * is shown (or must not be shown now); check_vip once the loading screen has made its one offer.
 */
public class Dotkichdata {
	public static boolean check_ads;
	public static boolean check_vip;
}
