/*
 * Shows message voices from one server request made with sex 2, and offers a shake dialog that
 * stores a choice and rebuilds the list from infos. onAttach creates infos; onCreateView restores
 * the label from the saved choice, attaches an adapter and calls requestData.
 * RequestCallback.onSuccess then replaces infos with the reply and attaches a new adapter for
 * choices "1" to "3". loadRecords, run each time the dialog opens, splits the stored records by
 * sex, and the dialog options and onSuccess remove matching records from infos in place.
 * onMusicChosen saves one record per new music_url.
 */
package com.milavia.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.milavia.adapter.MessageVoiceFragmentAdapter;
import com.milavia.beans.MessageVoiceInfo;
import com.milavia.db.MessageVoiceRecord;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.utils.AppPreferences;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.BaseJsonHttpResponseHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cz.msebera.android.httpclient.Header;
import org.litepal.crud.DataSupport;

public class MessageVoiceManFragment extends BaseFragment implements OnClickListener,MessageVoiceFragmentAdapter.MessageVoiceActionListener {
	
	private Context context;
	private ListView listView;
	MessageVoiceFragmentAdapter adapter=null;
	/**
	 * Starts as an empty list in onAttach and is replaced by the reply list in onSuccess, so
	 * adapters built before that still hold the old list.
	 */
	List<MessageVoiceInfo.Info> infos=null;
	private List<MessageVoiceRecord> records=new ArrayList<MessageVoiceRecord>();
	private RelativeLayout shakeRelat;
	/**
	 * The record lists start empty rather than null, so the dialog handlers and onSuccess can read
	 * them before loadRecords has run.
	 */
	List<MessageVoiceRecord> allRecords=new ArrayList<MessageVoiceRecord>();
	List<MessageVoiceRecord> girlRecords=new ArrayList<MessageVoiceRecord>();
	List<MessageVoiceRecord> manRecords=new ArrayList<MessageVoiceRecord>();
	TextView shakeTv;
	AppPreferences userSettings;
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.context=activity;
		infos=new ArrayList<MessageVoiceInfo.Info>();
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		
		View view=inflater.inflate(R.layout.fragment_message_voice, container,false);
		userSettings=AppPreferences.getInstance(getActivity());
		listView=(ListView) view.findViewById(R.id.message_voice_listview);
		shakeRelat=(RelativeLayout)view.findViewById(R.id.message_voice_shake_relat);
		shakeTv=(TextView)view.findViewById(R.id.message_voice_shake_tv);
		if (userSettings.getMessageVoiceShakeStr().equals("1")) {
			shakeTv.setText(getResources().getString(R.string.message_voice_shake_dialog_girl));
		}else if (userSettings.getMessageVoiceShakeStr().equals("2")){
			shakeTv.setText(getResources().getString(R.string.message_voice_shake_dialog_man));
		}else if (userSettings.getMessageVoiceShakeStr().equals("3")){
			// Choice "3" shows the dialog_all label here; any other value, including an unset one,
			// shows the cancel label.
			shakeTv.setText(getResources().getString(R.string.message_voice_shake_dialog_all));
		}else {
			shakeTv.setText(getResources().getString(R.string.message_voice_shake_dialog_cancel_tv));
		}
		shakeRelat.setOnClickListener(this);
		adapter=new MessageVoiceFragmentAdapter(context, infos);
		adapter.setActionListener(this);
		listView.setAdapter(adapter);
		requestData();
		return view;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		adapter.notifyDataSetChanged();
	}


	
	/**
	 * girlRecords and manRecords are only refilled when at least one record exists; until then
	 * they stay empty.
	 */
	private void loadRecords() {
		allRecords=DataSupport.findAll(MessageVoiceRecord.class);
		if (allRecords.size()>0) {
			girlRecords=new ArrayList<MessageVoiceRecord>();
			manRecords=new ArrayList<MessageVoiceRecord>();
			for (int i = 0; i < allRecords.size(); i++) {
				if (allRecords.get(i).getSex().equals("1")) {
					girlRecords.add(allRecords.get(i));
				}else if (allRecords.get(i).getSex().equals("2")) {
					manRecords.add(allRecords.get(i));
				}
			}
		}
	}
	private void showShakeDialog(){
		// Records are reloaded each time the dialog opens, so the options see rows saved since it
		// last opened.
		loadRecords();
		final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();  
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.message_voice_shake_diaog);
        
        TextView cancelTv=(TextView)window.findViewById(R.id.cancelTv);
        cancelTv.setOnClickListener(new OnClickListener() {
		
			@Override
			public void onClick(View arg0) {
				dialog.cancel();
			}
		});
        TextView tv=(TextView)window.findViewById(R.id.message_voice_shake_dialog_girl);
        tv.setOnClickListener(new OnClickListener() {
		
			@Override
			public void onClick(View arg0) {
				// With items and at least one girl record, each girl record is removed from infos
				// itself, so the removal lasts until the next onSuccess replaces infos; otherwise
				// infos is shown unchanged. Both branches store "1".
				if (infos.size()>0 && girlRecords.size()>0) {
					listView.setAdapter(null);
					shakeTv.setText(getResources().getString(R.string.message_voice_shake_dialog_man));
					for (int i = 0; i < girlRecords.size(); i++) {
						infos.remove(girlRecords.get(i));
					}
					adapter=new MessageVoiceFragmentAdapter(context, infos);
					adapter.setActionListener(MessageVoiceManFragment.this);
					listView.setAdapter(adapter);
					Toast.makeText(getContext(), "Loading", Toast.LENGTH_SHORT).show();
				}else {
					adapter=new MessageVoiceFragmentAdapter(context,infos);
					adapter.setActionListener(MessageVoiceManFragment.this);
					listView.setAdapter(adapter);
					shakeTv.setText(getResources().getString(R.string.message_voice_shake_dialog_man));
					Toast.makeText(getContext(), "加载成功", Toast.LENGTH_SHORT).show();
				}
				userSettings.setMessageVoiceShake("1");
				dialog.cancel();
			}
		});
        TextView tv2=(TextView)window.findViewById(R.id.message_voice_shake_dialog_man);
        tv2.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The same pattern with manRecords: matching entries are removed from infos in
				// place, and "2" is stored in both branches.
				if (infos.size()>0 && manRecords.size()>0) {
					listView.setAdapter(null);
					shakeTv.setText(getResources().getString(R.string.message_voice_shake_dialog_man_loading));
					for (int i = 0; i < manRecords.size(); i++) {
						infos.remove(manRecords.get(i));
					}
					adapter=new MessageVoiceFragmentAdapter(context, infos);
					adapter.setActionListener(MessageVoiceManFragment.this);
					listView.setAdapter(adapter);
					Toast.makeText(getContext(), "Loading", Toast.LENGTH_SHORT).show();
				}else {
					shakeTv.setText(getResources().getString(R.string.message_voice_shake_dialog_man));
					adapter=new MessageVoiceFragmentAdapter(context,infos);
					adapter.setActionListener(MessageVoiceManFragment.this);
					listView.setAdapter(adapter);
					shakeTv.setText(getResources().getString(R.string.message_voice_shake_dialog_man));
					Toast.makeText(getContext(), "加载成功", Toast.LENGTH_SHORT).show();
				}
				userSettings.setMessageVoiceShake("2");
				dialog.cancel();
			}
		});
        TextView tv3=(TextView)window.findViewById(R.id.message_voice_shake_dialog_all);
        tv3.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The all option removes every stored record of any sex from infos, under the
				// condition that allRecords is non-empty, and stores "3".
				if (infos.size()>0 && allRecords.size()>0) {
					listView.setAdapter(null);
					shakeTv.setText(getResources().getString(R.string.message_voice_shake_dialog_open_loading));
					for (int i = 0; i < allRecords.size(); i++) {
						infos.remove(allRecords.get(i));
					}
					adapter=new MessageVoiceFragmentAdapter(context, infos);
					adapter.setActionListener(MessageVoiceManFragment.this);
					listView.setAdapter(adapter);
					Toast.makeText(getContext(), "Loading", Toast.LENGTH_SHORT).show();
				}else {
					shakeTv.setText(getResources().getString(R.string.message_voice_shake_dialog_all));
					adapter=new MessageVoiceFragmentAdapter(context, infos);
					adapter.setActionListener(MessageVoiceManFragment.this);
					listView.setAdapter(adapter);
					Toast.makeText(getContext(), "加载成功", Toast.LENGTH_SHORT).show();
				}
				userSettings.setMessageVoiceShake("3");
				dialog.cancel();
			}
		});
	}
	final void requestData() {
		Map<String , Object> jsonMap = new HashMap<String, Object>();
		// Only sex 2 is requested here, with no platform field and no loading dialog.
		jsonMap.put("sex", 2);// 0 全部 ，1女，2男
		jsonMap.put("token", AppPreferences.getInstance(getActivity()).getToken());
		Gson gson = new Gson();
		ApiClient.requestMessageVoices(getActivity(), gson.toJson(jsonMap).toString(), new RequestCallback());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.message_voice_shake_relat:
			showShakeDialog();
			break;

		default:
			break;
		}
		
	}
	
    class RequestCallback extends BaseJsonHttpResponseHandler<MessageVoiceInfo>{

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable, String s, MessageVoiceInfo messageVoiceInfo) {
			// Only a toast with the HTTP status is shown; the list and infos are left as they
			// were.
			Toast.makeText(context, "Error with " + statusCode, Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, String response, MessageVoiceInfo messageVoiceInfo) {
			// infos now points at the reply list, while the adapter from onCreateView keeps the
			// earlier list, so each branch below builds a new adapter on infos.
			infos = messageVoiceInfo.getItems();
			if (userSettings.getMessageVoiceShakeStr().equals("1")) {
				adapter=new MessageVoiceFragmentAdapter(context, infos);
				adapter.setActionListener(MessageVoiceManFragment.this);
				listView.setAdapter(adapter);
				shakeTv.setText(context.getResources().getString(R.string.message_voice_shake_dialog_girl));
				// girlRecords is filled only by loadRecords, which runs when the dialog opens. If the
				// dialog has not been opened, this loop removes nothing.
				for (int i = 0; i < girlRecords.size(); i++) {
					infos.remove(girlRecords.get(i));
				}
			}else if (userSettings.getMessageVoiceShakeStr().equals("2")){
				adapter=new MessageVoiceFragmentAdapter(context, infos);
				adapter.setActionListener(MessageVoiceManFragment.this);
				listView.setAdapter(adapter);
				shakeTv.setText(context.getResources().getString(R.string.message_voice_shake_dialog_man));
			}else if (userSettings.getMessageVoiceShakeStr().equals("3")){
				adapter=new MessageVoiceFragmentAdapter(context, infos);
				adapter.setActionListener(MessageVoiceManFragment.this);
				listView.setAdapter(adapter);
				// allRecords is also filled only when the dialog opens, so on the first request
				// this loop removes nothing; the label set in onCreateView is kept for this
				// choice.
				for (int i = 0; i < allRecords.size(); i++) {
					infos.remove(allRecords.get(i));
				}
			}else {
				// For choices outside "1" to "3" the new adapter is not attached, so the list
				// keeps the adapter set in onCreateView.
				adapter=new MessageVoiceFragmentAdapter(context, infos);
				adapter.setActionListener(MessageVoiceManFragment.this);
			}
		}

		@Override
		protected MessageVoiceInfo parseResponse(String rawJsonData,boolean isFailure) throws Throwable {
			// For a failed HTTP response null is returned; a body whose r is not 0 is thrown as a
			// Throwable carrying r instead of being returned.
			if (!isFailure) {
				Gson gson = new Gson();
				MessageVoiceInfo messageVoiceInfo = gson.fromJson(rawJsonData, new TypeToken<MessageVoiceInfo>() {
				}.getType());

				if (messageVoiceInfo.getR() == 0) {
					return messageVoiceInfo;
				} else {
					throw new Throwable("Error with " + messageVoiceInfo.getR());
				}
			}
			
			return null;
		}
    }

	@Override
	public void onMusicChosen(MessageVoiceInfo.Info info) {
		// Every stored record is compared by music_url, and one match is enough to skip saving; a
		// new record copies title, sex, music_url and file path from the item.
		List<MessageVoiceRecord> messageVoiceRecords=DataSupport.findAll(MessageVoiceRecord.class);
		boolean isExist = false;
		String newItemPath = info.getMusic_url();
		for (int i = 0; i < messageVoiceRecords.size(); i++) {
			String oldItemPath = messageVoiceRecords.get(i).getMusic_url();
			if (oldItemPath.equals(newItemPath)) {
				isExist = true;
			}
		}
		if (!isExist) {
			MessageVoiceRecord messageVoiceRecord=new MessageVoiceRecord();
			messageVoiceRecord.setTitle(info.getTitle());
			messageVoiceRecord.setSex(info.getSex());
			messageVoiceRecord.setMusic_url(info.getMusic_url());
			messageVoiceRecord.setFilePath(info.getFilePath());
			messageVoiceRecord.save();
		}
	}

}
