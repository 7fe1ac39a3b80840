package unnamed;

/**
 * One find-the-differences level: its thumbnail, its stars and its status (1 open, 0 locked).
 * The id is the level's row in its section's table, set when the level is read back.
 */
public class CardItem {
    long id;
    private int stars;
    private int status;
    private byte[] image;

    public CardItem(int stars, int status, byte[] image) {
        this.stars = stars;
        this.status = status;
        this.image = image;
    }

    public int getStatus() {
        return status;
    }

    public void setUnlocked(int status) {
        this.status = status;
    }

    public int getStars() {
        return stars;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    byte[] getImage() {
        return image;
    }
}
