/**
 * Stand-in for the OA back end, the area of learning centre, exams, performance: the trainings a user
 * is assigned (all and to-do, filtered by state, form and name), a training's detail, studying a
 * courseware (its progress and a plain page for it), the exam (check, paper, submit, result) and
 * the performance plans and self-reports (lists, detail, confirm or score, reject).
 *
 * Data (seed.json "learnings", see its "_learnings"): one record per training as
 * LearningBean.LearningListBean reads it, plus _assignees, _exam (passScore and the questions with
 * their _correct answer ids) and _users (per user: viewed, studied resource ids, examState 1 not
 * taken / 2 failed / 3 passed, examScore, resitUsed). An exam is scored from the submitted answers
 * against the stored key (a question counts when exactly its correct answers are chosen) and passes
 * at its pass mark; one re-sit (examNature 2) follows a failed first exam.
 * "performances" (see "_performances"): plans (dataType 1) and self-reports (dataType 2) of their
 * belongingPersonId, reviewed by _reviewerId (reviewer: the name shown). A plan awaiting confirmation has currentState 2 (4 once
 * confirmed, 3 rejected); a self-report awaiting assessment 6 (7 once scored, 8 rejected); a
 * confirmed, scored or rejected one leaves the reviewer's list. Scores need weights totalling 100.
 */
package oaserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import static oaserver.OaServer.done;
import static oaserver.OaServer.fail;
import static oaserver.OaServer.ok;

public class LearningRoutes {

    static void register(OaServer s) {
        Store store = s.store;
        HomeRoutes.counter("learning", (st, user) -> (int) mine(st, user).stream().filter(l -> todo(l, user)).count());
        HomeRoutes.counter("performance", (st, user) -> performances(st, p -> user.equals(Store.string(p, "_reviewerId"))
                && p.get("currentState").getAsInt() == ("1".equals(Store.string(p, "dataType")) ? 2 : 6)).size());

        // body: limit, size, currentStates [..], trainNature, studyName
        s.on("POST", "learningCenter/page", req -> trainings(store, req, l -> true));
        s.on("POST", "learningCenter/todo", req -> trainings(store, req, l -> todo(l, req.userId())));
        s.on("GET", "learningCenter/todoNum", req -> ok((int) mine(store, req.userId()).stream().filter(l -> todo(l, req.userId())).count()));

        // opening a training: the assignee has now viewed it
        s.on("GET", "learningCenter/check/{id}", req -> {
            JsonObject l = training(store, req);
            if (l == null) return fail("您不在该培训的学员范围内");
            state(l, req.userId()).addProperty("viewed", true);
            return ok(true);
        });

        s.on("GET", "learningCenter/details/{id}", req -> {
            JsonObject l = training(store, req);
            return l == null ? fail("您不在该培训的学员范围内") : ok(view(l, req.userId()));
        });

        // studying a courseware: marks it studied, answers the parameters its page is opened with
        s.on("GET", "learningCenter/progress/{id}", req -> {
            for (JsonObject l : mine(store, req.userId())) {
                for (JsonObject r : resources(l)) {
                    if (!req.param("id").equals(Store.string(r, "keyId"))) continue;
                    JsonArray studied = state(l, req.userId()).getAsJsonArray("studied");
                    if (!studied.contains(r.get("keyId"))) studied.add(r.get("keyId"));
                    JsonObject params = new JsonObject();
                    params.addProperty("trainId", Store.string(l, "keyId"));
                    params.addProperty("resourceId", Store.string(r, "keyId"));
                    return ok(params);
                }
            }
            return fail("学习资源不存在");
        });

        s.open("GET", "learningCenter/courseware/{id}", req -> OaServer.page("<html><head><title>课件</title></head><body><h3>课件 "
                + req.param("id") + "</h3></body></html>"));

        // the number of questions, when the exam may be taken now (examNature 1 first, 2 re-sit)
        s.on("GET", "learningCenter/examCheck/{id}", req -> {
            JsonObject l = training(store, req);
            String refused = l == null ? "您不在该培训的学员范围内" : refusal(l, req.userId(), req.intParam("examNature", 1) == 2 ? 2 : 1);
            return refused != null ? fail(refused) : ok(String.valueOf(l.getAsJsonObject("_exam").getAsJsonArray("questions").size()));
        });

        s.on("GET", "learningCenter/examInfo/{id}", req -> {
            JsonObject l = training(store, req);
            String refused = l == null ? "您不在该培训的学员范围内" : refusal(l, req.userId(), req.intParam("examNature", 1));
            return refused != null ? fail(refused) : ok(paper(l, req.userId(), false));
        });

        // body: keyId, examNature, answerLogs [{keyId (question), answers [answer ids]}]
        s.on("POST", "learningCenter/examSubmit", req -> {
            JsonObject b = req.json();
            JsonObject l = store.find("learnings", "keyId", Store.string(b, "keyId"));
            if (l == null || !assigned(l, req.userId())) return fail("您不在该培训的学员范围内");
            int nature = b.has("examNature") ? b.get("examNature").getAsInt() : 1;
            String refused = refusal(l, req.userId(), nature);
            if (refused != null) return fail(refused);
            JsonObject exam = l.getAsJsonObject("_exam");
            BigDecimal score = BigDecimal.ZERO;
            JsonObject chosen = new JsonObject();
            for (JsonElement e : b.getAsJsonArray("answerLogs")) {
                JsonObject log = e.getAsJsonObject();
                chosen.add(Store.string(log, "keyId"), log.getAsJsonArray("answers"));
            }
            for (JsonElement e : exam.getAsJsonArray("questions")) {
                JsonObject q = e.getAsJsonObject();
                JsonArray answers = chosen.getAsJsonArray(Store.string(q, "keyId"));
                if (answers != null && set(answers).equals(set(q.getAsJsonArray("_correct")))) {
                    score = score.add(new BigDecimal(Store.string(q, "testQuestionsScore")));
                }
            }
            boolean passed = score.compareTo(new BigDecimal(Store.string(exam, "passScore"))) >= 0;
            JsonObject st = state(l, req.userId());
            st.addProperty("examState", passed ? 3 : 2);
            st.addProperty("examScore", score.toPlainString());
            st.add("answers", chosen);
            if (nature == 2) st.addProperty("resitUsed", true);
            JsonObject r = paper(l, req.userId(), true);
            r.remove("titles");
            r.addProperty("examResult", passed);
            return ok(r);
        });

        s.on("GET", "learningCenter/examResult/{id}", req -> {
            JsonObject l = training(store, req);
            if (l == null) return fail("您不在该培训的学员范围内");
            return state(l, req.userId()).get("examState").getAsInt() == 1 ? fail("尚未参加考试") : ok(paper(l, req.userId(), true));
        });

        // ---- performance ----
        s.on("GET", "performanceDeclaration/page", req -> perfPage(store, req, p -> req.userId().equals(Store.string(p, "belongingPersonId"))));
        s.on("GET", "performanceAssessment/examinePage", req -> perfPage(store, req, p -> review(p, req.userId(), "2", 6)));
        s.on("GET", "performanceAssessment/planPage", req -> perfPage(store, req, p -> review(p, req.userId(), "1", 2)));
        for (String path : new String[]{"performanceDeclaration/planDetails/{id}", "performanceDeclaration/declarationDetails/{id}",
                "performanceAssessment/planDetails/{id}", "performanceAssessment/declarationDetails/{id}"}) {
            s.on("GET", path, req -> {
                JsonObject p = store.find("performances", "keyId", req.param("id"));
                if (p == null || !(req.userId().equals(Store.string(p, "belongingPersonId")) || req.userId().equals(Store.string(p, "_reviewerId")))) {
                    return fail("绩效记录不存在或无权查看");
                }
                return ok(Store.publicCopy(p));
            });
        }

        s.on("POST", "performanceAssessment/planConfirm", req -> {
            JsonObject p = pending(store, req, "1", 2);
            if (p == null) return fail("该计划已处理");
            p.addProperty("currentState", 4);
            return done("确认成功");
        });

        // body: keyId, declarationAssessmentLists [{keyId, weightCoefficient, scoreAssessment}], bonusPoints, subtractionItems, assessmentComments …
        s.on("POST", "performanceAssessment/declarationSave", req -> {
            JsonObject p = pending(store, req, "2", 6);
            if (p == null) return fail("该述职已处理");
            JsonObject b = req.json();
            BigDecimal weights = BigDecimal.ZERO;
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement e : b.getAsJsonArray("declarationAssessmentLists")) {
                JsonObject a = e.getAsJsonObject();
                BigDecimal w = new BigDecimal(Store.string(a, "weightCoefficient"));
                weights = weights.add(w);
                total = total.add(w.multiply(new BigDecimal(Store.string(a, "scoreAssessment"))).divide(new BigDecimal(100)));
                for (JsonElement d : p.getAsJsonArray("declarationDetailsListVos")) {
                    if (Store.string(a, "keyId").equals(Store.string(d.getAsJsonObject(), "keyId"))) {
                        d.getAsJsonObject().add("weightCoefficient", a.get("weightCoefficient"));
                        d.getAsJsonObject().add("scoreAssessment", a.get("scoreAssessment"));
                    }
                }
            }
            if (weights.compareTo(new BigDecimal(100)) != 0) return fail("权重总合必须等于100%");
            total = total.add(number(b, "bonusPoints")).subtract(number(b, "subtractionItems"));
            for (String f : new String[]{"bonusPoints", "bonusPointsReason", "subtractionItems", "subtractionItemsReason", "assessmentComments"}) {
                if (b.has(f)) p.add(f, b.get(f));
            }
            p.addProperty("scoreFinal", total.stripTrailingZeros().toPlainString());
            p.addProperty("currentState", 7);
            return done("评分成功");
        });

        s.on("POST", "performanceAssessment/planReject", req -> reject(pending(store, req, "1", 2), req, 3));
        s.on("POST", "performanceAssessment/declarationReject", req -> reject(pending(store, req, "2", 6), req, 8));
    }

    private static Object trainings(Store store, OaServer.Req req, Predicate<JsonObject> base) {
        JsonObject b = req.json();
        String name = b.has("studyName") ? b.get("studyName").getAsString() : "";
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : mine(store, req.userId())) {
            JsonObject v = view(l, req.userId());
            if (base.test(l) && Store.string(l, "taskName").contains(name)
                    && (!b.has("trainNature") || b.get("trainNature").getAsInt() == v.get("trainNature").getAsInt())
                    && (!b.has("currentStates") || b.getAsJsonArray("currentStates").contains(v.get("currentState")))) {
                rows.add(v);
            }
        }
        return ok(page(rows, b.has("limit") ? b.get("limit").getAsInt() : 1, b.has("size") ? b.get("size").getAsInt() : 8));
    }

    private static JsonObject page(List<JsonObject> rows, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) out.add(rows.get(i));
        JsonObject o = new JsonObject();
        o.add("Rows", out);
        o.addProperty("Total", rows.size());
        return o;
    }

    private static List<JsonObject> mine(Store store, String user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("learnings")) {
            if (assigned(e.getAsJsonObject(), user)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static boolean assigned(JsonObject l, String user) {
        return l.getAsJsonArray("_assignees").contains(new JsonPrimitive(user));
    }

    private static JsonObject training(Store store, OaServer.Req req) {
        JsonObject l = store.find("learnings", "keyId", req.param("id"));
        return l == null || !assigned(l, req.userId()) ? null : l;
    }

    /** The user's own state of a training, created on first use. */
    private static JsonObject state(JsonObject l, String user) {
        if (!l.has("_users")) l.add("_users", new JsonObject());
        JsonObject users = l.getAsJsonObject("_users");
        if (!users.has(user)) {
            JsonObject st = new JsonObject();
            st.addProperty("viewed", false);
            st.add("studied", new JsonArray());
            st.addProperty("examState", 1);
            st.addProperty("examScore", "");
            st.addProperty("resitUsed", false);
            users.add(user, st);
        }
        return users.getAsJsonObject(user);
    }

    private static List<JsonObject> resources(JsonObject l) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement st : l.getAsJsonArray("studyStages")) {
            for (JsonElement r : st.getAsJsonObject().getAsJsonArray("studyResources")) out.add(r.getAsJsonObject());
        }
        return out;
    }

    /** 1 not viewed, 2 not studied, 3 in progress, 4 done (all studied, and the exam passed where there is one), 6 ended. */
    private static int currentState(JsonObject l, String user) {
        if (l.get("ended").getAsBoolean()) return 6;
        JsonObject st = state(l, user);
        int studied = st.getAsJsonArray("studied").size();
        if (studied >= resources(l).size() && (!l.get("examSign").getAsBoolean() || st.get("examState").getAsInt() == 3)) return 4;
        if (studied > 0) return 3;
        return st.get("viewed").getAsBoolean() ? 2 : 1;
    }

    private static boolean todo(JsonObject l, String user) {
        int c = currentState(l, user);
        return c < 4;
    }

    /** The training as LearningListBean reads it, with the user's progress. */
    private static JsonObject view(JsonObject l, String user) {
        JsonObject v = Store.publicCopy(l);
        JsonObject st = state(l, user);
        JsonArray studied = st.getAsJsonArray("studied");
        for (JsonElement stage : v.getAsJsonArray("studyStages")) {
            for (JsonElement r : stage.getAsJsonObject().getAsJsonArray("studyResources")) {
                r.getAsJsonObject().addProperty("studyState", studied.contains(r.getAsJsonObject().get("keyId")));
            }
        }
        v.addProperty("stageQuantity", v.getAsJsonArray("studyStages").size());
        v.addProperty("currentState", currentState(l, user));
        v.add("examState", st.get("examState"));
        v.add("examScore", st.get("examScore"));
        v.add("resitSign", st.get("resitUsed"));
        v.addProperty("examStartSign", true);
        return v;
    }

    /** Why the exam of this nature can't be taken now, or null. */
    private static String refusal(JsonObject l, String user, int nature) {
        if (!l.get("examSign").getAsBoolean()) return "该培训无需考试";
        JsonObject st = state(l, user);
        if (st.getAsJsonArray("studied").size() < resources(l).size()) return "先完成学习再参加考试";
        int exam = st.get("examState").getAsInt();
        if (nature == 2) {
            if (exam != 2) return "仅未通过的考试可以重考";
            if (st.get("resitUsed").getAsBoolean()) return "重考机会已用完";
            return null;
        }
        return exam == 1 ? null : "考试已完成";
    }

    /** ExaminationData: the paper (without the key), and with the user's result and answers if asked. */
    private static JsonObject paper(JsonObject l, String user, boolean withResult) {
        JsonObject exam = l.getAsJsonObject("_exam");
        JsonObject st = state(l, user);
        JsonObject chosen = withResult && st.has("answers") ? st.getAsJsonObject("answers") : new JsonObject();
        JsonArray titles = new JsonArray();
        for (JsonElement e : exam.getAsJsonArray("questions")) {
            JsonObject q = Store.publicCopy(e.getAsJsonObject());
            JsonArray mine = chosen.getAsJsonArray(Store.string(q, "keyId"));
            for (JsonElement a : q.getAsJsonArray("answers")) {
                a.getAsJsonObject().addProperty("selectedSign", mine != null && mine.contains(a.getAsJsonObject().get("keyId")));
            }
            titles.add(q);
        }
        JsonObject o = new JsonObject();
        o.add("keyId", l.get("keyId"));
        o.add("taskName", l.get("taskName"));
        o.add("testPaperPassScore", exam.get("passScore"));
        o.add("titles", titles);
        if (withResult) {
            o.add("examState", st.get("examState"));
            o.add("examScore", st.get("examScore"));
            o.add("resitSign", st.get("resitUsed"));
        }
        return o;
    }

    private static Set<String> set(JsonArray a) {
        Set<String> out = new HashSet<>();
        for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    private static List<JsonObject> performances(Store store, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("performances")) {
            if (filter.test(e.getAsJsonObject())) out.add(Store.publicCopy(e.getAsJsonObject()));
        }
        return out;
    }

    private static Object perfPage(Store store, OaServer.Req req, Predicate<JsonObject> filter) {
        return ok(page(performances(store, filter), req.intParam("limit", 1), req.intParam("size", 10)));
    }

    private static boolean review(JsonObject p, String user, String dataType, int state) {
        return user.equals(Store.string(p, "_reviewerId")) && dataType.equals(Store.string(p, "dataType"))
                && p.get("currentState").getAsInt() == state;
    }

    /** The posted record awaiting this reviewer in this state, or null. */
    private static JsonObject pending(Store store, OaServer.Req req, String dataType, int state) {
        JsonObject p = store.find("performances", "keyId", Store.string(req.json(), "keyId"));
        return p != null && review(p, req.userId(), dataType, state) ? p : null;
    }

    private static Object reject(JsonObject p, OaServer.Req req, int state) {
        if (p == null) return fail("该记录已处理");
        String reason = Store.string(req.json(), "rejectionReason");
        if (reason == null || reason.trim().isEmpty()) return fail("请输入驳回意见");
        p.addProperty("rejectionReason", reason);
        p.addProperty("currentState", state);
        return done("驳回成功");
    }

    private static BigDecimal number(JsonObject b, String field) {
        String v = Store.string(b, field);
        return v == null || v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }
}
