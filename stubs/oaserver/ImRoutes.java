/**
 * Stand-in for the OA back end, the area of messages and IM: the staff's IM accounts, the chat history
 * and session list the app syncs its local chat cache from (oa-im-dialog/…), and the reports of chat
 * media the app could not load (oa-im-message-source/…). The chat itself is the IM stand-in
 * (com.tencent.imsdk.v2.IMServer), which the back end feeds with the staff's accounts and which hands
 * each sent message back to it (Tencent's after-send callback), so the back end keeps the history.
 *
 * Data: "imMessages" the chat history as the callback gives it (seed: older chats the IM service no
 * longer holds): chatType C2C/Group, fromAccount, toAccount or groupId, members, msgSeq, msgRandom,
 * msgTime (s), msgKey, msgType and msgContent (Tencent's element JSON); "imMessageSources" one record
 * per message marked invalid and per account that had it: messageStatus 0 waiting for the device,
 * 1 sent back (the file kept in _bytes), 2 not on the device. "imImageTails" the images under the
 * Messages page; a virtual call ("virtualCalls", see ChatGroupRoutes) gets its endTime on hang-up.
 * "imFiles" the IM service's store of sent pictures and files (Tencent's COS): file (UUID and
 * extension) and _bytes, served at im-file/{file}.
 */
package oaserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.message.CustomElement;
import com.tencent.imsdk.message.FileElement;
import com.tencent.imsdk.message.ImageElement;
import com.tencent.imsdk.message.MessageBaseElement;
import com.tencent.imsdk.message.TextElement;
import com.tencent.imsdk.v2.IMServer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static oaserver.OaServer.done;
import static oaserver.OaServer.fail;
import static oaserver.OaServer.ok;
import static oaserver.Store.string;

public class ImRoutes {

    /** Sources handed out per findUserMsgInvalid page. */
    private static final int SOURCE_PAGE = 20;

    static void register(OaServer s) {
        Store store = s.store;
        IMServer.get().setFileStore((uuid, name, bytes) -> {
            String file = uuid + (name != null && name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.')) : "");
            JsonObject f = new JsonObject();
            f.addProperty("file", file);
            f.addProperty("_bytes", Base64.getEncoder().encodeToString(bytes));
            synchronized (store) {
                store.list("imFiles").add(f);
            }
            return store.baseUrl() + "im-file/" + file;
        });
        IMServer.get().setAfterSendCallback((m, members) -> {
            if (m.getMessageBaseElements().isEmpty()) return;
            // Only the first element of the message is recorded. Tencent's message body is an
            // array of elements, so any further elements of a multi-element message are dropped
            // from this history record.
            MessageBaseElement e = m.getMessageBaseElements().get(0);
            JsonObject content = new JsonObject();
            String type;
            if (e instanceof TextElement) {
                type = "TIMTextElem";
                content.addProperty("Text", ((TextElement) e).getTextContent());
            } else if (e instanceof CustomElement) {
                type = "TIMCustomElem";
                CustomElement c = (CustomElement) e;
                content.addProperty("Data", utf8(c.getData()));
                content.addProperty("Desc", c.getDescription() == null ? "" : c.getDescription());
                content.addProperty("Ext", utf8(c.getExtension()));
                content.addProperty("Sound", utf8(c.getSound()));
            } else if (e instanceof ImageElement) {
                type = "TIMImageElem";
                ImageElement i = (ImageElement) e;
                content.addProperty("UUID", i.getOriginImageUUID());
                content.addProperty("ImageFormat", i.getImageFormat());
                JsonArray infos = new JsonArray();
                // Only two variants are written, Type 1 and Type 3. Tencent's ImageInfoArray also
                // carries the Type 2 large picture, which this stub never produces.
                infos.add(imageInfo(1, i.getOriginImageFileSize(), i.getOriginImageWidth(), i.getOriginImageHeight(), i.getOriginImageUrl()));
                infos.add(imageInfo(3, i.getThumbImageFileSize(), i.getThumbImageWidth(), i.getThumbImageHeight(), i.getThumbImageUrl()));
                content.add("ImageInfoArray", infos);
            } else if (e instanceof FileElement) {
                type = "TIMFileElem";
                FileElement f = (FileElement) e;
                content.addProperty("UUID", f.getFileUUID());
                content.addProperty("Url", f.getFileDownloadUrl());
                content.addProperty("FileSize", f.getFileSize());
                content.addProperty("FileName", f.getFileName());
            } else {
                return;
            }
            boolean group = m.getGroupID() != null;
            JsonObject r = new JsonObject();
            r.addProperty("chatType", group ? "Group" : "C2C");
            r.addProperty("fromAccount", m.getSenderUserID());
            r.addProperty(group ? "groupId" : "toAccount", group ? m.getGroupID() : m.getReceiverUserID());
            JsonArray to = new JsonArray();
            members.forEach(to::add);
            r.add("members", to);
            r.addProperty("msgSeq", m.getSeq());
            r.addProperty("msgRandom", m.getRandom());
            r.addProperty("msgTime", m.getTimestamp());
            r.addProperty("msgKey", m.getMsgID());
            r.addProperty("msgType", type);
            r.addProperty("msgContent", content.toString());
            r.addProperty("cloudCustomData", m.getCloudCustomString());
            synchronized (store) {
                r.addProperty("id", store.newId());
                store.list("imMessages").add(r);
            }
        });

        // the user's sessions, newest first, each with its last message; timestamp = the cursor
        // (showTimestampLast of the page before), limit = page size
        s.on("GET", "oa-im-dialog/dialog/list", req -> {
            String me = account(req);
            if (me == null) return fail("IM账号不符");
            long cursor = Long.parseLong(req.param("timestamp") == null ? "0" : req.param("timestamp"));
            int limit = req.intParam("limit", 30);
            Map<String, JsonObject> last = new LinkedHashMap<>();
            for (JsonObject m : messages(store)) {
                if (!involves(m, me)) continue;
                String dialog = isGroup(m) ? "GROUP" + string(m, "groupId") : "C2C" + peer(m, me);
                JsonObject prev = last.get(dialog);
                if (prev == null || time(m) >= time(prev)) last.put(dialog, m);
            }
            List<Map.Entry<String, JsonObject>> dialogs = new ArrayList<>(last.entrySet());
            dialogs.sort((a, b) -> Long.compare(time(b.getValue()), time(a.getValue())));
            JsonArray vos = new JsonArray();
            long lastShown = 0;
            for (Map.Entry<String, JsonObject> d : dialogs) {
                JsonObject m = d.getValue();
                long shown = time(m) * 1000;
                if ((cursor > 0 && shown >= cursor) || vos.size() >= limit) continue;
                boolean group = isGroup(m);
                JsonObject vo = new JsonObject();
                vo.addProperty("userImAccount", me);
                vo.addProperty("dialogId", d.getKey());
                if (!group) {
                    JsonObject u = store.find("users", "F_Im_EnCode", peer(m, me));
                    vo.addProperty("dialogUserAccount", peer(m, me));
                    vo.addProperty("dialogName", u == null ? peer(m, me) : string(u, "F_RealName"));
                    vo.addProperty("dialogImage", u == null ? null : string(u, "F_HeadIcon"));
                }
                vo.addProperty("groupId", string(m, "groupId"));
                vo.addProperty("showType", group ? 1 : 0);
                vo.addProperty("userGroupStatus", 1);
                vo.addProperty("showTimestamp", shown);
                vo.addProperty("msgSeq", m.get("msgSeq").getAsLong());
                vo.addProperty("msgKey", string(m, "msgKey"));
                vo.addProperty("msgType", string(m, "msgType"));
                vo.add(group ? "imGroupMessageVo" : "imC2cMessageVo", vo(m));
                vos.add(vo);
                lastShown = shown;
            }
            JsonObject data = new JsonObject();
            data.addProperty("showTimestampLast", lastShown);
            data.add("oaImDialogVos", vos);
            return ok(data);
        });

        // one message: msgKey (one-to-one) or groupId + msgSeq
        s.on("GET", "oa-im-dialog/message/history", req -> {
            String me = account(req);
            JsonObject m = message(store, req.param("msgKey"), req.param("groupId"), req.param("msgSeq"));
            if (me == null || m == null || !involves(m, me)) return fail("消息不存在");
            JsonObject data = new JsonObject();
            data.addProperty("msgBackStatus", 0);
            data.add(isGroup(m) ? "imGroupMessageVo" : "imC2cMessageVo", vo(m));
            return ok(data);
        });

        // a page of a chat's history, newest first: queryType 0 older than the cursor, 1 newer;
        // optional search by senders, time range (ms) and keyword
        OaServer.Handler page = req -> {
            String me = account(req);
            if (me == null || !me.equals(req.param("fromAccount"))) return fail("IM账号不符");
            String groupId = req.param("groupId"), peer = req.param("toAccount");
            String cursorName = groupId != null ? "msgSeq" : "msgTime";
            long cursor = req.param(cursorName) == null ? 0 : Long.parseLong(req.param(cursorName));
            boolean older = !"1".equals(req.param("queryType"));
            JsonObject q = req.json();
            String keyword = req.param("keyword");
            long from = req.param("startTimestamp") == null ? 0 : Long.parseLong(req.param("startTimestamp"));
            long until = req.param("endTimestamp") == null ? 0 : Long.parseLong(req.param("endTimestamp"));
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject m : messages(store)) {
                boolean inChat = groupId != null ? groupId.equals(string(m, "groupId"))
                        : !isGroup(m) && involves(m, me) && peer != null && peer.equals(peer(m, me));
                if (!inChat || !involves(m, me)) continue;
                long at = groupId != null ? m.get("msgSeq").getAsLong() : time(m);
                if (cursor > 0 && (older ? at >= cursor : at <= cursor)) continue;
                if (q.has("queryAccounts") && !q.getAsJsonArray("queryAccounts").contains(m.get("fromAccount"))) continue;
                if ((from > 0 && time(m) * 1000 < from) || (until > 0 && time(m) * 1000 > until)) continue;
                if (keyword != null && !keyword.isEmpty() && !string(m, "msgContent").contains(keyword)) continue;
                hits.add(m);
            }
            hits.sort((a, b) -> time(a) != time(b) ? Long.compare(time(b), time(a))
                    : Long.compare(b.get("msgSeq").getAsLong(), a.get("msgSeq").getAsLong()));
            JsonArray list = new JsonArray();
            for (JsonObject m : hits.subList(0, Math.min(hits.size(), req.intParam("limit", 50)))) {
                if (groupId == null) {
                    list.add(vo(m));
                    continue;
                }
                JsonObject wrap = new JsonObject();
                JsonObject u = store.find("users", "F_Im_EnCode", string(m, "fromAccount"));
                wrap.addProperty("fromAccountName", u == null ? string(m, "fromAccount") : string(u, "F_RealName"));
                wrap.addProperty("fromAccountImage", u == null ? null : string(u, "F_HeadIcon"));
                wrap.add("imGroupMessageVo", vo(m));
                list.add(wrap);
            }
            JsonObject data = new JsonObject();
            data.addProperty("fromAccount", me);
            data.addProperty("size", list.size());
            data.addProperty("msgTimeLast", hits.isEmpty() ? 0 : time(hits.get(list.size() - 1)));
            if (groupId == null) {
                data.addProperty("toAccount", peer);
                JsonObject self = req.user(), other = store.find("users", "F_Im_EnCode", peer);
                data.addProperty("fromAccountName", string(self, "F_RealName"));
                data.addProperty("fromAccountImage", string(self, "F_HeadIcon"));
                data.addProperty("toAccountName", other == null ? peer : string(other, "F_RealName"));
                data.addProperty("toAccountImage", other == null ? null : string(other, "F_HeadIcon"));
            }
            data.add(groupId == null ? "imC2cMessageVos" : "imGroupMessageVos", list);
            return ok(data);
        };
        s.on("POST", "oa-im-dialog/message/c2c/list", page);
        s.on("POST", "oa-im-dialog/message/group/list", page);

        // marks a message invalid (its media is lost on the IM service): each account that had it
        // is asked for its copy
        s.on("POST", "oa-im-message-source/invalidMsg", req -> {
            JsonObject m = message(store, req.param("msgKey"), req.param("groupId"), req.param("msgSeq"));
            if (m == null || !string(m, "fromAccount").equals(req.param("fromAccount"))) return fail("消息不存在");
            for (JsonElement to : m.getAsJsonArray("members")) {
                if (source(store, string(m, "id"), to.getAsString()) != null) continue;
                JsonObject src = new JsonObject();
                src.addProperty("oaMessageSourceId", store.newId());
                src.addProperty("oaMessageSourceUserId", to.getAsString());
                src.addProperty("userId", to.getAsString());
                src.addProperty("mongoId", string(m, "id"));
                for (String f : new String[]{"fromAccount", "toAccount", "groupId", "msgKey", "msgType", "msgContent"}) {
                    src.addProperty(f, string(m, f));
                }
                src.addProperty("msgSeq", string(m, "msgSeq"));
                src.addProperty("msgDialogType", isGroup(m) ? 1 : 0);
                src.addProperty("messageStatus", "0");
                store.list("imMessageSources").add(src);
            }
            return done("数据已失效");
        });

        // the invalid messages this account's device still has to answer for
        s.on("GET", "oa-im-message-source/findUserMsgInvalid/{account}/{mobileType}", req -> {
            if (!req.param("account").equals(account(req))) return fail("IM账号不符");
            JsonArray list = new JsonArray();
            int waiting = 0;
            for (JsonElement e : store.list("imMessageSources")) {
                JsonObject src = e.getAsJsonObject();
                if (!req.param("account").equals(string(src, "userId")) || !"0".equals(string(src, "messageStatus"))) continue;
                if (waiting++ < SOURCE_PAGE) list.add(Store.publicCopy(src));
            }
            JsonObject data = new JsonObject();
            data.addProperty("callbackType", waiting > SOURCE_PAGE ? 1 : 0);
            data.add("oaImMessageSourceListVoList", list);
            return ok(data);
        });

        // a device sends back its copy of a lost media file; the history then points at it
        s.on("POST", "oa-im-message-source/mobileClientBack", req -> {
            JsonObject src = store.find("imMessageSources", "oaMessageSourceId", req.param("oaMessageSourceId"));
            if (src == null || !string(src, "userId").equals(account(req)) || !"0".equals(string(src, "messageStatus"))) {
                return fail("消息不存在");
            }
            OaServer.Part part = null;
            for (String name : new String[]{"multipartImage", "multipartSound", "multipartVideo", "multipartFile"}) {
                if (req.file(name) != null) part = req.file(name);
            }
            if (part == null) return fail("文件为空");
            src.addProperty("_bytes", Base64.getEncoder().encodeToString(part.bytes));
            src.addProperty("messageStatus", "1");
            JsonObject m = store.find("imMessages", "id", string(src, "mongoId"));
            JsonObject content = com.google.gson.JsonParser.parseString(string(m, "msgContent")).getAsJsonObject();
            String url = store.baseUrl() + "oa-im-message-source/file/" + string(src, "oaMessageSourceId") + "/" + part.fileName;
            for (String f : new String[]{"Url", "VideoUrl"}) {
                if (content.has(f)) content.addProperty(f, url);
            }
            if (content.has("ImageInfoArray")) {
                for (JsonElement i : content.getAsJsonArray("ImageInfoArray")) i.getAsJsonObject().addProperty("URL", url);
            }
            m.addProperty("msgContent", content.toString());
            return done("上传成功");
        });

        // the device has no copy of these: it is not asked again
        s.on("POST", "oa-im-message-source/removeInvalidUserMsg", req -> {
            String me = account(req);
            if (me == null || !me.equals(req.param("userId"))) return fail("IM账号不符");
            for (JsonElement id : req.json().getAsJsonArray("oaMessageSourceIds")) {
                JsonObject src = store.find("imMessageSources", "oaMessageSourceId", id.getAsString());
                if (src != null && me.equals(string(src, "userId")) && "0".equals(string(src, "messageStatus"))) {
                    src.addProperty("messageStatus", "2");
                }
            }
            return done("操作成功");
        });

        // ends the user's latest virtual call to that colleague that is still on
        s.on("POST", "im/virtual/hangup", req -> {
            JsonArray calls = store.list("virtualCalls");
            for (int i = calls.size() - 1; i >= 0; i--) {
                JsonObject c = calls.get(i).getAsJsonObject();
                if (req.userId().equals(string(c, "userId")) && string(c, "to").equals(req.param("to_im_encode")) && !c.has("endTime")) {
                    c.addProperty("endTime", System.currentTimeMillis());
                    return ok(true);
                }
            }
            return fail("没有进行中的通话");
        });

        // the images shown under the Messages page
        s.on("GET", "im/msg/img-urls", req -> ok(store.list("imImageTails")));

        // a sent picture or file on the IM service (gone: 404)
        s.open("GET", "im-file/{file}", req -> {
            JsonObject f = store.find("imFiles", "file", req.param("file"));
            if (f == null) return new OaServer.Resp(404, "text/plain; charset=utf-8", "文件不存在".getBytes(StandardCharsets.UTF_8));
            return OaServer.file(Base64.getDecoder().decode(string(f, "_bytes")));
        });

        s.open("GET", "oa-im-message-source/file/{id}/{name}", req -> {
            JsonObject src = store.find("imMessageSources", "oaMessageSourceId", req.param("id"));
            if (src == null || !src.has("_bytes")) return fail("文件不存在");
            return OaServer.file(Base64.getDecoder().decode(string(src, "_bytes")));
        });
    }

    /** The caller's IM account (its `account`/`fromAccount` parameter, when given, must be it), or null. */
    private static String account(OaServer.Req req) {
        String me = string(req.user(), "F_Im_EnCode");
        String asked = req.param("account");
        return asked == null || asked.equals(me) ? me : null;
    }

    private static List<JsonObject> messages(Store store) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (store) {
            for (JsonElement e : store.list("imMessages")) list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static JsonObject message(Store store, String msgKey, String groupId, String seq) {
        for (JsonObject m : messages(store)) {
            if (msgKey != null ? msgKey.equals(string(m, "msgKey"))
                    : groupId != null && groupId.equals(string(m, "groupId")) && String.valueOf(seq).equals(string(m, "msgSeq"))) {
                return m;
            }
        }
        return null;
    }

    private static JsonObject source(Store store, String messageId, String account) {
        for (JsonElement e : store.list("imMessageSources")) {
            JsonObject src = e.getAsJsonObject();
            if (messageId.equals(string(src, "mongoId")) && account.equals(string(src, "userId"))) return src;
        }
        return null;
    }

    /** The message as the app's TLIMMessageBeanC2C / TLIMMessageBeanGroup read it. */
    private static JsonObject vo(JsonObject m) {
        JsonObject vo = new JsonObject();
        for (String f : new String[]{"chatType", "fromAccount", "toAccount", "groupId", "msgSeq", "msgTime", "msgKey",
                "msgType", "msgContent", "cloudCustomData"}) {
            if (m.has(f)) vo.add(f, m.get(f));
        }
        vo.addProperty("id", string(m, "id"));
        vo.add(isGroup(m) ? "random" : "msgRandom", m.get("msgRandom"));
        return vo;
    }

    /** One variant of a picture as Tencent's element JSON has it (Type 1 origin, 2 large, 3 thumbnail). */
    private static JsonObject imageInfo(int type, int size, int width, int height, String url) {
        JsonObject info = new JsonObject();
        info.addProperty("Type", type);
        info.addProperty("Size", size);
        info.addProperty("Width", width);
        info.addProperty("Height", height);
        info.addProperty("URL", url);
        return info;
    }

    private static boolean isGroup(JsonObject m) {
        return "Group".equals(string(m, "chatType"));
    }

    private static boolean involves(JsonObject m, String account) {
        return m.getAsJsonArray("members").contains(new com.google.gson.JsonPrimitive(account));
    }

    private static String peer(JsonObject m, String me) {
        return me.equals(string(m, "fromAccount")) ? string(m, "toAccount") : string(m, "fromAccount");
    }

    private static long time(JsonObject m) {
        return m.get("msgTime").getAsLong();
    }

    private static String utf8(byte[] b) {
        return b == null ? "" : new String(b, StandardCharsets.UTF_8);
    }

    /**
     * Each staff member with an IM account gets its IM profile (real name, head icon), and the staff
     * are each other's IM friends, as the company directory is (called when a signature is issued).
     */
    static void syncStaff(Store store) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : store.list("users")) {
            JsonObject user = e.getAsJsonObject();
            String imId = Store.string(user, "F_Im_EnCode");
            if (imId == null || imId.isEmpty()) continue;
            IMServer.get().putUser(imId, Store.string(user, "F_RealName"), Store.string(user, "F_HeadIcon"));
            for (String other : ids) IMServer.get().addFriends(imId, other);
            ids.add(imId);
        }
        ChatGroupRoutes.syncGroups(store);
    }
}
