/*
 * Callback interface for a tapped list row, receiving the row's view and its position.
 */
package io.vov.bethattv.Coman;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
