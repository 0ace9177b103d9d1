/*
 * Holds the title and image views of one grid cell, looked up once by id so that each later bind
 * reuses them without searching the view tree.
 */
package dordator.livetvtwo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ChannelGridViewHolder extends RecyclerView.ViewHolder {
  TextView titleView;
  
  ImageView imageView;
  
  ChannelGridViewHolder(View view) {
    super(view);
    titleView = view.findViewById(R.id.main_text);
    imageView = view.findViewById(R.id.main_img);
  }
}
