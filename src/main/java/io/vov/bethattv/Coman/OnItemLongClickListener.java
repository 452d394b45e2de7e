/*
 * Callback interface for a long-pressed list row, receiving the row's view and its position.
 */
package io.vov.bethattv.Coman;

import android.view.View;

public interface OnItemLongClickListener {
    void onItemLongClick(View view, int position);
}
