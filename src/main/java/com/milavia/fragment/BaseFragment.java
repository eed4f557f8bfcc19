/*
 * Base class for the app's fragments. It adds a finished flag and two empty hooks that subclasses
 * override and a parent fragment can call. It hides the navigation bar on one device brand, and it
 * sends page start and page end analytics reports from onResume and onPause.
 */
package com.milavia.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseFragment extends Fragment {

	public boolean finished;

	/**
	 * Empty hook; HBChatFragment calls it on its child tabs each time the one-key button toggles.
	 */
	public void onLoadingChanged(boolean loading) {
	}

	public void onVisibilityChanged(boolean visible, int showType) {
	}

	public void markFinished() {
		finished = true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// This runs before super.onCreate and calls getActivity(), so the fragment must already be
		// attached. The flag keeps the navigation bar hidden until the screen is touched.
		if(getBrand().equals("Meizu")){
        	getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);//隐藏导航栏，触屏时才显示
        }
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		// Every subclass reports the same page name. A direct onResume or onPause call, like those
		// in HBChatFragment.switchFragment, also sends these reports.
		super.onResume();
		//统计Activity,fragment之间的页面跳转
		com.umeng.analytics.MobclickAgent.onPageStart("MainScreen");
	}
	
	
	

	@Override
	public void onPause() {
		super.onPause();
		//统计Activity,fragment之间的页面跳转
		com.umeng.analytics.MobclickAgent.onPageEnd("MainScreen");
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	private long lastTime = 0;
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	public String getModel(){
		return android.os.Build.MODEL;
	}

	public String getBrand(){
		return android.os.Build.BRAND;
	}
}
