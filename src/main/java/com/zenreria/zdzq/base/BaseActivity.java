/*
 * Fixes the order every screen is built in: set the layout from getLayoutId, bind ButterKnife
 * fields, set activity, and only then call initViews. Subclasses can therefore use bound views and
 * activity inside initViews.
 */
package com.zenreria.zdzq.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity {

  protected BaseActivity activity;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayoutId());
    ButterKnife.bind(this);
    activity = this;
    initViews();
  }

  protected abstract int getLayoutId();

  protected abstract void initViews();
}
