/**
 * Stand-in for the OA back end, the area of contacts and profile: the company's department tree, the
 * people of a department, the name searches, a user's details, the area ("qy") and rank ("zjgl")
 * dictionaries, and the avatars: upload, the default ones, and the image at users/{id}/head-icon.
 *
 * Seed: "departments" and "users" (F_DepartmentId), dictionaries "areas" and "ranks", default
 * avatars "headIcons" (their colour in "_color"). An uploaded avatar is kept in the user's
 * "_headIcon" (base64).
 */
package oaserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

import static oaserver.OaServer.done;
import static oaserver.OaServer.fail;
import static oaserver.OaServer.ok;
import static oaserver.Store.string;

public class ContactRoutes {
    static final int SEARCH_PAGE_SIZE = 20;

    static void register(OaServer s) {
        Store store = s.store;

        // top-level departments of the company, each with its sub-departments and member count
        s.on("GET", "companies/{id}/departments/tree", req -> {
            if (!req.param("id").equals(string(store.object("company"), "F_CompanyId"))) {
                return fail("公司不存在");
            }
            return ok(children(store, "0"));
        });

        // every department, with its sub-departments and the people of its subtree (the pickers)
        s.on("GET", "companies/{id}/departments/users", req -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("departments")) {
                JsonObject d = e.getAsJsonObject();
                if (req.param("id").equals(string(d, "F_CompanyId"))) {
                    JsonObject bean = department(store, d);
                    JsonArray users = new JsonArray();
                    for (JsonElement u : store.list("users")) {
                        if (inSubtree(store, string(u.getAsJsonObject(), "F_DepartmentId"), string(d, "F_DepartmentId"))) {
                            users.add(person(store, u.getAsJsonObject()));
                        }
                    }
                    bean.add("userListInfo", users);
                    list.add(bean);
                }
            }
            return ok(list);
        });

        // the people of one department (not of its sub-departments)
        s.on("GET", "users/list", req -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("users")) {
                JsonObject u = e.getAsJsonObject();
                if (req.param("Department_Id") != null && req.param("Department_Id").equals(string(u, "F_DepartmentId"))) {
                    list.add(person(store, u));
                }
            }
            return ok(list);
        });

        // the directory's name search: each hit with its departments
        s.on("GET", "users/getUser", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject u : named(store, req.param("name"))) {
                JsonObject user = new JsonObject();
                user.addProperty("F_UserId", string(u, "F_UserId"));
                user.addProperty("F_RealName", string(u, "F_RealName"));
                JsonArray departments = new JsonArray();
                JsonObject d = store.find("departments", "F_DepartmentId", string(u, "F_DepartmentId"));
                if (d != null) departments.add(Store.publicCopy(d));
                JsonObject hit = new JsonObject();
                hit.add("user", user);
                hit.add("departments", departments);
                list.add(hit);
            }
            return ok(list);
        });

        // the pickers' search: one page of people whose name holds the keyword
        s.on("GET", "users/search", req -> {
            JsonArray rows = new JsonArray();
            List<JsonObject> found = named(store, req.param("keyword"));
            int from = (Math.max(req.intParam("page", 1), 1) - 1) * SEARCH_PAGE_SIZE;
            for (int i = from; i < found.size() && i < from + SEARCH_PAGE_SIZE; i++) {
                rows.add(person(store, found.get(i)));
            }
            JsonObject page = new JsonObject();
            page.addProperty("Total", found.size());
            page.add("Rows", rows);
            return ok(page);
        });

        s.on("GET", "users/getUserDetailsById", req -> {
            JsonObject user = store.user(req.param("userId"));
            return user == null ? fail("用户不存在") : ok(store.userInfo(user));
        });

        s.on("GET", "data-items/qy/detail/tree", req -> ok(dictionary(store, "areas", req.param("keyword"))));
        s.on("GET", "data-items/zjgl/detail/tree", req -> ok(dictionary(store, "ranks", req.param("keyword"))));

        s.on("GET", "users/default-head-icon", req -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : store.list("headIcons")) rows.add(Store.publicCopy(e.getAsJsonObject()));
            JsonObject list = new JsonObject();
            list.addProperty("Total", rows.size());
            list.add("Rows", rows);
            return ok(list);
        });

        s.open("GET", "users/default-head-icon/{id}", req -> {
            JsonObject icon = store.find("headIcons", "F_Id", req.param("id"));
            return icon == null ? notFound() : OaServer.file(png(string(icon, "_color")));
        });

        // upload my avatar (multipart part "file")
        s.on("POST", "users/{id}/head-icon", req -> {
            JsonObject user = store.user(req.param("id"));
            if (user == null || user != req.user()) {
                return fail("只能修改自己的头像");
            }
            OaServer.Part file = req.file("file");
            if (file == null || file.bytes.length == 0) {
                return fail("请选择图片");
            }
            user.addProperty("_headIcon", Base64.getEncoder().encodeToString(file.bytes));
            user.addProperty("F_HeadIcon", store.baseUrl() + "users/" + req.param("id") + "/head-icon");
            return done("上传成功");
        });

        // choose one of the default avatars as mine
        s.on("PUT", "users/{id}/head-icon", req -> {
            JsonObject user = store.user(req.param("id"));
            if (user == null || user != req.user()) {
                return fail("只能修改自己的头像");
            }
            String headIcon = req.param("headIcon");
            if (store.find("headIcons", "headIcon", headIcon) == null) {
                return fail("请选择一张默认头像");
            }
            user.remove("_headIcon");
            user.addProperty("F_HeadIcon", headIcon);
            return ok(headIcon);
        });

        // a user's avatar image (opened without a token, as image loaders ask for it)
        s.open("GET", "users/{id}/head-icon", req -> {
            JsonObject user = store.user(req.param("id"));
            if (user == null) return notFound();
            if (user.has("_headIcon")) {
                return OaServer.file(Base64.getDecoder().decode(string(user, "_headIcon")));
            }
            JsonObject icon = store.find("headIcons", "headIcon", string(user, "F_HeadIcon"));
            return icon == null ? notFound() : OaServer.file(png(string(icon, "_color")));
        });
    }

    /** The departments under parentId as tree rows (type 0): with children and member count. */
    private static JsonArray children(Store store, String parentId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("departments")) {
            if (parentId.equals(string(e.getAsJsonObject(), "F_ParentId"))) {
                list.add(department(store, e.getAsJsonObject()));
            }
        }
        return list;
    }

    private static JsonObject department(Store store, JsonObject d) {
        JsonObject bean = Store.publicCopy(d);
        int count = 0;
        for (JsonElement u : store.list("users")) {
            if (inSubtree(store, string(u.getAsJsonObject(), "F_DepartmentId"), string(d, "F_DepartmentId"))) count++;
        }
        bean.addProperty("userCount", String.valueOf(count));
        bean.add("children", children(store, string(d, "F_DepartmentId")));
        return bean;
    }

    /** True when department id is root or lies below it. */
    private static boolean inSubtree(Store store, String id, String root) {
        while (id != null && !"0".equals(id)) {
            if (id.equals(root)) return true;
            JsonObject d = store.find("departments", "F_DepartmentId", id);
            id = d == null ? null : string(d, "F_ParentId");
        }
        return false;
    }

    /** A person row (type 1) as the contact lists and pickers read it. */
    private static JsonObject person(Store store, JsonObject u) {
        JsonObject bean = new JsonObject();
        for (String key : new String[]{"F_UserId", "F_RealName", "F_HeadIcon", "F_DepartmentId", "user_rank", "user_level"}) {
            if (u.has(key)) bean.add(key, u.get(key));
        }
        JsonObject d = store.find("departments", "F_DepartmentId", string(u, "F_DepartmentId"));
        if (d != null) bean.addProperty("F_DepartmentName", string(d, "F_FullName"));
        return bean;
    }

    /** Users whose real name contains the text; none for a blank text. */
    private static List<JsonObject> named(Store store, String text) {
        List<JsonObject> found = new ArrayList<>();
        if (text == null || text.trim().isEmpty()) return found;
        for (JsonElement e : store.list("users")) {
            String name = string(e.getAsJsonObject(), "F_RealName");
            if (name != null && name.contains(text.trim())) found.add(e.getAsJsonObject());
        }
        return found;
    }

    /** Dictionary items whose value is the keyword or whose name contains it (all for none). */
    private static JsonArray dictionary(Store store, String name, String keyword) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list(name)) {
            JsonObject item = e.getAsJsonObject();
            if (keyword == null || keyword.isEmpty() || keyword.equals(string(item, "F_ItemValue"))
                    || string(item, "F_ItemName").contains(keyword)) {
                list.add(Store.publicCopy(item));
            }
        }
        return list;
    }

    private static OaServer.Resp notFound() {
        return new OaServer.Resp(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    /** A 64×64 PNG of one colour ("#RRGGBB"). */
    static byte[] png(String color) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.decode(color));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
