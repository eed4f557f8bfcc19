/*
 * Looks up a string resource by id through the context's Resources.
 */
package com.milavia.utils;

import android.content.Context;

public class StringResUtil {
	public static String getString2(Context context, int stringId) {
		String string = context.getResources().getString(stringId);
		return string;
	}
}
