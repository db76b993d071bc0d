/*
 * Binds ModelDetailActivity's views for ButterKnife. ButterKnife.bind, called in
 * BaseActivity.onCreate after setContentView, finds this class by name, builds it with the
 * activity's decor view, and so fills the fields before initViews reads them.
 */
package com.zenreria.zdzq.activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rrzquijjxr.lebqayxurts.ozfibsap.R;

/**
 * Binds the three views by id when constructed; each lookup throws if the view is missing or has
 * another type. The title id fills tv1.
 */
public class ModelDetailActivity_ViewBinding implements Unbinder {

  @UiThread
  public ModelDetailActivity_ViewBinding(ModelDetailActivity target, View source) {
    // The quoted field description only goes into the exception message when the lookup fails.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'",
        QMUITopBarLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'",
            ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.title, "field 'tv1'",
            TextView.class);
  }

  /**
   * Does nothing, so the target keeps its view references after unbind.
   */
  @Override
  public void unbind() {
  }
}
