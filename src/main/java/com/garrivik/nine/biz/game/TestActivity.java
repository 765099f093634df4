/*
 * A test screen that keeps a list of LuckTurnItem rows in a RecyclerView and runs a lucky draw
 * through LuckTurnManager. Init_Component wires everything: it resets the manager, seeds three
 * items, attaches the adapter and layout manager, and sets the button handlers. The add and exit
 * buttons change mList and then refresh the adapter. Start reads the static
 * LuckTurnManager.dataItem list, picks a random index, marks entries ready and passes the index to
 * play(), whose callback reports the winner in a toast.
 */
package com.garrivik.nine.biz.game;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.melrario.common.recyclerview.decoration.SpacingDecoration;
import com.melrario.common.util.ScreenUtil;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.util.ButtonUtils;
import com.garrivik.nine.widget.MultiVChatLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TestActivity extends BaseActivity implements TestView{

    /**
     * The list the adapter shows; every click handler changes it and then calls
     * notifyDataSetChanged so the rows match its size.
     */
    private List<LuckTurnItem> mList = new ArrayList<>();
    LuckTurnManager luckTurnManager;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.start_btn)
    Button start;
    @BindView(R.id.add_btn)
    Button add_btn;
    @BindView(R.id.exit_btn)
    Button exit_btn;
    private TestAdapter adapter;

    @Override
    public void Init_TitleBar(TitleBar mTitleBar) {
        mTitleBar.setVisibility(View.GONE);
    }

    @Override
    public void Init_Inject() {

    }

    @Override
    public int Init_Layout() {
        return R.layout.activity_test;
    }

    @Override
    public void Init_Component() {
        // A new manager on each Init_Component; clearDate runs before every change to mList, here
        // and in both the add and exit handlers.
        luckTurnManager=new LuckTurnManager(this);
        luckTurnManager.clearDate();

        mList.add(new LuckTurnItem());
        mList.add(new LuckTurnItem());
        mList.add(new LuckTurnItem());

        adapter =new TestAdapter(this,mList);
        recycler_view.setAdapter(adapter);
        // The activity implements TestView, so the adapter gets this screen as its view.
        adapter.setView(this);

        recycler_view.setLayoutManager(new MultiVChatLayoutManager(this));

        recycler_view.addItemDecoration(new SpacingDecoration(ScreenUtil.dip2px(1), ScreenUtil.dip2px(1), true));

        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                luckTurnManager.clearDate();
                mList.add(new LuckTurnItem());
                // A full refresh, since the handler does not track which position was added.
                adapter.notifyDataSetChanged();
            }
        });

        exit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing when the list is already empty.
                if (mList.isEmpty()) return;
                luckTurnManager.clearDate();
                // Removes the last row, so add and exit behave like push and pop on the list's
                // tail.
                mList.remove(mList.size()-1);
                adapter.notifyDataSetChanged();
            }
        });

        start.setOnClickListener(v -> {
            // The draw only runs when isFastDoubleClick returns false.
            if (!ButtonUtils.isFastDoubleClick()) {
                //产生随机数
                if (LuckTurnManager.dataItem.size() == 0) return;
                // Random.nextInt throws for a bound of zero, which the empty check above rules
                // out; with three entries the index is 0, 1 or 2.
                int luckyNum = new Random().nextInt(LuckTurnManager.dataItem.size());

                showToast("随机数为:"+luckyNum+"   "+LuckTurnManager.dataItem.size());

                // Marks up to the first three entries in dataItem ready.
                for (int i = 0; i < 3 && i < LuckTurnManager.dataItem.size(); i++) {
                    LuckTurnManager.dataItem.get(i).setReady(true);
                }

                //游戏开始
                luckTurnManager.play(luckyNum,"2", new LuckTurnManager.GameListener() {
                    @Override
                    public void done(LuckTurnItem luckTurnItem) {
                        // The callback may pass null, and then a placeholder is shown instead of a
                        // user id.
                        showToast("幸运的人："+(luckTurnItem == null ? "无" : luckTurnItem.getUser_id()));
                    }
                });
            }

        });
    }
}
