/*
 * Holds two independent offers side by side: a vip bean and a money_saving_card bean, each with
 * its own item list, end time, pay url and flag. Their item types are different classes:
 * VipBean.ItemsBean carries a privilege list and a grade name, while
 * MoneySavingCardBean.ItemsBeanX carries tips and a hot image. Prices and dates are Strings
 * throughout. Only PrivilegeBean has setters, so its entries can be edited in place, while
 * everything else keeps the values it was filled with.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 省钱卡与会员中心
 */
public class MoneySavingCardInfo implements Serializable {

    private VipBean vip;
    private MoneySavingCardBean money_saving_card;

    public VipBean getVip() {
        return vip;
    }

    public MoneySavingCardBean getMoney_saving_card() {
        return money_saving_card;
    }

    /**
     * The card offer; is_buy is a primitive boolean, so an absent value reads as false.
     */
    public static class MoneySavingCardBean implements Serializable {

        /**
         * ItemsBeanX is a different class from VipBean.ItemsBean, with tips and hot_img instead of
         * privileges.
         */
        private List<ItemsBeanX> items;
        private String end_date_time;
        private boolean is_buy;
        private String pay_url;

        public List<ItemsBeanX> getItems() {
            return items;
        }

        public String getEnd_date_time() {
            return end_date_time;
        }

        public boolean isIs_buy() {
            return is_buy;
        }

        public String getPay_url() {
            return pay_url;
        }

        public static class ItemsBeanX implements Serializable {

            private String desc;
            private String hot_img;
            /**
             * price is a String, so totals or comparisons need parsing first.
             */
            private String price;
            private String title;
            private String submit_button_title;
            private String tips;
            private String grade_id;
            /**
             * active defaults to false, and nothing here ensures that only one item in the list is
             * active.
             */
            private boolean active;

            public String getDesc() {
                return desc;
            }

            public String getHot_img() {
                return hot_img;
            }

            public String getPrice() {
                return price;
            }

            public String getTitle() {
                return title;
            }

            public String getSubmit_button_title() {
                return submit_button_title;
            }

            public String getTips() {
                return tips;
            }

            public String getGrade_id() {
                return grade_id;
            }

            public boolean isActive() {
                return active;
            }
        }
    }

    /**
     * The vip offer. Its grade_id and each item's grade_id are separate fields, and this class
     * enforces no link between them.
     */
    public static class VipBean implements Serializable {

        private List<ItemsBean> items;
        private String end_date_time;
        private String grade_id;
        /**
         * is_vip reads false when absent, and end_date_time above is a String that is never parsed
         * here.
         */
        private boolean is_vip;
        /**
         * Like the other money values, the birthday voucher amount is a String.
         */
        private String birthdayVoucherAmount;
        /**
         * Each pack is four strings with getters only.
         */
        private List<PacksBean> packs;
        private String pay_url;

        public List<ItemsBean> getItems() {
            return items;
        }

        public String getEnd_date_time() {
            return end_date_time;
        }

        public String getGrade_id() {
            return grade_id;
        }

        public boolean isIs_vip() {
            return is_vip;
        }

        public String getBirthdayVoucherAmount() {
            return birthdayVoucherAmount;
        }

        public List<PacksBean> getPacks() {
            return packs;
        }

        public String getPay_url() {
            return pay_url;
        }

        public static class ItemsBean implements Serializable {

            /**
             * Each item holds its own privilege list, so the same privilege can appear with
             * different active states under different grades.
             */
            private List<PrivilegeBean> privilege;
            private String grade_id;
            private String hot_title;
            private String submit_button_title;
            private String title;
            /**
             * give, like price, is a String.
             */
            private String give;
            private String grade_name;
            private String price;
            private boolean active;

            public List<PrivilegeBean> getPrivilege() {
                return privilege;
            }

            public String getGrade_id() {
                return grade_id;
            }

            public String getHot_title() {
                return hot_title;
            }

            public String getSubmit_button_title() {
                return submit_button_title;
            }

            public String getTitle() {
                return title;
            }

            public String getGive() {
                return give;
            }

            public String getGrade_name() {
                return grade_name;
            }

            public String getPrice() {
                return price;
            }

            public boolean isActive() {
                return active;
            }

            /**
             * The only bean in this file with setters, so privilege entries can be built or
             * changed in code on an existing instance, for example by flipping active.
             */
            public static class PrivilegeBean implements Serializable {

                private boolean active;
                private String title;
                private String name;

                public boolean isActive() {
                    return active;
                }

                public String getTitle() {
                    return title;
                }

                public String getName() {
                    return name;
                }

                public void setActive(boolean active) {
                    this.active = active;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }

        /**
         * A read-only pack record of four strings.
         */
        public static class PacksBean implements Serializable {

            private String gamename;
            private String appid;
            private String logo;
            private String packname;

            public String getGamename() {
                return gamename;
            }

            public String getAppid() {
                return appid;
            }

            public String getLogo() {
                return logo;
            }

            public String getPackname() {
                return packname;
            }
        }
    }
}
