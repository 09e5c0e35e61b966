/*
 * Tests the exam screen against the backend's seeded questions. The screen is opened only after
 * its per-question answer list is filled. Options are tapped through the list's view holders,
 * using the seed's "right" markers to choose right or wrong answers. Results are checked from the
 * toast, the success or fail dialog, the activity result and the score stored on the backend user.
 */
package com.veldeza.scb_sj.activity;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.Waits;
import com.veldeza.scb_sj.bean.qualification.AnswerChooseOption;
import com.veldeza.scb_sj.bean.qualification.QuestionChooseSetion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.storage.PreferenceCache;
import backend.Backend;

import static com.veldeza.scb_sj.Waits.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Exam: one option per question, submit refused until all are answered, score in the success or fail dialog. */
@RunWith(RobolectricTestRunner.class)
public class OnlineInspectionActivityTest extends QualTestBase {

    /**
     * answerSubmits is filled when the questions arrive, so an empty list means the exam has not
     * loaded yet.
     */
    private static OnlineInspectionActivity open() throws Exception {
        OnlineInspectionActivity a = Robolectric.buildActivity(OnlineInspectionActivity.class).setup().get();
        Waits.until(() -> !a.answerSubmits.isEmpty());
        return a;
    }

    /**
     * Looks up the option with the given number under the question with the given answerId in the
     * backend seed. An option counts as right when it carries a "right" key. An unknown question
     * or option counts as not right.
     */
    private static boolean right(String answerId, String number) {
        for (JsonElement e : Backend.seed().getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            if (!q.get("answerId").getAsString().equals(answerId)) continue;
            for (JsonElement o : q.getAsJsonArray("options")) {
                if (o.getAsJsonObject().get("number").getAsString().equals(number)) return o.getAsJsonObject().has("right");
            }
        }
        return false;
    }

    /** Taps, for every question, the first option that is (or is not) the right one. */
    private static void answer(OnlineInspectionActivity a, boolean rightOnes) throws Exception {
        // Question rows have a null t and option rows carry the option, so only option rows can be
        // tapped.
        List<QuestionChooseSetion> rows = a.adapter.getData();
        Set<String> tapped = new HashSet<>();
        for (int i = 0; i < rows.size(); i++) {
            AnswerChooseOption o = rows.get(i).t;
            // tapped.add returns false for a question that was already answered in this pass, so
            // at most one option is tapped per question.
            if (o == null || right(o.getAnswerId(), o.getNumber()) != rightOnes || !tapped.add(o.getAnswerId())) continue;
            // The view for data index i sits at adapter position i + 1. The row is scrolled into
            // view and the looper idled first, because findViewHolderForAdapterPosition only finds
            // holders that are laid out.
            a.recyclerView.scrollToPosition(i + 1);
            shadowOf(Looper.getMainLooper()).idle();
            click(a.recyclerView.findViewHolderForAdapterPosition(i + 1).itemView);
        }
    }

    @Test
    public void submitRefusedUntilAllAnsweredThenPassDialog() throws Exception {
        OnlineInspectionActivity a = open();
        assertEquals(5, a.answerSubmits.size());
        click(a.btnSubmit);
        // With nothing answered, the first question is named and no loading dialog appears, so
        // nothing was sent.
        assertEquals("第 1 题未选择答案！", ShadowToast.getTextOfLatestToast());
        assertNull(a.loadingDialog);
        answer(a, true);
        click(a.btnSubmit);
        // The dialog and its view exist only after the server replies.
        Waits.until(() -> a.examSuccessDialog != null && a.examSuccessDialog.getView() != null);
        assertEquals("得分：100分", ((TextView) a.examSuccessDialog.getView().findViewById(R.id.tv_score)).getText().toString());
        click(a.examSuccessDialog.getView().findViewById(R.id.tv_confirm));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The backend records this user's score as 1 after the pass.
        assertEquals(1, Backend.user(PHONE).get("score").getAsInt());
    }

    @Test
    public void changedChoiceKeepsOneOptionAndWrongAnswersFail() throws Exception {
        OnlineInspectionActivity a = open();
        // Each question is answered right and then wrong. Five selected options in the end show
        // that the second tap replaced the first, leaving the wrong answers to be scored as 0.
        answer(a, true);
        answer(a, false);
        int selected = 0;
        for (QuestionChooseSetion row : a.adapter.getData()) if (row.t != null && row.t.isSelected()) selected++;
        assertEquals(5, selected);
        click(a.btnSubmit);
        Waits.until(() -> a.examFailDialog != null && a.examFailDialog.getView() != null);
        assertEquals("得分：0分", ((TextView) a.examFailDialog.getView().findViewById(R.id.tv_score)).getText().toString());
        assertEquals(0, Backend.user(PHONE).get("score").getAsInt());
    }

    @Test
    public void submitFailureHidesLoading() throws Exception {
        OnlineInspectionActivity a = open();
        answer(a, true);
        // An unknown key makes the backend refuse the submission. The loading dialog must still be
        // cleared, no success dialog may appear, and the stored score stays 0.
        PreferenceCache.getInstance().put("user_key", "expired", true);
        click(a.btnSubmit);
        Waits.until(() -> a.loadingDialog == null);
        assertNull(a.examSuccessDialog);
        assertEquals(0, Backend.user(PHONE).get("score").getAsInt());
    }
}
