/*
 * Shared string constants: intent action names for a play-button click, play and pause, the
 * standard MAIN action, and several fixed strings of repeated characters.
 */
package com.milavia.utils;

/**
 * 播放器使用的常量
 * 
 *
 */
public interface PlayerIntents
{
	
	//播放按钮单击事件
	public static final String playButtonClickAction = "tarena.intent.action.PLAY_BUTTON_CLICK";
	
	public static final String placeholderX = "XXXXXXXXXX";
	
	public static final String placeholderY = "YYYYYYYYYYY";
	public static final String placeholderA = "AAAAAAAAAAAA";
	public static final String placeholderOnes = "11111111111";
	/**
	 * Same value as android.content.Intent.ACTION_MAIN.
	 */
	public static final String mainAction = "android.intent.action.MAIN";

	/**
	 * 点击了播放按钮
	 */
	public static final String playerPlayAction = "tarena.intent.action.PLAYER_PLAY";

	/**
	 * 点击了暂停按钮
	 */
	public static final String playerPauseAction = "tarena.intent.action.PLYAER_PAUSE";
	public static final String placeholderEights = "8888888888";
}
