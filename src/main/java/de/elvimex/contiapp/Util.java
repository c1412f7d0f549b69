package de.elvimex.contiapp;

import android.content.Context;

public class Util {
	/**
	 * Multiplies by a density factor and truncates toward zero. For example, 10 at 1.5 gives 15,
	 * and 3 at 1.5 gives 4.
	 */
	public static int getDP(float dp, int pixel) {
		return (int)(pixel * dp);
	}
	
	public static float getDP(float dp, float pixel) {
		return pixel * dp;
	}
	
	public static int getDP(Context c, int pixel) {
		float dp = c.getResources().getDisplayMetrics().density;
		return (int)(pixel * dp);
	}
	
}
