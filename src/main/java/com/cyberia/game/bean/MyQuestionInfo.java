/*
 * Holds one page of question-and-answer entries with paging state. Each listinfo row carries the
 * question, the asking user's profile, the related game with a nested thumbnail holder, and an
 * AnswersBean with a list of answer texts plus a count. The answer count is a separate string from
 * the list, so nothing here makes it equal the list's size.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 个人主页：提问与回答
 */
public class MyQuestionInfo implements Serializable {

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
         * answers may be null, so reading its list or count needs a check first.
         */
        private AnswersBean answers;
        private String question;
        private String game_name;
        private String time;
        private String user_id;
        private String content;
        private GameImageBean game_image;
        private String user_icon;
        private String user_level;
        private String user_nickname;
        /**
         * played is a primitive boolean, so an absent value reads as false.
         */
        private boolean played;
        private String game_classify_name;
        private String question_id;
        /**
         * Both id and question_id are kept; this class does not relate them.
         */
        private String id;

        public AnswersBean getAnswers() {
            return answers;
        }

        public String getQuestion() {
            return question;
        }

        public String getGame_name() {
            return game_name;
        }

        public String getTime() {
            return time;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getContent() {
            return content;
        }

        public GameImageBean getGame_image() {
            return game_image;
        }

        public String getUser_icon() {
            return user_icon;
        }

        public String getUser_level() {
            return user_level;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public boolean isPlayed() {
            return played;
        }

        public String getGame_classify_name() {
            return game_classify_name;
        }

        public String getQuestion_id() {
            return question_id;
        }

        public String getId() {
            return id;
        }

        public static class AnswersBean implements Serializable {

            private List<ListBean> list;
            /**
             * count is a string, so turning it into a number needs parsing and handling of null or
             * non-numeric values.
             */
            private String count;

            public List<ListBean> getList() {
                return list;
            }

            public String getCount() {
                return count;
            }

            /**
             * Each answer item keeps only its text content.
             */
            public static class ListBean implements Serializable {

                private String content;

                public String getContent() {
                    return content;
                }
            }
        }

        public static class GameImageBean implements Serializable {

            private String thumb;

            public String getThumb() {
                return thumb;
            }
        }
    }
}
