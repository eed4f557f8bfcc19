/*
 * Holds one user-profile response as plain data: a return code and message on the outer UserInfo,
 * and the profile itself in a nested Info reached through the public info field. Info in turn
 * nests VipMedia for three media lists and IdInfo for an image list and a number, and carries a
 * list of DeviceInfos entries. No method computes anything: each getter returns the stored field
 * and each setter overwrites it with no checks, copies or required call order, so unset ints read
 * as 0 and unset references as null. The toString methods of Info and DeviceInfos print only some
 * of their fields.
 */
package com.milavia.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Neither UserInfo nor Info implements Serializable, although the nested DeviceInfos does; the
 * Serializable import is used only by that nested class.
 */
public class UserInfo {

    /**
     * Stays 0 until setRetCode is called; nothing here interprets its value.
     */
    private int retCode;
    private String retMessage;
    /**
     * Public and without accessors, so callers read and replace it directly; it is null until
     * assigned, so calling any method on info of a freshly created UserInfo throws a
     * NullPointerException.
     */
    public Info info;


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
     * Builds the text by string concatenation, so a null retMessage prints as 'null' inside the
     * quotes and a null info prints as null; otherwise Info.toString supplies the nested part.
     * Example: a new object prints UserInfo{retCode=0, retMessage='null', info=null}.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "retCode=" + retCode +
                ", retMessage='" + retMessage + '\'' +
                ", info=" + info +
                '}';
    }

    /**
     * Static nested class, so instances need no enclosing UserInfo and can be created with new
     * UserInfo.Info(). All its int fields default to 0 and all its String, List and nested-type
     * fields to null.
     */
    public static class Info {

        /**
         * uid and the other String fields here carry no format rules in this class; whatever text
         * is set is returned unchanged.
         */
        private String uid;
        private String username;
        private String realname;
        private String nickname;
        private String mobile;
        private String wxpay_account;
        private int sex;
        private String signature;
        private String head_img;
        /**
         * Stored by reference: setBg_img keeps the caller's list and getBg_img hands back that
         * same object, so edits made through either side show up in this Info.
         */
        private List<String> bg_img;
        private String location;
        private int relation;
        private int is_sys;
        private int is_admin;
        /**
         * vip and the other int fields such as richs, charms, follows and fans accept any int,
         * negative values included, since the setters do not check ranges.
         */
        private int vip;
        private int vip_pending;
        private int richs;
        private int charms;
        private int follows;
        private int fans;
        private List<String> media;
        private VipMedia vip_media;
        /**
         * Elements use UserInfo.DeviceInfos, the same type that UserMsg.InfoList refers to for its
         * device list.
         */
        private List<DeviceInfos> device_list;
        private String media_h5;
        private String vip_h5;
        private String charm_h5;
        private String rich_h5;
        private String alipay_account;
        /**
         * The enable flags are ints stored beside their tip strings; nothing here chooses a tip
         * from a flag, so any such selection happens in the caller.
         */
        private int facetime_audio_enable;
        private int facetime_video_enable;
        private String facetime_audio_enable_tips;      //语音通话 可以通信说明
        private String facetime_audio_disable_tips;     //语音通话 不可通信说明
        private String facetime_video_enable_tips;      //视频通话 可以通信说明
        private String facetime_video_disable_tips;     //视频通话 不可通信说明
        private int facetime_audio_peas;
        private int facetime_video_peas;
        private String facetime_tips;//豌豆消耗说明

        private String nickremark;//修改后的昵称
        private int facetime_receive_ons;
        private int facetime_receive_on_ratio;
        private int is_partner;//合伙人
        private String token;
        private int is_perfect;//注册是否完成

        private String nickname_temp;
        private int is_hx;//是否有环信id

        private String mobile_reg;//绑定的手机号
        private int head_img_default;//是否默认头像
        private String head_img_temp;
        /**
         * Kept as the plain String that was set; toString leaves it out, along with token.
         */
        private String password;
        private int is_youtuber;
        /**
         * Null until set; toString does not include it.
         */
        private String info_str;

        /**
         * Null until setId_info is called; it has no entry in toString.
         */
        private IdInfo id_info;

        /**
         * is_youtuber exists only in Info; UserMsg.InfoList has no matching field.
         */
        public int getIs_youtuber() {
            return is_youtuber;
        }

        public void setIs_youtuber(int is_youtuber) {
            this.is_youtuber = is_youtuber;
        }

        public String getInfo_str() {
            return info_str;
        }

        public void setInfo_str(String info_str) {
            this.info_str = info_str;
        }

        /**
         * Returns the nested IdInfo by reference, so calling setNo or setImgs on the result
         * changes this Info.
         */
        public IdInfo getId_info() {
            return id_info;
        }

        public void setId_info(IdInfo id_info) {
            this.id_info = id_info;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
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

        public int getIs_perfect() {
            return is_perfect;
        }

        public void setIs_perfect(int is_perfect) {
            this.is_perfect = is_perfect;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getIs_partner() {
            return is_partner;
        }

        public void setIs_partner(int is_partner) {
            this.is_partner = is_partner;
        }

        public int getFacetime_receive_ons() {
            return facetime_receive_ons;
        }

        public void setFacetime_receive_ons(int facetime_receive_ons) {
            this.facetime_receive_ons = facetime_receive_ons;
        }

        public int getFacetime_receive_on_ratio() {
            return facetime_receive_on_ratio;
        }

        public void setFacetime_receive_on_ratio(int facetime_receive_on_ratio) {
            this.facetime_receive_on_ratio = facetime_receive_on_ratio;
        }

        public String getNickremark() {
            return nickremark;
        }

        public void setNickremark(String nickremark) {
            this.nickremark = nickremark;
        }

        public String getFacetime_tips() {
            return facetime_tips;
        }

        public void setFacetime_tips(String facetime_tips) {
            this.facetime_tips = facetime_tips;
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

        public String getFacetime_audio_disable_tips() {
            return facetime_audio_disable_tips;
        }

        public void setFacetime_audio_disable_tips(String facetime_audio_disable_tips) {
            this.facetime_audio_disable_tips = facetime_audio_disable_tips;
        }

        public String getFacetime_audio_enable_tips() {
            return facetime_audio_enable_tips;
        }

        public void setFacetime_audio_enable_tips(String facetime_audio_enable_tips) {
            this.facetime_audio_enable_tips = facetime_audio_enable_tips;
        }

        public String getFacetime_video_disable_tips() {
            return facetime_video_disable_tips;
        }

        public void setFacetime_video_disable_tips(String facetime_video_disable_tips) {
            this.facetime_video_disable_tips = facetime_video_disable_tips;
        }

        public String getFacetime_video_enable_tips() {
            return facetime_video_enable_tips;
        }

        public void setFacetime_video_enable_tips(String facetime_video_enable_tips) {
            this.facetime_video_enable_tips = facetime_video_enable_tips;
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

        /**
         * These accessors sit above the find_friend_show declaration; Java lets methods use a
         * field declared later in the class, so moving the field does not change behavior.
         */
        public int getFind_friend_show() {
            return find_friend_show;
        }

        public void setFind_friend_show(int find_friend_show) {
            this.find_friend_show = find_friend_show;
        }

        private int find_friend_show;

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

        public String getVip_h5() {
            return vip_h5;
        }

        public void setVip_h5(String vip_h5) {
            this.vip_h5 = vip_h5;
        }

        public String getMedia_h5() {
            return media_h5;
        }

        public void setMedia_h5(String media_h5) {
            this.media_h5 = media_h5;
        }

        public String getAlipay_account() {
            return alipay_account;
        }

        public void setAlipay_account(String alipay_account) {
            this.alipay_account = alipay_account;
        }

        public int getVip_pending() {
            return vip_pending;
        }

        public void setVip_pending(int vip_pending) {
            this.vip_pending = vip_pending;
        }

        public int getCharms() {
            return charms;
        }

        public void setCharms(int charms) {
            this.charms = charms;
        }

        public int getFans() {
            return fans;
        }

        public void setFans(int fans) {
            this.fans = fans;
        }

        public int getFollows() {
            return follows;
        }

        public void setFollows(int follows) {
            this.follows = follows;
        }

        public int getIs_admin() {
            return is_admin;
        }

        public void setIs_admin(int is_admin) {
            this.is_admin = is_admin;
        }

        public int getIs_sys() {
            return is_sys;
        }

        public void setIs_sys(int is_sys) {
            this.is_sys = is_sys;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller who adds to it changes this
         * Info; the same holds for every List and nested-type getter here.
         */
        public List<String> getMedia() {
            return media;
        }

        public void setMedia(List<String> media) {
            this.media = media;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public int getRichs() {
            return richs;
        }

        public void setRichs(int richs) {
            this.richs = richs;
        }

        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public VipMedia getVip_media() {
            return vip_media;
        }

        public void setVip_media(VipMedia vip_media) {
            this.vip_media = vip_media;
        }

        public String getWxpay_account() {
            return wxpay_account;
        }

        public void setWxpay_account(String wxpay_account) {
            this.wxpay_account = wxpay_account;
        }

        public List<String> getBg_img() {
            return bg_img;
        }

        public void setBg_img(List<String> bg_img) {
            this.bg_img = bg_img;
        }

        /**
         * Accepts any value, including null or an empty string, without checks; the same is true
         * of every setter in these classes.
         */
        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getUid() {
            return uid;
        }

        public int getSex() {
            return sex;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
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

        /**
         * Returns the stored list, or null when it was never set; callers iterating it must check
         * for null first.
         */
        public List<DeviceInfos> getDevice_list() {
            return device_list;
        }

        public void setDevice_list(List<DeviceInfos> device_list) {
            this.device_list = device_list;
        }

        /**
         * Prints only the fields from alipay_account through device_list, in the order written
         * here; media_h5, vip_h5, charm_h5, rich_h5, every facetime field, nickremark, is_partner,
         * token, is_perfect, nickname_temp, is_hx, mobile_reg, head_img_default, head_img_temp,
         * password, is_youtuber, info_str, id_info and find_friend_show do not appear. Example: a
         * new Info starts Info{alipay_account='null', uid='null', and ends device_list=null}.
         * Nested values print through VipMedia.toString and the list's own toString, which calls
         * DeviceInfos.toString for each element.
         */
        @Override
        public String toString() {
            return "Info{" +
                    "alipay_account='" + alipay_account + '\'' +
                    ", uid='" + uid + '\'' +
                    ", username='" + username + '\'' +
                    ", realname='" + realname + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", wxpay_account='" + wxpay_account + '\'' +
                    ", sex=" + sex +
                    ", signature='" + signature + '\'' +
                    ", head_img='" + head_img + '\'' +
                    ", bg_img=" + bg_img +
                    ", location='" + location + '\'' +
                    ", relation=" + relation +
                    ", is_sys=" + is_sys +
                    ", is_admin=" + is_admin +
                    ", vip=" + vip +
                    ", vip_pending=" + vip_pending +
                    ", richs=" + richs +
                    ", charms=" + charms +
                    ", follows=" + follows +
                    ", fans=" + fans +
                    ", media=" + media +
                    ", vip_media=" + vip_media +
                    ", device_list=" + device_list +
                    '}';
        }

        /**
         * Three independent lists; any of them can be null while the others are set.
         */
        public static class VipMedia {

            private List<String> image;
            private List<String> video;
            private List<String> audio;

            public List<String> getAudio() {
                return audio;
            }

            public void setAudio(List<String> audio) {
                this.audio = audio;
            }

            public List<String> getImage() {
                return image;
            }

            public void setImage(List<String> image) {
                this.image = image;
            }

            public List<String> getVideo() {
                return video;
            }

            public void setVideo(List<String> video) {
                this.video = video;
            }

            /**
             * Lists audio first, then image, then video, which is not the declaration order; a
             * null list prints as null.
             */
            @Override
            public String toString() {
                return "VipMedia{" +
                        "audio=" + audio +
                        ", image=" + image +
                        ", video=" + video +
                        '}';
            }
        }

        /**
         * Has no toString override, so printing it shows the default Object form of class name and
         * hash code.
         */
        public static class IdInfo {
            private List<String> imgs;
            private String no;

            public List<String> getImgs() {
                return imgs;
            }

            public void setImgs(List<String> imgs) {
                this.imgs = imgs;
            }

            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }
        }
    }

    /**
     * Implements Serializable without declaring serialVersionUID, so the runtime computes one from
     * the class shape and changing its fields changes that value. It is static, so serializing it
     * does not pull in a UserInfo instance.
     */
    public static class DeviceInfos implements Serializable {

        /**
         * Not printed by toString; like link, it is reachable only through its accessors.
         */
        private int app_light;
        private int id;
        private String device_name;
        private String device_en_name;
        private String app_thumb;
        private String link;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public int getApp_light() {
            return app_light;
        }

        public void setApp_light(int app_light) {
            this.app_light = app_light;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDevice_name() {
            return device_name;
        }

        public void setDevice_name(String device_name) {
            this.device_name = device_name;
        }

        public String getDevice_en_name() {
            return device_en_name;
        }

        public void setDevice_en_name(String device_en_name) {
            this.device_en_name = device_en_name;
        }

        public String getApp_thumb() {
            return app_thumb;
        }

        public void setApp_thumb(String app_thumb) {
            this.app_thumb = app_thumb;
        }

        /**
         * Prints id, device_name, device_en_name and app_thumb; app_light and link are left out.
         * Example: a new instance prints DeviceInfos{id=0, device_name='null',
         * device_en_name='null', app_thumb='null'}.
         */
        @Override
        public String toString() {
            return "DeviceInfos{" +
                    "id=" + id +
                    ", device_name='" + device_name + '\'' +
                    ", device_en_name='" + device_en_name + '\'' +
                    ", app_thumb='" + app_thumb + '\'' +
                    '}';
        }
    }

}
