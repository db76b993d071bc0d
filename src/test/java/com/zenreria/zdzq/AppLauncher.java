/*
 * Runs the app's first screen, and optionally one detail screen, under Robolectric and prints what
 * they show. open builds whichever activity class an intent names through its full create, start
 * and resume setup. The list screen's label x and every grid cell's title are printed. A tapped
 * cell's recorded intent is then passed back into open to get the detail screen.
 */
package com.zenreria.zdzq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rrzquijjxr.lebqayxurts.ozfibsap.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a user would and prints the screen: the manifest's launcher activity, with
 * -Dtype=N as its "Type" extra; with -Ditem=K it taps cell K and prints the detail screen that
 * opens. Run by the README's start command, left out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

  @Test
  public void start() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    // getLaunchIntentForPackage gives null when the manifest marks no launcher activity, and the
    // next line would then throw.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // Integer.getInteger reads a JVM system property. If -Dtype is missing or not a number, type 0
    // is used.
    launch.putExtra("Type", Integer.getInteger("type", 0));
    Activity screen = open(launch);
    System.out.println("[" + ((TextView) screen.findViewById(com.zenreria.zdzq.R.id.x)).getText() + "]");
    RecyclerView grid = screen.findViewById(com.zenreria.zdzq.R.id.m);
    for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
      TextView title = grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.title);
      System.out.println(i + ": " + title.getText());
    }
    // Without -Ditem the run ends after printing the list.
    Integer item = Integer.getInteger("item");
    if (item == null) {
      return;
    }
    grid.findViewHolderForAdapterPosition(item).itemView.performClick();
    // Idling lets any work posted by the click run before the started intent is read.
    shadowOf(Looper.getMainLooper()).idle();
    // Robolectric records started activities without launching them, so the recorded intent is
    // built into a screen by hand.
    Activity detail = open(shadowOf(screen).getNextStartedActivity());
    QMUITopBarLayout topBar = detail.findViewById(R.id.topbar);
    System.out.println("[" + topBar.getTopBar().getTitle() + "]");
    System.out.println(((TextView) detail.findViewById(R.id.title)).getText());
  }

  private static Activity open(Intent intent) throws ClassNotFoundException {
    // Resolving the class from the intent's component lets open serve whatever screen the intent
    // targets.
    Class<? extends Activity> screen =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(screen, intent).setup().get();
  }
}
