package titles;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Title;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The title results list whose clicks go through ItemClickListener (type 3). Its rows and list
 * come with the screen that shows it (GenresListFragment names it app.genres.adapter).
 */
public abstract class TitleResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Function1<Title, Unit> onTitleClick;

    public static class TitleViewHolder {
        public static final int DEFAULT_TYPE = 0;
    }
}
