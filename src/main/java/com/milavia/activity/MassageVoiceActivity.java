/*
 * Hosts two voice-message fragments, one per tab of a two-button radio group, in a single content
 * container. onCreate binds the views, then shows the girl fragment as the default. Later tab
 * changes go through onCheckedChanged, which restyles both tabs and calls switchFragment.
 * switchFragment keeps each fragment attached after its first use, hiding the outgoing one and
 * adding or showing the incoming one, while currentFragment tracks which is visible. The back view
 * closes the screen and the help icon opens HelpActivity.
 */
package com.milavia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.milavia.fragment.BaseFragment;
import com.milavia.fragment.MessageVoiceGirlFragment;
import com.milavia.fragment.MessageVoiceManFragment;
import com.milavia.hackbuteer.R;

public class MassageVoiceActivity extends SwipeBackActivity implements
		View.OnClickListener, RadioGroup.OnCheckedChangeListener {
	private TextView backLayout;
	private ImageView helpView;
	private FragmentManager fragmentManager = null;
	/**
	 * The fragment now shown; tab changes compare against it to skip switching to the one already
	 * visible.
	 */
	private BaseFragment currentFragment;
	private RadioButton girlTab;
	private RadioButton manTab;
	private MessageVoiceGirlFragment girlFragment;
	private MessageVoiceManFragment manFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_voice);
		bindViews();
		fragmentManager = getSupportFragmentManager();
		// fragmentManager must be set before any tab change, since switchFragment uses it.
		showDefaultFragment();
	}

	private void bindViews() {
		backLayout = (TextView) findViewById(R.id.back_layout);
		backLayout.setOnClickListener(this);
		helpView = (ImageView) findViewById(R.id.message_voice_help);
		helpView.setOnClickListener(this);
		((RadioGroup) findViewById(R.id.activity_message_voice)).setOnCheckedChangeListener(this);
		girlTab = (RadioButton) findViewById(R.id.activity_message_voice_girl);
		manTab = (RadioButton) findViewById(R.id.activity_message_voice_man);
	}

	/**
	 * Creates the girl fragment and makes it current; replace clears whatever the container held
	 * before.
	 */
	private void showDefaultFragment() {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction();
		girlFragment = new MessageVoiceGirlFragment();
		currentFragment = girlFragment;
		transaction.replace(R.id.hb_message_voice_content, girlFragment);
		transaction.commit();
	}

	/**
	 * The first switch to a fragment adds it alongside the hidden current one; later switches only
	 * toggle visibility, so each fragment keeps its views and state. Because hiding and showing do
	 * not drive the fragment lifecycle, the outgoing fragment gets onPause and
	 * onVisibilityChanged(true, 0) by hand, and a re-shown fragment gets onResume.
	 */
	private void switchFragment(BaseFragment to) {
		FragmentManager fm = fragmentManager;
		FragmentTransaction transaction = fm.beginTransaction();
		if (!to.isAdded()) {
			// Only when nothing is current is the new fragment added without hiding another.
			if (null == currentFragment) {
				transaction.add(R.id.hb_message_voice_content, to).commit();
			} else {
				currentFragment.onPause();
				currentFragment.onVisibilityChanged(true, 0);
				transaction.hide(currentFragment)
						.add(R.id.hb_message_voice_content, to).commit();
			}
		} else {
			currentFragment.onPause();
			currentFragment.onVisibilityChanged(true, 0);
			to.onResume();
			transaction.hide(currentFragment).show(to).commit();
		}
		currentFragment = to;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_layout:
			finish();
			break;
		case R.id.message_voice_help:
			Intent intent = new Intent(this, HelpActivity.class);
			startActivity(intent);
			break;

		default:
			break;
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.activity_message_voice_girl:
			// Skipped if the girl fragment is already showing; otherwise the tab drawables and
			// text colours are swapped to mark the girl tab as selected.
			if (currentFragment != girlFragment) {
				manTab.setBackground(getResources().getDrawable(
						R.drawable.ysh_right_rbtn_corner_bg));
				manTab.setTextColor(getResources().getColor(
						R.color.fell_title_background));
				girlTab.setBackground(getResources().getDrawable(
						R.drawable.ysh_left_rbtn_corner_bg));
				girlTab.setTextColor(getResources().getColor(
						R.color.set_item_normal));
				if (null == girlFragment) {
					girlFragment = new MessageVoiceGirlFragment();
				}
				switchFragment(girlFragment);
			}
			break;
		case R.id.activity_message_voice_man:
			if (currentFragment != manFragment) {
				manTab.setBackground(getResources().getDrawable(
						R.drawable.ysh_right_rbtn_corner_click_bg));
				manTab.setTextColor(getResources().getColor(
						R.color.set_item_normal));
				girlTab.setBackground(getResources().getDrawable(
						R.drawable.ysh_left_rbtn_corner_click_bg));
				girlTab.setTextColor(getResources().getColor(
						R.color.fell_title_background));
				// The man fragment is created on its first selection only, so later switches reuse
				// the same instance.
				if (null == manFragment) {
					manFragment = new MessageVoiceManFragment();
				}
				switchFragment(manFragment);
			}
			break;
		}
	}
}
