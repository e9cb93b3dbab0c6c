/*
 * Pairs two independent lists, one of groups as GrouplistBean and one of themes as ThemelistBean,
 * both null until set and stored by reference. Only GrouplistBean implements the adapter library's
 * MultiItemEntity, with a fixed item type of 1, so only groups are ready for a multi-item adapter.
 * Both types are Serializable, as is the wrapper.
 */
package com.cyberia.game.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class RecommendedGroupChatAndTopicBean implements Serializable {

    private List<GrouplistBean> grouplist;
    private List<ThemelistBean> themelist;

    public List<GrouplistBean> getGrouplist() {
        return grouplist;
    }

    public List<ThemelistBean> getThemelist() {
        return themelist;
    }

    public void setGrouplist(List<GrouplistBean> grouplist) {
        this.grouplist = grouplist;
    }

    public void setThemelist(List<ThemelistBean> themelist) {
        this.themelist = themelist;
    }

    /**
     * One theme row. Every field except themename is an int, including createtime and
     * createuserid, so values above 2147483647 cannot be stored here, and int arithmetic wraps on
     * overflow: 2147483647 + 1 gives -2147483648.
     */
    public static class ThemelistBean implements Serializable {

        private int createtime;
        private int createuserid;
        private int id;
        /**
         * An int flag rather than a boolean, so code reading it compares numbers, and it reads 0
         * when unset.
         */
        private int is_recommend;
        /**
         * Only stored; nothing in this class orders themelist by it.
         */
        private int sort;
        private int status;
        private String themename;

        public int getCreatetime() {
            return createtime;
        }

        public int getCreateuserid() {
            return createuserid;
        }

        public int getId() {
            return id;
        }

        public int getIs_recommend() {
            return is_recommend;
        }

        public int getSort() {
            return sort;
        }

        public int getStatus() {
            return status;
        }

        public String getThemename() {
            return themename;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public void setCreateuserid(int createuserid) {
            this.createuserid = createuserid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_recommend(int is_recommend) {
            this.is_recommend = is_recommend;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setThemename(String themename) {
            this.themename = themename;
        }
    }

    /**
     * One group row. groupid is an int while easemobgroupid is a String; they are separate
     * identifiers kept side by side. current_number is a String, so it must be parsed before any
     * arithmetic.
     */
    public static class GrouplistBean implements MultiItemEntity, Serializable {

        private String current_number;
        private String description;
        private String easemobgroupid;
        private int groupid;
        private String iconSmall;
        private String labels;
        private String name;
        private String roomRule;

        public String getCurrent_number() {
            return current_number;
        }

        public String getDescription() {
            return description;
        }

        public String getEasemobgroupid() {
            return easemobgroupid;
        }

        public int getGroupid() {
            return groupid;
        }

        public String getIconSmall() {
            return iconSmall;
        }

        public String getLabels() {
            return labels;
        }

        public String getName() {
            return name;
        }

        public String getRoomRule() {
            return roomRule;
        }

        public void setCurrent_number(String current_number) {
            this.current_number = current_number;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEasemobgroupid(String easemobgroupid) {
            this.easemobgroupid = easemobgroupid;
        }

        public void setGroupid(int groupid) {
            this.groupid = groupid;
        }

        public void setIconSmall(String iconSmall) {
            this.iconSmall = iconSmall;
        }

        public void setLabels(String labels) {
            this.labels = labels;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRoomRule(String roomRule) {
            this.roomRule = roomRule;
        }

        /**
         * Returns the constant 1 for every group, so a multi-item adapter places all groups under
         * one layout.
         */
        @Override
        public int getItemType() {
            return 1;
        }
    }
}
