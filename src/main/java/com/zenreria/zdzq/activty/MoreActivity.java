/*
 * Shows one category of catalogue entries in a three-column grid and opens the detail screen for
 * an entry once an ad has closed. The category comes from the "Type" intent extra, which initViews
 * reads before loadListByType sets the heading, queries LitePal for rows whose type column matches
 * the category label, and installs a click listener. A tap only records its position and calls
 * showAd; onAdClosed later reads that position and the type to choose the detail screen. The
 * static helpers give the anonymous listeners and the posted runnable access to the private
 * fields.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenreria.zdzq.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.MoreAdapter;
import com.zenreria.zdzq.base.BaseActivity;
import com.zenreria.zdzq.entity.zxmodel;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.internals.AnkoInternals;
import org.litepal.LitePal;

public final class MoreActivity extends AdActivity {

    public static final MoreActivity.Companion Companion = new MoreActivity.Companion();
    private MoreAdapter adapter;
    /**
     * Stays -1 until initViews reads the intent; values 0 to 3 select a category, and any other
     * value makes loadListByType load no list and set no click listener.
     */
    private int type = -1;
    /**
     * Position of the last tapped entry; it stays -1 until the first tap, so an ad that closes
     * before any tap opens nothing.
     */
    private int selectedPosition = -1;
    /**
     * Created on first use by findCachedView.
     */
    private HashMap<Integer, View> viewCache;


    public static final BaseActivity getHostActivity(MoreActivity target) {
        return target.activity;
    }

    /**
     * Throws if called before initViews has created the adapter, so loadListByType must run after
     * that assignment.
     */
    public static final MoreAdapter requireAdapter(MoreActivity target) {
        MoreAdapter moreAdapter = target.adapter;
        if (moreAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("madapter");
        }

        return moreAdapter;
    }

    public static final int getType(MoreActivity target) {
        return target.type;
    }

    public static final int getSelectedPosition(MoreActivity target) {
        return target.selectedPosition;
    }

    public static final void setSelectedPosition(MoreActivity target, int position) {
        target.selectedPosition = position;
    }

    /**
     * A tap shows an ad rather than opening the entry; navigation waits for onAdClosed.
     */
    public static final void notifySelected(MoreActivity target) {
        target.showAd();
    }

    private void loadListByType() {
        OnItemClickListener listener;
        // Each case shows one label string as the heading and queries rows whose type column
        // equals that same string. For example, type 2 loads only the rows stored under the case 2
        // label. All four listeners do the same thing.
        switch (type) {
            case 0: {
                ((TextView) this.findCachedView(R.id.x)).setText("地图图鉴");
                List list = LitePal.where("type= ?", "地图图鉴").find(zxmodel.class);
                requireAdapter(this).setList(list);
                listener = new OnItemClickListener() {
                    @Override
                    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        MoreActivity.setSelectedPosition(MoreActivity.this, position);
                        MoreActivity.notifySelected(MoreActivity.this);
                    }
                };
                break;
            }
            case 1: {
                ((TextView) this.findCachedView(R.id.x)).setText("装备图鉴");
                List list = LitePal.where("type= ?", "装备图鉴").find(zxmodel.class);
                requireAdapter(this).setList(list);
                listener = new OnItemClickListener() {
                    @Override
                    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        MoreActivity.setSelectedPosition(MoreActivity.this, position);
                        MoreActivity.notifySelected(MoreActivity.this);
                    }
                };
                break;
            }
            case 2: {
                ((TextView) this.findCachedView(R.id.x)).setText("道具图鉴");
                List list = LitePal.where("type= ?", "道具图鉴").find(zxmodel.class);
                requireAdapter(this).setList(list);
                listener = new OnItemClickListener() {
                    @Override
                    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        MoreActivity.setSelectedPosition(MoreActivity.this, position);
                        MoreActivity.notifySelected(MoreActivity.this);
                    }
                };
                break;
            }
            case 3: {
                ((TextView) this.findCachedView(R.id.x)).setText("妖怪图鉴");
                List list = LitePal.where("type= ?", "妖怪图鉴").find(zxmodel.class);
                requireAdapter(this).setList(list);
                listener = new OnItemClickListener() {
                    @Override
                    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        MoreActivity.setSelectedPosition(MoreActivity.this, position);
                        MoreActivity.notifySelected(MoreActivity.this);
                    }
                };
                break;
            }
            default:
                // Unknown types return before a listener is set, so taps on the grid do nothing.
                return;
        }
        requireAdapter(this).setOnItemClickListener(listener);
    }

    @Override
    protected int getLayoutId() {
        return com.rrzquijjxr.lebqayxurts.ozfibsap.R.layout.activity_more;
    }

    @Override
    protected void initViews() {
        ((RecyclerView) this.findCachedView(R.id.m)).setLayoutManager(new GridLayoutManager(this, 3));
        this.adapter = new MoreAdapter();
        ((RecyclerView) this.findCachedView(R.id.m)).setAdapter(this.adapter);
        // Read before loadListByType, which switches on it; a missing extra falls back to category
        // 0.
        this.type = this.getIntent().getIntExtra("Type", 0);
        this.loadListByType();
        ((QMUIAlphaImageButton) this.findCachedView(R.id.l)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                MoreActivity.this.finish();
            }
        });
    }

    // 打开所选条目的详情页
    @Override
    protected void onAdClosed() {
        ((RecyclerView) this.findCachedView(R.id.m)).post(new Runnable() {
            @Override
            public final void run() {
                // Runs from a post on the grid view, so navigation happens on the UI thread after
                // the ad-close callback returns. Types 0 to 2 pass the whole entry to
                // ModelDetailActivity; type 3 passes only its title and content to
                // ArticleDetailActivity.
                if (MoreActivity.getSelectedPosition(MoreActivity.this) != -1) {
                    switch (MoreActivity.getType(MoreActivity.this)) {
                        case 0:
                        case 1:
                        case 2:
                            ModelDetailActivity.start(MoreActivity.getHostActivity(MoreActivity.this),
                                    MoreActivity.requireAdapter(MoreActivity.this)
                                    .getItem(MoreActivity.getSelectedPosition(MoreActivity.this)));
                            break;
                        case 3:
                            ArticleDetailActivity.start(MoreActivity.getHostActivity(MoreActivity.this),
                                    MoreActivity.requireAdapter(MoreActivity.this)
                                            .getItem(MoreActivity.getSelectedPosition(MoreActivity.this)).title,
                                    MoreActivity.requireAdapter(MoreActivity.this)
                                            .getItem(MoreActivity.getSelectedPosition(MoreActivity.this)).content);
                    }
                }

            }
        });
    }

    /**
     * Calls findViewById once per id and keeps the result. A null result is stored too, but it is
     * looked up again on the next call because get returns null either way.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            viewCache = new HashMap<>();
        }

        View view = viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }


    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, int type) {
            // A null context starts nothing; otherwise type travels as the "Type" extra that
            // initViews reads.
            if (context != null) {
                AnkoInternals.internalStartActivity(context, MoreActivity.class, new Pair[]{TuplesKt.to("Type", type)});
            }
        }
    }
}
