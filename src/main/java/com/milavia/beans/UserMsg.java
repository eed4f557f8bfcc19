/*
 * Holds one response in the same shape as UserInfo: a return code and message on the outer
 * UserMsg, and a user profile in the nested InfoList, reached through the public field also named
 * InfoList. InfoList repeats the fields of UserInfo.Info except is_youtuber, info_str and id_info.
 * It borrows UserInfo.Info.VipMedia and UserInfo.DeviceInfos for its nested values, so changes to
 * those two types affect both classes. Each getter returns the stored field and each setter
 * overwrites it with no checks, so unset ints read as 0 and unset references as null.
 */
package com.milavia.beans;

import java.util.List;

/**
 * Does not implement Serializable; only the shared DeviceInfos type held in its lists does.
 */
public class UserMsg {

    /**
     * Stays 0 until setRetCode runs; no method here reads it.
     */
    private int retCode;
    private String retMessage;
    /**
     * The field shares its name with the nested type. In a declaration like this one the name is
     * read as a type, but where Java could read it either way, as in InfoList.getUid() inside
     * UserMsg, it takes the variable, so static use of the nested type from within this class
     * needs the form UserMsg.InfoList. It is null until assigned.
     */
    public InfoList InfoList;

    public int getRetCode() {
        return retCode;
    }

    public String getRetMessage() {
        return retMessage;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public void setRetMessage(String retMessage) {
        this.retMessage = retMessage;
    }

    /**
     * InfoList does not override toString, so the nested part prints in the default Object form of
     * class name and hash code, or as null when the field is unset. Example: a new UserMsg prints
     * UserMsg{retCode=0, retMessage='null', InfoList=null}.
     */
    @Override
    public String toString() {
        return "UserMsg{" +
                "retCode=" + retCode +
                ", retMessage='" + retMessage + '\'' +
                ", InfoList=" + InfoList +
                '}';
    }

    /**
     * Static nested class with no link to UserInfo.Info in this code: there is no shared supertype
     * or copy method, so moving data between the two means calling each getter and setter pair,
     * and a field added to one class is not present in the other.
     */
    public static class InfoList {
        private String uid;
        private String username;
        private String realname;
        private String nickname;
        private String alipay_account;
        private String wxpay_account;
        /**
         * Kept as set; InfoList has no toString, so this value and password appear in no string
         * built here.
         */
        private String token;
        private int sex;
        private String signature;
        private String head_img;
        private List<String> bg_img;
        private String location;
        private int relation;
        private int is_sys;
        private int is_admin;
        private int vip;
        private int vip_pending;
        private int richs;
        private int charms;
        private int follows;
        private int fans;
        /**
         * Declared with the other fields here, whereas UserInfo.Info declares it after its
         * accessors; both are int.
         */
        private int find_friend_show;
        private List<String> media;
        /**
         * Typed as UserInfo.Info.VipMedia, so this class compiles against UserInfo and breaks if
         * that nested class is moved or renamed.
         */
        private UserInfo.Info.VipMedia vip_media;
        /**
         * Holds UserInfo.DeviceInfos elements, the Serializable type shared with the device_list
         * in UserInfo.Info.
         */
        private List<UserInfo.DeviceInfos> device_list;
        private String media_h5;
        private String vip_h5;
        private String charm_h5;
        private String rich_h5;

        /**
         * The enable flags and the tip strings below are stored independently; nothing in this
         * class picks a tip based on a flag value.
         */
        private int facetime_audio_enable;
        private int facetime_video_enable;
        private String facetime_audio_enable_tips;
        private String facetime_audio_disable_tips;
        private String facetime_video_enable_tips;
        private String facetime_video_disable_tips;
        private int facetime_audio_peas;
        private int facetime_video_peas;
        private String facetime_tips;

        private String nickremark;
        private int facetime_receive_ons;
        private int facetime_receive_on_ratio;
        private int is_partner;
        private int is_perfect;

        private String head_img_temp;
        private int head_img_default;
        private String mobile_reg;//绑定的手机号
        /**
         * Separate from mobile_reg above it; each has its own accessor pair, and setting one does
         * not change the other.
         */
        private String mobile;
        private int is_hx;
        private String nickname_temp;
        private String password;


        /**
         * The accessors follow the fields in order, but nothing depends on call order; any getter
         * may run before its setter and then returns 0 or null.
         */
        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAlipay_account() {
            return alipay_account;
        }

        public void setAlipay_account(String alipay_account) {
            this.alipay_account = alipay_account;
        }

        public String getWxpay_account() {
            return wxpay_account;
        }

        public void setWxpay_account(String wxpay_account) {
            this.wxpay_account = wxpay_account;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getHead_img() {
            return head_img;
        }

        /**
         * The String setters here accept null or empty text without checks, and each getter
         * returns exactly what was last set.
         */
        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        /**
         * Returns the stored list, not a copy, so a caller's edits change this object; setBg_img
         * likewise keeps the caller's list, and the same holds for media, vip_media and
         * device_list.
         */
        public List<String> getBg_img() {
            return bg_img;
        }

        public void setBg_img(List<String> bg_img) {
            this.bg_img = bg_img;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public int getRelation() {
            return relation;
        }

        public void setRelation(int relation) {
            this.relation = relation;
        }

        public int getIs_sys() {
            return is_sys;
        }

        public void setIs_sys(int is_sys) {
            this.is_sys = is_sys;
        }

        public int getIs_admin() {
            return is_admin;
        }

        public void setIs_admin(int is_admin) {
            this.is_admin = is_admin;
        }

        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public int getVip_pending() {
            return vip_pending;
        }

        public void setVip_pending(int vip_pending) {
            this.vip_pending = vip_pending;
        }

        public int getRichs() {
            return richs;
        }

        public void setRichs(int richs) {
            this.richs = richs;
        }

        public int getCharms() {
            return charms;
        }

        public void setCharms(int charms) {
            this.charms = charms;
        }

        public int getFollows() {
            return follows;
        }

        public void setFollows(int follows) {
            this.follows = follows;
        }

        public int getFans() {
            return fans;
        }

        public void setFans(int fans) {
            this.fans = fans;
        }

        public int getFind_friend_show() {
            return find_friend_show;
        }

        public void setFind_friend_show(int find_friend_show) {
            this.find_friend_show = find_friend_show;
        }

        public List<String> getMedia() {
            return media;
        }

        public void setMedia(List<String> media) {
            this.media = media;
        }

        public UserInfo.Info.VipMedia getVip_media() {
            return vip_media;
        }

        public void setVip_media(UserInfo.Info.VipMedia vip_media) {
            this.vip_media = vip_media;
        }

        /**
         * Returns null when no list was set; callers iterating it must check first.
         */
        public List<UserInfo.DeviceInfos> getDevice_list() {
            return device_list;
        }

        public void setDevice_list(List<UserInfo.DeviceInfos> device_list) {
            this.device_list = device_list;
        }

        public String getMedia_h5() {
            return media_h5;
        }

        public void setMedia_h5(String media_h5) {
            this.media_h5 = media_h5;
        }

        public String getVip_h5() {
            return vip_h5;
        }

        public void setVip_h5(String vip_h5) {
            this.vip_h5 = vip_h5;
        }

        public String getCharm_h5() {
            return charm_h5;
        }

        public void setCharm_h5(String charm_h5) {
            this.charm_h5 = charm_h5;
        }

        public String getRich_h5() {
            return rich_h5;
        }

        public void setRich_h5(String rich_h5) {
            this.rich_h5 = rich_h5;
        }

        public int getFacetime_audio_enable() {
            return facetime_audio_enable;
        }

        public void setFacetime_audio_enable(int facetime_audio_enable) {
            this.facetime_audio_enable = facetime_audio_enable;
        }

        public int getFacetime_video_enable() {
            return facetime_video_enable;
        }

        public void setFacetime_video_enable(int facetime_video_enable) {
            this.facetime_video_enable = facetime_video_enable;
        }

        public String getFacetime_audio_enable_tips() {
            return facetime_audio_enable_tips;
        }

        public void setFacetime_audio_enable_tips(String facetime_audio_enable_tips) {
            this.facetime_audio_enable_tips = facetime_audio_enable_tips;
        }

        public String getFacetime_audio_disable_tips() {
            return facetime_audio_disable_tips;
        }

        public void setFacetime_audio_disable_tips(String facetime_audio_disable_tips) {
            this.facetime_audio_disable_tips = facetime_audio_disable_tips;
        }

        public String getFacetime_video_enable_tips() {
            return facetime_video_enable_tips;
        }

        public void setFacetime_video_enable_tips(String facetime_video_enable_tips) {
            this.facetime_video_enable_tips = facetime_video_enable_tips;
        }

        public String getFacetime_video_disable_tips() {
            return facetime_video_disable_tips;
        }

        public void setFacetime_video_disable_tips(String facetime_video_disable_tips) {
            this.facetime_video_disable_tips = facetime_video_disable_tips;
        }

        public int getFacetime_audio_peas() {
            return facetime_audio_peas;
        }

        public void setFacetime_audio_peas(int facetime_audio_peas) {
            this.facetime_audio_peas = facetime_audio_peas;
        }

        public int getFacetime_video_peas() {
            return facetime_video_peas;
        }

        public void setFacetime_video_peas(int facetime_video_peas) {
            this.facetime_video_peas = facetime_video_peas;
        }

        public String getFacetime_tips() {
            return facetime_tips;
        }

        public void setFacetime_tips(String facetime_tips) {
            this.facetime_tips = facetime_tips;
        }

        public String getNickremark() {
            return nickremark;
        }

        public void setNickremark(String nickremark) {
            this.nickremark = nickremark;
        }

        public int getFacetime_receive_ons() {
            return facetime_receive_ons;
        }

        public void setFacetime_receive_ons(int facetime_receive_ons) {
            this.facetime_receive_ons = facetime_receive_ons;
        }

        /**
         * Returns the raw int as stored; no ratio arithmetic or range check happens here, so any
         * int, zero or negative included, comes back unchanged.
         */
        public int getFacetime_receive_on_ratio() {
            return facetime_receive_on_ratio;
        }

        public void setFacetime_receive_on_ratio(int facetime_receive_on_ratio) {
            this.facetime_receive_on_ratio = facetime_receive_on_ratio;
        }

        public int getIs_partner() {
            return is_partner;
        }

        public void setIs_partner(int is_partner) {
            this.is_partner = is_partner;
        }

        public int getIs_perfect() {
            return is_perfect;
        }

        public void setIs_perfect(int is_perfect) {
            this.is_perfect = is_perfect;
        }

        public String getHead_img_temp() {
            return head_img_temp;
        }

        public void setHead_img_temp(String head_img_temp) {
            this.head_img_temp = head_img_temp;
        }

        public int getHead_img_default() {
            return head_img_default;
        }

        public void setHead_img_default(int head_img_default) {
            this.head_img_default = head_img_default;
        }

        public String getMobile_reg() {
            return mobile_reg;
        }

        public void setMobile_reg(String mobile_reg) {
            this.mobile_reg = mobile_reg;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getIs_hx() {
            return is_hx;
        }

        public void setIs_hx(int is_hx) {
            this.is_hx = is_hx;
        }

        public String getNickname_temp() {
            return nickname_temp;
        }

        public void setNickname_temp(String nickname_temp) {
            this.nickname_temp = nickname_temp;
        }

        /**
         * Returns the plain String last set, unchanged.
         */
        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }


}
