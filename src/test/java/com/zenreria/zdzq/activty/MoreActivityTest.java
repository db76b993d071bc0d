/*
 * Checks MoreActivity against the stored records. open builds it with an int "Type" extra, and tap
 * clicks a grid cell and returns the intent it started. The tests cover the category label and
 * filtering, which detail screen a tap opens and with which extras, and the companion start
 * helper.
 */
package com.zenreria.zdzq.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenreria.zdzq.R;
import com.zenreria.zdzq.entity.zxmodel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

  private static MoreActivity open(int type) {
    return Robolectric.buildActivity(MoreActivity.class, new Intent().putExtra("Type", type)).setup().get();
  }

  private static Intent tap(MoreActivity screen, int position) {
    RecyclerView grid = screen.findViewById(R.id.m);
    grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    return shadowOf(screen).getNextStartedActivity();
  }

  @Test
  public void showsOnlyTheRecordsOfTheCategory() {
    MoreActivity screen = open(1);
    // Type 1 must give the label 装备图鉴 and a grid of exactly the two records whose type is that
    // label.
    assertEquals("装备图鉴", ((TextView) screen.findViewById(R.id.x)).getText().toString());
    RecyclerView grid = screen.findViewById(R.id.m);
    assertEquals(2, grid.getAdapter().getItemCount());
    for (zxmodel model : MoreActivity.requireAdapter(screen).getData()) {
      assertEquals("装备图鉴", model.type);
    }

    // An unknown type such as 7 gives an empty grid and the plain label 图鉴.
    MoreActivity unknown = open(7);
    assertEquals(0, ((RecyclerView) unknown.findViewById(R.id.m)).getAdapter().getItemCount());
    assertEquals("图鉴", ((TextView) unknown.findViewById(R.id.x)).getText().toString());
  }

  @Test
  public void tapOpensTheDetailOfTheTappedRecord() {
    // For type 0, cell 1 opens ModelDetailActivity with the whole record as a Serializable.
    Intent detail = tap(open(0), 1);
    assertEquals(ModelDetailActivity.class.getName(), detail.getComponent().getClassName());
    zxmodel model = (zxmodel) detail.getSerializableExtra("model");
    assertEquals("迷雾森林", model.title);
    assertEquals("地图图鉴", model.type);

    // For type 3, a tap opens ArticleDetailActivity with title and content as plain strings
    // instead of a record.
    detail = tap(open(3), 0);
    assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
    assertEquals("雾妖", detail.getStringExtra("title"));
    assertEquals("出没于迷雾森林，怕火。", detail.getStringExtra("content"));
  }

  @Test
  public void companionStartPassesTheType() {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    MoreActivity.Companion.start(host, 2);
    Intent started = shadowOf(host).getNextStartedActivity();
    assertEquals(MoreActivity.class.getName(), started.getComponent().getClassName());
    assertEquals(2, started.getIntExtra("Type", 0));

    // A null context must start nothing and must not throw.
    MoreActivity.Companion.start(null, 2);
    // The first start was already taken off the queue by the earlier getNextStartedActivity, so
    // null here means the second call started nothing.
    assertNull(shadowOf(host).getNextStartedActivity());
  }
}
