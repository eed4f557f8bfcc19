/*
 * Lists message voices fetched from the server and lets the user filter them by sex through a
 * shake dialog, saving chosen voices as local records. onAttach creates the two sex lists.
 * onCreateView restores the label from the saved shake choice and starts requestData, and
 * RequestCallback.onSuccess splits the reply into girlInfos and manInfos and attaches an adapter
 * for the saved choice. The dialog re-reads stored records through loadRecords before its options
 * compare list and record counts. onMusicChosen, called by the adapter, adds a record per new
 * music_url, and onDestroy prunes records the server no longer offers.
 */
package com.milavia.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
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
import com.milavia.utils.DialogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.BaseJsonHttpResponseHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cz.msebera.android.httpclient.Header;
import org.litepal.crud.DataSupport;

public class MessageVoiceGirlFragment extends BaseFragment implements OnClickListener,MessageVoiceFragmentAdapter.MessageVoiceActionListener {
	
	/**
	 * The hosting activity, stored in onAttach and passed to every adapter built here.
	 */
	private Context context;
	private ListView listView;
	MessageVoiceFragmentAdapter adapter=null;
	/**
	 * girlInfos and manInfos are created in onAttach and only appended to in onSuccess: sex "1"
	 * items go to girlInfos, sex "2" items to manInfos, and any other value to neither.
	 */
	List<MessageVoiceInfo.Info> girlInfos=null;
	List<MessageVoiceInfo.Info> manInfos=null;
	/**
	 * Used only by cleanUnusedRecords, which reloads it from the database before reading it.
	 */
	private List<MessageVoiceRecord> records=new ArrayList<MessageVoiceRecord>();
	private RelativeLayout shakeRelat;
	/**
	 * allRecords, girlRecords and manRecords are rebuilt by loadRecords each time the dialog
	 * opens; girlRecords and manRecords stay null until that first happens.
	 */
	List<MessageVoiceRecord> allRecords=new ArrayList<MessageVoiceRecord>();
	List<MessageVoiceRecord> girlRecords;
	List<MessageVoiceRecord> manRecords;
	TextView shakeTv;
	/**
	 * Non-null only while a request started by requestData is waiting; both callbacks dismiss it
	 * and set it back to null.
	 */
	Dialog loadingDialog=null;
	/**
	 * Holds the shake choice string: "1" girls, "2" men, "3" both, and "4", stored by the dialog's
	 * last option, which empties the list.
	 */
	AppPreferences userSettings;
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.context=activity;
		girlInfos=new ArrayList<MessageVoiceInfo.Info>();
		manInfos= new ArrayList<MessageVoiceInfo.Info>();
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		
		View view=inflater.inflate(R.layout.fragment_message_voice, container,false);
		userSettings=AppPreferences.getInstance(getActivity());
		shakeTv=(TextView)view.findViewById(R.id.message_voice_shake_tv);
		// Any stored value other than "1", "2" or "3", including "4", shows the cancel label.
		if (userSettings.getMessageVoiceShakeStr().equals("1")) {
			shakeTv.setText(getResources().getString(R.string.message_voice_shake_dialog_girl));
		}else if (userSettings.getMessageVoiceShakeStr().equals("2")){
			shakeTv.setText(getResources().getString(R.string.message_voice_shake_dialog_man));
		}else if (userSettings.getMessageVoiceShakeStr().equals("3")){
			shakeTv.setText(getResources().getString(R.string.message_voice_shake_dialog_open));
		}else {
			shakeTv.setText(getResources().getString(R.string.message_voice_shake_dialog_cancel_tv));
		}
		listView=(ListView)view.findViewById(R.id.message_voice_listview);
		shakeRelat=(RelativeLayout)view.findViewById(R.id.message_voice_shake_relat);
		shakeRelat.setOnClickListener(this);
		// The first adapter wraps manInfos, still empty at this point; onSuccess replaces it for
		// choices "1" to "3", so for any other choice this adapter stays attached.
		adapter=new MessageVoiceFragmentAdapter(context, manInfos);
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
	private void showShakeDialog(){
		// Must run first: the option handlers below read girlRecords and manRecords, which are
		// null until loadRecords has run.
		loadRecords();
		final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();  
        dialog.show();
        // The dialog cannot be dismissed by touching outside it; only the cancel text or one of
        // the options closes it.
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
				// Girls are shown only when the server sent girl items and at least one girl
				// record is saved; otherwise the list is cleared and a waiting label and toast
				// appear. Either way "1" is stored, so the next onSuccess attaches girlInfos.
				if (girlInfos.size()>0 && girlRecords.size()>0) {
					shakeTv.setText(getResources().getString(R.string.message_voice_shake_dialog_girl));
					adapter=new MessageVoiceFragmentAdapter(context, girlInfos);
					adapter.setActionListener(MessageVoiceGirlFragment.this);
					listView.setAdapter(adapter);
				}else {
					listView.setAdapter(null);
					shakeTv.setText("美女摇一摇中...");
					Toast.makeText(getContext(), "美女正在热热身，请稍等", Toast.LENGTH_SHORT).show();
				}
				userSettings.setMessageVoiceShake("1");
				dialog.cancel();
			}
		});
        TextView tv2=(TextView)window.findViewById(R.id.message_voice_shake_dialog_man);
        tv2.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Same rule for men: both manInfos and saved man records must be non-empty, and
				// "2" is stored either way.
				if (manInfos.size()>0 && manRecords.size()>0) {
					shakeTv.setText(getResources().getString(R.string.message_voice_shake_dialog_man));
					adapter=new MessageVoiceFragmentAdapter(context, manInfos);
					adapter.setActionListener(MessageVoiceGirlFragment.this);
					listView.setAdapter(adapter);
				}else {
					listView.setAdapter(null);
					shakeTv.setText(getResources().getString(R.string.message_voice_shake_dialog_man_loading));
					Toast.makeText(getContext(), "汉子正在热热身，请稍等", Toast.LENGTH_SHORT).show();
				}
				userSettings.setMessageVoiceShake("2");
				dialog.cancel();
			}
		});
        TextView tv3=(TextView)window.findViewById(R.id.message_voice_shake_dialog_all);
        tv3.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The all option needs both sex lists and at least one record. It shows a new list
				// of both, so girlInfos and manInfos keep one sex each.
				if (girlInfos.size()>0 && manInfos.size()>0 && allRecords.size()>0) {
					shakeTv.setText(getResources().getString(R.string.message_voice_shake_dialog_open));
					List<MessageVoiceInfo.Info> allInfos=new ArrayList<MessageVoiceInfo.Info>(girlInfos);
					allInfos.addAll(manInfos);
					adapter=new MessageVoiceFragmentAdapter(context, allInfos);
					adapter.setActionListener(MessageVoiceGirlFragment.this);
					listView.setAdapter(adapter);
				}else {
					listView.setAdapter(null);
					shakeTv.setText(getResources().getString(R.string.message_voice_shake_dialog_open_loading));
					Toast.makeText(getContext(), "汉子美女正在热身，请稍等", Toast.LENGTH_SHORT).show();
				}
				userSettings.setMessageVoiceShake("3");
				dialog.cancel();
			}
		});
        TextView tv4=(TextView)window.findViewById(R.id.message_voice_shake_open);
        tv4.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				shakeTv.setText(getResources().getString(R.string.message_voice_shake_dialog_cancel_tv));
				// Detaches the adapter and stores "4"; no onSuccess branch handles "4", so later
				// replies attach nothing new.
				listView.setAdapter(null);
				userSettings.setMessageVoiceShake("4");
				dialog.cancel();
			}
		});
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// 退出时候清理掉没有用的记录文件
		cleanUnusedRecords();
	}

	final void requestData() {
		Map<String , Object> jsonMap = new HashMap<String, Object>();
		// platform is always sent as 1, and sex 0 asks for both sexes in one reply.
		jsonMap.put("sex", 0);// 0 全部 ，1女，2男
		jsonMap.put("platform", 1);
		jsonMap.put("token", AppPreferences.getInstance(getActivity()).getToken());
		Gson gson = new Gson();
		
		// A dialog is created only when none exists, so a second call before the reply keeps the
		// first dialog.
		if (loadingDialog==null) {
			loadingDialog =DialogUtils.createLoadingDialog(getContext(),
					R.string.activity_loading);
			loadingDialog.show();
		}
		ApiClient.requestMessageVoices(getActivity(), gson.toJson(jsonMap).toString(), new RequestCallback());
	}
	
    class RequestCallback extends BaseJsonHttpResponseHandler<MessageVoiceInfo>{

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable, String s, MessageVoiceInfo messageVoiceInfo) {
			// The error toast appears only while the loading dialog exists, so a failure arriving
			// after it was dismissed shows nothing.
			if (loadingDialog!=null) {
				loadingDialog.dismiss();
				loadingDialog = null;
				Toast.makeText(context, "Error with " + statusCode, Toast.LENGTH_SHORT).show();
			}
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, String response, MessageVoiceInfo messageVoiceInfo) {
		    if (loadingDialog!=null) {
		       loadingDialog.dismiss();
		       loadingDialog=null;
			}
			// Items are appended to the existing lists. Example: a reply with sexes "1", "2", "1"
			// adds two entries to girlInfos and one to manInfos.
			List<MessageVoiceInfo.Info> items=messageVoiceInfo.getItems();
			for (int i = 0; i < items.size(); i++) {
				if (items.get(i).getSex().equals("1")) {
					girlInfos.add(items.get(i));
				}else if (items.get(i).getSex().equals("2")) {
					manInfos.add(items.get(i));
				}
			}
			// The saved choice decides which list is shown; for "4" or any other value no adapter
			// is attached here.
			if (userSettings.getMessageVoiceShakeStr().equals("1")) {
				adapter=new MessageVoiceFragmentAdapter(context, girlInfos);
				adapter.setActionListener(MessageVoiceGirlFragment.this);
				listView.setAdapter(adapter);
			}else if (userSettings.getMessageVoiceShakeStr().equals("2")){
				adapter=new MessageVoiceFragmentAdapter(context, manInfos);
				adapter.setActionListener(MessageVoiceGirlFragment.this);
				listView.setAdapter(adapter);
			}else if (userSettings.getMessageVoiceShakeStr().equals("3")){
				// For "3" both lists are shown, as the dialog's all handler does.
				List<MessageVoiceInfo.Info> allInfos=new ArrayList<MessageVoiceInfo.Info>(girlInfos);
				allInfos.addAll(manInfos);
				adapter=new MessageVoiceFragmentAdapter(context, allInfos);
				adapter.setActionListener(MessageVoiceGirlFragment.this);
				listView.setAdapter(adapter);
			}
		}

		@Override
		protected MessageVoiceInfo parseResponse(String rawJsonData,boolean isFailure) throws Throwable {
			// For a failed HTTP response null is returned, so onFailure gets no MessageVoiceInfo.
			// A body whose r is not 0 is thrown as a Throwable carrying r instead of being
			// returned.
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
	public void onClick(View v) {
		// Only the shake bar is handled; any other view id is ignored.
		switch (v.getId()) {
		case R.id.message_voice_shake_relat:
			showShakeDialog();
			break;

		default:
			break;
		}
		
	}

	@Override
	public void onMusicChosen(MessageVoiceInfo.Info info) {
		// Every stored record is loaded and compared by music_url; the loop does not stop at a
		// match, but one match is enough to skip saving. A new record copies title, sex, music_url
		// and the local file path from the item.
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

	/**
	 * 清理无用的记录文件
	 */
	private void cleanUnusedRecords() {
		// A record is removed, file and row, when its music_url is not among the current
		// girlInfos or manInfos.
		records = DataSupport.findAll(MessageVoiceRecord.class);
		if (records.size() > 0) {
			for (int i = 0; i < records.size(); i++) {
				String itemPath = records.get(i).getMusic_url();
				boolean isHave = false;
				for (int j = 0; j < girlInfos.size(); j++) {
					if (itemPath.equals(girlInfos.get(j).getMusic_url())) {
						isHave = true;
					}
				}
				for (int j = 0; j < manInfos.size(); j++) {
					if (itemPath.equals(manInfos.get(j).getMusic_url())) {
						isHave = true;
					}
				}
				// Example: records with URLs A and B while the server lists only A, so B's file is
				// deleted and its row removed. If girlInfos is empty, the method returns at the
				// first unmatched record and deletes nothing from there on.
				if (!isHave) {
					if (girlInfos.size() == 0) {// 此时数据成功失败，请求不到语音所以先别删除借口
						return;
					}
					File file = new File(records.get(i).getFilePath());
					file.delete();
					// deleteAll removes every row whose music_url equals this one, not only the
					// current record.
					DataSupport.deleteAll(MessageVoiceRecord.class, "music_url=?", records.get(i).getMusic_url());// 删除这条数据库
				}
			}
		}
	}
	private void loadRecords() {
		// Records with a sex other than "1" or "2" land only in allRecords, so they count toward
		// the all option but toward neither single-sex option.
		allRecords=DataSupport.findAll(MessageVoiceRecord.class);
		girlRecords=new ArrayList<MessageVoiceRecord>();
		manRecords=new ArrayList<MessageVoiceRecord>();
		if (allRecords.size()>0) {
			for (int i = 0; i < allRecords.size(); i++) {
				if (allRecords.get(i).getSex().equals("1")) {
					girlRecords.add(allRecords.get(i));
				}else if (allRecords.get(i).getSex().equals("2")) {
					manRecords.add(allRecords.get(i));
				}
			}
		}
	}
}
