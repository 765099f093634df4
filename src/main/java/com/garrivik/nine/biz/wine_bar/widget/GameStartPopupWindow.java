/*
 * Shows a full-screen overlay on top of an activity and counts down from three in it, then tells
 * the caller it has finished and dismisses itself. The constructor builds the PopupWindow and
 * finds the anchor view and the number label. show() waits 50 ms, displays the window and
 * subscribes to a countdown Observable whose values are written into the label. When 0 arrives,
 * the Listener fires and close() schedules the dismissal. RxCountDown.countdown and the outer
 * static countdown build the same main-thread Observable.
 */
package com.garrivik.nine.biz.wine_bar.widget;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garrivik.nine.R;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;

public class GameStartPopupWindow {
    private PopupWindow window;
    private View parent;
    private TextView num;

    public GameStartPopupWindow(Activity activity){
        View contentView = LayoutInflater.from(activity).inflate(R.layout.include_game_start_overlay,null,false);
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        window = new PopupWindow(activity.getApplication());
        window.setContentView(contentView);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setFocusable(true);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(true);

        // The anchor is the first child of the activity's content frame; getChildAt returns null
        // when nothing has been set as content, and show() and close() then do nothing.
        parent =((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0);
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returns true for both the down and the up event of the back key, marking it
                // handled at the content view; every other key returns false and continues through
                // normal dispatch.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        num = (TextView) contentView.findViewById(R.id.num);
    }

    public void show(Listener finish) {
        if (parent != null) {
            // new Handler() binds to the calling thread's Looper, so show() must be called on a
            // thread that has one, normally the main thread.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    window.showAtLocation(parent, Gravity.CENTER, 0, 0);
                    RxCountDown.countdown(3).doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            // Runs when the subscription starts, so the label is made visible just
                            // before the first value (3) is delivered.
                            num.setVisibility(View.VISIBLE);
                        }
                    }).subscribe(new Subscriber<Integer>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(Integer integer) {
                            // On 0 the caller's listener runs before close() is scheduled, and the
                            // label is still set to "0" by the line below.
                            if (integer == 0){
                                finish.onFinish();
                                close();
                            }
                            // The number is turned into a String because TextView.setText(int)
                            // would treat it as a string resource id.
                            num.setText(""+integer);
                        }
                    });
                }
            }, 50);
        }
    }

    public void close() {
        if (parent != null) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    window.dismiss();
                }
            }, 50);
        }
    }
    public static class RxCountDown {
        public static Observable<Integer> countdown(int time) {
            // A negative input is clamped to 0, which gives a single immediate emission of 0 and
            // then completion.
            if (time < 0) time = 0;
            final int countTime = time;
            Observable<Integer> observable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Func1<Long, Integer>() {
                        @Override
                        public Integer call(Long increaseTime) {
                            // interval emits 0, 1, 2, ... starting at once and then once per
                            // second, so for time 3 the mapped values are 3, 2, 1, 0.
                            return countTime - increaseTime.intValue();
                        }
                    });
            // take(time + 1) stops after the value that maps to 0, which ends the otherwise
            // endless interval; for time 3 it keeps four values and then completes.
            return observable.take(time + 1);
        }
    }
    public interface Listener {
        void onFinish();
    }
    /**
     * Built the same way as RxCountDown.countdown: counts from the clamped time down to 0 once per
     * second on the main thread, then completes.
     */
    public static Observable<Integer> countdown(int time) {
        if (time < 0) time = 0;
        final int countTime = time;
        Observable<Integer> observable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long increaseTime) {
                        return countTime - increaseTime.intValue();
                    }
                });
        return observable.take(time + 1);
    }
}
