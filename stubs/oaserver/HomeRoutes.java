/**
 * Stand-in for the OA back end, the area of home, workbench, to-do: the server-driven menus, the
 * user's shortcut menu, workbench tabs and banners, the home banner and notice list, the to-do
 * counts, the first-use guide, greeting pop-ups, the splash image and the print authorisation.
 *
 * Menu format (seed.json "menus", see its "_menus"): records as MenuBean.MenuItem reads them plus
 * "menuType" (which grid lists the item). {@code app/function?menuType=x} lists the shown items of
 * that menu type (default "workbench"), {@code typeId} narrows to one AppFunctionType. Other
 * areas add their screens as records of this list.
 *
 * Counts: each kind counts the user's open "todos" records unless an area registered its own
 * {@link #counter} (e.g. from its own lists); "notice" counts notices asking the user's receipt.
 */
package oaserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.BiFunction;
import javax.imageio.ImageIO;

import static oaserver.OaServer.done;
import static oaserver.OaServer.fail;
import static oaserver.OaServer.ok;

public class HomeRoutes {
    static final String[] WAIT_KINDS = {"approval", "task", "notice", "learning"};
    private static final Map<String, BiFunction<Store, String, Integer>> COUNTERS = new HashMap<>();
    private static final Random RANDOM = new Random();

    /** An area's own count of a to-do kind for a user id, replacing the "todos" count. */
    public static void counter(String kind, BiFunction<Store, String, Integer> count) {
        COUNTERS.put(kind, count);
    }

    static void register(OaServer s) {
        Store store = s.store;

        s.on("GET", "app/function", req -> {
            String menuType = req.param("menuType") == null ? "workbench" : req.param("menuType");
            String type = null;
            if (req.param("typeId") != null) {
                JsonObject t = find(store.object("dataItems").getAsJsonArray("AppFunctionType"), "F_ItemDetailId", req.param("typeId"));
                type = t == null ? "" : Store.string(t, "F_ItemName");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : store.list("menus")) {
                JsonObject m = e.getAsJsonObject();
                if (menuType.equals(Store.string(m, "menuType")) && shown(m)
                        && (type == null || type.equals(Store.string(m, "type")))) {
                    rows.add(m);
                }
            }
            rows.sort(Comparator.comparingInt(m -> m.get("sort_code").getAsInt()));
            return ok(page(rows, req.intParam("limit", 1), req.intParam("size", 1000), store, "Rows", "Total"));
        });

        // a dictionary of the seed's "dataItems" (AppFunctionType = the approval process types)
        s.on("GET", "data-items/{code}/detail", req -> {
            JsonArray items = store.object("dataItems").getAsJsonArray(req.param("code"));
            return items == null ? fail("数据字典不存在") : ok(items);
        });

        s.on("GET", "app/function/workbench-tab", req -> {
            JsonArray tabs = new JsonArray();
            for (JsonElement e : store.list("workbenchTabs")) {
                if (!"true".equals(req.param("enabled")) || e.getAsJsonObject().get("F_EnabledMark").getAsInt() == 1) {
                    tabs.add(e);
                }
            }
            return ok(tabs);
        });

        s.on("GET", "app/function/workbench-banner", req -> ok(store.list("workbenchBanners")));

        s.on("GET", "app/function/user-menu", req -> {
            JsonArray menu = new JsonArray();
            for (JsonElement id : userMenu(store, req.userId())) {
                JsonObject m = store.find("menus", "F_Id", id.getAsString());
                if (m != null && shown(m)) menu.add(item(m, store));
            }
            return ok(menu);
        });

        // body {"data":[{"menu_id":..}, ..]}: the new shortcut menu, in order
        s.on("PUT", "app/function/user-menu", req -> {
            JsonArray ids = new JsonArray();
            JsonElement data = req.json().get("data");
            for (JsonElement e : data != null && data.isJsonArray() ? data.getAsJsonArray() : new JsonArray()) {
                String id = Store.string(e.getAsJsonObject(), "menu_id");
                JsonObject m = store.find("menus", "F_Id", id);
                if (m == null || !"workbench".equals(Store.string(m, "menuType"))) {
                    return fail("菜单不存在: " + id);
                }
                if (!ids.contains(e.getAsJsonObject().get("menu_id"))) ids.add(id);
            }
            store.object("userMenus").add(req.userId(), ids);
            return ok(true);
        });

        s.on("GET", "app/notification/slideshow", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject n : notifications(store)) {
                if (n.get("slideshow").getAsInt() == 1) list.add(notice(n, req.userId(), store));
            }
            return ok(list);
        });

        // newest first; limit = page number, size = page size; isRead=0/1 filters, queryStr searches titles
        s.on("GET", "app/notification/list", req -> {
            List<JsonObject> rows = new ArrayList<>();
            String keyword = req.param("queryStr");
            for (JsonObject n : notifications(store)) {
                JsonObject o = notice(n, req.userId(), store);
                if ((req.param("isRead") == null || req.param("isRead").equals(o.get("isRead").getAsString()))
                        && (keyword == null || Store.string(n, "title").contains(keyword))) {
                    rows.add(o);
                }
            }
            return ok(page(rows, req.intParam("limit", 1), req.intParam("size", 10), null, "rows", "total"));
        });

        s.on("PUT", "app/notification/{id}/read", req -> mark(store, req, "_readBy", "已读"));

        // 查收: the receipt a notice asks for (backlog), once per user
        s.on("PUT", "app/notification/{id}/check", req -> {
            JsonObject n = store.find("notifications", "F_Id", req.param("id"));
            if (n != null && !n.get("backlog").getAsBoolean()) return fail("该公告无需查收");
            if (n != null && n.getAsJsonArray("_checkedBy").contains(req.user().get("F_UserId"))) return fail("已查收");
            return mark(store, req, "_checkedBy", "查收成功");
        });

        for (String kind : new String[]{"approval", "task", "notice", "learning", "performance"}) {
            s.on("GET", "app/todo/" + kind + "-count", req -> ok(count(store, kind, req.userId())));
        }
        s.on("GET", "app/todo/all-count", req -> {
            int all = 0;
            for (String kind : WAIT_KINDS) all += count(store, kind, req.userId());
            return ok(all);
        });

        // true the first time a user asks: the home guide is shown once
        s.on("GET", "app/guide/home", req -> {
            JsonArray seen = store.list("guideSeen");
            boolean first = !seen.contains(req.user().get("F_UserId"));
            if (first) seen.add(req.userId());
            return ok(first);
        });

        // type 0 birthday, 1 confirmed as permanent staff: the greeting when today is the day
        s.on("GET", "app/greeting/{type}", req -> {
            JsonObject user = req.user();
            String date = Store.string(user, "0".equals(req.param("type")) ? "F_Birthday" : "regularDate");
            JsonObject greeting = store.object("greetings").getAsJsonObject(req.param("type"));
            LocalDate today = LocalDate.now();
            boolean day = date != null && greeting != null && ("0".equals(req.param("type"))
                    ? date.startsWith(String.format("-%02d-%02d", today.getMonthValue(), today.getDayOfMonth()), 4)
                    : date.equals(today.toString()));
            if (!day) return done("无");
            JsonObject o = new JsonObject();
            for (String k : greeting.keySet()) {
                o.addProperty(k, greeting.get(k).getAsString().replace("{name}", Store.string(user, "F_RealName")));
            }
            return ok(o);
        });

        // the splash image is asked for on every return to the app, signed in or not
        s.open("GET", "app/splash/random", req -> {
            JsonArray images = store.list("splashImages");
            return images.size() == 0 ? done("无") : ok(images.get(RANDOM.nextInt(images.size())).getAsString());
        });

        // content = the code of a print job's QR code; authorises that job once
        s.on("POST", "print/scan-qr", req -> {
            JsonObject job = store.find("printJobs", "code", req.param("content"));
            if (job == null) return fail("无效的打印二维码");
            if (!"waiting".equals(Store.string(job, "status"))) return fail("该打印任务已授权");
            job.addProperty("status", "authorised");
            job.addProperty("authorisedBy", req.userId());
            return ok(true);
        });

        // placeholder art for menu icons, banners and splash images: one solid colour per name
        s.open("GET", "img/{name}", req -> {
            BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = image.getGraphics();
            g.setColor(new Color(Color.HSBtoRGB((req.param("name").hashCode() & 0xff) / 255f, 0.5f, 0.85f)));
            g.fillRect(0, 0, 32, 32);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return new OaServer.Resp(200, "image/png", out.toByteArray());
        });
    }

    /** Adds the user to one of a notice's user lists (_readBy, _checkedBy). */
    private static Object mark(Store store, OaServer.Req req, String list, String msg) {
        JsonObject n = store.find("notifications", "F_Id", req.param("id"));
        if (n == null) return fail("公告不存在");
        if (!n.getAsJsonArray(list).contains(req.user().get("F_UserId"))) n.getAsJsonArray(list).add(req.userId());
        return done(msg);
    }

    static int count(Store store, String kind, String userId) {
        if (COUNTERS.containsKey(kind)) return COUNTERS.get(kind).apply(store, userId);
        int n = 0;
        if (kind.equals("notice")) {
            for (JsonObject m : notifications(store)) {
                if (m.get("backlog").getAsBoolean() && !m.getAsJsonArray("_checkedBy").contains(new com.google.gson.JsonPrimitive(userId))) n++;
            }
            return n;
        }
        for (JsonElement e : store.list("todos")) {
            JsonObject t = e.getAsJsonObject();
            if (kind.equals(Store.string(t, "kind")) && userId.equals(Store.string(t, "userId")) && t.get("done").getAsInt() == 0) n++;
        }
        return n;
    }

    private static JsonArray userMenu(Store store, String userId) {
        JsonObject menus = store.object("userMenus");
        return menus.has(userId) ? menus.getAsJsonArray(userId) : menus.getAsJsonArray("default");
    }

    private static boolean shown(JsonObject m) {
        return m.get("is_show") == null || m.get("is_show").getAsInt() == 1;
    }

    /** A menu record as MenuItem reads it: fid as well as F_Id, and the icon's full URL. */
    static JsonObject item(JsonObject m, Store store) {
        JsonObject o = Store.publicCopy(m);
        o.addProperty("fid", Store.string(m, "F_Id"));
        String icon = Store.string(m, "icon_path");
        if (icon != null && !icon.isEmpty()) o.addProperty("icon_full_path", store.baseUrl() + icon);
        return o;
    }

    private static List<JsonObject> notifications(Store store) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("notifications")) list.add(e.getAsJsonObject());
        list.sort(Comparator.comparing((JsonObject n) -> Store.string(n, "publishTime")).reversed());
        return list;
    }

    /** A notice as NotificationBean reads it, with this user's read flag and the read/receipt counts. */
    static JsonObject notice(JsonObject n, String userId, Store store) {
        JsonObject o = Store.publicCopy(n);
        JsonArray readBy = n.getAsJsonArray("_readBy");
        o.addProperty("isRead", readBy.contains(new com.google.gson.JsonPrimitive(userId)) ? 1 : 0);
        o.addProperty("isCheck", n.getAsJsonArray("_checkedBy").contains(new com.google.gson.JsonPrimitive(userId)) ? 1 : 0);
        o.addProperty("totalCount", store.list("users").size());
        o.addProperty("isReadCount", readBy.size());
        o.addProperty("isCheckCount", n.getAsJsonArray("_checkedBy").size());
        return o;
    }

    /** One page (1-based) of rows; menu rows (store given) go out as items. */
    private static JsonObject page(List<JsonObject> rows, int page, int size, Store store, String rowsKey, String totalKey) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(rows.size(), page * size); i++) {
            out.add(store == null ? rows.get(i) : item(rows.get(i), store));
        }
        JsonObject o = new JsonObject();
        o.add(rowsKey, out);
        o.addProperty(totalKey, rows.size());
        return o;
    }

    private static JsonObject find(JsonArray list, String field, String value) {
        for (JsonElement e : list == null ? new JsonArray() : list) {
            if (value.equals(Store.string(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        }
        return null;
    }
}
