/*
 * Plain holder for a parsed question. Only question_id has a setter, because the other fields come
 * from parsing.
 */
package com.garrivik.nine.biz.login.bean;

import java.util.List;

/**
 * One quiz question parsed from question_content: the question text and its answer options.
 * question_id is not part of that JSON; the screen sets it from the list entry.
 */
public class QuestionModel {

    private String question_id;
    private String question;
    /**
     * May be null when the JSON has no options; QuestionAdapter then shows zero rows.
     */
    private List<String> options;

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getQuestion() {
        return question;
    }

    public List<String> getOptions() {
        return options;
    }
}
