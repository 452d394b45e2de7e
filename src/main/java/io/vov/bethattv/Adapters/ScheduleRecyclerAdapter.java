/*
 * Shows a program schedule as rows with a cover image, program name, start and end time and a star
 * icon. Each program's properties are read by position: the first holds the start time, the second
 * the end time and the third a yes/no flag for the star. The first two are used only when their
 * key matches; the third is read by value alone. Times arrive as year-first date-time text and are
 * shown as hours and minutes.
 */
package io.vov.bethattv.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import io.vov.bethattv.R;
import io.vov.bethattv.network.response.model.ProgramScheduleList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ScheduleRecyclerAdapter extends RecyclerView.Adapter<ScheduleRecyclerAdapter.ViewHolder> {
    private Context context;
    private List<ProgramScheduleList> programScheduleListList;
    private static final String TAG=ScheduleRecyclerAdapter.class.getSimpleName();


    public ScheduleRecyclerAdapter(List<ProgramScheduleList> programScheduleListList, Context context) {
        this.programScheduleListList = programScheduleListList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.programschedulecustomrow, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Glide keeps the video placeholder in the cover until the image loads.
        Glide.with(context).load(programScheduleListList.get(position).getImage()).placeholder(R.drawable.video_holder).into(holder.imgcover);
        holder.prog_name.setText(programScheduleListList.get(position).getVideoName());
        // start and end time
        if (programScheduleListList.get(position).getVideoProperty().get(0).getVKey().equalsIgnoreCase("start_datetime"))
        {
            // Hours are read and shown in 24-hour time (HH). "  to  " is appended so the end time
            // reads after it in the row.
            SimpleDateFormat spf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            String date=programScheduleListList.get(position).getVideoProperty().get(0).getVValue();
            try {
                Date newDate = spf.parse(date);
                spf = new SimpleDateFormat("HH:mm");
                date = spf.format(newDate);
                // For a start value whose time part is 18:30:00, the text becomes "18:30  to  ".
                holder.programstarttime.setText(date+"  to  ");
            } catch (ParseException e) {
                // A value that does not parse clears the start time a recycled row still shows.
                holder.programstarttime.setText("");
                e.printStackTrace();
            }

        }
        if (programScheduleListList.get(position).getVideoProperty().get(1).getVKey().equalsIgnoreCase("end_datetime"))
        {
            // parse(String) reads from the start of the text and ignores anything left after the
            // pattern. So "yyyy/MM/dd HH:mm:ss" values parse, with the seconds dropped.
            SimpleDateFormat spf = new SimpleDateFormat("yyyy/MM/dd HH:mm:");
            // The value comes from the second property, the one whose key was just checked as the
            // end time.
            String date=programScheduleListList.get(position).getVideoProperty().get(1).getVValue();
            try {
                Date newDate = spf.parse(date);
                spf = new SimpleDateFormat("HH:mm");
                date = spf.format(newDate);
                holder.programendtime.setText(date);
            } catch (ParseException e) {
                // A value that fails to parse is only logged, so the view keeps whatever end time
                // it showed before.
                e.printStackTrace();
            }
            // Logs the raw end value for every row whose second key matches.
            Log.e(TAG, "onBindViewHolder: "+programScheduleListList.get(position).getVideoProperty().get(1).getVValue() );
        }

        // star image visibility
        if (programScheduleListList.get(position).getVideoProperty().get(2).getVValue().equalsIgnoreCase("yes"))
        {
            // Matching ignores case, so "YES" also shows the star.
            holder.imgstar.setVisibility(View.VISIBLE);
        }
        else if (programScheduleListList.get(position).getVideoProperty().get(2).getVValue().equalsIgnoreCase("no")){
            // INVISIBLE keeps the star's space in the row. A value other than yes or no leaves the
            // visibility the recycled view already had.
            holder.imgstar.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return programScheduleListList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgcover,imgstar;
        TextView prog_name,programstarttime,programendtime;

        public ViewHolder(View itemView) {
            super(itemView);
            imgcover = (ImageView) itemView.findViewById(R.id.program_icon);
            // In this layout the star is the view with the reminder id.
            imgstar = (ImageView) itemView.findViewById(R.id.schedule_program_reminder);
            prog_name = (TextView) itemView.findViewById(R.id.txt_programname);
            programstarttime=(TextView)itemView.findViewById(R.id.txt_programstartdatetime);
            programendtime=(TextView)itemView.findViewById(R.id.txt_programenddatetime);

        }
    }
}
