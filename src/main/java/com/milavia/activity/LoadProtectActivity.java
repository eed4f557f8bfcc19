/*
 * Shows a four-digit PIN lock with a twelve-key on-screen keypad and, on a correct PIN, opens
 * either the login screen or the main screen. onCreate first splits the stored integer PIN into
 * savedDigits, then binds the views and wires the keypad adapter and item listener. Each key press
 * is expected to reach inputDigit. inputDigit appends to enteredDigits, masks the matching one of
 * four entry buttons, and compares all four digits once the fourth arrives. A mismatch clears the
 * entry and posts a one-second delayed runnable through delayHandler.
 */
package com.milavia.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.milavia.hackbuteer.R;
import com.milavia.utils.AppPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * @Description:(点击应用图标-请输入密码-页面) 
 */
public class LoadProtectActivity extends SwipeBackActivity {

    private static String TAG = LoadProtectActivity.class.getSimpleName();
    
    private GridView keypadGrid = null;
    
    Button pwdButton1 = null;
    Button pwdButton2 = null;
    Button pwdButton3 = null;
    Button pwdButton4 = null;
    
    TextView tipLabel;
    
    private TextView titleLabel;
    
    boolean verifying = false;
    
    /**
     * Placeholders only; initPasswordButtons overwrites all four entries with the stored PIN's
     * digits in onCreate, before any key can be pressed.
     */
    private int[] savedDigits = { -1, -1, -1, -1};
    
    /**
     * Digits typed so far, in order; its size (0 to 4) is also the index of the next entry button
     * to mask.
     */
    private List<Integer> enteredDigits = new ArrayList<Integer>();
    
    /**
     * Entry buttons in left-to-right order, so index i shows the state of digit i.
     */
    private ArrayList<Button> pwdButtons = new ArrayList<Button>();
    
    final Handler delayHandler = new LoadProtectHandler(LoadProtectActivity.this);
    
    private AppPreferences settings;
    
    private TextView backView;
    
    private void emptyHook() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.protect_activity_layout);
        
        // initPasswordButtons must fill savedDigits and pwdButtons before initViews attaches the
        // keypad listener; initViews also sets settings, which inputDigit reads on a match.
        initPasswordButtons();
        initViews();
    }
    
    /**
     * @Description:(点击应用图标-请输入密码-页面)  初始化视图
     */
    private void initViews() {
    	settings = AppPreferences.getInstance(this);
        keypadGrid = (GridView)findViewById(R.id.keyboard_gridview);
        titleLabel = (TextView)findViewById(R.id.labelTitle);
        tipLabel = (TextView)findViewById(R.id.labelTip);
        backView = (TextView) findViewById(R.id.activity_protect_back);
        backView.setOnClickListener(new LoadProtectFinishListener(LoadProtectActivity.this));

        keypadGrid.setAdapter(new KeyboardAdapter(this, keypadGrid));
        keypadGrid.setOnItemClickListener(new LoadProtectItemClickListener(LoadProtectActivity.this));        
    }
    
    /**
     * @Description:(点击应用图标-请输入密码-页面) 初始化密码按钮
     */
    private void initPasswordButtons() {
    	pwdButton1 = (Button)findViewById(R.id.pwd_btn_1);
    	pwdButton2 = (Button)findViewById(R.id.pwd_btn_2);
    	pwdButton3 = (Button)findViewById(R.id.pwd_btn_3);
    	pwdButton4 = (Button)findViewById(R.id.pwd_btn_4);
        
        pwdButtons.add(pwdButton1);
        pwdButtons.add(pwdButton2);
        pwdButtons.add(pwdButton3);
        pwdButtons.add(pwdButton4);
        
        // The PIN is stored as one int under the "passsword" key; when none is stored, the default
        // 0 decodes to the digits 0,0,0,0.
        SharedPreferences pwdSettings = getSharedPreferences("protectDB", 0);
        int pwd = pwdSettings.getInt("passsword",0);
        
        // Splits the int into thousands, hundreds, tens and units by subtraction, e.g. 1234 gives
        // 1, then (1234-1000)/100 = 2, then (234-200)/10 = 3, then 4; values under 1000 gain
        // leading zeros, so 42 gives 0,0,4,2.
        int pwd1 = pwd / 1000;
        int pwd2 = (pwd - pwd1 * 1000) / 100;
        int pwd3 = (pwd - pwd1 * 1000 - pwd2 * 100) / 10;
        int pwd4 = pwd - pwd1 * 1000 - pwd2 * 100 - pwd3 * 10;
        
        savedDigits[0] = pwd1;
        savedDigits[1] = pwd2;
        savedDigits[2] = pwd3;
        savedDigits[3] = pwd4;        
    }
    
    /**
     * Handles one key: 0 to 9 adds a digit, -1 removes the last one, and any other value changes
     * nothing except clearing verifying.
     */
    final void inputDigit(int digit) {
        // Once four digits are held, further input, including -1, is ignored; this also keeps the
        // index into the four entry buttons in range.
        if (enteredDigits.size() >= 4) return;
        
        if (digit >= 0 && digit <= 9) {
            //if digit, put it into entered digits
        	enteredDigits.add(digit);
        	// The new digit's index selects its button, so the third digit masks pwdButton3.
        	int num = enteredDigits.size() - 1;
        	Button pwdBtn = (Button) pwdButtons.get(num);
        	pwdBtn.setText("*");

            if (enteredDigits.size() == 4) {
                // check it
                boolean match = true;
                // Compares position by position; a single differing digit rejects the entry, so
                // 1243 entered against a stored 1234 fails.
                for (int i = 0; i < 4; i++) {
                    if (savedDigits[i] != enteredDigits.get(i)) {
                        match = false;
                    }
                }

                if (match) {
                	// Login state decides the destination: when not logged in it opens
                	// LoginActivity, otherwise HBMainActivity; finish then removes this lock
                	// screen from the back stack either way.
                	if(!settings.isLoggedIn()){
                		Intent loginIntent = new Intent();
                		loginIntent.setClass(this, LoginActivity.class);
                		this.startActivity(loginIntent);
                	}else{
                		Intent intent = new Intent();
                		intent.setClass(this, HBMainActivity.class);
                		startActivity(intent);
                	}
                	finish();
                } else {
                    tipLabel.setText(this.getResources().getString(R.string.psw_error));

                    // clear entered state
                    enteredDigits.clear();
                    // The entry list is already empty, so the next digit starts over at the first
                    // button; the runnable posted here runs one second later on delayHandler.
                    delayHandler.postDelayed(new LoadProtectClearRunnable(LoadProtectActivity.this), 1000);
                }
            } else {
                verifying = false;
            }
        } else if (digit == -1){
            // Delete with nothing entered only clears verifying.
            if (enteredDigits.size() > 0) {
            	// Unmasks the last filled button before removing its digit, while the index still
            	// points at it.
            	int num = enteredDigits.size() - 1;
            	Button pwdBtn = (Button) pwdButtons.get(num);
            	pwdBtn.setText("");
            	enteredDigits.remove(enteredDigits.size() - 1);
            }
            verifying = false;
        }else {
            verifying = false;
        }
    }
    
    /**
     * Supplies the twelve keypad cells: positions 0 to 8 hold 1 to 9, position 10 holds 0, and
     * positions 9 and 11 are blank strings.
     */
    public class KeyboardAdapter extends BaseAdapter
    {
        private GridView grid;
        private Context context;
        private ArrayList<String> keys = new ArrayList<String>();
        
        @Override
        public Object getItem(int position) {
            return getKey(position);
        }
        
        public KeyboardAdapter(Context context, GridView grid) {
            super();
            this.context = context;
            this.grid = grid;
            
            //init digits
            for (int i = 1; i <= 9; i++) {
            	keys.add(i + "");
            }
            // Bottom row: blank at 9, 0 at 10, blank at 11, so position 10 is the only cell that
            // yields zero.
            keys.add("");
            keys.add(0 + "");
            keys.add("");
        }

        @Override
        public int getCount() {
            return keys.size();
        }

        public String getKey(int pos) {
            return keys.get(pos);
        }

        @Override
        public long getItemId(int pos) {
            return pos;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            // Position 11 uses the delete item layout and position 9 a plain layout, both grey and
            // without a label; every other position gets its key text.
            if(position == 11){
            	view = LayoutInflater.from(context).inflate(R.layout.protect_itemview_del_layout, null);
            	view.setBackgroundColor(Color.GRAY);
            }else if(position == 9){
            	view = LayoutInflater.from(context).inflate(R.layout.protect_itemview_layout, null);
            	view.setBackgroundColor(Color.GRAY);
            }else{
            	view = LayoutInflater.from(context).inflate(R.layout.protect_itemview_layout, null);
            }
            // Each cell is a quarter of the grid's current height, so four rows fill the grid.
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, grid.getHeight() / 4);
            view.setLayoutParams(params);
           
            if(position != 9 && position != 11){
            	TextView text = (TextView) view.findViewById(R.id.text_item);
            	text.setText(getKey(position));
            }
            
            return view;
        }
    }
}
