/*
 * Holds a paged list of question entries, each with author details, text, an official marker, a
 * played flag and a nested answers block carrying its own count and list of answer items. The
 * count is a String held beside the list, a separate value from the list's size. Every level
 * exposes getters only.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 游戏问答列表
 */
public class GameAnswerInfo implements Serializable {

    private List<listinfo> list;
    private PaginatedBean paginated;

    public List<listinfo> getList() {
        return list;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public static class listinfo implements Serializable {

        /**
         * answersinfo is the nested class below; its count and its list are filled separately, so
         * a count of "5" next to a two-item list is possible and code should not assume they
         * match.
         */
        private answersinfo answers;
        private String user_level;
        private String question;
        private String time;
        private String user_nickname;
        private String user_icon;
        private String user_id;
        private String content;
        private String id;
        private String is_official;
        private boolean played;

        public answersinfo getAnswers() {
            return answers;
        }

        public String getUser_level() {
            return user_level;
        }

        public String getQuestion() {
            return question;
        }

        public String getTime() {
            return time;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_icon() {
            return user_icon;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getIs_official() {
            return is_official;
        }

        public boolean isPlayed() {
            return played;
        }

        public static class answersinfo implements Serializable {

            private String count;
            private List<listdata> list;

            public String getCount() {
                return count;
            }

            public List<listdata> getList() {
                return list;
            }

            /**
             * Each answer item carries only content and is_official, both Strings.
             */
            public static class listdata implements Serializable {

                private String content;
                private String is_official;

                public String getContent() {
                    return content;
                }

                public String getIs_official() {
                    return is_official;
                }
            }
        }
    }
}
