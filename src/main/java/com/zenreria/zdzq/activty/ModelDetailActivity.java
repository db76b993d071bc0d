/*
 * Shows one zxmodel record in full, passed whole as a Serializable extra by start.
 * BaseActivity.onCreate binds topBar, iv1 and tv1 through ModelDetailActivity_ViewBinding before
 * initViews runs. initViews then puts the title in the top bar, loads img into iv1 with Glide and
 * writes the joined title, content and dec into tv1.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.entity.zxmodel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rrzquijjxr.lebqayxurts.ozfibsap.R;

public class ModelDetailActivity extends AdActivity {

  /**
   * ModelDetailActivity_ViewBinding assigns these fields directly, so they can't be private, and
   * each id must be in the moredel layout or binding throws.
   */
  @BindView(R.id.topbar)
  QMUITopBarLayout topBar;
  @BindView(R.id.iv1)
  ImageView iv1;
  @BindView(R.id.title)
  TextView tv1;

  /**
   * The "model" key must match the one read in initViews, which reads it back as a Serializable.
   */
  public static void start(Context hostActivity, zxmodel model) {
    Intent intent = new Intent(hostActivity, ModelDetailActivity.class);
    intent.putExtra("model",model);
    hostActivity.startActivity(intent);
  }
  @Override
  protected int getLayoutId() {
    return R.layout.moredel;
  }

  @Override
  protected void initViews() {
    // 返回按钮
    topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    // The model is used right away, so starting this screen without the extra throws.
    zxmodel model = (zxmodel) getIntent().getSerializableExtra("model");
    topBar.setTitle(model.title);

    // activity is set to this by BaseActivity before initViews, so it is non-null here. Glide ties
    // the image load to this activity's lifecycle.
    Glide.with(activity)
            .load(model.img)
            .into(iv1);
    // Joins title, content and dec in that order, each followed by a newline and skipped when null
    // or empty. For example, title "A" and content "B" give "A\nB\n".
    String s1="";
    if (model.title!=null&&!model.title.isEmpty()){
      s1+=model.title+"\n";
    }
    if (model.content!=null&&!model.content.isEmpty()){
      s1+=model.content+"\n";
    }

    if (model.dec != null && !model.dec.isEmpty()) {
      s1+=model.dec+"\n";
    }
    // A record with all three fields empty leaves tv1 blank.
    tv1.setText(s1);
  }
}
