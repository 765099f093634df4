/*
 * Drives a lucky-draw animation over the seats in the static dataItem list, highlighting them one
 * by one along a fixed route and settling on a result seat. play records which result image to
 * use, resets every seat with cleanScreen and shows a start popup. When the popup finishes, roll
 * picks a route for 2 to 6 seats, and rule walks it for TURN_NUM laps on an io thread, posting
 * each step to the main thread, where ready seats flash. The last step of the last lap starts
 * checkLuckUser, which walks the route again to find this user's seat, marks the result seat and
 * reports through GameListener. showState stores the touched seat's select and black layers in
 * fields that the animation code reads right after each call, so those pairs must stay together.
 */
package com.garrivik.nine.biz.game;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garrivik.nine.R;
import com.garrivik.nine.biz.wine_bar.widget.GameStartPopupWindow;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LuckTurnManager {

    /**
     * Seat states passed to showState. Each picks which of a seat's four layers are visible and is
     * stored as the item's game_status.
     */
    public final static int NORMAL = 0;
    public final static int READY = 1;
    public final static int RESULT = 2;
    public final static int SELECT = 3;
    public final static int BLACK = 4;  // 黑色

    /**
     * Select and black layers of the seat most recently passed to showState. Callers start
     * animations on them right after that call, so another showState call in between would move
     * the animation to a different seat.
     */
    private RelativeLayout nowSelectRelative;
    private RelativeLayout nowBlackRelative;

    /**
     * Laps walked in rule. The final pass begins only on the last step of lap TURN_NUM.
     */
    private final int TURN_NUM = 4; // 转动的圈数
    private final long TURN_SPEED = 100; // 每格停留的基础时间(毫秒)

    private SoundPool soundPool;
    private int soundId;

    /**
     * Result images indexed by RESULT_SHOW_TYPE. showType values 1 to 11 map to indexes 0 to 10
     * here.
     */
    public int res_img[] = {
            R.drawable.bj_videogame_result_1,
            R.drawable.bj_videogame_result_2,
            R.drawable.bj_videogame_result_3,
            R.drawable.bj_videogame_result_4,
            R.drawable.bj_videogame_result_5,
            R.drawable.bj_videogame_result_6,
            R.drawable.bj_videogame_result_7,
            R.drawable.bj_videogame_result_8,
            R.drawable.bj_videogame_result_9,
            R.drawable.bj_videogame_result_10,
            R.drawable.bj_videogame_result_11
    };

    private Activity mContext;

    /**
     * dataItem index that is shown as the result. checkLuckUser sets it to each ready seat it
     * visits. If no seat is ready it keeps its earlier value, which is 0 for a new manager.
     */
    int luckman = 0;

    /**
     * Static, so every manager instance shares the same seats. An item's index here is the
     * position that routes and showState use.
     */
    public static List<LuckTurnItem> dataItem = new ArrayList<>(); // 公共数据

    private GameListener gameListener;
    private long user_id;
    private LuckTurnItem luckTurnItem;
    /**
     * One black layer is appended per showState call until the list's size reaches dataItem's
     * size.
     */
    private List<RelativeLayout> cacheList = new ArrayList<>();
    /**
     * Zero-based index into res_img, set by play.
     */
    private int RESULT_SHOW_TYPE;

    public LuckTurnManager(Activity context) {
        this.mContext = context;
        // Allows up to 5 sounds to play at once. The click sound loads asynchronously: soundId is
        // returned at once, but a play call made before loading finishes produces no sound.
        soundPool = new SoundPool(5, 3, 0);

        soundId = soundPool.load(context, R.raw.dingyisheng, 1);

    }

    /**
     * 不同状态的UI展示
     *
     * @param type
     */
    public void showState(int vipId, int type) {
        // An empty dataItem makes this a no-op. Otherwise vipId must be a valid index into
        // dataItem.
        if (dataItem.size() > 0) {
            LuckTurnItem luckTurnItem = dataItem.get(vipId);

            View view = luckTurnItem.getView();

            RelativeLayout relative1 = view.findViewById(R.id.ready);
            RelativeLayout relative2 = view.findViewById(R.id.result);
            RelativeLayout relative4 = view.findViewById(R.id.select);
            RelativeLayout relative5 = view.findViewById(R.id.black);

            nowSelectRelative = relative4;
            nowBlackRelative = relative5;

            ImageView imgView = view.findViewById(R.id.img);
            // Every call resets the seat's image to the current result image, whatever the state.
            imgView.setBackgroundResource(res_img[RESULT_SHOW_TYPE]);

            if (cacheList.size() < dataItem.size())
                cacheList.add(nowBlackRelative);


            // SELECT and BLACK show the same two layers, select and black, and differ only in the
            // stored status. READY and RESULT each show one layer. NORMAL and any unknown value
            // hide all four.
            switch (type) {
                case SELECT:
                    relative1.setVisibility(View.GONE);
                    relative2.setVisibility(View.GONE);
                    relative4.setVisibility(View.VISIBLE);
                    relative5.setVisibility(View.VISIBLE);

                    luckTurnItem.setGame_status(SELECT);

                    break;
                case READY:
                    relative2.setVisibility(View.GONE);
                    relative4.setVisibility(View.GONE);
                    relative5.setVisibility(View.GONE);
                    relative1.setVisibility(View.VISIBLE);

                    luckTurnItem.setGame_status(READY);

                    break;

                case RESULT:
                    relative4.setVisibility(View.GONE);
                    relative1.setVisibility(View.GONE);
                    relative5.setVisibility(View.GONE);
                    relative2.setVisibility(View.VISIBLE);

                    luckTurnItem.setGame_status(RESULT);

                    break;


                case BLACK:
                    relative4.setVisibility(View.VISIBLE);
                    relative1.setVisibility(View.GONE);
                    relative2.setVisibility(View.GONE);
                    relative5.setVisibility(View.VISIBLE);

                    luckTurnItem.setGame_status(BLACK);

                    break;

                case NORMAL:
                default:
                    relative4.setVisibility(View.GONE);
                    relative1.setVisibility(View.GONE);
                    relative2.setVisibility(View.GONE);
                    relative5.setVisibility(View.GONE);
                    luckTurnItem.setGame_status(NORMAL);

                    break;
            }

        }

    }

    /**
     * 清空数据
     */
    public void clearDate() {
        // Empties the shared static list, which affects every manager. A later play then finds no
        // seats, so roll starts no spin.
        dataItem.clear();
    }

    /**
     * 游戏开始
     *
     * @param user_id
     */
    public void play(long user_id, String showType, GameListener listener) {

        this.gameListener = listener;

        // showType must parse as an integer, or Integer.valueOf throws. It is shifted to
        // zero-based and clamped at 0: "3" gives 2, while "0" or "-5" give 0.
        RESULT_SHOW_TYPE = Integer.valueOf(showType) - 1 < 0 ? 0 : Integer.valueOf(showType) - 1;

        cleanScreen();

        this.user_id = user_id;

        // The spin starts only when the popup reports onFinish. Until then the seats stay in the
        // NORMAL state that cleanScreen set.
        GameStartPopupWindow startPopupWindow = new GameStartPopupWindow(mContext);
        startPopupWindow.show(new GameStartPopupWindow.Listener() {
            @Override
            public void onFinish() {

                roll();
            }
        });

    }


    private void roll() {
        // Each route lists every seat index once and is walked in this order; for 5 seats the
        // highlight goes 0, 1, 3, 4, 2. Any other seat count matches no case, so no spin runs and
        // the listener is never called.
        switch (dataItem.size()) {
            case 6:
                rule(new int[]{0, 1, 3, 5, 4, 2});
                break;
            case 5:
                rule(new int[]{0, 1, 3, 4, 2});
                break;
            case 4:
                rule(new int[]{0, 1, 3, 2});
                break;
            case 3:
                rule(new int[]{0, 1, 2});
                break;
            case 2:
                rule(new int[]{0, 1});
                break;
            default:
                break;
        }
    }


    /**
     * 清场
     */
    public void cleanScreen() {
        // The first pass shows each seat as BLACK and applies a zero-length fade from 1 to 0, with
        // fill-after, to its black layer, leaving that layer transparent. The second pass then
        // sets every seat to NORMAL, which hides all layers.
        for (int i = 0; i < dataItem.size(); i++) {
            showState(i, BLACK);

            AlphaAnimation aa = new AlphaAnimation(1, 0);
            nowBlackRelative.setAnimation(aa);
            nowBlackRelative.startAnimation(aa);
            aa.setFillAfter(true);
            aa.setDuration(0);
        }

        for (int i = 0; i < dataItem.size(); i++) {
            showState(i, NORMAL);
        }
    }

    /**
     * 全部黑屏
     */
    private void allBlackScreen() {
        // Sets every seat in dataItem to BLACK.
        for (int i = 0; i < dataItem.size(); i++) {
            showState(i, BLACK);

        }
    }

    /**
     * 按路线转动
     *
     * @param new_position_roads
     */
    private void rule(int[] new_position_roads) {

        // 音量设置
        AudioManager am = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        float currentVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);  // 当前系统音量
        float maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);   // 系统最大音量
        // Both channels play at the music stream's relative volume; for example, level 6 of 15
        // gives 0.4.
        float volumnRatio = currentVolume / maxVolume;

        // The emitter runs on an io thread so its sleeps don't block the UI, and each step is
        // handled on the main thread. This emitter never signals completion, so the last-step
        // check in onNext is what starts the next phase.
        Observable.<LuckTurnItem>create(subscriber -> {

            for (int index = 1; index <= TURN_NUM; index++) {
                Log.e("luck", "圈数：" + index);

                for (int i = 0; i < new_position_roads.length; i++) {
                    // The same item object is updated and emitted each time its seat comes up. The
                    // click sound plays for every seat, whether ready or not.
                    LuckTurnItem luckTurnItem = dataItem.get(new_position_roads[i]);
                    soundPool.play(soundId, volumnRatio, volumnRatio, 1, 0, 3.0F);

                    luckTurnItem.setNew_position(new_position_roads[i]);
                    luckTurnItem.setTurn_circle(index); // 第几圈
                    luckTurnItem.setOld_position(i); // 下标

                    subscriber.onNext(luckTurnItem);

                    // The delay grows by 50 ms per lap: 150, 200, 250, then 300 ms per seat. With
                    // 6 seats the whole spin takes 900 + 1200 + 1500 + 1800 = 5400 ms.
                    long time = TURN_SPEED + (50 * index);  // 越转越慢
                    try {
                        Thread.sleep(time);
                    } catch (Exception e) {

                    }
                }
            }
        })
                .observeOn(AndroidSchedulers.mainThread()) // 主线程处理
                .subscribeOn(Schedulers.io()) // 耗时线程
                .subscribe(new Observer<LuckTurnItem>() {
                    @Override
                    public void onCompleted() {
                        Log.e("luck", "onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(LuckTurnItem s) {
                        Log.e("luck", "当前位置：" + s.getNew_position());

                        // Here s is the seat object itself, so its own ready flag decides whether
                        // it flashes. The select layer fades out and the black layer fades in over
                        // one second, both started in the same frame. Seats that are not ready
                        // show no change.
                        if (s.getReady()) { // 玩家
                            showState(s.getNew_position(), SELECT);

                            AlphaAnimation aa = new AlphaAnimation(1, 0);
                            nowSelectRelative.startAnimation(aa);
                            aa.setFillAfter(true);
                            aa.setDuration((long) 1000);

                            showState(s.getNew_position(), BLACK);

                            AlphaAnimation aa2 = new AlphaAnimation(0, 1);
                            nowBlackRelative.startAnimation(aa2);
                            aa2.setFillAfter(true);
                            aa2.setDuration((long) 1000);
                        }

                        // 路线的最后一个位置
                        int po = new_position_roads[new_position_roads.length - 1];

                        Log.e("luck", "s.getNew_position() = " + s.getNew_position() + " -- po = " + po);
                        if (s.getNew_position() == po && s.getTurn_circle() == TURN_NUM) {

                            checkLuckUser(new_position_roads);

                        }
                    }
                });
    }

    /**
     * 检查当前的USERID是否存在系统内 然后 展示动画
     *
     * @param new_position_roads
     */
    private void checkLuckUser(int[] new_position_roads) {

        // 音量设置
        AudioManager am = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        float currentVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);  // 当前系统音量
        float maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);   // 系统最大音量
        float volumnRatio = currentVolume / maxVolume;

        // Walks the route once more, 700 ms per ready seat, and stops at the first seat whose user
        // id matches this.user_id, or at the route's end.
        luckTurnItem = null;
        Observable.<LuckTurnItem>create(subscriber -> {

            for (int i = 0; i < new_position_roads.length; i++) {
                if (dataItem.get(new_position_roads[i]).getReady()) {

                    try {
                        Thread.sleep(700);
                    } catch (Exception e) {

                    }

                    // luckman keeps the last ready seat visited. If nothing matches, it is the
                    // last ready seat and luckTurnItem stays null.
                    luckman = new_position_roads[i];
                    long userid = dataItem.get(new_position_roads[i]).getUser_id();

                    Log.e("luck",  "第" + luckman + "个 userid=" + userid + "id  = " + this.user_id);

                    soundPool.play(soundId, volumnRatio, volumnRatio, 1, 0, 3.0F);

                    if (userid == this.user_id) { // 需要进入的人
                        luckTurnItem = dataItem.get(new_position_roads[i]);

                        // Returning here keeps the completion at the end of the loop from firing a
                        // second time.
                        subscriber.onCompleted();
                        return;
                    }

                    // Each ready seat that does not match is flashed through onNext, using a fresh
                    // item that holds only the positions. The matched seat is not flashed and goes
                    // straight to completion.
                    LuckTurnItem luckTurnItem = new LuckTurnItem();
                    luckTurnItem.setNew_position(new_position_roads[i]);
                    luckTurnItem.setOld_position(i);

                    subscriber.onNext(luckTurnItem);
                }
            }
            subscriber.onCompleted();

        })
                .observeOn(AndroidSchedulers.mainThread()) // 主线程处理
                .subscribeOn(Schedulers.io()) // 耗时线程
                .subscribe(new Observer<LuckTurnItem>() {
                    @Override
                    public void onCompleted() {

                        // Reached after a match or when the loop ends. gameListener.done then
                        // receives null if nothing matched.
                        cleanScreen();
                        // cleanScreen first returns every seat to NORMAL, so only luckman shows
                        // RESULT. Example: route 0, 1, 3, 2 with seats 1, 3 and 2 ready and this
                        // user at seat 3. Seat 1 flashes, seat 3 matches, luckman becomes 3 and
                        // done receives seat 3's item. Had no seat matched, seat 2 would have
                        // flashed too and luckman would be 2.
                        showState(luckman, RESULT);

                        // gameListener is the one passed to the latest play call.
                        gameListener.done(luckTurnItem);

                        Log.e("luck", "继续走 is over：" + luckman + "userid=" + user_id);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(LuckTurnItem s) {
                        // The same fade pair as in rule, applied to each non-matching ready seat
                        // passed over on the final walk.
                        showState(s.getNew_position(), SELECT);

                        AlphaAnimation aa = new AlphaAnimation(1, 0);
                        nowSelectRelative.startAnimation(aa);
                        aa.setFillAfter(true);
                        aa.setDuration((long) 1000);

                        showState(s.getNew_position(), BLACK);

                        AlphaAnimation aa2 = new AlphaAnimation(0, 1);
                        nowBlackRelative.startAnimation(aa2);
                        aa2.setFillAfter(true);
                        aa2.setDuration((long) 1000);

                        Log.e("luck", "继续走：" + s.getNew_position());
                    }
                });
    }


    /**
     * done receives the dataItem entry whose user id equals the id passed to play.
     */
    public interface GameListener {
        void done(LuckTurnItem luckTurnItem);
    }

}
