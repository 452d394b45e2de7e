/*
 * Binds a list of reviews to rows of the review layout, each showing the message, the reviewer's
 * name and the created date as text. A caller may pass a whole list or a single review. Every item
 * in the list becomes a row, with no cap on how many.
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

public class AllReviewsRecyclerAdapter extends RecyclerView.Adapter<AllReviewsRecyclerAdapter.ViewHolder> {
    private List<ReviewDetail> reviewDetails;
    private Context context;
    private ReviewDetail reviewDetail;

    public AllReviewsRecyclerAdapter(List<ReviewDetail> reviewDetails, Context context) {
        this.reviewDetails = reviewDetails;
        this.context = context;
    }

    /**
     * A single review is wrapped in a one-element immutable list, so the row count is always 1 and
     * binding needs no separate path for this case.
     */
    public AllReviewsRecyclerAdapter(ReviewDetail reviewDetail, ShowReviewActivity context) {
        this.context = context;
        this.reviewDetail = reviewDetail;
        this.reviewDetails = Collections.singletonList(reviewDetail);


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reviewcustomrowlayout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each row reads straight from the list at its position. The three text views are looked
        // up once per holder, in the ViewHolder constructor.
        holder.txt_review.setText(reviewDetails.get(position).getReviewMessage());
        holder.txt_username.setText(reviewDetails.get(position).getName());
        holder.txt_reviewdatetime.setText(reviewDetails.get(position).getCreateddate());


    }

    @Override
    public int getItemCount() {
        return reviewDetails.size();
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
