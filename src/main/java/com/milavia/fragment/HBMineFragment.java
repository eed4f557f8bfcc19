package com.milavia.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.milavia.hackbuteer.R;
import com.milavia.utils.AppPreferences;

/**
 * Old "mine" tab, replaced by HBMineNewFragment and no longer shown: a list of entries that open
 * the own home page, statistics, shop, help, about and settings screens.
 */
public class HBMineFragment extends BaseFragment {
    AppPreferences session;
    AppPreferences deviceConfig;
    ConfirmAction dialogHelper;

    /**
     * Each entry's listener gets this fragment, so the listeners act through its fields and its
     * activity.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hb_fragment_mine, container, false);
        session = AppPreferences.getInstance(getActivity());
        // Both names hold the same AppPreferences object, so a change made through one is seen
        // through the other.
        deviceConfig = session;
        view.findViewById(R.id.hb_fragmrnt_mine_headImage).setOnClickListener(new PersonalHomeClickListener(this));
        view.findViewById(R.id.hb_fragmrnt_mine_statistics_layout).setOnClickListener(new StatisticsClickListener(this));
        view.findViewById(R.id.hb_fragmrnt_mine_shop_layout).setOnClickListener(new ShopClickListener(this));
        view.findViewById(R.id.hb_fragmrnt_mine_help_layout).setOnClickListener(new HelpClickListener(this));
        view.findViewById(R.id.hb_fragmrnt_mine_about_layout).setOnClickListener(new AboutClickListener(this));
        view.findViewById(R.id.hb_fragmrnt_mine_setting_layout).setOnClickListener(new SettingClickListener(this));
        return view;
    }

    /**
     * The action a confirm dialog of this tab runs (see ConfirmClickListener).
     */
    interface ConfirmAction {
        void onConfirm();
    }
}
