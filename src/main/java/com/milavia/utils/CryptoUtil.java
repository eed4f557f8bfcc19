package com.milavia.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests (lower-case hex) of passwords and check strings sent to the servers.
 */
public class CryptoUtil {

	public static String encrypt(String text) {
		try {
			// UTF-8 bytes, so non-ASCII text hashes the same on every device.
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// Two lower-case hex digits per byte, so 16 bytes give 32 characters.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			// MD5 and UTF-8 are always available on the platform, so these branches only satisfy
			// the checked exceptions.
			throw new RuntimeException(e);
		} catch (java.io.UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}

	public static String encode(String text) {
		return encrypt(text);
	}

	public static String encodePassword(String password) {
		return encrypt(password);
	}

	public static String encodeCheckString(String text) {
		return encrypt(text);
	}
}
