package unnamed;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * Animates the level tiles as they are added, moved and removed.
 */
public class LevelItemAnimator extends DefaultItemAnimator {
}
