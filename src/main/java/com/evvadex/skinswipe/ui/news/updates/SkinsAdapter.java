/*
 * Shows a list of Skin values in a RecyclerView, one item_update_skin row per skin, each bound by
 * filling its SkinInfoView. The list and the info-click callback are fixed at construction, and
 * every view holder gets that same callback. The adapter has no method that changes the list or
 * notifies the RecyclerView.
 */
package com.evvadex.skinswipe.ui.news.updates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.ui.views.ColorMode;
import com.evvadex.skinswipe.ui.views.SkinInfoView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SkinsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final Function1<Skin, Unit> onInfoItemClickListener;
  private final List<Skin> items;

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
    // only so the layout's params resolve.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_update_skin, parent, false);
    return new SkinsAdapter.SkinViewHolder(view, this.onInfoItemClickListener);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((SkinViewHolder) holder).bind(items.get(position));
  }

  public SkinsAdapter(List<? extends Skin> items, Function1<? super Skin, Unit> onInfoItemClickListener) {
    super();
    // These unchecked casts only narrow the wildcard types; the adapter reads the caller's own
    // list object.
    this.items = (List<Skin>) items;
    this.onInfoItemClickListener = (Function1<Skin, Unit>) onInfoItemClickListener;
  }

  public static final class SkinViewHolder extends RecyclerView.ViewHolder {

    private final Function1<Skin, Unit> onInfoItemClickListener;

    public final void bind(Skin skin) {
      // The skin click and the colour mode take their defaults (no skin click, DEFAULT colours).
      // The skin and the listener are passed through.
      ((SkinInfoView) this.itemView.findViewById(R.id.skinInfoView)).bind(skin, this.onInfoItemClickListener, NoOpSkinClickListener.INSTANCE, ColorMode.DEFAULT);
    }

    public SkinViewHolder(View itemView, Function1<? super Skin, Unit> onInfoItemClickListener) {
      super(itemView);
      // The callback is kept per holder and handed to SkinInfoView on every bind.
      this.onInfoItemClickListener = (Function1<Skin, Unit>) onInfoItemClickListener;
    }
  }
}
