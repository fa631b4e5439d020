/*
 * Carries one answer as four Strings, with getters, setters and a toString that lists all four.
 */
package com.dj.yezhu.bean;

public class QuestionAnswerBean {
    private String answers;
    private String questionInfoId;
    private String type;
    private String questionTitleId;

    public String getAnswers() {
        return answers;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public String getQuestionInfoId() {
        return questionInfoId;
    }

    public void setQuestionInfoId(String questionInfoId) {
        this.questionInfoId = questionInfoId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQuestionTitleId() {
        return questionTitleId;
    }

    public void setQuestionTitleId(String questionTitleId) {
        this.questionTitleId = questionTitleId;
    }

    @Override
    public String toString() {
        // Null fields print as the text null inside quotes, so an unset answers shows
        // answers='null', the same output as a field holding the string "null".
        return "QuestionAnswerBean{" +
                "answers='" + answers + '\'' +
                ", questionInfoId='" + questionInfoId + '\'' +
                ", type='" + type + '\'' +
                ", questionTitleId='" + questionTitleId + '\'' +
                '}';
    }
}
