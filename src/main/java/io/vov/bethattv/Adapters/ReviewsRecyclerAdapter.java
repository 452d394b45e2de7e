/*
 * Binds reviews to rows of the review layout, each with the message, reviewer name and created
 * date, and shows at most five rows. A single review gives one row. For a list, the row count is
 * fixed when the adapter is built.
 */
package io.vov.bethattv.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.vov.bethattv.R;
import io.vov.bethattv.ShowReviewActivity;
import io.vov.bethattv.network.response.model.ReviewDetail;

import java.util.Collections;
import java.util.List;

public class ReviewsRecyclerAdapter extends RecyclerView.Adapter<ReviewsRecyclerAdapter.ViewHolder> {
    private List<ReviewDetail> reviewDetails;
    private Context context;
    private ReviewDetail reviewDetail;
    /**
     * Cap on shown rows, set by the constructors.
     */
    private int count = 5;

    public ReviewsRecyclerAdapter(ReviewDetail reviewDetail, ShowReviewActivity context) {
        this.context = context;
        this.reviewDetail = reviewDetail;
        // The one review sits in an immutable one-element list, which matches the count of 1 set
        // next.
        this.reviewDetails = Collections.singletonList(reviewDetail);
        count = 1;


    }

    /**
     * The count is the list size capped at five: eight reviews give 5 rows, three give 3, and an
     * empty list gives 0. Items past the fifth stay in the list but are never bound.
     */
    public ReviewsRecyclerAdapter(List<ReviewDetail> reviewDetails, Context context) {
        this.reviewDetails = reviewDetails;
        this.context = context;
        if (reviewDetails.size() > 5) {
            count = 5;
        } else {
            count = reviewDetails.size();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reviewcustomrowlayout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.txt_review.setText(reviewDetails.get(position).getReviewMessage());
        holder.txt_username.setText(reviewDetails.get(position).getName());
        holder.txt_reviewdatetime.setText(reviewDetails.get(position).getCreateddate());


    }

    @Override
    public int getItemCount() {
        // The count is not read from the list again, so items added to or removed from it after
        // construction do not change how many rows show.
        return count;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_review;
        TextView txt_username;
        TextView txt_reviewdatetime;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_review = (TextView) itemView.findViewById(R.id.txt_review);
            txt_username = (TextView) itemView.findViewById(R.id.txt_reviewername);
            txt_reviewdatetime = (TextView) itemView.findViewById(R.id.txt_reviewdatetime);

        }
    }
}
