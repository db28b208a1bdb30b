/*
 * Checks for blank text and converts between strings and lowercase hex text of their UTF-8 bytes.
 * stringToHexString and hexStringToString reverse each other for hex text of even length.
 */
package com.daldalio.cloudschool.face.util;

import android.text.TextUtils;

import java.nio.charset.Charset;

public class StringUtil {

	/**
	 * 判断字符串是否为空
	 */
	public static boolean isTrimEmpty(CharSequence string) {
		// Null, empty and whitespace-only input all count as empty. For example, "  " trims to ""
		// and gives true.
		return TextUtils.isEmpty(string) || TextUtils.isEmpty(string.toString().trim());
	}
	
	/**
	 * 字符串转16进制
	 */
	public static String stringToHexString(String strPart) {
		String hexString = "";
		byte[] bytes = strPart.getBytes(Charset.forName("utf-8"));
		for (int i = 0; i < bytes.length; i++) {
			// Masking maps a signed byte to 0..255, so byte -1 becomes "ff". A value below 16 is
			// padded, so 0x0a becomes "0a".
			int ch = bytes[i] & 0xFF;
			String strHex = Integer.toHexString(ch);
			if (strHex.length() < 2) {
				strHex = "0" + strHex;
			}
			hexString = hexString + strHex;
		}
		return hexString;
	}

	/**
	 * 16进制转String
	 */
	public static String hexStringToString(String hex) {
		if (hex == null || hex.equals("")) {
			return null;
		}
		String result = hex.replace(" ", "");
		// Spaces are removed first, and a trailing odd digit is dropped. For example, "41 4"
		// becomes "414", which decodes to one byte.
		int max = result.length() / 2;
		byte[] bytes = new byte[max];
		String hexByte = null;
		for (int i = 0; i < max; i++) {
			hexByte = result.substring(i * 2, i * 2 + 2);
			try {
				// A pair that is not hex leaves that byte as 0, and decoding goes on.
				bytes[i] = (byte) (Integer.parseInt(hexByte, 16) & 0xFF);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		try {
			result = new String(bytes, "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
