/*
 * Shows one question's options as plain text rows built in code, with no layout file. Each bind
 * attaches a click listener that sends the view a QuestionSubmit made of the question id and the
 * option text, then asks for the next question. The adapter keeps no selection state of its own.
 */
package com.garrivik.nine.biz.login.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrivik.nine.biz.login.bean.QuestionModel;
import com.garrivik.nine.biz.login.bean.QuestionSubmit;
import com.garrivik.nine.biz.login.view.Register_QA_View;

/**
 * The answer options of one quiz question, one text row each. Tapping an option records it and
 * moves on to the next question; setView must be called before the first tap.
 */
public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.OptionHolder> {

    private Context mContext;
    private QuestionModel mQuestion;
    private Register_QA_View view;

    public QuestionAdapter(Context context, QuestionModel question) {
        mContext = context;
        mQuestion = question;
    }

    public void setView(Register_QA_View view) {
        this.view = view;
    }

    @Override
    public OptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The TextView is the whole row, and OptionHolder keeps it as option.
        TextView textView = new TextView(mContext);
        textView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Converts 16 dp to pixels and truncates: a density of 2.0 gives 32 px, and 1.5 gives 24.
        int padding = (int) (16 * mContext.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return new OptionHolder(textView);
    }

    @Override
    public void onBindViewHolder(OptionHolder holder, int position) {
        // The option is captured in final form so the listener keeps this row's text; a rebound
        // holder gets a new listener that replaces the old one.
        final String option = mQuestion.getOptions().get(position);
        holder.option.setText(option);
        holder.itemView.setOnClickListener(v -> {
            // The answer sent is the option text itself, not its position.
            view.selectQA(new QuestionSubmit(mQuestion.getQuestion_id(), option));
            view.goNextQA();
        });
    }

    @Override
    public int getItemCount() {
        // A missing question or option list shows no rows instead of throwing.
        return mQuestion == null || mQuestion.getOptions() == null ? 0 : mQuestion.getOptions().size();
    }

    static class OptionHolder extends RecyclerView.ViewHolder {
        TextView option;

        OptionHolder(TextView itemView) {
            super(itemView);
            option = itemView;
        }
    }
}
