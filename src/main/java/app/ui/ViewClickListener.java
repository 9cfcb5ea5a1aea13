package app.ui;

import android.view.View;

import butterknife.Unbinder;

/**
 * The click listener that the ButterKnife bindings set: it hands the click to the target's
 * onViewClicked.
 */
public class ViewClickListener implements View.OnClickListener {
    public final Unbinder binding;
    public final BaseFragment target;

    public ViewClickListener(Unbinder binding, BaseFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.onViewClicked(view);
    }
}
