/*
 * Each call builds a new TiaDialog of the given kind with the given word. The caller shows and
 * dismisses it, and may do so from any thread.
 */
package app.forum;

import android.content.Context;

import app.ui.dialog.TiaDialog;

/**
 * Builds the wait, success and fail dialogs.
 */
public final class TiaLogUtil {
    private TiaLogUtil() {
    }

    public static TiaDialog getLoading(Context context, String word) {
        return new TiaDialog(context, TiaDialog.LOADING, word);
    }

    public static TiaDialog getSuccess(Context context, String word) {
        return new TiaDialog(context, TiaDialog.SUCCESS, word);
    }

    public static TiaDialog getFail(Context context, String word) {
        return new TiaDialog(context, TiaDialog.FAIL, word);
    }
}
