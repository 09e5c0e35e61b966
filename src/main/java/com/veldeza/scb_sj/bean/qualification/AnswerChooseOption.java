/*
 * Mutable option for an exam question. answerId links it to its question, and selected records
 * whether the driver picked it, starting false until setSelected changes it.
 */
package com.veldeza.scb_sj.bean.qualification;

/**
 * 在线考核中可选择的试题选项
 */
public class AnswerChooseOption {
    public String answerId; //所属试题ID
    public String number; //选项序号
    public String content; //选项内容
    public boolean selected; //是否已选

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Changes only this option's flag; nothing here clears the other options of the same question.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
