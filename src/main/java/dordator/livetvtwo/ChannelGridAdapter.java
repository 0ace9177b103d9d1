/*
 * Binds a list of ChannelInfo entries to grid cells in a RecyclerView. onCreateViewHolder inflates
 * R.layout.grid_view into a ChannelGridViewHolder, and onBindViewHolder fills that holder's title
 * and image from the entry at the bound position. The list passed to the constructor replaces the
 * empty default, and its size is the item count.
 */
package dordator.livetvtwo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public class ChannelGridAdapter extends RecyclerView.Adapter<ChannelGridViewHolder> {
  /**
   * Starts as an immutable empty list, but the constructor always overwrites it, so getItemCount
   * reads the size of the list that was passed in.
   */
  List<ChannelInfo> channels = Collections.emptyList();
  
  Context context;
  
  public ChannelGridAdapter(List<ChannelInfo> channels, Context context) {
    this.channels = channels;
    this.context = context;
  }
  
  @Override
  public int getItemCount() {
    return channels.size();
  }
  
  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
  }
  
  @Override
  public void onBindViewHolder(ChannelGridViewHolder holder, int position) {
    holder.titleView.setText(channels.get(position).title);
    // The entry's index field is passed straight to setImageResource, so it must hold a drawable
    // resource id rather than a list position.
    holder.imageView.setImageResource(channels.get(position).index);
  }
  
  @Override
  public ChannelGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the item view itself; inflating against
    // parent still applies the layout params declared in grid_view.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_view, parent, false);
    return new ChannelGridViewHolder(view);
  }
}
