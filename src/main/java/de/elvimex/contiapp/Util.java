/*
 * Converts dp values to pixels by multiplying by the screen density. The int versions truncate, so
 * 3 dp at density 1.5 gives 4.
 */
package de.elvimex.contiapp;

import android.content.Context;

public class Util {
	public static int getDP(float density, int dp) {
		return (int)(dp * density);
	}
	
	public static float getDP(float density, float dp) {
		return dp * density;
	}
	
	public static int getDP(Context c, int dp) {
		float density = c.getResources().getDisplayMetrics().density;
		return (int)(dp * density);
	}
	
}
