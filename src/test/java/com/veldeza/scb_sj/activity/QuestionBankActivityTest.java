/*
 * Tests the training question list. The adapter's sections are either a header, one per question,
 * or an option row, so questions() counts headers. The first page must give ten questions. A
 * scroll to the end loads a second page, and another scroll at the end loads nothing more.
 * showQuestionPage is also called directly with a reply that has no data.
 */
package com.veldeza.scb_sj.activity;

import android.os.Looper;
import android.widget.TextView;

import com.veldeza.scb_sj.R;

import com.veldeza.scb_sj.Waits;
import com.veldeza.scb_sj.bean.qualification.QuestionPageResult;
import com.veldeza.scb_sj.bean.qualification.QuestionSetion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.veldeza.scb_sj.Waits.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Training: paged question sections with the right options marked, load-more to the end, the exam button. */
@RunWith(RobolectricTestRunner.class)
public class QuestionBankActivityTest extends QualTestBase {

    private static int questions(QuestionBankActivity a) {
        int n = 0;
        // Only headers count, so option rows are skipped; for example, two questions with four
        // options each give 2.
        for (QuestionSetion s : a.adapter.getData()) if (s.isHeader) n++;
        return n;
    }

    @Test
    public void pagesLoadToTheEndAndExamOpens() throws Exception {
        QuestionBankActivity a = Robolectric.buildActivity(QuestionBankActivity.class).setup().get();
        Waits.until(() -> questions(a) == 10);
        QuestionSetion first = a.adapter.getData().get(0);
        assertTrue(first.header.startsWith("1."));
        assertEquals(1, a.adapter.getData().get(1).t.getStatus()); // q1's option A is the right one
        assertEquals(0, a.adapter.getData().get(2).t.getStatus());
        TextView rightOption = a.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.option_answer);
        assertEquals(a.getResources().getColor(R.color.money_red), rightOption.getCurrentTextColor());
        // Scrolling to the last item loads the next page, which brings the total to 12 questions
        // and pageIndex to 2.
        a.recyclerView.scrollToPosition(a.adapter.getItemCount() - 1);
        Waits.until(() -> questions(a) == 12);
        assertEquals(2, a.pageIndex);
        a.recyclerView.scrollToPosition(a.adapter.getItemCount() - 1);
        // idle() runs all pending main-looper work once instead of waiting for a condition,
        // because the check here is that nothing more gets loaded.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, a.pageIndex); // the last page ended loading
        click(a.btnExam);
        assertEquals(OnlineInspectionActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstPageWithoutDataEmptiesTheList() throws Exception {
        QuestionBankActivity a = Robolectric.buildActivity(QuestionBankActivity.class).setup().get();
        Waits.until(() -> questions(a) == 10);
        QuestionPageResult noData = new QuestionPageResult();
        // pageTotal is set but the data list is left null. The assertion below requires the list
        // to be cleared rather than an exception thrown.
        noData.pageTotal = 10;
        a.showQuestionPage(noData); // a first-page reply whose data list is null
        assertEquals(0, a.adapter.getData().size());
    }
}
