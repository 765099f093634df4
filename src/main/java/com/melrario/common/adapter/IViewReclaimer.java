/*
 * Single-method callback handed one View; implementers define what reclaiming means.
 */
package com.melrario.common.adapter;

import android.view.View;

/**
 * 视图回收器
 */
public interface IViewReclaimer {
    void reclaimView(View view);
}
