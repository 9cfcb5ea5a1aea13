package app.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.valnerix.yjw.crudeoilplatform.R;

/**
 * Base of every screen: click routing, the screen stack in the activity's container, and a hook
 * run each time the fragment resumes.
 */
public class BaseFragment extends Fragment implements View.OnClickListener {

    @Override
    public void onResume() {
        super.onResume();
        refreshUserState();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Called by the ButterKnife click listeners.
     */
    public void onViewClicked(View view) {
    }

    /**
     * Called each time the fragment resumes, so a screen can show the current login state.
     */
    public void refreshUserState() {
    }

    /**
     * Makes this fragment the click listener of the views with these ids under root.
     */
    public void setClickListeners(View root, int... ids) {
        for (int id : ids) {
            View view = root.findViewById(id);
            if (view != null) view.setOnClickListener(this);
        }
    }

    /**
     * Shows fragment in the activity's content container and puts it on the back stack.
     */
    public void startFragment(BaseFragment fragment) {
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_mainContainer, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Goes back one screen.
     */
    public void pop() {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    public void hideKeyboard() {
        View view = getView();
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
