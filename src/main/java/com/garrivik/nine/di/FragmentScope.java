/*
 * Scope annotation: bindings marked with it are cached once per component carrying it.
 */
package com.garrivik.nine.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
