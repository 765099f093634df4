/*
 * Contract of two no-argument callbacks; implementers define what each does.
 */
package com.melrario.common.adapter;

public interface IScrollStateListener {
    void reclaim();

    void onImmutable();
}
