/*
 * Describes one test question: its id, sequence number, title, score and list of AnswerOption
 * choices, and QuestionPageResult carries a list of these per page.
 */
package com.veldeza.scb_sj.bean.qualification;

import java.util.List;

public class Question {

    /**
     * answerId: string,//试题ID
     * number: number,//序号
     * title: string,//标题
     * optionList: [],//答案列表 数组
     * score: number//分值
     */

    public String answerId; //试题ID
    public int number; //序号
    public String title;//标题
    /**
     * The list reference is stored and returned as given, so changes a caller makes to that list
     * are seen through this object.
     */
    public List<AnswerOption> optionList;//答案列表
    /**
     * The score is a String while number is an int, so any arithmetic on the score needs a parse
     * first.
     */
    public String score; //分值


    public String getAnswerId() {
        return this.answerId;
    }

    public int getNumber() {
        return this.number;
    }

    public List<AnswerOption> getOptionList() {
        return this.optionList;
    }

    public String getScore() {
        return this.score;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOptionList(List<AnswerOption> optionList) {
        this.optionList = optionList;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
