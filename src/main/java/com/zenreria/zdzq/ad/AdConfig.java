/*
 * Keeps one process-wide ad flag in a static field. UtilTest shows MiscUtil.getBeianResId choosing
 * its string by it.
 */
package com.zenreria.zdzq.ad;

/**
 * The ad switch; off by default, since no ad service runs here.
 */
public class AdConfig {

  private static boolean enabled = false;

  public static boolean isEnabled() {
    return enabled;
  }

  public static void setEnabled(boolean enabled) {
    AdConfig.enabled = enabled;
  }
}
