/*
 * Shows a record card built from three fragment arguments (a count, a duration and gcNum) and from
 * a score derived from them. The score selects one of five rating strings. The stored device id
 * decides which of two parallel sets of rows is visible, and both sets get their text either way.
 * The duration is shown as hh:mm:ss through formatDuration.
 */
package com.milavia.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milavia.hackbuteer.R;
import com.milavia.utils.AppPreferences;
import com.milavia.views.CubView;

/**
 * 主界面 魔方记录 多次界面
 * 
 * 
 * */
public class CubArrayFragment extends Fragment {
	private int choujiCount = 0;
	private long useTime = 0;
	private int score = 0;// 冲击力 计分

	private static String TAG = "ArrayFragment";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(
				R.layout.cub_recorddetail_fragment_layout, container, false);

		choujiCount = getArguments() != null ? getArguments().getInt(
				"choucha_num") : 0;
		useTime = getArguments() != null ? getArguments().getLong("useTimes")
				: 0;
		// gcNum is read here, before the score uses it; its field is declared further down but is
		// set to 0 when the object is constructed.
		gcNum = getArguments() != null ? getArguments().getInt("gc_num") : 0;

		// A zero count forces score 0 even when gcNum is positive. Otherwise the sum is divided by
		// whole minutes, with anything under 60 counted as 1: count 30, gcNum 10 and useTime 125
		// give 40 / 2 = 20.
		if (choujiCount == 0) {
			score = 0;
		} else {
			score = (choujiCount + gcNum) / (int) (useTime / 60 == 0 ? 1 : useTime / 60);
		}

		CubView cubView = (CubView) view.findViewById(R.id.rela_viewpager_tongji1);

		// 判断当前精简版还是所有版
		AppPreferences user = AppPreferences.getInstance(getActivity());
		int deviceId = user.getDeviceId();
		LinearLayout g_num_rela = (LinearLayout) view.findViewById(R.id.g_num_rela);
		LinearLayout choucha_num_rela = (LinearLayout) view.findViewById(R.id.choucha_num_rela);
		LinearLayout chouchaNumRela = (LinearLayout) view.findViewById(R.id.choucha_num_rela_g);
		LinearLayout chongjiliRela = (LinearLayout) view.findViewById(R.id.chongjili_rela);
		LinearLayout chongjiliRelaG = (LinearLayout) view.findViewById(R.id.chongjili_rela_g);
		TextView choucha_num_tv = (TextView) view.findViewById(R.id.choucha_num_tv);
		TextView choucha_num_tv_G = (TextView) view.findViewById(R.id.choucha_num_tv_g);
		TextView use_time_num_tv = (TextView) view.findViewById(R.id.use_time_num_tv);
		TextView choujiliTextView = (TextView) view.findViewById(R.id.chongjili_num_tv);
		TextView choujiliTextViewG = (TextView) view.findViewById(R.id.chongjili_num_tv_g);

		// Device id 16 shows the gcNum row and the "_g" count and score rows and hides the plain
		// ones; any other id does the reverse.
		if (deviceId == 16) {
			g_num_rela.setVisibility(View.VISIBLE);
			chouchaNumRela.setVisibility(View.VISIBLE);
			chongjiliRelaG.setVisibility(View.VISIBLE);
			
			choucha_num_rela.setVisibility(View.GONE);
			chongjiliRela.setVisibility(View.GONE);
		} else {
			g_num_rela.setVisibility(View.GONE);
			chouchaNumRela.setVisibility(View.GONE);
			chongjiliRelaG.setVisibility(View.GONE);
			
			choucha_num_rela.setVisibility(View.VISIBLE);
			chongjiliRela.setVisibility(View.VISIBLE);
		}

		choucha_num_tv.setText(choujiCount + getResources().getString(R.string.hb_fragmrnt_statistics_layout_count_times));//对话抽查次数
		choucha_num_tv_G.setText(choujiCount + getResources().getString(R.string.hb_fragmrnt_statistics_layout_count_times));
		// useTime 3725 is shown as "01:02:05".
		use_time_num_tv.setText(formatDuration(useTime));
		choujiliTextView.setText(score
				+ getResources().getString(
						R.string.hb_fragmrnt_statistics_layout_count_times_cjl));
		choujiliTextViewG.setText(score
				+ getResources().getString(
						R.string.hb_fragmrnt_statistics_layout_count_times_cjl));
		TextView gNumView = (TextView) view.findViewById(R.id.g_num_tv);
		gNumView.setText(gcNum
				+ getResources().getString(
						R.string.hb_fragmrnt_statistics_layout_count_times));

		TextView scoreText = (TextView) view.findViewById(R.id.tv_zhishu);
		// Bands are tested from the top: 75 and up, 50 to 74, 30 to 49, 1 to 29, then exactly 0. A
		// negative score matches none of them and leaves the layout's text; the example score of
		// 20 lands in the 1 to 29 band.
		if (score >= 75) {// 指数75~?
			scoreText
					.setText(getResources()
							.getString(
									R.string.hb_fragmrnt_statistics_layout_chaoren));
		} else if (score >= 50 && score < 75) {// 指数50~75
			scoreText
					.setText(getResources()
							.getString(
									R.string.hb_fragmrnt_statistics_layout_mengnan));
		} else if (score >= 30 && score < 50) {// 指数30~50
			scoreText
					.setText(getResources()
							.getString(
									R.string.hb_fragmrnt_statistics_layout_yinghan));
		} else if (score > 0 && score < 30) {// 指数0~30
			scoreText
					.setText(getResources()
							.getString(
									R.string.hb_fragmrnt_statistics_layout_niulang));
		} else if (score == 0) {// 指数0
			scoreText.setText(getResources().getString(
					R.string.hb_fragmrnt_statistics_layout_try_it));
		}

		return view;
	}

	/**
	 * Removes hours, then minutes, by subtraction: 59 gives "00:00:59" and 3600 gives "01:00:00".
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
	 * Zero-pads to two digits and does not cut wider values.
	 */
	private String twoDigits(int value) {
		return String.format("%02d", value);
	}

	private int gcNum = 0;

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
