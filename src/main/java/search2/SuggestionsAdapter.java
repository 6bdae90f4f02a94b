/*
 * Shows search suggestion strings as a list of TextView rows inflated from item_suggestions.
 * setSuggestions swaps in a copy of the new strings and rebinds every row. Each bind sets the
 * row's text and attaches a fresh ItemClickListener built from this adapter and that row's string.
 */
package search2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tv.odeon.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.ui.holders.ItemClickListener;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class SuggestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Positions index into this list; setSuggestions replaces it whole rather than changing it in
     * place.
     */
    public ArrayList<String> suggestions = new ArrayList<>();

    public Function1<? super String, Unit> onSuggestionClick;

    @Override
    public RecyclerView.ViewHolder
    onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggestions, parent, false);
        Intrinsics.checkNotNullExpressionValue(viewItem, "getViewItem(...)");
        return new search2.SuggestionsAdapter.SuggestionViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SuggestionViewHolder suggestionViewHolder = (SuggestionViewHolder) holder;
        Object obj = suggestions.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        final String str = (String) obj;

        View view = suggestionViewHolder.itemView;
        // If the root of the row layout is not a TextView, the row is left blank and has no click
        // listener.
        TextView textView = view instanceof TextView ? (TextView) view : null;
        if (textView == null) {
            return;
        }
        textView.setText(str);
        // A new listener is attached on every bind because holders are reused for other strings;
        // it captures the string itself rather than the position.
        textView.setOnClickListener(new ItemClickListener(4, this, str));
    }

    @Override
    public int getItemCount() {
        return suggestions.size();
    }

    /** Replaces the shown suggestions. */
    public void setSuggestions(java.util.List<String> newSuggestions) {
        // Copying means later changes to the caller's list do not reach the rows until the next
        // call.
        suggestions = new ArrayList<>(newSuggestions);
        notifyDataSetChanged();
    }

    public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
        public SuggestionViewHolder(View view) {
            super(view);
        }

        public static final int DEFAULT_TYPE = 0;
    }
}
