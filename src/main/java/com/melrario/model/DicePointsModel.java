/*
 * Rolls five six-sided dice on construction and stores the faces as strings, the form in which a
 * roll is written to and read from JSON with fastjson. toString and parse are the two halves of
 * that exchange. When parse builds an object through the no-argument constructor, the fresh roll
 * is replaced by the parsed array.
 */
package com.melrario.model;

import android.support.v4.util.ArraySet;

import com.alibaba.fastjson.JSON;

import java.util.Random;
import java.util.Set;

public class DicePointsModel {

    private String[] game_dice_data;

    public DicePointsModel() {

        // 创造骰子。
        Random random = new Random();

        int point1, point2, point3, point4, point5;
        Set<Integer> diceSet = new ArraySet<>();
        // Rerolls until at least two dice match: a set holding five elements means all faces
        // differ, so 1,2,3,4,5 is rolled again while 1,1,3,4,6 is kept.
        do {
            // nextInt(6) + 1 gives faces 1 to 6.
            point1 = random.nextInt(6) + 1;
            point2 = random.nextInt(6) + 1;
            point3 = random.nextInt(6) + 1;
            point4 = random.nextInt(6) + 1;
            point5 = random.nextInt(6) + 1;

            diceSet.clear();
            diceSet.add(point1);
            diceSet.add(point2);
            diceSet.add(point3);
            diceSet.add(point4);
            diceSet.add(point5);
        } while (diceSet.size() == 5);

        game_dice_data = new String[5];
        game_dice_data[0] = String.valueOf(point1);
        game_dice_data[1] = String.valueOf(point2);
        game_dice_data[2] = String.valueOf(point3);
        game_dice_data[3] = String.valueOf(point4);
        game_dice_data[4] = String.valueOf(point5);
    }

    public String[] getGame_dice_data() {
        return game_dice_data;
    }

    public void setGame_dice_data(String[] game_dice_data) {
        this.game_dice_data = game_dice_data;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    /**
     * Returns null instead of throwing when the text is not valid JSON for this type.
     */
    public static DicePointsModel parse(String json) {
        try {
            return JSON.parseObject(json, DicePointsModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
