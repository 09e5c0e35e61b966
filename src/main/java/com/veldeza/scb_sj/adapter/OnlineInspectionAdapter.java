/*
 * Lays out an exam as sections. Header items carry the question text and go to convertHead. Other
 * items wrap an answer option in t and go to convert, which shows the option's number, a dot and
 * its text beside a check box.
 */
package com.veldeza.scb_sj.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.bean.qualification.AnswerChooseOption;
import com.veldeza.scb_sj.bean.qualification.QuestionChooseSetion;

import java.util.List;

/**
 * 在线考试适配器
 */
public class OnlineInspectionAdapter extends BaseSectionQuickAdapter<QuestionChooseSetion, BaseViewHolder> {
    public OnlineInspectionAdapter(int layoutResId, int sectionHeadResId, List<QuestionChooseSetion> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, QuestionChooseSetion item) {
        AnswerChooseOption optionAnswer = item.t;
        helper.setText(R.id.tv_option_answer, optionAnswer.getNumber() + "." + optionAnswer.getContent());
        // The check box follows isSelected on every bind, so a recycled row shows this option's
        // state rather than the previous one's.
        helper.setChecked(R.id.cb_option_answer, optionAnswer.isSelected());
    }

    @Override
    public void convertHead(BaseViewHolder helper, QuestionChooseSetion item) {
        helper.setText(R.id.tv_question, item.header);
    }
}
