/*
 * Holds the exam score and pass flag as strings, so callers compare scoreStatus against "1" or "0"
 * as text.
 */
package com.veldeza.scb_sj.bean.qualification;

/**
 * 在线考核结果
 */
public class ExamResult {
    /**
     * "1" 考试通过，"0" 考试失败
     */
    public String scoreStatus;
    public String score; //得分

    public String getScoreStatus() {
        return scoreStatus;
    }

    public String getScore() {
        return score;
    }
}
