package com.milavia.utils;

import android.content.Context;

import com.milavia.beans.EmojBean;
import com.milavia.hackbuteer.PlayMusicApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The big (rabbit) expressions of the chat: 16 entries, two pages of 8. Entry N shows the
 * images emoj_rabbit_N (grid) and emoj_rabbit_big_N (message) and is sent with the code "rabbit_N".
 */
public class EmojiData {

	private static List<EmojBean> list;

	public static List<EmojBean> getEmojList() {
		if (list == null) {
			Context context = PlayMusicApplication.getInstance();
			list = new ArrayList<EmojBean>();
			for (int i = 1; i <= 16; i++) {
				EmojBean bean = new EmojBean();
				bean.setIcon(context.getResources().getIdentifier("emoj_rabbit_" + i, "mipmap", context.getPackageName()));
				bean.setBigIcon(context.getResources().getIdentifier("emoj_rabbit_big_" + i, "mipmap", context.getPackageName()));
				bean.setName("兔子" + i);
				bean.setIdentityCode("rabbit_" + i);
				list.add(bean);
			}
		}
		return list;
	}

	/** the expression sent with the given code */
	public static EmojBean getEmojBean(String identityCode) {
		for (EmojBean bean : getEmojList()) {
			if (bean.getIdentityCode().equals(identityCode)) {
				return bean;
			}
		}
		return null;
	}
}
