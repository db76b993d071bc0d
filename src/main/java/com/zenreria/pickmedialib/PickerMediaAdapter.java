/*
 * Renders a grid of media items and tracks which ones the user has picked, up to maxCount. The
 * adapter registers itself as its own item-click handler, so each tap reaches onItemClick, which
 * edits selectedList and redraws the affected rows. convert then reads selectedList again to set
 * each row's check box. A maxCount of 1 acts as single choice, where a new tap replaces the old
 * pick; larger limits refuse extra picks and report through the optional OnLimitReachedListener.
 */
package com.zenreria.pickmedialib;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.quexin.pickmedialib.R;

import java.util.ArrayList;
import java.util.List;

public class PickerMediaAdapter extends BaseQuickAdapter<PickerMedia, BaseViewHolder> implements OnItemClickListener {

  private final int maxCount;
  /**
   * Membership is tested with contains and remove, so selection follows PickerMedia.equals rather
   * than list position.
   */
  private final ArrayList<PickerMedia> selectedList = new ArrayList<>();
  private OnLimitReachedListener limitListener;

  // 回调接口
  public interface OnLimitReachedListener {
    void onLimitReached();
  }

  public PickerMediaAdapter(List<PickerMedia> mediaList, int maxCount) {
    super(R.layout.c, mediaList);
    setOnItemClickListener(this);
    this.maxCount = maxCount;
  }

  public PickerMediaAdapter(List<PickerMedia> mediaList, int maxCount, ArrayList<PickerMedia> selectedList) {
    super(R.layout.c, mediaList);
    setOnItemClickListener(this);
    this.maxCount = maxCount;
    this.selectedList.clear();
    // Copies the given items into the adapter's own list, so later changes to the caller's list do
    // not alter the selection.
    this.selectedList.addAll(selectedList);
  }

  @Override
  protected void convert(BaseViewHolder helper, PickerMedia item) {
    QMUIRadiusImageView2 imageView = helper.getView(R.id.d);
    if (item.getType() == 1) {
      // 类型为 1 时显示固定图标
      imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      imageView.setImageResource(R.drawable.a);
    } else {
      // 其他类型加载缩略图
      imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
      Glide.with(getContext())
          .load(item.getPath())
          .into(imageView);
    }
    // 复选框
    CheckBox checkBox = helper.getView(R.id.a);
    checkBox.clearFocus();
    // Set on every bind, because recycled rows would otherwise keep the check state of the item
    // they last showed.
    checkBox.setChecked(selectedList.contains(item));
    // 视频时长（只对视频显示）
    TextView tvDuration = helper.getView(R.id.i);
    if (item.getType() == 0) {
      tvDuration.setVisibility(View.GONE);
    } else {
      tvDuration.setVisibility(View.VISIBLE);
      tvDuration.setText(item.getDuration());
    }
  }

  // 获取已选择的媒体文件
  public ArrayList<PickerMedia> getSelectedList() {
    // Returns the live list, not a copy; changes made through it skip the row redraws that
    // onItemClick performs.
    return selectedList;
  }

  // 设置 Listener 的 Setter 方法
  public void setLimitListener(OnLimitReachedListener listener) {
    this.limitListener = listener;
  }

  @Override
  public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    PickerMedia pickerMedia = getItem(position);
    if (selectedList.contains(pickerMedia)) {
      selectedList.remove(pickerMedia);
    } else {
      // Single-choice swap: with maxCount 1 and one item held, for example an old pick at position
      // 4 and a tap at 7, row 4 is cleared and redrawn, then the item at 7 is added and redrawn
      // below.
      if (maxCount == 1 && selectedList.size() == maxCount) {
        int lastIndex = getItemPosition(selectedList.get(0));
        selectedList.clear();
        notifyItemChanged(lastIndex);
      } else if (selectedList.size() == maxCount) {
        if (limitListener != null) {
          limitListener.onLimitReached(); // 调用已设置的 Listener 方法
        }
        return;
      }
      selectedList.add(pickerMedia);
    }
    notifyItemChanged(position);
  }
}
