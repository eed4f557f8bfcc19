/*
 * Form for a group red packet: total or per-packet amount, packet count and greeting, in one of
 * three modes. The modes are random split ("rand"), equal split ("avg") and, after a member is
 * chosen in RPGroupMemberActivity, a single exclusive receiver ("member"). isRandom and
 * isExclusive choose the mode, and updateModeViews and onActivityResult keep labels, icons and the
 * count field in step with them. When the send button is pressed, the input is read and validated,
 * and packetInfo is filled with the greeting, formatted total, type and count. The send then
 * passes to the base class's checkLoginAndPay. Other classes in the package are wired to the
 * fields and reach back through the package-private and static helpers for colours, button state
 * and the inline popup.
 */
package com.easemob.redpacketui.ui.redpacket;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.easemob.redpacketsdk.RequestQueueManager;
import com.easemob.redpacketsdk.bean.RPUserBean;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.ui.activity.RPGroupMemberActivity;
import com.easemob.redpacketui.utils.ClickThrottle;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 发送群红包
 */
public class GroupPacketFragment extends BaseSendPacketFragment{

    private EditText greetingsEdit;
    private Button putMoneyButton2;
    private View popLayout;
    private TextView popupMsgText2;

    /**
     * Link that flips between random and equal split; it is hidden while a single member is
     * chosen.
     */
    TextView changeTypeText;

    // 得到输入的金额
    private String amountText;
    // 金额输入框
    EditText moneyAmountEdit;
    // 人数输入框
    EditText moneyCountEdit;
    // 总金额
    TextView totalMoneyText;
    // 显示“元”
    private TextView moneyUnitText;
    // 显示金额
    TextView moneyText;
    // 显示“个”
    private TextView countUnitText;
    // 显示“总人数”文字
    private TextView moneyCountText;

    // 群成员数
    private TextView groupCountText;

    // 群专属－领用户昵称
    private TextView receiveNameText;

    // 红包个数
    int packetCount = 1;
    // 标记是否是拼手气
    boolean isRandom = true;
    // 是否是群专属
    private boolean isExclusive = false;

    // 群成员列表
    private ArrayList<RPUserBean> selectedMembers;
    // 一个群成员
    private RPUserBean selectedMember;
    /**
     * Layout that slides in when the split mode changes.
     */
    private View moneyAmountLayout;
    // 随机，普通icon标记
    ImageView randomIcon;
    // 群专属tips
    TextView typeInfoText;
    // 当通过群成员选择框切换回显时，保存数据
    private String savedAmount = "";
    /**
     * Copies of the amount and count entries taken before opening the member picker in a
     * non-exclusive mode; updateModeViews puts them back.
     */
    private String savedCount = "";

    /**
     * 使用工场方法得到Fragment实例
     */
    public static GroupPacketFragment newInstance(RedPacketInfo packetInfo){
        GroupPacketFragment fragment = new GroupPacketFragment();
        Bundle args = new Bundle();
        args.putParcelable("money_info", packetInfo);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.rp_fragment_group_chat_packet;
    }

    @Override
    protected View getTargetLayout() {
        return getView().findViewById(R.id.target_layout);
    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        super.bindViews(view, savedInstanceState);

        popLayout = view.findViewById(R.id.pop_layout);
        popupMsgText2 = (TextView) view.findViewById(R.id.tv_popup_msg);
        
        randomIcon = (ImageView) view.findViewById(R.id.iv_random_icon);
        groupCountText = (TextView) view.findViewById(R.id.tv_group_count);
        // A count of zero or less hides the member line; otherwise, for 5 members, the string
        // resource is formatted with "5".
        if(packetInfo.groupMemberCount <= 0) {
            groupCountText.setVisibility(View.GONE);
        }else{
            String formatString = String.format(getResources().getString(R.string.group_member_count), packetInfo.groupMemberCount + "");
            groupCountText.setText(formatString);
        }

        // The member picker row appears only when a group-member callback is registered and the
        // group has more than one member.
        if (RequestQueueManager.getInstance().getGroupMemberCallback() != null ) {
            if (packetInfo.groupMemberCount > 1) view.findViewById(R.id.layout_members).setVisibility(View.VISIBLE);
        }

        moneyAmountLayout = view.findViewById(R.id.money_amount_layout);

        putMoneyButton2 = (Button) view.findViewById(R.id.btn_group_put_money);
        putMoneyButton2.setOnClickListener(this);

        changeTypeText = (TextView)view.findViewById(R.id.tv_change_type);
        changeTypeText.setOnClickListener(this);

        typeInfoText = (TextView)view.findViewById(R.id.tv_type_info);

        view.findViewById(R.id.btn_layout).setOnClickListener(this);

        // Sending starts disabled and is enabled only through setPutButtonEnabled.
        setPutButtonEnabled(false);

        // 人数
        moneyCountText = (TextView)view.findViewById(R.id.tv_money_count);
        // 个
        countUnitText = (TextView)view.findViewById(R.id.tv_count_unit);
        // 总金额
        totalMoneyText = (TextView)view.findViewById(R.id.tv_total_money);
        // 元
        moneyUnitText = (TextView)view.findViewById(R.id.tv_money_unit);
        // 金额输入框
        moneyAmountEdit = (EditText)view.findViewById(R.id.et_money_amount);
        // 人数输入框
        moneyCountEdit = (EditText)view.findViewById(R.id.et_money_count);
        // 金额显示
        moneyText = (TextView)view.findViewById(R.id.tv_money);

        greetingsEdit = (EditText)view.findViewById(R.id.et_greetings);
        // The first greeting is the hint, and it is used as the greeting when the field is left
        // empty.
        greetingsEdit.setHint(greetings[0]);

        receiveNameText = (TextView)view.findViewById(R.id.tv_receive_name);
        view.findViewById(R.id.layout_members).setOnClickListener(this);

        initPopup();

        greetingsEdit.addTextChangedListener(new DefaultTextWatcher(this));
        moneyText.setText(getString(R.string.rp_str_amount_zero));
        // The focus and text listeners receive this fragment so they can call back into the
        // colour, popup and button helpers.
        moneyAmountEdit.setOnFocusChangeListener(new AmountFocusListener2(this));
        moneyAmountEdit.addTextChangedListener(new AmountTextWatcher2(this));

        moneyCountEdit.addTextChangedListener(new MoneyInputWatcher(this));
    }

    /**
     * Marks the count row red and blocks sending until the button is enabled again.
     */
    final void highlightCountError() {
        setPutButtonEnabled(false);
        moneyCountEdit.setTextColor(ContextCompat.getColor(context, R.color.rp_money_red_light));
        moneyCountText.setTextColor(ContextCompat.getColor(context, R.color.rp_money_red_light));
        countUnitText.setTextColor(ContextCompat.getColor(context, R.color.rp_money_red_light));
    }

    final void highlightMoneyError() {
        setPutButtonEnabled(false);
        moneyAmountEdit.setTextColor(ContextCompat.getColor(context, R.color.rp_money_red_light));
        totalMoneyText.setTextColor(ContextCompat.getColor(context, R.color.rp_money_red_light));
        moneyUnitText.setTextColor(ContextCompat.getColor(context, R.color.rp_money_red_light));
    }

    /**
     * Resets all six amount and count views to black, undoing both highlight methods.
     */
    void applyBlackTextColor(Context context){
        moneyAmountEdit.setTextColor(ContextCompat.getColor(context, R.color.rp_text_black));
        moneyCountEdit.setTextColor(ContextCompat.getColor(context, R.color.rp_text_black));
        totalMoneyText.setTextColor(ContextCompat.getColor(context, R.color.rp_text_black));
        moneyUnitText.setTextColor(ContextCompat.getColor(context, R.color.rp_text_black));
        moneyCountText.setTextColor(ContextCompat.getColor(context, R.color.rp_text_black));
        countUnitText.setTextColor(ContextCompat.getColor(context, R.color.rp_text_black));
    }

    /**
     * 设置发送按钮点击是否可用
     */
    void setPutButtonEnabled(boolean isEnabled) {
        putMoneyButton2.setEnabled(isEnabled);
    }

    /**
     * Static forwarders so package helpers holding a fragment reference can reach these
     * package-private instance methods.
     */
    static void setPutButtonEnabled(GroupPacketFragment fragment, boolean isEnabled) {
        fragment.setPutButtonEnabled(isEnabled);
    }

    static void applyBlackTextColor(GroupPacketFragment fragment, Context context) {
        fragment.applyBlackTextColor(context);
    }

    /**
     * 金额保留两位小数
     */
    String formatMoney(double money) {
        // Locale.US keeps a dot as the decimal separator whatever the device locale: 10 becomes
        // "10.00" and 3.5 becomes "3.50".
        return String.format(Locale.US, "%.2f", money);
    }

    /**
     * Uses the popup area inside this layout, not the base class's PopupWindow.
     */
    final void showPopupMessage(String message) {
        popLayout.setVisibility(View.VISIBLE);
        popupMsgText2.setText(message);
    }

    final void hidePopup() {
        popLayout.setVisibility(View.GONE);
    }

    private boolean validateInput() {
        // Returns true when a rule is broken, after showing its message; the caller stops the send
        // on true.
        boolean violate = true;
        if (TextUtils.isEmpty(amountText)) {
            showPopupMessage(context.getString(R.string.input_money_amount));
        } else if (Double.valueOf(amountText) <= 0) {
            showPopupMessage(context.getString(R.string.input_money_zero));
        } else if ((isRandom ? Double.valueOf(amountText) / packetCount : Double.valueOf(amountText)) > maxAmount) {
                String umount = String.format(context.getResources().getString(R.string.input_money_limited), formatAmount(maxAmount));
                showPopupMessage(umount);
        }else{
            violate = false;
        }
        return violate;
    }

    public void updateModeViews() {
        // Restores the entries saved before the member picker opened, and resets the icon from the
        // exclusive one to the random one.
        moneyCountEdit.setText(savedCount);
        moneyAmountEdit.setText(savedAmount);
        randomIcon.setBackgroundResource(R.drawable.rp_random_icon);
        if (isRandom) {
            totalMoneyText.setText(context.getString(R.string.group_money_total));
            randomIcon.setVisibility(View.VISIBLE);
            typeInfoText.setText(context.getString(R.string.group_rule_tips_random));
            changeTypeText.setText(context.getString(R.string.group_change_normal));
        } else {
            totalMoneyText.setText(context.getString(R.string.group_money_every));
            randomIcon.setVisibility(View.GONE);
            typeInfoText.setText(context.getString(R.string.group_rule_tips_normal));
            changeTypeText.setText(context.getString(R.string.group_change_random));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) return;
        // Request code 1 matches the member picker launch, and -1 is Activity.RESULT_OK; any other
        // result leaves the form unchanged.
        if (requestCode == 1 && resultCode == -1){
            selectedMember = data.getParcelableExtra("group_member");
            selectedMembers = data.getParcelableArrayListExtra("group_members");
            // Choosing the "all" entry, compared by nickname with the tv_all_person string,
            // returns to the group modes. Any other nickname makes the packet exclusive to that
            // member.
            boolean isAllPerson = TextUtils.equals(selectedMember.nickname ,context.getString(R.string.tv_all_person));
            if(!isAllPerson){
                isExclusive = true;
                moneyCountEdit.setEnabled(false);
                // An exclusive packet always has count 1 and the field is locked. The amount is
                // cleared, so the send stays disabled until a new amount is entered.
                moneyCountEdit.setText("1");
                moneyAmountEdit.setText("");
                totalMoneyText.setText("");
                setPutButtonEnabled(false);

                randomIcon.setVisibility(View.VISIBLE);
                randomIcon.setBackgroundResource(R.drawable.rp_exclusive_icon);
                changeTypeText.setVisibility(View.GONE);
                totalMoneyText.setText(context.getString(R.string.group_money_total));
                // With no known member count, a generic prompt is shown; otherwise the count is
                // formatted into the prompt.
                if(packetInfo.groupMemberCount <= 0){
                    groupCountText.setVisibility(View.VISIBLE);
                    groupCountText.setText(R.string.group_choose_few_person2);
                }else{
                    groupCountText.setText(String.format(getResources().getString(R.string.group_choose_few_person), packetInfo.groupMemberCount + ""));
                }
                typeInfoText.setText(context.getString(R.string.msg_choose_few_person_red_packet));
            }else{
                isExclusive = false;
                moneyCountEdit.setEnabled(true);
                changeTypeText.setVisibility(View.VISIBLE);

                if(packetInfo.groupMemberCount <= 0) {
                    groupCountText.setVisibility(View.GONE);
                }else{
                    groupCountText.setText(String.format(getResources().getString(R.string.group_member_count), packetInfo.groupMemberCount + ""));
                }

                // Brings back the saved entries and the labels of the current random or equal
                // mode.
                updateModeViews();
            }

            receiveNameText.setText(selectedMember.nickname);
        }
    }

    @Override
    public void onClick(View v) {
        // The base onClick is empty; each branch below tests the view id separately.
        super.onClick(v);
        if (v.getId() == R.id.btn_group_put_money) {
            // Ignores a press that ClickThrottle reports as too fast, so one tap does not start
            // two sends.
            if (ClickThrottle.isFastClick()) return;
            hideSoftKeyboard();
            amountText = moneyAmountEdit.getText().toString().trim();
            String countText = moneyCountEdit.getText().toString();
            packetCount = Integer.valueOf(countText);

            String greetings = greetingsEdit.getText().toString().trim();
            // Validation runs before the greeting is used, so a rejected amount leaves packetInfo
            // unchanged.
            if(validateInput()) return;
            if (TextUtils.isEmpty(greetings)) {
                greetings = greetingsEdit.getHint().toString();
            }
            // Line breaks are removed so the greeting is sent as a single line.
            packetInfo.greeting = greetings.replaceAll("\n|\r","");

            double totalMoney = 0;
            String way;

            if (isExclusive) {
                way = "member";
                totalMoney = Double.valueOf(amountText);
                packetInfo.receiverId = selectedMember.userId;
                packetInfo.receiverNickname = selectedMember.nickname;
                packetInfo.receiverAvatarUrl = selectedMember.avatarUrl;
            } else {
                if (isRandom) {
                    way = "rand";
                    totalMoney = Double.valueOf(amountText);
                } else {
                    // In equal mode the entry is per packet, so the total is the entry times the
                    // count: 2.5 × 4 gives 10, stored as "10.00". In random and exclusive modes
                    // the entry is already the total.
                    totalMoney = Double.valueOf(amountText) * packetCount;
                    way = "avg";
                }
            }

            packetInfo.moneyAmount = formatMoney(totalMoney);
            packetInfo.redPacketType = way;
            packetInfo.totalCount = packetCount;

            // Hands over this screen's button so the base flow disables and re-enables it.
            checkLoginAndPay(putMoneyButton2);
        }

        if(v.getId() == R.id.btn_layout){
            String greetingsArray[] = greetings;
            String currentGreet;
            // Cycles through the greetings and wraps to the start: with three greetings and the
            // index at 1 after bindViews, presses show 1, 2, 0, 1, and so on.
            if(greetingIndex < greetingsArray.length){
                currentGreet = greetingsArray[greetingIndex];
                greetingIndex++;
            }else{
                greetingIndex = 0;
                currentGreet = greetingsArray[greetingIndex];
                greetingIndex++;
            }
            greetingsEdit.setText(currentGreet);
        }

        if (v.getId() == R.id.tv_change_type) {
            // The link stays disabled while the mode-change animation runs, which keeps isRandom
            // from being flipped again mid-animation.
            changeTypeText.setEnabled(false);
            isRandom = !isRandom;

            // Slides the amount row in from its own width back to 0 over 300 ms.
            ObjectAnimator animator = ObjectAnimator.ofFloat(moneyAmountLayout, "translationX", moneyAmountLayout.getWidth(), 0);
            animator.setDuration(300);
            animator.start();
            animator.addListener(new GroupRuleAnimListener(this));
        }

        if(v.getId() == R.id.layout_members){
            // Entries are saved only outside exclusive mode, so the forced count of "1" does not
            // replace the user's own count.
            if(!isExclusive){
                savedAmount = moneyAmountEdit.getText().toString();
                savedCount = moneyCountEdit.getText().toString();
            }

            Intent i = new Intent(context, RPGroupMemberActivity.class);
            i.putExtra("group_id", packetInfo.groupId);
            i.putParcelableArrayListExtra("group_members", selectedMembers);
            startActivityForResult(i, 1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the same "money_info" argument as the base onCreate; bindViews uses the packetInfo
        // set here.
        if (getArguments() != null) {
            packetInfo = (RedPacketInfo)getArguments().getParcelable("money_info");
        }
    }

}
