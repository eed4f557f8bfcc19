/*
 * Two-level list adapter for help text. Group titles come from one list, and each group's child
 * lines come from the inner list at the same index, so the two lists must stay aligned. Groups and
 * children share one row layout and view holder; only the text size and padding differ. Both
 * values are reset on every bind because a recycled view may come from the other level. No child
 * can be selected.
 */
package com.milavia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.milavia.hackbuteer.R;

import java.util.List;

public class InteractionHelpAdapter extends BaseExpandableListAdapter {

	private Context context;
	private List<String> groupTitles = null;
	private List<List<String>> childItems = null;
	private LayoutInflater inflater;

	public InteractionHelpAdapter(Context context, List<String> groupTitles, List<List<String>> childItems) {
		this.context = context;
		this.groupTitles = groupTitles;
		this.childItems = childItems;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getGroupCount() {
		return groupTitles.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Throws if childItems has fewer entries than groupTitles, since groupPosition indexes
		// straight into it.
		return childItems.get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groupTitles.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return childItems.get(groupPosition).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child ids repeat across groups (each group starts at 0), which is why hasStableIds
		// reports false.
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		
		HelpViewHolder holder;
		
		if (convertView == null) {
			holder = new HelpViewHolder();
			convertView = inflater.inflate(R.layout.interaction_help_item, null);
			holder.textView = (TextView) convertView.findViewById(R.id.interaction_help_text);
			convertView.setTag(holder);
		} else {
			holder = (HelpViewHolder) convertView.getTag();
		}
		
		holder.textView.setText(groupTitles.get(groupPosition));
		// Group rows use 15 sp text with a 100 px left inset, while child rows use 10 sp and 72
		// px, so the two levels look different even in one shared layout.
		holder.textView.setTextSize(15);
		holder.textView.setPadding(100, 20, 0, 20);
		
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		
		HelpViewHolder holder;
		
		if (convertView == null) {
			holder = new HelpViewHolder();
			convertView = inflater.inflate(R.layout.interaction_help_item, null);
			holder.textView = (TextView) convertView.findViewById(R.id.interaction_help_text);
			convertView.setTag(holder);
		} else {
			holder = (HelpViewHolder) convertView.getTag();
		}
		
		String string = childItems.get(groupPosition).get(childPosition);
		
		holder.textView.setText(childItems.get(groupPosition).get(childPosition));
		holder.textView.setTextSize(10);
		holder.textView.setPadding(72, 10, 0, 10);
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

	class HelpViewHolder {
		TextView textView;
	}
}
