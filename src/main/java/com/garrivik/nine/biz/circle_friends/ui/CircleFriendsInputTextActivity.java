/*
 * A full-screen input page for writing a comment or reply, with an emoticon panel that switches
 * with the soft keyboard. Init_Component reads a reply name and a tag from the launching intent.
 * It enables the send button only while the text box holds text. On send it posts the text as an
 * InputTextEvent on the EventBus under the event tag matching the intent tag, then closes.
 * initEmoticons links the emoticon panel, its trigger icon and the keyboard through the kpswitch
 * helpers, and sends emoticon taps to onEmoticonClick, which edits the text at the cursor. Tapping
 * the outer layout closes the page, and Back also hides the keyboard before closing.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.quabera.plato.emoticon.EmoticonHelper;
import com.quabera.plato.emoticon.entity.Emoticon;
import com.quabera.plato.emoticon.view.EmoticonsIndicatorView;
import com.quabera.plato.emoticon.view.EmoticonsPageView;
import com.quabera.plato.emoticon.view.I.IView;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.circle_friends.event.InputTextEvent;
import com.garrivik.nine.util.Utils;

import org.simple.eventbus.EventBus;

public class CircleFriendsInputTextActivity extends BaseActivity implements View.OnLayoutChangeListener {


    @BindView(R.id.rootview)
    RelativeLayout rootview;
    @BindView(R.id.root)
    KPSwitchRootLinearLayout root;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.rlyt_send_comment)
    RelativeLayout rlyt_send_comment;//真正发送布局
    @BindView(R.id.view_panel_root)
    KPSwitchPanelLinearLayout mPanelRoot;
    @BindView(R.id.et_message)
    EditText mEtMessage;//内容
    @BindView(R.id.view_emoticon_panel)
    View mViewEmoticonPanel;//表情view
    @BindView(R.id.iv_emoticon)
    ImageView mIvEmoticon;//表情模式切换图标
    @BindView(R.id.pv_emoticon)
    EmoticonsPageView mEmoticonsPageView;//表情View
    @BindView(R.id.vp_indicator)
    EmoticonsIndicatorView mEmoticonsIndicatorView;//表情指示器

    private String replyName = "";
    /**
     * Comes from the "tag" extra; only the values "1" to "4" lead to an event being posted on
     * send.
     */
    private String tag;

    @Override
    public int Init_Layout() {
        return R.layout.activity_circle_friends_discuss_page_nine_input;
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {

    }

    @Override
    public void Init_Inject() {

    }


    /**
     * Screen height in pixels, read once in Init_Component.
     */
    private int screenHeight = 0;
    /**
     * Change in the root layout's bottom edge beyond which a resize counts as the keyboard opening
     * or closing: one third of the screen height, e.g. 640 px on a 1920 px screen.
     */
    private int keyHeight = 0;

    @Override
    public void Init_Component() {
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();//获取屏幕高度
        //用于标准键盘的高度
        keyHeight = screenHeight / 3;
        // The "reply" extra may be absent; the hint only gets the reply prefix when the name is
        // non-null and non-empty.
        replyName = getIntent().getStringExtra("reply");
        tag = getIntent().getStringExtra("tag");
        if (replyName != null && replyName.length() > 0) {
            mEtMessage.setHint("回复@" + replyName + ":");
        }

        mEtMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button's colour and clickability follow the text length, so after any
                // edit it can be tapped only while there is at least one character.
                if (s.length() > 0) {
                    tv_send.setTextColor(mContext.getResources().getColor(R.color.laser_color));
                    tv_send.setClickable(true);
                    tv_send.setEnabled(true);
                } else {
                    tv_send.setTextColor(mContext.getResources().getColor(R.color.gray));
                    tv_send.setClickable(false);
                    tv_send.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Taps that reach the outermost layout close the page without sending anything.
        rootview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_send.setOnClickListener(view ->{
                InputTextEvent event = new InputTextEvent();
                event.setContent(mEtMessage.getText().toString());
                // Each tag from "1" to "4" maps to its own InputTextEvent tag, so only subscribers
                // for that tag receive the text; a null or other tag posts nothing, but the page
                // still closes below.
                if (tag != null && tag.equals("1")) {
                    EventBus.getDefault().post(event, InputTextEvent.TAG_1);

                } else if (tag != null && tag.equals("2")) {
                    EventBus.getDefault().post(event, InputTextEvent.TAG_2);

                } else if (tag != null && tag.equals("3")) {
                    EventBus.getDefault().post(event, InputTextEvent.TAG_3);

                } else if (tag != null && tag.equals("4")) {
                    EventBus.getDefault().post(event, InputTextEvent.TAG_4);

                }

                // The keyboard is hidden and the send bar taken off screen before the activity
                // finishes.
                Utils.closeSoftKeyboard(this);
                rlyt_send_comment.setVisibility(View.GONE);
                finish();
        });

        //初始化表情控件
        initEmoticons();
    }


    /**
     * 初始化表情控件
     */
    private void initEmoticons() {

        /**
         * 初始化底部面板，绑定一些事件
         */
        KeyboardUtil.attach(this, mPanelRoot, new KeyboardUtil.OnKeyboardShowingListener() {
            @Override
            public void onKeyboardShowing(boolean isShowing) {
                //键盘显示的时候回调
                Log.d(TAG, String.format("Keyboard is %s", isShowing ? "showing" : "hiding"));
            }
        });

        /**
         * 初始化底部面板协助类，绑定一些事件
         * 功能：
         *   1.监听表情盘块和键盘切换
         *   2.解决键盘弹出的挤压[adjustResize]模式和冲突
         */
        KPSwitchConflictUtil.attach(mPanelRoot, mEtMessage, new KPSwitchConflictUtil.SwitchClickListener() {
            // Switching to the emoticon panel drops focus from the text box and switching back
            // requests it again, keeping focus in step with whether the panel or the keyboard is
            // shown; mIvEmoticon is registered as the trigger that toggles mViewEmoticonPanel.
            @Override
            public void onClickSwitch(boolean switchToPanel) {
                //切换键盘面板回调
                if (switchToPanel) {
                    mEtMessage.clearFocus();
                } else {
                    mEtMessage.requestFocus();
                }
            }
        }, new KPSwitchConflictUtil.SubPanelAndTrigger[]{
                //键盘面板数据源
                new KPSwitchConflictUtil.SubPanelAndTrigger(mViewEmoticonPanel, mIvEmoticon)
        });

        //初始化底部表情盘块
        mEmoticonsPageView.setEmoticonSetList(EmoticonHelper.getEmojiSets(this));
        //负责更新底部小圆点状态
        mEmoticonsPageView.setOnIndicatorListener(new EmoticonsPageView.OnEmoticonsPageViewListener() {
            // Forwards page counts and positions from the emoticon pages to the dot indicator so
            // the two stay in step.
            @Override
            public void emoticonsPageViewInitFinish(int count) {
                mEmoticonsIndicatorView.init(count);
            }

            @Override
            public void emoticonsPageViewCountChanged(int count) {
                mEmoticonsIndicatorView.setIndicatorCount(count);
            }

            @Override
            public void playTo(int position) {
                mEmoticonsIndicatorView.playTo(position);
            }

            @Override
            public void playBy(int oldPosition, int newPosition) {
                mEmoticonsIndicatorView.playBy(oldPosition, newPosition);
            }
        });

        //点击后的回调
        mEmoticonsPageView.setIViewListener(new IView() {
            // Only item clicks are acted on; the display and page-change callbacks do nothing.
            @Override
            public void onItemClick(Emoticon bean) {
                onEmoticonClick(bean);
            }

            @Override
            public void onItemDisplay(Emoticon bean) {
            }

            @Override
            public void onPageChangeTo(int position) {
            }
        });
    }

    /**
     * 点击表情后的处理：类型0删除光标前的字符或整个表情，类型1在光标处插入表情字符
     */
    private void onEmoticonClick(Emoticon emoticonBean) {
        // Type 0 acts as a delete key. If the character before the cursor is "]", the whole
        // bracketed emoticon back to the nearest "[" is removed: e.g. "hi[smile]" with the cursor
        // at 9 finds "[" at 2 and deletes 2..9, leaving "hi". Otherwise, or when no "[" comes
        // before it, one character is deleted. With the cursor at 0, nothing happens.
        if (emoticonBean.getType() == 0) {
            int start = mEtMessage.getSelectionStart();

            String s = mEtMessage.getText().toString();
            if (start > 0) {
                if ("]".equals(s.substring(start - 1, start))) {
                    int end = s.lastIndexOf("[", start - 1);
                    if (end >= 0) {
                        mEtMessage.getText().delete(end, start);
                        return;
                    }
                }
                mEtMessage.getText().delete(start - 1, start);

            }

        } else if (emoticonBean.getType() == 1) {
            // Type 1 inserts the emoticon's text at the cursor; any other type is ignored.
            int index = mEtMessage.getSelectionStart();
            /** 转成输入的 表情字符*/
            Editable editable = mEtMessage.getText();
            editable.insert(index, emoticonBean.getContent());
            // setText replaces the content, so the cursor is placed explicitly just after the
            // inserted characters, e.g. index 3 plus a 7-character emoticon gives 10.
            mEtMessage.setText(editable);
            mEtMessage.setSelection(index + emoticonBean.getContent().length());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers this activity for root layout changes each time it resumes; these changes feed
        // onLayoutChange.
        root.addOnLayoutChangeListener(this);
    }

    /**
     * 按系统返回键，关闭键盘
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here: the keyboard is hidden and the page closed without the default
        // back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Utils.closeSoftKeyboard(this);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right,
                               int bottom, int oldLeft, int oldTop, int oldRight,
                               int oldBottom) {
        // Zero bottoms, as on a first layout, are ignored. If the root's bottom edge moves up by
        // more than keyHeight, the keyboard is treated as opening; if it moves down by more than
        // keyHeight, as closing. E.g. with keyHeight 640, a bottom going from 1800 to 1000 matches
        // the first branch.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
            /**
             * 键盘弹上来后
             */
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
            /**
             * 键盘收下去后
             */
        }
    }
}
