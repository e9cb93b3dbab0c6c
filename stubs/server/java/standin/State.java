package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's server: what one run keeps in memory — accounts, login tokens, verification
 * codes and id counters. Accounts start from the catalogue's "users" (a list there becomes the user's
 * {@link User#set} or {@link User#list} of the same name); the rest starts empty. No SMS is
 * sent: a code is printed to the log, and {@link #lastCode} gives it to a test.
 */
public class State {

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Integer> counters = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    State(Catalogue catalogue) {
        for (JsonElement element : catalogue.array("users")) {
            JsonObject seed = element.getAsJsonObject();
            User user = addUser(seed.get("member_name").getAsString(), seed.get("password").getAsString());
            user.mobile = Catalogue.text(seed, "mobile");
            user.nickName = Catalogue.text(seed, "nick_name");
            user.avatar = Catalogue.text(seed, "icon_link");
            user.qq = Catalogue.text(seed, "qq");
            user.realName = Catalogue.text(seed, "real_name");
            user.identityCard = Catalogue.text(seed, "identity_card");
            user.goldCoins = seed.has("gold_coins") ? seed.get("gold_coins").getAsInt() : 0;
            user.platformCoins = seed.has("platform_coins") ? Catalogue.text(seed, "platform_coins") : "0";
            user.vipLevel = seed.has("vip_level") ? Catalogue.text(seed, "vip_level") : "0";
            // other lists of the seed: ids become the user's set of that name, records its list
            for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
                if (entry.getValue().isJsonArray()) {
                    for (JsonElement item : entry.getValue().getAsJsonArray()) {
                        if (item.isJsonObject()) {
                            user.list(entry.getKey()).add(item.getAsJsonObject());
                        } else {
                            user.set(entry.getKey()).add(item.getAsString());
                        }
                    }
                }
            }
        }
    }

    /**
     * The next number of a kind ("user", "trade", "comment" …), from 1.
     */
    public int next(String kind) {
        return counters.merge(kind, 1, Integer::sum);
    }

    public User addUser(String name, String password) {
        User user = new User(String.valueOf(next("user")), name, password);
        users.put(user.id, user);
        return user;
    }

    public User byId(String id) {
        return users.get(id);
    }

    /**
     * The open account whose login name or bound phone is the given name.
     */
    public User byName(String name) {
        for (User user : users.values()) {
            if (!user.closed && !name.isEmpty() && (name.equals(user.name) || name.equals(user.mobile))) {
                return user;
            }
        }
        return null;
    }

    /**
     * The open accounts bound to the phone (one phone may carry several accounts), oldest first.
     */
    public List<User> byMobile(String phone) {
        List<User> found = new ArrayList<>();
        for (User user : users.values()) {
            if (!user.closed && !phone.isEmpty() && phone.equals(user.mobile)) {
                found.add(user);
            }
        }
        return found;
    }

    public User byToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    /**
     * A new login token for the user.
     */
    public String issueToken(User user) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, user.id);
        return token;
    }

    /**
     * A new six-digit code for the phone; it replaces the one before and is printed to the log.
     */
    public String newCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[stand-in] verification code for " + phone + ": " + code);
        return code;
    }

    /**
     * Whether the code is the last one made for the phone; a matching code is used up.
     */
    public boolean useCode(String phone, String code) {
        if (code == null || code.isEmpty() || !code.equals(codes.get(phone))) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    /**
     * The phone a code is waiting for that is this number, with or without an area code in front
     * ("852-61234567" for "61234567"); the number itself when there is none.
     */
    public String codedPhone(String number) {
        if (!codes.containsKey(number)) {
            for (String phone : codes.keySet()) {
                if (phone.endsWith("-" + number)) {
                    return phone;
                }
            }
        }
        return number;
    }

    public String lastCode(String phone) {
        return codes.get(phone);
    }
}
