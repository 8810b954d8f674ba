// Stand-in for the material dialog library's dialog: a platform AlertDialog made from its Builder, which keeps what
// the screens set; show() builds and shows the dialog.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Built on the platform AlertDialog here, so it takes the platform's look; the library's dialog is
 * its own Dialog subclass with its own layout.
 */
public class MaterialDialog extends AlertDialog {
    public final Builder builder;

    public MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        setTitle(builder.title);
        if (builder.content != null) {
            setMessage(builder.content);
        }
        if (builder.items != null) {
            ListView list = new ListView(builder.context);
            list.setAdapter(new ArrayAdapter<>(builder.context, android.R.layout.simple_list_item_1, builder.items));
            list.setOnItemClickListener((parent, view, position, id) -> {
                dismiss();
                builder.listCallback.onSelection(this, view, position, builder.items[position]);
            });
            setView(list);
        } else if (builder.customView != null) {
            setView(builder.customView);
        }
        if (builder.positiveText != null) {
            setButton(BUTTON_POSITIVE, builder.positiveText, (d, which) -> click(builder.onPositiveCallback, DialogAction.POSITIVE));
        }
        if (builder.neutralText != null) {
            setButton(BUTTON_NEUTRAL, builder.neutralText, (d, which) -> click(builder.onNeutralCallback, DialogAction.NEUTRAL));
        }
        if (builder.negativeText != null) {
            setButton(BUTTON_NEGATIVE, builder.negativeText, (d, which) -> click(builder.onNegativeCallback, DialogAction.NEGATIVE));
        }
        setOnCancelListener(builder.cancelListener);
    }

    private void click(SingleButtonCallback callback, DialogAction action) {
        if (callback != null) {
            callback.onClick(this, action);
        }
        if (builder.onAnyCallback != null) {
            builder.onAnyCallback.onClick(this, action);
        }
    }

    // A button's callback.
    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    // The list's callback: gets the chosen item's index and text.
    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    public static class Builder {
        final Context context;
        CharSequence content;
        CharSequence negativeText;
        CharSequence[] items;
        public CharSequence title;
        /**
         * Fields marked kept are stored but never applied to the dialog here; the library applies
         * the item gravity and the colours.
         */
        public GravityEnum itemsGravity;                        // kept
        public int titleColor, contentColor, backgroundColor, theme; // kept
        public boolean titleColorSet, contentColorSet, positiveColorSet; // kept
        public CharSequence positiveText;
        public CharSequence neutralText;
        public View customView;
        public ColorStateList positiveColor;                    // kept
        public DialogInterface.OnCancelListener cancelListener;
        public SingleButtonCallback onPositiveCallback;
        public SingleButtonCallback onNeutralCallback;
        public SingleButtonCallback onNegativeCallback;
        public SingleButtonCallback onAnyCallback;
        public ListCallback listCallback;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * These setters return void here; the library's Builder setters return the Builder so
         * calls can be chained.
         */
        public void title(int titleRes) {
            title = context.getString(titleRes);
        }

        public void content(int contentRes) {
            content = context.getString(contentRes);
        }

        public void positiveText(int positiveRes) {
            positiveText = context.getString(positiveRes);
        }

        public void negativeText(int negativeRes) {
            negativeText = context.getString(negativeRes);
        }

        public void items(CharSequence... items) {
            this.items = items;
        }

        public void customView(int layoutRes) {
            customView = LayoutInflater.from(context).inflate(layoutRes, null);
        }

        public void customView(View view) {
            customView = view;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
