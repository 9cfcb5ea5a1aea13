package com.valnerix.yjw.crudeoilplatform.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valnerix.yjw.crudeoilplatform.R;

import app.ui.fragment.MainFragment;

/**
 * The one activity: shows MainFragment in the container that every other screen is pushed into.
 * The back key goes back through that container's back stack.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_mainContainer, new MainFragment()).commit();
        }
    }
}
