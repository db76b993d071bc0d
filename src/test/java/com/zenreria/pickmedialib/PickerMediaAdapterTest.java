/*
 * Drives PickerMediaAdapter in a real RecyclerView under Robolectric. show attaches the adapter to
 * a three-column grid inside a started activity and idles the main looper so rows get laid out.
 * row fetches a bound row, and tap clicks rows in the given order, idling after each click. The
 * tests check selection order and toggling, the limit and its listener, preselection through path
 * equality, and how each media type is drawn.
 */
package com.zenreria.pickmedialib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quexin.pickmedialib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PickerMediaAdapterTest {

  private RecyclerView grid;

  private static List<PickerMedia> media() {
    // One item per type 0, 1 and 2; type 0 has no duration. A fresh list is built per call so
    // tests can't share state.
    return new ArrayList<>(Arrays.asList(new PickerMedia("file:///android_asset/type0.png", 0, null),
        new PickerMedia("file:///android_asset/type1.png", 1, "00:15"), new PickerMedia("file:///android_asset/type2.png", 2, "01:30")));
  }

  private PickerMediaAdapter show(PickerMediaAdapter adapter) {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    grid = new RecyclerView(activity);
    grid.setLayoutManager(new GridLayoutManager(activity, 3));
    grid.setAdapter(adapter);
    activity.setContentView(grid);
    // Idling runs the pending layout, so that row can find bound view holders.
    shadowOf(Looper.getMainLooper()).idle();
    return adapter;
  }

  private View row(int position) {
    // Three items in three columns fit on one line, so every position has a laid-out holder.
    return grid.findViewHolderForAdapterPosition(position).itemView;
  }

  private void tap(int... positions) {
    for (int position : positions) {
      row(position).performClick();
      // Idling after each click lets any work the click posted finish before the next tap.
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  @Test
  public void tapsToggleAndKeepTapOrder() {
    List<PickerMedia> media = media();
    PickerMediaAdapter adapter = show(new PickerMediaAdapter(media, 3));
    // Trace: tap 2 gives [2], tap 0 gives [2, 0], and tap 1 gives [2, 0, 1]. The second tap on 1
    // removes it, leaving [2, 0] in tap order.
    tap(2, 0, 1, 1);
    assertEquals(Arrays.asList(media.get(2), media.get(0)), adapter.getSelectedList());
    assertTrue(((CheckBox) row(2).findViewById(R.id.a)).isChecked());
    assertFalse(((CheckBox) row(1).findViewById(R.id.a)).isChecked());
  }

  @Test
  public void limitRefusesANewItemAndCallsTheListenerOnce() {
    List<PickerMedia> media = media();
    PickerMediaAdapter adapter = show(new PickerMediaAdapter(media, 2));
    int[] calls = {0};
    adapter.setLimitListener(() -> calls[0]++);
    // With limit 2, taps 0 and 1 fill the selection. The tap on 2 is refused and fires the
    // listener, so the call count is exactly one.
    tap(0, 1, 2);
    assertEquals(1, calls[0]);
    assertEquals(Arrays.asList(media.get(0), media.get(1)), adapter.getSelectedList());
  }

  @Test
  public void limitOfOneReplacesTheChoice() {
    List<PickerMedia> media = media();
    PickerMediaAdapter adapter = show(new PickerMediaAdapter(media, 1));
    // With limit 1, tapping 2 after 0 swaps the choice instead of refusing it, and row 0's box
    // becomes unchecked.
    tap(0, 2);
    assertEquals(Arrays.asList(media.get(2)), adapter.getSelectedList());
    assertFalse(((CheckBox) row(0).findViewById(R.id.a)).isChecked());
  }

  @Test
  public void preselectsEqualItemsFromACopy() {
    // This is a new object with item 1's path; equality by path is what makes item 1 show as
    // selected.
    ArrayList<PickerMedia> earlier = new ArrayList<>(Arrays.asList(new PickerMedia("file:///android_asset/type1.png", 1, "00:15")));
    PickerMediaAdapter adapter = show(new PickerMediaAdapter(media(), 3, earlier));
    // If the adapter kept using this list after the clear, the tap below would add item 1 instead
    // of removing it, and the selection would not be empty.
    earlier.clear();
    assertTrue(((CheckBox) row(1).findViewById(R.id.a)).isChecked());
    tap(1);
    assertTrue(adapter.getSelectedList().isEmpty());
  }

  @Test
  public void bindsEachTypeItsOwnWay() {
    show(new PickerMediaAdapter(media(), 3));
    // Type 0 hides duration view i, type 2 shows its duration text there, and type 1 shows
    // drawable a in view d.
    assertEquals(View.GONE, row(0).findViewById(R.id.i).getVisibility());
    assertEquals(View.VISIBLE, row(2).findViewById(R.id.i).getVisibility());
    assertEquals("01:30", ((android.widget.TextView) row(2).findViewById(R.id.i)).getText().toString());
    ImageView icon = row(1).findViewById(R.id.d);
    // getCreatedFromResId tells which resource the drawable was loaded from.
    assertEquals(R.drawable.a, shadowOf(icon.getDrawable()).getCreatedFromResId());
  }
}
