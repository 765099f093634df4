/*
 * A builder collects the activity, request code and permissions; request then either answers at
 * once or asks the system. The static onRequestPermissionsResult needs no builder instance,
 * because only the request code links a result to the annotated methods, which are found by
 * reflection. Each outcome calls at most one handler: granted, never-ask-again, or denied.
 */
package com.melrario.common.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.melrario.common.permission.annotation.OnMPermissionDenied;
import com.melrario.common.permission.annotation.OnMPermissionGranted;
import com.melrario.common.permission.annotation.OnMPermissionNeverAskAgain;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission request whose result calls the activity's method annotated with
 * OnMPermissionGranted / OnMPermissionDenied / OnMPermissionNeverAskAgain for the request code.
 * When everything is already granted the granted method runs at once; otherwise the activity must
 * pass its onRequestPermissionsResult on to onRequestPermissionsResult here.
 */
public class MPermission {
    private final Activity mActivity;
    /**
     * Defaults to 0 when setRequestCode is not called; it must equal the annotation value of the
     * handler methods.
     */
    private int mRequestCode;
    /**
     * Empty by default, so a request with no permissions set counts as all granted.
     */
    private String[] mPermissions = new String[0];

    private MPermission(Activity activity) {
        mActivity = activity;
    }

    public static MPermission with(Activity activity) {
        return new MPermission(activity);
    }

    public MPermission setRequestCode(int requestCode) {
        mRequestCode = requestCode;
        return this;
    }

    public MPermission permissions(String... permissions) {
        mPermissions = permissions;
        return this;
    }

    public void request() {
        // Only missing permissions are asked for; for example, with camera granted and microphone
        // not, the dialog asks for the microphone alone.
        List<String> lacked = new ArrayList<>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                lacked.add(permission);
            }
        }
        if (lacked.isEmpty()) {
            invoke(mActivity, OnMPermissionGranted.class, mRequestCode);
        } else {
            ActivityCompat.requestPermissions(mActivity, lacked.toArray(new String[0]), mRequestCode);
        }
    }

    /**
     * An empty result (the request was interrupted) counts as denied.
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // Any single refusal clears it.
        boolean granted = grantResults.length > 0;
        boolean neverAskAgain = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                // No rationale to show after a refusal means the user chose not to be asked again;
                // one such permission marks the whole request.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    neverAskAgain = true;
                }
            }
        }
        if (granted) {
            invoke(activity, OnMPermissionGranted.class, requestCode);
        } else if (!neverAskAgain || !invoke(activity, OnMPermissionNeverAskAgain.class, requestCode)) {
            invoke(activity, OnMPermissionDenied.class, requestCode);
        }
    }

    /**
     * Calls the first method of the activity's class chain carrying the annotation with this
     * request code; returns whether there was one.
     */
    private static boolean invoke(Activity activity, Class<? extends Annotation> annotationType, int requestCode) {
        // Walks from the activity's own class up through its superclasses, so handlers in a base
        // activity are found too; a match lower in the chain wins.
        for (Class<?> type = activity.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                Annotation annotation = method.getAnnotation(annotationType);
                if (annotation != null && valueOf(annotation) == requestCode) {
                    try {
                        // Makes private handlers callable; the handler must take no arguments.
                        method.setAccessible(true);
                        method.invoke(activity);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    private static int valueOf(Annotation annotation) {
        if (annotation instanceof OnMPermissionGranted) {
            return ((OnMPermissionGranted) annotation).value();
        } else if (annotation instanceof OnMPermissionDenied) {
            return ((OnMPermissionDenied) annotation).value();
        }
        // Reached only for the third annotation type, the only other one invoke is passed.
        return ((OnMPermissionNeverAskAgain) annotation).value();
    }
}
