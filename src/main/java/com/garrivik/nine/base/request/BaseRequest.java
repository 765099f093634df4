/*
 * Runs an Rx observable with the work subscribed on the io scheduler and the callbacks delivered
 * on the Android main thread. It maps each emitted response onto a BaseNetListener by result code:
 * 200 passes the response on, and 310 posts a jump_vip event on EventBus without calling the
 * listener. Any other code becomes an Exception carrying the response message. Unknown-host and
 * timeout errors also show a toast before onError. Callers keep the returned Subscription so they
 * can unsubscribe.
 */
package com.garrivik.nine.base.request;

import android.support.annotation.StringRes;

import com.garrivik.nine.App;
import com.garrivik.nine.R;
import com.garrivik.nine.util.ToastUtils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BaseRequest {
    public BaseRequest() {

    }

    /**
     * 基本的网络请求
     *
     * @param observable       请求
     * @param baseNetListener 回调
     * @return 订阅，页面关闭时取消它，回调便不再到达
     */
    public static Subscription go(Observable observable, final BaseNetListener baseNetListener) {
        // subscribeOn puts the request on the io scheduler and observeOn moves every callback,
        // toasts included, onto the main thread.
        return observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {

                    @Override
                    public void onCompleted() {
                        baseNetListener.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unknown host and socket timeout each show their own toast before
                        // onError; any other error reaches onError with no toast.
                        if (e instanceof UnknownHostException) {
                            toast(R.string.no_net_work_message);
                            baseNetListener.onError(e);
                        } else if (e instanceof SocketTimeoutException) {
                            toast(R.string.time_out_error_message);
                            baseNetListener.onError(e);
                        } else {
                            baseNetListener.onError(e);
                        }
                    }

                    @SuppressWarnings("unchecked")
                    @Override
                    public void onNext(Object result) {

                        if (result != null) {

                            // Every non-null item is cast to BaseBeanResponse, so the observable
                            // must emit that type.
                            BaseBeanResponse response = (BaseBeanResponse) result;
                            int resultCode = response.getCode();
                            // Example: code 200 forwards the response; code 500 becomes onError
                            // with an Exception carrying getMessage(), the same as 900; code 310
                            // posts jump_vip, and the listener gets nothing for that item.
                            if (200 == resultCode) {
                                baseNetListener.onNext(result);
                            } else if(900 == resultCode){
                                baseNetListener.onError(new Exception(response.getMessage()));
                            }else if (310 == resultCode){
                                // 通知跳转到 VIP
                                EventBus.getDefault().post("jump_vip","jump_vip");
                            } else {
                                baseNetListener.onError(new Exception(response.getMessage()));
                            }
                        } else {
                            // A null item is passed on as onNext(null) without any code check.
                            baseNetListener.onNext(null);
                        }
                    }
                });
    }

    /**
     * Uses the App instance as the context, so a toast can be shown without an Activity.
     */
    private static void toast(@StringRes int strId) {
        ToastUtils.showToast(App.getInstance(), strId);
    }
}
