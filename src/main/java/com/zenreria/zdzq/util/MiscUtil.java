/*
 * Static helpers for a bounded random integer and a string resource chosen by whether ads are
 * enabled.
 */
package com.zenreria.zdzq.util;

import com.zenreria.zdzq.ad.AdConfig;
import com.rrzquijjxr.lebqayxurts.ozfibsap.R;

import java.util.Random;

public class MiscUtil {

  /* 两个整数之间的随机数（不含 max） */
  public static int randomInt(int min, int max) {
    // Returns min to max-1, e.g. (3, 7) gives 3 to 6; max must exceed min or nextInt throws.
    return new Random().nextInt(max - min) + min;
  }

  /* 备案号字符串资源 */
  public static int getBeianResId() {
    if (AdConfig.isEnabled()) {
      return R.string.beianhao;
    } else {
      return R.string.beianhao1;
    }
  }

}
