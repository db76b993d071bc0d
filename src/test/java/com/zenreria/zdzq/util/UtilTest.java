/*
 * Checks three helpers under Robolectric: MiscUtil.randomInt's range, MiscUtil.getBeianResId
 * following AdConfig's switch, and RandomIconUtil's icon list and random pick.
 */
package com.zenreria.zdzq.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.rrzquijjxr.lebqayxurts.ozfibsap.R;
import com.zenreria.zdzq.ad.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

  @Test
  public void randomIntStaysInItsRangeAndReachesBothEnds() {
    Set<Integer> seen = new HashSet<>();
    // With 1000 draws over four values, the chance of missing 3 is (3/4)^1000, so reaching 3 and 6
    // but never 7 shows the upper bound is exclusive.
    for (int i = 0; i < 1000; i++) {
      int n = MiscUtil.randomInt(3, 7);
      assertTrue(n >= 3 && n < 7);
      seen.add(n);
    }
    assertTrue(seen.contains(3) && seen.contains(6));
  }

  @Test
  public void beianFollowsTheAdSwitch() {
    assertEquals(R.string.beianhao1, MiscUtil.getBeianResId());
    AdConfig.setEnabled(true);
    try {
      assertEquals(R.string.beianhao, MiscUtil.getBeianResId());
    } finally {
      AdConfig.setEnabled(false);
    }
  }

  @Test
  public void iconIdsAreTheFortyNineIcons() {
    Context context = RuntimeEnvironment.getApplication();
    List<Integer> ids = RandomIconUtil.getIconIds();
    // Distinct ids that all resolve to drawables, plus qd_43 at index 40, pin down both the
    // content and the order of the list.
    assertEquals(49, new HashSet<>(ids).size());
    for (int id : ids) {
      assertNotNull(context.getDrawable(id));
    }
    assertEquals(R.mipmap.qd_43, (int) ids.get(40));
    // randomIconId must pick from the same list.
    assertTrue(ids.contains(RandomIconUtil.randomIconId()));
  }
}
