package com.tencent.imsdk.v2;

import android.graphics.BitmapFactory;

import com.google.gson.Gson;
import com.tencent.imsdk.conversation.Conversation;
import com.tencent.imsdk.message.CustomElement;
import com.tencent.imsdk.message.FileElement;
import com.tencent.imsdk.message.ImageElement;
import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.message.MessageBaseElement;
import com.tencent.imsdk.message.TextElement;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiConsumer;

/**
 * Stand-in for the Tencent IM back end (the service behind com.tencent.imsdk): one process-wide
 * in-memory store of users, friends, conversations, messages and groups. The SDK stand-in
 * (V2TIMManager and its managers) is its one client, acting as the logged-in user; messages and
 * conversation changes for that user go to the listeners the app registered.
 *
 * Image and file messages carry a local path; sending puts the file in the file store (Tencent's COS,
 * which the OA server stand-in serves: setFileStore) and gives it a UUID and download URL; others see
 * the message without the sender's path.
 *
 * Test hooks: putUser, addFriends, sendMessage (as any user, now or at an earlier time), markRead (as any
 * user), kickOffline, expireUserSig, setUserSigVerifier, reset.
 */
public final class IMServer {
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_USER_SIG_EXPIRED = 70001;
    static final int ERR_USER_SIG_INVALID = 70003;
    static final int ERR_NO_PERMISSION = 10007;
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_ALREADY_MEMBER = 10013;
    static final int ERR_GROUP_FULL = 10014;
    static final int ERR_GROUP_ID_USED = 10021;
    static final int ERR_TOO_MANY_MEMBERS = 10038;

    static String describe(int code) {
        switch (code) {
            case ERR_SDK_NOT_INITIALIZED: return "sdk not initialized";
            case ERR_SDK_NOT_LOGGED_IN: return "not logged in";
            case ERR_INVALID_PARAMETERS: return "invalid parameters";
            case ERR_USER_SIG_EXPIRED: return "userSig expired";
            case ERR_USER_SIG_INVALID: return "userSig invalid";
            case ERR_NO_PERMISSION: return "no permission";
            case ERR_GROUP_NOT_FOUND: return "group not found";
            case ERR_ALREADY_MEMBER: return "already a group member";
            case ERR_GROUP_FULL: return "group is full";
            case ERR_GROUP_ID_USED: return "group id already used";
            case ERR_TOO_MANY_MEMBERS: return "too many members";
            default: return "error " + code;
        }
    }

    /** Where sent media files are kept (Tencent's COS): takes a file's bytes and gives its download URL. */
    public interface FileStore {
        String put(String uuid, String fileName, byte[] bytes);
    }

    /** Decides whether a userSig is valid for a user (the OA server stand-in, which issues them, may set it). */
    public interface UserSigVerifier {
        boolean verify(String userID, String userSig);
    }

    private static final IMServer INSTANCE = new IMServer();

    public static IMServer get() {
        return INSTANCE;
    }

    static final class User {
        final String id;
        String nickName;
        String faceUrl;

        User(String id) {
            this.id = id;
        }
    }

    static final class Stored {
        final Message msg;
        final Set<String> readBy = new HashSet<>();

        Stored(Message msg) {
            this.msg = msg;
        }
    }

    static final class Member {
        final String userID;
        int role;
        String nameCard;
        final long joinTime;

        Member(String userID, int role, long joinTime) {
            this.userID = userID;
            this.role = role;
            this.joinTime = joinTime;
        }
    }

    static final class Group {
        String id;
        String name;
        String type;
        String owner;
        int addOpt;
        final Map<String, byte[]> customInfo = new HashMap<>();
        final LinkedHashMap<String, Member> members = new LinkedHashMap<>();
        long seq;

        int maxMembers() {
            return "Work".equals(type) ? 200 : 2000;
        }
    }

    static final class FriendRequest {
        final String from;
        final String to;
        final String wording;

        FriendRequest(String from, String to, String wording) {
            this.from = from;
            this.to = to;
            this.wording = wording;
        }
    }

    private final Random random = new Random();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, LinkedHashMap<String, String>> friends = new HashMap<>();
    private final List<FriendRequest> friendRequests = new ArrayList<>();
    private final Map<String, LinkedHashMap<String, Conversation>> conversations = new HashMap<>();
    private final Map<String, List<Stored>> history = new HashMap<>();
    private final Map<String, Long> c2cSeq = new HashMap<>();
    private final Map<String, Group> groups = new LinkedHashMap<>();
    private final List<V2TIMGroupApplication> groupApplications = new ArrayList<>();
    private final Map<String, String> loginSigs = new HashMap<>();
    private final Set<String> expiredSigs = new HashSet<>();
    private UserSigVerifier verifier = IMServer::defaultVerify;
    private long orderKey;
    private int groupCounter;
    /** The app's back end's after-send callback: each stored message and the accounts it went to. */
    private BiConsumer<Message, List<String>> afterSend;
    private FileStore fileStore;

    private IMServer() {
    }

    /**
     * Any non-empty sig; one in the OA server stand-in's form "oasig:<userID>:<expiry seconds>" must
     * name the user and not have expired.
     */
    static boolean defaultVerify(String userID, String sig) {
        if (sig == null || sig.isEmpty()) return false;
        // Any non-empty sig without this prefix is accepted here, whereas the real service checks
        // each userSig's signature against the app's secret key and refuses one it did not sign.
        if (!sig.startsWith("oasig:")) return true;
        String[] parts = sig.split(":");
        try {
            return parts.length == 3 && parts[1].equals(userID) && Long.parseLong(parts[2]) > now();
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // ---------------------------------------------------------------- test and server hooks

    /** Forgets everything and logs the client out (between tests). */
    public synchronized void reset() {
        users.clear();
        friends.clear();
        friendRequests.clear();
        conversations.clear();
        history.clear();
        c2cSeq.clear();
        groups.clear();
        groupApplications.clear();
        loginSigs.clear();
        expiredSigs.clear();
        verifier = IMServer::defaultVerify;
        orderKey = 0;
        groupCounter = 0;
        client().resetClient();
    }

    /** Tencent's after-send callback to the app's back end, which keeps its own chat history (kept over reset()). */
    public synchronized void setAfterSendCallback(BiConsumer<Message, List<String>> callback) {
        afterSend = callback;
    }

    /** The store of sent media files (kept over reset()). */
    public synchronized void setFileStore(FileStore store) {
        fileStore = store;
    }

    public synchronized void setUserSigVerifier(UserSigVerifier verifier) {
        this.verifier = verifier;
    }

    /** Creates or updates a user's profile (the IM account of an OA staff member). */
    public synchronized void putUser(String userID, String nickName, String faceUrl) {
        User u = user(userID);
        u.nickName = nickName;
        u.faceUrl = faceUrl;
    }

    /** Makes two users friends of each other. */
    public synchronized void addFriends(String a, String b) {
        user(a);
        user(b);
        friendsOf(a).put(b, "");
        friendsOf(b).put(a, "");
    }

    /**
     * Sends a message as any user (e.g. a colleague writing to the logged-in user, or the OA server for
     * the logged-in user, who then gets it too, as from another device). Returns 0 or an error code.
     */
    public synchronized int sendMessage(String sender, V2TIMMessage message, String receiver, String groupID) {
        return send(sender, V2TIMMessage.internal(message), receiver, groupID, false, true, now());
    }

    /** As sendMessage, sent at an earlier server time (seconds): an older chat. */
    public synchronized int sendMessage(String sender, V2TIMMessage message, String receiver, String groupID, long time) {
        return send(sender, V2TIMMessage.internal(message), receiver, groupID, false, true, time);
    }

    /** Marks a one-to-one (peerUserID) or group conversation as read by reader. */
    public synchronized void markRead(String reader, String peerUserID, String groupID) {
        String key = groupID != null ? groupKey(groupID) : c2cKey(reader, peerUserID);
        List<Stored> list = history.get(key);
        if (list == null) return;
        long now = now();
        boolean peerMessages = false;
        for (Stored s : list) {
            if (!reader.equals(s.msg.getSenderUserID()) && s.readBy.add(reader)) {
                peerMessages = true;
            }
        }
        Conversation c = conversationsOf(reader).get(groupID != null ? "group_" + groupID : "c2c_" + peerUserID);
        if (c != null && c.getUnreadCount() > 0) {
            c.setUnreadCount(0);
            notifyConversation(reader, c, false);
        }
        if (groupID == null && peerMessages && peerUserID.equals(client().onlineUser())) {
            List<V2TIMMessageReceipt> receipts = Collections.singletonList(new V2TIMMessageReceipt(reader, now));
            Dispatch.main(() -> client().messages().dispatchC2CReceipts(receipts));
        }
    }

    /** The user is logged in on another device: the client logged in as userID is kicked off. */
    public synchronized void kickOffline(String userID) {
        client().serverKickedOffline(userID);
    }

    /** The userSig the user logged in with expires: the client is told and that sig is refused from now on. */
    public synchronized void expireUserSig(String userID) {
        String sig = loginSigs.get(userID);
        if (sig != null) expiredSigs.add(userID + "\n" + sig);
        client().serverUserSigExpired(userID);
    }

    /** Creates a group owned by owner with the members (the OA back end's own groups); 0 or an error code. */
    public synchronized int createGroup(String owner, String groupID, String name, String type, int addOpt, List<String> memberIDs) {
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.groupID = groupID;
        info.groupName = name;
        info.groupType = type;
        info.groupAddOpt = addOpt;
        List<V2TIMCreateGroupMemberInfo> members = new ArrayList<>();
        for (String id : memberIDs) {
            V2TIMCreateGroupMemberInfo m = new V2TIMCreateGroupMemberInfo();
            m.setUserID(id);
            members.add(m);
        }
        return createGroup(owner, info, members);
    }

    /** Asks to join a group as userID (joins at once, files an application, or is refused); 0 or an error code. */
    public synchronized int joinGroup(String userID, String groupID, String message) {
        return join(userID, groupID, message);
    }

    /** Groups whose id or name holds the keyword, as viewer sees them. */
    public synchronized List<V2TIMGroupInfo> searchGroups(String viewer, String keyword) {
        List<V2TIMGroupInfo> list = new ArrayList<>();
        for (Group g : groups.values()) {
            if (contains(g.id, keyword) || contains(g.name, keyword)) list.add(groupInfo(viewer, g.id));
        }
        return list;
    }

    /** Text messages that viewer can read (his one-to-one chats, the groups he is in) and that hold the keyword, oldest first. */
    public synchronized List<V2TIMMessage> searchMessages(String viewer, String keyword) {
        List<V2TIMMessage> found = new ArrayList<>();
        for (Map.Entry<String, List<Stored>> e : history.entrySet()) {
            if (!readable(viewer, e.getKey())) continue;
            for (Stored st : e.getValue()) {
                if (contains(text(st.msg), keyword)) found.add(V2TIMMessage.wrap(viewOf(st, viewer)));
            }
        }
        found.sort((a, b) -> Long.compare(a.getTimestamp(), b.getTimestamp()));
        return found;
    }

    /** The sig a user last logged in with, or null. */
    public synchronized String loginSig(String userID) {
        return loginSigs.get(userID);
    }

    // ---------------------------------------------------------------- login and users

    synchronized int checkLogin(String userID, String userSig) {
        if (expiredSigs.contains(userID + "\n" + userSig)) return ERR_USER_SIG_EXPIRED;
        if (!verifier.verify(userID, userSig)) return ERR_USER_SIG_INVALID;
        user(userID);
        loginSigs.put(userID, userSig);
        return 0;
    }

    synchronized V2TIMUserFullInfo profile(String userID) {
        User u = users.get(userID);
        if (u == null) return null;
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.userID = u.id;
        info.nickName = u.nickName;
        info.faceUrl = u.faceUrl;
        return info;
    }

    synchronized void updateProfile(String userID, V2TIMUserFullInfo info) {
        User u = user(userID);
        if (info.nickName != null) u.nickName = info.nickName;
        if (info.faceUrl != null) u.faceUrl = info.faceUrl;
    }

    synchronized List<V2TIMFriendInfo> friendList(String userID) {
        List<V2TIMFriendInfo> list = new ArrayList<>();
        for (Map.Entry<String, String> e : friendsOf(userID).entrySet()) {
            V2TIMFriendInfo f = new V2TIMFriendInfo();
            f.userID = e.getKey();
            f.friendRemark = e.getValue();
            f.userProfile = profile(e.getKey());
            list.add(f);
        }
        return list;
    }

    synchronized void requestFriend(String from, String to, String wording) {
        user(from);
        user(to);
        friendRequests.removeIf(r -> r.from.equals(from) && r.to.equals(to));
        friendRequests.add(new FriendRequest(from, to, wording));
    }

    synchronized List<V2TIMFriendApplication> friendRequestsTo(String userID) {
        List<V2TIMFriendApplication> list = new ArrayList<>();
        for (FriendRequest r : friendRequests) {
            if (r.to.equals(userID) && !friendsOf(userID).containsKey(r.from)) {
                User u = users.get(r.from);
                list.add(new V2TIMFriendApplication(r.from, u.nickName, u.faceUrl, r.wording));
            }
        }
        return list;
    }

    synchronized boolean acceptFriend(String userID, String from) {
        boolean found = friendRequests.removeIf(r -> r.from.equals(from) && r.to.equals(userID));
        if (found) addFriends(userID, from);
        return found;
    }

    // ---------------------------------------------------------------- messages

    /** Stores a message from sender and hands it to both sides (or all members); 0 or an error code. */
    synchronized int send(String sender, Message msg, String receiver, String groupID, boolean onlineUserOnly) {
        return send(sender, msg, receiver, groupID, onlineUserOnly, false, now());
    }

    private int send(String sender, Message msg, String receiver, String groupID, boolean onlineUserOnly, boolean toSender, long time) {
        boolean group = groupID != null && !groupID.isEmpty();
        if (sender == null || (!group && (receiver == null || receiver.isEmpty()))) return ERR_INVALID_PARAMETERS;
        Group g = group ? groups.get(groupID) : null;
        if (group && g == null) return ERR_GROUP_NOT_FOUND;
        if (group && !g.members.containsKey(sender)) return ERR_NO_PERMISSION;
        if (!upload(msg)) return ERR_INVALID_PARAMETERS;
        User from = user(sender);
        long seq;
        String key;
        if (group) {
            seq = ++g.seq;
            key = groupKey(groupID);
        } else {
            user(receiver);
            key = c2cKey(sender, receiver);
            seq = c2cSeq.merge(key, 1L, Long::sum);
        }
        long rand = random.nextInt(Integer.MAX_VALUE) + 1L;
        msg.setSenderUserID(sender);
        msg.setMessageType(group ? V2TIMMessage.V2TIM_GROUP_CHAT : V2TIMMessage.V2TIM_C2C_CHAT);
        msg.setGroupID(group ? groupID : null);
        msg.setReceiverUserID(group ? null : receiver);
        msg.setMessageStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC);
        msg.setLifeTime(1);
        if (msg.getClientTime() == 0) msg.setClientTime(time);
        msg.setServerFields(seq + "_" + rand + "_" + time, seq, rand, time, from.nickName, from.faceUrl,
                group ? g.members.get(sender).nameCard : null);
        msg.setIsMessageSender(true);
        msg.setReadState(true, false);
        Stored stored = new Stored(new Message(msg));
        List<String> participants = group ? new ArrayList<>(g.members.keySet()) : distinct(sender, receiver);
        if (!onlineUserOnly) {
            history.computeIfAbsent(key, k -> new ArrayList<>()).add(stored);
            if (afterSend != null) afterSend.accept(new Message(stored.msg), participants);
            for (String u : participants) {
                String convID = group ? "group_" + groupID : "c2c_" + (u.equals(sender) ? receiver : sender);
                Conversation c = conversationsOf(u).get(convID);
                boolean isNew = c == null;
                if (isNew) {
                    c = group ? new Conversation(convID, V2TIMConversation.V2TIM_GROUP, null, groupID)
                            : new Conversation(convID, V2TIMConversation.V2TIM_C2C, u.equals(sender) ? receiver : sender, null);
                    conversationsOf(u).put(convID, c);
                }
                c.setLastMessage(viewOf(stored, u));
                if (!u.equals(sender)) c.setUnreadCount(c.getUnreadCount() + 1);
                c.setOrderKey(++orderKey);
                notifyConversation(u, c, isNew);
            }
        }
        String online = client().onlineUser();
        if (online != null && (toSender || !online.equals(sender)) && participants.contains(online)) {
            V2TIMMessage received = V2TIMMessage.wrap(viewOf(stored, online));
            V2TIMGroupMemberInfo member = group ? memberInfo(g, g.members.get(sender)) : null;
            V2TIMUserInfo userInfo = group ? null : profile(sender);
            Dispatch.main(() -> client().messages().dispatchNewMessage(received, userInfo, member));
        }
        return 0;
    }

    synchronized List<V2TIMMessage> history(String viewer, String userID, String groupID, int count, V2TIMMessage lastMsg, boolean older) {
        String key = groupID != null && !groupID.isEmpty() ? groupKey(groupID) : c2cKey(viewer, userID);
        List<Stored> list = history.getOrDefault(key, Collections.emptyList());
        int anchor = older ? list.size() : -1;
        if (lastMsg != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).msg.getMsgID() != null && list.get(i).msg.getMsgID().equals(lastMsg.getMsgID())) {
                    anchor = i;
                }
            }
        }
        List<V2TIMMessage> page = new ArrayList<>();
        if (older) {
            for (int i = anchor - 1; i >= 0 && page.size() < count; i--) page.add(V2TIMMessage.wrap(viewOf(list.get(i), viewer)));
        } else {
            for (int i = anchor + 1; i < list.size() && page.size() < count; i++) page.add(V2TIMMessage.wrap(viewOf(list.get(i), viewer)));
        }
        return page;
    }

    synchronized List<V2TIMMessage> findMessages(String viewer, List<String> msgIDs) {
        List<V2TIMMessage> found = new ArrayList<>();
        for (Map.Entry<String, List<Stored>> e : history.entrySet()) {
            if (!readable(viewer, e.getKey())) continue;
            for (Stored st : e.getValue()) {
                if (msgIDs.contains(st.msg.getMsgID())) found.add(V2TIMMessage.wrap(viewOf(st, viewer)));
            }
        }
        return found;
    }

    /** A history (by its key) the viewer takes part in. */
    private boolean readable(String viewer, String key) {
        return key.startsWith("group:") ? canRead(viewer, key.substring(6)) : key.equals("c2c:" + viewer + key.substring(key.indexOf('|')))
                || key.endsWith("|" + viewer);
    }

    synchronized boolean canRead(String viewer, String groupID) {
        Group g = groups.get(groupID);
        return g != null && g.members.containsKey(viewer);
    }

    /** Puts the files of image and file elements not sent yet in the file store; false when one can't be read. */
    private boolean upload(Message msg) {
        for (MessageBaseElement e : msg.getMessageBaseElements()) {
            boolean image = e instanceof ImageElement;
            // Only image and file elements are uploaded here, so sound and video elements go
            // through with no UUID or download URL; the real SDK uploads their files as well when
            // sending.
            if (!image && !(e instanceof FileElement)) continue;
            String path = image ? ((ImageElement) e).getOriginImageFilePath() : ((FileElement) e).getFilePath();
            if ((image ? ((ImageElement) e).getOriginImageUrl() : ((FileElement) e).getFileDownloadUrl()) != null) continue;
            byte[] bytes;
            try {
                bytes = Files.readAllBytes(Paths.get(path));
            } catch (IOException | RuntimeException ex) { // no path, or not readable
                return false;
            }
            if (fileStore == null) return false;
            String uuid = UUID.randomUUID().toString().replace("-", "");
            String url = fileStore.put(uuid, image ? Paths.get(path).getFileName().toString() : ((FileElement) e).getFileName(), bytes);
            // The real service keeps scaled large and thumbnail copies of a sent image. Here the
            // thumbnail fields repeat the origin's values and the large-image fields are not
            // filled in.
            if (image) {
                BitmapFactory.Options o = new BitmapFactory.Options();
                o.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, o);
                int format = "image/jpeg".equals(o.outMimeType) ? 1 : "image/gif".equals(o.outMimeType) ? 2
                        : "image/png".equals(o.outMimeType) ? 3 : "image/bmp".equals(o.outMimeType) ? 4 : 255;
                ((ImageElement) e).setServerFields(format, uuid, url, bytes.length, Math.max(o.outWidth, 0), Math.max(o.outHeight, 0));
            } else {
                ((FileElement) e).setServerFields(uuid, url, bytes.length);
            }
        }
        return true;
    }

    private Message viewOf(Stored s, String viewer) {
        Message m = new Message(s.msg);
        boolean self = viewer.equals(m.getSenderUserID());
        if (!self) m.getMessageBaseElements().replaceAll(IMServer::withoutLocalPath);
        m.setIsMessageSender(self);
        boolean c2c = m.getMessageType() == V2TIMMessage.V2TIM_C2C_CHAT;
        m.setReadState(self || s.readBy.contains(viewer), c2c && s.readBy.contains(m.getReceiverUserID()));
        return m;
    }

    // ---------------------------------------------------------------- conversations

    synchronized V2TIMConversationResult conversationPage(String viewer, long nextSeq, int count) {
        List<Conversation> all = new ArrayList<>(conversationsOf(viewer).values());
        all.sort((a, b) -> Long.compare(b.getOrderKey(), a.getOrderKey()));
        List<V2TIMConversation> page = new ArrayList<>();
        int from = (int) Math.max(0, nextSeq);
        int to = Math.min(all.size(), from + Math.max(count, 0));
        for (int i = from; i < to; i++) page.add(handOut(all.get(i)));
        return new V2TIMConversationResult(page, to, to >= all.size());
    }

    /** The viewer's conversations of these ids; one not started yet is handed out empty, named by its id. */
    synchronized List<V2TIMConversation> conversations(String viewer, List<String> ids) {
        List<V2TIMConversation> list = new ArrayList<>();
        for (String id : ids) {
            Conversation c = conversationsOf(viewer).get(id);
            if (c == null && id.startsWith("group_")) c = new Conversation(id, V2TIMConversation.V2TIM_GROUP, null, id.substring(6));
            if (c == null && id.startsWith("c2c_")) c = new Conversation(id, V2TIMConversation.V2TIM_C2C, id.substring(4), null);
            if (c != null) list.add(handOut(c));
        }
        return list;
    }

    private void notifyConversation(String user, Conversation c, boolean isNew) {
        if (!user.equals(client().onlineUser())) return;
        List<V2TIMConversation> list = Collections.singletonList(handOut(c));
        Dispatch.main(() -> client().conversations().dispatch(list, isNew));
    }

    /** A copy with the current names of the peer or group, so the app's patches stay on its copy. */
    private V2TIMConversation handOut(Conversation c) {
        Conversation copy = new Conversation(c);
        if (c.getConversationType() == V2TIMConversation.V2TIM_GROUP) {
            Group g = groups.get(c.getGroupID());
            if (g != null) copy.setGroupProfile(g.name, g.type, null);
        } else {
            User u = users.get(c.getC2cUserID());
            if (u != null) copy.setC2cProfile(u.nickName, u.faceUrl);
        }
        return new V2TIMConversation(copy);
    }

    // ---------------------------------------------------------------- groups

    /** Creates a group owned by owner; the new id is written to info. 0 or an error code. */
    synchronized int createGroup(String owner, V2TIMGroupInfo info, List<V2TIMCreateGroupMemberInfo> memberList) {
        String id = info.groupID;
        if (id != null && !id.isEmpty() && groups.containsKey(id)) return ERR_GROUP_ID_USED;
        if (id == null || id.isEmpty()) id = "@TGS#" + (++groupCounter);
        Group g = new Group();
        g.id = id;
        g.name = info.groupName;
        g.type = info.groupType == null ? "Work" : info.groupType;
        g.owner = owner;
        g.addOpt = info.groupAddOpt == null ? V2TIMGroupInfo.V2TIM_GROUP_ADD_AUTH : info.groupAddOpt;
        if (info.customInfo != null) g.customInfo.putAll(info.customInfo);
        long now = now();
        g.members.put(owner, new Member(owner, V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER, now));
        if (memberList != null) {
            for (V2TIMCreateGroupMemberInfo m : memberList) {
                if (m.getUserID() != null && !g.members.containsKey(m.getUserID())) {
                    user(m.getUserID());
                    g.members.put(m.getUserID(), new Member(m.getUserID(), V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER, now));
                }
            }
        }
        if (g.members.size() > g.maxMembers()) return ERR_TOO_MANY_MEMBERS;
        groups.put(id, g);
        info.groupID = id;
        return 0;
    }

    synchronized int setGroupInfo(String operator, V2TIMGroupInfo info) {
        Group g = groups.get(info.groupID);
        if (g == null) return ERR_GROUP_NOT_FOUND;
        Member m = g.members.get(operator);
        if (m == null || (!"Work".equals(g.type) && m.role == V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER)) {
            return ERR_NO_PERMISSION;
        }
        if (info.groupName != null) g.name = info.groupName;
        if (info.groupAddOpt != null) g.addOpt = info.groupAddOpt;
        if (info.customInfo != null) g.customInfo.putAll(info.customInfo);
        return 0;
    }

    synchronized V2TIMGroupInfo groupInfo(String viewer, String groupID) {
        Group g = groups.get(groupID);
        if (g == null) return null;
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.groupID = g.id;
        info.groupName = g.name;
        info.groupType = g.type;
        info.owner = g.owner;
        info.memberCount = g.members.size();
        info.groupAddOpt = g.addOpt;
        info.customInfo = new HashMap<>(g.customInfo);
        Member m = g.members.get(viewer);
        info.role = m == null ? 0 : m.role;
        return info;
    }

    synchronized List<V2TIMGroupInfo> joinedGroups(String viewer) {
        List<V2TIMGroupInfo> list = new ArrayList<>();
        for (Group g : groups.values()) {
            if (g.members.containsKey(viewer)) list.add(groupInfo(viewer, g.id));
        }
        return list;
    }

    /** Members with the given role filter (0 all, 1 owner, 2 admins, 4 ordinary), 100 a page from offset nextSeq. */
    synchronized V2TIMGroupMemberInfoResult members(String groupID, int filter, long nextSeq) {
        Group g = groups.get(groupID);
        if (g == null) return null;
        List<V2TIMGroupMemberFullInfo> all = new ArrayList<>();
        for (Member m : g.members.values()) {
            int bit = m.role == V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER ? 1
                    : m.role == V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN ? 2 : 4;
            if (filter == 0 || (filter & bit) != 0) all.add(memberInfo(g, m));
        }
        int from = (int) Math.max(0, nextSeq);
        int to = Math.min(all.size(), from + 100);
        return new V2TIMGroupMemberInfoResult(to >= all.size() ? 0 : to, new ArrayList<>(all.subList(Math.min(from, to), to)));
    }

    synchronized HashMap<String, List<V2TIMGroupMemberFullInfo>> searchMembers(String viewer, V2TIMGroupMemberSearchParam p) {
        HashMap<String, List<V2TIMGroupMemberFullInfo>> result = new HashMap<>();
        List<String> ids = p.getGroupIDList();
        if (ids == null || ids.isEmpty()) {
            ids = new ArrayList<>();
            for (Group g : groups.values()) if (g.members.containsKey(viewer)) ids.add(g.id);
        }
        for (String id : ids) {
            Group g = groups.get(id);
            if (g == null || !g.members.containsKey(viewer)) continue;
            List<V2TIMGroupMemberFullInfo> found = new ArrayList<>();
            for (Member m : g.members.values()) {
                V2TIMGroupMemberFullInfo info = memberInfo(g, m);
                for (String k : p.getKeywordList() == null ? Collections.<String>emptyList() : p.getKeywordList()) {
                    if ((p.isSearchMemberUserID() && contains(info.userID, k)) || (p.isSearchMemberNickName() && contains(info.nickName, k))
                            || (p.isSearchMemberNameCard() && contains(info.nameCard, k))
                            || (p.isSearchMemberRemark() && contains(friendsOf(viewer).get(info.userID), k))) {
                        found.add(info);
                        break;
                    }
                }
            }
            if (!found.isEmpty()) result.put(id, found);
        }
        return result;
    }

    /** Invites users; the group must exist and the inviter may invite (any member of a Work group, else owner or admin). */
    synchronized List<V2TIMGroupMemberOperationResult> invite(String operator, String groupID, List<String> userIDs, int[] error) {
        Group g = groups.get(groupID);
        if (g == null) { error[0] = ERR_GROUP_NOT_FOUND; return null; }
        Member op = g.members.get(operator);
        if (op == null || (!"Work".equals(g.type) && op.role == V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER)) {
            error[0] = ERR_NO_PERMISSION;
            return null;
        }
        List<V2TIMGroupMemberOperationResult> results = new ArrayList<>();
        for (String id : userIDs) {
            int r;
            if (g.members.containsKey(id)) r = V2TIMGroupMemberOperationResult.OPERATION_RESULT_INVALID;
            else if (g.members.size() >= g.maxMembers()) r = V2TIMGroupMemberOperationResult.OPERATION_RESULT_OVERLIMIT;
            else {
                user(id);
                g.members.put(id, new Member(id, V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER, now()));
                r = V2TIMGroupMemberOperationResult.OPERATION_RESULT_SUCC;
            }
            results.add(new V2TIMGroupMemberOperationResult(id, r));
        }
        return results;
    }

    /** Removes members; the owner may remove anyone but himself, an admin only ordinary members. */
    synchronized List<V2TIMGroupMemberOperationResult> kick(String operator, String groupID, List<String> userIDs, int[] error) {
        Group g = groups.get(groupID);
        if (g == null) { error[0] = ERR_GROUP_NOT_FOUND; return null; }
        Member op = g.members.get(operator);
        if (op == null || op.role == V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER) {
            error[0] = ERR_NO_PERMISSION;
            return null;
        }
        List<V2TIMGroupMemberOperationResult> results = new ArrayList<>();
        for (String id : userIDs) {
            Member m = g.members.get(id);
            boolean allowed = m != null && !id.equals(operator)
                    && (op.role == V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER || m.role == V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
            if (allowed) g.members.remove(id);
            results.add(new V2TIMGroupMemberOperationResult(id, allowed
                    ? V2TIMGroupMemberOperationResult.OPERATION_RESULT_SUCC : V2TIMGroupMemberOperationResult.OPERATION_RESULT_FAIL));
        }
        return results;
    }

    /** A join request: joins at once (add option "any"), files an application ("auth"), or is refused. */
    synchronized int join(String userID, String groupID, String message) {
        Group g = groups.get(groupID);
        if (g == null) return ERR_GROUP_NOT_FOUND;
        if (g.members.containsKey(userID)) return ERR_ALREADY_MEMBER;
        if (g.members.size() >= g.maxMembers()) return ERR_GROUP_FULL;
        if ("Work".equals(g.type) || g.addOpt == V2TIMGroupInfo.V2TIM_GROUP_ADD_FORBID) return ERR_NO_PERMISSION;
        User u = user(userID);
        if (g.addOpt == V2TIMGroupInfo.V2TIM_GROUP_ADD_ANY) {
            g.members.put(userID, new Member(userID, V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER, now()));
            return 0;
        }
        groupApplications.removeIf(a -> a.groupID.equals(groupID) && a.fromUser.equals(userID));
        V2TIMGroupApplication a = new V2TIMGroupApplication();
        a.groupID = groupID;
        a.fromUser = userID;
        a.fromUserNickName = u.nickName;
        a.fromUserFaceUrl = u.faceUrl;
        a.requestMsg = message;
        a.addTime = now();
        groupApplications.add(a);
        return 0;
    }

    synchronized List<V2TIMGroupApplication> applicationsFor(String viewer) {
        List<V2TIMGroupApplication> list = new ArrayList<>();
        for (V2TIMGroupApplication a : groupApplications) {
            Group g = groups.get(a.groupID);
            Member m = g == null ? null : g.members.get(viewer);
            if (a.handleStatus == V2TIMGroupApplication.V2TIM_GROUP_APPLICATION_HANDLE_STATUS_UNHANDLED
                    && m != null && m.role != V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER) {
                list.add(a);
            }
        }
        return list;
    }

    /** Accepts or refuses a pending application (matched by group and applicant); the handler must be owner or admin. */
    synchronized int handleApplication(String handler, V2TIMGroupApplication application, boolean accept) {
        Group g = groups.get(application.groupID);
        if (g == null) return ERR_GROUP_NOT_FOUND;
        Member m = g.members.get(handler);
        if (m == null || m.role == V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER) return ERR_NO_PERMISSION;
        for (V2TIMGroupApplication a : groupApplications) {
            if (a.groupID.equals(application.groupID) && a.fromUser.equals(application.fromUser)
                    && a.handleStatus == V2TIMGroupApplication.V2TIM_GROUP_APPLICATION_HANDLE_STATUS_UNHANDLED) {
                if (accept) {
                    if (g.members.size() >= g.maxMembers()) return ERR_GROUP_FULL;
                    g.members.put(a.fromUser, new Member(a.fromUser, V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER, now()));
                }
                a.handleStatus = V2TIMGroupApplication.V2TIM_GROUP_APPLICATION_HANDLE_STATUS_HANDLED_BY_SELF;
                return 0;
            }
        }
        return ERR_INVALID_PARAMETERS;
    }

    private V2TIMGroupMemberFullInfo memberInfo(Group g, Member m) {
        User u = users.get(m.userID);
        V2TIMGroupMemberFullInfo info = new V2TIMGroupMemberFullInfo();
        info.userID = m.userID;
        info.nickName = u == null ? null : u.nickName;
        info.faceUrl = u == null ? null : u.faceUrl;
        info.nameCard = m.nameCard;
        info.role = m.role;
        info.joinTime = m.joinTime;
        return info;
    }

    // ---------------------------------------------------------------- helpers

    private static V2TIMManager client() {
        return V2TIMManager.getInstance();
    }

    private User user(String id) {
        return users.computeIfAbsent(id, User::new);
    }

    private LinkedHashMap<String, String> friendsOf(String userID) {
        return friends.computeIfAbsent(userID, k -> new LinkedHashMap<>());
    }

    private LinkedHashMap<String, Conversation> conversationsOf(String userID) {
        return conversations.computeIfAbsent(userID, k -> new LinkedHashMap<>());
    }

    private static String c2cKey(String a, String b) {
        return a.compareTo(b) <= 0 ? "c2c:" + a + "|" + b : "c2c:" + b + "|" + a;
    }

    private static String groupKey(String groupID) {
        return "group:" + groupID;
    }

    private static List<String> distinct(String a, String b) {
        List<String> list = new ArrayList<>();
        list.add(a);
        if (!a.equals(b)) list.add(b);
        return list;
    }

    private static boolean contains(String value, String keyword) {
        return value != null && keyword != null && value.contains(keyword);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Text of a message as the simple listener reports it, or null when it is not a text message. */
    static String text(Message m) {
        MessageBaseElement e = m.getMessageBaseElements().isEmpty() ? null : m.getMessageBaseElements().get(0);
        return e instanceof TextElement ? ((TextElement) e).getTextContent() : null;
    }

    /** A copy of an image or file element without the sender's local path (as another device gets it). */
    private static MessageBaseElement withoutLocalPath(MessageBaseElement e) {
        if (e instanceof ImageElement) {
            ImageElement copy = new Gson().fromJson(new Gson().toJson(e), ImageElement.class);
            copy.setOriginImageFilePath("");
            return copy;
        }
        if (e instanceof FileElement) {
            FileElement copy = new Gson().fromJson(new Gson().toJson(e), FileElement.class);
            copy.setFilePath("");
            return copy;
        }
        return e;
    }

    static byte[] customData(Message m) {
        MessageBaseElement e = m.getMessageBaseElements().isEmpty() ? null : m.getMessageBaseElements().get(0);
        return e instanceof CustomElement ? ((CustomElement) e).getData() : null;
    }
}
