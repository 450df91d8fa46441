package com.ai.deepsearch.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.ai.deepsearch.R;

public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.browser_main);
    }
}
