/*
 * Adapter for the mode picker that reads its rows from the application singleton's modeList and
 * highlights at most one row, chosen through setSelectedPosition. Each row's icon and colours come
 * from three parallel six-entry resource arrays, indexed by the mode's classId minus one and
 * clamped into 0..5. The selected row gets the play icon and the "on" background colour. Other
 * rows get their class icon and use the plain text colour for both the text and the icon
 * background.
 */
package com.milavia.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavia.db.ModeTwelveType;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;

/**
 * 按摩页面适配器
 */
public class MassageModeAdapter extends BaseAdapter {
	private Context context=null;
	private static final String TAG="MassageAdapter";
	private String[] modeNames;
	private PlayMusicApplication app;
	/**
	 * The value -1 means no row is selected, since positions start at 0.
	 */
	private int selectedPosition = -1;// 选中的位置
	/**
	 * drawables, textColors and backgroundColors are indexed together by classId - 1, so they must
	 * keep the same length and order.
	 */
	private int[] drawables=new int[]{R.mipmap.hb_drag_view_item_diy,R.mipmap.hb_drag_view_item_aifu,R.mipmap.hb_drag_view_item_jiqing,
			R.mipmap.hb_drag_view_item_wenrong,R.mipmap.hb_drag_view_item_yongdong,R.mipmap.hb_drag_view_item_lvdong};
	private int[] textColors=new int[]{R.color.hb_drag_view_diy,R.color.hb_drag_view_af,R.color.hb_drag_view_jq,R.color.hb_drag_view_wr,
			R.color.hb_drag_view_ly,R.color.hb_drag_view_ld};
	private int[] backgroundColors=new int[]{R.color.hb_drag_view_diy_on,R.color.hb_drag_view_af_on,R.color.hb_drag_view_jq_on,R.color.hb_drag_view_wr_on,
			R.color.hb_drag_view_ly_on,R.color.hb_drag_view_ld_on};



	@Override
	public Object getItem(int index) {
		return getMode(index);
	}

	public MassageModeAdapter(Context context) {
		this.context = context;
		modeNames = this.context.getResources()
				.getStringArray(R.array.modename);
		app = PlayMusicApplication.getInstance();

	}
	/**
	 * 设置选中的position,并通知适配器刷新view
	 * */
	public void setSelectedPosition(int position) {
		// notifyDataSetChanged makes the list rebind its visible rows, which is how the old
		// selection loses its highlight.
		selectedPosition = position;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// Rows come from the application-wide modeList list, so any change to that list must be
		// followed by notifyDataSetChanged.
		return app.modeList.size();
	}

	public ModeTwelveType getMode(int index){
		// Throws IndexOutOfBoundsException for an index outside modeList.
		return app.modeList.get(index);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MassageViewHolder holder;

		if (convertView == null) {
			holder = new MassageViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.hb_fragment_massage_item, null, false);
			holder.nameText = (TextView) convertView
					.findViewById(R.id.hb_fragment_massage_item_text);
			holder.iconView = (ImageView) convertView
					.findViewById(R.id.hb_fragment_massage_item_img);
			convertView.setTag(holder);
		} else {
			holder = (MassageViewHolder) convertView.getTag();
		}
		
		ModeTwelveType mode= app.modeList.get(position);
		holder.nameText.setText(mode.getModeName());
		if(position==selectedPosition){
			holder.iconView.setImageDrawable(context.getResources().getDrawable(
					R.mipmap.hb_drag_view_item_play));
			// The icon's background must be a GradientDrawable or this cast fails. setColor then
			// recolours it in place.
			GradientDrawable grad = (GradientDrawable) holder.iconView.getBackground();
			// Clamping example: classId 0 gives -1, which becomes 0; classId 9 gives 8, which
			// becomes 5, the last entry.
			int index= (mode.getClassId()-1); //classId可能存在大于6的值！
			if(index<0){
				index=0;
			}else if(index>=backgroundColors.length){
				index=backgroundColors.length-1;
			}
			grad.setColor(context.getResources().getColor(backgroundColors[index]));
			holder.nameText.setTextColor(context.getResources().getColor(
					textColors[index>=textColors.length?textColors.length-1:index]));
		} else {
			int index =mode.getClassId()-1; //classId可能存在大于6的值！
			if(index<0){
				index=0;
			}else if(index>=textColors.length){
				index=textColors.length-1;
			}
			holder.nameText.setTextColor(context.getResources().getColor(textColors[index]));
			GradientDrawable grad = (GradientDrawable) holder.iconView.getBackground();
			// Unselected rows paint the icon background with the text colour rather than the "on"
			// colour, so the two states differ in both icon and background.
			grad.setColor(context.getResources().getColor(textColors[index]));
			holder.iconView.setImageDrawable(context.getResources().getDrawable(
					drawables[index>=drawables.length?drawables.length-1:index]));
		}
		return convertView;
	}

	private class MassageViewHolder {
		TextView nameText;
		ImageView iconView;
	}
}
