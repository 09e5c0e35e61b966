/*
 * Entry for a grouped list: the first constructor makes a header row with text, and the second
 * wraps one AnswerChooseOption as a content row.
 */
package com.veldeza.scb_sj.bean.qualification;

import com.chad.library.adapter.base.entity.SectionEntity;

/***
 * 含有多选题参数的问题列表
 */

public class QuestionChooseSetion extends SectionEntity<AnswerChooseOption> {
    public QuestionChooseSetion(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public QuestionChooseSetion(AnswerChooseOption answerChooseOption) {
        super(answerChooseOption);
    }
}
