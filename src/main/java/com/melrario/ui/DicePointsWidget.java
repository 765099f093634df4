/*
 * Shows five dice faces, one ImageView per die, inflated from a fixed layout and bound to the
 * fields by view id. Callers pass the faces as strings through setDicePoints, which also makes the
 * row visible, and hide the row again with reset.
 */
package com.melrario.ui;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrivik.nine.R;

public class DicePointsWidget extends RelativeLayout {
    @BindView(R.id.iv_dice_1)
    ImageView mIvDice1;
    @BindView(R.id.iv_dice_2)
    ImageView mIvDice2;
    @BindView(R.id.iv_dice_3)
    ImageView mIvDice3;
    @BindView(R.id.iv_dice_4)
    ImageView mIvDice4;
    @BindView(R.id.iv_dice_5)
    ImageView mIvDice5;

    public DicePointsWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        View.inflate(getContext(), R.layout.view_dice_points, this);
        ButterKnife.bind(this, this);
    }

    /**
     * Accepts only an array of exactly five entries. Null or any other length returns at once and
     * leaves both the visibility and the current faces unchanged. Index 0 goes to the first die
     * and index 4 to the last.
     */
    public void setDicePoints(String[] dicePoints) {
        if (dicePoints == null || dicePoints.length != 5) {
            return;
        }

        setVisibility(VISIBLE);

        mIvDice1.setImageResource(getDicePointImage(dicePoints[0]));
        mIvDice2.setImageResource(getDicePointImage(dicePoints[1]));
        mIvDice3.setImageResource(getDicePointImage(dicePoints[2]));
        mIvDice4.setImageResource(getDicePointImage(dicePoints[3]));
        mIvDice5.setImageResource(getDicePointImage(dicePoints[4]));
    }

    public void reset() {
        setVisibility(GONE);
    }

    /**
     * Maps "1" through "6" to the matching face drawable. Any other string, such as "0" or "7",
     * falls back to the face for one.
     */
    private int getDicePointImage(String dicePoint) {
        switch (dicePoint) {
            case "1":
                return R.drawable.game_dice_one;
            case "2":
                return R.drawable.game_dice_two;
            case "3":
                return R.drawable.game_dice_three;
            case "4":
                return R.drawable.game_dice_four;
            case "5":
                return R.drawable.game_dice_five;
            case "6":
                return R.drawable.game_dice_six;
        }

        return R.drawable.game_dice_one;
    }
}
