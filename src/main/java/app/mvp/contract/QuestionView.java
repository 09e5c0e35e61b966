/*
 * View callbacks for a QuestionPageResult page, an error message, or an empty result.
 */
package app.mvp.contract;

import app.mvp.base.BaseView;
import com.veldeza.scb_sj.bean.qualification.QuestionPageResult;

public interface QuestionView extends BaseView {
    public void showQuestionPage(QuestionPageResult item);
    public void showQuestionError(String item);
    public void showQuestionEmpty();
}
