/*
 * Holds one shared list of gifts, a list of recent gifts and an index; getInstance creates the
 * instance on its first call.
 */
package com.milavia.utils;

import com.milavia.beans.GiftBean;

import java.util.ArrayList;

public class GiftManager {
	private static GiftManager instance;
	public ArrayList<GiftBean> gifts;
	public ArrayList<GiftBean> recentGifts;
	private int index;

	public static GiftManager getInstance() {
		if (instance == null) {
			instance = new GiftManager();
		}
		return instance;
	}

	private GiftManager() {
		super();
		gifts = new ArrayList<GiftBean>();
		recentGifts = new ArrayList<GiftBean>();
	}

	/**
	 * Linear scan that returns the first gift whose uid equals giftUid, or null if none does;
	 * giftUid must be non-null.
	 */
	public GiftBean findGiftByUid(String giftUid) {
		GiftBean result = null;
		GiftBean gift;
		int length = gifts.size();
		for (int i = 0; i < length; i++) {
			gift = gifts.get(i);
			if (giftUid.equals(gift.getUid())) {
				result = gift;
				break;
			}
		}
		return result;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

}
