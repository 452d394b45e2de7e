/*
 * Shows schedule days as a selectable set of rows, each displaying a date and a day name. The row
 * at selectedPosition is highlighted with a white background and primary-coloured text, while the
 * others get no background and the normal text colour. Tapping a row makes it the selection, posts
 * a ScheduleEvent carrying that day's full date on the default EventBus, and re-binds all rows.
 * setSelectedPosition changes the highlight from outside without posting an event.
 */
package io.vov.bethattv.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.vov.bethattv.POJOs.ScheduleSlider;
import io.vov.bethattv.ProgramScheduleActivity;
import io.vov.bethattv.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class weekrecycleradapter extends RecyclerView.Adapter<weekrecycleradapter.ViewHolder> {

    private Context context;
    private static final String TAG = weekrecycleradapter.class.getSimpleName();
    /**
     * Starts at 0, so the first day is highlighted before any tap. It is public and is also
     * written by the row click handler.
     */
    public int selectedPosition = 0;
    private List<ScheduleSlider> arraySlider;


    public weekrecycleradapter(List<ScheduleSlider> listofscheduleslider_value, Context context) {

        this.arraySlider = listofscheduleslider_value;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.programschedulemenucustomlayout, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full rebind is needed because both the previously selected row and the new one must
        // change appearance.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.textView_Date.setText(arraySlider.get(position).getDate());
        holder.textView_Day.setText(arraySlider.get(position).getDay());
        // This holder field receives the day string, not the date.
        holder.date = arraySlider.get(position).getDay();
        // highlight the selected day
        if (position == selectedPosition) {
            holder.linearLayout_programschedule.setBackgroundResource(R.color.White);
            holder.textView_Date.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.textView_Day.setTextColor(context.getResources().getColor(R.color.colorPrimary));

        } else {
            // This reset branch matters because recycled views may still carry the highlight from
            // an earlier bind. setBackgroundResource(0) removes the background.
            holder.linearLayout_programschedule.setBackgroundResource(0);
            holder.textView_Date.setTextColor(context.getResources().getColor(R.color.textcolor));
            holder.textView_Day.setTextColor(context.getResources().getColor(R.color.textcolor));
        }
    }

    @Override
    public int getItemCount() {
        return arraySlider.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView textView_Date;
        private TextView textView_Day;
        private LinearLayout linearLayout_programschedule;
        private String date;

        public ViewHolder(View itemView) {
            super(itemView);
            textView_Date = (TextView) itemView.findViewById(R.id.txtDate);
            textView_Day = (TextView) itemView.findViewById(R.id.txtDay);
            linearLayout_programschedule = (LinearLayout) itemView.findViewById(R.id.linear_programschedule);
            // Bold is applied once at creation and is not touched by binding.
            textView_Date.setTypeface(null, Typeface.BOLD);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at tap time because the holder may have been
                    // re-bound to a different position since it was created.
                    selectedPosition = getAdapterPosition();
                    // ScheduleEvent is an inner class, so a new ProgramScheduleActivity instance
                    // is created only to serve as its enclosing instance. The event carries
                    // getFullDate, not the displayed date or day text.
                    EventBus.getDefault().post(new ProgramScheduleActivity().new ScheduleEvent(arraySlider.get(getAdapterPosition()).getFullDate()));
                    notifyDataSetChanged();
                }
            });
        }
    }
}
