/*
 * Mutable holder of toolbar settings, with public fields and no logic.
 */
package com.melrario.common.activity;

public class ToolBarOptions {
    public int logoId;
    public int titleId;
    public String titleString;
    public int navigateId;
    public boolean isNeedNavigate;
}
