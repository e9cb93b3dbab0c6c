package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's server: one account, kept in memory for the run. The profile fields are the
 * ones the app shows and edits; {@link #set} and {@link #list} hold what the jobs change per user
 * (collected games, claimed gifts, sign-in days …), each area under its own names.
 */
public class User {

    public final String id;
    public String name;
    public String password;
    public String mobile = "";
    public String nickName = "";
    public String avatar = "";
    public String qq = "";
    public String realName = "";
    public String identityCard = "";
    public int goldCoins;
    /** The server writes the coin balance as a whole number ("100") instead of "100.00". */
    public boolean wholeBalance;
    public String platformCoins = "0";
    public String vipLevel = "0";
    public boolean closed;

    private final Map<String, Set<String>> sets = new HashMap<>();
    private final Map<String, List<JsonObject>> lists = new HashMap<>();

    User(String id, String name, String password) {
        this.id = id;
        this.name = name;
        this.password = password;
    }

    /**
     * A named set of ids this user has marked (created empty on first use).
     */
    public Set<String> set(String name) {
        return sets.computeIfAbsent(name, k -> new LinkedHashSet<>());
    }

    /**
     * A named list of records this user owns (created empty on first use), newest last.
     */
    public List<JsonObject> list(String name) {
        return lists.computeIfAbsent(name, k -> new ArrayList<>());
    }
}
