package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's server, account area: verification codes, login and registration (and the
 * activity entry the register screen fetches), the member's profile, real name, avatar, phone and
 * password.
 */
public class AccountArea extends Area {

    /**
     * One-time SMS-login tickets for a phone with several accounts: ticket → phone.
     */
    private final Map<String, String> ticks = new HashMap<>();

    AccountArea(StandInServer server) {
        super(server);
        on("base/tool/getVerifyCode", this::getVerifyCode);
        on("user/user/login", this::login);
        on("user/user/getMemberInfo", this::getMemberInfo);
        on("user/user/register", this::register);
        on("base/activity/getActivity", request -> catalogue.object("activity"));
        on("smsLogin", this::smsLogin);
        on("tickLogin", this::tickLogin);
        on("user/user/forgetPwd", this::forgetPwd);
        on("user/user/modifyPwd", this::modifyPwd);
        on("setPassword", this::setPassword);
        on("user/user/bindPhone", this::bindPhone);
        on("getAreaList", request -> catalogue.array("area_codes"));
        on("user/user/editMemberInfo", this::editMemberInfo);
        on("user/user/uploadAvatar", this::uploadAvatar);
        on("accountCancel/getIndexData", this::accountCancelIndex);
        on("accountCancel/submit", this::accountCancel);
    }

    /**
     * A phone as the screens send it: "86-13800000000" (area code, dash, number) or the number. The
     * home area code 86 is dropped, so an account's phone is the bare number for China and
     * "852-…" for other areas.
     */
    static String phone(String sent) {
        return sent.startsWith("86-") ? sent.substring(3) : sent;
    }

    /**
     * Makes a code for the phone (logged, no SMS). "mobile" is the phone, RAND + base64(phone) from
     * the login and register screens, or "1" for the caller's bound phone; type "01" (register) needs
     * a phone no account has; types "08" (SMS login) and "02" (forgotten password) a phone an account
     * is bound to; "03" (bind a phone) any phone.
     */
    private Object getVerifyCode(Request request) {
        String phone = "1".equals(request.str("mobile")) ? request.requireUser().mobile : phone(request.unmasked("mobile"));
        if (phone.isEmpty()) {
            throw new Refusal("请先绑定手机号");
        }
        if (!phone.matches("([0-9]{1,4}-)?[0-9]{5,15}")) {
            throw new Refusal("手机号格式不正确");
        }
        if ("01".equals(request.str("type")) && state.byName(phone) != null) {
            throw new Refusal("该手机号已注册");
        }
        if (("08".equals(request.str("type")) || "02".equals(request.str("type"))) && state.byMobile(phone).isEmpty()) {
            throw new Refusal("该手机号未绑定账号");
        }
        state.newCode(phone);
        JsonObject info = new JsonObject();
        // the trade screen reads the phone back as base64 between 5 leading and 1 trailing characters
        info.addProperty("mobile", "00000" + Base64.getEncoder().encodeToString(phone.getBytes(StandardCharsets.UTF_8)) + "0");
        info.addProperty("verify_code", "");
        return info;
    }

    /**
     * Account (logintype "2") or phone (logintype "1") login with a password. The account-closing
     * screen re-checks the password with logintype "1" and the account name, so either name works
     * with either type.
     */
    private Object login(Request request) {
        User user = state.byName(request.str("username"));
        if (user == null || !user.password.equals(request.str("password"))) {
            throw new Refusal("账号或密码错误");
        }
        return loginInfo(user);
    }

    /**
     * Registration: "data" is RAND + base64 of {regtype, username, password, client_token}; the
     * name must be free. The new account is logged in.
     */
    private Object register(Request request) {
        JsonObject form;
        try {
            form = JsonParser.parseString(request.unmasked("data")).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            throw new Refusal("参数 data 有误");
        }
        String name = Catalogue.text(form, "username").trim();
        String password = Catalogue.text(form, "password");
        if (name.isEmpty() || password.isEmpty()) {
            throw new Refusal("账号和密码不能为空");
        }
        if (state.byName(name) != null) {
            throw new Refusal("该账号已存在");
        }
        return loginInfo(state.addUser(name, password));
    }

    /**
     * SMS login {mobile, code}: the code must be the last one made for the phone. The answer lists the
     * phone's accounts in "users"; one account is logged in, with several the answer holds a one-time
     * ticket in "token" (no user_id), and the pick logs in through tickLogin.
     */
    private Object smsLogin(Request request) {
        String phone = phone(request.str("mobile"));
        if (!state.useCode(phone, request.str("code"))) {
            throw new Refusal("验证码错误");
        }
        List<User> users = state.byMobile(phone);
        if (users.isEmpty()) {
            throw new Refusal("该手机号未绑定账号");
        }
        JsonArray names = new JsonArray();
        for (User user : users) {
            JsonObject name = new JsonObject();
            name.addProperty("username", user.name);
            names.add(name);
        }
        JsonObject info;
        if (users.size() == 1) {
            info = loginInfo(users.get(0));
        } else {
            String tick = UUID.randomUUID().toString();
            ticks.put(tick, phone);
            info = new JsonObject();
            info.addProperty("token", tick);
        }
        info.add("users", names);
        return info;
    }

    /**
     * {username, tick}: logs in the picked account of the phone the ticket was made for.
     */
    private Object tickLogin(Request request) {
        String phone = ticks.remove(request.str("tick"));
        for (User user : phone == null ? List.<User>of() : state.byMobile(phone)) {
            if (user.name.equals(request.str("username"))) {
                return loginInfo(user);
            }
        }
        throw new Refusal("登录凭证已失效，请重新登录");
    }

    /**
     * {mobile, password, code}: a new password for the accounts bound to the phone. The screen asks
     * the code for the phone with its area code ("852-61234567") and sends the bare number here.
     */
    private Object forgetPwd(Request request) {
        String password = newPassword(request);
        String phone = state.codedPhone(phone(request.str("mobile")));
        if (!state.useCode(phone, request.str("code"))) {
            throw new Refusal("验证码错误");
        }
        List<User> users = state.byMobile(phone);
        if (users.isEmpty()) {
            throw new Refusal("该手机号未绑定账号");
        }
        for (User user : users) {
            user.password = password;
        }
        return new JsonObject();
    }

    /**
     * {old_password, password}: the caller's new password; the old one must match.
     */
    private Object modifyPwd(Request request) {
        User user = request.requireUser();
        if (!user.password.equals(request.str("old_password"))) {
            throw new Refusal("原密码错误");
        }
        user.password = newPassword(request);
        return new JsonObject();
    }

    /**
     * {password}: sets the caller's password (an account made without one); the answer logs in anew.
     */
    private Object setPassword(Request request) {
        User user = request.requireUser();
        user.password = newPassword(request);
        return loginInfo(user);
    }

    private static String newPassword(Request request) {
        if (request.str("password").isEmpty()) {
            throw new Refusal("密码不能为空");
        }
        return request.str("password");
    }

    /**
     * {mobile, code}: binds the phone to the caller; the phone already bound is unbound (the unbind
     * screen, and the first step of changing the phone, send the bound phone with its code).
     */
    private Object bindPhone(Request request) {
        User user = request.requireUser();
        String phone = phone(request.str("mobile"));
        if (!state.useCode(phone, request.str("code"))) {
            throw new Refusal("验证码错误");
        }
        user.mobile = phone.equals(user.mobile) ? "" : phone;
        return new JsonObject();
    }

    /**
     * {real_name, identity_card, nick_name, qq}: the values sent (not empty) replace the caller's; an
     * identity card must be 17 digits and a digit or X (or the old 15 digits), with a real birth date.
     */
    private Object editMemberInfo(Request request) {
        User user = request.requireUser();
        String card = request.str("identity_card").toUpperCase();
        if (!card.isEmpty() && !(card.matches("[0-9]{17}[0-9X]|[0-9]{15}") && birthDate(card) != null)) {
            throw new Refusal("身份证号码无效");
        }
        if (request.has("real_name")) {
            user.realName = request.str("real_name");
        }
        if (!card.isEmpty()) {
            user.identityCard = card;
        }
        if (request.has("nick_name")) {
            user.nickName = request.str("nick_name");
        }
        if (request.has("qq")) {
            user.qq = request.str("qq");
        }
        return memberInfo(user);
    }

    /**
     * Multipart "file": the caller's new avatar, kept and served by the stand-in; {image_info: its URL}.
     */
    private Object uploadAvatar(Request request) {
        User user = request.requireUser();
        for (Request.Upload upload : request.uploads()) {
            if ("file".equals(upload.field)) {
                user.avatar = server.saveUpload(upload);
                JsonObject info = new JsonObject();
                info.addProperty("image_info", user.avatar);
                return info;
            }
        }
        throw new Refusal("请选择图片");
    }

    /**
     * What the caller would give up by closing the account (RemoveAccountBean): platform coins, gold
     * coins as "balance", vouchers not used, VIP level; and the notice page of the catalogue.
     */
    private Object accountCancelIndex(Request request) {
        User user = request.requireUser();
        JsonObject assets = new JsonObject();
        assets.addProperty("ptb", (int) Double.parseDouble(user.platformCoins));
        assets.addProperty("balance", String.valueOf(user.goldCoins));
        assets.addProperty("voucher", user.list("vouchers").stream()
                .filter(voucher -> !"1".equals(Catalogue.text(voucher, "is_used"))).count());
        assets.addProperty("vip", "LV" + user.vipLevel);
        assets.addProperty("mcard", 0);
        JsonObject info = new JsonObject();
        info.add("assets", assets);
        info.add("noticeUrl", catalogue.object("account_cancel").get("noticeUrl"));
        return info;
    }

    /**
     * Closes the caller's account: it can no longer log in, and its tokens no longer count (Request).
     */
    private Object accountCancel(Request request) {
        request.requireUser().closed = true;
        return new JsonObject();
    }

    /**
     * LoginInfo with a new token for the user.
     */
    JsonObject loginInfo(User user) {
        JsonObject info = new JsonObject();
        info.addProperty("user_id", user.id);
        info.addProperty("token", state.issueToken(user));
        return info;
    }

    private Object getMemberInfo(Request request) {
        JsonObject member = new JsonObject();
        member.add("member_info", memberInfo(request.requireUser()));
        return member;
    }

    /**
     * The profile as MemberInfo reads it. Signed today: "signDates" holds today (yyyy-MM-dd);
     * available vouchers: the "vouchers" records not marked used; checkAuth / checkAdult (real name,
     * then age, before payments) are the server's policy in the config; the novice tasks are
     * finished when the welfare area counts their group completed.
     */
    private JsonObject memberInfo(User user) {
        JsonObject info = new JsonObject();
        info.addProperty("member_name", user.name);
        info.addProperty("mobile", user.mobile);
        info.addProperty("nick_name", user.nickName);
        info.addProperty("icon_link", user.avatar);
        info.addProperty("avatar_status", "1");
        info.addProperty("qq", user.qq);
        info.addProperty("real_name", user.realName);
        info.addProperty("identity_card", user.identityCard);
        boolean realName = !user.identityCard.isEmpty();
        info.addProperty("realNameAuth", realName);
        info.addProperty("status", realName ? "1" : "0");
        info.addProperty("adult", realName && isAdult(user.identityCard));
        JsonObject config = catalogue.object("config");
        info.add("checkAdult", config.get("checkAdult"));
        info.add("checkAuth", config.get("checkAuth"));
        info.addProperty("gold_coins", String.valueOf(user.goldCoins));
        info.addProperty("platform_coins", user.platformCoins);
        info.addProperty("vip_level", user.vipLevel);
        info.addProperty("is_sign", user.set("signDates").contains(LocalDate.now().toString()) ? "1" : "0");
        info.addProperty("available_voucher", String.valueOf(user.list("vouchers").stream()
                .filter(voucher -> !"1".equals(Catalogue.text(voucher, "is_used"))).count()));
        JsonObject novice = new JsonObject();
        novice.addProperty("name", "novice");
        info.addProperty("is_finish_newtask", ((JsonObject) server.ask("user/task/getTaskDataByName", novice, user)).get("completed").getAsInt() == 1);
        info.addProperty("novice_fuli_v2101_show", 0);
        info.addProperty("novice_fuli_v2101_expire_time", 0);
        info.addProperty("novice_fuli_v2101_url", "");
        info.addProperty("is_show_reg_between_8day_30day", false);
        info.addProperty("is_show_reg_gt_30day", false);
        info.addProperty("reg_gt_30day_url", "");
        return info;
    }

    /**
     * 18 or older by the birth date in an 18-digit identity card number.
     */
    static boolean isAdult(String identityCard) {
        LocalDate birth = birthDate(identityCard);
        return birth != null && !birth.plusYears(18).isAfter(LocalDate.now());
    }

    /**
     * The birth date in an identity card number (18 digits: yyyyMMdd at 6; 15 digits: yyMMdd of the
     * 1900s), or null.
     */
    static LocalDate birthDate(String identityCard) {
        try {
            String date = identityCard.length() == 15 ? "19" + identityCard.substring(6, 12) : identityCard.substring(6, 14);
            return LocalDate.parse(date, DateTimeFormatter.BASIC_ISO_DATE);
        } catch (IndexOutOfBoundsException | DateTimeParseException e) {
            return null;
        }
    }
}
