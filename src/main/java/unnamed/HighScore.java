package unnamed;

/**
 * Plain score record, filled by HighScoreStore through the no-argument constructor and the
 * setters.
 */
public class HighScore{
    int level;
    int moves;
    double rating;
    String date;
    String player;
    
    /**
     * Note the order: moves comes before level.
     */
    public HighScore(int m, int l, String d, double r, String p){
        moves = m;
        level = l;
        date = d;
        rating = r;
        player = p;
    }
    public HighScore(){
        
    }
    public void setRating(double r){
        this.rating = r;
    }
    public double getRating(){
        return rating;
    }
    public void setDate(String d){
        this.date = d;
    }
    public String getDate(){
        return date;
    }
    public String getPlayer(){
        return player;
    }
    public void setPlayer(String player){
        this.player = player;
    }
    public void setMoves(int m){
        this.moves = m;
    }
    public void setLevel(int l){
        this.level = l;
    }
    public int getLevel(){
        return this.level;
    }
    public int getMoves(){
        return this.moves;
    }
}
