/*
 * Binds one dialog list row. inflate caches the row's TextView, and refresh then fills it from a
 * Pair.
 */
package com.melrario.common.dialog;

import android.util.Pair;
import android.widget.TextView;

import com.melrario.common.adapter.TViewHolder;
import com.garrivik.nine.R;

public class CustomDialogViewHolder extends TViewHolder {
    private TextView itemView;


    @Override
    protected void inflate(){
        itemView = (TextView) view.findViewById(R.id.custom_dialog_text_view);
    }

    @Override
    protected void refresh(Object item) {
        // Items that are not a Pair are ignored, so the row keeps its previous text and color.
        if (item instanceof Pair) {
            Pair data = (Pair) item;
            itemView.setText((CharSequence) data.first);
            // second must be an Integer color resource id and first a CharSequence; any other type
            // throws ClassCastException.
            itemView.setTextColor(context.getResources().getColor((Integer) data.second));
        }
    }

    @Override
    protected int getResId() {
        return R.layout.nim_custom_dialog_list_item;
    }
}
