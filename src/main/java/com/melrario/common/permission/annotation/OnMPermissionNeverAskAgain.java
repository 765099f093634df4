/*
 * Read at run time by MPermission, which looks for it only when some refused permission shows no
 * rationale; value is the request code.
 */
package com.melrario.common.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the method MPermission calls when the permissions of request code value are denied with
 * "don't ask again" (falls back to @OnMPermissionDenied when no method has this).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnMPermissionNeverAskAgain {
    int value();
}
