/*
 * Holds one page of voucher listings as plain mutable data: a title, a list of ListBean entries
 * and a PaginatedBean. Each entry nests a GameInfoBean, which in turn nests a GamaSizeBean and a
 * GameImageBean. Values are stored and returned exactly as given, and no method validates, parses
 * or copies anything, so callers walk the tree top-down through getters and must handle null at
 * every level. Unlike the post and group beans beside it, none of these classes implements
 * Serializable.
 */
package com.cyberia.game.bean;

import java.util.List;

public class NewVoucherList {
    /**
     * Starts as null, not as an empty list.
     */
    private List<ListBean> list;
    private PaginatedBean paginated;
    private String title;

    /**
     * Returns the stored reference itself, so adding or removing items through the result changes
     * this object's list.
     */
    public List<ListBean> getList() {
        return list;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Stores the caller's list without copying it, so later changes the caller makes to that list
     * show up here.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPaginated(PaginatedBean paginated) {
        this.paginated = paginated;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One voucher entry. Every field except game_info is a String, including amounts, totals,
     * times and the is_received flag, so callers must parse values before doing arithmetic or
     * comparisons. String order is not numeric order: "10".compareTo("9") is negative, so sorting
     * amounts as text puts 10 before 9.
     */
    public static class ListBean {
        private String amount;
        private String count_amount;
        /**
         * start_time and end_time are text, so comparing them as strings orders them by time only
         * if every value uses the same fixed-width format.
         */
        private String end_time;
        /**
         * Separate from game_info.game_id, and nothing here keeps the two equal; the same holds
         * for game_name beside game_info.game_name.
         */
        private String game_id;
        /**
         * Null until setGame_info is called, so reading any nested game detail needs a null check
         * first.
         */
        private GameInfoBean game_info;
        private String game_name;
        private String game_types;
        private String id;
        /**
         * A String rather than a boolean, so code that reads it compares text and cannot rely on
         * true or false defaults.
         */
        private String is_received;
        private String meet_amount;
        private String name;
        private String received_total;
        private String start_time;
        /**
         * Stored independently of total and received_total. No code here derives one from the
         * others, so any arithmetic relation among them holds only if the data that fills them is
         * consistent.
         */
        private String surplus_total;
        private String total;
        private String total_amount;
        private String use_type;

        public String getAmount() {
            return amount;
        }

        public String getCount_amount() {
            return count_amount;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getGame_id() {
            return game_id;
        }

        public GameInfoBean getGame_info() {
            return game_info;
        }

        public String getGame_name() {
            return game_name;
        }

        public String getGame_types() {
            return game_types;
        }

        public String getId() {
            return id;
        }

        public String getIs_received() {
            return is_received;
        }

        public String getMeet_amount() {
            return meet_amount;
        }

        public String getName() {
            return name;
        }

        public String getReceived_total() {
            return received_total;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getSurplus_total() {
            return surplus_total;
        }

        public String getTotal() {
            return total;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getUse_type() {
            return use_type;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCount_amount(String count_amount) {
            this.count_amount = count_amount;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setGame_id(String game_id) {
            this.game_id = game_id;
        }

        public void setGame_info(GameInfoBean game_info) {
            this.game_info = game_info;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public void setGame_types(String game_types) {
            this.game_types = game_types;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_received(String is_received) {
            this.is_received = is_received;
        }

        public void setMeet_amount(String meet_amount) {
            this.meet_amount = meet_amount;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setReceived_total(String received_total) {
            this.received_total = received_total;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setSurplus_total(String surplus_total) {
            this.surplus_total = surplus_total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public void setUse_type(String use_type) {
            this.use_type = use_type;
        }

        /**
         * Game details attached to a voucher. has_voucher is the only primitive field and reads
         * false when it was never set, while every other field reads null until set.
         */
        public static class GameInfoBean {
            private String discount;
            private GamaSizeBean gama_size;
            private String game_classify_type;
            private String game_desc;
            private String game_id;
            private GameImageBean game_image;
            private String game_name;
            private String game_species_type;
            /**
             * A list of strings stored by reference, null until setGame_ur_list is called.
             */
            private List<String> game_ur_list;
            private boolean has_voucher;
            private String howManyPlay;
            private String introduction;
            private String label;
            private String maiyou_gameid;
            private String video_url;

            public String getDiscount() {
                return discount;
            }

            public GamaSizeBean getGama_size() {
                return gama_size;
            }

            public String getGame_classify_type() {
                return game_classify_type;
            }

            public String getGame_desc() {
                return game_desc;
            }

            public String getGame_id() {
                return game_id;
            }

            public GameImageBean getGame_image() {
                return game_image;
            }

            public String getGame_name() {
                return game_name;
            }

            public String getGame_species_type() {
                return game_species_type;
            }

            public List<String> getGame_ur_list() {
                return game_ur_list;
            }

            public String getHowManyPlay() {
                return howManyPlay;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getLabel() {
                return label;
            }

            public String getMaiyou_gameid() {
                return maiyou_gameid;
            }

            public String getVideo_url() {
                return video_url;
            }

            /**
             * Boolean getter built from the field name as written, so JavaBeans introspection
             * reports a property named has_voucher.
             */
            public boolean isHas_voucher() {
                return has_voucher;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public void setGama_size(GamaSizeBean gama_size) {
                this.gama_size = gama_size;
            }

            public void setGame_classify_type(String game_classify_type) {
                this.game_classify_type = game_classify_type;
            }

            public void setGame_desc(String game_desc) {
                this.game_desc = game_desc;
            }

            public void setGame_id(String game_id) {
                this.game_id = game_id;
            }

            public void setGame_image(GameImageBean game_image) {
                this.game_image = game_image;
            }

            public void setGame_name(String game_name) {
                this.game_name = game_name;
            }

            public void setGame_species_type(String game_species_type) {
                this.game_species_type = game_species_type;
            }

            public void setGame_ur_list(List<String> game_ur_list) {
                this.game_ur_list = game_ur_list;
            }

            public void setHas_voucher(boolean has_voucher) {
                this.has_voucher = has_voucher;
            }

            public void setHowManyPlay(String howManyPlay) {
                this.howManyPlay = howManyPlay;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setMaiyou_gameid(String maiyou_gameid) {
                this.maiyou_gameid = maiyou_gameid;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            /**
             * Two size values, one per platform, kept as strings; no unit or format is enforced,
             * so callers must parse them before any comparison or sum.
             */
            public static class GamaSizeBean {
                private String android_size;
                private String ios_size;

                public String getAndroid_size() {
                    return android_size;
                }

                public String getIos_size() {
                    return ios_size;
                }

                public void setAndroid_size(String android_size) {
                    this.android_size = android_size;
                }

                public void setIos_size(String ios_size) {
                    this.ios_size = ios_size;
                }
            }

            /**
             * Two image references, source and thumb, kept as unchecked strings.
             */
            public static class GameImageBean {
                private String source;
                private String thumb;

                public String getSource() {
                    return source;
                }

                public String getThumb() {
                    return thumb;
                }

                public void setSource(String source) {
                    this.source = source;
                }

                public void setThumb(String thumb) {
                    this.thumb = thumb;
                }
            }
        }
    }
}
