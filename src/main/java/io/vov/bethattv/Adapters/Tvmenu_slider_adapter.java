/*
 * Shows programs as poster tiles with a name and opens the detail screen for a tapped tile. Each
 * holder keeps the show bound to it. Its click listener, set once when the holder is made, passes
 * that show to the detail screen under the show key.
 */
package io.vov.bethattv.Adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import io.vov.bethattv.R;
import io.vov.bethattv.Video_Detail;
import io.vov.bethattv.network.response.model.MenuInfo;
import io.vov.bethattv.network.response.model.ShowsInfo;
import io.vov.bethattv.utils.Constants;

import java.util.List;

public class Tvmenu_slider_adapter extends RecyclerView.Adapter<Tvmenu_slider_adapter.ViewHolder> {
    private List<MenuInfo> menuInfos;
    private List<ShowsInfo> showsInfos;
    private Context context;

    public Tvmenu_slider_adapter(List<ShowsInfo> showsInfos, Context context) {
        this.showsInfos = showsInfos;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tvmenu_recyclers_customview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.program_name.setText(showsInfos.get(position).getVideoName());
        // Unlike the category adapter, this load sets no placeholder to show while the poster
        // loads.
        Glide.with(context).load(showsInfos.get(position).getImage()).into(holder.program_poster);
        // Must be set on every bind so that a tap opens the show this tile now displays.
        holder.showsInfo = showsInfos.get(position);

    }

    @Override
    public int getItemCount() {
        return showsInfos.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ShowsInfo showsInfo;
        TextView program_name;
        ImageView program_poster;

        public ViewHolder(View itemView) {
            super(itemView);
            program_poster = (ImageView) itemView.findViewById(R.id.programposter);
            program_name = (TextView) itemView.findViewById(R.id.programname);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, Video_Detail.class);
                    intent.putExtra(Constants.SHOW_KEY, showsInfo);
                    // The new-task flag lets startActivity work even when the adapter was given a
                    // context that is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);

                }
            });
        }
    }
}
