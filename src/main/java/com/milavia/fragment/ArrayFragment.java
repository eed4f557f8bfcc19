/*
 * Builds a statistics card from two fragment arguments: a count under "choucha_num" and a duration
 * under "useTimes". It derives gcNum from the duration. It then picks a reduced or a full layout
 * from the stored device id. The duration is shown as one number with a unit label chosen by its
 * size. All the work happens in onCreateView; the other lifecycle overrides only call super.
 */
package com.milavia.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milavia.hackbuteer.R;
import com.milavia.utils.AppPreferences;

/**
 * 指环多次对话界面
 * */
public class ArrayFragment extends Fragment{
	/**
	 * Derived from useTime in onCreateView as one per whole 300 units.
	 */
	private int gcNum;
	private int choujiCount;
	private long useTime;

	private static String TAG="ArrayFragment";

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.recorddetail_fragment_layout, container,false);

		// With no arguments both values are 0, and a Bundle that lacks a key also returns 0 from
		// getInt or getLong.
		choujiCount = getArguments()!=null?getArguments().getInt("choucha_num"):0 ;

		useTime = getArguments() != null ? getArguments().getLong("useTimes") : 0;
		// Zero or negative durations give gcNum 0. Otherwise integer division truncates, so
		// useTime 899 gives 2 and 900 gives 3.
		if(useTime > 0) {
			gcNum = (int) (useTime/300);
		} else {
			gcNum = 0;
		}

		RelativeLayout rela_viewpager_tongji1=(RelativeLayout)view.findViewById(R.id.rela_viewpager_tongji1);
		LinearLayout viewpager_line1=(LinearLayout)view.findViewById(R.id.viewpager_line1);
		LinearLayout viewpager_line2=(LinearLayout)view.findViewById(R.id.viewpager_line2);
		TextView viewpager_tv1=(TextView)view.findViewById(R.id.viewpager_tv1);
		TextView viewpager_tv2=(TextView)view.findViewById(R.id.viewpager_tv2);
		TextView arrayfragment_item_choucha_num = (TextView)view.findViewById(R.id.arrayfragment_item_choucha_num);
		arrayfragment_item_choucha_num.setText(choujiCount+"");

		TextView arrayfragment_item_gc_num = (TextView)view.findViewById(R.id.arrayfragment_item_gc_num);
		arrayfragment_item_gc_num.setText(gcNum+"");
		AppPreferences user = AppPreferences.getInstance(getActivity());
		int deviceId = user.getDeviceId();
		// Device ids 17, 18, 9, 3 and 7 get the bg2 background, with both dividers, both labels
		// and both counts hidden; every other id shows them over the normal background. The counts
		// were already set above, so hidden views still hold their values.
		if(deviceId == 17 
				|| deviceId == 18
				|| deviceId == 9 || deviceId == 3 ||
				deviceId == 7) {//精简版 将统计图的大布局换成 bg2 背景
			rela_viewpager_tongji1.setBackground(getResources().getDrawable(R.mipmap.hb_fragment_statistics_all_bg2));
			viewpager_line1.setVisibility(View.GONE);
			viewpager_line2.setVisibility(View.GONE);
			viewpager_tv1.setVisibility(View.GONE);
			viewpager_tv2.setVisibility(View.GONE);
			arrayfragment_item_choucha_num.setVisibility(View.GONE);
			arrayfragment_item_gc_num.setVisibility(View.GONE);
		}else{//完全体
			rela_viewpager_tongji1.setBackground(getResources().getDrawable(R.mipmap.hb_fragment_statistics_all_bg));
			viewpager_line1.setVisibility(View.VISIBLE);
			viewpager_line2.setVisibility(View.VISIBLE);
			viewpager_tv1.setVisibility(View.VISIBLE);
			viewpager_tv2.setVisibility(View.VISIBLE);
			arrayfragment_item_choucha_num.setVisibility(View.VISIBLE);
			arrayfragment_item_gc_num.setVisibility(View.VISIBLE);
		}
		
		TextView arrayfragment_item_use_time_text = (TextView)view.findViewById(R.id.arrayfragment_item_use_time_text);
		TextView arrayfragment_item_use_time = (TextView)view.findViewById(R.id.arrayfragment_item_use_time);
		// A zero duration sets only the number, so the unit label keeps its layout text.
		if(useTime == 0){
			arrayfragment_item_use_time.setText("0");
		}else if(useTime < 60){
			arrayfragment_item_use_time.setText(useTime+"");
			arrayfragment_item_use_time_text.setText(getResources().getString(R.string.hb_fragmrnt_statistics_layout_time_mill));
		}else if(useTime / 60 < 60){
			arrayfragment_item_use_time.setText(Math.round(useTime / 60)+ "");
			arrayfragment_item_use_time_text.setText(getResources().getString(R.string.hb_fragmrnt_statistics_layout_time_minute));
		} else if(useTime / 60 >= 60){
			if (useTime / 3600 > 0) {
				arrayfragment_item_use_time.setText(Math.round(useTime / 3600) + "");
				arrayfragment_item_use_time_text.setText(getResources().getString(R.string.hb_fragmrnt_statistics_layout_time_hour));
			}
		}

        return view;
    }

	/**
	 * Removes whole hours, then whole minutes, and keeps the rest as seconds: 3725 gives 1 hour,
	 * leaving 125, then 2 minutes and 5 seconds, so "01:02:05".
	 */
	private String formatDuration(long duration) {
		int hours = 0;
		int mins = 0;
		int secs = 0;
		if (duration >= 60 * 60) {
			hours = (int) (duration / (60 * 60));
			duration -= hours * 60 * 60;
		}
		if (duration >= 60) {
			mins = (int) (duration / 60);
			duration -= mins * 60;
		}
		secs = (int) duration;
		return twoDigits(hours) + ":" + twoDigits(mins) + ":" + twoDigits(secs);
	}

	/**
	 * Pads to at least two digits: 5 gives "05", while 123 stays "123".
	 */
	private String twoDigits(int value) {
		return String.format("%02d", value);
	}
	
	@Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
	
	 @Override
	    public void onDestroyView() {
	        super.onDestroyView();
	    }
	 
	 @Override
	    public void onDestroy() {
	        super.onDestroy();
	    }
	
}
