/*
 * Builds its whole view in the constructor. The view is a centered vertical box holding a
 * ProgressBar for LOADING, or a large mark for the other types, with word below it. show and
 * dismiss act at once on the main thread. On any other thread they post themselves to a
 * main-thread Handler, which is how the worker tasks can call them.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small dialog: a spinner (loading) or a mark (success, fail) above a word. show and dismiss may
 * be called from any thread.
 */
public class TiaDialog extends Dialog {
    public static final int LOADING = 0;
    public static final int SUCCESS = 1;
    public static final int FAIL = 2;
    /**
     * Used only by show and dismiss, to move the call onto the main thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    public final String word;

    public TiaDialog(Context context, int type, String word) {
        super(context);
        this.word = word;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(48, 48, 48, 48);
        if (type == LOADING) {
            box.addView(new ProgressBar(context));
        } else {
            TextView mark = new TextView(context);
            // Any type other than LOADING or SUCCESS, such as 5, gets the fail mark.
            mark.setText(type == SUCCESS ? "✔" : "✘");
            mark.setTextSize(32);
            mark.setTextColor(type == SUCCESS ? Color.parseColor("#2E7D32") : Color.parseColor("#C62828"));
            box.addView(mark);
        }
        TextView text = new TextView(context);
        text.setText(word);
        box.addView(text);
        setContentView(box);
    }

    @Override
    public void show() {
        if (Looper.myLooper() == Looper.getMainLooper()) super.show();
        else main.post(super::show);
    }

    @Override
    public void dismiss() {
        if (Looper.myLooper() == Looper.getMainLooper()) super.dismiss();
        else main.post(super::dismiss);
    }
}
