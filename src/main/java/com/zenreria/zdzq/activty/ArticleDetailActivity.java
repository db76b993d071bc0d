/*
 * Shows a title and a body text passed as string extras. start puts them under "title" and
 * "content", and initViews, which BaseActivity.onCreate calls after setting the moredel layout,
 * puts the title in the top bar and the body in the view with id title.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zenreria.zdzq.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rrzquijjxr.lebqayxurts.ozfibsap.R;

public class ArticleDetailActivity extends AdActivity {

  /**
   * The two keys must match the ones initViews reads back.
   */
  public static void start(Context hostActivity, String title, String content) {
    Intent intent = new Intent(hostActivity, ArticleDetailActivity.class);
    intent.putExtra("title", title);
    intent.putExtra("content", content);
    hostActivity.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.moredel;
  }

  @Override
  protected void initViews() {
    QMUITopBarLayout topBar = findViewById(R.id.topbar);
    // 返回按钮
    topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    topBar.setTitle(getIntent().getStringExtra("title"));
    ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("content"));
  }
}
