/*
 * Shows a question bank as sections. Header items hold the question text. Each other item wraps an
 * answer option in t, shown as its number, a dot and its text.
 */
package com.veldeza.scb_sj.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.bean.qualification.AnswerOption;
import com.veldeza.scb_sj.bean.qualification.QuestionSetion;

import java.util.List;

/**
 * 题库适配器
 */
public class QuestionBankAdapter extends BaseSectionQuickAdapter<QuestionSetion, BaseViewHolder> {
    public QuestionBankAdapter(int layoutResId, int sectionHeadResId, List<QuestionSetion> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, QuestionSetion item) {
        AnswerOption answerOption = item.t;
        helper.setText(R.id.option_answer, answerOption.getNumber() + "." + answerOption.getContent());
        // Status 1 turns the option red, and any other status, such as 0 or 2, makes it black.
        // Setting a colour in both cases keeps a recycled row from staying red.
        if (answerOption.getStatus() == 1) {
            helper.setTextColor(R.id.option_answer, mContext.getResources().getColor(R.color.money_red));
        } else {
            helper.setTextColor(R.id.option_answer, mContext.getResources().getColor(R.color.text_black));
        }
    }

    @Override
    public void convertHead(BaseViewHolder helper, QuestionSetion item) {
        helper.setText(R.id.tv_question, item.header);
    }
}
