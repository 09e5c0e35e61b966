/*
 * View callbacks for an exam: a list of Question items to show, a submitting state, the
 * ExamResult, and error, empty and notice messages.
 */
package app.mvp.contract;

import app.mvp.base.BaseView;
import com.veldeza.scb_sj.bean.qualification.ExamResult;
import com.veldeza.scb_sj.bean.qualification.Question;

import java.util.List;

public interface ExamView extends BaseView {
    /**
     * Takes the whole question list in one call, not one question at a time.
     */
    public void showQuestions(List<Question> item);
    public void showExamSubmitting();
    public void showExamResult(ExamResult item);
    public void showExamError(String item);
    public void showExamEmpty();

    void showExamNotice(String msg);
}
