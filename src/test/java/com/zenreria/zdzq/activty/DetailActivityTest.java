/*
 * Builds both detail screens under Robolectric with the intents they expect. Each test reads back
 * the top bar title and the text view with id title, which both screens use.
 */
package com.zenreria.zdzq.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rrzquijjxr.lebqayxurts.ozfibsap.R;
import com.zenreria.zdzq.entity.zxmodel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

  private static String topBarTitle(Activity screen) {
    return ((QMUITopBarLayout) screen.findViewById(R.id.topbar)).getTopBar().getTitle().toString();
  }

  private static String text(Activity screen) {
    return ((TextView) screen.findViewById(R.id.title)).getText().toString();
  }

  @Test
  public void recordDetailJoinsItsTextAndGoesBack() {
    zxmodel model = new zxmodel();
    model.title = "木剑";
    model.content = "攻击力 +5。";
    // An empty dec is skipped by the join, so the text ends with the content's newline.
    model.dec = "";
    // Putting the record under "model" directly does what ModelDetailActivity.start does.
    Intent intent = new Intent().putExtra("model", model);
    ModelDetailActivity screen =
        Robolectric.buildActivity(ModelDetailActivity.class, intent).setup().get();
    assertEquals("木剑\n攻击力 +5。\n", text(screen));
    assertEquals("木剑", topBarTitle(screen));

    // Clicking the top bar's back button must call finish.
    screen.findViewById(R.id.topbar_right_btn).performClick();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void titleAndContentDetailShowsWhatStartGave() {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    // Going through start checks that its extra keys match the ones initViews reads.
    ArticleDetailActivity.start(host, "雾妖", "怕火。");
    Intent intent = shadowOf(host).getNextStartedActivity();
    ArticleDetailActivity screen =
        Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
    assertEquals("雾妖", topBarTitle(screen));
    assertEquals("怕火。", text(screen));
  }
}
