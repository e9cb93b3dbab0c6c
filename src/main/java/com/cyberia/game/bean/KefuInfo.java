/*
 * Holds a support-contact payload: a complaint_tel string, a list of FaqBean groups and a single
 * KefuInfoBean of contact channels. FaqBean nests its own list of ItemsBean entries, which gives a
 * two-level structure of group text over items. Every class here, including the nested ones,
 * implements Serializable, so the whole tree can go through Java serialization as long as the List
 * objects set into it are serializable. Accessors store and return references unchanged, with no
 * validation.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

public class KefuInfo implements Serializable {

    private String complaint_tel;
    /**
     * getFaq returns null until setFaq is called, so iterating the result without a null check
     * throws NullPointerException.
     */
    private List<FaqBean> faq;
    private KefuInfoBean kefu_info;

    public String getComplaint_tel() {
        return complaint_tel;
    }

    public List<FaqBean> getFaq() {
        return faq;
    }

    public KefuInfoBean getKefu_info() {
        return kefu_info;
    }

    public void setComplaint_tel(String complaint_tel) {
        this.complaint_tel = complaint_tel;
    }

    public void setFaq(List<FaqBean> faq) {
        this.faq = faq;
    }

    public void setKefu_info(KefuInfoBean kefu_info) {
        this.kefu_info = kefu_info;
    }

    /**
     * Each group keeps its own items list by reference. Nothing copies or owns the ItemsBean
     * objects, so the same instance placed in two groups is shared by both.
     */
    public static class FaqBean implements Serializable{

        private List<ItemsBean> items;
        private String text;

        public List<ItemsBean> getItems() {
            return items;
        }

        public String getText() {
            return text;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setText(String text) {
            this.text = text;
        }

        /**
         * Holds just the two strings a and q. Each is set and read on its own, and nothing links
         * one to the other beyond sharing this object.
         */
        public static class ItemsBean implements Serializable{

            private String a;
            private String q;

            public String getA() {
                return a;
            }

            public String getQ() {
                return q;
            }

            public void setA(String a) {
                this.a = a;
            }

            public void setQ(String q) {
                this.q = q;
            }
        }
    }

    /**
     * Every contact field is an independent String that stays null until its setter runs. No field
     * is derived from or checked against another; for example, qq_group_key is never compared with
     * qq_group.
     */
    public static class KefuInfoBean implements Serializable{

        private String email;
        private String facebook_link;
        private String facebook_name;
        private String kefu_weixin;
        private String line_name;
        /**
         * Kept as free text; nothing here parses it into a time range.
         */
        private String online_time;
        private String qq;
        private String qq_group;
        private String qq_group_key;
        private String tel;
        /**
         * The id and title for this channel are set separately and can disagree, or one can be set
         * without the other; this bean does not pair them.
         */
        private String wechat_public_number_id;
        private String wechat_public_number_title;

        public String getEmail() {
            return email;
        }

        public String getFacebook_link() {
            return facebook_link;
        }

        public String getFacebook_name() {
            return facebook_name;
        }

        public String getKefu_weixin() {
            return kefu_weixin;
        }

        public String getLine_name() {
            return line_name;
        }

        public String getOnline_time() {
            return online_time;
        }

        public String getQq() {
            return qq;
        }

        public String getQq_group() {
            return qq_group;
        }

        public String getQq_group_key() {
            return qq_group_key;
        }

        public String getTel() {
            return tel;
        }

        public String getWechat_public_number_id() {
            return wechat_public_number_id;
        }

        public String getWechat_public_number_title() {
            return wechat_public_number_title;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFacebook_link(String facebook_link) {
            this.facebook_link = facebook_link;
        }

        public void setFacebook_name(String facebook_name) {
            this.facebook_name = facebook_name;
        }

        public void setKefu_weixin(String kefu_weixin) {
            this.kefu_weixin = kefu_weixin;
        }

        public void setLine_name(String line_name) {
            this.line_name = line_name;
        }

        public void setOnline_time(String online_time) {
            this.online_time = online_time;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public void setQq_group(String qq_group) {
            this.qq_group = qq_group;
        }

        public void setQq_group_key(String qq_group_key) {
            this.qq_group_key = qq_group_key;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setWechat_public_number_id(String wechat_public_number_id) {
            this.wechat_public_number_id = wechat_public_number_id;
        }

        public void setWechat_public_number_title(String wechat_public_number_title) {
            this.wechat_public_number_title = wechat_public_number_title;
        }
    }
}
