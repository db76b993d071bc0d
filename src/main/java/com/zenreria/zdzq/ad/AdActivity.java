/*
 * showAd goes straight to onAdClosed, so a subclass that overrides onAdClosed carries on at once.
 */
package com.zenreria.zdzq.ad;

import com.zenreria.zdzq.base.BaseActivity;

/**
 * Stand-in for the ad service: no ad network runs here, so showAd shows nothing and the ad closes
 * at once.
 */
public abstract class AdActivity extends BaseActivity {

  protected void showAd() {
    onAdClosed();
  }

  protected void onAdClosed() {
  }
}
