/*
 * Shows each menu as a button labelled with its name; tapping a button opens a screen for that
 * menu. The holder keeps the menu bound to it. The click listener is set once per holder and reads
 * that field at tap time, so a recycled button opens the menu it shows now.
 */
package io.vov.bethattv.Adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import io.vov.bethattv.ProgramListings;
import io.vov.bethattv.ProgramScheduleActivity;
import io.vov.bethattv.R;
import io.vov.bethattv.network.response.model.MenuInfo;
import io.vov.bethattv.utils.Constants;

import java.util.List;

public class Tv_CategoryMenu_RecyclerAdapter extends RecyclerView.Adapter<Tv_CategoryMenu_RecyclerAdapter.ViewHolder> {
    private Context context;
    private List<MenuInfo> menuInfos;

    public Tv_CategoryMenu_RecyclerAdapter(List<MenuInfo> menuInfos, Context context) {
        this.menuInfos = menuInfos;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tvmenu_custom_layout, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.menu_button.setText(menuInfos.get(position).getMenuName());
        // The listener reads this field, so it must be set on every bind or a reused holder would
        // open the previous row's menu.
        holder.menuInfos = menuInfos.get(position);

    }

    @Override
    public int getItemCount() {
        // One button per menu. The list size is read on every call.
        return menuInfos.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private Button menu_button;
        MenuInfo menuInfos;

        public ViewHolder(View itemView) {
            super(itemView);
            menu_button = (Button) itemView.findViewById(R.id.btn_tvmenu);
            menu_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Every tap first sends the image-visible broadcast to any receiver registered
                    // for it, then navigates.
                    Intent i = new Intent();
                    // The broadcast carries only the action, with no extras.
                    i.setAction(Constants.ACTION_IMAGE_VISIBLE);
                    context.sendBroadcast(i);

                    Intent intent;


                    // Menu id "1" opens ProgramScheduleActivity; every other id opens
                    // ProgramListings. Both get the menu under the menu extra.
                    if (menuInfos.getMenuId().equalsIgnoreCase("1")) {
                        intent = new Intent(context, ProgramScheduleActivity.class);
                    } else {
                        intent = new Intent(context, ProgramListings.class);
                    }
                    intent.putExtra(Constants.MENU_KEY, menuInfos);
                    context.startActivity(intent);

                }
            });


        }
    }
}
