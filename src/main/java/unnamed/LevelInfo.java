/*
 * Plain holder for a level's title, number and star count.
 */
package unnamed;

public class LevelInfo {
	public String title;
	public int levelNumber;
	public int stars;
}
