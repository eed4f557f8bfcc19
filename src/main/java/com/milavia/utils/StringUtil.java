/*
 * Treats null and zero-length text alike as empty, sparing callers a null check.
 */
package com.milavia.utils;

/**
 * Text helpers.
 */
public class StringUtil {

	public static boolean isEmpty(CharSequence text) {
		return text == null || text.length() == 0;
	}
}
