/*
 * Feeds a RecyclerView with uploaded-video rows. Each bound row shows a thumbnail built from the
 * video's remote location and the item's title. onCreateViewHolder inflates a row and wraps it in
 * a CoachListHolder, and onBindViewHolder fills it from the list item at that position. A tap on a
 * row is passed, with the row's position, to whatever listener was set through
 * SetOnItemClickListener.
 */
package io.vov.bethattv.Adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import io.vov.bethattv.Coman.OnItemClickListener;
import io.vov.bethattv.Coman.UrlConstant;
import io.vov.bethattv.Model.UploadVideoListResponse;
import io.vov.bethattv.R;

import java.util.ArrayList;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.CoachListHolder> {
    public Context context;
    /**
     * Overwritten on every bind together with coachesListModel, so both describe the most recently
     * bound row, not any particular visible row.
     */
    int position;
    private ArrayList<UploadVideoListResponse> arrayList;
    UploadVideoListResponse coachesListModel;
    /**
     * Null until SetOnItemClickListener is called, and taps are ignored while it is null.
     */
    OnItemClickListener onItemClickListener;

    /**
     * The list is stored by reference, not copied, so getItemCount and getItem always read its
     * current contents.
     */
    public VideoListAdapter(Context context, ArrayList<UploadVideoListResponse> arrayList) {
        this.arrayList = arrayList;
        this.context = context;
    }


    @Override
    public CoachListHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // inflate the layout
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.inflate_upload_video_list, viewGroup, false);

        CoachListHolder viewHolder = new CoachListHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CoachListHolder holder, int position) {


        coachesListModel = getItem(position);
        this.position = position;

        // the stored path is "<prefix>~<relative path>"; only the part after '~' is used
        String[] uploadurl =coachesListModel.getVideoPath().split("~");

        // For a stored path "abc~videos/clip.mp4", uploadurl[1] is "videos/clip.mp4", which is
        // appended to UPLOAD_VIDEO_URL with no separator added. A path without '~' yields a
        // one-element array, and index 1 throws ArrayIndexOutOfBoundsException. Text after a
        // second '~' is dropped.
        String finalurl= UrlConstant.UPLOAD_VIDEO_URL+uploadurl[1];
        // createVideoThumbnail returns null when it cannot build a thumbnail, and
        // setImageBitmap(null) then leaves the image empty.
        Bitmap bMap = ThumbnailUtils.createVideoThumbnail(finalurl, MediaStore.Video.Thumbnails.MICRO_KIND);
        holder.ivImageView.setImageBitmap(bMap);

        // The empty-string concatenation turns a null title into the literal text "null" instead
        // of failing.
        holder.tvCoachName.setText(""+coachesListModel.getTitle());
    }

    /**
     * Reads one frame from the video at p_videoPath using getFrameAtTime() with no time argument.
     * Any Exception is rethrown as a plain Throwable whose message has the original message
     * appended. The retriever is released in finally whether or not the read succeeded.
     */
    public static Bitmap retriveVideoFrameFromVideo(String p_videoPath)
            throws Throwable
    {
        Bitmap m_bitmap = null;
        android.media.MediaMetadataRetriever m_mediaMetadataRetriever = null;
        try
        {
            m_mediaMetadataRetriever = new android.media.MediaMetadataRetriever();
            m_mediaMetadataRetriever.setDataSource(p_videoPath);
            m_bitmap = m_mediaMetadataRetriever.getFrameAtTime();
        }
        catch (Exception m_e)
        {
            throw new Throwable(
                    "Exception in retriveVideoFrameFromVideo(String p_videoPath)"
                            + m_e.getMessage());
        }
        finally
        {
            if (m_mediaMetadataRetriever != null)
            {
                m_mediaMetadataRetriever.release();
            }
        }
        return m_bitmap;
    }
    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public UploadVideoListResponse getItem(int pos) {
        // Throws IndexOutOfBoundsException for a position outside 0..size-1.
        return arrayList.get(pos);
    }

    public void SetOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.onItemClickListener = mItemClickListener;
    }

    public class CoachListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        protected TextView tvCoachName;
        protected ImageView ivImageView;

        public CoachListHolder(View view) {
            super(view);
            this.ivImageView = (ImageView) view.findViewById(R.id.iamge);
            this.tvCoachName = (TextView) view.findViewById(R.id.txt_videoid);
            // The whole row view is the click target, so a tap anywhere on the row reaches
            // onClick.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, getPosition());
            }
        }
    }
}
