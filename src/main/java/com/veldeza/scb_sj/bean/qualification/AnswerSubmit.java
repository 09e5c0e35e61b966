/*
 * Pairs an answer id with a chosen option string, both readable by public field or accessor.
 */
package com.veldeza.scb_sj.bean.qualification;

public class AnswerSubmit {
    public String answerId;
    public String option;

    public String getAnswerId() {
        return this.answerId;
    }

    public String getOption() {
        return this.option;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public void setOption(String option) {
        this.option = option;
    }

    /**
     * Builds a brace-wrapped text form; for example, answerId a1 and option B give {answerId='a1',
     * option='B'}, and a null field prints as null inside the quotes.
     */
    @Override
    public String toString() {
        return "{" +
                "answerId='" + answerId + '\'' +
                ", option='" + option + '\'' +
                '}';
    }
}
