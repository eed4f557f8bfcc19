package com.milavia.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Parses a JSON array into a list of beans.
 */
public class JsonUtils {

	public static <T> List<T> parseList(String json, Class<T> clazz) {
		return new Gson().fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
	}

	public static <T> List<T> getList(String json, Class<T> clazz) {
		return parseList(json, clazz);
	}
}
