package standin;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Base64;

/**
 * Stand-in for the app's server, account area: verification codes, login and registration, the
 * member's profile, real name, avatar, phone and password.
 */
public class AccountArea extends Area {

    AccountArea(StandInServer server) {
        super(server);
        on("base/tool/getVerifyCode", this::getVerifyCode);
        on("user/user/login", this::login);
        on("user/user/getMemberInfo", this::getMemberInfo);
    }

    /**
     * Makes a code for the phone (logged, no SMS). "mobile" is the phone, RAND + base64(phone) from
     * the login and register screens, or "1" for the caller's bound phone; type "01" (register) needs
     * a phone no account has.
     */
    private Object getVerifyCode(Request request) {
        String phone = "1".equals(request.str("mobile")) ? request.requireUser().mobile : request.unmasked("mobile");
        if (phone.isEmpty()) {
            throw new Refusal("请先绑定手机号");
        }
        if (!phone.matches("([0-9]{1,4}-)?[0-9]{5,15}")) {
            throw new Refusal("手机号格式不正确");
        }
        if ("01".equals(request.str("type")) && state.byName(phone) != null) {
            throw new Refusal("该手机号已注册");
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
     * available vouchers: the "vouchers" records not marked used.
     */
    static JsonObject memberInfo(User user) {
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
        info.addProperty("checkAdult", false);
        info.addProperty("checkAuth", false);
        info.addProperty("gold_coins", String.valueOf(user.goldCoins));
        info.addProperty("platform_coins", user.platformCoins);
        info.addProperty("vip_level", user.vipLevel);
        info.addProperty("is_sign", user.set("signDates").contains(LocalDate.now().toString()) ? "1" : "0");
        info.addProperty("available_voucher", String.valueOf(user.list("vouchers").stream()
                .filter(voucher -> !"1".equals(Catalogue.text(voucher, "is_used"))).count()));
        info.addProperty("is_finish_newtask", false);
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
        try {
            LocalDate birth = LocalDate.parse(identityCard.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            return !birth.plusYears(18).isAfter(LocalDate.now());
        } catch (IndexOutOfBoundsException | DateTimeParseException e) {
            return false;
        }
    }
}
