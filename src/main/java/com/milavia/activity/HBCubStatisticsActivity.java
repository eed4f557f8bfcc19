/*
 * Shows per-day and all-time usage statistics for the current device and user. onCreate wires the
 * views and builds today's date text. loadData then reads the use records, groups them into one
 * StatisticData per calendar day, adds each day's orgasm counts and sums everything into
 * totalData. It sorts the days and hands them to a fragment-state pager with one page per day, and
 * initComponents writes the totals and percentage scores into the summary views. Page changes and
 * the previous/next buttons keep the date label in step with the pager, and at either end of the
 * list the buttons open a confirmation dialog.
 */
package com.milavia.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milavia.bean.StatisticData;
import com.milavia.bean.StatisticTotalData;
import com.milavia.db.OrgasmRecord;
import com.milavia.db.UseRecord;
import com.milavia.fragment.CubArrayFragment;
import com.milavia.hackbuteer.R;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.StringResUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.litepal.crud.DataSupport;

/**
 * Listens to its own pager and buttons; deviceDataList is the shared state, and a page's index
 * equals its position in that list.
 */
public class HBCubStatisticsActivity extends SwipeBackActivity implements ViewPager.OnPageChangeListener, View.OnClickListener{
    private RelativeLayout topImageLayout;
    /**
     * Captured once at creation; onCreate reads today's year, month and day from it.
     */
    private Calendar calendar=Calendar.getInstance();
    /** ViewPagerContainer滑动视图 */
    private ViewPager viewPager;
    /** 下一个日期按钮 */
    private ImageView mDateNextButton;
    /** 上一个日期按钮 */
    private ImageView mDatePreButton;
    /** 显示日期的view */
    private TextView mDateTextView;
    /**
     * Created in loadData after the day list is built, so the pager's page count matches
     * deviceDataList.
     */
    private MyRecordDetailViewPageFragmentAdapter viewPagerAdapter;
    /** 默认当前位置为0 */
    private int currentItemPos = 0;
    /** 当前使用记录 */
    private List<StatisticData> dataList = null;// 当前的数据对象
    /**
     * Starts as a fresh instance; loadData adds each day's sums onto its fields rather than
     * resetting them, and initComponents and the adapter read it afterwards.
     */
    private StatisticTotalData totalData = new StatisticTotalData();//当前总的数据
    private RelativeLayout back_layout;
    private List<UseRecord> listRecord;
    private String nowDate;
    private long nowTime;
    private boolean isSettedDate = true;
    /**
     * Holds one entry per day that has use records, sorted in loadData; it stays empty when there
     * are none, and the pager then shows a single fallback page.
     */
    private List<StatisticData> deviceDataList = new ArrayList<>();// 当前的数据对象
    private StatisticData curdata = new StatisticData();//现在显示的那天的数据
    /**
     * Call order matters: initComponent must find the views before loadData, which sets the pager
     * adapter and the date label.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hb_fragment_cub_statistics);
        initComponent();
        try {
            // Calendar.MONTH counts from zero, so one is added to get the calendar month shown to
            // the user.
            setSelectedDate(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH)+1,calendar.get(Calendar.DAY_OF_MONTH));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        loadData();
        // With no stored days loadData never sets the label, so today's text from setSelectedDate
        // is shown instead.
        if(deviceDataList.size()==0){
            mDateTextView.setText(nowDate);
        }
    }

    /** 查找统计视图并显示总数据 */
    private void initComponents() {
        // Fills the summary rows from totalData: the Chijiuli row from total seconds, the CCNum
        // row from timesNum, the Chongjili row from strokes plus G presses per minute, and the G
        // row from the per-day G average; each percentage is derived with the formulas below.
        TextView tvCCNumTotal = (TextView) findViewById(R.id.fragment_statistics_ccnum_total);
        TextView tvCCNumChaoyue = (TextView) findViewById(R.id.fragment_statistics_ccnum_chaoyue);
        TextView tvChijiuliTotal = (TextView) findViewById(R.id.fragment_statistics_chijiuli_total);
        TextView tvChijiuliChaoyue = (TextView) findViewById(R.id.fragment_statistics_chijiuli_chaoyue);
        TextView tvChongjiliTotal = (TextView) findViewById(R.id.fragment_statistics_chongjili_total);
        TextView tvChongjiliChaoyue = (TextView) findViewById(R.id.fragment_statistics_chongjili_chaoyue);
        
        ImageView ivCCNumPinjia = (ImageView) findViewById(R.id.fragment_statistics_ccnum_pinjia);
        ImageView ivChijiuliPinjia = (ImageView) findViewById(R.id.fragment_statistics_chijiuli_pinjia);
        ImageView ivChongjiliPinjia = (ImageView) findViewById(R.id.fragment_statistics_chongjili_pinjia);
        TextView tv_g_total = (TextView) findViewById(R.id.fragment_statistics_g_total);
        TextView tv_g_chaoyue = (TextView) findViewById(R.id.fragment_statistics_g_chaoyue);
        LinearLayout layout_g = (LinearLayout)findViewById(R.id.hb_fragmrnt_statistics_layout_g);
        View view_data5 = findViewById(R.id.view_line_data5);
        //设备类型为16时才显示G点数据
        if(AppPreferences.getInstance(this).getDeviceId()==16){
            layout_g.setVisibility(View.VISIBLE);
            view_data5.setVisibility(View.VISIBLE);
        }else{
            layout_g.setVisibility(View.GONE);
            view_data5.setVisibility(View.GONE);
        }
        // Zero text for every row, written in place of any computed value.
        if(totalData==null){
            tvCCNumTotal.setText("0" + getResources().getString(R.string.hb_fragmrnt_statistics_layout_count_times));
            tvCCNumChaoyue.setText("0%");
            tvChijiuliTotal.setText("0" + getResources().getString(R.string.hb_fragmrnt_statistics_layout_time_mill));
            tvChijiuliChaoyue.setText("0%");
            tvChongjiliTotal.setText("0" + getResources().getString(R.string.hb_fragmrnt_statistics_layout_count_times_cjl));
            tvChongjiliChaoyue.setText("0%");

            tv_g_total.setText("0" + getResources().getString(R.string.hb_fragmrnt_statistics_layout_count_times));
            tv_g_chaoyue.setText("0%");
        }else{
            //持久力
            if((totalData.useTimes / 60)>=297){
                tvChijiuliChaoyue.setText("99%");
            }else{
                tvChijiuliChaoyue.setText((int) (totalData.useTimes / 60) / 3 + "%");
            }
            // Zero overrides the percentage set just above. Values of 3600 s and above show whole
            // hours.
            if(totalData.useTimes == 0){
                tvChijiuliTotal.setText("0");
                tvChijiuliChaoyue.setText("0%");
            }else if(totalData.useTimes<60){
                tvChijiuliTotal.setText(totalData.useTimes + " " + getResources().getString(R.string.hb_fragmrnt_statistics_layout_time_mill));
            } else if((totalData.useTimes / 60)<60){
                tvChijiuliTotal.setText(Math.round(totalData.useTimes / 60) + " " + getResources().getString(R.string.hb_fragmrnt_statistics_layout_time_minute));
            } else {
                if((totalData.useTimes / 3600)>0){
                    tvChijiuliTotal.setText(Math.round(totalData.useTimes / 3600) + " " + getResources().getString(R.string.hb_fragmrnt_statistics_layout_time_hour));
                }
            }
            //抽插次数
            int countNum =(int) (totalData.timesNum/2.8);
            tvCCNumTotal.setText(countNum + getResources().getString(R.string.hb_fragmrnt_statistics_layout_count_times));
            // A count of exactly 100, or 200 and above, has a random 1 to 10 taken off, as the G
            // percentage below.
            if (countNum >= 0 && countNum < 100) {
                tvCCNumChaoyue.setText((int) (countNum / 2.2) + "%");
            } else if (countNum > 100 && countNum < 200) {
                tvCCNumChaoyue.setText((int) (countNum / 2.2 - (int) (Math.random() * 15 + 1)) + "%");
            } else {
                tvCCNumChaoyue.setText((int) (countNum / 2.2 - (int) (Math.random() * 10 + 1)) + "%");
            }
            //冲击力
            if(totalData.timesNum==0){
                tvChongjiliTotal.setText("0" + getResources().getString(R.string.hb_fragmrnt_statistics_layout_count_times_cjl));
                tvChongjiliChaoyue.setText("0%");
            }else{
                // Strokes plus G presses per whole minute, with the minute count raised to one so
                // short sessions never divide by zero. Example: 300 strokes, 60 G presses and 120
                // s give 360 / 2 = 180.
                int allNum = totalData.timesNum+totalData.gNum;
                int useTimeMinite = (int) (totalData.useTimes/60);
                if(useTimeMinite==0){
                    useTimeMinite=1;
                }
                int avgCountPlus = allNum / useTimeMinite;
                tvChongjiliTotal.setText(avgCountPlus + getResources().getString(R.string.hb_fragmrnt_statistics_layout_count_times_cjl));
                //超越人
                int per = totalData.useTimes == 0 ? 0 : (int)(totalData.timesNum/(totalData.useTimes));
                int useEveryBaifen = (int)totalData.useTimes/6;
                if(per*10>0 && useEveryBaifen>0){
                     per = per*10/useEveryBaifen;
                }else{
                     per = 0;
                }
                double ramdom = Math.random()*15+1;
                if(totalData.timesNum==0){
                    tvChongjiliChaoyue.setText("0%");
                }else{
                    tvChongjiliChaoyue.setText((per+(int)ramdom) + "%");
                }
            }
            
            
            // Average G presses per stored day, scored with the same thresholds and random offsets
            // as the stroke count.
            int avgG = totalData.avrgGNum;
            tv_g_total.setText(avgG + getResources().getString(R.string.hb_fragmrnt_statistics_layout_count_times));
            if (avgG >= 0 && avgG < 100) {
                tv_g_chaoyue.setText((int) (avgG / 2.2) + "%");
            } else if (avgG > 100 && avgG < 200) {
                tv_g_chaoyue.setText((int) (avgG / 2.2 - (int) (Math.random() * 15 + 1)) + "%");
            }else{
                tv_g_chaoyue.setText((int) (avgG / 2.2 - (int) (Math.random() * 10 + 1)) + "%");
            }
        }
    }
    /**
     * 加载数据库中的数据
     */
    private void loadData() {
        // Reads every use record whose deviceId and userId match the stored preferences; the
        // numeric device id is turned into a string for the query arguments.
        listRecord = DataSupport.where("deviceId=? and userId=?", AppPreferences.getInstance(this).getDeviceId()+"", AppPreferences.getInstance(this).getUid())
                .find(UseRecord.class);
       Log.e("统计全部数据","==========="+listRecord.toString());
        HashMap<String, StatisticData> dataMap = new HashMap<String, StatisticData>();
        if (listRecord.size() > 0) {
            // The same formatter later parses the keys back, so each key maps to local midnight of
            // its day in the default time zone.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            for (int i = 0; i < listRecord.size(); i++) {
                UseRecord vibraterecord = listRecord.get(i);
                // start_time is in seconds; the 1000L factor makes the multiplication long before
                // the Date is built.
                Date date = new Date(vibraterecord.getStart_time() * 1000L);// 把秒换成毫秒
                String key = formatter.format(date);
                StatisticData data = dataMap.get(key);
                // The first record of a day creates the entry, whose date is that record's start
                // second; later records of the same day only add their duration, use_times and G
                // presses.
                if (data == null) {
                    data = new StatisticData();
                    // Duration is end minus start in seconds, narrowed to int.
                    data.setUseTotalTimeLength((int) (vibraterecord.getEnd_time() - vibraterecord.getStart_time()));
                    data.setUseNum(vibraterecord.getUse_times());
                    data.setData(date.getTime() / 1000);// 保存的时间为秒
                    data.setgNum(vibraterecord.getgPressureNum());
                } else {
                    data.setUseTotalTimeLength(data.getUseTotalTimeLength()
                            + (int) (vibraterecord.getEnd_time() - vibraterecord.getStart_time()));
                    data.setUseNum(data.getUseNum() + vibraterecord.getUse_times());
                    int curGNum = data.getgNum();
                    data.setgNum(curGNum+vibraterecord.getgPressureNum());
                }
                dataMap.put(key, data);
            }

            // 获取高潮数据
            Set<Map.Entry<String, StatisticData>> set = dataMap.entrySet();
            for (Map.Entry<String, StatisticData> entry : set) {
                String dateKey = entry.getKey();
                StatisticData statisticData = entry.getValue();
                int orgasmNum = 0;
                
                try {
                    // The window runs from local midnight to 86399 s later; between is inclusive
                    // on both ends, hence the minus one.
                    long start_time = formatter.parse(dateKey).getTime()/1000;
                    List<OrgasmRecord> listOrgasmRecord = DataSupport
                            .where("deviceId=?  and userId=? and orgasm_date between ? and ?", AppPreferences.getInstance(this).getDeviceId() + "", AppPreferences.getInstance(this).getUid() + "", start_time + "", start_time + 86400 - 1 + "")
                            .find(OrgasmRecord.class);
                    for (OrgasmRecord record : listOrgasmRecord) {
                        orgasmNum = orgasmNum + record.getOrgasm_times();
                    }
                    // Days without orgasm rows get 0.
                    statisticData.setOrgasmNum(orgasmNum);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // Map order is arbitrary; the list is sorted below with StatisticDataComparator before
            // it is shown.
            deviceDataList = new ArrayList<>();
            for (String key : dataMap.keySet()) {
                deviceDataList.add(dataMap.get(key));
            }
            Log.e("G点每天数据","==========="+deviceDataList.toString());
            for (int i = 0; i < deviceDataList.size(); i++) {
                totalData.useTimes += deviceDataList.get(i).getUseTotalTimeLength();
                totalData.timesNum += deviceDataList.get(i).getUseNum();
                totalData.orgasmNum += deviceDataList.get(i).getOrgasmNum();
                totalData.gNum+=deviceDataList.get(i).getgNum();
            }
            if(deviceDataList.size()>0){
                // Averages are integer divisions by the number of days, so 1000 s over 3 days
                // gives 333.
                totalData.avrgUseTimes = (int) (totalData.useTimes / deviceDataList.size());
                totalData.avrgTimesNum = totalData.timesNum / deviceDataList.size();
                totalData.avrgOrgasmNum = totalData.orgasmNum/deviceDataList.size();
                totalData.avrgGNum = totalData.gNum/deviceDataList.size();
            }else{
                totalData.avrgUseTimes = 0;
                totalData.avrgTimesNum = 0;
                totalData.avrgOrgasmNum = 0;
                totalData.avrgGNum = 0;
            }
            // After sorting, the label shows the date of the last entry, which is the same page
            // the pager is moved to below.
            Collections.sort(deviceDataList, new StatisticDataComparator(this));
            try {
                mDateTextView.setText(formatMillisToDate(deviceDataList.get(deviceDataList.size() - 1).getData()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } 
        /** viewpager选中页面 */
        viewPagerAdapter = new MyRecordDetailViewPageFragmentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setCurrentItem(deviceDataList.size()-1);
        viewPager.setOnPageChangeListener(HBCubStatisticsActivity.this);
        // The totals are complete only at this point, so the summary views are filled last.
        initComponents();
    }
    /**
     *
     * @param str , so str demo 2015年12月11日
     * @return  long
     * @throws ParseException
     */
    private long parseDateToMillis(String str) throws ParseException {
        // Picks the pattern by default language: Chinese expects 年/月/日 separators and other
        // languages yyyy-MM-dd. The text from setSelectedDate parses only if its resource suffixes
        // match that pattern; otherwise a ParseException reaches the caller. The result is local
        // midnight in milliseconds.
        SimpleDateFormat fmt;
        Calendar cal = Calendar.getInstance();
        if("zh".equals(Locale.getDefault().getLanguage())){
            fmt  = new SimpleDateFormat("yyyy年MM月dd日");
            cal.setTime(fmt.parse(str));
        }else{
            fmt  = new SimpleDateFormat("yyyy-MM-dd");
            cal.setTime(fmt.parse(str));
        }
        return cal.getTimeInMillis();
    }
    /**
     * 把秒数格式化为日期字符串
     *
     * @param millis 时间，单位为秒
     * @return 年月日字符串
     * @throws ParseException
     */
    private String formatMillisToDate(long millis) throws ParseException {
        // The input is seconds since the epoch, as stored by loadData; it is multiplied by 1000
        // and formatted as yyyy-MM-dd in the default time zone.
        Date date = new Date(millis*1000);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String dateFormat = simpleDateFormat.format(date);
        return dateFormat;
    }
    /**
     * Returns early if any of the four pager views is still null, if the call comes from a page
     * change, or if tabPos is not 2; otherwise it posts a StatisticNoOpTask for this activity 80
     * ms later on a Handler bound to the calling thread's Looper.
     */
    public void scheduleDelayedRefresh(boolean isViewPageChange, int tabPos) {
        boolean success=false;
        if (viewPager == null) {
            success=true;
        }
        if (mDateNextButton == null) {
            success=true;
        }
        if (mDatePreButton == null) {
            success=true;
        }
        if (mDateTextView == null) {
            success=true;
        }
        if (success ||(isViewPageChange || tabPos != 2 ) ) {
            return;
        }
        Handler h = new Handler();
        h.postDelayed(new StatisticNoOpTask(this) , 80);
    }
    /** 初始化页面上所有的View */
    private void initComponent() {
        // Must run before loadData and initComponents use these views; the back row, both date
        // arrows and the top image get their click listeners here.
        back_layout = (RelativeLayout)findViewById(R.id.back_layout);
        back_layout.setOnClickListener(this);
        topImageLayout = (RelativeLayout)findViewById(R.id.hb_fragment_rela_top_image);
        topImageLayout.setOnClickListener(new OpenStatisticChartClickListener(this));
        viewPager = (ViewPager) findViewById(R.id.hb_fragmrnt_statistics_viewpager);
        mDateNextButton = (ImageView) findViewById(R.id.hb_fragmrnt_statistics_viewpager_date_next);
        mDatePreButton = (ImageView) findViewById(R.id.hb_fragmrnt_statistics_viewpager_date_previous);
        mDateTextView = (TextView) findViewById(R.id.hb_fragmrnt_statistics_viewpager_date_text);
        mDateNextButton.setOnClickListener(this);
        mDatePreButton.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        // At either end of the day list the arrows open the chart confirmation dialog instead of
        // moving the pager.
        switch (view.getId()) {
            case R.id.back_layout:
                onBackPressed();
                break;
            case R.id.hb_fragmrnt_statistics_viewpager_date_previous:
                if(viewPager.getCurrentItem()==0){
                    showConfirmDialog(this);
                }else{
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                }
                break;
            case R.id.hb_fragmrnt_statistics_viewpager_date_next:
                // Both checks are needed: with no days the single fallback page has index 0, which
                // equals size, and with days the last index is size - 1. Example: with 3 days,
                // index 2 opens the dialog.
                if(viewPager.getCurrentItem()==deviceDataList.size()||viewPager.getCurrentItem()==deviceDataList.size()-1){
                    showConfirmDialog(this);
                }else{
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                }
                break;
            default:
                break;
        }

    }
    public void showConfirmDialog(Context c) {
        // The builder uses this activity as its context while the texts come from c; both buttons
        // receive listeners that hold this activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(c.getResources().getString(R.string.hb_statistic_chart_message));
        builder.setPositiveButton(c.getResources().getString(R.string.hb_statistic_chart_yes), new OpenStatisticChartDialogListener(this));
        builder.setNegativeButton(c.getResources().getString(R.string.hb_statistic_chart_no), new DismissDialogListener2(this));
        builder.create().show();
    }

    /**
     * setSelectedDate：根据年月日生成日期字符串并计算对应的时间
     *
     * @param year
     * @param month
     * @param day
     * @throws ParseException
     */
    private void setSelectedDate(int year, int month, int day) throws ParseException {
        // Builds today's text from each number followed by its localized year, month or day
        // suffix, then parses that text back into nowTime.
        StringBuilder sb = new StringBuilder();
        sb.append(String.valueOf(year)).append(StringResUtil.getString2(this, R.string.hb_statistic_chart_date_year));
        sb.append(String.valueOf(month)).append(StringResUtil.getString2(this, R.string.hb_statistic_chart_date_month));
        sb.append(String.valueOf(day)).append(StringResUtil.getString2(this, R.string.hb_statistic_chart_date_day));
        this.nowDate = sb.toString();
        this.nowTime = parseDateToMillis(nowDate);
    }
    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int pos) {
        // The label follows the selected page: the page index looks up the same position in
        // deviceDataList and shows that day's stored second as a date.
        try {
            StatisticData statisticData = new StatisticData();
            statisticData = deviceDataList.get(pos);
            mDateTextView.setText(formatMillisToDate(statisticData.getData()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }
    /** viewpagerAdapter适配器 */
    public class MyRecordDetailViewPageFragmentAdapter extends FragmentStatePagerAdapter {
        
        /**
         * FragmentStatePagerAdapter saves and drops fragments that leave the pager, so each page
         * is rebuilt through getItem with its Bundle.
         */
        public MyRecordDetailViewPageFragmentAdapter(FragmentManager fm) {
            super(fm);
        }
        /**
         * Never returns zero, so the pager always has a page to show.
         */
        @Override
        public int getCount() {
            return deviceDataList.size()==0?1:deviceDataList.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Used as the page's data when there are no days; otherwise the day at the page's
            // position replaces it.
            StatisticData data = new StatisticData();
            if(deviceDataList.size()!=0){
                data = deviceDataList.get(position);
            }
            CubArrayFragment curFragment = new CubArrayFragment();
            Bundle data2 = new Bundle();
            // A day without positive duration shows the totals instead: all-time strokes and
            // seconds, but the per-day average G count. Other days pass their own counts under the
            // same argument keys choucha_num, useTimes and gc_num.
            if(data.getUseTotalTimeLength() <= 0&&totalData!=null){
                data2.putInt("choucha_num", totalData.timesNum);
                data2.putLong("useTimes", totalData.useTimes);
                data2.putInt("gc_num", totalData.avrgGNum);
            }else{
                data2.putInt("choucha_num", data.getUseNum());
                data2.putLong("useTimes",data.getUseTotalTimeLength());
                data2.putInt("gc_num", data.getgNum());
            }
            curFragment.setArguments(data2);
            return curFragment;
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
        /**
         * POSITION_NONE makes every notifyDataSetChanged drop and recreate all pages rather than
         * keep the existing fragments.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
