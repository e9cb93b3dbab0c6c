/*
 * Groups the holders for the sections of a home feed. Each nested static class pairs a header of
 * title, tips and title_image with a typed list whose element type comes from
 * HomeListBean.ListBeanX, and most of them also hold a HomeListBean.ListBeanX field. The outer
 * HomeBean declares no fields and serves only as a namespace; its Serializable marker does not
 * reach the nested classes, which declare no interface of their own. Most fields are public and
 * also have getters and setters, so either path writes the same value. Fields marked private can
 * only be reached through their accessors.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

public class HomeBean implements Serializable {

    /**
     * With no listBeanX field, this class carries only the header and its YouLikeGameslistBean
     * list.
     */
    public static class KNXHBean {
        public String title;
        public List<HomeListBean.ListBeanX.YouLikeGameslistBean> list;
        public String tips;
        public String title_image;

        /**
         * Returns the stored list itself, so additions or removals through this reference change
         * the bean's contents. It is null until setList is called or the public field is assigned.
         */
        public List<HomeListBean.ListBeanX.YouLikeGameslistBean> getList() {
            return list;
        }

        public String getTips() {
            return tips;
        }

        public String getTitle() {
            return title;
        }

        public String getTitle_image() {
            return title_image;
        }

        public void setList(List<HomeListBean.ListBeanX.YouLikeGameslistBean> list) {
            this.list = list;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        /**
         * Has the same effect as assigning the public title field directly; neither path checks
         * for null or empty text.
         */
        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitle_image(String title_image) {
            this.title_image = title_image;
        }
    }

    /**
     * The three ZTBean classes share a ProjectGameslistBean list type, so any one list can fill
     * any of them. This variant adds private outstyle, top_image and game_info to the shared
     * header, list and listBeanX.
     */
    public static class ZTBean1 {
        public String title;
        /**
         * Private, unlike title, list and tips, so only setOutstyle can write it; code that
         * assigns fields directly cannot reach it.
         */
        private String outstyle;
        public List<HomeListBean.ListBeanX.ProjectGameslistBean> list;
        public String tips;
        public String title_image;
        /**
         * Stored next to list, but the two are set independently and nothing in this class relates
         * them.
         */
        public HomeListBean.ListBeanX listBeanX;
        private String top_image;
        /**
         * Stays null until setGame_info is called; getGame_info returns it unchanged.
         */
        private HomeListBean.ListBeanX.GameInfoBean game_info;

        public HomeListBean.ListBeanX.GameInfoBean getGame_info() {
            return game_info;
        }

        public void setGame_info(HomeListBean.ListBeanX.GameInfoBean game_info) {
            this.game_info = game_info;
        }

        public String getTop_image() {
            return top_image;
        }

        public void setTop_image(String top_image) {
            this.top_image = top_image;
        }

        public String getOutstyle() {
            return outstyle;
        }

        public void setOutstyle(String outstyle) {
            this.outstyle = outstyle;
        }

        public HomeListBean.ListBeanX getListBeanX() {
            return listBeanX;
        }

        public void setListBeanX(HomeListBean.ListBeanX listBeanX) {
            this.listBeanX = listBeanX;
        }

        public List<HomeListBean.ListBeanX.ProjectGameslistBean> getList() {
            return list;
        }

        public void setList(List<HomeListBean.ListBeanX.ProjectGameslistBean> list) {
            this.list = list;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle_image() {
            return title_image;
        }

        public void setTitle_image(String title_image) {
            this.title_image = title_image;
        }
    }

    /**
     * Same members as ZTBean1 except game_info. Code that moves data from ZTBean1 or ZTBean3 into
     * this class has no place to put that value.
     */
    public static class ZTBean2 {
        public String title;
        private String outstyle;
        public List<HomeListBean.ListBeanX.ProjectGameslistBean> list;
        public String tips;
        /**
         * Private here and in ZTBean1, but public in ZTBean3, so a direct write to top_image
         * compiles only against ZTBean3.
         */
        private String top_image;
        public String title_image;
        /**
         * As in the other variants, it is set separately from list, so the two can hold unrelated
         * data.
         */
        public HomeListBean.ListBeanX listBeanX;

        public HomeListBean.ListBeanX getListBeanX() {
            return listBeanX;
        }

        public void setListBeanX(HomeListBean.ListBeanX listBeanX) {
            this.listBeanX = listBeanX;
        }

        public String getTop_image() {
            return top_image;
        }

        public void setTop_image(String top_image) {
            this.top_image = top_image;
        }

        public String getOutstyle() {
            return outstyle;
        }

        public void setOutstyle(String outstyle) {
            this.outstyle = outstyle;
        }

        public List<HomeListBean.ListBeanX.ProjectGameslistBean> getList() {
            return list;
        }

        public void setList(List<HomeListBean.ListBeanX.ProjectGameslistBean> list) {
            this.list = list;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle_image() {
            return title_image;
        }

        public void setTitle_image(String title_image) {
            this.title_image = title_image;
        }
    }

    /**
     * Declares the same eight members as ZTBean1. The only access difference is that top_image is
     * a public field here.
     */
    public static class ZTBean3 {
        private String outstyle;
        public List<HomeListBean.ListBeanX.ProjectGameslistBean> list;
        public String tips;
        public String title_image;
        public HomeListBean.ListBeanX listBeanX;
        /**
         * Public, so it can be assigned without setTop_image, and both paths store the same value.
         */
        public String top_image;
        public String title;
        /**
         * Private, so only setGame_info writes it; it stays null until that call.
         */
        private HomeListBean.ListBeanX.GameInfoBean game_info;

        public HomeListBean.ListBeanX.GameInfoBean getGame_info() {
            return game_info;
        }

        public void setGame_info(HomeListBean.ListBeanX.GameInfoBean game_info) {
            this.game_info = game_info;
        }

        public HomeListBean.ListBeanX getListBeanX() {
            return listBeanX;
        }

        public void setListBeanX(HomeListBean.ListBeanX listBeanX) {
            this.listBeanX = listBeanX;
        }

        public String getOutstyle() {
            return outstyle;
        }

        public void setOutstyle(String outstyle) {
            this.outstyle = outstyle;
        }

        public List<HomeListBean.ListBeanX.ProjectGameslistBean> getList() {
            return list;
        }

        public void setList(List<HomeListBean.ListBeanX.ProjectGameslistBean> list) {
            this.list = list;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getTop_image() {
            return top_image;
        }

        public void setTop_image(String top_image) {
            this.top_image = top_image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle_image() {
            return title_image;
        }

        public void setTitle_image(String title_image) {
            this.title_image = title_image;
        }
    }

    /**
     * Holds the header, a HotCategorylistBean list and listBeanX, with no outstyle, top_image or
     * game_info.
     */
    public static class RMFLBean {
        public String title;
        public List<HomeListBean.ListBeanX.HotCategorylistBean> list;
        public String tips;
        public String title_image;
        public HomeListBean.ListBeanX listBeanX;

        /**
         * Returns the stored reference, or null if neither the setter nor a direct assignment has
         * run.
         */
        public HomeListBean.ListBeanX getListBeanX() {
            return listBeanX;
        }

        public void setListBeanX(HomeListBean.ListBeanX listBeanX) {
            this.listBeanX = listBeanX;
        }

        public List<HomeListBean.ListBeanX.HotCategorylistBean> getList() {
            return list;
        }

        public void setList(List<HomeListBean.ListBeanX.HotCategorylistBean> list) {
            this.list = list;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle_image() {
            return title_image;
        }

        public void setTitle_image(String title_image) {
            this.title_image = title_image;
        }
    }

    /**
     * Same shape as RMFLBean, with a VideoListlistBean list in place of the category list.
     */
    public static class SPBean {
        public String title;
        public List<HomeListBean.ListBeanX.VideoListlistBean> list;
        public String tips;
        public String title_image;
        public HomeListBean.ListBeanX listBeanX;

        public HomeListBean.ListBeanX getListBeanX() {
            return listBeanX;
        }

        public void setListBeanX(HomeListBean.ListBeanX listBeanX) {
            this.listBeanX = listBeanX;
        }

        /**
         * Hands back the list reference it holds, so a caller that edits the list also edits this
         * section.
         */
        public List<HomeListBean.ListBeanX.VideoListlistBean> getList() {
            return list;
        }

        public void setList(List<HomeListBean.ListBeanX.VideoListlistBean> list) {
            this.list = list;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle_image() {
            return title_image;
        }

        public void setTitle_image(String title_image) {
            this.title_image = title_image;
        }
    }

    /**
     * Holds only the header and a RecommendGameslistBean list; like KNXHBean and RMTJBean, it has
     * no listBeanX field.
     */
    public static class JPHYBean {
        public String title;
        public List<HomeListBean.ListBeanX.RecommendGameslistBean> list;
        public String tips;
        public String title_image;

        public List<HomeListBean.ListBeanX.RecommendGameslistBean> getList() {
            return list;
        }

        public void setList(List<HomeListBean.ListBeanX.RecommendGameslistBean> list) {
            this.list = list;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle_image() {
            return title_image;
        }

        public void setTitle_image(String title_image) {
            this.title_image = title_image;
        }
    }

    /**
     * Same shape as RMFLBean, with a DiycategorylistBean list.
     */
    public static class HHBean {
        public String title;
        public List<HomeListBean.ListBeanX.DiycategorylistBean> list;
        public String tips;
        public String title_image;
        public HomeListBean.ListBeanX listBeanX;

        public HomeListBean.ListBeanX getListBeanX() {
            return listBeanX;
        }

        public void setListBeanX(HomeListBean.ListBeanX listBeanX) {
            this.listBeanX = listBeanX;
        }

        public List<HomeListBean.ListBeanX.DiycategorylistBean> getList() {
            return list;
        }

        /**
         * Stores the given reference as is; passing null clears the section's list, and nothing
         * here replaces it with an empty one.
         */
        public void setList(List<HomeListBean.ListBeanX.DiycategorylistBean> list) {
            this.list = list;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle_image() {
            return title_image;
        }

        public void setTitle_image(String title_image) {
            this.title_image = title_image;
        }
    }

    /**
     * Same shape as RMFLBean, with a ReserverGameslistBean list.
     */
    public static class XYYYBean {
        public String title;
        public List<HomeListBean.ListBeanX.ReserverGameslistBean> list;
        public String tips;
        public String title_image;
        public HomeListBean.ListBeanX listBeanX;

        public HomeListBean.ListBeanX getListBeanX() {
            return listBeanX;
        }

        public void setListBeanX(HomeListBean.ListBeanX listBeanX) {
            this.listBeanX = listBeanX;
        }

        public List<HomeListBean.ListBeanX.ReserverGameslistBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list object, so a later change to that list by the caller shows
         * through getList.
         */
        public void setList(List<HomeListBean.ListBeanX.ReserverGameslistBean> list) {
            this.list = list;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle_image() {
            return title_image;
        }

        public void setTitle_image(String title_image) {
            this.title_image = title_image;
        }
    }

    /**
     * Holds the header and a HotGameslistBean list, with no listBeanX. As in every section class
     * here, the list is stored and returned uncopied.
     */
    public static class RMTJBean {
        public String title;
        public List<HomeListBean.ListBeanX.HotGameslistBean> list;
        public String tips;
        public String title_image;

        public List<HomeListBean.ListBeanX.HotGameslistBean> getList() {
            return list;
        }

        public void setList(List<HomeListBean.ListBeanX.HotGameslistBean> list) {
            this.list = list;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle_image() {
            return title_image;
        }

        /**
         * Stores the text as given; nothing checks whether it is empty or null.
         */
        public void setTitle_image(String title_image) {
            this.title_image = title_image;
        }
    }
}
