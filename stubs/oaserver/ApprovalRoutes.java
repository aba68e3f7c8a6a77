/**
 * Stand-in for the OA back end, the area of approvals and forms: process schemes, the approval chain,
 * the four lists and their counts, form details, comments, hand-over, CC readers, recall, withdraw,
 * the recycle bin, uploads of approval attachments and the redirect type of a push or card.
 *
 * Seed (seed.json): "processSchemes" — a scheme's "_nodes" (one approver each, in order), "_cc"
 * (CC readers when it starts), "_fields" (the form's shown fields, as ShowFiledsBean reads them;
 * "required" 1 makes a field required at start) and "_formEditConfigs" (fields the node with that
 * key fills in); "processInstances" — each is started from its scheme on first use and its
 * "_actions" ({user, btn, message, at}) are replayed through the same chain as the app's requests.
 *
 * Chain: a start opens a task for the first node's approver. Only that approver may act on it:
 * agree_ opens the next node's task (passing nodes of the same approver) or, after the last node,
 * ends the process approved (status 1);
 * disagree_ ends it rejected (status 0); reject_ sends it back to the previous node (at the first
 * node it ends rejected); both need a reason. option_ adds a comment. A hand-over closes the task as
 * 转办 and opens the same node for the new candidate. An approver may recall an approval while the
 * process runs and the next node has not acted yet; the applicant may withdraw a running or rejected
 * application to the recycle bin. Statuses as FormStatus: 3 running, 1 approved, 0 rejected.
 * List types (redirect-type): 1 pending, 2 processed, 3 launched, 4 CC.
 */
package oaserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static oaserver.OaServer.done;
import static oaserver.OaServer.fail;
import static oaserver.OaServer.ok;
import static oaserver.Store.string;

/**
 * Routes registered on OaServer read and change the JSON held in Store in place, so a process's
 * whole state lives in its instance object: the "tasks" array (a task is open while its endTime is
 * null), plus status, endTime, recycled and the ccUsers, ccRead and circulation user-id arrays.
 * Every lookup goes through instances(), which starts any instance that has no "tasks" yet and
 * replays its seeded actions through handle or withdraw, throwing IllegalStateException if one is
 * refused. List, detail and history replies are built fresh on each request from those tasks via
 * relation, openTaskOf, handledTaskOf and row. Uploads keep their bytes Base64-encoded in
 * "uploads" and return a Store.publicCopy of the record.
 */
public class ApprovalRoutes {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final int RUNNING = 3, APPROVED = 1, REJECTED = 0;

    static void register(OaServer s) {
        Store store = s.store;
        HomeRoutes.counter("approval", ApprovalRoutes::pendingCount);

        // ---- lists and counts ----
        for (String path : new String[]{"upcoming-task", "history-task", "my-task", "manual-task", "recycle-task"}) {
            s.on("GET", "workflow-task/" + path, req -> ok(list(store, path, req)));
        }
        s.on("GET", "workflow-task/upcoming-task-count", req -> ok(pendingCount(store, req.userId())));
        s.on("GET", "workflow-task/allCount", req -> ok(pendingCount(store, req.userId())));
        s.on("GET", "workflow-task/manual-task-count", req -> {
            int n = 0;
            for (JsonObject p : instances(store)) {
                if (isCc(p, req.userId()) && !has(p, "ccRead", req.userId())) n++;
            }
            return ok(n);
        });
        s.on("PUT", "workflow-task/manual-task-count/clear", req -> {
            for (JsonObject p : instances(store)) {
                if (isCc(p, req.userId()) && !has(p, "ccRead", req.userId())) p.getAsJsonArray("ccRead").add(req.userId());
            }
            return done("清除成功");
        });
        // the scheme categories with the user's pending count in each (the approval list filter)
        s.on("GET", "workflow-task/task-template-count", req -> {
            Map<String, JsonObject> byCategory = new java.util.LinkedHashMap<>();
            for (JsonElement e : store.list("processSchemes")) {
                JsonObject sc = e.getAsJsonObject();
                JsonObject c = byCategory.computeIfAbsent(string(sc, "F_CategoryId"), k -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("categoryId", k);
                    o.addProperty("categoryName", string(sc, "F_Category"));
                    o.addProperty("total", 0);
                    o.add("nwfSchemeInfoVos", new JsonArray());
                    return o;
                });
                c.getAsJsonArray("nwfSchemeInfoVos").add(Store.publicCopy(sc));
                for (JsonObject p : instances(store)) {
                    if (string(p, "schemeId").equals(string(sc, "F_Id")) && openTaskOf(p, req.userId()) != null) {
                        c.addProperty("total", c.get("total").getAsInt() + 1);
                    }
                }
            }
            return ok(new ArrayList<>(byCategory.values()));
        });

        // ---- one process ----
        s.on("GET", "workflow-task/listTaskByUserId", req -> {
            JsonArray rows = new JsonArray();
            for (String id : String.valueOf(req.param("processInstanceIds")).split(",")) {
                JsonObject p = instance(store, id);
                if (p == null || relation(p, req.userId()) == 0) return fail("无权查看该流程");
                if (isCc(p, req.userId()) && !has(p, "ccRead", req.userId())) p.getAsJsonArray("ccRead").add(req.userId());
                rows.add(detailRow(store, p, req.userId()));
            }
            return ok(table(rows, rows.size()));
        });
        s.on("GET", "workflow-task/history-taskList", req -> {
            JsonObject p = instance(store, req.param("processInstanceId"));
            if (p == null || relation(p, req.userId()) == 0) return fail("无权查看该流程");
            return ok(history(store, p));
        });
        s.on("GET", "workflow-task/redirect-type", req -> {
            String user = req.param("userId") == null ? req.userId() : req.param("userId");
            JsonObject p = instance(store, req.param("processInstanceId"));
            int type = p == null ? 0 : relation(p, user);
            return type == 0 ? fail("无权查看该流程") : ok(String.valueOf(type));
        });
        s.on("GET", "workflow-task/process-type", req -> {
            JsonObject p = instance(store, req.param("processInstanceId"));
            int type = p == null ? 0 : relation(p, req.param("userId") == null ? req.userId() : req.param("userId"));
            return type == 0 ? fail("无权查看该流程") : ok(type);
        });
        s.on("GET", "workflow-task/task-form", req -> {
            JsonObject p = instanceOfTask(store, req.param("taskId"));
            if (p == null || relation(p, req.userId()) == 0) return fail("任务不存在");
            JsonObject f = new JsonObject();
            f.addProperty("primaryKey", "F_Id");
            f.add("SchemeInfo", Store.publicCopy(scheme(store, p)));
            f.add("formData", p.get("formData"));
            JsonArray a = new JsonArray();
            a.add(f);
            return ok(a);
        });
        // the application's form record: edited by the applicant or the current approver
        s.on("PUT", "form-data/{id}", req -> {
            JsonObject p = null;
            for (JsonObject i : instances(store)) {
                if (req.param("id").equals(string(i.getAsJsonObject("formData"), "F_Id"))) p = i;
            }
            if (p == null) return fail("表单不存在");
            if (!req.userId().equals(string(p, "startUserId")) && openTaskOf(p, req.userId()) == null) return fail("无权修改该表单");
            JsonObject data = p.getAsJsonObject("formData");
            for (Map.Entry<String, JsonElement> e : req.json().entrySet()) {
                if (e.getValue().isJsonObject() && req.param("id").equals(string(e.getValue().getAsJsonObject(), "F_Id"))) {
                    for (Map.Entry<String, JsonElement> v : e.getValue().getAsJsonObject().entrySet()) data.add(v.getKey(), v.getValue());
                }
            }
            return done("保存成功");
        });
        // a new form record (postFrom); its id is what create-process starts
        s.on("POST", "form-data", req -> {
            JsonObject data = req.json().deepCopy();
            data.addProperty("F_Id", "f" + store.newId());
            store.list("formDrafts").add(data);
            return ok(string(data, "F_Id"));
        });
        s.on("GET", "workflow-task/create-processform", req -> {
            JsonObject sc = store.find("processSchemes", "F_Id", req.param("id"));
            if (sc == null) return fail("流程不存在");
            JsonObject o = new JsonObject();
            o.add("SchemeInfo", Store.publicCopy(sc));
            o.add("formData", new JsonObject());
            o.add("taskComment", new JsonArray());
            o.add("fields", sc.get("_fields"));
            JsonArray a = new JsonArray();
            a.add(o);
            return ok(a);
        });
        s.on("POST", "workflow-task/create-process", req -> {
            JsonObject sc = store.find("processSchemes", "F_Id", req.param("schemeId"));
            if (sc == null) sc = store.find("processSchemes", "F_Code", req.param("schemeCode"));
            if (sc == null) return fail("流程不存在");
            JsonObject data = req.json().has("formData") && req.json().get("formData").isJsonObject()
                    ? req.json().getAsJsonObject("formData").deepCopy() : store.find("formDrafts", "F_Id", req.param("formId"));
            if (data == null) return fail("表单不存在");
            for (JsonElement e : sc.getAsJsonArray("_fields")) {
                JsonObject f = e.getAsJsonObject();
                String v = string(data, string(f, "filed_key"));
                if (f.has("required") && f.get("required").getAsInt() == 1 && (v == null || v.trim().isEmpty())) {
                    return fail("请填写" + string(f, "file_title"));
                }
            }
            if (!data.has("F_Id")) data.addProperty("F_Id", "f" + store.newId());
            JsonObject p = new JsonObject();
            p.addProperty("processInstanceId", "p" + store.newId());
            p.addProperty("schemeId", string(sc, "F_Id"));
            p.addProperty("startUserId", req.userId());
            p.add("formData", data);
            store.list("processInstances").add(p);
            start(store, p, now());
            return ok(string(p, "processInstanceId"));
        });

        // ---- acting on a task ----
        s.on("POST", "workflow-task/task-handle", req -> {
            JsonObject p = instanceOfTask(store, req.param("taskId"));
            if (p == null) return fail("任务不存在");
            String error = handle(store, p, task(p, req.param("taskId")), req.userId(), req.param("btnValue"),
                    req.param("message"), req.param("taskAttachmentFolderId"), now());
            // the app's screens take a reply with data as done (FormInputActivity closes on it)
            return error != null ? fail(error) : ok(true);
        });
        s.on("PUT", "workflow-task/change-candidate", req -> {
            JsonObject p = instanceOfTask(store, req.param("taskId"));
            JsonObject t = p == null ? null : task(p, req.param("taskId"));
            if (t == null || !t.get("endTime").isJsonNull()) return fail("任务不存在或已处理");
            if (!req.userId().equals(string(t, "assignee")) || !req.userId().equals(req.param("oldUserId"))) return fail("您不是当前审批人");
            if (store.user(req.param("newUserId")) == null || req.userId().equals(req.param("newUserId"))) return fail("请选择其他移交人");
            close(t, "转办", null, now());
            openTask(store, p, t.get("node").getAsInt(), req.param("newUserId"), now());
            return ok(true);
        });
        s.on("POST", "task/circulation/batch", req -> {
            JsonObject p = instance(store, req.param("process_instance_id"));
            if (p == null || relation(p, req.userId()) == 0) return fail("无权操作该流程");
            JsonArray ids = req.json().has("user_ids") ? req.json().getAsJsonArray("user_ids") : new JsonArray();
            if (ids.size() == 0) return fail("请选择传阅人");
            for (JsonElement e : ids) {
                if (store.user(e.getAsString()) != null && !has(p, "circulation", e.getAsString())) p.getAsJsonArray("circulation").add(e);
            }
            return done("添加传阅人成功");
        });
        s.on("GET", "task/circulation/user-list", req -> {
            JsonObject p = instance(store, req.param("processInstanceId"));
            if (p == null) return fail("流程不存在");
            JsonArray a = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("circulation")) a.add(candidate(store, e.getAsString()));
            return ok(a);
        });
        // the user's handled task (recall: its first row is recalled)
        s.on("GET", "workflow-task/process-mytask", req -> {
            JsonObject p = instanceOfTask(store, req.param("taskId"));
            JsonArray a = new JsonArray();
            JsonObject t = p == null ? null : task(p, req.param("taskId"));
            if (t != null && req.userId().equals(string(t, "assignee")) && !t.get("endTime").isJsonNull()) {
                a.add(row(store, p, t, req.userId()));
            }
            return ok(a);
        });
        s.on("PUT", "workflow-task/recall-process", req -> {
            JsonObject p = instance(store, req.param("processInstanceId"));
            JsonObject t = p == null ? null : task(p, req.param("taskId"));
            if (t == null || !req.userId().equals(string(t, "assignee"))) return fail("任务不存在");
            if (!canRecall(p, t)) return fail("下一节点已处理，无法撤回");
            JsonArray tasks = p.getAsJsonArray("tasks");
            for (int i = tasks.size() - 1; tasks.get(i) != t; i--) tasks.remove(i);
            t.add("endTime", null);
            t.add("btnValue", null);
            t.getAsJsonArray("comments").add(comment(store, req.userId(), "撤回了审批", now()));
            return done("撤回成功");
        });
        s.on("DELETE", "workflow-task/to-recyclebin/{id}", req -> {
            JsonObject p = instance(store, req.param("id"));
            if (p == null || !req.userId().equals(string(p, "startUserId"))) return fail("只能撤回自己的申请");
            String error = withdraw(p, now());
            return error != null ? fail(error) : done("撤回成功");
        });
        s.on("DELETE", "workflow-task/delete-processinstance/{id}", req -> {
            JsonObject p = instance(store, req.param("id"));
            if (p == null || !req.userId().equals(string(p, "startUserId")) || !p.get("recycled").getAsBoolean()) return fail("只能删除回收站中自己的申请");
            store.list("processInstances").remove(p);
            return done("删除成功");
        });
        s.on("GET", "workflow-scheme-info/node-info", req -> {
            JsonObject p = instance(store, req.param("processInstanceId"));
            if (p == null) return fail("流程不存在");
            JsonArray nodes = new JsonArray();
            JsonObject open = firstOpen(p);
            JsonArray all = scheme(store, p).getAsJsonArray("_nodes");
            for (int i = 0; open != null && i < open.get("node").getAsInt(); i++) nodes.add(all.get(i));
            JsonObject o = new JsonObject();
            o.add("nodes", nodes);
            return ok(o);
        });
        s.on("GET", "workflow-task/getAnnexInfo", req -> {
            JsonObject p = instance(store, req.param("processInstanceId"));
            JsonObject t = p == null ? null : task(p, req.param("taskId"));
            return t == null ? fail("任务不存在") : ok(t.get("attachments"));
        });

        // ---- watermark and e-signature ----
        s.on("GET", "watermark/info", req -> {
            JsonObject o = new JsonObject();
            JsonElement parts = store.object("watermarks").get(String.valueOf(req.param("scene")));
            o.add("oaWatermarkDetailsInfo", parts == null ? new JsonArray() : parts);
            return ok(o);
        });
        // a signing link for the form's signature field at the approver's node; the page is opened in
        // the phone's browser and sends the user back to the app (zmoa://oa/sign?signatureStatus=1)
        s.on("GET", "workflow-task/apply-signature-code", req -> {
            JsonObject p = instance(store, req.param("processInstanceId"));
            JsonObject t = p == null ? null : openTaskOf(p, req.userId());
            if (t == null) return fail("您不是当前审批人");
            boolean signs = false;
            for (JsonElement e : scheme(store, p).has("_formEditConfigs") ? scheme(store, p).getAsJsonArray("_formEditConfigs") : new JsonArray()) {
                JsonObject c = e.getAsJsonObject();
                signs |= "apply_signature".equals(string(c, "form_column_code")) && string(t, "taskDefKey").equals(string(c, "task_def_key"));
            }
            if (!signs) return fail("当前节点无需签字");
            String code = "sc" + store.newId();
            store.object("signCodes").addProperty(code, string(p, "processInstanceId"));
            JsonObject o = new JsonObject();
            o.addProperty("url", store.baseUrl() + "h5/resource/sign/index.html?code=" + code);
            return ok(o);
        });
        // the signing page confirms with its one-time code
        s.open("POST", "sign/confirm", req -> {
            JsonElement id = store.object("signCodes").remove(String.valueOf(req.param("code")));
            JsonObject p = id == null ? null : instance(store, id.getAsString());
            if (p == null) return fail("签字链接已失效");
            p.getAsJsonObject("formData").addProperty("apply_signature", string(store.user(string(p, "startUserId")), "F_RealName") + " " + now());
            return done("签字成功");
        });

        // ---- attachments ----
        s.on("POST", "upload/oss/{mark}/batch", req -> {
            JsonArray a = new JsonArray();
            for (OaServer.Part part : req.parts.values()) {
                if (part.fileName != null) a.add(upload(store, req.param("mark"), part.fileName, part.bytes, req.userId()));
            }
            return a.size() == 0 ? fail("请选择文件") : ok(a);
        });
        s.on("POST", "upload/multiple-file-upload", req -> {
            List<String> ids = new ArrayList<>(), urls = new ArrayList<>();
            String folder = req.param("folderId") == null ? "fd" + store.newId() : req.param("folderId");
            for (OaServer.Part part : req.parts.values()) {
                if (part.fileName == null) continue;
                JsonObject f = upload(store, folder, part.fileName, part.bytes, req.userId());
                ids.add(string(f, "fileId"));
                urls.add(string(f, "filePath"));
            }
            if (ids.isEmpty()) return fail("请选择文件");
            JsonObject o = new JsonObject();
            o.addProperty("FileIds", String.join(",", ids));
            o.addProperty("FileUrl", String.join(",", urls));
            o.addProperty("FileAddr", String.join(",", urls));
            o.addProperty("FolderId", folder);
            return ok(o);
        });
        // copies cloud-disk files into an attachment folder
        s.on("POST", "upload/copy-site-batch", req -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : req.json().has("fileIds") ? req.json().getAsJsonArray("fileIds") : new JsonArray()) {
                JsonObject c = store.find("cloudFiles", "F_Id", e.getAsString());
                if (c == null) return fail("云盘文件不存在");
                int type = CloudRoutes.permission(store, req.user(), c);
                if (type == 0 || type == 4) return fail("暂无下载权限：" + string(c, "F_Name"));
                JsonObject f = upload(store, req.param("folderId"), string(c, "F_Name"), CloudRoutes.content(c), req.userId());
                f.addProperty("fileSize", string(c, "F_Size"));
                f.addProperty("filePath", string(c, "F_FilePath") == null ? string(f, "filePath") : string(c, "F_FilePath"));
                a.add(f);
            }
            return a.size() == 0 ? fail("请选择文件") : ok(a);
        });
        s.on("DELETE", "upload/file/{id}", req -> {
            JsonObject f = store.find("uploads", "fileId", req.param("id"));
            if (f == null) return fail("附件不存在");
            store.list("uploads").remove(f);
            return done("删除成功");
        });
        s.open("GET", "upload/file/{id}", req -> {
            JsonObject f = store.find("uploads", "fileId", req.param("id"));
            return f == null ? fail("文件不存在") : OaServer.file(Base64.getDecoder().decode(string(f, "_bytes")));
        });
    }

    // ---- the chain ----

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** The process instances, each started from its scheme (and its seeded actions replayed) on first use. */
    static List<JsonObject> instances(Store store) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : store.list("processInstances")) {
            JsonObject p = e.getAsJsonObject();
            if (!p.has("tasks")) {
                String at = string(p, "createTime");
                start(store, p, at);
                for (JsonElement a : p.has("_actions") ? p.getAsJsonArray("_actions") : new JsonArray()) {
                    JsonObject act = a.getAsJsonObject();
                    String user = string(act, "user");
                    JsonObject t = "option_".equals(string(act, "btn")) ? firstOpen(p) : openTaskOf(p, user);
                    String error = "withdraw".equals(string(act, "btn")) ? withdraw(p, string(act, "at"))
                            : handle(store, p, t, user, string(act, "btn"), string(act, "message"), null, string(act, "at"));
                    if (error != null) throw new IllegalStateException("seed " + string(p, "processInstanceId") + ": " + error);
                }
            }
            all.add(p);
        }
        return all;
    }

    static void start(Store store, JsonObject p, String at) {
        JsonObject sc = scheme(store, p);
        p.addProperty("createTime", at == null ? now() : at);
        if (!p.has("serialNumber")) p.addProperty("serialNumber", "SP" + p.get("createTime").getAsString().replaceAll("\\D", "").substring(0, 8) + string(p, "processInstanceId"));
        p.addProperty("status", RUNNING);
        p.add("endTime", null);
        p.addProperty("recycled", false);
        p.add("tasks", new JsonArray());
        p.add("ccUsers", sc.has("_cc") ? sc.get("_cc").deepCopy() : new JsonArray());
        p.add("ccRead", new JsonArray());
        p.add("circulation", new JsonArray());
        openTask(store, p, 0, null, p.get("createTime").getAsString());
    }

    static JsonObject openTask(Store store, JsonObject p, int node, String assignee, String at) {
        JsonObject n = scheme(store, p).getAsJsonArray("_nodes").get(node).getAsJsonObject();
        JsonObject t = new JsonObject();
        t.addProperty("taskId", "t" + store.newId());
        t.addProperty("node", node);
        t.addProperty("taskName", string(n, "name"));
        t.addProperty("taskDefKey", string(n, "key"));
        t.addProperty("assignee", assignee != null ? assignee : string(n, "approver"));
        t.addProperty("createTime", at);
        t.add("endTime", null);
        t.add("btnValue", null);
        t.add("comments", new JsonArray());
        t.add("attachments", new JsonArray());
        p.getAsJsonArray("tasks").add(t);
        return t;
    }

    static void close(JsonObject t, String btn, JsonObject comment, String at) {
        t.addProperty("endTime", at);
        t.addProperty("btnValue", btn);
        if (comment != null) t.getAsJsonArray("comments").add(comment);
    }

    /** Applies one action of user on task t; an error message when it is not allowed. */
    static String handle(Store store, JsonObject p, JsonObject t, String user, String btn, String message, String folderId, String at) {
        if (t == null) return "任务不存在";
        boolean empty = message == null || message.trim().isEmpty();
        if ("option_".equals(btn)) {
            if (relation(p, user) == 0) return "无权评论该流程";
            if (empty) return "请输入评论内容";
            t.getAsJsonArray("comments").add(comment(store, user, message, at));
            attach(store, t, folderId);
            return null;
        }
        if (!t.get("endTime").isJsonNull() || p.get("status").getAsInt() != RUNNING) return "该任务已处理";
        if (!user.equals(string(t, "assignee"))) return "您不是当前审批人";
        if (("disagree_".equals(btn) || "reject_".equals(btn)) && empty) {
            return "disagree_".equals(btn) ? "请输入拒绝理由" : "请输入驳回理由";
        }
        JsonObject c = empty ? null : comment(store, user, message, at);
        int node = t.get("node").getAsInt();
        int last = scheme(store, p).getAsJsonArray("_nodes").size() - 1;
        switch (String.valueOf(btn)) {
            case "agree_":
                close(t, "同意", c, at);
                // a next node audited by the same user passes with this approval ("self")
                while (node < last && openTask(store, p, ++node, null, at).get("assignee").getAsString().equals(user)) {
                    close(firstOpen(p), "同意", null, at);
                }
                if (firstOpen(p) == null) finish(p, APPROVED, at);
                break;
            case "disagree_":
                close(t, "拒绝", c, at);
                finish(p, REJECTED, at);
                break;
            case "reject_":
                close(t, "驳回", c, at);
                if (node > 0) openTask(store, p, node - 1, null, at);
                else finish(p, REJECTED, at);
                break;
            default:
                return "未知操作";
        }
        attach(store, t, folderId);
        return null;
    }

    static void finish(JsonObject p, int status, String at) {
        p.addProperty("status", status);
        p.addProperty("endTime", at);
    }

    static void attach(Store store, JsonObject t, String folderId) {
        if (folderId == null) return;
        for (JsonElement e : store.list("uploads")) {
            if (folderId.equals(string(e.getAsJsonObject(), "folderId"))) t.getAsJsonArray("attachments").add(Store.publicCopy(e.getAsJsonObject()));
        }
    }

    /** An approver's handled task can be recalled while the process runs and every later task is still untouched. */
    static boolean canRecall(JsonObject p, JsonObject t) {
        if (p.get("status").getAsInt() != RUNNING || p.get("recycled").getAsBoolean() || !"同意".equals(string(t, "btnValue"))) return false;
        boolean after = false;
        for (JsonObject o : tasks(p)) {
            if (after && (!o.get("endTime").isJsonNull() || o.getAsJsonArray("comments").size() > 0)) return false;
            if (o == t) after = true;
        }
        return true;
    }

    /** The applicant withdraws p to the recycle bin: its open tasks close as 撤回. */
    static String withdraw(JsonObject p, String at) {
        if (!canWithdraw(p)) return "流程已结束，无法撤回";
        for (JsonObject t : tasks(p)) {
            if (t.get("endTime").isJsonNull()) close(t, "撤回", null, at);
        }
        p.addProperty("recycled", true);
        return null;
    }

    static boolean canWithdraw(JsonObject p) {
        int status = p.get("status").getAsInt();
        return !p.get("recycled").getAsBoolean() && (status == RUNNING || status == REJECTED);
    }

    // ---- reading ----

    static JsonObject instance(Store store, String id) {
        for (JsonObject p : instances(store)) {
            if (p.get("processInstanceId").getAsString().equals(id)) return p;
        }
        return null;
    }

    static JsonObject instanceOfTask(Store store, String taskId) {
        for (JsonObject p : instances(store)) {
            if (task(p, taskId) != null) return p;
        }
        return null;
    }

    static JsonObject scheme(Store store, JsonObject p) {
        return store.find("processSchemes", "F_Id", string(p, "schemeId"));
    }

    static List<JsonObject> tasks(JsonObject p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : p.getAsJsonArray("tasks")) l.add(e.getAsJsonObject());
        return l;
    }

    static JsonObject task(JsonObject p, String taskId) {
        for (JsonObject t : tasks(p)) {
            if (t.get("taskId").getAsString().equals(taskId)) return t;
        }
        return null;
    }

    static JsonObject firstOpen(JsonObject p) {
        for (JsonObject t : tasks(p)) {
            if (t.get("endTime").isJsonNull()) return t;
        }
        return null;
    }

    static JsonObject openTaskOf(JsonObject p, String user) {
        for (JsonObject t : tasks(p)) {
            if (t.get("endTime").isJsonNull() && string(t, "assignee").equals(user) && !p.get("recycled").getAsBoolean()) return t;
        }
        return null;
    }

    /** The user's latest handled task (同意, 拒绝, 驳回 or 转办). */
    static JsonObject handledTaskOf(JsonObject p, String user) {
        JsonObject last = null;
        for (JsonObject t : tasks(p)) {
            String b = string(t, "btnValue");
            if (string(t, "assignee").equals(user) && b != null && !"撤回".equals(b)) last = t;
        }
        return last;
    }

    static boolean has(JsonObject p, String list, String user) {
        return p.getAsJsonArray(list).contains(new JsonPrimitive(user));
    }

    static boolean isCc(JsonObject p, String user) {
        return !p.get("recycled").getAsBoolean() && (has(p, "ccUsers", user) || has(p, "circulation", user));
    }

    /** 1 pending, 2 processed, 3 launched, 4 CC, 0 none (as the H5 list types). */
    static int relation(JsonObject p, String user) {
        if (openTaskOf(p, user) != null) return 1;
        if (handledTaskOf(p, user) != null) return 2;
        if (user != null && user.equals(string(p, "startUserId"))) return 3;
        return isCc(p, user) ? 4 : 0;
    }

    static int pendingCount(Store store, String user) {
        int n = 0;
        for (JsonObject p : instances(store)) {
            if (openTaskOf(p, user) != null) n++;
        }
        return n;
    }

    static JsonObject list(Store store, String path, OaServer.Req req) {
        String user = req.userId();
        String keyword = req.param("keyword");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : instances(store)) {
            JsonObject t;
            switch (path) {
                case "upcoming-task": t = openTaskOf(p, user); break;
                case "history-task": t = handledTaskOf(p, user); break;
                case "my-task": t = user.equals(string(p, "startUserId")) && !p.get("recycled").getAsBoolean() ? orOpen(p, null) : null; break;
                case "manual-task": t = isCc(p, user) ? orOpen(p, null) : null; break;
                default: t = user.equals(string(p, "startUserId")) && p.get("recycled").getAsBoolean() ? orOpen(p, null) : null; break;
            }
            if (t == null) continue;
            JsonObject row = row(store, p, t, user);
            if (keyword != null && !keyword.isEmpty() && !(string(row, "schemeName") + string(row, "startUser") + string(row, "serialNumber")).contains(keyword)) continue;
            if (req.param("schemeId") != null && !req.param("schemeId").isEmpty() && !req.param("schemeId").contains(string(p, "schemeId"))) continue;
            if (!matches(req.param("startUserIds"), string(p, "startUserId")) || !matches(req.param("categoryId"), string(scheme(store, p), "F_CategoryId"))
                    || !matches(req.param("status"), string(p, "status"))) continue;
            String day = string(p, "createTime").substring(0, 10);
            if (req.param("beginTime") != null && day.compareTo(req.param("beginTime")) < 0 || req.param("endTime") != null && day.compareTo(req.param("endTime")) > 0) continue;
            rows.add(row);
        }
        Comparator<JsonObject> byTime = Comparator.comparing(r -> string(r, "createTime"));
        rows.sort("asc".equalsIgnoreCase(req.param("order")) ? byTime : byTime.reversed());
        int page = Math.max(1, req.intParam("limit", 1)), size = Math.max(1, req.intParam("size", 10));
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) a.add(rows.get(i));
        return table(a, rows.size());
    }

    /** A filter: none given, or value is one of its comma-separated values. */
    static boolean matches(String filter, String value) {
        return filter == null || filter.isEmpty() || java.util.Arrays.asList(filter.split(",")).contains(value);
    }

    /** The task to show for a process in a list: t, else the open one, else the last one. */
    static JsonObject orOpen(JsonObject p, JsonObject t) {
        if (t != null) return t;
        JsonObject open = firstOpen(p);
        List<JsonObject> all = tasks(p);
        return open != null ? open : all.get(all.size() - 1);
    }

    static JsonObject table(JsonArray rows, int total) {
        JsonObject o = new JsonObject();
        o.addProperty("Total", total);
        o.add("Rows", rows);
        return o;
    }

    /** A list row (UpComingTaskBean.RowsBean) for process p seen through task t by user. */
    static JsonObject row(Store store, JsonObject p, JsonObject t, String user) {
        JsonObject sc = scheme(store, p);
        JsonObject starter = store.user(string(p, "startUserId"));
        JsonObject open = firstOpen(p);
        JsonObject r = new JsonObject();
        r.addProperty("taskId", string(t, "taskId"));
        r.addProperty("processInstanceId", string(p, "processInstanceId"));
        r.addProperty("processDefinitionId", string(sc, "F_Id"));
        r.addProperty("processDefinitionKey", string(sc, "F_Code"));
        r.addProperty("taskName", string(t, "taskName"));
        r.addProperty("taskDefKey", string(t, "taskDefKey"));
        r.addProperty("upcomingTaskDefKey", open == null ? null : string(open, "taskDefKey"));
        r.addProperty("createTime", string(t, "createTime"));
        r.add("endTime", p.get("endTime"));
        r.addProperty("formKey", string(sc, "F_Code"));
        r.addProperty("schemeName", string(sc, "F_Name"));
        r.addProperty("startUser", string(starter, "F_RealName"));
        r.addProperty("startUserId", string(starter, "F_UserId"));
        r.addProperty("startUserCompanyName", string(store.object("company"), "F_FullName"));
        r.addProperty("startUserHeadIcon", store.baseUrl() + "users/" + string(starter, "F_UserId") + "/head-icon");
        r.addProperty("serialNumber", string(p, "serialNumber"));
        r.addProperty("status", p.get("status").getAsInt());
        r.addProperty("currentProgress", open == null ? (p.get("status").getAsInt() == APPROVED ? "审批通过" : "审批结束") : string(open, "taskName"));
        r.addProperty("candidateUsers", open == null ? "" : string(store.user(string(open, "assignee")), "F_RealName"));
        r.addProperty("btnName", string(t, "btnValue"));
        r.addProperty("readState", has(p, "ccRead", user) ? 1 : 0);
        r.addProperty("canRevoke", user.equals(string(t, "assignee")) && canRecall(p, t));
        r.addProperty("canRecly", user.equals(string(p, "startUserId")) && canWithdraw(p));
        r.add("data", p.get("formData"));
        r.add("showFileds", sc.get("_fields"));
        r.add("formFieldObj", new JsonObject());
        return r;
    }

    /** The details row: the user's own task (open, else handled), else the current one. */
    static JsonObject detailRow(Store store, JsonObject p, String user) {
        JsonObject own = openTaskOf(p, user);
        JsonObject t = own != null ? own : handledTaskOf(p, user);
        JsonObject r = row(store, p, orOpen(p, t), user);
        JsonObject sc = scheme(store, p);
        JsonObject node = own == null ? null : sc.getAsJsonArray("_nodes").get(own.get("node").getAsInt()).getAsJsonObject();
        JsonArray edits = new JsonArray();
        for (JsonElement e : own != null && sc.has("_formEditConfigs") ? sc.getAsJsonArray("_formEditConfigs") : new JsonArray()) {
            if (string(node, "key").equals(string(e.getAsJsonObject(), "task_def_key"))) edits.add(e);
        }
        r.add("formEditConfigs", edits);
        r.addProperty("optionRequired", string(sc, "_optionRequired"));
        r.addProperty("optionPlaceHolder", string(sc, "_optionPlaceHolder"));
        JsonArray next = new JsonArray();
        if (own != null && own.get("node").getAsInt() + 1 < sc.getAsJsonArray("_nodes").size()) {
            JsonObject n = sc.getAsJsonArray("_nodes").get(own.get("node").getAsInt() + 1).getAsJsonObject();
            next.add(user.equals(string(n, "approver")) ? "self" : "user");
        }
        r.add("nextActivityAuditTypes", next);
        r.add("erpRecords", new JsonArray());
        r.add("tableData", new JsonArray());
        r.addProperty("tableDataAuth", false);
        r.addProperty("fileAuthStatus", 1);
        return r;
    }

    static JsonObject candidate(Store store, String userId) {
        JsonObject u = store.user(userId);
        JsonObject c = new JsonObject();
        c.addProperty("userId", userId);
        c.addProperty("userName", string(u, "F_RealName"));
        c.addProperty("userHeadIcon", store.baseUrl() + "users/" + userId + "/head-icon");
        c.addProperty("userRank", string(u, "job"));
        return c;
    }

    static JsonObject comment(Store store, String userId, String message, String at) {
        JsonObject c = candidate(store, userId);
        c.addProperty("message", message);
        c.addProperty("time", at);
        c.addProperty("userCompanyName", string(store.object("company"), "F_FullName"));
        return c;
    }

    /** The flow (FormDetailsBean.ItemBean list): the start, each task in order, and the end. */
    static JsonArray history(Store store, JsonObject p) {
        JsonArray a = new JsonArray();
        JsonObject starter = store.user(string(p, "startUserId"));
        JsonObject first = new JsonObject();
        first.addProperty("activityName", "发起申请");
        first.addProperty("activityType", "startEvent");
        first.addProperty("btnValue", "提交");
        first.addProperty("startUserId", string(starter, "F_RealName"));
        first.addProperty("userName", string(starter, "F_RealName"));
        first.addProperty("candidate", string(starter, "F_RealName"));
        first.addProperty("startUserHeadIcon", store.baseUrl() + "users/" + string(starter, "F_UserId") + "/head-icon");
        first.addProperty("startTime", string(p, "createTime"));
        first.addProperty("endTime", string(p, "createTime"));
        JsonArray starters = new JsonArray();
        starters.add(candidate(store, string(starter, "F_UserId")));
        first.add("startUserInfos", starters);
        first.add("candidateInfos", starters);
        a.add(first);
        for (JsonObject t : tasks(p)) {
            JsonObject i = new JsonObject();
            String name = string(store.user(string(t, "assignee")), "F_RealName");
            i.addProperty("activityName", string(t, "taskName"));
            i.addProperty("activityType", "userTask");
            i.addProperty("btnValue", t.get("btnValue").isJsonNull() ? "" : string(t, "btnValue"));
            i.addProperty("candidate", name);
            i.addProperty("userName", name);
            i.addProperty("userHeadIcon", store.baseUrl() + "users/" + string(t, "assignee") + "/head-icon");
            i.addProperty("startTime", string(t, "createTime"));
            i.addProperty("endTime", string(t, "endTime"));
            if (!t.get("endTime").isJsonNull()) {
                long minutes = Duration.between(LocalDateTime.parse(string(t, "createTime"), TIME), LocalDateTime.parse(string(t, "endTime"), TIME)).toMinutes();
                i.addProperty("time", minutes < 60 ? minutes + "分钟" : minutes / 60 + "小时" + minutes % 60 + "分钟");
            }
            i.add("comments", t.get("comments"));
            i.add("taskAttachments", t.get("attachments"));
            JsonArray who = new JsonArray();
            who.add(candidate(store, string(t, "assignee")));
            i.add("candidateInfos", who);
            a.add(i);
        }
        // the CC readers ride on the latest node (the older details screen reads them there)
        JsonArray cc = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("ccUsers")) cc.add(candidate(store, e.getAsString()));
        a.get(a.size() - 1).getAsJsonObject().add("manualinfos", cc);
        if (!p.get("endTime").isJsonNull()) {
            JsonObject end = new JsonObject();
            end.addProperty("activityName", "审批结束");
            end.addProperty("activityType", "endEvent");
            end.addProperty("startTime", string(p, "endTime"));
            end.addProperty("endTime", string(p, "endTime"));
            a.add(end);
        }
        return a;
    }

    static JsonObject upload(Store store, String folderId, String name, byte[] bytes, String userId) {
        String id = "up" + store.newId();
        int dot = name.lastIndexOf('.');
        JsonObject f = new JsonObject();
        f.addProperty("fileId", id);
        f.addProperty("folderId", folderId);
        f.addProperty("fileName", name);
        f.addProperty("fileSize", String.valueOf(bytes.length));
        f.addProperty("fileExtensions", dot < 0 ? "" : name.substring(dot));
        f.addProperty("fileType", dot < 0 ? "" : name.substring(dot + 1));
        f.addProperty("filePath", store.baseUrl() + "upload/file/" + id);
        f.addProperty("createUserName", string(store.user(userId), "F_RealName"));
        f.addProperty("_bytes", Base64.getEncoder().encodeToString(bytes));
        store.list("uploads").add(f);
        return Store.publicCopy(f);
    }
}
