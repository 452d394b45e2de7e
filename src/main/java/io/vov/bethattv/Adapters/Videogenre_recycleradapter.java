/*
 * Binds a list of genre entries to a RecyclerView, one button per entry, labelled with that
 * entry's genre text. The constructor stores the list, getItemCount reports its size, and
 * onBindViewHolder sets each button's label by position. No click handling is attached here.
 */
package io.vov.bethattv.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import io.vov.bethattv.POJOs.Video_genrepojo;
import io.vov.bethattv.R;
import io.vov.bethattv.network.response.model.ShowsInfo;
import io.vov.bethattv.network.response.model.VideoInfo;
import io.vov.bethattv.network.response.model.VideoList;

import java.util.List;

public class Videogenre_recycleradapter extends RecyclerView.Adapter<Videogenre_recycleradapter.ViewHolder> {
    private List<Video_genrepojo> listofgenre;
    private List<VideoList> listofvideo_episode;
    private List<ShowsInfo> showsInfos;
    private List<VideoInfo> listofvideo_info;

    private Context context;


    /**
     * Only listofgenre drives the rows. It is kept by reference, so its size is read again on each
     * layout pass.
     */
    public Videogenre_recycleradapter(List<Video_genrepojo> listofgenre, Context context) {
        this.listofgenre = listofgenre;
        this.context = context;


    }

    @Override
    public Videogenre_recycleradapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.videodetail_genre_customlayout, parent, false);
        Videogenre_recycleradapter.ViewHolder viewHolder = new Videogenre_recycleradapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The label is the only state set per bind, so recycled holders need nothing reset.
        holder.Genrebutton.setText(listofgenre.get(position).getVideo_genre());
    }

    @Override
    public int getItemCount() {
        return listofgenre.size();
    }

    /**
     * Looks up the button once when the row view is created, so rebinding a recycled row only
     * changes its text.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        private Button Genrebutton;

        public ViewHolder(View itemView) {
            super(itemView);
            Genrebutton= (Button)itemView.findViewById(R.id.btn_video_genre);

        }
    }
}
