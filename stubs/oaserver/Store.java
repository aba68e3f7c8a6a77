/**
 * Stand-in for the OA back end: its one in-memory store, loaded from the data file
 * oaserver/seed.json ("${base}" in it becomes the server's base URL). Top-level arrays of the seed
 * are lists of records ({@link #list}); seed users carry a plain "password" that is kept only as its
 * MD5 ("_password"); keys starting with "_" never leave the server ({@link #publicCopy}).
 * Tokens and SMS codes are held here too; tests read codes with {@link #lastSmsCode}.
 */
package oaserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class Store {
    private final String baseUrl;
    private final Random random = new Random();
    private JsonObject data;
    private final Map<String, String> tokens = new HashMap<>();      // token -> user id
    private final Map<String, String> smsCodes = new HashMap<>();    // mobile -> last code sent
    private int nextId = 1000;

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
        reset();
    }

    /** Reloads the seed data and forgets every token and SMS code. */
    public synchronized void reset() {
        try (InputStream in = Store.class.getResourceAsStream("/oaserver/seed.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("${base}", baseUrl);
            data = JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("oaserver/seed.json not readable", e);
        }
        for (JsonElement e : list("users")) {
            JsonObject u = e.getAsJsonObject();
            u.addProperty("_password", md5(u.remove("password").getAsString()));
        }
        tokens.clear();
        smsCodes.clear();
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** A top-level object of the seed (e.g. "company", "versions"), created empty when missing. */
    public synchronized JsonObject object(String name) {
        if (!data.has(name)) data.add(name, new JsonObject());
        return data.getAsJsonObject(name);
    }

    /** A top-level list of records (e.g. "users", "departments", "menus"), created empty when missing. */
    public synchronized JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** The first record of a list whose field equals value, or null. */
    public synchronized JsonObject find(String list, String field, String value) {
        if (value == null) return null;
        for (JsonElement e : list(list)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && v.isJsonPrimitive() && value.equals(v.getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** A fresh id for new records. */
    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    // ---- users and tokens ----

    public JsonObject user(String id) {
        return find("users", "F_UserId", id);
    }

    /** By account name or mobile, as the login field takes either. */
    public JsonObject userByAccount(String account) {
        JsonObject u = find("users", "F_Account", account);
        return u != null ? u : find("users", "F_Mobile", account);
    }

    public synchronized String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("F_UserId").getAsString());
        return token;
    }

    public synchronized JsonObject userByToken(String token) {
        return token == null ? null : user(tokens.get(token));
    }

    public synchronized boolean logout(String token) {
        return token != null && tokens.remove(token) != null;
    }

    public boolean passwordMatches(JsonObject user, String md5) {
        return md5 != null && user.get("_password").getAsString().equalsIgnoreCase(md5);
    }

    public void setPassword(JsonObject user, String md5) {
        user.addProperty("_password", md5.toLowerCase());
    }

    /**
     * The user as the app's UserBean reads it: public fields plus F_Company, F_Department and
     * schedualGroup (the user's attendance group, when one holds the user).
     */
    public synchronized JsonObject userInfo(JsonObject user) {
        JsonObject o = publicCopy(user);
        o.add("F_Company", publicCopy(object("company")));
        JsonArray departments = new JsonArray();
        JsonObject d = find("departments", "F_DepartmentId", string(user, "F_DepartmentId"));
        if (d != null) {
            JsonObject copy = publicCopy(d);
            copy.addProperty("F_DepartmentName", string(d, "F_FullName"));
            departments.add(copy);
        }
        o.add("F_Department", departments);
        JsonObject group = AttendanceRoutes.group(this, string(user, "F_UserId"));
        if (group != null) {
            JsonObject g = new JsonObject();
            g.addProperty("id", string(group, "id"));
            g.addProperty("groupName", string(group, "groupName"));
            o.add("schedualGroup", g);
        }
        return o;
    }

    // ---- SMS codes ----

    public synchronized String sendSms(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        if (System.getProperty("oa.serverLog") != null) {
            System.err.println("[oaserver] SMS to " + mobile + ": " + code);
        }
        return code;
    }

    /** The last code sent to this mobile and not yet used, or null. */
    public synchronized String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** True when code is the one sent to mobile; a matching code is used up. */
    public synchronized boolean takeSmsCode(String mobile, String code) {
        if (code == null || !code.equals(smsCodes.get(mobile))) return false;
        smsCodes.remove(mobile);
        return true;
    }

    // ---- helpers ----

    /** A deep copy without the server-only keys (those starting with "_"). */
    public static JsonObject publicCopy(JsonObject o) {
        JsonObject copy = o.deepCopy();
        copy.keySet().removeIf(k -> k.startsWith("_"));
        return copy;
    }

    public static String string(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
