/*
 * Holds one high-score record (level, move count, rating, date and player) as a mutable value;
 * HighScoreStore builds each one through the no-argument constructor and the setters when it reads
 * rows.
 */
package unnamed;

public class HighScore{
    int level;
    int moves;
    double rating;
    String date;
    String player;
    
    /**
     * Parameter order puts moves before level, which differs from the field order.
     */
    public HighScore(int moves, int level, String date, double rating, String player){
        this.moves = moves;
        this.level = level;
        this.date = date;
        this.rating = rating;
        this.player = player;
    }
    /**
     * Numeric fields stay zero and strings stay null until the setters run.
     */
    public HighScore(){
        
    }
    public void setRating(double rating){
        this.rating = rating;
    }
    public double getRating(){
        return rating;
    }
    public void setDate(String date){
        this.date = date;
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
    public void setMoves(int moves){
        this.moves = moves;
    }
    public void setLevel(int level){
        this.level = level;
    }
    public int getLevel(){
        return this.level;
    }
    public int getMoves(){
        return this.moves;
    }
}
