/*
 * Lists countries by name, reports which row was tapped and narrows the rows to names that contain
 * a typed text. The shown list is the caller's own list object. A copy of its contents made at
 * construction is the source every filter draws from, so rows added to the caller's list later are
 * lost on the next filter.
 */
package io.vov.bethattv.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.vov.bethattv.Coman.OnItemClickListener;
import io.vov.bethattv.Model.CountryResponseModel;
import io.vov.bethattv.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountryListAdapter extends RecyclerView.Adapter<CountryListAdapter.MyViewHolder> {


    public List<CountryResponseModel.data> currenciesModelArrayList;
    /**
     * Snapshot of every country at construction. filter reads it but never changes it.
     */
    private List<CountryResponseModel.data> SearchcurrenciesModelArrayList = new ArrayList<>();
    private Context context;

    /**
     * Null until SetOnItemClickListener is called, so taps before then are ignored.
     */
    OnItemClickListener onItemClickListener;

    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.onItemClickListener = mItemClickListener;
    }

    public CountryListAdapter(Context context, List<CountryResponseModel.data> paybackitemreq) {
        this.currenciesModelArrayList = paybackitemreq;
        this.context = context;
        SearchcurrenciesModelArrayList.addAll(paybackitemreq);
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_country_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        CountryResponseModel.data movie = currenciesModelArrayList.get(position);
        holder.txCountryCode.setText(movie.getName());


    }

    @Override
    public int getItemCount() {
        return currenciesModelArrayList.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView txCountryCode, txCountryName;

        public MyViewHolder(View view) {
            super(view);
            txCountryCode = (TextView) view.findViewById(R.id.txt_country_name);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (onItemClickListener != null) {
                // The position is the row's place in the list shown now. After filtering it
                // indexes the filtered list, not the full one.
                onItemClickListener.onItemClick(view, getPosition());
            }
        }
    }

    // Filters the shown list by country name
    public void filter(String charText) {
        // Both sides are lowered with the device locale, so matching ignores case: typing "IND"
        // keeps any name containing "ind".
        charText = charText.toLowerCase(Locale.getDefault());
        currenciesModelArrayList.clear();
        if (charText.length() == 0) {
            currenciesModelArrayList.addAll(SearchcurrenciesModelArrayList);
        } else {
            for (CountryResponseModel.data wp : SearchcurrenciesModelArrayList) {
                if (wp.getName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    currenciesModelArrayList.add(wp);
                }
            }
        }
        // The whole list is redrawn, since one call can both remove rows and bring them back.
        notifyDataSetChanged();
    }
}
