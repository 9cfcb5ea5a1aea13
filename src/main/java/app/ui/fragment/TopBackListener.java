package app.ui.fragment;

import android.view.View;

/**
 * The top bar's back button: closes the screen.
 */
public final class TopBackListener implements View.OnClickListener {
    public final WebDetailFragment fragment;

    public TopBackListener(WebDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.pop();
    }
}
