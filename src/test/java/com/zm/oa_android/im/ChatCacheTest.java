package com.zm.oa_android.im;

import static org.junit.Assert.assertEquals;

import com.zm.im_base.DBManager;
import com.zm.oa_android.OaTestBase;
import com.zm.oa_android.utli.MKVManger;

import org.junit.Test;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** J31: the local chat cache (Room) knows which stretch of a chat's history it holds without gaps. */
public class ChatCacheTest extends OaTestBase {

    static boolean continuous(String uid, long timeOrSeq) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> DBManager.INSTANCE.checkMessageTimeIsBetweenContinuousTime(uid, timeOrSeq, cont));
    }

    static void tag(String uid, long newest, long oldest) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> DBManager.INSTANCE.updateMessageHistoryLocalTimeTag(uid, newest, oldest, cont));
    }

    @Test
    public void historyTagsWidenAndTellWhatIsCachedWithoutGaps() throws Exception {
        MKVManger.putIMEnCode("im_u1");
        tag("im_u2", 100L, 50L);
        assertEquals(true, continuous("im_u2", 70L));
        assertEquals(false, continuous("im_u2", 120L));
        tag("im_u2", 80L, 30L); // a newer tag only grows, an older one only shrinks
        assertEquals(true, continuous("im_u2", 40L) && continuous("im_u2", 100L));
        assertEquals(false, continuous("im_u2", -1L)); // the oldest message is not reached yet
        tag("im_u2", -1L, -1L); // both ends reached: the whole history is cached
        assertEquals(true, continuous("im_u2", 5L) && continuous("im_u2", -2L));
    }
}
