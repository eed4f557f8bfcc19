/*
 * Gathers the resource ids the red-packet screens use into nested classes by kind: layouts, view
 * ids, strings, drawables and colors. Each constant takes the value of the R field with the same
 * name, so code can write RedPacketUi.Id.tv_time and get the same int as R.id.tv_time. If a
 * resource listed here is renamed or removed, the matching line no longer compiles, which shows
 * where the screens need changing.
 */
package com.easemob.redpacketui;

/** Resource ids the red-packet UI reads, taken from the generated R. */
public final class RedPacketUi {
    /**
     * Layout ids, named for the packet detail list, the group member list, the sent and received
     * record lists, and the loading and error pages.
     */
    public static final class Layout {
        /**
         * Header, item and footer layouts of the detail list.
         */
        public static final int rp_details_list_footer = R.layout.rp_details_list_footer;
        public static final int rp_details_list_header = R.layout.rp_details_list_header;
        public static final int rp_details_list_item = R.layout.rp_details_list_item;
        public static final int rp_error_page = R.layout.rp_error_page;
        public static final int rp_group_member_header = R.layout.rp_group_member_header;
        public static final int rp_group_member_item = R.layout.rp_group_member_item;
        public static final int rp_loading = R.layout.rp_loading;
        /**
         * Record-list layouts: one header and one item per direction, plus a footer that both
         * directions share by name.
         */
        public static final int rp_received_record_list_header = R.layout.rp_received_record_list_header;
        public static final int rp_received_record_list_item = R.layout.rp_received_record_list_item;
        public static final int rp_record_list_footer = R.layout.rp_record_list_footer;
        public static final int rp_send_record_list_header = R.layout.rp_send_record_list_header;
        public static final int rp_send_record_list_item = R.layout.rp_send_record_list_item;
    }
    /**
     * View ids found inside those layouts; an id may appear in more than one layout.
     */
    public static final class Id {
        /**
         * Ids for the Alipay bind button, the unbind icon and the areas that show or hide the
         * bound account.
         */
        public static final int btn_bind_ali_account = R.id.btn_bind_ali_account;
        public static final int item_image = R.id.item_image;
        public static final int item_line = R.id.item_line;
        public static final int item_name = R.id.item_name;
        public static final int iv_avatar = R.id.iv_avatar;
        public static final int iv_group_random = R.id.iv_group_random;
        public static final int iv_item_avatar_icon = R.id.iv_item_avatar_icon;
        public static final int iv_random_icon = R.id.iv_random_icon;
        public static final int iv_record_avatar_icon = R.id.iv_record_avatar_icon;
        public static final int iv_unbind_ali_account = R.id.iv_unbind_ali_account;
        public static final int ll_bind_ali = R.id.ll_bind_ali;
        public static final int ll_show_ali = R.id.ll_show_ali;
        public static final int tv_ali_account_hint = R.id.tv_ali_account_hint;
        public static final int tv_ali_account_name = R.id.tv_ali_account_name;
        /**
         * Ids for the totals in the record-list headers.
         */
        public static final int tv_best_count = R.id.tv_best_count;
        public static final int tv_best_icon = R.id.tv_best_icon;
        public static final int tv_dealer_name = R.id.tv_dealer_name;
        public static final int tv_error_hint = R.id.tv_error_hint;
        public static final int tv_greeting = R.id.tv_greeting;
        public static final int tv_item_money_amount = R.id.tv_item_money_amount;
        public static final int tv_item_money_msg = R.id.tv_item_money_msg;
        public static final int tv_item_status = R.id.tv_item_status;
        public static final int tv_loading_msg = R.id.tv_loading_msg;
        /**
         * Ids for the money, sender, status and type texts of a packet head.
         */
        public static final int tv_money_amount = R.id.tv_money_amount;
        public static final int tv_money_sender = R.id.tv_money_sender;
        public static final int tv_money_status = R.id.tv_money_status;
        public static final int tv_money_to_user = R.id.tv_money_to_user;
        public static final int tv_money_type = R.id.tv_money_type;
        public static final int tv_money_use = R.id.tv_money_use;
        public static final int tv_received_count = R.id.tv_received_count;
        public static final int tv_received_money_amount = R.id.tv_received_money_amount;
        public static final int tv_record_no_rp = R.id.tv_record_no_rp;
        public static final int tv_send_money_amount = R.id.tv_send_money_amount;
        public static final int tv_send_money_count = R.id.tv_send_money_count;
        public static final int tv_time = R.id.tv_time;
        public static final int tv_username = R.id.tv_username;
        public static final int view_line = R.id.view_line;
        public static final int view_line_no_head = R.id.view_line_no_head;
    }
    /**
     * Str holds string resource ids; because the name is not String, it does not shadow
     * java.lang.String inside RedPacketUi.
     */
    public static final class Str {
        /**
         * Group texts for switching type, for availability per role, and for rule tips.
         */
        public static final int group_change_normal = R.string.group_change_normal;
        public static final int group_change_random = R.string.group_change_random;
        public static final int group_money_available_receiver = R.string.group_money_available_receiver;
        public static final int group_money_available_sender = R.string.group_money_available_sender;
        public static final int group_money_every = R.string.group_money_every;
        public static final int group_money_expired = R.string.group_money_expired;
        public static final int group_money_total = R.string.group_money_total;
        public static final int group_money_unavailable_avg_receiver = R.string.group_money_unavailable_avg_receiver;
        public static final int group_money_unavailable_avg_sender = R.string.group_money_unavailable_avg_sender;
        public static final int group_money_unavailable_rand_receiver = R.string.group_money_unavailable_rand_receiver;
        public static final int group_money_unavailable_rand_sender = R.string.group_money_unavailable_rand_sender;
        public static final int group_rule_tips_normal = R.string.group_rule_tips_normal;
        public static final int group_rule_tips_random = R.string.group_rule_tips_random;
        /**
         * Input-limit texts, whose maximum and minimum match SessionManager's money limits by name
         * only.
         */
        public static final int input_money_limited = R.string.input_money_limited;
        public static final int input_money_limited_minimum = R.string.input_money_limited_minimum;
        public static final int money_detail_money_unit = R.string.money_detail_money_unit;
        public static final int money_record_status = R.string.money_record_status;
        public static final int money_record_status_all = R.string.money_record_status_all;
        public static final int msg_error_page_hint = R.string.msg_error_page_hint;
        /**
         * Texts for the Alipay authorization flow.
         */
        public static final int str_ali_auth_success = R.string.str_ali_auth_success;
        public static final int str_authorized_receive_rp = R.string.str_authorized_receive_rp;
        /**
         * Tips about packet counts, compared with SessionManager's maximum count.
         */
        public static final int tip_money_count_limit = R.string.tip_money_count_limit;
        public static final int tip_money_count_zero = R.string.tip_money_count_zero;
    }
    /**
     * Inside RedPacketUi the simple name Drawable means this nested class, not
     * android.graphics.drawable.Drawable.
     */
    public static final class Drawable {
        /**
         * Default avatar and icons for the packet types.
         */
        public static final int rp_avatar = R.drawable.rp_avatar;
        public static final int rp_exclusive_icon = R.drawable.rp_exclusive_icon;
        public static final int rp_group_everyone = R.drawable.rp_group_everyone;
        public static final int rp_random_icon = R.drawable.rp_random_icon;
    }
    /**
     * Inside RedPacketUi the simple name Color means this nested class, not
     * android.graphics.Color.
     */
    public static final class Color {
        public static final int rp_text_grey = R.color.rp_text_grey;
        public static final int rp_text_light_grey = R.color.rp_text_light_grey;
    }
}
