/**
 * Stand-in for the OA back end, area C (messages and IM): the staff's IM accounts, the chat history
 * and session list the app syncs its local chat cache from (oa-im-dialog/…), and the reports of chat
 * media the app could not load (oa-im-message-source/…). The chat itself is the IM stand-in
 * (com.tencent.imsdk.v2.IMServer), which the back end feeds with the staff's accounts.
 */
package oaserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.IMServer;

import java.util.ArrayList;
import java.util.List;

public class ImRoutes {

    static void register(OaServer s) {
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
