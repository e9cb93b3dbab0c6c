/*
 * Holds a snapshot made of three nested parts: a user part with a balance and a month day count, a
 * task part grouping five task kinds each with its own status fields, and a sign part with today's
 * flag and a list of date strings. Two top-level fields add another month day count and its
 * maximum. Nested objects stay null until filled, so chained calls such as getTask_info().getDay()
 * need null checks.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 赚金币：签到与任务完成情况
 */
public class EarnGoldBean implements Serializable {

    private UserInfoBean user_info;
    private TaskInfoBean task_info;
    private SignInfoBean sign_info;
    /**
     * month_keep_day appears twice, here as a String and in UserInfoBean as an int; they are
     * separate fields, so code must choose one source and convert types where it compares them.
     */
    private String month_keep_day;
    private int is_ua8x;
    private String month_max_keep_day;

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public TaskInfoBean getTask_info() {
        return task_info;
    }

    public SignInfoBean getSign_info() {
        return sign_info;
    }

    public String getMonth_keep_day() {
        return month_keep_day;
    }

    public int getIs_ua8x() {
        return is_ua8x;
    }

    public String getMonth_max_keep_day() {
        return month_max_keep_day;
    }

    public static class UserInfoBean implements Serializable {

        private String balance;
        private int month_keep_day;
        private String today_sign_get_balance;

        public String getBalance() {
            return balance;
        }

        public int getMonth_keep_day() {
            return month_keep_day;
        }

        public String getToday_sign_get_balance() {
            return today_sign_get_balance;
        }
    }

    public static class TaskInfoBean implements Serializable {

        private NoviceBean novice;
        private DayBean day;
        private AchievementBean achievement;
        private TryplayBean tryplay;
        private ActiveBean active;

        public NoviceBean getNovice() {
            return novice;
        }

        public DayBean getDay() {
            return day;
        }

        public AchievementBean getAchievement() {
            return achievement;
        }

        public TryplayBean getTryplay() {
            return tryplay;
        }

        public ActiveBean getActive() {
            return active;
        }

        /**
         * NoviceBean, DayBean and ActiveBean are separate classes with the same single int field,
         * so they cannot stand in for one another despite the matching shape.
         */
        public static class NoviceBean implements Serializable {

            private int completed;

            public int getCompleted() {
                return completed;
            }
        }

        public static class DayBean implements Serializable {

            private int completed;

            public int getCompleted() {
                return completed;
            }
        }

        public static class AchievementBean implements Serializable {

            /**
             * completed is an int while success_num and total are Strings, so a ratio such as 3 of
             * 10 needs both Strings parsed before any numeric comparison.
             */
            private int completed;
            private String success_num;
            private String total;

            public int getCompleted() {
                return completed;
            }

            public String getSuccess_num() {
                return success_num;
            }

            public String getTotal() {
                return total;
            }
        }

        public static class TryplayBean implements Serializable {

            private int is_has_some;

            public int getIs_has_some() {
                return is_has_some;
            }
        }

        public static class ActiveBean implements Serializable {

            private int completed;

            public int getCompleted() {
                return completed;
            }
        }
    }

    public static class SignInfoBean implements Serializable {

        private int today_issign;
        /**
         * Dates are plain Strings; comparing or sorting them as dates needs parsing with a format
         * that nothing here fixes.
         */
        private List<String> sign_date_list;

        public int getToday_issign() {
            return today_issign;
        }

        public List<String> getSign_date_list() {
            return sign_date_list;
        }
    }
}
