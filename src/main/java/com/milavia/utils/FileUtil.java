package com.milavia.utils;

import java.io.File;

/**
 * Files in the app's directory (downloads such as hackbuteer.apk go to rootPath).
 */
public class FileUtil {

	public static final String rootPath = AppConfig.APP_DIR + "/";

	public static boolean isFileExist(String path) {
		return new File(path).exists();
	}

	public static boolean deleteFile(String path) {
		return new File(path).delete();
	}
}
