/*
 * Binds each zxmodel to an item_more cell for BaseQuickAdapter. convert runs for every cell bound,
 * loading img into iv1 and setting the title text.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rrzquijjxr.lebqayxurts.ozfibsap.R;
import com.zenreria.zdzq.entity.zxmodel;

public class MoreAdapter extends BaseQuickAdapter<zxmodel, BaseViewHolder> {

  public MoreAdapter() {
    super(R.layout.item_more);
  }

  @Override
  protected void convert(BaseViewHolder helper, zxmodel item) {
    // Each bind passes the cell's own image view, so a recycled cell's earlier Glide load is
    // replaced by the new one.
    Glide.with(getContext())
        .load(item.img)
        .into((ImageView) helper.getView(R.id.iv1));
    helper.setText(R.id.title, item.title);
  }
}
