/*
 * Immutable pair of a question id and the chosen option text. It has no getters, so only
 * field-based serialization can read it.
 */
package com.garrivik.nine.biz.login.bean;

/**
 * One chosen answer. The list of all of them is sent as JSON in question_answer.
 */
public class QuestionSubmit {

    private String question_id;
    private String answer;

    public QuestionSubmit(String question_id, String answer) {
        this.question_id = question_id;
        this.answer = answer;
    }
}
