/*
 * Runs a matching screen over a socket. The host calls create, setView and loadCurrentUser, then
 * resume and pause as the screen shows and hides, and destroy at the end. resume registers a
 * listener, connects the socket on a background thread and starts looping music. Socket messages
 * are moved onto the UI thread and handled by type: "online" schedules a start-match message three
 * seconds later on the shared Handler. "call" and "wait_call" parse the other user and the drink
 * and add that user to a stored ignore list, and "call" also opens a video chat.
 */
package com.garrivik.nine.biz.match.presenter;

import android.media.MediaPlayer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.garrivik.nine.R;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.match.view.SeekView;
import com.garrivik.nine.biz.user.bean.model.DrinkModel;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.data.net.MeetSocketClient;
import com.garrivik.nine.util.ChatUtils;
import com.garrivik.nine.util.FormatUtils;
import com.garrivik.nine.util.SPUtils;
import com.garrivik.nine.util.ToastUtils;
import com.garrivik.nine.util.audio.AudioEventPoster;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class SeekPresenter {
    public static final String TAG = "SeekPresenter";
    /**
     * Static and shared: create replaces it with an empty model and parseDrink fills it, so any
     * reader sees the drink from the latest call or wait_call message.
     */
    public static DrinkModel DRINK;

    private SeekView mView;

    @Inject
    UserStorage mUserStorage;
    @Inject
    MeetSocketClient mSocketClient;

    private Handler mHandler;
    private MediaPlayer mMediaPlayer;
    private UserModel mCurrentUser;

    /**
     * Holds the last online count from the socket. It is null until the first "online" message and
     * is shown again on each resume.
     */
    private String mOnlineNum;
    /**
     * A single Runnable instance is used, so removeCallbacks in pause and stopMatch cancels
     * exactly what startMatch posted.
     */
    private Runnable mSendStartMatch = this::sendStartMessage;

    @Inject
    public SeekPresenter() {
    }

    public void setView(@NonNull SeekView view) {
        this.mView = view;
    }

    /**
     * create must have run first, because the Handler used for scheduling is built there.
     */
    public void resume() {
        initSocketListener();
        startSocket();
        playMusic();
        mView.displayOnlineTotal(mOnlineNum);
    }

    public void pause() {
        // Clearing the listener keeps socket messages from reaching a paused view.
        mSocketClient.setSocketListener(null);
        mHandler.removeCallbacks(mSendStartMatch);
        stopMusic();
    }

    public void destroy() {
        if (mMediaPlayer != null) mMediaPlayer.release();
        mSocketClient.close();
    }

    public void create() {
        DRINK = new DrinkModel();
        // Handler binds to the calling thread's Looper, so create must run on a thread that has
        // one, such as the main thread.
        mHandler = new Handler();
    }

    private void startMatch() {
        // Delay in milliseconds; a later "online" message posts another start, so several can be
        // pending.
        mHandler.postDelayed(mSendStartMatch, 3000);
    }

    private void stopMatch() {
        // Tells the server to cancel before dropping any start message that has not yet run.
        mSocketClient.sendCancelMessage();
        mHandler.removeCallbacks(mSendStartMatch);
    }

    private void rematch() {
        stopMatch();
        startMatch();
    }

    private void startSocket() {
        new Thread(() -> {
            // connectBlocking waits on this worker thread, not the UI thread. Only an
            // already-connected socket schedules a start here; a fresh connection waits for an
            // "online" message.
            if (!mSocketClient.isConnected()) {
                Log.d(TAG, "Socket is not connected, connect first.");
                try {
                    if (mSocketClient.connectBlocking()) {
                        mSocketClient.setConnected(true);
                    }
                } catch (InterruptedException | IllegalStateException e) {
                    Log.e(TAG, "Connect to socket failed!", e);
                    mSocketClient.setConnected(false);
                }
            } else {
                Log.d(TAG, "Socket is connected.");
                // Posted from the worker thread, but the Runnable still runs on the Handler's own
                // thread.
                mHandler.postDelayed(mSendStartMatch, 3000);
            }
        }).start();
    }

    private void sendStartMessage() {
        // mCurrentUser comes from loadCurrentUser, which must have run before this fires.
        String user_id = String.valueOf(mCurrentUser.getUser_id());
        String user_password = mUserStorage.getUser().getUser_password();
        String drinkCode = (String) SPUtils.get("drink_code", "");
        //true为多人匹配
        if((Boolean) SPUtils.get("multi_match", false)) {
            // Multi-person matching sends only the identity, drink code and location.
            mSocketClient.sendMultiMatchStartMessage(user_id, user_password, drinkCode,
                    mUserStorage.getUser().getUser_latitude(), mUserStorage.getUser().getUser_longitude());
        } else {
            // Both preferences default to "0" when they have never been saved.
            String matchWine = (String) SPUtils.get("match_wine", "0");
            String matchGender = (String) SPUtils.get("match_gender", "0");
            String ignoreList = getIgnoreListStr();

            mSocketClient.sendMatchStartMessage(user_id, user_password, drinkCode,
                    mUserStorage.getUser().getUser_latitude(), mUserStorage.getUser().getUser_longitude(),
                    matchWine, matchGender, ignoreList);
        }
    }

    private void initSocketListener() {
        MeetSocketClient.SocketListener mListener = new MeetSocketClient.SocketListener() {
            @Override
            public void onClose() {
                Log.d(TAG, "onClose: ");
            }

            @Override
            public void onError() {
                Log.d(TAG, "onError: ");
            }

            @Override
            public void onMessage(String type, JSONObject json) {
                // onMessage is handed to the UI thread; a message is dropped when the view has no
                // activity.
                if (mView.activity() == null) return;

                mView.activity().runOnUiThread(() -> handleSocketMessage(type, json));
            }
        };
        mSocketClient.setSocketListener(mListener);
    }

    private void handleSocketMessage(String type, JSONObject json) {
        if ("online".equals(type)) {
            startMatch();
            mOnlineNum = json.getString("onlinenum");
            mView.displayOnlineTotal(mOnlineNum);
        } else if ("call".equals(type)) {
            UserModel model = parseUser(json);
            parseDrink(json);

            addToIgnoreList(model.getChatObjectId());
            ChatUtils.startVChat(mView.context(), model, true);
        } else if ("wait_call".equals(type)) {
            UserModel model = parseUser(json);
            parseDrink(json);

            addToIgnoreList(model.getChatObjectId());
        } else if (!"200".equals(json.getString("code"))) {
            ToastUtils.showToast(mView.context(), type);
        }
    }

    private void addToIgnoreList(String id) {
        // Read-modify-write of the stored set: a missing set starts empty, and a duplicate id
        // leaves it unchanged. For example, {"7"} plus "9" is saved as {"7","9"}.
        Set<String> set = (Set<String>) SPUtils.getObject2(mView.context(), "ignore_list");
        if (set == null) set = new HashSet<>();
        set.add(id);
        SPUtils.saveObject2(mView.context(), set, "ignore_list");
    }

    private UserModel parseUser(JSONObject json) {
        UserModel model = new UserModel();
        model.setUser_id(FormatUtils.getLong(json.getString("user_id")));
        model.setNick_name(json.getString("nick_name"));
        // The value "1" maps to the first label; any other value, including null, gives the
        // second.
        model.setUser_sex("1".equals(json.getString("user_sex")) ? "男" : "女");
        model.setUser_avatar(json.getString("user_avatar"));
        return model;
    }

    private void parseDrink(JSONObject json) {
        DRINK.setDrink_name(json.getString("drink_name"));
        DRINK.setDrink_url(json.getString("drink_url"));
    }

    private String getIgnoreListStr() {
        Set<String> set = (Set<String>) SPUtils.getObject2(mView.context(), "ignore_list");
        if(null == set || set.size() == 0){
            return "";
        }
        // A set of "7" and "9" gives "7,9" or "9,7", following the set's iteration order; an empty
        // or missing set gives "".
        return StringUtils.join(set, ",");
    }

    public void playMusic() {
        // Stops other audio before the looping match sound starts.
        AudioEventPoster.postStopPlaying();
        mMediaPlayer = MediaPlayer.create(mView.context(), R.raw.match);
        mMediaPlayer.setLooping(true);
        mMediaPlayer.start();
    }

    public void stopMusic() {
        mMediaPlayer.stop();
        // After release this player cannot be reused; the next resume creates a new one through
        // playMusic.
        mMediaPlayer.release();
    }

    public void loadCurrentUser() {
        // Must run before any start message is sent, since sendStartMessage reads mCurrentUser.
        mCurrentUser = mUserStorage.getUser();
        mView.displayCurrentUser(mCurrentUser);
    }
}
