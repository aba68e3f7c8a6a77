/**
 * Stand-in for the OA back end, the area of cloud disk. Store list "cloudFiles" holds the company
 * (level "2"), department ("1", with departmentId) and personal ("0", ownerId) folders and files;
 * "cloudShares" what was shared with whom; "cloudModules" the per-level action menus of
 * modules/other (extra buttons by role). The preview watermark of each level is a scene of
 * "watermarks" and the copies of cloud files handed to forms are made by upload/copy-site-batch
 * (both in ApprovalRoutes).
 *
 * Permission types as the app reads them: 1 manage, 2 upload, 3 download, 4 view only, 0 none (not
 * listed). An item takes the "permissions" of its nearest folder that has them (categories
 * management/uploading/download/view: isAll, users, departments). Without any: personal files only
 * for their owner, department files upload for its members, company files download for all. The
 * owner and the roles cloud_disk_administrator and system manage (not another's personal files).
 * Passwords arrive as the app's MD5; changing or removing one needs the old one.
 */
package oaserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static oaserver.OaServer.done;
import static oaserver.OaServer.fail;
import static oaserver.OaServer.ok;
import static oaserver.Store.string;

public class CloudRoutes {
    /** By permission type 1..4. */
    static final String[] CATEGORIES = {"management", "uploading", "download", "view"};
    static final String FOLDER = "文件夹";
    static final String RECEIVE = "receive_user_id";

    static void register(OaServer s) {
        Store store = s.store;

        // level 0/1/2 (with folderId, departmentId), receive_user_id (shared with me) or "" (my
        // shares); keyWord filters by name
        s.on("GET", "file-manager/listFilesWithPermission", req -> {
            String level = nz(req.param("level"));
            String folderId = nz(req.param("folderId"));
            String keyWord = nz(req.param("keyWord"));
            JsonObject user = req.user();
            JsonArray folders = new JsonArray();
            JsonArray files = new JsonArray();
            for (JsonObject f : live(store)) {
                if (!name(f).contains(keyWord)) continue;
                int type;
                if (level.equals(RECEIVE) || level.isEmpty()) {
                    // at the top the shared items themselves, below what the shared folders hold
                    JsonObject share = share(store, user, f, level.isEmpty());
                    if (share == null || !(folderId.isEmpty() ? string(f, "F_Id").equals(string(share, "fileId")) : folderId.equals(parent(f)))) continue;
                    type = level.isEmpty() ? 1 : best(permission(store, user, f), share.get("permissionType").getAsInt());
                } else {
                    if (!folderId.equals(parent(f)) || !level.equals(string(f, "level"))) continue;
                    if (level.equals("1") && !nz(req.param("departmentId")).equals(nz(string(f, "departmentId")))) continue;
                    type = permission(store, user, f);
                }
                if (type != 0) (isFolder(f) ? folders : files).add(view(store, f, type));
            }
            JsonObject data = new JsonObject();
            data.add("folders", folders);
            data.add("files", files);
            return ok(data);
        });

        s.on("POST", "file-manager/addFolder", req -> {
            String name = nz(req.param("F_FileName")).trim();
            String parentId = nz(req.param("F_ParentId"));
            JsonObject parent = parentId.isEmpty() ? null : byId(store, parentId);
            if (name.isEmpty()) return fail("文件夹名称不能为空");
            if (!parentId.isEmpty() && (parent == null || !isFolder(parent))) return fail("目标文件夹不存在");
            JsonObject f = new JsonObject();
            f.addProperty("level", parent == null ? nz(req.param("permissionLevel")) : string(parent, "level"));
            f.addProperty("departmentId", parent == null ? nz(req.param("departmentId")) : string(parent, "departmentId"));
            f.addProperty("ownerId", req.userId());
            if (!string(f, "level").matches("[012]")) return fail("不支持的文件夹类型");
            int type = parent == null ? rootPermission(store, req.user(), f) : permission(store, req.user(), parent);
            if (type == 0 || type > 2) return fail("暂无新建文件夹权限");
            if (sibling(store, parentId, name, f) != null) return fail("该文件夹名称已存在");
            boolean withPassword = "1".equals(req.param("isPassword"));
            if (withPassword && nz(req.param("password")).isEmpty()) return fail("密码不能为空");
            f.addProperty("F_Id", "cf" + store.newId());
            f.addProperty("F_Type", FOLDER);
            f.addProperty("F_Name", name);
            f.addProperty("F_ParentId", parentId);
            f.addProperty("F_CreateUserId", req.userId());
            f.addProperty("F_CreateUserName", string(req.user(), "F_RealName"));
            f.addProperty("F_CreateDate", now());
            f.addProperty("F_IsSecruity", 0);
            f.addProperty("F_IsPassword", withPassword ? 1 : 0);
            f.addProperty("F_Password", withPassword ? req.param("password") : "");
            store.list("cloudFiles").add(f);
            return done("新建成功");
        });

        // type "1" is a folder, whose new name comes with the folder type as its "extension"
        s.on("PUT", "file-manager/updateFileName", req -> {
            JsonObject f = managed(store, req);
            if (f == null) return fail("文件不存在或暂无权限");
            String name = nz(req.param("fileName")).trim();
            if (isFolder(f) && name.endsWith("." + FOLDER)) name = name.substring(0, name.length() - FOLDER.length() - 1);
            if (name.isEmpty() || name.startsWith(".")) return fail("名称不能为空");
            if (sibling(store, parent(f), name, f) != null) return fail("该名称已存在");
            f.addProperty("F_Name", name);
            modified(f, req);
            return done("重命名成功");
        });

        // fileId moves into folderId ("" = the root of its level)
        s.on("PUT", "file-manager/removeFile", req -> {
            JsonObject f = managed(store, req);
            if (f == null) return fail("文件不存在或暂无移动权限");
            String folderId = nz(req.param("folderId"));
            JsonObject target = folderId.isEmpty() ? null : byId(store, folderId);
            if (!folderId.isEmpty() && (target == null || !isFolder(target))) return fail("目标文件夹不存在");
            for (JsonObject t = target; t != null; t = byId(store, parent(t))) {
                if (t == f) return fail("不能移动到自身或其子文件夹");
            }
            if (folderId.equals(parent(f))) return fail("文件已在该文件夹中");
            if (target != null && permission(store, req.user(), target) > 2) return fail("暂无目标文件夹的上传权限");
            if (sibling(store, folderId, name(f), f) != null) return fail("目标文件夹中已有同名文件");
            f.addProperty("F_ParentId", folderId);
            if (target != null) follow(store, f, target);
            modified(f, req);
            return done("移动成功");
        });

        // sets a password, or changes it when there is one (then oldPassword must match)
        s.on("PUT", "file-manager/changePassword", req -> {
            JsonObject f = managed(store, req);
            if (f == null) return fail("文件不存在或暂无权限");
            if (nz(req.param("password")).isEmpty()) return fail("密码不能为空");
            if (f.get("F_IsPassword").getAsInt() == 1 && !nz(req.param("oldPassword")).equals(string(f, "F_Password"))) {
                return fail("原密码不正确");
            }
            f.addProperty("F_IsPassword", 1);
            f.addProperty("F_Password", req.param("password"));
            return done("密码设置成功");
        });

        s.on("PUT", "file-manager/cancleFolderPassword", req -> {
            JsonObject f = managed(store, req);
            if (f == null) return fail("文件不存在或暂无权限");
            if (f.get("F_IsPassword").getAsInt() != 1) return fail("未设置密码");
            if (!nz(req.param("oldPassword")).equals(string(f, "F_Password"))) return fail("密码错误");
            f.addProperty("F_IsPassword", 0);
            f.addProperty("F_Password", "");
            return done("已取消密码");
        });

        s.on("DELETE", "file-manager/logicDelete/{fileId}", req -> {
            JsonObject f = managed(store, req);
            if (f == null) return fail("文件不存在或暂无删除权限");
            f.addProperty("F_DeleteMark", 1);
            modified(f, req);
            return done("删除成功");
        });

        s.on("GET", "file-manager/downloadFile", req -> {
            JsonObject f = byId(store, req.param("fileId"));
            if (f == null || isFolder(f)) return fail("文件不存在");
            int type = permission(store, req.user(), f);
            JsonObject share = share(store, req.user(), f, false);
            if (share != null) type = best(type, share.get("permissionType").getAsInt());
            if (type == 0 || type == 4) return fail("暂无下载权限");
            return OaServer.file(content(f));
        });

        // one file or folder as the list shows it (a push or a chat card opens it)
        s.on("GET", "file-manager/fileDetails", req -> {
            JsonObject f = byId(store, req.param("fileId"));
            JsonObject share = f == null ? null : share(store, req.user(), f, false);
            int type = f == null ? 0 : best(permission(store, req.user(), f), share == null ? 0 : share.get("permissionType").getAsInt());
            return type == 0 ? fail("文件不存在或暂无权限") : ok(view(store, f, type));
        });

        // the cloud disk is open to the logged-in user, confirmed by his own mobile
        s.on("GET", "file-manager/checkPermission", req -> {
            return nz(req.param("mobile")).equals(string(req.user(), "F_Mobile")) ? done("已认证") : fail("手机号与当前账号不符");
        });

        // a file's own address (F_FilePath): open for previews and images; encrypted ones need a token
        s.open("GET", "file-manager/file/{fileId}/{name}", req -> {
            JsonObject f = byId(store, req.param("fileId"));
            if (f == null || isFolder(f)) return fail(404, "文件不存在");
            if (secret(f) && req.user() == null) return fail(10401, "登录已过期，请重新登录");
            return OaServer.file(content(f));
        });

        // the action menus of the three cloud levels; roles add buttons
        s.on("GET", "modules/other", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : store.list("cloudModules")) {
                JsonObject m = e.getAsJsonObject();
                JsonArray buttons = m.getAsJsonArray("button").deepCopy();
                JsonObject byRole = m.getAsJsonObject("_roleButton");
                for (String role : roles(req.user())) {
                    if (byRole != null && byRole.has(role)) {
                        for (JsonElement b : byRole.getAsJsonArray(role)) if (!buttons.contains(b)) buttons.add(b);
                    }
                }
                JsonObject copy = Store.publicCopy(m);
                copy.add("button", buttons);
                out.add(copy);
            }
            return ok(out);
        });

        s.on("GET", "file-manager/permission/details/{fileId}", req -> {
            JsonObject f = byId(store, req.param("fileId"));
            if (f == null || permission(store, req.user(), f) == 0) return fail("文件不存在或暂无权限");
            JsonObject perms = permissions(store, f);
            JsonObject owner = store.user(string(f, "ownerId"));
            JsonObject d = new JsonObject();
            d.addProperty("objectId", string(f, "F_Id"));
            d.addProperty("owner", owner == null ? "" : string(owner, "F_RealName"));
            d.addProperty("ownerId", string(f, "ownerId"));
            for (int i = 0; i < CATEGORIES.length; i++) {
                JsonObject c = perms.has(CATEGORIES[i]) ? perms.getAsJsonObject(CATEGORIES[i]) : new JsonObject();
                JsonObject m = new JsonObject();
                m.addProperty("isAll", string(c, "isAll"));
                m.addProperty("permissionType", i + 1);
                m.add("userInfos", members(store, c));
                d.add(CATEGORIES[i], m);
            }
            return ok(d);
        });

        // sets one category (permission_type 1..4) of object_id: everyone (is_All "1") or the
        // listed users (permission_scope "0") and departments ("1")
        s.on("POST", "file-manager/permission/add", req -> {
            JsonObject f = byId(store, req.param("object_id"));
            if (f == null || permission(store, req.user(), f) != 1) return fail("文件不存在或暂无管理权限");
            int type = req.intParam("permission_type", 0);
            if (type < 1 || type > 4) return fail("权限类型错误");
            JsonObject c = new JsonObject();
            c.addProperty("isAll", "1".equals(req.param("is_All")) ? "1" : "0");
            JsonArray users = new JsonArray();
            JsonArray departments = new JsonArray();
            JsonElement dto = req.json().get("permission_dto");
            if (!"1".equals(string(c, "isAll")) && dto != null && dto.isJsonArray()) {
                for (JsonElement e : dto.getAsJsonArray()) {
                    String id = string(e.getAsJsonObject(), "business_id");
                    boolean department = "1".equals(string(e.getAsJsonObject(), "permission_scope"));
                    if (department ? store.find("departments", "F_DepartmentId", id) == null : store.user(id) == null) {
                        return fail("人员或部门不存在");
                    }
                    JsonArray into = department ? departments : users;
                    if (!into.contains(new JsonPrimitive(id))) into.add(id);
                }
            }
            c.add("users", users);
            c.add("departments", departments);
            JsonObject perms = permissions(store, f).deepCopy();
            perms.add(CATEGORIES[type - 1], c);
            f.add("permissions", perms);
            return ok(members(store, c));
        });
    }

    // ---- the store ----

    static JsonObject byId(Store store, String id) {
        JsonObject f = store.find("cloudFiles", "F_Id", id);
        return f == null || deleted(store, f) ? null : f;
    }

    /** Records not deleted, nor inside a deleted folder. */
    static List<JsonObject> live(Store store) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("cloudFiles")) {
            if (!deleted(store, e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    static boolean deleted(Store store, JsonObject f) {
        for (JsonObject t = f; t != null; t = store.find("cloudFiles", "F_Id", parent(t))) {
            if (t.has("F_DeleteMark") && t.get("F_DeleteMark").getAsInt() == 1) return true;
        }
        return false;
    }

    /** The record named by fileId when the user may manage it (owner or type 1), else null. */
    static JsonObject managed(Store store, OaServer.Req req) {
        JsonObject f = byId(store, req.param("fileId"));
        return f == null || permission(store, req.user(), f) != 1 ? null : f;
    }

    /** Another item of that name in the folder (at the top: of the same level, department or owner as f). */
    static JsonObject sibling(Store store, String parentId, String name, JsonObject f) {
        for (JsonObject o : live(store)) {
            if (o == f || !parentId.equals(parent(o)) || !name.equals(name(o))) continue;
            if (!parentId.isEmpty()) return o;
            String level = string(f, "level");
            String scope = "0".equals(level) ? "ownerId" : "1".equals(level) ? "departmentId" : "level";
            if (level.equals(string(o, "level")) && nz(string(f, scope)).equals(string(o, scope))) return o;
        }
        return null;
    }

    /** A moved item and what it holds take the level, department and (personal) owner of the target. */
    static void follow(Store store, JsonObject f, JsonObject target) {
        for (String key : new String[]{"level", "departmentId"}) f.add(key, target.get(key));
        if ("0".equals(string(target, "level"))) f.add("ownerId", target.get("ownerId"));
        for (JsonObject child : live(store)) {
            if (string(f, "F_Id").equals(parent(child))) follow(store, child, f);
        }
    }

    static void modified(JsonObject f, OaServer.Req req) {
        f.addProperty("F_ModifyDate", now());
        f.addProperty("F_ModifyUserId", req.userId());
    }

    // ---- permissions ----

    static int permission(Store store, JsonObject user, JsonObject f) {
        if (f == null || user == null) return 0;
        String uid = string(user, "F_UserId");
        if (uid.equals(string(f, "ownerId"))) return 1;
        if ("0".equals(string(f, "level"))) return 0;
        if (admin(user)) return 1;
        for (JsonObject t = f; t != null; t = byId(store, parent(t))) {
            if (t.has("permissions")) return typeIn(user, t.getAsJsonObject("permissions"));
        }
        return rootPermission(store, user, f);
    }

    /** Without "permissions": personal only for the owner, department upload for members, company download. */
    static int rootPermission(Store store, JsonObject user, JsonObject f) {
        String level = string(f, "level");
        if ("0".equals(level)) return 1; // one's own root
        if (admin(user)) return 1;
        if ("1".equals(level)) return string(user, "F_DepartmentId").equals(string(f, "departmentId")) ? 2 : 0;
        return 3;
    }

    static int typeIn(JsonObject user, JsonObject perms) {
        for (int i = 0; i < CATEGORIES.length; i++) {
            JsonObject c = perms.getAsJsonObject(CATEGORIES[i]);
            if (c == null) continue;
            if ("1".equals(string(c, "isAll")) || ids(c, "users").contains(user.get("F_UserId"))
                    || ids(c, "departments").contains(user.get("F_DepartmentId"))) {
                return i + 1;
            }
        }
        return 0;
    }

    /** The permissions in force on f, as stored or as the defaults give them. */
    static JsonObject permissions(Store store, JsonObject f) {
        for (JsonObject t = f; t != null; t = byId(store, parent(t))) {
            if (t.has("permissions")) return t.getAsJsonObject("permissions");
        }
        JsonObject perms = new JsonObject();
        for (String c : CATEGORIES) {
            JsonObject o = new JsonObject();
            o.addProperty("isAll", c.equals("download") && "2".equals(string(f, "level")) ? "1" : "0");
            o.add("users", new JsonArray());
            o.add("departments", new JsonArray());
            perms.add(c, o);
        }
        perms.getAsJsonObject("management").getAsJsonArray("users").add(string(f, "ownerId"));
        if ("1".equals(string(f, "level"))) perms.getAsJsonObject("uploading").getAsJsonArray("departments").add(string(f, "departmentId"));
        return perms;
    }

    /** One category's members as the app's CompanyBean reads them: departments, then users. */
    static JsonArray members(Store store, JsonObject c) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids(c, "departments")) {
            JsonObject d = store.find("departments", "F_DepartmentId", id.getAsString());
            if (d != null) out.add(Store.publicCopy(d));
        }
        for (JsonElement id : ids(c, "users")) {
            JsonObject u = store.user(id.getAsString());
            if (u == null) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"F_UserId", "F_RealName", "F_Account", "F_HeadIcon"}) if (u.has(k)) o.add(k, u.get(k));
            out.add(o);
        }
        return out;
    }

    static JsonArray ids(JsonObject c, String key) {
        return c.has(key) ? c.getAsJsonArray(key) : new JsonArray();
    }

    static List<String> roles(JsonObject user) {
        List<String> out = new ArrayList<>();
        if (user != null && user.has("F_Role")) {
            for (JsonElement r : user.getAsJsonArray("F_Role")) out.add(string(r.getAsJsonObject(), "F_EnCode"));
        }
        return out;
    }

    static boolean admin(JsonObject user) {
        List<String> roles = roles(user);
        return roles.contains("cloud_disk_administrator") || roles.contains("system");
    }

    /** The share that reaches f (f or a folder above it): made to the user, or by him (mine). */
    static JsonObject share(Store store, JsonObject user, JsonObject f, boolean mine) {
        if (user == null) return null;
        for (JsonObject t = f; t != null; t = byId(store, parent(t))) {
            for (JsonElement e : store.list("cloudShares")) {
                JsonObject share = e.getAsJsonObject();
                if (!string(t, "F_Id").equals(string(share, "fileId"))) continue;
                if (mine ? string(user, "F_UserId").equals(string(share, "fromUserId"))
                        : share.getAsJsonArray("toUserIds").contains(user.get("F_UserId"))) {
                    return share;
                }
            }
        }
        return null;
    }

    /** The lower type of two, 0 (none) counting as absent. */
    static int best(int a, int b) {
        return a == 0 ? b : b == 0 ? a : Math.min(a, b);
    }

    // ---- records ----

    static JsonObject view(Store store, JsonObject f, int type) {
        JsonObject o = Store.publicCopy(f);
        o.remove("permissions");
        o.addProperty("permissionType", type);
        o.add("owner", f.get("ownerId"));
        if (!isFolder(f)) o.addProperty("F_FilePath", filePath(store, f));
        return o;
    }

    static String filePath(Store store, JsonObject f) {
        return store.baseUrl() + "file-manager/file/" + string(f, "F_Id") + "/" + name(f);
    }

    static byte[] content(JsonObject f) {
        String text = f.has("_content") ? string(f, "_content") : "OA cloud file " + name(f);
        return text.getBytes(StandardCharsets.UTF_8);
    }

    static boolean secret(JsonObject f) {
        return f.has("F_IsSecruity") && f.get("F_IsSecruity").getAsInt() == 1
                || f.has("secretExt") && f.get("secretExt").getAsInt() == 1;
    }

    static boolean isFolder(JsonObject f) {
        return FOLDER.equals(string(f, "F_Type"));
    }

    static String parent(JsonObject f) {
        String p = string(f, "F_ParentId");
        return p == null || p.equals("0") ? "" : p;
    }

    static String name(JsonObject f) {
        return nz(string(f, "F_Name"));
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
