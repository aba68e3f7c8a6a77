/*
 * Robolectric tests for the learning centre, its exams and the performance reviews, run against
 * the in-memory server store. Each test logs in, seeds or edits store records, opens screens, taps
 * by visible text, and then checks both what the screen shows and what the store records hold. The
 * learning and performance helpers fetch store records by keyId. The tests edit these records
 * before opening a screen, so the screen loads the state the test set up.
 */
package com.zm.oa_android.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.MainActivity;
import com.zm.oa_android.activity.enterpriseUniversity.ExaminationActivity;
import com.zm.oa_android.activity.enterpriseUniversity.LearningCenterDetails;
import com.zm.oa_android.activity.enterpriseUniversity.LearningCenterWebView;
import com.zm.oa_android.activity.performance.PerformanceCheckDetailsActivity;
import com.zm.oa_android.tasks.TasksTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Learning centre and exams, performance reviews. */
public class LearningTest extends TasksTestBase {

    /**
     * Looks up the "learnings" record with this keyId; tests read the record it returns and also
     * add fields to it, such as the per-user "_users" map that studied() puts in.
     */
    static JsonObject learning(String id) {
        return server.store.find("learnings", "keyId", id);
    }

    static JsonObject performance(String id) {
        return server.store.find("performances", "keyId", id);
    }

    /** Taps the text in the newest shown dialog holding it. */
    static void tapInDialog(String text) {
        // The dialog may appear only after an asynchronous step, so the test first waits until
        // some shown dialog holds the text. It then looks the dialog up again to tap inside its
        // decor view.
        waitFor(() -> dialogWith(text) != null);
        tap(dialogWith(text).getWindow().getDecorView(), text);
    }

    /**
     * Walks the shown dialogs from the last entry to the first, so the newest match wins. Dialogs
     * that were shown and later dismissed fail isShowing() and are skipped. Returns null when no
     * dialog qualifies.
     */
    static Dialog dialogWith(String text) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && find(shown.get(i).getWindow().getDecorView(), text) != null) return shown.get(i);
        }
        return null;
    }

    /**
     * Opens the course details screen for one learning record, passing its keyId as the
     * "curriculumID" extra.
     */
    Activity details(String id) {
        return open(LearningCenterDetails.class, new Intent(RuntimeEnvironment.getApplication(), LearningCenterDetails.class).putExtra("curriculumID", id));
    }

    @Test
    public void learningCentreListsMyTrainingsFiltersAndSearchesThem() {
        logIn("u1");
        Activity main = open(MainActivity.class, null);
        tap(main, "工作台");
        tap(main, "人事");
        tap(main, "学习中心");
        Activity list = openNext(main);
        waitFor(() -> shows(list, "信息安全培训") && shows(list, "新员工入职培训") && shows(list, "项目管理课程"));
        // 销售技巧 must never appear in u1's list, while the three trainings above must all appear.
        assertFalse(shows(list, "销售技巧"));
        // Filters by status 已完成. After confirming, only the completed 新员工入职培训 stays and 信息安全培训
        // drops out.
        click(list.findViewById(R.id.status));
        tapInDialog("已完成");
        tapInDialog("确定");
        waitFor(() -> shows(list, "新员工入职培训") && !shows(list, "信息安全培训"));
        // the search keeps the list's filters
        click(list.findViewById(R.id.commonly_setting));
        Activity search = openNext(list);
        search(search.findViewById(R.id.search), "入职");
        waitFor(() -> shows(search, "新员工入职培训"));
        // Searching 安全 under the 已完成 filter must find nothing, even though 信息安全培训 matches the
        // text, because that training is not completed.
        search(search.findViewById(R.id.search), "安全");
        waitFor(() -> !shows(search, "新员工入职培训"));
        assertFalse(shows(search, "信息安全培训"));
        // Back on the list, adding the form filter 线上培训 on top of the status filter removes the
        // last completed training as well.
        click(list.findViewById(R.id.form));
        tapInDialog("线上培训");
        tapInDialog("确定");
        waitFor(() -> !shows(list, "新员工入职培训"));
    }

    @Test
    public void theTaskPastAFullPageIsLoadedToo() {
        logIn("u1");
        // u1 has l1-l3; six more make 9 tasks, one past the first page of 8
        for (int i = 4; i <= 9; i++) {
            // Each extra task copies l3, so it carries l3's fields, including its assignment to
            // u1. Only the keyId and the task name change, and the "x" suffix keeps each keyId
            // distinct.
            JsonObject more = learning("l3").deepCopy();
            more.addProperty("keyId", "l" + i + "x");
            more.addProperty("taskName", "补充课程" + i);
            server.store.list("learnings").add(more);
        }
        Activity list = open(com.zm.oa_android.activity.enterpriseUniversity.LearningCenterActivity.class, null);
        // 补充课程8 is the eighth record, so it can arrive with the first page of 8 items.
        waitFor(() -> shows(list, "补充课程8"));
        androidx.recyclerview.widget.RecyclerView recycle = list.findViewById(R.id.recycle);
        // Scrolling to the last loaded position makes the list reach its end. The ninth task,
        // 补充课程9, only has to appear after that.
        recycle.scrollToPosition(recycle.getAdapter().getItemCount() - 1);
        waitFor(() -> shows(list, "补充课程9"));
    }

    @Test
    public void todoLearningTabListsTheUnfinishedTrainings() {
        logIn("u1");
        Activity main = open(MainActivity.class, null);
        tap(main, "待办");
        tap(main, "学习");
        waitFor(() -> shows(main, "信息安全培训") && shows(main, "项目管理课程"));
        // The to-do tab leaves out 新员工入职培训, the one training the 已完成 filter keeps in the list test
        // above.
        assertFalse(shows(main, "新员工入职培训"));
    }

    @Test
    public void aCourseShowsItsCatalogueAndStudyingOpensTheCourseware() {
        logIn("u1");
        Activity list = open(com.zm.oa_android.activity.enterpriseUniversity.LearningCenterActivity.class, null);
        tap(list, "信息安全培训");
        Activity course = openNext(list);
        waitFor(() -> shows(course, "学完全部课件后参加考试") && shows(course, "先完成学习再参加考试"));
        // Merely opening the course marks it as viewed in u1's entry of the record.
        assertTrue(learning("l1").getAsJsonObject("_users").getAsJsonObject("u1").get("viewed").getAsBoolean());
        tap(course, "课程目录");
        tap(course, "安全意识");
        // Tapping a catalogue entry starts the courseware activity. The test waits for that start
        // before opening it.
        waitFor(() -> Shadows.shadowOf(course).peekNextStartedActivity() != null);
        Activity web = openNext(course);
        assertTrue(web instanceof LearningCenterWebView);
        // Only the tapped resource, r1, is recorded as studied, and it is stored as a JSON array.
        assertEquals("[\"r1\"]", learning("l1").getAsJsonObject("_users").getAsJsonObject("u1").get("studied").toString());
    }

    /** Studied all of l1, so its exam is open. */
    static void studied() {
        // Replaces the whole "_users" map of l1 with a single entry for u1. In that entry both
        // resources r1 and r2 are studied, the course is viewed, examState is 1, no score is
        // stored yet, and the resit is still unused.
        JsonObject me = new JsonObject();
        JsonArray all = new JsonArray();
        all.add("r1");
        all.add("r2");
        me.add("studied", all);
        me.addProperty("viewed", true);
        me.addProperty("examState", 1);
        me.addProperty("examScore", "");
        me.addProperty("resitUsed", false);
        JsonObject users = new JsonObject();
        users.add("u1", me);
        learning("l1").add("_users", users);
    }

    /** Chooses one answer per question and submits. */
    void answer(Activity exam, String first, String second) {
        // Waits until the first answer and the submit button are on screen, because the paper
        // loads asynchronously.
        waitFor(() -> shows(exam, first) && shows(exam, "提交"));
        tap(exam, first);
        tap(exam, second);
        tap(exam, "提交");
    }

    @Test
    public void anExamIsScoredAgainstTheKeyAndAFailedOneIsResatOnce() {
        logIn("u1");
        studied();
        Activity course = details("l1");
        tap(course, "开始考试");
        tapInDialog("确定");
        Activity exam = openNext(course);
        assertTrue(exam instanceof ExaminationActivity);
        // One wrong answer and one right answer out of two questions gives 50 points. A failing
        // score sets examState to 2.
        answer(exam, "A.立即打开", "A.三类");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "本次考试得分：50分"));
        ShadowDialog.getLatestDialog().dismiss();
        JsonObject me = learning("l1").getAsJsonObject("_users").getAsJsonObject("u1");
        assertEquals(2, me.get("examState").getAsInt());
        // A resit must be confirmed in a dialog. This time both answers are right, which gives 100
        // and examState 3.
        tap(exam, "重新考试");
        tapInDialog("确定");
        answer(exam, "B.核实来源后再处理", "A.三类");
        waitFor(() -> me.get("examState").getAsInt() == 3);
        assertEquals("100", learning("l1").getAsJsonObject("_users").getAsJsonObject("u1").get("examScore").getAsString()); // find() waits out the submit, which sets the score after the state
        // Once the exam is passed, the bottom bar is hidden.
        waitFor(() -> exam.findViewById(R.id.bottom).getVisibility() == View.GONE);
    }

    @Test
    public void anExamShowsItsQuestionsInNumberOrder() {
        logIn("u1");
        studied();
        // These are the exam's questions as stored in the record. Moving element 0 to the end
        // changes the order in which the server sends them.
        JsonArray questions = learning("l1").getAsJsonObject("_exam").getAsJsonArray("questions");
        questions.add(questions.remove(0)); // the paper comes with question 2 first
        Activity course = details("l1");
        tap(course, "开始考试");
        tapInDialog("确定");
        Activity exam = openNext(course);
        waitFor(() -> shows(exam, "A.立即打开"));
        // The visible question text containing "？" must start with "1.". This shows the screen
        // orders the questions by number and not by the order the server sent them.
        assertTrue(showing(exam.getWindow().getDecorView(), "？").getText().toString().trim().startsWith("1."));
    }

    @Test
    public void aSecondResitAndAnExamBeforeStudyingAreRefused() {
        logIn("u1");
        Activity course = details("l1");
        // Before studied() runs, the course shows the study-first prompt and its bottom button is
        // disabled.
        waitFor(() -> shows(course, "先完成学习再参加考试"));
        assertFalse(course.findViewById(R.id.bottom).isEnabled());
        studied();
        JsonObject me = learning("l1").getAsJsonObject("_users").getAsJsonObject("u1");
        // A failed exam whose one resit is already used. Opening the exam screen directly must
        // then give a toast and no questions.
        me.addProperty("examState", 2);
        me.addProperty("resitUsed", true);
        Activity exam = open(ExaminationActivity.class, new Intent(RuntimeEnvironment.getApplication(), ExaminationActivity.class)
                .putExtra("requestID", "l1").putExtra("examinationStatus", 1));
        waitFor(() -> "重考机会已用完".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(shows(exam, "A.立即打开"));
    }

    @Test
    public void performanceListsShowMineAndThoseIReview() {
        logIn("u1");
        Activity main = open(MainActivity.class, null);
        tap(main, "工作台");
        tap(main, "人事");
        tap(main, "绩效");
        Activity perf = openNext(main);
        // Either list row is enough to show that the page has loaded.
        waitFor(() -> shows(perf, "李四") || shows(perf, "2026年度绩效计划"));
        waitFor(() -> find(perf.getWindow().getDecorView(), "考核类型") != null);
        assertTrue(find(perf.getWindow().getDecorView(), "年度") != null); // examineType 12: a yearly review
        // The 考评 tab lists the reviews u1 takes part in as a reviewer, such as 王五's.
        tap(perf, "考评");
        waitFor(() -> shows(perf, "王五"));
    }

    /**
     * As these tests use it, details_state 3 opens a plan for confirmation and 2 opens a report
     * for scoring, and details_id is the performance record's keyId.
     */
    Activity review(int type, String id) {
        return open(PerformanceCheckDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), PerformanceCheckDetailsActivity.class)
                .putExtra("details_state", type).putExtra("details_id", id));
    }

    @Test
    public void aPlanIsConfirmedAndAReportScoredOnlyWithWeightsOf100() {
        logIn("u1");
        Activity plan = review(3, "pf1");
        waitFor(() -> shows(plan, "完成系统升级"));
        click(plan.findViewById(R.id.confirm_button));
        // Confirming the plan moves pf1 to state 4 and closes the screen.
        waitFor(() -> performance("pf1").get("currentState").getAsInt() == 4 && plan.isFinishing());

        Activity report = review(2, "pf2");
        waitFor(() -> shows(report, "核心模块开发"));
        // findViewById returns the first matching view in the tree; the test treats it as the
        // first row's weight field.
        EditText[] weights = {report.findViewById(R.id.weight_edit)};
        // getChildAt(1) is the second row of the list. Its score is set to 80, and the first row's
        // score to 90.
        View row2 = ((androidx.recyclerview.widget.RecyclerView) report.findViewById(R.id.recycle)).getChildAt(1);
        ((EditText) row2.findViewById(R.id.total_performance_score_edit)).setText("80");
        ((EditText) report.findViewById(R.id.total_performance_score_edit)).setText("90");
        // A weight of 50 does not bring the total to 100, so submitting only shows a toast and pf2
        // stays in state 6.
        weights[0].setText("50");
        click(report.findViewById(R.id.confirm_button));
        assertEquals("权重总合必须等于100%，单项权重必须大于或等于5%或等于0%", ShadowToast.getTextOfLatestToast());
        assertEquals(6, performance("pf2").get("currentState").getAsInt());
        // With 70 the weights pass, so the second row must hold 30. The final score is then 0.7×90
        // + 0.3×80 = 63 + 24 = 87.
        weights[0].setText("70");
        click(report.findViewById(R.id.confirm_button));
        waitFor(() -> performance("pf2").get("currentState").getAsInt() == 7);
        assertEquals("87", performance("pf2").get("scoreFinal").getAsString());
    }

    @Test
    public void weightsStoredWithDecimalsAddingUpTo100AreAccepted() {
        logIn("u1");
        // The first detail row's weight is stored as the string "70.00". It must still count as
        // 70, so the total reaches 100 without editing any weight.
        performance("pf2").getAsJsonArray("declarationDetailsListVos").get(0).getAsJsonObject().addProperty("weightCoefficient", "70.00");
        Activity report = review(2, "pf2");
        waitFor(() -> shows(report, "核心模块开发"));
        View row2 = ((androidx.recyclerview.widget.RecyclerView) report.findViewById(R.id.recycle)).getChildAt(1);
        ((EditText) row2.findViewById(R.id.total_performance_score_edit)).setText("80");
        ((EditText) report.findViewById(R.id.total_performance_score_edit)).setText("90");
        click(report.findViewById(R.id.confirm_button));
        waitFor(() -> performance("pf2").get("currentState").getAsInt() == 7);
    }

    /** A score too long for a whole number, pasted into the digits-only field, is held to 100 as a typed 150 is. */
    @Test
    public void aPastedOverlongScoreIsHeldTo100() {
        logIn("u1");
        Activity report = review(2, "pf2");
        waitFor(() -> shows(report, "核心模块开发"));
        EditText score = report.findViewById(R.id.total_performance_score_edit);
        ((ClipboardManager) report.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("score", "99999999999"));
        score.onTextContextMenuItem(android.R.id.paste);
        assertEquals("100", score.getText().toString());
        assertEquals("不能超过100", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReviewIsRejectedWithAnOpinionAndLeavesTheList() {
        logIn("u1");
        Activity plan = review(3, "pf1");
        waitFor(() -> shows(plan, "完成系统升级"));
        click(plan.findViewById(R.id.reject_button));
        Activity reject = openNext(plan);
        // Submitting an empty rejection opinion is refused with a toast, and the state does not
        // change.
        click(reject.findViewById(R.id.button));
        assertEquals("请输入驳回意见", ShadowToast.getTextOfLatestToast());
        ((EditText) reject.findViewById(R.id.input)).setText("权重需调整");
        click(reject.findViewById(R.id.button));
        // A filled-in opinion sends pf1 back to state 3 and stores the text as rejectionReason.
        waitFor(() -> performance("pf1").get("currentState").getAsInt() == 3);
        assertEquals("权重需调整", performance("pf1").get("rejectionReason").getAsString());
    }
}
