/*
 * Lets a reviewer go through pending profile content. It loads an audit list from the server,
 * shows it under a search header in a pull-to-refresh list, and on submit turns each entry into a
 * reduced copy before posting it back. Search, submit and close are handled by listener objects
 * that are given this activity. The adapter is given the audits list object itself, so the rows it
 * shows follow changes made to that same list. The keyword and refreshing fields are shared state:
 * keyword narrows the next load, and refreshing suppresses the loading dialog in filterAuditList.
 */
package com.milavia.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import com.milavia.adapter.AuditListAdapter2;
import com.milavia.beans.AuditList;
import com.milavia.beans.AuditList.AuditInfo;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.DialogUtils;
import com.milavia.utils.FileLogger;
import com.milavia.views.RreshListView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 审核朋友圈显示列表
 * 
 */
public class AuditActivity extends BaseFragmentActivity implements
		AbsListView.OnScrollListener,RreshListView.RefreshListener{
	private static final String TAG="AuditActivity";
	
	public ArrayList<AuditList.AuditInfo> audits;//朋友圈审核列表
	RreshListView listView;
	AuditListAdapter2 adapter;
	
	private AppPreferences userHelper;
	private PlayMusicApplication app;
	private int page = 1;
	private int pageSize = 10;
	private int lastVisibleItem=0;//当前可见项的最后一个item的id
	Dialog loadingDialog=null;
	String keyword = "";
	boolean refreshing=false;//标记是否是下拉刷新
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_audit);
		this.app = PlayMusicApplication.getInstance();
		userHelper = AppPreferences.getInstance(this);
		
		// loadAuditList replaces this dialog with a fresh one on every call.
		loadingDialog=DialogUtils.createDialog(this, R.string.activity_loading);
		audits = new ArrayList<AuditInfo>();
		initViews();
		
		loadAuditList();
		
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// adapter is created in initViews, so this call relies on onCreate having got that far.
		adapter.stopPlaying();
	}
	
	private void initViews() {
		View headView=LayoutInflater.from(this).inflate(R.layout.audit_head, null);
		final EditText search=(EditText) headView.findViewById(R.id.edit_note);
		
		TextView searchTextView=(TextView) headView.findViewById(R.id.search);		
		
		listView=(RreshListView) findViewById(R.id.list);
		// The header is added before setAdapter. It takes position 0, which shifts every data row
		// down by one position.
		listView.addHeaderView(headView);
		adapter=new AuditListAdapter2(this, audits);
		listView.setAdapter(adapter);
		listView.setonRefreshListener(this);
		
		TextView back=(TextView) findViewById(R.id.back);
		back.setOnClickListener(new AuditCloseListener(this));
		
		TextView commit=(TextView) findViewById(R.id.audit_commit);
		commit.setOnClickListener(new AuditSubmitListener(this));
		
		//绑定输入法查询动作
		search.setOnEditorActionListener(new AuditEditorActionListener(this,search));		
		
		//设置查询按钮
		searchTextView.setOnClickListener(new AuditSearchClickListener(this,search));
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	/**
	 * 加载审核列表
	 */
	public void loadAuditList(){
		loadingDialog=DialogUtils.createDialog(this, R.string.activity_loading);
		loadingDialog.show();
		Map<String,Object> body=new HashMap<>();
		body.put("token", userHelper.getToken());
		// The page size is fixed at 30 and does not depend on the page or pageSize fields. keyword
		// is sent only when it is non-empty.
		body.put("page_size", 30);
		if(!keyword.equals("")){
			body.put("keyword", keyword);
		}
		ApiClient.post(this
				, "/api.php?m=feeling&a=getAuditList"
				, new Gson().toJson(body).toString()
				,new AuditListCallback(this));
	}
	
	/**
	 * 过滤审核列表的数据
	 */
	final void filterAuditList(){
		// During a pull-to-refresh no dialog is shown here. loadAuditList still shows one.
		if(!refreshing){
			loadingDialog = DialogUtils.createDialog(this, R.string.activity_loading);
			loadingDialog.show();
		}
		
		ArrayList<AuditInfo> list = new ArrayList<>();//只需要提交审核过的AuditInfo
		int size = audits.size();
		boolean flag;//标记该条朋友圈的审核状态
		for(int i=0;i<size;i++){
			// flag starts false for each entry and becomes true only when at least one background
			// image is left out.
			flag = false;
			AuditInfo audit = audits.get(i);
			//被审核的项目
			AuditInfo info = new AuditInfo();
			info.setUid(audit.getUid());
			
			// Each of these state values is compared with equals on the returned object, so these
			// states and the audio state must be non-null. A state of "1" sets that field to an
			// empty value in the copy; any other state leaves it at the new object's default.
			if(audit.getNickname_state().equals("1")){
				info.setNickname("");
			}
			if(audit.getSignature_state().equals("1") ){
				info.setSignature("");
			}
			if(audit.getHead_img_state().equals("1") ){
				info.setHead_img("");
			}
			// Media is emptied only when the entry has media and its audio state is "1".
			if(audit.getMedia()!=null &&audit.getAudeo_state().equals("1")){
				info.setMedia(new ArrayList<String>());
			}
			info.setBg_img(new ArrayList<String>());
			
			if(audit.getBg_img()!=null){
				// Only indexes 0 to 7 have state fields, so images at index 8 and above reach
				// default and are dropped. For example, with three images and bg_img1_state "1",
				// the copy keeps images 0 and 2 and flag becomes true.
				for(int j=0,len=audit.getBg_img().size();j<len;j++){
					switch (j) {
					case 0:
						if(!"1".equals(audit.getBg_img0_state())){
							info.getBg_img().add(audit.getBg_img().get(0));
						}else{
						flag=true;
						}
						break;
					case 1:
						if(!"1".equals(audit.getBg_img1_state())){
							info.getBg_img().add(audit.getBg_img().get(1));
						}else{
						flag=true;
						}
						break;
					case 2:
						if(!"1".equals(audit.getBg_img2_state())){
							info.getBg_img().add(audit.getBg_img().get(2));
						}else{
						flag=true;
						}
						break;
					case 3:
						if(!"1".equals(audit.getBg_img3_state())){
							info.getBg_img().add(audit.getBg_img().get(3));
						}else{
						flag=true;
						}
						break;
					case 4:
						if(!"1".equals(audit.getBg_img4_state())){
							info.getBg_img().add(audit.getBg_img().get(4));
						}else{
						flag=true;
						}
						break;
					case 5:
						if(!"1".equals(audit.getBg_img5_state())){
							info.getBg_img().add(audit.getBg_img().get(5));
						}else{
						flag=true;
						}
						break;
					case 6:
						if(!"1".equals(audit.getBg_img6_state())){
							info.getBg_img().add(audit.getBg_img().get(6));
						}else{
						flag=true;
						}
						break;
					case 7:
						if(!"1".equals(audit.getBg_img7_state())){
							info.getBg_img().add(audit.getBg_img().get(7));
						}else{
						flag=true;
						}
						break;
					default:
						break;
					}
				}
			}
			
			// If no image was left out, the copied list is discarded and bg_img becomes null. This
			// means an image list is sent only for entries where something was removed.
			if(!flag){
				info.setBg_img(null);
			}
			list.add(info);
		}
		
		uploadAuditList(list);
		
	}
	
	/**
	 * 提交审核后的数据
	 * @param list
	 */
	public void uploadAuditList(ArrayList<AuditInfo> list){
		Map<String,Object> body=new HashMap<>();
		body.put("token", userHelper.getToken());
		// The reduced list goes nested under "list", next to the token.
		body.put("list", list);
		String jsondata = new Gson().toJson(body).toString();
		FileLogger.logError("", "alex....审核提交数据 jsondata="+new Gson().toJson(list));
		ApiClient.post(this
				, "/api.php?m=feeling&a=uploadAuditList"
				, jsondata
				, new AuditListHandler(this ,list));
	}
	
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// pageSize is overwritten with the current visible row count on every scroll callback.
		pageSize = visibleItemCount;
		// This position counts the header row too.
		lastVisibleItem=firstVisibleItem+visibleItemCount-1;
	}
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		int itemsLastIndex = adapter.getCount()-1;    //数据集最后一项的索引
		// lastIndex equals the adapter count, which is the position of the last data row when one
		// header sits above the data. For example, 5 rows plus the search header occupy positions
		// 0 to 5.
		int lastIndex = itemsLastIndex + 1;
		 
		if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE 
				&& lastVisibleItem == lastIndex){
			// page only ever grows here; refresh does not reset it.
			page++;
		}
	}

	@Override
	public void onRefresh() {
		// Setting this before loading means a later filterAuditList skips its dialog.
		refreshing=true;
		loadAuditList();
	}
}
