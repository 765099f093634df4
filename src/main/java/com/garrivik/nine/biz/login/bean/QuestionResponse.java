/*
 * Quiz list response whose entries hold their question text as a JSON string, not as parsed
 * fields.
 */
package com.garrivik.nine.biz.login.bean;

import com.garrivik.nine.base.request.BaseBeanResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The registration quiz. Passed to Register_QA_Activity as the "qa_list" extra, hence
 * Serializable. question_content is itself JSON, parsed into a QuestionModel.
 */
public class QuestionResponse extends BaseBeanResponse implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * An int here, while QuestionModel and QuestionSubmit carry the id as a String, so it must
         * be converted when copied.
         */
        private int question_id;
        /**
         * Still raw JSON; it must be parsed before its text or options can be read.
         */
        private String question_content;

        public int getQuestion_id() {
            return question_id;
        }

        public String getQuestion_content() {
            return question_content;
        }
    }
}
