/*
 * Holds the base address and the relative endpoint paths that network requests are built from.
 */
package com.milavia.network;

public class ApiUrls {
	
	public static String BASE_URL = "https://api.mealplanner.example/";
	public static String LOGIN_PATH = "users/login";
	public static String DELETE_PATH  = "/foodplan/delete";
	public static String SEARCH_PATH  = "/foodplan/search";
}
