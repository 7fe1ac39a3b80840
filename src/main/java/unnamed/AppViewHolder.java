/*
 * Holds the icon and name views of one exit-list row, looked up once when the holder is built so
 * that each bind can reuse them.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lormeza.braingames.memorymatch.batra.R;

/**
 * One app of the exit list: its icon and name.
 */
public class AppViewHolder extends RecyclerView.ViewHolder {
    public ImageView appIcon;
    public TextView appName;

    public AppViewHolder(View view) {
        super(view);
        appIcon = (ImageView) view.findViewById(R.id.app_icon);
        appName = (TextView) view.findViewById(R.id.app_name);
    }
}
