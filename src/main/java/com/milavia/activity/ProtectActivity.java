package com.milavia.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.milavia.hackbuteer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置应用密码: the 4-digit PIN is typed twice; when both match it is stored in "protectDB"
 * ("passsword", "isEnable" = 1) and the screen closes with result code 104.
 */
public class ProtectActivity extends SwipeBackActivity {

	final Handler handler = new ProtectHandler(this);

	private TextView titleLabel;
	private TextView tipLabel;
	private final Button[] pwdButtons = new Button[4];
	/**
	 * Holds at most four digits, in the order typed.
	 */
	private final List<Integer> enteredDigits = new ArrayList<Integer>();

	/** the PIN typed the first time, or -1 while it is being typed */
	private int firstPassword = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.protect_activity_layout);
		titleLabel = (TextView) findViewById(R.id.labelTitle);
		tipLabel = (TextView) findViewById(R.id.labelTip);
		pwdButtons[0] = (Button) findViewById(R.id.pwd_btn_1);
		pwdButtons[1] = (Button) findViewById(R.id.pwd_btn_2);
		pwdButtons[2] = (Button) findViewById(R.id.pwd_btn_3);
		pwdButtons[3] = (Button) findViewById(R.id.pwd_btn_4);
		findViewById(R.id.activity_protect_back).setOnClickListener(new DisableProtectListener(this));
		titleLabel.setText(R.string.activity_protect_labelTitle);

		// cells 0-8 = 1-9, cell 10 = 0, cell 11 = 删除
		String[] keys = { "1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除" };
		GridView keypadGrid = (GridView) findViewById(R.id.keyboard_gridview);
		keypadGrid.setAdapter(new ArrayAdapter<String>(this, R.layout.protect_itemview_layout, R.id.text_item, keys));
		keypadGrid.setOnItemClickListener(new ProtectKeypadListener(this));
	}

	/**
	 * A digit 0-9 fills the next box, -1 clears the last one.
	 */
	final void onKeyInput(int digit) {
		// Once four digits are in, every key, delete included, is ignored until
		// handleDelayedAction clears the list.
		if (enteredDigits.size() >= 4) {
			return;
		}
		if (digit == -1) {
			if (enteredDigits.size() > 0) {
				enteredDigits.remove(enteredDigits.size() - 1);
				// After the remove, size is the index of the box that held the removed digit.
				pwdButtons[enteredDigits.size()].setText("");
			}
			return;
		}
		enteredDigits.add(digit);
		pwdButtons[enteredDigits.size() - 1].setText("*");
		if (enteredDigits.size() < 4) {
			return;
		}
		// E.g. 0,4,2,7 gives 427, so the value ranges 0 to 9999 and a leading 0 is not kept as a
		// digit. -1 and -2 can never be a PIN.
		int password = enteredDigits.get(0) * 1000 + enteredDigits.get(1) * 100 + enteredDigits.get(2) * 10
				+ enteredDigits.get(3);
		if (firstPassword == -1) {
			firstPassword = password;
			handler.postDelayed(new ProtectDelayRunnable(this), 300);
		} else if (firstPassword == password) {
			// commit writes before finish, so the stored PIN is in place when the caller sees
			// result 104.
			SharedPreferences.Editor edit = getSharedPreferences("protectDB", 0).edit();
			edit.putInt("passsword", password);
			edit.putInt("isEnable", 1);
			edit.commit();
			tipLabel.setText(R.string.activity_protect_labelTitle_ok);
			setResult(104);
			finish();
		} else {
			tipLabel.setText(R.string.activity_protect_labelTitle_tip);
			// -2 marks a mismatch, so handleDelayedAction restarts from the first entry.
			firstPassword = -2;
			handler.postDelayed(new ProtectRetryRunnable(this), 1000);
		}
	}

	/**
	 * Clears the boxes; after the first entry asks for it again, after a mismatch starts over.
	 */
	final void handleDelayedAction() {
		enteredDigits.clear();
		for (Button button : pwdButtons) {
			button.setText("");
		}
		// Any other value means the first entry was just taken and must be typed again.
		if (firstPassword == -2) {
			firstPassword = -1;
			titleLabel.setText(R.string.activity_protect_labelTitle);
		} else {
			tipLabel.setText("");
			titleLabel.setText(R.string.activity_protect_labelTitle_again);
		}
	}
}
