package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import lormeza.braingames.memorymatch.batra.R;

/**
 * One level tile of the find-the-differences level list: its number on a locked or open
 * background.
 */
public class LevelViewHolder extends RecyclerView.ViewHolder {
    public TextView levelNumber;
    public LinearLayout levelBackground;

    public LevelViewHolder(View view) {
        super(view);
        levelNumber = (TextView) view.findViewById(R.id.level_number);
        levelBackground = (LinearLayout) view.findViewById(R.id.level_background);
    }
}
