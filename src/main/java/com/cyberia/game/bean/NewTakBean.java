/*
 * Holds a task summary made of four top-level values plus a TaskInfoBean that groups named task
 * entries, each entry a small bean of five fields. Data flows only through setters and getters:
 * callers build nested entries, attach them to TaskInfoBean, attach that to this object, and read
 * values back the same way, with no call order and no checks. Every class here implements
 * Serializable, because Java serialization walks the whole graph and fails on any non-null member
 * that is not serializable. The entry beans share field names but not field types, so code that
 * reads one entry generically must check which type it holds.
 */
package com.cyberia.game.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared here or in any nested class, so changing any field of any of
 * these classes changes the derived version and stops older serialized bytes from reading back.
 */
public class NewTakBean implements Serializable {
    /**
     * Primitive int fields read 0 until set, so a 0 here cannot tell an unset value from an
     * explicit zero.
     */
    private int completed;

    private TaskInfoBean task_info;

    /**
     * The setters keep no relation between task_success_num and task_total_num; storing 5 and then
     * 3 leaves success above total, and readers that compute a ratio must guard against that and
     * against a total of 0.
     */
    private int task_success_num;

    private int task_total_num;

    private String type;

    /**
     * Declared static, so its instances hold no hidden reference to a NewTakBean and can be
     * created and serialized on their own.
     */
    public static class TaskInfoBean implements Serializable {
        private AuthenticationBean authentication;
        private AvatarBean avatar;
        /**
         * This field and Recharge100 and Recharge1000 start with a capital letter while their
         * accessors use getCumulativeSignIn and similar; JavaBeans introspection lowercases the
         * first letter, giving cumulativeSignIn, so tools that map by field name and tools that
         * map by accessor see keys that differ in case.
         */
        private CumulativeSignInBean CumulativeSignIn;
        private GoodCommentNewBean goodCommentNew;
        /**
         * Five fields (loginGame, publishArticle, qqkongjian, recharge, wxshare) share one nested
         * type, so an instance built for one of them can be set into any other without a compile
         * error.
         */
        private DouyinBean loginGame;
        private MobileBean mobile;
        private NicknameBean nickname;
        private PlayGameBean playGame;
        private DouyinBean publishArticle;
        private DouyinBean qqkongjian;
        /**
         * Distinct from Recharge100 and Recharge1000: this field uses the shared nested type,
         * while those two have their own types with a String total.
         */
        private DouyinBean recharge;
        private Recharge100Bean Recharge100;
        private Recharge1000Bean Recharge1000;
        private WeixinBean weixin;
        private DouyinBean wxshare;

        /**
         * These setters store exactly what is passed, null included, and do not copy the nested
         * bean, so a caller that later changes the bean it passed in also changes what this object
         * holds.
         */
        public void setCumulativeSignIn(CumulativeSignInBean CumulativeSignIn) {
            this.CumulativeSignIn = CumulativeSignIn;
        }

        public void setRecharge100(Recharge100Bean Recharge100) {
            this.Recharge100 = Recharge100;
        }

        public void setRecharge1000(Recharge1000Bean Recharge1000) {
            this.Recharge1000 = Recharge1000;
        }

        public Recharge100Bean getRecharge100() {
            return Recharge100;
        }

        public Recharge1000Bean getRecharge1000() {
            return Recharge1000;
        }

        public CumulativeSignInBean getCumulativeSignIn() {
            return CumulativeSignIn;
        }

        /**
         * None of the getters creates a missing entry: any entry never set comes back null, so
         * callers must null-check before reading its counters.
         */
        public AuthenticationBean getAuthentication() {
            return this.authentication;
        }

        public AvatarBean getAvatar() {
            return this.avatar;
        }

        public GoodCommentNewBean getGoodCommentNew() {
            return this.goodCommentNew;
        }

        public DouyinBean getLoginGame() {
            return this.loginGame;
        }

        public MobileBean getMobile() {
            return this.mobile;
        }

        public NicknameBean getNickname() {
            return this.nickname;
        }

        public PlayGameBean getPlayGame() {
            return this.playGame;
        }

        public DouyinBean getPublishArticle() {
            return this.publishArticle;
        }

        public DouyinBean getQqkongjian() {
            return this.qqkongjian;
        }

        public DouyinBean getRecharge() {
            return this.recharge;
        }

        public WeixinBean getWeixin() {
            return this.weixin;
        }

        public DouyinBean getWxshare() {
            return this.wxshare;
        }

        public void setAuthentication(AuthenticationBean authentication) {
            this.authentication = authentication;
        }

        public void setAvatar(AvatarBean avatar) {
            this.avatar = avatar;
        }

        public void setGoodCommentNew(GoodCommentNewBean goodCommentNew) {
            this.goodCommentNew = goodCommentNew;
        }

        public void setLoginGame(DouyinBean loginGame) {
            this.loginGame = loginGame;
        }

        public void setMobile(MobileBean mobile) {
            this.mobile = mobile;
        }

        public void setNickname(NicknameBean nickname) {
            this.nickname = nickname;
        }

        public void setPlayGame(PlayGameBean playGame) {
            this.playGame = playGame;
        }

        public void setPublishArticle(DouyinBean publishArticle) {
            this.publishArticle = publishArticle;
        }

        public void setQqkongjian(DouyinBean qqkongjian) {
            this.qqkongjian = qqkongjian;
        }

        public void setRecharge(DouyinBean recharge) {
            this.recharge = recharge;
        }

        public void setWeixin(WeixinBean weixin) {
            this.weixin = weixin;
        }

        public void setWxshare(DouyinBean wxshare) {
            this.wxshare = wxshare;
        }

        /**
         * Every nested entry class declares the same five fields (balance, completed, success_num,
         * taked, total); here all counters are int, so a new entry type copied from this one gets
         * int counters.
         */
        public static class AuthenticationBean implements Serializable {
            /**
             * balance is a String in every entry class, so it is stored as given, not parsed or
             * checked as a number.
             */
            private String balance;

            private int completed;

            private int success_num;

            /**
             * An int that reads 0 when never set; nothing ties it to completed, success_num or
             * total.
             */
            private int taked;

            private int total;

            public String getBalance() {
                return this.balance;
            }

            public int getCompleted() {
                return this.completed;
            }

            public int getSuccess_num() {
                return this.success_num;
            }

            public int getTaked() {
                return this.taked;
            }

            public int getTotal() {
                return this.total;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public void setCompleted(int completed) {
                this.completed = completed;
            }

            public void setSuccess_num(int success_num) {
                this.success_num = success_num;
            }

            public void setTaked(int taked) {
                this.taked = taked;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }

        /**
         * Same shape and types as AuthenticationBean, but a separate class, so one cannot be
         * passed where the other is expected even though they match field for field.
         */
        public static class AvatarBean implements Serializable {
            private String balance;

            private int completed;

            private int success_num;

            private int taked;

            private int total;

            public String getBalance() {
                return this.balance;
            }

            public int getCompleted() {
                return this.completed;
            }

            public int getSuccess_num() {
                return this.success_num;
            }

            public int getTaked() {
                return this.taked;
            }

            public int getTotal() {
                return this.total;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public void setCompleted(int completed) {
                this.completed = completed;
            }

            public void setSuccess_num(int success_num) {
                this.success_num = success_num;
            }

            public void setTaked(int taked) {
                this.taked = taked;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }

        /**
         * Unlike the int-only entries, total is a String here, so code that reads total across
         * entry types must convert it, and a non-numeric or null value is stored without
         * complaint.
         */
        public static class GoodCommentNewBean implements Serializable {
            private String balance;

            private int completed;

            private int success_num;

            private int taked;

            /**
             * Holding total as a String means a value such as "10" needs parsing before use in
             * arithmetic, and the int-typed total of other entries cannot be assigned to it
             * directly.
             */
            private String total;

            public String getBalance() {
                return this.balance;
            }

            public int getCompleted() {
                return this.completed;
            }

            public int getSuccess_num() {
                return this.success_num;
            }

            public int getTaked() {
                return this.taked;
            }

            public String getTotal() {
                return this.total;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public void setCompleted(int completed) {
                this.completed = completed;
            }

            public void setSuccess_num(int success_num) {
                this.success_num = success_num;
            }

            public void setTaked(int taked) {
                this.taked = taked;
            }

            public void setTotal(String total) {
                this.total = total;
            }
        }

        /**
         * All five counters except balance are int; this single type backs the five task fields
         * noted in TaskInfoBean, so changing it changes every one of them at once.
         */
        public static class DouyinBean implements Serializable {
            private String balance;

            private int completed;

            private int success_num;

            private int taked;

            private int total;

            public String getBalance() {
                return this.balance;
            }

            public int getCompleted() {
                return this.completed;
            }

            public int getSuccess_num() {
                return this.success_num;
            }

            public int getTaked() {
                return this.taked;
            }

            public int getTotal() {
                return this.total;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public void setCompleted(int completed) {
                this.completed = completed;
            }

            public void setSuccess_num(int success_num) {
                this.success_num = success_num;
            }

            public void setTaked(int taked) {
                this.taked = taked;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }

        /**
         * Same shape as AuthenticationBean with int counters; changes here do not affect the
         * matching classes, which must be edited one by one to keep their shapes aligned.
         */
        public static class MobileBean implements Serializable {
            private String balance;

            private int completed;

            private int success_num;

            private int taked;

            private int total;

            public String getBalance() {
                return this.balance;
            }

            public int getCompleted() {
                return this.completed;
            }

            public int getSuccess_num() {
                return this.success_num;
            }

            public int getTaked() {
                return this.taked;
            }

            public int getTotal() {
                return this.total;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public void setCompleted(int completed) {
                this.completed = completed;
            }

            public void setSuccess_num(int success_num) {
                this.success_num = success_num;
            }

            public void setTaked(int taked) {
                this.taked = taked;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }

        /**
         * Same int-counter shape as the entries above, kept as a separate type.
         */
        public static class NicknameBean implements Serializable {
            private String balance;

            private int completed;

            private int success_num;

            private int taked;

            private int total;

            public String getBalance() {
                return this.balance;
            }

            public int getCompleted() {
                return this.completed;
            }

            public int getSuccess_num() {
                return this.success_num;
            }

            public int getTaked() {
                return this.taked;
            }

            public int getTotal() {
                return this.total;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public void setCompleted(int completed) {
                this.completed = completed;
            }

            public void setSuccess_num(int success_num) {
                this.success_num = success_num;
            }

            public void setTaked(int taked) {
                this.taked = taked;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }

        /**
         * Same int-counter shape; an unset counter reads 0 and balance reads null.
         */
        public static class PlayGameBean implements Serializable {
            private String balance;

            private int completed;

            private int success_num;

            private int taked;

            private int total;

            public String getBalance() {
                return this.balance;
            }

            public int getCompleted() {
                return this.completed;
            }

            public int getSuccess_num() {
                return this.success_num;
            }

            public int getTaked() {
                return this.taked;
            }

            public int getTotal() {
                return this.total;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public void setCompleted(int completed) {
                this.completed = completed;
            }

            public void setSuccess_num(int success_num) {
                this.success_num = success_num;
            }

            public void setTaked(int taked) {
                this.taked = taked;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }

        /**
         * Same int-counter shape as the shared type used by five fields, but declared separately,
         * so the two types cannot be used in place of each other.
         */
        public static class WeixinBean implements Serializable {
            private String balance;

            private int completed;

            private int success_num;

            private int taked;

            private int total;

            public String getBalance() {
                return this.balance;
            }

            public int getCompleted() {
                return this.completed;
            }

            public int getSuccess_num() {
                return this.success_num;
            }

            public int getTaked() {
                return this.taked;
            }

            public int getTotal() {
                return this.total;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public void setCompleted(int completed) {
                this.completed = completed;
            }

            public void setSuccess_num(int success_num) {
                this.success_num = success_num;
            }

            public void setTaked(int taked) {
                this.taked = taked;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }

        /**
         * total is a String here, as in GoodCommentNewBean and Recharge1000Bean, while success_num
         * stays int.
         */
        public static class Recharge100Bean implements Serializable {
            private String balance;

            private int completed;

            private int success_num;

            private int taked;

            private String total;

            public String getBalance() {
                return this.balance;
            }

            public int getCompleted() {
                return this.completed;
            }

            public int getSuccess_num() {
                return this.success_num;
            }

            public int getTaked() {
                return this.taked;
            }

            public String getTotal() {
                return this.total;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public void setCompleted(int completed) {
                this.completed = completed;
            }

            public void setSuccess_num(int success_num) {
                this.success_num = success_num;
            }

            public void setTaked(int taked) {
                this.taked = taked;
            }

            public void setTotal(String total) {
                this.total = total;
            }
        }

        /**
         * Matches Recharge100Bean field for field, including the String total, yet the two types
         * cannot be assigned to each other.
         */
        public static class Recharge1000Bean implements Serializable {
            private String balance;

            private int completed;

            private int success_num;

            private int taked;

            private String total;

            public String getBalance() {
                return this.balance;
            }

            public int getCompleted() {
                return this.completed;
            }

            public int getSuccess_num() {
                return this.success_num;
            }

            public int getTaked() {
                return this.taked;
            }

            public String getTotal() {
                return this.total;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public void setCompleted(int completed) {
                this.completed = completed;
            }

            public void setSuccess_num(int success_num) {
                this.success_num = success_num;
            }

            public void setTaked(int taked) {
                this.taked = taked;
            }

            public void setTotal(String total) {
                this.total = total;
            }
        }

        /**
         * The only entry whose success_num is a String as well as total; code that compares
         * success_num against total here must parse both, while elsewhere success_num is read as
         * an int.
         */
        public static class CumulativeSignInBean implements Serializable {
            private String balance;

            private int completed;

            /**
             * Because this is a String, getSuccess_num returns null when unset rather than 0,
             * unlike the int success_num of every other entry.
             */
            private String success_num;

            private int taked;

            private String total;

            public String getBalance() {
                return this.balance;
            }

            public int getCompleted() {
                return this.completed;
            }

            public String getSuccess_num() {
                return this.success_num;
            }

            public int getTaked() {
                return this.taked;
            }

            public String getTotal() {
                return this.total;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public void setCompleted(int completed) {
                this.completed = completed;
            }

            public void setSuccess_num(String success_num) {
                this.success_num = success_num;
            }

            public void setTaked(int taked) {
                this.taked = taked;
            }

            public void setTotal(String total) {
                this.total = total;
            }
        }

    }

    /**
     * Returns the top-level completed value, which is separate from the completed field inside
     * each nested entry; nothing keeps the two in step.
     */
    public int getCompleted() {
        return this.completed;
    }

    /**
     * Returns null until setTask_info runs, so callers walking into nested entries must check this
     * first.
     */
    public TaskInfoBean getTask_info() {
        return this.task_info;
    }

    public int getTask_success_num() {
        return this.task_success_num;
    }

    public int getTask_total_num() {
        return this.task_total_num;
    }

    /**
     * type is kept as free text with no fixed set of allowed values, so any string, or null,
     * passes through unchanged.
     */
    public String getType() {
        return this.type;
    }

    public void setCompleted(int completed) {
        this.completed = completed;
    }

    /**
     * Stores the given TaskInfoBean by reference, so later edits to that instance through its own
     * setters show up when read back through getTask_info.
     */
    public void setTask_info(TaskInfoBean task_info) {
        this.task_info = task_info;
    }

    public void setTask_success_num(int task_success_num) {
        this.task_success_num = task_success_num;
    }

    public void setTask_total_num(int task_total_num) {
        this.task_total_num = task_total_num;
    }

    public void setType(String type) {
        this.type = type;
    }
}
