/*
 * Scope annotation: bindings marked with it are created once per ActivityComponent instance.
 */
package com.garrivik.nine.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
