/*
 * Shows a list of shows as cards with a poster, name, category, short description, start time and
 * reminder icon, and opens the detail screen for a tapped card. The menu given to the first
 * constructor fixes two flags that decide, for every row, whether the description, start time and
 * reminder icon show; the second constructor leaves both flags false. Each holder keeps the show
 * bound to it, and the card's click and the reminder icon's click read that show when tapped. A
 * reminder tap posts an event on the default EventBus for a subscriber to act on.
 */
package io.vov.bethattv.Adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import io.vov.bethattv.ProgramListings;
import io.vov.bethattv.R;
import io.vov.bethattv.Video_Detail;
import io.vov.bethattv.network.response.model.MenuInfo;
import io.vov.bethattv.network.response.model.ShowsInfo;
import io.vov.bethattv.utils.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CategoryList_RecyclerAdapter extends RecyclerView.Adapter<CategoryList_RecyclerAdapter.ViewHolder> {
    private String TAG = CategoryList_RecyclerAdapter.class.getSimpleName();
    private Context context;
    /**
     * Both flags default to false and are set only by the first constructor. Adapters built with
     * the menu list keep them false, so their rows hide the description and start time and leave
     * the reminder icon invisible.
     */
    Boolean isComingsoon = false, isOngoingSpecialProgram = false;
    String datetime;
    private List<ShowsInfo> showsInfos;
    private List<MenuInfo> menuInfos;


    public CategoryList_RecyclerAdapter(Context context, List<ShowsInfo> showsInfos, MenuInfo menuInfo) {
        this.context = context;
        this.showsInfos = showsInfos;

        // Ids are compared as strings, ignoring case. "7" shows only the reminder icon; "3" shows
        // the reminder icon, the short description and the start time. A null menu (search, or
        // no result) is neither.
        isComingsoon = menuInfo != null && menuInfo.getMenuId().equalsIgnoreCase("7");
        isOngoingSpecialProgram = menuInfo != null && menuInfo.getMenuId().equalsIgnoreCase("3");
    }

    public CategoryList_RecyclerAdapter(List<ShowsInfo> showsInfos, Context context, List<MenuInfo> menuInfos) {

        this.showsInfos = showsInfos;
        this.context = context;
        this.menuInfos = menuInfos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.programlistingcustomrow, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (showsInfos.size() > 0) {
            // Glide shows the video placeholder until the poster loads into the recycled view.
            Glide.with(context).load(showsInfos.get(position).getImage()).placeholder(R.drawable.video_holder).into(holder.program_icon);
            holder.program_name.setText(showsInfos.get(position).getVideoName());
            holder.program_category.setText(showsInfos.get(position).getCatName());
            // Stored so the click listeners, which are set once per holder, act on the show the
            // holder is bound to now rather than the one it was created for.
            holder.showsInfo = showsInfos.get(position);
            holder.program_shortdescription.setText(showsInfos.get(position).getVideoShortDec());
        }
        Log.e(TAG, "videoproperty size: " + showsInfos.size());
        // Only the first video property is read. A "date_time" value in the form yyyy/MM/dd
        // HH:mm:ss is shown as dd/MM/yyyy | HH:mm with a trailing space, in 24-hour time.
        if (showsInfos.get(position).getVideoProperty().size() > 0) {
            if (showsInfos.get(position).getVideoProperty().get(0).getVKey().equalsIgnoreCase("date_time")) {
                SimpleDateFormat spf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                String date = showsInfos.get(position).getVideoProperty().get(0).getVValue();
                try {
                    Date newDate = spf.parse(date);
                    spf = new SimpleDateFormat("dd/MM/yyyy | HH:mm ");
                    date = spf.format(newDate);
                    holder.starttime.setText(date);
                } catch (ParseException e1) {
                    holder.starttime.setText("");
                    e1.printStackTrace();
                }
            } else {
                holder.starttime.setText("");
            }
        } else {
            holder.starttime.setVisibility(View.GONE);
        }

        //set ongoing sepcial program listing
        if (isOngoingSpecialProgram) {
            holder.program_shortdescription.setVisibility(View.VISIBLE);
            holder.starttime.setVisibility(View.VISIBLE);
        } else {
            holder.program_shortdescription.setVisibility(View.GONE);
            holder.starttime.setVisibility(View.GONE);
        }
        if (isComingsoon || isOngoingSpecialProgram) {
            holder.setRemidner.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space in the layout, whereas GONE, used above for the
            // description and time, removes it.
            holder.setRemidner.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        return showsInfos == null ? 0 : showsInfos.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView program_icon, setRemidner;
        CardView cardView;
        TextView program_name, program_category, starttime, endtime, program_shortdescription;
        ShowsInfo showsInfo;


        public ViewHolder(View itemView) {
            super(itemView);

            program_icon = (ImageView) itemView.findViewById(R.id.program_icon);
            program_name = (TextView) itemView.findViewById(R.id.txt_programtitle);
            program_category = (TextView) itemView.findViewById(R.id.txt_programcategory);
            program_shortdescription = (TextView) itemView.findViewById(R.id.txt_shortdescription);
            starttime = (TextView) itemView.findViewById(R.id.txt_starttime);
            cardView = (CardView) itemView.findViewById(R.id.schedule_card);
            setRemidner = (ImageView) itemView.findViewById(R.id.schedule_program_reminder);
            Log.e(TAG, "menuid: " + String.valueOf(menuInfos));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e(TAG, "onClick: ");
                    Intent intent = new Intent(context, Video_Detail.class);
                    intent.putExtra(Constants.SHOW_KEY, showsInfo);
                    // Starting an activity from a context that is not an Activity needs this flag.
                    // With it the call works for any context the adapter was given.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
            setRemidner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The icon switches to the set state as soon as it is tapped, before any
                    // subscriber handles the event.
                    setRemidner.setImageResource(R.drawable.reminderset);
                    // ReminderEvent is an inner class of ProgramListings, so a ProgramListings
                    // instance is created here only to build the event, which carries the bound
                    // show.
                    EventBus.getDefault().post(new ProgramListings().new ReminderEvent(showsInfo));
                }
            });
        }
    }
}
