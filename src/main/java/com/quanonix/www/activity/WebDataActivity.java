/*
 * Displays a screen whose top bar title and body text come straight from the launching Intent's
 * "title" and "urlData" extras; the text is set on a TextView, not loaded into a web view.
 */
package com.quanonix.www.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanonix.www.BaseActivity;
import com.quanonix.www.R;
import com.ls.mylibrary.view.MyTopBar;

public class WebDataActivity extends BaseActivity {

    @BindView(R.id.view_MyTopBar)
    MyTopBar viewMyTopBar;
    @BindView(R.id.content)
    TextView content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xszn_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to views in this activity's content; a missing extra only
        // leaves the views showing null text.
        ButterKnife.bind(this);
    }
    @Override
    protected void initUI() {
        viewMyTopBar.setCenterTextView(getIntent().getStringExtra("title"));
        content.setText(getIntent().getStringExtra("urlData"));
    }

}
