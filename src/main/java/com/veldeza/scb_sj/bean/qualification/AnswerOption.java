/*
 * Read-only exam option with a number, its text and a status that marks the correct answer; an
 * unset status is 0.
 */
package com.veldeza.scb_sj.bean.qualification;

/**
 * 试题选项
 */
public class AnswerOption {
    public String number; //选项序号
    public String content; //选项内容
    /**
     * 1 表示正确答案（题库中以红色显示）
     */
    public int status;

    public String getNumber() {
        return number;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }
}
