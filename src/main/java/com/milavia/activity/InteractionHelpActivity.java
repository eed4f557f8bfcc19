/*
 * Shows a fixed help list in an expandable list, with two questions whose answers are their child
 * rows, and closes when the back view is tapped.
 */
package com.milavia.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.milavia.adapter.InteractionHelpAdapter;
import com.milavia.hackbuteer.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 视频助手: tells where the video list finds its videos (opened when none is found).
 */
public class InteractionHelpActivity extends SwipeBackActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_interaction_help);
		findViewById(R.id.interaction_video_help_back).setOnClickListener(this);

		List<String> groups = Arrays.asList("为什么找不到视频？", "如何添加视频？");
		// The outer list is matched to groups by index: the first child list answers the first
		// question and the second the second, so a new question needs a child list at the same
		// position.
		List<List<String>> children = new ArrayList<List<String>>();
		children.add(Arrays.asList("列表只显示手机媒体库中的本地视频。", "刚拷贝的视频需等待系统扫描完成后才会显示。"));
		children.add(Arrays.asList("将视频文件拷贝到手机存储中，", "然后重新打开视频列表。"));
		ExpandableListView listView = (ExpandableListView) findViewById(R.id.listview_interaction);
		listView.setAdapter(new InteractionHelpAdapter(this, groups, children));
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}
