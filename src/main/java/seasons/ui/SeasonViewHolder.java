/*
 * View holder for one season row. It looks up the season and episodes text views and registers
 * itself as the click, key and focus listener of the row. Events go to the two callbacks it was
 * given, each receiving the view and a flag.
 */
package seasons.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tv.odeon.R;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
public final class SeasonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
        View.OnKeyListener, View.OnFocusChangeListener {
    public final Function2<? super View, ? super Boolean, Unit> onFocusChanged;
    public final Function2<? super View, ? super Boolean, Unit> onItemClicked;
    public final TextView seasonText;
    public final TextView episodesText;

    /**
     * Either callback may be null; every handler checks for null before invoking.
     */
    public SeasonViewHolder(View itemView, Function2<? super View, ? super Boolean, Unit> onFocusChanged,
            Function2<? super View, ? super Boolean, Unit> onItemClicked) {
        super(itemView);
        this.onFocusChanged = onFocusChanged;
        this.onItemClicked = onItemClicked;
        seasonText = (TextView) itemView.findViewById(R.id.item_text_view_season);
        episodesText = (TextView) itemView.findViewById(R.id.item_text_view_episodes);
        itemView.setOnClickListener(this);
        itemView.setOnKeyListener(this);
        itemView.setOnFocusChangeListener(this);
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (view != null && onFocusChanged != null) {
            onFocusChanged.invoke(view, hasFocus);
        }
    }

    @Override
    public final void onClick(View view) {
        if (view != null && onItemClicked != null) {
            onItemClicked.invoke(view, Boolean.TRUE);
        }
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only the key-down of Enter or D-pad center counts, so a single press fires once rather
        // than on both down and up.
        if (view != null && event != null && event.getAction() == KeyEvent.ACTION_DOWN
                && (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER)) {
            // Enter and D-pad center are reported to the focus callback
            if (onFocusChanged != null) {
                onFocusChanged.invoke(view, Boolean.TRUE);
            }
        }
        // Returning false leaves every key unconsumed, so the view's own key handling, such as
        // turning a center press into a click, still runs.
        return false;
    }
}
