/*
 * Entry for a grouped list over AnswerOption: one constructor builds a header row with its text,
 * and the other wraps a single option.
 */
package com.veldeza.scb_sj.bean.qualification;

import com.chad.library.adapter.base.entity.SectionEntity;

/****
 * 问题选项列表
 */

public class QuestionSetion extends SectionEntity<AnswerOption> {

    public QuestionSetion(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public QuestionSetion(AnswerOption answerOption) {
        super(answerOption);
    }
}
